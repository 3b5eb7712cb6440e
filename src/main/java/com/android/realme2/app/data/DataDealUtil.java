/*
 * Turns a response body into a callback call. Single-value calls go through parse, then dealFail,
 * then deliver; each step that stops the flow has already called the callback, so the caller only
 * returns. dealListData reads the community list envelope through ResponseListEntity with its own
 * checks. dealLotteryData turns the lottery's text code into a number so that dealFail can judge
 * it.
 */
package com.android.realme2.app.data;

import com.android.realme2.app.entity.ListPageInfoEntity;
import com.android.realme2.app.entity.ResponseEntity;
import com.android.realme2.app.entity.ResponseListEntity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanmenix.base.network.GsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the server's envelope (ENVELOPE form in README) and hands the outcome to a callback.
 * Community API: {"code":0,"message":..,"data":..[,"pageInfo":{..}]}, code 0 success, 401 token
 * expired. Lottery API: {"code":"success"|"<number>","message":..,"data":..}.
 */
public class DataDealUtil {
    private static final int CODE_SUCCESS = 0;
    private static final int CODE_TOKEN_EXPIRE = 401;
    /**
     * Code reported for failures found here rather than sent by the server: unreadable JSON, data
     * that does not convert, or a lottery code that is not a number.
     */
    private static final int CODE_UNKNOWN = 50001;
    private static final String LOTTERY_SUCCESS = "success";
    private static final String MSG_UNKNOWN_ERROR = "unknown error ";

    private DataDealUtil() {
    }

    /**
     * Hands the data over as text.
     */
    public static void dealData(String json, CommonCallback<String> callback) {
        ResponseEntity response = parse(json, ResponseEntity.class, callback);
        if (response == null || dealFail(response.code, response.message, callback)) {
            return;
        }
        deliver(response.data, response.message, callback, String.class);
    }

    public static <T> void dealData(String json, CommonCallback<T> callback, Class<T> cls) {
        ResponseEntity response = parse(json, ResponseEntity.class, callback);
        if (response == null || dealFail(response.code, response.message, callback)) {
            return;
        }
        deliver(response.data, response.message, callback, cls);
    }

    public static <T> void dealListData(String json, CommonListCallback<T> callback, Class<T> cls) {
        // Read with GsonUtils.fromJson rather than parse; a null result ends in onError with
        // CODE_UNKNOWN.
        ResponseListEntity response = GsonUtils.fromJson(json, ResponseListEntity.class);
        if (response == null) {
            callback.onError(MSG_UNKNOWN_ERROR, CODE_UNKNOWN);
            return;
        }
        // Checked before isFail, so a 401 reaches onTokenExpire rather than onError.
        if (response.code == CODE_TOKEN_EXPIRE) {
            callback.onTokenExpire();
            return;
        }
        if (response.isFail()) {
            callback.onError(response.message, response.code);
            return;
        }
        List<T> list = null;
        // Data that is missing or is not an array counts as an empty page.
        if (response.data != null && response.data.isJsonArray()) {
            list = GsonUtils.fromJsonList(response.data.toString(), cls);
        }
        if (list == null || list.isEmpty()) {
            callback.onEmpty(new ArrayList<>());
            return;
        }
        // A missing pageInfo becomes a fresh ListPageInfoEntity, so onSuccess never gets null.
        ListPageInfoEntity pageInfo = response.pageInfo != null ? response.pageInfo : new ListPageInfoEntity();
        callback.onSuccess(list, pageInfo);
    }

    public static <T> void dealLotteryData(String json, CommonCallback<T> callback, Class<T> cls) {
        JsonObject response = parse(json, JsonObject.class, callback);
        if (response == null) {
            return;
        }
        String message = text(response.get("message"));
        String code = text(response.get("code"));
        // For code "success" the data is delivered. "401" gives onTokenExpire, "500" gives onError
        // with 500, and a code that is not a number, such as "fail", gives onError with 50001.
        if (!LOTTERY_SUCCESS.equals(code)) {
            int number;
            try {
                number = Integer.parseInt(code);
            } catch (NumberFormatException e) {
                number = CODE_UNKNOWN;
            }
            dealFail(number, message, callback);
            return;
        }
        deliver(response.get("data"), message, callback, cls);
    }

    /**
     * The lottery envelope with its data handed over as text.
     */
    public static void dealOtherStrData(String json, CommonCallback<String> callback, Class<String> cls) {
        dealLotteryData(json, callback, cls);
    }

    private static <E> E parse(String json, Class<E> cls, CommonCallback<?> callback) {
        E response = null;
        try {
            // Null or empty input, and any top-level JSON that is not an object, leave response
            // null and end in onError.
            JsonElement element = JsonParser.parseString(json == null ? "" : json);
            response = element.isJsonObject() ? GsonUtils.getGson().fromJson(element, cls) : null;
        } catch (RuntimeException e) {
            // not JSON: reported below
        }
        if (response == null) {
            callback.onError(MSG_UNKNOWN_ERROR, CODE_UNKNOWN);
        }
        return response;
    }

    /**
     * Returns true when the code is no success and the callback has been told.
     */
    private static boolean dealFail(int code, String message, CommonCallback<?> callback) {
        if (code == CODE_SUCCESS) {
            return false;
        }
        if (code == CODE_TOKEN_EXPIRE) {
            callback.onTokenExpire();
        } else {
            // A null message is replaced with the fixed unknown-error text.
            callback.onError(message == null ? MSG_UNKNOWN_ERROR : message, code);
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private static <T> void deliver(JsonElement data, String message, CommonCallback<T> callback, Class<T> cls) {
        // Empty means missing, JSON null, an empty array, or an empty string primitive when the
        // target is not String; for a String target, an empty string still goes to onSuccess.
        if (data == null || data.isJsonNull()
                || (data.isJsonPrimitive() && data.getAsString().isEmpty() && cls != String.class)
                || (data.isJsonArray() && data.getAsJsonArray().size() == 0)) {
            callback.onEmpty();
            return;
        }
        T value;
        if (cls == String.class) {
            // The data as text: a primitive gives its own value, and an object or array gives its
            // JSON text.
            value = (T) text(data);
        } else {
            try {
                // A conversion failure goes to onError with CODE_UNKNOWN instead of reaching the
                // caller as an exception.
                value = GsonUtils.getGson().fromJson(data, cls);
            } catch (RuntimeException e) {
                callback.onError(MSG_UNKNOWN_ERROR, CODE_UNKNOWN);
                return;
            }
        }
        callback.onSuccess(value);
        // onSuccessMsg follows onSuccess, with an empty string in place of a null message.
        callback.onSuccessMsg(message == null ? "" : message);
    }

    private static String text(JsonElement element) {
        // A missing member and JSON null both read as empty text, so message and code are never
        // null.
        if (element == null || element.isJsonNull()) {
            return "";
        }
        // A number 5 gives "5", and a JSON string gives its content without quotes.
        return element.isJsonPrimitive() ? element.getAsString() : element.toString();
    }
}
