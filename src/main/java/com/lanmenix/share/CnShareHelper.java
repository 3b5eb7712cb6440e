/*
 * Supplies a share panel with four targets (WeChat chat, WeChat Moments, Sina Weibo, copy link)
 * and routes a tapped position to the matching sharer. The order of getShareList's entries matches
 * the switch in handleShareItemClick, so positions 0 to 3 line up. initCN must be called before
 * any WeChat share, because that branch uses mWechatShare without a null check. Weibo calls and
 * activity results are skipped until initCN has run.
 */
package com.lanmenix.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;

import com.lanmenix.base.util.AppContextHolder;
import com.lanmenix.base.util.StringUtils;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.rule.common.share.IBaseShareHelper;
import com.lanmenix.rule.common.share.ShareItemEntity;
import com.lanmenix.rule.common.share.ShareParameter;
import com.lanmenix.rule.common.share.ShareType;
import com.lanmenix.share.sina.SinaWeiboShare;
import com.lanmenix.share.wechat.WechatShare;

import java.util.ArrayList;
import java.util.List;

public class CnShareHelper implements IBaseShareHelper {
    private Context mContext;
    /**
     * Label attached to the clipboard entry when the link is copied.
     */
    public static final String SHARE_URL_COPY_LABEL = "shareUrl";
    private WechatShare mWechatShare;
    private SinaWeiboShare mSinaWeiboShare;

    public CnShareHelper() {
        mContext= AppContextHolder.getContext();
    }

    @Override
    public List<ShareItemEntity> getShareList() {
        List<ShareItemEntity> shareList = new ArrayList<>();
        // The icon and name arrays must keep the same order and length as the switch cases, since
        // the loop below reads four fixed indices from both.
        int[] drawableIds = {R.drawable.rmbase_share_wechat_session, R.drawable.rmbase_share_wechat_timeline, R.drawable.rmbase_share_sina_webo, R.drawable.rmbase_share_copylink_white};
        String[] shareNames = {mContext.getResources().getString(R.string.share_share_wechat_session), mContext.getResources().getString(R.string.share_share_wechat_timeline), mContext.getResources().getString(R.string.share_share_sina_weibo), mContext.getResources().getString(R.string.share_share_copy_link)};
        for (int i = 0; i < 4; i++) {
            ShareItemEntity item = new ShareItemEntity();
            item.icon = drawableIds[i];
            item.name = shareNames[i];
            shareList.add(item);
        }
        return shareList;
    }

    @Override
    public void initCN(String sinaAppKey, String wxAppId) {
        mWechatShare = new WechatShare(AppContextHolder.getContext(), wxAppId);
        mSinaWeiboShare = new SinaWeiboShare(sinaAppKey);
    }

    /**
     * Intentionally empty, so foreign-platform setup leaves this helper unchanged.
     */
    @Override
    public void initForeign(String appId, String twitterAppKey, String twitterAppSecret) {

    }

    @Override
    public void handleShareItemClick(int position, Activity activity, ShareParameter parameter) {
        // Fills in the default app logo when the caller gave no thumbnail; the caller's parameter
        // object is changed in place.
        if(parameter.bitmap == null){
            parameter.bitmap = BitmapFactory.decodeResource(AppContextHolder.getContext().getResources(), R.drawable.share_share_logo_app_default);
        }
        // Positions outside 0 to 3 do nothing, though the default bitmap has already been
        // assigned.
        switch (position) {
            case 0:
                shareLink(ShareType.WECHAT_SESSION, activity,parameter);
                break;
            case 1:
                shareLink(ShareType.WECHAT_TIMELINE,activity,parameter);
                break;
            case 2:
                shareLink(ShareType.SINA_WEIBO, activity,parameter);
                break;
            case 3:
                // Only parameter.url is used here; the bitmap and other fields are ignored.
                StringUtils.copyToClipboard(activity, SHARE_URL_COPY_LABEL, parameter.url);
                ToastUtils.showToast(R.string.share_copied);
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that arrive before initCN has run are dropped instead of forwarded.
        if (mSinaWeiboShare != null) {
            mSinaWeiboShare.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void shareLink(ShareType shareType, Activity activity,  ShareParameter parameter) {
        // Repeats the default-logo step so that callers of shareLink who bypass
        // handleShareItemClick also get a thumbnail.
        if(parameter.bitmap == null){
            parameter.bitmap = BitmapFactory.decodeResource(AppContextHolder.getContext().getResources(), R.drawable.share_share_logo_app_default);
        }
        switch (shareType) {
            case WECHAT_SESSION:
            case WECHAT_TIMELINE:
                // Written into the parameter so that one WechatShare instance can tell chat from
                // Moments.
                parameter.shareType = shareType;
                mWechatShare.share(activity, parameter);
                break;
            case SINA_WEIBO:
                if (mSinaWeiboShare != null) {
                    mSinaWeiboShare.share(activity, parameter);
                }
                break;
            default:
                break;
        }
    }

}
