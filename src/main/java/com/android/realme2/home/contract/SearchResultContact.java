/*
 * Declares the roles for the search result screen's product section. searchProduct sends the
 * keyword to the data source, and the returned SearchProductEntity goes to refreshProductData.
 * Many of the view's to… methods are possible destinations when the user taps a result.
 */
package com.android.realme2.home.contract;

import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseView;
import com.android.realme2.home.model.entity.SearchProductEntity;

public interface SearchResultContact {

    abstract class Present extends BasePresent<View, DataSource> {

        public Present(View view) {
            super(view);
        }

        /**
         * The keyword passes unchanged to the data source, and the result reaches the view through
         * refreshProductData.
         */
        public abstract void searchProduct(String searchKeyword);

    }

    interface View extends BaseView {

        void refreshProductData(SearchProductEntity data);

        void toProductModule();

        void toTopicHotlyActivity();

        void toCheckInActivity();

        /**
         * Takes a single string id parameter named userId.
         */
        void toGoodDetailActivity(String userId);

        void toTopicActivity(String title);

        void toMoreBoardActivity();

        void toMissionActivity();

        void toBoardDetailActivity(String bid, String name);

        void toFansClubActivity();

        void toCustomerServiceActivity();

        void toLotteryModule();

        void toBugBoardActivity();

        void toPhotographyActivity();

        void toLogin();

        /**
         * The two flags choose whether the post detail opens into editing the post or a comment.
         */
        void toPostDetailActivity(String postId, boolean goToEditPost, boolean goToEditComment);

        void openDeepLink(String url);

        void toUrlDetailActivity(String url);

        void refreshData();

        void toUploadLog();

        /**
         * Opens a homepage by both user id and display name.
         */
        void toHomepage(String userId,String userName);

        void toPointsDetailActivity();
    }

    interface DataSource extends BaseDataSource {

        /**
         * A single SearchProductEntity comes back through the callback rather than a list.
         */
        void searchProduct(String searchKeyword, CommonCallback<SearchProductEntity> commonCallback);
    }
}
