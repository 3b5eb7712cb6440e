package com.android.realme2.app.data;

import com.android.realme2.app.entity.ListPageInfoEntity;

import java.util.Collections;
import java.util.List;

/**
 * Result of one request whose answer is a page of a list.
 */
public abstract class CommonListCallback<T> {

    public abstract void onSuccess(List<T> data, ListPageInfoEntity pageInfo);

    public abstract void onError(String msg, int code);

    /**
     * The page holds no item; data is an empty list.
     */
    public void onEmpty(List<T> data) {
    }

    public void onEmpty() {
        onEmpty(Collections.emptyList());
    }

    public void onTokenExpire() {
    }
}
