/*
 * Runs the home feed screen as the view half of a presenter contract: HomePresent, handed in
 * through setPresent, fetches data and calls back into the refresh, load and show methods here,
 * which copy results into this fragment's lists and notify the adapters. The screen is a
 * refreshable RecyclerView whose single wrapped header holds the banner carousel, the category
 * grid and a recommendation list, above a post list kept free of duplicates. On first load, cached
 * JSON from Config is rendered before fresh requests go out. Scrolling fades the search bar from
 * transparent to white and switches the status bar style from the current banner's theme, tracked
 * in mIsBarLightTheme. The to-methods open other screens, most after a null-activity check and
 * some after a login check.
 */
package com.android.realme2.home.view;

import android.animation.ArgbEvaluator;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.realme.R;
import com.android.realme.annotation.RmPage;
import com.android.realme.databinding.FragmentMainHomeBinding;
import com.android.realme.repository.base.UserRepository;
import com.android.realme.utils.LinkUtils;
import com.android.realme.utils.helper.AnalyticsHelper;
import com.android.realme.utils.helper.LanguageHelper;
import com.android.realme.utils.helper.rmPath.RmPathManager;
import com.android.realme.view.widget.FixedLinearLayoutManager;
import com.android.realme2.app.base.BaseFragment;
import com.android.realme2.app.base.Config;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.board.view.BoardDetailActivity;
import com.android.realme2.common.entity.AuthorEntity;
import com.android.realme2.common.entity.PostEntity;
import com.android.realme2.common.util.CommunityEnvHelper;
import com.android.realme2.common.util.EggHelper;
import com.android.realme2.common.util.LoadingHelper;
import com.android.realme2.common.view.BrowserActivity;
import com.android.realme2.common.widget.MultifunctionDialog;
import com.android.realme2.home.contract.HomeContract;
import com.android.realme2.home.model.entity.AppBackGroundEntity;
import com.android.realme2.home.model.entity.EventEntity;
import com.android.realme2.home.model.entity.HomeBannerEntity;
import com.android.realme2.home.model.entity.HomeCategoryEntity;
import com.android.realme2.home.model.entity.HomeMissionProgressEntity;
import com.android.realme2.home.model.entity.ShortVideoEntity;
import com.android.realme2.home.present.HomePresent;
import com.android.realme2.home.util.LogcatUtils;
import com.android.realme2.home.view.adapter.FollowCardAdapter;
import com.android.realme2.home.view.adapter.HomeAdapter;
import com.android.realme2.home.view.adapter.HomeRecommendAdapter;
import com.android.realme2.home.view.adapter.KeywordFlipperAdapter;
import com.android.realme2.home.view.widget.HomeBannerIndicatorView;
import com.android.realme2.home.view.widget.HomeCategoryView;
import com.android.realme2.home.widget.HomeMissionProgressView;
import com.android.realme2.lottery.view.LotteryMainActivity;
import com.android.realme2.mine.model.entity.FollowEntity;
import com.android.realme2.mine.view.CustomerServiceActivity;
import com.android.realme2.mine.view.FansClubActivity;
import com.android.realme2.mine.view.HomepageActivity;
import com.android.realme2.mine.view.LevelBenefitActivity;
import com.android.realme2.mine.view.MissionCenterActivity;
import com.android.realme2.mine.view.PointsCenterActivity;
import com.android.realme2.mine.view.PointsDetailActivity;
import com.android.realme2.photography.view.PhotographyActivity;
import com.android.realme2.post.util.MemeManager;
import com.android.realme2.post.view.PostDetailActivity;
import com.android.realme2.post.view.TopicDetailActivity;
import com.android.realme2.post.view.TopicHotlyActivity;
import com.android.realme2.post.view.widget.RecyclerViewInScrollView;
import com.android.realme2.product.view.ProductDetailActivity;
import com.android.realme2.utils.AppBars;
import com.android.realme2.utils.json.Gsons;
import com.android.realme2.widget.cycleview.CycleView;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.reflect.TypeToken;
import com.lanmenix.base.bus.RxBus;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.util.StringUtils;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.base.util.CollectionUtils;
import com.lanmenix.base.util.LogUtils;
import com.lanmenix.base.util.ThemeUtils;
import com.lanmenix.base.util.SizeUtils;
import com.lanmenix.base.widget.refresh.recyclerview.XRecyclerView;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.wrapper.HeaderAndFooterWrapper;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;

@RmPage(pid = "Home page")
public class HomeFragment extends BaseFragment<FragmentMainHomeBinding> implements HomeContract.View {
    /**
     * Assigned only through setPresent; most callbacks below dereference it without a null check,
     * so it must be set before data or clicks arrive.
     */
    private HomePresent mPresent;
    /**
     * Inflated once in initHeadView and added as the only header of mAdapterWrapper, so adapter
     * positions of posts are offset by getHeadersCount().
     */
    private View mHeaderView;
    private ImageView mHeaderBackgroundIv;
    private LinearLayout mHeaderHeadHomeLl;
    private CycleView mHeaderCycleView;
    private HomeBannerIndicatorView mHeaderCycleIndicatorView;
    private HomeCategoryView mHeaderCategoryView;
    /**
     * Wraps the HomeAdapter built over mItemEntities; every change to that list must be followed
     * by a notify call on this wrapper, not on the inner adapter.
     */
    private HeaderAndFooterWrapper mAdapterWrapper;
    private HomeRecommendAdapter mRecommendAdapter;
    private KeywordFlipperAdapter mKeywordAdapter;
    private ArgbEvaluator mArgbEvaluator;

    /**
     * Replaced wholesale by refreshBanner; its indices match carousel page positions and are used
     * to pick the status bar theme and the clicked banner.
     */
    private List<HomeBannerEntity> mBannerEntities = new ArrayList<>();
    /**
     * Filled by refreshFollowData and read only when refreshList next attaches it to a post, so
     * new follow data shows after the next list refresh.
     */
    private List<FollowEntity> mFollowEntities = new ArrayList<>();
    private List<HomeCategoryEntity> mCategoryEntities = new ArrayList<>();
    /**
     * 推荐数据
     */
    private List<PostEntity> mPondData = new ArrayList<>();
    /**
     * adapter包含的数据
     */
    private final HashSet<PostEntity> mItemData = new HashSet<>();
    /**
     * Backing list of the post adapter, kept in the same order as insertion; mItemData holds the
     * same entities so an entity already shown is skipped, using PostEntity equals and hashCode.
     */
    private final List<PostEntity> mItemEntities = new ArrayList<>();

