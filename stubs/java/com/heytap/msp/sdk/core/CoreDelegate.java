// Stand-in for the MSP SDK's CoreDelegate: the SDK's link to its service app (the local stand-ins).
package com.heytap.msp.sdk.core;

import android.content.Context;

public class CoreDelegate {
    private final Context context;

    public CoreDelegate(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
