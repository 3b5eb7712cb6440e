/*
 * Declares the roles for the posts tab of search results. The presenter pages through posts that
 * match a keyword and handles taps on posts, videos, authors and likes. It also follows and
 * unfollows authors, keeping every row current through follow and unfollow observers. The view
 * shows a refreshable, extendable list of PostEntity and performs the navigation and dialogs the
 * presenter asks for.
 */
package com.android.realme2.home.contract;

import androidx.activity.result.ActivityResult;

import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseRefreshLoadView;
import com.android.realme2.common.entity.AuthorEntity;
import com.android.realme2.common.entity.PostEntity;
import com.android.realme2.home.model.entity.ShortVideoEntity;

/**
 * 搜索结果帖子列表Tab
 */
public interface SearchPostContract {

    abstract class Present extends BasePresent<View, DataSource> {

        public Present(View view) {
            super(view);
        }

        /**
         * isSearch separates a new keyword search, which starts over from the first page, from
         * loading more results for the same keyword.
         */
        public abstract void searchPost(String keyword, boolean isSearch);

        public abstract void initFollowObserver();

        public abstract void initUnfollowObserver();

        public abstract void followUser(String authorId);

        /**
         * The two flags travel with the tapped item's position and id, so one handler can cover
         * several kinds of tap on the same row.
         */
        public abstract void clickItem(int position, String id, boolean isChecked, boolean isReply);

        /**
         * Short-video taps have their own path, which carries the ShortVideoEntity itself and ends
         * in toShortVideoActivity.
         */
        public abstract void clickItemVideo(int position, ShortVideoEntity entity);

        public abstract void logPostClickEvent(String id);

        /**
         * Both strings are passed straight through to the click log.
         */
        public abstract void logPhoneModelClick(String accessResult,String key);

        public abstract void changeItemLikeState(PostEntity postEntity);

        /**
         * Receives the ActivityResult from the AndroidX Activity Result API, so a favourite
         * changed on another screen can update this list when the user returns.
         */
        public abstract void onFavoriteChanged(ActivityResult result);
    }

    interface View extends BaseRefreshLoadView<PostEntity> {

        void toPostDetailActivity(String postId, boolean goToEditPost, boolean goToEditComment);

        void toProductDetailActivity(String productId);

        void toastMessage(String msg);

        /**
         * Finds the row by a primitive long id, while the follow update finds rows by author id
         * string.
         */
        void refreshItemLikeState(long msgId, boolean changeLikeState);

        void toLogin();

        /**
         * Applies a follow state to rows by author id, which can change several posts by the same
         * author at once.
         */
        void updateFollowStatus(String authId, boolean followState);

        void toUrlDetailActivity(String url);

        void showCopyDialog(String authorSign);

        void toAuthorHomepageActivity(AuthorEntity authorDTO);

        void showLoadingDialog();

        void hideLoadingDialog();

        void toShortVideoActivity(ShortVideoEntity entity);

        void toBrowserActivity(String url);
    }

    interface DataSource extends BaseDataSource {

        /**
         * Each page request carries the page number and the keyword, and matching posts come back
         * as a list.
         */
        void searchPost(int page, String keyword, CommonListCallback<PostEntity> commonListCallback);
    }
}
