/*
 * Loads and updates forum-board data for the post screens: announcements, board classifications,
 * board labels, the follow badge, joined and recommended boards, product classifications, the
 * photography board id and the order of joined boards. Each method builds a URL, plus query
 * options or a JSON body where needed, and issues one request through NetworkManager. DataDealUtil
 * parses the response as one object or a list of the requested entity and reports it to the
 * callback. Failures go to onError as a NetworkHelper message with code 100000. Two calls, the
 * photography board id and the joined-board order, set their own threads and delay delivery by 500
 * ms.
 */
package com.android.realme2.post.model.data;

import android.text.TextUtils;

import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.data.DataDealUtil;
import com.android.realme2.board.model.entity.BoardAnnouncementEntity;
import com.android.realme2.board.model.entity.BoardLabelEntity;
import com.android.realme2.board.model.entity.ForumEntity;
import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.post.contract.CommonBoardContract;
import com.android.realme2.post.model.entity.BoardClassificationEntity;
import com.android.realme2.post.model.entity.FollowNewEntity;
import com.android.realme2.product.model.entity.ProductClassificationEntity;
import com.android.realme2.product.model.entity.PutJoinedBoardParamEntity;
import com.lanmenix.base.network.GsonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class CommonBoardDataSource implements CommonBoardContract.DataSource {

    @Override
    public void getBoardAnnouncements(String forumId,
            CommonListCallback<BoardAnnouncementEntity> onDataListener) {
        if (onDataListener == null) {
            return;
        }

        // forumId replaces the {id} placeholder. For example, "42" gives
        // api/forum/42/announcements. It must not be null, because String.replace throws
        // NullPointerException for a null replacement.
        String url = "api/forum/{id}/announcements".replace("{id}", forumId);
        NetworkManager.get().doGet(url)
                .subscribe(
                        myResponse -> DataDealUtil
                                .dealListData(myResponse, onDataListener,
                                        BoardAnnouncementEntity.class),
                        throwable -> onDataListener
                                .onError(NetworkHelper.getNetworkErrorMsg(throwable),
                                        100000));
    }

    @Override
    public void getBoardClassification(
            CommonListCallback<BoardClassificationEntity> onDataListener) {
        if (onDataListener == null) {
            return;
        }

        NetworkManager.get().doGet("api/app-board-classification")
                .subscribe(
                        myResponse -> DataDealUtil.dealListData(myResponse, onDataListener,
                                BoardClassificationEntity.class),
                        throwable -> onDataListener
                                .onError(NetworkHelper.getNetworkErrorMsg(throwable),
                                        100000));
    }

    @Override
    public void getBoardLabel(String forumId, boolean isBugReportFirst,
            CommonListCallback<BoardLabelEntity> onDataListener) {
        if (onDataListener == null) {
            return;
        }

        // A null or empty forumId is reported through onError with code 100000 and no request is
        // sent, so the caller still gets an answer.
        if (TextUtils.isEmpty(forumId)) {
            onDataListener.onError("unknown error ", 100000);
            return;
        }

        Map<String, String> options = new HashMap<>();
        // The flag goes into the query as the text "true" or "false".
        options.put("isBugReportFirst", String.valueOf(isBugReportFirst));
        // With forumId "7" the path becomes api/forum/7, and the isBugReportFirst option is added
        // as a query parameter.
        String url = "api/forum/{id}".replace("{id}", forumId);

        NetworkManager.get().doGetWithParams(url, options)
                .subscribe(
                        myResponse -> DataDealUtil
                                .dealListData(myResponse, onDataListener, BoardLabelEntity.class),
                        throwable -> onDataListener
                                .onError(NetworkHelper.getNetworkErrorMsg(throwable),
                                        100000));
    }

    @Override
    public void getFollowedBadge(CommonCallback<FollowNewEntity> onDataListener) {
        if (onDataListener == null) {
            return;
        }
        // The response is parsed as a single FollowNewEntity.
        NetworkManager.get().doGet("api/feed/follow-new")
                .subscribe(
                        myResponse -> DataDealUtil
                                .dealData(myResponse, onDataListener, FollowNewEntity.class),
                        throwable -> onDataListener
                                .onError(NetworkHelper.getNetworkErrorMsg(throwable),
                                        100000));
    }

    @Override
    public void getJoinedBoards(boolean withPhoneModelForum, boolean withRecommendForum,
            CommonListCallback<ForumEntity> onDataListener) {
        if (onDataListener == null) {
            return;
        }

        Map<String, String> options = new HashMap<>();
        // Both flags are sent as "true" or "false" strings. For example, false and true give
        // withPhoneModelForum=false and withRecommendForum=true.
        options.put("withPhoneModelForum", String.valueOf(withPhoneModelForum));
        options.put("withRecommendForum", String.valueOf(withRecommendForum));

        NetworkManager.get().doGetWithParams("api/forum/join", options)
                .subscribe(myResponse ->
                                DataDealUtil.dealListData(myResponse, onDataListener,
                                        ForumEntity.class),
                        throwable -> onDataListener
                                .onError(NetworkHelper.getNetworkErrorMsg(throwable),
                                        100000));
    }

    @Override
    public void getPhotographyBoardId(CommonCallback<Long> onDataListener) {
        if (onDataListener == null) {
            return;
        }

        // The request runs on the io scheduler and the callback fires on the Android main thread.
        // A successful reply reaches it about 500 ms after the server answers. The plain delay
        // operator does not hold back errors, so a failure arrives without the wait.
        NetworkManager.get().doGet("api/thread-camera/forum")
                .delay(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        myResponse -> DataDealUtil
                                .dealData(myResponse, onDataListener, Long.class),
                        throwable -> onDataListener.onError(
                                NetworkHelper.getNetworkErrorMsg(throwable),
                                100000));
    }

    @Override
    public void getProductClassification(
            CommonListCallback<ProductClassificationEntity> onDataListener) {
        if (onDataListener == null) {
            return;
        }

        Map<String, String> options = new HashMap<>();
        // withIsJoined is always sent as "true" here.
        options.put("withIsJoined", String.valueOf(true));
        NetworkManager.get().doGetWithParams("api/product-classification", options)
                .subscribe(
                        myResponse -> DataDealUtil.dealListData(myResponse, onDataListener,
                                ProductClassificationEntity.class),
                        throwable -> onDataListener
                                .onError(NetworkHelper.getNetworkErrorMsg(throwable),
                                        100000));
    }

    @Override
    public void getRecommendBoards(CommonListCallback<ForumEntity> onDataListener) {
        if (onDataListener == null) {
            return;
        }

        Map<String, String> options = new HashMap<>();
        // Both options are fixed to "true", and the result is parsed into a list of ForumEntity.
        options.put("withFollowStatus", String.valueOf(true));
        options.put("withIsJoined", String.valueOf(true));
        NetworkManager.get().doGetWithParams("api/forum/recommend", options)
                .subscribe(
                        myResponse -> DataDealUtil
                                .dealListData(myResponse, onDataListener, ForumEntity.class),
                        throwable -> onDataListener
                                .onError(NetworkHelper.getNetworkErrorMsg(throwable),
                                        100000));
    }

    @Override
    public void putJoinedBoardsSort(List<String> boradIds, CommonCallback<String> onDataListener) {
        if (onDataListener == null) {
            return;
        }
        // The ids are wrapped in PutJoinedBoardParamEntity and serialized by GsonUtils into the
        // PUT body. The list is passed as given, so null or duplicate ids go through unchanged.
        PutJoinedBoardParamEntity putJoinedBoardParamEntity = new PutJoinedBoardParamEntity();
        putJoinedBoardParamEntity.ids = boradIds;

        // This uses the same scheduling as getPhotographyBoardId: work on io, results on the main
        // thread, and a 500 ms delay on success only. The result is parsed as a String.
        NetworkManager.get()
                .doPut("api/forum/join", GsonUtils.toJson(putJoinedBoardParamEntity))
                .delay(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        myResponse -> DataDealUtil
                                .dealData(myResponse, onDataListener, String.class),
                        throwable -> onDataListener.onError(
                                NetworkHelper.getNetworkErrorMsg(throwable),
                                100000));
    }
}
