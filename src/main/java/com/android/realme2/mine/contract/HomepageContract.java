/*
 * Ties the user homepage screen to its presenter and its data. The View shows results and opens
 * other screens, and the homepage activity implements it. The DataSource fetches a user's profile,
 * posts, points, rank and medals through callbacks. Present is built with its View and holds one
 * entry for each load or user action. The View methods are how results and navigation reach the
 * screen.
 */
package com.android.realme2.mine.contract;

import androidx.activity.result.ActivityResult;

import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseRefreshLoadView;
import com.android.realme2.common.entity.MedalEntity;
import com.android.realme2.common.entity.PostEntity;
import com.android.realme2.home.model.entity.MineInfoEntity;
import com.android.realme2.home.model.entity.ShortVideoEntity;
import com.android.realme2.mine.model.entity.UserRankEntity;

import java.util.List;

/**
 * A user's homepage: profile, points, level, medals, posts, follow and chat.
 */
public interface HomepageContract {
    interface View extends BaseRefreshLoadView<PostEntity> {
        void refreshUserInfo(MineInfoEntity info);

        void refreshUserPoint(int points);

        /**
         * rank is null when the user has no level yet.
         */
        void refreshRankData(UserRankEntity rank);

        void refreshMedalData(List<MedalEntity> medals);

        /**
         * position indexes the post list, and isLike is the new state.
         */
        void refreshItemLikeState(int position, boolean isLike);

        /**
         * isEnabled is the private-letter switch; the activity shows its message button only when
         * it is on and the page is not the user's own.
         */
        void refreshIMStatus(boolean isEnabled);

        /**
         * status: 0 none, 1 following, 2 followed by the user, 3 mutual.
         */
        void updateFollowStatus(String userId, int status);

        void showUnfollowDialog();

        void toLogin();

        void toastMessage(String message);

        /**
         * Closes the loading dialog the activity shows before it calls checkChat.
         */
        void hideLoadingDialog();

        void enterChatPage();

        /**
         * Opens the post at its vote, at its comments, or at the top.
         */
        void toPostDetailActivity(String postId, boolean isVote, boolean toComment);

        void toShortVideoActivity(ShortVideoEntity entity);
    }

    interface DataSource extends BaseDataSource {
        void getUserInfo(String userId, CommonCallback<MineInfoEntity> callback);

        /**
         * lastPostId is the id of the last post shown; an empty one asks for the first page.
         */
        void getUserDynamic(String userId, String lastPostId, CommonListCallback<PostEntity> callback);

        void getUserPoints(String userId, CommonCallback<Integer> callback);

        void getUserRank(String userId, CommonCallback<UserRankEntity> callback);

        void getUserMedal(String userId, CommonListCallback<MedalEntity> callback);
    }

    abstract class Present extends BasePresent<View, DataSource> {
        public Present(View view) {
            super(view);
        }

        public abstract void getUserDetail(String userId);

        /**
         * isRefresh true starts again from the first page, as on pull-to-refresh; false loads the
         * next page.
         */
        public abstract void getUserDynamic(String userId, boolean isRefresh);

        public abstract void getUserPoints(String userId);

        public abstract void getUserRank(String userId);

        public abstract void getUserMedals(String userId);

        public abstract void changeItemLikeState(PostEntity data);

        public abstract void clickPostItem(int pos, String postId, boolean isVote, boolean isLike);

        public abstract void clickPostItemVideo(int pos, ShortVideoEntity entity);

        /**
         * Takes the result of the post detail or short video screen opened from the homepage.
         */
        public abstract void onFavoriteChanged(ActivityResult result);

        public abstract void getIMSwitch();

        /**
         * The page's follow button calls this; the unfollow dialog's confirm calls unFollowUser,
         * and the post list's follow button calls followUser.
         */
        public abstract void clickFollowButton(String userId);

        public abstract void followUser(String userId);

        public abstract void unFollowUser(String userId);

        public abstract void initFollowObserver();

        public abstract void initUnfollowObserver();

        /**
         * Checks whether the user may write to userId; the activity shows a loading dialog just
         * before this call.
         */
        public abstract void checkChat(String userId);

        public abstract void logPhoneModelClick(String moduleId, String actionUrl);

        public abstract void logPostClickEvent(String threadId);
    }
}
