/*
 * Presenter for a points screen that fetches the user's point total, a background entity and a
 * paged product list from PointsCenterDataSource and forwards each result to the view. The three
 * click handlers that open a screen first check login and send logged-out users to the login
 * screen. The product list keeps the last server-reported page in mPage, so load-more requests the
 * next page and refresh restarts at page 1.
 */
package com.android.realme2.mine.present;

import com.android.realme.repository.base.UserRepository;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.entity.ListPageInfoEntity;
import com.android.realme2.common.util.FullFunctionHelper;
import com.android.realme2.common.util.OppoAnalyticsUtil;
import com.android.realme2.mine.contract.PointsCenterContract;
import com.android.realme2.mine.model.data.PointsCenterDataSource;
import com.android.realme2.mine.model.entity.PointsBackgroundEntity;
import com.android.realme2.mine.model.entity.PointsProductEntity;

import java.util.List;

public class PointsCenterPresent extends PointsCenterContract.Present {
    /**
     * 0 before any page loads, so a first load-more requests page 1.
     */
    private int mPage = 0;

    public PointsCenterPresent(PointsCenterContract.View view) {
        super(view);
    }

    @Override
    protected void initModel() {
        super.initModel();
        mDataSource = new PointsCenterDataSource();
    }

    @Override
    public void getUserPoint() {
        if (mView == null) {
            return;
        }

        // Logged-out users trigger no request and no view update, so the displayed value stays as
        // it was.
        if (!UserRepository.get().isLogined()) {
            return;
        }

        mDataSource.getUserPoint(new CommonCallback<Integer>() {
            @Override
            public void onSuccess(Integer point) {
                if (mView == null) {
                    return;
                }
                mView.refreshPoint(point);
            }

            // Failures are silent; the view keeps its previous point value.
            @Override
            public void onError(String msg, int errorCode) {
            }
        });
    }

    @Override
    public void clickEarnPoints() {
        if (mView == null) {
            return;
        }

        // This login gate is repeated in the next two handlers; logged-out users go to login
        // instead of the requested screen.
        if (!UserRepository.get().isLogined()) {
            mView.toLoginActivity();
            return;
        }
        mView.toMyMissionActivity();
    }

    @Override
    public void clickPointsExchangeRecord() {
        if (mView == null) {
            return;
        }

        if (!UserRepository.get().isLogined()) {
            mView.toLoginActivity();
            return;
        }
        mView.toPointsExchangeRecordActivity();
    }

    @Override
    public void clickPointsDetail() {
        if (mView == null) {
            return;
        }

        if (!UserRepository.get().isLogined()) {
            mView.toLoginActivity();
            return;
        }
        mView.toPointsDetailActivity();
    }

    @Override
    public void onClickRule(String url) {
        if (mView == null) {
            return;
        }
        // The analytics event is recorded before the check below, so it is logged even when the
        // redirect is then skipped.
        OppoAnalyticsUtil.onDetailPageEvent("share_post");
        // When the helper reports that full function must be triggered, the URL is not opened.
        if (FullFunctionHelper.get().needTriggerFullFunction()) {
            return;
        }
        mView.redirectTo(url);
    }

    @Override
    public void getPointBackGround() {
        if (mView == null) {
            return;
        }

        mDataSource.getPointBackGround(new CommonCallback<PointsBackgroundEntity>() {
            @Override
            public void onSuccess(PointsBackgroundEntity data) {
                if (mView == null) {
                    return;
                }
                mView.refreshBackground(data);
            }

            // Background load failures are ignored and the view keeps its current background.
            @Override
            public void onError(String msg, int errorCode) {
            }
        });
    }

    @Override
    public void getPointProductList(boolean isRefresh) {
        if (mView == null) {
            return;
        }

        int page;
        if (isRefresh) {
            page = 1;
        } else {
            // Example: after page 2 was loaded, load-more requests page 3.
            page = mPage + 1;
        }

        mDataSource.getPointProductList(page, new CommonListCallback<PointsProductEntity>() {
            @Override
            public void onSuccess(List<PointsProductEntity> list, ListPageInfoEntity pageEntity) {
                if (mView == null) {
                    return;
                }

                // Updated only on success, so after a failed load-more the same page is requested
                // again.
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
            public void onEmpty(List<PointsProductEntity> datas) {
                // The empty view is shown for the mode in use, refresh or load-more.
                super.onEmpty(datas);
                if (mView != null) {
                    mView.showEmptyView(isRefresh);
                }
            }
        });
    }
}
