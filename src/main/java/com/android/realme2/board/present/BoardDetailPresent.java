/*
 * Drives the board detail screen: loads the board's labels, builds one BoardListFragment per label
 * for the ViewPager, and tracks join status, announcements and edit state. setBoardId must come
 * first, because every board request reads mBoardId. initModel creates three data sources and
 * subscribes to login and board-join bus events. Child fragments report back through
 * refreshBoardStateAction and listScrollCallback. Network callbacks check mView before using it.
 */
package com.android.realme2.board.present;

import android.os.Bundle;
import android.text.TextUtils;

import com.android.realme.R;
import com.android.realme.repository.base.UserRepository;
import com.android.realme.utils.helper.AnalyticsHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.entity.ListPageInfoEntity;
import com.android.realme2.board.contract.BoardDetailContract;
import com.android.realme2.board.model.data.BoardDetailDataSource;
import com.android.realme2.board.model.entity.BoardAnnouncementEntity;
import com.android.realme2.board.model.entity.BoardLabelEntity;
import com.android.realme2.board.view.BoardListFragment;
import com.android.realme2.common.util.OppoAnalyticsUtil;
import com.android.realme2.post.model.data.CommonBoardDataSource;
import com.android.realme2.post.model.data.CommonPostFunctionDataSource;
import com.lanmenix.base.bus.RxBus;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.base.util.AppContextHolder;
import com.lanmenix.base.util.LogUtils;

import io.reactivex.functions.Action;
import io.reactivex.functions.BiConsumer;

import java.util.ArrayList;
import java.util.List;

public class BoardDetailPresent extends BoardDetailContract.Present {
    /**
     * Set by setBoardId; sent with each board request and compared with the payload of join
     * events.
     */
    private String mBoardId;
    private String mParentBoardId;
    /**
     * Forum name of the first label, captured when labels load and passed to each fragment as
     * parent_forum_name; it is null until then.
     */
    private String mParentForumName;
    private CommonBoardDataSource mBoardDataSource;
    private CommonPostFunctionDataSource mPostDataSource;
    /**
     * Makes the Board_Details analytics event log only once per presenter, even when the labels
     * are loaded again.
     */
    private boolean mIsBoardEventLoged = false;

    public BoardDetailPresent(BoardDetailContract.View view) {
        super(view);
    }

    @Override
    protected void initModel() {
        super.initModel();
        mDataSource = new BoardDetailDataSource();
        mBoardDataSource = new CommonBoardDataSource();
        mPostDataSource = new CommonPostFunctionDataSource();
        // Subscriptions are made after the data sources exist, so a login event that refetches
        // join status finds mPostDataSource already set.
        initLoginObserver();
        initJoinBoardObserver();
    }

    @Override
    public void setBoardId(String boardId) {
        mBoardId = boardId;
    }

    @Override
    public String getBoardId() {
        return mBoardId;
    }

    @Override
    public void getBoardLabel() {
        if (mView == null) {
            return;
        }
        // An unset or empty board id skips the request and shows the error view directly.
        if (TextUtils.isEmpty(mBoardId)) {
            mView.showErrorView(true, "unknown error ");
        } else {
            mBoardDataSource.getBoardLabel(mBoardId, false, new CommonListCallback<BoardLabelEntity>() {
                @Override
                public void onSuccess(List<BoardLabelEntity> data, ListPageInfoEntity infoEntity) {
                    if (mView == null) {
                        return;
                    }
                    if (data != null && !data.isEmpty()) {
                        // This is set before onBoardDataSuccess so the fragments built in
                        // initVpData get the parent name; it requires the first label's forum to
                        // be non-null.
                        mParentForumName = data.get(0).forum.name;
                        if (!mIsBoardEventLoged) {
                            AnalyticsHelper.get().logClickEventWithParam(
                                    "Board_Details",
                                    "Board_Details",
                                    "empty",
                                    mParentForumName
                            );
                            mIsBoardEventLoged = true;
                        }
                    }
                    // Also reached for null or empty data; initVpData then builds no pages, but
                    // refreshList and showSuccessView still run.
                    onBoardDataSuccess(data, mBoardId);
                }

                @Override
                public void onError(String msg, int code) {
                    if (mView == null) {
                        return;
                    }
                    mView.showErrorView(true, msg);
                }
            });
        }
    }

