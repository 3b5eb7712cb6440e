/*
 * Drives a tab screen with two panels: a followed-boards panel (clDetail), where a top tab strip
 * and a non-swipeable ViewPager2 switch between a follow feed and one page per joined board, and a
 * product-board panel (llBoard), where a category list on the left is kept in step with a vertical
 * ViewPager2 of category pages. A ProductPresent registered as a lifecycle observer loads data and
 * calls back into the refresh and set methods, which rewrite the shared field lists that the
 * adapters read directly and then notify those adapters. When a user is logged in, a
 * DynamicFragment sits at index 0 of the board pages and a matching "followed" tab sits at index 0
 * of the tabs, and many methods check for this offset. Selection state lives both in entity
 * isSelected flags and in the fields mLastSelectedCategory and mSelectedTab, so these must be
 * updated together.
 */
package com.android.realme2.product.view;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.realme.R;
import com.android.realme.annotation.RmPage;
import com.android.realme.databinding.FragmentMainProductBinding;
import com.android.realme.repository.base.UserRepository;
import com.android.realme.utils.helper.AnalyticsHelper;
import com.android.realme.utils.helper.LanguageHelper;
import com.android.realme.utils.helper.rmPath.RmPathManager;
import com.android.realme.view.widget.FixedLinearLayoutManager;
import com.android.realme2.app.base.BaseFragment;
import com.android.realme2.app.base.Config;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.board.model.entity.ForumEntity;
import com.android.realme2.board.view.BoardDetailActivity;
import com.android.realme2.board.view.BoardListFragment;
import com.android.realme2.common.util.EggHelper;
import com.android.realme2.common.util.LoadingHelper;
import com.android.realme2.home.view.DynamicFragment;
import com.android.realme2.home.view.SearchActivity;
import com.android.realme2.home.view.adapter.KeywordFlipperAdapter;
import com.android.realme2.post.model.entity.BoardClassificationEntity;
import com.android.realme2.post.model.entity.FollowNewEntity;
import com.android.realme2.post.view.BugBoardActivity;
import com.android.realme2.product.contract.ProductContract;
import com.android.realme2.product.model.entity.ProductBoardTabEntity;
import com.android.realme2.product.model.entity.ProductClassificationEntity;
import com.android.realme2.product.model.entity.ProductForumEntity;
import com.android.realme2.product.model.entity.ProductSerialEntity;
import com.android.realme2.product.present.ProductPresent;
import com.android.realme2.product.view.adapter.ProductBoardTabAdapter;
import com.android.realme2.product.view.adapter.ProductCategoryAdapter;
import com.android.realme2.product.view.adapter.ProductPageAdapter;
import com.android.realme2.utils.AppBars;
import com.android.realme2.widget.VpAdapter2;
import com.lanmenix.base.bus.RxBus;
import com.lanmenix.base.util.StringUtils;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.base.util.CollectionUtils;
import com.lanmenix.base.util.ThemeUtils;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * 板块页面
 */
