/*
 * Declares the operations that shared code calls to open screens, build intents, start location,
 * get a payment helper by type, open an app store or a HeyTap pay page, and show the user
 * agreement dialog. Having them behind one interface lets callers reach these features without
 * referring to the concrete activities or platform SDKs.
 */
package com.lanmenix.rule.store.start;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lanmenix.rule.common.other.CommonSingleListener;
import com.lanmenix.rule.store.location.CommonLocationListener;
import com.lanmenix.rule.store.pay.CommonPayHelper;

public interface OnActivityStartListener {
    void onMainActivityStart(Activity activity, boolean isClearTask);
    void onMainActivityStartWithStoreTab(Activity activity, int subId, int detailId, boolean isClearTask);
    void onLoginActivityStart(Activity activity);
    void onSetActivityStart(Activity activity);
    void onAccountInfoActivityStart(Activity activity);
    void onCoinsCnDetailActivityStart(Activity activity);
    /*
    ------------------- 前往应用商店 --------------------
     */
    Intent getAppStoreIntent(Context context);
    Intent getSetIntentWithContent();
    Intent getAccountInfoIntentWithContent();
    Intent getMainIntentWithContent(String content);
    String getWC_AI();
    /*
    ------------------- 位置相关 --------------------
     */
    void startLocation(Activity act, CommonLocationListener locationListener);
    /*
    ------------------- 支付相关 --------------------
     */
    CommonPayHelper getPayHelper(String type);
    /*
    ------------------- 商店相关 --------------------
     */
    void openOppoAppStore(Context context);
    /*
    ------------------- HeyTap pay --------------------
     */
    boolean isSupportHeyTapPay(Context context);
    void openHeytapPayPage(Context context,String url);
    /*
    ------------------- 弹窗相关 --------------------
     */
    boolean isNeedShowUserAgreementAdditionalFunctionDialog();
    /**
     * Returns a boolean and also reports through the listener, so callers may need to handle both.
     */
    boolean showUserAgreementAdditionalFunctionDialog(Activity activity, CommonSingleListener<Boolean> listener);
}
