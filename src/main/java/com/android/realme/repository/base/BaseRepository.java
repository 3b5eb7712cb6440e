package com.android.realme.repository.base;

import com.android.realme.utils.rxproperty.RxProperty;

/**
 * A repository of one value held in data: the cached copy is loaded when the repository is made.
 */
public abstract class BaseRepository<T> {
    protected final RxProperty<T> data = new RxProperty<>();

    protected BaseRepository() {
        loadCache();
    }

    protected abstract void loadCache();

    public abstract void clearCache();

    public abstract void updateFromService();
}
