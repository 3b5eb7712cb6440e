/*
 * Shows one product's detail page: a header built from a SearchProductEntity (background, icon,
 * title and up to three action buttons) above a list of related posts, with a title bar that fades
 * from transparent to white as the content scrolls. init reads the "id" extra and the optional
 * parcelable "data" extra, and initViews builds the bar and list. getDataByFirst then calls
 * refreshData, which either shows the passed product at once and asks the presenter for the first
 * page of posts, or asks the presenter for the product detail. The presenter answers through
 * onProductDetailRefresh, onPostsRefresh and onPostsLoadError, and the list content lives in
 * mData, which the adapter shares. The remaining to* methods are navigation targets that open
 * other screens, most behind a login check.
 */
package com.android.realme2.product.view;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.realme.databinding.ActivityProductDetailBinding;
import com.android.realme.repository.base.UserRepository;
import com.android.realme.utils.LinkUtils;
import com.android.realme.utils.RedirectUtils;
import com.android.realme.utils.ResHelper;
import com.android.realme.utils.helper.LanguageHelper;
import com.android.realme.view.widget.FixedLinearLayoutManager;
import com.android.realme2.app.base.BaseActivity;
import com.android.realme2.app.base.RmConstants;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.board.view.BoardDetailActivity;
import com.android.realme2.common.entity.PostEntity;
import com.android.realme2.common.util.CommunityEnvHelper;
import com.android.realme2.common.util.EggHelper;
import com.android.realme2.common.view.BrowserActivity;
import com.android.realme2.home.model.entity.SearchProductButtonEntity;
import com.android.realme2.home.model.entity.SearchProductEntity;
import com.android.realme2.home.util.LogcatUtils;
import com.android.realme2.home.view.CheckInActivity;
import com.android.realme2.home.view.MainActivity;
import com.android.realme2.lottery.view.LotteryMainActivity;
import com.android.realme2.mine.view.CustomerServiceActivity;
import com.android.realme2.mine.view.FansClubActivity;
import com.android.realme2.mine.view.LevelBenefitActivity;
import com.android.realme2.mine.view.PointsCenterActivity;
import com.android.realme2.mine.view.PointsDetailActivity;
import com.android.realme2.photography.view.PhotographyActivity;
import com.android.realme2.post.view.BugBoardActivity;
import com.android.realme2.post.view.PostDetailActivity;
import com.android.realme2.post.view.TopicDetailActivity;
import com.android.realme2.post.view.TopicHotlyActivity;
import com.android.realme2.product.contract.ProductDetailContract;
import com.android.realme2.product.model.entity.ProductVideoEntity;
import com.android.realme2.product.present.ProductDetailPresent;
import com.android.realme2.product.view.adapter.ProductDetailAdapter;
import com.android.realme2.utils.AppBars;
import com.lanmenix.base.bus.RxBus;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.base.util.AppContextHolder;
import com.lanmenix.base.util.CollectionUtils;
import com.lanmenix.base.util.ThemeUtils;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.wrapper.HeaderAndFooterWrapper;
import com.lanmenix.share.R;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 新品详情页面
 */
