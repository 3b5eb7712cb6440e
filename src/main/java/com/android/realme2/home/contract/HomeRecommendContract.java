/*
 * Declares a minimal recommended-posts contract: a PostEntity list view that opens details by long
 * id, and a paging presenter.
 */
package com.android.realme2.home.contract;

import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseRefreshLoadView;
import com.android.realme2.common.entity.PostEntity;

public interface HomeRecommendContract {

    interface View extends BaseRefreshLoadView<PostEntity> {
        void toPostDetailActivity(long id);
    }

    abstract class Present extends BasePresent<View, DataSource> {
        public Present(View view) {
            super(view);
        }

        public abstract void getPondData(boolean isLoadMore);
    }

    /**
     * Declares nothing beyond BaseDataSource, so the presenter gets no extra queries from this
     * contract.
     */
    interface DataSource extends BaseDataSource {

    }
}
