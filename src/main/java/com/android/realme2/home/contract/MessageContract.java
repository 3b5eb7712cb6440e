/*
 * Declares the roles for the message centre, which shows a refreshable list of chat conversations
 * plus unread counters for likes, comments and system messages. The presenter reads badge counts
 * from the data source and marks categories read. It also listens for new-message, read and
 * badge-refresh events and reports every change through the view's update, reduce and clear
 * methods. Removing a chat is a round trip: the presenter is given a list position and an account
 * id, and the view later gets onChatMsgRemoved with that position.
 */
package com.android.realme2.home.contract;

import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseRefreshLoadView;
import com.android.realme2.home.model.entity.MessageBadgeEntity;
import com.android.realme2.home.model.entity.MineInfoEntity;
import com.android.realme2.mine.model.entity.ChatListEntity;

/**
 * 消息模块
 */
public interface MessageContract {

    abstract class Present extends BasePresent<View, DataSource> {

        public Present(View view) {
            super(view);
        }

        /**
         * The init flag tells a first or refreshed load apart from loading more chat entries.
         */
        public abstract void getChatMsgData(boolean init);

        /**
         * fromUserClick separates a tap from a tab change made in code, so each path can treat the
         * selection differently.
         */
        public abstract void handleTabClick(int position, boolean fromUserClick);

        public abstract void initNewMsgObserver();

        /**
         * Both the list position and the account id are needed: the position to update the list,
         * the account id to identify the conversation.
         */
        public abstract void removeChatMsg(int position, String accountId);

        public abstract void initRefreshMsgBadgeObserver();

        public abstract void readAllLikeMsg();

        public abstract void readAllSystemMsg();

        public abstract void readAllCommentMsg();

        public abstract void readAllChatMsg();

        public abstract void initReadMsgObserver();

        public abstract void checkUnreadMsg();

        /**
         * Takes the current badge entity, so the event it sends can carry the counts as they
         * stand.
         */
        public abstract void sendAllMsgReadEvent(MessageBadgeEntity messageBadgeEntity);

        public abstract void initReadChatMsgObserver();
    }

    interface View extends BaseRefreshLoadView<ChatListEntity> {

        /**
         * Methods named update…All zero out a whole category, while those named reduce… lower a
         * count, and all of them receive the full MessageBadgeEntity.
         */
        void updateAllLikeMsgUnreadCount(MessageBadgeEntity badgeDTO);

        void reduceSysMsgUnreadCount(MessageBadgeEntity badgeDTO);

        void reduceCommentUnreadCount(MessageBadgeEntity badgeDTO);

        void updateAllChatMsgUnreadStatus(MessageBadgeEntity badgeDTO);

        void startLoadData();

        void refreshData();

        void reduceLikeUnreadCount(MessageBadgeEntity badgeDTO);

        /**
         * isCommentTabSelected lets the view treat the badge of the visible comment tab
         * differently from the others.
         */
        void updateMsgBadge(MessageBadgeEntity messageBadgeEntity, boolean isCommentTabSelected);

        void updateAllSystemUnreadCount(MessageBadgeEntity messageBadgeEntity);

        void updateAllCommentMsgUnreadCount(MessageBadgeEntity messageBadgeEntity);

        /**
         * Works per account id, so it clears the unread count of a single conversation only.
         */
        void clearChatMsgUnreadCount(String accountId);

        void onNewMsgReceived(String accountId);

        void removeChatMsg(int position);

        void toDefaultPage(int selectTabIndex);

        void showLoadingDialog();

        void hideLoadingDialog();

        void toastErrorMsg(String msg);

        void onChatMsgRemoved(int position);

        /**
         * Receives the logged-in user's MineInfoEntity so the chat page can open with that
         * identity.
         */
        void enterChatPage(MineInfoEntity loginUser);
    }

    /**
     * Each read-all call returns a String result through its callback, and getMessageBadge returns
     * the counts the view shows.
     */
    interface DataSource extends BaseDataSource {

        void getMessageBadge(CommonCallback<MessageBadgeEntity> commonCallback);

        void readAllLikeMsg(CommonCallback<String> commonCallback);

        void readAllSystemMsg(CommonCallback<String> commonCallback);

        void readAllCommentMsg(CommonCallback<String> commonCallback);
    }
}
