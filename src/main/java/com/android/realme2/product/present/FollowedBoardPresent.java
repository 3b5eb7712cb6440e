/*
 * Drives a board detail screen: it fetches whether the user follows the board, changes that
 * status, and loads the board's labels to build one list fragment per label for a view pager.
 * setBoardId must be called first, because every request reads mBoardId. Labels flow through
 * getBoardLabel, then onBoardDataSuccess, then initVpData. The parent forum name is taken from the
 * first label before the fragments are built, so each fragment receives it. Each fragment also
 * gets refreshBoardStateAction, which re-requests the labels and only updates the view's
 * edit-limited state.
 */
package com.android.realme2.product.present;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.realme.R;
import com.android.realme.utils.helper.AnalyticsHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.entity.ListPageInfoEntity;
import com.android.realme2.board.model.entity.BoardLabelEntity;
import com.android.realme2.board.view.BoardListFragment;
import com.android.realme2.photography.model.entity.LeaderBoardEntity;
import com.android.realme2.post.model.data.CommonPostFunctionDataSource;
import com.android.realme2.product.contract.FollowedBoardContract;
import com.android.realme2.product.model.data.FollowedBoardDataSource;
import com.lanmenix.base.bus.RxBus;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.base.util.AppContextHolder;

import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;

public class FollowedBoardPresent extends FollowedBoardContract.Present {

    private final int mLastScrollY = 0;

    private String mParentForumName;
    private CommonPostFunctionDataSource mPostDataSource;
    private String mBoardId;
    /**
     * Limits the Board_Details view event to one log per presenter instance, even when labels are
     * loaded more than once.
     */
    private boolean mIsBoardEventLoged = false;
    /**
     * Created once, so every fragment built in initVpData shares the same callback into
     * refreshBoardState.
     */
    private final Action refreshBoardStateAction = this::refreshBoardState;

    public FollowedBoardPresent(FollowedBoardContract.View view) {
        super(view);
    }

    @Override
    public void changeBoardJoinStatus(boolean lastFollowStatus) {
        // Nothing is sent when no view is attached; the callbacks repeat this check because the
        // view may detach before the response arrives.
        if (mView == null) {
            return;
        }
        // The same joinForum request is sent whether the user is following or leaving;
        // lastFollowStatus only decides how a successful result is applied.
        mPostDataSource.joinForum(mBoardId, new CommonCallback<String>() {
            @Override
            public void onError(String errorMessage, int errorCode) {
                if (mView == null) {
                    return;
                }
                mView.showErrorView(true, errorMessage);
            }

            @Override
            public void onSuccess(String s) {
                if (mView == null) {
                    return;
                }
                // Flips the shown state away from the status the caller passed in and posts a
                // matching bus event; the success toast appears only on joining, and only when an
                // application context is available.
                if (lastFollowStatus) {
                    mView.updateBoardJoinStatus(false);
                    RxBus.get().post("rx_event_board_cancel_join");
                } else {
                    Context context = AppContextHolder.getContext();
                    if (context != null) {
                        ToastUtils.showToast(context.getString(R.string.str_board_follow_success));
                    }
                    mView.updateBoardJoinStatus(true);
                    RxBus.get().post("rx_event_board_join");
                }
            }
        });
    }

    @Override
    public String getBoardId() {
        return mBoardId;
    }

    @Override
    public void getBoardJoinStatus() {
        if (mView == null) {
            return;
        }
        mPostDataSource.getForumFollowStatus(mBoardId, new CommonCallback<Boolean>() {
            @Override
            public void onError(String errorMessage, int errorCode) {
                if (mView == null) {
                    return;
                }
                mView.showErrorView(true, errorMessage);
            }

            @Override
            public void onSuccess(Boolean entity) {
                if (mView == null) {
                    return;
                }
                mView.updateBoardJoinStatus(entity);
            }
        });
    }

