/*
 * Builds each request URL by putting the id into a path template, sends it through NetworkManager,
 * and passes the reply to DataDealUtil for the callback. Most actions share send, which parses the
 * reply as a String. The follow status reads a Boolean, and the two recommendation lists read
 * pages of entities. Every id-based action checks skip first, because send itself calls the
 * callback without a null check.
 */
package com.android.realme2.post.model.data;

import android.text.TextUtils;

import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.data.DataDealUtil;
import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.mine.model.entity.FollowEntity;
import com.android.realme2.post.model.entity.RecommendProductEntity;
import com.lanmenix.base.network.GsonUtils;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

/**
 * Actions on posts and boards shared by many screens: like, favourite, join a board, recommended
 * follows and products. An empty id or a null callback sends nothing; failures use code 100000.
 */
public class CommonPostFunctionDataSource implements BaseDataSource {

    /**
     * Has no null check of its own, so callers must reject a null callback first, as skip does.
     */
    private void send(Observable<String> request, CommonCallback<String> callback) {
        request.subscribe(response -> DataDealUtil.dealData(response, callback),
                throwable -> callback.onError(NetworkHelper.getNetworkErrorMsg(throwable), 100000));
    }

    /**
     * True for a null or empty id or a null callback; skip("", cb) is true. The Object type lets
     * it take either callback kind.
     */
    private static boolean skip(String id, Object callback) {
        return TextUtils.isEmpty(id) || callback == null;
    }

    public void postLike(String threadId, CommonCallback<String> callback) {
        if (skip(threadId, callback)) {
            return;
        }
        // {id} is replaced with the thread id, so 42 gives api/thread/42/like.
        send(NetworkManager.get().doPost("api/thread/{id}/like".replace("{id}", threadId)), callback);
    }

    /**
     * Unliking is a POST to its own path.
     */
    public void deleteLike(String threadId, CommonCallback<String> callback) {
        if (skip(threadId, callback)) {
            return;
        }
        send(NetworkManager.get().doPost("api/thread/{id}/dislike".replace("{id}", threadId)), callback);
    }

    public void postProductLike(String productRecommendId, CommonCallback<String> callback) {
        if (skip(productRecommendId, callback)) {
            return;
        }
        // Product likes use the product-recommend path with the same like and dislike pair as
        // threads.
        send(NetworkManager.get().doPost("api/product-recommend/{id}/like".replace("{id}", productRecommendId)), callback);
    }

    public void deleteProductLike(String productRecommendId, CommonCallback<String> callback) {
        if (skip(productRecommendId, callback)) {
            return;
        }
        send(NetworkManager.get().doPost("api/product-recommend/{id}/dislike".replace("{id}", productRecommendId)), callback);
    }

    public void deleteFavorite(String threadId, CommonCallback<String> callback) {
        if (skip(threadId, callback)) {
            return;
        }
        // Removing a favourite is also a POST to its own path; no call to add one is in this
        // class.
        send(NetworkManager.get().doPost("api/thread/{id}/remove-favorite".replace("{id}", threadId)), callback);
    }

    /**
     * Joins the board, or leaves it when the user has joined it already.
     */
    public void joinForum(String forumId, CommonCallback<String> callback) {
        if (skip(forumId, callback)) {
            return;
        }
        // The same path serves the toggle by POST and the status by GET, in getForumFollowStatus.
        send(NetworkManager.get().doPost("api/forum/join/{id}".replace("{id}", forumId)), callback);
    }

    /**
     * Whether the user has joined the board.
     */
    public void getForumFollowStatus(String forumId, CommonCallback<Boolean> callback) {
        if (skip(forumId, callback)) {
            return;
        }
        // The reply is parsed as a Boolean, so the callback gets the joined state directly.
        NetworkManager.get().doGet("api/forum/join/{id}".replace("{id}", forumId))
                .subscribe(response -> DataDealUtil.dealData(response, callback, Boolean.class),
                        throwable -> callback.onError(NetworkHelper.getNetworkErrorMsg(throwable), 100000));
    }

    /**
     * Counts a click on a phone model link.
     */
    public void logPhoneModelClick(String phoneModelId, CommonCallback<String> callback) {
        if (skip(phoneModelId, callback)) {
            return;
        }
        // The id travels in a JSON body of the form {"phoneModelId": id} rather than in the path.
        Map<String, String> body = new HashMap<>();
        body.put("phoneModelId", phoneModelId);
        send(NetworkManager.get().postJson("api/phone-model/analyzer", GsonUtils.toJson(body)), callback);
    }

    /**
     * Users recommended to follow, ten a page.
     */
    public void getFollowRecommend(int page, CommonListCallback<FollowEntity> callback) {
        if (callback == null) {
            return;
        }
        // The page number is sent unchanged, and the size is the fixed ten.
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("size", "10");
        NetworkManager.get().doGetWithParams("api/attest/recommend/list", params)
                .subscribe(response -> DataDealUtil.dealListData(response, callback, FollowEntity.class),
                        throwable -> callback.onError(NetworkHelper.getNetworkErrorMsg(throwable), 100000));
    }

    /**
     * Store products recommended beside a post.
     */
    public void getPostRecommend(long threadId, CommonListCallback<RecommendProductEntity> callback) {
        // Only the callback is checked; the thread id is a primitive long and goes into the path
        // as it is, so 7 gives api/store-app/products/7.
        if (callback == null) {
            return;
        }
        NetworkManager.get().doGet("api/store-app/products/" + threadId)
                .subscribe(response -> DataDealUtil.dealListData(response, callback, RecommendProductEntity.class),
                        throwable -> callback.onError(NetworkHelper.getNetworkErrorMsg(throwable), 100000));
    }
}
