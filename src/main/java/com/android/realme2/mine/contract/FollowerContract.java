/*
 * Declares the MVP contract for a paged list of a user's followers. The DataSource loads
 * FollowEntity pages for a userId, and the View extends BaseRefreshLoadView<FollowEntity>. The
 * presenter takes an isLoadMore flag instead of a page number. The View also declares toLogin and
 * setTriggerLoginResult, which takes an Intent.
 */
package com.android.realme2.mine.contract;

import android.content.Intent;

import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseRefreshLoadView;
import com.android.realme2.mine.model.entity.FollowEntity;

public interface FollowerContract {
    interface View extends BaseRefreshLoadView<FollowEntity> {
        void refreshData();

        void updateFollowStatus(String userId, boolean isFollow);

        void showCancelFollowDialog(String userId);

        void toastMessage(String message);

        void setTriggerLoginResult(Intent intent);

        void toLogin();

        void toHomepageActivity(FollowEntity item);
    }

    interface DataSource extends BaseDataSource {
        void getUserFollower(String userId, int page, CommonListCallback<FollowEntity> commonCallback);
    }

    abstract class Present extends BasePresent<View, DataSource> {

        public Present(View view) {
            super(view);
        }

        public abstract void getMyFollower(String userId, boolean isLoadMore);

        public abstract void initFollowObserver();

        public abstract void initUnfollowObserver();

        public abstract void followUser(String userId);

        /**
         * Takes no userId, unlike View.showCancelFollowDialog, which receives one. The user to
         * unfollow must already be known to the presenter before this call.
         */
        public abstract void notFollowUser();
    }
}
