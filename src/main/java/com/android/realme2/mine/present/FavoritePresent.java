/*
 * Backs the favorites screen. It loads favorite posts page by page, remembers which item was last
 * opened, and applies the like or removal result that the detail screen returns. It also follows
 * authors, unfavorites the remembered post and logs phone model clicks. Posts, follows and the
 * favorites list each use their own data source. Bus subscriptions for follow and unfollow events
 * are made in the constructor, keep the follow buttons in step, and are disposed in onDestroy.
 */
package com.android.realme2.mine.present;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.android.realme.R;
import com.android.realme.utils.ResHelper;
import com.android.realme.utils.helper.AnalyticsHelper;
import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.entity.ListPageInfoEntity;
import com.android.realme2.common.entity.PostEntity;
import com.android.realme2.common.util.FullFunctionHelper;
import com.android.realme2.follow.model.data.CommonFollowDataSource;
import com.android.realme2.home.model.entity.ShortVideoEntity;
import com.android.realme2.mine.contract.FavoriteContract;
import com.android.realme2.mine.model.data.FavoriteDataSource;
import com.android.realme2.post.model.data.CommonPostFunctionDataSource;
import com.lanmenix.base.bus.RxBus;
import com.lanmenix.base.util.LogUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Description: Present of FavoritePresent
 * <p>
 */
public class FavoritePresent extends FavoriteContract.Present {

    /**
     * Last page number the server confirmed. Refresh requests page 1, and load-more requests this
     * value plus one.
     */
    private int mFavoritePage = 0;
    private Disposable mFollowDisposable;
    private Disposable mUnfollowDisposable;

    /**
     * Row position of the last opened item. It is reset to -1 after onFavoriteChanged has handled
     * a result.
     */
    private int mPostClickPos;
    /**
     * Thread id of the last opened item, kept as a string. It is compared with the id the detail
     * screen returns and used by removeFavorite.
     */
    private String mPostClickPosId;

    /**
     * Post actions and follow actions use their own data sources, separate from the favorites list
     * source held in mDataSource.
     */
    private CommonPostFunctionDataSource mPostDataSource;
    private CommonFollowDataSource mFollowDataSource;

    public FavoritePresent(FavoriteContract.View view) {
        super(view);
        // Both observers stay subscribed until onDestroy disposes them together.
        initFollowObserver();
        initUnfollowObserver();
    }

    @Override
    protected void initModel() {
        super.initModel();
        this.mDataSource = new FavoriteDataSource();
        this.mPostDataSource = new CommonPostFunctionDataSource();
        this.mFollowDataSource = new CommonFollowDataSource();
    }

    public void setClickPost(int pos, String postId) {
        this.mPostClickPos = pos;
        this.mPostClickPosId = postId;
    }

    @Override
    public void getFavoriteData(final boolean isRefresh) {
        if (mView == null) {
            return;
        }
        // For example, with mFavoritePage at 2, load-more requests page 3 and a refresh requests
        // page 1.
        final int page = isRefresh ? 1 : mFavoritePage + 1;
        ((FavoriteContract.DataSource) mDataSource).getMyFavorites(page, new CommonListCallback<PostEntity>() {
            @Override
            public void onSuccess(List<PostEntity> postItemEntities, ListPageInfoEntity pageData) {
                if (mView == null) {
                    return;
                }
                showPosts(postItemEntities, pageData, isRefresh);
            }

            @Override
            public void onEmpty(List<PostEntity> postItemEntities) {
                super.onEmpty(postItemEntities);
                // An empty load-more leaves the list and the page number unchanged.
                if (mView != null) {
                    mView.showEmptyView(isRefresh);
                }
            }

            @Override
            public void onError(String msg, int code) {
                if (mView == null) {
                    return;
                }
                mView.showErrorView(isRefresh, msg);
            }
        });

    }

    private void showPosts(List<PostEntity> posts, ListPageInfoEntity pageEntity, boolean isRefresh) {
        if (mView == null) {
            return;
        }
        // The page number is updated only here, on a non-empty success, so an empty or failed
        // load-more asks for the same page next time.
        mFavoritePage = pageEntity.currentPage;
        if (isRefresh) {
            mView.showSuccessView(true, !pageEntity.isLast);
            mView.refreshList(posts);
        } else {
            mView.showSuccessView(false, !pageEntity.isLast);
            mView.loadList(posts);
        }
    }

    @Override
    public void clickFavoriteItem(int pos, String threadId, boolean isBoss, boolean isDeleted) {
        if (mView == null) {
            return;
        }
        // The clicked position and id are recorded before navigating, so the result handler and
        // removeFavorite know which row to update.
        setClickPost(pos, threadId);
        mView.toPostDetailActivity(threadId, isBoss, isDeleted);
    }

