package com.lanmenix.base.bus;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * App-wide event bus. An event is a name with an optional value; an event posted without a value
 * carries its own name. Subscribers get the events of one name whose value is of the class they
 * ask for, on the thread that posts.
 */
public class RxBus {
    private static final RxBus INSTANCE = new RxBus();
    private final Subject<Event> mBus = PublishSubject.<Event>create().toSerialized();

    private static final class Event {
        final String name;
        final Object value;

        Event(String name, Object value) {
            this.name = name;
            this.value = value;
        }
    }

    public static RxBus get() {
        return INSTANCE;
    }

    public void post(String event) {
        post(event, event);
    }

    public void post(String event, Object value) {
        mBus.onNext(new Event(event, value == null ? event : value));
    }

    public <T> Observable<T> observe(String event, Class<T> cls) {
        return mBus.filter(e -> e.name.equals(event) && cls.isInstance(e.value)).map(e -> cls.cast(e.value));
    }

    public Disposable subscribe(String event, Consumer<Object> onNext) {
        return subscribe(event, Object.class, onNext, Functions.ON_ERROR_MISSING);
    }

    public Disposable subscribe(String event, Consumer<Object> onNext, Consumer<Throwable> onError) {
        return subscribe(event, Object.class, onNext, onError);
    }

    public <T> Disposable subscribe(String event, Class<T> cls, Consumer<T> onNext) {
        return subscribe(event, cls, onNext, Functions.ON_ERROR_MISSING);
    }

    public <T> Disposable subscribe(String event, Class<T> cls, Consumer<T> onNext, Consumer<Throwable> onError) {
        return observe(event, cls).subscribe(onNext, onError);
    }

    /**
     * Subscriptions belong to their subscribers, which dispose them; the bus itself stays for
     * the rest of the app, so there is nothing more to let go of here.
     */
    public void release() {
    }

    public void unsubscribe(Disposable... disposables) {
        for (Disposable disposable : disposables) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }
}
