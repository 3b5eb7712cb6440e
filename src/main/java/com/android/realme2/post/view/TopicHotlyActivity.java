/*
 * Shows a paged list of hot topics supplied by the presenter, replacing the list on refresh and
 * appending on load-more. Duplicates are dropped through a HashSet that mirrors mData. The title
 * bar is made translucent, with content padded below the status bar, and the back icon is chosen
 * by dark mode. Configuration changes re-run the dark-mode handling. The presenter reports results
 * through refreshList, loadList and the show*View callbacks, which drive viewBase states and end
 * the XRecyclerView's refresh or load. Opening a topic goes through toTopicDetailActivity, which
 * starts TopicDetailActivity with the id as a string.
 */
package com.android.realme2.post.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.realme.R;
import com.android.realme.databinding.ActivityTopicHotlyBinding;
import com.android.realme.utils.ResHelper;
import com.android.realme.view.widget.FixedLinearLayoutManager;
import com.android.realme2.app.base.BaseActivity;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.post.contract.TopicHotlyContract;
import com.android.realme2.post.model.entity.TopicEntity;
import com.android.realme2.post.present.TopicHotlyPresent;
import com.android.realme2.post.view.adapter.TopicRecommendAdapter;
import com.android.realme2.utils.AppBars;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.base.util.ThemeUtils;
import com.lanmenix.base.widget.refresh.recyclerview.XRecyclerView;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class TopicHotlyActivity extends BaseActivity<ActivityTopicHotlyBinding>
        implements TopicHotlyContract.View {
    private TopicHotlyPresent mPresent;
    private HeaderAndFooterWrapper<TopicRecommendAdapter> mAdapterWrapper;
    /**
     * Mirror of mData used only for membership tests. It relies on TopicEntity equality, and both
     * collections must be cleared together.
     */
    private final HashSet<TopicEntity> mItemData = new HashSet<>();
    private final List<TopicEntity> mData = new ArrayList<>();
    /**
     * Kept as a field so refreshList can hand the recommend count to the same adapter instance
     * that mAdapterWrapper wraps.
     */
    TopicRecommendAdapter adapter;

    // Appends only topics that are not already in the list
    private void addData(List<TopicEntity> data) {
        for (TopicEntity item : data) {
            // add returns false for a topic already held, so repeats across pages are skipped.
            // After [B, C], a page of [A, B] appends only A.
            if (mItemData.add(item)) {
                mData.add(item);
            }
        }
    }

    private void initContentView() {
        mBinding.viewBase
                .setEmptyInfo(R.drawable.ic_empty_content, getString(R.string.str_empty_dynamic));
        mBinding.viewBase
                .setErrorInfo(R.drawable.ic_network_error, getResources().getString(R.string.str_network_failed));

        mBinding.xrvContent
                .setLayoutManager(new FixedLinearLayoutManager(this));
        // This guard stops a second 16dp decoration from stacking if this setup runs again on the
        // same RecyclerView.
        if (mBinding.xrvContent.getRecyclerView().getItemDecorationCount() == 0) {
            mBinding.xrvContent.getRecyclerView()
                    .addItemDecoration(new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                                   @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                            super.getItemOffsets(outRect, view, parent, state);
                            // Every row, the last included, gets the same 16dp bottom gap.
                            outRect.bottom = ResHelper.getDimensionPixelOffsets(com.lanmenix.share.R.dimen.dp_16);
                        }
                    });
        }
        mBinding.xrvContent.setAdapter(mAdapterWrapper);

        mBinding.xrvContent.setXRecyclerViewListener(new XRecyclerView.LoadRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh and load callbacks differ only in the first argument to getPondData:
                // true here, false for a page load.
                mPresent.getPondData(true, true);
            }

            @Override
            public void onLoad() {
                mPresent.getPondData(false, true);
            }
        });
    }

    private void initTitleView() {
        // Because the bar is translucent, the content is padded down by the status-bar height
        // measured below.
        AppBars.AppBarTranslucent(this);
        AppBars.StatusBarLightStyle(this);
        mBinding.viewBar.setTitleText(R.string.str_topic_hotly);
        int statusBarHeight = AppBars.StatusBarHeight(this);
        mBinding.viewBar.setTitleTextBold(Typeface.DEFAULT);
        mBinding.llContent.setPadding(0, statusBarHeight, 0, 0);


        mBinding.viewBar.setOnBackListener(v -> finish());

        if (ThemeUtils.isDarkMode(this)) {
            mBinding.viewBar.setBackIvResource(R.drawable.ic_back_white);
        } else {
            mBinding.viewBar.setBackIvResource(R.drawable.ic_back_black);

        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-applies the dark-mode handling after a configuration change, such as switching night
        // mode.
        initViewByDarkMode();
    }

    private void initViewByDarkMode() {
        // Returns early if the binding is not set yet.
        if (mBinding == null) {
            return;
        }
        if (ThemeUtils.isDarkMode(this)) {
            // Only dark mode changes the background here, by removing it.
            mBinding.ivBackground.setBackground(null);
        }
        // Rebinds every row after the theme check.
        mAdapterWrapper.notifyDataSetChanged();

    }

    public static Intent intentFor(@NonNull Context context, Long tcmId) {
        Intent intent = new Intent(context, TopicHotlyActivity.class);
        intent.putExtra("tcmId", tcmId);
        return intent;
    }

    public static void start(@NonNull Context context) {
        context.startActivity(new Intent(context, TopicHotlyActivity.class));
    }

    @Override
    public void getDataByFirst() {
        super.getDataByFirst();
        showLoadingView();
        // The first load uses the same arguments as pull-to-refresh, right after the loading state
        // is shown.
        mPresent.getPondData(true, true);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        TopicHotlyPresent present = new TopicHotlyPresent(this);
        getLifecycle().addObserver(present);
        adapter = new TopicRecommendAdapter(this, R.layout.item_topic_recommend, mData);
        adapter.setOwner(this, true);
        mAdapterWrapper = new HeaderAndFooterWrapper<>(adapter);
    }

    @Override
    public void initViews() {
        initTitleView();
        initContentView();
        initViewByDarkMode();
    }

    @Override
    public void loadList(List<TopicEntity> topicEntities) {
        // Only items that survive de-duplication are counted. With 10 held and 5 received, 2 of
        // them repeats, startPosition is 10 and insertCount is 3.
        int startPosition = mData.size();
        addData(topicEntities);
        int insertCount = mData.size() - startPosition;
        // Only the appended range is notified, so existing rows are not rebound.
        mAdapterWrapper.notifyItemRangeInserted(startPosition, insertCount);
    }

    @Override
    public void refreshList(List<TopicEntity> topicEntities) {
        // Both collections are cleared so topics from earlier pages cannot block their own
        // re-adding.
        mItemData.clear();
        mData.clear();
        addData(topicEntities);

        // Counts topics whose recommend is above zero, so values 2, 0, 1 give 2. The adapter
        // receives this count before the full redraw.
        int recommendCount = 0;
        for (TopicEntity topicEntity : topicEntities) {
            if (topicEntity.recommend > 0) {
                recommendCount++;
            }
        }
        adapter.setRecommendCount(recommendCount);

        mAdapterWrapper.notifyDataSetChanged();
    }

    @Override
    public void setPresent(BasePresent present) {
        mPresent = (TopicHotlyPresent) present;
    }

    @Override
    public void showEmptyView(boolean isClear) {
        // isClear removes the current topics and also decides whether a refresh or a load-more is
        // ended.
        if (isClear) {
            mData.clear();
            mAdapterWrapper.notifyDataSetChanged();
        }

        if (isClear) {
            mBinding.xrvContent.finishRefresh(true, false);
        } else {
            mBinding.xrvContent.finishLoadMore(true, false);
        }
        mBinding.xrvContent.setVisibility(View.VISIBLE);
        if (mData.isEmpty()) {
            // State 2 is the empty state, shown only when no topics remain after the step above.
            mBinding.viewBase.setState(2);
        }
    }

    @Override
    public void showErrorView(boolean isRefresh, String msg) {
        if (isRefresh) {
            // A failed refresh keeps any rows already shown. With none it switches viewBase to
            // state 3.
            if (mData == null || mData.size() == 0) {
                mBinding.xrvContent.finishRefresh(false, false);
                mBinding.xrvContent.setVisibility(View.VISIBLE);
                mBinding.viewBase.setState(3);
            } else {
                mBinding.xrvContent.finishRefresh(false, true);
            }
        } else {
            // A failed page load still reports more data, so loading can be tried again.
            mBinding.xrvContent.finishLoadMore(false, true);
        }
        ToastUtils.showToast(msg);
    }

    @Override
    public void showLoadingView() {
        mBinding.xrvContent.setVisibility(View.VISIBLE);
        mBinding.viewBase.setState(1);
    }

    @Override
    public void showSuccessView(boolean isRefresh, boolean hasMore) {
        if (isRefresh) {
            mBinding.xrvContent.finishRefresh(true, hasMore);
            mBinding.xrvContent.setVisibility(View.VISIBLE);
            // State 4 is set only after a refresh, while a successful page load just ends the
            // load.
            mBinding.viewBase.setState(4);
        } else {
            mBinding.xrvContent.finishLoadMore(true, hasMore);
        }
    }

    @Override
    public void toTopicDetailActivity(long id) {
        // The numeric id is passed as its decimal string, so 42 becomes "42".
        startActivity(TopicDetailActivity.intentFor(this, id + ""));
    }

    @Override
    public void onTopicSelected(TopicEntity item) {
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
    protected ActivityTopicHotlyBinding getViewBinding(LayoutInflater inflater) {
        return ActivityTopicHotlyBinding.inflate(inflater);
    }
}
