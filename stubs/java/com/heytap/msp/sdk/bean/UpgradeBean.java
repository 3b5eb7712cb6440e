// Stand-in for the MSP SDK's UpgradeBean: where the service app's package is downloaded from.
package com.heytap.msp.sdk.bean;

public class UpgradeBean {
    private String url;
    private String md5;

    public String getUrl() {
        return url;
    }

    public String getMd5() {
        return md5;
    }

    @Override
    public String toString() {
        return "UpgradeBean{url=" + url + ", md5=" + md5 + "}";
    }
}
