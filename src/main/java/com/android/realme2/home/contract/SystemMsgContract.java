/*
 * Declares the contract for the paged system-message list. The DataSource wraps requests for
 * listing, deleting, reading, scoring and click counting. The View extends the refresh-and-load
 * view for SystemMsgEntity items and adds dialogs, navigation and read-state updates, and the
 * abstract Present sits between them. Each DataSource operation reports through a CommonCallback
 * or CommonListCallback instead of returning a value, so results reach the presenter
 * asynchronously.
 */
package com.android.realme2.home.contract;

import androidx.annotation.Nullable;

import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseRefreshLoadView;
import com.android.realme2.home.model.entity.SystemMsgEntity;
import com.android.realme2.home.model.entity.SystemScoreEntity;

import java.util.HashMap;

public interface SystemMsgContract {
    interface DataSource extends BaseDataSource {
        /**
         * Delete and read-all callbacks are typed on String, so no entity comes back from them.
         */
        void deleteSystemMsg(Long msgId, CommonCallback<String> callback);

        void getSystemMessage(int page, CommonListCallback<SystemMsgEntity> callback);

        void getSystemMessageDetail(Long msgId, CommonCallback<SystemMsgEntity> callback);

        void readAllSystemMsg(CommonCallback<String> callback);

        /**
         * Scores are looked up by a post guid, while postScore names its target by a separate id
         * string and sends the whole SystemScoreEntity.
         */
        void getScoreData(String postGuid, CommonCallback<SystemScoreEntity> callback);

        void postScore(String id, SystemScoreEntity entity, CommonCallback<String> callback);

        /**
         * Takes a ready string map, while the presenter's clickMsgIncrease receives a
         * SystemMsgEntity, so building this map from the entity is left to the implementation.
         */
        void clickMsgIncrease(HashMap<String, String> map, CommonCallback<String> callback);
    }

    interface View extends BaseRefreshLoadView<SystemMsgEntity> {
        /**
         * Uses the fully qualified android.view.View because the simple name View here means this
         * nested interface.
         */
        void showDeleteWindow(android.view.View view, SystemMsgEntity entity);

        void removeDeleteMsg(SystemMsgEntity entity);

        void showConfirmDeleteDialog();

        void toastErrorMsg(String msg);

        void showLoadingDialog();

        void hideLoadingDialog();

        void toRankingListActivity(boolean isRank, long msgId, String guid);

        void toSystemMsgDetailActivity(SystemMsgEntity detail);

        void showSystemMsgRatingDetail(SystemMsgEntity msgEntity);

        void readAllMsg();

        /**
         * 通知消息已读
         *
         * @param msgId 消息id
         */
        void notifyMsgRead(String msgId);

        /**
         * 更新消息已读状态
         *
         * @param msgId 消息id
         */
        void updateMsgReadState(Long msgId);

        /**
         * 更新状态
         */
        void notifyMsgScore(int status, @Nullable SystemScoreEntity scoreEntity);

        void notifyMsgRating(int status, SystemScoreEntity scoreEntity);

        void refreshData();
    }

    /**
     * deleteCommentMsg takes no argument, so the message it deletes must come from state the
     * implementation holds.
     */
    abstract class Present extends BasePresent<View, DataSource> {

        public Present(View view) {
            super(view);
        }

        /**
         * 获取系统消息
         *
         * @param needShowDialog 是否显示dialog
         */
        public abstract void getSystemMsg(boolean needShowDialog);

        /**
         * 删除评论消息
         */
        public abstract void deleteCommentMsg();

        /**
         * 获取消息详情
         */
        public abstract void getSystemMessageDetail(Long msgId);

        /**
         * 发送消息已读通知
         */
        public abstract void sendReadMsgEvent();

        /**
         * 全部已读
         */
        public abstract void readAllSystemMsg();

        /**
         * 发送刷新用户信息通知
         */
        public abstract void sendRefreshUserInfoEvent();

        /**
         * 发送刷新消息角标通知
         */
        public abstract void sendRefreshMsgBadgeEvent();

        /**
         * 获取评分信息
         *
         * @param postGuid      post ID
         * @param systemMsgType 系统消息类型
         */
        public abstract void getScoreData(String postGuid, int systemMsgType);

        /**
         * 提交建议
         *
         * @param msgDetail     消息详情
         * @param rating        评分
         * @param suggest       建议文本
         * @param systemMsgType 系统消息类型
         */
        public abstract void submitSuggest(SystemMsgEntity msgDetail, int rating, String suggest,
                int systemMsgType);

        /**
         * 注册消息已读监听
         */
        public abstract void initReadSysMsgObserver();

        /**
         * 点击消息
         */
        public abstract void clickMsgIncrease(SystemMsgEntity entity);

        /**
         * 初始化新消息监听
         */
        public abstract void initNewMsgObserver();
    }
}
