/*
 * Shows a searchable list of topics and hands the one the user picks back to the caller through a
 * static callback. start stores the callback and launches the activity. init builds the adapter
 * and presenter, initViews wires the title bar, list and search box, and getDataByFirst shows
 * loading and requests the first data. The presenter answers through loadList, refreshList and the
 * show*View methods, which keep mData (shown by the adapter) and mCopyData (the full set that
 * searches scan) in step. Typing filters mCopyData into mNewData, and onTopicSelected runs the
 * callback and then closes the screen.
 */
package com.android.realme2.post.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.realme.R;
import com.android.realme.databinding.ActivityTopicRecommendBinding;
import com.android.realme.utils.ResHelper;
import com.android.realme.view.adapter.TextWatcherAdapter;
import com.android.realme.view.widget.FixedLinearLayoutManager;
import com.android.realme2.app.base.BaseActivity;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.post.contract.TopicHotlyContract;
import com.android.realme2.post.model.entity.TopicEntity;
import com.android.realme2.post.present.TopicHotlyPresent;
import com.android.realme2.post.view.adapter.TopicRecommendAdapter;
import com.android.realme2.utils.AppBars;
import com.lanmenix.base.util.ThemeUtils;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.base.widget.refresh.recyclerview.XRecyclerView;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.wrapper.HeaderAndFooterWrapper;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class TopicRecommendActivity extends BaseActivity<ActivityTopicRecommendBinding> implements TopicHotlyContract.View {
    private TopicHotlyPresent mPresent;
    private TopicRecommendAdapter adapter;
    /**
     * Static, so it is shared by every instance and outlives the caller; start overwrites it and
     * onTopicSelected reads it.
     */
    private static Consumer<TopicEntity> mCallback;
    private HeaderAndFooterWrapper<TopicRecommendAdapter> mAdapterWrapper;
    /**
     * Backs the adapter until a search replaces the adapter's data with mNewData.
     */
    private final List<TopicEntity> mData = new ArrayList<>();
    /**
     * Unfiltered copy of the loaded topics; every search scans this list, never mData.
     */
    private final List<TopicEntity> mCopyData = new ArrayList<>();
    /**
     * Reused search result buffer, cleared at the start of each text change.
     */
    private final List<TopicEntity> mNewData = new ArrayList<>();

    /**
     * The callback is stored before launching, so if start is called twice before a pick, the
     * later callback wins.
     */
    public static void start(Context context, Consumer<TopicEntity> callback) {
        mCallback = callback;

        context.startActivity(new Intent(context, TopicRecommendActivity.class));
    }

    @Override
    protected ActivityTopicRecommendBinding getViewBinding(LayoutInflater inflater) {
        return ActivityTopicRecommendBinding.inflate(inflater);
    }

    @Override
    public void getDataByFirst() {
        super.getDataByFirst();

        showLoadingView();
        mPresent.getPondData(true, false);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // mPresent is only assigned in setPresent, and getDataByFirst and onRefresh both call it,
        // so it must be set before either runs.
        getLifecycle().addObserver(new TopicHotlyPresent(this));

        adapter = new TopicRecommendAdapter(this, R.layout.item_topic_recommend, mData);
        adapter.setOwner(this, false);

        mAdapterWrapper = new HeaderAndFooterWrapper<>(adapter);
    }

    @Override
    public boolean isDealEdgeTop() { return false; }

    @Override
    public boolean isDealEdgeBottom() { return true; }

    @Override
    public void initViews() {
        initTitleView();
        initContentView();
        initViewByDarkMode();
    }

    private void initTitleView() {
        AppBars.AppBarTranslucent(this);
        AppBars.StatusBarLightStyle(this);

        mBinding.viewBar.setTitleText(R.string.str_topic_all);
        int statusBarHeight = AppBars.StatusBarHeight(this);
        mBinding.viewBar.setTitleTextBold(Typeface.DEFAULT);
        // The app bar is made translucent above, so the content is padded down by the status bar
        // height to keep it below the status bar.
        mBinding.llContent.setPadding(0, statusBarHeight, 0, 0);
        mBinding.viewBar.setOnBackListener(v -> finish());

        if (ThemeUtils.isDarkMode(this)) {
            mBinding.viewBar.setBackIvResource(R.drawable.ic_back_white);
        } else {
            mBinding.viewBar.setBackIvResource(R.drawable.ic_back_black);
        }
    }

    /**
     * Reapplies the search icon, text colour and background for the current theme; runs at setup
     * and on configuration change, and does nothing before the binding exists.
     */
    private void initViewByDarkMode() {
        if (mBinding == null) {
            return;
        }

        mBinding.ivSearchIcon.setImageResource(ThemeUtils.isDarkMode(this) ? R.drawable.ic_search_gray : com.heytap.webpro.R.drawable.ic_search);
        mBinding.etSearch.setTextColor(ThemeUtils.isDarkMode(this) ? getResources().getColor(com.lanmenix.share.R.color.color_ffffff) : getResources().getColor(com.lanmenix.share.R.color.color_000000));
        mBinding.viewSearchBg.setBackgroundResource(ThemeUtils.isDarkMode(this) ? R.drawable.shape_bg_121212_radius_40 : R.drawable.shape_bg_grey_radius_40);
    }

    private void initContentView() {
        mBinding.viewBase.setEmptyInfo(R.drawable.ic_empty_content, getString(R.string.str_empty_dynamic));
        mBinding.viewBase.setErrorInfo(R.drawable.ic_network_error, getResources().getString(R.string.str_network_failed));

        // Only pull-to-refresh is used, which is why onLoad below is empty.
        mBinding.xrvContent.setEnableLoadMore(false);
        mBinding.xrvContent.setLayoutManager(new FixedLinearLayoutManager(this));

        // The count check stops the 16dp bottom spacing from stacking if this setup runs again on
        // the same RecyclerView.
        if (mBinding.xrvContent.getRecyclerView().getItemDecorationCount() == 0) {
            mBinding.xrvContent.getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.bottom = ResHelper.getDimensionPixelOffsets(com.lanmenix.share.R.dimen.dp_16);
                }
            });
        }

        mBinding.xrvContent.setAdapter(mAdapterWrapper);
        mBinding.xrvContent.setXRecyclerViewListener(new XRecyclerView.LoadRefreshListener() {
            @Override
            public void onRefresh() {
                mPresent.getPondData(true, false);
            }

            @Override
            public void onLoad() {
            }
        });

        mBinding.etSearch.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Filtering runs in two passes. Exact title matches win; only when there are none
                // do titles containing the text count. Typing "art" with titles "art" and "smart
                // art" shows only "art", while typing "ar" shows both. An empty box matches no
                // non-empty title exactly, but every title contains "", so the full list comes
                // back.
                mNewData.clear();
                for (TopicEntity data : mCopyData) {
                    if (!TextUtils.isEmpty(data.tcmTitle) && data.tcmTitle.contentEquals(editable.toString())) {
                        mNewData.add(data);
                    }
                }

                if (mNewData.size() > 0) {
                    adapter.setData(mNewData);
                    mAdapterWrapper.notifyDataSetChanged();
                } else {
                    for (TopicEntity data : mCopyData) {
                        if (!TextUtils.isEmpty(data.tcmTitle) && data.tcmTitle.contains(editable.toString())) {
                            mNewData.add(data);
                        }
                    }

                    adapter.setData(mNewData);
                    mAdapterWrapper.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void loadList(List<TopicEntity> list) {
        // The old size is where the new rows begin. With 5 rows and 3 new ones, rows 5 to 7 are
        // reported as inserted.
        int position = mData.size();
        mData.addAll(list);
        mCopyData.addAll(list);
        mAdapterWrapper.notifyItemRangeInserted(position, list.size());
    }

    @Override
    public void refreshList(List<TopicEntity> list) {
        // Replaces both the shown list and the search source, so later searches see the fresh
        // data.
        mCopyData.clear();
        mCopyData.addAll(list);
        mData.clear();
        mData.addAll(list);
        mAdapterWrapper.notifyDataSetChanged();
    }

    @Override
    public void showEmptyView(boolean isRefresh) {
        // On refresh the old rows are dropped first. The empty state is then set only if no rows
        // remain.
        if (isRefresh) {
            mData.clear();
            mAdapterWrapper.notifyDataSetChanged();
        }

        mBinding.xrvContent.finishRefresh(true, false);
        mBinding.xrvContent.setVisibility(View.VISIBLE);
        if (mData.isEmpty()) {
            mBinding.viewBase.setState(2);
        }
    }

    @Override
    public void showErrorView(boolean isRefresh, String errMsg) {
        // A failed refresh with no rows shows the error state. With rows present, the list is kept
        // and only the refresh is ended. In every case the message is toasted.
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

        ToastUtils.showToast(errMsg);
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
            mBinding.viewBase.setState(4);
        } else {
            mBinding.xrvContent.finishLoadMore(true, hasMore);
        }
    }

    @Override
    public void setPresent(BasePresent present) {
        mPresent = (TopicHotlyPresent) present;
    }

    @Override
    public void toTopicDetailActivity(final long topicId) {
        // The topic id is passed as its decimal string.
        startActivity(TopicDetailActivity.intentFor(this, "" + topicId));
    }

    @Override
    public void onTopicSelected(TopicEntity topic) {
        if (mCallback != null) {
            // Consumer.accept is declared to throw, so any failure is printed and the screen still
            // closes.
            try {
                // 设置回调选定的话题
                mCallback.accept(topic);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        finish();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        initViewByDarkMode();
        mAdapterWrapper.notifyDataSetChanged();
    }
}
