// Stand-in for the MSP SDK's BizCallback: told when the service app's install starts.
package com.heytap.msp.sdk.core;

import android.content.Context;

import com.heytap.msp.bean.Request;
import com.heytap.msp.sdk.base.common.log.MspLog;

public class BizCallback {
    private final Context context;

    public BizCallback(Context context) {
        this.context = context;
    }

    public void onInstallStarted(Request request) {
        MspLog.b("BizCallback", "install started in " + context.getPackageName());
    }
}
