/*
 * Presenter for a list of posts returned by a search. searchPost requests pages from
 * SearchPostDataSource, and showPosts stores the page number the server reports so that the next
 * load-more asks for the page after it. Clicking a post or a short video records its position and
 * thread id. onFavoriteChanged later matches that pair against the result returned from the detail
 * screen, updates the like state of that one row, and then clears the pair. Following a user goes
 * through CommonFollowDataSource and posts the uid on the RxBus "rx_event_follow" channel. The
 * constructor subscribes to both the follow and unfollow channels so the list shows follow
 * changes, and onDestroy unsubscribes both.
 */
package com.android.realme2.home.present;

import android.app.Activity;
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
import com.android.realme2.common.entity.PostEntity;
import com.android.realme2.common.util.FullFunctionHelper;
import com.android.realme2.follow.model.data.CommonFollowDataSource;
import com.android.realme2.home.contract.SearchPostContract;
import com.android.realme2.home.model.data.SearchPostDataSource;
import com.android.realme2.home.model.entity.ShortVideoEntity;
import com.android.realme2.post.model.data.CommonPostFunctionDataSource;
import com.lanmenix.base.bus.RxBus;
import com.lanmenix.base.util.LogUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Search post present
 */
public class SearchPostPresent extends SearchPostContract.Present {
    /**
     * In this class it is used only to report phone-model tag clicks.
     */
    private CommonPostFunctionDataSource mPostDataSource;
    private CommonFollowDataSource mFollowDataSource;
    /**
     * Both subscriptions are kept so that onDestroy can release them together.
     */
    private Disposable mFollowDisposable;
    private Disposable mUnfollowDisposable;
    /**
     * Position of the last clicked row. It is set to -1 once onFavoriteChanged has consumed it,
     * which means no click is pending.
     */
    private int mPostClickPos;
    /**
     * Thread id of the last clicked row. It starts as null and is reset to an empty string;
     * onFavoriteChanged treats both as no click pending.
     */
    private String mPostClickPosId;

    // 当前搜索结果页
    private int mResultPage = 0;

    public SearchPostPresent(SearchPostContract.View view) {
        super(view);

        initFollowObserver();
        initUnfollowObserver();
    }

    private void showPosts(List<PostEntity> posts, ListPageInfoEntity pageInfo, boolean isRefresh) {
        if (mView == null) {
            return;
        }

        // The page number comes from the server's page info rather than a local counter, and it
        // changes only on success. Example: page 2 loads, so mResultPage is 2; a failed load-more
        // for page 3 leaves it at 2, so the retry asks for page 3 again.
        mResultPage = pageInfo.currentPage;
        if (isRefresh) {
            mView.showSuccessView(true, !pageInfo.isLast);
            mView.refreshList(posts);
        } else {
            mView.showSuccessView(false, !pageInfo.isLast);
            mView.loadList(posts);
        }
    }

    @Override
    public void changeItemLikeState(PostEntity post) {
        if (mView == null || post == null) {
            return;
        }

        logPostClickEvent("empty");
    }

    @Override
    public void clickItem(int position, String threadId, boolean isOfficial, boolean isTopic) {
        if (mView == null) {
            return;
        }

        // The position and id are saved before the detail screen opens, so that onFavoriteChanged
        // can match the result the screen sends back.
        logPostClickEvent("page");
        mPostClickPos = position;
        mPostClickPosId = threadId;
        mView.toPostDetailActivity(threadId, isOfficial, isTopic);
    }

    @Override
    public void clickItemVideo(int position, ShortVideoEntity postEntity) {
        if (mView == null) {
            return;
        }

        mPostClickPos = position;
        // Short videos are identified by threadIdString, so onFavoriteChanged compares against the
        // same kind of string id used for posts.
        mPostClickPosId = postEntity.threadIdString;
        mView.toShortVideoActivity(postEntity);
    }

    @Override
    public void followUser(String uid) {
        if (mView == null) {
            return;
        }

        // When FullFunctionHelper reports it needs triggering, the follow is dropped with no
        // request and no message from this method.
        if (FullFunctionHelper.get().needTriggerFullFunction()) {
            return;
        }

        // A guest is sent to the login screen, and no follow request is made.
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
                // The event is posted even if the view is gone. This presenter's own subscription,
                // and any other subscriber, then updates follow status from the bus rather than
                // from this callback.
                RxBus.get().post("rx_event_follow", uid);
            }

