/*
 * Presents a paged user search and lets the user follow or unfollow accounts from the results.
 * searchUser asks the search data source for one page and gives it to the view as a fresh list or
 * as rows to append, keeping the last page reached in mPage. Follow and unfollow go through the
 * follow data source and, on success, post an event on the RxBus. The two observers subscribed in
 * the constructor turn any event posted under those keys into follow-state updates on the view,
 * and onDestroy releases them. notFollowUser acts on the id stored by setFollowId, so that setter
 * must run first.
 */
package com.android.realme2.home.present;

import androidx.lifecycle.LifecycleOwner;

import com.android.realme.R;
import com.android.realme.repository.base.UserRepository;
import com.android.realme.utils.ResHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.entity.ListPageInfoEntity;
import com.android.realme2.common.util.FullFunctionHelper;
import com.android.realme2.follow.model.data.CommonFollowDataSource;
import com.android.realme2.home.contract.SearchUserContact;
import com.android.realme2.home.model.data.SearchUserDataSource;
import com.android.realme2.home.model.entity.MineInfoEntity;
import com.lanmenix.base.bus.RxBus;
import com.lanmenix.base.util.LogUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class SearchUserPresent extends SearchUserContact.Present {
    private CommonFollowDataSource mFollowDataSource;
    private Disposable mFollowDisposable;
    private Disposable mUnfollowDisposable;
    /**
     * Target of notFollowUser. It stays empty until setFollowId is called, and notFollowUser sends
     * whatever value it holds.
     */
    private String mFollowingId = "";
    /**
     * Page number of the last successful search response. It is 0 before any response, so a first
     * non-refresh load requests page 1.
     */
    private int mPage = 0;

    public SearchUserPresent(SearchUserContact.View view) {
        super(view);
        // Subscribing here means follow events posted while the presenter exists reach the view;
        // both subscriptions are released in onDestroy.
        initFollowObserver();
        initUnfollowObserver();
    }

    @Override
    public void followUser(String id) {
        if (null == mView) {
            return;
        }

        // When this check reports true, the follow is dropped with no message from this method.
        if (FullFunctionHelper.get().needTriggerFullFunction()) {
            return;
        }
        // Guests are sent to the login screen instead of following.
        if (!UserRepository.get().isLogined()) {
            if (mView != null) {
                mView.toLogin();
            }
            return;
        }

        mFollowDataSource.followUser(id, new CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (mView != null) {
                    mView.toastMessage(ResHelper.getString(R.string.str_author_follow_success));
                }
                // The view's button is not updated here: initFollowObserver's subscriber receives
                // this id and calls updateFollowStatus. The post happens even if the view is
                // already gone.
                RxBus.get().post("rx_event_follow", id);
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

    @Override
    public void initFollowObserver() {
        mFollowDisposable = RxBus.get().subscribe("rx_event_follow", String.class,
                s -> {
                    if (mView == null) {
                        return;
                    }
                    mView.updateFollowStatus(s, true);
                }, throwable -> LogUtils.e("rx_event_follow" + throwable.getMessage()));
    }

    @Override
    protected void initModel() {
        super.initModel();
        mDataSource = new SearchUserDataSource();
        mFollowDataSource = new CommonFollowDataSource();
    }

    @Override
    public void initUnfollowObserver() {
        mUnfollowDisposable = RxBus.get().subscribe("rx_event_unfollow", String.class,
                s -> {
                    if (null == mView) {
                        return;
                    }
                    mView.updateFollowStatus(s, false);
                }, throwable -> LogUtils.e("rx_event_unfollow" + throwable.getMessage()));
    }

    @Override
    public void notFollowUser() {
        if (null == mView) {
            return;
        }

        if (FullFunctionHelper.get().needTriggerFullFunction()) {
            return;
        }
        if (!UserRepository.get().isLogined()) {
            if (mView != null) {
                mView.toLogin();
            }
            return;
        }
        // mFollowingId is read now and read again in onSuccess, so a setFollowId call between the
        // request and the response changes the id that is posted.
        mFollowDataSource.unfollowUser(mFollowingId, new CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // No toast on unfollow success, unlike followUser. The view changes only through
                // initUnfollowObserver.
                RxBus.get().post("rx_event_unfollow", mFollowingId);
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

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        // Without this, the bus would keep both lambdas, and the presenter they capture, alive
        // after the screen is gone.
        RxBus.get().unsubscribe(mFollowDisposable, mUnfollowDisposable);
    }

    @Override
    public void searchUser(String name, boolean isRefresh) {
        if (null == mView) {
            return;
        }

        // A refresh always starts at page 1; otherwise the next page after mPage is requested,
        // e.g. mPage 3 requests page 4.
        int pageIndex = isRefresh ? 1 : mPage + 1;
        mDataSource.searchUser(pageIndex, name, new CommonListCallback<MineInfoEntity>() {
            @Override
            public void onSuccess(List<MineInfoEntity> list, ListPageInfoEntity pageInfo) {
                if (mView == null) {
                    return;
                }
                // Taken from the response rather than from pageIndex, so the next load continues
                // from the page the server reports.
                mPage = pageInfo.currentPage;
                if (isRefresh) {
                    // The second argument tells the view whether more pages remain, i.e. the
                    // response was not the last page.
                    mView.showSuccessView(true, !pageInfo.isLast);
                    mView.refreshList(list);
                } else {
                    mView.showSuccessView(false, !pageInfo.isLast);
                    mView.loadList(list);
                }
            }

            @Override
            public void onError(String msg, int code) {
                if (null == mView) {
                    return;
                }
                mView.toastMessage(msg);
            }

            @Override
            public void onEmpty(List<MineInfoEntity> list) {
                super.onEmpty(list);
                // An empty follow-up page keeps the current list and only ends the load with no
                // further pages.
                if (isRefresh && mView != null) {
                    mView.showEmptyView(true);
                } else if (mView != null) {
                    mView.showSuccessView(false, false);
                }
            }
        });
    }

    public void setFollowId(String followingId) {
        mFollowingId = followingId;
    }
}
