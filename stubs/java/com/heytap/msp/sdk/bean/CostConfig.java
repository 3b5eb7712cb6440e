// Stand-in for the MSP SDK's CostConfig: the cost bounds (ms) that statistics count calls into.
package com.heytap.msp.sdk.bean;

import java.util.List;

public class CostConfig {
    private List<Long> cost;
    private String version;

    public List<Long> getCost() {
        return cost;
    }

    public void setCost(List<Long> cost) {
        this.cost = cost;
    }

    public String getVersion() {
        return version;
    }
}
