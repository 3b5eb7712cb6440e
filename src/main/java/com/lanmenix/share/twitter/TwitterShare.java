/*
 * Opens the Twitter tweet composer so the user can share a link. share builds the tweet text from
 * the parameter's description, puts the parameter's tag in front of it as a hashtag when one is
 * set, and attaches the parameter's url. The outcome does not come back through onActivityResult.
 * It arrives as a broadcast to the nested receiver, which only logs success, cancel, failure or an
 * unknown result.
 */
package com.lanmenix.share.twitter;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import shareapi.IShare;

import com.lanmenix.base.util.LogUtils;
import com.lanmenix.rule.common.share.ShareParameter;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;

import java.net.MalformedURLException;
import java.net.URL;

public class TwitterShare implements IShare {

    private static final String TAG = TwitterShare.class.getName();

    /**
     * Gives the nested receiver the outer class's tag, so its log lines are grouped with the share
     * calls.
     */
    static String getTag() {
        return TAG;
    }

    @Override
    public void share(Activity activity, ShareParameter parameter) {
        if (activity == null) {
            return;
        }
        // Without a url nothing is shown, even if a description is present.
        if (TextUtils.isEmpty(parameter.url)) {
            return;
        }
        String description = parameter.description;
        String tag = parameter.tag;
        // Example: tag "sale" and description "new offer" give "#sale new offer". A tag already
        // starting with "#" is used as is.
        if (!TextUtils.isEmpty(tag)) {
            if (!tag.startsWith("#")) {
                tag = "#" + tag;
            }
            description = tag + " " + description;
        }
        try {
            new TweetComposer.Builder(activity)
                    .text(description)
                    .url(new URL(parameter.url))
                    .show();
        } catch (MalformedURLException e) {
            // A url that URL cannot parse is only logged, and no composer opens.
            LogUtils.i(TAG, "shareException:" + e.toString());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    public static class TwitterReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtils.i(getTag(), "shareResult:" + intent);
            if (intent != null && intent.getExtras() != null) {
                if ("com.twitter.sdk.android.tweetcomposer.UPLOAD_SUCCESS".equals(intent.getAction())) {
                    // Bundle.getLong returns 0 when the extra is missing.
                    Long tweetId = intent.getExtras().getLong("EXTRA_TWEET_ID");
                    LogUtils.i(getTag(), "shareSuccess:" + tweetId);
                } else if ("com.twitter.sdk.android.tweetcomposer.TWEET_COMPOSE_CANCEL".equals(intent.getAction())) {
                    LogUtils.i(getTag(), "shareCancel");
                } else if ("com.twitter.sdk.android.tweetcomposer.UPLOAD_FAILURE".equals(intent.getAction())) {
                    // On failure only the retry intent is logged. It is never sent again.
                    Intent retryIntent = intent.getExtras().getParcelable("EXTRA_RETRY_INTENT");
                    LogUtils.i(getTag(), "shareFail:" + retryIntent);
                } else {
                    LogUtils.i(getTag(), "shareUnKnow:" + intent);
                }
            } else {
                LogUtils.i(getTag(), "shareUnKnow");
            }
        }
    }
}
