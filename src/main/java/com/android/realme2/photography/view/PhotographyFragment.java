/*
 * Shows a feed of photography posts in a refreshable list, backed by the shared mData list that
 * the adapter reads directly. init registers a new PhotographyPresent as a lifecycle observer, and
 * mPresent is filled only through setPresent. Views built in initViews call into it from click and
 * load listeners. startLoadData runs once: it shows cached posts, then asks for fresh ones, which
 * arrive through refreshList or loadList and pass through loadData. A like toggle stores the
 * tapped icon and count views by thread id until the presenter's result animates them and rebinds
 * the row.
 */
package com.android.realme2.photography.view;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.android.realme.R;
import com.android.realme.annotation.RmPage;
import com.android.realme.databinding.FragmentMainPhotographyBinding;
import com.android.realme.utils.PostUtils;
import com.android.realme.utils.helper.rmPath.RmPathManager;
import com.android.realme.view.widget.FixedLinearLayoutManager;
import com.android.realme2.app.base.BaseFragment;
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
import com.lanmenix.base.widget.refresh.recyclerview.XRecyclerView;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.wrapper.HeaderAndFooterWrapper;

import com.android.realme2.utils.AppBars;
import com.lanmenix.base.util.CollectionUtils;

import com.android.realme2.app.base.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.lanmenix.base.network.GsonUtils;
import com.lanmenix.base.util.ToastUtils;

