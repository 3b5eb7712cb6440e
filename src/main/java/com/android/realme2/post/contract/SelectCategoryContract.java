/*
 * Declares the view and the data source for choosing a post's board. The data source fetches a
 * forum tree by forum id, and the view is refreshed with that tree and the chosen topic, reports
 * the selection, and shows a success or an error state.
 */
package com.android.realme2.post.contract;

import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseView;
import com.android.realme2.board.model.entity.ForumEntity;
import com.android.realme2.post.model.entity.BoardSelectedEntity;
import com.android.realme2.post.model.entity.ForumTreeEntity;

/**
 * Picking a board and one of its sub-boards for a post.
 */
public interface SelectCategoryContract {

    /**
     * Typed on the plain BaseDataSource; the contract's own DataSource is a separate interface.
     */
    abstract class Present extends BasePresent<View, BaseDataSource> {
        public Present(View view) {
            super(view);
        }
    }

    interface View extends BaseView {
        void refreshBoardData(ForumTreeEntity forumTreeEntity, ForumEntity topicEntity);

        void refreshTopicData(ForumEntity topicEntity);

        void setSelectCategoryCallback(BoardSelectedEntity selectedEntity);

        void showSuccessView();

        void showErrorView();
    }

    interface DataSource extends BaseDataSource {
        void getForumTreeData(String forumId, CommonListCallback<ForumTreeEntity> callback);
    }
}
