package com.android.realme2.app.mvp;

/**
 * A view whose whole content is replaced by one piece of data.
 */
public interface BaseRefreshView<T> extends BaseView {

    void refreshData(T data);
}
