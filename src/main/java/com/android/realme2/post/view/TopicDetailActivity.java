/*
 * Shows one topic or board page: a collapsing header filled from the topic detail, a post list
 * that can be sorted and switched between one and two columns, a floating publish button and share
 * actions. Data comes in through the contract's View methods (refreshData, refreshList and
 * loadList, the success, empty, error and invalid-topic views), while taps here call into
 * TopicDetailPresent. getDataByFirst and both pull-to-refresh paths request the first page of
 * posts with the current mSortBy together with the topic detail; load-more appends the next page.
 * mPostData is the list the adapter reads, so every change to it is followed by a notify on
 * mAdapterWrapper. topicData stays null until refreshData runs, and each handler that needs it
 * returns early before then.
 */
package com.android.realme2.post.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.airbnb.lottie.LottieAnimationView;
import com.android.realme.annotation.RmPage;
import com.android.realme.databinding.ActivityTopicDetailBinding;
import com.android.realme.repository.base.UserRepository;
import com.android.realme.utils.BoardUtils;
import com.android.realme.utils.ClipBoardUtils;
import com.android.realme.utils.CommunityShareHelper;
import com.android.realme.utils.LinkUtils;
import com.android.realme.utils.PostUtils;
import com.android.realme.utils.helper.AnalyticsHelper;
import com.android.realme.utils.helper.LanguageHelper;
import com.android.realme.view.widget.FixedLinearLayoutManager;
import com.android.realme2.app.base.BaseActivity;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.common.entity.AuthorEntity;
import com.android.realme2.common.entity.PostEntity;
import com.android.realme2.common.util.CommunityEnvHelper;
import com.android.realme2.common.util.EggHelper;
import com.android.realme2.common.util.FullFunctionHelper;
import com.android.realme2.common.util.OppoAnalyticsUtil;
import com.android.realme2.common.view.BrowserActivity;
import com.android.realme2.home.model.entity.ShortVideoEntity;
import com.android.realme2.home.view.LoginActivity;
import com.android.realme2.home.view.ShortVideoActivity;
import com.android.realme2.lottery.view.LotteryMainActivity;
import com.android.realme2.mine.view.HomepageActivity;
import com.android.realme2.post.contract.TopicDetailContract;
import com.android.realme2.post.model.entity.TopicEntity;
import com.android.realme2.post.present.TopicDetailPresent;
import com.android.realme2.post.view.adapter.TopicPostAdapter;
import com.android.realme2.utils.AppBars;
import com.android.realme2.utils.AppInstalls;
import com.android.realme2.utils.task.Tasks;
import com.android.realme2.widget.share.ShareDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.util.KeyboardUtils;
import com.lanmenix.base.util.StringUtils;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.base.util.ThemeUtils;
import com.lanmenix.base.widget.refresh.recyclerview.XRecyclerView;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.wrapper.HeaderAndFooterWrapper;
import com.lanmenix.share.R;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * topic detail activity
 */
