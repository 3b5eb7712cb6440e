/*
 * Loads a paged list of recommended posts into the view. getPondData asks for page 1 on refresh,
 * or for the page after the last one the server reported. It then replaces or appends the list and
 * tells the view whether more pages follow.
 */
package com.android.realme2.home.present;

import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.entity.ListPageInfoEntity;
import com.android.realme2.common.entity.PostEntity;
import com.android.realme2.home.contract.HomeRecommendContract;
import com.android.realme2.home.model.data.HomeDataSource;

import java.util.List;

public class HomeRecommendPresent extends HomeRecommendContract.Present {
    /**
     * Last page number reported by the server. It is 0 until the first successful load.
     */
    private int mPondPage;
    private HomeDataSource mHomeDataSource;

    public HomeRecommendPresent(HomeRecommendContract.View view) {
        super(view);
    }

    @Override
    protected void initModel() {
        super.initModel();
        mHomeDataSource = new HomeDataSource();
    }

    @Override
    public void getPondData(boolean isRefresh) {
        if (mView == null) {
            return;
        }
        int curPage;
        if (!isRefresh) {
            // Example: after a response with currentPage 2, load-more requests page 3.
            curPage = mPondPage + 1;
        } else {
            curPage = 1;
        }
        mHomeDataSource.getRecommend(curPage, false, new CommonListCallback<PostEntity>() {
            @Override
            public void onEmpty(List<PostEntity> postEntities) {
                super.onEmpty(postEntities);
                if (mView == null) {
                    return;
                }
                // An empty page during load-more keeps the list and only ends the load with no
                // further pages.
                if (isRefresh) {
                    mView.showEmptyView(true);
                } else {
                    mView.showSuccessView(false, false);
                }
            }

            @Override
            public void onError(String message, int code) {
                if (mView == null) {
                    return;
                }
                mView.showErrorView(isRefresh, message);
            }

            @Override
            public void onSuccess(List<PostEntity> result, ListPageInfoEntity listPageInfoEntity) {
                if (mView == null) {
                    return;
                }
                // Taken from the response so paging follows the server. isLast is inverted into
                // "more pages available": true on the last page disables further loading.
                mPondPage = listPageInfoEntity.currentPage;
                if (isRefresh) {
                    mView.showSuccessView(true, !listPageInfoEntity.isLast);
                    mView.refreshList(result);
                } else {
                    mView.showSuccessView(false, !listPageInfoEntity.isLast);
                    mView.loadList(result);
                }
            }
        });
    }
}
