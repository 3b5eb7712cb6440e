// Stand-in for the MSP SDK's CoreDelegate: the SDK's link to its service app; the local stand-ins
// need no link.
package com.heytap.msp.sdk.core;

import android.content.Context;

public class CoreDelegate {
    public CoreDelegate(Context context) {
    }
}
