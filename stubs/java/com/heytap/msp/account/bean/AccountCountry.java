// Stand-in for the MSP account SDK's AccountCountry: the account's country code.
package com.heytap.msp.account.bean;

public class AccountCountry {
    public String country;

    public AccountCountry(String country) {
        this.country = country;
    }
}
