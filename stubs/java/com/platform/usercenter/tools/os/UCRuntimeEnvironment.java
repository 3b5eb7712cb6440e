package com.platform.usercenter.tools.os;

/**
 * Stand-in for the account SDK's UCRuntimeEnvironment (outside code that can't be had): only what this
 * app's files use of it.
 */
public class UCRuntimeEnvironment {
    /** The vendor ROM version; 0 when the ROM is not the vendor's. */
    public static int mRomVersionCode = 0;
}
