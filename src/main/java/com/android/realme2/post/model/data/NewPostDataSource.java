/*
 * Fetches and saves post drafts and loads posts for editing over HTTP. Each method builds a REST
 * path, runs the request on the RxJava io scheduler and delivers the result to a CommonCallback on
 * the Android main thread. JSON responses go to DataDealUtil.dealData to become the callback's
 * type. Transport failures become callback.onError with a readable message and the fixed code
 * 100000.
 */
package com.android.realme2.post.model.data;

import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.DataDealUtil;
import com.android.realme2.post.contract.NewPostContract;
import com.android.realme2.post.model.entity.DraftDetailEntity;
import com.android.realme2.post.model.entity.NewDraftParamEntity;
import com.android.realme2.post.model.entity.PostDetailEntity;
import com.android.realme2.common.network.NetworkManager;
import com.lanmenix.base.network.GsonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;


public class NewPostDataSource implements NewPostContract.DataSource {

    @Override
    public void getDraftDetail(Long draftId, CommonCallback<DraftDetailEntity> callback) {
        // A null callback ends the call before any request is made, since nothing could receive
        // the result.
        if (callback == null) {
            return;
        }
        // The draft id replaces the {id} placeholder, so draftId 42 gives api/account/draft/42.
        String url = "api/account/draft/{id}".replace("{id}", String.valueOf(draftId));
        // Each successful response is held back 500 ms, and retry(3) resubscribes after a failure
        // up to three more times. A request can therefore run four times before onError fires.
        NetworkManager.get().doGet(url)
                .delay(500, TimeUnit.MILLISECONDS).retry(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(json -> DataDealUtil.dealData(json, callback, DraftDetailEntity.class),
                        t -> callback.onError(NetworkHelper.getNetworkErrorMsg(t),
                                100000));
    }

    @Override
    public void saveDraft(NewDraftParamEntity postDraftParamEntity, CommonCallback<Long> callback) {
        if (callback == null) {
            return;
        }
        // The draft entity is serialized with GsonUtils as the POST body, and the response is
        // parsed as a Long.
        NetworkManager.get().postJson("api/thread/draft", GsonUtils.toJson(postDraftParamEntity))
                .delay(500, TimeUnit.MILLISECONDS).retry(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(json -> DataDealUtil.dealData(json, callback, Long.class),
                        t -> callback.onError(NetworkHelper.getNetworkErrorMsg(t),
                                100000));
    }

    @Override
    public void updateDraft(Long draftId, NewDraftParamEntity postDraftParamEntity, CommonCallback<String> callback) {
        if (callback == null) {
            return;
        }
        // Same {id} substitution as in getDraftDetail, sent as a PUT with the JSON body, e.g.
        // draftId 7 targets api/thread/draft/7.
        String url = "api/thread/draft/{id}".replace("{id}", String.valueOf(draftId));
        NetworkManager.get().doPut(url, GsonUtils.toJson(postDraftParamEntity))
                .delay(500, TimeUnit.MILLISECONDS).retry(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(json -> DataDealUtil.dealData(json, callback),
                        t -> callback.onError(NetworkHelper.getNetworkErrorMsg(t),
                                100000));
    }

    @Override
    public void getPostDetail(Long postId, CommonCallback<PostDetailEntity> callback) {
        if (callback == null) {
            return;
        }
        // Loads an existing post for editing, e.g. postId 9 requests api/thread/edit/9.
        String url = "api/thread/edit/{id}".replace("{id}", String.valueOf(postId));
        NetworkManager.get().doGet(url)
                .delay(500, TimeUnit.MILLISECONDS).retry(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(json -> DataDealUtil.dealData(json, callback, PostDetailEntity.class),
                        t -> callback.onError(NetworkHelper.getNetworkErrorMsg(t),
                                100000));
    }

    @Override
    public void getVideoPermit(CommonCallback<Boolean> callback) {
        if (callback == null) {
            return;
        }
        // Unlike the other calls, this one has no delay and no retry, so a single failure goes
        // straight to onError.
        NetworkManager.get().doGet("api/account/video-permission")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(json -> DataDealUtil.dealData(json, callback, Boolean.class),
                        t -> callback.onError(NetworkHelper.getNetworkErrorMsg(t),
                                100000));
    }
}
