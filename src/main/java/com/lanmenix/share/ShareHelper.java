/*
 * Builds a four-entry share menu and sends each choice to a platform share object. The constructor
 * creates the Facebook, Twitter, Telegram and WhatsApp sharers; initForeign then sets up the
 * Facebook and Twitter SDKs only when their credentials are non-empty, and initCN does nothing.
 * getShareList and handleShareItemClick depend on the same order, WhatsApp, Facebook, Twitter,
 * copy link, so the index a user taps selects the matching action. Activity results go to the
 * Facebook sharer only, which needs them to complete its dialog callbacks.
 */
package com.lanmenix.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.lanmenix.base.util.AppContextHolder;
import com.lanmenix.base.util.StringUtils;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.rule.common.share.IBaseShareHelper;
import com.lanmenix.rule.common.share.ShareItemEntity;
import com.lanmenix.rule.common.share.ShareParameter;
import com.lanmenix.rule.common.share.ShareType;
import com.lanmenix.share.R;
import com.lanmenix.share.facebook.FacebookShare;
import com.lanmenix.share.twitter.TwitterShare;
import com.twitter.sdk.android.core.DefaultLogger;
import com.twitter.sdk.android.core.Twitter;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterConfig;

import java.util.ArrayList;
import java.util.List;

import telegram.TelegramShare;
import whatsapp.WhatsAppShare;

public class ShareHelper implements IBaseShareHelper {

    /**
     * Label given to the clipboard entry when the link is copied.
     */
    public static final String SHARE_URL_COPY_LABEL = "shareUrl";

    /**
     * Read once when the object is built; getShareList uses it for string resources.
     */
    private Context mContext = AppContextHolder.getContext();

    /**
     * All four sit behind shareapi.IShare so shareLink can call share the same way for each
     * platform.
     */
    private shareapi.IShare mFacebookShare;
    private shareapi.IShare mTwitterShare;
    private shareapi.IShare mTelegramShare;
    private shareapi.IShare mWhatsAppShare;
    private void initFacebook(String facebookAppId) {
        // A null or empty id skips all three Facebook SDK calls.
        if (TextUtils.isEmpty(facebookAppId)) {
            return;
        }
        // The id is set before sdkInitialize so that initialization uses it.
        FacebookSdk.setApplicationId(facebookAppId);
        FacebookSdk.sdkInitialize(AppContextHolder.getContext());
        AppEventsLogger.activateApp(AppContextHolder.getContext());
    }

    private void initTwitter(String twitterConsumerKey, String twitterConsumerSecret) {
        // The key and the secret are both required; if either is empty Twitter stays
        // uninitialized.
        if (TextUtils.isEmpty(twitterConsumerKey) || TextUtils.isEmpty(twitterConsumerSecret)) {
            return;
        }
        TwitterConfig config = new TwitterConfig.Builder(AppContextHolder.getContext())
                .logger(new DefaultLogger(Log.DEBUG))
                .twitterAuthConfig(new TwitterAuthConfig(twitterConsumerKey, twitterConsumerSecret))
                .debug(false)
                .build();

        Twitter.initialize(config);
    }

    public ShareHelper() {
        mFacebookShare = new FacebookShare();
        mTwitterShare = new TwitterShare();
        mTelegramShare = new TelegramShare();
        mWhatsAppShare = new WhatsAppShare();
    }

    @Override
    public void initForeign(String facebookAppId, String twitterConsumerKey, String twitterConsumerSecret) {
        initFacebook(facebookAppId);
        initTwitter(twitterConsumerKey, twitterConsumerSecret);
    }

    /**
     * Empty body: both arguments are ignored.
     */
    @Override
    public void initCN(String shareSdk, String shareSdkAppSecret) {

    }

    @Override
    public List<ShareItemEntity> getShareList() {
        List<ShareItemEntity> mList = new ArrayList<>();
        // The icon and name arrays are parallel, so index 2 pairs the Twitter icon with the
        // Twitter name.
        int[] mIconList = {
                R.drawable.share_share_whats_app,
                R.drawable.share_share_facebook,
                R.drawable.share_share_twitter,
                R.drawable.share_share_copy_link
        };
        String[] mNameList = {
                mContext.getResources().getString(R.string.share_share_whats_app),
                mContext.getResources().getString(R.string.share_share_facebook),
                mContext.getResources().getString(R.string.share_share_twitter),
                mContext.getResources().getString(R.string.share_share_copy_link)
        };
        // The count 4 is fixed; adding an entry means changing both arrays, this bound and the
        // switch in handleShareItemClick.
        for (int i = 0; i < 4; i++) {
            ShareItemEntity entity = new ShareItemEntity();
            entity.icon = mIconList[i];
            entity.name = mNameList[i];
            mList.add(entity);
        }
        return mList;
    }

    @Override
    public void handleShareItemClick(int position, Activity activity, ShareParameter shareParameter) {
        // Positions follow getShareList order; any other position does nothing. Telegram is
        // handled by shareLink but has no menu entry here.
        switch (position) {
            case 0:
                shareLink(ShareType.WHATS_APP, activity, shareParameter);
                break;
            case 1:
                shareLink(ShareType.FACEBOOK, activity, shareParameter);
                break;
            case 2:
                shareLink(ShareType.TWITTER, activity, shareParameter);
                break;
            case 3:
                // Copies shareParameter.url as given; a null shareParameter throws a
                // NullPointerException here.
                StringUtils.copyToClipboard(activity, SHARE_URL_COPY_LABEL, shareParameter.url);
                ToastUtils.showToast(R.string.share_copied);
                break;
        }
    }

    @Override
    public void shareLink(ShareType type, Activity activity, ShareParameter shareParameter) {
        // Switching on a null type throws a NullPointerException; a type with no case does
        // nothing.
        switch (type) {
            case FACEBOOK:
                if (mFacebookShare != null) {
                    mFacebookShare.share(activity, shareParameter);
                }
                break;
            case TWITTER:
                if (mTwitterShare != null) {
                    mTwitterShare.share(activity, shareParameter);
                }
                break;
            case TELEGRAM:
                if(mTelegramShare != null) {
                    mTelegramShare.share(activity, shareParameter);
                }
                break;
            case WHATS_APP:
                if (mWhatsAppShare != null) {
                    mWhatsAppShare.share(activity, shareParameter);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the Facebook sharer receives results, since its CallbackManager needs them to fire
        // the share callback.
        if (mFacebookShare != null) {
            mFacebookShare.onActivityResult(requestCode, resultCode, data);
        }
    }


}
