/*
 * Shows a search screen with a query box, saved history tags, hot tags, a hot-topic list and a
 * short ranking list, and sends each chosen keyword to SearchResultActivity. init registers a
 * SearchPresent as a lifecycle observer, and the presenter later handed to setPresent is what
 * getDataByFirst uses to request tags, hot-topic visibility and ranking data. The presenter
 * answers through the refresh and isShowHotTopic callbacks, which copy results into final lists
 * shared with the adapters and then notify those adapters. Every route to a result screen
 * (keyboard action, search button or tag click) ends in toSearchResultActivity, which also stores
 * the keyword in search history. Theme-dependent styling lives in initViewByDarkMode, which runs
 * again on each configuration change.
 */
package com.android.realme2.home.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.realme.annotation.RmPage;
import com.android.realme.databinding.ActivitySearchBinding;
import com.android.realme.databinding.HeadTopicSearchBinding;
import com.android.realme.utils.ResHelper;
import com.android.realme.utils.helper.AnalyticsHelper;
import com.android.realme.utils.helper.SearchHistoryHelper;
import com.android.realme.view.adapter.TextWatcherAdapter;
import com.android.realme.view.widget.FixedLinearLayoutManager;
import com.android.realme2.app.base.BaseActivity;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.common.util.OppoAnalyticsUtil;
import com.android.realme2.home.contract.SearchContact;
import com.android.realme2.home.model.entity.RankingListItemEntity;
import com.android.realme2.home.present.SearchPresent;
import com.android.realme2.home.view.adapter.RankingListAdapter;
import com.android.realme2.home.view.adapter.SearchTagAdapter;
import com.android.realme2.mine.view.adapter.TopicRankAdapter;
import com.android.realme2.post.model.entity.TopicEntity;
import com.android.realme2.post.view.TopicHotlyActivity;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.lanmenix.base.util.StringUtils;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.base.util.ThemeUtils;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.wrapper.HeaderAndFooterWrapper;
import com.lanmenix.share.R;

import java.util.ArrayList;
import java.util.List;

@RmPage(pid = "Search page")
public class SearchActivity extends BaseActivity<ActivitySearchBinding> implements SearchContact.View {

    /**
     * Backing lists handed to the adapters in init. They are only cleared and refilled in place,
     * never reassigned, so each adapter keeps the same instance and needs only a notify call after
     * a change.
     */
    private final List<String> mHistories = new ArrayList<>();
    private final List<String> mHots = new ArrayList<>();
    private final List<TopicEntity> mTopics = new ArrayList<>();
    /**
     * Holds at most three entries, because refreshRankingList copies only the head of the
     * presenter's list.
     */
    private final List<RankingListItemEntity> mRanks = new ArrayList<>();
    private SearchTagAdapter mHistoryAdapter;
    private SearchTagAdapter mHotAdapter;
    private TopicRankAdapter mTopicRankAdapter;
    /**
     * Wraps the topic adapter so a header row can sit above the topics. The topic list is notified
     * through this wrapper, and adapter positions taken from it include the header count.
     */
    private HeaderAndFooterWrapper<TopicRankAdapter> mAdapterWrapper;
    /**
     * Assigned only in setPresent, and every method that calls into it assumes that has already
     * happened.
     */
    private SearchPresent mPresent;
    private HeadTopicSearchBinding mHeadTopicSearchBinding;
    private RankingListAdapter mRankAdapter;

    /**
     * Opens the search page with no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, SearchActivity.class));
    }

    @Override
    public void getDataByFirst() {
        super.getDataByFirst();
        mPresent.refreshTagData();
        mPresent.isShowHotTopicData();
        mPresent.getRankingList();
    }

    /**
     * Returns null until setPresent has run.
     */
    public SearchPresent getPresent() {
        return mPresent;
    }

    @Override
    public void setPresent(BasePresent present) {
        // Passing any other BasePresent type throws ClassCastException here.
        mPresent = (SearchPresent) present;
    }

