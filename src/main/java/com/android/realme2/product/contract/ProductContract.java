/*
 * MVP contract for the product and board area. The View renders hot, followed and classified
 * forums, pager fragments for boards, hot keywords, dynamic badges and join state. The Present
 * declares loaders for product data, recommended and joined boards, plus several init…Observer
 * methods that register reactions to board detail, join, cancel-join, badge and logout events. The
 * DataSource declares no methods of its own, so these loaders depend on whatever the concrete
 * presenter reaches.
 */
package com.android.realme2.product.contract;

import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseView;
import com.android.realme2.board.model.entity.ForumEntity;
import com.android.realme2.board.view.BoardListFragment;
import com.android.realme2.post.model.entity.BoardClassificationEntity;
import com.android.realme2.post.model.entity.FollowNewEntity;
import com.android.realme2.product.model.entity.ProductClassificationEntity;
import com.android.realme2.product.model.entity.ProductForumEntity;

import java.util.List;

public interface ProductContract {
    interface View extends BaseView {
        void refreshData(List<ForumEntity> hotData, List<ForumEntity> followData, List<ProductClassificationEntity> data);

        void refreshDynamicData();

        void refreshHotKeywords(List<String> data);

        void emptyDynamic();

        void toDynamic();

        void toSearchActivity();

        void seleteCommunityServerBoard();

        void onDataEmpty();

        void setData(List<ForumEntity> hotData, List<ForumEntity> followData, List<ProductClassificationEntity> data);

        void refreshBoardVpData(List<BoardListFragment> boardFrgList);

        void showFollowedBoard();

        void showProductBoard();

        void showBoardDetail(String boardId);

        void refreshFollowedBoardData(List<BoardClassificationEntity> data);

        /**
         * The badge data is a FollowNewEntity, separate from the followed-board list.
         */
        void refreshFollowBadge(FollowNewEntity data);

        void onBoardTabSelect(int index);

        void onForumClick(ForumEntity forumEntity);

        void onProductClick(ProductForumEntity forumEntity);

        void onCategorySelect(int index);

        /**
         * This lets the presenter ask which board view is showing, without tracking it itself.
         */
        boolean isProductBoardVisible();

        void backTop();

        /**
         * This pairs with Present.changeBoardJoinStatus, which takes the same forum id and joined
         * flag.
         */
        void updateBoardJoinStatus(String formId, boolean isJoined);

        void toastErrorMsg(String msg);
    }

    /**
     * The DataSource has no members beyond BaseDataSource.
     */
    interface DataSource extends BaseDataSource {

    }

    abstract class Present extends BasePresent<View, DataSource> {

        public Present(View view) {
            super(view);
        }

        abstract public void getProductData();

        abstract public void getHotKeywords();

        abstract public void getBoards(List<BoardClassificationEntity> data);

        abstract public void initShowBoardDetailObserver();

        /**
         * The overloads either take a classification list or load without one.
         */
        abstract public void getRecommendBoards(List<BoardClassificationEntity> list);

        abstract public void getRecommendBoards();

        abstract public void initBoardVpData(List<BoardClassificationEntity> list);

        abstract public void getProductJoinedBoards();

        /**
         * Each init…Observer method is a separate registration step that the presenter's owner
         * must call for that event to be handled.
         */
        abstract public void initJoinBoardObserver();

        abstract public void initCancelJoinBoardObserver();

        abstract public void getFollowBadge();

        abstract public void initDynamicBadgeRefreshObserver();

        abstract public void initLogoutObserver();

        abstract public void changeBoardJoinStatus(String formId, boolean isJoined);
    }
}