    @Override
    public void clickFavoriteItemVideo(int pos, ShortVideoEntity shortVideoEntity) {
        if (mView == null) {
            return;
        }
        // Video items are tracked by their threadIdString, the same way as ordinary posts.
        setClickPost(pos, shortVideoEntity.threadIdString);
        mView.toShortVideoActivity(shortVideoEntity);
    }

    @Override
    public void onFavoriteChanged(ActivityResult result) {
        Intent data = result.getData();
        if (mView == null || data == null) {
            return;
        }
        // A negative position means no tracked click is waiting, either because nothing was opened
        // or because the result was already handled.
        if (mPostClickPos < 0) {
            return;
        }
        if (TextUtils.isEmpty(mPostClickPosId)) {
            return;
        }
        if (result.getResultCode() == Activity.RESULT_OK) {
            // A missing id comes back as 0 and fails the id > 0 check, so the like state is left
            // alone.
            long id = data.getLongExtra("id", 0L);
            boolean isLike = data.getBooleanExtra("is_like", false);
            boolean isRemoveFavorite = data.getBooleanExtra("is_remove_favorite", false);
            // The like state is applied only when the returned id matches the tracked one, for
            // example id 123 against the stored "123".
            if (id > 0 && mPostClickPosId.equals(String.valueOf(id))) {
                mView.refreshItemLikeState(mPostClickPos, isLike);
            }
            // Removal does not depend on the id match and uses only the tracked position.
            if (isRemoveFavorite) {
                mView.removeFavorite(mPostClickPos);
            }
        }
        // The tracked click is cleared whatever the result code, so a later result cannot update a
        // stale row.
        mPostClickPos = -1;
        mPostClickPosId = "";
    }

    @Override
    public void changeItemLikeState(PostEntity postItemEntity) {
        // TODO current no use
    }

    @Override
    public void initFollowObserver() {
        mFollowDisposable = RxBus.get().subscribe("rx_event_follow", String.class, userId -> {
            if (mView == null) {
                return;
            }
            // The view updates every entry by this user id, whether the follow started here or on
            // another screen.
            mView.updateFollowStatus(userId, true);
        }, throwable -> LogUtils.i("rx_event_follow" + throwable.getMessage()));
    }

    @Override
    public void initUnfollowObserver() {
        mUnfollowDisposable = RxBus.get().subscribe("rx_event_unfollow", String.class, userId -> {
            if (mView == null) {
                return;
            }
            mView.updateFollowStatus(userId, false);
        }, throwable -> LogUtils.i("rx_event_unfollow" + throwable.getMessage()));
    }

    @Override
    public void followUser(final String userId) {
        if (mView == null) {
            return;
        }
        // When the full-function check asks to be triggered, the follow request is not sent.
        if (FullFunctionHelper.get().needTriggerFullFunction()) {
            return;
        }
        mFollowDataSource.followUser(userId, new CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                if (mView != null) {
                    mView.toastErrorMessage(ResHelper.getString(R.string.str_author_follow_success));
                }
                // The event is posted even when the view is gone. This presenter's own observer
                // and any other subscriber then update their follow state.
                RxBus.get().post("rx_event_follow", userId);
            }

            @Override
            public void onError(String msg, int code) {
                if (mView == null) {
                    return;
                }
                mView.toastErrorMessage(msg);
            }
        });
    }

    @Override
    public void logPhoneModelClick(String modelId, String buyUrl) {
        // The store analytics event is logged only for store buy URLs, but the model click is
        // always reported to the server.
        if (NetworkHelper.isStoreBuyUrl(buyUrl)) {
            AnalyticsHelper.get().logClickEventWithParam("Store_Click", "Store_Click_Model", "page", "My Favorite");
        }
        mPostDataSource.logPhoneModelClick(modelId, new CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                // Do not care
            }

            @Override
            public void onError(String msg, int code) {
                // post model function analytics error can ignore to user
                LogUtils.i(msg);
            }
        });
    }

    @Override
    public void removeFavorite() {
        if (mView == null) {
            return;
        }
        // This acts on the item recorded by the last setClickPost call. An empty id, including the
        // reset value "", sends nothing.
        if (TextUtils.isEmpty(mPostClickPosId)) {
            return;
        }

        mPostDataSource.deleteFavorite(mPostClickPosId, new CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                if (mView == null) {
                    return;
                }
                // The row is removed only after the server confirms, using the position recorded
                // with the id.
                mView.removeFavorite(mPostClickPos);
            }

            @Override
            public void onError(String msg, int code) {
                if (mView == null) {
                    return;
                }
                mView.toastErrorMessage(msg);
            }
        });
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        super.onDestroy(owner);
        // Both bus subscriptions are released together, so no follow updates reach a destroyed
        // view.
        RxBus.get().unsubscribe(mFollowDisposable, mUnfollowDisposable);
    }

}
