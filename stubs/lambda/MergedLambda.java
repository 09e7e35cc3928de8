// Stand-in for Play services' call runners (not served here), told apart by kind: 8 hands the
// telemetry data to the telemetry service, which here only accepts it.
package lambda;

import client.TaskCall;

import tasks.TaskResult;

public final class MergedLambda implements TaskCall.Runner<Object> {
    public final Object argument;
    public final int kind;

    public MergedLambda(Object argument, int kind) {
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void run(Object client, TaskResult result) {
        if (kind == 8) {
            result.setResult(argument);
        } else {
            result.setException(new UnsupportedOperationException("unknown call " + kind));
        }
    }
}
