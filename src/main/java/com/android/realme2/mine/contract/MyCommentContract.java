/*
 * Defines the contract for a screen that lists the user's own comments. The presenter fetches
 * pages from the DataSource, which answers through callbacks instead of return values. It then
 * tells the View to show the list, open a post or author page, or confirm and remove a deleted
 * comment.
 */
package com.android.realme2.mine.contract;

import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseRefreshLoadView;
import com.android.realme2.common.entity.AuthorEntity;
import com.android.realme2.post.model.entity.CommentEntity;

public interface MyCommentContract {

    interface View extends BaseRefreshLoadView<CommentEntity> {

        void showDeleteWindow(android.view.View anchorView, CommentEntity item);

        void toPostDetailActivity(CommentEntity item);

        void toUserHomepageActivity(AuthorEntity author);

        void showConfirmDeleteDialog();

        void removeDeleteMsg(CommentEntity entity);

        void toastErrorMsg(String msg);
    }


    abstract class Present extends BasePresent<View, DataSource> {
        public Present(View view) {
            super(view);
        }

        public abstract void getMyComments(boolean isRefresh);

        /**
         * No comment is passed in here, so the implementation has to keep the comment chosen
         * earlier, for example in showDeleteWindow, until this call.
         */
        public abstract void deleteCommentMsg();
    }

    interface DataSource extends BaseDataSource {
        void getMyComments(String userName, int pageNo, CommonListCallback<CommentEntity> callback);

        void deleteCommentMessage(Long commentId, CommonCallback<String> callback);
    }
}
