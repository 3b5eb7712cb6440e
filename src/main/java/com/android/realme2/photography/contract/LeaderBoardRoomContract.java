/*
 * Declares the MVP contract for a leaderboard room screen. Its View shows entries, the user's own
 * entry and navigation targets.
 */
package com.android.realme2.photography.contract;

import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseRefreshLoadView;
import com.android.realme2.photography.model.entity.LeaderBoardEntity;

public interface LeaderBoardRoomContract {

    interface View extends BaseRefreshLoadView<LeaderBoardEntity> {

        void toastErrorMessage(String msg);

        void toHomepageActivity(LeaderBoardEntity entity);

        void toNewPostActivity();

        void updateUserLeaderBoardInfo(LeaderBoardEntity entity);
    }

    /**
     * Adds no methods, so the presenter gets only what BaseDataSource declares.
     */
    interface DataSource extends BaseDataSource {

    }

    abstract class Present extends BasePresent<View, DataSource> {
        public Present(View view) {
            super(view);
        }

    }

}
