/*
 * Callback for push registration: a token on success, an error code otherwise.
 */
package com.lanmenix.rule.common.push;

public interface PushRegisterListener {
    void onSuccess(String token);

    void onFail(int errorCode);
}
