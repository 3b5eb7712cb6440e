/*
 * Builds every server address the app uses from one base URL. The instance is created lazily with
 * double-checked locking and reads community_env.properties from the classpath only once. The
 * system property, however, is looked up again on every call, so setting it at runtime redirects
 * all later addresses. Each getter appends a fixed path to that base, and the page getters build
 * on the web host.
 */
package com.android.realme2.common.util;

import java.io.InputStream;
import java.util.Properties;

/**
 * The hosts and pages of the community server. All come from one base URL: the system property
 * "community.server" when set (read on every call), else the "server" key of the shipped
 * community_env.properties, which points at this machine.
 */
public class CommunityEnvHelper {
    public static final String PROPERTY_SERVER = "community.server";
    private static final String SETTINGS_FILE = "community_env.properties";
    /**
     * volatile, so that a thread passing the unlocked null check sees a fully built instance.
     */
    private static volatile CommunityEnvHelper mInstance;
    private final String mShippedServer;

    private CommunityEnvHelper() {
        Properties properties = new Properties();
        // try-with-resources closes the stream. A missing resource yields null and leaves the
        // properties empty.
        try (InputStream in = CommunityEnvHelper.class.getClassLoader().getResourceAsStream(SETTINGS_FILE)) {
            if (in != null) {
                properties.load(in);
            }
        } catch (Exception e) {
            // no shipped setting: the loopback default below
        }
        // With no file, or no server key in it, the loopback default is used.
        mShippedServer = properties.getProperty("server", "http://127.0.0.1:8484/");
    }

    public static CommunityEnvHelper get() {
        if (mInstance == null) {
            synchronized (CommunityEnvHelper.class) {
                if (mInstance == null) {
                    mInstance = new CommunityEnvHelper();
                }
            }
        }
        return mInstance;
    }

    private String server() {
        // Normalised to end in a slash. A base set as S becomes S/, so getImageHost then gives
        // S/image/.
        String server = System.getProperty(PROPERTY_SERVER, mShippedServer);
        return server.endsWith("/") ? server : server + "/";
    }

    public String getCommunityApiHost() {
        return server();
    }

    public String getLotteryApiHost() {
        return server();
    }

    public String getLotteryGlobalApiHost() {
        return server();
    }

    /**
     * The web pages (home page, agreements, check-in calendar ...).
     */
    public String getCommunityHost() {
        return server() + "web/";
    }

    public String getCommunityRegionHost() {
        return getCommunityHost();
    }

    public String getCommunityHomePageUrl() {
        return getCommunityHost();
    }

    public String getImageHost() {
        return server() + "image/";
    }

    public String getStoreRealmeHost() {
        return server() + "store/";
    }

    public String getStoreBuyHost() {
        return server() + "buy/";
    }

    /**
     * A fixed package name that does not depend on the server setting.
     */
    public String getStorePkg() {
        return "com.realme.store";
    }

    public String getVIPExclusiveServiceHotlineUrl() {
        return getCommunityHost() + "vip/hotline";
    }

    public String getAppH5UpdateUrl() {
        // Ends in pkg= so that a caller can append a package name directly.
        return getCommunityHost() + "app/update?pkg=";
    }

    public String getPrivacyPolicyUrl() {
        return getCommunityHost() + "android/privacy-policy";
    }

    public String getUserAgreementUrl() {
        return getCommunityHost() + "android/user-agreement";
    }

    public String getLotteryShareUrl() {
        return getCommunityHost() + "lottery/share";
    }

    public String getAccountDeleteUrl() {
        return getCommunityHost() + "account/delete";
    }
}
