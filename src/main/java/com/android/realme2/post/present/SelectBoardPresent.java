/*
 * Gathers the data for choosing a board to post in, and works out which board a given id refers
 * to. getJoinedBoards starts a chain: when joined boards arrive, or come back empty, it calls
 * getRecommendBoards, which then calls getProductData. Only that last step passes both stored
 * board lists and the product classifications to the view. An error at any step shows a toast and
 * ends the chain. Separately, getBoardDetail builds the selection result that getSelectBoardResult
 * exposes and updateSelectBoardResult overwrites.
 */
package com.android.realme2.post.present;

import android.text.TextUtils;

import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.entity.ListPageInfoEntity;
import com.android.realme2.board.model.entity.BoardLabelEntity;
import com.android.realme2.board.model.entity.ForumEntity;
import com.android.realme2.post.contract.SelectBoardContract;
import com.android.realme2.post.model.data.CommonBoardDataSource;
import com.android.realme2.post.model.entity.BoardSelectResultEntity;
import com.android.realme2.product.model.entity.ProductClassificationEntity;

import java.util.ArrayList;
import java.util.List;

public class SelectBoardPresent extends SelectBoardContract.Present {
    /**
     * Filled by the joined-boards step and read by getProductData. Both lists are cleared before
     * each fill, so repeated loads do not duplicate entries.
     */
    private final List<ForumEntity> mJoinedBoards = new ArrayList<>();
    private final List<ForumEntity> mRecommendBoards = new ArrayList<>();
    private CommonBoardDataSource mBoardDataSource;
    /**
     * Null until getBoardDetail gets a non-empty label list. Its subForums stays null when the id
     * is the parent board itself.
     */
    private BoardSelectResultEntity mSelectBoardResult;

    public SelectBoardPresent(SelectBoardContract.View view) {
        super(view);
    }

    public BoardSelectResultEntity getSelectBoardResult() {
        return mSelectBoardResult;
    }

    @Override
    protected void initModel() {
        super.initModel();
        mBoardDataSource = new CommonBoardDataSource();
    }

    private List<ForumEntity> getForums() {
        return new ArrayList<>();
    }

    @Override
    public void getBoardDetail(String boardId) {
        if (mView == null) {
            return;
        }

        // Asks for the labels of boardId with the second flag false.
        mBoardDataSource.getBoardLabel(boardId, false, new CommonListCallback<BoardLabelEntity>() {
            @Override
            public void onError(String errMsg, int errCode) {
                if (mView == null) {
                    return;
                }
                mView.toastErrorMsg(errMsg);
            }
    
            @Override
            public void onSuccess(List<BoardLabelEntity> list, ListPageInfoEntity pageInfo) {
                // A null or empty label list keeps any earlier result and tells the view nothing.
                if (mView == null || list == null || list.isEmpty()) {
                    return;
                }
                // the first label holds the parent board; if boardId is not the parent,
                // pick the matching sub board from the label list
                mSelectBoardResult = new BoardSelectResultEntity();
                mSelectBoardResult.parentForum = list.get(0).forum;
                if (!TextUtils.equals(boardId, list.get(0).forum.idString)) {
                    List<ForumEntity> subForums = new ArrayList<>();
                    // Takes only the first label whose forum id matches, so subForums holds at
                    // most one board. It is an empty list when nothing matches.
                    for (BoardLabelEntity boardLabelEntity : list) {
                        final ForumEntity boardResult = boardLabelEntity.forum;
                        if (TextUtils.equals(boardResult.idString, boardId)) {
                            subForums.add(boardResult);
                            break;
                        }
                    }
                    mSelectBoardResult.subForums = subForums;
                }
                // subForums is null only when boardId equals the first label's forum id. A
                // non-matching id still gives an empty list and goes to onBoardSelected.
                if (mSelectBoardResult.subForums == null) {
                    mView.onMainBoardSelected();
                } else {
                    mView.onBoardSelected(mSelectBoardResult);
                }
            }
        });
    }

    @Override
    public void getJoinedBoards() {
        if (mView == null) {
            return;
        }
        mBoardDataSource.getJoinedBoards(false, false, new CommonListCallback<ForumEntity>() {
            @Override
            public void onEmpty(List<ForumEntity> list) {
                super.onEmpty(list);
                // Clearing drops boards from an earlier load, so the view later gets an empty
                // joined list instead of stale entries.
                mJoinedBoards.clear();
                // empty joined boards, still need to eval recommend boards
                getRecommendBoards();
            }

            @Override
            public void onError(String errMsg, int errCode) {
                if (mView == null) {
                    return;
                }
                mView.toastErrorMsg(errMsg);
            }

            @Override
            public void onSuccess(List<ForumEntity> list, ListPageInfoEntity pageInfo) {
                // onSuccess does not check the view; the view check happens in getRecommendBoards,
                // which is called next.
                mJoinedBoards.clear();
                mJoinedBoards.addAll(list);
                getRecommendBoards();
            }
        });
    }

    @Override
    public void updateSelectBoardResult(ForumEntity boardEntity) {
        // Has an effect only after getBoardDetail has built a result. It replaces any earlier sub
        // boards with this one board.
        if (mSelectBoardResult != null) {
            mSelectBoardResult.subForums = new ArrayList<>();
            mSelectBoardResult.subForums.add(boardEntity);
        }
    }

    @Override
    public void getRecommendBoards() {
        if (mView == null) {
            return;
        }
        mBoardDataSource.getRecommendBoards(new CommonListCallback<ForumEntity>() {
            @Override
            public void onEmpty(List<ForumEntity> list) {
                super.onEmpty(list);
                mRecommendBoards.clear();
                // An empty recommendation list still moves on to the product step, just as an
                // empty joined list does.
                getProductData();
            }

            @Override
            public void onError(String errMsg, int errCode) {
                if (mView == null) {
                    return;
                }
                mView.toastErrorMsg(errMsg);
            }

            @Override
            public void onSuccess(List<ForumEntity> list, ListPageInfoEntity pageInfo) {
                mRecommendBoards.clear();
                mRecommendBoards.addAll(list);
                getProductData();
            }
        });
    }

    @Override
    public void getProductData() {
        if (mView == null) {
            return;
        }
        mBoardDataSource.getProductClassification(new CommonListCallback<ProductClassificationEntity>() {
            @Override
            public void onEmpty(List<ProductClassificationEntity> list) {
                super.onEmpty(list);
                if (mView == null) {
                    return;
                }
                // With no product classifications the view gets onDataEmpty instead of
                // refreshData, even when the board lists are non-empty.
                mView.onDataEmpty();
            }

            @Override
            public void onError(String errMsg, int errCode) {
                if (mView == null) {
                    return;
                }
                mView.toastErrorMsg(errMsg);
            }

            @Override
            public void onSuccess(List<ProductClassificationEntity> list, ListPageInfoEntity pageInfo) {
                if (mView == null) {
                    return;
                }
                // Sends the two field lists as the earlier steps of this chain left them.
                mView.refreshData(mJoinedBoards, mRecommendBoards, list);
            }
        });
    }
}
