/*
 * Declares the roles of the video comment panel. The presenter holds the list state and passes
 * positions and entities to the View. The DataSource works only with ids, page numbers, files and
 * request entities. VideoCommentDataSource implements that side with a page size of 10.
 */
package com.android.realme2.home.contract;

import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseRefreshLoadView;
import com.android.realme2.home.model.entity.SendCommentEntity;
import com.android.realme2.post.model.entity.AttachmentsEntity;
import com.android.realme2.post.model.entity.CommentEntity;
import com.android.realme2.post.model.entity.CommentLocalImageEntity;

import java.io.File;
import java.util.List;

/**
 * The comments of a post shown over its video: pages of comments and of their replies, like,
 * write with images, delete.
 */
public interface VideoCommentContract {

    abstract class Present extends BasePresent<View, DataSource> {
        public Present(View view) {
            super(view);
        }

        /**
         * isRefresh tells the View whether to replace the list or append to it, through
         * BaseRefreshLoadView's refresh and load states.
         */
        public abstract void getComments(boolean isRefresh);

        /**
         * The presenter receives file paths, while the DataSource upload takes File objects.
         */
        public abstract void uploadCommentImage(List<String> filePathList, boolean isVideo);

        public abstract void changeCommentLike(CommentEntity comment);

        public abstract void sendComment(String content, List<CommentLocalImageEntity> imageList);

        public abstract void deleteComment();

        /**
         * Reply pages are fetched per comment; the View's loadNextPageReply receives the comment
         * the page belongs to.
         */
        public abstract void getPageReply(CommentEntity comment);

        public abstract void addCommentNum(int num);
    }

    /**
     * List paging, empty and error states come from BaseRefreshLoadView with CommentEntity rows.
     */
    interface View extends BaseRefreshLoadView<CommentEntity> {
        void toastMessage(String msg);

        void toLoginActivity();

        void insertCommentImage(List<CommentLocalImageEntity> images);

        void onChangeCommentLikeStatus(boolean success, String msg, CommentEntity comment);

        void onCommentSended(CommentEntity comment);

        /**
         * Deletions report list positions: a comment by its own position, a reply by its comment's
         * position and its place among that comment's replies.
         */
        void onCommentDeleted(int commentPos);

        void onReplyDeleted(int commentPos, int replyPos);

        void loadNextPageReply(CommentEntity comment);

        void hideLoadingDialog();
    }

    interface DataSource extends BaseDataSource {
        /**
         * page is sent as given, and postId goes out as threadId.
         */
        void getComments(int page, Long postId, CommonListCallback<CommentEntity> callback);

        void uploadCommentImages(List<File> files, boolean isVideo, CommonCallback<AttachmentsEntity> callback);

        /**
         * One call toggles the like, so the caller does not say which way.
         */
        void changeLikeComment(Long commentId, CommonCallback<String> callback);

        void sendComment(SendCommentEntity entity, CommonCallback<CommentEntity> callback);

        void deleteComment(Long commentId, CommonCallback<String> callback);

        /**
         * Both ids are needed: commentId goes into the path, and postId goes out as threadId in
         * the query.
         */
        void getPageReply(Long commentId, int page, Long postId, CommonListCallback<CommentEntity> callback);
    }
}
