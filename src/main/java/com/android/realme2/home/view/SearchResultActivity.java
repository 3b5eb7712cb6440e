/*
 * Shows search results for one keyword: a collapsible header for a matched product above a
 * two-page pager of post and user result fragments. The keyword arrives through the "keyword"
 * extra set by start, and searchKeyword replaces it when the header's search box is submitted.
 * Each search asks the presenter for a product and tells both fragments to search. The presenter
 * answers through refreshProductData, which stores the product that the app-bar offset listener
 * reads: with no product it keeps the bar collapsed, and with one it fades colours as the bar
 * scrolls. init builds the adapter that initContentView fills, so init must run before initViews.
 */
package com.android.realme2.home.view;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.android.realme.annotation.RmPage;
import com.android.realme.databinding.ActivitySearchResultBinding;
import com.android.realme.repository.base.UserRepository;
import com.android.realme.utils.LayoutUtils;
import com.android.realme.utils.LinkUtils;
import com.android.realme.utils.RedirectUtils;
import com.android.realme.utils.ResHelper;
import com.android.realme.utils.helper.AnalyticsHelper;
import com.android.realme.utils.helper.LanguageHelper;
import com.android.realme.utils.helper.SearchHistoryHelper;
import com.android.realme.view.adapter.TextWatcherAdapter;
import com.android.realme2.app.base.BaseActivity;
import com.android.realme2.app.base.BaseFragment;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.board.view.BoardDetailActivity;
import com.android.realme2.common.util.CommunityEnvHelper;
import com.android.realme2.common.util.EggHelper;
import com.android.realme2.common.util.OppoAnalyticsUtil;
import com.android.realme2.common.util.ViewPagerUtils;
import com.android.realme2.common.view.BrowserActivity;
import com.android.realme2.home.contract.SearchResultContact;
import com.android.realme2.home.model.entity.SearchProductButtonEntity;
import com.android.realme2.home.model.entity.SearchProductEntity;
import com.android.realme2.home.present.SearchResultPresent;
import com.android.realme2.home.util.LogcatUtils;
import com.android.realme2.lottery.view.LotteryMainActivity;
import com.android.realme2.mine.view.CustomerServiceActivity;
import com.android.realme2.mine.view.FansClubActivity;
import com.android.realme2.mine.view.HomepageActivity;
import com.android.realme2.mine.view.LevelBenefitActivity;
import com.android.realme2.mine.view.PointsCenterActivity;
import com.android.realme2.mine.view.PointsDetailActivity;
import com.android.realme2.photography.view.PhotographyActivity;
import com.android.realme2.post.view.BugBoardActivity;
import com.android.realme2.post.view.PostDetailActivity;
import com.android.realme2.post.view.TopicDetailActivity;
import com.android.realme2.post.view.TopicHotlyActivity;
import com.android.realme2.product.view.ProductDetailActivity;
import com.android.realme2.utils.AppBars;
import com.android.realme2.widget.VpAdapter2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lanmenix.base.bus.RxBus;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.util.AppContextHolder;
import com.lanmenix.base.util.CollectionUtils;
import com.lanmenix.base.util.KeyboardUtils;
import com.lanmenix.base.util.ThemeUtils;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.share.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements SearchResultContact.View. Most of the to* methods only open another screen, while
 * refreshProductData, refreshData and the launcher callbacks feed back into the current search.
 */
@RmPage(pid = "Search result page")
public class SearchResultActivity extends BaseActivity<ActivitySearchResultBinding> implements SearchResultContact.View {
    /**
     * Caps the product shortcut buttons, so the row holds at most 2*3-1 = 5 children once the
     * dividers between buttons are counted.
     */
    private static final int PRODUCT_BUTTON_MAX_NUM = 3;

    private SearchResultPresent mPresent;
    /**
     * Shared with mVpAdapter. Index 0 must be SearchPostFragment and index 1 SearchUserFragment,
     * because several methods cast by position.
     */
    private final List<BaseFragment> mFragments = new ArrayList<>();
    private VpAdapter2 mVpAdapter;

