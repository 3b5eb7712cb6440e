/*
 * Loads pages of bug report posts for one forum and passes them to the view, replacing the list on
 * refresh or appending it on load-more. Forum id and status are set through the setters and are
 * sent with every request. mPage keeps the page number the server last reported, so the next
 * load-more asks for the page after it. Each callback returns early once the view is gone.
 */
package com.android.realme2.post.present;

import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.entity.ListPageInfoEntity;
import com.android.realme2.common.entity.PostEntity;
import com.android.realme2.post.contract.ReportContract;
import com.android.realme2.post.model.data.ReportDataSource;

import java.util.List;

public class ReportPresent extends ReportContract.Present {
    /**
     * Last page number reported by a successful response. It is 0 before any success, so a
     * load-more with no prior refresh asks for page 1.
     */
    private int mPage = 0;
    private Long mForumId = 0L;
    /**
     * Sent unchanged with each request until setStatus replaces it.
     */
    private String mStatus = "";

    public ReportPresent(ReportContract.View view) {
        super(view);
    }

    public void setForumId(Long forumId) {
        this.mForumId = forumId;
    }

    public void setStatus(String status) {
        this.mStatus = status;
    }

    @Override
    public void getBugReportThreads(boolean isRefresh, String typeId, String statusId, int sortId) {
        if (mView == null) {
            return;
        }

        // A refresh always restarts at page 1; a load-more asks for mPage + 1, so after page 3 has
        // loaded it requests page 4.
        final int page = isRefresh ? 1 : mPage + 1;
        mDataSource.getBugReportThreads(page, mForumId, typeId, statusId, sortId, mStatus,
            new CommonListCallback<PostEntity>() {
                @Override
                public void onEmpty(List<PostEntity> list) {
                    super.onEmpty(list);
                    if (mView == null) {
                        return;
                    }
                    mView.showEmptyView(isRefresh);
                }

                @Override
                public void onError(String errMsg, int errCode) {
                    if (mView == null) {
                        return;
                    }
                    mView.showErrorView(isRefresh, errMsg);
                }

                @Override
                public void onSuccess(List<PostEntity> list, ListPageInfoEntity pageInfo) {
                    if (mView == null) {
                        return;
                    }
                    // The page number comes from the response rather than a local increment, so a
                    // failed request leaves the counter on the last page that actually arrived.
                    mPage = pageInfo.currentPage;
                    if (isRefresh) {
                        // The second argument is !isLast, which is true whenever the server says
                        // more pages remain.
                        mView.showSuccessView(true, !pageInfo.isLast);
                        mView.refreshList(list);
                    } else {
                        mView.showSuccessView(false, !pageInfo.isLast);
                        mView.loadList(list);
                    }
                }
            });
    }

    @Override
    protected void initModel() {
        super.initModel();
        mDataSource = new ReportDataSource();
    }
}
