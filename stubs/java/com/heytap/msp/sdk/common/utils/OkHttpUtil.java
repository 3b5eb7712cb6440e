// Stand-in for the MSP SDK's OkHttpUtil: one client; a URL is "in the queue" while its call runs.
package com.heytap.msp.sdk.common.utils;

import android.content.Context;

import java.io.IOException;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OkHttpUtil {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Set<String> RUNNING = ConcurrentHashMap.newKeySet();

    public static OkHttpClient get() {
        return CLIENT;
    }

    public static boolean isUrlInCallQueue(String url) {
        return RUNNING.contains(url);
    }

    public static void doPostAsync(Context context, String url, String json, Callback callback) {
        Request request = new Request.Builder().url(url)
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
                .build();
        RUNNING.add(url);
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                RUNNING.remove(url);
                callback.onFailure(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                RUNNING.remove(url);
                callback.onResponse(call, response);
            }
        });
    }
}
