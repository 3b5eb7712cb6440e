/*
 * Shows a points screen with a collapsing header and a two-column grid of point products that
 * grows through pull-to-refresh and load-more. init creates the adapter, its header wrapper and a
 * lifecycle-observing PointsCenterPresent; mPresent itself is only assigned in setPresent, which
 * must have run before any click, refresh or getDataByFirst reaches it. After that, clicks and
 * list events call the presenter, and the view callbacks (refreshList, loadList,
 * refreshBackground, refreshPoint and the show...View methods) update the screen. Each time a page
 * of items lands, a one-second timer is restarted; it posts to a main-thread handler that redraws
 * the whole grid.
 */
package com.android.realme2.mine.view;

import android.animation.ArgbEvaluator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.realme.R;
import com.android.realme.annotation.RmPage;
import com.android.realme.databinding.ActivityPointsCenterBinding;
import com.android.realme.databinding.HeadPointsCenterShopBinding;
import com.android.realme.repository.base.UserRepository;
import com.android.realme.utils.LinkUtils;
import com.android.realme2.app.base.BaseActivity;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.common.util.EggHelper;
import com.android.realme2.common.view.BrowserActivity;
import com.android.realme2.mine.contract.PointsCenterContract;
import com.android.realme2.mine.contract.RefreshShopList;
import com.android.realme2.mine.model.entity.PointsBackgroundEntity;
import com.android.realme2.mine.model.entity.PointsProductEntity;
import com.android.realme2.mine.present.PointsCenterPresent;
import com.android.realme2.mine.view.adapter.PointsCenterAdapter;
import com.android.realme2.utils.AppBars;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.base.util.KeyboardUtils;
import com.lanmenix.base.util.ThemeUtils;
import com.lanmenix.base.widget.refresh.recyclerview.XRecyclerView;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

