/*
 * Runs a Job and returns its result; annotated for worker-thread use.
 */
package worker;

import androidx.annotation.WorkerThread;

@WorkerThread
public interface WorkerRunner {
  <T> T runOnWorker(Job<T> job);

  interface Job<T> {
    T execute();
  }
}
