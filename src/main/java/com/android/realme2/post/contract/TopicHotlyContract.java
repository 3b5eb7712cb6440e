package com.android.realme2.post.contract;

import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseRefreshLoadView;
import com.android.realme2.post.model.entity.TopicEntity;

/**
 * Topic hot list contract
 */
public interface TopicHotlyContract {
    /**
     * getPondData carries isFirstLoadData and isFilterContent but no page. DataSource.getTopicData
     * takes an int page, so the page is supplied by the implementation.
     */
    abstract class Present extends BasePresent<View, DataSource> {
        public Present(View view) {
            super(view);
        }

        /**
         * Get pond Post data
         *
         * @param isFirstLoadData Is first requested data
         * @param isFilterContent Filter Post
         */
        public abstract void getPondData(boolean isFirstLoadData, boolean isFilterContent);
    }

    /**
     * toTopicDetailActivity takes the topic id as a long, while TopicDetailContract passes topic
     * ids as String.
     */
    interface View extends BaseRefreshLoadView<TopicEntity> {
        /**
         * Topic item click
         * @param topicEntity
         */
        void onTopicSelected(TopicEntity topicEntity);

        /**
         * To Topic detail activity
         *
         * @param topicId Topic Id
         */
        void toTopicDetailActivity(long topicId);
    }

    /**
     * The page is a primitive int and always given. isFilterContent is passed through from the
     * Presenter's request.
     */
    interface DataSource extends BaseDataSource {
        /**
         * Get topic data
         *
         * @param page                     Page number
         * @param isFilterContent          Filter Post
         * @param commonListCallback       Callback
         */
        void getTopicData(int page, boolean isFilterContent, CommonListCallback<TopicEntity> commonListCallback);
    }
}
