// Stand-in for the MSP SDK's GlobalConfig: report frequencies and cost bounds (none are configured here).
package com.heytap.msp.bean;

public class GlobalConfig {
    public long startBizFrequency = 1;
    public long accountFrequency;
    public long performanceFrequency;
    public String keyPathCost;
    public String netCost;

    public long getStartBizFrequency() {
        return startBizFrequency;
    }

    public long getAccountFrequency() {
        return accountFrequency;
    }

    public long getPerformanceFrequency() {
        return performanceFrequency;
    }

    public String getKeyPathCost() {
        return keyPathCost;
    }

    public String getNetCost() {
        return netCost;
    }
}
