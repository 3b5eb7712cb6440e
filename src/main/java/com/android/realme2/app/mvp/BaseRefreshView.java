package com.android.realme2.app.mvp;

/**
 * A view whose whole content is replaced by one piece of data, with its own load states.
 */
public interface BaseRefreshView<T> extends BaseView {

    void refreshData(T data);

    void showSuccessView();

    void showEmptyView();

    void showErrorView(String msg);
}
