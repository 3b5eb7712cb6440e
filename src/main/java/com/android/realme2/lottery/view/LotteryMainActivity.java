/*
 * Hosts the raffle home screen: a collapsing header with a banner image above two
 * LotteryListFragment pages, "all" and "my", in a ViewPager2. init creates the presenter, the
 * ArgbEvaluator and both fragments with their adapter; initViews then sets up the title bar before
 * the tabs and pager, which use those objects. The two tab buttons and the pager's page callback
 * keep the tab highlight and page in sync in both directions. The app bar offset listener fades
 * the toolbar background and switches the back icon and status bar style at the fully collapsed
 * and fully expanded ends, and the presenter's banner result fills the cover image.
 */
package com.android.realme2.lottery.view;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.android.realme.annotation.RmPage;
import com.android.realme.databinding.ActivityLotteryMainBinding;
import com.android.realme.utils.LayoutUtils;
import com.android.realme2.app.base.BaseActivity;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.common.util.ViewPagerUtils;
import com.android.realme2.lottery.contract.LotteryMainPageContract;
import com.android.realme2.lottery.model.entity.BannerEntity;
import com.android.realme2.lottery.present.LotteryMainPagePresent;
import com.android.realme2.utils.AppBars;
import com.android.realme2.widget.VpAdapter2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.util.ThemeUtils;
import com.lanmenix.share.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

