// Stand-in for the MSP account SDK's AccountConfig: the calling app's settings for AccountSdk.init.
package com.heytap.msp.sdk.account;

public class AccountConfig {
    /** The package the account is requested for; the app's own package when empty. */
    public String appPackageName;
}
