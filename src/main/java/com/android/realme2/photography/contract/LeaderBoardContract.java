/*
 * Declares the MVP contract for a leaderboard screen. The presenter loads the ranked list and the
 * current user's own entry for a board type through DataSource, then hands both to View.
 */
package com.android.realme2.photography.contract;

import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseRefreshLoadView;
import com.android.realme2.photography.model.entity.LeaderBoardEntity;

public interface LeaderBoardContract {

    interface View extends BaseRefreshLoadView<LeaderBoardEntity> {
        void setUserLeaderBoardInfo(LeaderBoardEntity entity);

        void toHomepageActivity(LeaderBoardEntity entity);

        void toastErrorMessage(String msg);
    }

    interface DataSource extends BaseDataSource {
        void getUserLeaderBoardInfo(int type, CommonCallback<LeaderBoardEntity> callback);

        void getLeaderBoardList(int index, int type,
                CommonListCallback<LeaderBoardEntity> callback);
    }

    abstract class Present extends BasePresent<View, DataSource> {
        public Present(View view) {
            super(view);
        }

        /**
         * Takes a load-more flag instead of a page index, so the implementation must track the
         * page it passes to DataSource.getLeaderBoardList.
         */
        public abstract void getLeaderBoardList(int type, boolean isLoadMore);

        public abstract void getUserLeaderBoardInfo(int type);
    }

}
