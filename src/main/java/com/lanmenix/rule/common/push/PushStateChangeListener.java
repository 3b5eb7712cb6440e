/*
 * Receives a push message's sender, recipient and JSON payload, plus token refresh calls.
 */
package com.lanmenix.rule.common.push;

public interface PushStateChangeListener {
    void handlePushNotify(String from, String to, String jsonData);

    void refreshPushToken();
}
