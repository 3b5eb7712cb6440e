/*
 * Plain JUnit tests that feed raw JSON envelopes to DataDealUtil and record which callbacks fire,
 * in what order, and with what. Each recorder appends a short string per call, so one assertEquals
 * on the list's toString checks both sequence and arguments: "[success, msg ok]" means onSuccess
 * ran, then onSuccessMsg with "ok". The cases cover typed and text data, lists with page info,
 * empty data, numeric and text error codes, token expiry and input that is not JSON.
 */
package com.android.realme2.app.data;

import static org.junit.Assert.assertEquals;

import com.android.realme2.app.entity.ListPageInfoEntity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** DataDealUtil's reading of the envelope: data, list with page info, empty, error, token expiry. */
public class DataDealUtilTest {

    /**
     * Target type for parsed data; a field absent from the JSON keeps its default, so count stays
     * 0.
     */
    public static class Item {
        public String name;
        public int count;
    }

    /** Records which callback method ran and with what. */
    private static class Recorder<T> extends CommonCallback<T> {
        /**
         * The assertions compare the whole list, so an extra, missing or reordered callback fails
         * them.
         */
        final List<String> calls = new ArrayList<>();
        /**
         * Holds the value from the last onSuccess, and stays null if it never ran.
         */
        T data;

        @Override
        public void onSuccess(T data) {
            this.data = data;
            calls.add("success");
        }

        @Override
        public void onError(String msg, int code) {
            calls.add("error " + code + " " + msg);
        }

        @Override
        public void onEmpty() {
            calls.add("empty");
        }

        @Override
        public void onTokenExpire() {
            calls.add("token");
        }

        @Override
        public void onSuccessMsg(String msg) {
            calls.add("msg " + msg);
        }
    }

    /**
     * List counterpart of Recorder; onEmpty receives the list, so its size can be recorded.
     */
    private static class ListRecorder extends CommonListCallback<Item> {
        final List<String> calls = new ArrayList<>();
        List<Item> data;
        ListPageInfoEntity pageInfo;

        @Override
        public void onSuccess(List<Item> data, ListPageInfoEntity pageInfo) {
            this.data = data;
            this.pageInfo = pageInfo;
            calls.add("success");
        }

        @Override
        public void onError(String msg, int code) {
            calls.add("error " + code + " " + msg);
        }

        @Override
        public void onEmpty(List<Item> data) {
            calls.add("empty " + data.size());
        }

        @Override
        public void onTokenExpire() {
            calls.add("token");
        }
    }

    @Test
    public void dataIsParsedOrHandedOverAsText() {
        Recorder<Item> typed = new Recorder<>();
        DataDealUtil.dealData("{\"code\":0,\"message\":\"ok\",\"data\":{\"name\":\"a\",\"count\":3}}", typed, Item.class);
        // onSuccessMsg follows onSuccess and carries the envelope's message.
        assertEquals("[success, msg ok]", typed.calls.toString());
        assertEquals(3, typed.data.count);

        Recorder<String> text = new Recorder<>();
        // Without a class argument the data is handed over as text: a JSON string gives its
        // content, 42 without quotes.
        DataDealUtil.dealData("{\"code\":0,\"message\":\"liked\",\"data\":\"42\"}", text);
        assertEquals("42", text.data);
        Recorder<String> object = new Recorder<>();
        // An object given as text comes back as its compact JSON.
        DataDealUtil.dealData("{\"code\":0,\"data\":{\"k\":1}}", object);
        assertEquals("{\"k\":1}", object.data);

        Recorder<Boolean> flag = new Recorder<>();
        DataDealUtil.dealData("{\"code\":0,\"data\":false}", flag, Boolean.class);
        // With no message field, onSuccessMsg still fires with an empty string, hence "msg " with
        // a trailing space; false counts as data, not as empty.
        assertEquals("[success, msg ]", flag.calls.toString());
        assertEquals(Boolean.FALSE, flag.data);
    }

