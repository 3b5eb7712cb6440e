// Stand-in for the MSP account SDK's AccountRequest: options of a token request (none are read).
package com.heytap.msp.account.bean;

public class AccountRequest {
}
