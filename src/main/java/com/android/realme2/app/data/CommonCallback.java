package com.android.realme2.app.data;

/**
 * Result of one request whose answer is a single value. DataDealUtil calls exactly one of
 * onSuccess, onEmpty, onError or onTokenExpire, and onSuccessMsg after onSuccess.
 */
public abstract class CommonCallback<T> {

    public abstract void onSuccess(T data);

    public abstract void onError(String msg, int code);

    /**
     * The server answered success without data.
     */
    public void onEmpty() {
    }

    /**
     * The server refused the caller's token (code 401).
     */
    public void onTokenExpire() {
    }

    /**
     * The message the server sent with a success.
     */
    public void onSuccessMsg(String msg) {
    }
}
