/*
 * Presenter for a feed of followed content and its recommended users. The three feed loaders share
 * one cursor (last post id plus a running offset). A refresh resets that cursor, and showPosts
 * advances it after each non-empty page. An empty first page shows the empty view and then loads
 * recommended users, which are paged separately through mFollowPage. Follow and unfollow requests
 * post RxBus events that this presenter also subscribes to from its constructor until onDestroy,
 * so its own view updates through the bus like any other subscriber. A clicked post's position and
 * id are kept so the detail screen's result updates only that item's like state.
 */
package com.android.realme2.home.present;

import android.content.Intent;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.android.realme.R;
import com.android.realme.repository.base.UserRepository;
import com.android.realme.utils.ResHelper;
import com.android.realme.utils.helper.AnalyticsHelper;
import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.entity.ListPageInfoEntity;
import com.android.realme2.common.entity.FollowRecommendEntity;
import com.android.realme2.common.entity.PostEntity;
import com.android.realme2.common.util.FullFunctionHelper;
import com.android.realme2.follow.model.data.CommonFollowDataSource;
import com.android.realme2.home.contract.DynamicContract;
import com.android.realme2.home.model.data.DynamicDataSource;
import com.android.realme2.home.model.entity.ShortVideoEntity;
import com.android.realme2.post.model.data.CommonPostFunctionDataSource;
import com.lanmenix.base.bus.RxBus;
import com.lanmenix.base.util.LogUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class DynamicPresent extends DynamicContract.Present {

    /**
     * Position of the last clicked post or video. onFavoriteChanged sets it to -1 once handled and
     * ignores negative values.
     */
    private int mPostClickPos;
    private String mPostClickPosId;
    /**
     * Cursor shared by all three feed loaders: id of the last post received and the number of
     * posts received so far. An empty id with offset 0 asks for the first page.
     */
    private String mLastPostId = "";
    private int mLastOffset = 0;
    /**
     * Last page of recommended users reported by the server. It stays 0 until the first successful
     * load.
     */
    private int mFollowPage = 0;
    private CommonPostFunctionDataSource mPostDataSource;
    private CommonFollowDataSource mFollowDataSource;
    private Disposable mFollowDisposable;
    private Disposable mUnfollowDisposable;
    /**
     * Called after an unfollow succeeds, once the unfollow bus event has been posted.
     */
    private OnCancleFollowListener mOnCancleFollowListener;
    /**
     * Target of notFollowUser. It must be set through updateFollowingData before that call.
     */
    private String mFollowingId = "";

    public DynamicPresent(DynamicContract.View view) {
        super(view);
        // Subscribing in the constructor means follow events from any screen reach this view from
        // creation until onDestroy releases both disposables.
        initFollowObserver();
        initUnfollowObserver();
    }

    /**
     * 设置取关监听器
     *
     * @param onCancleFollowListener 监听器
     */
    public void setOnCancleFollowListener(OnCancleFollowListener onCancleFollowListener) {
        mOnCancleFollowListener = onCancleFollowListener;
    }

    /**
     * 取关后回调接口
     */
    public interface OnCancleFollowListener {
        void onCancleFollow();
    }

    @Override
    public void getAllData(boolean isRefresh) {
        // Each request returns early when the view is gone. The callbacks check again because the
        // view can detach while a request is in flight.
        if (mView == null) {
            return;
        }
        // A refresh rewinds the shared cursor to the first page. Load-more reuses the values left
        // by showPosts after the previous page.
        if (isRefresh) {
            mLastPostId = "";
            mLastOffset = 0;
        }
        mDataSource.getFollowedAllData(mLastPostId, mLastOffset, getRequestCallback(isRefresh));
    }

    @Override
    public void getFollowBoardData(boolean isRefresh) {
        if (mView == null) {
            return;
        }
        if (isRefresh) {
            mLastPostId = "";
            mLastOffset = 0;
        }
        mDataSource.getFollowedForumsData(mLastPostId, mLastOffset, getRequestCallback(isRefresh));
    }

    @Override
    public void getDynamicData(boolean isRefresh) {
        if (mView == null) {
            return;
        }
        if (isRefresh) {
            mLastPostId = "";
            mLastOffset = 0;
        }
        mDataSource.getDynamicData(mLastPostId, mLastOffset, getRequestCallback(isRefresh));
    }

    @Override
    public void getRecommendFollowing(boolean isRefreshFollow) {
        if (mView == null) {
            return;
        }
        int curPage;
        // Example: after a success reporting currentPage 3, load-more asks for page 4, while a
        // refresh always asks for page 1.
        if (!isRefreshFollow) {
            curPage = mFollowPage + 1;
        } else {
            curPage = 1;
        }
        mDataSource.getFollowRecommend(curPage, new CommonListCallback<FollowRecommendEntity>() {
            @Override
            public void onEmpty(List<FollowRecommendEntity> entities) {
                super.onEmpty(entities);
                if (mView == null) {
                    return;
                }
                // On refresh, an empty result shows the follow empty view. On load-more, the empty
                // list is handed over with no further pages, so existing users stay.
                if (isRefreshFollow) {
                    mView.showFollowEmptyView(true);
                } else {
                    mView.loadFollowData(entities, false);
                }
            }

            @Override
            public void onError(String message, int code) {
                if (mView == null) {
                    return;
                }
                mView.showFollowErrorView(isRefreshFollow, message);
            }

            @Override
            public void onSuccess(List<FollowRecommendEntity> result, ListPageInfoEntity listPageInfoEntity) {
                if (mView == null) {
                    return;
                }
                // The page is taken from the response, not from curPage, so the next load-more
                // follows what the server actually returned.
                mFollowPage = listPageInfoEntity.currentPage;
                if (isRefreshFollow) {
                    // isLast is inverted to tell the view whether more pages can be loaded.
                    mView.refreshFollowData(result, !listPageInfoEntity.isLast);
                } else {
                    mView.loadFollowData(result, !listPageInfoEntity.isLast);
                }
            }
        });
    }

    @Override
    protected void initModel() {
        super.initModel();
        // mDataSource is the contract's shared data source field. The other two sources serve post
        // functions and follow actions.
        mDataSource = new DynamicDataSource();
        mPostDataSource = new CommonPostFunctionDataSource();
        mFollowDataSource = new CommonFollowDataSource();
    }

    /**
     * Builds the callback shared by the three feed loaders. isRefresh is captured so each response
     * is shown either as a fresh list or as an appended page.
     */
    private CommonListCallback<PostEntity> getRequestCallback(boolean isRefresh) {
        return new CommonListCallback<PostEntity>() {
            @Override
            public void onEmpty(List<PostEntity> list) {
                super.onEmpty(list);
                if (mView == null) {
                    return;
                }
                if (isRefresh) {
                    // An empty first page shows the empty view and falls back to page 1 of
                    // recommended users.
                    mView.showEmptyView(true);
                    getRecommendFollowing(true);
                } else {
                    // An empty load-more keeps the current items and only marks that no more pages
                    // follow.
                    mView.showSuccessView(false, false);
                }
            }

            @Override
            public void onError(String message, int code) {
                if (mView == null) {
                    return;
                }
                mView.showErrorView(isRefresh, message);
            }

            @Override
            public void onSuccess(List<PostEntity> list, ListPageInfoEntity listPageInfoEntity) {
                if (mView == null) {
                    return;
                }
                showPosts(list, isRefresh);
            }
        };
    }

    private void showPosts(List<PostEntity> list, boolean isRefresh) {
        // hasData becomes the second argument of showSuccessView. A refresh replaces the view's
        // list; otherwise the page is appended.
        boolean hasData = !list.isEmpty();
        if (isRefresh) {
            mView.showSuccessView(true, hasData);
            mView.refreshList(list);
        } else {
            mView.showSuccessView(false, hasData);
            mView.loadList(list);
        }
        // The cursor only moves when items arrived. Example: offset 20 plus a page of 10 posts
        // whose last id is 987 gives mLastPostId "987" and mLastOffset 30. An empty page leaves
        // both unchanged.
        if (hasData) {
            mLastPostId = String.valueOf(list.get(list.size() - 1).id);
            mLastOffset = mLastOffset + list.size();
        }
    }

    @Override
    public void followUser(String uid) {
        if (mView == null) {
            return;
        }
        // Returns silently when the full-function helper says it must be triggered. Without a
        // login, the view is sent to the login screen instead.
        if (FullFunctionHelper.get().needTriggerFullFunction()) {
            return;
        }
        if (!UserRepository.get().isLogined()) {
            mView.toLogin();
            return;
        }
        mFollowDataSource.followUser(uid, new CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (mView != null) {
                    mView.toastMessage(ResHelper.getString(R.string.str_author_follow_success));
                }
                // Posted even when the view is gone. Every follow subscriber, this presenter
                // included, then marks the uid as followed.
                RxBus.get().post("rx_event_follow", uid);
            }

            @Override
            public void onError(String message, int code) {
                if (mView == null) {
                    return;
                }
                mView.toastMessage(message);
            }
        });
    }

    @Override
    public void clickDynamicItem(int position, PostEntity postEntity, boolean isVoice, boolean isTop) {
        if (mView == null) {
            return;
        }
        //查看商品请跳转
        if (!TextUtils.isEmpty(postEntity.productRecommendId)) {
            // A post carrying a product recommendation id logs three analytics events and opens
            // the product detail. The click position and id are not recorded for it.
            AnalyticsHelper.get().logClickEvent("Store_Click", "Store_Click_Post_List_Remmoend");
            AnalyticsHelper.get().logClickEvent("Store_Click", "Store_Click_Post_List_Remmoend_Dynamic");
            AnalyticsHelper.get().logClickEvent("Dynamic_Page", "Dynamic_Recommend_Event");
            mView.showProductDetail(postEntity);
            return;
        }
        // Saved so onFavoriteChanged can match the detail screen's result to this item.
        mPostClickPos = position;
        mPostClickPosId = postEntity.getIdString();
        logPostClickEvent();
        mView.toPostDetailActivity(postEntity.getIdString(), isVoice, isTop);
    }

    @Override
    public void clickDynamicItemVideo(int position, ShortVideoEntity videoEntity) {
        if (mView == null) {
            return;
        }
        // Records the video's thread id the same way as a post click, but logs no post click
        // event.
        mPostClickPos = position;
        mPostClickPosId = videoEntity.threadIdString;
        mView.toShortVideoActivity(videoEntity);
    }

    @Override
    public void logPhoneModelClick(String productId, String from) {
        // The store click is logged only when NetworkHelper classes `from` as a store buy URL. The
        // model click report is sent in either case, and its failure is only logged.
        if (NetworkHelper.isStoreBuyUrl(from)) {
            AnalyticsHelper.get().logClickEventWithParam("Store_Click",
                    "Store_Click_Model", "page", "Dynamic");
        }
        mPostDataSource.logPhoneModelClick(productId, new CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onError(String message, int code) {
                LogUtils.e(message);
            }
        });
    }

    @Override
    public void onFavoriteChanged(ActivityResult activityResult) {
        // Handled only when a result intent exists and a click is pending, meaning the position is
        // not negative and the id is not empty.
        if (mView == null || activityResult.getData() == null) {
            return;
        }
        if (mPostClickPos < 0) {
            return;
        }
        if (TextUtils.isEmpty(mPostClickPosId)) {
            return;
        }
        int resultCode = activityResult.getResultCode();
        Intent data = activityResult.getData();
        // -1 is Activity.RESULT_OK. Example: clicked id "42" and extra id 42 refresh the like
        // state at the saved position. An id of 0 (missing extra) or a different id returns early
        // and keeps the pending click.
        if (resultCode == -1) {
            long id = data.getLongExtra("id", 0L);
            boolean isLike = data.getBooleanExtra("is_like", false);
            if (id == 0L) {
                return;
            }
            if (!mPostClickPosId.equals(String.valueOf(id))) {
                return;
            }
            mView.refreshItemLikeState(mPostClickPos, isLike);
        }
        // Reached after a matched refresh or any non-OK result code. Clearing the click stops a
        // later result from reusing it.
        mPostClickPos = -1;
        mPostClickPosId = "";
    }

    public void changeItemLikeState(PostEntity postEntity) {
        if (mView == null || postEntity == null) {
            return;
        }
        // Only logs the like click; the post and the view are not changed here.
        AnalyticsHelper.get().logClickEvent("Dynamic_Page", "Dynamic_Click_Like", "empty");
    }

    @Override
    public void logPostClickEvent() {
        AnalyticsHelper.get().logClickEvent("Dynamic_Page", "Dynamic_Click_Post");
    }

    @Override
    public void initFollowObserver() {
        // On each follow event, marks that id as followed in the view. Errors are only logged.
        mFollowDisposable = RxBus.get().subscribe("rx_event_follow", String.class,
                id -> {
                    if (mView == null) {
                        return;
                    }
                    mView.updateFollowStatus(id, true);
                }, throwable -> LogUtils.e("rx_event_follow" + throwable.getMessage()));
    }

    @Override
    public void initUnfollowObserver() {
        // Mirrors the follow observer but marks the id as not followed.
        mUnfollowDisposable = RxBus.get().subscribe("rx_event_unfollow", String.class,
                id -> {
                    if (mView == null) {
                        return;
                    }
                    mView.updateFollowStatus(id, false);
                }, throwable -> LogUtils.e("rx_event_unfollow" + throwable.getMessage()));
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        super.onDestroy(owner);
        // Releasing both subscriptions stops the bus from calling into this presenter after the
        // screen is destroyed.
        RxBus.get().unsubscribe(mFollowDisposable, mUnfollowDisposable);
    }

    @Override
    public void sendRefreshMessageBadgeEvent() {
        RxBus.get().post("rx_event_refresh_msg_badge", "");
    }

    @Override
    public void sendRefreshUserInfoEvent() {
        RxBus.get().post("rx_event_refresh_user_info");
    }

    /**
     * 更新即将取关的用户Id
     */
    public void updateFollowingData(String userId) {
        mFollowingId = userId;
    }

    /**
     * 取关正在关注的用户
     */
    @Override
    public void notFollowUser() {
        if (mView == null) {
            return;
        }
        if (FullFunctionHelper.get().needTriggerFullFunction()) {
            return;
        }
        if (!UserRepository.get().isLogined()) {
            mView.toLogin();
            return;
        }
        // The callbacks read mFollowingId when they run, not when the request is sent.
        mFollowDataSource.unfollowUser(mFollowingId, new CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The unfollow event is posted before the listener is notified, and regardless of
                // whether the view is still attached.
                RxBus.get().post("rx_event_unfollow", mFollowingId);
                if (mOnCancleFollowListener != null) {
                    mOnCancleFollowListener.onCancleFollow();
                }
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
}
