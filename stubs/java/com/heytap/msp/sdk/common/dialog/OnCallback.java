package com.heytap.msp.sdk.common.dialog;

/**
 * Stand-in for the MSP SDK's OnCallback (outside code that can't be had): only what this
 * app's files use of it.
 */
public interface OnCallback {
    void cancel();

    void confirm();
}
