/*
 * Loads a post's recommended products into the product list view. initModel creates the
 * CommonPostFunctionDataSource. getProduct passes the post id to getPostRecommend and maps its
 * success, empty and error callbacks onto the view's states.
 */
package com.android.realme2.home.present;

import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.entity.ListPageInfoEntity;
import com.android.realme2.home.contract.VideoProductContract;
import com.android.realme2.post.model.data.CommonPostFunctionDataSource;
import com.android.realme2.post.model.entity.RecommendProductEntity;

import java.util.List;

/**
 * Loads the recommended products of a post into the product dialog.
 */
public class VideoProductPresent extends VideoProductContract.Present {

    public VideoProductPresent(VideoProductContract.View view) {
        super(view);
    }

    @Override
    protected void initModel() {
        mDataSource = new CommonPostFunctionDataSource();
    }

    @Override
    public void getProduct(boolean isRefresh, Long postId) {
        // A missing view means no request is sent.
        if (mView == null) {
            return;
        }
        // isRefresh is not sent to the data source; the callbacks use it only to pick the view
        // state.
        mDataSource.getPostRecommend(postId, new CommonListCallback<RecommendProductEntity>() {
            @Override
            public void onSuccess(List<RecommendProductEntity> result, ListPageInfoEntity pageInfo) {
                // The reply can arrive after the view has gone, so each callback checks again.
                if (mView == null) {
                    return;
                }
                mView.refreshList(result);
                // pageInfo is not read, and false for hasMore tells the view there is no further
                // page to load.
                mView.showSuccessView(isRefresh, false);
            }

            @Override
            public void onEmpty(List<RecommendProductEntity> list) {
                if (mView != null) {
                    mView.showEmptyView(isRefresh);
                }
            }

            @Override
            public void onError(String msg, int code) {
                if (mView != null) {
                    mView.showErrorView(isRefresh, msg);
                }
            }
        });
    }
}
