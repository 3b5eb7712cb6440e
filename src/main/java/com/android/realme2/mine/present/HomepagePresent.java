/*
 * Drives a user's homepage screen: it loads profile details, points, rank, medals and a paged post
 * feed through HomepageDataSource and hands each result to the view. It also handles following,
 * unfollowing, the chat entry check and analytics. A single follow status, mFollowStatus, is
 * shared between the profile loader, the follow button and two RxBus observers; the observers are
 * subscribed in the constructor and released in onDestroy. Post clicks remember a position and id
 * so that a later activity result can update that row's like state. Every network callback
 * re-checks mView before touching the view.
 */
package com.android.realme2.mine.present;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;
import androidx.lifecycle.LifecycleOwner;

import com.android.realme.repository.base.UserRepository;
import com.android.realme.utils.ResHelper;
import com.android.realme.utils.helper.AnalyticsHelper;
import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.entity.ListPageInfoEntity;
import com.android.realme2.common.entity.MedalEntity;
import com.android.realme2.common.entity.PostEntity;
import com.android.realme2.common.util.CommunityCoreManager;
import com.android.realme2.follow.model.data.CommonFollowDataSource;
import com.android.realme2.home.model.entity.MineInfoEntity;
import com.android.realme2.home.model.entity.ShortVideoEntity;
import com.android.realme2.mine.contract.HomepageContract;
import com.android.realme2.mine.model.data.CommonIMFunctionDataSource;
import com.android.realme2.mine.model.data.HomepageDataSource;
import com.android.realme2.mine.model.entity.UserRankEntity;
import com.android.realme2.post.model.data.CommonPostFunctionDataSource;
import com.lanmenix.base.bus.RxBus;
import com.lanmenix.base.util.AppContextHolder;
import com.lanmenix.base.util.LogUtils;
import com.lanmenix.community.R;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Presenter of user homepage
 */
public class HomepagePresent extends HomepageContract.Present {
    /**
     * page size
     */
    private static final String CONFIG_PAGE_COUNT1 = "10";
    /**
     * Shared helper that is used here only to report phone model clicks.
     */
    private CommonPostFunctionDataSource mPostDataSource;
    private CommonFollowDataSource mFollowDataSource;
    private CommonIMFunctionDataSource mIMDataSource;
    /**
     * Row position of the last opened post; -1 after a result has been handled, so
     * onFavoriteChanged skips until the next click.
     */
    private int mPostClickPos;
    /**
     * Id of the last opened post as a string; it is compared with the id returned in the result
     * intent.
     */
    private String mPostClickPosId;
    /**
     * Follow status of the shown user; -1 until getUserDetail succeeds. 1 and 3 count as followed;
     * the observers move between 0/1 and 2/3.
     */
    private int mFollowStatus = -1;
    private Disposable mFollowDisposable;
    private Disposable mUnfollowDisposable;

    /**
     * Cursor for the next feed page: the id of the last post of the previous full page, or empty
     * to start from the top.
     */
    private String mLastPostId = "";

    public HomepagePresent(HomepageContract.View view) {
        // Both observers are subscribed here, so follow events can arrive before any profile data
        // is loaded.
        super(view);
        initFollowObserver();
        initUnfollowObserver();
    }

    @Override
    protected void initModel() {
        super.initModel();
        mDataSource = new HomepageDataSource();
        mPostDataSource = new CommonPostFunctionDataSource();
        mFollowDataSource = new CommonFollowDataSource();
        mIMDataSource = new CommonIMFunctionDataSource();
    }

    @Override
    public void getUserDetail(String userId) {
        if (mView == null) {
            return;
        }

        mDataSource.getUserInfo(userId, new CommonCallback<MineInfoEntity>() {
            @Override
            public void onSuccess(MineInfoEntity data) {
                if (mView == null) {
                    return;
                }

                // Server status overwrites whatever the RxBus observers set earlier, so a re-fetch
                // resynchronises the button.
                mFollowStatus = data.followStatus;

                mView.refreshUserInfo(data);
                mView.updateFollowStatus(data.id, mFollowStatus);
            }

            @Override
            public void onError(String code, int httpErrorCode) {
                if (mView == null) {
                    return;
                }

                mView.toastMessage(code);
            }
        });
    }

