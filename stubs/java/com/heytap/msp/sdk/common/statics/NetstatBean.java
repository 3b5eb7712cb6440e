package com.heytap.msp.sdk.common.statics;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Stand-in for the MSP SDK's NetstatBean (outside code that can't be had): only what this
 * app's files use of it.
 */
public class NetstatBean extends CostBean implements Serializable {
    public HashMap<String, Long> code = new HashMap<>();
}
