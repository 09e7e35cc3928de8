// Stand-in for Play services' Task (not served here): the outcome of a call, a result or an
// exception.
package tasks;

public final class TaskResult {
    private Object result;
    private Exception exception;

    public void setResult(Object result) {
        this.result = result;
    }

    public void setException(Exception exception) {
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    /**
     * Returns the stored value even when an exception is set, where a Play services Task throws
     * from getResult.
     */
    public Object getResult() {
        return result;
    }

    public Exception getException() {
        return exception;
    }
}
