// Stand-in for the MSP SDK's Callback: answers arrive on the main thread.
package com.heytap.msp.sdk.base.callback;

public interface Callback<T> {
    void callback(T result);
}