@RmPage(pid = "Point details page")
public class PointsCenterActivity
        extends BaseActivity<ActivityPointsCenterBinding>
        implements PointsCenterContract.View, RefreshShopList {
    /**
     * The list handed to the adapter in init. It is final, so every callback edits that same
     * instance and then notifies the wrapper: refreshList replaces its contents, loadList appends,
     * and showEmptyView clears it on a first load.
     */
    private final List<PointsProductEntity> mPointsDetailItems = new ArrayList<>();
    /**
     * Compared with exactly 1.0f and 0.0f in onConfigurationChanged to pick one of the two
     * status-bar styles; any value in between leaves the style as it is.
     */
    float factor;
    /**
     * Set by refreshBackground and read by the ivProduct click, which does nothing while this is
     * null or its rule is empty.
     */
    PointsBackgroundEntity pointsBackgroundEntity;
    private PointsCenterPresent mPresent;
    /**
     * Header-capable wrapper around the adapter; every notify call goes through it rather than the
     * inner adapter.
     */
    private HeaderAndFooterWrapper<PointsCenterAdapter> mAdapterWrapper;
    private HeadPointsCenterShopBinding mBoardSortBinding;
    /**
     * Created in init, before initViews registers the offset listener that blends colors with it.
     */
    private ArgbEvaluator mArgbEvaluator;
    /**
     * One repeating timer at most: refreshList and loadList cancel the previous one before
     * creating a new one, and onDestroy cancels it.
     */
    private Timer timer;


    // Refreshes the list every tick of the timer (e.g. for countdowns in items)
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        // A no-argument Handler binds to the looper of the thread that builds the activity, the
        // main thread, so notifyDataSetChanged is allowed here even though the timer sends from
        // its own background thread.
        @Override
        public void handleMessage(Message msg) {
            try {
                if (mAdapterWrapper != null) {
                    mAdapterWrapper.notifyDataSetChanged();
                }
            } catch (Exception e) {
                // Any exception from the redraw is printed here and does not propagate out of
                // handleMessage.
                e.printStackTrace();
            }
        }
    };

    /**
     * Must run after init, because it attaches mAdapterWrapper to the grid; the click lambdas only
     * reach mPresent when tapped, by which time setPresent must have run.
     */
    private void initContentView() {
        mBinding.viewBar.setOnBackListener(v -> {
            // Hides the soft keyboard before closing. showSuccessView later swaps this for a
            // listener that only calls finish.
            KeyboardUtils.hideSoftInput(this);
            finish();
        });

        int statusBarHeight = AppBars.StatusBarHeight(this);
        mBinding.viewBase.setEmptyInfo(R.drawable.ic_empty_content,
                getString(com.lanmenix.base.R.string.rmbase_content_empty));
        mBinding.viewBase.setErrorInfo(R.drawable.ic_network_error,
                getResources().getString(R.string.str_network_failed));

        mBinding.tvShopTitle.getPaint().setFakeBoldText(true);
        // Sizes the spacer to the status bar so content starts below the translucent bar set up in
        // onCreate.
        mBinding.viewStatusBar.getLayoutParams().height = statusBarHeight;

        mBinding.tvRecordPoints.setOnClickListener(v -> mPresent.clickPointsDetail());
        mBinding.tvEarnPoints.setOnClickListener(v -> mPresent.clickEarnPoints());
        mBinding.tvExchangeRecord.setOnClickListener(v -> mPresent.clickPointsExchangeRecord());
        mBinding.tvShopMore.setOnClickListener(v -> {
        });
        mBinding.xrvPintsCenter.setLayoutManager(new GridLayoutManager(this, 2));
        mBinding.xrvPintsCenter.setAdapter(mAdapterWrapper);
        // Load-more asks only for the next product page with false. Refresh passes true and also
        // reloads the background and the point total, the same three calls getDataByFirst makes.
        mBinding.xrvPintsCenter.setXRecyclerViewListener(
                new XRecyclerView.LoadRefreshListener() {

                    @Override
                    public void onLoad() {
                        mPresent.getPointProductList(false);
                    }

                    @Override
                    public void onRefresh() {
                        mPresent.getPointProductList(true);
                        mPresent.getPointBackGround();
                        mPresent.getUserPoint();
                    }
                });
    }

    /**
     * Returns at once if the wrapper already holds any header. The layout is inflated with no
     * parent, so its root size attributes are not applied; that is why full-width, 32dp params are
     * set by hand.
     */
    private void initSortView() {
        if (mAdapterWrapper.getHeadersCount() > 0) {
            return;
        }
        View view = LayoutInflater.from(this)
                .inflate(R.layout.head_points_center_shop, null, false);
        view.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelOffset(com.lanmenix.share.R.dimen.dp_32)));

        mBoardSortBinding = HeadPointsCenterShopBinding.bind(view);
        // The All tab starts selected.
        mBoardSortBinding.tvAll.setSelected(true);
        // Each tab first switches the page to the loading state; the All and My Follow tabs also
        // hide the ivNew marker, while My Board leaves it as is.
        mBoardSortBinding.tvAll.setOnClickListener(v -> {
            mBoardSortBinding.ivNew.setVisibility(View.GONE);
            showLoadingView();
            updatePostSort("all");
        });
        mBoardSortBinding.tvMyFollow.setOnClickListener(v -> {
            mBoardSortBinding.ivNew.setVisibility(View.GONE);
            showLoadingView();
            updatePostSort("my_follow");
        });
        mBoardSortBinding.tvMyBoard.setOnClickListener(v -> {
            showLoadingView();
            updatePostSort("my_board");
        });
    }

    /**
     * The title starts black on a transparent bar, matching the expanded header.
     */
    private void initTitleView() {
        mBinding.viewBar.setTitleText(getString(R.string.str_points_center));
        mBinding.viewBar.setBackIvResource(R.drawable.ic_back_black);
        mBinding.viewBar.setTitleTextColorId(R.color.color_black);

        // verticalOffset is 0 when fully expanded and minus the total scroll range when collapsed,
        // so factor runs from 0 to 1. For example, an offset of -150 with a range of 300 gives
        // 0.5, a halfway blend between color_00ffffff and color_ffffff.
        mBinding.viewAppbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            if (mBinding == null) {
                return;
            }
            float factor = Math.abs((float) verticalOffset / appBarLayout.getTotalScrollRange());
            //变色
            int color = (int) mArgbEvaluator.evaluate(factor,
                    getResources().getColor(R.color.color_00ffffff),
                    getResources().getColor(com.lanmenix.share.R.color.color_ffffff));
            mBinding.tbTitle.setBackgroundColor(color);
            //变图标
            if (factor == 1.0f) {
                AppBars.StatusBarLightStyle(this);
                if (ThemeUtils.isDarkMode(this)) {
                    mBinding.viewBar.setBackIvResource(R.drawable.ic_back_white);
                    mBinding.viewBar.setTitleTextColorId(com.lanmenix.share.R.color.color_ffffff);
                } else {
                    mBinding.viewBar.setBackIvResource(R.drawable.ic_back_black);
                    mBinding.viewBar.setTitleTextColorId(R.color.color_black);
                }
            } else if (factor == 0.0f) {
                AppBars.StatusBarLightStyleBlack(this, Color.DKGRAY);
                mBinding.viewBar.setBackIvResource(R.drawable.ic_back_black);
                mBinding.viewBar.setTitleTextColorId(R.color.color_black);
            }
        });
        // The toolbar is made as tall as the status bar plus 51dp, so it also covers the area
        // under the translucent status bar. New params are created if the toolbar has none yet.
        CollapsingToolbarLayout.LayoutParams params =
                (CollapsingToolbarLayout.LayoutParams) mBinding.tbTitle.getLayoutParams();
        int titleBarHeight = AppBars.StatusBarHeight(this) +
                getResources().getDimensionPixelOffset(com.lanmenix.share.R.dimen.dp_51);
        if (params == null) {
            params = new CollapsingToolbarLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, titleBarHeight);
        } else {
            params.height = titleBarHeight;
        }
        mBinding.tbTitle.setLayoutParams(params);
        // Opens the rule only once a background with a non-empty rule has arrived;
        // refreshBackground also hides this view when the rule is empty.
        mBinding.ivProduct.setOnClickListener(v -> {
            if (pointsBackgroundEntity != null &&
                    !TextUtils.isEmpty(pointsBackgroundEntity.rule)) {
                mPresent.onClickRule(pointsBackgroundEntity.rule);
            }
        });
    }

    private void updatePostSort(String sort) {
    }

    @Override
    protected ActivityPointsCenterBinding getViewBinding(LayoutInflater inflater) {
        return ActivityPointsCenterBinding.inflate(inflater);
    }

    @Override
    public void enterProductDetail(PointsProductEntity pointsProduct) {
        // Only the product id is passed on to the detail screen.
        PointsProductDetailActivity.start(this, pointsProduct.id);
    }

    @Override
    public void getDataByFirst() {
        super.getDataByFirst();
        // Same three requests as pull-to-refresh: the first product page, the header background
        // and the user's point total.
        mPresent.getPointProductList(true);
        mPresent.getPointBackGround();
        mPresent.getUserPoint();
    }

    @Override
    public boolean isDealEdgeBottom() {
        return true;
    }

    @Override
    public boolean isDealEdgeTop() {
        return false;
    }

    public PointsCenterPresent getPresent() {
        return mPresent;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The presenter is attached to this activity's lifecycle; this method does not keep a
        // reference to it.
        getLifecycle().addObserver(new PointsCenterPresent(this));

        PointsCenterAdapter adapter = new PointsCenterAdapter(this,
                R.layout.item_points_center, mPointsDetailItems);
        // The adapter gets this activity as owner and as its RefreshShopList, which is how it can
        // call refList.
        adapter.setOwner(this);
        adapter.setRefreshShopList(this);
        mArgbEvaluator = new ArgbEvaluator();
        mAdapterWrapper = new HeaderAndFooterWrapper<>(adapter);
    }

    @Override
    public void initViews() {
        // Title, then content, then sort header; initSortView's early return reads the wrapper
        // built in init.
        initTitleView();
        initContentView();
        initSortView();
    }

    @Override
    public void loadList(List<PointsProductEntity> list) {
        // Appends a page to what is already shown, unlike refreshList, which replaces.
        mPointsDetailItems.addAll(list);
        mAdapterWrapper.notifyDataSetChanged();
        // Cancels any running timer before starting a new one. The first tick comes after 1000 ms
        // and then one every 1000 ms. Each tick sends an empty Message, because the timer thread
        // may not touch views itself.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                handler.sendMessage(message);
            }
        }, 1000, 1000);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the status-bar style, for example after a dark-mode switch, then redraws every
        // row.
        if (factor == 1.0f) {
            AppBars.StatusBarLightStyle(this);
        } else if (factor == 0.0f) {
            AppBars.StatusBarLightStyleBlack(this, Color.DKGRAY);
        }
        mAdapterWrapper.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Translucent bars with dark status icons, the same style the offset listener applies when
        // the header is fully expanded.
        AppBars.AppBarTranslucent(this);
        AppBars.NavigationBarLightStyle(this);
        AppBars.StatusBarLightStyleBlack(this, Color.DKGRAY);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops further ticks from being scheduled once the activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void redirectTo(String url) {
        // Empty or null URLs are ignored. Deep links go through LinkUtils; anything else opens in
        // the in-app browser.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (LinkUtils.isDeepLink(url)) {
            LinkUtils.openDeepLink(this, url);
        } else {
            BrowserActivity.start(this, url);
        }
    }
    /**
     * Time of the last accepted refList call. Starting at 0 lets the first call always pass the
     * 5000 ms check.
     */
    private long lastRefreshTimeLong = 0;
    /**
     * Throttles adapter-triggered reloads to one every 5000 ms. For example, calls at 10000, 12000
     * and 16000 ms: the first runs, the second is only 2000 ms later and is dropped, the third is
     * 6000 ms after the first and runs. Ticking stops until a later refreshList or loadList starts
     * a new timer.
     */
    @Override
    public void refList() {
        if (System.currentTimeMillis() - lastRefreshTimeLong > 5000) {
            timer.cancel();
            mPresent.getPointProductList(true);
            mBinding.viewBase.setEmptyInfo(R.drawable.ic_empty_content, " ");
            lastRefreshTimeLong = System.currentTimeMillis();
        }
    }

    @Override
    public void refreshBackground(PointsBackgroundEntity pointsBackground) {
        pointsBackgroundEntity = pointsBackground;
        if (TextUtils.isEmpty(pointsBackground.rule)) {
            mBinding.ivProduct.setVisibility(View.GONE);
        } else {
            mBinding.ivProduct.setVisibility(View.VISIBLE);
        }
        if (pointsBackgroundEntity == null || TextUtils.isEmpty(pointsBackgroundEntity.groundUrl)) {
            return;
        }
        ImageLoader2.getInstance().loadImage(this, pointsBackground.groundUrl, mBinding.ivCover,
                R.drawable.coins_banner_default, R.drawable.coins_banner_default);
    }

    @Override
    public void refreshList(List<PointsProductEntity> list) {
        mPointsDetailItems.clear();
        mPointsDetailItems.addAll(list);
        mAdapterWrapper.notifyDataSetChanged();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                handler.sendMessage(message);
            }
        }, 1000, 1000);
    }

    @Override
    public void refreshPoint(int totalPoints) {
        // Concatenating with "" turns the count into its decimal text, such as 1250 becoming
        // "1250".
        mBinding.tvPointsCount.setText("" + totalPoints);
        mBinding.tvPointsCount.getPaint().setFakeBoldText(true);
    }

    @Override
    public void setPresent(BasePresent presenter) {
        // The cast throws ClassCastException if any other presenter type is passed in.
        mPresent = (PointsCenterPresent) presenter;
    }

    @Override
    public void showEmptyView(boolean isFirstLoad) {
        if (isFirstLoad) {
            mPointsDetailItems.clear();
            mAdapterWrapper.notifyDataSetChanged();
        }
        mBinding.xrvPintsCenter.setVisibility(View.VISIBLE);
        if (isFirstLoad) {
            mBinding.xrvPintsCenter.finishRefresh(true, false);
        } else {
            mBinding.xrvPintsCenter.finishLoadMore(true, false);
        }

        if (mPointsDetailItems.isEmpty()) {
            mBinding.viewBase.setState(2);
        }
    }

    @Override
    public void showErrorView(boolean firstLoad, String message) {
        if (firstLoad) {
            if (mPointsDetailItems == null || mPointsDetailItems.size() == 0) {
                mBinding.xrvPintsCenter.finishRefresh(false, false);
                mBinding.xrvPintsCenter.setVisibility(View.VISIBLE);
                mBinding.clBgHead.setVisibility(View.GONE);
                mBinding.tvShopTitle.setVisibility(View.GONE);
                mBinding.viewBase.setState(3);
            } else {
                mBinding.xrvPintsCenter.finishRefresh(false, true);
            }
        } else {
            mBinding.xrvPintsCenter.finishLoadMore(false, true);
        }
        ToastUtils.showToast(message);
    }

    @Override
    public void showLoadingView() {
        mBinding.xrvPintsCenter.setVisibility(View.GONE);
        mBinding.clBgHead.setVisibility(View.GONE);
        mBinding.tvShopTitle.setVisibility(View.GONE);
        mBinding.viewBase.setState(1);
    }

    @Override
    public void showSuccessView(boolean firstLoad, boolean isFinished) {
        mBinding.viewBar.setOnBackListener(v -> finish());
        if (firstLoad) {
            mBinding.xrvPintsCenter.finishRefresh(true, isFinished);
            mBinding.xrvPintsCenter.setVisibility(View.VISIBLE);
            mBinding.clBgHead.setVisibility(View.VISIBLE);
            mBinding.tvShopTitle.setVisibility(View.VISIBLE);
            mBinding.viewBase.setState(4);
        } else {
            mBinding.xrvPintsCenter.finishLoadMore(true, isFinished);
        }
    }

    @Override
    public void toLoginActivity() {
        // Login handling is left to UserRepository, with this activity passed as the context.
        UserRepository.get().needTriggerLogin(this);
    }

    @Override
    public void toMyMissionActivity() {
        // Each of the three shortcuts starts EggHelper's timer before opening its screen.
        EggHelper.get().startEggTimer();
        LevelBenefitActivity.start(this, true);
    }

    @Override
    public void toPointsDetailActivity() {
        EggHelper.get().startEggTimer();
        PointsDetailActivity.start(this);
    }

    @Override
    public void toPointsExchangeRecordActivity() {
        EggHelper.get().startEggTimer();
        PointsExchangeRecordActivity.start(this, "");
    }

    public static void start(Context context) {
        // A plain intent with no extras; the screen loads all of its data itself in
        // getDataByFirst.
        Intent intent = new Intent(context, PointsCenterActivity.class);
        context.startActivity(intent);
    }
}
