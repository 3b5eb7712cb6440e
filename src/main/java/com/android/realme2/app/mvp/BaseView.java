package com.android.realme2.app.mvp;

/**
 * A screen part driven by a presenter: it receives its presenter and shows the load states.
 */
public interface BaseView {

    void setPresent(BasePresent present);

    void showLoadingView();

    void showEmptyView(boolean isRefresh);

    void showSuccessView(boolean isRefresh, boolean hasMore);

    void showErrorView(boolean isRefresh, String msg);
}
