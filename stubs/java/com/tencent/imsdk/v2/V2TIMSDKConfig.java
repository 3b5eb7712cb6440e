// Stand-in for Tencent IM's V2TIMSDKConfig: log level (0 none .. 6 error in the SDK's scale; lines
// at or above it go to the log listener) and the log listener.
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
    int logLevel;
    V2TIMLogListener logListener;

    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }

    public void setLogListener(V2TIMLogListener logListener) {
        this.logListener = logListener;
    }
}
