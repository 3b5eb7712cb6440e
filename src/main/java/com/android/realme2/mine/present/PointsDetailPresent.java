/*
 * Presenter that loads point detail entries page by page from PointsDetailDataSource, replacing
 * the view's list on refresh and appending to it on load-more. mPage holds the last page the
 * server reported and is the only state kept between calls.
 */
package com.android.realme2.mine.present;

import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.entity.ListPageInfoEntity;
import com.android.realme2.mine.contract.PointsDetailContract;
import com.android.realme2.mine.model.data.PointsDetailDataSource;
import com.android.realme2.mine.model.entity.PointsDetailEntity;

import java.util.List;

public class PointsDetailPresent extends PointsDetailContract.Present {
    /**
     * 0 until the first page arrives, so a first load-more requests page 1.
     */
    private int mPage = 0;

    public PointsDetailPresent(PointsDetailContract.View view) {
        super(view);
    }

    @Override
    protected void initModel() {
        super.initModel();
        mDataSource = new PointsDetailDataSource();
    }

    @Override
    public void getUserPointDetail(boolean isRefresh) {
        if (mView == null) {
            return;
        }

        int page;
        // Refresh restarts at page 1; otherwise the next page is requested, e.g. mPage 2 gives
        // page 3.
        if (isRefresh) {
            page = 1;
        } else {
            page = mPage + 1;
        }

        mDataSource.getUserPointDetail(page, new CommonListCallback<PointsDetailEntity>() {
            @Override
            public void onSuccess(List<PointsDetailEntity> list, ListPageInfoEntity pageEntity) {
                if (mView == null) {
                    return;
                }

                // Updated only on success, so after a failed load-more the same page is retried.
                mPage = pageEntity.currentPage;

                if (isRefresh) {
                    // The second argument is true while more pages remain, i.e. when this page is
                    // not the last.
                    mView.showSuccessView(true, !pageEntity.isLast);
                    mView.refreshList(list);
                } else {
                    mView.showSuccessView(false, !pageEntity.isLast);
                    mView.loadList(list);
                }
            }

            @Override
            public void onError(String msg, int errorCode) {
                if (mView == null) {
                    return;
                }
                mView.showErrorView(isRefresh, msg);
            }

            @Override
            public void onEmpty(List<PointsDetailEntity> datas) {
                super.onEmpty(datas);
                if (mView != null) {
                    mView.showEmptyView(isRefresh);
                }
            }
        });
    }
}
