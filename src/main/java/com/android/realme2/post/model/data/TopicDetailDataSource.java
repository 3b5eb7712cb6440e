/*
 * Backs the topic detail screen. It loads the topic itself and its paged posts, and it sets or
 * removes likes on threads and on product recommendations. Each method sends one request through
 * NetworkManager and lets DataDealUtil parse the body into the callback's type. Errors become
 * onError calls with code 100000. The four like methods return silently on a null or empty id, and
 * on a null callback, without sending anything.
 */
package com.android.realme2.post.model.data;

import android.text.TextUtils;

import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.data.DataDealUtil;
import com.android.realme2.common.entity.PostEntity;
import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.post.contract.TopicDetailContract;
import com.android.realme2.post.model.entity.TopicEntity;
import com.lanmenix.base.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class TopicDetailDataSource implements TopicDetailContract.DataSource {

    /**
     * Posts are requested 20 at a time, sent as a string because query options are a String map.
     */
    private static final String PAGE_SIZE = "20";

    @Override
    public void getPostData(int page, String tcmId, String order,
            CommonListCallback<PostEntity> onDataListener) {
        if (onDataListener == null) {
            return;
        }
        Map<String, String> options = new HashMap<>();
        options.put("page", String.valueOf(page));
        options.put("size", PAGE_SIZE);
        // tcmId is put as given, with no null or empty check.
        options.put("tcmId", tcmId);
        // Only the exact values "Newest" and "Recommend" are forwarded as sortBy. Any other value
        // leaves sortBy out of the query.
        if (StringUtils.isEqual(order, "Newest")) {
            options.put("sortBy", "Newest");
        } else if (StringUtils.isEqual(order, "Recommend")) {
            options.put("sortBy", "Recommend");
        }
        NetworkManager.get().doGetWithParams("api/tcm/postsList", options)
                .subscribe(
                        myArrayListResponse -> DataDealUtil
                                .dealListData(myArrayListResponse, onDataListener, PostEntity.class),
                        throwable -> onDataListener
                                .onError(NetworkHelper.getNetworkErrorMsg(throwable),
                                        100000));
    }

    @Override
    public void getTopicDetail(String tcmId,
            CommonCallback<TopicEntity> onDataListener) {
        if (onDataListener == null) {
            return;
        }
        Map<String, String> options = new HashMap<>();
        // The topic is selected by tcmId in the query, and the body is parsed as a single
        // TopicEntity.
        options.put("tcmId", tcmId);
        NetworkManager.get().doGetWithParams("api/tcm/detail", options)
                .subscribe(
                        myArrayListResponse -> DataDealUtil
                                .dealData(myArrayListResponse, onDataListener, TopicEntity.class),
                        throwable -> onDataListener
                                .onError(NetworkHelper.getNetworkErrorMsg(throwable),
                                        100000));
    }

    @Override
    public void postLike(String id, CommonCallback<String> onDataListener) {
        // The id check runs before the callback check, so with an empty id the caller gets neither
        // a result nor onError.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        if (onDataListener == null) {
            return;
        }
        String url = "api/thread/{id}/like".replace("{id}", id);
        // This is a POST with no body. dealData is called without a target class, matching the
        // callback's String result type.
        NetworkManager.get().doPost(url)
                .subscribe(
                        myArrayListResponse -> DataDealUtil
                                .dealData(myArrayListResponse, onDataListener),
                        throwable -> onDataListener
                                .onError(NetworkHelper.getNetworkErrorMsg(throwable),
                                        100000));
    }

    @Override
    public void deleteLike(String id, CommonCallback<String> onDataListener) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        if (onDataListener == null) {
            return;
        }
        // Removing a like is also a POST, sent to the dislike path of the same thread.
        String url = "api/thread/{id}/dislike".replace("{id}", id);
        NetworkManager.get().doPost(url)
                .subscribe(
                        myArrayListResponse -> DataDealUtil
                                .dealData(myArrayListResponse, onDataListener),
                        throwable -> onDataListener
                                .onError(NetworkHelper.getNetworkErrorMsg(throwable),
                                        100000));
    }

    @Override
    public void postProductLike(String id, CommonCallback<String> onDataListener) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        if (onDataListener == null) {
            return;
        }
        // This is the same flow as postLike, but for product recommendations: with id "9" the URL
        // is api/product-recommend/9/like.
        String url = "api/product-recommend/{id}/like".replace("{id}", id);
        NetworkManager.get().doPost(url)
                .subscribe(
                        myArrayListResponse -> DataDealUtil
                                .dealData(myArrayListResponse, onDataListener),
                        throwable -> onDataListener
                                .onError(NetworkHelper.getNetworkErrorMsg(throwable),
                                        100000));
    }

    @Override
    public void deleteProductLike(String id, CommonCallback<String> onDataListener) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        if (onDataListener == null) {
            return;
        }
        // The dislike path of the product recommendation removes the like, again with a bodiless
        // POST.
        String url = "api/product-recommend/{id}/dislike".replace("{id}", id);
        NetworkManager.get().doPost(url)
                .subscribe(
                        myArrayListResponse -> DataDealUtil
                                .dealData(myArrayListResponse, onDataListener),
                        throwable -> onDataListener
                                .onError(NetworkHelper.getNetworkErrorMsg(throwable),
                                        100000));
    }

}
