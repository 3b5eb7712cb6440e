package com.android.realme2.post.contract;

import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseView;
import com.android.realme2.board.model.entity.ForumEntity;
import com.android.realme2.post.model.entity.BoardSelectResultEntity;
import com.android.realme2.product.model.entity.ProductClassificationEntity;
import com.android.realme2.product.model.entity.ProductForumEntity;

import java.util.List;

/**
 * Multi dialog board selection，two tabs
 */
public interface SelectBoardContract {
    /**
     * Loads the data for both tabs: joined boards, recommended boards, and product classifications
     * with their products. getBoardDetail takes the board id as a String. updateSelectBoardResult
     * takes the whole ForumEntity.
     */
    abstract class Present extends BasePresent<View, DataSource> {
        public Present(View view) {
            super(view);
        }

        /**
         * Get my joined board list
         */
        public abstract void getJoinedBoards();

        /**
         * Get recommend board list
         */
        public abstract void getRecommendBoards();

        /**
         * Get product data, includes product classify and product list
         */
        public abstract void getProductData();

        /**
         * Get the board detail
         *
         * @param boardId
         */
        public abstract void getBoardDetail(String boardId);

        /**
         * Update select board result
         *
         * @param forumEntity
         */
        public abstract void updateSelectBoardResult(ForumEntity forumEntity);
    }

    /**
     * refreshData delivers all three lists in one call, so the tabs are filled together.
     * onDataEmpty is a separate signal with no arguments. onBoardSelected requires a child board,
     * per its doc, while onMainBoardSelected carries no entity.
     */
    interface View extends BaseView {
        /**
         * Refresh two tabs data list
         *
         * @param joinedBoards
         * @param recommendForums
         * @param productClassificationList
         */
        void refreshData(List<ForumEntity> joinedBoards, List<ForumEntity> recommendForums,
                         List<ProductClassificationEntity> productClassificationList);

        /**
         * Board selected callback
         *
         * @param resultEntity resultEntity must be the child board
         */
        void onBoardSelected(BoardSelectResultEntity resultEntity);

        /**
         * Empty data results
         */
        void onDataEmpty();

        /**
         * On main board selected
         */
        void onMainBoardSelected();

        /**
         * Product board item click
         *
         * @param productItem
         */
        void onProductClick(ProductForumEntity productItem);

        /**
         * My join nav tab click
         *
         * @param forumEntity
         */
        void onForumClick(ForumEntity forumEntity);

        /**
         * Toast error msg
         *
         * @param content
         */
        void toastErrorMsg(String content);

        /**
         * Receives only a position, not the category entity.
         */
        void onCategorySelect(int position);
    }

    interface DataSource extends BaseDataSource {

    }
}
