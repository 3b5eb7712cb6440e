/*
 * Turns network exceptions into user-facing text, points NetworkManager at the current community
 * API host, and classifies URLs by comparing them with hosts and pages reported by
 * CommunityEnvHelper. Only refreshBaseUrl needs the lazily built singleton. The URL checks and
 * getNetworkErrorMsg are static, and every URL check returns false for empty input.
 */
package com.android.realme.utils.helper;

import android.net.Uri;
import android.text.TextUtils;

import com.android.realme.utils.ResHelper;
import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.common.util.CommunityEnvHelper;
import com.lanmenix.base.util.LogUtils;
import com.lanmenix.community.R;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.cert.CertPathValidatorException;

/**
 * Address errors Sokect TimeOutError UnknownHostException
 */
public class NetworkHelper {
    private static final String LOTTERY_PATH = "/lottery/";
    /**
     * DNS failure, socket timeout and certificate path failure share one localized network-error
     * string; any other throwable yields its own message, which can be null.
     */
    public static String getNetworkErrorMsg(Throwable e) {
        if (e instanceof UnknownHostException
                || e instanceof SocketTimeoutException || e instanceof CertPathValidatorException) {
            return ResHelper.getString(R.string.str_http_network_error);
        } else {
            return e.getMessage();
        }
    }

    /**
     * volatile lets the double-checked get() publish a fully constructed instance to other threads
     * without locking on every call.
     */
    private static volatile NetworkHelper mInstance;

    public static NetworkHelper get() {
        if (mInstance == null) {
            synchronized (NetworkHelper.class) {
                if (mInstance == null) {
                    mInstance = new NetworkHelper();
                }
            }
        }
        return mInstance;
    }

    private NetworkHelper() {

    }

    /**
     * The host is read fresh on every call, so the base URL follows whatever environment
     * CommunityEnvHelper currently reports.
     */
    public void refreshBaseUrl() {
        String host = CommunityEnvHelper.get().getCommunityApiHost();
        LogUtils.d("refreshBaseUrl: " + host);
        NetworkManager.get().setBaseUrl(host);
    }

    private static String getHost(String url) {
        // The "http" prefix test also admits https; any other input, including an empty one, gives
        // "".
        if (TextUtils.isEmpty(url) || !url.startsWith("http")) {
            return "";
        }
        return Uri.parse(url).getHost();
    }

    private static final String HTTPS = "https://";

    public static boolean isCommunityHomeH5Url(String url) {
        // Accepts the configured home page URL itself, or a URL that equals it once a trailing
        // slash is appended. A home page configured with a final slash therefore also matches the
        // same address without it.
        return !TextUtils.isEmpty(url)
                && url.startsWith(HTTPS)
                && (CommunityEnvHelper.get().getCommunityHomePageUrl().equals(url)
                || CommunityEnvHelper.get().getCommunityHomePageUrl().equals(url + "/"));
    }

    public static boolean isLotteryH5Url(String url) {
        // Requires the community host as prefix and "/lottery/" anywhere after it, including in
        // the query string.
        return !TextUtils.isEmpty(url)
                && url.startsWith(CommunityEnvHelper.get().getCommunityHost())
                && url.contains(LOTTERY_PATH);
    }

    public static boolean isCommunityH5Url(String url) {
        // This is a prefix match, so every page below the home page URL counts, not only the home
        // page.
        return !TextUtils.isEmpty(url)
                && url.startsWith(CommunityEnvHelper.get().getCommunityHomePageUrl());
    }

    public static boolean isEnableWaterMarkUrl(String url) {
        // This check and the two store checks below are plain prefix tests against hosts read from
        // CommunityEnvHelper on each call.
        return !TextUtils.isEmpty(url)
                && url.startsWith(CommunityEnvHelper.get().getImageHost());
    }


    public static boolean isStoreRealmeUrl(String url) {
        return !TextUtils.isEmpty(url)
                && url.startsWith(CommunityEnvHelper.get().getStoreRealmeHost());
    }

    public static boolean isStoreBuyUrl(String url) {
        return !TextUtils.isEmpty(url)
                && url.startsWith(CommunityEnvHelper.get().getStoreBuyHost());
    }

}
