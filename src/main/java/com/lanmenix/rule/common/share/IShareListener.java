/*
 * Declares the share operations the community calls. These are dialogs built from title, content,
 * link and image URL; direct shares to single channels; and a picture share dialog. Overloads
 * differ only by extra arguments: an activity name, or an event name with a result listener.
 */
package com.lanmenix.rule.common.share;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

/**
 * The community's share entry, registered through CommunityCoreManager.setShareListener.
 */
public interface IShareListener {
    void onActivityResult(int requestCode, int resultCode, Intent data);

    Dialog getShareDialog(Context context, String title, String content, String shareLinkUrl, String shareImgUrl);

    Dialog getShareDialog(Context context, String title, String content, String shareLinkUrl, String shareImgUrl, String activityName);

    /**
     * The only overload taking an IShareResultListener, paired with an event name instead of an
     * activity name.
     */
    Dialog getShareDialog(Context context, String title, String content, String shareLinkUrl, String shareImgUrl, String eventName, IShareResultListener shareResultListener);

    void shareByFacebook(Activity activity, String title, String shareLinkUrl);

    /**
     * Each WithTag variant adds an activityName to the plain share of the same channel. Facebook,
     * Telegram, Twitter and WhatsApp have both forms.
     */
    void shareByFacebookWithTag(Activity activity, String title, String shareLinkUrl, String activityName);

    /**
     * The Weibo and WeChat shares take content text and a Bitmap, unlike the link-only channels.
     */
    void shareBySinaWeibo(Activity activity, String title, String content, String shareLinkUrl, Bitmap shareBitmap);

    void shareByTelegram(Activity activity, String title, String shareLinkUrl);

    void shareByTelegramWithTag(Activity activity, String title, String shareLinkUrl, String activityName);

    void shareByTwitter(Activity activity, String title, String shareLinkUrl);

    void shareByTwitterWithTag(Activity activity, String title, String shareLinkUrl, String activityName);

    void shareByWechatSession(Activity activity, String title, String content, String shareLinkUrl, Bitmap shareBitmap);

    void shareByWechatTimeLine(Activity activity, String title, String content, String shareLinkUrl, Bitmap shareBitmap);

    void shareByWhatsApp(Activity activity, String title, String shareLinkUrl);

    void shareByWhatsAppWithTag(Activity activity, String title, String shareLinkUrl, String activityName);

    /**
     * Builds its dialog from a SharePictureEntity instead of separate strings.
     */
    Dialog getSharePictureDialog(Activity activity, SharePictureEntity pictureEntity);
}
