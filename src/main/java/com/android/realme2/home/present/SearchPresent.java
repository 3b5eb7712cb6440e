/*
 * Presenter for the search landing screen. It loads hot topics, a ranking preview, a hot-topic
 * visibility flag, the search history and trending terms, all from SearchDataSource. The
 * constructor registers refreshTagData as SearchHistoryHelper's query action, so each time the
 * helper runs that action the history and trends are fetched again. Callbacks check mView before
 * touching the view. Topic, history and trend failures show the error message. The ranking preview
 * falls back to a zero count and a null list, and a failed visibility lookup is ignored.
 */
package com.android.realme2.home.present;

import com.android.realme.utils.helper.SearchHistoryHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.entity.ListPageInfoEntity;
import com.android.realme2.home.contract.SearchContact;
import com.android.realme2.home.model.data.SearchDataSource;
import com.android.realme2.home.model.entity.RankingListItemEntity;
import com.android.realme2.home.model.entity.TupleThree;
import com.android.realme2.post.model.entity.TopicEntity;

import java.util.List;

/**
 * Search present
 */
public class SearchPresent extends SearchContact.Present {

    public SearchPresent(SearchContact.View view) {
        super(view);

        initUpdateHistoryObserver();
    }

    @Override
    protected void initModel() {
        super.initModel();
        mDataSource = new SearchDataSource();
    }

    @Override
    public void getHotTopicData() {
        mDataSource.getHotTopicData(new CommonListCallback<TopicEntity>() {
            @Override
            public void onSuccess(List<TopicEntity> data, ListPageInfoEntity listEntity) {
                if (mView == null) {
                    return;
                }

                mView.refreshTopics(data);
            }

            @Override
            public void onError(String errMsg, int errCode) {
                if (mView == null) {
                    return;
                }

                mView.toastErrorMsg(errMsg);
            }
        });
    }

    @Override
    public void getRankingList() {
        if (mView == null) {
            return;
        }

        // The tuple carries a flag string, a count and the ranking items; they are read as first,
        // second and third below.
        mDataSource.getRankingList(new CommonCallback<TupleThree<String, Integer,  List<RankingListItemEntity>>>() {
            @Override
            public void onSuccess(TupleThree<String, Integer, List<RankingListItemEntity>> data) {
                if (mView == null) {
                    return;
                }

                // A first element of "0" is sent through onEmpty. Example: ("0", 5, items) still
                // gives the view 0 and null, not 5 and the items.
                if (data.first.equals("0")) {
                    onEmpty();
                    return;
                }

                mView.refreshRankingList(data.second, data.third);
            }

            @Override
            public void onError(String errMsg, int errCode) {
                if (mView == null) {
                    return;
                }
                // Error and empty both give (0, null), so the view handles a single no-ranking
                // state.
                mView.refreshRankingList(0, null);
            }

            @Override
            public void onEmpty() {
                if (mView == null) {
                    return;
                }

                mView.refreshRankingList(0, null);
            }
        });
    }

    @Override
    public void initUpdateHistoryObserver() {
        // The lambda keeps a reference to this presenter and reloads both history and trends
        // whenever the helper runs its query action.
        SearchHistoryHelper.get().setQueryAction(() -> {
            refreshTagData();
        });
    }

    @Override
    public void isShowHotTopicData() {
        if (mView == null) {
            return;
        }

        mDataSource.isShowHotTopicData(new CommonCallback<String>() {
            @Override
            public void onSuccess(String data) {
                if (mView == null) {
                    return;
                }

                // The raw string from the data source is passed on, and the view decides whether
                // to show hot topics from it.
                mView.isShowHotTopic(data);
            }

            // A failed lookup is ignored; the view keeps whatever hot-topic visibility it already
            // had.
            @Override
            public void onError(String errMsg, int errCode) {
            }
        });
    }

    @Override
    public void refreshTagData() {
        // History and trends are two independent requests with no order between them; each one
        // updates only its own part of the view.
        mDataSource.getHistoryData(new CommonListCallback<String>() {
            @Override
            public void onSuccess(List<String> list, ListPageInfoEntity listEntity) {
                if (mView == null) {
                    return;
                }

                mView.refreshHistory(list);
            }

            @Override
            public void onError(String errMsg, int errCode) {
                if (mView == null) {
                    return;
                }

                mView.toastErrorMsg(errMsg);
            }
        });

        mDataSource.getSearchTrends(new CommonListCallback<String>() {
            @Override
            public void onSuccess(List<String> list, ListPageInfoEntity listEntity) {
                if (mView == null) {
                    return;
                }

                mView.refreshHot(list);
            }

            @Override
            public void onError(String errMsg, int errCode) {
                if (mView == null) {
                    return;
                }

                mView.toastErrorMsg(errMsg);
            }
        });
    }
}
