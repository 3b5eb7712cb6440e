/*
 * Loads topic lists a page at a time for a view and routes each result to the view's empty, error
 * or success display. getPondData picks the page number, the data source fetches it, and the
 * callback updates mPage only on success before the view's list is refreshed or appended. The page
 * counter is the one piece of state shared between calls.
 */
package com.android.realme2.post.present;

import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.entity.ListPageInfoEntity;
import com.android.realme2.post.contract.TopicHotlyContract;
import com.android.realme2.post.model.data.TopicHotlyDataSource;
import com.android.realme2.post.model.entity.TopicEntity;

import java.util.List;

/**
 * Pages through the hot topic list (TopicHotlyActivity) or the list of topics a post may join
 * (TopicRecommendActivity); isFilterContent picks the hot list.
 */
public class TopicHotlyPresent extends TopicHotlyContract.Present {
    /**
     * Last page the server confirmed. It is 0 until the first success, and an error leaves it
     * unchanged, so the same next page is asked for again.
     */
    private int mPage = 0;

    public TopicHotlyPresent(TopicHotlyContract.View view) {
        super(view);
    }

    @Override
    protected void initModel() {
        super.initModel();
        mDataSource = new TopicHotlyDataSource();
    }

    @Override
    public void getPondData(boolean isFirstLoadData, boolean isFilterContent) {
        if (mView == null) {
            return;
        }
        // A first load always asks for page 1; a load-more after page 2 succeeded asks for page 3.
        final int page = isFirstLoadData ? 1 : mPage + 1;
        mDataSource.getTopicData(page, isFilterContent, new CommonListCallback<TopicEntity>() {
            @Override
            public void onEmpty(List<TopicEntity> list) {
                super.onEmpty(list);
                if (mView != null) {
                    mView.showEmptyView(isFirstLoadData);
                }
            }

            @Override
            public void onError(String errMsg, int errCode) {
                if (mView != null) {
                    mView.showErrorView(isFirstLoadData, errMsg);
                }
            }

            @Override
            public void onSuccess(List<TopicEntity> list, ListPageInfoEntity pageInfo) {
                if (mView == null) {
                    return;
                }
                // Taken from the server's answer rather than from page, so the counter follows
                // what was actually returned.
                mPage = pageInfo.currentPage;
                // The second argument stays true while pages remain.
                mView.showSuccessView(isFirstLoadData, !pageInfo.isLast);
                if (isFirstLoadData) {
                    mView.refreshList(list);
                } else {
                    mView.loadList(list);
                }
            }
        });
    }
}