    /**
     * Current search term. searchKeyword replaces it, so refreshData re-runs the latest search
     * rather than the one from the intent.
     */
    private String mKeyword;
    /**
     * Reused for every colour interpolation in the header offset listener.
     */
    private ArgbEvaluator mArgbEvaluator;
    /**
     * Last result from refreshProductData. Null makes the offset listener keep the bar collapsed;
     * a product is also handed to ProductDetailActivity.
     */
    private SearchProductEntity searchProduct;

    /**
     * The extra key must match the key read in init.
     */
    public static void start(Context context, String keyword) {
        Intent starter = new Intent(context, SearchResultActivity.class);
        starter.putExtra("keyword", keyword);
        context.startActivity(starter);
    }

    @Override
    protected ActivitySearchResultBinding getViewBinding(LayoutInflater inflater) {
        return ActivitySearchResultBinding.inflate(inflater);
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
    public void init(Bundle state) {
        // Null when started without the extra; initTitleView checks it with TextUtils.isEmpty
        // before filling the search box.
        mKeyword = getIntent().getStringExtra("keyword");
        // The adapter holds the still-empty list. initContentView adds the fragments later and
        // calls notifyDataSetChanged.
        mVpAdapter = new VpAdapter2(this, mFragments);
        mArgbEvaluator = new ArgbEvaluator();
        // The presenter is only registered as a lifecycle observer here; mPresent is assigned only
        // through setPresent, which getDataByFirst, refreshData and searchKeyword depend on.
        getLifecycle().addObserver(new SearchResultPresent(this));
    }

    @Override
    public void initViews() {
        AppBars.AppBarTranslucent(this);
        // 设置Title的高度
        CollapsingToolbarLayout.LayoutParams params = (CollapsingToolbarLayout.LayoutParams) mBinding.tbTitle.getLayoutParams();
        // Toolbar height is the status bar height plus 52dp, and the matching top padding keeps
        // its content below the status bar drawn under the translucent bar.
        params.height = AppBars.StatusBarHeight(this) + ResHelper.getDimensionPixelOffsets(com.lanmenix.base.R.dimen.dp_52);
        mBinding.tbTitle.setLayoutParams(params);
        mBinding.tbTitle.setPadding(0, AppBars.StatusBarHeight(this), 0, 0);

        initContentView();
        initTitleView();

        initViewByDarkMode();
    }

    @Override
    public void getDataByFirst() {
        super.getDataByFirst();
        // The first load only asks for the product; the fragments got the keyword through
        // setKeyword in initContentView.
        mPresent.searchProduct(mKeyword);
    }

    public SearchResultPresent getPresent() {
        return mPresent;
    }

    private void initViewByDarkMode() {
        // Also called from onConfigurationChanged, so it returns quietly when the binding is
        // absent.
        if (mBinding == null) {
            return;
        }

        // setForceDarkAllowed exists only from API 29; turning it off stops system force-dark from
        // recolouring the clear icon.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            mBinding.includeSearchHeader.ivClear.setForceDarkAllowed(false);
        }
        mBinding.includeSearchHeader.etSearch.setBackgroundResource(com.android.realme.R.drawable.bg_99f5f5f5_corner_16dp);
        mBinding.includeSearchHeader.ivClear.setImageResource(com.android.realme.R.drawable.ic_search_clear_black);
        mBinding.includeSearchHeader.etSearch.setCompoundDrawablesRelativeWithIntrinsicBounds(com.android.realme.R.drawable.ic_search_gray40, 0, 0, 0);
        mBinding.includeSearchHeader.etSearch.setTextColor(getResources().getColor(com.android.realme.R.color.color_4d000000));
        // Only the Learn More button and the blur layer differ by theme; the search-box styling
        // above is applied in both.
        if (ThemeUtils.isDarkMode(this)) {
            mBinding.tvLearnMore.setBackgroundResource(com.android.realme.R.drawable.shape_000000_2c2c2c_line_36dp);
            mBinding.tvLearnMore.setTextColor(getResources().getColor(R.color.color_ffffff));
            mBinding.includeSearchHeader.bgBlur.setVisibility(View.GONE);

        } else {
            mBinding.tvLearnMore.setBackgroundResource(com.android.realme.R.drawable.shape_black_corner_36dp);
            mBinding.tvLearnMore.setTextColor(getResources().getColor(R.color.color_ffffff));
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Re-applies the theme-dependent styling, for example when the system switches between
        // light and dark mode.
        initViewByDarkMode();
    }

    private void initTitleView() {
        mBinding.includeSearchHeader.ibBack.setOnClickListener(v -> finish());

        TextView searchTv = mBinding.includeSearchHeader.tvSearch;
        mBinding.includeSearchHeader.bgBlur.setVisibility(View.GONE);
        mBinding.includeSearchHeader.ivClear.setOnClickListener(
                v -> mBinding.includeSearchHeader.etSearch.setText(""));
        mBinding.includeSearchHeader.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Both the search and done keys submit the text and consume the event; any other
            // action returns false and falls through.
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || actionId == EditorInfo.IME_ACTION_DONE) {
                KeyboardUtils.hideSoftInput(SearchResultActivity.this);
                searchKeyword(mBinding.includeSearchHeader.etSearch.getText().toString());
                return true;
            }
            return false;
        });
        mBinding.includeSearchHeader.etSearch.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // The button is enabled only for non-blank text, so input of only spaces keeps it
                // disabled.
                searchTv.setEnabled(!TextUtils.isEmpty(s.toString().trim()));
            }
        });
        // Prefills the box with the cursor at the end and enables the button directly instead of
        // waiting on the watcher.
        if (!TextUtils.isEmpty(mKeyword)) {
            mBinding.includeSearchHeader.etSearch.setText(mKeyword);
            mBinding.includeSearchHeader.etSearch.setSelection(mKeyword.length());
            searchTv.setEnabled(true);
        }
        searchTv.setOnClickListener(view -> {
            // 打点：用户点击搜索
            AnalyticsHelper.get().logClickEvent("Search",
                    "Search_Click_Search_Button",
                    "empty");
            String keyword = mBinding.includeSearchHeader.etSearch.getText().toString().trim();
            // Blank input shows a hint toast and stops before the keyboard is hidden or the search
            // event is logged.
            if (TextUtils.isEmpty(keyword)) {
                ToastUtils.showToast(getString(com.android.realme.R.string.str_keyword_empty_hint));
                return;
            }
            KeyboardUtils.hideSoftInput(SearchResultActivity.this);
            // 打点：搜索事件
            AnalyticsHelper.get().logClickEvent("Search",
                    "Search_Event",
                    "empty");
            OppoAnalyticsUtil.onHomePageEvent("click_search_button");
            searchKeyword(mBinding.includeSearchHeader.etSearch.getText().toString());
        });
    }

    private void initContentView() {
        // 设置商品图片圆角
        mBinding.ivProduct.setRadius(getResources().getDimensionPixelOffset(R.dimen.dp_8));

        // 默认折叠AppBar
        mBinding.ablHeader.setExpanded(false, false);
        // Starting collapsed without animation and calling onHeaderFold gives the bar its folded
        // margin and background before any offset callback arrives.
        mBinding.includeSearchHeader.etSearch.setHint("");
        onHeaderFold();

        mBinding.ablHeader.addOnOffsetChangedListener((layout, verticalOffset) -> {
            // Without a product there is nothing to show in the header, so an offset change
            // snaps the bar back to collapsed without animation and skips the colour work below.
            if (searchProduct == null) {
                // Only while not yet collapsed: setExpanded lays the bar out again, which calls back here.
                if (verticalOffset + layout.getTotalScrollRange() != 0) {
                    mBinding.ablHeader.setExpanded(false, false);
                }
                return;
            }

            // 0 when fully expanded and 1 when collapsed. For example, a total range of 400 px and
            // an offset of -100 gives 0.25.
            float percent = Math.abs(verticalOffset / (float) mBinding.ablHeader.getTotalScrollRange());
            // Fragments may pull to refresh only while the header is fully expanded.
            setFragmentEnableRefresh(percent == 0f);
            // The toolbar background moves from color_00ffffff to opaque white as the header
            // collapses; at 0.25 it is a quarter of the way there.
            int colorEvaluate = (int) mArgbEvaluator.evaluate(percent,
                    getResources().getColor(com.android.realme.R.color.color_00ffffff),
                    getResources().getColor(R.color.color_ffffff));
            mBinding.tbTitle.setBackgroundColor(colorEvaluate);
            boolean isDarkMode = ThemeUtils.isDarkMode(this);
            // In dark mode the back icon and search text stay white; in light mode they blend from
            // white to black with the same percent.
            if (isDarkMode) {
                int evaluate = getResources().getColor(R.color.color_ffffff);
                mBinding.includeSearchHeader.tvSearch.setTextColor(evaluate);
                mBinding.includeSearchHeader.ibBack.setColorFilter(evaluate);

            } else {
                int evaluate = (int) mArgbEvaluator.evaluate(percent,
                        getResources().getColor(R.color.color_ffffff),
                        getResources().getColor(R.color.color_000000));
                mBinding.includeSearchHeader.ibBack.setColorFilter(evaluate);
                mBinding.includeSearchHeader.tvSearch.setTextColor(evaluate);
            }

            // Only the exact endpoints switch styles: 1 applies the folded look, 0 sets the status
            // bar style by theme, and anything in between runs the transition branch.
            if (percent == 1f) {
                onHeaderFold();

            } else if (percent == 0f) {
                if (isDarkMode) {
                    AppBars.StatusBarLightStyle(this);
                } else {
                    AppBars.StatusBarDarkStyle(this);
                }
            } else {
                if (isDarkMode) {
                    mBinding.includeSearchHeader.bgBlur.setVisibility(View.GONE);
                }

                LinearLayout.LayoutParams barParams = (AppBarLayout.LayoutParams) mBinding.clyBar.getLayoutParams();
                // The comparison means setLayoutParams runs once on leaving the folded state
                // instead of on every scroll tick; onHeaderFold later resets the margin to 0.
                if (barParams.topMargin != ResHelper.getDimensionPixelOffsets(com.lanmenix.base.R.dimen.dp_n16)) {
                    barParams = (AppBarLayout.LayoutParams) mBinding.clyBar.getLayoutParams();
                    barParams.topMargin = ResHelper.getDimensionPixelOffsets(com.lanmenix.base.R.dimen.dp_n16);
                    mBinding.clyBar.setLayoutParams(barParams);
                    mBinding.clyBar.setBackgroundResource(R.color.transparent);
                }
            }
        });
        mBinding.tvPost.setSelected(true);
        // The tab labels map to pager positions 0 and 1, the same order as mFragments.
        mBinding.tvPost.setOnClickListener(v -> mBinding.vpContent.setCurrentItem(0));
        mBinding.tvUser.setOnClickListener(v -> mBinding.vpContent.setCurrentItem(1));
        ViewPagerUtils.changeViewPagerTouchSlop(mBinding.vpContent);
        // Page direction follows the app's RTL setting, so swipes match the reading direction.
        mBinding.vpContent.setLayoutDirection(LayoutUtils.isRtl() ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        mBinding.vpContent.setAdapter(mVpAdapter);
        // With only two pages, a limit of 2 keeps both created even when off screen.
        mBinding.vpContent.setOffscreenPageLimit(2);
        mBinding.vpContent.registerOnPageChangeCallback(createPageChangeListener());

        SearchPostFragment postFragment = new SearchPostFragment();
        postFragment.setKeyword(mKeyword);
        SearchUserFragment userFragment = new SearchUserFragment();
        userFragment.setKeyword(mKeyword);

        mFragments.add(postFragment);
        mFragments.add(userFragment);
        // The adapter saw an empty list at construction, so it must be told after both fragments
        // are added.
        mVpAdapter.notifyDataSetChanged();
        mBinding.vpContent.setCurrentItem(0);
    }

    private ViewPager2.OnPageChangeCallback createPageChangeListener() {
        return new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Any position other than 0 is treated as the user tab.
                if (position == 0) {
                    // 贴子
                    mBinding.tvPost.setSelected(true);
                    mBinding.tvPost.setTypeface(Typeface.DEFAULT_BOLD);
                    mBinding.tvUser.setSelected(false);
                    mBinding.tvUser.setTypeface(Typeface.DEFAULT);
                } else {
                    // 用户
                    mBinding.tvPost.setSelected(false);
                    mBinding.tvPost.setTypeface(Typeface.DEFAULT);
                    mBinding.tvUser.setSelected(true);
                    mBinding.tvUser.setTypeface(Typeface.DEFAULT_BOLD);
                }
            }
        };
    }

    /**
     * Casts by index, so it needs both fragments from initContentView in place.
     */
    private void setFragmentEnableRefresh(boolean enableRefresh) {
        ((SearchPostFragment) mFragments.get(0)).setEnableRefresh(enableRefresh);
        ((SearchUserFragment) mFragments.get(1)).setEnableRefresh(enableRefresh);
    }

    /**
     * Folded look: light status bar, no blur, bar flush at top margin 0 on white. The offset
     * listener's partial-scroll branch undoes the margin and background.
     */
    private void onHeaderFold() {
        AppBars.StatusBarLightStyle(this);
        mBinding.includeSearchHeader.bgBlur.setVisibility(View.GONE);

        LinearLayout.LayoutParams myBarParams = (AppBarLayout.LayoutParams) mBinding.clyBar.getLayoutParams();
        myBarParams.topMargin = 0;
        mBinding.clyBar.setLayoutParams(myBarParams);
        mBinding.clyBar.setBackgroundResource(R.color.color_ffffff);
    }

    /**
     * 刷新商品信息和全部贴子以及相关用户
     */
    @Override
    public void refreshData() {
        // Sends the same three requests as searchKeyword but records no history; it runs after
        // returning from login or a homepage.
        mPresent.searchProduct(mKeyword);
        ((SearchPostFragment) mFragments.get(0)).searchPost(mKeyword);
        ((SearchUserFragment) mFragments.get(1)).searchUser(mKeyword);
    }

    private void searchKeyword(String keyword) {
        mKeyword = keyword;
        // The term is stored in search history and doQueryAction is called before the three
        // requests go out.
        SearchHistoryHelper.get().putSearchHistory(mKeyword);
        SearchHistoryHelper.get().doQueryAction();

        mPresent.searchProduct(mKeyword);
        ((SearchPostFragment) mFragments.get(0)).searchPost(mKeyword);
        ((SearchUserFragment) mFragments.get(1)).searchUser(mKeyword);
    }

    /**
     * Returns early when no fragments have been added; otherwise both get the same flag.
     */
    private void updateFragmentNoData(boolean noDataViewDisplay) {
        if (mFragments.isEmpty()) {
            return;
        }
        ((SearchPostFragment) mFragments.get(0)).updateNoDataView(noDataViewDisplay);
        ((SearchUserFragment) mFragments.get(1)).updateNoDataView(noDataViewDisplay);
    }

    @Override
    public void refreshProductData(SearchProductEntity result) {
        searchProduct = result;
        // The flag is true when a product was found, and each fragment's updateNoDataView receives
        // it.
        updateFragmentNoData(result != null);
        if (result == null) {
            // The offset listener returns early while searchProduct is null, so the final
            // collapsed colours are set here directly instead of through it.
            mBinding.ablHeader.setExpanded(false, true);
            mBinding.tvLearnMore.setAlpha(0f);
            mBinding.tbTitle.setBackgroundColor(getResources().getColor(R.color.color_ffffff));
            mBinding.includeSearchHeader.tvSearch.setTextColor(getResources().getColor(R.color.color_000000));
            mBinding.includeSearchHeader.ibBack.setColorFilter(getResources().getColor(R.color.color_000000));
            onHeaderFold();
            // Refresh is re-enabled here because the header never expands in this state, so the
            // listener's percent-0 case cannot enable it.
            setFragmentEnableRefresh(true);
            return;
        }

        // With a product the header expands with animation, and the offset listener then drives
        // the colours; Learn More fades in over 600 ms.
        mBinding.ablHeader.setExpanded(true, true);
        mBinding.tvLearnMore.animate().alphaBy(0f).alpha(1f).setDuration(600).start();

        // With an empty background URL the mask is hidden and the fallback drawable is shown
        // directly; otherwise the image loads with that drawable as its error fallback.
        if (TextUtils.isEmpty(result.searchBackground)) {
            mBinding.viewMask.setVisibility(View.GONE);
        } else {
            mBinding.viewMask.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(result.searchBackground)) {
            mBinding.ivProductCover.setImageResource(com.android.realme.R.drawable.ic_search_product_error_bg);
        } else {
            ImageLoader2.get().loadImage(this, result.searchBackground, mBinding.ivProductCover, 0, com.android.realme.R.drawable.ic_search_product_error_bg);
        }

        // Same pattern for the product icon, with ic_product_empty as both the fallback and the
        // error image.
        if (TextUtils.isEmpty(result.searchIcon)) {
            mBinding.ivProduct.setImageResource(com.android.realme.R.drawable.ic_product_empty);
        } else {
            ImageLoader2.get().loadImage(this, result.searchIcon, mBinding.ivProduct, 0, com.android.realme.R.drawable.ic_product_empty);
        }

        mBinding.tvProductName.setText(result.name);
        mBinding.tvProductPrice.setText(result.price);
        // The listener captures this result's id and is replaced on every refresh.
        mBinding.tvLearnMore.setOnClickListener(v -> toGoodDetailActivity(result.id));

        // 动态添加按钮
        mBinding.llyProductButton.removeAllViews();
        // Old buttons are cleared first so repeated results don't stack. Example: 5 buttons give
        // buttonNum 3, and dividers follow only the first two, giving button, divider, button,
        // divider, button.
        if (CollectionUtils.isNotEmpty(result.buttons)) {
            int buttonNum = Math.min(result.buttons.size(), PRODUCT_BUTTON_MAX_NUM);
            for (int i = 0; i < buttonNum; i++) {
                mBinding.llyProductButton.addView(
                        createProductButtonView(result.buttons.get(i)));
                if (i < buttonNum - 1) {
                    mBinding.llyProductButton.addView(createProductDividerView());
                }
            }
            mBinding.llyProductButton.setVisibility(View.VISIBLE);
        } else {
            mBinding.llyProductButton.setVisibility(View.GONE);
        }
    }

    /**
     * Zero width with weight 1 splits the row equally among the buttons.
     */
    private LinearLayout createProductButtonView(SearchProductButtonEntity buttonEntity) {
        LinearLayout linearLayoutButton = new LinearLayout(this);
        linearLayoutButton.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                0,
                ResHelper.getDimensionPixelOffsets(R.dimen.dp_28)
        );
        params.weight = 1;
        linearLayoutButton.setGravity(Gravity.CENTER);
        linearLayoutButton.setLayoutParams(params);

        // An icon is added only when its URL is non-empty: 16dp square with an 8dp gap before the
        // text.
        if (!TextUtils.isEmpty(buttonEntity.icon)) {
            ImageView iconView = new ImageView(this);
            int dp16 = ResHelper.getDimensionPixelSize(R.dimen.dp_16);
            LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(dp16, dp16);
            iconParams.setMarginEnd(ResHelper.getDimensionPixelOffsets(R.dimen.dp_8));
            iconView.setLayoutParams(iconParams);
            linearLayoutButton.addView(iconView);
            ImageLoader2.get().loadImage(this, buttonEntity.icon, iconView);
        }

        TextView btnText = new TextView(this);
        btnText.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        btnText.setSingleLine(true);
        btnText.setEllipsize(TextUtils.TruncateAt.END);
        // Long labels stay on one line and are cut with an ellipsis at 64dp.
        btnText.setMaxWidth(getResources().getDimensionPixelOffset(com.lanmenix.base.R.dimen.dp_64));
        btnText.setTextSize(12f);
        btnText.setTextColor(Color.BLACK);
        btnText.setText(buttonEntity.text);
        linearLayoutButton.addView(btnText);

        // The click hands redirectType and resource to RedirectUtils, which decides the
        // destination.
        linearLayoutButton.setOnClickListener(v -> RedirectUtils.redirectTo(
                SearchResultActivity.this,
                buttonEntity.redirectType,
                buttonEntity.resource));

        return linearLayoutButton;
    }

    /**
     * A divider 1 px wide and 16dp tall, centred with 8dp on each side; the margins are set on the
     * same params instance already given to the view.
     */
    private View createProductDividerView() {
        View dividerView = new View(this);
        LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(1, ResHelper.getDimensionPixelOffsets(R.dimen.dp_16));
        dividerView.setLayoutParams(dividerParams);
        dividerParams.leftMargin = dividerParams.rightMargin = getResources().getDimensionPixelOffset(R.dimen.dp_8);
        dividerParams.gravity = Gravity.CENTER;
        dividerView.setBackgroundResource(com.android.realme.R.color.color_1a000000);
        return dividerView;
    }

    @Override
    public void setPresent(BasePresent present) {
        // Any presenter that is not a SearchResultPresent throws ClassCastException here.
        mPresent = (SearchResultPresent) present;
    }

    @Override
    public void toLogin() {
        Intent intent = LoginActivity.intentFor(this);
        // The callback ignores r and re-runs the current search when it is called.
        mResultLauncher.launch(intent, r -> refreshData());
    }

    @Override
    public void toGoodDetailActivity(String productCode) {
        ProductDetailActivity.start(this, productCode, searchProduct);
    }

    @Override
    public void toPostDetailActivity(String topicId, boolean isComment, boolean isOption) {
        // An empty id is ignored. A non-numeric id prints a stack trace and opens nothing. When
        // both flags are set, the vote intent wins over the comment intent.
        if (!TextUtils.isEmpty(topicId)) {
            EggHelper.get().startEggTimer();
            try {
                Long id = Long.parseLong(topicId);
                Intent intent;
                if (isOption) {
                    intent = PostDetailActivity.intentForVote(this, id);
                } else if (isComment) {
                    intent = PostDetailActivity.intentForComment(this, id);
                } else {
                    intent = PostDetailActivity.intentFor(this, id);
                }
                startActivity(intent);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void toBoardDetailActivity(String boardId, String boardName) {
        // Without a board id nothing opens.
        if (!TextUtils.isEmpty(boardId)) {
            BoardDetailActivity.start(this, boardId, boardName);
        }
    }

    @Override
    public void toTopicActivity(String topicId) {
        TopicDetailActivity.start(this, topicId);
    }

    @Override
    public void toCheckInActivity() {
        // When needTriggerLogin returns true navigation stops; the fans club, bug board, mission,
        // lottery and VIP paths use the same gate.
        if (UserRepository.get().needTriggerLogin(this)) {
            return;
        }
        CheckInActivity.start(this);
    }

    @Override
    public void toTopicHotlyActivity() {
        TopicHotlyActivity.start(this);
    }

    @Override
    public void toHomepage(String userId, String trackId) {
        Intent intent = HomepageActivity.intentFor(this, userId, trackId);
        // The current search is re-run when the callback fires after returning from the homepage.
        mResultLauncher.launch(intent, r -> refreshData());
    }

    @Override
    public void toFansClubActivity() {
        if (UserRepository.get().needTriggerLogin(this)) {
            return;
        }

        // The egg timer starts only after the login gate passes.
        EggHelper.get().startEggTimer();
        FansClubActivity.start(this);
    }

    @Override
    public void toPointsDetailActivity() {
        EggHelper.get().startEggTimer();
        // 国内、印度及全球区域跳转到积分中心页面
        if (LanguageHelper.get().isDomesticRegion() || LanguageHelper.get().isIndianRegion() || LanguageHelper.get().isGlobal()) {
            PointsCenterActivity.start(this);
            return;
        }

        PointsDetailActivity.start(this);
    }

    @Override
    public void toBugBoardActivity() {
        if (UserRepository.get().needTriggerLogin(this)) {
            return;
        }
        BugBoardActivity.start(this);
    }

    @Override
    public void toProductModule() {
        // Posts the show-home-page event with payload 1, then returns to MainActivity.
        RxBus.get().post("rx_event_show_home_page", 1);
        AppContextHolder.backToActivity(MainActivity.class);
    }

    @Override
    public void toMoreBoardActivity() {
        // Same return to MainActivity, but the product-board event carries no payload.
        RxBus.get().post("rx_event_show_product_board");
        AppContextHolder.backToActivity(MainActivity.class);
    }

    @Override
    public void toCustomerServiceActivity() {
        CustomerServiceActivity.start(this);
    }

    @Override
    public void toMissionActivity() {
        if (UserRepository.get().needTriggerLogin(this)) {
            return;
        }
        LevelBenefitActivity.start(this, true);
    }

    @Override
    public void toLotteryModule() {
        if (UserRepository.get().needTriggerLogin(this)) {
            return;
        }
        LotteryMainActivity.start(this);
    }

    @Override
    public void toPhotographyActivity() {
        PhotographyActivity.start(this);
    }

    @Override
    public void openDeepLink(String deepLink) {
        LinkUtils.openDeepLink(this, deepLink);
    }

    @Override
    public void toUrlDetailActivity(String url) {
        // Checks run in order: VIP prefix, then lottery, then deep link, then the browser
        // fallback, so a URL matching more than one goes to the earliest.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        String vipServiceUrl = CommunityEnvHelper.get().getVIPExclusiveServiceHotlineUrl();
        // The emptiness check matters because every string starts with an empty prefix, which
        // would route every URL to openVip.
        if (!TextUtils.isEmpty(vipServiceUrl) && url.startsWith(vipServiceUrl)) {
            openVip(url);
            return;
        }

        if (LinkUtils.isLotteryUrl(url)) {
            toLotteryModule();
            return;
        }

        if (LinkUtils.isDeepLink(url)) {
            openDeepLink(url);
            return;
        }
        startActivity(BrowserActivity.intentFor(this, url));
    }

    private void openVip(String url) {
        if (UserRepository.get().needTriggerLogin(this)) {
            return;
        }
        String model = Build.MODEL;
        // Example: a model "Abc 12 Pro" becomes "abc_12_pro".
        String modelName = model.replace(" ", "_").toLowerCase();
        // Only the literal placeholders "userId=xxx" and "module=xxx" are replaced; a URL without
        // them opens unchanged.
        String vipUrl = url.replace("userId=xxx", "userId=" + UserRepository.get().getUserId());
        vipUrl = vipUrl.replace("module=xxx", "module=" + modelName);
        startActivity(BrowserActivity.intentFor(this, vipUrl));
    }

    @Override
    public void toUploadLog() {
        LogcatUtils.toCatchLog(this);
    }
}
