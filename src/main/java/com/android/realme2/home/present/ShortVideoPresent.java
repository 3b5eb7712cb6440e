/*
 * Drives a short-video screen: it loads a video, attaches recommended products to it, and handles
 * likes, follows and comment-count updates. Loading goes from getShortVideoData or
 * getCurrentShortVideo to the video data source and then to getPostRecommend. That method appends
 * products to the entity and delivers it to the view as the first video or as a refresh, so the
 * view gets a video only after the recommend request ends in success or empty. Each
 * getShortVideoData call sets mVideoId and mIsLoadDoubleData, and later callbacks read them, so
 * overlapping loads share these values. Three RxBus subscriptions made in the constructor push
 * follow, unfollow and comment-count events to the view, and onDestroy releases them.
 */
package com.android.realme2.home.present;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.android.realme.utils.ResHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.entity.ListPageInfoEntity;
import com.android.realme2.common.util.OppoAnalyticsUtil;
import com.android.realme2.follow.model.data.CommonFollowDataSource;
import com.android.realme2.home.contract.ShortVideoContract;
import com.android.realme2.home.model.data.ShortVideoDataSource;
import com.android.realme2.home.model.entity.ShortVideoEntity;
import com.android.realme2.home.model.entity.UpdateCommentNumEntity;
import com.android.realme2.post.model.data.CommonPostFunctionDataSource;
import com.android.realme2.post.model.entity.RecommendProductEntity;
import com.lanmenix.base.bus.RxBus;
import com.lanmenix.base.util.LogUtils;
import com.lanmenix.community.R;

import io.reactivex.disposables.Disposable;

import java.util.HashSet;
import java.util.List;

public class ShortVideoPresent extends ShortVideoContract.Present {
    private CommonFollowDataSource mFollowDataSource;
    private CommonPostFunctionDataSource mPostDataSource;
    private Disposable mFollowDisposable;
    private Disposable mUnfollowDisposable;
    private Disposable mCommentNumDisposable;
    /**
     * Passed to refreshShortVideo for non-first loads. It holds the flag of the latest
     * getShortVideoData call, not of the request whose response is being handled.
     */
    private boolean mIsLoadDoubleData = false;
    /**
     * Ids passed to getShortVideoData. An id leaves the set only when a video or recommend request
     * fails, and getCacheData returns this same set, not a copy.
     */
    private HashSet<Long> mCacheData = new HashSet<>();
    /**
     * Id of the latest getShortVideoData request, read by the failure callbacks.
     * getCurrentShortVideo does not set it.
     */
    private long mVideoId;

    public ShortVideoPresent(ShortVideoContract.View mView) {
        super(mView);
        initFollowAuthorObserver();
        initUnfollowAuthorObserver();
        initCommentNumObserver();
    }

