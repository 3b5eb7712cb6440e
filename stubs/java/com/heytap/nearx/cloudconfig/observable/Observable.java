// Stand-in for the cloud config SDK's Observable: one config value, read when subscribed.
// b(default) answers a default for a missing value, d(type) keeps the rows of that entity type,
// m(scheduler) picks the subscriber's thread, k(onNext, onError) subscribes.
package com.heytap.nearx.cloudconfig.observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class Observable<T> {
    private final Callable<T> source;
    private final Scheduler scheduler;

    private Observable(Callable<T> source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    public static <T> Observable<T> of(Callable<T> source) {
        return new Observable<>(source, Scheduler.CURRENT);
    }

    public Observable<T> b(T defaultValue) {
        return new Observable<>(() -> {
            T value = source.call();
            return value != null ? value : defaultValue;
        }, scheduler);
    }

    public <E> Observable<List<E>> d(Class<E> type) {
        return new Observable<>(() -> {
            List<E> rows = new ArrayList<>();
            Object value = source.call();
            if (value instanceof Iterable) {
                for (Object row : (Iterable<?>) value) {
                    if (type.isInstance(row)) {
                        rows.add(type.cast(row));
                    }
                }
            }
            return rows;
        }, scheduler);
    }

    public Observable<T> m(Scheduler on) {
        return new Observable<>(source, on);
    }

    public a_2 k(Function1<? super T, Unit> onNext, Function1<? super Throwable, Unit> onError) {
        a_2 subscription = new a_2();
        scheduler.execute(() -> {
            T value;
            try {
                value = source.call();
            } catch (Throwable e) {
                if (!subscription.isDisposed()) {
                    onError.invoke(e);
                }
                return;
            }
            if (!subscription.isDisposed()) {
                onNext.invoke(value);
            }
        });
        return subscription;
    }
}
