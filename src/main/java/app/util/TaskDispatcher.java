/*
 * Shares one thread pool for background work and keeps deques of ready and running tasks;
 * promoteCalls moves ready tasks into the running set and hands them to the pool while fewer than
 * 64 are counted as running. The single dispatcher instance comes from a lazy holder class.
 */
package app.util;

import androidx.annotation.NonNull;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class TaskDispatcher {

    public static class DispatcherHolder {
        /**
         * Created on first access to the holder; class initialization makes that happen once.
         */
        public static final TaskDispatcher instance = new TaskDispatcher();
    }

    //核心线程数
    public static final int CORE_POOL_SIZE;
    //最大线程数
    public static final int MAX_POOL_SIZE;
    //线程存活时间
    private static final int KEEP_ALIVE_TIME = 30;
    public final Deque<Runnable> readyAsyncCalls = new ArrayDeque<>();
    public final Deque<Runnable> runningAsyncCalls = new ArrayDeque<>();
    public final Deque<Callable> runningSyncCalls = new ArrayDeque<>();

    static {
        int cups = Runtime.getRuntime().availableProcessors();
        // On 8 processors core size is min(7, 4) = 4 and maximum is 2 * 8 + 1 = 17; on 2
        // processors core is max(2, 1) = 2, so core stays between 2 and 4.
        CORE_POOL_SIZE = Math.max(2, Math.min(cups - 1, 4));
        MAX_POOL_SIZE = cups * 2 + 1;
    }

    /**
     * Declared after the static block so the pool sizes are already set when it runs; placed above
     * it, the sizes would still be 0 and the executor constructor would throw.
     */
    public static final ExecutorService EXECUTOR = createExecutor("Dispatcher");

    private TaskDispatcher(){}

    public static ThreadPoolExecutor createExecutor(String name) {
        //创建实例
        ThreadPoolExecutor executor = new ThreadPoolExecutor(CORE_POOL_SIZE,
                MAX_POOL_SIZE,
                KEEP_ALIVE_TIME,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(),
                new NamedThreadFactory(name));
        // Idle core threads end after the 30-second keep-alive, so an unused pool holds no
        // threads.
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    /**
     * 提升并发线程，并发执行
     */
    public final void promoteCalls() {
        if (runningCallsCount() >= 64) return; // Already running max capacity.
        if (readyAsyncCalls.isEmpty()) return; // No ready calls to promote.
        // Promote the calls将ready状态的任务转变到running状态。
        for (Iterator<Runnable> i = readyAsyncCalls.iterator(); i.hasNext(); ) {
            Runnable runnable = i.next();
            i.remove();
            runningAsyncCalls.add(runnable);
            ExecutorService executor;
            synchronized (this) {
                executor = EXECUTOR;
            }
            executor.execute(runnable);
            // Rechecked after each start so no more than 64 tasks are counted as running; the rest
            // stay in the ready deque.
            if (runningCallsCount() >= 64) return;
        }
    }


    /**
     * 返回正在运行的线程数
     */
    public synchronized int runningCallsCount() {
        return runningAsyncCalls.size() + runningSyncCalls.size();
    }

    public static class NamedThreadFactory implements ThreadFactory {

        public final AtomicInteger threadNumber = new AtomicInteger(1);
        public String namePrefix;

        public NamedThreadFactory(String name) {
            this.namePrefix = name;
        }

        @Override
        public Thread newThread(@NonNull Runnable r) {
            // Names threads prefix#1, prefix#2 and so on, numbered per factory instance.
            return new Thread(r, namePrefix + "#" + threadNumber.getAndIncrement());
        }
    }


}
