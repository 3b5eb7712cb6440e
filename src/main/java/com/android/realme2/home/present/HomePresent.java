/*
 * Drives the home screen. It fetches the banner, recommended posts, the paged feed, events,
 * categories, top sectors, trending keywords, mission progress and check-in status, pushes each
 * result into the view, and stores several lists as JSON in Config. A feed refresh runs
 * getHomePond, then getRecommendFollowing, then showPosts, so follow recommendations are loaded
 * before the first page appears. Bus subscriptions made in the constructor react to logout,
 * check-in, phone-model visibility, follow and unfollow events, and onDestroy releases them. Post
 * and video clicks remember the list position and id, so onFavoriteChanged can update like state
 * when the opened screen returns.
 */
package com.android.realme2.home.present;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;
import androidx.lifecycle.LifecycleOwner;

import com.android.realme.R;
import com.android.realme.repository.base.UserRepository;
import com.android.realme.utils.RedirectUtils;
import com.android.realme.utils.ResHelper;
import com.android.realme.utils.helper.AnalyticsHelper;
import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.base.Config;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.entity.ListPageInfoEntity;
import com.android.realme2.common.entity.PostEntity;
import com.android.realme2.common.util.FullFunctionHelper;
import com.android.realme2.common.util.OppoAnalyticsUtil;
import com.android.realme2.follow.model.data.CommonFollowDataSource;
import com.android.realme2.home.contract.HomeContract;
import com.android.realme2.home.model.data.CheckInDataSource;
import com.android.realme2.home.model.data.HomeDataSource;
import com.android.realme2.home.model.entity.CheckInStatusEntity;
import com.android.realme2.home.model.entity.EventEntity;
import com.android.realme2.home.model.entity.HomeBannerEntity;
import com.android.realme2.home.model.entity.HomeCategoryEntity;
import com.android.realme2.home.model.entity.HomeMissionProgressEntity;
import com.android.realme2.home.model.entity.ShortVideoEntity;
import com.android.realme2.mine.model.entity.FollowEntity;
import com.android.realme2.post.model.data.CommonPostFunctionDataSource;
import com.android.realme2.utils.json.Gsons;
import com.lanmenix.base.bus.RxBus;
import com.lanmenix.base.util.AppContextHolder;
import com.lanmenix.base.util.LogUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HomePresent extends HomeContract.Present {
    /**
     * Current page of the home feed. getHomePond sets it to 1 on refresh or advances it before the
     * request. On success it takes the server's current page, and on error it steps back, so the
     * next load-more asks for the page after the last one shown.
     */
    private int mHomePondPage;
    /**
     * This and the other Disposable fields hold the bus subscriptions created in the constructor.
     * All five are passed to RxBus.unsubscribe in onDestroy, so any new subscription field must be
     * added there as well.
     */
    private Disposable mLogoutDisposable;
    private Disposable mPhoneModelDisposable;
    private Disposable mCheckInDisposable;
    /**
     * List position of the last non-product post or short video opened from the recommend area,
     * paired with mPostClickPosId. It starts at 0, and onFavoriteChanged resets it to -1 once it
     * consumes a result. A negative value means no click is pending.
     */
    private int mPostClickPos;
    /**
     * Id string of the last opened post or video. It starts as null, which TextUtils.isEmpty
     * treats as empty, so onFavoriteChanged ignores results until a click has set it.
     */
    private String mPostClickPosId;
    /**
     * These data sources are created in initModel next to mDataSource, which is a HomeDataSource.
     * Follow recommendations and phone-model click logging go through this one.
     */
    private CommonPostFunctionDataSource mCommonPostFunctionDataSource;
    private CheckInDataSource mCheckInDataSource;
    private CommonFollowDataSource mFollowDataSource;
    private Disposable mFollowDisposable;
    private Disposable mUnfollowDisposable;

    /**
     * The five subscriptions are made here, so bus events can reach the view as soon as the
     * presenter exists. They stay live until onDestroy.
     */
    public HomePresent(HomeContract.View view) {
        super(view);
        initLogoutObserver();
        initCompleteCheckInObserver();
        initPhoneModelVisibleObserver();
        initFollowObserver();
        initUnfollowObserver();
    }

    @Override
    protected void initModel() {
        super.initModel();
        mDataSource = new HomeDataSource();
        mCheckInDataSource = new CheckInDataSource();
        mCommonPostFunctionDataSource = new CommonPostFunctionDataSource();
        mFollowDataSource = new CommonFollowDataSource();
    }

    @Override
    protected void initLogoutObserver() {
        // On logout the check-in entry is switched back to available (the same flag that
        // getCheckInStatus fills from canCheckIn). The view is then asked to reload its data for
        // the signed-out state.
        mLogoutDisposable = RxBus.get().subscribe("rx_event_logout_account",
                String.class, s -> {
                    if (mView == null) {
                        return;
                    }
                    mView.refreshCheckInStatus(true);
                    mView.refreshData();
                }, throwable -> LogUtils.i("rx_event_logout_account" + throwable.getMessage())
        );
    }

    @Override
    protected void initCompleteCheckInObserver() {
        // A completed check-in marks check-in as no longer available. This subscription takes no
        // payload type.
        mCheckInDisposable = RxBus.get().subscribe("rx_event_complete_check_in",
                s -> {
                    if (mView == null) {
                        return;
                    }
                    mView.refreshCheckInStatus(false);
                }, throwable -> LogUtils.i("rx_event_complete_check_in" + throwable.getMessage()));
    }

    @Override
    protected void initPhoneModelVisibleObserver() {
        // A phone-model visibility change only triggers a new banner fetch. The boolean payload is
        // not read.
        mPhoneModelDisposable = RxBus.get().subscribe("rx_event_phone_model_visible_changed",
                Boolean.class, aBoolean -> {
                    if (mView == null) {
                        return;
                    }
                    getBanner();
                }, throwable -> LogUtils.i("rx_event_phone_model_visible_changed" + throwable.getMessage()));
    }

    @Override
    public void initFollowObserver() {
        // The payload is the user id to mark as followed. followUser posts this event after its
        // own success, so a follow made from this presenter also arrives here.
        mFollowDisposable = RxBus.get().subscribe("rx_event_follow",
                String.class, uid -> {
                    if (mView == null) {
                        return;
                    }
                    mView.updateFollowStatus(uid, true);
                },
                throwable -> LogUtils.i("rx_event_follow" + throwable.getMessage()));
    }

    @Override
    public void initUnfollowObserver() {
        // Works like the follow observer but sets the user's follow status to false.
        mUnfollowDisposable = RxBus.get().subscribe("rx_event_unfollow",
                String.class, uid -> {
                    if (mView == null) {
                        return;
                    }
                    mView.updateFollowStatus(uid, false);
                },
                throwable -> LogUtils.i("rx_event_unfollow" + throwable.getMessage()));
    }

    /**
     * Final step for a feed page; pagination must be non-null because isLast is read. hasMore is
     * !pagination.isLast: for example, isLast false gives true and the list keeps offering
     * load-more. A refresh stores the page as JSON and replaces the list, while load-more appends
     * and leaves the cache untouched.
     */
    private void showPosts(List<PostEntity> posts, ListPageInfoEntity pagination,
                           boolean isRefresh) {
        if (mView == null) {
            return;
        }
        if (isRefresh) {
            Config.putString("cache_home_pond_v2", Gsons.toJson(posts));
            mView.showSuccessView(true, !pagination.isLast);
            mView.refreshList(posts);
        } else {
            mView.showSuccessView(false, !pagination.isLast);
            mView.loadList(posts);
        }
    }

    @Override
    public void getBanner() {
        if (mView == null) {
            return;
        }
        // A successful banner list replaces the cached JSON. An empty response clears the cache
        // and passes an empty list rather than null. A failure shows the full error view, the same
        // as a failed refresh.
        mDataSource.getBanner(new CommonListCallback<HomeBannerEntity>() {
            @Override
            public void onSuccess(List<HomeBannerEntity> banners, ListPageInfoEntity pagination) {
                if (mView == null) {
                    return;
                }
                Config.putString("cache_home_banner_v2", Gsons.toJson(banners));
                mView.refreshBanner(banners);
            }

            @Override
            public void onError(String msg, int code) {
                if (mView == null) {
                    return;
                }
                mView.showErrorView(true, msg);
            }

            @Override
            public void onEmpty(List<HomeBannerEntity> banners) {
                if (mView == null) {
                    return;
                }
                Config.remove("cache_home_banner_v2");
                mView.refreshBanner(new ArrayList<>());
            }
        });
    }

    @Override
    public void clickBanner(HomeBannerEntity banner) {
        if (mView == null) {
            return;
        }
        if (banner == null) {
            return;
        }
        AnalyticsHelper.get().logBannerClickEvent(banner);
        OppoAnalyticsUtil.onHomePageEvent("click_banner",
                OppoAnalyticsUtil.getLogMap("click_banner", banner.id));
        RedirectUtils.redirectTo(AppContextHolder.getContext(), banner.redirectType,
                banner.resource);
    }

    @Override
    public void getRecommend() {
        if (mView == null) {
            return;
        }
        // Always requests page 1. Success keeps at most 10 posts: for example, 14 posts become the
        // first 10, which are both cached and shown. A null list passes through with size 0 and is
        // not truncated.
        mDataSource.getRecommend(1, true, new CommonListCallback<PostEntity>() {
            @Override
            public void onSuccess(List<PostEntity> posts, ListPageInfoEntity pagination) {
                if (mView == null) {
                    return;
                }
                int size = posts == null ? 0 : posts.size();
                if (size > 10) {
                    posts = posts.subList(0, 10);
                }
                Config.putString("cache_home_recommend_v2", Gsons.toJson(posts));
                mView.refreshHomeRecommend(posts);
            }

            @Override
            public void onError(String msg, int code) {
                if (mView == null) {
                    return;
                }
                // A failure only shows a toast, so recommend content already on screen stays in
                // place.
                mView.toastMessage(msg);
            }

            @Override
            public void onEmpty(List<PostEntity> posts) {
                super.onEmpty(posts);
                if (mView == null) {
                    return;
                }
                Config.remove("cache_home_recommend_v2");
                // Unlike the banner, an empty result hands the view null instead of an empty list.
                mView.refreshHomeRecommend(null);
            }

        });
    }

    @Override
    public void getHomePond(boolean isRefresh) {
        if (mView == null) {
            return;
        }
        // Page step example: after page 2 is shown, load-more requests page 3. If that request
        // fails, onError steps the counter back to 2.
        if (isRefresh) {
            mHomePondPage = 1;
        } else {
            mHomePondPage++;
        }
        mDataSource.getHomePond(mHomePondPage, new CommonListCallback<PostEntity>() {
            @Override
            public void onSuccess(List<PostEntity> posts, ListPageInfoEntity pagination) {
                if (mView == null) {
                    return;
                }
                // The page number reported by the server replaces the local counter, so later
                // load-more requests follow the server's numbering.
                mHomePondPage = pagination.currentPage;
                // Posts are not shown directly here. They go through getRecommendFollowing so a
                // refresh can load follow cards first.
                getRecommendFollowing(posts, pagination, isRefresh);
            }

            @Override
            public void onError(String msg, int code) {
                if (mView == null) {
                    return;
                }
                // A refresh error leaves the counter at 1. A load-more error undoes the increment
                // made before the request.
                mHomePondPage = isRefresh ? 1 : mHomePondPage - 1;
                mView.showErrorView(isRefresh, msg);
            }

            @Override
            public void onEmpty(List<PostEntity> posts) {
                super.onEmpty(posts);
                if (mView == null) {
                    return;
                }
                // An empty refresh clears the cached feed and shows the empty view. An empty
                // load-more keeps the list and only ends the load with no further pages.
                if (isRefresh) {
                    Config.remove("cache_home_pond_v2");
                    mView.showEmptyView(true);
                } else {
                    mView.showSuccessView(false, false);
                }
            }
        });
    }

    @Override
    public void getRecommendFollowing(List<PostEntity> posts,
                                      ListPageInfoEntity pagination, boolean isRefresh) {
        if (mView == null) {
            return;
        }
        // Load-more pages skip the follow-card request and are shown at once.
        if (!isRefresh) {
            showPosts(posts, pagination, isRefresh);
        } else {
            // On refresh, page 1 of follow recommendations is fetched first. The feed posts are
            // shown in each outcome (success, error or empty), after any follow data, so a failed
            // follow request never blocks the feed. If the view is gone when this answer arrives,
            // the posts are dropped.
            mCommonPostFunctionDataSource.getFollowRecommend(1,
                    new CommonListCallback<FollowEntity>() {
                        @Override
                        public void onSuccess(List<FollowEntity> followCards,
                                              ListPageInfoEntity followPagination) {
                            if (mView == null) {
                                return;
                            }
                            mView.refreshFollowData(followCards);
                            showPosts(posts, pagination, isRefresh);
                        }

                        @Override
                        public void onError(String msg, int code) {
                            if (mView == null) {
                                return;
                            }
                            // A follow-recommendation error leaves the follow area unchanged and
                            // only shows the posts.
                            showPosts(posts, pagination, isRefresh);
                        }

                        @Override
                        public void onEmpty(List<FollowEntity> followCards) {
                            super.onEmpty(followCards);
                            if (mView == null) {
                                return;
                            }
                            mView.refreshFollowData(followCards);
                            showPosts(posts, pagination, isRefresh);
                        }
                    });
        }
    }

    @Override
    public void getEvent() {
        if (mView == null) {
            return;
        }
        // Events are cached on success. Errors are ignored, so events already shown stay in place.
        // An empty result clears the cache and passes null.
        mDataSource.getEvent(new CommonListCallback<EventEntity>() {
            @Override
            public void onSuccess(List<EventEntity> eventEntities, ListPageInfoEntity pagination) {
                if (mView == null) {
                    return;
                }
                Config.putString("cache_home_event", Gsons.toJson(eventEntities));
                mView.refreshEvent(eventEntities);
            }

            @Override
            public void onError(String msg, int code) {
            }

            @Override
            public void onEmpty(List<EventEntity> eventEntities) {
                if (mView == null) {
                    return;
                }
                Config.remove("cache_home_event");
                mView.refreshEvent(null);
            }
        });
    }

    @Override
    public void getCategory() {
        if (mView == null) {
            return;
        }
        // An empty result passes Collections.emptyList(), which is immutable, so the view must not
        // modify that list. An error shows the full error view.
        mDataSource.getCategory(new CommonListCallback<HomeCategoryEntity>() {
            @Override
            public void onSuccess(List<HomeCategoryEntity> homeCategories,
                                  ListPageInfoEntity pagination) {
                if (mView == null) {
                    return;
                }
                Config.putString("cache_home_category_v2", Gsons.toJson(homeCategories));
                mView.refreshCategory(homeCategories);
            }

            @Override
            public void onEmpty(List<HomeCategoryEntity> data) {
                super.onEmpty(data);
                if (mView == null) {
                    return;
                }
                Config.remove("cache_home_category_v2");
                mView.refreshCategory(Collections.emptyList());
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

    @Override
    public void getHotKeywords() {
        if (mView == null) {
            return;
        }
        // Trending keywords are not cached, and errors are dropped without any view change.
        mDataSource.getSearchTrends(new CommonListCallback<String>() {
            @Override
            public void onSuccess(List<String> hotKeywords, ListPageInfoEntity pagination) {
                if (mView == null) {
                    return;
                }
                mView.refreshHotKeywords(hotKeywords);
            }

            @Override
            public void onError(String msg, int code) {

            }
        });
    }

    @Override
    public void getMission() {
        if (mView == null) {
            return;
        }
        // A failed mission fetch is only logged and leaves the mission view unchanged.
        mDataSource.getMission(new CommonCallback<HomeMissionProgressEntity>() {
            @Override
            public void onSuccess(HomeMissionProgressEntity entity) {
                if (mView == null) {
                    return;
                }
                mView.refreshMissionProgressView(entity);
            }

            @Override
            public void onError(String msg, int code) {
                LogUtils.i(msg);
            }
        });
    }

    @Override
    public void closeMission(int missionId) {
        // No mView check is needed because nothing is shown. The success result is ignored and
        // failures are only logged.
        mDataSource.closeMission(missionId, new CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {

            }

            @Override
            public void onError(String msg, int code) {
                LogUtils.i(msg);
            }
        });
    }

    @Override
    public void getCheckUrl() {
        if (mView == null) {
            return;
        }
        // The check URL is handed to the view on success. A failure changes nothing.
        mDataSource.getCheckUrl(new CommonCallback<String>() {
            @Override
            public void onSuccess(String checkUrl) {
                if (mView == null) {
                    return;
                }
                mView.setCheckUrl(checkUrl);
            }

            @Override
            public void onError(String msg, int code) {
                if (mView == null) {
                    return;
                }
            }
        });
    }

    @Override
    public void getTopSector() {
        if (mView == null) {
            return;
        }
        // Top sectors are not cached. An empty result passes null and an error shows a toast.
        mDataSource.getTopSector(new CommonListCallback<HomeCategoryEntity>() {
            @Override
            public void onSuccess(List<HomeCategoryEntity> categories,
                                  ListPageInfoEntity pagination) {
                if (mView == null) {
                    return;
                }
                mView.refreshTopSector(categories);
            }

            @Override
            public void onEmpty(List<HomeCategoryEntity> categories) {
                super.onEmpty(categories);
                if (mView == null) {
                    return;
                }
                mView.refreshTopSector(null);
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
    public void clickCategory(HomeCategoryEntity category, boolean isCategoryPage) {
        if (mView == null) {
            return;
        }
        if (category == null) {
            return;
        }
        // Board-click analytics are logged only from the home page, not the category page. The
        // redirect happens in both cases.
        if (!isCategoryPage) {
            AnalyticsHelper.get().logBoardClickEvent(category);
            OppoAnalyticsUtil.onHomePageEvent("click_board",
                    OppoAnalyticsUtil.getLogMap("click_board",
                            category.title));
        }
        RedirectUtils.redirectTo(AppContextHolder.getContext(), category.redirectType,
                category.resource);
    }


    @Override
    public void clickRecommendItem(int position, PostEntity post, boolean canScrollToBottom,
                                   boolean showKeyboard) {
        if (mView == null) {
            return;
        }
        // post must be non-null because its fields are read before any check. Product posts open
        // the product detail without recording a click position, so onFavoriteChanged never
        // updates their like state.
        if (!TextUtils.isEmpty(post.productRecommendId)) { //是商品贴进入商品详情
            AnalyticsHelper.get().logClickEvent("Store_Click",
                    "Store_Click_Post_List_Remmoend");
            AnalyticsHelper.get().logClickEvent("Store_Click",
                    "Store_Click_Post_List_Remmoend_Home");
            AnalyticsHelper.get().logClickEvent(
                    "Home_Page",
                    "List_Recommend_Event");
            mView.showProductDetail(post);
        } else {
            // Remembers where the post sits and its id, so a like result returned from the detail
            // screen can be applied to the right item.
            mPostClickPos = position;
            mPostClickPosId = post.getIdString();
            mView.toPostDetailActivity(post.getIdString(), canScrollToBottom, showKeyboard);
        }
    }

    @Override
    public void clickRecommendItemVideo(int position, ShortVideoEntity video) {
        if (mView == null) {
            return;
        }
        // video must be non-null. Its thread id is recorded, so onFavoriteChanged compares the
        // returned post id against the thread id.
        mPostClickPos = position;
        mPostClickPosId = video.threadIdString;
        mView.toShortVideoActivity(video);
    }

    @Override
    public void clickSearchIcon() {
        if (mView == null) {
            return;
        }
        // Logs two click events and a home-page event before opening search.
        AnalyticsHelper.get().logClickEvent("Home_Page",
                "Home_Click_Search");
        AnalyticsHelper.get().logClickEvent("Home_Page",
                "Search_Button_Event");
        OppoAnalyticsUtil.onHomePageEvent("click_search_button");
        mView.toSearchActivity();
    }

    @Override
    public void getCheckInStatus() {
        if (mView == null) {
            return;
        }
        // The view receives the server's canCheckIn flag. Errors are ignored and keep the current
        // state.
        mCheckInDataSource.getCheckInStatus(new CommonCallback<CheckInStatusEntity>() {
            @Override
            public void onSuccess(CheckInStatusEntity entity) {
                if (mView == null) {
                    return;
                }

                mView.refreshCheckInStatus(entity.canCheckIn);
            }

            @Override
            public void onError(String msg, int code) {

            }
        });
    }

    @Override
    public void clickCheckIn() {
        if (mView == null) {
            return;
        }
        // The analytics event is logged before the gates below, so it is counted even when the
        // full-function check or the login redirect stops the flow.
        AnalyticsHelper.get().logClickEventWithLogin(
                "Home_Page",
                "Home_Click_Signin",
                "page");

        // Gate order: the full-function check first, then login, then the action. followUser,
        // unFollowCard, followCard and removeFollowCard use the same order.
        if (FullFunctionHelper.get().needTriggerFullFunction()) {
            return;
        }

        if (!UserRepository.get().isLogined()) {
            mView.toLogin();
            return;
        }

        mView.toCheckInActivity();
    }

    @Override
    public boolean isSlideGuideRead() {
        // Returns false when the key has never been written. This class only reads it.
        return Config.getBoolean("cache_home_slide_left_guide", false);
    }

    @Override
    public void followUser(String uid) {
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
        // On success the toast needs the view, but the follow event is posted even when the view
        // is gone. Any subscriber, including this presenter's own follow observer, still receives
        // the uid.
        mFollowDataSource.followUser(uid, new CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                if (mView != null) {
                    mView.toastMessage(ResHelper.getString(R.string.str_author_follow_success));
                }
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
    public void unFollowCard(String uid) {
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
        // Success is ignored and no unfollow event is posted from here. Only failures show a
        // toast.
        mFollowDataSource.unfollowUser(uid, new CommonCallback<String>() {
            @Override
            public void onSuccess(String data) {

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
    public void followCard(String uid) {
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

        // Unlike followUser, success here shows a toast but posts no follow event, so the follow
        // observer is not triggered by this call.
        mFollowDataSource.followUser(uid, new CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                if (mView == null) {
                    return;
                }
                mView.toastMessage(ResHelper.getString(R.string.str_author_follow_success));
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
    public void removeFollowCard(String uid) {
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
        // Success is ignored and failures show a toast.
        mFollowDataSource.removeFollowCard(uid, new CommonCallback<String>() {
            @Override
            public void onSuccess(String data) {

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
    public void logPhoneModelClick(String model, String url) {
        // The store click is logged only for URLs that NetworkHelper recognises as store buy
        // links. The model click is reported for every URL and does not depend on the view.
        if (NetworkHelper.isStoreBuyUrl(url)) {
            AnalyticsHelper.get().logClickEventWithParam(
                    "Store_Click",
                    "Store_Click_Model",
                    "page",
                    "Home");
        }
        mCommonPostFunctionDataSource.logPhoneModelClick(model, new CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
            }

            @Override
            public void onError(String msg, int code) {
                LogUtils.i(msg);
            }
        });
    }

    @Override
    public void updateCacheRecommendMode(List<PostEntity> recommendPosts,
                                         List<PostEntity> posts) {
        if (mView == null) {
            return;
        }
        // Shows cached data using the same 10-post cap as getRecommend: for example, 12 cached
        // posts become 10. The feed is shown with no further pages, so load-more is not offered
        // for the cached list.
        int size = recommendPosts == null ? 0 : recommendPosts.size();
        if (size > 10) {
            recommendPosts = recommendPosts.subList(0, 10);
        }
        mView.refreshHomeRecommend(recommendPosts);
        mView.showSuccessView(true, false);
        mView.refreshList(posts);
    }

    @Override
    public void sendRefreshMessageBadgeEvent() {
        // The badge refresh event carries an empty string payload, while the user-info event below
        // carries none.
        RxBus.get().post("rx_event_refresh_msg_badge", "");
    }

    @Override
    public void sendRefreshUserInfoEvent() {
        RxBus.get().post("rx_event_refresh_user_info");
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        // Releases all five subscriptions after the superclass cleanup, so no bus callback reaches
        // this presenter afterwards.
        RxBus.get().unsubscribe(mLogoutDisposable, mCheckInDisposable, mPhoneModelDisposable
                , mFollowDisposable, mUnfollowDisposable);
    }

    @Override
    public void onFavoriteChanged(ActivityResult result) {
        // Applies a like change from the screen opened by clickRecommendItem or
        // clickRecommendItemVideo. It returns early without clearing the pending click if there is
        // no view or intent, no position, or no id.
        Intent intent = result.getData();
        if (mView == null || intent == null) {
            return;
        }
        if (mPostClickPos < 0) {
            return;
        }
        if (TextUtils.isEmpty(mPostClickPosId)) {
            return;
        }
        // Example: clicked position 4 with id "123", and the result carries id 123 and is_like
        // true. refreshItemLikeState(4, true) runs, and then the pending click is cleared.
        if (result.getResultCode() == Activity.RESULT_OK) {
            long postId = intent.getLongExtra("id", 0);
            boolean isLike = intent.getBooleanExtra("is_like", false);
            // An id of 0 is the default used when the intent has no id extra. The method returns
            // here and, like the mismatch check below, keeps the pending click.
            if (postId == 0) {
                return;
            }
            if (!mPostClickPosId.equals(String.valueOf(postId))) {
                return;
            }
            mView.refreshItemLikeState(mPostClickPos, isLike);
        }
        // Reached after a matching RESULT_OK result and after any non-OK result. A non-OK result
        // clears the pending click without touching like state.
        mPostClickPos = -1;
        mPostClickPosId = "";
    }

    /**
     * Only logs analytics for a like tap; like state is not changed here. A null post is skipped
     * and there is no view check, so the three events are logged even without a view.
     */
    public void changeItemLikeState(PostEntity post) {
        if (post == null) {
            return;
        }
        AnalyticsHelper.get().logClickEventWithLogin(
                "Home_Page",
                "Home_Click_Like",
                "empty");
        AnalyticsHelper.get().logClickEvent(
                "Home_Page",
                "Home_Like_Post_Event",
                "empty");
        OppoAnalyticsUtil.onHomePageEvent("like_post");
    }
}