    private MultifunctionDialog mCopyDialog;
    private String mCheckUrl;
    private boolean mIsBarLightTheme = true;

    /**
     * Scroll distance at which the search bar becomes fully white; starts as screen width / 2.25
     * and is recomputed from the first banner image's aspect ratio.
     */
    private float mBarWhiteHeight; // Status Bar turn white height

    @Override
    public void toUploadLog() {
        // Hands the hosting activity to LogcatUtils to capture the log.
        LogcatUtils.toCatchLog(getActivity());
    }

    @Override
    public void setPresent(BasePresent present) {
        mPresent = (HomePresent) present;
    }


    @Override
    protected FragmentMainHomeBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates without attaching (false); the fragment machinery adds the returned root to the
        // container.
        return FragmentMainHomeBinding.inflate(inflater, container, false);
    }


    @Override
    public void refreshData() {
        // The background request goes through MainActivity, so this cast assumes the fragment is
        // hosted there.
        if (getActivity() != null) {
            ((MainActivity) getActivity()).getAppBackground();
        }
        mPresent.getTopSector();
        mPresent.getHotKeywords();
        mPresent.getBanner();
        mPresent.getCategory();
        mPresent.getRecommend();
        mPresent.getHomePond(true);
        mPresent.getCheckUrl();
        // The notice request is skipped on the day the user closed it, because the close handler
        // stores getCurrentDay() under the same key.
        if (Config.getInt("last_close_time", -1) != getCurrentDay()) {
            mPresent.getEvent();
        }
    }

    @Override
    public void refreshHotKeywords(List<String> keywords) {
        // A null or empty result leaves the previous keywords flipping instead of clearing them.
        if (keywords == null || keywords.size() <= 0) {
            return;
        }

        mHotKeywords.clear();
        mHotKeywords.addAll(keywords);
        mKeywordAdapter.notifyDataSetChanged();

        // start flipping
        mBinding.avfKeyword.startFlipping();
    }

    @Override
    public void refreshBanner(List<HomeBannerEntity> entities) {
        mBannerEntities = entities;
        // The carousel gets a fresh ArrayList copy, while the indicator count falls back to 0 when
        // the list is null.
        mHeaderCycleView.setData(new ArrayList<>(mBannerEntities));
        mHeaderCycleIndicatorView.initIndicators(mBannerEntities == null ? 0 : mBannerEntities.size());

        // With no banners the method stops here, so the aspect ratio, mBarWhiteHeight and status
        // bar keep their previous values.
        if (!CollectionUtils.isNotEmpty(mBannerEntities)) {
            return;
        }

        // get bitmap of banner then update the ratio
        ImageLoader2.get().loadDrawable(getActivity(), mBannerEntities.get(0).imageUrl, new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // Ratio is width over height of the first banner image; for a 1080x480 image it is
                // 2.25.
                float ratio = (float) (resource.getIntrinsicWidth()) / resource.getIntrinsicHeight();
                mHeaderCycleView.setAspectRatio(ratio);
                // Sets the white threshold to the banner's on-screen height: on a 1080px-wide
                // screen with ratio 2.25 this is 480px.
                mBarWhiteHeight = (int) (ThemeUtils.getScreenWidth() / ratio);
            }
        });

        // Status bar style follows the first banner until the carousel page listener reports
        // another page.
        refreshStatusBarWithBannerChange(mBannerEntities.get(0).isDarkTheme());
    }

    @Override
    public void refreshEvent(List<EventEntity> entities) {

        // Only the first event is shown; an empty list hides the notice bar.
        if (entities == null || entities.size() == 0) {
            changeNoticeViewVisible(false);
        } else {
            initEventView(entities.get(0));
        }
    }

    private void initEventView(final EventEntity entity) {
        // Guards against a callback arriving after the view binding is gone.
        if (mBinding == null) {
            return;
        }
        changeNoticeViewVisible(true);
        mBinding.tvEvent.setText(getString(R.string.str_reply_content, entity.title, entity.description));
        // Selecting the TextView lets it scroll if its layout uses marquee ellipsizing.
        mBinding.tvEvent.setSelected(true);

        // Click handling is installed from a global-layout callback, so it runs after layout and
        // must check mBinding again because the view may be gone by then.
        mBinding.tvEvent.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (mBinding == null) {
                return;
            }
            // Without a resource the notice is made unclickable; otherwise the click routes on
            // entity.type, and unknown types do nothing.
            if (TextUtils.isEmpty(entity.resource)) {
                mBinding.flNotice.setClickable(false);
            } else {
                mBinding.flNotice.setOnClickListener(v -> {
                    EggHelper.get().startEggTimer();
                    AnalyticsHelper.get().logClickEvent("Home_Page", "Home_Click_Notice");

                    switch (entity.type) {
                        case "thread":
                            // A thread resource must be a numeric post id; a non-number is logged
                            // and the click does nothing.
                            try {
                                PostDetailActivity.start(getActivity(), Long.parseLong(entity.resource), -1L);
                            } catch (NumberFormatException e) {
                                LogUtils.e("refreshEvent: " + e.getMessage());
                            }
                            break;
                        case "forum":
                            BoardDetailActivity.start(getActivity(), entity.resource, "Others");
                            break;
                        case "url":
                            BrowserActivity.start(getActivity(), entity.resource);
                            break;
                        default:
                            break;
                    }
                });
            }
        });
    }

    @Override
    public void refreshCategory(List<HomeCategoryEntity> categoryEntities) {
        mCategoryEntities = categoryEntities;
        mHeaderCategoryView.setData(mCategoryEntities);
        // With four or fewer categories the header gets a 2dp bottom padding.
        if (mCategoryEntities != null && mCategoryEntities.size() <= 4) {
            mHeaderHeadHomeLl.setPadding(0, 0, 0, SizeUtils.dp2px(2.0F));
        }

        // The grid is hidden for a null or empty list, after setData has already been given that
        // list.
        mHeaderCategoryView.setVisibility(CollectionUtils.isEmpty(mCategoryEntities) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void refreshCheckInStatus(boolean unSigned) {
        if (mBinding == null) {
            return;
        }

        mBinding.ivCheckInBadge.setVisibility(unSigned ? View.VISIBLE : View.GONE);
    }

    @Override
    public void refreshItemLikeState(int position, boolean isLike) {
        // position is an index into mItemEntities, not an adapter position; out-of-range values
        // are ignored.
        if (position < 0 || position >= mItemEntities.size()) {
            return;
        }

        PostEntity entity = mItemEntities.get(position);
        if (entity == null) {
            return;
        }

        // Returning when the state already matches keeps the like count from being bumped twice
        // for one action.
        if (entity.isLike == isLike) {
            return;
        }

        entity.addLikeCount(isLike ? 1 : -1);
        entity.isLike = isLike;

        // Adds the header count to turn the list index into the wrapper's adapter position; e.g.
        // index 3 with one header becomes position 4.
        mAdapterWrapper.notifyItemChanged(position + mAdapterWrapper.getHeadersCount());
    }

    @Override
    public void refreshTopSector(List<HomeCategoryEntity> categoryEntities) {
        // Only the first entity is shown as the top sector icon; its click goes to the presenter
        // with true as the second argument, unlike grid clicks, which pass false.
        if (categoryEntities == null || categoryEntities.size() <= 0) {
            mBinding.ivTopSector.setVisibility(View.GONE);
        } else {
            mBinding.ivTopSector.setVisibility(View.VISIBLE);
            HomeCategoryEntity entity = categoryEntities.get(0);
            ImageLoader2.get().loadImage(this, entity.iconUrl, mBinding.ivTopSector);
            mBinding.ivTopSector.setOnClickListener(v -> {
                mPresent.clickCategory(entity, true);
            });
        }
    }

    @Override
    public void refreshList(List<PostEntity> entities) {

        // 更新头部推荐帖子标题（当帖子无数据时，隐藏标题栏）
        if (mHeaderView != null) {
            TextView tvTitle = mHeaderView.findViewById(R.id.tv_recommend_title);
            tvTitle.setVisibility(CollectionUtils.isNotEmpty(entities) ? View.VISIBLE : View.GONE);
        }

        // Both collections are cleared together so the set used for de-duplication stays in step
        // with the displayed list.
        mItemData.clear();
        mItemEntities.clear();

        // Flags the first post to show the slide guide until the presenter reports it read; this
        // is done before de-duplication and mutates the caller's entity.
        if (!mPresent.isSlideGuideRead() && CollectionUtils.isNotEmpty(entities)) {
            entities.get(0).isSlideGuideVisible = true; // 显示引导条
        }

        if (entities != null) {
            for (PostEntity entity : entities) {
                // HashSet.add returns false for an entity already present, so duplicates within
                // one page are dropped.
                if (mItemData.add(entity)) {
                    mItemEntities.add(entity);
                }
            }
        }

        // Follow cards ride on one post: the third post when there are more than two, otherwise
        // the last one, e.g. two posts puts them on index 1.
        if (!mItemEntities.isEmpty()) {
            if (mItemEntities.size() > 2) {
                if (mItemEntities.get(2).followDatas == null) {
                    mItemEntities.get(2).followDatas = new ArrayList<>();
                }
                // The post's own list is cleared and refilled, so it holds copies of the
                // references in mFollowEntities, not the same list object.
                mItemEntities.get(2).followDatas.clear();
                mItemEntities.get(2).followDatas.addAll(mFollowEntities);
            } else {
                if (mItemEntities.get(mItemEntities.size() - 1).followDatas == null) {
                    mItemEntities.get(mItemEntities.size() - 1).followDatas = new ArrayList<>();
                }
                mItemEntities.get(mItemEntities.size() - 1).followDatas.clear();
                mItemEntities.get(mItemEntities.size() - 1).followDatas.addAll(mFollowEntities);

            }
        }

        mAdapterWrapper.notifyDataSetChanged();
    }

    @Override
    public void refreshHomeRecommend(List<PostEntity> entities) {

        // Shows the recommendation block only when there are entries; initHeadView hides it at
        // start.
        LinearLayout llRecommendTitle = mHeaderView.findViewById(R.id.lly_recommend);
        llRecommendTitle.setVisibility(CollectionUtils.isEmpty(entities) ? View.GONE : View.VISIBLE);

        // mPondData is the list the recommend adapter was built over, so it is cleared and
        // refilled in place rather than reassigned.
        mPondData.clear();
        if (entities != null) {
            mPondData.addAll(entities);
        }
        mRecommendAdapter.notifyDataSetChanged();


    }

    @Override
    public void refreshFollowData(List<FollowEntity> followEntities) {
        mFollowEntities.clear();
        // followEntities must be non-null here; the data is shown only on the next refreshList.
        mFollowEntities.addAll(followEntities);
    }

    @Override
    public void refreshMissionProgressView(HomeMissionProgressEntity data) {
        if (mBinding == null) {
            return;
        }
        mBinding.viewMissionProgress.refresh(data);
    }

    @Override
    public void backTop() {
        // Reloads everything, then jumps to the top.
        refreshData();
        if (mBinding != null) {
            // stopScroll halts any fling so the delayed scrollToPosition(0), posted 50ms later, is
            // not overridden by ongoing motion.
            mBinding.xrvContent.getRecyclerView().stopScroll();
            mBinding.xrvContent.getRecyclerView().postDelayed(() -> mBinding.xrvContent.getRecyclerView().scrollToPosition(0), 50);
        }
    }

    @Override
    public void showEmptyView(boolean isClear) {
        // With isClear the post list is emptied but mItemData keeps its entries, so loadList will
        // still skip those entities until refreshList clears both.
        if (isClear) {
            mItemEntities.clear();
            mAdapterWrapper.notifyDataSetChanged();
        }
        mBinding.xrvContent.finishRefresh(true, false);

        // The base view replaces the list only when banners, categories and the recommend pond are
        // all empty; any one of them keeps the list visible.
        if (mBannerEntities.isEmpty() && mCategoryEntities.isEmpty() && mPondData.isEmpty()) {
            mBinding.viewBase.setVisibility(View.VISIBLE);
            mBinding.viewBase.setState(2);
            mBinding.xrvContent.setVisibility(View.GONE);
        } else {
            mBinding.xrvContent.setVisibility(View.VISIBLE);
            mBinding.viewBase.setState(4);
            mBinding.viewBase.setVisibility(View.GONE);
        }
    }

    @Override
    public void showErrorView(boolean isFirstPage, String message) {
        // A first-page failure with no posts shows the base view on top of the list, using the
        // same state value as showLoadingView; with posts it only ends the refresh so the old
        // items stay.
        if (isFirstPage) {
            if (mItemEntities == null || mItemEntities.size() == 0) {
                mBinding.xrvContent.finishRefresh(false, false);
                mBinding.xrvContent.setVisibility(View.VISIBLE);
                mBinding.viewBase.setVisibility(View.VISIBLE);
                mBinding.viewBase.setState(1);
            } else {
                mBinding.xrvContent.finishRefresh(false, true);
            }
        } else {
            mBinding.xrvContent.finishLoadMore(false, true);
        }
        // The message is toasted in every case.
        ToastUtils.showToast(message);
    }

    @Override
    public void getDataByFirst() {
        super.getDataByFirst();

        // Order matters: the loading state shows first, cached data may then fill the header, and
        // refreshData replaces it with fresh results.
        showLoadingView();
        loadCacheData();
        refreshData();

        // Check-in status and mission progress are requested only for a logged-in user.
        if (UserRepository.get().isLogined()) {
            mPresent.getCheckInStatus();
            mPresent.getMission();
        }

        // Passes null as the argument.
        MemeManager.get().getMemeList(null);
    }

    /**
     * Backing list of mKeywordAdapter; refreshHotKeywords refills it in place so the adapter keeps
     * seeing the same list.
     */
    private List<String> mHotKeywords = new ArrayList<>();

    @Override
    public void init(Bundle savedInstanceState) {
        // The presenter is built with this view and registered as a lifecycle observer; this class
        // only gets mPresent through setPresent.
        getLifecycle().addObserver(new HomePresent(this));
        mRecommendAdapter = new HomeRecommendAdapter(getActivity(), R.layout.item_home_recommend, mPondData);
        mRecommendAdapter.setOwner(this);
        mKeywordAdapter = new KeywordFlipperAdapter(getActivity(), mHotKeywords);
        mArgbEvaluator = new ArgbEvaluator();

        // The adapter and wrapper are created here because initViews attaches mAdapterWrapper, so
        // init must run before initViews.
        HomeAdapter adapter = new HomeAdapter(getActivity(), com.realmecomm.app.R.layout.item_common_post, mItemEntities);
        adapter.setOwner(this);
        mAdapterWrapper = new HeaderAndFooterWrapper(adapter);
        // Default threshold matches the 2.25 carousel aspect ratio set in initHeadView, used until
        // a banner image loads.
        mBarWhiteHeight = (int) (ThemeUtils.getScreenWidth() / 2.25f);
    }

    @Override
    public void initViews(View view) {

        // The header is added after setAdapter and after initHeadView creates mHeaderView;
        // addHeaderView needs a non-null view.
        mBinding.xrvContent.setAdapter(mAdapterWrapper);
        initHeadView();
        mAdapterWrapper.addHeaderView(mHeaderView);

        mBinding.xrvContent.getRecyclerView().addItemDecoration(getRecommendItemDecoration());
        // Without an item animator, notifyItemChanged redraws rows without the default change
        // animation.
        mBinding.xrvContent.getRecyclerView().setItemAnimator(null);

        FixedLinearLayoutManager manager = new FixedLinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };

        mBinding.xrvContent.setLayoutManager(manager);
        mBinding.xrvContent.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                super.onHeaderMoving(header, isDragging, percent, offset, headerHeight, maxDragHeight);
                // The search bar fades as the pull-to-refresh header opens: half-pulled (percent
                // 0.5) gives alpha 0.5, and a pull at or past full height gives 0.
                float alpha = 1 - (percent >= 1 ? 1 : percent);
                mBinding.clSearch.setAlpha(alpha);
            }

            @Override
            public void onHeaderFinish(RefreshHeader header, boolean success) {
                super.onHeaderFinish(header, success);
                // Restores full opacity once the refresh header finishes, whatever the outcome.
                mBinding.clSearch.setAlpha(1f);
            }
        });

        mBinding.xrvContent.setXRecyclerViewListener(new XRecyclerView.LoadRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull refresh reloads the page and also asks the presenter to broadcast
                // user-info and message-badge refreshes.
                refreshData();
                mPresent.sendRefreshUserInfoEvent();
                mPresent.sendRefreshMessageBadgeEvent();
            }

            @Override
            public void onLoad() {
                // false asks the presenter for the next page rather than the first.
                mPresent.getHomePond(false);
            }
        });

        mBinding.xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Running sum of vertical scroll, kept by this listener because RecyclerView reports
            // only deltas.
            private float mTotalDy = 0;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                mTotalDy += dy; // dy 纵向滚动距离

                //如果是顶部，并且总滚动距离在20以内，一起重置为0
                RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForLayoutPosition(0);
                // Snaps the sum back to 0 when the first item is within 20px of the top, so drift
                // from accumulated deltas cannot leave the bar white at the top.
                if (viewHolder != null && Math.abs(viewHolder.itemView.getY()) < 20) {
                    mTotalDy = 0;
                }

                // Scrolling up with a sum of 20px or less is also treated as back at the top.
                if (dy < 0 && mTotalDy <= 20) {
                    mTotalDy = 0;
                }

                // While the fragment is hidden the sum keeps updating, but colors and the status
                // bar are left alone.
                if (isHidden()) {
                    return;
                }

                // Rate is distance over threshold: with a 480px threshold, 240px scrolled gives
                // 0.5, a half-white bar.
                float currentRate = Math.abs(mTotalDy / mBarWhiteHeight);
                if (currentRate >= 1) {
                    //set white
                    mBinding.clSearch.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    // Once the header is scrolled past, the carousel stops auto-playing and the
                    // status bar follows the system dark mode instead of a banner.
                    mHeaderCycleView.stopAutoPlay();
                    refreshStatusBarWithBannerChange(ThemeUtils.isDarkMode(requireContext()));
                } else {
                    //set change color
                    int evaluate = (int) mArgbEvaluator.evaluate(currentRate,
                            getResources().getColor(R.color.color_00ffffff),
                            getResources().getColor(com.lanmenix.share.R.color.color_ffffff));
                    mBinding.clSearch.setBackgroundColor(evaluate);
                    //adjust status bar theme
                    mHeaderCycleView.startAutoPlay();
                    if (mBannerEntities.isEmpty()) {
                        refreshStatusBarWithBannerChange(ThemeUtils.isDarkMode(requireContext()));
                    } else {
                        // Below the threshold the status bar follows the carousel's current real
                        // page, which must be a valid index into mBannerEntities.
                        refreshStatusBarWithBannerChange(mBannerEntities.get(mHeaderCycleView.getRealPage()).isDarkTheme());
                    }
                }
            }

        });

        mBinding.viewBase.setEmptyInfo(R.drawable.ic_empty_homepage, getString(R.string.str_empty_dynamic));
        mBinding.viewBase.setErrorInfo(R.drawable.ic_network_error, getResources().getString(R.string.str_network_failed));
        mBinding.viewSearchBg.setOnClickListener(v -> mPresent.clickSearchIcon());
        mBinding.ivCheckIn.setOnClickListener(v -> mPresent.clickCheckIn());
        mBinding.avfKeyword.setAdapter(mKeywordAdapter);

        int pxStatusBarHeight = AppBars.StatusBarHeight(requireContext());
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mBinding.clSearch.getLayoutParams();
        // The search bar height is its content height plus the status bar, and the top padding
        // pushes content below the status bar; e.g. 153px content and a 72px status bar give
        // 225px.
        int searchHeight = getResources().getDimensionPixelOffset(com.lanmenix.share.R.dimen.dp_51) + pxStatusBarHeight;

        // Creates match-parent params only if the view has none yet; otherwise just the height is
        // changed.
        if (layoutParams == null) {
            layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, searchHeight);
        } else {
            layoutParams.height = searchHeight;
        }

        mBinding.clSearch.setLayoutParams(layoutParams);
        mBinding.clSearch.setPadding(0, pxStatusBarHeight, 0, 0);

        mBinding.viewMissionProgress.setOnMissionActionListener(new HomeMissionProgressView.OnMissionActionListener() {
            @Override
            public void onClickDailyMission() {
                // Opens the mission center with 2 for daily and 1 for new missions, the same codes
                // passed to closeMission below.
                MissionCenterActivity.start(getActivity(), 2);
            }

            @Override
            public void onClickNewMission() {
                MissionCenterActivity.start(getActivity(), 1);
            }

            @Override
            public void onCloseDailyMission() {
                if (mPresent != null) {
                    mPresent.closeMission(2);
                }
            }

            @Override
            public void onCloseNewMission() {
                if (mPresent != null) {
                    mPresent.closeMission(1);
                }
            }
        });

        mBinding.tvCloseNotice.setOnClickListener(v -> {
            // 关闭即本日内点击无效，次日刷新生效
            Config.putInt("last_close_time", getCurrentDay());
            changeNoticeViewVisible(false);
        });

    }


    @Override
    public void loadBackground(AppBackGroundEntity entity) {
        if (mBinding == null) {
            return;
        }

        // An empty background URL clears the header image instead of keeping the previous one.
        if (TextUtils.isEmpty(entity.appHomeBg)) {
            mHeaderBackgroundIv.setImageDrawable(null);
        } else {
            ImageLoader2.get().loadImage(getActivity(), entity.appHomeBg, mHeaderBackgroundIv);
        }

        // After changing the category text color the data is set again so existing items redraw
        // with it.
        if (!TextUtils.isEmpty(entity.appHomeIconTextColor)) {
            mHeaderCategoryView.setTextColor(entity.appHomeIconTextColor);
            if (CollectionUtils.isNotEmpty(mCategoryEntities)) {
                mHeaderCategoryView.setData(mCategoryEntities);
            }
        }
    }


    @Override
    public void loadCacheData() {
        //banner
        String cache = Config.getString("cache_home_banner_v2");
        // Each cache key is read independently; a list is applied only when it parses to a
        // non-empty list, so a missing cache leaves that section untouched.
        List<HomeBannerEntity> cacheBanners = Gsons.fromJson(cache, new TypeToken<ArrayList<HomeBannerEntity>>() {
        }.getType());
        if (CollectionUtils.isNotEmpty(cacheBanners)) {
            refreshBanner(cacheBanners);
        }

        //event
        cache = Config.getString("cache_home_event");
        List<EventEntity> cacheEvent = Gsons.fromJson(cache, new TypeToken<ArrayList<EventEntity>>() {
        }.getType());
        // Cached events are skipped on the day the notice was closed, matching the check in
        // refreshData.
        int eventDay = Config.getInt("last_close_time", -1);
        if (CollectionUtils.isNotEmpty(cacheEvent) && eventDay != getCurrentDay()) {
            refreshEvent(cacheEvent);
        }

        //Category
        cache = Config.getString("cache_home_category_v2");
        List<HomeCategoryEntity> cacheCategory = Gsons.fromJson(cache, new TypeToken<ArrayList<HomeCategoryEntity>>() {
        }.getType());
        if (CollectionUtils.isNotEmpty(cacheCategory)) {
            refreshCategory(cacheCategory);
        }

        //recommend,pond
        cache = Config.getString("cache_home_recommend_v2");
        List<PostEntity> cacheRecommend = Gsons.fromJson(cache, new TypeToken<ArrayList<PostEntity>>() {
        }.getType());

        cache = Config.getString("cache_home_pond_v2");
        List<PostEntity> cachePond = Gsons.fromJson(cache, new TypeToken<ArrayList<PostEntity>>() {
        }.getType());

        // Recommend and pond caches go to the presenter together, even when null or empty, rather
        // than being rendered directly here.
        mPresent.updateCacheRecommendMode(cacheRecommend, cachePond);
    }

    @Override
    public void toProductModule() {
        // Asks the host through RxBus to switch to page 1 on this event.
        RxBus.get().post("rx_event_show_home_page", 1);
    }

    private void initHeadView() {
        // Inflated with a null parent, so explicit layout params are set: full width, height
        // wrapping content.
        mHeaderView = LayoutInflater.from(getActivity()).inflate(R.layout.head_home_recommend, null, false);
        mHeaderView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mHeaderBackgroundIv = mHeaderView.findViewById(R.id.iv_background);
        mHeaderHeadHomeLl = mHeaderView.findViewById(R.id.head_home);

        mHeaderCycleView = mHeaderView.findViewById(R.id.vp_cycle);
        mHeaderCycleIndicatorView = mHeaderView.findViewById(R.id.view_cycle_indicator);
        mHeaderCycleView.setIsNeedCycle(true);
        // 2.25 is the default ratio until refreshBanner measures the real image; pages
        // auto-advance every 3500ms.
        mHeaderCycleView.setAspectRatio(2.25f);
        mHeaderCycleView.setDelayMillis(3500);

        mHeaderCycleView.setOnCyclePageChangeListener(position -> {
            // Page changes while hidden are ignored, so neither the indicator nor the status bar
            // is touched then.
            if (isHidden()) {
                return;
            }
            mHeaderCycleIndicatorView.select(position);

            // Bounds checks keep a page position from the carousel from indexing past a banner
            // list that may have changed.
            if (CollectionUtils.isNotEmpty(mBannerEntities) &&
                    position >= 0 && position < mBannerEntities.size()) {
                refreshStatusBarWithBannerChange(mBannerEntities.get(position).isDarkTheme());
            }
        });
        mHeaderCycleView.setOnPageClickListener(position -> {
            if (CollectionUtils.isNotEmpty(mBannerEntities) &&
                    position >= 0 && position < mBannerEntities.size()) {
                mPresent.clickBanner(mBannerEntities.get(position));
            }
        });
        // Registered as a lifecycle observer so the carousel receives this fragment's lifecycle
        // events.
        getLifecycle().addObserver(mHeaderCycleView);

        mHeaderCategoryView = mHeaderView.findViewById(R.id.view_category);
        // The clicked position indexes mCategoryEntities directly, so the grid must have been
        // given that same list.
        mHeaderCategoryView.setOnItemClickListener(position -> mPresent.clickCategory(mCategoryEntities.get(position), false));

        RecyclerViewInScrollView rvRecommend = mHeaderView.findViewById(R.id.rv_recommend);
        LinearLayout linear = mHeaderView.findViewById(R.id.lly_recommend);
        // 隐藏 新版帖子推荐 入口
        linear.setVisibility(View.GONE);
        TextView textView = mHeaderView.findViewById(R.id.tv_recommend_title);
        textView.getPaint().setFakeBoldText(true);
        rvRecommend.setItemAnimator(null);
        // The inner list cannot scroll vertically, so it lays out all items and vertical scrolling
        // stays with the outer feed.
        rvRecommend.setLayoutManager(new FixedLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvRecommend.setAdapter(mRecommendAdapter);
        rvRecommend.requestDisallowInterceptTouchEvent(true);

        TextView tvMore = mHeaderView.findViewById(R.id.tv_recommend_more);
        tvMore.setOnClickListener(v -> {
            HomeRecommendActivity.start(getActivity());
        });
    }

    private void initViewByDarkMode() {
        // In dark mode the header background becomes INVISIBLE, which keeps its space in the
        // layout, and the category view restyles itself.
        boolean isDarkModeOn = ThemeUtils.isDarkMode(getActivity());
        if (mBinding != null) {
            mHeaderBackgroundIv.setVisibility(isDarkModeOn ? View.INVISIBLE : View.VISIBLE);
            mHeaderCategoryView.updateTheme();
        }
    }

    @NonNull
    private RecyclerView.ItemDecoration getRecommendItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Subtracting the header count maps the adapter position to an mItemEntities
                // index, giving -1 for the single header.
                int position = parent.getChildAdapterPosition(view) - mAdapterWrapper.getHeadersCount(); // calculate without header
                int topicDataSize = mItemEntities.size();
                // Only the last post gets the dp_54 bottom gap; with an empty list topicDataSize -
                // 1 is -1, so the header matches instead.
                if (position == topicDataSize - 1) {
                    outRect.bottom = getResources().getDimensionPixelOffset(com.lanmenix.share.R.dimen.dp_54);
                }
            }
        };
    }

    private void changeNoticeViewVisible(boolean isVisible) {
        mBinding.flNotice.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * get current day
     *
     * @return year * 1000 + day of year, e.g. 2018075 for the 75th day of 2018
     */
    private int getCurrentDay() {
        // Multiplying the year by 1000 keeps values unique across years, since DAY_OF_YEAR never
        // exceeds 366; e.g. the first day of the next year is larger than any day of the current
        // one.
        return (Calendar.getInstance().get(Calendar.YEAR) * 1000 + Calendar.getInstance().get(Calendar.DAY_OF_YEAR));
    }

    @Override
    public void onResume() {
        super.onResume();
        // A page-path node is added only while this fragment is visible.
        if (!isHidden()) {
            RmPathManager.get().addNode(this, true);
        }

        if (mBinding == null) {
            return;
        }

        // Flipping restarts only when keywords exist; onPause stops it.
        if (!mHotKeywords.isEmpty()) {
            mBinding.avfKeyword.startFlipping();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (mBinding == null) {
            return;
        }

        mBinding.avfKeyword.stopFlipping();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (mBinding == null) {
            return;
        }

        // Auto-play follows visibility so a hidden home page does not keep cycling banners.
        if (hidden) {
            mHeaderCycleView.stopAutoPlay();
        } else {
            mHeaderCycleView.startAutoPlay();
        }
    }

    @Override
    public void showLoadingView() {
        // Hides the list and shows the base view in the same state showErrorView uses for an empty
        // first page.
        mBinding.xrvContent.setVisibility(View.GONE);
        mBinding.viewBase.setVisibility(View.VISIBLE);
        mBinding.viewBase.setState(1);
    }

    @Override
    public void showLoadingDialog() {
        LoadingHelper.showMaterLoading(getActivity(), getString(R.string.str_loading));
    }

    @Override
    public void hideLoadingDialog() {
        LoadingHelper.hideMaterLoading();
    }

    @Override
    public void toastMessage(String message) {
        LoadingHelper.hideMaterLoading();
        ToastUtils.showToast(message);
    }

    @Override
    public void showCopyDialog(String text) {
        if (mCopyDialog == null) {
            // The dialog is built once and reused, only its content changing per call.
            mCopyDialog = new MultifunctionDialog.Builder()
                    .setEnableCopy(true)
                    .build(getActivity());
        }
        mCopyDialog.setContent(text);
        mCopyDialog.show();
    }

    @Override
    public void toLogin() {
        UserRepository.get().needTriggerLogin(getActivity());
    }

    @Override
    public void toMissionActivity() {
        if (getActivity() == null) {
            return;
        }

        // needTriggerLogin returning true means a login flow was triggered, so navigation stops
        // here; the same check gates check-in, lottery and fans club.
        if (UserRepository.get().needTriggerLogin(getActivity())) {
            return;
        }

        EggHelper.get().startEggTimer();
        LevelBenefitActivity.start(getActivity(), true);
    }

    @Override
    public void toSearchActivity() {
        if (getActivity() == null) {
            return;
        }
        EggHelper.get().startEggTimer();
        SearchActivity.start(getActivity());
    }

    @Override
    public void toCheckInActivity() {
        if (getActivity() == null) {
            return;
        }

        if (UserRepository.get().needTriggerLogin(getActivity())) {
            return;
        }

        EggHelper.get().startEggTimer();

        // The in-memory URL falls back to the value stored by setCheckUrl, so a URL from an
        // earlier session still applies.
        if (TextUtils.isEmpty(mCheckUrl)) {
            mCheckUrl = Config.getString("check_in_url", "");
        }
        if (TextUtils.isEmpty(mCheckUrl) || StringUtils.isEqual("", mCheckUrl)) {
            // default checkin
            CheckInActivity.start(getActivity());
        } else {
            // online checkin
            BrowserActivity.start(getActivity(), mCheckUrl);
        }
    }

    @Override
    public void toLotteryModule() {
        if (getActivity() == null) {
            return;
        }

        if (UserRepository.get().needTriggerLogin(getActivity())) {
            return;
        }

        EggHelper.get().startEggTimer();
        LotteryMainActivity.start(getActivity());
    }

    @Override
    public void toMoreBoardActivity() {
        RxBus.get().post("rx_event_show_product_board");
    }

    @Override
    public void showProductDetail(PostEntity entity) {
        if (entity != null && getActivity() != null) {
            LinkUtils.openProductDetailPage(getActivity(),
                    entity.productSpuid, entity.productLink, "homepage");
        }
    }

    @Override
    public void openDeepLink(String deepLink) {
        if (getActivity() == null) {
            return;
        }
        EggHelper.get().startEggTimer();
        LinkUtils.openDeepLink(getActivity(), deepLink);
    }

    @Override
    public void setCheckUrl(String url) {
        // Persisted so toCheckInActivity can find the URL after a restart.
        Config.putString("check_in_url", url);
        mCheckUrl = url;
    }

    @Override
    public void toTopicHotlyActivity() {
        if (getActivity() == null) {
            return;
        }
        TopicHotlyActivity.start(getActivity());
    }

    @Override
    public void toTopicActivity(String id) {
        if (getActivity() == null) {
            return;
        }
        TopicDetailActivity.start(getActivity(), id);
    }

    @Override
    public void toGoodDetailActivity(String url) {
        if (getActivity() == null) {
            return;
        }
        EggHelper.get().startEggTimer();
        ProductDetailActivity.start(getActivity(), url);
    }

    @Override
    public void toCustomerServiceActivity() {
        if (getActivity() == null) {
            return;
        }
        EggHelper.get().startEggTimer();
        CustomerServiceActivity.start(getActivity());
    }

    @Override
    public void toPointsDetailActivity() {
        if (getActivity() == null) {
            return;
        }
        EggHelper.get().startEggTimer();
        // Domestic, Indian and global regions open the points center; all other regions open the
        // points detail page.
        if (LanguageHelper.get().isDomesticRegion() || LanguageHelper.get().isIndianRegion() || LanguageHelper.get().isGlobal()) {
            PointsCenterActivity.start(getActivity());
        } else {
            PointsDetailActivity.start(getActivity());
        }
    }

    @Override
    public void toShortVideoActivity(ShortVideoEntity data) {
        if (getActivity() == null) {
            return;
        }
        EggHelper.get().startEggTimer();
        Intent intent = ShortVideoActivity.intentFor(getActivity(), data);
        // The result goes back to the presenter's onFavoriteChanged, as in toPostDetailActivity.
        mResultLauncher.launch(intent, result -> {
            mPresent.onFavoriteChanged(result);
        });
    }

    @Override
    public void toPhotographyActivity() {
        if (getActivity() == null) {
            return;
        }
        EggHelper.get().startEggTimer();
        PhotographyActivity.start(getActivity());
    }

    @Override
    public void loadFollowData(List<FollowEntity> entities, int position, FollowCardAdapter adapter) {
        // Indexes mItemEntities at position - 1, so the caller's position is one more than the
        // list index; posts without a follow list get nothing added, but the adapter is still
        // notified.
        if (mItemEntities.get(position - 1).followDatas != null) {
            mItemEntities.get(position - 1).followDatas.addAll(entities);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void toPostDetailActivity(String id, boolean isScrollComment, boolean isScrollVote) {
        AnalyticsHelper.get().logClickEvent("Home_Page", "Home_Click_Post");
        if (!TextUtils.isEmpty(id)) {
            EggHelper.get().startEggTimer();
            try {
                // A non-numeric id throws here and only prints the stack trace; no screen opens.
                Long postId = Long.parseLong(id);
                Intent intent;
                // Vote takes precedence over comment when both flags are true.
                if (isScrollVote) {
                    intent = PostDetailActivity.intentForVote(getActivity(), postId);
                } else if (isScrollComment) {
                    intent = PostDetailActivity.intentForComment(getActivity(), postId);
                } else {
                    intent = PostDetailActivity.intentFor(getActivity(), postId);
                }
                mResultLauncher.launch(intent, result -> {
                    mPresent.onFavoriteChanged(result);
                });
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void toBrowserActivity(String url) {
        if (getActivity() != null && !TextUtils.isEmpty(url)) {
            AnalyticsHelper.get().logClickEvent("Home_Page", "Home_Click_Post");
            EggHelper.get().startEggTimer();
            BrowserActivity.start(getActivity(), url);
        }
    }

    @Override
    public void toProductDetailActivity(String url) {
        if (getActivity() != null && !TextUtils.isEmpty(url)) {
            AnalyticsHelper.get().logClickEvent("Home_Page", "Home_Click_Post");
            EggHelper.get().startEggTimer();
            ProductDetailActivity.start(getActivity(), url);
        }
    }

    @Override
    public void toFansClubActivity() {
        if (getActivity() == null) {
            return;
        }

        if (UserRepository.get().needTriggerLogin(getActivity())) {
            return;
        }

        EggHelper.get().startEggTimer();
        FansClubActivity.start(getActivity());
    }

    @Override
    public void toUrlDetailActivity(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        EggHelper.get().startEggTimer();

        // 拦截VIP官网的接口，处理增加userId参数的问题
        if (!TextUtils.isEmpty(CommunityEnvHelper.get().getVIPExclusiveServiceHotlineUrl()) &&
                url.startsWith(CommunityEnvHelper.get().getVIPExclusiveServiceHotlineUrl())) {
            openVip(url);
            return;
        }

        if (LinkUtils.isLotteryUrl(url)) {
            openLotteryMain();
            return;
        }

        if (LinkUtils.isDeepLink(url)) {
            LinkUtils.openDeepLink(getActivity(), url);
        } else {
            Intent intent = BrowserActivity.intentFor(getActivity(), url);
            startActivity(intent);
        }
    }

    /**
     * open lottery module
     */
    private void openLotteryMain() {
        if (UserRepository.get().needTriggerLogin(getActivity())) {
            return;
        }
        EggHelper.get().startEggTimer();
        LotteryMainActivity.start(getActivity());
    }

    private void openVip(String url) {
        if (UserRepository.get().needTriggerLogin(getActivity())) {
            return;
        }
        EggHelper.get().startEggTimer();
        // Normalizes the device model for the URL, e.g. "Pixel 7" becomes "pixel_7", which
        // replaces the module=xxx placeholder.
        String phoneModel = Build.MODEL.replace(" ", "_").toLowerCase();
        url = url.replace("", "userId=" + UserRepository.get().getUserId());
        url = url.replace("module=xxx", "module=" + phoneModel);

        startActivity(BrowserActivity.intentFor(getActivity(), url));
    }

    @Override
    public void loadList(List<PostEntity> entities) {
        // Appends a further page and skips entities already shown through mItemData; unlike
        // refreshList it attaches no follow data, and entities must be non-null.
        for (PostEntity entity : entities) {
            if (mItemData.add(entity)) {
                mItemEntities.add(entity);
            }
        }
        mAdapterWrapper.notifyDataSetChanged();
    }

    @Override
    public void showSuccessView(boolean isFirstPage, boolean canLoadMore) {
        if (isFirstPage) {
            // A first page ends the refresh and shows the list; later pages only end load-more,
            // with canLoadMore deciding whether more can be requested.
            mBinding.xrvContent.finishRefresh(true, canLoadMore);
            mBinding.xrvContent.setVisibility(View.VISIBLE);
            mBinding.viewBase.setState(4);
            mBinding.viewBase.setVisibility(View.GONE);
        } else {
            mBinding.xrvContent.finishLoadMore(true, canLoadMore);
        }
    }

    @Override
    public void toAuthorHomepageActivity(FollowEntity entity) {
        if (getActivity() == null || entity == null) {
            return;
        }
        AnalyticsHelper.get().logClickEvent("Home_Page", "Home_Click_Post");
        EggHelper.get().startEggTimer();
        HomepageActivity.start(getActivity(), entity);
    }

    @Override
    public void toAuthorHomepageActivity(AuthorEntity entity) {
        if (getActivity() == null || entity == null) {
            return;
        }
        AnalyticsHelper.get().logClickEvent("Home_Page", "Home_Click_Post");
        EggHelper.get().startEggTimer();
        HomepageActivity.start(getActivity(), entity);
    }

    @Override
    public void updateFollowStatus(String userId, boolean following) {
        int size = mItemEntities.size();
        // Scans every post and its follow cards; followStatus becomes 1 when following, else 0,
        // and a row is notified once per match, so it may be notified twice.
        for (int i = 0; i < size; i++) {
            if (mItemEntities.get(i).author != null && TextUtils.equals(mItemEntities.get(i).author.userId, userId)) {
                mItemEntities.get(i).author.followStatus = following ? 1 : 0;
                mAdapterWrapper.notifyItemChanged(mAdapterWrapper.getHeadersCount() + i);
            }

            if (CollectionUtils.isNotEmpty(mItemEntities.get(i).followDatas)) {
                for (int j = 0; j < mItemEntities.get(i).followDatas.size(); j++) {
                    if (mItemEntities.get(i).followDatas.get(j) != null && TextUtils.equals(mItemEntities.get(i).followDatas.get(j).userId, userId)) {
                        mItemEntities.get(i).followDatas.get(j).followStatus = following ? 1 : 0;
                        mAdapterWrapper.notifyItemChanged(mAdapterWrapper.getHeadersCount() + i);
                    }
                }
            }
        }
    }

    public HomePresent getPresent() {
        return mPresent;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebinds categories and redraws the list so resources for the new configuration take
        // effect, then re-applies dark-mode styling.
        if (mBinding != null) {
            mHeaderCategoryView.setData(mCategoryEntities);
        }
        mAdapterWrapper.notifyDataSetChanged();

        initViewByDarkMode();
    }

    public boolean isBarLightTheme() {
        return mIsBarLightTheme;
    }

    private void refreshStatusBarWithBannerChange(boolean isBarLightTheme) {
        // The stored flag is the inverse of the argument, so a call matching the current state
        // returns early; with the initial true, calling with false does nothing.
        if (mIsBarLightTheme == !isBarLightTheme) {
            return;
        }

        mIsBarLightTheme = !isBarLightTheme;
        if (mBinding != null) {
            mKeywordAdapter.setLightTheme(mIsBarLightTheme);

            // A true argument sets the flag to false and shows the white check-in icon; the dark
            // status bar style is applied only outside system dark mode.
            mBinding.ivCheckIn.setImageResource(!isBarLightTheme ? R.drawable.ic_check_in : R.drawable.ic_check_in_white);
            if (!isBarLightTheme) {
                AppBars.StatusBarLightStyle(getActivity());
            } else if (!ThemeUtils.isDarkMode(requireContext())) {
                AppBars.StatusBarDarkStyle(getActivity());
            }
            mHeaderCycleIndicatorView.updateTheme(!isBarLightTheme);
        }
    }
}
