package com.heytap.msp.sdk.common.statics;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Stand-in for the MSP SDK's PerformanceBean (outside code that can't be had): only what this
 * app's files use of it.
 */
public class PerformanceBean implements Serializable {
    public HashMap<String, HashMap<String, HashMap<String, MethodPerformanceBean>>> bizMap = new HashMap<>();
    public HashMap<String, NetstatBean> netMap = new HashMap<>();
}
