/*
 * Wraps the TrackApi tracking library: initStatistics sets it up with a region chosen from the
 * overseas check, then onTrack sends events under the id 20158L with a fixed set of common fields.
 * Both methods catch every Exception and only log it, so a failure never reaches the caller.
 */
package com.heytap.msp.sdk.common.statics;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.heytap.msp.sdk.base.common.log.MspLog;
import com.heytap.msp.sdk.base.common.util.AppInfoUtils;
import com.heytap.msp.sdk.base.common.util.RegionUtil;
import com.heytap.msp.sdk.common.utils.SdkUtil;
import com.oplus.nearx.track.TrackApi;

import java.util.HashMap;

public class StatisticsUtil {

    private static final String TAG = "StatisticsUtil";

    public static void initStatistics(Context context) {
        try {
            boolean isOversea = RegionUtil.isOverseas();
            String region = SdkUtil.getRegion(isOversea);
            MspLog.i(TAG, "Statistics init ,region = " + region);

            // The region, the current MspLog level and a true flag go into the config, which is
            // passed along with the application context.
            TrackApi.b_2 config = new TrackApi.b_2.a_2(region)
                    .b(MspLog.getLogLevel())
                    .c(true)
                    .a();
            TrackApi.E((Application) context.getApplicationContext(), config);

            TrackApi.a_2 appInfo = new TrackApi.a_2.a_3("APP_ID_PLACEHOLDER", "APP_SECRET_PLACEHOLDER")
                    .a();

            TrackApi.q(20158L).y(appInfo);

            // The GUID is attached only outside overseas regions.
            if (!isOversea) {
                TrackApi.q(20158L)
                        .z(SdkUtil.getGuid(context));
            }

        } catch (Exception e) {
            MspLog.e(e);
        }
    }

    /**
     * 通用事件跟踪
     *
     * @param context
     * @param logTag
     * @param eventId
     * @param stat    支持自定义
     */
    public static void onTrack(Context context, String logTag, String eventId, String stat) {
        try {
            // Adds the MSPSDK_ prefix unless it is already present, so "Pay" becomes "MSPSDK_Pay"
            // while "MSPSDK_Pay" stays as it is; a null logTag throws here and is caught below.
            final String finalTag = !logTag.startsWith("MSPSDK_") ? "MSPSDK_" + logTag : logTag;

            HashMap<String, String> maps = new HashMap<>(16);
            maps.put("pkg", AppInfoUtils.getPackageName(context));
            maps.put("brd", SdkUtil.getBrand());
            maps.put("baseVer", "sdk_1.10.3");
            maps.put("s_t", "1");

            // ssoid and stat are added only when non-empty, so each event carries between four and
            // six keys.
            if (!TextUtils.isEmpty(SdkUtil.getSsoId())) {
                maps.put("ssoid", SdkUtil.getSsoId());
            }

            if (!TextUtils.isEmpty(stat)) {
                maps.put("stat", stat);
            }

            TrackApi.q(20158L)
                    .G(finalTag, eventId, maps);
            MspLog.d(TAG, () -> "onCommon() logTag:\n" + logTag + ",eventId:" + eventId + "\n" + stat);
        } catch (Exception e) {
            MspLog.e(TAG, "onCommon Exception" + e.getClass().getName());
        }
    }

}
