package com.heytap.msp.sdk.common.statics;

import java.io.Serializable;

/**
 * Stand-in for the MSP SDK's PayFailBean (outside code that can't be had): only what this
 * app's files use of it.
 */
public class PayFailBean implements Serializable {
    public boolean useMsp;
    public String code;
    public String parm;
    public String meth;
    public String ver;
}
