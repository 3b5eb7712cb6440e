/*
 * Declares the roles for the search landing page, which shows search history, trending terms, hot
 * topics and a short ranking list. The presenter pulls each of these from the data source and
 * pushes it to a matching refresh… view method. initUpdateHistoryObserver keeps the history
 * current when it changes somewhere else. Tapping a tag or submitting a keyword leads to
 * toSearchResultActivity.
 */
package com.android.realme2.home.contract;

import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseView;
import com.android.realme2.home.model.entity.RankingListItemEntity;
import com.android.realme2.home.model.entity.TupleThree;
import com.android.realme2.post.model.entity.TopicEntity;

import java.util.List;

public interface SearchContact {

    abstract class Present extends BasePresent<View, DataSource> {

        public Present(View view) {
            super(view);
        }

        public abstract void initUpdateHistoryObserver();

        /**
         * Returns nothing despite the "is" prefix, and its answer reaches the view later through
         * isShowHotTopic.
         */
        public abstract void isShowHotTopicData();

        public abstract void getHotTopicData();

        /**
         * Takes no arguments, so it refreshes the history and trend tags from the data source.
         */
        public abstract void refreshTagData();

        public abstract void getRankingList();

    }

    interface View extends BaseView {

        void refreshHistory(List<String> list);

        void refreshHot(List<String> hotList);

        /**
         * The flag comes through as a String, exactly as the data source's callback delivers it,
         * not as a boolean.
         */
        void isShowHotTopic(String isShowHotTopicData);

        void refreshTopics(List<TopicEntity> hotList);

        /**
         * Takes a separate int size along with the list, so the number shown does not have to
         * equal the list length.
         */
        void refreshRankingList(int size, List<RankingListItemEntity> arrayList);

        void toSearchResultActivity(String searchKeyword);

        void onClickSearchTag(String searchKeyword);

        void toastErrorMsg(String msg);
    }

    interface DataSource extends BaseDataSource {

        void getHistoryData(CommonListCallback<String> commonListCallback);

        void getSearchTrends(CommonListCallback<String> commonListCallback);

        void isShowHotTopicData(CommonCallback<String> commonCallback);

        void getHotTopicData(CommonListCallback<TopicEntity> commonListCallback);

        /**
         * A single callback delivers three values in one TupleThree: a String, an Integer and the
         * list of ranking items.
         */
        void getRankingList(CommonCallback<TupleThree<String, Integer, List<RankingListItemEntity>>> commonCallback);
    }
}
