package com.android.realme.utils.rxproperty;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.BehaviorSubject;

/**
 * A value that can be read at any time and observed: an observer gets the current value (when
 * there is one) and every value set after it.
 */
public class RxProperty<T> extends Observable<T> {
    private final BehaviorSubject<T> mSubject = BehaviorSubject.create();
    private volatile T mValue;

    public RxProperty() {
    }

    public RxProperty(T value) {
        set(value);
    }

    public T get() {
        return mValue;
    }

    /** Null clears the value; observers are told only of values. */
    public void set(T value) {
        mValue = value;
        if (value != null) {
            mSubject.onNext(value);
        }
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        mSubject.filter(new Predicate<T>() {
            @Override
            public boolean test(T v) {
                return mValue != null;
            }
        }).subscribe(observer);
    }
}
