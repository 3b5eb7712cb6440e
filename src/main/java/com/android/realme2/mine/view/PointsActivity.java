/*
 * Builds the user's points screen: a header with a medal icon, the growth value and the distance
 * to the next rank, plus a ranking table and a daily mission table. init builds the wrapped
 * adapters and registers a PointsPresent as a lifecycle observer. getDataByFirst marks both
 * sections as loading and asks the presenter for the three data sets. The presenter's refresh
 * callbacks copy results into the lists the adapters share, then notify the wrappers. A scroll
 * listener fades the title bar from transparent to white over the first title-bar height of
 * scrolling.
 */
package com.android.realme2.mine.view;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.android.realme.R;
import com.android.realme.annotation.RmPage;
import com.android.realme.databinding.ActivityPointsBinding;
import com.android.realme.utils.ImageUtils;
import com.android.realme.utils.ResHelper;
import com.android.realme.view.widget.FixedLinearLayoutManager;
import com.android.realme2.app.base.BaseActivity;
import com.android.realme2.app.base.RmConstants;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.mine.contract.PointsContract;
import com.android.realme2.mine.model.entity.MissionEntity;
import com.android.realme2.mine.model.entity.RankingEntity;
import com.android.realme2.mine.model.entity.UserRankEntity;
import com.android.realme2.mine.present.PointsPresent;
import com.android.realme2.mine.view.adapter.DailyMissionAdapter;
import com.android.realme2.mine.view.adapter.RankingAdapter;
import com.android.realme2.utils.AppBars;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

