/*
 * MVP contract for a screen that shows one board and its label tabs. The View draws board info,
 * pager fragments, join state and a camera top-three list. The DataSource fetches board labels and
 * that top three, handing results to list callbacks. The abstract Present is built with its View
 * and connects the two sides. Both View and Present expose getBoardId.
 */
package com.android.realme2.product.contract;

import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseRefreshLoadView;
import com.android.realme2.board.model.entity.BoardLabelEntity;
import com.android.realme2.board.model.entity.ForumEntity;
import com.android.realme2.board.view.BoardListFragment;
import com.android.realme2.home.model.entity.MineInfoEntity;
import com.android.realme2.photography.model.entity.LeaderBoardEntity;

import java.util.List;

public interface FollowedBoardContract {
    /**
     * Through BaseRefreshLoadView, the View is typed over BoardLabelEntity. The same label list is
     * passed to refreshBoardEditLimitedState.
     */
    interface View extends BaseRefreshLoadView<BoardLabelEntity> {
        void refreshClView(ForumEntity data);

        /**
         * The pager fragments arrive together with a separate size count.
         */
        void refreshVpData(List<BoardListFragment> forumEntities, int size);

        void toSubBoard(String cid);

        void toModeratorHomepageActivity(MineInfoEntity userInfo);

        String getBoardId();

        void initLabelIndicator();

        void refreshBoardEditLimitedState(List<BoardLabelEntity> boardLabel);

        void pauseVideoPlayer();

        void updateBoardJoinStatus(boolean isSuccessful);

        void showCameraTopThree(List<LeaderBoardEntity> data);
    }

    /**
     * Results come back through CommonListCallback instead of return values, so callers must
     * handle both success and error paths.
     */
    interface DataSource extends BaseDataSource {
        void getBoardLabel(String formId, CommonListCallback<BoardLabelEntity> listener);

        void getCameraTopThree(CommonListCallback<LeaderBoardEntity> listener);
    }

    /**
     * The constructor hands the View to BasePresent. initVpData takes the label list and the board
     * id together.
     */
    abstract class Present extends BasePresent<View, DataSource> {

        public Present(View view) {
            super(view);
        }

        public abstract void setBoardId(String boardId);

        public abstract String getBoardId();

        public abstract void getBoardLabel();

        public abstract void initVpData(List<BoardLabelEntity> boardLabel, String boardId);

        public abstract void changeBoardJoinStatus(boolean isJoined);

        public abstract void refreshBoardState();

        public abstract void getCameraTopThree();

        public abstract void getBoardJoinStatus();
    }
}