    @Override
    public void getBoardLabel() {
        if (mView == null) {
            return;
        }
        // Without a board id no request is sent and the error view is shown instead.
        if (TextUtils.isEmpty(mBoardId)) {
            mView.showErrorView(true, "unknown error ");
            return;
        }
        mDataSource.getBoardLabel(mBoardId, new CommonListCallback<BoardLabelEntity>() {
            @Override
            public void onError(String errorMessage, int errorCode) {
                if (mView == null) {
                    return;
                }
                mView.showErrorView(true, errorMessage);
            }

            @Override
            public void onSuccess(List<BoardLabelEntity> entityList, ListPageInfoEntity pageInfo) {
                if (mView == null) {
                    return;
                }
                if (entityList != null && !entityList.isEmpty()) {
                    // The parent forum name comes from the first label only; it is set before
                    // onBoardDataSuccess runs, so initVpData can put it into every fragment's
                    // arguments.
                    mParentForumName = entityList.get(0).forum.name;
                    if (!mIsBoardEventLoged) {
                        AnalyticsHelper.get().logViewEventWithParam("Board_Details",
                                "Board_Details", mParentForumName);
                        mIsBoardEventLoged = true;
                    }
                }
                // Also runs for an empty or null list: the list and the success view are still
                // refreshed, but initVpData returns early and the pager pages are not rebuilt.
                onBoardDataSuccess(entityList, mBoardId);
            }
        });
    }

    @Override
    public void getCameraTopThree() {
        if (mView == null) {
            return;
        }
        mDataSource.getCameraTopThree(new CommonListCallback<LeaderBoardEntity>() {
            @Override
            public void onSuccess(List<LeaderBoardEntity> entityList, ListPageInfoEntity detail) {
                if (mView == null) {
                    return;
                }
                mView.showCameraTopThree(entityList);
            }

            @Override
            public void onError(String errorMessage, int errCode) {

            }
        });
    }

    public String getParentForumName() {
        return mParentForumName;
    }

    @Override
    protected void initModel() {
        super.initModel();
        mDataSource = new FollowedBoardDataSource();
        mPostDataSource = new CommonPostFunctionDataSource();
    }

    @Override
    public void initVpData(List<BoardLabelEntity> boardLabels, String boardId) {
        // Leaves the current pager untouched when labels or the board id are missing.
        if (boardLabels == null || boardLabels.size() == 0) {
            return;
        }
        if (TextUtils.isEmpty(boardId)) {
            return;
        }

        // Picks the page whose forum id equals boardId and otherwise falls back to 0; for example,
        // labels with ids A, B, C and boardId B give index 1, and if several labels match, the
        // last one wins.
        int currentIndex = 0;
        List<BoardListFragment> boardListFragments = new ArrayList<>();
        for (int i = 0; i < boardLabels.size(); i++) {
            BoardLabelEntity boardLabel = boardLabels.get(i);
            if (boardId.equals(boardLabel.forum.idString)) {
                currentIndex = i;
            }
            BoardListFragment boardListFragment = new BoardListFragment();
            boardListFragment.setRefreshBoardStateAction(refreshBoardStateAction);
            Bundle argument = new Bundle();
            argument.putString("forum_id", boardLabel.forum.idString);
            argument.putString("sort_by", boardLabel.sort);
            argument.putString("see_num", boardLabel.forum.watchCount);
            argument.putString("person_num", boardLabel.forum.participationCount);
            argument.putString("forum_name", boardLabel.displayName);
            // Still null if no label request has succeeded before this method is called.
            argument.putString("parent_forum_name", mParentForumName);
            boardListFragment.setArguments(argument);
            boardListFragments.add(boardListFragment);
        }

        mView.refreshVpData(boardListFragments, currentIndex);
    }

    /**
     * Called only from the label success callback after its view check, so mView is not checked
     * again here.
     */
    private void onBoardDataSuccess(List<BoardLabelEntity> entityList, String boardId) {
        mView.refreshList(entityList);

        //update vp
        initVpData(entityList, boardId);

        mView.showSuccessView(true, false);
    }

    @Override
    public void refreshBoardState() {
        if (mView == null) {
            return;
        }
        // Requests the same labels as getBoardLabel but only refreshes the edit-limited state,
        // leaving the list, the pager and mParentForumName unchanged.
        mDataSource.getBoardLabel(mBoardId, new CommonListCallback<BoardLabelEntity>() {
            @Override
            public void onError(String errorMessage, int errorCode) {
                if (mView == null) {
                    return;
                }
                mView.showErrorView(true, errorMessage);
            }

            @Override
            public void onSuccess(List<BoardLabelEntity> entityList, ListPageInfoEntity pageInfo) {
                if (mView == null) {
                    return;
                }
                mView.refreshBoardEditLimitedState(entityList);
            }
        });
    }

    @Override
    public void setBoardId(String boardId) {
        mBoardId = boardId;
    }
}
