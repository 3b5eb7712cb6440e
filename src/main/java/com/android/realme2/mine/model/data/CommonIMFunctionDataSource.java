/*
 * Wraps the private-letter endpoints. Each public method builds a path under the chat URL or a
 * sibling endpoint, issues the request through NetworkManager and passes it to one of three
 * helpers. The helpers subscribe and hand the body to DataDealUtil, which parses it as one object,
 * a raw string or a list. A network failure instead reaches onError with NetworkHelper's message
 * and the code 100000. The class keeps no state, so any instance serves every caller.
 */
package com.android.realme2.mine.model.data;

import com.android.realme.utils.PostUtils;
import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.data.DataConstants;
import com.android.realme2.app.data.DataDealUtil;
import com.android.realme2.common.entity.VideoModelEntity;
import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.mine.model.entity.ChatListEntity;
import com.android.realme2.mine.model.entity.IMConfigEntity;
import com.android.realme2.mine.model.entity.MessageHistoryEntity;
import com.android.realme2.mine.model.entity.UrlEntity;
import com.android.realme2.post.model.entity.AttachmentsEntity;
import com.android.realme2.utils.json.Gsons;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

/**
 * Private letters (chat) shared by the Messages tab, the chat screen and the homepage: the chat
 * list, a channel's messages, sending, recalling, reading and the chat switch. A channel is the
 * other user's id.
 */
public class CommonIMFunctionDataSource {
    private static final String URL_CHAT = "api/private-letter/chat";

    /**
     * Parses the answer into cls, for callers that need a typed result such as a message or a
     * config.
     */
    private static <T> void deal(Observable<String> request, CommonCallback<T> callback, Class<T> cls) {
        request.subscribe(data -> DataDealUtil.dealData(data, callback, cls),
                throwable -> callback.onError(NetworkHelper.getNetworkErrorMsg(throwable), 100000));
    }

    /**
     * Used where the answer is only passed on as text: read-all, delete, revoke and the write
     * check.
     */
    private static void deal(Observable<String> request, CommonCallback<String> callback) {
        request.subscribe(data -> DataDealUtil.dealData(data, callback),
                throwable -> callback.onError(NetworkHelper.getNetworkErrorMsg(throwable), 100000));
    }

    /**
     * List form: the callback receives the parsed items of type cls.
     */
    private static <T> void dealList(Observable<String> request, CommonListCallback<T> callback, Class<T> cls) {
        request.subscribe(data -> DataDealUtil.dealListData(data, callback, cls),
                throwable -> callback.onError(NetworkHelper.getNetworkErrorMsg(throwable), 100000));
    }

    public void getChatList(CommonListCallback<ChatListEntity> callback) {
        dealList(NetworkManager.get().doGet(URL_CHAT), callback, ChatListEntity.class);
    }

    public void readAllChatMsg(CommonCallback<String> callback) {
        deal(NetworkManager.get().doPost(URL_CHAT + "/read-all"), callback);
    }

    public void removeChatMsg(String chatId, CommonCallback<String> callback) {
        // The chat id goes straight into the path, so removing chat 7 sends a DELETE to
        // api/private-letter/chat/7.
        deal(NetworkManager.get().doDelete(URL_CHAT + "/" + chatId), callback);
    }

    /**
     * The page of messages older than messageId (the newest page when it is empty), newest first.
     */
    public void getMessageHistory(String channelId, String messageId, int limit,
                                  CommonListCallback<MessageHistoryEntity> callback) {
        Map<String, Object> params = new HashMap<>();
        // A null messageId is sent as an empty string, so the parameter is always present.
        params.put("messageId", messageId == null ? "" : messageId);
        params.put("limit", limit);
        // For channel 42, the request goes to api/private-letter/chat/42/history with messageId
        // and limit as query parameters.
        dealList(NetworkManager.get().doGetWithParams(URL_CHAT + "/" + channelId + "/history", params),
                callback, MessageHistoryEntity.class);
    }

    /**
     * The messages after messageId, oldest first; reading them marks them read.
     */
    public void getNewMessage(String channelId, String messageId,
                              CommonListCallback<MessageHistoryEntity> callback) {
        Map<String, Object> params = new HashMap<>();
        // Null becomes an empty string here too, so the server always gets a messageId.
        params.put("messageId", messageId == null ? "" : messageId);
        dealList(NetworkManager.get().doGetWithParams(URL_CHAT + "/" + channelId + "/new", params),
                callback, MessageHistoryEntity.class);
    }

    /**
     * Sends to the encoded channel id; width, height and poster describe an image or a video.
     */
    public void sendMessage(String encodeChannelId, String content, int width, int height, int type,
                            String poster, CommonCallback<MessageHistoryEntity> callback) {
        Map<String, Object> body = new HashMap<>();
        body.put("content", content);
        body.put("contentType", type);
        // extra is added only when some media field is set. A text message with width 0, height 0
        // and no poster sends just content and contentType, while an image with width 1080, height
        // 720 and poster null gets an extra.
        if (width > 0 || height > 0 || poster != null) {
            VideoModelEntity extra = new VideoModelEntity();
            extra.width = width;
            extra.height = height;
            extra.poster = poster;
            // extra is turned into a JSON string first and then placed inside the JSON body, so it
            // travels as a string value, not a nested object.
            body.put("extra", Gsons.toJson(extra));
        }
        // Sending puts the encoded channel id in the path, while history and new messages use the
        // plain one.
        deal(NetworkManager.get().postJson(URL_CHAT + "/" + encodeChannelId, Gsons.toJson(body)),
                callback, MessageHistoryEntity.class);
    }

    public void revokeMessage(String messageId, CommonCallback<String> callback) {
        deal(NetworkManager.get().doPut(URL_CHAT + "/message/" + messageId + "/revoke"), callback);
    }

    public void getIMConfig(CommonCallback<IMConfigEntity> callback) {
        deal(NetworkManager.get().doGet("api/private-letter/im-config"), callback, IMConfigEntity.class);
    }

    /**
     * Whether private letters are open in this region.
     */
    public void checkIMSwitch(CommonCallback<Boolean> callback) {
        deal(NetworkManager.get().doGet("api/private-letter/switch"), callback, Boolean.class);
    }

    /**
     * Whether the user may write to userId (not blocked, and allowed by their who-can-pm-me).
     */
    public void enterIMCheck(String userId, CommonCallback<String> callback) {
        deal(NetworkManager.get().doGet("api/private-letter/check/" + userId), callback);
    }

    public void uploadMessageImg(File file, CommonCallback<UrlEntity> callback) {
        // Images and videos are uploaded the same way through PostUtils.getFileBody; only the URL
        // and the parsed answer type differ.
        deal(NetworkManager.get().upload(DataConstants.URL_UPLOAD_IMAGES, PostUtils.getFileBody(file)),
                callback, UrlEntity.class);
    }

    public void uploadMessageVideo(File file, CommonCallback<AttachmentsEntity> callback) {
        deal(NetworkManager.get().upload(DataConstants.URL_UPLOAD_VIDEOS, PostUtils.getFileBody(file)),
                callback, AttachmentsEntity.class);
    }
}
