/*
 * Loads a product's details and then its related posts, paging the posts for the view. Only a
 * successful detail load triggers the first post page; an empty or failed detail load requests no
 * posts. mPostPage holds the last page the server confirmed and is the only state kept between
 * requests, and load-more calls build on it.
 */
package com.android.realme2.product.present;

import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.entity.ListPageInfoEntity;
import com.android.realme2.common.entity.PostEntity;
import com.android.realme2.home.model.entity.SearchProductEntity;
import com.android.realme2.product.contract.ProductDetailContract;
import com.android.realme2.product.model.data.ProductDetailDataSource;

import java.util.Collections;
import java.util.List;

public class ProductDetailPresent extends ProductDetailContract.Present {
    /**
     * Starts at 0 and changes only when a post request succeeds.
     */
    private int mPostPage;

    public ProductDetailPresent(ProductDetailContract.View view) {
        super(view);
    }

    @Override
    public void getProductDetail(String productId) {
        if (mView == null) {
            return;
        }

        mDataSource.getProductInfo(productId, new CommonCallback<SearchProductEntity>() {
            @Override
            public void onSuccess(SearchProductEntity entity) {
                if (mView != null) {
                    mView.onProductDetailRefresh(entity);
                }
                // Runs even if the view has detached, but getProductRelatedPosts then returns
                // without sending a request.
                getProductRelatedPosts(productId, true);
            }

            @Override
            public void onEmpty() {
                super.onEmpty();
                if (mView != null) {
                    // An empty result passes null to the view, which has to handle a missing
                    // product.
                    mView.onProductDetailRefresh(null);
                }
            }

            @Override
            public void onError(String errorMessage, int errorCode) {
                if (mView != null) {
                    mView.toastErrorMsg(errorMessage);
                }
            }
        });
    }

    @Override
    public void getProductRelatedPosts(String productId, boolean isRefresh) {
        if (mView == null) {
            return;
        }

        // the current page is only updated once the request succeeds
        int page = isRefresh ? 1 : mPostPage + 1;

        mDataSource.getProductPosts(productId,
                page, new CommonListCallback<PostEntity>() {

            @Override
            public void onSuccess(List<PostEntity> entityList, ListPageInfoEntity pageInfo) {
                if (mView == null) {
                    return;
                }
                // Stores the page from the response rather than the requested one: after page 2
                // loads, a load-more asks for page 3, and if that fails the value stays 2, so a
                // retry asks for page 3 again.
                mPostPage = pageInfo.currentPage;
                boolean hasMore = !pageInfo.isLast;
                mView.onPostsRefresh(entityList, isRefresh, hasMore);
            }

            @Override
            public void onError(String errorMessage, int errorCode) {
                if (mView == null) {
                    return;
                }
                mView.toastErrorMsg(errorMessage);
                mView.onPostsLoadError();
            }

            @Override
            public void onEmpty(List<PostEntity> entityList) {
                super.onEmpty(entityList);
                if (mView != null) {
                    // An empty page ends paging: the view gets an empty list with hasMore false,
                    // and mPostPage keeps its previous value.
                    mView.onPostsRefresh(Collections.emptyList(), isRefresh, false);
                }
            }
        });
    }

    @Override
    protected void initModel() {
        super.initModel();
        mDataSource = new ProductDetailDataSource();
    }
}
