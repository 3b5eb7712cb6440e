/*
 * Shows a leaderboard in two modes, where type 1 is engagement and type 2 is creator, along with a
 * card for the signed-in user's own rank. All three launch helpers require a logged-in user and a
 * type of 1 or 2, and pass it on as "redirectType". On first load only the personal config is
 * requested. refreshSortView then builds the mode tabs once and requests page one of the list, and
 * loadList and refreshList fill the shared mData that the list adapter draws from. mCurrentType is
 * the one shared selection: tab clicks, pull-to-refresh, load-more and the personal card all read
 * it. The show*View methods swap between the list and the loading view, one loading-view state
 * each.
 */
package com.android.realme2.home.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.realme.R;
import com.android.realme.annotation.RmPage;
import com.android.realme.databinding.ActivityRankingListBinding;
import com.android.realme.repository.base.UserRepository;
import com.android.realme2.app.base.BaseActivity;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.home.contract.RankingListContract;
import com.android.realme2.home.model.entity.RankingListConfigEntity;
import com.android.realme2.home.model.entity.RankingListItemEntity;
import com.android.realme2.home.model.entity.RankingListSortEntity;
import com.android.realme2.home.present.RankingListPresent;
import com.android.realme2.home.view.adapter.RankingListAdapter;
import com.android.realme2.home.view.adapter.RankingListSortAdapter;
import com.android.realme2.home.view.widget.RankingRuleDialog;
import com.android.realme2.utils.AppBars;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.util.ThemeUtils;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.base.widget.refresh.recyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

@RmPage(pid = "Ranking list page")
public class RankingListActivity extends BaseActivity<ActivityRankingListBinding> implements RankingListContract.View {
    private RankingListPresent mPresent;
    private RankingListAdapter mAdapter;
    private RankingListSortAdapter mSortAdapter;
    private RankingRuleDialog mRankDialog;
    /**
     * The mode asked for at launch, 1 when no extra is given. mCurrentType switches to it only
     * when refreshSortView receives type 1.
     */
    private int mRedirectType = 1;
    /**
     * Starts at 1. For example, a launch with redirectType 2 whose sort type is not 1 gets only
     * the engagement tab and stays on 1.
     */
    private int mCurrentType = 1;
    /**
     * Stays null until refreshMineRankingConfig runs, and the personal card stays hidden while it
     * is null.
     */
    private RankingListConfigEntity mConfigEntity = null;
    /**
     * The same list object the sort adapter was built with, filled once by refreshSortView.
     */
    private List<RankingListSortEntity> mSortData = new ArrayList<>();
    /**
     * Shared with the list adapter. loadList appends pages to it and refreshList replaces its
     * contents.
     */
    private final List<RankingListItemEntity> mData = new ArrayList<>();

    @Override
    public boolean isDealEdgeBottom() {
        return true;
    }

    @Override
    public boolean isDealEdgeTop() {
        return false;
    }

    /**
     * Stops in order on a null context, then on a missing login (which asks for login instead),
     * then on any type other than 1 or 2, for example 3, which shows a maintenance toast and opens
     * nothing.
     */
    public static void start(Activity context, int type) {
        if (context == null) {
            return;
        }
        if (!UserRepository.get().isLogined()) {
            UserRepository.get().needTriggerLogin(context);
            return;
        }
        if (type != 1 && type != 2) {
            ToastUtils.showToast(context.getString(R.string.str_ranking_maintenance));
            return;
        }

        Intent intent = new Intent(context, RankingListActivity.class);
        intent.putExtra("redirectType", type);
        context.startActivity(intent);
    }

    /**
     * String form of start. The check against "1" and "2" means parseInt below only ever sees one
     * of those two values.
     */
    public static void startRedirectTo(Context context, String type) {
        if (context == null) {
            return;
        }
        if (!UserRepository.get().isLogined()) {
            UserRepository.get().needTriggerLogin(context);
            return;
        }
        if (!type.equals(String.valueOf(1))
                && !type.equals(String.valueOf(2))) {
            ToastUtils.showToast(context.getString(R.string.str_ranking_maintenance));
            return;
        }

        Intent intent = new Intent(context, RankingListActivity.class);
        intent.putExtra("redirectType", Integer.parseInt(type));
        context.startActivity(intent);
    }