@RmPage(pid = "Section detail page")
public class TopicDetailActivity extends BaseActivity<ActivityTopicDetailBinding>
        implements TopicDetailContract.View, ShareDialog.OnShareListener {
    /**
     * Assigned only in setPresent; every click, refresh and load handler below calls through it,
     * so it must be set before the first of them runs.
     */
    private TopicDetailPresent mPresent;
    private ShareDialog mShareDialog;
    /**
     * Last topic detail passed to refreshData; null until then, which turns the ad click, publish,
     * share and copy actions into no-ops.
     */
    private TopicEntity topicData;
    /**
     * Handed to TopicPostAdapter in init and mutated in place, so the adapter always reads this
     * same list; indexes into it exclude the wrapper's header rows.
     */
    private final List<PostEntity> mPostData = new ArrayList<>(); // 数据
    private String topicId;
    private TopicPostAdapter mTopicPostAdapter;
    private HeaderAndFooterWrapper mAdapterWrapper;
    /**
     * True for the single-column linear layout, false for the two-column staggered grid; set both
     * by the layout button and by displayType in refreshData.
     */
    private boolean isSingle = true; // layout mode
    /**
     * Downward translationY that hides the publish button, computed once in initContentView and
     * used by changeFloatingBtnPos.
     */
    private float mNewPostIvDistance = 0.f;
    /**
     * Holds only the dy of the most recent onScrolled call, so the idle check sees the direction
     * of the last scroll step.
     */
    private int mScrollDy = 0; // vertical scrolling distance
    private ArgbEvaluator mArgbEvaluator;
    /**
     * Null until a sort tab is tapped, so the first loads send a null sort; afterwards it holds
     * "Recommend" or "Newest".
     */
    private String mSortBy; // 排序方式

    /**
     * Builds the launch intent without checks; start below adds the null-context and empty-id
     * guards.
     */
    public static Intent intentFor(@Nonnull Context context, String tcmId) {
        Intent intent = new Intent(context, TopicDetailActivity.class);
        intent.putExtra("tcmId", tcmId);
        return intent;
    }

    /**
     * Silently does nothing when the context is null or the id is empty, so callers get no error
     * for a missing topic.
     */
    public static void start(Context context, String tcmId) {
        if (context == null) {
            return;
        }
        if (TextUtils.isEmpty(tcmId)) {
            return;
        }
        Intent intent = new Intent(context, TopicDetailActivity.class);
        intent.putExtra("tcmId", tcmId);
        context.startActivity(intent);
    }

    @Override
    protected ActivityTopicDetailBinding getViewBinding(LayoutInflater inflater) {
        return ActivityTopicDetailBinding.inflate(inflater);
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
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppBars.AppBarTranslucent(this);
        AppBars.NavigationBarLightStyle(this);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The topic id from the intent is the key for every later request; finish() only schedules
        // closing, so the rest of init still runs when it is empty.
        topicId = getIntent().getStringExtra("tcmId");
        if (TextUtils.isEmpty(topicId)) {
            finish();
        }
        // The presenter is registered as a lifecycle observer here; the reference used elsewhere
        // arrives through setPresent.
        getLifecycle().addObserver(new TopicDetailPresent(this));
        mArgbEvaluator = new ArgbEvaluator();
        // The adapter and the header/footer wrapper are built once here and reused by every layout
        // switch; only the wrapper is ever set on the RecyclerView.
        mTopicPostAdapter = new TopicPostAdapter(this, com.android.realme.R.layout.item_topic_post, mPostData);
        mTopicPostAdapter.setOwner(this);
        mAdapterWrapper = new HeaderAndFooterWrapper(mTopicPostAdapter);
    }

    @Override
    public void initViews() {
        initTitleView();
        initContentView();
        initBaseView();
    }

    /**
     * Sets up the fallback bar and refresh view shown by invalidTopic.
     */
    private void initBaseView() {
        LinearLayout.LayoutParams layoutParams =
                (LinearLayout.LayoutParams) mBinding.viewBaseBar.getLayoutParams();
        // Pushes the fallback bar down by the status bar height so its back button is not under
        // the status bar.
        layoutParams.topMargin = AppBars.StatusBarHeight(this);
        mBinding.viewBaseBar.setLayoutParams(layoutParams);
        mBinding.viewBaseBar.setOnBackListener(v -> finish());
        // Pulling this fallback view reloads both the posts and the topic detail, letting an
        // invalid-topic screen recover when a later detail arrives.
        mBinding.xrvBase.setXRefreshViewListener(() -> {
            showLoadingView();
            mPresent.getPostData(topicId, true, mSortBy);
            mPresent.getTopicDetailData(topicId);
        });
    }

    private void initContentView() {
        mBinding.tvHot.setSelected(true); // 默认选中推荐
        // Both tabs go through updatePostSort, which skips the reload when the chosen sort is
        // already active.
        mBinding.tvHot.setOnClickListener(view -> updatePostSort("Recommend"));
        mBinding.tvLatest.setOnClickListener(view -> updatePostSort("Newest"));
        // Routes a tap on the ad banner by its link: the hotline URL prefix, a lottery URL, a deep
        // link, or otherwise the in-app browser.
        mBinding.ivAdvertise.setOnClickListener(v -> {
            if (topicData != null) {
                if (!TextUtils.isEmpty(topicData.advertisingLink)) {
                    // Links starting with the configured hotline URL need a signed-in user because
                    // the user id is written into the link.
                    if (!TextUtils.isEmpty(CommunityEnvHelper.get().getVIPExclusiveServiceHotlineUrl())
                            && topicData.advertisingLink.startsWith(
                            CommunityEnvHelper.get().getVIPExclusiveServiceHotlineUrl())) {
                        // 判断 HotlineUrl
                        if (UserRepository.get().needTriggerLogin(this)) {
                            return;
                        }
                        // Fills the userId=xxx and module=xxx placeholders; for example a model
                        // "Phone X1" becomes module=phone_x1 and user 42 gives userId=42.
                        String model = Build.MODEL.replace(" ", "_").toLowerCase();
                        startActivity(BrowserActivity.intentFor(this, topicData.advertisingLink.replace("userId=xxx",
                                "userId=" + UserRepository.get().getUserId()).replace("module=xxx",
                                "module=" + model)));
                    } else {
                        // Lottery links also require login before the lottery screen opens; deep
                        // links and plain URLs do not.
                        if (LinkUtils.isLotteryUrl(topicData.advertisingLink)) {
                            if (UserRepository.get().needTriggerLogin(this)) {
                                return;
                            }
                            LotteryMainActivity.start(this);
                        } else if (LinkUtils.isDeepLink(topicData.advertisingLink)) {
                            LinkUtils.openDeepLink(this, topicData.advertisingLink);
                        } else {
                            BrowserActivity.start(this, topicData.advertisingLink);
                        }
                    }
                }
            }
        });
        // Toggles between the two layouts; refreshData runs the same switch when it sets the
        // layout from displayType.
        mBinding.ivLayout.setOnClickListener(v -> {
            if (isSingle) {
                // 单列模式做切换
                isSingle = false;
                // Two vertical columns with predictive item animations turned off for this
                // manager.
                StaggeredGridLayoutManager layoutManager =
                        new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
                            @Override
                            public boolean supportsPredictiveItemAnimations() {
                                return false;
                            }
                        };
                mBinding.xrvPosts.setLayoutManager(layoutManager);
                // Tells the adapter which layout is active before it rebinds the rows.
                mTopicPostAdapter.setNumber(true);
                // The wrapper is set again after swapping the layout manager so the rows are laid
                // out by the new manager.
                mBinding.xrvPosts.setAdapter(mAdapterWrapper);
                mBinding.ivLayout.setImageResource(com.android.realme.R.drawable.ic_layout);
            } else {
                isSingle = true;
                FixedLinearLayoutManager manager = new FixedLinearLayoutManager(this);
                mBinding.xrvPosts.setLayoutManager(manager);
                mTopicPostAdapter.setNumber(false);
                mBinding.xrvPosts.setAdapter(mAdapterWrapper);
                mBinding.ivLayout.setImageResource(com.android.realme.R.drawable.ic_layout_h);
            }
            // Both the inner adapter and the wrapper are notified so header rows and posts are
            // rebound for the new layout.
            mTopicPostAdapter.notifyDataSetChanged();
            mAdapterWrapper.notifyDataSetChanged();
        });
        // Shows or hides the publish button when scrolling stops, based on the direction of the
        // last scroll step.
        mBinding.xrvPosts.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A last dy of 0 leaves the button where it is; a negative dy (list moving back
                // toward the top) shows it, a positive one slides it away.
                if (mScrollDy != 0) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        changeFloatingBtnPos(mScrollDy < 0);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mScrollDy = dy;
            }
        });
        mBinding.xrvPosts.setXRecyclerViewListener(new XRecyclerView.LoadRefreshListener() {
            @Override
            public void onLoad() {
                // Load-more asks for the next page with the current sort; onRefresh asks for the
                // first page again.
                mPresent.getPostData(topicId, false, mSortBy);
            }

            @Override
            public void onRefresh() {
                mPresent.getPostData(topicId, true, mSortBy);
            }
        });
        mAdapterWrapper.notifyDataSetChanged();
        // distance that moves the add button out of the screen
        float newHeightDistance = mBinding.ivAddPost.getBottom() - mBinding.ivAddPost.getTop();
        // For a 2400 px screen, a button 150 px tall with its top at 2000 px, this gives 2400 +
        // 150 - 2000 = 550, which moves the button's top to 2550, below the screen.
        mNewPostIvDistance = ThemeUtils.getScreenHeight() + newHeightDistance - mBinding.ivAddPost.getTop();
        // The publish screen opens only when the button's animation finishes, and the animation is
        // reset to its first frame for the next tap.
        mBinding.ivAddPost.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(@NonNull Animator animation, boolean isReverse) {
                super.onAnimationEnd(animation, isReverse);
                toNewPostActivity();
                mBinding.ivAddPost.setProgress(0.f);
            }
        });
        // Checks run in order: the full-function gate, then login (which opens login and later
        // publish on success), then the animation that leads to publishing.
        mBinding.ivAddPost.setOnClickListener(v -> {
            if (FullFunctionHelper.get().needTriggerFullFunction()) {
                return;
            }
            if (!UserRepository.get().isLogined()) {
                toLoginActivity();
                return;
            }
            mBinding.ivAddPost.setProgress(0.f);
            mBinding.ivAddPost.playAnimation();
        });
        mBinding.ivShare.setOnClickListener(view -> mPresent.onClickShare());
        initViewByDarkMode();
    }

    private void initTitleView() {
        mBinding.viewBar.setOnBackListener(view -> finish());
        // Drives the header colors, refresh lock, filter padding and status bar style from how far
        // the app bar has collapsed.
        mBinding.viewAppbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            if (mBinding == null) {
                return;
            }
            // Normalises the offset to 0..1; for example verticalOffset -300 with a total scroll
            // range of 600 gives 0.5.
            float offset = Math.abs(verticalOffset / (float) appBarLayout.getTotalScrollRange());
            // Pull-to-refresh on the list is allowed only when the header is fully expanded, so
            // refresh does not compete with collapsing.
            boolean isLockSwipe = offset == 0.f;
            mBinding.xrvPosts.setEnableRefresh(isLockSwipe);
            // The title bar background fades from transparent to white as the header collapses.
            int titleBgColor = (int) mArgbEvaluator.evaluate(offset,
                    getResources().getColor(com.android.realme.R.color.color_00ffffff),
                    getResources().getColor(R.color.color_ffffff));
            mBinding.tbTitle.setBackgroundColor(titleBgColor);
            if (ThemeUtils.isDarkMode(this)) {
                // The back and share icons start from black when fontColor is "Light" and white
                // otherwise, then move toward white in dark mode and toward black in light mode.
                int backImageTintColor = (int) mArgbEvaluator.evaluate(offset,
                        (topicData != null && StringUtils.isEqual(topicData.fontColor, "Light"))
                                ? getResources().getColor(R.color.color_000000)
                                : getResources().getColor(R.color.color_ffffff),
                        getResources().getColor(R.color.color_ffffff));
                int titleColor = (int) mArgbEvaluator.evaluate(offset,
                        getResources().getColor(com.android.realme.R.color.color_00ffffff),
                        getResources().getColor(R.color.color_ffffff));
                mBinding.viewBar.setBackIvTintColor(backImageTintColor);
                mBinding.ivShare.setColorFilter(backImageTintColor);
                mBinding.viewBar.setTitleTextColor(titleColor);
            } else {
                int backImageTintColor = (int) mArgbEvaluator.evaluate(offset,
                        (topicData != null && StringUtils.isEqual(topicData.fontColor, "Light"))
                                ? getResources().getColor(R.color.color_000000)
                                : getResources().getColor(R.color.color_ffffff),
                        getResources().getColor(R.color.color_000000));
                int titleColor = (int) mArgbEvaluator.evaluate(offset,
                        getResources().getColor(com.android.realme.R.color.color_00000000),
                        getResources().getColor(R.color.color_000000));
                mBinding.viewBar.setBackIvTintColor(backImageTintColor);
                mBinding.ivShare.setColorFilter(backImageTintColor);
                mBinding.viewBar.setTitleTextColor(titleColor);
            }
            // Fully collapsed always uses the light status bar style and the full top padding on
            // the filter row.
            if (offset == 1.0f) {
                // 折叠状态
                AppBars.StatusBarLightStyle(this);
                mBinding.llFilter.setPadding((int) getResources().getDimension(R.dimen.dp_4),
                        (int) getResources().getDimension(R.dimen.dp_12),
                        (int) getResources().getDimension(R.dimen.dp_4),
                        (int) getResources().getDimension(R.dimen.dp_12));
            } else if (offset == 0.0f) {
                // 展开状态
                if (topicData != null) {
                    // When expanded, the filter row keeps its top padding only when an ad banner
                    // is present, matching what refreshData sets.
                    if (!TextUtils.isEmpty(topicData.advertisingBanner)) {
                        mBinding.llFilter.setPadding((int) getResources().getDimension(R.dimen.dp_4),
                                (int) getResources().getDimension(R.dimen.dp_12),
                                (int) getResources().getDimension(R.dimen.dp_4),
                                (int) getResources().getDimension(R.dimen.dp_12));
                    } else {
                        mBinding.llFilter.setPadding((int) getResources().getDimension(R.dimen.dp_4),
                                0,
                                (int) getResources().getDimension(R.dimen.dp_4),
                                (int) getResources().getDimension(R.dimen.dp_12));
                    }
                }
                // When expanded the status bar style follows the theme, the same rule as
                // initViewByDarkMode.
                if (ThemeUtils.isDarkMode(this)) {
                    AppBars.StatusBarLightStyle(this);
                } else {
                    AppBars.StatusBarDarkStyle(this);
                }
            }
        });
        CollapsingToolbarLayout.LayoutParams layoutParams =
                (CollapsingToolbarLayout.LayoutParams) mBinding.tbTitle.getLayoutParams();

        // The toolbar height is the status bar height plus 51 dp so its content sits below the
        // status bar.
        int titleHeight = AppBars.StatusBarHeight(this)
                + getResources().getDimensionPixelOffset(R.dimen.dp_51);
        // Creates layout params when the toolbar has none yet, otherwise only changes the height
        // of the existing ones.
        if (layoutParams == null) {
            layoutParams = new CollapsingToolbarLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, titleHeight);
        } else {
            layoutParams.height = titleHeight;
        }
        mBinding.tbTitle.setLayoutParams(layoutParams);
    }

    /**
     * First load: shows the loading state and requests the first page of posts and the topic
     * detail in parallel.
     */
    @Override
    public void getDataByFirst() {
        super.getDataByFirst();
        showLoadingView();
        mPresent.getPostData(topicId, true, mSortBy);
        mPresent.getTopicDetailData(topicId);
    }

    /**
     * Casts without a check, so the presenter passed in has to be a TopicDetailPresent.
     */
    @Override
    public void setPresent(BasePresent present) {
        mPresent = (TopicDetailPresent) present;
    }

    /**
     * Applies a topic detail to the header, the ad banner, the list layout and the color scheme; a
     * null detail leaves everything as it was.
     */
    @Override
    public void refreshData(TopicEntity data) {
        if (data == null) {
            return;
        }
        // Stored before the views are updated so later listeners and click handlers see the new
        // topic.
        topicData = data;
        // set top background
        mBinding.viewBar.setTitleText(data.tcmTitle);
        // The cover falls back to the default topic cover both while loading and on failure.
        ImageLoader2.getInstance().loadImage(this, data.appBackground, mBinding.ivCover,
                com.android.realme.R.drawable.topic_cover, com.android.realme.R.drawable.topic_cover);
        mBinding.ivAdvertise.setRadius(getResources().getDimension(R.dimen.dp_8));
        ImageLoader2.getInstance().loadImage(this, data.advertisingBanner, mBinding.ivAdvertise);
        if (!TextUtils.isEmpty(data.advertisingBanner)) {
            mBinding.ivAdvertise.setVisibility(View.VISIBLE);
            mBinding.llFilter.setPadding((int) getResources().getDimension(R.dimen.dp_4),
                    (int) getResources().getDimension(R.dimen.dp_12),
                    (int) getResources().getDimension(R.dimen.dp_4),
                    (int) getResources().getDimension(R.dimen.dp_12));
        } else {
            mBinding.ivAdvertise.setVisibility(View.GONE);
            mBinding.llFilter.setPadding((int) getResources().getDimension(R.dimen.dp_4),
                    0,
                    (int) getResources().getDimension(R.dimen.dp_4),
                    (int) getResources().getDimension(R.dimen.dp_12));
        }
        // The publish button appears only for the "Topic" type with isEditLimited set; every other
        // case hides it.
        mBinding.ivAddPost.setVisibility(
                (StringUtils.isEqual("Topic", data.tcmType) && data.isEditLimited)
                        ? View.VISIBLE : View.GONE);
        // set base info
        mBinding.tvForumName.setText(data.tcmTitle);
        mBinding.tvContent.setText(data.tcmDescribe);
        // "Topic" shows the participant count and sort row and hides share; every other type shows
        // share and hides both.
        if (StringUtils.isEqual("Topic", data.tcmType)) {
            mBinding.tvParticipant.setText(BoardUtils.formatNumber(data.tcmInteraction));
            mBinding.tvParticipant.setVisibility(View.VISIBLE);
            mBinding.llSort.setVisibility(View.VISIBLE);
            mBinding.ivShare.setVisibility(View.GONE);
        } else {
            mBinding.ivShare.setVisibility(View.VISIBLE);
            mBinding.tvParticipant.setVisibility(View.GONE);
            mBinding.llSort.setVisibility(View.GONE);
        }
        mBinding.tvSee.setText(BoardUtils.formatNumber(data.tcmView));
        // The topic's displayType overrides any layout the user picked with the button, each time
        // the detail is applied.
        if (StringUtils.isEqual(data.displayType, "DoubleRow")) {
            // 双列状态下
            isSingle = false;
            StaggeredGridLayoutManager layoutManager =
                    new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
                        @Override
                        public boolean supportsPredictiveItemAnimations() {
                            return false;
                        }
                    };
            mBinding.xrvPosts.setLayoutManager(layoutManager);
            mTopicPostAdapter.setNumber(true);
            mBinding.xrvPosts.setAdapter(mAdapterWrapper);
            mBinding.ivLayout.setImageResource(com.android.realme.R.drawable.ic_layout);
        } else {
            isSingle = true;
            FixedLinearLayoutManager manager = new FixedLinearLayoutManager(this);
            mBinding.xrvPosts.setLayoutManager(manager);
            mTopicPostAdapter.setNumber(false);
            mBinding.xrvPosts.setAdapter(mAdapterWrapper);
            mBinding.ivLayout.setImageResource(com.android.realme.R.drawable.ic_layout_h);
        }
        // "Light" switches texts to black and icons to gray or black variants; any other value
        // uses white texts and light icons.
        if (StringUtils.isEqual(data.fontColor, "Light")) {
            mBinding.tvContent.setTextColor(getResources().getColor(R.color.color_000000));
            mBinding.tvForumName.setTextColor(getResources().getColor(R.color.color_000000));
            mBinding.tvSee.setTextColor(getResources().getColor(com.android.realme.R.color.color_cc000000));
            mBinding.tvSee.setCompoundDrawablesRelativeWithIntrinsicBounds(com.android.realme.R.drawable.ic_eye_gray,
                    0, 0, 0);
            mBinding.tvParticipant.setTextColor(getResources().getColor(com.android.realme.R.color.color_cc000000));
            mBinding.tvParticipant.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    com.android.realme.R.drawable.ic_person_gray, 0, 0, 0);
            mBinding.tvForumName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    StringUtils.isEqual("Topic", data.tcmType)
                            ? com.android.realme.R.drawable.ic_topic_big : 0, 0, 0, 0);
            mBinding.ivShare.setImageResource(com.android.realme.R.drawable.ic_share_black);
            int backImageTintColor = getResources().getColor(R.color.color_000000);
            mBinding.viewBar.setBackIvTintColor(backImageTintColor);
        } else {
            mBinding.tvContent.setTextColor(getResources().getColor(R.color.color_ffffff));
            mBinding.tvForumName.setTextColor(getResources().getColor(R.color.color_ffffff));
            mBinding.tvSee.setTextColor(getResources().getColor(com.android.realme.R.color.color_ccffffff));
            mBinding.tvSee.setCompoundDrawablesRelativeWithIntrinsicBounds(com.android.realme.R.drawable.ic_eye_light,
                    0, 0, 0);
            mBinding.tvParticipant.setTextColor(getResources().getColor(com.android.realme.R.color.color_ccffffff));
            mBinding.tvParticipant.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    com.android.realme.R.drawable.ic_person_light, 0, 0, 0);
            mBinding.tvForumName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    StringUtils.isEqual("Topic", data.tcmType)
                            ? com.android.realme.R.drawable.ic_topic_big_light : 0, 0, 0, 0);
            mBinding.ivShare.setImageResource(com.android.realme.R.drawable.ic_share_light);
            int backImageTintColor = getResources().getColor(R.color.color_ffffff);
            mBinding.viewBar.setBackIvTintColor(backImageTintColor);
        }
        mAdapterWrapper.notifyDataSetChanged();
    }

    @Override
    public void loadList(List<PostEntity> postList) {
        mPostData.addAll(postList);
        mAdapterWrapper.notifyDataSetChanged();
    }

    @Override
    public void refreshList(List<PostEntity> postList) {
        mPostData.clear();
        mPostData.addAll(postList);
        mAdapterWrapper.notifyDataSetChanged();
    }

    @Override
    public void toAuthorHomepageActivity(AuthorEntity authorEntity) {
        if (authorEntity == null) {
            return;
        }
        AnalyticsHelper.get().logClickEvent("Home_Page", "Home_Click_Post");
        EggHelper.get().startEggTimer();
        HomepageActivity.start(this, authorEntity);
    }

    /**
     * Opens a post, with the vote view taking priority over the comment view; a post id that is
     * not a number is only logged and nothing opens.
     */
    @Override
    public void toPostDetailActivity(String postId, boolean isComment, boolean isVote) {
        if (!TextUtils.isEmpty(postId)) {
            EggHelper.get().startEggTimer();
            try {
                Long postIdNum = Long.parseLong(postId);
                Intent intent;
                if (isVote) {
                    intent = PostDetailActivity.intentForVote(this, postIdNum);
                } else if (isComment) {
                    intent = PostDetailActivity.intentForComment(this, postIdNum);
                } else {
                    intent = PostDetailActivity.intentFor(this, postIdNum);
                }
                // The returned result is handed to the presenter so favorite changes made in the
                // post screen reach this list.
                mResultLauncher.launch(intent, result -> mPresent.onFavoriteChanged(result));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void toShortVideoActivity(ShortVideoEntity shortVideoEntity) {
        Intent intent = ShortVideoActivity.intentFor(this, shortVideoEntity, topicId);
        mResultLauncher.launch(intent, result -> mPresent.onFavoriteChanged(result));
    }

    /**
     * 排序刷新视图
     */
    public void refreshSortView(String order) {
        // Only "Recommend" and "Newest" are recognised; they log a click event and move the
        // selected state between the two tabs, and other values change nothing.
        if (TextUtils.isEmpty(order)) {
            return;
        }
        switch (order) {
            case "Recommend":
                AnalyticsHelper.get().logClickEvent(
                        "Board_Details", "Sort_Hot_Event", "empty");
                OppoAnalyticsUtil.onDetailPageEvent("click_hot_button");
                mBinding.tvHot.setSelected(true);
                mBinding.tvLatest.setSelected(false);
                break;
            case "Newest":
                AnalyticsHelper.get().logClickEvent(
                        "Board_Details", "Sort_New_Event", "empty");
                OppoAnalyticsUtil.onDetailPageEvent("click_new_button");
                mBinding.tvHot.setSelected(false);
                mBinding.tvLatest.setSelected(true);
                break;
            default:
                break;
        }
    }

    /**
     * 更新帖子排序
     *
     * @param sortBy 排序标识新
     */
    private void updatePostSort(String sortBy) {
        // 相等不刷新
        if (mSortBy == sortBy) {
            return;
        }
        // The sort is stored before the request so later refresh and load-more calls reuse it.
        mSortBy = sortBy;
        refreshSortView(sortBy);
        mPresent.getPostData(topicId, true, sortBy);
    }

    @Override
    public void showEmptyView(boolean isRefresh) {
        mBinding.llFilter.setVisibility(View.GONE);
        if (isRefresh) {
            mPostData.clear();
            mAdapterWrapper.notifyDataSetChanged();
        }
        // Ends the refresh as successful with load-more turned off.
        mBinding.xrvPosts.finishRefresh(true, false);
        mBinding.xrvPosts.setVisibility(View.VISIBLE);
        if (mPostData.isEmpty()) {
            mBinding.viewBase.setEmptyInfo(com.android.realme.R.drawable.ic_empty_topic,
                    getResources().getString(com.lanmenix.base.R.string.rmbase_content_empty));
            mBinding.viewBase.setState(2);
        }
    }

    @Override
    public void showSuccessView(boolean isRefresh, boolean hasMore) {
        mBinding.viewAll.setVisibility(View.VISIBLE);
        mBinding.llBase.setVisibility(View.GONE);
        mBinding.viewBaseBar.setVisibility(View.GONE);
        // success
        mBinding.viewErrorBase.setState(4);
        mBinding.viewErrorBase.setVisibility(View.GONE);
        mBinding.llFilter.setVisibility(View.VISIBLE);
        if (isRefresh) {
            mBinding.xrvPosts.finishRefresh(true, hasMore);
            mBinding.xrvPosts.setVisibility(View.VISIBLE);
            mBinding.viewBase.setState(4);
        } else {
            mBinding.xrvPosts.finishLoadMore(true, hasMore);
        }
    }

    @Override
    public void showErrorView(boolean isRefresh, String msg) {
        mBinding.llFilter.setVisibility(View.GONE);
        if (isRefresh) {
            if (mPostData == null || mPostData.size() == 0) {
                mBinding.xrvPosts.finishRefresh(false, false);
                mBinding.xrvPosts.setVisibility(View.VISIBLE);
                mBinding.viewBase.setState(3);
            } else {
                mBinding.xrvPosts.finishRefresh(false, true);
            }
        } else {
            // A failed page load keeps load-more enabled so the user can try again; the message is
            // toasted in every case.
            mBinding.xrvPosts.finishLoadMore(false, true);
        }
        ToastUtils.showToast(msg);
    }

    @Override
    public void showLoadingView() {
        mBinding.xrvPosts.setVisibility(View.VISIBLE);
        mBinding.viewBase.setState(1);
    }

    @Override
    public void toLoginActivity() {
        Intent intent = LoginActivity.intentFor(this);
        mResultLauncher.launch(intent, result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                toNewPostActivity();
            }
        });
    }

    @Override
    public void toastMessage(String message) {
        ToastUtils.showToast(message);
    }

    @Override
    public void toNewPostActivity() {
        if (topicData == null) {
            return;
        }
        PublishActivity.start(this, -1L, "", topicData.tcmId + "", topicData.tcmTitle, null);
    }


    @Override
    public void invalidTopic(String message) {
        mBinding.viewAll.setVisibility(View.GONE);
        mBinding.llBase.setVisibility(View.VISIBLE);
        mBinding.viewBaseBar.setVisibility(View.VISIBLE);
        mBinding.viewErrorBase.setVisibility(View.VISIBLE);
        mBinding.viewErrorBase.setState(5);
        mBinding.xrvBase.finishRefresh();
        mBinding.xrvBase.setEnableRefresh(true);
        ToastUtils.showToast(message);
    }

    @Override
    public void showShareDialog() {
        if (topicData == null || TextUtils.isEmpty(topicData.tcmUrl)) {
            return;
        }
        KeyboardUtils.hideSoftInput(this);
        if (mShareDialog == null) {
            mShareDialog = new ShareDialog(this, false,
                    LanguageHelper.get().isRussiaRegion(), this);
        }
        // The dialog is checked again inside the delayed task before it is shown.
        Tasks.handler().postDelayed(() -> {
            if (mShareDialog != null) {
                mShareDialog.show();
            }
        }, 150);
    }

    @Override
    public void refreshItemLikeState(int index, boolean isLike) {
        if (index >= 0 && index < mPostData.size()) {
            PostEntity postEntity = mPostData.get(index);
            if (postEntity == null) {
                return;
            }
            if (postEntity.isLike == isLike) {
                // 未发生变化
                return;
            }
            // The count moves by exactly one in the matching direction, only when the state really
            // changes.
            postEntity.addLikeCount(isLike ? 1 : -1);
            postEntity.isLike = isLike;
            // Adds the wrapper's header count because the wrapper's positions include header rows;
            // index 3 with one header refreshes position 4.
            mAdapterWrapper.notifyItemChanged(index + mAdapterWrapper.getHeadersCount());
        }
    }

    @Override
    public void changeItemLikeStateResult(boolean isSuccess, String desc, PostEntity postEntity,
            TextView tvLikeNum, LottieAnimationView ivLike) {
        if (tvLikeNum == null || ivLike == null) {
            return;
        }
        if (!isSuccess) {
            return;
        }
        tvLikeNum.setText(PostUtils.formatNumber(postEntity.likeCount));
        ivLike.cancelAnimation();
        // A liked post plays the animation forward, an unliked one plays it with a negative speed,
        // which runs it in reverse.
        ivLike.setSpeed(postEntity.isLike ? 1.f : -360.f);
        ivLike.playAnimation();
    }

    @Override
    public void changeItemLikeStatus(PostEntity postEntity, TextView tvLikeNum,
            LottieAnimationView ivLike) {
        if (FullFunctionHelper.get().needTriggerFullFunction()) {
            return;
        }
        if (!UserRepository.get().isLogined()) {
            toLoginActivity();
            return;
        }
        if (postEntity.isLike) {
            mPresent.deleteLike(postEntity, tvLikeNum, ivLike);
        } else {
            mPresent.postLike(postEntity, tvLikeNum, ivLike);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mBinding.ivAddPost.setAnimation(com.android.realme.R.raw.add);
        mBinding.ivAddPost.setProgress(0.0f);
        mAdapterWrapper.notifyDataSetChanged();
        // The icon follows isSingle, so the chosen layout keeps its matching icon.
        mBinding.ivLayout.setImageResource(
                isSingle ? com.android.realme.R.drawable.ic_layout_h : com.android.realme.R.drawable.ic_layout);

        initViewByDarkMode();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the share helper so share flows started here can receive their
        // results.
        CommunityShareHelper.get().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Light status bar style in dark mode, dark style otherwise.
     */
    private void initViewByDarkMode() {
        if (mBinding == null) {
            return;
        }
        if (ThemeUtils.isDarkMode(this)) {
            AppBars.StatusBarLightStyle(this);
        } else {
            AppBars.StatusBarDarkStyle(this);
        }
    }

    @Override
    public void onCopyLink() {
        if (topicData == null) {
            return;
        }
        ClipBoardUtils.copyToClipBoard(topicData.tcmUrl);
    }

    @Override
    public void onShareW() {
        if (topicData == null) {
            return;
        }
        CommunityShareHelper.get().shareByWechatSession(this, topicData.tcmTitle,
                topicData.tcmDescribe, topicData.tcmUrl, null);
    }

    @Override
    public void onShareWMoment() {
        if (topicData == null) {
            return;
        }
        CommunityShareHelper.get().shareByWechatTimeLine(this, topicData.tcmTitle,
                topicData.tcmDescribe, topicData.tcmUrl, null);
    }

    @Override
    public void onShareS() {
        if (topicData == null) {
            return;
        }
        CommunityShareHelper.get().shareBySinaWeibo(this, topicData.tcmTitle,
                topicData.tcmDescribe, topicData.tcmUrl, null);
    }

    @Override
    public void onShareFacebook() {
        if (topicData == null) {
            return;
        }
        mPresent.logSharePlatformEvent("Facebook");
        CommunityShareHelper.get().shareByFacebook(this, topicData.tcmTitle, topicData.tcmUrl);
    }

    @Override
    public void onShareTelegram() {
        if (topicData == null) {
            return;
        }
        // The share event is logged before the install check, so it is recorded even when Telegram
        // is missing and only a toast is shown.
        mPresent.logSharePlatformEvent("Telegram");
        if (!AppInstalls.isTelegramInstalled(this)) {
            ToastUtils.showToast(getString(com.android.realme.R.string.str_telegram_not_installed));
            return;
        }
        CommunityShareHelper.get().shareByTelegram(this, "", topicData.tcmUrl);
    }

    @Override
    public void onShareTwitter() {
        if (topicData == null) {
            return;
        }
        mPresent.logSharePlatformEvent("Twitter");
        CommunityShareHelper.get().shareByTwitter(this, topicData.tcmTitle, topicData.tcmUrl);
    }

    @Override
    public void onShareWhatsApp() {
        if (topicData == null) {
            return;
        }
        // As with Telegram, the event is logged first and a missing WhatsApp only shows a toast.
        mPresent.logSharePlatformEvent("Whatsapp");
        if (!AppInstalls.isWhatAppInstalled(this)) {
            ToastUtils.showToast(getString(com.android.realme.R.string.str_whatsapp_not_installed));
            return;
        }
        CommunityShareHelper.get().shareByWhatsApp(this, topicData.tcmTitle,
                topicData.tcmUrl);
    }

    /**
     * change bar change status
     *
     * @param isVisible is visible
     */
    @Override
    public void changeFloatingBtnPos(boolean isVisible) {
        // Slides the publish button over 250 ms to its resting place when visible, or down by
        // mNewPostIvDistance when hidden.
        mBinding.ivAddPost.animate()
                .translationY(isVisible ? 0.0f : mNewPostIvDistance).setDuration(250).start();
    }
}