public class ProductDetailActivity extends BaseActivity<ActivityProductDetailBinding>
        implements ProductDetailContract.View {

    /**
     * Upper bound on header buttons: loadProductInfo draws min(buttons.size(), 3), so a product
     * with 5 buttons shows the first 3 and one with 2 shows both.
     */
    private static final int PRODUCT_BUTTON_MAX_NUM = 3;

    /**
     * Read from the "id" extra and passed to every presenter request for detail and posts.
     */
    private String mProductId;
    /**
     * Null when the one-argument start was used or the extra is missing; replaced by each non-null
     * result of onProductDetailRefresh.
     */
    private SearchProductEntity mProduct;

    private ArgbEvaluator mArgbEvaluator;

    /**
     * Assigned only in setPresent; refreshData and the load-more listener call it directly.
     */
    private ProductDetailPresent mPresent;
    private ProductDetailAdapter mAdapter;
    /**
     * The RecyclerView is given this wrapper, not the bare adapter, so change notifications go
     * through the wrapper.
     */
    private HeaderAndFooterWrapper<ProductDetailAdapter> mAdapterWrapper;
    /**
     * True until the first refreshData; it decides whether a product passed in the intent is shown
     * directly instead of being fetched.
     */
    private boolean mIsFirstLoad = true;

    /**
     * The same list instance is handed to the adapter in init, so onPostsRefresh changes it in
     * place and then notifies. It holds a ProductVideoEntity, the product's postTitle and
     * PostEntity items, in that order.
     */
    private List<Object> mData = new ArrayList<>();

    @Override
    protected ActivityProductDetailBinding getViewBinding(LayoutInflater inflater) {
        return ActivityProductDetailBinding.inflate(inflater);
    }

    /**
     * Starts the page with only an id, so the first refresh has no product and requests the detail
     * from the presenter.
     */
    public static void start(Context context, String id) {
        Intent starter = new Intent(context, ProductDetailActivity.class);
        starter.putExtra("id", id);
        context.startActivity(starter);
    }

    /**
     * Also passes the product as the "data" extra, which lets the header render before any request
     * returns.
     */
    public static void start(Context context, String id, SearchProductEntity productEntity) {
        Intent starter = new Intent(context, ProductDetailActivity.class);
        starter.putExtra("id", id);
        starter.putExtra("data", productEntity);
        context.startActivity(starter);
    }

    @Override
    public void finish() {
        // The event name includes this instance's hashCode, so listeners can tell which
        // ProductDetailActivity is finishing.
        RxBus.get().post("rx_bus_activity_finish" + hashCode());
        super.finish();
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
        // refreshData is also bound to pull-to-refresh, so the first load and later refreshes
        // share one path.
        refreshData();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The presenter is registered only as a lifecycle observer here; this class keeps its
        // reference through setPresent.
        getLifecycle().addObserver(new ProductDetailPresent(this));
        mArgbEvaluator = new ArgbEvaluator();
        mAdapter = new ProductDetailAdapter(this, mData);
        mAdapter.setOwner(this);
        mAdapterWrapper = new HeaderAndFooterWrapper<>(mAdapter);
        mProductId = getIntent().getStringExtra("id");
        // getParcelableExtra yields null when no "data" extra was sent, which refreshData treats
        // as "fetch the detail".
        mProduct = getIntent().getParcelableExtra("data");
    }

    @Override
    public void initViews() {
        AppBars.AppBarTranslucent(this);
        if (ThemeUtils.isDarkMode(this)) {
            AppBars.StatusBarDarkStyle(this);
        } else {
            AppBars.StatusBarLightStyle(this);
        }
        getWindow().setBackgroundDrawableResource(R.color.color_ffffff);
        initTitleView();
        initContent();
    }

    private void initTitleView() {
        // The bar sits under a translucent status bar, so it is padded by the status bar height
        // and sized to status bar plus 51dp. viewBase gets the same total as its top margin, so it
        // starts just below the bar; with a 24px status bar and 153px for 51dp, both come to
        // 177px.
        int statusBarHeight = AppBars.StatusBarHeight(this);
        int appBarHeight = ResHelper.getDimensionPixelOffsets(R.dimen.dp_51);
        mBinding.viewBar.setTitleTextBold(Typeface.DEFAULT);
        mBinding.viewBar.setBackgroundResource(R.color.transparent);
        mBinding.viewBar.setPadding(0, statusBarHeight, 0, 0);
        mBinding.viewBar.setMinimumHeight(statusBarHeight + appBarHeight);
        mBinding.viewBar.setOnBackListener(v -> finish());

        ConstraintLayout.LayoutParams params
                = (ConstraintLayout.LayoutParams) mBinding.viewBase.getLayoutParams();
        params.setMargins(0, statusBarHeight + appBarHeight, 0, 0);
        mBinding.viewBase.setLayoutParams(params);
    }

    private void initContent() {
        // 滚动时标题栏背景由透明渐变为白色
        mBinding.svContent.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // The listener can fire after the binding has been cleared, so it returns instead of
            // touching views.
            if (mBinding == null) {
                return;
            }
            // scrollY is clamped to TITLE_BAR_HEIGHT and divided by it, giving a 0..1 fraction:
            // with a height of 200, scrollY 100 gives 0.5, a colour halfway between transparent
            // white and white, and scrollY 300 gives 1, full white.
            int height = RmConstants.MEDAL.TITLE_BAR_HEIGHT;
            float scroll = scrollY > height ? (float) height : scrollY;
            float rate = scroll / height;
            int currColor = (int) mArgbEvaluator.evaluate(Math.abs(rate),
                    getResources().getColor(com.android.realme.R.color.color_00ffffff),
                    getResources().getColor(R.color.color_ffffff));
            mBinding.viewBar.setBackgroundColor(currColor);
        });

        mBinding.viewRefresh.setEnableRefresh(true);
        // Pull-to-refresh on the outer layout reruns refreshData; the list's own refresh is turned
        // off below, so this is the only refresh gesture.
        mBinding.viewRefresh.setXRefreshViewListener(this::refreshData);

        // Fills the header now when the intent carried a product; otherwise it returns and the
        // header waits for onProductDetailRefresh.
        loadProductInfo();
        mBinding.xrvContent.setAdapter(mAdapterWrapper);
        mBinding.xrvContent.setLayoutManager(new FixedLinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));

        mBinding.xrvContent.setOnLoadMoreListener((refreshLayout) -> {
            // Paging passes false, so onPostsRefresh appends instead of rebuilding the list.
            mPresent.getProductRelatedPosts(mProductId, false);
            if (mAdapter != null) {
                mAdapter.onPause();
            }
        });
        mBinding.xrvContent.setEnableRefresh(false);
        mBinding.xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    private void loadProductInfo() {
        // Without a product there is nothing to draw, so views keep their current state.
        if (mProduct == null) {
            return;
        }
        // Called both from the first load and from onProductDetailRefresh, so arriving detail data
        // also ends the pull-to-refresh spinner.
        mBinding.viewRefresh.finishRefresh();
        mBinding.viewBase.setVisibility(View.VISIBLE);
        mBinding.viewBase.setState(4);
        mBinding.viewBar.setTitleText(mProduct.name);
        // An empty background URL uses the bundled drawable; a non-empty one is loaded with an
        // error drawable for failed loads.
        if (TextUtils.isEmpty(mProduct.productBackground)) {
            mBinding.ivBg.setImageResource(com.android.realme.R.drawable.ic_product_detail_bg);
        } else {
            ImageLoader2.get().loadImage(this, mProduct.productBackground,
                    mBinding.ivBg, 0, com.android.realme.R.drawable.ic_product_detail_error_bg);
        }
        if (TextUtils.isEmpty(mProduct .productIcon)) {
            mBinding.ivProduct.setImageResource(com.android.realme.R.drawable.ic_product_empty_large);
        } else {
            ImageLoader2.get().loadImage(this , mProduct .productIcon,
                    mBinding.ivProduct, 0, com.android.realme.R.drawable.ic_product_empty_large);
        }
        // Buttons are cleared first, so loading the product again replaces the row rather than
        // adding to it.
        mBinding.llyButtons.removeAllViews();
        if (CollectionUtils.isNotEmpty(mProduct.buttons)) {
            int maxNum = Math.min(mProduct.buttons.size(), PRODUCT_BUTTON_MAX_NUM);
            for (int i = 0; i < maxNum; i++) {
                mBinding.llyButtons.addView(createProductButtonView(mProduct.buttons.get(i)));
            }
        }
    }

    /**
     * Each button gets zero width and weight 1, so up to three split the row evenly. An icon is
     * added only when the entity has one, and the label is one line cut off with an ellipsis at
     * 64dp. A tap hands redirectType and resource to RedirectUtils.
     */
    private LinearLayout createProductButtonView(final SearchProductButtonEntity data) {
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                0,
                ResHelper.getDimensionPixelOffsets(R.dimen.dp_28));
        layoutParams.setMarginStart(ResHelper.getDimensionPixelOffsets(R.dimen.dp_6));
        layoutParams.setMarginEnd(ResHelper.getDimensionPixelOffsets(R.dimen.dp_6));
        layoutParams.weight = 1;
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.setLayoutParams(layoutParams);

        if (!TextUtils.isEmpty(data.icon)) {
            ImageView icon = new ImageView(this);
            int iconSize = ResHelper.getDimensionPixelSize(R.dimen.dp_16);
            LinearLayout.LayoutParams iconLayoutParams = new LinearLayout.LayoutParams(iconSize,
                    iconSize);
            icon.setLayoutParams(iconLayoutParams);
            iconLayoutParams.setMarginEnd(ResHelper.getDimensionPixelOffsets(R.dimen.dp_8));
            linearLayout.addView(icon);
            ImageLoader2.get().loadImage(this, data.icon, icon);
        }

        TextView textView = new TextView(this);
        textView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setMaxWidth(getResources().getDimensionPixelOffset(com.lanmenix.base.R.dimen.dp_64));
        textView.setTextSize(12);
        textView.setTextColor(0XFF000000);
        textView.setText(data.text);
        linearLayout.setBackgroundResource(com.android.realme.R.drawable.shape_99ffffff_corner_24dp);
        linearLayout.addView(textView);

        linearLayout.setOnClickListener(view ->
                RedirectUtils.redirectTo(AppContextHolder.getTopActivity(), data.redirectType, data.resource));
        return linearLayout;
    }

    private void openVip(String url) {
        // Stops if the user must log in first; the URL is opened only for a logged-in user.
        if (UserRepository.get().needTriggerLogin(this)) {
            return;
        }
        // 替换链接中的用户id和机型占位参数
        String module = Build.MODEL.replace(" ", "_").toLowerCase();
        url = url.replace("userId=xxx", "userId=" + UserRepository.get().getUserId()).replace("module=xxx", "module=" + module);
        Intent intent = BrowserActivity.intentFor(this, url);
        startActivity(intent);
    }

    private void refreshData() {
        // The loading state is shown only on the first call; later refreshes keep the current
        // content on screen.
        if (mIsFirstLoad) {
            mBinding.viewBaseContent.setState(1);
        }
        // Only the first call with a product from the intent skips the detail request: it draws
        // the header and requests posts with refresh true. Every other call, including each
        // pull-to-refresh since the flag is cleared below, asks the presenter for the product
        // detail.
        if (mProduct == null || !mIsFirstLoad) {
            mPresent.getProductDetail(mProductId);
        } else {
            loadProductInfo();
            mPresent.getProductRelatedPosts(mProductId, true);
        }
        mIsFirstLoad = false;
        // The adapter's onPause is called before new data arrives, just as on activity pause and
        // before loading more.
        if (mAdapter != null) {
            mAdapter.onPause();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forwards the activity's pause and resume to the adapter, which keeps its own per-item
        // state.
        if (mAdapter != null) {
            mAdapter.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mAdapter != null) {
            mAdapter.onResume();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only the dark-mode case changes the status bar style here.
        if (ThemeUtils.isDarkMode(this)) {
            AppBars.StatusBarDarkStyle(this);
        }
    }

    @Override
    public void onProductDetailRefresh(SearchProductEntity data) {
        // A null result ends the refresh as failed and keeps the product already on screen.
        if (data == null) {
            mBinding.viewRefresh.finishRefresh(false);
            return;
        }
        this.mProduct = data;
        loadProductInfo();
    }

    @Override
    public void onPostsRefresh(List<PostEntity> postEntities, boolean isRefresh, boolean hasMore) {
        mBinding.viewBaseContent.setState(4);
        // A refresh rebuilds mData from scratch: a video item when videoUrl is non-empty, then the
        // product's postTitle, then the posts. With a video and 10 posts the list holds 12 items.
        // Paging only appends the posts.
        if (isRefresh) {
            mBinding.xrvContent.finishRefresh(true, hasMore);
            mData.clear();
            if (mProduct != null) {
                // The video fields are copied into a ProductVideoEntity because the adapter
                // receives list items, not the product.
                if (!TextUtils.isEmpty(mProduct.videoUrl)) {
                    ProductVideoEntity productVideoEntity = new ProductVideoEntity();
                    productVideoEntity.videoUrl = mProduct.videoUrl;
                    productVideoEntity.videoTitle = mProduct.videoTitle;
                    productVideoEntity.videoPoster = mProduct.videoPoster;
                    productVideoEntity.videoWidth = mProduct.videoWidth;
                    productVideoEntity.videoHeight = mProduct.videoHeight;
                    mData.add(productVideoEntity);
                }
                mData.add(mProduct.postTitle);
            }
        } else {
            mBinding.xrvContent.finishLoadMore(true, hasMore);
        }
        mData.addAll(postEntities);
        // Notifying the wrapper keeps its header and footer positions consistent with the changed
        // data.
        mAdapterWrapper.notifyDataSetChanged();
    }

    @Override
    public void onPostsLoadError() {
        // Only paging failures end here, with the load-more marked as failed; the items already
        // shown stay.
        mBinding.xrvContent.finishLoadMore(false);
    }

    @Override
    public void setPresent(BasePresent basePresent) {
        // Cast to the concrete presenter; any other BasePresent type throws ClassCastException.
        mPresent = (ProductDetailPresent) basePresent;
    }

    @Override
    public void openDeepLink(String url) {
        LinkUtils.openDeepLink(this, url);
    }

    @Override
    public void toastErrorMsg(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void toCheckInActivity() {
        if (UserRepository.get().needTriggerLogin(this)) {
            return;
        }
        CheckInActivity.start(this);
    }

    @Override
    public void toLotteryModule() {
        if (UserRepository.get().needTriggerLogin(this)) {
            return;
        }
        LotteryMainActivity.start(this);
    }

    @Override
    public void toProductModule() {
        // Posts the home-page event with 1 and then returns to MainActivity, closing activities
        // above it.
        RxBus.get().post("rx_event_show_home_page", 1);
        AppContextHolder.backToActivity(MainActivity.class);
    }

    @Override
    public void toPhotographyActivity() {
        PhotographyActivity.start(this);
    }

    @Override
    public void toMoreBoardActivity() {
        RxBus.get().post("rx_event_show_product_board");
        AppContextHolder.backToActivity(MainActivity.class);
    }

    @Override
    public void toPointsDetailActivity() {
        // The egg timer starts before navigation, whichever points screen opens.
        EggHelper.get().startEggTimer();
        // Domestic, Indian and global regions open the points center; any other region opens
        // points detail.
        if (LanguageHelper.get().isDomesticRegion()
                || LanguageHelper.get().isIndianRegion()
                || LanguageHelper.get().isGlobal()) {
            PointsCenterActivity.start(this);
        } else {
            PointsDetailActivity.start(this);
        }
    }

    @Override
    public void toMissionActivity() {
        if (UserRepository.get().needTriggerLogin(this)) {
            return;
        }
        LevelBenefitActivity.start(this, true);
    }

    @Override
    public void toPostDetailActivity(String postId, boolean isJumpComment, boolean isFromVote) {
        // An empty postId does nothing. Otherwise it must parse as a long: a non-numeric id hits
        // the NumberFormatException branch and no screen opens. The vote flag wins over the
        // comment flag when both are true.
        if (!TextUtils.isEmpty(postId)) {
            EggHelper.get().startEggTimer();
            try {
                Intent intent;
                Long id = Long.parseLong(postId);
                if (isFromVote) {
                    intent = PostDetailActivity.intentForVote(this, id);
                } else if (isJumpComment) {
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
    public void toFansClubActivity() {
        if (UserRepository.get().needTriggerLogin(this)) {
            return;
        }
        EggHelper.get().startEggTimer();
        FansClubActivity.start(this);
    }

    @Override
    public void toUrlDetailActivity(String url) {
        // Routing checks in order: the VIP hotline prefix (only when configured non-empty),
        // lottery URLs, deep links, and otherwise the in-app browser.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        //VIP
        if (!TextUtils.isEmpty(CommunityEnvHelper.get().getVIPExclusiveServiceHotlineUrl()) &&
                url.startsWith(CommunityEnvHelper.get().getVIPExclusiveServiceHotlineUrl())) {
            openVip(url);
        } else if (LinkUtils.isLotteryUrl(url)) {
            toLotteryModule();
        } else if (LinkUtils.isDeepLink(url)) {
            openDeepLink(url);
        } else {
            Intent intent = BrowserActivity.intentFor(this, url);
            startActivity(intent);
        }
    }

    /**
     * 跳转到捉bug板块
     */
    @Override
    public void toBugBoardActivity() {
        if (UserRepository.get().needTriggerLogin(this)) {
            return;
        }
        BugBoardActivity.start(this);
    }

    @Override
    public void toCustomerServiceActivity() {
        CustomerServiceActivity.start(this);
    }

    @Override
    public void toGoodDetailActivity(String projectId) {
        // Opens another instance of this page with only an id, so that product is fetched rather
        // than passed.
        start(this, projectId);
    }

    @Override
    public void toTopicHotlyActivity() {
        TopicHotlyActivity.start(this);
    }

    /**
     * 跳转到当前话题
     */
    @Override
    public void toTopicActivity(String topicId) {
        TopicDetailActivity.start(this, topicId);
    }

    @Override
    public void toBoardDetailActivity(String tagId, String name) {
        // Without a tag id no board page is opened.
        if (!TextUtils.isEmpty(tagId)) {
            BoardDetailActivity.start(this, tagId, name);
        }
    }

    @Override
    public void toUploadLog() {
        LogcatUtils.toCatchLog(this);
    }
}
