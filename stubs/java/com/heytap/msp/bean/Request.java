// Stand-in for the MSP SDK's Request: a business request whose answer BaseSdkManager reports.
package com.heytap.msp.bean;

public class Request {
    public String serviceId;
    public String methodName;
}