    /**
     * 标签数据获取成功后刷新列表并初始化 ViewPager 数据
     *
     * @param data List 数据
     */
    private void onBoardDataSuccess(List<BoardLabelEntity> data, String mainBoardId) {
        ((BoardDetailContract.View) mView).refreshList(data);
        initVpData(data, mainBoardId);
        mView.showSuccessView(true, false);
    }

    @Override
    public void initVpData(List<BoardLabelEntity> list, String info) {
        // With no labels or no target id, no pages are built and refreshVpData is never called.
        if (list == null || list.size() == 0) {
            return;
        }
        if (TextUtils.isEmpty(info)) {
            return;
        }
        List<BoardListFragment> boardListBeanList = new ArrayList<>();
        // curPos stays 0 when no label's forum id matches info, and the last match wins if several
        // match. Example: labels with ids a, b and c and info b give curPos 1.
        int curPos = 0;
        for (int i = 0; i < list.size(); i++) {
            BoardLabelEntity mBoardLabelEntity = list.get(i);
            if (info.equals(mBoardLabelEntity.forum.idString)) {
                curPos = i;
            }
            BoardListFragment boardListFragment = new BoardListFragment();
            // Every fragment shares the same two callbacks, so any list can ask the screen to
            // refresh board state or move the new-post button.
            boardListFragment.setRefreshBoardStateAction(refreshBoardStateAction);
            boardListFragment.setListScrollCallback(listScrollCallback);
            // The arguments carry the label's forum id, default sort, watch and participation
            // counts, display name and the parent forum name.
            Bundle bundle = new Bundle();
            bundle.putString("forum_id", mBoardLabelEntity.forum.idString);
            bundle.putString("sort_by", mBoardLabelEntity.sort);
            bundle.putString("see_num", mBoardLabelEntity.forum.watchCount);
            bundle.putString("person_num", mBoardLabelEntity.forum.participationCount);
            bundle.putString("forum_name", mBoardLabelEntity.displayName);
            bundle.putString("parent_forum_name", mParentForumName);
            boardListFragment.setArguments(bundle);
            boardListBeanList.add(boardListFragment);
        }
        ((BoardDetailContract.View) mView).refreshVpData(boardListBeanList, curPos);
    }

    /**
     * 获取板块加入状态
     */
    @Override
    public void getBoardJoinStatus() {
        if (mView == null) {
            return;
        }
        // On failure this shows the full error view rather than a toast.
        mPostDataSource.getForumFollowStatus(mBoardId, new CommonCallback<Boolean>() {
            @Override
            public void onError(String msg, int code) {
                if (mView == null) {
                    return;
                }
                mView.showErrorView(true, msg);
            }

            @Override
            public void onSuccess(Boolean data) {
                if (mView == null) {
                    return;
                }
                ((BoardDetailContract.View) mView).updateBoardJoinStatus(data);
            }
        });
    }

    @Override
    public void initLoginObserver() {
        // Any login event refetches the join status for the current board, whatever its payload.
        RxBus.get().subscribe("rx_event_login_account", String.class,
                s -> getBoardJoinStatus(),
                e -> LogUtils.e("rx_event_login_account" + e.getMessage()));
    }

    @Override
    public void initJoinBoardObserver() {
        RxBus.get().subscribe("rx_event_board_join", String.class,
                s -> {
                    if (mView == null) {
                        return;
                    }
                    // Only a payload equal to mBoardId marks this board as joined; events for
                    // other boards are ignored.
                    if (TextUtils.equals(mBoardId, s)) {
                        mView.updateBoardJoinStatus(true);
                    }
                },
                e -> LogUtils.e("rx_event_board_join" + e.getMessage()));
    }

    @Override
    public void clickBugFeedback() {
        if (mView == null) {
            return;
        }
        // Guests are sent to login first, so the analytics below are logged only for signed-in
        // users.
        if (!UserRepository.get().isLogined()) {
            mView.toLogin();
            return;
        }
        AnalyticsHelper.get().logClickEvent("Board_Details",
                "Board_Bug_Feedback_Button_Event");
        OppoAnalyticsUtil.onHomePageEvent("click_bug_feedback_button");
        mView.toBugFeedbackActivity();
    }

    @Override
    public void clickNewPost() {
        if (mView == null) {
            return;
        }
        // Same login gate as clickBugFeedback: guests never reach the new-post screen or its
        // analytics.
        if (!UserRepository.get().isLogined()) {
            mView.toLogin();
            return;
        }
        AnalyticsHelper.get().logClickEvent("Board_Details",
                "Board_New_Post_Button_Event");
        OppoAnalyticsUtil.onHomePageEvent("click_new_post_button");
        mView.toNewPostActivity();
    }

