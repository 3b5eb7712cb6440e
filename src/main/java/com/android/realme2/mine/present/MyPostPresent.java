/*
 * Presenter that loads a paged list of posts through MyPostDataSource and hands each page to the
 * view, either replacing the list or appending to it. It remembers the last tapped post (row
 * position, id and entity), so a like result returned from the detail screen updates only that row
 * and removeMyPost knows which post to delete and which row to drop. The constructor starts three
 * RxBus subscriptions for new-post, follow and unfollow events, which refresh the view or its
 * follow buttons, and onDestroy releases them. followUser posts the follow event itself on
 * success, so this presenter's own subscription updates its view too.
 */
package com.android.realme2.mine.present;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.lifecycle.LifecycleOwner;

import com.android.realme.R;
import com.android.realme.utils.ResHelper;
import com.android.realme.utils.helper.AnalyticsHelper;
import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.entity.ListPageInfoEntity;
import com.android.realme2.common.entity.PostEntity;
import com.android.realme2.follow.model.data.CommonFollowDataSource;
import com.android.realme2.home.model.entity.ShortVideoEntity;
import com.android.realme2.mine.contract.MyPostContract;
import com.android.realme2.mine.model.data.MyPostDataSource;
import com.android.realme2.post.model.data.CommonPostFunctionDataSource;
import com.lanmenix.base.bus.RxBus;
import com.lanmenix.base.util.LogUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class MyPostPresent extends MyPostContract.Present {
    /**
     * Row index of the last tapped item; set to -1 once onFavoriteChanged consumes a result, so
     * later results are ignored until the next tap.
     */
    private int mPostClickPos;
    /**
     * Last page number the server reported; 0 until a page arrives, so a first load-more requests
     * page 1.
     */
    private int mPostPage = 0;
    /**
     * Id of the tapped item, compared with the id returned by the detail screen so the stored row
     * is only updated for the same post.
     */
    private String mPostClickPosId;
    /**
     * Set only through setClickPost, not by video taps, and read by removeMyPost.
     */
    private PostEntity mPost;
    private Disposable mNewPostDisposable;
    private Disposable mFollowDisposable;
    private Disposable mUnfollowDisposable;
    private CommonPostFunctionDataSource mPostDataSource;
    private CommonFollowDataSource mFollowDataSource;

    public MyPostPresent(MyPostContract.View view) {
        super(view);
        // Subscriptions are created at construction and stay live until onDestroy unsubscribes
        // them.
        initNewPostObserver();
        initFollowObserver();
        initUnfollowObserver();
    }

    @Override
    protected void initModel() {
        super.initModel();
        mDataSource = new MyPostDataSource();
        mPostDataSource = new CommonPostFunctionDataSource();
        mFollowDataSource = new CommonFollowDataSource();
    }

    @Override
    public void changeItemLikeState(PostEntity post) {

    }

    @Override
    public void getMyPosts(boolean isRefresh) {
        if (mView == null) {
            return;
        }

        int page;
        // Refresh always restarts at page 1; load-more asks for the page after the last one
        // received, e.g. mPostPage 3 requests page 4.
        if (isRefresh) {
            page = 1;
        } else {
            page = mPostPage + 1;
        }
        mDataSource.getMyPosts(page, new CommonListCallback<PostEntity>() {
            @Override
            public void onSuccess(List<PostEntity> list, ListPageInfoEntity pageEntity) {
                if (mView == null) {
                    return;
                }

                showPosts(list, pageEntity, isRefresh);
            }

            @Override
            public void onError(String msg, int errorCode) {
                if (mView == null) {
                    return;
                }

                mView.showErrorView(isRefresh, msg);
            }

            @Override
            public void onEmpty(List<PostEntity> datas) {
                // The base onEmpty runs before the view check, so it runs even after the view is
                // gone.
                super.onEmpty(datas);

                if (mView == null) {
                    return;
                }

                mView.showEmptyView(isRefresh);
            }
        });
    }

    private void showPosts(List<PostEntity> list, ListPageInfoEntity pageEntity, boolean isRefresh) {
        if (mView == null) {
            return;
        }

        // Stored only on success, so after a failed load-more the same page is requested again.
        mPostPage = pageEntity.currentPage;

        if (isRefresh) {
            // The second argument is true while more pages remain, i.e. when this page is not the
            // last.
            mView.showSuccessView(true, !pageEntity.isLast);//最后一页
            mView.refreshList(list);
        } else {
            mView.showSuccessView(false, !pageEntity.isLast);//最后一页
            mView.loadList(list);
        }
    }

    @Override
    public void clickPostItem(int pos, PostEntity post, boolean isOpenKeyboard, boolean isReply) {
        if (mView == null || post == null) {
            return;
        }
        // Recorded before navigation so the result from the detail screen can be matched to this
        // row.
        setClickPost(pos, post);
        mView.toPostDetailActivity(post.getIdString(), isOpenKeyboard, isReply);
    }

    @Override
    public void clickPostItemVideo(int pos, ShortVideoEntity entity) {
        if (mView == null || entity == null) {
            return;
        }
        // Video taps set position and id but leave mPost unchanged.
        mPostClickPos = pos;
        mPostClickPosId = entity.threadIdString;
        mView.toShortVideoActivity(entity);
    }

    @Override
    public void onFavoriteChanged(ActivityResult result) {
        if (mView == null) {
            return;
        }
        Intent intent = result.getData();
        // Without a data intent the method returns before the selection is cleared, so a later
        // result can still match the same tap.
        if (mPostClickPos < 0 || intent == null) {
            return;
        }

        if (result.getResultCode() == Activity.RESULT_OK) {
            // A missing id reads as 0, which fails the postId > 0 test and leaves the list
            // untouched.
            long postId = intent.getLongExtra("id", 0);
            boolean isLike = intent.getBooleanExtra("is_like", false);
            // Example: a stored id of "42" and a returned id of 42 match, so row mPostClickPos
            // gets the new like state.
            if (postId > 0 && mPostClickPosId.equals(String.valueOf(postId))) {
                mView.refreshItemLikeState(mPostClickPos, isLike);
            }
        }

        // Cleared after any result carrying data, whether OK or not, so one tap is matched to at
        // most one result.
        mPostClickPos = -1;
        mPostClickPosId = "";
        mPost = null;
    }

    @Override
    public void removeMyPost() {
        if (mView == null || mPost == null) {
            return;
        }
        // The loading state is shown before the request; neither callback clears mPost or the
        // stored position.
        mView.showDeleteLoading();
        mDataSource.deleteMyPost(mPost.getIdString(), new CommonCallback<String>() {
            @Override
            public void onSuccess(String data) {
                if (mView == null) {
                    return;
                }

                mView.removePost(mPostClickPos);
            }

            @Override
            public void onError(String msg, int errorCode) {
                if (mView == null) {
                    return;
                }

                mView.toastErrorMessage(msg);
            }
        });
    }

    /**
     * The post must be non-null because its id is read here; clickPostItem checks this before
     * calling.
     */
    public void setClickPost(int pos, PostEntity post) {
        mPostClickPos = pos;
        mPost = post;
        mPostClickPosId = post.getIdString();
    }

    @Override
    public void initNewPostObserver() {
        // Any List payload on the new-post event triggers a full reload through the view; the
        // payload itself is not read.
        mNewPostDisposable = RxBus.get().subscribe("rx_event_new_post", List.class, data -> {
            if (mView == null) {
                return;
            }
            mView.refreshData();
        }, e -> LogUtils.e("rx_event_new_post" + e.getMessage()));
    }

    @Override
    public void logPhoneModelClick(String id, String jumpUrl) {
        // The store analytics event fires only for store purchase links, while the model-click
        // report below is sent in every case and its failure is only logged.
        if (NetworkHelper.isStoreBuyUrl(jumpUrl)) {
            AnalyticsHelper.get().logClickEventWithParam("Store_Click",
                    "Store_Click_Model", "page",
                    "My Post"
            );
        }
        mPostDataSource.logPhoneModelClick(id, new CommonCallback<String>() {
            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onError(String msg, int errorCode) {
                LogUtils.e(msg);
            }
        });
    }

    @Override
    public void initFollowObserver() {
        // The payload is the user id; matching follow buttons are marked as followed.
        mFollowDisposable = RxBus.get().subscribe("rx_event_follow", String.class, uid -> {
            if (mView == null) {
                return;
            }
            mView.updateFollowStatus(uid, true);
        }, e -> LogUtils.e("rx_event_follow" + e.getMessage()));
    }

    @Override
    public void initUnfollowObserver() {
        // Same as the follow observer, but marks the user as not followed.
        mUnfollowDisposable = RxBus.get().subscribe("rx_event_unfollow", String.class, uid -> {
            if (mView == null) {
                return;
            }
            mView.updateFollowStatus(uid, false);
        }, e -> LogUtils.e("rx_event_unfollow" + e.getMessage()));
    }

    @Override
    public void followUser(String uid) {
        if (this.mView == null) {
            return;
        }

        mFollowDataSource.followUser(uid, new CommonCallback<String>() {
            @Override
            public void onSuccess(String data) {
                if (mView != null) {
                    mView.toastErrorMessage(ResHelper.getString(R.string.str_author_follow_success));
                }
                // Posted even when the view is gone, so other subscribers still learn of the
                // follow.
                RxBus.get().post("rx_event_follow", uid);
            }

            @Override
            public void onError(String msg, int errorCode) {
                if (mView == null) {
                    return;
                }
                mView.toastErrorMessage(msg);
            }
        });
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        // Releases all three subscriptions so that bus events no longer reach this presenter.
        RxBus.get().unsubscribe(mNewPostDisposable, mFollowDisposable, mUnfollowDisposable);
    }
}
