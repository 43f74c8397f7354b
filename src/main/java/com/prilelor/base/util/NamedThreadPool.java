/*
 * Thread pool that renames its worker thread before each task and builds its threads at maximum
 * priority, as daemons or not according to the factory flag. The static factories size the core,
 * hand tasks straight to threads without queueing, and wrap the pool so callers cannot reconfigure
 * it.
 */
package com.prilelor.base.util;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 命名的线程池
 */

public class NamedThreadPool extends ThreadPoolExecutor {

    /**
     * Read once, when the class loads.
     */
    public static final int CORE_COUNT = Runtime.getRuntime().availableProcessors();

    private final String poolName;
    /**
     * Counts tasks started, not threads created, beginning at 1.
     */
    private final AtomicInteger threadCount = new AtomicInteger(1);

    public NamedThreadPool(String poolName, int coreSize, int maxSize, BlockingQueue<Runnable> blockingQueue, boolean daemon) {
        super(coreSize, maxSize, 60L, TimeUnit.SECONDS, blockingQueue, new DaemonThreadFactory(daemon));
        this.poolName = poolName;
    }

    /**
     * 创建命名的线程池(非守护线程)
     */
    public static ExecutorService createNamedExecutor(String poolName) {
        return createConfiguredExecutor(poolName, false);
    }

    /**
     * 创建命名的线程池
     * @param daemon 是否是守护线程
     */
    public static ExecutorService createConfiguredExecutor(String poolName, boolean daemon) {
        // With 4 processors this is min(8, 6) = 6. With 2 processors it is 4.
        int coreSize = Math.min(CORE_COUNT * 2, 6);
        // A SynchronousQueue holds nothing, so each task goes to an idle thread or starts a new
        // one up to Integer.MAX_VALUE. Threads beyond the core exit after 60 s idle.
        return Executors.unconfigurableExecutorService(new NamedThreadPool(poolName, coreSize, Integer.MAX_VALUE, new SynchronousQueue<Runnable>(), daemon));
    }

    @Override
    protected void beforeExecute(Thread thread, Runnable runnable) {
        // A Runnable that is itself a Thread lends its name; otherwise its hash code is used. For
        // example, the third task in pool "io" runs as "io-thread-3-@<hash>", and the same thread
        // is renamed again for its next task.
        String suffix = runnable instanceof Thread ? ((Thread) runnable).getName() : null;
        thread.setName(poolName + "-thread-" + threadCount.getAndIncrement() + "-" + (suffix == null ? "@" + runnable.hashCode() : suffix));
    }

    private static final class DaemonThreadFactory implements ThreadFactory {

        private final boolean daemon;

        public DaemonThreadFactory(boolean daemon) {
            this.daemon = daemon;
        }

        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable);
            thread.setPriority(Thread.MAX_PRIORITY);
            thread.setDaemon(daemon);
            return thread;
        }
    }
}
