package com.heytap.msp.sdk.common.statics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the MSP SDK's CostBean (outside code that can't be had): only what this
 * app's files use of it.
 */
public class CostBean implements Serializable {
    public List<Long> cost = new ArrayList<>();
    public String costVer;
    public String ver;
    public int sucCnt;
    public int failCnt;
}
