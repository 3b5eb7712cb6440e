/*
 * Builds query maps for the two short-video GETs and passes both through one helper. The helper
 * parses the reply into a ShortVideoEntity or reports the network error with code 100000.
 */
package com.android.realme2.home.model.data;

import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.DataDealUtil;
import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.home.contract.ShortVideoContract;
import com.android.realme2.home.model.entity.ShortVideoEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * Short videos from api/short-video: the video of a post, and the one that follows a given video
 * in the feed. An empty answer means there is none.
 */
public class ShortVideoDataSource implements ShortVideoContract.DataSource {

    @Override
    public void getCurrentShortVideo(long threadId, String url, String source, CommonCallback<ShortVideoEntity> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("threadId", String.valueOf(threadId));
        // A null url or source goes out as an empty string, so both keys are always sent, whereas
        // getShortVideoData drops null values.
        params.put("url", url == null ? "" : url);
        params.put("source", source == null ? "" : source);
        get("api/short-video/current", params, callback);
    }

    @Override
    public void getShortVideoData(Long id, Long tenantId, String scene, Long productId, String model,
            CommonCallback<ShortVideoEntity> callback) {
        Map<String, String> params = new HashMap<>();
        // id is always written, even when the other filters are absent.
        params.put("id", String.valueOf(id));
        put(params, "tenantId", tenantId);
        put(params, "scene", scene);
        put(params, "productId", productId);
        put(params, "model", model);
        get("api/short-video/next", params, callback);
    }

    /**
     * Adds the key only for a non-null value; tenantId 7 adds tenantId=7, while a null tenantId
     * adds no key at all.
     */
    private static void put(Map<String, String> params, String key, Object value) {
        if (value != null) {
            params.put(key, String.valueOf(value));
        }
    }

    /**
     * Shared by both requests, so both parse the reply the same way and report failures with the
     * same code.
     */
    private static void get(String url, Map<String, String> params, CommonCallback<ShortVideoEntity> callback) {
        NetworkManager.get().doGetWithParams(url, params)
                .subscribe(json -> DataDealUtil.dealData(json, callback, ShortVideoEntity.class),
                        t -> callback.onError(NetworkHelper.getNetworkErrorMsg(t), 100000));
    }
}