    @Override
    protected ActivitySearchBinding getViewBinding(LayoutInflater inflater) {
        return ActivitySearchBinding.inflate(inflater);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The presenter is created here and bound to this activity's lifecycle. initViews,
        // initSortView and onConfigurationChanged read these adapters and the wrapper, so they
        // must exist before any of those run.
        getLifecycle().addObserver(new SearchPresent(this));
        mHistoryAdapter = new SearchTagAdapter(this, com.android.realme.R.layout.item_search_tag, mHistories);
        mHistoryAdapter.setOwner(this);
        mHotAdapter = new SearchTagAdapter(this, com.android.realme.R.layout.item_search_tag, mHots);
        mHotAdapter.setOwner(this);
        mTopicRankAdapter = new TopicRankAdapter(this, com.android.realme.R.layout.item_topic_hot, mTopics);
        mTopicRankAdapter.setOwner(this);
        mAdapterWrapper = new HeaderAndFooterWrapper<>(mTopicRankAdapter);
    }

    @Override
    public void initViews() {
        // Order matters here: initSortView adds the header to the wrapper that initContentView has
        // already attached, and initRankView builds mRankAdapter, which refreshRankingList and
        // onConfigurationChanged rely on.
        AnalyticsHelper.get().logViewEvent("Search", "Search_Page");
        initTitleView();
        initContentView();
        initSortView();
        initViewByDarkMode();
        initRankView();
    }

    /**
     * A new manager is built for each list because a RecyclerView layout manager can be attached
     * to only one view. WRAP lets tags flow onto new lines.
     */
    private FlexboxLayoutManager createFlexboxLayoutManager() {
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        return layoutManager;
    }

    private void initContentView() {
        RecyclerView historyRv = mBinding.rvHistory;
        historyRv.setLayoutManager(createFlexboxLayoutManager());
        // setHasStableIds has to be called before the adapter is attached, and this order keeps to
        // that.
        mHistoryAdapter.setHasStableIds(true);
        historyRv.setAdapter(mHistoryAdapter);
        historyRv.setItemViewCacheSize(20);
        // Clears both the stored history and the in-memory copy, drops the existing child views
        // and hides the section. doQueryAction follows the removal, just as it follows each insert
        // in toSearchResultActivity.
        mBinding.ibDelete.setOnClickListener(v -> {
            SearchHistoryHelper.get().removeAllSearchHistory();
            SearchHistoryHelper.get().doQueryAction();
            mHistories.clear();
            historyRv.removeAllViews();
            mHistoryAdapter.notifyDataSetChanged();
            mBinding.clHistory.setVisibility(View.GONE);
        });
        RecyclerView hotRv = mBinding.rvHot;
        hotRv.setLayoutManager(createFlexboxLayoutManager());
        mHotAdapter.setHasStableIds(true);
        hotRv.setAdapter(mHotAdapter);
        hotRv.setItemViewCacheSize(20);
        mBinding.xrvTopicRank.setLayoutManager(new FixedLinearLayoutManager(this));
        mBinding.xrvTopicRank.getRecyclerView().addItemDecoration(getRecommendItemDecoration());
        mBinding.xrvTopicRank.setAdapter(mAdapterWrapper);
        // Both refresh gestures are off, yet refreshTopics still calls finishRefresh on this view.
        mBinding.xrvTopicRank.setEnableRefresh(false);
        mBinding.xrvTopicRank.setEnableLoadMore(false);
    }

