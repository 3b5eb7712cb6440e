package com.platform.usercenter.basic.core.mvvm;

/**
 * Stand-in for the account SDK's CoreResponse (outside code that can't be had): only what this
 * app's files use of it.
 */
public class CoreResponse<T> {
    public int code;
    public String message;
    public T data;

    public boolean isSuccess() {
        return code == 200;
    }
}
