// Stand-in for Play services' task API call (not served here): the features the call needs and
// what runs it on the client.
package client;

import api.ServiceApi;

import feature.Feature;

import tasks.TaskResult;

public final class TaskCall<A extends ServiceApi.Client> {
    public final Feature[] features;
    public final boolean autoResolveMissingFeatures;
    public final Runner<A> runner;

    TaskCall(Builder<A> builder) {
        this.features = builder.features;
        this.autoResolveMissingFeatures = builder.autoResolveMissingFeatures;
        this.runner = builder.runner;
    }

    /** Runs the call on the client and completes the result. */
    public interface Runner<A> {
        void run(A client, TaskResult result);
    }

    public static final class Builder<A extends ServiceApi.Client> {
        public Feature[] features = {};
        public boolean autoResolveMissingFeatures = true;
        public Runner<A> runner;

        /**
         * build accepts a null runner in this stub, unlike Play services' TaskApiCall.Builder,
         * which rejects a build that has no execute function.
         */
        public TaskCall<A> build() {
            return new TaskCall<>(this);
        }
    }
}
