/*
 * Static helpers that send text, a title, an image address and a link to several share targets.
 * The W and S targets are reached through reflection on WManager, SManager and SShareService. Any
 * lookup or invocation failure is logged and swallowed, so callers get no result or error back.
 * When an image address is missing, the default comes from getDomesticDefeatImageUrl, which
 * rewrites the host of SHARE_IMAGE_URL. Twitter and Facebook go through helper libraries, while
 * WhatsApp and Telegram are sent as plain-text ACTION_SEND intents restricted by package to those
 * apps.
 */
package com.android.realme.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.android.realme.R;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;

import com.android.realme.utils.ResHelper;

import io.galvafen.open.sdk.callback.IWCallBack;
import io.galvafen.s.SManager;
import io.galvafen.s.share.SShareService;
import com.lanmenix.base.util.LogUtils;
import io.galvafen.w.WManager;

import java.lang.reflect.Method;

import facebookshare.FacebookShareHelper;

import callback.ShareCallback;

import com.lanmenix.base.util.AppContextHolder;

import twitter.ShareManager;

import tweet.ShareBuilder;

public class ShareUtils {
    public static final String SHARE_IMAGE_URL = "https://static.brand.example/static/logo_zh.webp";
    private static final String TELEGRAM_PACKAGE = "org.telegram.messenger";
    private static final String WHATSAPP_PACKAGE = "com.whatsapp";
    private static final String TEXT_TYPE = "text/plain";
    /**
     * Public labels for the four share targets handled by the methods below.
     */
    public static final String FACEBOOK = "Facebook";
    public static final String TWITTER = "Twitter";
    public static final String WHATSAPP = "Whatsapp";
    public static final String TELEGRAM = "Telegram";

    /**
     * 获取默认分享图片网址
     *
     * @return String
     */
    public static String getDomesticDefeatImageUrl() {
        // String.replace swaps every occurrence of the first host for the second and leaves the
        // path unchanged, so the result names the same file on the other host.
        return SHARE_IMAGE_URL.replace("static.brand.example", "r11.mirror.example");
    }

    /**
     * 注册分享后返回的intent
     *
     * @param intent 返回的intent
     */
    @SuppressWarnings("JavaReflectionMemberAccess")
    public static void registerActivityResultListener(Intent intent) {
        try {
            // getMethod finds only public methods; if this one is absent, NoSuchMethodException
            // lands in the catch below and the intent is dropped after a log line.
            Method method = SManager.class.getMethod("registerShareActivityNewIntent", Intent.class);
            method.setAccessible(true);
            // Passing the Class object as receiver works only when the target is static, because
            // invoke ignores the receiver for static methods.
            method.invoke(SManager.class, intent);
        } catch (Exception e) {
            LogUtils.e("registerActivityResultListener: " + e.getMessage());
        }
    }

    /**
     * 释放分享相关资源
     */
    @SuppressWarnings("JavaReflectionMemberAccess")
    public static void release() {
        try {
            // WManager is released first; both releases share one try block, so a failure here
            // skips the SShareService release below.
            Method wMethod = WManager.class.getMethod("release");
            wMethod.setAccessible(true);
            wMethod.invoke(WManager.class);
            // reads a static field of SShareService before its release is invoked
            int shareServiceValue = SShareService.a;

            Method sMethod = SShareService.class.getMethod("release");
            sMethod.setAccessible(true);
            sMethod.invoke(SShareService.class);
        } catch (Exception e) {
            LogUtils.e("release share error: " + e.getMessage());
        }
    }

    /**
     * 分享到 W (反射调用)
     *
     * @param content 需要分享的内容
     * @param url     需要分享的链接地址
     */
    @SuppressWarnings("JavaReflectionMemberAccess")
    public static void shareToW(String content, final String title, String shareUrl, final String url) {
        try {
            Method method = WManager.class.getMethod("share", Activity.class, String.class, String.class, String.class, String.class, IWCallBack.class);
            method.setAccessible(true);
            // TextUtils.isEmpty treats both null and "" as empty, so the W target always receives
            // a non-empty image address.
            if (TextUtils.isEmpty(shareUrl)) {
                shareUrl = getDomesticDefeatImageUrl();
            }
            // The final null means no IWCallBack is registered, so the share outcome never reaches
            // the caller.
            method.invoke(WManager.class, AppContextHolder.getTopActivity(), content, title, shareUrl, url, null);

        } catch (Exception e) {
            LogUtils.e("shareToW: " + e.getMessage());
        }
    }

