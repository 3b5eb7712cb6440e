/*
 * Base class whose hooks a host app overrides one at a time. Callers must accept a null player
 * view, and must read false as no dialog shown and none needed.
 */
package com.lanmenix.rule.community;

import android.app.Activity;
import android.content.Context;

import com.lanmenix.rule.common.other.CommonSingleListener;
import com.lanmenix.rule.common.player.WindowPlayerParentView;

/**
 * Functions the app hands to the community module; the defaults do nothing and gate nothing.
 */
public abstract class CommonFunctionListener {
    public WindowPlayerParentView getWindowPlayerView(Context context) {
        return null;
    }

    public void onRegionChanged() {
    }

    public boolean showUserAgreementAdditionalFunctionDialog(Activity activity) {
        return false;
    }

    /**
     * The default never calls the listener, so a caller waiting on it must also act on the false
     * return.
     */
    public boolean showUserAgreementAdditionalFunctionDialog(Activity activity, CommonSingleListener<Boolean> listener) {
        return false;
    }

    public boolean isNeedShowUserAgreementAdditionalFunctionDialog() {
        return false;
    }
}