    private RecyclerView.ItemDecoration getRecommendItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                    @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adapter positions count the header, so the header count is subtracted before
                // comparing with the last topic index. With one header and four topics, position 4
                // gives 4 - 1 = 3, the last index, and only that row gets the dp_20 bottom gap.
                if ((parent.getChildAdapterPosition(view) - mAdapterWrapper.getHeadersCount()) == mTopics.size() - 1) {
                    outRect.bottom = getResources().getDimensionPixelOffset(R.dimen.dp_20);
                }
            }
        };
    }

    private void initRankView() {
        mRankAdapter = new RankingListAdapter(this, com.android.realme.R.layout.item_ranking_list, mRanks, true);
        mBinding.rvCreationRank.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.rvCreationRank.getRecyclerView().setAdapter(mRankAdapter);
        mBinding.rvCreationRank.setEnableRefresh(false);
        mBinding.rvCreationRank.setEnableLoadMore(false);
    }

    private void initSortView() {
        // Stops a second header from being added if this runs again.
        if (mAdapterWrapper.getHeadersCount() > 0) {
            return;
        }
        // The view is inflated without a parent, so its dp_46 height is set by hand. refreshTopics
        // counts the same dp_46 when it sizes the topic background.
        View view = LayoutInflater.from(this).inflate(com.android.realme.R.layout.head_topic_search, null, false);
        FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelOffset(com.lanmenix.base.R.dimen.dp_46));
        view.setLayoutParams(fl);
        mHeadTopicSearchBinding = HeadTopicSearchBinding.bind(view);
        mHeadTopicSearchBinding.tvRecommendMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TopicHotlyActivity.start(SearchActivity.this);
            }
        });
        mAdapterWrapper.addHeaderView(view);
    }

    private void initTitleView() {
        mBinding.includeSearchHeader.ibBack.setOnClickListener(v -> finish());
        mBinding.includeSearchHeader.bgBlur.setVisibility(View.GONE);
        mBinding.includeSearchHeader.etSearch
                .setBackgroundResource(com.android.realme.R.drawable.shape_f7f7f7_corner_34dp);
        TextView searchTv = mBinding.includeSearchHeader.tvSearch;
        mBinding.includeSearchHeader.ivClear.setOnClickListener(v -> mBinding.includeSearchHeader.etSearch.setText(""));
        // The Search and Done keyboard actions open results with the current untrimmed text and
        // consume the event. Any other action returns false, so default handling still runs.
        mBinding.includeSearchHeader.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            switch (actionId) {
                case EditorInfo.IME_ACTION_SEARCH:
                case EditorInfo.IME_ACTION_DONE:
                    toSearchResultActivity(mBinding.includeSearchHeader.etSearch.getText().toString());
                    return true;
                default:
                    break;
            }
            return false;
        });
        mBinding.includeSearchHeader.etSearch.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Enables the search button only when the text holds something other than
                // whitespace. For example, "  " keeps the button disabled.
                searchTv.setEnabled(!TextUtils.isEmpty(s.toString().trim()));
            }
        });
        searchTv.setOnClickListener(v -> {
            AnalyticsHelper.get().logClickEvent("Search", "Search_Click_Search_Button");
            // The empty check uses the trimmed text, but the untrimmed field text is what gets
            // passed on.
            String keyword = mBinding.includeSearchHeader.etSearch.getText().toString().trim();
            if (TextUtils.isEmpty(keyword)) {
                ToastUtils.showToast(getString(com.android.realme.R.string.str_keyword_empty_hint));
                return;
            }
            AnalyticsHelper.get().logClickEvent("Search", "Search_Event");
            OppoAnalyticsUtil.onHomePageEvent("click_search_button");
            toSearchResultActivity(mBinding.includeSearchHeader.etSearch.getText().toString());
        });
    }

    private void initViewByDarkMode() {
        // This guard lets the method run from onConfigurationChanged without failing when no
        // binding exists.
        if (mBinding == null) {
            return;
        }
        mBinding.includeSearchHeader.etSearch
                .setCompoundDrawablesRelativeWithIntrinsicBounds(
                        ThemeUtils.isDarkMode(this) ? com.android.realme.R.drawable.ic_search_gray
                                : com.heytap.webpro.R.drawable.ic_search, 0, 0, 0);
        mBinding.includeSearchHeader.etSearch.setTextColor(
                getResources().getColor((ThemeUtils.isDarkMode(this)) ? R.color.color_ffffff : R.color.color_000000));
        mBinding.includeSearchHeader.etSearch.setBackgroundResource(
                ThemeUtils.isDarkMode(this) ? com.android.realme.R.drawable.shape_bg_121212_radius_40
                        : com.android.realme.R.drawable.shape_bg_grey_radius_40);
        // Dark mode replaces both card images with a flat color. Light mode shows the same bitmap
        // in both, rounded at dp_12, and clears any color background that dark mode set earlier.
        if (ThemeUtils.isDarkMode(this)) {
            mBinding.ivTopicBg.setImageDrawable(null);
            mBinding.ivTopicBg.setBackgroundResource(com.android.realme.R.color.color_222222);
            mBinding.ivCreationBg.setImageDrawable(null);
            mBinding.ivCreationBg.setBackgroundResource(com.android.realme.R.color.color_222222);
        } else {
            // The cast requires topic_serch_bg to resolve to a BitmapDrawable. Any other drawable
            // type throws ClassCastException.
            Bitmap bitmap = ((BitmapDrawable) ContextCompat.getDrawable(this,
                    com.android.realme.R.drawable.topic_serch_bg)).getBitmap();
            RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), bitmap);
            roundedBitmapDrawable.setCornerRadius(ResHelper.getDimensionPixelOffsets(R.dimen.dp_12));
            mBinding.ivTopicBg.setImageDrawable(roundedBitmapDrawable);
            mBinding.ivTopicBg.setBackgroundResource(0);
            Bitmap creationBitmap = ((BitmapDrawable) ContextCompat.getDrawable(this,
                    com.android.realme.R.drawable.topic_serch_bg)).getBitmap();
            RoundedBitmapDrawable roundedCreationBitmapDrawable = RoundedBitmapDrawableFactory
                    .create(getResources(), creationBitmap);
            roundedCreationBitmapDrawable.setCornerRadius(ResHelper.getDimensionPixelOffsets(R.dimen.dp_12));
            mBinding.ivCreationBg.setImageDrawable(roundedCreationBitmapDrawable);
            mBinding.ivCreationBg.setBackgroundResource(0);
        }
    }

    @Override
    public void isShowHotTopic(String flag) {
        // A null flag leaves the card as it was. An empty string shows the card and requests hot
        // topics, and any other value hides the card.
        if (flag == null) {
            return;
        }
        if (StringUtils.isEqual(flag, "")) {
            mBinding.cvScores.setVisibility(View.VISIBLE);
            mPresent.getHotTopicData();
        } else {
            mBinding.cvScores.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClickSearchTag(String tag) {
        // The field is filled and the cursor placed at its end before navigating, so the tag is in
        // the box when this page is shown again.
        mBinding.includeSearchHeader.etSearch.setText(tag);
        mBinding.includeSearchHeader.etSearch.setSelection(tag.length());
        toSearchResultActivity(tag);
        AnalyticsHelper.get().logClickEventWithParam("Search", "Search_Click_Hot", "page", tag);
        AnalyticsHelper.get().logSearchKeywordEvent(tag);
        OppoAnalyticsUtil.onHomePageEvent("search_keyword", OppoAnalyticsUtil.getLogMap("search_keyword", tag));
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // Re-applies themed styling and rebinds all four lists. The topic list is notified through
        // the wrapper, which is the adapter attached to that view.
        super.onConfigurationChanged(newConfig);
        initViewByDarkMode();
        mHistoryAdapter.notifyDataSetChanged();
        mHotAdapter.notifyDataSetChanged();
        mAdapterWrapper.notifyDataSetChanged();
        mRankAdapter.notifyDataSetChanged();
    }

    @Override
    public void refreshHistory(List<String> tags) {
        // Null or empty input only hides the section, and the old entries stay in mHistories.
        if (tags != null && tags.size() > 0) {
            mBinding.clHistory.setVisibility(View.VISIBLE);
            mHistories.clear();
            mHistories.addAll(tags);
            mHistoryAdapter.notifyDataSetChanged();
        } else {
            mBinding.clHistory.setVisibility(View.GONE);
        }
    }

    @Override
    public void refreshHot(List<String> tags) {
        // Null or empty input is ignored, so the previous hot tags stay on screen.
        if (tags != null && tags.size() > 0) {
            mHots.clear();
            mHots.addAll(tags);
            mHotAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void refreshRankingList(int type, List<RankingListItemEntity> dataList) {
        // No data hides the whole ranking card and leaves mRanks untouched.
        if (dataList == null || dataList.isEmpty()) {
            mBinding.cvCreation.setVisibility(View.GONE);
            return;
        }
        // Type 1 selects the engagement title, and any other value falls back to the creator
        // title. The More link passes this same type on to RankingListActivity.
        if (type == 1) {
            mBinding.tvCreationTitle.setText(getString(com.android.realme.R.string.str_ranking_type_engagement));
        } else {
            mBinding.tvCreationTitle.setText(getString(com.android.realme.R.string.str_ranking_type_creator));
        }
        mBinding.cvCreation.setVisibility(View.VISIBLE);
        mBinding.tvCreationMore.setOnClickListener(v -> RankingListActivity.start(this, type));
        mRanks.clear();
        // Worked example: 5 entries give a count of 3 and a background height of 3 × dp_64 + dp_46
        // + dp_12. 2 entries give 2 × dp_64 + dp_46 + dp_12.
        int count = Math.min(dataList.size(), 3);
        mRanks.addAll(dataList.subList(0, count));
        mRankAdapter.notifyDataSetChanged();
        FrameLayout.LayoutParams fl = (FrameLayout.LayoutParams) mBinding.ivCreationBg.getLayoutParams();
        fl.width = FrameLayout.LayoutParams.MATCH_PARENT;
        fl.height =
                (count * ResHelper.getDimensionPixelOffsets(com.lanmenix.base.R.dimen.dp_64)) + ResHelper
                        .getDimensionPixelOffsets(com.lanmenix.base.R.dimen.dp_46) + ResHelper
                        .getDimensionPixelOffsets(R.dimen.dp_12);
        mBinding.ivCreationBg.setLayoutParams(fl);
    }

    @Override
    public void refreshTopics(List<TopicEntity> dataList) {
        // The refresh state is closed first, whether or not data arrived.
        mBinding.xrvTopicRank.finishRefresh(true, false);
        if (dataList != null && dataList.size() > 0) {
            mTopics.clear();
            mTopics.addAll(dataList);
            mAdapterWrapper.notifyDataSetChanged();
            FrameLayout.LayoutParams fl = (FrameLayout.LayoutParams) mBinding.ivTopicBg.getLayoutParams();
            fl.width = FrameLayout.LayoutParams.MATCH_PARENT;
            // Uses the full list size. For example, 4 topics give 4 × dp_48 + dp_46 + dp_20, where
            // the last two terms match the header height and the last-row gap added by the item
            // decoration.
            fl.height =
                    (dataList.size() * ResHelper.getDimensionPixelOffsets(R.dimen.dp_48)) + ResHelper
                            .getDimensionPixelOffsets(com.lanmenix.base.R.dimen.dp_46) + ResHelper
                            .getDimensionPixelOffsets(R.dimen.dp_20);
            mBinding.ivTopicBg.setLayoutParams(fl);
        }
    }

    @Override
    public void toSearchResultActivity(String searchKey) {
        // Navigation comes before saving, so if start throws, the keyword is not stored. The
        // exception is printed and swallowed, and the user stays on this page.
        try {
            SearchResultActivity.start(this, searchKey);
            SearchHistoryHelper.get().putSearchHistory(searchKey);
            SearchHistoryHelper.get().doQueryAction();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void toastErrorMsg(String msg) {
        ToastUtils.showToast(msg);
    }
}
