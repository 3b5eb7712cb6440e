/*
 * Shows a refreshable, paged list of photography posts and hands all data fetching to a
 * PhotographyPresent, created in init, added as a lifecycle observer and stored in mPresent
 * through setPresent. startLoadData runs once: it shows the loading state, fetches the board id or
 * the board data, shows any cached list saved under "last_data", then requests recommended posts.
 * The presenter's refreshList and loadList callbacks merge results into mData, which the wrapped
 * adapter reads directly. A like tap parks the tapped views in two maps keyed by thread id until
 * changeItemLikeStateResult updates them and removes the entries.
 */
package com.android.realme2.photography.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.android.realme.R;
import com.android.realme.databinding.ActivityMainPhotographyBinding;
import com.android.realme.utils.PostUtils;
import com.android.realme.view.widget.FixedLinearLayoutManager;
import com.android.realme2.app.base.BaseActivity;
import com.android.realme2.app.base.Config;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.board.view.BoardDetailActivity;
import com.android.realme2.common.util.EggHelper;
import com.android.realme2.common.util.LoadingHelper;
import com.android.realme2.home.view.LoginActivity;
import com.android.realme2.photography.contract.PhotographyContract;
import com.android.realme2.photography.model.entity.PhotographyPostEntity;
import com.android.realme2.photography.present.PhotographyPresent;
import com.android.realme2.photography.view.adapter.PhotographyAdapter;
import com.android.realme2.photography.widget.PhotographyView;
import com.android.realme2.post.view.PostDetailActivity;
import com.lanmenix.base.network.GsonUtils;
import com.lanmenix.base.util.CollectionUtils;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.base.widget.refresh.recyclerview.XRecyclerView;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PhotographyActivity extends BaseActivity<ActivityMainPhotographyBinding>
        implements PhotographyContract.View {
    /** Fewer new posts than this on a page triggers loading the next page */
    private static final int PAGE_DATA_MIN = 4;

    /**
     * Null until setPresent is called, so startLoadData returns early while it is unset.
     */
    private PhotographyPresent mPresent;

    /**
     * Holds a pending like request's views from changeItemLikeState until its result arrives; a
     * second tap on the same post before then overwrites the earlier entry.
     */
    private final Map<String, LottieAnimationView> mLikeChangeIvs = new HashMap<>();
    private final Map<String, TextView> mLikeChangeTvs = new HashMap<>();
    private HeaderAndFooterWrapper<PhotographyAdapter> mAdapterWrapper;
    /**
     * Widget from the most recent like tap; it is cleared only after a successful like plays its
     * large animation, otherwise it stays set.
     */
    private PhotographyView mPhotographyView;
    /**
     * Only ever set to true in this class, so startLoadData does its work once per activity
     * instance.
     */
    private boolean mIsStartLoad = false;

    /**
     * The same list instance is handed to the adapter, so every change here must be followed by a
     * notify call on mAdapterWrapper.
     */
    private final List<PhotographyPostEntity> mData = new ArrayList<>();

    public static void start(Context context) {
        Intent intent = new Intent(context, PhotographyActivity.class);
        context.startActivity(intent);
    }

    private void initTitleView() {
        mBinding.viewBar.setTitleText(R.string.str_photography_title);
        mBinding.viewBar.setOnBackListener(v -> {
            finish();
        });
        mBinding.ivRanking.setOnClickListener(v -> {
            EggHelper.get().startEggTimer();
            LeaderBoardActivity.start(this);
        });
        mBinding.ivTopic.setOnClickListener(v -> {
            // When the board id is missing, a loading dialog is shown and the id is requested;
            // toCameraBoardDetail or toastErrorMsg later hides that dialog.
            if (mPresent.isPhotographyBoardIdEmpty()) {
                LoadingHelper.showMaterLoading(this, getString(R.string.str_loading));
                mPresent.getPhotographyBoardId(true);
            } else {
                toCameraBoardDetail(mPresent.getCameraBoardId());
            }
        });

    }

    private void initContentView() {
        mBinding.viewBase.setEmptyInfo(
                R.drawable.ic_empty_content,
                getString(R.string.str_empty_dynamic)
        );
        mBinding.viewBase.setErrorInfo(
                R.drawable.ic_network_error,
                getResources().getString(R.string.str_network_failed)
        );
        mBinding.xrvContent.setLayoutManager(new FixedLinearLayoutManager(this));
        mBinding.xrvContent.getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only the item at adapter position 0 gets the extra dp_6 top offset; all other
                // items keep the default offsets.
                int position = parent.getChildAdapterPosition(view);
                if (position == 0) {
                    outRect.top = getResources().getDimensionPixelOffset(com.lanmenix.share.R.dimen.dp_6);
                }
            }
        });
        // With no item animator, notifyItemChanged after a like rebinds the row in place without
        // the default change animation.
        mBinding.xrvContent.getRecyclerView().setItemAnimator(null);
        mBinding.xrvContent.setAdapter(mAdapterWrapper);
        mBinding.xrvContent.setXRecyclerViewListener(new XRecyclerView.LoadRefreshListener() {
            @Override
            public void onLoad() {
                mPresent.loadMorePhotography();
            }

            @Override
            public void onRefresh() {
                mPresent.refreshPhotography();
            }
        });
    }

    public PhotographyPresent getPresent() {
        return mPresent;
    }

    @Override
    protected ActivityMainPhotographyBinding getViewBinding(LayoutInflater layoutInflater) {
        return ActivityMainPhotographyBinding.inflate(layoutInflater);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The presenter receives this activity, and observing the lifecycle lets it react to the
        // activity's lifecycle events.
        getLifecycle().addObserver(new PhotographyPresent(this));
        PhotographyAdapter adapter = new PhotographyAdapter(this, R.layout.item_photography, mData);
        adapter.setOwner(this);
        mAdapterWrapper = new HeaderAndFooterWrapper<>(adapter);
    }

    @Override
    public void initViews() {
        initTitleView();
        initContentView();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebinds every item so rows are laid out again for the new configuration.
        mAdapterWrapper.notifyDataSetChanged();
    }

    @Override
    public void setPresent(BasePresent present) {
        // Any presenter that is not a PhotographyPresent makes this cast throw ClassCastException.
        this.mPresent = (PhotographyPresent) present;
    }

    @Override
    public void getDataByFirst() {
        super.getDataByFirst();
        startLoadData();
    }

    @Override
    public void startLoadData() {
        if (mIsStartLoad || mPresent == null) {
            return;
        }
        showLoadingView();
        // Board data and recommended posts are requested together; fetching the board id comes
        // first only when it is not yet known.
        if (mPresent.isPhotographyBoardIdEmpty()) {
            mPresent.getPhotographyBoardId(false);
        } else {
            mPresent.getPhotographyBoardData();
        }
        // Cached posts are shown before the network answers, so a cached list replaces the loading
        // view at once.
        loadCacheData();
        mPresent.getRecommendPhotographyData(true);
        // Set last, after all requests have been issued.
        mIsStartLoad = true;
    }

    /**
     * Getting a Cached List
     */
    private void loadCacheData() {
        if (Config.containsKey("last_data")) {
            List<PhotographyPostEntity> postList = GsonUtils.fromJsonList(Config.getString("last_data"), PhotographyPostEntity.class);
            // A missing or empty cached list leaves the loading view in place until the presenter
            // responds.
            if (CollectionUtils.isNotEmpty(postList)) {
                mData.clear();
                mData.addAll(postList);
                showSuccessView(true, false);
                mAdapterWrapper.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void changeItemLikeState(PhotographyPostEntity postEntity, LottieAnimationView likeView,
                                    TextView likeTv, PhotographyView photographyView) {
        mPhotographyView = photographyView;
        mLikeChangeIvs.put(postEntity.threadIdString, likeView);
        mLikeChangeTvs.put(postEntity.threadIdString, likeTv);
        mPresent.changeItemLikeState(postEntity);
    }

    @Override
    public void changeItemLikeStateResult(boolean result, String msg,
                                          PhotographyPostEntity postEntity) {
        // A toast appears only on failure, and only when a message is given.
        if (!result && !TextUtils.isEmpty(msg)) {
            ToastUtils.showToast(msg);
        }
        LottieAnimationView likeIv = mLikeChangeIvs.get(postEntity.threadIdString);
        TextView likeTv = mLikeChangeTvs.get(postEntity.threadIdString);
        // The views are updated only on success and only if both were still registered; speed 1
        // plays the heart forward for a like, while a speed of -360 runs it backward almost at
        // once for an unlike.
        if (likeIv != null && likeTv != null && result) {
            likeTv.setText(PostUtils.formatNumber(postEntity.likeCount));
            likeIv.cancelAnimation();
            likeIv.setSpeed(postEntity.isLike ? 1.0f : -360.0f);
            likeIv.playAnimation();
        }
        // Entries are removed on success and failure alike, so the maps hold only requests still
        // in flight.
        mLikeChangeIvs.remove(postEntity.threadIdString);
        mLikeChangeTvs.remove(postEntity.threadIdString);
        if (mPhotographyView != null) {
            // Records the widget's current page on the entity before the item is rebound.
            postEntity.refreshIndex = mPhotographyView.getCurrentPage();
        }
        if (result && postEntity.isLike && mPhotographyView != null) {
            mPhotographyView.showLikeAnimation();
            mPhotographyView = null;
        }
        // indexOf matches by equals, so the row is refreshed only if this entity is still in
        // mData.
        int index = mData.indexOf(postEntity);
        if (index != -1) {
            mAdapterWrapper.notifyItemChanged(index);
        }
    }

    @Override
    public void showLoadingView() {
        mBinding.viewBase.setVisibility(View.VISIBLE);
        mBinding.viewBase.setState(1);
        mBinding.xrvContent.setVisibility(View.GONE);
    }

    @Override
    public void showSuccessView(boolean isRefresh, boolean isHasMore) {
        mBinding.xrvContent.setVisibility(View.VISIBLE);
        mBinding.viewBase.setState(4);
        if (isRefresh) {
            mBinding.xrvContent.finishRefresh(true, isHasMore);
        } else {
            mBinding.xrvContent.finishLoadMore(true, isHasMore);
        }
    }

    @Override
    public void showErrorView(boolean isRefresh, String errorMsg) {
        if (isRefresh) {
            // A failed refresh shows the error state only when there is nothing to show; otherwise
            // the old list stays and hasMore stays true so the user can try again.
            if (mData == null || mData.size() == 0) {
                mBinding.xrvContent.finishRefresh(false, false);
                mBinding.xrvContent.setVisibility(View.VISIBLE);
                mBinding.viewBase.setState(3);
            } else {
                mBinding.xrvContent.finishRefresh(false, true);
            }
        } else {
            // A failed load-more keeps hasMore true so the next scroll retries.
            mBinding.xrvContent.finishLoadMore(false, true);
        }
        ToastUtils.showToast(errorMsg);
    }

    @Override
    public void showEmptyView(boolean isRefresh) {
        // The empty state replaces the list only on a refresh with no data, but the refresh or
        // load-more is ended in every case.
        if (isRefresh && CollectionUtils.isEmpty(mData)) {
            mBinding.xrvContent.setVisibility(View.VISIBLE);
            mBinding.viewBase.setState(2);
        }
        if (isRefresh) {
            mBinding.xrvContent.finishRefresh(true, false);
        } else {
            mBinding.xrvContent.finishLoadMore(true, false);
        }
    }

    @Override
    public void toCameraBoardDetail(Long cameraBoardId) {
        // Hides the dialog opened by the topic button when the board id had to be fetched first.
        LoadingHelper.hideMaterLoading();
        EggHelper.get().startEggTimer();
        BoardDetailActivity.start(this, String.valueOf(cameraBoardId), "Others");
    }

    @Override
    public void toLogin() {
        Intent intent = LoginActivity.intentFor(this);
        mResultLauncher.launch(intent, result -> {
            // After a successful login, recommended posts are requested again with the refresh
            // flag.
            if (result.getResultCode() == RESULT_OK) {
                mPresent.getRecommendPhotographyData(true);
            }
        });
    }

    @Override
    public void toastErrorMsg(String errorMsg) {
        LoadingHelper.hideMaterLoading();
        ToastUtils.showToast(errorMsg);
    }

    @Override
    public void toPostDetailActivity(int index, PhotographyPostEntity item) {
        // The presenter is told about the click before navigation, and the detail screen's result
        // goes to onFavoriteChanged.
        mPresent.onPostClick(index, item);
        EggHelper.get().startEggTimer();
        Intent intent = PostDetailActivity.intentFor(this, item.threadId);
        mResultLauncher.launch(intent, result -> mPresent.onFavoriteChanged(result));
    }

    @Override
    public void loadList(List<PhotographyPostEntity> gdprPdLogEntities) {
        loadData(false, gdprPdLogEntities);
    }

    @Override
    public void refreshList(List<PhotographyPostEntity> gdprPdLogEntities) {
        // A refresh replaces the list, so old items are cleared before the new page is merged.
        mData.clear();
        loadData(true, gdprPdLogEntities);
    }

    @Override
    public void refreshItemLikeState(int position, boolean isLike) {
        // Out-of-range positions are ignored, and so is an unchanged state, so the count is never
        // changed twice; for example likeCount 10 with isLike false and a new value of true
        // becomes 11.
        if (position < 0 || position >= mData.size()) {
            return;
        }
        PhotographyPostEntity entity = mData.get(position);
        if (entity == null || entity.isLike == isLike) {
            return;
        }
        entity.addLikeCount(isLike ? 1 : -1);
        entity.isLike = isLike;
        mAdapterWrapper.notifyDataSetChanged();
    }

    /**
     * Fill in the data of the data view
     */
    private void loadData(boolean isRefresh, List<PhotographyPostEntity> gdprPdLogEntities) {
        // Unless only recommended posts are shown, posts whose thread id is in the visited set are
        // dropped. For example, a page of 10 with 8 visited adds 2, and since 2 is below
        // PAGE_DATA_MIN (4) the next page is requested at once; a page with 0 new posts does not
        // trigger this.
        Set<String> threadIdStrings = mPresent.getVisitedPostIds();
        int newEntitySize = 0;
        if (mPresent.isOnlyShowRecommend()) {
            newEntitySize = gdprPdLogEntities.size();
            mData.addAll(gdprPdLogEntities);
        } else {
            for (PhotographyPostEntity entity : gdprPdLogEntities) {
                if (!threadIdStrings.contains(entity.threadIdString)) {
                    newEntitySize++;
                    mData.add(entity);
                }
            }
            if (newEntitySize > 0 && newEntitySize < PAGE_DATA_MIN) {
                mPresent.loadMorePhotography();
            }
        }
        if (isRefresh) {
            // Clearing the recycled view pool on refresh stops views bound to the old data from
            // being reused.
            mBinding.xrvContent.getRecyclerView().getRecycledViewPool().clear();
            // When a refresh leaves mData empty, recommended posts are requested instead, and the
            // adapter is not notified in this branch.
            if (CollectionUtils.isEmpty(mData)) {
                mPresent.getRecommendPhotographyData(true);
            } else {
                mAdapterWrapper.notifyDataSetChanged();
            }
        } else {
            mAdapterWrapper.notifyDataSetChanged();
        }
    }
}
