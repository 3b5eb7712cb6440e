package com.heytap.msp.sdk.common.statics;

/**
 * Stand-in for the MSP SDK's MethodPerformanceBean (outside code that can't be had): only what this
 * app's files use of it.
 */
public class MethodPerformanceBean extends CostBean {
}
