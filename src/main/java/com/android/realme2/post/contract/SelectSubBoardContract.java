package com.android.realme2.post.contract;

import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseRefreshLoadView;
import com.android.realme2.board.model.entity.BoardLabelEntity;

/**
 * Board secondary list
 */
public interface SelectSubBoardContract {
    /**
     * getBoardLabel takes the board id as a String. Labels come back to a View typed on
     * BoardLabelEntity.
     */
    abstract class Present extends BasePresent<View, DataSource> {
        public Present(View view) {
            super(view);
        }

        /**
         * Get board labels
         *
         * @param boardId boardId
         */
        public abstract void getBoardLabel(String boardId);

    }

    /**
     * onBoardSelected passes the chosen label and its position, not a board entity.
     */
    interface View extends BaseRefreshLoadView<BoardLabelEntity> {
        /**
         * Click label
         * BoardLabelEntity
         *
         * @param position position
         *                 label
         */
        void onBoardSelected(int position, BoardLabelEntity label);

        /**
         * Toast error msg
         *
         * @param result
         */
        void toastErrorMsg(String result);
    }

    interface DataSource extends BaseDataSource {

    }
}
