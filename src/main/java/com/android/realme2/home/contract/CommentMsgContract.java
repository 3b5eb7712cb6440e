/*
 * Defines the comment-message inbox contract. The View lists CommentMsgEntity rows, updates read
 * state, removes deleted items and navigates to the author, reply or post screens. The presenter
 * declares loading, reading, deleting, event sending, logging and observer setup. The data source
 * pages messages and marks or deletes them by id through callbacks.
 */
package com.android.realme2.home.contract;

import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseRefreshLoadView;
import com.android.realme2.common.entity.AuthorEntity;
import com.android.realme2.home.model.entity.CommentMsgEntity;

public interface CommentMsgContract {

    interface View extends BaseRefreshLoadView<CommentMsgEntity> {

        void toUserHomepageActivity(AuthorEntity authorEntity);

        void updateCommentMsgReadState(CommentMsgEntity commentMsgEntity);

        void readAllMsg();

        void toReplyCommentActivity(CommentMsgEntity commentMsgEntity);

        void toPostDetailActivity(CommentMsgEntity commentMsgEntity);

        void refreshData();

        void showConfirmDeleteDialog();

        /**
         * The anchor is typed as android.view.View because the nested View interface shadows the
         * short name.
         */
        void showDeleteWindow(android.view.View anchor, CommentMsgEntity commentMsgEntity);

        void removeDeleteMsg(CommentMsgEntity data);

        void toastDeleteError(String errorMsg);
    }

    abstract class Present extends BasePresent<View, DataSource> {
        public Present(View view) {
            super(view);
        }

        public abstract void getCommentMsg(boolean isLoadMore);

        public abstract void readCommentMessage(CommentMsgEntity commentMsgEntity);

        public abstract void readAllCommentMsg();

        /**
         * Takes no argument, unlike readCommentMessage, so which message to delete is not passed
         * through this signature.
         */
        public abstract void deleteCommentMsg();

        public abstract void sendRefreshUserInfoEvent();

        public abstract void sendRefreshMsgBadgeEvent();

        public abstract void logCommentReplyClick();

        public abstract void logCommentMsgClick();

        public abstract void initNewMsgObserver();
    }

    interface DataSource extends BaseDataSource {
        /**
         * Paged by an int page, while the presenter side exposes only an isLoadMore flag.
         */
        void getCommentMessage(int page, CommonListCallback<CommentMsgEntity> callback);

        /**
         * Message ids are boxed Long here and in deleteCommentMessage.
         */
        void readCommentMessage(Long id, CommonCallback<String> callback);

        void readAllCommentMsg(CommonCallback<String> callback);

        void deleteCommentMessage(Long id, CommonCallback<String> callback);
    }
}
