/*
 * Defines the chat screen's MVP contract. View receives loaded history, new messages, send errors,
 * revocations and dialogs. Present declares actions for third-party IM setup, history paging,
 * sending, media uploads, revoking and blocking. DataSource here adds only a callback-based
 * blockUser. Every Present method returns void, so results reach the View through its methods
 * rather than return values. The send and upload calls carry a chat type, a status and a
 * DBMessageHistoryEntity alongside their content.
 */
package com.android.realme2.home.contract;

import com.android.realme.entity.db.DBMessageHistoryEntity;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseView;
import com.android.realme2.common.entity.VideoModelEntity;
import com.android.realme2.mine.model.entity.IMConfigEntity;
import com.android.realme2.mine.model.entity.MessageHistoryEntity;

import java.io.File;
import java.util.List;

public interface ChatContract {

    interface View extends BaseView {
        /**
         * 第三方IM初始化SDK
         */
        void initIMSdk(IMConfigEntity imConfigEntity);

        /**
         * 第三方IM登录
         */
        void onIMLogin();

        void showLoading();

        void hideLoading();

        void toastErrorMsg(String errorMsg);

        void onViewMyHomepage();

        /**
         * The parameter names android.view.View in full because the nested View interface shadows
         * it inside this contract.
         */
        void showRevokeWindow(android.view.View view, MessageHistoryEntity messageHistoryEntity, boolean isSend, boolean overTime);

        void onHasMoreHistoryResult(List<MessageHistoryEntity> historyList);

        /**
         * 加载历史消息
         *
         * @param hasMore     true 还有历史消息
         */
        void onHistoryMessageLoad(List<MessageHistoryEntity> historyList, boolean hasMore);

        void loadHistory();

        void onNewMessageLoad(List<MessageHistoryEntity> historyList);

        void onNewMessageSent();

        void onNewMessageSendError(String error);

        /**
         * 消息重发
         */
        void onMessageResend(MessageHistoryEntity messageHistoryEntity);

        /**
         * 消息撤回
         */
        void onMessageRevoked(String msgId);

        void onVideoClick(VideoModelEntity videoModel);

        void onPictureClick(String url);

        void onImageUpload();

        /**
         * The only View method that returns a value, so a caller can query the view directly
         * instead of waiting for a callback.
         */
        boolean noMoreImageUpload();

        void onUserBlock();
    }

    abstract class Present extends BasePresent<ChatContract.View, ChatContract.DataSource> {
        public Present(ChatContract.View view) {
            super(view);
        }

        /**
         * 第三方IM初始化
         */
        public abstract void initChatSDK();

        /**
         * 第三方IM登录
         */
        public abstract void loginAccount();

        /**
         * 获取历史消息
         */
        public abstract void getHistoryMessages(String targetId);

        /**
         * 检查缓存中的消息
         */
        public abstract void loadHistoryMessageCache();

        public abstract void checkHasMoreHistory(String targetId);

        /**
         * 获取新消息
         */
        public abstract void getNewMessages(String targetId);

        /**
         * Takes the message fields and the DBMessageHistoryEntity together; chatType and status
         * are passed as ints here, just as in the upload methods below.
         */
        public abstract void sendMessage(String sendId, int type, int chatType, int status, String msgContent, DBMessageHistoryEntity messageHistoryEntity);

        /**
         * uploadVideos takes a path string, while uploadVideoCover below takes a File; both carry
         * the message id.
         */
        public abstract void uploadVideos(String msgId, String mediaPath, int chatType, int status, DBMessageHistoryEntity messageHistoryEntity);

        public abstract void uploadVideoCover(String msgId, File file, int chatType, int status, DBMessageHistoryEntity messageHistoryEntity);

        /**
         * Unlike the two video uploads, this takes no message id.
         */
        public abstract void uploadImage(String filePath, int chatType, int status, DBMessageHistoryEntity messageHistoryEntity);

        public abstract void revokeMessage(MessageHistoryEntity messageHistoryEntity);

        public abstract void blockUser(String userId);
    }

    /**
     * Only blockUser is declared; its String result arrives through a CommonCallback.
     */
    interface DataSource extends BaseDataSource {
        void blockUser(String userId, CommonCallback<String> callback);
    }
}
