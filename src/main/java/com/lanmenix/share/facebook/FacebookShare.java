/*
 * Shares a link through Facebook's ShareDialog. share builds the link content from the parameter's
 * url, with its description as the quote and a hashtag if one is given, registers a callback on
 * the stored CallbackManager and shows the dialog. The outcome comes back only when the hosting
 * activity passes its result to onActivityResult, which hands it to that manager;
 * ShareHelper.onActivityResult does this. The callback only logs success, cancel or error, so
 * callers never learn the result.
 */
package com.lanmenix.share.facebook;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareHashtag;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.lanmenix.base.util.LogUtils;
import com.lanmenix.rule.common.share.ShareParameter;

public class FacebookShare implements shareapi.IShare {

    private static final String TAG = "com.lanmenix.share.facebook.a";

    /**
     * Created in the constructor and shared by every share call and by onActivityResult.
     */
    private CallbackManager callbackManager;

    public FacebookShare() {
        this.callbackManager = CallbackManager.Factory.create();
    }

    @Override
    public void share(Activity activity, ShareParameter shareParameter) {
        // A null activity or an empty url returns silently, with no dialog and no log.
        if (activity == null) {
            return;
        }

        // shareParameter itself is not checked; null throws a NullPointerException here.
        if (TextUtils.isEmpty(shareParameter.url)) {
            return;
        }

        ShareLinkContent.Builder contentBuilder = new ShareLinkContent.Builder()
                .setQuote(shareParameter.description)
                .setContentUrl(Uri.parse(shareParameter.url));

        // The hashtag is attached only when tag is non-empty; its text is used unchanged.
        if (!TextUtils.isEmpty(shareParameter.tag)) {
            contentBuilder.setShareHashtag(new ShareHashtag.Builder()
                    .setHashtag(shareParameter.tag)
                    .build());
        }

        ShareLinkContent linkContent = contentBuilder.build();

        ShareDialog dialog = new ShareDialog(activity);
        if (callbackManager == null) {
            callbackManager = CallbackManager.Factory.create();
        }

        // The callback is only logged; nothing is returned or passed on to the caller.
        dialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                LogUtils.i(TAG, "onSuccess:" + result.getPostId());
            }

            @Override
            public void onCancel() {
                LogUtils.i(TAG, "onCancel");
            }

            @Override
            public void onError(FacebookException error) {
                LogUtils.i(TAG, "onError:" + error.toString());
            }
        });

        // show returns at once; the result arrives later through callbackManager.
        dialog.show(linkContent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

}