    @Override
    public void readSystemMsg(String msgId) {
        if (mView == null) {
            return;
        }
        ((BoardDetailContract.DataSource) mDataSource).getSystemMsgDetail(msgId, new CommonCallback<String>() {
            @Override
            public void onSuccess(String data) {
                // After the detail request succeeds, two bus events are posted: one with the value
                // 2 and one carrying the message id.
                RxBus.get().post("rx_event_read_msg", 2);
                RxBus.get().post("rx_event_read_sys_msg", msgId);
            }

            @Override
            public void onError(String msg, int code) {
            }
        });
    }

    @Override
    public void getBoardAnnouncements(String boardId) {
        if (mView == null) {
            return;
        }
        // A failure shows as a toast and leaves the rest of the screen as it was.
        mBoardDataSource.getBoardAnnouncements(mBoardId, new CommonListCallback<BoardAnnouncementEntity>() {

            @Override
            public void onSuccess(List<BoardAnnouncementEntity> data, ListPageInfoEntity infoEntity) {
                if (mView == null) {
                    return;
                }
                ((BoardDetailContract.View) mView).refreshAnnouncements(data);
            }

            @Override
            public void onError(String msg, int code) {
                if (mView == null) {
                    return;
                }
                mView.toastMessage(msg);
            }
        });
    }

    @Override
    public void refreshBoardState() {
        if (mView == null) {
            return;
        }
        // Fetches the same labels as getBoardLabel but only passes them to
        // refreshBoardEditLimitedState, leaving the pages unchanged.
        mBoardDataSource.getBoardLabel(mBoardId, false, new CommonListCallback<BoardLabelEntity>() {
            @Override
            public void onSuccess(List<BoardLabelEntity> data, ListPageInfoEntity infoEntity) {
                if (mView == null) {
                    return;
                }
                ((BoardDetailContract.View) mView).refreshBoardEditLimitedState(data);
            }

            @Override
            public void onError(String msg, int code) {
                if (mView == null) {
                    return;
                }
                mView.showErrorView(true, msg);
            }
        });
    }

    /**
     * 刷新板块状态，供列表回调
     */
    private final Action refreshBoardStateAction = new Action() {
        @Override
        public void run() {
            // With a detached view there is nothing to refresh, so the action does nothing.
            if (mView == null) {
                return;
            }
            ((BoardDetailContract.View) mView).refreshBoardState();
        }
    };
    /**
     * new Post 按钮位置更改回调
     */
    private final BiConsumer<Integer, Integer> listScrollCallback = (recyclerState, dy) -> {
        // 仅在列表静止且有滑动距离时处理
        if (dy == 0 || recyclerState != 0) {
            // Example: state 0 with dy -20 passes isHide true; state 0 with dy 15 passes false; a
            // nonzero state or a dy of 0 changes nothing.
            return;
        }
        boolean isHide = dy < 0; // 向上滑动时为true
        mView.changeFloatingBtnPos(isHide);
    };

    @Override
    public void changeBoardJoinStatus(boolean isJoin) {
        if (mView == null) {
            return;
        }
        // joinForum is called in both directions; isJoin true is treated as leaving, since on
        // success the view is set to not joined.
        mPostDataSource.joinForum(mBoardId, new CommonCallback<String>() {

            @Override
            public void onError(String msg, int code) {
                if (mView == null) {
                    return;
                }
                mView.toastMessage(msg);
            }

            @Override
            public void onSuccess(String data) {
                if (mView == null) {
                    return;
                }
                // Leaving updates the view without a toast and posts a cancel event; joining also
                // shows a success toast and posts a join event.
                if (isJoin) {
                    ((BoardDetailContract.View) mView).updateBoardJoinStatus(false);
                    RxBus.get().post("rx_event_board_cancel_join");
                } else {
                    ToastUtils.showToast(AppContextHolder.getContext()
                            .getString(R.string.str_board_follow_success));
                    ((BoardDetailContract.View) mView).updateBoardJoinStatus(true);
                    RxBus.get().post("rx_event_board_join");
                }
            }
        });
    }

    /**
     * Returns null until a label load has succeeded with at least one label.
     */
    public String getParentForumName() {
        return mParentForumName;
    }
}