@RmPage(pid = "Photo page")
public class PhotographyFragment extends BaseFragment<FragmentMainPhotographyBinding> implements
        PhotographyContract.View {

    /**
     * When a page filtered by visited ids keeps between 1 and 3 new posts, loadData requests
     * another page at once.
     */
    private static final int PAGE_DATA_MIN = 4;

    private HeaderAndFooterWrapper<PhotographyAdapter> mAdapterWrapper;
    private PhotographyPresent mPresent;

    private PhotographyView mPhotographyView;
    /**
     * Keyed by threadIdString and paired with mLikeChangeTvs; entries live from
     * changeItemLikeState until changeItemLikeStateResult. A second tap on the same post before
     * its result replaces the stored views.
     */
    private final Map<String, LottieAnimationView> mLikeChangeIvs = new HashMap<>();
    private final Map<String, TextView> mLikeChangeTvs = new HashMap<>();
    /**
     * Set only at the end of a successful startLoadData, so later calls, such as each time the
     * fragment is shown again, do nothing.
     */
    private boolean mIsStartLoad = false;

    // 数据列表
    private final List<PhotographyPostEntity> mData = new ArrayList<>();

    /**
     * Refresh and load more start disabled; refresh is turned on by the first showSuccessView,
     * showEmptyView or showErrorView call, and load more is never enabled here.
     */
    private void initContentView() {
        // 设置空内容和错误
        mBinding.viewBase.setEmptyInfo(R.drawable.ic_empty_content, getString(R.string.str_empty_dynamic));
        mBinding.viewBase.setErrorInfo(R.drawable.ic_network_error,
                getResources().getString(R.string.str_network_failed));

        // 设置 Refresh
        mBinding.xrvContent.setEnableRefresh(false);
        mBinding.xrvContent.setEnableLoadMore(false);
        mBinding.xrvContent.setLayoutManager(new FixedLinearLayoutManager(getContext()));
        mBinding.xrvContent.getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                    @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only the first adapter position gets the extra top gap, so the list starts a
                // little below the bar while the other rows keep their own spacing.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = getContext().getResources().getDimensionPixelOffset(
                            io.galvafen.http.R.dimen.dp_6);
                }
            }
        });
        // With no animator, notifyItemChanged after a like rebinds the row in place instead of
        // running the default change fade.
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

    private void initTitleView() {
        // Top padding equal to the status bar height keeps the title bar below it.
        mBinding.llRoot.setPadding(0, AppBars.StatusBarHeight(getContext()), 0, 0);
        mBinding.viewBar.setTitleText(R.string.str_photography_title);
        mBinding.viewBar.setBackIvVisible(false);

        mBinding.ivRanking.setOnClickListener(v -> {
            EggHelper.get().startEggTimer();
            LeaderBoardActivity.start(getContext());
        });

        mBinding.ivTopic.setOnClickListener(v -> {
            // If the board id is not known yet, a loading dialog stays up while it is fetched;
            // toCameraBoardDetail and toastErrorMsg both hide that dialog.
            if (mPresent.isPhotographyBoardIdEmpty()) {
                LoadingHelper.showMaterLoading(getContext(), getString(R.string.str_loading));
                mPresent.getPhotographyBoardId(true);
            } else {
                toCameraBoardDetail(mPresent.getCameraBoardId());
            }
        });
    }

    /**
     * 加载缓存的推荐帖子
     */
    private void loadCacheData() {
        // mData is replaced only when the cached JSON parses to a non-empty list. Otherwise it is
        // left untouched and the loading view stays until the network result arrives.
        if (Config.containsKey("last_data")) {
            String cacheData = Config.getString("last_data");
            List<PhotographyPostEntity> postEntities = GsonUtils.fromJsonList(cacheData,
                    PhotographyPostEntity.class);
            if (CollectionUtils.isNotEmpty(postEntities)) {
                mData.clear();
                mData.addAll(postEntities);
                // Marks the refresh as finished with no more pages, which replaces the loading
                // view with the cached list.
                showSuccessView(true, false);
                mAdapterWrapper.notifyDataSetChanged();
            }
        }
    }

    /**
     * 加载数据队列
     *
     * @param isRefresh   是否刷新
     * @param postEntities 推荐帖子队列
     */
    private void loadData(final boolean isRefresh, List<PhotographyPostEntity> postEntities) {
        // Posts are appended, never merged, so refreshList must clear mData first. In
        // recommend-only mode every post is kept; otherwise posts whose id is in the visited set
        // are skipped.
        Set<String> visitedSet = mPresent.getVisitedPostIds();
        if (mPresent.isOnlyShowRecommend()) {
            int totalCount = postEntities.size();
            mData.addAll(postEntities);
        } else {
            int validCount = 0;
            for (PhotographyPostEntity item : postEntities) {
                if (!visitedSet.contains(item.threadIdString)) {
                    validCount++;
                    mData.add(item);
                }
            }

            // 有效数据量大于 0 且少于 PAGE_DATA_MIN 时，继续加载更多数据
            if (validCount > 0 && validCount < PAGE_DATA_MIN) {
                mPresent.loadMorePhotography();
            }
        }

        // On refresh the recycled view pool is cleared. If nothing survived filtering,
        // recommendations are requested again with true instead of showing an empty list.
        if (isRefresh) {
            mBinding.xrvContent.getRecyclerView().getRecycledViewPool().clear();
            if (CollectionUtils.isEmpty(mData)) {
                mPresent.getRecommendPhotographyData(true);
            } else {
                mAdapterWrapper.notifyDataSetChanged();
            }
        } else {
            mAdapterWrapper.notifyDataSetChanged();
        }
    }

    @Override
    public void changeItemLikeState(final PhotographyPostEntity data,
            final LottieAnimationView likeIconLottie,
            final TextView likeIconText, PhotographyView photographyView) {
        // The views are stored rather than looked up later, because the presenter answers
        // asynchronously through changeItemLikeStateResult.
        mPhotographyView = photographyView;
        mLikeChangeIvs.put(data.threadIdString, likeIconLottie);
        mLikeChangeTvs.put(data.threadIdString, likeIconText);
        mPresent.changeItemLikeState(data);
    }

    @Override
    public void changeItemLikeStateResult(boolean isSuccess, String tipMsg,
            final PhotographyPostEntity data) {
        // A failure shows its message only when one is given. The icon and count change only on
        // success and when both stored views exist.
        if (!isSuccess && !TextUtils.isEmpty(tipMsg)) {
            ToastUtils.showToast(tipMsg);
        }
        LottieAnimationView likeIconIv = mLikeChangeIvs.get(data.threadIdString);
        TextView likeCountTv = mLikeChangeTvs.get(data.threadIdString);
        if (likeIconIv != null && likeCountTv != null && isSuccess) {
            likeCountTv.setText(PostUtils.formatNumber(data.likeCount));

            likeIconIv.cancelAnimation();
            // Speed 1 plays the like animation forward; a negative speed plays it in reverse, here
            // very quickly, for an unlike.
            likeIconIv.setSpeed(data.isLike ? 1.0f : -360.0f);
            likeIconIv.playAnimation();

        }
        // The entries are dropped whether or not the call succeeded, so a later tap starts clean.
        mLikeChangeIvs.remove(data.threadIdString);
        mLikeChangeTvs.remove(data.threadIdString);

        if (mPhotographyView != null) {
            data.refreshIndex = mPhotographyView.getCurrentPage();
        }

        // mPhotographyView is cleared only after a successful like, so after a failure or an
        // unlike it keeps the last view.
        if (isSuccess && data.isLike && mPhotographyView != null) {
            mPhotographyView.showLikeAnimation();
            mPhotographyView = null;
        }

        // indexOf relies on the entity's equals. It gives -1 when the post is no longer in the
        // list, for example after a refresh, and then no row is rebound.
        int index = mData.indexOf(data);
        if (index != -1) {
            mAdapterWrapper.notifyItemChanged(index);
        }
    }

    public PhotographyPresent getPresent() {
        return mPresent;
    }

    @Override
    public void init(Bundle bundle) {
        getLifecycle().addObserver(new PhotographyPresent(this));
        // The adapter holds mData itself, so every change to the list must be followed by a notify
        // on the wrapper.
        PhotographyAdapter adapter = new PhotographyAdapter(getContext(),
                R.layout.item_photography, mData);
        adapter.setOwner(this);
        mAdapterWrapper = new HeaderAndFooterWrapper<>(adapter);
    }

    @Override
    public void initViews(View rootView) {
        initTitleView();
        initContentView();
    }

    @Override
    public void loadList(List<PhotographyPostEntity> postEntities) {
        loadData(false, postEntities);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Every row is rebound so item layouts pick up the new configuration.
        mAdapterWrapper.notifyDataSetChanged();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment starts loading; after the first successful start this does nothing.
        if (!hidden) {
            startLoadData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page is recorded in the path only while visible, because hidden fragments still
        // receive onResume.
        if (!isHidden()) {
            RmPathManager.get().addNode(this, true);
        }
    }

    @Override
    public void refreshItemLikeState(int itemPosition, boolean like) {
        // Out-of-range positions are ignored.
        if (itemPosition < 0 || itemPosition >= mData.size()) {
            return;
        }
        PhotographyPostEntity data = mData.get(itemPosition);
        // The count changes only when the state really flips, so repeated calls have no further
        // effect. Example: isLike false with like true adds 1 and sets isLike.
        if (data != null && data.isLike != like) {
            data.addLikeCount(like ? 1 : -1);
            data.isLike = like;
            mAdapterWrapper.notifyDataSetChanged();
        }
    }

    @Override
    public void refreshList(List<PhotographyPostEntity> postEntities) {
        mData.clear();
        loadData(true, postEntities);
    }

    @Override
    public void setPresent(BasePresent present) {
        mPresent = (PhotographyPresent) present;
    }

    @Override
    public void showEmptyView(boolean isRefresh) {
        mBinding.xrvContent.setEnableRefresh(true);

        // The empty state appears only for a refresh that left no data. Otherwise the existing
        // list stays on screen.
        if (isRefresh && CollectionUtils.isEmpty(mData)) {
            mBinding.xrvContent.setVisibility(View.VISIBLE);
            mBinding.viewBase.setState(2);
        }

        // This runs for load-more results too, always reporting success with no more pages.
        mBinding.xrvContent.finishRefresh(true, false);
    }

    @Override
    public void showErrorView(boolean isRefresh, String errorMsg) {
        mBinding.xrvContent.setEnableRefresh(true);

        // A failed refresh with no data shows the error state. With data, the list stays and only
        // the refresh finishes. A failed load more finishes load more. The message is shown in
        // every case.
        if (isRefresh) {
            if (mData == null || mData.size() == 0) {
                mBinding.xrvContent.finishRefresh(false, false);
                mBinding.xrvContent.setVisibility(View.VISIBLE);
                mBinding.viewBase.setState(3);
            } else {
                mBinding.xrvContent.finishRefresh(false, true);
            }
        } else {
            mBinding.xrvContent.finishLoadMore(false, true);
        }

        ToastUtils.showToast(errorMsg);
    }

    @Override
    public void showLoadingView() {
        mBinding.viewBase.setVisibility(View.VISIBLE);
        mBinding.viewBase.setState(1);
        mBinding.xrvContent.setVisibility(View.GONE);
    }

    @Override
    public void showSuccessView(boolean isRefresh, boolean hasMore) {
        mBinding.xrvContent.setEnableRefresh(true);
        mBinding.xrvContent.setVisibility(View.VISIBLE);
        mBinding.viewBase.setState(4);

        if (isRefresh) {
            mBinding.xrvContent.finishRefresh(true, hasMore);
        } else {
            mBinding.xrvContent.finishLoadMore(true, hasMore);
        }
    }

    @Override
    public void startLoadData() {
        // If the presenter is not set yet, the flag stays false so a later call can retry.
        if (mIsStartLoad || mPresent == null) {
            return;
        }
        // Order matters: the loading view goes up first, then a non-empty cache replaces it at
        // once, and the network request then refreshes the list.
        showLoadingView();

        // 加载摄影版块详情
        if (mPresent.isPhotographyBoardIdEmpty()) {
            mPresent.getPhotographyBoardId(false);
        } else {
            mPresent.getPhotographyBoardData();
        }

        // 加载缓存数据
        loadCacheData();
        // 加载请求数据
        mPresent.getRecommendPhotographyData(true);

        mIsStartLoad = true;
    }

    @Override
    public void toCameraBoardDetail(Long boardId) {
        LoadingHelper.hideMaterLoading();
        EggHelper.get().startEggTimer();
        BoardDetailActivity.start(getContext(), String.valueOf(boardId), "Others");
    }

    @Override
    public void toLogin() {
        if (getContext() == null) {
            return;
        }
        Intent loginIntent = LoginActivity.intentFor(getContext());
        mResultLauncher.launch(loginIntent, result -> {
            // Recommendations are reloaded only when login reports RESULT_OK.
            if (result.getResultCode() == Activity.RESULT_OK) {
                mPresent.getRecommendPhotographyData(true);
            }
        });
    }

    @Override
    public void toPostDetailActivity(int index, PhotographyPostEntity postEntity) {
        if (getContext() == null) {
            return;
        }
        // The presenter is told of the click before the detail page opens. The result is forwarded
        // for any result code.
        mPresent.onPostClick(index, postEntity);

        EggHelper.get().startEggTimer();

        Intent intent = PostDetailActivity.intentFor(getContext(), postEntity.threadId);
        mResultLauncher.launch(intent, result -> mPresent.onFavoriteChanged(result));
    }

    @Override
    public void toastErrorMsg(String error) {
        LoadingHelper.hideMaterLoading();
        ToastUtils.showToast(error);
    }

    @Override
    protected FragmentMainPhotographyBinding getViewBinding(LayoutInflater inflater,
            ViewGroup container) {
        return FragmentMainPhotographyBinding.inflate(inflater, container, false);
    }
}
