/*
 * Hosts a ranking screen that pages between three LeaderBoardFragment lists (all time, last month,
 * yesterday) and shows a fixed card with the signed-in user's own rank. Fragments are created in
 * init, added to the pager in initViews, and kept in step with the tab indicator through a
 * page-change callback and the navigator's click handler. Whenever a page is selected, the
 * matching fragment is asked for the user's rank info, and it reports back through
 * updateUserLeaderBoardInfo, which stores the entity and fills the card. The post button and the
 * login round-trip reuse the same refresh path once the user has signed in.
 */
package com.android.realme2.photography.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.android.realme.R;
import com.android.realme.annotation.RmPage;
import com.android.realme.databinding.ActivityLeaderBoardBinding;
import com.android.realme.repository.base.UserRepository;
import com.android.realme.utils.LayoutUtils;
import com.android.realme.utils.LeaderBoardUtils;
import com.android.realme2.app.base.BaseActivity;
import com.android.realme2.app.base.Config;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.common.util.FullFunctionHelper;
import com.android.realme2.common.util.ViewPagerUtils;
import com.android.realme2.common.widget.CommonBackBar;
import com.android.realme2.home.view.LoginActivity;
import com.android.realme2.mine.view.HomepageActivity;
import com.android.realme2.photography.contract.LeaderBoardRoomContract;
import com.android.realme2.photography.model.entity.LeaderBoardEntity;
import com.android.realme2.photography.view.adapter.LeaderBoardNavigatorAdapter;
import com.android.realme2.post.view.PublishActivity;
import com.android.realme2.utils.AppBars;
import com.android.realme2.widget.VpAdapter2;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.base.util.ThemeUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

@RmPage(pid = "Ranking page")
public class LeaderBoardActivity extends BaseActivity<ActivityLeaderBoardBinding> implements LeaderBoardRoomContract.View {
    /**
     * The three pages, one per ranking period; each is built once in init with a "type" argument
     * of 1, 2 or 3.
     */
    private LeaderBoardFragment mAllTimeFragment;
    private LeaderBoardFragment mLastMothFragment;
    private LeaderBoardFragment mYesterdayFragment;

    /**
     * Pager pages in display order (all time, last month, yesterday); filled by initViewPager, so
     * positions 0 to 2 match the switch in getSelectUpdateInfo.
     */
    private final List<LeaderBoardFragment> mFragments = new ArrayList<>();
    private VpAdapter2<LeaderBoardFragment> mVpAdapter;

    /**
     * Last rank entity received for the user card; read by the avatar click, and null until the
     * first update arrives, in which case the click does nothing.
     */
    private LeaderBoardEntity mEntity;