    @Override
    public void getUserDynamic(String userId, boolean isRefresh) {
        if (mView == null) {
            return;
        }

        // A refresh clears the cursor so the request starts from the first page.
        if (isRefresh) {
            mLastPostId = "";
        }

        mDataSource.getUserDynamic(userId, mLastPostId, new CommonListCallback<PostEntity>() {
            @Override
            public void onSuccess(List<PostEntity> data, ListPageInfoEntity pageInfo) {
                if (mView == null) {
                    return;
                }

                // The callback runs after the request returns, so the view is checked again before
                // use.
                showPosts(data, isRefresh);
            }

            @Override
            public void onError(String code, int httpErrorCode) {
                if (mView == null) {
                    return;
                }

                mView.showErrorView(isRefresh, code);
            }

            @Override
            public void onEmpty(List<PostEntity> posts) {
                super.onEmpty(posts);
                if (mView == null) {
                    return;
                }
                // An empty load-more page only ends paging; an empty first page shows the empty
                // state.
                if (!isRefresh) {
                    mView.showSuccessView(false, false);
                    return;
                }

                mView.showEmptyView(true);
            }
        });
    }

    /**
     * Publishes a page of posts and advances the cursor. A page is assumed to have more after it
     * only when it holds exactly CONFIG_PAGE_COUNT1 (10) items. With 10 posts, isMore is true and
     * mLastPostId becomes the 10th post's id. With 7 posts, isMore is false and the cursor is left
     * unchanged.
     */
    private void showPosts(List<PostEntity> data, boolean isRefresh) {
        if (mView == null) {
            return;
        }

        boolean isMore = false;
        if (data.size() == Integer.parseInt(CONFIG_PAGE_COUNT1)) {
            isMore = true;
        }

        if (isRefresh) {
            mView.showSuccessView(true, isMore);
            mView.refreshList(data);
        } else {
            mView.showSuccessView(false, isMore);
            mView.loadList(data);
        }

        if (isMore) {
            mLastPostId = String.valueOf(data.get(data.size() - 1).id);
        }
    }

