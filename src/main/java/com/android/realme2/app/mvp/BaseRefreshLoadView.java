package com.android.realme2.app.mvp;

import java.util.List;

/**
 * A view with a list that is refreshed (first page) and loaded (next pages).
 */
public interface BaseRefreshLoadView<T> extends BaseView {

    void refreshList(List<T> list);

    void loadList(List<T> list);
}
