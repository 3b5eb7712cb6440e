/*
 * Serializable record of a download step number and a reason, which default to 0 and "unkn".
 */
package com.heytap.msp.sdk.common.statics;

import java.io.Serializable;

public class DownloadBean implements Serializable    {
    public int step = 0;
    public String rsn = "unkn";
}