    /**
     * Runs the same checks as startRedirectTo but returns the Intent for the caller to launch, and
     * returns null in every rejected case.
     */
    public static Intent startIntentFor(Context context, String type) {
        if (context == null) {
            return null;
        }
        if (!UserRepository.get().isLogined()) {
            UserRepository.get().needTriggerLogin(context);
            return null;
        }
        if (!type.equals(String.valueOf(1))
                && !type.equals(String.valueOf(2))) {
            ToastUtils.showToast(context.getString(R.string.str_ranking_maintenance));
            return null;
        }

        Intent intent = new Intent(context, RankingListActivity.class);
        intent.putExtra("redirectType", Integer.parseInt(type));
        return intent;
    }

    @Override
    public void getDataByFirst() {
        //先获取个人配置信息
        mPresent.getConfigInfo();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        getLifecycle().addObserver(new RankingListPresent(this));
        // Falls back to 1 when the extra is missing, for example when the page is opened without
        // going through the helpers.
        mRedirectType = getIntent().getIntExtra("redirectType", 1);
    }

    @Override
    public void initViews() {
        AppBars.AppBarTranslucent(this);
        AppBars.StatusBarLightStyle(this);
        AppBars.NavigationBarLightStyle(this);
        // The app bar is translucent, so the top bar is padded by the status-bar height to keep it
        // below the status bar.
        int barHeight = AppBars.StatusBarHeight(this);
        mBinding.llViewBar.setPadding(0, barHeight, 0, 0);

        mSortAdapter = new RankingListSortAdapter(this, R.layout.item_ranking_list_sort, mSortData);
        mSortAdapter.setOnItemClickListener(new RankingListSortAdapter.OnItemClickListener() {
            @Override
            public void click(int activeType) {
                // A tab switch redraws the personal card from the cached config for the new mode,
                // then reloads page one (true) of that mode's list.
                mCurrentType = activeType;
                refreshMineConfigView();
                mPresent.getRankingList(mCurrentType, true);
            }
        });
        mBinding.rvRankingType.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.rvRankingType.setAdapter(mSortAdapter);

        mAdapter = new RankingListAdapter(this, R.layout.item_ranking_list, mData, false);
        mBinding.xrvContent.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.xrvContent.setEnableRefresh(true);
        mBinding.xrvContent.setEnableLoadMore(true);
        mBinding.xrvContent.getRecyclerView().setAdapter(mAdapter);
        mBinding.xrvContent.setXRecyclerViewListener(new XRecyclerView.LoadRefreshListener() {
            @Override
            public void onLoad() {
                // Load-more asks for the next page of the current mode, and loadList appends the
                // result.
                mPresent.getRankingList(mCurrentType, false);
            }

            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads the personal config as well as page one, so the card and
                // the list stay in step.
                mPresent.getConfigInfo();
                mPresent.getRankingList(mCurrentType, true);
            }
        });

        mRankDialog = new RankingRuleDialog(this);

        mBinding.ivBack.setOnClickListener(v -> finish());
        mBinding.ivQuestion.setOnClickListener(v -> mRankDialog.show());

        mBinding.loadingView.setEmptyInfo(R.drawable.ic_empty_content, getString(R.string.str_empty_dynamic));

