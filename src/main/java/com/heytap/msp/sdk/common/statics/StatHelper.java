/*
 * Collects SDK statistics off the calling thread and hands them to StatisticsUtil.onTrack; every
 * public entry point queues a task on ExecutorProvider's executor. Pay failures and download steps
 * are sent at once. Start-up SDK versions, account failures, key-path timings and network timings
 * are written gzip-compressed to the sp_common_file preferences. updateByFrequency sends one of
 * these only when the configured number of days has passed since its last send. Key-path and
 * network records share one performance aggregate, its stored content and its timestamp.
 * updateCostInfo buckets durations against bounds taken from the global config or from
 * costDefault.
 */
package com.heytap.msp.sdk.common.statics;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.heytap.msp.bean.GlobalConfig;
import com.heytap.msp.sdk.base.BaseSdkManager;
import com.heytap.msp.sdk.base.common.executor.impl.ExecutorProvider;
import com.heytap.msp.sdk.base.common.log.MspLog;
import com.heytap.msp.sdk.base.common.util.AppInfoUtils;
import com.heytap.msp.sdk.base.common.util.JsonUtil;
import com.heytap.msp.sdk.base.common.util.SharedPrefsHelper;
import com.heytap.msp.sdk.bean.CostConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class StatHelper {

    public static final String TAG = "StatHelper";

    /**
     * Top-level keys that separate MSP-path records from local ones in the account and performance
     * aggregates.
     */
    public static final String LOCAL = "local";

    public static  final String MSP = "msp";

    /**
     * Milliseconds in one day; every frequency value from the config is counted in days.
     */
    public static final int ONE_DAY_MILLIS = 24 * 60 * 60 * 1000;

    /**
     * Each aggregate has a key for its last-send time and a key for its pending compressed
     * content.
     */
    public static final String SP_NAME_PERFORMANCE_LAST_REPORT_TIME = "sp_name_performance_last_report_time";
    public static final String SP_NAME_PERFORMANCE_REPORT_CONTENT = "sp_name_performance_report_content";
    public static final String SP_NAME_ACCOUNT_LAST_REPORT_TIME = "sp_name_account_last_report_time";
    public static final String SP_NAME_ACCOUNT_REPORT_CONTENT = "sp_name_account_report_content";

    public static final String SP_NAME_ONSTARTBIZ_LAST_REPORT_TIME = "sp_name_onstartbiz_last_report_time";
    public static final String SP_NAME_ONSTARTBIZ_REPORT_CONTENT = "sp_name_onstartbiz_report_content";

    /**
     * Bucket bounds used when a cost config has none. Four bounds make five counters.
     */
    public static final Long[] costDefault = new Long[]{50L, 100L, 150L, 200L};


    /**
     * The frequency defaults to 1 day when there is no global config. Because the stored time
     * starts at 0, the first call then sends at once.
     */
    public static  void onStartBiz(final Context context) {

        ExecutorProvider.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                GlobalConfig globalConfig = BaseSdkManager.getInstance().getGlobalConfig();
                long startBizFrequency = 1;
                if (globalConfig != null) {
                    startBizFrequency = globalConfig.getStartBizFrequency();
                }

                SharedPrefsHelper sharedPrefsHelper = new SharedPrefsHelper(context, "sp_common_file", Context.MODE_PRIVATE);

                // The SDK version JSON replaces any pending content rather than merging with it.
                updateByFrequency(context, sharedPrefsHelper, getSdkVersion(context), SP_NAME_ONSTARTBIZ_LAST_REPORT_TIME, startBizFrequency, SP_NAME_ONSTARTBIZ_REPORT_CONTENT, "MSPSDK_101", "101001");
            }
        });

    }

    /**
     * Builds a map from application meta-data keys that start with SDK_VERSION_, keyed by the rest
     * of the name; for example, SDK_VERSION_pay becomes key pay. With no meta-data the map stays
     * empty.
     */
    private static String getSdkVersion(final Context context) {

       ApplicationInfo appInfo = null;
        try {
            appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            MspLog.logException(TAG, e);
        }

        Map<String, String> sdkVerisonMap = new HashMap<>(16);

        Bundle metaData = appInfo.metaData;
        if (null != metaData) {
            final Set<String> keys = metaData.keySet();
            for (String key : keys) {
                if (!TextUtils.isEmpty(key)&&key.startsWith("SDK_VERSION_")) {
                    String subStr = key.substring(12);// "SDK_VERSION_" 长度为12
                    sdkVerisonMap.put(subStr, appInfo.metaData.get(key).toString());
                }
            }
        }
        MspLog.debug(TAG, "sdk version ==" + JsonUtil.mapToJson(sdkVerisonMap));

        return JsonUtil.mapToJson(sdkVerisonMap);
    }


    /**
     * Sends one record per call with no aggregation. The host app version is attached only for the
     * MSP path, and the JSON is gzip-compressed before tracking.
     */
    public static void onPay(final Context context, final boolean useMsp, final String code, final String meth, final String parm) {
        //支付，抽样率100%，上报支付失败报文
        ExecutorProvider.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                PayFailBean payFailBean = new PayFailBean();
                payFailBean.useMsp = useMsp;
                payFailBean.code = code;
                payFailBean.parm = parm;
                payFailBean.meth = meth;

                if (useMsp) {
                    payFailBean.ver = AppInfoUtils.getAppVersion(context);
                }
                StatisticsUtil.onTrack(context, "MSPSDK_103", "pay_fail", GzipUtil.compress(JsonUtil.toJson(payFailBean)));
            }
        });
    }

    /**
     * Each call tracks one uncompressed JSON record under the down_guide event.
     */
    public static void onDownload(final Context context, final int step, final String rsn) {
        //下载，每次均上报
        ExecutorProvider.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                DownloadBean downloadBean = new DownloadBean();
                downloadBean.step = step;
                downloadBean.rsn = rsn;
                StatisticsUtil.onTrack(context, "MSPSDK_101", "down_guide", JsonUtil.toJson(downloadBean));
            }
        });

    }


    /**
     * Increments a failure count at acctMap[msp or local][api][method], creating any missing
     * level, and then stores or sends the whole tree.
     */
    public static void onAccount(final Context context, final boolean isMsp, final String api, final String method) {
        //账户失败，累计后按配置频率上报
        ExecutorProvider.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                SharedPrefsHelper sharedPrefsHelper = new SharedPrefsHelper(context, "sp_common_file", Context.MODE_PRIVATE);
                String content = sharedPrefsHelper.getString(SP_NAME_ACCOUNT_REPORT_CONTENT, "");
                AccountFailBean accountFailBean = JsonUtil.fromJson(GzipUtil.uncompress(content), AccountFailBean.class);
                // When the stored content does not parse into a bean, counting starts from a fresh
                // aggregate.
                if (accountFailBean == null) {
                    accountFailBean = new AccountFailBean();
                }

                String fieldName = isMsp ? MSP : LOCAL;
                HashMap<String, HashMap<String, AccountMethodFailBean>> fieldMap =  accountFailBean.acctMap.get(fieldName);
                if (fieldMap == null) {
                    fieldMap = new HashMap<>();
                    accountFailBean.acctMap.put(fieldName, fieldMap);
                }

                HashMap<String, AccountMethodFailBean> methodMap = fieldMap.get(api);
                if (methodMap == null) {
                    methodMap = new HashMap<>();
                    fieldMap.put(api, methodMap);
                }

                AccountMethodFailBean accountMethodFailBean = methodMap.get(method);
                if (accountMethodFailBean == null) {
                    accountMethodFailBean = new AccountMethodFailBean();
                    methodMap.put(method, accountMethodFailBean);
                }

                accountMethodFailBean.cnt = accountMethodFailBean.cnt  + 1;
                if (isMsp) {
                    accountMethodFailBean.ver = AppInfoUtils.getAppVersion(context);
                }

                // With no global config the frequency stays 0, so failures keep accumulating and
                // are never sent.
                long accountFrequency = 0;
                GlobalConfig globalConfig = BaseSdkManager.getInstance().getGlobalConfig();
                if (globalConfig != null) {
                    accountFrequency = globalConfig.getAccountFrequency();
                }
                updateByFrequency(context, sharedPrefsHelper, JsonUtil.toJson(accountFailBean), SP_NAME_ACCOUNT_LAST_REPORT_TIME, accountFrequency, SP_NAME_ACCOUNT_REPORT_CONTENT, "MSPSDK_103", "acct_fail");
            }
        });


    }

    /**
     * Loads the performance aggregate shared by onKeyPath and onNet, or a new one when nothing
     * parses.
     */
    @NonNull
    private static PerformanceBean getPerformanceBean(SharedPrefsHelper sharedPrefsHelper) {
        String content = sharedPrefsHelper.getString(SP_NAME_PERFORMANCE_REPORT_CONTENT, "");
        PerformanceBean performanceBean = JsonUtil.fromJson(GzipUtil.uncompress(content), PerformanceBean.class);
        if (performanceBean == null) {
            performanceBean = new PerformanceBean();
        }
        return performanceBean;
    }


    /**
     * Records a duration and a success flag at bizMap[msp or local][biCode][path]. Bucket bounds
     * come from the config's key-path cost JSON when it is present.
     */
    public static void onKeyPath(final Context context, final boolean isMsp, final String biCode, final String path, final long cost, final boolean isSucc) {

        ExecutorProvider.getExecutor().execute(new Runnable() {
            @Override
            public void run() {

                SharedPrefsHelper sharedPrefsHelper = new SharedPrefsHelper(context, "sp_common_file", Context.MODE_PRIVATE);
                PerformanceBean performanceBean = getPerformanceBean(sharedPrefsHelper);

                String fieldName = isMsp ? MSP : LOCAL;
                HashMap<String, HashMap<String, MethodPerformanceBean>> fieldMap =  performanceBean.bizMap.get(fieldName);
                if (fieldMap == null) {
                    fieldMap = new HashMap<>();
                    performanceBean.bizMap.put(fieldName, fieldMap);
                }

                HashMap<String, MethodPerformanceBean> methodMap = fieldMap.get(biCode);
                if (methodMap == null) {
                    methodMap = new HashMap<>();
                    fieldMap.put(biCode, methodMap);
                }

                MethodPerformanceBean methodPerformanceBean = methodMap.get(path);
                if (methodPerformanceBean == null) {
                    methodPerformanceBean = new MethodPerformanceBean();
                    methodMap.put(path, methodPerformanceBean);
                }
                long frequency = 0;

                GlobalConfig globalConfig = BaseSdkManager.getInstance().getGlobalConfig();
                if (globalConfig != null) {
                    frequency = globalConfig.getPerformanceFrequency();
                }

                CostConfig costConfig = null;
                // A missing or unparsable cost config falls back to a default CostConfig;
                // updateCostInfo supplies costDefault when that config has no bounds.
                if (globalConfig != null && !TextUtils.isEmpty(globalConfig.getKeyPathCost())) {
                    costConfig = JsonUtil.fromJson(globalConfig.getKeyPathCost(), CostConfig.class);
                }
                if (costConfig == null) {
                    costConfig = new CostConfig();
                }
                updateCostInfo(costConfig, cost, isSucc, methodPerformanceBean);


                if (isMsp) {
                    methodPerformanceBean.ver = AppInfoUtils.getAppVersion(context);
                }
                // Stores or sends the whole performance aggregate, including its network entries,
                // under the same key_path event and timestamp that onNet uses.
                updateByFrequency(context, sharedPrefsHelper, JsonUtil.toJson(performanceBean), SP_NAME_PERFORMANCE_LAST_REPORT_TIME, frequency, SP_NAME_PERFORMANCE_REPORT_CONTENT, "MSPSDK_102", "key_path");
            }
        });

    }


   /**
    * Aggregates network timings per URL with the query string removed, plus a count for each
    * response code.
    */
   public static void onNet(final Context context, final String urlStr, final String code, final long cost, final boolean isSucc) {


        ExecutorProvider.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                String url = urlStr;
                int index = url.indexOf("?");
                // index > 0 leaves a URL that starts with ? unchanged; for example, a/b?x=1
                // becomes a/b.
                if (index > 0) {
                    url = url.substring(0, index);
                }
                MspLog.debug(TAG, "onNet url = " + url + " code = " + code + " cost = " + cost);
                SharedPrefsHelper sharedPrefsHelper = new SharedPrefsHelper(context, "sp_common_file", Context.MODE_PRIVATE);
                PerformanceBean performanceBean = getPerformanceBean(sharedPrefsHelper);

                HashMap<String, NetstatBean> netstatBeanHashMap = performanceBean.netMap;

                NetstatBean netstatBean = netstatBeanHashMap.get(url);
                if (netstatBean == null) {
                    netstatBean = new NetstatBean();
                    performanceBean.netMap.put(url, netstatBean);
                }
                long frequency = 0;

                GlobalConfig globalConfig = BaseSdkManager.getInstance().getGlobalConfig();
                if (globalConfig != null) {
                    frequency = globalConfig.getPerformanceFrequency();
                }

                CostConfig costConfig = null;
                if (globalConfig != null && !TextUtils.isEmpty(globalConfig.getNetCost())) {
                    costConfig = JsonUtil.fromJson(globalConfig.getNetCost(), CostConfig.class);
                }
                if (costConfig == null) {
                    costConfig = new CostConfig();
                }
                updateCostInfo(costConfig, cost, isSucc, netstatBean);
                // Response codes are counted apart from success and failure; the first sighting of
                // a code stores 1.
                Long aLong = netstatBean.code.get(code);
                if (aLong == null) aLong = 0L;
                netstatBean.code.put(code, ++aLong);

                updateByFrequency(context, sharedPrefsHelper, JsonUtil.toJson(performanceBean), SP_NAME_PERFORMANCE_LAST_REPORT_TIME, frequency, SP_NAME_PERFORMANCE_REPORT_CONTENT, "MSPSDK_102", "key_path");
            }
        });
    }

    /**
     * Compresses the given JSON, then either sends it and clears the stored copy, or stores it so
     * later calls can add to it. Sending needs a frequency above 0 and more than that many days
     * since the last send. For example, frequency 2 sends once more than 172,800,000 ms have
     * passed. abs makes a last-send time in the future count by its distance as well.
     */
    private static void updateByFrequency(Context context, SharedPrefsHelper sharedPrefsHelper, String files, String sKeyLastReportTime, long frequency, String sKeySPReportContent, String sEventIDEVENT, String sEVENTNAME) {

        Long lastReportTime = sharedPrefsHelper.getLong(sKeyLastReportTime, 0L);
        // A negative frequency is treated as 0, which only ever stores.
        frequency = Math.max(frequency, 0);
        String content = GzipUtil.compress(files);
        if (frequency > 0 && Math.abs(lastReportTime - System.currentTimeMillis()) > frequency * ONE_DAY_MILLIS) {
            MspLog.debug(TAG, sEVENTNAME + " report");
            StatisticsUtil.onTrack(context, sEventIDEVENT, sEVENTNAME, content);
            sharedPrefsHelper.put(sKeyLastReportTime, System.currentTimeMillis()).apply();
            sharedPrefsHelper.put(sKeySPReportContent, "").apply();//置空
        } else {
            sharedPrefsHelper.put(sKeySPReportContent, content).apply();

        }
    }

    /**
     * Counts success or failure, then adds one to a duration bucket: slot i for the first bound i
     * that cost does not exceed, or the extra last slot when cost is above every bound. With
     * bounds 50, 100, 150 and 200, cost 50 raises slot 0, cost 120 slot 2 and cost 250 slot 4.
     */
    private static void updateCostInfo(CostConfig costConfig, final long cost, final boolean isSucc, CostBean methodPerformanceBean) {

        if (isSucc) {
            methodPerformanceBean.sucCnt += 1;
        } else {
            methodPerformanceBean.failCnt += 1;
        }

        if (costConfig == null) {
            costConfig = new CostConfig();
        }

        if (costConfig.getCost() == null) {
            List<Long> costList = new ArrayList<>();
            for (Long l : costDefault) {
                costList.add(l);
            }
            costConfig.setCost(costList);
        }

        // Slots must number one more than the bounds. When they do not, the old slots are cleared
        // and that many zeros are appended.
        if (methodPerformanceBean.cost.size() - 1 != costConfig.getCost().size()) {
            // A change in the number of bounds discards all earlier counts for this entry, while
            // new bound values with the same count keep the old counts.
            methodPerformanceBean.cost.clear();
            for (int i = 0; i < costConfig.getCost().size() + 1; i++) {
                methodPerformanceBean.cost.add(0L);
            }
        }

        for (int i = 0; i < costConfig.getCost().size(); i++) {
            if (cost > costConfig.getCost().get(i)) {
                if (i == costConfig.getCost().size() - 1) {//最后一个区间，需要高位，往后面多加一次
                    methodPerformanceBean.cost.set(i + 1, methodPerformanceBean.cost.get(i + 1) + 1);
                }
                continue;
            }

            // Always true after the resize above, since there is one more slot than bounds.
            if (i < methodPerformanceBean.cost.size()) {
                methodPerformanceBean.cost.set(i, methodPerformanceBean.cost.get(i) + 1);
            }
            break;
        }

        // Stores the version of the cost config whose bounds were just applied.
        methodPerformanceBean.costVer = costConfig.getVersion();
    }



}
