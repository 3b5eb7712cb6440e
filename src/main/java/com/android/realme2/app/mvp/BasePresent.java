package com.android.realme2.app.mvp;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * A presenter: it hands itself to its view, builds its data source in initModel, and follows the
 * view's lifecycle (views add it as an observer). mView is null once the owner is destroyed, so
 * answers that arrive later are dropped.
 */
public abstract class BasePresent<V extends BaseView, D extends BaseDataSource> implements DefaultLifecycleObserver {
    protected V mView;
    protected D mDataSource;

    public BasePresent(V view) {
        mView = view;
        if (view != null) {
            view.setPresent(this);
        }
        initModel();
    }

    /**
     * Subclasses assign mDataSource here.
     */
    protected void initModel() {
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        mView = null;
    }
}
