package com.android.realme2.app.entity;

/**
 * A parsed answer carried through an Rx chain: success flag, entity, or the code and message.
 */
public class LocalResponseEntity<T> {
    public boolean isSuccess;
    public T entity;
    public int code;
    public String msg;

    public LocalResponseEntity<T> setSuccessState(boolean success) {
        isSuccess = success;
        return this;
    }

    public LocalResponseEntity<T> setEntity(T entity) {
        this.entity = entity;
        return this;
    }

    public LocalResponseEntity<T> setCode(int code) {
        this.code = code;
        return this;
    }

    public LocalResponseEntity<T> setMsg(String msg) {
        this.msg = msg;
        return this;
    }
}
