/*
 * Loads a ranking screen's configuration and its paged ranking entries from RankingListDataSource
 * and passes the results to the view. getConfigInfo fills the header, rule, sort and own-ranking
 * parts of the view. On error or empty data it resets them to empty strings, 0 and null.
 * getRankingList keeps the page number in mPage across calls: a refresh restarts it at 1, a
 * load-more advances it before the request, and a failed request winds it back. Every callback
 * returns early when mView is null, so a response that arrives after the view is detached touches
 * nothing.
 */
package com.android.realme2.home.present;

import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.entity.ListPageInfoEntity;
import com.android.realme2.home.contract.RankingListContract;
import com.android.realme2.home.model.data.RankingListDataSource;
import com.android.realme2.home.model.entity.RankingListConfigEntity;
import com.android.realme2.home.model.entity.RankingListItemEntity;
import com.lanmenix.base.util.ToastUtils;

import java.util.List;

/**
 * Ranking list present
 */
public class RankingListPresent extends RankingListContract.Present {

    /**
     * One-based number of the page most recently requested; getRankingList changes it before each
     * request and its onError callback restores it.
     */
    private int mPage = 1;

    public RankingListPresent(RankingListContract.View view) {
        super(view);
    }

    @Override
    protected void initModel() {
        super.initModel();
        // Runs after the base initModel, so the data source exists before getConfigInfo or
        // getRankingList sends a request.
        mDataSource = new RankingListDataSource();
    }

    @Override
    public void getConfigInfo() {
        if (mView == null) {
            return;
        }

        mDataSource.getConfigInfo(new CommonCallback<RankingListConfigEntity>() {
            @Override
            public void onSuccess(RankingListConfigEntity data) {
                if (mView == null) {
                    return;
                }

                // A successful call with null data goes through onEmpty, so the view gets the same
                // reset as for an empty response.
                if(data != null) {
                    mView.refreshHeaderView(data.groundUrl);
                    mView.refreshRuleView(data.activeRule);
                    mView.refreshSortView(data.activeSwitch);
                    mView.refreshMineRankingConfig(data);
                } else {
                    onEmpty();
                }
            }

            @Override
            public void onError(String errMsg, int errCode) {
                if (mView == null) {
                    return;
                }

                // After the toast, the view is reset exactly as in onEmpty, so a failed load never
                // leaves stale header, rule or sort content.
                ToastUtils.showToast(errMsg);
                mView.refreshHeaderView("");
                mView.refreshRuleView("");
                mView.refreshSortView(0);
                mView.refreshMineRankingConfig(null);
            }

            @Override
            public void onEmpty() {
                if (mView == null) {
                    return;
                }

                mView.refreshHeaderView("");
                mView.refreshRuleView("");
                mView.refreshSortView(0);
                mView.refreshMineRankingConfig(null);
            }
        });
    }

    @Override
    public void getRankingList(int orderType, final boolean isRefresh) {
        if (mView == null) {
            return;
        }

        // Example: after pages 1 and 2 have loaded, mPage is 2, so a load-more requests page 3 and
        // a refresh requests page 1.
        if (isRefresh) {
            mPage = 1;
        } else {
            mPage += 1;
        }

        mView.showLoadingView();
        mDataSource.getRankingList(orderType, mPage, new CommonListCallback<RankingListItemEntity>() {
            @Override
            public void onSuccess(List<RankingListItemEntity> list, ListPageInfoEntity listEntity) {
                if (mView == null) {
                    return;
                }

                // The second argument is true while more pages remain, read from the page info's
                // isLast flag.
                mView.showSuccessView(isRefresh, !listEntity.isLast);
                if (isRefresh) {
                    mView.refreshList(list);
                } else {
                    mView.loadList(list);
                }
            }

            @Override
            public void onError(String errMsg, int errCode) {
                if (mView == null) {
                    return;
                }

                // roll back the page that failed to load
                mPage = isRefresh ? 1 : (mPage - 1);
                // Example: if a load-more for page 3 fails, mPage drops back to 2, so the next
                // load-more asks for page 3 again.
                mView.showErrorView(isRefresh, errMsg);
            }

            @Override
            public void onEmpty(List<RankingListItemEntity> list) {
                if (mView == null) {
                    return;
                }

                // Only the refresh flag is passed on here, and mPage keeps the value it was given
                // before the request.
                mView.showEmptyView(isRefresh);
            }
        });
    }
}
