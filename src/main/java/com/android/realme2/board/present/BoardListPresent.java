/*
 * Presents a board's post list: it loads paged posts for one board id or a list of board ids, and
 * passes each outcome to the view as a refresh, a load-more, an empty state or an error.
 * mRecommendPage holds the last page number the server reported, and it sets which page the next
 * load-more asks for. mPostClickPos and mPostClickPosId record the last opened post or video so
 * that onFavoriteChanged can update that row's like state. Three event-bus subscriptions made in
 * the constructor keep rows in step with new-post, follow and unfollow events until onDestroy
 * releases them.
 */
package com.android.realme2.board.present;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;
import androidx.lifecycle.LifecycleOwner;

import com.android.realme.R;
import com.android.realme.repository.base.UserRepository;
import com.android.realme.utils.ResHelper;
import com.android.realme.utils.helper.AnalyticsHelper;
import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.entity.ListPageInfoEntity;
import com.android.realme2.board.contract.BoardListContract;
import com.android.realme2.board.model.data.BoardListDataSource;
import com.android.realme2.common.entity.PostEntity;
import com.android.realme2.common.util.FullFunctionHelper;
import com.android.realme2.common.util.OppoAnalyticsUtil;
import com.android.realme2.follow.model.data.CommonFollowDataSource;
import com.android.realme2.home.model.entity.ShortVideoEntity;
import com.android.realme2.post.model.data.CommonPostFunctionDataSource;
import com.lanmenix.base.bus.RxBus;
import com.lanmenix.base.util.CollectionUtils;
import com.lanmenix.base.util.LogUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class BoardListPresent extends BoardListContract.Present {
    private CommonPostFunctionDataSource mCommonPostFunctionDataSource;
    private CommonFollowDataSource mFollowDataSource;
    /**
     * Both getBoardList and getBoardsList use this field, so they page from the same counter.
     */
    private int mRecommendPage;

    private Disposable mNewPostDisposable;
    private Disposable mFollowDisposable;
    private Disposable mUnfollowDisposable;
    /**
     * Stores the adapter position minus one of the last opened post or video; onFavoriteChanged
     * adds the one back and sets this to -1 after it handles a result.
     */
    private int mPostClickPos;
    private String mPostClickPosId;
    /**
     * The board names are used only as analytics parameters; when the parent name is empty, only
     * the board's own name is logged.
     */
    private String mForumName;
    private String mParentForumName;

    public BoardListPresent(BoardListContract.View view) {
        super(view);
        // The subscriptions exist from construction to onDestroy, even while no view is attached,
        // so each handler checks mView before use.
        initNewPostObserver();
        initFollowObserver();
        initUnfollowObserver();
    }

    @Override
    protected void initModel() {
        super.initModel();
        // Both load methods cast mDataSource to BoardListContract.DataSource, so the object set
        // here must implement that interface.
        mDataSource = new BoardListDataSource();
        mCommonPostFunctionDataSource = new CommonPostFunctionDataSource();
        mFollowDataSource = new CommonFollowDataSource();
    }

    public void setForumName(String forumName, String parentForumName) {
        this.mForumName = forumName;
        this.mParentForumName = parentForumName;
    }

    @Override
    public void initNewPostObserver() {
        // The payload is a raw List handed to the view as it is; a bus error is only logged.
        mNewPostDisposable = RxBus.get().subscribe("rx_event_new_post", List.class, list -> {
            if (mView != null) {
                mView.onNewPostCallback(list);
            }
        }, throwable -> {
            LogUtils.e("rx_event_new_post" + throwable.getMessage());
        });
    }

    @Override
    public void initFollowObserver() {
        // followUser posts this same event on success, so a follow made here updates this list the
        // same way as a follow made on another screen.
        mFollowDisposable = RxBus.get().subscribe("rx_event_follow", String.class, uid -> {
            if (mView == null) {
                return;
            }
            mView.updateFollowStatus(uid, true);
        }, throwable -> {
            LogUtils.e("rx_event_follow" + throwable.getMessage());
        });
    }

    @Override
    public void initUnfollowObserver() {
        mUnfollowDisposable = RxBus.get().subscribe("rx_event_unfollow", String.class, uid -> {
            if (mView == null) {
                return;
            }
            mView.updateFollowStatus(uid, false);
        }, throwable -> {
            LogUtils.e("rx_event_unfollow" + throwable.getMessage());
        });
    }

    @Override
    public void getBoardList(boolean isRefresh, String boardId, String order) {
        if (mView == null) {
            return;
        }
        // An empty id makes no request and shows the refresh-style error view.
        if (TextUtils.isEmpty(boardId)) {
            mView.showErrorView(true, "unknown error ");
            return;
        }
        // A refresh always asks for page 1; a load-more asks for the next page after the last one
        // reported, for example page 4 after page 3. "default" is sent as "new", and any other
        // order is passed on unchanged.
        int page = isRefresh ? 1 : mRecommendPage + 1;
        String sort = "default".equals(order) ? "new" : order;
        ((BoardListContract.DataSource) mDataSource).getBoardList(page, boardId, sort, new CommonListCallback<PostEntity>() {
            @Override
            public void onError(String message, int code) {
                if (mView != null) {
                    mView.showErrorView(isRefresh, message);
                }
            }

            @Override
            public void onEmpty(List<PostEntity> dataList) {
                // In both cases the first argument marks a load-more, and false tells the view
                // that no more pages follow.
                super.onEmpty(dataList);
                // An empty load-more page keeps the list and only ends the load with no further
                // pages; only an empty refresh shows the empty view.
                if (isRefresh) {
                    if (mView != null) {
                        mView.showEmptyView(true);
                    }
                } else if (mView != null) {
                    mView.showSuccessView(false, false);
                }
            }

            @Override
            public void onSuccess(List<PostEntity> dataList, ListPageInfoEntity pageInfo) {
                if (mView == null) {
                    return;
                }
                showPosts(dataList, pageInfo, isRefresh);
            }
        });
    }

    /**
     * Works the same as getBoardList, but for several board ids through getProductBoardList, and
     * it shares the same page counter.
     */
    @Override
    public void getBoardsList(boolean isRefresh, List<String> boardIds, String order) {
        if (mView == null) {
            return;
        }
        if (CollectionUtils.isEmpty(boardIds)) {
            mView.showErrorView(true, "unknown error ");
            return;
        }
        int page = isRefresh ? 1 : mRecommendPage + 1;
        String sort = "default".equals(order) ? "new" : order;
        ((BoardListContract.DataSource) mDataSource).getProductBoardList(page, boardIds, sort, new CommonListCallback<PostEntity>() {
            @Override
            public void onError(String message, int code) {
                if (mView != null) {
                    mView.showErrorView(isRefresh, message);
                }
            }

            @Override
            public void onEmpty(List<PostEntity> dataList) {
                super.onEmpty(dataList);
                if (isRefresh) {
                    if (mView != null) {
                        mView.showEmptyView(true);
                    }
                } else if (mView != null) {
                    mView.showSuccessView(false, false);
                }
            }

            @Override
            public void onSuccess(List<PostEntity> dataList, ListPageInfoEntity pageInfo) {
                if (mView == null) {
                    return;
                }
                showPosts(dataList, pageInfo, isRefresh);
            }
        });
    }

    private void showPosts(List<PostEntity> dataList, ListPageInfoEntity pageInfo, boolean isRefresh) {
        if (mView == null) {
            return;
        }
        // The page number comes from the server's currentPage rather than a local increment;
        // pageInfo is dereferenced here, so it must not be null.
        mRecommendPage = pageInfo.currentPage;
        if (isRefresh) {
            // The second argument tells whether more pages can load, so isLast true turns further
            // loading off.
            mView.showSuccessView(true, !pageInfo.isLast);
            mView.refreshList(dataList);
        } else {
            mView.showSuccessView(false, !pageInfo.isLast);
            mView.loadList(dataList);
        }
    }

    @Override
    public void clickBoardListItem(int position, PostEntity postInfo, boolean isJumpToReply, boolean fromCommentIdea) {
        if (mView == null) {
            return;
        }
        // A product recommendation logs store analytics and opens the product detail, preferring
        // the parent forum name over the board's own name. It records no click position, so a
        // later like result is not applied to this row.
        if (!TextUtils.isEmpty(postInfo.productRecommendId)) {
            AnalyticsHelper.get().logClickEvent("Store_Click", "Store_Click_Post_List_Remmoend", "jump_out");
            if (TextUtils.isEmpty(mParentForumName)) {
                AnalyticsHelper.get().logClickEventWithParam("Store_Click", "Store_Click_Post_List_Remmoend_Board", "jump_out", mForumName);
            } else {
                AnalyticsHelper.get().logClickEventWithParam("Store_Click", "Store_Click_Post_List_Remmoend_Board", "jump_out", mParentForumName);
            }
            AnalyticsHelper.get().logClickEvent("Board_Details", "Board_List_Recommend_Event", "jump_out");
            mView.showProductDetail(postInfo);
        } else {
            // For example, position 5 is stored as 4, and onFavoriteChanged then updates row 5.
            mPostClickPos = position - 1;
            mPostClickPosId = postInfo.getIdString();
            logPostClickEvent();
            mView.toPostDetailActivity(postInfo.getIdString(), isJumpToReply, fromCommentIdea);
        }
    }

    @Override
    public void logPostClickEvent() {
        // With a parent forum the event is logged twice: once with the parent name and once with
        // "parent-board", such as "A-B".
        if (TextUtils.isEmpty(mParentForumName)) {
            AnalyticsHelper.get().logClickEventWithParam("Board_Details", "Board_Details_Click_Post", "page", mForumName);
        } else {
            AnalyticsHelper.get().logClickEventWithParam("Board_Details", "Board_Details_Click_Post", "page", mParentForumName);
            AnalyticsHelper.get().logClickEventWithParam("Board_Details", "Board_Details_Click_Post", "page", mParentForumName + "-" + mForumName);
        }
    }

    @Override
    public void changeItemLikeState(PostEntity item) {
        // This method only logs like analytics; it does not change the item or call a data source,
        // and a null item skips all logging.
        if (item == null) {
            return;
        }
        AnalyticsHelper.get().logClickEvent("Board_Details", "Board_Details_Click_Post", "empty");
        AnalyticsHelper.get().logClickEventWithLogin("Board_Details", "Board_Details_Click_Like", "empty");
        if (TextUtils.isEmpty(mParentForumName)) {
            AnalyticsHelper.get().logClickEventWithParam("Board_Details", "Board_Details_Click_Like", "empty", mForumName);
        } else {
            AnalyticsHelper.get().logClickEventWithParam("Board_Details", "Board_Details_Click_Like", "empty", mParentForumName);
            AnalyticsHelper.get().logClickEventWithParam("Board_Details", "Board_Details_Click_Like", "empty", mParentForumName + "-" + mForumName);
        }
        AnalyticsHelper.get().logClickEvent("Board_Details", "Board_Like_Post_Event", "empty");

        OppoAnalyticsUtil.onDetailPageEvent("like_board");
    }

    @Override
    public void logPhoneModelClick(String modelNumber, String buyUrl) {
        // The store event is logged only for store buy URLs, but the server-side model click is
        // sent in every case; its success is ignored and errors are only logged.
        if (NetworkHelper.isStoreBuyUrl(buyUrl)) {
            AnalyticsHelper.get().logClickEventWithParam("Store_Click", "Store_Click_Model",
                    "page", "Board Detail");
        }
        mCommonPostFunctionDataSource.logPhoneModelClick(modelNumber, new CommonCallback<String>() {
            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onError(String msg, int code) {
                LogUtils.e(msg);
            }
        });
    }

    @Override
    public void followUser(String uid) {
        if (mView == null) {
            return;
        }
        // The checks run in order: the full-function gate returns silently, a logged-out user is
        // sent to login, and only then is the request made.
        if (FullFunctionHelper.get().needTriggerFullFunction()) {
            return;
        }
        if (!UserRepository.get().isLogined()) {
            mView.toLogin();
            return;
        }
        mFollowDataSource.followUser(uid, new CommonCallback<String>() {
            @Override
            public void onSuccess(String data) {
                if (mView != null) {
                    mView.toastMessage(ResHelper.getString(R.string.str_author_follow_success));
                }
                // The event is posted even when the view is gone, so other subscribers still see
                // the follow.
                RxBus.get().post("rx_event_follow", uid);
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
    public void clickBoardListItemVideo(int position, ShortVideoEntity shortVideo) {
        if (mView == null) {
            return;
        }
        // A video click is recorded the same way as a post click, so a like result for the same
        // thread can update this row.
        mPostClickPos = position - 1;
        mPostClickPosId = shortVideo.threadIdString;
        mView.toShortVideoActivity(shortVideo);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        // Releases all three subscriptions made in the constructor.
        RxBus.get().unsubscribe(mNewPostDisposable, mFollowDisposable, mUnfollowDisposable);
    }

    @Override
    public void onFavoriteChanged(ActivityResult result) {
        if (mView == null) {
            return;
        }
        Intent data = result.getData();
        if (data == null) {
            return;
        }
        // mPostClickPos starts at 0, not -1, but mPostClickPosId starts null, so the empty-id
        // check below catches the case where nothing has been opened yet.
        if (mPostClickPos < 0) {
            return;
        }
        if (TextUtils.isEmpty(mPostClickPosId)) {
            return;
        }
        if (result.getResultCode() == Activity.RESULT_OK) {
            long idLong = data.getLongExtra("id", 0);
            boolean isLike = data.getBooleanExtra("is_like", false);
            // A missing "id" extra reads as 0. Only an id whose string form matches the stored one
            // updates the row; for example, a stored "123" matches extra 123.
            if (idLong == 0) {
                return;
            }
            if (!mPostClickPosId.equals(String.valueOf(idLong))) {
                return;
            }
            mView.refreshItemLikeState(mPostClickPos + 1, isLike);
        }
        // The record is cleared only after a non-OK result or after a handled like. The early
        // returns above leave it in place, so a later result can still match it.
        mPostClickPos = -1;
        mPostClickPosId = "";
    }
}
