// Stand-in for the MSP SDK's MemoryUtil: free bytes on the data partition.
package com.heytap.msp.sdk.base.common.util;

import android.os.Environment;
import android.os.StatFs;

public class MemoryUtil {
    public static long getAvailableMemory() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        return stat.getAvailableBytes();
    }
}
