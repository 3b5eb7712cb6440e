/*
 * Declares the View and Present for a post's recommended-product list. There is no DataSource of
 * its own: Present is bound to CommonPostFunctionDataSource.
 */
package com.android.realme2.home.contract;

import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseRefreshLoadView;
import com.android.realme2.post.model.data.CommonPostFunctionDataSource;
import com.android.realme2.post.model.entity.RecommendProductEntity;

/**
 * The products recommended with a post's video.
 */
public interface VideoProductContract {

    /**
     * Adds nothing; refreshList and the show*View states come from BaseRefreshLoadView.
     */
    interface View extends BaseRefreshLoadView<RecommendProductEntity> {
    }

    abstract class Present extends BasePresent<View, CommonPostFunctionDataSource> {
        public Present(View view) {
            super(view);
        }

        public abstract void getProduct(boolean isRefresh, Long postId);
    }
}
