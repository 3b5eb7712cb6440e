package com.android.realme2.utils.task;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Where work runs: the main thread, one background queue that keeps order, or a pool.
 */
public class Tasks {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static final ExecutorService QUEUE = Executors.newSingleThreadExecutor();
    private static final ExecutorService POOL = Executors.newCachedThreadPool();

    /** The main thread's handler. */
    public static Handler handler() {
        return HANDLER;
    }

    /** Runs at once on the main thread, or is posted there from another thread. */
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            HANDLER.post(runnable);
        }
    }

    /** Tasks given here run one at a time, in the order given. */
    public static void runOnQueue(Runnable runnable) {
        QUEUE.execute(runnable);
    }

    public static void runOnThreadPool(Runnable runnable) {
        POOL.execute(runnable);
    }
}
