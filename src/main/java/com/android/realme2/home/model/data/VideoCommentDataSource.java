/*
 * Each public method builds one request through NetworkManager and subscribes a handler that
 * parses the JSON into the callback's type. send handles the plain string replies of like and
 * delete. list handles comment and reply pages. Uploads and new comments have their own handlers
 * because they parse into AttachmentsEntity and CommentEntity.
 */
package com.android.realme2.home.model.data;

import com.android.realme.utils.PostUtils;
import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.data.DataDealUtil;
import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.home.contract.VideoCommentContract;
import com.android.realme2.home.model.entity.SendCommentEntity;
import com.android.realme2.post.model.entity.AttachmentsEntity;
import com.android.realme2.post.model.entity.CommentEntity;
import com.lanmenix.base.network.GsonUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * Comments of a post (api/comment), their reply pages, likes, deletes and comment images.
 * Network failures use code 100000.
 */
public class VideoCommentDataSource implements VideoCommentContract.DataSource {
    /**
     * Kept as text because the query map holds strings; both comment pages and reply pages ask for
     * 10 items.
     */
    private static final String PAGE_SIZE = "10";

    @Override
    public void getComments(int page, Long postId, CommonListCallback<CommentEntity> callback) {
        Map<String, String> params = new HashMap<>();
        // The post id goes out under the name threadId.
        params.put("threadId", String.valueOf(postId));
        params.put("page", String.valueOf(page));
        params.put("size", PAGE_SIZE);
        list(NetworkManager.get().doGetWithParams("api/comment", params), callback);
    }

    @Override
    public void getPageReply(Long commentId, int page, Long postId, CommonListCallback<CommentEntity> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("threadId", String.valueOf(postId));
        params.put("page", String.valueOf(page));
        params.put("size", PAGE_SIZE);
        // commentId goes into the path, so 5 gives api/comment/5/page-reply, while the post id,
        // page and size stay in the query.
        list(NetworkManager.get().doGetWithParams("api/comment/" + commentId + "/page-reply", params), callback);
    }

    /**
     * Pictures go up as comment attachments; stickers (isVideo false with emoji) use the same path.
     */
    @Override
    public void uploadCommentImages(List<File> files, boolean isVideo, CommonCallback<AttachmentsEntity> callback) {
        // isVideo picks the endpoint. PostUtils.getFileBody packs every file into one request
        // body, and the reply is parsed as a single AttachmentsEntity.
        NetworkManager.get().upload(isVideo ? "api/upload/video" : "api/upload/comment-attachments", PostUtils.getFileBody(files))
                .subscribe(json -> DataDealUtil.dealData(json, callback, AttachmentsEntity.class),
                        t -> callback.onError(NetworkHelper.getNetworkErrorMsg(t), 100000));
    }

    /**
     * Likes the comment, or takes the like back when the user has liked it.
     */
    @Override
    public void changeLikeComment(Long commentId, CommonCallback<String> callback) {
        // A POST with no body; the path alone names the comment.
        send(NetworkManager.get().doPost("api/comment/" + commentId + "/like"), callback);
    }

    @Override
    public void sendComment(SendCommentEntity entity, CommonCallback<CommentEntity> callback) {
        // Gson serializes the whole entity, so its field names become the JSON keys; the reply is
        // parsed into the created comment.
        NetworkManager.get().postJson("api/comment", GsonUtils.toJson(entity))
                .subscribe(json -> DataDealUtil.dealData(json, callback, CommentEntity.class),
                        t -> callback.onError(NetworkHelper.getNetworkErrorMsg(t), 100000));
    }

    @Override
    public void deleteComment(Long commentId, CommonCallback<String> callback) {
        // A DELETE on the comment's own path, answered through send like a like change.
        send(NetworkManager.get().doDelete("api/comment/" + commentId), callback);
    }

    /**
     * dealData without a target class, which matches the String callbacks of like and delete.
     */
    private void send(Observable<String> request, CommonCallback<String> callback) {
        request.subscribe(json -> DataDealUtil.dealData(json, callback),
                t -> callback.onError(NetworkHelper.getNetworkErrorMsg(t), 100000));
    }

    /**
     * dealListData parses the reply into a CommentEntity list, for both comment pages and reply
     * pages.
     */
    private void list(Observable<String> request, CommonListCallback<CommentEntity> callback) {
        request.subscribe(json -> DataDealUtil.dealListData(json, callback, CommentEntity.class),
                t -> callback.onError(NetworkHelper.getNetworkErrorMsg(t), 100000));
    }
}