            @Override
            public void onError(String errMsg, int errCode) {
                if (mView == null) {
                    return;
                }

                mView.toastMessage(errMsg);
            }
        });
    }

    public int getPostClickPos() {
        return mPostClickPos;
    }

    public void setPostClickPos(int postClickPos) {
        mPostClickPos = postClickPos;
    }

    public String getPostClickPosId() {
        return mPostClickPosId;
    }

    public void setPostClickPosId(String postClickPosId) {
        mPostClickPosId = postClickPosId;
    }

    @Override
    public void initFollowObserver() {
        // Every uid posted on the follow channel marks that author as followed in the list,
        // including follows started elsewhere. Stream errors are only logged.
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
    protected void initModel() {
        super.initModel();
        mDataSource = new SearchPostDataSource();
        mPostDataSource = new CommonPostFunctionDataSource();
        mFollowDataSource = new CommonFollowDataSource();
    }

    @Override
    public void initUnfollowObserver() {
        // Mirror of the follow subscriber: each uid on the unfollow channel marks that author as
        // not followed.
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
    public void logPhoneModelClick(String modelTagId, String brandId) {
        // The store analytics event fires only when brandId passes NetworkHelper.isStoreBuyUrl.
        // The tag click is reported to the server in every case, and a failure is only logged.
        if(NetworkHelper.isStoreBuyUrl(brandId)) AnalyticsHelper.get().logClickEventWithParam("Store_Click","Store_Click_Model","page","Search");
        mPostDataSource.logPhoneModelClick(modelTagId, new CommonCallback<String>() {
            @Override
            public void onSuccess(String data) {
                // no-op
            }

            @Override
            public void onError(String errMsg, int errCode) {
                LogUtils.e(errMsg);
            }
        });
    }

    /**
     * 统计帖子点击事件（点击页面或空白处）
     */
    @Override
    public void logPostClickEvent(String type) {
        AnalyticsHelper.get().logClickEvent("Search", "Search_Click_Page_List", type);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        super.onDestroy(owner);
        // Releases both bus subscriptions after the base teardown, so no further follow events
        // reach this presenter.
        RxBus.get().unsubscribe(mFollowDisposable, mUnfollowDisposable);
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

        // -1 means the last click was already consumed by an earlier result.
        if (mPostClickPos < 0) {
            return;
        }

        if (TextUtils.isEmpty(mPostClickPosId)) {
            return;
        }

        if (result.getResultCode() == Activity.RESULT_OK) {
            // A missing id extra reads as 0, which the check below rejects. Example: the row
            // clicked was thread "123"; a result id of 123 updates that row, while 456 is ignored.
            long postId = data.getLongExtra("id", 0);
            boolean isLike = data.getBooleanExtra("is_like", false);

            if (postId == 0) {
                return;
            }
            if (!mPostClickPosId.equals(String.valueOf(postId))) {
                return;
            }
            mView.refreshItemLikeState(mPostClickPos, isLike);
        }

        // Reached when the result was not RESULT_OK or the returned id matched. The early returns
        // above leave the saved click in place.
        mPostClickPos = -1;
        mPostClickPosId = "";
    }

    @Override
    public void searchPost(String keyword, boolean isRefresh) {
        if (mView == null) {
            return;
        }

        // Example: with mResultPage at 2, a load-more requests page 3, while a refresh always
        // requests page 1 whatever mResultPage holds.
        final int currentPage = isRefresh ? 1 : (mResultPage + 1);

        mDataSource.searchPost(currentPage, keyword, new CommonListCallback<PostEntity>() {
            @Override
            public void onSuccess(List<PostEntity> list, ListPageInfoEntity listPageInfoEntity) {
                if (mView == null) {
                    return;
                }

                showPosts(list, listPageInfoEntity, isRefresh);
            }

            @Override
            public void onError(String errMsg, int errCode) {
                if (mView == null) {
                    return;
                }

                // mResultPage is untouched on failure, so a later load-more requests the same page
                // again.
                mView.showErrorView(isRefresh, errMsg);
            }

            @Override
            public void onEmpty(List<PostEntity> list) {
                // An empty load-more keeps the list and only ends the load with no further pages.
                // Only an empty refresh shows the empty view.
                super.onEmpty(list);
                if (isRefresh && mView != null) {
                    mView.showEmptyView(true);
                } else if (mView != null) {
                    mView.showSuccessView(false, false);
                }
            }
        });
    }
}
