/*
 * Sends the publishing requests through NetworkManager and turns each JSON reply into an entity
 * with DataDealUtil, which then answers the callback. Uploads share one helper that takes an
 * endpoint and a multipart body built by PostUtils, while creating and editing a post share
 * another that parses a PostEntity. Each request is an RxJava Observable subscribed to right here,
 * with an error handler that turns any thrown error into a message and the fixed code.
 */
package com.android.realme2.post.model.data;

import com.android.realme.utils.PostUtils;
import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.data.DataDealUtil;
import com.android.realme2.common.entity.PostEntity;
import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.post.model.entity.AttachmentsEntity;
import com.android.realme2.post.model.entity.EditPostParamEntity;
import com.android.realme2.post.model.entity.NewPostParamEntity;
import com.android.realme2.post.model.entity.PostDetailEntity;
import com.android.realme2.post.model.entity.TopicEntity;
import com.lanmenix.base.network.GsonUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;

/**
 * Publishing: drafts (from NewPostDataSource), the post to edit, topics to choose, uploads of
 * images, vote images, video and cover, and the post itself. A null callback sends nothing;
 * network failures use code 100000.
 */
public class CommonNewPostDataSource extends NewPostDataSource {

    /**
     * Delegates to the inherited getPostDetail with the same id and callback.
     */
    public void getPostEditDetail(Long postId, CommonCallback<PostDetailEntity> callback) {
        getPostDetail(postId, callback);
    }

    public void getTopicData(int page, boolean isCache, CommonListCallback<TopicEntity> callback) {
        if (callback == null) {
            return;
        }
        // Asks for twenty topics a page; the page number is sent as given.
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("size", "20");
        NetworkManager.get().doGetWithParams("api/tcm/chooseList", params)
                .subscribe(json -> DataDealUtil.dealListData(json, callback, TopicEntity.class),
                        t -> callback.onError(NetworkHelper.getNetworkErrorMsg(t), 100000));
    }

    /**
     * Images of the post body; with the watermark flag the server marks them.
     */
    public void uploadImages(List<File> files, boolean isShowWaterMark, CommonCallback<AttachmentsEntity> callback) {
        // Both paths upload the same multipart body, and only the endpoint changes with the flag.
        upload(isShowWaterMark ? "api/upload/watermark" : "api/upload/attachments", PostUtils.getFileBody(files), callback);
    }

    public void uploadVoteImages(List<File> files, CommonCallback<AttachmentsEntity> callback) {
        upload("api/upload/thread-vote", PostUtils.getFileBody(files), callback);
    }

    public void uploadVideoCover(File cover, CommonCallback<AttachmentsEntity> callback) {
        // A cover goes as a one-file list to the plain attachments endpoint, the same as an
        // unmarked post image.
        upload("api/upload/attachments", PostUtils.getFileBody(java.util.Collections.singletonList(cover)), callback);
    }

    public void uploadVideos(File video, File poster, CommonCallback<AttachmentsEntity> callback) {
        // Video and poster travel in one body built by PostUtils.getVideoBody.
        upload("api/upload/video", PostUtils.getVideoBody(video, poster), callback);
    }

    public void uploadPost(NewPostParamEntity param, CommonCallback<PostEntity> callback) {
        // The whole parameter object is serialised to JSON as the request body.
        send(NetworkManager.get().postJson("api/thread", GsonUtils.toJson(param)), callback);
    }

    public void editPost(EditPostParamEntity param, CommonCallback<PostEntity> callback) {
        // The id is taken from the parameter and put in the path, and the same object, id
        // included, is the PUT body.
        send(NetworkManager.get().doPut("api/thread/" + param.id, GsonUtils.toJson(param)), callback);
    }

    private void send(Observable<String> request, CommonCallback<PostEntity> callback) {
        if (callback == null) {
            return;
        }
        request.subscribe(json -> DataDealUtil.dealData(json, callback, PostEntity.class),
                t -> callback.onError(NetworkHelper.getNetworkErrorMsg(t), 100000));
    }

    private void upload(String url, List<MultipartBody.Part> parts, CommonCallback<AttachmentsEntity> callback) {
        if (callback == null) {
            return;
        }
        // When PostUtils returns no parts, the callback gets "no file" with the network code and
        // nothing is sent.
        if (parts == null) {
            callback.onError("no file", 100000);
            return;
        }
        NetworkManager.get().upload(url, parts)
                .subscribe(json -> DataDealUtil.dealData(json, callback, AttachmentsEntity.class),
                        t -> callback.onError(NetworkHelper.getNetworkErrorMsg(t), 100000));
    }
}
