package com.android.realme2.post.contract;

import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.board.model.entity.BoardAnnouncementEntity;
import com.android.realme2.board.model.entity.BoardLabelEntity;
import com.android.realme2.board.model.entity.ForumEntity;
import com.android.realme2.post.model.entity.BoardClassificationEntity;
import com.android.realme2.post.model.entity.FollowNewEntity;
import com.android.realme2.product.model.entity.ProductClassificationEntity;

import java.util.List;

/**
 * board list common function
 */
public interface CommonBoardContract {
    /**
     * This DataSource does not extend BaseDataSource, unlike those in the other contracts, so it
     * carries only the methods listed here. Every result comes back through a callback, and no
     * method returns a value. putJoinedBoardsSort expects the ids already in the wanted order.
     * getPhotographyBoardId delivers a single Long through a CommonCallback, although its
     * parameter is named commonListCallback.
     */
    interface DataSource {
        /**
         * Get board classify callback
         *
         * @param commonListCallback Callback
         */
        void getBoardClassification(CommonListCallback<BoardClassificationEntity> commonListCallback);

        /**
         * Join board sorting callback
         *
         * @param forumsId           Board ids in sort order
         * @param commonCallback     Callback
         */
        void putJoinedBoardsSort(List<String> forumsId, CommonCallback<String> commonCallback);

        /**
         * Get joined boards
         *
         * @param useCache           use cache
         * @param isSort             Sort result
         * @param commonListCallback Callback
         */
        void getJoinedBoards(boolean useCache, boolean isSort,
                             CommonListCallback<ForumEntity> commonListCallback);

        /**
         * Get board announcement callback
         *
         * @param id
         * @param commonListCallback Callback
         */
        void getBoardAnnouncements(String id,
                                   CommonListCallback<BoardAnnouncementEntity> commonListCallback);

        /**
         * Get board label callback
         *
         * @param id
         * @param isFilterHot        Filter hot label
         * @param commonListCallback Callback
         */
        void getBoardLabel(String id,
                           boolean isFilterHot, CommonListCallback<BoardLabelEntity> commonListCallback);

        /**
         * Get recommended boards callback
         *
         * @param commonListCallback Callback
         */
        void getRecommendBoards(CommonListCallback<ForumEntity> commonListCallback);

        /**
         * Get followed badge
         *
         * @param commonCallback Callback
         */
        void getFollowedBadge(CommonCallback<FollowNewEntity> commonCallback);

        /**
         * Get product classify callback
         *
         * @param commonListCallback Callback
         */
        void getProductClassification(CommonListCallback<ProductClassificationEntity> commonListCallback);

        /**
         * Get photography board callback
         *
         * @param commonListCallback Callback
         */
        void getPhotographyBoardId(CommonCallback<Long> commonListCallback);
    }
}
