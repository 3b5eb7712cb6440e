/*
 * CommonFunctionListener that answers community hooks with app behaviour: it supplies the floating
 * window player, points the lottery client at the host for the new region, and delegates the
 * user-agreement checks to FullFunctionHelper.
 */
package com.android.realme2.common.util;

import android.app.Activity;
import android.content.Context;

import com.android.realme2.common.network.NetworkManager;
import com.lanmenix.player.WindowPlayerView;
import com.lanmenix.rule.common.other.CommonSingleListener;
import com.lanmenix.rule.common.player.WindowPlayerParentView;
import com.lanmenix.rule.community.CommonFunctionListener;

public class CommunityCommonFunctionListener extends CommonFunctionListener {
    @Override
    public WindowPlayerParentView getWindowPlayerView(Context context) {
        return new WindowPlayerView(context);
    }

    @Override
    public void onRegionChanged() {
        // A region change only resets the lottery client's base URL, reading the host from
        // CommunityEnvHelper.
        NetworkManager.getLottery().setBaseUrl(CommunityEnvHelper.get().getLotteryApiHost());
    }

    @Override
    public boolean showUserAgreementAdditionalFunctionDialog(Activity activity) {
        // True when FullFunctionHelper needs the full-function step; callers such as PostPresent
        // stop their action on true.
        if (FullFunctionHelper.get().needTriggerFullFunction()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean showUserAgreementAdditionalFunctionDialog(Activity activity, CommonSingleListener<Boolean> commonSingleListener) {
        // Same check, but the listener goes to FullFunctionHelper so the outcome can be reported
        // back.
        if (FullFunctionHelper.get().needTriggerFullFunctionCallBack(commonSingleListener)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isNeedShowUserAgreementAdditionalFunctionDialog() {
        // Needed only while FullFunctionHelper reports the statement as not yet agreed.
        return !FullFunctionHelper.get().isStatementAgreed();
    }
}
