/*
 * Loads the forum tree from the data source, drops edit-limited boards unless the user is either
 * special editor, picks the starting board from the forum id and flags the starting topic from the
 * sub-forum ids, then pushes both to the view. setForumId and setSubForumIds must be called before
 * getForumTreeData, because getCurrentForumTree reads both and calls contains on the id list.
 * Afterwards selectBoard and clickSubForum change the current board and topic, and clickDoneBtn
 * packs them into a BoardSelectedEntity for the view.
 */
package com.android.realme2.post.present;

import android.text.TextUtils;

import com.android.realme.repository.base.UserRepository;
import com.android.realme.utils.EqualUtils;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.entity.ListPageInfoEntity;
import com.android.realme2.board.model.entity.ForumEntity;
import com.android.realme2.post.contract.SelectCategoryContract;
import com.android.realme2.post.model.data.SelectCategoryDataSource;
import com.android.realme2.post.model.entity.BoardSelectedEntity;
import com.android.realme2.post.model.entity.ForumTreeEntity;

import java.util.ArrayList;
import java.util.List;

public class SelectCategoryPresent extends SelectCategoryContract.Present {
    /**
     * current selected board parent forum id
     */
    private Long mForumId;
    /**
     * Ids of sub-forums to preselect; setSubForumIds keeps the caller's list, and selectBoard
     * clears that same list in place.
     */
    private List<Long> mSubForumIds;

    /**
     * Stays null until a topic is chosen or preselected; isNoneBoardSelected reports exactly this,
     * and selectBoard resets it.
     */
    private ForumEntity mSelectedTopic = null;
    private ForumTreeEntity mCurrentForumTree;
    /**
     * Returned by reference from getForumTree, so anyone holding it sees the refill done here and
     * the isSelected flags set later.
     */
    private List<ForumTreeEntity> mForumTree = new ArrayList<>();

    public SelectCategoryPresent(SelectCategoryContract.View view) {
        super(view);
    }

    @Override
    protected void initModel() {
        super.initModel();
        mDataSource = new SelectCategoryDataSource();
    }

    public void clickDoneBtn() {
        if (mView == null) {
            return;
        }
        BoardSelectedEntity selectedEntity = new BoardSelectedEntity();
        if (mCurrentForumTree != null) {
            selectedEntity.forumTreeEntity = mCurrentForumTree;
        }
        selectedEntity.forumEntities = getForumEntities();
        mView.setSelectCategoryCallback(selectedEntity);
    }

    public void getForumTreeData() {
        if (mView == null) {
            return;
        }
        ((SelectCategoryContract.DataSource) mDataSource).getForumTreeData("", new CommonListCallback<ForumTreeEntity>() {
            @Override
            public void onSuccess(List<ForumTreeEntity> data, ListPageInfoEntity pageInfoEntity) {
                if (mView == null) {
                    return;
                }
                // A null or empty result is an error before any filtering happens.
                if (data == null || data.size() == 0) {
                    mView.showErrorView();
                    return;
                }
                removeEditLimitedForum(data);
                // Checked again because removeEditLimitedForum may drop every board, and
                // getCurrentForumTree needs at least one.
                if (data.isEmpty()) {
                    mView.showErrorView();
                    return;
                }
                // mForumTree must be filled before changeCurrentForumSelected, which finds the
                // current board by indexOf in this list.
                mForumTree.clear();
                mForumTree.addAll(data);
                mCurrentForumTree = getCurrentForumTree(data);
                changeCurrentForumSelected(true);
                mView.refreshBoardData(mCurrentForumTree, mSelectedTopic);
                mView.showSuccessView();
            }

            @Override
            public void onError(String message, int code) {
                if (mView == null) {
                    return;
                }
                mView.showErrorView();
            }
        });
    }

    private void removeEditLimitedForum(List<ForumTreeEntity> data) {
        // Walks backwards so a removal only shifts entries already checked; with five boards,
        // removing index 3 leaves indices 0 to 2 still to visit.
        for (int index = data.size() - 1; index >= 0; index--) {
            if (data.get(index).isEditLimited
                    && !UserRepository.get().isSpecialEditorA()
                    && !UserRepository.get().isSpecialEditorK()) {
                data.remove(index);
            }
        }
    }

    private ForumTreeEntity getCurrentForumTree(List<ForumTreeEntity> treeEntityList) {
        ForumTreeEntity currentForumTree = null;
        for (ForumTreeEntity forumTreeEntity : treeEntityList) {
            if (EqualUtils.isLongValueEquals(forumTreeEntity.id, mForumId)) {
                currentForumTree = forumTreeEntity;
                break;
            }
        }
        // No board matched mForumId, for example the -1 default, so the first board is used; the
        // list is non-empty here.
        if (currentForumTree == null) {
            currentForumTree = treeEntityList.get(0);
        }
        // judge if any sub forum selected
        for (ForumEntity forumEntity : currentForumTree.subForums) {
            // Every matching sub-forum is flagged, but mSelectedTopic ends on the last match in
            // list order.
            if (mSubForumIds.contains(forumEntity.id)) {
                forumEntity.isSelected = true;
                mSelectedTopic = forumEntity;
            }
        }
        return currentForumTree;
    }

    public void clickSubForum(ForumEntity forumEntity) {
        if (mView == null) {
            return;
        }
        mSelectedTopic = forumEntity;
        mView.refreshTopicData(forumEntity);
    }

    private List<ForumEntity> getForumEntities() {
        List<ForumEntity> forumEntities = new ArrayList<>();
        // Always a one-element list holding the current topic.
        forumEntities.add(mSelectedTopic);
        return forumEntities;
    }

    public void selectBoard(ForumTreeEntity forumTreeEntity) {
        if (mView == null) {
            return;
        }
        // Picking the board that is already current does nothing, so the chosen topic survives.
        if (TextUtils.equals(forumTreeEntity.idString, mCurrentForumTree.idString)) {
            return;
        }
        // Clears the topic and preselected ids, unflags the old board and its sub-forums, and only
        // then flags the new board.
        mSelectedTopic = null;
        mSubForumIds.clear();
        changeCurrentForumSelected(false);
        mCurrentForumTree = forumTreeEntity;
        changeCurrentForumSelected(true);
        mView.refreshBoardData(mCurrentForumTree, mSelectedTopic);
    }

    public void setSubForumIds(List<Long> subForumIds) {
        this.mSubForumIds = subForumIds;
    }

    public void setForumId(Long forumId) {
        this.mForumId = forumId;
    }

    private void changeCurrentForumSelected(boolean selected) {
        if (mCurrentForumTree == null) {
            return;
        }
        mForumTree.get(mForumTree.indexOf(mCurrentForumTree)).isSelected = selected;
        // Sub-forums are unflagged only on deselect; selecting a board never flags a topic.
        if (!selected && mCurrentForumTree.subForums != null) {
            for (ForumEntity model : mCurrentForumTree.subForums) {
                model.isSelected = false;
            }
        }
    }

    public List<ForumTreeEntity> getForumTree() {
        return mForumTree;
    }

    public boolean isNoneBoardSelected() {
        return mSelectedTopic == null;
    }
}