    @Override
    public void getUserPoints(String userId) {
        if (mView == null) {
            return;
        }

        mDataSource.getUserPoints(userId, new CommonCallback<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                if (mView == null) {
                    return;
                }

                mView.refreshUserPoint(data);
            }

            // Points failures are ignored; the view keeps its previous value.
            @Override
            public void onError(String code, int httpErrorCode) {
            }
        });
    }

    @Override
    public void getUserRank(String userId) {
        if (mView == null) {
            return;
        }

        mDataSource.getUserRank(userId, new CommonCallback<UserRankEntity>() {
            @Override
            public void onSuccess(UserRankEntity data) {
                if (mView == null) {
                    return;
                }

                mView.refreshRankData(data);
            }

            @Override
            public void onEmpty() {
                super.onEmpty();
                if (mView == null) {
                    return;
                }

                // An empty rank response is passed on as null so the view can clear the rank
                // display.
                mView.refreshRankData(null);
            }

            @Override
            public void onError(String code, int httpErrorCode) {
            }
        });
    }

    @Override
    public void getUserMedals(String userId) {
        if (mView == null) {
            return;
        }

        mDataSource.getUserMedal(userId, new CommonListCallback<MedalEntity>() {
            @Override
            public void onSuccess(List<MedalEntity> data, ListPageInfoEntity pageInfo) {
                if (mView == null) {
                    return;
                }
                if (data != null && !data.isEmpty()) {
                    // Walks backwards so removing an item does not shift entries that have not
                    // been visited yet; medals whose status is false are dropped.
                    for (int i = data.size() - 1; i >= 0; i--) {
                        if (!data.get(i).status) {
                            data.remove(i);
                        }
                    }
                }
                // Reached with null or empty data as well, in which case the list is passed
                // through unchanged.
                mView.refreshMedalData(data);
            }

            @Override
            public void onError(String code, int httpErrorCode) {
                if (mView == null) {
                    return;
                }

                mView.toastMessage(code);
            }
        });
    }

    @Override
    public void changeItemLikeState(PostEntity data) {
        if (mView == null || data == null) {
            return;
        }

        // Only records an analytics click; no like request is sent from here.
        logPostClickEvent("empty");
    }

    @Override
    public void clickPostItem(int pos, String postId, boolean isVote, boolean isLike) {
        if (mView == null) {
            return;
        }

        // Remembered so that onFavoriteChanged can match the detail page's result to this row.
        mPostClickPos = pos;
        mPostClickPosId = postId;
        mView.toPostDetailActivity(postId, isVote, isLike);
    }

    @Override
    public void clickPostItemVideo(int pos, ShortVideoEntity entity) {
        if (mView == null) {
            return;
        }

        mPostClickPos = pos;
        // For videos, the thread id string plays the same role as the post id.
        mPostClickPosId = entity.threadIdString;
        mView.toShortVideoActivity(entity);
    }

    @Override
    public void onFavoriteChanged(ActivityResult result) {
        if (mView == null) {
            return;
        }

        // A missing intent returns early and keeps the stored click, as do the position and id
        // guards below.
        Intent intent = result.getData();
        if (intent == null) {
            return;
        }

        if (mPostClickPos < 0) {
            return;
        }

        if (TextUtils.isEmpty(mPostClickPosId)) {
            return;
        }

        if (result.getResultCode() == Activity.RESULT_OK) {
            // The result must carry a non-zero "id" equal to the clicked post's id; otherwise the
            // row is not updated, for example after a different post was opened.
            long postId = intent.getLongExtra("id", 0);
            boolean isLike = intent.getBooleanExtra("is_like", false);
            if (postId == 0) {
                return;
            }
            String posId = String.valueOf(postId);
            if (!mPostClickPosId.equals(posId)) {
                return;
            }
            mView.refreshItemLikeState(mPostClickPos, isLike);
        }

        // Clears the stored click after any result that had an intent, whether or not the result
        // code was OK.
        mPostClickPos = -1;
        mPostClickPosId = "";
    }

    @Override
    public void getIMSwitch() {
        if (mView == null) {
            return;
        }

        mIMDataSource.checkIMSwitch(new CommonCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                if (mView == null) {
                    return;
                }
                // A null flag counts as off.
                mView.refreshIMStatus(data != null && data);
            }

            @Override
            public void onError(String code, int httpErrorCode) {
                if (mView == null) {
                    return;
                }
                // On failure the chat entry is shown as available.
                mView.refreshIMStatus(true);
            }
        });
    }

    @Override
    public void clickFollowButton(String userId) {
        AnalyticsHelper.get().logClickEvent("User_Center", "User_Center_Click_Follow", "empty");

        // When the agreement dialog is shown, the click stops here.
        if (CommunityCoreManager.get().getCommonFunctionListener().showUserAgreementAdditionalFunctionDialog(AppContextHolder
                .getTopActivity())) {
            return;
        }

        if (!UserRepository.get().isLogined()) {
            mView.toLogin();
            return;
        }

        // Already followed or mutually followed: ask to unfollow
        if (mFollowStatus == 1 || mFollowStatus == 3) {
            if (mView != null) {
                mView.showUnfollowDialog();
            }
        } else {
            // Any other status, including -1 before the profile loads, is treated as not followed.
            followUser(userId);
        }
    }

    @Override
    public void followUser(String userId) {
        if (mView == null) {
            return;
        }

        // Repeats the agreement and login checks so that direct calls are gated the same way as
        // the button.
        if (CommunityCoreManager.get().getCommonFunctionListener().showUserAgreementAdditionalFunctionDialog(AppContextHolder
                .getTopActivity())) {
            return;
        }

        if (!UserRepository.get().isLogined()) {
            mView.toLogin();
            return;
        }

        mFollowDataSource.followUser(userId, new CommonCallback<String>() {
            @Override
            public void onSuccess(String data) {
                if (mView != null) {
                    mView.toastMessage(ResHelper.getString(R.string.str_author_follow_success));
                }

                // Re-fetches the profile so that mFollowStatus and the button reflect the server
                // state.
                getUserDetail(userId);
            }

            @Override
            public void onError(String code, int httpErrorCode) {
                if (mView == null) {
                    return;
                }

                mView.toastMessage(code);
            }
        });
    }

    @Override
    public void unFollowUser(String userId) {
        if (mView == null) {
            return;
        }

        mFollowDataSource.unfollowUser(userId, new CommonCallback<String>() {
            @Override
            public void onSuccess(String data) {
                // No toast on unfollow; the profile reload updates the button.
                getUserDetail(userId);
            }

            @Override
            public void onError(String code, int httpErrorCode) {
                if (mView == null) {
                    return;
                }

                mView.toastMessage(code);
            }
        });
    }

    @Override
    public void initFollowObserver() {
        // On a follow event, status 2 becomes 3 and anything else becomes 1. The event's user id
        // is forwarded to the view.
        mFollowDisposable = RxBus.get().subscribe("rx_event_follow", String.class, userId -> {
            if (mView == null) {
                return;
            }

            if (mFollowStatus == 2) {
                mFollowStatus = 3;
            } else {
                mFollowStatus = 1;
            }

            mView.updateFollowStatus(userId, mFollowStatus);
        }, throwable -> LogUtils.e("rx_event_follow" + throwable.getMessage()));
    }

    @Override
    public void initUnfollowObserver() {
        // On an unfollow event, status 3 becomes 2 and anything else becomes 0, mirroring the
        // follow observer.
        mUnfollowDisposable = RxBus.get().subscribe("rx_event_unfollow", String.class, userId -> {
            if (mView == null) {
                return;
            }

            if (mFollowStatus == 3) {
                mFollowStatus = 2;
            } else {
                mFollowStatus = 0;
            }

            mView.updateFollowStatus(userId, mFollowStatus);
        }, throwable -> LogUtils.e("rx_event_unfollow" + throwable.getMessage()));
    }

    @Override
    public void checkChat(String userId) {
        if (mView == null) {
            return;
        }

        mIMDataSource.enterIMCheck(userId, new CommonCallback<String>() {
            @Override
            public void onSuccess(String data) {
                if (mView == null) {
                    return;
                }

                // The loading dialog is hidden on both outcomes.
                mView.hideLoadingDialog();
                mView.enterChatPage();
            }

            @Override
            public void onError(String code, int httpErrorCode) {
                if (mView == null) {
                    return;
                }

                mView.hideLoadingDialog();
                mView.toastMessage(code);
            }
        });
    }

    @Override
    public void logPhoneModelClick(String moduleId, String actionUrl) {
        // The store analytics event is sent only for store purchase links, while the module click
        // is reported to the backend every time.
        if (NetworkHelper.isStoreBuyUrl(actionUrl)) {
            AnalyticsHelper.get().logClickEventWithParam("Store_Click", "Store_Click_Model", "page",
                    "User Homepage");
        }

        mPostDataSource.logPhoneModelClick(moduleId, new CommonCallback<String>() {
            @Override
            public void onSuccess(String data) {
                // Do nothing
            }

            @Override
            public void onError(String code, int httpErrorCode) {
                LogUtils.e(code);
            }
        });
    }

    @Override
    public void logPostClickEvent(String threadId) {
        AnalyticsHelper.get().logClickEvent("User_Center", "User_Center_Click_Page_List", threadId);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        // Releases both RxBus subscriptions made in the constructor.
        RxBus.get().unsubscribe(mFollowDisposable, mUnfollowDisposable);
    }
}