@RmPage(pid = "Lottery home page")
public class LotteryMainActivity extends BaseActivity<ActivityLotteryMainBinding> implements
        LotteryMainPageContract.View {

    /**
     * Page order is fixed by init: index 0 is the "all" list, index 1 the "my" list.
     */
    private final List<LotteryListFragment> mFragments = new ArrayList<>();
    private LotteryMainPagePresent mPresent;
    private VpAdapter2<LotteryListFragment> mVpAdapter;
    /**
     * Blends the toolbar color from the app bar's scroll ratio.
     */
    private ArgbEvaluator mArgbEvaluator;


    @Override
    public boolean isDealEdgeTop() {
        return false;
    }

    @Override
    public boolean isDealEdgeBottom() {
        return true;
    }

    private void initContentView() {
        // Tab clicks set the highlight at once and animate the pager; onPageSelected then applies
        // the same state again.
        mBinding.rlAllTab.setOnClickListener(v -> {
            mBinding.rlAllTab.setSelected(true);
            mBinding.rlMyTab.setSelected(false);
            mBinding.tvAllDraws.getPaint().setFakeBoldText(true);
            mBinding.tvMyDraw.getPaint().setFakeBoldText(false);
            mBinding.vpContent.setCurrentItem(0, true);
        });
        mBinding.rlAllTab.setSelected(true);

        mBinding.rlMyTab.setOnClickListener(v -> {
            mBinding.rlAllTab.setSelected(false);
            mBinding.rlMyTab.setSelected(true);
            mBinding.tvAllDraws.getPaint().setFakeBoldText(false);
            mBinding.tvMyDraw.getPaint().setFakeBoldText(true);
            mBinding.vpContent.setCurrentItem(1, true);
        });

        ViewPagerUtils.changeViewPagerTouchSlop(mBinding.vpContent);
        // Follows the app's RTL setting so page order matches the tab layout.
        mBinding.vpContent.setLayoutDirection(LayoutUtils.isRtl() ? View.LAYOUT_DIRECTION_RTL
                : View.LAYOUT_DIRECTION_LTR);
        mBinding.vpContent.setAdapter(mVpAdapter);
        mBinding.vpContent.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Position 0 highlights the "all" tab; every other position highlights the "my"
                // tab.
                if (position == 0) {
                    mBinding.rlAllTab.setSelected(true);
                    mBinding.rlMyTab.setSelected(false);
                    mBinding.tvAllDraws.getPaint().setFakeBoldText(true);
                    mBinding.tvMyDraw.getPaint().setFakeBoldText(false);
                } else {
                    mBinding.rlAllTab.setSelected(false);
                    mBinding.rlMyTab.setSelected(true);
                    mBinding.tvAllDraws.getPaint().setFakeBoldText(false);
                    mBinding.tvMyDraw.getPaint().setFakeBoldText(true);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Requests the banner once the pager is ready; the result arrives in onGetBannerSuccess.
        mPresent.getBanner();


    }

    private void initTitleView() {
        mBinding.viewAppbar.addOnOffsetChangedListener(
                (AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
                    // The listener can fire after the binding has been released, so it stops early
                    // then.
                    if (mBinding == null) {
                        return;
                    }

                    // verticalOffset runs from 0 down to minus the scroll range, giving a ratio
                    // from 0 (expanded) to 1 (collapsed); with a range of 300, an offset of -150
                    // gives 0.5.
                    float offsetRatio = Math.abs((float) verticalOffset / appBarLayout.getTotalScrollRange());

                    // The ratio blends linearly between the two color resources, so 0.5 gives the
                    // halfway color.
                    int evaluate = (int) mArgbEvaluator.evaluate(offsetRatio,
                            getResources().getColor(com.android.realme.R.color.color_00ffffff), getResources().getColor(
                                    R.color.color_ffffff));
                    mBinding.tbTitle.setBackgroundColor(evaluate);
                    // Title color, back icon and status bar style change only at the exact ends;
                    // in-between offsets keep the last state.
                    if(offsetRatio == 1.0f) {
                        mBinding.viewBar.setTitleTextColor(Color.BLACK);
                        mBinding.viewBar.setBackIvResource(com.android.realme.R.drawable.ic_back_black);
                        AppBars.StatusBarLightStyle(this);

                    } else if(offsetRatio == 0.0f) {
                        mBinding.viewBar.setTitleTextColor(Color.WHITE);
                        mBinding.viewBar.setBackIvResource(com.android.realme.R.drawable.ic_lottery_back_btn);
                        // When expanded, the status bar follows the theme instead of always being
                        // forced light.
                        if(ThemeUtils.useLightStatusBar(this)) {
                            AppBars.StatusBarLightStyle(this);
                        } else {
                            AppBars.StatusBarDarkStyle(this);
                        }


                    }


                });

        CollapsingToolbarLayout.LayoutParams tbLp = (CollapsingToolbarLayout.LayoutParams) mBinding.tbTitle.getLayoutParams();
        // Toolbar height is the status bar height plus the dp_51 dimension, so the bar sits below
        // the translucent status bar.
        int tbHeight =  AppBars.StatusBarHeight(this) + getResources().getDimensionPixelOffset(R.dimen.dp_51);
        // Creates layout params when the view has none; otherwise only the height is changed.
        if(tbLp == null) {
            tbLp = new CollapsingToolbarLayout.LayoutParams(CollapsingToolbarLayout.LayoutParams.MATCH_PARENT, tbHeight);
        } else {
            tbLp.height = tbHeight;
        }
        mBinding.tbTitle.setLayoutParams(tbLp);

        mBinding.viewBar.setOnBackListener(v -> {
            finish();
        });
        // Starts with the expanded-state back icon, matching the zero offset at launch.
        mBinding.viewBar.setBackIvResource(com.android.realme.R.drawable.ic_lottery_back_btn);

    }

    public static Intent intentFor(Context context) {
        return new Intent(context, LotteryMainActivity.class);
    }

    public static void start(Context context) {
        context.startActivity(intentFor(context));
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The presenter is bound to the activity lifecycle; mPresent is assigned through
        // setPresent.
        getLifecycle().addObserver(new LotteryMainPagePresent(this));
        mArgbEvaluator = new ArgbEvaluator();
        // Each fragment gets its tab kind through the "type" argument that LotteryListFragment
        // reads.
        Fragment frg = new LotteryListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "all");
        frg.setArguments(bundle);
        mFragments.add((LotteryListFragment) frg);

        frg = new LotteryListFragment();
        bundle = new Bundle();
        bundle.putString("type", "my");
        frg.setArguments(bundle);
        mFragments.add((LotteryListFragment) frg);

        mVpAdapter = new VpAdapter2<>(this, mFragments);
    }

    @Override
    public void initViews() {
        initTitleView();
        initContentView();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Bar styles are applied before super.onCreate, ahead of the base class's setup.
        AppBars.AppBarTranslucent(this);
        AppBars. NavigationBarLightStyle(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setPresent(BasePresent present) {
        mPresent  = (LotteryMainPagePresent) present;
    }

    @Override
    protected ActivityLotteryMainBinding getViewBinding(LayoutInflater inflate) {
        return ActivityLotteryMainBinding.inflate(inflate);
    }

    @Override
    public void onGetBannerSuccess(BannerEntity bannerEntity) {
        // The img field is a JSON array of strings; only its first entry is loaded into the cover,
        // and a null, empty or empty-array value leaves the cover unchanged.
        if(bannerEntity != null
            && !TextUtils.isEmpty(bannerEntity.getImg())) {
            Type listType = new TypeToken<ArrayList<String>>() {}.getType();
            ArrayList<String> imgArray = new Gson().fromJson(bannerEntity.getImg(), listType);
            if(imgArray != null && !imgArray.isEmpty()) {
                ImageLoader2.getInstance().loadImage(this, imgArray.get(0), mBinding.ivCover);
            }
        }
    }
}
