/*
 * Shows the user's missions in a pull-to-refresh screen and handles what each mission row asks
 * for. The presenter loads missions and calls back refreshList, which replaces the contents of
 * mMissions, or loadList, which appends to it; the same list instance is given to the adapter.
 * Adapter actions reach doMissionNow and onClaimReward. A claim shows a loading dialog that
 * onReward or toastErrorMessage hides. Scrolling fades the title bar's background over the first
 * TITLE_BAR_HEIGHT pixels. init creates mMissionAdapter and mArgbEvaluator, and initContentView
 * and the scroll listener use them, so init has to run first.
 */
package com.android.realme2.mine.view;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.android.realme.R;
import com.android.realme.annotation.RmPage;
import com.android.realme.databinding.ActivityMyMissionBinding;
import com.android.realme.utils.RedirectUtils;
import com.android.realme.utils.ResHelper;
import com.android.realme.utils.helper.AnalyticsHelper;
import com.android.realme.utils.helper.LanguageHelper;
import com.android.realme.view.widget.FixedLinearLayoutManager;
import com.android.realme.view.widget.decoration.BottomDecoration;
import com.android.realme2.app.base.BaseActivity;
import com.android.realme2.app.base.RmConstants;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.common.util.LoadingHelper;
import com.android.realme2.home.view.CheckInActivity;
import com.android.realme2.mine.contract.MyMissionContract;
import com.android.realme2.mine.model.entity.MissionEntity;
import com.android.realme2.mine.present.MyMissionPresent;
import com.android.realme2.mine.view.adapter.MyMissionAdapter;
import com.android.realme2.utils.AppBars;
import com.lanmenix.base.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

