package com.platform.usercenter.basic.provider;

/**
 * Stand-in for the account SDK's UCCommonXor8Provider (outside code that can't be had): only what this
 * app's files use of it.
 */
public class UCCommonXor8Provider {
    /**
     * The SDK decodes its built-in strings here. This stand-in decodes nothing and returns the
     * text as given; the base URL the app uses comes from the CommonExtProvider instead.
     */
    public static String getNormalStrByDecryptXOR8(String text) {
        return text;
    }
}
