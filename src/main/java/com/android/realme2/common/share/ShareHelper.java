/*
 * Singleton that implements the community IShareListener by forwarding to an IBaseShareHelper
 * created in init. init builds the delegate by reflection and registers this object with
 * CommunityCoreManager only when a delegate exists. Until then every share method and
 * onActivityResult does nothing. Each shareBy method packs its arguments into a ShareParameter and
 * passes it to shareLink with the matching ShareType; the image targets fall back to a bundled
 * logo when no bitmap is given.
 */
package com.android.realme2.common.share;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.android.realme.R;
import com.android.realme2.common.util.CommunityCoreManager;
import com.lanmenix.base.util.AppContextHolder;
import com.lanmenix.base.util.LogUtils;
import com.lanmenix.rule.common.share.IBaseShareHelper;
import com.lanmenix.rule.common.share.IShareListener;
import com.lanmenix.rule.common.share.IShareResultListener;
import com.lanmenix.rule.common.share.ShareParameter;
import com.lanmenix.rule.common.share.SharePictureEntity;
import com.lanmenix.rule.common.share.ShareType;

/**
 * @description 社区分享接入类
 */

public class ShareHelper implements IShareListener {
    /**
     * Log tag, set to the fully qualified class name.
     */
    private static final String TAG = ShareHelper.class.getName();

    /**
     * Sole instance, created lazily by get().
     */
    private static ShareHelper mHelper;

    /**
     * Delegate that does the actual sharing; null until init creates it, and every forwarding
     * method checks it first.
     */
    private IBaseShareHelper mShareHelper;

    private ShareHelper() {

    }

    /**
     * Creates the instance on the first call and checks again inside the class lock, so two
     * callers racing past the first check still create only one.
     */
    public static ShareHelper get() {
        if (mHelper == null) {
            synchronized (ShareHelper.class) {
                if (mHelper == null) {
                    mHelper = new ShareHelper();
                }
            }
        }
        return mHelper;
    }