@RmPage(pid = "My rewards page")
public class PointsActivity extends BaseActivity<ActivityPointsBinding> implements
        PointsContract.View {
    /**
     * Backing list shared by reference with RankingAdapter; refreshRankData clears and refills it
     * in place so the adapter sees the new rows without being rebuilt.
     */
    private final List<RankingEntity> mRankings = new ArrayList<>();
    /**
     * Backing list shared with DailyMissionAdapter, refilled in place by refreshDailyMission.
     */
    private final List<MissionEntity> mMissions = new ArrayList<>();
    /**
     * Set only through setPresent, so it is null until the presenter has called that;
     * getDataByFirst depends on it being set.
     */
    private PointsPresent mPresent;
    /**
     * Wraps the ranking adapter to add a header row; change notifications go to this wrapper so
     * header positions stay counted.
     */
    private HeaderAndFooterWrapper<RankingAdapter> mRankingAdapterWrapper;
    private HeaderAndFooterWrapper<DailyMissionAdapter> mMissionAdapterWrapper;
    /**
     * Created in init and reused by every scroll event to blend the title bar colour.
     */
    private ArgbEvaluator mArgbEvaluator;

    @Override
    protected ActivityPointsBinding getViewBinding(LayoutInflater inflater) {
        return ActivityPointsBinding.inflate(inflater);
    }

    @Override
    public boolean isDealEdgeTop() {
        return false;
    }

    @Override
    public boolean isDealEdgeBottom() {
        return true;
    }

    @Override
    public void getDataByFirst() {
        super.getDataByFirst();
        // state 1: loading
        mBinding.viewBasePoint.setState(1);
        // Each section leaves the loading state only in its own refresh callback, so one slow
        // request does not block the other section.
        mBinding.viewBaseMission.setState(1);
        // The three requests are independent; each callback updates only its own views, so the
        // order of completion does not matter.
        mPresent.getUserRankData();
        mPresent.getRankData();
        mPresent.getDailyMission();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        Lifecycle lifecycle = getLifecycle();
        lifecycle.addObserver(new PointsPresent(this));
        RankingAdapter rankingAdapter = new RankingAdapter(PointsActivity.this, R.layout.item_ranking, mRankings);
        // The owner is passed to both adapters so they can call back into this screen.
        rankingAdapter.setOwner(this);
        mRankingAdapterWrapper = new HeaderAndFooterWrapper<>(rankingAdapter);
        mRankingAdapterWrapper.addHeaderView(initRankingTitleView());
        DailyMissionAdapter missionAdapter = new DailyMissionAdapter(PointsActivity.this, R.layout.item_daily_mission, mMissions);
        missionAdapter.setOwner(this);
        mMissionAdapterWrapper = new HeaderAndFooterWrapper<>(missionAdapter);
        mMissionAdapterWrapper.addHeaderView(initDailyMissionTitleView());
        mArgbEvaluator = new ArgbEvaluator();
    }

    @Override
    public void initViews() {
        AppBars.AppBarTranslucent(this);
        AppBars.StatusBarLightStyle(this);
        AppBars.NavigationBarLightStyle(this);
        initTitleView();
        initContentView();
    }

    private void initContentView() {
        // Fades the title bar background in as the content scrolls
        mBinding.svContent.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Guards against scroll events arriving when the bar binding is absent.
            if (mBinding.viewBar == null) {
                return;
            }
            int mh = RmConstants.MEDAL.TITLE_BAR_HEIGHT;
            // Clamps the scroll to the bar height; for example, a height of 200 and scrollY 50
            // give alpha 0.25, and any scrollY of 200 or more gives 1.
            mh = scrollY > mh ? mh : scrollY;
            float alpha = Math.abs(mh / (float) RmConstants.MEDAL.TITLE_BAR_HEIGHT);
            // Blends from the transparent colour at alpha 0 to solid white at alpha 1.
            int color = (int) mArgbEvaluator.evaluate(alpha, getResources().getColor(R.color.color_00ffffff), getResources().getColor(com.lanmenix.share.R.color.color_ffffff));
            mBinding.viewBar.setBackgroundColor(color);
        });
        // Vertical scrolling is turned off so the list lays out all its rows and the outer
        // NestedScrollView does all the scrolling.
        mBinding.xrvPoint.setLayoutManager(new FixedLinearLayoutManager(this, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Pull-to-refresh and load-more are off because the whole list arrives in one callback.
        mBinding.xrvPoint.setEnableRefresh(false);
        mBinding.xrvPoint.setEnableLoadMore(false);
        mBinding.xrvPoint.setAdapter(mRankingAdapterWrapper);
        mBinding.xrvMission.setLayoutManager(new FixedLinearLayoutManager(this, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mBinding.xrvMission.setAdapter(mMissionAdapterWrapper);
        mBinding.xrvMission.setEnableRefresh(false);
        mBinding.xrvMission.setEnableLoadMore(false);
    }

    private void initTitleView() {
        int statusBarHeight = AppBars.StatusBarHeight(this);
        int mHeight = ResHelper.getDimensionPixelOffsets(com.lanmenix.share.R.dimen.dp_51);
        // The app bar is translucent, so the title bar is padded by the status bar height and kept
        // at least 51dp tall below it.
        mBinding.viewBar.setPadding(0, statusBarHeight, 0, 0);
        mBinding.viewBar.setMinimumHeight(statusBarHeight + mHeight);
        mBinding.viewBar.setOnBackListener(v -> finish());
        mBinding.viewBar.setTitleText(R.string.str_points);
        mBinding.viewBar.setBackIvResource(R.drawable.ic_back_black);
        mBinding.viewBar.setTitleTextColorId(com.lanmenix.share.R.color.color_000000);
        ConstraintLayout.LayoutParams mParams = (ConstraintLayout.LayoutParams) mBinding.ivMedalIcon.getLayoutParams();
        // Pushes the medal icon below the status bar as well, since content draws under it.
        mParams.setMargins(0, statusBarHeight + ResHelper.getDimensionPixelOffsets(com.lanmenix.base.R.dimen.dp_38), 0, 0);
        mBinding.ivMedalIcon.setLayoutParams(mParams);
        // Shows a count of 0 until refreshRankData supplies the real number of entries.
        mBinding.tvRankHint.setText(getString(R.string.str_points_rank_status_hint, "0"));
        mBinding.tvUpdate.setOnClickListener(v -> MyMissionActivity.start(PointsActivity.this));
    }

    private View initRankingTitleView() {
        // Inflates the same row layout as the items so the header columns line up with the data
        // columns.
        View mTitleView = getLayoutInflater().inflate(R.layout.item_ranking, null, false);
        mTitleView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        TextView rank = mTitleView.findViewById(R.id.tv_name);
        rank.setText(getString(R.string.str_level_ranking));
        // setHeight takes pixels, so this header row is 60px tall regardless of screen density.
        rank.setHeight(60);
        rank.setTextSize(14f);
        rank.setTypeface(Typeface.DEFAULT_BOLD);
        TextView reward = mTitleView.findViewById(R.id.tv_point);
        reward.setText(getString(R.string.str_points));
        reward.setTextSize(14f);
        reward.setTypeface(Typeface.DEFAULT_BOLD);
        return mTitleView;
    }

    private View initDailyMissionTitleView() {
        View mTitleView = getLayoutInflater().inflate(R.layout.item_daily_mission, null, false);
        mTitleView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        TextView mission = mTitleView.findViewById(R.id.tv_mission);
        mission.setText(getString(R.string.str_daily_mission));
        mission.setTextSize(14f);
        mission.setTypeface(Typeface.DEFAULT_BOLD);
        TextView point = mTitleView.findViewById(R.id.tv_point);
        point.setText(getString(R.string.str_points));
        point.setTextSize(14f);
        point.setTypeface(Typeface.DEFAULT_BOLD);
        TextView limit = mTitleView.findViewById(R.id.tv_limit);
        limit.setText(getString(R.string.str_daily_limit));
        limit.setTextSize(14f);
        limit.setTypeface(Typeface.DEFAULT_BOLD);
        return mTitleView;
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, PointsActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void setPresent(BasePresent present) {
        // Any presenter that is not a PointsPresent throws ClassCastException here.
        mPresent = (PointsPresent) present;
    }

    @Override
    public void toastErrorMessage(String message) {
        ToastUtils.showToast(message);
    }

    @Override
    public void refreshUserRankData(UserRankEntity data) {
        // The url stays empty when the current rank or its medal is missing; the placeholder
        // colour is passed for both the loading and the error image.
        String url = "";
        if (data.currentRank != null) {
            if (data.currentRank.medal != null) {
                url = data.currentRank.medal.iconUrl;
            }
        }
        int placeHolder = ImageUtils.getImgPlaceHolderColorRes(PointsActivity.this);
        ImageLoader2.getInstance().loadImage(PointsActivity.this, url, mBinding.ivMedalIcon, placeHolder, placeHolder);
        mBinding.tvPointNum.setText(String.valueOf(data.growthValue));
        // With no next rank the hint is hidden.
        if (data.nextRank == null) {
            mBinding.tvHint.setVisibility(View.GONE);
        } else {
            mBinding.tvHint.setVisibility(View.VISIBLE);
            // startPoint is a string, so a non-numeric value throws NumberFormatException; for
            // example, startPoint "500" and growth 320 give 180 points to go.
            int toPoint = Integer.parseInt(data.nextRank.startPoint) - data.growthValue;
            mBinding.tvHint.setText(getString(R.string.str_point_hint, String.valueOf(toPoint), data.nextRank.rankName));
        }
    }

    @Override
    public void refreshRankData(List<RankingEntity> data) {
        // state 4: content shown
        mBinding.viewBasePoint.setState(4);
        // A null list still ends the loading state but keeps the previous rows and rank hint.
        mBinding.xrvPoint.setVisibility(View.VISIBLE);
        if (data == null) return;
        // The hint reports how many ranking entries arrived.
        mBinding.tvRankHint.setText(getString(R.string.str_points_rank_status_hint, String.valueOf(data.size())));
        mRankings.clear();
        mRankings.addAll(data);
        mRankingAdapterWrapper.notifyDataSetChanged();
    }

    @Override
    public void updateGrowthValue(int value) {
        // Only the number changes; the next-rank hint keeps the value from the last
        // refreshUserRankData.
        mBinding.tvPointNum.setText(String.valueOf(value));
    }

    @Override
    public void refreshDailyMission(List<MissionEntity> dataList) {
        mBinding.viewBaseMission.setState(4);
        mBinding.xrvMission.setVisibility(View.VISIBLE);
        // A null list ends loading but leaves the current missions unchanged.
        if (dataList == null) return;
        mMissions.clear();
        mMissions.addAll(dataList);
        mMissionAdapterWrapper.notifyDataSetChanged();
    }
}
