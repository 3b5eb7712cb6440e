/*
 * Callback reporting a status code on success, or an error code on failure.
 */
package com.lanmenix.rule.common.push;

public interface PushStatusListener {
    void onSuccess(int status);

    void onFail(int errorCode);
}
