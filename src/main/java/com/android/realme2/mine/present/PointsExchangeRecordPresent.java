/*
 * Presenter that loads exchange records page by page from PointsExchangeRecordDataSource,
 * replacing the view's list on refresh and appending on load-more. mPage holds the last page the
 * server reported, so each load-more continues from it.
 */
package com.android.realme2.mine.present;

import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.entity.ListPageInfoEntity;
import com.android.realme2.mine.contract.PointsExchangeRecordContract;
import com.android.realme2.mine.model.data.PointsExchangeRecordDataSource;
import com.android.realme2.mine.model.entity.PointsExchangeRecordEntity;

import java.util.List;

public class PointsExchangeRecordPresent extends PointsExchangeRecordContract.Present {
    /**
     * 0 until the first page arrives, so a first load-more requests page 1.
     */
    private int mPage = 0;

    public PointsExchangeRecordPresent(PointsExchangeRecordContract.View view) {
        super(view);
    }

    @Override
    protected void initModel() {
        super.initModel();
        mDataSource = new PointsExchangeRecordDataSource();
    }

    @Override
    public void getPointExchangeRecord(boolean isRefresh) {
        if (mView == null) {
            return;
        }

        int page;
        // Refresh restarts at page 1; otherwise the next page is requested, e.g. mPage 4 gives
        // page 5.
        if (isRefresh) {
            page = 1;
        } else {
            page = mPage + 1;
        }

        mDataSource.getPointExchangeRecord(page, new CommonListCallback<PointsExchangeRecordEntity>() {
            @Override
            public void onSuccess(List<PointsExchangeRecordEntity> list, ListPageInfoEntity pageEntity) {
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
            public void onEmpty(List<PointsExchangeRecordEntity> datas) {
                // The empty view is shown for the mode in use, refresh or load-more.
                super.onEmpty(datas);
                if (mView != null) {
                    mView.showEmptyView(isRefresh);
                }
            }
        });
    }

    @Override
    public void clickPointsExchange() {

    }
}
