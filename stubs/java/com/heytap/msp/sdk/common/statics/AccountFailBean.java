package com.heytap.msp.sdk.common.statics;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Stand-in for the MSP SDK's AccountFailBean (outside code that can't be had): only what this
 * app's files use of it.
 */
public class AccountFailBean implements Serializable {
    public HashMap<String, HashMap<String, HashMap<String, AccountMethodFailBean>>> acctMap = new HashMap<>();
}