@RmPage(pid = "Task page")
public class MyMissionActivity extends BaseActivity<ActivityMyMissionBinding> implements
        MyMissionContract.View {
    /**
     * Final and only changed in place with clear and addAll, so the instance passed to the adapter
     * in init stays the one being filled.
     */
    private final List<MissionEntity> mMissions = new ArrayList<>();
    /**
     * Assigned only in setPresent and null until then; refresh, resume, first load and claim all
     * call through it.
     */
    private MyMissionPresent mPresent;
    private ArgbEvaluator mArgbEvaluator;
    private MyMissionAdapter mMissionAdapter;

    /**
     * 任务奖励描述文本
     *
     * @param missionEntity 任务
     * @return 文本描述
     */
    private String formatAward(MissionEntity missionEntity) {
        // Each positive reward adds its text plus a space, in a fixed order: growth value, points,
        // check-in cards. For example, growthValue 5, points "10" and one card give the scores
        // text, a space, the points text, a space, then the card text.
        StringBuilder reward = new StringBuilder();
        int scores = missionEntity.growthValue;
        if (scores > 0) {
            reward.append(getString(R.string.str_add_scores, String.valueOf(scores)));
            reward.append(" ");
        }
        // points is a string: empty or null skips it, and text that is not an integer makes
        // parseInt throw NumberFormatException.
        if (!TextUtils.isEmpty(missionEntity.points) && Integer.parseInt(
                missionEntity.points) > 0) {
            reward.append(getString(R.string.str_add_points, missionEntity.points));
            reward.append(" ");
        }
        if (missionEntity.awardCheckInCard > 0) {
            // In the Egypt region, check-in cards add no text even when awarded.
            if (!LanguageHelper.get().isEgyptRegion()) {
                reward.append(getString(R.string.str_add_check_in_card,
                        missionEntity.awardCheckInCard));
            }

        }
        return reward.toString();
    }

    private void handleRedirect(MissionEntity entity) {
        RedirectUtils.redirectTo(this, entity.redirectType, entity.redirectTo);
    }

    private void initContentView() {
        mBinding.svContent.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // The listener can fire after the binding is gone, so it returns early when mBinding
            // is null.
            if (mBinding == null) {
                return;
            }
            int maxBarHeight = RmConstants.MEDAL.TITLE_BAR_HEIGHT;
            // Scroll is clamped to the bar height and scaled to 0..1. If the height were 200,
            // scrollY 50 gives 0.25, and any scrollY of 200 or more gives 1.
            float progress = Math.abs(1f * (scrollY > maxBarHeight ? maxBarHeight : scrollY)
                    / maxBarHeight);

            int endColor = getResources().getColor(R.color.color_00ffffff);
            int startColor = getResources().getColor(com.lanmenix.share.R.color.color_ffffff);

            // ArgbEvaluator returns its first color at fraction 0 and its second at 1. The bar
            // therefore starts as color_00ffffff at the top and reaches color_ffffff once progress
            // hits 1.
            int evaluate = (int) mArgbEvaluator.evaluate(progress,
                    endColor, startColor);

            mBinding.viewBar.setBackgroundColor(evaluate);
        });

        mBinding.viewRefresh.setEnableRefresh(true);
        // Pull-to-refresh reloads the whole list through the presenter.
        mBinding.viewRefresh.setXRefreshViewListener(() -> mPresent.getMissionType());

        RecyclerView mRvMission = mBinding.rvMission;
        int dimensionPixelOffset = getResources().getDimensionPixelOffset(
                com.lanmenix.share.R.dimen.dp_24);
        mRvMission.addItemDecoration(new BottomDecoration(dimensionPixelOffset));
        mRvMission.setLayoutManager(
                new FixedLinearLayoutManager(this, RecyclerView.VERTICAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });

        mRvMission.setAdapter(mMissionAdapter);
    }

    private void initTitleView() {
        int statusBarHeight = AppBars.StatusBarHeight(this);
        int barHeight = ResHelper.getDimensionPixelOffsets(com.lanmenix.share.R.dimen.dp_51);


        // Top padding keeps the title below the status bar, because initViews makes the app bar
        // translucent before this runs.
        mBinding.viewBar.setPadding(0, statusBarHeight, 0, 0);
        mBinding.viewBar.setMinimumHeight(statusBarHeight + barHeight);
        mBinding.viewBar.setTitleText(R.string.str_mission_title);
        mBinding.viewBar.setOnBackListener(v -> finish());
        mBinding.viewBar.setBackIvResource(R.drawable.ic_back_black);
        mBinding.viewBar.setTitleTextColorId(com.lanmenix.share.R.color.color_000000);


        View viewBase = mBinding.viewBase;
        ConstraintLayout.LayoutParams baseParams =
                (ConstraintLayout.LayoutParams) viewBase.getLayoutParams();
        // Places viewBase under the bar: status bar height plus dp_51 bar height plus dp_7 gap.
        // switchMissionType later overwrites this top margin.
        baseParams.setMargins(0,
                barHeight + statusBarHeight
                        + ResHelper.getDimensionPixelOffsets(com.lanmenix.base.R.dimen.dp_7), 0, 0);
        viewBase.setLayoutParams(baseParams);
    }

    /**
     * Returns the intent without starting it, for callers that launch it themselves.
     */
    public static Intent intentFor(Context context) {
        return new Intent(context, MyMissionActivity.class);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MyMissionActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void doMissionNow(int position, MissionEntity missionEntity) {
        // Skips null missions and positions greater than the list size. Beyond this check,
        // position is not used.
        if (position > mMissions.size() || missionEntity == null) {
            return;
        }
        // Missions whose behavior is "check_in" open the check-in screen. Every other mission
        // follows its redirectType and redirectTo.
        if ("check_in".equals(missionEntity.behavior)) {
            CheckInActivity.start(this);
        } else {
            handleRedirect(missionEntity);
        }
    }

    @Override
    protected ActivityMyMissionBinding getViewBinding(LayoutInflater inflater) {
        return ActivityMyMissionBinding.inflate(inflater);
    }

    @Override
    public void getDataByFirst() {
        super.getDataByFirst();
        // Initial fetch. Later fetches come from pull-to-refresh and onResume.
        mPresent.getMissionType();
    }

    public MyMissionPresent getPresent() {
        return mPresent;
    }

    @Override
    public void init(Bundle bundle) {
        // The presenter instance is not kept here; mPresent is filled only when setPresent is
        // called.
        getLifecycle().addObserver(new MyMissionPresent(this));
        mMissionAdapter = new MyMissionAdapter(this, R.layout.item_my_mission, mMissions, true);
        mMissionAdapter.setOwner(this);
        mArgbEvaluator = new ArgbEvaluator();
    }

    @Override
    public void initViews() {
        AppBars.AppBarTranslucent(this);
        AppBars.StatusBarLightStyle(this);
        AppBars.NavigationBarLightStyle(this);
        getWindow().setBackgroundDrawableResource(R.color.color_f7f7f7);
        initTitleView();
        initContentView();
    }

    @Override
    public void loadList(List<MissionEntity> missions) {
        // Appends without clearing; use refreshList to replace the contents.
        mMissions.addAll(missions);
        mMissionAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClaimReward(int position, MissionEntity missionEntity) {
        if (missionEntity == null) {
            return;
        }
        AnalyticsHelper.get().logClickEventWithParam("Personal_Center",
                "Personal_Center_Success_My_Missions", "empty", missionEntity.name);
        // This dialog stays up until onReward or toastErrorMessage hides it.
        LoadingHelper.showMaterLoading(this, getString(R.string.str_loading));
        mPresent.claimMissionReward(position, missionEntity);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mBinding != null) {
            // Sets bg_mission again so the drawable is resolved under the new configuration.
            mBinding.ivBg.setImageResource(R.drawable.bg_mission);
        }
    }

    @Override
    public void onGetGrowthValue(MissionEntity missionEntity) {
        ToastUtils.showToast(formatAward(missionEntity));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches only when missions are already shown, leaving the first load to
        // getDataByFirst. This updates mission states after returning from a check-in or redirect.
        if (!mMissions.isEmpty()) {
            mPresent.getMissionType();
        }
    }

    @Override
    public void onReward(int position) {
        // Positions at or past the end are ignored, and then the loading dialog also stays
        // visible.
        if (position >= mMissions.size()) {
            return;
        }
        LoadingHelper.hideMaterLoading();
        // Marks the reward as claimed locally and redraws only that row, without refetching.
        mMissions.get(position).isGetReward = true;
        mMissionAdapter.notifyItemChanged(position);
    }

    @Override
    public void refreshList(List<MissionEntity> missions) {
        // Cleared and refilled in place so the adapter's list instance stays the same.
        mMissions.clear();
        mMissions.addAll(missions);

        mMissionAdapter.notifyDataSetChanged();
    }

    @Override
    public void setPresent(BasePresent present) {
        mPresent = (MyMissionPresent) present;
    }

    @Override
    public void showEmptyView(boolean isRefresh) {
        // Empty and success both set viewBase to the same state value, 4. Only the empty case with
        // isRefresh also clears the list.
        mBinding.viewRefresh.setEnableRefresh(true);
        if (isRefresh) {
            mMissions.clear();
            mMissionAdapter.notifyDataSetChanged();
            mBinding.viewRefresh.finishRefresh();
        }
        mBinding.viewBase.setState(4);
    }

    @Override
    public void showErrorView(boolean isRefresh, String msg) {
        mBinding.viewRefresh.setEnableRefresh(true);
        // On error the current list is kept; the refresh indicator is stopped and the message is
        // toasted.
        if (isRefresh) {
            mBinding.viewRefresh.finishRefresh();
        }
        ToastUtils.showToast(msg);
    }

    @Override
    public void showLoadingView() {

    }

    @Override
    public void showSuccessView(boolean isRefresh, boolean hasData) {
        mBinding.viewRefresh.setEnableRefresh(true);
        if (isRefresh) {
            mBinding.viewRefresh.finishRefresh();
        }
        mBinding.viewBase.setState(4);
    }

    @Override
    public void switchMissionType(boolean newUser) {
        // newUser is not read, so every call applies the same layout: bg_mission background, a
        // dp_88 top margin that replaces the one from initTitleView, and the coin group hidden.
        ConstraintLayout.LayoutParams baseParams =
                (ConstraintLayout.LayoutParams) mBinding.viewBase.getLayoutParams();
        Group groupCoin = mBinding.groupCoin;

        mBinding.ivBg.setImageDrawable(ResHelper.getDrawable(R.drawable.bg_mission));
        mBinding.ivBg.setClickable(false);
        baseParams.topMargin = getResources().getDimensionPixelOffset(
                com.lanmenix.base.R.dimen.dp_88);
        mBinding.viewBase.setLayoutParams(baseParams);
        groupCoin.setVisibility(View.GONE);
    }

    @Override
    public void toastErrorMessage(String errMsg) {
        // Also used when a claim fails, so it hides the dialog shown in onClaimReward.
        LoadingHelper.hideMaterLoading();
        ToastUtils.showToast(errMsg);
    }

    @Override
    public boolean isDealEdgeTop() {
        return false;
    }

    @Override
    public boolean isDealEdgeBottom() {
        return true;
    }
}