    /**
     * 分享到 S (反射调用)
     *
     * @param content 需要分享的内容
     * @param url     需要分享的链接地址
     */
    @SuppressWarnings("JavaReflectionMemberAccess")
    public static void shareToS(String content, final String title, String url) {
        try {
            Method method = SManager.class.getMethod("onShare", Activity.class, String.class, String.class, String.class, String.class);
            method.setAccessible(true);
            // This overload has no image parameter and always sends the default image; the
            // reflected onShare takes the image before the link, so the order differs from this
            // method's parameters.
            method.invoke(SManager.class, AppContextHolder.getTopActivity(), content, title, getDomesticDefeatImageUrl(), url);
        } catch (Exception e) {
            LogUtils.e("shareToS: " + e.getMessage());
        }
    }


    /**
     * 分享到朋友圈
     *
     * @param content  分享的内容
     * @param imageUrl 分享的图标链接
     * @param url      分享的链接
     */
    public static void shareToMoment(String content, final String title, String imageUrl, String url) {
        try {
            Method method = WManager.class.getMethod("shareToMonent", Activity.class, String.class, String.class, String.class, String.class, IWCallBack.class);
            method.setAccessible(true);
            // Same fallback as shareToW: a null or empty imageUrl becomes the default image
            // address.
            imageUrl = TextUtils.isEmpty(imageUrl) ? getDomesticDefeatImageUrl() : imageUrl;
            method.invoke(WManager.class, AppContextHolder.getTopActivity(), content, title, imageUrl, url, null);
        } catch (Exception e) {
            LogUtils.e("shareToM: " + e.getMessage());
        }
    }

    /**
     * 分享到s
     *
     * @param content  分享的内容
     * @param imageUrl 分享的图标链接
     * @param url      分享的链接
     */
    public static void shareToS(String content, String title, String url, String imageUrl) {
        try {
            Method method = SManager.class.getMethod("onShare", Activity.class, String.class, String.class, String.class, String.class);
            method.setAccessible(true);
            // Unlike the three-argument overload, imageUrl is passed through with no default, so
            // an empty value reaches onShare unchanged.
            method.invoke(SManager.class, AppContextHolder.getTopActivity(), content, title, imageUrl, url);
        } catch (Exception e) {
            LogUtils.e("shareToS: " + e.getMessage());
        }
    }


    public static void shareToTwitter(String url,String title){
        Log.i("xxx",url+"share");
        // ShareBuilder receives the url parameter as its text and the title parameter as its link.
        ShareManager.share(AppContextHolder.getContext(), new ShareBuilder().setText(url).setUrl(title));
    }

    public static void shareToFacebook(Activity activity,String url,String title){
        // The url parameter becomes the quote and the title parameter is parsed with Uri.parse as
        // the content link.
        ShareLinkContent.Builder content=new ShareLinkContent.Builder().setQuote(url).setContentUrl(Uri.parse(title));
        FacebookShareHelper.share(activity, content, new ShareCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {

            }

            @Override
            public void onFailed(Throwable throwable) {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    public static void shareToWhatsApp(Context context,String url){
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setPackage(WHATSAPP_PACKAGE);
        intent.setType(TEXT_TYPE);
        intent.putExtra(Intent.EXTRA_TEXT, url);
        // The chooser title comes from str_share_to_whatsapp, and setPackage limits the offered
        // targets to the WhatsApp package.
        context.startActivity(Intent.createChooser(intent, ResHelper.getString(R.string.str_share_to_whatsapp)));
    }


    public static void shareToTelegram(Context context,String url){
        Intent intent = new Intent(Intent.ACTION_SEND);
        //设置要发送的包名
        intent.setPackage(TELEGRAM_PACKAGE);
        //需要分享的文字
        intent.setType(TEXT_TYPE);
        intent.putExtra(Intent.EXTRA_TEXT, url);
        // Unlike shareToWhatsApp, this intent is started directly, with no chooser.
        context.startActivity(intent);
    }
}
