/*
 * Declares the three roles behind the like-message list and ties them together through
 * BasePresent's View and DataSource type parameters. The presenter loads like messages, marks them
 * read one at a time or all at once, and sends badge and user-info refresh events. The view shows
 * a list of LikeMsgEntity that can be refreshed and extended, and it navigates to users and posts.
 * The data source fetches pages and records read state, and it reports each result through a
 * callback rather than a return value.
 */
package com.android.realme2.home.contract;

import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseRefreshLoadView;
import com.android.realme2.common.entity.AuthorEntity;
import com.android.realme2.home.model.entity.LikeMsgEntity;
import com.android.realme2.home.model.entity.MessageBadgeEntity;

/**
 * 点赞消息
 */
public interface LikeMsgContract {

    abstract class Present extends BasePresent<View, DataSource> {

        /**
         * The presenter is bound to its view at construction, and BasePresent receives that view.
         */
        public Present(View view) {
            super(view);
        }

        /**
         * One entry point covers both kinds of load: init marks a fresh or refreshed load rather
         * than the next page.
         */
        public abstract void getLikeMsg(boolean init);

        public abstract void readCommentMessage(LikeMsgEntity likeMsgEntity);

        public abstract void initNewMsgObserver();

        public abstract void sendRefreshMsgBadgeEvent();

        public abstract void readAllLikeMsg();

        public abstract void logLikeMsgClick();

        public abstract void sendRefreshUserInfoEvent();

    }

    interface View extends BaseRefreshLoadView<LikeMsgEntity> {

        void toUserHomepageActivity(AuthorEntity authorEntity);

        void toPostDetailActivity(Long id, Long commentId);

        void updateLikeMsgReadState(LikeMsgEntity likeMsgEntity);

        void initLikeNum(MessageBadgeEntity messageBadgeEntity);

        void refreshData();

        void readAllMsg();

        boolean isAllRead();
    }

    interface DataSource extends BaseDataSource {

        /**
         * Loading is by explicit page number, so the caller must track which page comes next, and
         * the list arrives through the callback.
         */
        void getLikeMessages(int page, CommonListCallback<LikeMsgEntity> commonListCallback);

        /**
         * Marks one message by its boxed Long id, and the callback carries a String result.
         */
        void readLikeMessage(Long id, CommonCallback<String> commonCallback);

        void readAllLikeMsg(CommonCallback<String> commonCallback);
    }
}
