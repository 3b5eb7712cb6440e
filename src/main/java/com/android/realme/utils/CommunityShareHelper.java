/*
 * Forwards every share call and activity result, unchanged, to the one IShareListener held by a
 * process-wide singleton. setShareListener must run before any share call for anything to happen.
 * A later call replaces the listener, and setting null turns sharing off again.
 */
package com.android.realme.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.lanmenix.rule.common.share.IShareListener;

/**
 * The screens' share entry: hands each share to the listener that the share module registered
 * (CommunityCoreManager.setShareListener); without one, nothing is shared.
 */
public class CommunityShareHelper {

    /**
     * Created eagerly when the class loads, so get() needs no locking and always returns the same
     * object.
     */
    private static final CommunityShareHelper INSTANCE = new CommunityShareHelper();

    private IShareListener mShareListener;

    public static CommunityShareHelper get() {
        return INSTANCE;
    }

    public void setShareListener(IShareListener shareListener) {
        mShareListener = shareListener;
    }

    /**
     * Passes the request code, result code and intent to the listener as given. With no listener
     * set, the result is dropped.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (mShareListener != null) {
            mShareListener.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * The link-only channels (Facebook, Twitter, Telegram and WhatsApp) take just a title and a
     * URL. Like every method here, each one does nothing while no listener is set.
     */
    public void shareByFacebook(Activity activity, String title, String shareLinkUrl) {
        if (mShareListener != null) {
            mShareListener.shareByFacebook(activity, title, shareLinkUrl);
        }
    }

    public void shareByTwitter(Activity activity, String title, String shareLinkUrl) {
        if (mShareListener != null) {
            mShareListener.shareByTwitter(activity, title, shareLinkUrl);
        }
    }

    public void shareByTelegram(Activity activity, String title, String shareLinkUrl) {
        if (mShareListener != null) {
            mShareListener.shareByTelegram(activity, title, shareLinkUrl);
        }
    }

    public void shareByWhatsApp(Activity activity, String title, String shareLinkUrl) {
        if (mShareListener != null) {
            mShareListener.shareByWhatsApp(activity, title, shareLinkUrl);
        }
    }

    /**
     * The Weibo and WeChat methods also carry a content text and a Bitmap, both passed on as
     * received.
     */
    public void shareBySinaWeibo(Activity activity, String title, String content, String shareLinkUrl, Bitmap bitmap) {
        if (mShareListener != null) {
            mShareListener.shareBySinaWeibo(activity, title, content, shareLinkUrl, bitmap);
        }
    }

    public void shareByWechatSession(Activity activity, String title, String content, String shareLinkUrl, Bitmap bitmap) {
        if (mShareListener != null) {
            mShareListener.shareByWechatSession(activity, title, content, shareLinkUrl, bitmap);
        }
    }

    public void shareByWechatTimeLine(Activity activity, String title, String content, String shareLinkUrl, Bitmap bitmap) {
        if (mShareListener != null) {
            mShareListener.shareByWechatTimeLine(activity, title, content, shareLinkUrl, bitmap);
        }
    }
}
