// Stand-in for the MSP SDK's ApiUtil: the service app's download-info address, from the system
// property stub.msp.download.url (this machine by default).
package com.heytap.msp.sdk.common.utils;

public class ApiUtil {
    public static String getDownloadAppUrl() {
        return System.getProperty("stub.msp.download.url", "http://localhost/msp/app/download-info");
    }
}
