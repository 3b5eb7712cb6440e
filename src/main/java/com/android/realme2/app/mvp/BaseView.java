package com.android.realme2.app.mvp;

/**
 * A screen part driven by a presenter: it receives its presenter, and shows the load states that it
 * has (a view without them ignores them).
 */
public interface BaseView {

    void setPresent(BasePresent present);

    default void showLoadingView() {
    }

    default void showEmptyView(boolean isRefresh) {
    }

    default void showSuccessView(boolean isRefresh, boolean hasMore) {
    }

    default void showErrorView(boolean isRefresh, String msg) {
    }
}
