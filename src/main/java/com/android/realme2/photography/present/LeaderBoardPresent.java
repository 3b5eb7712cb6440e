/*
 * Loads a paged leader board list and the current user's own leader board entry from
 * LeaderBoardDataSource, then passes the results to the contract's view. Page numbers come from
 * the server's reported current page, so a refresh always asks for page 1 and a load more asks for
 * the page after the last one that succeeded. Each callback checks the view again, because it may
 * be gone by the time the request returns.
 */
package com.android.realme2.photography.present;

import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.entity.ListPageInfoEntity;
import com.android.realme2.photography.contract.LeaderBoardContract;
import com.android.realme2.photography.model.data.LeaderBoardDataSource;
import com.android.realme2.photography.model.entity.LeaderBoardEntity;

import java.util.List;

/**
 * Description: Leader board presenter
 */
public class LeaderBoardPresent extends LeaderBoardContract.Present {
    /**
     * Last page number the server reported as loaded. It starts at 0 and changes only in
     * onSuccess, so a failed load more asks for the same page again.
     */
    private int mLeaderBoardPage;

    public LeaderBoardPresent(LeaderBoardContract.View view) {
        super(view);
    }

    @Override
    public void getLeaderBoardList(int size, boolean isRefresh) {
        if (mView == null) {
            return;
        }
        // Example: after page 3 has loaded, a load more requests page 4, while a refresh ignores
        // the counter and requests page 1.
        int page = isRefresh ? 1 : mLeaderBoardPage + 1;
        mDataSource.getLeaderBoardList(page, size, new CommonListCallback<LeaderBoardEntity>() {

            @Override
            public void onEmpty(List<LeaderBoardEntity> list) {
                super.onEmpty(list);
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

            @Override
            public void onSuccess(List<LeaderBoardEntity> result, ListPageInfoEntity p) {
                if (mView == null) {
                    return;
                }
                mLeaderBoardPage = p.currentPage;
                if (isRefresh) {
                    // Load more stays available while the server says this page is not the last.
                    mView.showSuccessView(true, !p.isLast);
                    mView.refreshList(result);
                } else {
                    mView.showSuccessView(false, !p.isLast);
                    mView.loadList(result);
                }
            }
        });
    }

    @Override
    public void getUserLeaderBoardInfo(int boardId) {
        if (mView == null) {
            return;
        }
        mDataSource.getUserLeaderBoardInfo(boardId, new CommonCallback<LeaderBoardEntity>() {

            @Override
            public void onEmpty() {
                super.onEmpty();
                if (mView != null) {
                    // An empty or failed lookup still hands the view a blank entity, so the user's
                    // entry is reset instead of keeping earlier data.
                    mView.setUserLeaderBoardInfo(new LeaderBoardEntity());
                }
            }

            @Override
            public void onError(String msg, int code) {
                if (mView != null) {
                    mView.toastErrorMessage(msg);
                    mView.setUserLeaderBoardInfo(new LeaderBoardEntity());
                }
            }

            @Override
            public void onSuccess(LeaderBoardEntity result) {
                if (mView != null) {
                    mView.setUserLeaderBoardInfo(result);
                }
            }
        });
    }

    @Override
    protected void initModel() {
        super.initModel();
        // Supplies the data source that both fetch methods call.
        mDataSource = new LeaderBoardDataSource();
    }
}
