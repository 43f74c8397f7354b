package com.prilelor.base.executor;

import com.prilelor.base.util.NamedThreadPool;

import java.util.concurrent.ExecutorService;

/**
 * Holds the one background executor that model items, loaders and API helpers post their work to.
 */
public class TaskExecutorHolder {

    private static final TaskExecutorHolder INSTANCE = new TaskExecutorHolder();

    private final ExecutorService executor = NamedThreadPool.createNamedExecutor("task");

    public static TaskExecutorHolder getInstance() {
        return INSTANCE;
    }

    public ExecutorService getExecutor() {
        return executor;
    }
}
