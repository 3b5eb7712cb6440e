// Stand-in for the MSP SDK's EnvConstants: 0 is the release environment.
package com.heytap.msp.sdk.base.common;

public class EnvConstants {
    public static final int ENV = 0;
}
