/*
 * MVP contract for a product detail screen. The View shows one SearchProductEntity and a pageable
 * list of related posts, and offers many navigation targets such as check-in, topics, boards, deep
 * links and post detail. The DataSource fetches product info and pages of posts through callbacks.
 * The Present turns a product id into those two requests.
 */
package com.android.realme2.product.contract;

import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseView;
import com.android.realme2.common.entity.PostEntity;
import com.android.realme2.home.model.entity.SearchProductEntity;

import java.util.List;

public interface ProductDetailContract {
    interface View extends BaseView {
        void toCheckInActivity();

        void toTopicHotlyActivity();

        void toGoodDetailActivity(String productId);

        void toPointsDetailActivity();

        void toMissionActivity();

        /**
         * isLoadMore tells the View whether to append or replace the list. shouldLoadAgain is a
         * second, separate flag.
         */
        void onPostsRefresh(List<PostEntity> data, boolean isLoadMore, boolean shouldLoadAgain);

        void onProductDetailRefresh(SearchProductEntity data);

        void onPostsLoadError();

        void toastErrorMsg(String msg);

        void toPhotographyActivity();

        void toBoardDetailActivity(String forumId, String forumName);

        void toMoreBoardActivity();

        void toBugBoardActivity();

        void toUploadLog();

        void toCustomerServiceActivity();

        void toLotteryModule();

        void toProductModule();

        void toFansClubActivity();

        void openDeepLink(String url);

        /**
         * The isVideo and isComment flags pick how the post detail opens.
         */
        void toPostDetailActivity(String postId, boolean isVideo, boolean isComment);

        void toUrlDetailActivity(String url);

        void toTopicActivity(String postId);
    }

    interface DataSource extends BaseDataSource {

        void getProductInfo(String productId, CommonCallback<SearchProductEntity> listener);

        /**
         * The page number is passed straight through to the request.
         */
        void getProductPosts(String productId, int page, CommonListCallback<PostEntity> listener);
    }

    abstract class Present extends BasePresent<View, DataSource> {

        public Present(View view) {
            super(view);
        }

        abstract public void getProductDetail(String productId);

        /**
         * isLoadMore lets one method serve both the first load and later pages.
         */
        abstract public void getProductRelatedPosts(String productId, boolean isLoadMore);
    }
}
