package com.android.realme.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.lanmenix.rule.common.share.IShareListener;

/**
 * Where the screens share from: every call goes to the share implementation that registered
 * itself through setShareListener (the app's ShareHelper, on init); before that, nothing is
 * shared.
 */
public class CommunityShareHelper {
    private static final CommunityShareHelper INSTANCE = new CommunityShareHelper();
    private IShareListener mShareListener;

    public static CommunityShareHelper get() {
        return INSTANCE;
    }

    public void setShareListener(IShareListener shareListener) {
        mShareListener = shareListener;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (mShareListener != null) {
            mShareListener.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void shareByWechatSession(Activity activity, String title, String content, String url, Bitmap bitmap) {
        if (mShareListener != null) {
            mShareListener.shareByWechatSession(activity, title, content, url, bitmap);
        }
    }

    public void shareByWechatTimeLine(Activity activity, String title, String content, String url, Bitmap bitmap) {
        if (mShareListener != null) {
            mShareListener.shareByWechatTimeLine(activity, title, content, url, bitmap);
        }
    }

    public void shareBySinaWeibo(Activity activity, String title, String content, String url, Bitmap bitmap) {
        if (mShareListener != null) {
            mShareListener.shareBySinaWeibo(activity, title, content, url, bitmap);
        }
    }

    public void shareByFacebook(Activity activity, String title, String url) {
        if (mShareListener != null) {
            mShareListener.shareByFacebook(activity, title, url);
        }
    }

    public void shareByTelegram(Activity activity, String title, String url) {
        if (mShareListener != null) {
            mShareListener.shareByTelegram(activity, title, url);
        }
    }

    public void shareByTwitter(Activity activity, String title, String url) {
        if (mShareListener != null) {
            mShareListener.shareByTwitter(activity, title, url);
        }
    }

    public void shareByWhatsApp(Activity activity, String title, String url) {
        if (mShareListener != null) {
            mShareListener.shareByWhatsApp(activity, title, url);
        }
    }
}