    @Test
    public void listCarriesItsPageInfo() {
        ListRecorder list = new ListRecorder();
        // pageInfo sits next to data at the top level of the envelope, not inside it.
        DataDealUtil.dealListData("{\"code\":0,\"data\":[{\"name\":\"a\"},{\"name\":\"b\"}],"
                + "\"pageInfo\":{\"currentPage\":2,\"size\":2,\"totalElements\":5,\"totalPages\":3,\"isFirst\":false,\"isLast\":false}}",
                list, Item.class);
        // Only onSuccess is expected on this path, with no message call after it.
        assertEquals("[success]", list.calls.toString());
        assertEquals("b", list.data.get(1).name);
        assertEquals(2, list.pageInfo.currentPage);
        assertEquals(5, list.pageInfo.totalElements);
        assertEquals(false, list.pageInfo.isLast);
    }

    @Test
    public void emptyDataGoesToOnEmpty() {
        Recorder<Item> absent = new Recorder<>();
        // A success code with no data field goes to onEmpty alone.
        DataDealUtil.dealData("{\"code\":0,\"message\":\"ok\"}", absent, Item.class);
        Recorder<String> blank = new Recorder<>();
        DataDealUtil.dealData("{\"code\":0,\"data\":\"\"}", blank);
        assertEquals("[empty]", absent.calls.toString());
        // An empty text is a value: the callers compare it with "" (SearchActivity.isShowHotTopic).
        assertEquals("[success, msg ]", blank.calls.toString());

        ListRecorder list = new ListRecorder();
        // An empty array goes to onEmpty with that empty list, recorded as "empty 0", not to
        // onSuccess.
        DataDealUtil.dealListData("{\"code\":0,\"data\":[],\"pageInfo\":{\"isLast\":true}}", list, Item.class);
        assertEquals("[empty 0]", list.calls.toString());
    }

    @Test
    public void errorCodesAndTokenExpiry() {
        Recorder<Item> error = new Recorder<>();
        // Any other numeric code goes to onError with the envelope's message and code; null data
        // here is not treated as empty.
        DataDealUtil.dealData("{\"code\":10001,\"message\":\"banned\",\"data\":null}", error, Item.class);
        assertEquals("[error 10001 banned]", error.calls.toString());

        Recorder<String> token = new Recorder<>();
        // Code 401 goes only to onTokenExpire, with no onError, on both the single and the list
        // paths.
        DataDealUtil.dealData("{\"code\":401,\"message\":\"token expired\"}", token);
        ListRecorder listToken = new ListRecorder();
        DataDealUtil.dealListData("{\"code\":401,\"message\":\"token expired\"}", listToken, Item.class);
        assertEquals("[token]", token.calls.toString());
        assertEquals("[token]", listToken.calls.toString());

        Recorder<String> broken = new Recorder<>();
        // Input that is not JSON, the empty string included, ends in onError with code 50001 and a
        // message ending in a space.
        DataDealUtil.dealData("<html>", broken);
        ListRecorder brokenList = new ListRecorder();
        DataDealUtil.dealListData("", brokenList, Item.class);
        assertEquals("[error 50001 unknown error ]", broken.calls.toString());
        assertEquals("[error 50001 unknown error ]", brokenList.calls.toString());
    }

    @Test
    public void lotteryEnvelopeHasATextCode() {
        Recorder<Item> ok = new Recorder<>();
        // This envelope's code is a string, and "success" marks success.
        DataDealUtil.dealLotteryData("{\"code\":\"success\",\"message\":\"ok\",\"data\":{\"name\":\"draw\"}}", ok, Item.class);
        assertEquals("draw", ok.data.name);

        Recorder<String> text = new Recorder<>();
        // With String.class this method hands the data object back as its JSON text.
        DataDealUtil.dealOtherStrData("{\"code\":\"success\",\"data\":{\"uuid\":\"u1\"}}", text, String.class);
        assertEquals("{\"uuid\":\"u1\"}", text.data);

        Recorder<Item> error = new Recorder<>();
        // Other text codes reach onError as numbers, so "400" arrives as 400; "401" again means
        // token expiry alone.
        DataDealUtil.dealLotteryData("{\"code\":\"400\",\"message\":\"closed\"}", error, Item.class);
        Recorder<Item> token = new Recorder<>();
        DataDealUtil.dealLotteryData("{\"code\":\"401\",\"message\":\"token expired\"}", token, Item.class);
        assertEquals("[error 400 closed]", error.calls.toString());
        assertEquals("[token]", token.calls.toString());
    }
}
