/*
 * Adds four headers to every outgoing OkHttp request: a fixed source tag, a composed User-Agent,
 * the app version and the channel given at construction. The constructor builds the User-Agent
 * once, so each request reuses the same string. initBuilder, reached through BaseInterceptor, only
 * appends headers and changes nothing else on the request.
 */
package com.android.realme.http;

import android.os.Build;
import android.webkit.WebSettings;

import com.lanmenix.base.util.AppContextHolder;

import java.util.regex.Pattern;

import okhttp3.Request;

/**
 * HTTP头拦截器
 */
public class DefaultHttpHeaderInterceptor extends BaseInterceptor {
    public static final String HEADER_PARAMS_FROM = "from";
    public static final String HEADER_PARAMS_USER_AGENT = "User-Agent";
    public static final String HEADER_PARAMS_VERSION = "version";
    public static final String HEADER_PARAMS_CHANNEL = "channel";
    public static final String HEADER_DEFAULT_VALUE_FROM = "android";

    private static final String USER_AGENT_VALID_EXPR = "";
    private static final Pattern USER_AGENT_INVALID_PATTERN = Pattern.compile("");
    private final String mVersion;
    private final String mUserAgent;
    private final String mChannel;

    /**
     * The version is set first because generateUserAgent reads mVersion when it builds the suffix.
     */
    public DefaultHttpHeaderInterceptor(String channel) {
        mVersion = "3.9.3";
        String tempAgent;
        try {
            // WebSettings.getDefaultUserAgent can throw, for example when the WebView provider
            // can't load. In that case the JVM's http.agent system property is used instead.
            tempAgent = WebSettings.getDefaultUserAgent(AppContextHolder.getContext());
        } catch (Exception e) {
            tempAgent = System.getProperty("http.agent");
        }

        // When the agent does not match the validity expression, every match of the invalid
        // pattern is removed before the app suffix is appended.
        if (!tempAgent.matches(USER_AGENT_VALID_EXPR)) {
            tempAgent = USER_AGENT_INVALID_PATTERN.matcher(tempAgent).replaceAll("");
        }
        mUserAgent = generateUserAgent(tempAgent);
        mChannel = channel;
    }

    /**
     * A null base becomes empty, so the result then starts with a space followed by the app token,
     * Build.MODEL and Build.DISPLAY.
     */
    private String generateUserAgent(String defaultUserAgent) {
        if (defaultUserAgent == null) {
            defaultUserAgent = "";
        }
        return new StringBuilder(defaultUserAgent)
                .append(" realme.android/")
                .append(mVersion)
                .append(" PhoneModel/")
                .append(Build.MODEL)
                .append(" Display/")
                .append(Build.DISPLAY)
                .toString();
    }

    /**
     * addHeader appends rather than replaces, so a header of the same name already on the builder
     * is kept and a second value is added.
     */
    @Override
    protected Request.Builder initBuilder(Request.Builder builder) {
        return builder.addHeader(HEADER_PARAMS_FROM, HEADER_DEFAULT_VALUE_FROM)
                .addHeader(HEADER_PARAMS_USER_AGENT, mUserAgent)
                .addHeader(HEADER_PARAMS_VERSION, mVersion)
                .addHeader(HEADER_PARAMS_CHANNEL, mChannel);
    }
}
