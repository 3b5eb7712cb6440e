package com.android.realme2.mine.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.android.realme.annotation.RmPage;
import com.android.realme.databinding.ActivityMedalBinding;
import com.android.realme.repository.base.UserRepository;
import com.android.realme.utils.LayoutUtils;
import com.android.realme.utils.ResHelper;
import com.android.realme2.app.base.BaseFragment;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.common.entity.MedalEntity;
import com.android.realme2.common.util.ViewPagerUtils;
import com.android.realme2.home.model.entity.CheckInStatusEntity;
import com.android.realme2.home.model.entity.MineInfoEntity;
import com.android.realme2.mine.contract.MedalContract;
import com.android.realme2.mine.present.MedalPresent;
import com.android.realme2.mine.view.adapter.MedalTypeNavigatorAdapter;
import com.android.realme2.utils.AppBars;
import com.android.realme2.widget.VpAdapter2;
import com.google.android.material.appbar.AppBarLayout;
import com.lanmenix.base.R;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.util.StringUtils;
import com.lanmenix.base.util.ThemeUtils;
import com.android.realme2.utils.task.Tasks;
import com.lanmenix.base.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * <p>Title:勋章页面</p>
 */
@RmPage(pid = "Medal page")
public class MedalActivity extends MedalParentActivity<ActivityMedalBinding> implements MedalContract.View {

    private final List<String> mTypes = new ArrayList<>();
    private final List<BaseFragment> mFragments = new ArrayList<>();
    private VpAdapter2 mVpAdapter;
    private MedalPresent mPresent;
    private boolean mIsMyMedal = false;