    /**
     * Forwards every ViewPager2 scroll event to the tab indicator so its highlight follows swipes;
     * a settled page also triggers a rank refresh for that page.
     */
    private ViewPager2.OnPageChangeCallback createPageChangeListener() {
        return new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                mBinding.miTab.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                mBinding.miTab.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mBinding.miTab.onPageSelected(position);
                getSelectUpdateInfo(position);
            }
        };
    }

    private LeaderBoardNavigatorAdapter getLeaderBoardNavigatorAdapter() {
        // Tab clicks arrive with the tab index; the null check covers clicks after the binding has
        // been released.
        return new LeaderBoardNavigatorAdapter(integer -> {
            if (mBinding == null) {
                return;
            }
            mBinding.vpContent.setCurrentItem(integer);
            getSelectUpdateInfo(integer);
        });
    }

    /**
     * 根据当前页面位置，刷新用户排行信息
     * 0:全部
     * 1:上月
     * 2:昨日
     */
    private void getSelectUpdateInfo(int position) {
        // Rank info exists only for a signed-in user, so nothing is requested otherwise; positions
        // outside 0 to 2 fall through the switch and do nothing.
        if (!UserRepository.get().isLogined()) {
            return;
        }
        switch (position) {
            case 0:
                mAllTimeFragment.getLeaderInfoData();
                break;
            case 1:
                mLastMothFragment.getLeaderInfoData();
                break;
            case 2:
                mYesterdayFragment.getLeaderInfoData();
                break;

        }
    }

    public static Intent intentFor(Context context) {
        return new Intent(context, LeaderBoardActivity.class);
    }

    @Override
    protected ActivityLeaderBoardBinding getViewBinding(LayoutInflater inflater) {
        return ActivityLeaderBoardBinding.inflate(inflater);
    }

    @Override
    public boolean isDealEdgeBottom() {
        return true;
    }

    @Override
    public boolean isDealEdgeTop() {
        return false;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The adapter is built on the still-empty fragment list; the pages are added later in
        // initViewPager, before setAdapter.
        mVpAdapter = new VpAdapter2<>(this, mFragments);
        Bundle alltimeBundle = new Bundle();
        Bundle lastMothBundle = new Bundle();
        Bundle yesterdayBundle = new Bundle();
        // Null checks keep any existing fragment; only new ones get arguments. Types map 1 to all
        // time, 2 to last month and 3 to yesterday, which the fragment passes to its presenter.
        if (null == mAllTimeFragment) {
            mAllTimeFragment = new LeaderBoardFragment();
            alltimeBundle.putInt("type", 1);
            mAllTimeFragment.setArguments(alltimeBundle);
        }
        if (null == mLastMothFragment) {
            mLastMothFragment = new LeaderBoardFragment();
            lastMothBundle.putInt("type", 2);
            mLastMothFragment.setArguments(lastMothBundle);
        }
        if (null == mYesterdayFragment) {
            mYesterdayFragment = new LeaderBoardFragment();
            yesterdayBundle.putInt("type", 3);
            mYesterdayFragment.setArguments(yesterdayBundle);
        }
    }

    @Override
    public void initViews() {
        getWindow().setBackgroundDrawableResource(com.lanmenix.share.R.color.white);
        AppBars.AppBarTranslucent(this);
        AppBars.StatusBarLightStyle(this);
        AppBars.NavigationBarLightStyle(this);
        // Order matters: initViewPager needs the fragments from init, and initViewByDarkMode calls
        // miTab.getNavigator(), which only exists once initTabIndicator has run.
        initTitleView();
        initContentView();
        initTabIndicator();
        initViewPager();
        initViewByDarkMode();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-applies the light or dark backgrounds when the system theme changes while the
        // activity stays alive.
        initViewByDarkMode();
    }

    private void initContentView() {
        // The user card and its shadow stay hidden for guests; onLogined shows them after a
        // successful sign-in.
        if (UserRepository.get().isLogined()) {
            mBinding.clFixed.setVisibility(View.VISIBLE);
            mBinding.viewShadow.setVisibility(View.VISIBLE);
        }
        // Placeholder zeros fill the card until the selected page reports the real rank.
        mBinding.tvLikeNum.setText("0");
        mBinding.tvRanking.setText("0");
        mBinding.tvDesc.setText(getString(R.string.str_leader_board_desc, "0"));
        mBinding.ivAvatar.setOnClickListener(v -> toHomepageActivity(mEntity));
        mBinding.tvPost.setOnClickListener(v -> toNewPostActivity());
    }

    /**
     * 初始化标签指示器
     */
    private void initTabIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // With adjust mode off, the tabs keep their own widths rather than being stretched to fill
        // the bar.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(getLeaderBoardNavigatorAdapter());
        mBinding.miTab.setNavigator(commonNavigator);
    }

    /**
     * 初始化标题栏
     */
    private void initTitleView() {
        // Top padding equals the status bar height, because the app bar is made translucent in
        // initViews and content would otherwise sit under the status bar.
        mBinding.llyTitle.setPadding(0, AppBars.StatusBarHeight(this), 0, 0);
        CommonBackBar viewBar = mBinding.viewBar;
        viewBar.setTitleText(getString(R.string.str_leader_board));
        viewBar.setOnBackListener(view -> finish());
    }

    private void initViewPager() {
        mFragments.add(mAllTimeFragment);
        mFragments.add(mLastMothFragment);
        mFragments.add(mYesterdayFragment);
        mBinding.vpContent.setCurrentItem(0);
        // A limit of 3 keeps all three pages alive, so switching tabs does not recreate a fragment
        // or lose its list.
        mBinding.vpContent.setOffscreenPageLimit(3);
        // Turns off the overscroll glow on the pager's first child view, if one exists yet.
        if (mBinding.vpContent.getChildCount() > 0) {
            View child = mBinding.vpContent.getChildAt(0);
            child.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        ViewPagerUtils.changeViewPagerTouchSlop(mBinding.vpContent);
        // Follows the app's RTL setting, so swipe direction matches the reading direction.
        mBinding.vpContent.setLayoutDirection(LayoutUtils.isRtl() ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        mBinding.vpContent.setAdapter(mVpAdapter);
        mVpAdapter.notifyDataSetChanged();
        // Registered after the adapter is set; the first page's rank is therefore not requested
        // here but by later selections.
        mBinding.vpContent.registerOnPageChangeCallback(createPageChangeListener());
    }

    private void initViewByDarkMode() {
        // Redraws the tab titles so their colours follow the current theme.
        mBinding.miTab.getNavigator().notifyDataSetChanged();
        if (ThemeUtils.isDarkMode(this)) {
            mBinding.clFixed.setBackgroundResource(R.drawable.shape_bg_171717_corner_8dp);
            mBinding.clRoot.setBackgroundResource(R.color.color_121212);
            // In dark mode the card keeps only its darker rounded background, so the shadow view
            // is hidden.
            mBinding.viewShadow.setVisibility(View.GONE);
        } else {
            mBinding.clFixed.setBackgroundResource(com.realmecomm.app.R.drawable.comm_shape_bg_white_corner_8dp);
            mBinding.clRoot.setBackgroundResource(R.color.color_f7f7f7);
            mBinding.viewShadow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * These list and state callbacks of the contract are left empty here; each fragment shows its
     * own list and states.
     */
    @Override
    public void loadList(List<LeaderBoardEntity> recentDynList) {
    }

    @Override
    public void refreshList(List<LeaderBoardEntity> recentDynList) {
    }

    @Override
    public void setPresent(BasePresent present) {
    }

    @Override
    public void showLoadingView() {
    }

    @Override
    public void showEmptyView(boolean refresh) {
    }

    @Override
    public void showErrorView(boolean refresh, String message) {
    }

    @Override
    public void showSuccessView(boolean refresh, boolean hasMore) {
    }

    @Override
    public void updateUserLeaderBoardInfo(LeaderBoardEntity leaderBoardEntity) {
        // A null entity is ignored, so the card keeps its previous values.
        if (leaderBoardEntity == null) {
            return;
        }
        mEntity = leaderBoardEntity;
        showUserLeaderBoardInfo(leaderBoardEntity);
    }

    private void showUserLeaderBoardInfo(LeaderBoardEntity leaderBoardEntity) {
        ImageLoader2.getInstance().loadImage(this,
                leaderBoardEntity.avatar,
                mBinding.ivAvatar,
                R.drawable.ic_avatar_default,
                R.drawable.ic_avatar_default);
        mBinding.tvName.setText(leaderBoardEntity.username);
        mBinding.tvLikeNum.setText(LeaderBoardUtils.formatNumber(leaderBoardEntity.totalLikes));
        // sequence is a String and is shown as-is; desc was already worded by the fragment from
        // that rank.
        mBinding.tvRanking.setText(leaderBoardEntity.sequence);
        mBinding.tvDesc.setText(leaderBoardEntity.desc);
    }

    @Override
    public void toastErrorMessage(String errorMsg) {
        ToastUtils.showToast(errorMsg);
    }

    @Override
    public void toHomepageActivity(LeaderBoardEntity entity) {
        // Without a user id there is no profile to open, which also covers avatar taps before any
        // rank data has arrived.
        if (entity == null || entity.userId == null) {
            return;
        }
        startActivity(HomepageActivity.intentFor(this, entity.userId, entity.username));
    }

    @Override
    public void toNewPostActivity() {
        // The full-function check runs first; when it says it must trigger, nothing else happens.
        if (FullFunctionHelper.get().needTriggerFullFunction()) {
            return;
        }
        if (!UserRepository.get().isLogined()) {
            // Guests are sent to login through the result launcher; onLogined decides whether to
            // refresh the card.
            Intent intent = LoginActivity.intentFor(this);
            mResultLauncher.launch(intent, this::onLogined);
            return;
        }
        // The target board comes from Config, with -1 when no board id is stored.
        PublishActivity.start(this,
                Config.getLong("board_id", -1L),
                Config.getString("board_name"),
                "",
                "",
                null);
    }

    /**
     * 点击登录回调
     *
     * @param result 登录
     */
    private void onLogined(ActivityResult result) {
        //登录成功，后去用户信息
        if (result.getResultCode() == RESULT_OK) {
            // After a successful login the card is revealed and the rank for the page currently
            // shown is requested; any other result code leaves the screen unchanged.
            mBinding.clFixed.setVisibility(View.VISIBLE);
            mBinding.viewShadow.setVisibility(View.VISIBLE);
            getSelectUpdateInfo(mBinding.vpContent.getCurrentItem());
        }
    }

    /**
     * Same target as intentFor, but launches the activity directly from the given context.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LeaderBoardActivity.class);
        context.startActivity(intent);
    }
}
