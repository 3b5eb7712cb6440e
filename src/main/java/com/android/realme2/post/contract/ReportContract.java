package com.android.realme2.post.contract;

import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseRefreshLoadView;
import com.android.realme2.common.entity.PostEntity;

/**
 * ReportContract
 */
public interface ReportContract {
    abstract class Present extends BasePresent<View, DataSource> {
        public Present(View view) {
            super(view);
        }

        /**
         * Get bug report threads
         *
         * @param isFirstLoadData Is first load data
         * @param sort            Sort state
         * @param keyword         Search keyword
         * @param pageIndex       Page index
         */
        public abstract void getBugReportThreads(boolean isFirstLoadData, String sort, String keyword, int pageIndex);
    }

    /**
     * reset restores page state, per its doc, separately from refreshReportThreads.
     */
    interface View extends BaseRefreshLoadView<PostEntity> {
        /**
         * Refresh threads
         */
        void refreshReportThreads();

        /**
         * Reset page state
         */
        void reset();
    }

    /**
     * Unlike Present.getBugReportThreads, this call takes no page index and adds board, module,
     * status and phone filters. moduleId is a boxed Long, so null is possible, while boardId and
     * phoneId are primitive ints and cannot be null.
     */
    interface DataSource extends BaseDataSource {
        /**
         * Get bug report threads callback
         *
         * @param boardId            BoardId
         * @param moduleId           Log moduleId
         * @param sort               Thread sort state
         * @param status             Thread status
         * @param phoneId            Phone id
         * @param keyword            Search keyword
         * @param commonListCallback Thread result callback
         */
        void getBugReportThreads(int boardId, Long moduleId, String sort, String status,
                                 int
                                         phoneId, String keyword, CommonListCallback<PostEntity>
                                         commonListCallback);
    }
}
