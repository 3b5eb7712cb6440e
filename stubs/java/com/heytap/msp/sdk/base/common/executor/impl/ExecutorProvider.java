// Stand-in for the MSP SDK's ExecutorProvider: one shared background executor.
package com.heytap.msp.sdk.base.common.executor.impl;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ExecutorProvider implements Executor {
    private static final ExecutorProvider INSTANCE = new ExecutorProvider();
    private final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "msp-sdk");
        thread.setDaemon(true);
        return thread;
    });

    public static ExecutorProvider getInstance() {
        return INSTANCE;
    }

    public static Executor getExecutor() {
        return INSTANCE;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