    private void initContentView() {
        ViewPagerUtils.changeViewPagerTouchSlop(mBinding.vpContent);
        mBinding.vpContent.setLayoutDirection(LayoutUtils.isRtl() ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        mBinding.vpContent.setAdapter(mVpAdapter);
        mBinding.vpContent.setOffscreenPageLimit(2);
        mBinding.vpContent.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                mBinding.miType.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                mBinding.miType.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mBinding.miType.onPageSelected(position);
            }
        });
        initTypeIndicator();
        mBinding.xrvBase.setOnRefreshListener(refreshLayout -> {
            mPresent.resetAwardMedalNum();
            mPresent.getUserDetail(mIsMyMedal);
        });
        mBinding.viewAppbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            if (mBinding == null) {
                return;
            }
            //计算滑动监听
            float verticalOffsetAbs = Math.abs((float) verticalOffset);
            float appBarLayoutTotalScroll = verticalOffsetAbs / appBarLayout.getTotalScrollRange();
            //用户信息透明度
            mBinding.clHeader.setAlpha(1 - appBarLayoutTotalScroll);
        });
    }

    private void initStatusBar() {
        if (ThemeUtils.isDarkMode(this)) {
            AppBars.StatusBarLightStyle(this);
        } else {
            AppBars.StatusBarDarkStyle(this);
        }
        AppBars.NavigationBarColor(this, Color.BLACK);
    }

    private void initTitleView() {
        int statusBarHeight = AppBars.StatusBarHeight(this);
        int appBarHeight = ResHelper.getDimensionPixelOffsets(R.dimen.dp_207);
        int toolbarHeight = ResHelper.getDimensionPixelOffsets(com.lanmenix.share.R.dimen.dp_50);
        int toolbarCloseHeight = ResHelper.getDimensionPixelOffsets(com.lanmenix.share.R.dimen.dp_48);
        int toolbarMargin = ResHelper.getDimensionPixelOffsets(R.dimen.dp_5);
        View toolbarLayout = mBinding.toolbarLayout;
        View tbTitle = mBinding.tbTitle;
        //header
        mBinding.viewAppbar.getLayoutParams().height = statusBarHeight + appBarHeight;
        //工具栏
        toolbarLayout.getLayoutParams().height = (appBarHeight - toolbarCloseHeight) + statusBarHeight;
        //title
        tbTitle.setPadding(0, statusBarHeight, 0, 0);
        ViewGroup.LayoutParams layoutParams = tbTitle.getLayoutParams();
        layoutParams.height = statusBarHeight + toolbarHeight + toolbarMargin;
        //titlebar
        mBinding.viewBar.setBackIvResource(com.android.realme.R.drawable.ic_back_white);
        mBinding.viewBar.setTitleTextColorId(com.android.realme.R.color.medal_font);
        mBinding.viewBar.setOnBackListener(v -> finish());
        ConstraintLayout.LayoutParams avatarParams = (ConstraintLayout.LayoutParams) mBinding.ivAvatar.getLayoutParams();
        avatarParams.setMargins(ResHelper.getDimensionPixelOffsets(com.lanmenix.share.R.dimen.dp_16), statusBarHeight + toolbarHeight + ResHelper.getDimensionPixelOffsets(com.lanmenix.share.R.dimen.dp_24), 0, 0);
        mBinding.ivAvatar.setLayoutParams(avatarParams);
        updateTitleNum(0);
    }

    public static void start(Context context, @NonNull String userId) {
        context.startActivity(intentFor(context, userId));
    }

    public static void start(Context context) {
        context.startActivity(intentFor(context));
    }

    /**
     * 使用当前登录用户id
     */
    public static Intent intentFor(Context context) {
        return intentFor(context, UserRepository.get().getUserId());
    }

    /**
     * 查看用户勋章列表
     *
     * @param userId 用户id
     */
    public static Intent intentFor(Context context, @NonNull String userId) {
        Intent intent = new Intent(context, MedalActivity.class);
        intent.putExtra("", userId);
        return intent;
    }

    private void updateTitleNum(int number) {
        mBinding.viewBar.setTitleText(getString(com.android.realme.R.string.str_my_medal_title, String.valueOf(number)));
        if (mPresent.getUserName() != null) {
            mBinding.tvAward.setText(getString(com.android.realme.R.string.str_my_medal_award, mPresent.getUserName(), String.valueOf(number)));
        }
    }


    @Override
    public void getDataByFirst() {
        super.getDataByFirst();
        mPresent.getUserDetail(mIsMyMedal);
        if (mIsMyMedal) {
            mPresent.readMedal();
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        getLifecycle().addObserver(new MedalPresent(this));
        //获取用户id
        String userId = getIntent().getStringExtra("");
        mIsMyMedal = UserRepository.get().isLogined() && TextUtils.equals(UserRepository.get().getUserId(), userId);
        //头部tabLayout初始化
        mTypes.add(getString(mIsMyMedal ? com.android.realme.R.string.str_mine_medal_title : com.android.realme.R.string.str_all_medals));
        mTypes.add(getString(com.android.realme.R.string.str_check_in_title));
        mTypes.add(getString(com.android.realme.R.string.str_community_medals));
        mFragments.add(new MyMedalFragment());
        mFragments.add(new CheckInMedalFragment());
        mFragments.add(new CommunityMedalFragment());
        mPresent.setUserId(userId);
        mVpAdapter = new VpAdapter2<>(this, mFragments);
    }

    @Override
    public void initTypeIndicator() {
        CommonNavigator mTypeCommonNavigator = new CommonNavigator(this);
        mTypeCommonNavigator.setReselectWhenLayout(false);
        mTypeCommonNavigator.setAdjustMode(true);
        mTypeCommonNavigator.setAdapter(new MedalTypeNavigatorAdapter(mTypes, position -> {
            if (mBinding != null) {
                mBinding.vpContent.setCurrentItem(position);
            }
        }));
        final int padding = getResources().getDimensionPixelOffset(com.lanmenix.share.R.dimen.dp_36);
        mTypeCommonNavigator.setLeftPadding(padding);
        mTypeCommonNavigator.setRightPadding(padding);
        mBinding.miType.setNavigator(mTypeCommonNavigator);
    }

    @Override
    public void initViews() {
        getWindow().setBackgroundDrawableResource(com.lanmenix.share.R.color.transparent);
        AppBars.AppBarTranslucent(this);
        initTitleView();
        initContentView();
        Tasks.handler().postDelayed(() -> AppBars.StatusBarDarkStyle(MedalActivity.this), 300);
    }

    @Override
    public boolean isMyMedalActivity() {
        return TextUtils.equals(mPresent.getUserId(), UserRepository.get().getUserId());
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        initStatusBar();
    }

    @Override
    public void onReadNewMedal() {
        setResult(Activity.RESULT_OK);
    }

    @Override
    public void refreshAwardMedalNum(int size) {
        updateTitleNum(size);
    }

    @Override
    public void refreshContentData(CheckInStatusEntity statusEntity, List<MedalEntity> usualMedals, List<MedalEntity> communityMedals) {
        //重制打卡勋章数据
        List<Object> checkInMedalList = new ArrayList<>();
        checkInMedalList.add(statusEntity);
        if (usualMedals != null) {
            checkInMedalList.addAll(usualMedals);
        }
        //拷贝社区勋章数据
        List<MedalEntity> communityMedalList = new ArrayList<>(communityMedals);
        ((CheckInMedalFragment) mFragments.get(1)).refreshData(checkInMedalList);
        //通知数据更新
        ((CommunityMedalFragment) mFragments.get(2)).refreshData(communityMedalList);
        mBinding.xrvBase.finishRefresh();
    }

    @Override
    public void refreshMyMedals(List<MedalEntity> list) {
        ((MyMedalFragment) mFragments.get(0)).refreshData(list);
    }

    @Override
    public void refreshUserInfo(MineInfoEntity info) {
        ImageLoader2.getInstance().loadImage(this, info.avatar, mBinding.ivAvatar, com.android.realme.R.drawable.ic_avatar_default, com.android.realme.R.drawable.ic_avatar_default);
        //认证标识显示
        mBinding.ivAuth.setVisibility(info.isAuthUser() ? View.VISIBLE : View.GONE);
        mBinding.ivAuth.setImageResource(com.realmecomm.app.R.drawable.comm_selector_certification);
        if (!info.isAuthUser() && StringUtils.isEqual(info.grayState, "")) {
            mBinding.ivAuth.setVisibility(View.VISIBLE);
            mBinding.ivAuth.setSelected(true);
        } else {
            mBinding.ivAuth.setVisibility(info.isAuthUser() ? View.VISIBLE : View.GONE);
            if (info.isCertificationUser()) {
                mBinding.ivAuth.setImageResource(com.android.realme.R.drawable.ic_vip_certification);
            } else {
                mBinding.ivAuth.setSelected(false);
            }
        }
        mBinding.tvName.setText(info.username);
    }

    @Override
    public void setPresent(BasePresent present) {
        mPresent = (MedalPresent) present;
    }

    @Override
    public void toastErrorMessage(String message) {
        ToastUtils.showToast(message);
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
    protected ActivityMedalBinding getViewBinding(LayoutInflater inflater) {
        return ActivityMedalBinding.inflate(inflater);
    }
}
