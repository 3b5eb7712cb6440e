// Stand-in for the MSP account SDK's UserName: the signed-in account's name.
package com.heytap.msp.account.bean;

public class UserName {
    public String userName;

    public UserName(String userName) {
        this.userName = userName;
    }
}
