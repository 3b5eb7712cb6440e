package com.heytap.msp.sdk.common.statics;

import java.io.Serializable;

/**
 * Stand-in for the MSP SDK's AccountMethodFailBean (outside code that can't be had): only what this
 * app's files use of it.
 */
public class AccountMethodFailBean implements Serializable {
    public int cnt;
    public String ver;
}
