// Stand-in for the MSP SDK's UpgradeCallback: told whether an SDK upgrade exists (never, here).
package com.heytap.msp.sdk.base.callback;

public interface UpgradeCallback {
    void onResult(boolean hasUpgrade);
}
