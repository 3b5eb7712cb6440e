/*
 * Loads a user's follower list page by page into the view and lets the signed-in user follow or
 * unfollow people from it. Paging state lives in mFollowerPage, and it advances only when a load
 * succeeds. Follow and unfollow requests go through a shared follow data source. On success they
 * post an RxBus event. This presenter subscribes to those same events in its constructor, so its
 * view updates a row's follow state from the bus rather than from the request callback. The
 * subscriptions are released in onDestroy.
 */
package com.android.realme2.mine.present;

import androidx.lifecycle.LifecycleOwner;

import com.android.realme.R;
import com.android.realme.repository.base.UserRepository;
import com.android.realme.utils.ResHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.entity.ListPageInfoEntity;
import com.android.realme2.common.util.FullFunctionHelper;
import com.android.realme2.follow.model.data.CommonFollowDataSource;
import com.android.realme2.mine.contract.FollowerContract;
import com.android.realme2.mine.model.data.FollowerDataSource;
import com.android.realme2.mine.model.entity.FollowEntity;
import com.lanmenix.base.bus.RxBus;
import com.lanmenix.base.util.LogUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * des:粉丝
 */
public class FollowerPresent extends FollowerContract.Present {

    /**
     * Last page number the server confirmed. It starts at 0, so the first non-refresh load asks
     * for page 1.
     */
    private int mFollowerPage = 0;
    /**
     * Target of notFollowUser. It stays empty until updateFollowingData sets it.
     */
    private String mFollowingId = "";
    private CommonFollowDataSource mFollowDataSource;
    private Disposable mFollowDisposable;
    private Disposable mUnfollowDisposable;

    /**
     * Subscribing here means follow changes posted by any RxBus sender reach this view, including
     * this presenter's own requests.
     */
    public FollowerPresent(FollowerContract.View view) {
        super(view);
        initFollowObserver();
        initUnfollowObserver();
    }

    /**
     * Must be called before notFollowUser, which takes its target from this field rather than from
     * a parameter.
     */
    public void updateFollowingData(String followingId) {
        mFollowingId = followingId;
    }

    @Override
    public void getMyFollower(String uuid, boolean isRefresh) {
        if (mView == null) {
            return;
        }
        // A refresh always restarts at page 1. Otherwise it asks for the page after the last
        // confirmed one, e.g. 2 after page 1 loaded.
        int page = isRefresh ? 1 : mFollowerPage + 1;
        mDataSource.getUserFollower(uuid, page, new CommonListCallback<FollowEntity>() {
            @Override
            public void onEmpty(List<FollowEntity> data) {
                super.onEmpty(data);
                // The view may be gone by the time the async reply arrives, so each callback
                // checks it again.
                if (null != mView) {
                    mView.showEmptyView(isRefresh);
                }
            }

            @Override
            public void onError(String errorMsg, int code) {
                if (mView == null) {
                    return;
                }
                // The page counter is left alone on error, so the next load-more retries the same
                // page.
                mView.showErrorView(isRefresh, errorMsg);
            }

            @Override
            public void onSuccess(List<FollowEntity> data, ListPageInfoEntity pageInfo) {
                if (mView == null) {
                    return;
                }

                // The counter takes the server's page number instead of the requested one, so
                // later requests follow what the server reports.
                mFollowerPage = pageInfo.currentPage;
                if (isRefresh) {
                    // The second argument is true while more pages remain, i.e. the server did not
                    // mark this page as the last.
                    mView.showSuccessView(true, !pageInfo.isLast);
                    mView.refreshList(data);
                } else {
                    mView.showSuccessView(false, !pageInfo.isLast);
                    mView.loadList(data);
                }
            }
        });
    }

    @Override
    public void followUser(String followingId) {
        if (mView == null) {
            return;
        }

        // Returns silently when the helper reports that full function must be triggered, before
        // any login check or request.
        if (FullFunctionHelper.get().needTriggerFullFunction()) {
            return;
        }

        // Guests are sent to login instead of sending the request.
        if (!UserRepository.get().isLogined()) {
            mView.toLogin();
            return;
        }

        mFollowDataSource.followUser(followingId, new CommonCallback<String>() {
            @Override
            public void onError(String errorMsg, int code) {
                if (mView == null) {
                    return;
                }
                mView.toastMessage(errorMsg);
            }

            @Override
            public void onSuccess(String s) {
                if (null != mView) {
                    mView.toastMessage(ResHelper.getString(R.string.str_author_follow_success));
                }
                // Posted even if the view is gone. Subscribers, including initFollowObserver, flip
                // the follow state for this id.
                RxBus.get().post("rx_event_follow", followingId);
            }
        });
    }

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

        // Uses the stored mFollowingId. With no prior updateFollowingData it sends the empty
        // default.
        mFollowDataSource.unfollowUser(mFollowingId, new CommonCallback<String>() {
            @Override
            public void onError(String errorMsg, int code) {
                if (mView == null) {
                    return;
                }
                mView.toastMessage(errorMsg);
            }

            @Override
            public void onSuccess(String s) {
                // Unlike followUser, no toast is shown here. Only the bus event informs listeners,
                // including initUnfollowObserver.
                RxBus.get().post("rx_event_unfollow", mFollowingId);
            }
        });
    }

    @Override
    protected void initModel() {
        super.initModel();
        // Installs the follower-list source behind mDataSource, which getMyFollower relies on.
        mDataSource = new FollowerDataSource();
        mFollowDataSource = new CommonFollowDataSource();
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        // Disposes both bus subscriptions made in the constructor so events stop reaching this
        // presenter.
        RxBus.get().unsubscribe(mFollowDisposable, mUnfollowDisposable);
    }

    @Override
    public void initFollowObserver() {
        // Every "rx_event_follow" event carrying a user id marks that id as followed in the view.
        // Stream errors are only logged with the event name prefixed.
        mFollowDisposable = RxBus.get().subscribe("rx_event_follow", String.class,
                uuid -> {
                    if (mView == null) {
                        return;
                    }
                    mView.updateFollowStatus(uuid, true);
                }, throwable -> LogUtils.e("rx_event_follow" +
                        throwable.getMessage()));
    }

    @Override
    public void initUnfollowObserver() {
        // The mirror of initFollowObserver for "rx_event_unfollow": the id's row is marked as not
        // followed.
        mUnfollowDisposable = RxBus.get().subscribe("rx_event_unfollow", String.class,
                uuid -> {
                    if (mView == null) {
                        return;
                    }
                    mView.updateFollowStatus(uuid, false);
                }, throwable -> LogUtils.e("rx_event_unfollow" +
                        throwable.getMessage()));
    }
}
