// Stand-in for the MSP account SDK's AuthToken: the signed-in account's token.
package com.heytap.msp.account.bean;

public class AuthToken {
    public String token;

    public AuthToken(String token) {
        this.token = token;
    }
}
