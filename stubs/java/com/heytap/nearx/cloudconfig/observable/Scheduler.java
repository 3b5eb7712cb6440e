// Stand-in for the cloud config SDK's Scheduler: where a subscriber is called. Scheduler.f.b() is
// the background scheduler.
package com.heytap.nearx.cloudconfig.observable;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class Scheduler {
    public static final Schedulers f = new Schedulers();
    static final Scheduler CURRENT = new Scheduler(Runnable::run);

    private final Executor executor;

    Scheduler(Executor executor) {
        this.executor = executor;
    }

    void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    public static class Schedulers {
        private final Scheduler background = new Scheduler(Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "cloud-config");
            thread.setDaemon(true);
            return thread;
        }));

        public Scheduler b() {
            return background;
        }
    }
}
