package com.platform.usercenter.basic.core.mvvm;

/**
 * Stand-in for the account SDK's CoreResponseAndError (outside code that can't be had): only what this
 * app's files use of it.
 */
public class CoreResponseAndError<T, E> extends CoreResponse<T> {
    public E error;
}
