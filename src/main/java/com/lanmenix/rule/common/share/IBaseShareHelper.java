/*
 * Declares per-region share setup, the list of share entries, and the calls that share from an
 * Activity using a ShareParameter.
 */
package com.lanmenix.rule.common.share;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

/**
 * The share channels of one region (global or China).
 */
public interface IBaseShareHelper {
    /**
     * Keys for the global channels; initCN takes the SDK key and secret for China instead.
     */
    void initForeign(String facebookAppId, String twitterConsumerKey, String twitterConsumerSecret);

    void initCN(String shareSdk, String shareSdkAppSecret);

    List<ShareItemEntity> getShareList();

    void handleShareItemClick(int position, Activity activity, ShareParameter shareParameter);

    void shareLink(ShareType type, Activity activity, ShareParameter shareParameter);

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