    public void init() {
        try {
            // If creation throws, the catch logs and mShareHelper stays null; if initForeign
            // throws after creation, the delegate is still kept and registered below.
            mShareHelper = (IBaseShareHelper) com.lanmenix.share.ShareHelper.class.newInstance();
            // Hands the delegate its keys for the foreign services before any share is made.
            mShareHelper.initForeign("YOUR_FACEBOOK_APP_ID", "YOUR_TWITTER_KEY", "YOUR_TWITTER_SECRET");
        } catch (Exception e) {
            LogUtils.i(TAG, "IBaseShareHelper class instance not found!!! Region is China:false");
        }

        // Registration depends on the delegate, so without one the community code is never given
        // this listener.
        if (mShareHelper != null) {
            CommunityCoreManager.get().setShareListener(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The delegate receives activity results only through this call, so it can finish share
        // flows that returned to an activity.
        if (mShareHelper != null) {
            mShareHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public Dialog getShareDialog(Context context, String title, String content, String shareLinkUrl, String shareImgUrl) {
        return null;
    }

    @Override
    public Dialog getShareDialog(Context context, String title, String content, String shareLinkUrl, String shareImgUrl, String activityName) {
        return null;
    }

    @Override
    public Dialog getShareDialog(Context context, String title, String content, String shareLinkUrl, String shareImgUrl, String eventName, IShareResultListener shareResultListener) {
        return null;
    }

    @Override
    public void shareByFacebook(Activity activity, String title, String shareLinkUrl) {
        if (mShareHelper != null) {
            // Link-only targets send just the URL, with the title placed in the description field.
            ShareParameter parameter = new ShareParameter.Builder().setUrl(shareLinkUrl).setDescription(title).create();
            mShareHelper.shareLink(ShareType.FACEBOOK, activity, parameter);
        }
    }

    @Override
    public void shareByFacebookWithTag(Activity activity, String title, String shareLinkUrl, String activityName) {
        if (mShareHelper != null) {
            // Same as shareByFacebook, plus the activityName as the tag.
            ShareParameter parameter = new ShareParameter.Builder().setUrl(shareLinkUrl).setDescription(title).setTag(activityName).create();
            mShareHelper.shareLink(ShareType.FACEBOOK, activity, parameter);
        }
    }

    @Override
    public void shareBySinaWeibo(Activity activity, String title, String content, String shareLinkUrl, Bitmap shareBitmap) {
        if (mShareHelper != null) {
            // A null bitmap is replaced by comm_share_logo_default, decoded from the application
            // resources on each call, so an image is always passed.
            if (shareBitmap == null) {
                shareBitmap = BitmapFactory.decodeResource(AppContextHolder.getContext().getResources(), R.drawable.comm_share_logo_default);
            }
            // Unlike the link-only targets, this one sets the title and the content separately,
            // along with the URL and bitmap.
            ShareParameter parameter = new ShareParameter.Builder().setTitle(title).setDescription(content).setUrl(shareLinkUrl).setBitmap(shareBitmap).create();
            mShareHelper.shareLink(ShareType.SINA_WEIBO, activity, parameter);
        }
    }

    @Override
    public void shareByTelegram(Activity activity, String title, String shareLinkUrl) {
        if (mShareHelper != null) {
            // Same parameter shape as the Facebook link share: URL plus title as description.
            ShareParameter parameter = new ShareParameter.Builder().setUrl(shareLinkUrl).setDescription(title).create();
            mShareHelper.shareLink(ShareType.TELEGRAM, activity, parameter);
        }
    }

    @Override
    public void shareByTelegramWithTag(Activity activity, String title, String shareLinkUrl, String activityName) {
        if (mShareHelper != null) {
            // Adds activityName as the tag, the same as the other WithTag methods.
            ShareParameter parameter = new ShareParameter.Builder().setUrl(shareLinkUrl).setDescription(title).setTag(activityName).create();
            mShareHelper.shareLink(ShareType.TELEGRAM, activity, parameter);
        }
    }

    @Override
    public void shareByTwitter(Activity activity, String title, String shareLinkUrl) {
        if (mShareHelper != null) {
            // Twitter link share, with URL and title as description.
            ShareParameter parameter = new ShareParameter.Builder().setUrl(shareLinkUrl).setDescription(title).create();
            mShareHelper.shareLink(ShareType.TWITTER, activity, parameter);
        }
    }

    @Override
    public void shareByTwitterWithTag(Activity activity, String title, String shareLinkUrl, String activityName) {
        if (mShareHelper != null) {
            // Tagged Twitter share, with activityName as the tag.
            ShareParameter parameter = new ShareParameter.Builder().setUrl(shareLinkUrl).setDescription(title).setTag(activityName).create();
            mShareHelper.shareLink(ShareType.TWITTER, activity, parameter);
        }
    }

    @Override
    public void shareByWechatSession(Activity activity, String title, String content, String shareLinkUrl, Bitmap shareBitmap) {
        if (mShareHelper != null) {
            // Same bitmap fallback as the Weibo share.
            if (shareBitmap == null) {
                shareBitmap = BitmapFactory.decodeResource(AppContextHolder.getContext().getResources(), R.drawable.comm_share_logo_default);
            }
            ShareParameter parameter = new ShareParameter.Builder().setTitle(title).setDescription(content).setUrl(shareLinkUrl).setBitmap(shareBitmap).create();
            mShareHelper.shareLink(ShareType.WECHAT_SESSION, activity, parameter);
        }
    }

    @Override
    public void shareByWechatTimeLine(Activity activity, String title, String content, String shareLinkUrl, Bitmap shareBitmap) {
        if (mShareHelper != null) {
            // Same bitmap fallback; only the ShareType differs from the WeChat session share.
            if (shareBitmap == null) {
                shareBitmap = BitmapFactory.decodeResource(AppContextHolder.getContext().getResources(), R.drawable.comm_share_logo_default);
            }
            ShareParameter parameter = new ShareParameter.Builder().setTitle(title).setDescription(content).setUrl(shareLinkUrl).setBitmap(shareBitmap).create();
            mShareHelper.shareLink(ShareType.WECHAT_TIMELINE, activity, parameter);
        }
    }

    @Override
    public void shareByWhatsApp(Activity activity, String title, String shareLinkUrl) {
        if (mShareHelper != null) {
            // WhatsApp link share, with URL and title as description.
            ShareParameter parameter = new ShareParameter.Builder().setUrl(shareLinkUrl).setDescription(title).create();
            mShareHelper.shareLink(ShareType.WHATS_APP, activity, parameter);
        }
    }

    @Override
    public void shareByWhatsAppWithTag(Activity activity, String title, String shareLinkUrl, String activityName) {
        if (mShareHelper != null) {
            // Tagged WhatsApp share, with activityName as the tag.
            ShareParameter parameter = new ShareParameter.Builder().setUrl(shareLinkUrl).setDescription(title).setTag(activityName).create();
            mShareHelper.shareLink(ShareType.WHATS_APP, activity, parameter);
        }
    }

    @Override
    public Dialog getSharePictureDialog(Activity activity, SharePictureEntity pictureEntity) {
        return null;
    }
}