@RmPage(pid = "Board page")
public class ProductFragment extends BaseFragment<FragmentMainProductBinding> implements
        ProductContract.View {
    /**
     * 顶部关键字
     */
    private final List<String> mHotKeywords = new ArrayList<>();
    /**
     * 已关注板块的tab
     */
    private final List<ProductBoardTabEntity> mBoardTabs = new ArrayList<>();
    /**
     * 内页的分类
     */
    private final List<ProductClassificationEntity> mCategories = new ArrayList<>();
    /**
     * 内容分页
     */
    private final List<ProductClassificationEntity> mProductPages = new ArrayList<>();
    /**
     * 已加入的板块
     */
    private final List<BoardClassificationEntity> mBoards = new ArrayList<>();
    /**
     * 上次打开的板块id
     */
    private String mLastFollowedBoardId = "";

    /**
     * Assigned only through setPresent, not in init, so it is null until the presenter hands
     * itself over.
     */
    private ProductPresent mPresent;
    private KeywordFlipperAdapter mKeywordAdapter;
    private ProductBoardTabAdapter mBoardTabAdapter;
    /**
     * Wraps the category adapter that reads mCategories; notify this wrapper, not the inner
     * adapter, after changing that list.
     */
    private HeaderAndFooterWrapper mCategoryAdapterWrapper;
    /**
     * Reads mProductPages, which holds the same categories as mCategories but without the trailing
     * bottom entry, so page index and category index match for every real category.
     */
    private ProductPageAdapter mContentAdapter;
    /**
     * 记录上次选中的内容模块
     */
    private ProductClassificationEntity mLastSelectedCategory = null;
    /**
     * 是否是点击模块进行滚动
     */
    private boolean mIsSelectModule = false;
    /**
     * 已关注的板块
     */
    private VpAdapter2<BaseFragment> mBoardPageAdapter;
    /**
     * Pages of vpBoard: a DynamicFragment first when logged in, followed by the board list
     * fragments; the list is shared with mBoardPageAdapter.
     */
    private final List<BaseFragment> mDetailFragments = new ArrayList<>();
    /**
     * 选中的板块
     */
    private ProductBoardTabEntity mSelectedTab;

    /** 新关注动态 */
    private FollowNewEntity mFollowNew;

    /**
     * Inflates the binding without attaching it to the container; the base class is expected to
     * attach it.
     */
    @Override
    protected FragmentMainProductBinding getViewBinding(LayoutInflater inflater,
            ViewGroup container) {
        return FragmentMainProductBinding.inflate(inflater, container, false);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Registers the presenter with this fragment's lifecycle so it sees lifecycle events;
        // mPresent is not set here.
        getLifecycle().addObserver(new ProductPresent(this));

        // Every adapter created below holds the field list itself, so later code fills those lists
        // in place and calls notify instead of making new adapters.
        mKeywordAdapter = new KeywordFlipperAdapter(getActivity(), mHotKeywords);
        mBoardTabAdapter = new ProductBoardTabAdapter(getActivity(), R.layout.item_product_board_tab, mBoardTabs);
        mBoardTabAdapter.setOwner(this);
        ProductCategoryAdapter adapter = new ProductCategoryAdapter(getActivity(), R.layout.item_product_category,
                mCategories);
        adapter.setOwner(this);
        mCategoryAdapterWrapper = new HeaderAndFooterWrapper(adapter);
        mContentAdapter = new ProductPageAdapter(getActivity(), R.layout.item_product_page, mProductPages, false);
        mContentAdapter.setOwner(this);
        // Built with mDetailFragments, so changes to that list only reach the pager after
        // notifyDataSetChanged.
        mBoardPageAdapter = new VpAdapter2<>(getActivity(), mDetailFragments);
    }

    @Override
    public void initViews(View rootView) {
        // Both panels share the same top padding so their content starts below the status bar.
        int statusBarHeight = AppBars.StatusBarHeight(getActivity());
        mBinding.clDetail.setPadding(0, statusBarHeight, 0, 0);
        mBinding.llBoard.setPadding(0, statusBarHeight, 0, 0);

        initDetailView();
        initBoardView();
    }

    private void initDetailView() {
        mBinding.viewSearchBg.setOnClickListener(v -> toSearchActivity());
        mBinding.avfKeyword.setAdapter(mKeywordAdapter);

        mBinding.rvBoard.setAdapter(mBoardTabAdapter);
        // A horizontal strip; the anonymous subclass turns off vertical scrolling so vertical
        // drags are not taken by the tab row.
        mBinding.rvBoard.setLayoutManager(new FixedLinearLayoutManager(getActivity(),
                LinearLayoutManager.HORIZONTAL,
                false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Guard so that calling initDetailView again on the same RecyclerView does not stack
        // another decoration and widen the first offset.
        if (mBinding.rvBoard.getItemDecorationCount() == 0) {
            mBinding.rvBoard.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                        @NonNull RecyclerView parent,
                        @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Only the first tab gets extra left spacing; the other items keep their
                    // default offsets.
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.left = getResources().getDimensionPixelOffset(com.lanmenix.share.R.dimen.dp_8);
                    }
                }
            });
        }

        mBinding.vpBoard.setAdapter(mBoardPageAdapter);
        // Swiping is turned off, so the board page changes only through the tabs or setCurrentItem
        // calls in this class.
        mBinding.vpBoard.setUserInputEnabled(false);
        // Saved state is disabled on the pager; the page is chosen again from mLastFollowedBoardId
        // in refreshBoardVpData instead.
        mBinding.vpBoard.setSaveEnabled(false);
        mBinding.vpBoard.setSaveFromParentEnabled(false);

        mBinding.ivBoard.setOnClickListener(v -> {
            AnalyticsHelper.get().logClickEvent("Board_Module", "Board_Module_Click_ALL_Board",
                    "empty");
            showProductBoard();
        });
        // Runs for user-driven and programmatic page changes alike: it marks the tab, may refresh
        // the follow badge, and records the board id for later restores.
        mBinding.vpBoard.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                onBoardTabSelected(position);
                if (mBoards.isEmpty() || position >= mBoards.size()) {
                    return;
                }
                // The badge is fetched only when leaving the follow feed, that is when page 0 is a
                // DynamicFragment and a later page is chosen.
                if (UserRepository.get().isLogined()
                        && mDetailFragments.get(0) instanceof DynamicFragment && position > 0) {
                    mPresent.getFollowBadge();
                }
                // The page position is used directly as an index into mBoards to pick the id that
                // refreshBoardVpData later matches.
                mLastFollowedBoardId = mBoards.get(position).forumIdString;
            }
        });
    }

    private void initBoardView() {
        // Inflated with no parent, so this empty view gets no layout parameters from a container
        // until setNoDataView places it.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_empty_product, null, false);

        mBinding.viewBase.setState(1);
        mBinding.viewBase.setNoDataView(view);
        mBinding.viewBar.setTitleText(R.string.str_board);
        // The back button of the product panel returns to the followed-boards panel.
        mBinding.viewBar.setOnBackListener(v -> showFollowedBoard());

        mBinding.xrvBase.setEnableLoadMore(false);
        // Pull to refresh reloads the category data, the follow badge when logged in, and the
        // joined boards; load more is turned off above, so this is the only reload gesture.
        mBinding.xrvBase.setOnRefreshListener(refreshLayout -> {
            mPresent.getBoards(mBoards);
            if (UserRepository.get().isLogined()) {
                mPresent.getFollowBadge();
            }
            mPresent.getProductJoinedBoards();
        });

        mBinding.rvCategory.setLayoutManager(new FixedLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,
                false));
        mBinding.rvCategory.setEnableRefresh(false);
        mBinding.rvCategory.setEnableLoadMore(false);
        mBinding.rvCategory.setAdapter(mCategoryAdapterWrapper);

        // The first child of a ViewPager2 is its inner RecyclerView; turning off its over-scroll
        // removes the edge glow at the top and bottom pages.
        mBinding.vpProduct.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);
        mBinding.vpProduct.setAdapter(mContentAdapter);
        mBinding.vpProduct.setOrientation(RecyclerView.VERTICAL);
        // Keeps the left category list in step when the user scrolls the product pages.
        mBinding.vpProduct.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // A page change started by onCategorySelect has already updated the selection, so
                // this one callback is skipped and the flag is cleared.
                if (mIsSelectModule) {
                    mIsSelectModule = false;
                    return;
                }
                if (mLastSelectedCategory != null) {
                    // Entries are matched by name rather than by reference, so a stale
                    // mLastSelectedCategory from an older list still clears the right entry.
                    for (ProductClassificationEntity classificaitonEntity : mCategories) {
                        if (TextUtils.equals(classificaitonEntity.name,
                                mLastSelectedCategory.name)) {
                            classificaitonEntity.isSelected = false;
                            break;
                        }
                    }
                }

                // Position is a page index; because mCategories lists the same entries in the same
                // order plus one trailing bottom item, it is a valid category index for every
                // page.
                mLastSelectedCategory = mCategories.get(position);
                mLastSelectedCategory.isSelected = true;
                mCategoryAdapterWrapper.notifyDataSetChanged();
            }
        });
    }

    /**
     * Logs two click events, starts the egg timer, then opens the bug board for bug-report forums
     * or the board detail screen for all others.
     */
    @Override
    public void onForumClick(ForumEntity entity) {
        AnalyticsHelper.get().logClickEventWithParam("Board_Module",
                "Product_Module_Click_Board",
                "page", entity.name);
        AnalyticsHelper.get().logClickEventWithParam("Board_Module",
                "Board_Module_Click_Board",
                "page", entity.name);
        EggHelper.get().startEggTimer();
        if (entity.isBugReport) {
            BugBoardActivity.start(getActivity());
            return;
        }
        // ForumEntity uses idString as the id passed on, while onProductClick passes
        // ProductForumEntity.id.
        BoardDetailActivity.start(getActivity(), entity.idString, "Others");
    }

    @Override
    public void onProductClick(ProductForumEntity entity) {
        AnalyticsHelper.get().logClickEventWithParam("Board_Module",
                "Product_Module_Click_Board",
                "page", entity.name);
        AnalyticsHelper.get().logClickEventWithParam("Board_Module",
                "Board_Module_Click_Board",
                "page", entity.name);
        EggHelper.get().startEggTimer();
        if (entity.isBugReport) {
            BugBoardActivity.start(getActivity());
            return;
        }
        BoardDetailActivity.start(getActivity(), entity.id, "Others");
    }

    /**
     * Reloads keywords, categories and joined boards each time the fragment becomes visible again;
     * the getView check skips calls made before the view exists or after it is gone.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (getView() == null) {
            return;
        }
        if (!hidden) {
            mPresent.getHotKeywords();
            mPresent.getBoards(mBoards);
            mPresent.getProductJoinedBoards();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page is added to the path tracker only while it is actually shown, not while hidden
        // behind another tab.
        if (!isHidden()) {
            RmPathManager.get().addNode(this, true);
        }
        if (UserRepository.get().isLogined()) {
            mPresent.getFollowBadge();
        }
    }

    @Override
    public void setPresent(BasePresent present) {
        mPresent = (ProductPresent) present;
    }

    public ProductPresent getPresent() {
        return mPresent;
    }

    /**
     * Rebuilds both category lists and keeps the previous category selected when it still exists.
     * Example: datas [A, B], joined and recommended lists both non-empty, last selected B: datas
     * becomes [Joined, Recommended, A, B], B is found at index 3, mCategories gets [Joined,
     * Recommended, A, B, bottom] and the pager jumps to page 3.
     */
    @Override
    public void refreshData(List<ForumEntity> myForums, List<ForumEntity> recommendForums, List<ProductClassificationEntity> datas) {
        mBinding.viewBase.setState(4);
        mBinding.xrvBase.finishRefresh();
        mBinding.xrvBase.setEnableRefresh(false);

        // mCategories is cleared first, but its adapter is only notified further down, after the
        // list has been filled again.
        mCategories.clear();
        // The recommended entry is inserted before the joined one, and each is put at index 0, so
        // the final order is joined, recommended, then the given categories.
        if (!recommendForums.isEmpty()) {
            datas.add(0, getRecommendClassification(recommendForums));
        }
        if (!myForums.isEmpty()) {
            datas.add(0, getJoinClassificaiton(myForums));
        }
        ProductClassificationEntity bottom = new ProductClassificationEntity();
        bottom.isBottom = true;
        // 上次选中模块的新位置
        int selectedIndex = 0;
        // Matching is by name, because the entities in datas are new objects; on a match the new
        // object replaces the stored one so later isSelected changes reach the list that is shown.
        if (mLastSelectedCategory != null) {
            boolean isSelected = false;
            for (int i = 0, size = datas.size(); i < size; i++) {
                if (TextUtils.equals(datas.get(i).name, mLastSelectedCategory.name)) {
                    isSelected = true;
                    selectedIndex = i;
                    datas.get(i).isSelected = true;
                    mLastSelectedCategory = datas.get(i);
                    break;
                }
            }

            if (!isSelected) {
                mLastSelectedCategory = null;
            }
        }
        // With no earlier selection or no name match, the first entry becomes selected; this reads
        // datas.get(0), so datas must hold at least one entry at this point.
        if (mLastSelectedCategory == null) {
            datas.get(0).isSelected = true;
            mLastSelectedCategory = datas.get(0);
        }
        mCategories.addAll(datas);
        // The bottom entry is added only to the category list, never to the pages, so the two
        // lists differ by exactly this last item.
        mCategories.add(bottom);
        mCategoryAdapterWrapper.notifyDataSetChanged();

        mProductPages.clear();
        mProductPages.addAll(datas);
        mContentAdapter.notifyDataSetChanged();

        // Index 0 is not sent to the pager, so the pager stays on its current page in that case.
        if (selectedIndex > 0) {
            mBinding.vpProduct.setCurrentItem(selectedIndex, false);
        }
    }

    @Override
    public void refreshHotKeywords(List<String> datas) {
        // A null or empty result keeps the keywords already shown instead of clearing them.
        if (datas == null || datas.size() <= 0) {
            return;
        }
        mHotKeywords.clear();
        mHotKeywords.addAll(datas);
        mKeywordAdapter.notifyDataSetChanged();
        // Flipping starts only after the adapter has the new keywords.
        mBinding.avfKeyword.startFlipping();
    }

    @SuppressLint("WrongConstant")
    @Override
    public void refreshBoardVpData(List<BoardListFragment> listFragments) {
        if (mBinding.vpBoard != null) {
            mBinding.vpBoard.setOffscreenPageLimit(
                    listFragments != null && !listFragments.isEmpty() ? listFragments.size() : 3);
        }

        mDetailFragments.clear();
        if (UserRepository.get().isLogined()) {
            // The follow badge is cleared before the new DynamicFragment is added, so only a
            // DynamicFragment still at index 0 of the old list is told to hide its marker.
            clearFollowNew();
            mDetailFragments.add(new DynamicFragment());
        }
        if (CollectionUtils.isNotEmpty(listFragments)) {
            mDetailFragments.addAll(listFragments);
        }
        mBinding.tvEmptyHint
                .setVisibility(CollectionUtils.isEmpty(mDetailFragments) ? View.VISIBLE : View.GONE);
        mBoardPageAdapter.notifyDataSetChanged();

        // With no saved board id or no joined boards, page 0 is chosen: the follow feed when
        // logged in, otherwise the first board.
        if (TextUtils.isEmpty(mLastFollowedBoardId) || mBoards.isEmpty()) {
            // 没有上次选中板块时，默认选中动态或者第一个 index = 0
            mBinding.vpBoard.setCurrentItem(0, false);
            onBoardTabSelected(0);
            return;
        }

        // Looks up the saved id in mBoards and uses that index as the pager position; when no
        // board matches, the current page is left as it is.
        for (int i = 0, size = mBoards.size(); i < size; i++) {
            if (TextUtils.equals(mBoards.get(i).forumIdString, mLastFollowedBoardId)) {
                mBinding.vpBoard.setCurrentItem(i, false);
                onBoardTabSelected(i);
                return;
            }
        }
    }

    /**
     * Replaces the joined boards and rebuilds the tab strip from them; a null or empty list leaves
     * only the followed tab when logged in.
     */
    @Override
    public void refreshFollowedBoardData(List<BoardClassificationEntity> data) {
        mBoards.clear();
        if (CollectionUtils.isNotEmpty(data)) {
            mBoards.addAll(data);
        }
        initFollowedBoardTab();
    }

    @Override
    public void toSearchActivity() {
        // No activity means the fragment is detached, so there is no context to start the search
        // screen from.
        if (getActivity() == null) {
            return;
        }
        EggHelper.get().startEggTimer();
        SearchActivity.start(getActivity());
    }

    @Override
    public void toDynamic() {
        // Moves to the follow feed only when it exists at index 0; otherwise the call does
        // nothing.
        if (mDetailFragments.isEmpty()) {
            return;
        }
        if (mDetailFragments.get(0) instanceof DynamicFragment) {
            mBinding.vpBoard.setCurrentItem(0, false);
            onBoardTabSelected(0);
        }
    }

    @Override
    public void emptyDynamic() {
        if (mDetailFragments.isEmpty()) {
            return;
        }
        // 移除动态
        if (mDetailFragments.get(0) instanceof DynamicFragment) {
            mDetailFragments.remove(0);
            mBoardPageAdapter.notifyDataSetChanged();
            initFollowedBoardTab();
        }
    }

    /**
     * Scrolls the current board page to its top and expands the header after a delay of 100 ms,
     * posted to the header view.
     */
    @Override
    public void backTop() {
        if (mDetailFragments.isEmpty() || mBinding == null) {
            return;
        }

        int currX = mBinding.vpBoard.getCurrentItem();
        // The pager position is used as an index into mDetailFragments, the same list the pager
        // adapter reads.
        BaseFragment fragment = mDetailFragments.get(currX);
        if (fragment instanceof DynamicFragment) {
            ((DynamicFragment) fragment).backTop();
        } else if (fragment instanceof BoardListFragment) {
            ((BoardListFragment) fragment).backTop();
        }
        if (mBinding != null) {
            mBinding.ablHeader.postDelayed(() -> mBinding.ablHeader.setExpanded(true, true), 100);
        }
    }

    /**
     * Handles a tap on tab position. When the follow feed occupies index 0, board k is at tab k +
     * 1, so tab 3 maps to mBoards index 2 and tab 0 maps to no board. A bug-report board opens its
     * own activity and the pager stays put.
     */
    @Override
    public void onBoardTabSelect(int position) {
        if (mBinding.vpBoard == null) {
            return;
        }
        BoardClassificationEntity jumpBoard = null;
        // Reads index 0 of mDetailFragments, so at least one page must exist when a tab is tapped.
        boolean isDynamic = mDetailFragments.get(0) instanceof DynamicFragment;
        if (isDynamic) {
            if (position > 0) {
                jumpBoard = mBoards.get(position - 1);
            }
        } else {
            jumpBoard = mBoards.get(position);
        }
        if (jumpBoard != null) {
            AnalyticsHelper.get().logClickEventWithParam("Board_Module",
                    "Board_Module_Click_Top_Board", "empty",
                    jumpBoard.title);
            if (jumpBoard.isBugReport) {
                EggHelper.get().startEggTimer();
                BugBoardActivity.start(getActivity());
                return;
            }
        }
        // For all other tabs the pager and the tab highlight are moved together to the same
        // position.
        mBinding.vpBoard.setCurrentItem(position, false);
        onBoardTabSelected(position);
    }

    @Override
    public void refreshDynamicData() {
        if (mDetailFragments.isEmpty()) {
            return;
        }
        if (mDetailFragments.get(0) instanceof DynamicFragment) {
            ((DynamicFragment) mDetailFragments.get(0)).refreshForumAndSortBy(true);
        }
    }

    /**
     * Reloads the follow feed and then sets isJoined on every shown copy of the forum with that
     * id, both in the plain forum lists and inside each product serial, before redrawing the
     * pages.
     */
    @Override
    public void updateBoardJoinStatus(String forumId, boolean isJoin) {
        if (!mDetailFragments.isEmpty() && mDetailFragments.get(0) instanceof DynamicFragment) {
            ((DynamicFragment) mDetailFragments.get(0)).refreshForumAndSortBy(true);
        }
        for (ProductClassificationEntity classificationEntity : mProductPages) {
            List<ForumEntity> forumEntities = classificationEntity.forums;
            if (forumEntities != null) {
                for (ForumEntity forumEntity : forumEntities) {
                    if (TextUtils.equals(forumEntity.idString, forumId)) {
                        forumEntity.isJoined = isJoin;
                        // Leaves only this category's forum list; the other categories are still
                        // checked.
                        break;
                    }
                }
            }
            List<ProductSerialEntity> productSerialEntities = classificationEntity.serials;
            if (productSerialEntities != null) {
                for (ProductSerialEntity productSerialEntity : productSerialEntities) {
                    for (ProductForumEntity forumEntity : productSerialEntity.forums) {
                        if (TextUtils.equals(forumEntity.id, forumId)) {
                            forumEntity.isJoined = isJoin;
                            // Only the inner loop ends here, so every serial in every category is
                            // still searched for another copy of the forum.
                            break;
                        }
                    }
                }
            }
        }
        mContentAdapter.notifyDataSetChanged();
    }

    @Override
    public void showBoardDetail(String boardId) {
        for (int i = 0, size = mDetailFragments.size(); i < size; i++) {
            if (mDetailFragments.get(i) instanceof BoardListFragment) {
                BoardListFragment boardListFragment = (BoardListFragment) mDetailFragments.get(i);
                if (TextUtils.equals(boardListFragment.getForumId(), boardId)) {
                    mBinding.vpBoard.setCurrentItem(i, false);
                    onBoardTabSelected(i);
                    break;
                }
            }
        }
    }

    @Override
    public void showFollowedBoard() {
        // The null check makes this call do nothing when the view is gone.
        if (mBinding != null) {
            RxBus.get().post("rx_event_show_board_guide");
            mBinding.clDetail.setVisibility(View.VISIBLE);
            mBinding.llBoard.setVisibility(View.GONE);
        }
    }

    @Override
    public void showProductBoard() {
        RxBus.get().post("rx_event_show_follow_guide");
        mBinding.clDetail.setVisibility(View.GONE);
        mBinding.llBoard.setVisibility(View.VISIBLE);
        pauseBoardVideoPlayer();
    }

    @Override
    public void toastErrorMsg(String msg) {
        LoadingHelper.hideMaterLoading();
        ToastUtils.showToast(msg);
    }

    @Override
    public boolean isProductBoardVisible() {
        if (mBinding == null) {
            return false;
        }
        return mBinding.llBoard.getVisibility() == View.VISIBLE;
    }

    @Override
    public void setData(List<ForumEntity> myForums, List<ForumEntity> recommendForums, List<ProductClassificationEntity> datas) {
        mBinding.viewBase.setState(4);
        mBinding.xrvBase.finishRefresh();
        mBinding.xrvBase.setEnableRefresh(false);

        mCategories.clear();
        if (!recommendForums.isEmpty()) {
            datas.add(0, getRecommendClassification(recommendForums));
        }
        if (!myForums.isEmpty()) {
            datas.add(0, getJoinClassificaiton(myForums));
        }
        ProductClassificationEntity bottom = new ProductClassificationEntity();
        bottom.isBottom = true;
        // Matching by name moves the selection onto the new object with the same name, or drops it
        // when that name no longer exists.
        if (mLastSelectedCategory != null) {
            boolean isSelected = false;
            for (int i = 0, size = datas.size(); i < size; i++) {
                if (TextUtils.equals(datas.get(i).name, mLastSelectedCategory.name)) {
                    isSelected = true;
                    datas.get(i).isSelected = true;
                    mLastSelectedCategory = datas.get(i);
                    break;
                }
            }

            if (!isSelected) {
                mLastSelectedCategory = null;
            }
        }
        // Reads datas.get(0), so datas must hold at least one entry once the joined and
        // recommended entries are added.
        if (mLastSelectedCategory == null) {
            datas.get(0).isSelected = true;
            mLastSelectedCategory = datas.get(0);
        }
        mCategories.addAll(datas);
        mCategories.add(bottom);
        mCategoryAdapterWrapper.notifyDataSetChanged();

        mProductPages.clear();
        mProductPages.addAll(datas);
        mContentAdapter.notifyDataSetChanged();

        //适配印度切换，设置选中的模块
        if (mCategories != null && mCategories.size() > 0) {
            // Every category whose id matches while the region check holds is passed to
            // onCategorySelect, which selects it and moves the pager; if several match, the last
            // one stays selected.
            for (int i = 0; i < mCategories.size(); i++) {
                ProductClassificationEntity entity = mCategories.get(i);
                if ((StringUtils.isEqual(entity.id, "") && LanguageHelper.get().isDomesticRegion())
                        || StringUtils.isEqual(entity.id, "") && LanguageHelper.get().isIndianRegion()) {
                    onCategorySelect(i);
                }
            }
        }
    }

    @Override
    public void onDataEmpty() {
        mBinding.xrvBase.finishRefresh();
        mBinding.viewBase.setState(2);
        mCategories.clear();
        mCategoryAdapterWrapper.notifyDataSetChanged();

        mProductPages.clear();
        mContentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCategorySelect(int position) {
        // This reads mCategories before the emptiness check below, so the position must point into
        // a non-empty list.
        String moduleName = mCategories.get(position).name;
        AnalyticsHelper.get().logClickEventWithParam("Board_Module",
                "Product_Module_Click_Module", "empty", moduleName);
        AnalyticsHelper.get().logClickEventWithParam("Board_Module",
                "Board_Module_Click_Module", "empty", moduleName);
        if (mCategories.isEmpty()) {
            return;
        }

        //之前没选中，或点击的不是之前选中的
        if (mLastSelectedCategory == null || !TextUtils
                .equals(mCategories.get(position).name, mLastSelectedCategory.name)) {
            if (mLastSelectedCategory != null) {
                for (ProductClassificationEntity classificaitonEntity : mCategories) {
                    if (TextUtils.equals(classificaitonEntity.name, mLastSelectedCategory.name)) {
                        classificaitonEntity.isSelected = false;
                        break;
                    }
                }
            }

            mLastSelectedCategory = mCategories.get(position);
            mLastSelectedCategory.isSelected = true;
            mCategoryAdapterWrapper.notifyDataSetChanged();
            // Set just before setCurrentItem so the vpProduct page callback skips the change this
            // call causes.
            mIsSelectModule = true;
            mBinding.vpProduct.setCurrentItem(position, false);
            // The inner RecyclerView of vpProduct is asked for its child at index position among
            // the views it currently has attached; that child is cast to a RecyclerView and
            // scrolled to its start, and is null when not attached.
            RecyclerView rvCategory =
                    (RecyclerView) ((RecyclerView) mBinding.vpProduct.getChildAt(0)).getChildAt(
                            position);
            if (rvCategory != null) {
                rvCategory.scrollToPosition(0);
            }
        }
    }

    @Override
    public void seleteCommunityServerBoard() {
        if (mBinding == null) {
            return;
        }
        RxBus.get().post("rx_event_show_communityserver_guide");
        mBinding.clDetail.setVisibility(View.VISIBLE);
        mBinding.llBoard.setVisibility(View.GONE);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ThemeUtils.applyTheme(getActivity());
        if (mBoardTabAdapter != null) {
            mBoardTabAdapter.notifyDataSetChanged();
        }
        if (mContentAdapter != null) {
            mContentAdapter.notifyDataSetChanged();
        }
        mBinding.ivBoard.setImageResource(R.drawable.ic_product_default);
    }

    @Override
    public void refreshFollowBadge(FollowNewEntity followNew) {
        if (mBinding.vpBoard.getCurrentItem() == 0 && !isHidden()) {
            RxBus.get().post("rx_event_follow_new_content", false);
            return;
        }
        this.mFollowNew = followNew;
        // The feed marker is updated only for a logged-in user whose page list starts with the
        // follow feed.
        if (!mDetailFragments.isEmpty() && UserRepository.get().isLogined()) {
            if (mDetailFragments.get(0) instanceof DynamicFragment) {
                ((DynamicFragment) mDetailFragments.get(0)).updateMyFollowNew(followNew.timeline);
            }
        }
        long oldMaxThreadId = Config.getLong("board_max_threadid", 0L);
        boolean isClick = Config.getBoolean("board_is_click", false);
        if (followNew.threadId > oldMaxThreadId) {
            followNew.forum = isHidden();
            Config.putLong("board_max_threadid", followNew.threadId);
            Config.putBoolean("board_is_click", false);
        } else if (followNew.threadId != 0) {
            followNew.forum = !isClick;
        }
        // The event carries true when either the timeline or the forum part has new content.
        RxBus.get().post("rx_event_follow_new_content",
                followNew.timeline || followNew.forum);
    }

    /**
     * 关注板块tab
     */
    private void initFollowedBoardTab() {
        // Tabs are rebuilt as new objects, all unselected; a later call to onBoardTabSelected
        // marks one of them again.
        mBoardTabs.clear();
        // When logged in, the followed tab is put first so tab indexes line up with
        // mDetailFragments, where the follow feed is also first.
        if (UserRepository.get().isLogined()) {
            ProductBoardTabEntity dynamic = new ProductBoardTabEntity();
            dynamic.name = getString(R.string.str_followed);
            dynamic.isFollowedBoard = true;
            mBoardTabs.add(dynamic);
        }

        for (BoardClassificationEntity entity : mBoards) {
            ProductBoardTabEntity boardTabEntity = new ProductBoardTabEntity();
            boardTabEntity.name = entity.title;
            boardTabEntity.coverUrl = entity.icon;
            boardTabEntity.modelBoard = entity.modelBoard;
            mBoardTabs.add(boardTabEntity);
        }
        mBoardTabAdapter.notifyDataSetChanged();
    }

    private void clearFollowNew() {
        // Tells the feed at index 0, if any, to hide its marker, drops the stored badge data and
        // posts a cleared badge event.
        if (!mDetailFragments.isEmpty() && mDetailFragments.get(0) instanceof DynamicFragment) {
            ((DynamicFragment) mDetailFragments.get(0)).updateMyFollowNew(false);
        }
        mFollowNew = null;
        RxBus.get().post("rx_event_follow_new_content", false);
    }

    /**
     * 切换tab
     *
     * @param position 当前选中位置
     */
    private void onBoardTabSelected(int position) {
        // Positions outside the tab list are ignored; this also covers page changes when the tabs
        // are not built yet.
        if (mBoardTabs.isEmpty() || position < 0 || position > mBoardTabs.size() - 1) {
            return;
        }
        // Only the previously stored tab is unselected, so exactly one tab object held by this
        // field is marked.
        if (mSelectedTab != null) {
            mSelectedTab.isSelected = false;
        }
        mSelectedTab = mBoardTabs.get(position);
        mSelectedTab.isSelected = true;
        mBoardTabAdapter.notifyDataSetChanged();
    }

    private void pauseBoardVideoPlayer() {
        // Pauses video on the current board page only, because that is the page the user was
        // looking at.
        if (mDetailFragments.isEmpty()) {
            return;
        }
        int currX = mBinding.vpBoard.getCurrentItem();
        BaseFragment fragment = mDetailFragments.get(currX);
        if (fragment instanceof DynamicFragment) {
            ((DynamicFragment) fragment).pauseVideoPlayer();
        } else if (fragment instanceof BoardListFragment) {
            ((BoardListFragment) fragment).pauseVideoPlayer();
        }
    }

    /**
     * 加入分类板块
     */
    private ProductClassificationEntity getJoinClassificaiton(List<ForumEntity> myForums) {
        // Builds the category that lists the user's joined forums; isBoard marks it as holding
        // forums rather than serials.
        ProductClassificationEntity joinClassificaiton = new ProductClassificationEntity();
        joinClassificaiton.name = getString(R.string.str_board_join);
        joinClassificaiton.isSelected = false;
        joinClassificaiton.forums = myForums;
        joinClassificaiton.isBoard = true;
        return joinClassificaiton;
    }

    /**
     * 推荐分类板块
     */
    private ProductClassificationEntity getRecommendClassification(List<ForumEntity> recommendForums) {
        // Builds the category that lists the recommended forums, marked with isBoard like the
        // joined category.
        ProductClassificationEntity recommendClassification = new ProductClassificationEntity();
        recommendClassification.name = getString(R.string.str_recommend);
        recommendClassification.isSelected = false;
        recommendClassification.forums = recommendForums;
        recommendClassification.isBoard = true;
        return recommendClassification;
    }
}
