package com.heytap.msp;

import android.os.IInterface;

/**
 * Stand-in for the MSP SDK's IBizBinderCallback (outside code that can't be had): only what this
 * app's files use of it.
 */
public interface IBizBinderCallback extends IInterface {
}