    @Override
    public void followUser(String id) {
        if (null == mView) {
            return;
        }
        mFollowDataSource.followUser(id, new CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (null != mView) {
                    mView.toastMessage(ResHelper.getString(R.string.str_author_follow_success));
                    // The item is updated directly and no bus event is posted, so
                    // initFollowAuthorObserver is not triggered by this call.
                    mView.refreshItemFollowerState(id, true);
                }
            }

            @Override
            public void onError(String msg, int code) {
                if (null == mView) {
                    return;
                }
                mView.toastMessage(msg);
            }
        });

    }

    public HashSet<Long> getCacheData() {
        return mCacheData;
    }

    @Override
    public void getCurrentShortVideo(ShortVideoEntity data, String source) {
        if (mView == null) {
            return;
        }
        // Only the passed entity's threadId and url, plus the source, are sent.
        mDataSource.getCurrentShortVideo(data.threadId, data.url, source, new CommonCallback<ShortVideoEntity>() {
            @Override
            public void onSuccess(ShortVideoEntity result) {
                if (mView == null) {
                    return;
                }
                // true records that the server returned a video; onEmpty records false.
                mView.recordFirstResultState(true);
                getPostRecommend(true, result);
            }

            @Override
            public void onError(String msg, int code) {
                if (null == mView) {
                    return;
                }
                // Unlike getShortVideoData, a failure here leaves mCacheData unchanged.
                mView.showErrorView(true, msg);
            }

            @Override
            public void onEmpty() {
                if (null == mView) {
                    return;
                }
                mView.recordFirstResultState(false);
                // With no server result, the passed-in entity is shown instead, still with
                // recommendations attached.
                getPostRecommend(true, data);
            }
        });
    }

    public long getId() {
        return mVideoId;
    }

    @Override
    public void getPostRecommend(boolean isFirst, ShortVideoEntity data) {
        if (null == mView) {
            return;
        }
        mPostDataSource.getPostRecommend(data.threadId, new CommonListCallback<RecommendProductEntity>() {
            @Override
            public void onSuccess(List<RecommendProductEntity> result, ListPageInfoEntity pageInfo) {
                if (null == mView) {
                    return;
                }
                // This changes the entity it was given: products are added to any already on it,
                // not replaced.
                data.products.addAll(result);
                if (isFirst) {
                    mView.firstShortVideoSuccess(data);
                } else {
                    mView.refreshShortVideo(mIsLoadDoubleData, data);
                }
                mView.showSuccessView(true, true);
            }

            @Override
            public void onError(String msg, int code) {
                if (null == mView) {
                    return;
                }
                // Removes the id held in mVideoId when the failure arrives, which is the id of the
                // latest getShortVideoData call.
                mCacheData.remove(mVideoId);
                mView.showErrorView(true, msg);
            }

            @Override
            public void onEmpty(List<RecommendProductEntity> list) {
                super.onEmpty(list);
                if (null == mView) {
                    return;
                }
                if (isFirst) {
                    mView.firstShortVideoSuccess(data);
                } else {
                    mView.refreshShortVideo(mIsLoadDoubleData, data);
                }
                mView.showSuccessView(true, true);

            }
        });
    }

    @Override
    public void getShortVideoData(boolean isFirst, boolean loadDoubleData, Long id, Long tenantId, String scene, Long productId, String model) {
        if (null == mView) {
            return;
        }
        // Stored before the request, so the callbacks below and getPostRecommend read these
        // values, not parameters of their own.
        mIsLoadDoubleData = loadDoubleData;
        mVideoId = id;
        // Added before the request and removed by this onError or getPostRecommend's onError. It
        // stays in the set on success and when the response is empty.
        mCacheData.add(id);

        mDataSource.getShortVideoData(id, tenantId, scene, productId, model, new CommonCallback<ShortVideoEntity>() {
            @Override
            public void onSuccess(ShortVideoEntity result) {
                if (null == mView) {
                    return;
                }
                // The video reaches the view only after getPostRecommend finishes.
                getPostRecommend(isFirst, result);
            }

            @Override
            public void onError(String msg, int code) {
                if (null == mView) {
                    return;
                }
                mCacheData.remove(mVideoId);
                mView.showErrorView(true, msg);
            }

            @Override
            public void onEmpty() {
                if (null == mView) {
                    return;
                }
                // An empty response leaves the id in mCacheData and skips the recommend request.
                mView.refreshShortVideoEmpty();
            }
        });
    }

    @Override
    public void initCommentNumObserver() {
        // Comment counts changed elsewhere arrive as UpdateCommentNumEntity events and are passed
        // straight to the view.
        mCommentNumDisposable = RxBus.get().subscribe("rx_event_update_comment_num", UpdateCommentNumEntity.class,
                updateCommentNumEntity -> {
                    if (mView != null) {
                        mView.updateCommentNum(updateCommentNumEntity);
                    }
                }, throwable -> LogUtils.e("rx_event_update_comment_num" + throwable.getMessage()));
    }

    @Override
    public void initFollowAuthorObserver() {
        mFollowDisposable = RxBus.get().subscribe("rx_event_follow", String.class,
                s -> {
                    if (mView == null) {
                        return;
                    }
                    // Follow events from any poster update the current item. The follow made in
                    // followUser here does not post one.
                    mView.refreshCurrentItemFollowerState(s, true);
                }, throwable -> LogUtils.e("rx_event_follow" + throwable.getMessage()));
    }

    @Override
    protected void initModel() {
        super.initModel();
        mDataSource = new ShortVideoDataSource();
        mPostDataSource = new CommonPostFunctionDataSource();
        mFollowDataSource = new CommonFollowDataSource();
    }

    @Override
    public void initUnfollowAuthorObserver() {
        mUnfollowDisposable = RxBus.get().subscribe("rx_event_unfollow", String.class,
                s -> {
                    if (null == mView) {
                        return;
                    }
                    mView.refreshCurrentItemFollowerState(s, false);
                }, throwable -> LogUtils.e("rx_event_unfollow" + throwable.getMessage()));
    }

    @Override
    public void logSharePlatformEvent(String platformEventId) {
        // The platform id is logged under the share_post_platform event, both as the event and
        // inside its map.
        OppoAnalyticsUtil.onHomePageEvent("share_post_platform", OppoAnalyticsUtil.getLogMap("share_post_platform", platformEventId));
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        super.onDestroy(owner);
        // Releases all three subscriptions made in the constructor, so bus events no longer reach
        // this presenter.
        RxBus.get().unsubscribe(mFollowDisposable, mUnfollowDisposable, mCommentNumDisposable);
    }

    @Override
    public void postDislike(Long id) {
        if (null == mView) {
            return;
        }
        mPostDataSource.deleteLike(String.valueOf(id), new CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (null == mView) {
                    return;
                }
                mView.refreshItemLikeState(false);
                // resetLikeStatus runs on both success and error, so the view's like state is
                // reset whatever the result.
                mView.resetLikeStatus();
            }

            @Override
            public void onError(String msg, int code) {
                if (null == mView) {
                    return;
                }
                // An empty error message gives no toast, but the like status is still reset below.
                if (!TextUtils.isEmpty(msg)) {
                    mView.toastMessage(msg);
                }

                mView.resetLikeStatus();
            }
        });
    }

    @Override
    public void postLike(Long id) {
        if (null == mView) {
            return;
        }
        mPostDataSource.postLike(String.valueOf(id), new CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (null == mView) {
                    return;
                }
                mView.refreshItemLikeState(true);
                mView.toastMessage(ResHelper.getString(R.string.str_like_it));
                mView.resetLikeStatus();
            }

            @Override
            public void onError(String msg, int code) {
                if (null == mView) {
                    return;
                }
                if (!TextUtils.isEmpty(msg)) {
                    mView.toastMessage(msg);
                }

                mView.resetLikeStatus();
            }
        });
    }
}
