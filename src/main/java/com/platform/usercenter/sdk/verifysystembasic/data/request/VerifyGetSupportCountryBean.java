/*
 * Holds the request and response shapes for fetching the supported-country list. Request signs
 * itself when constructed: it stamps the current time and stores an MD5 hex digest of the
 * helper-built signing string. Each instance keeps that timestamp and signature fixed from
 * construction on. Result maps the JSON reply with Gson.
 */
package com.platform.usercenter.sdk.verifysystembasic.data.request;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.tools.algorithm.MD5Util;
import com.platform.usercenter.tools.algorithm.UCSignHelper;
import com.platform.usercenter.tools.log.UCLogUtil;

import org.jetbrains.annotations.Nullable;

@Keep
public final class VerifyGetSupportCountryBean {

    @Keep
    public static final class Request {

        @Nullable
        private String sign;
        @Nullable
        private Long timestamp;

        public Request() {
            // Assigned before the helper is handed this, so the object it reads already carries
            // the current time; sign is still null when passed as the second argument.
            timestamp = System.currentTimeMillis();
            String signSource = UCSignHelper.signStrOrderByString(this, sign);
            String signMD5Str = MD5Util.md5Hex(signSource);
            this.sign = signMD5Str;

        }
    }


    @Keep
    public static final class Result {

        @Nullable
        private String defaultCountryCallingCode;
        @Nullable
        private String defaultCountryCode;
        @Nullable
        private String defaultCountryName;
        /**
         * Typed Object, so Gson fills it with generic structures such as lists and maps rather
         * than typed country objects.
         */
        @Nullable
        private Object countryList;

        /**
         * Ignores this instance's fields and returns a new Result; null or empty input and
         * malformed JSON (which is logged) both give null, e.g. fromGson("") returns null without
         * touching Gson.
         */
        @Nullable
        public final Result fromGson(@Nullable String result) {
            if (TextUtils.isEmpty(result)) {
                return null;
            }
            try {
                Gson gson = new Gson();
                return gson.fromJson(result, Result.class);
            } catch (JsonSyntaxException e) {
                UCLogUtil.e("fromJson catch exception = " + e.getMessage());
            }
            return null;
        }

        @Nullable
        public final Object getCountryList() {
            return this.countryList;
        }

        @Nullable
        public final String getDefaultCountryCallingCode() {
            return this.defaultCountryCallingCode;
        }

        @Nullable
        public final String getDefaultCountryCode() {
            return this.defaultCountryCode;
        }

        @Nullable
        public final String getDefaultCountryName() {
            return this.defaultCountryName;
        }

        public final void setCountryList(@Nullable Object countryList) {
            this.countryList = countryList;
        }

        public final void setDefaultCountryCallingCode(@Nullable String defaultCountryCallingCode) {
            this.defaultCountryCallingCode = defaultCountryCallingCode;
        }

        public final void setDefaultCountryCode(@Nullable String defaultCountryCode) {
            this.defaultCountryCode = defaultCountryCode;
        }

        public final void setDefaultCountryName(@Nullable String defaultCountryName) {
            this.defaultCountryName = defaultCountryName;
        }
    }
}