        // 设置回退结果码
        setResult(RESULT_OK);
    }

    @Override
    public void loadList(List<RankingListItemEntity> data) {
        // A null page adds nothing, but the adapter is still notified.
        if (data != null) {
            mData.addAll(data);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Redraws the personal card, whose colours and background depend on ThemeUtils.isDarkMode,
        // then rebinds both adapters so their rows pick up the current configuration. The adapters
        // are null-checked in case this runs before initViews.
        refreshMineConfigView();
        if (mSortAdapter != null) {
            mSortAdapter.notifyDataSetChanged();
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void refreshHeaderView(String headerImg) {
        // An empty URL leaves the current header image as it is.
        if (TextUtils.isEmpty(headerImg)) {
            return;
        }
        ImageLoader2.getInstance().loadImage(this, headerImg, mBinding.ivRankingHeader, R.drawable.bg_ranking, R.drawable.bg_ranking);
    }

    @Override
    public void refreshList(List<RankingListItemEntity> data) {
        // A null result keeps the old rows. A non-null result replaces them, and if it is empty
        // the empty view is shown without notifying the adapter.
        if (data != null) {
            mData.clear();
            mData.addAll(data);
        }

        if (mData.isEmpty()) {
            showEmptyView(true);
        } else {
            mBinding.xrvContent.getRecyclerView().scrollToPosition(0);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void refreshMineRankingConfig(RankingListConfigEntity entity) {
        mConfigEntity = entity;
        refreshMineConfigView();
    }

    @Override
    public void refreshRuleView(String mine) {
        // An empty rules text leaves the dialog's current content unchanged.
        if (TextUtils.isEmpty(mine)) {
            return;
        }
        mRankDialog.refresh(mine);
    }

    @Override
    public void refreshSortView(int type) {
        // Runs only once: after the tabs exist, later calls return here without building tabs or
        // fetching the list again.
        if (!mSortData.isEmpty()) {
            return;
        }
        RankingListSortEntity sortEntity = new RankingListSortEntity();
        sortEntity.sortName = getString(R.string.str_ranking_type_engagement);
        sortEntity.activeType = 1;
        mSortData.add(sortEntity);
        // 1、默认只有互动模式，2是创作者模式，用户才有该创作者榜单
        if (type == 1) {
            sortEntity = new RankingListSortEntity();
            sortEntity.sortName = getString(R.string.str_ranking_type_creator);
            sortEntity.activeType = 2;
            mSortData.add(sortEntity);
            mCurrentType = mRedirectType;
        }
        // Highlights the selected tab, then requests page one for that mode.
        mSortAdapter.refreshSelectType(mCurrentType);
        mSortAdapter.notifyDataSetChanged();
        mPresent.getRankingList(mCurrentType, true);
    }

    @Override
    public void setPresent(BasePresent present) {
        mPresent = (RankingListPresent) present;
    }

    @Override
    public void showEmptyView(boolean isEmpty) {
        // State 2 is the loading-view state this class uses for empty, 3 for error, 1 for loading
        // and 4 together with hiding the view.
        if (isEmpty) {
            mBinding.xrvContent.finishRefresh(false, false);
            mBinding.xrvContent.setVisibility(View.GONE);
            mBinding.loadingView.setVisibility(View.VISIBLE);
            mBinding.loadingView.setState(2);
        } else {
            mBinding.loadingView.setState(4);
            mBinding.loadingView.setVisibility(View.GONE);
            mBinding.xrvContent.finishLoadMore(false, false);
        }
    }

    @Override
    public void showErrorView(boolean isError, String msg) {
        if (isError) {
            mBinding.xrvContent.finishRefresh(false, false);
            mBinding.xrvContent.setVisibility(View.GONE);
            mBinding.loadingView.setVisibility(View.VISIBLE);
            mBinding.loadingView.setState(3);
        } else {
            mBinding.loadingView.setState(4);
            mBinding.loadingView.setVisibility(View.GONE);
            mBinding.xrvContent.finishLoadMore(false, false);
        }
    }

    @Override
    public void showLoadingView() {
        // The list is hidden only when it has no rows, so rows already shown stay visible during a
        // reload.
        if (mData == null || mData.isEmpty()) {
            mBinding.xrvContent.setVisibility(View.GONE);
        }
        mBinding.loadingView.setVisibility(View.VISIBLE);
        mBinding.loadingView.setState(1);
    }

    @Override
    public void showSuccessView(boolean isRefresh, boolean hasLoadAll) {
        // Ends whichever gesture triggered the request. hasLoadAll is passed through to
        // finishRefresh or finishLoadMore, and the list is shown again.
        if (isRefresh) {
            mBinding.xrvContent.finishRefresh(true, hasLoadAll);
        } else {
            mBinding.xrvContent.finishLoadMore(true, hasLoadAll);
        }
        mBinding.xrvContent.setVisibility(View.VISIBLE);
        mBinding.loadingView.setState(4);
        mBinding.loadingView.setVisibility(View.GONE);
    }

    @Override
    protected ActivityRankingListBinding getViewBinding(LayoutInflater inflater) {
        return ActivityRankingListBinding.inflate(inflater);
    }

    /**
     * 刷新“我的”排名数据
     * 1、模式类型切换后重新刷新自己的排名信息
     */
    private void refreshMineConfigView() {
        // Without config the card is hidden. This is also the state during a tab switch until
        // refreshMineRankingConfig supplies the entity.
        if (mConfigEntity == null) {
            mBinding.clRankingMine.setVisibility(View.GONE);
            return;
        }
        mBinding.clRankingMine.setVisibility(View.VISIBLE);

        int lessScore;
        int canUpScore;
        int rankNum;
        // Mode 1 reads the plain fields and any other mode reads the creator fields. The rank
        // score is the value shown as points.
        if (mCurrentType == 1) {
            lessScore = mConfigEntity.lessScore;
            rankNum = mConfigEntity.rankNum;
            canUpScore = mConfigEntity.rankScore;
        } else {
            lessScore = mConfigEntity.creatorLessScore;
            rankNum = mConfigEntity.creatorRankNum;
            canUpScore = mConfigEntity.creatorRankScore;
        }

        // 前三名显示奖杯，后面显示数字
        if (rankNum == 1) {
            mBinding.ivRanking.setBackgroundResource(R.drawable.ic_topic_first);
        } else if (rankNum == 2) {
            mBinding.ivRanking.setBackgroundResource(R.drawable.ic_topic_two);
        } else if (rankNum == 3) {
            mBinding.ivRanking.setBackgroundResource(R.drawable.ic_topic_three);
        }
        mBinding.tvRanking.getPaint().setFakeBoldText(true);
        // Rank 0 shows "999+". For rank 2, ic_topic_two is shown and this text is made INVISIBLE,
        // which keeps its layout space. For rank 5, the text "5" shows and the icon is gone.
        mBinding.tvRanking.setText(rankNum != 0 ? String.valueOf(rankNum) : "999+");
        boolean topThree = rankNum == 1
                || rankNum == 2 || rankNum == 3;
        mBinding.ivRanking.setVisibility(topThree ? View.VISIBLE : View.GONE);
        mBinding.tvRanking.setVisibility(topThree ? View.INVISIBLE : View.VISIBLE);

        // mine rank ranking view
        int corner = getResources().getDimensionPixelOffset(com.lanmenix.base.R.dimen.dp_90);
        mBinding.ivAvatar.setRadius(corner);
        ImageLoader2.getInstance().loadImage(this, mConfigEntity.avatar, mBinding.ivAvatar, R.drawable.ic_avatar_default, R.drawable.ic_avatar_default);
        boolean isDark = ThemeUtils.isDarkMode(this);
        mBinding.tvName.getPaint().setFakeBoldText(true);
        mBinding.tvName.setText(mConfigEntity.username);
        mBinding.tvName.setTextColor(isDark ? getResources().getColor(com.lanmenix.share.R.color.color_ffffff)
                : getResources().getColor(com.lanmenix.share.R.color.color_000000));

        String text;
        // Rank 1 gets the first-place string. Every other rank, including 0, gets the
        // points-behind string formatted with lessScore, for example 30 becomes "30".
        if (rankNum == 1) {
            text = getString(R.string.str_ranking_first_place);
        } else {
            text = String.format(getString(R.string.str_ranking_points_behind), String.valueOf(lessScore));
        }
        mBinding.tvScoreInfo.setText(text);
        mBinding.tvScoreInfo.setTextColor(isDark ? getResources().getColor(R.color.color_cccccc)
                : getResources().getColor(R.color.color_888888));

        mBinding.tvScore.setText(String.format(getString(R.string.str_ranking_points), String.valueOf(canUpScore)));
        mBinding.tvScore.setTextColor(isDark ? getResources().getColor(R.color.color_66ffffff)
                : getResources().getColor(R.color.color_66000000));
        // The card background is chosen by theme, one of the values redrawn on configuration
        // changes.
        mBinding.clRankingMine.setBackgroundResource(isDark ? R.drawable.shape_ffffff_corner_dark_80dp
                : R.drawable.shape_ffffff_corner_light_80dp);
        mBinding.clRankingMine.setOnClickListener(v -> {
        });
    }
}
