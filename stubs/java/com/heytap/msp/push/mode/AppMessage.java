// Stand-in for the push SDK's AppMessage: a notification message for the app (type "app").
package com.heytap.msp.push.mode;

public class AppMessage {
    public static final String TYPE = "app";

    private final String content;

    public AppMessage(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "AppMessage{content=" + content + "}";
    }
}
