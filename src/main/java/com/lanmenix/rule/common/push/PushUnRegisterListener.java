/*
 * Callback for push unregistration: no value on success, an error code on failure.
 */
package com.lanmenix.rule.common.push;

public interface PushUnRegisterListener {
    void onSuccess();

    void onFail(int errorCode);
}
