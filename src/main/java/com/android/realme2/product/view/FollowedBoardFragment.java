/*
 * Shows a board detail screen: a header with cover, description, moderators, store and join
 * buttons, and a ViewPager2 of sub-board list fragments driven by a tab indicator. The presenter
 * pushes data in through the view callbacks. refreshList fills the tab labels and moderators,
 * refreshVpData fills the pages and selects one, and refreshClView redraws the header for one
 * forum. Page changes feed the selected sub-board id back to the presenter and update the header,
 * store link and sort. mLabelEntities and mFragments are indexed by the same page position, and
 * mSelectPos tracks the current page; position 0 holds the parent forum.
 */
package com.android.realme2.product.view;

import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.realme.R;
import com.android.realme.databinding.FragmentFollowedBoardBinding;
import com.android.realme.repository.base.UserRepository;
import com.android.realme.utils.ImageUtils;
import com.android.realme.utils.LayoutUtils;
import com.android.realme.utils.LeaderBoardUtils;
import com.android.realme.utils.helper.AnalyticsHelper;
import com.android.realme.view.widget.FixedLinearLayoutManager;
import com.android.realme2.app.base.BaseFragment;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.board.model.entity.BoardLabelEntity;
import com.android.realme2.board.model.entity.ForumEntity;
import com.android.realme2.board.view.BoardListFragment;
import com.android.realme2.board.view.adapter.ModeratorAdapter;
import com.android.realme2.common.util.FullFunctionHelper;
import com.android.realme2.common.util.ViewPagerUtils;
import com.android.realme2.common.view.BrowserActivity;
import com.android.realme2.common.widget.ConfirmDialog;
import com.android.realme2.home.model.entity.MineInfoEntity;
import com.android.realme2.home.view.adapter.BoardLabelNavigatorAdapter;
import com.android.realme2.mine.view.HomepageActivity;
import com.android.realme2.photography.model.entity.LeaderBoardEntity;
import com.android.realme2.product.contract.FollowedBoardContract;
import com.android.realme2.product.present.FollowedBoardPresent;
import com.android.realme2.widget.VpAdapter2;

import com.lanmenix.base.util.CollectionUtils;

import com.lanmenix.base.image.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import com.lanmenix.base.util.ToastUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class FollowedBoardFragment extends BaseFragment<FragmentFollowedBoardBinding>
        implements FollowedBoardContract.View {
    /**
     * Same list instance handed to ModeratorAdapter in init, so it is cleared and refilled rather
     * than replaced.
     */
    private final List<MineInfoEntity> mModerators = new ArrayList<>();
    /**
     * One entry per tab in pager order; entry 0 is the parent forum, whose name is shown as the
     * title.
     */
    private final List<BoardLabelEntity> mLabelEntities = new ArrayList<>();
    /**
     * Shared with mBoardListAdapter by reference; refreshVpData clears and refills it so the
     * adapter sees the new pages.
     */
    private final List<BoardListFragment> mFragments = new ArrayList<>();
    private VpAdapter2<BoardListFragment> mBoardListAdapter;
    private ConfirmDialog mCancelJoinBoardDialog;
    private FollowedBoardPresent mPresent;
    private ModeratorAdapter mModeratorAdapter;
    /**
     * Shopping link of the selected tab's forum, opened when the store button is clicked.
     */
    private String mStoreUrl;
    /**
     * Taken from the last forum passed to refreshClView; when true the title shows the ranking
     * text instead of the parent forum name.
     */
    private boolean mIsCamera;
    /**
     * Set to true on the first resume and not reset in this class, so the loading view and initial
     * requests run only once.
     */
    private boolean mIsVisibleToUser;
    private int mSelectPos;
    /**
     * Starts empty, so avatar clicks do nothing until showCameraTopThree replaces it.
     */
    private List<LeaderBoardEntity> mCameraResults = new ArrayList<>();
    /**
     * Reused holder whose fields are overwritten on each avatar click; created in
     * showCameraTopThree.
     */
    private MineInfoEntity mMineInfoEntity;

    /**
     * Each call builds a new adapter over the current label list; the callback receives the tapped
     * tab index, logs it and moves the pager, which then runs onPageSelected.
     */
    private BoardLabelNavigatorAdapter getBoardLabelNavigatorAdapter() {
        return new BoardLabelNavigatorAdapter(mLabelEntities, integer -> {
            // A tab click can arrive after the view binding is gone, so it is ignored then.
            if (mBinding == null) {
                return;
            }
            ForumEntity forum = mLabelEntities.get(integer).forum;
            AnalyticsHelper.get().logSubBoardTabEvent(forum);
            mBinding.vpSubBoard.setCurrentItem(integer);
        });
    }

    private void initContentView() {
        ViewPagerUtils.changeViewPagerTouchSlop(mBinding.vpSubBoard);
        // Pager state saving is turned off, so the pages are rebuilt from freshly loaded data
        // instead of being restored.
        mBinding.vpSubBoard.setSaveEnabled(false);
        mBinding.vpSubBoard.setSaveFromParentEnabled(false);
        // Matches the pager's swipe direction to the layout direction so tabs and pages stay in
        // the same order in RTL locales.
        mBinding.vpSubBoard.setLayoutDirection(LayoutUtils.isRtl() ? View.LAYOUT_DIRECTION_RTL
                : View.LAYOUT_DIRECTION_LTR);
        mBinding.vpSubBoard.setAdapter(mBoardListAdapter);
        // Forwards every pager event to the indicator so the highlighted tab follows the swipe.
        mBinding.vpSubBoard.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                mBinding.miSubBoard.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                mBinding.miSubBoard.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mBinding.miSubBoard.onPageSelected(position);
                // Expects mLabelEntities and mFragments to have an entry at this position; the
                // presenter's board id is switched to the selected sub-board.
                mSelectPos = position;
                ForumEntity parentForum = mLabelEntities.get(0).forum;
                ForumEntity forum = mLabelEntities.get(mSelectPos).forum;
                mPresent.setBoardId(forum.idString);
                // Position 0 is the parent board itself, so only sub-boards are logged, named
                // "parent-child", for example "Phones-Tips".
                if (mSelectPos > 0) {
                    String pageName = mPresent.getParentForumName() + "-" + forum.name;
                    AnalyticsHelper.get().logClickEventWithParam("Board_Details", "Board_Details",
                            "empty", pageName);
                }
                mStoreUrl = forum.shoppingLink;
                updateStoreButtonStatus(forum.showCart);
                // The title always shows the parent forum (entry 0), not the selected sub-board,
                // unless the camera ranking is active.
                mBinding.tvTitle.setText(mIsCamera ? getString(R.string.str_today_ranking)
                        : parentForum.name);
                refreshClView(forum);
                BoardLabelEntity boardLabelEntity = mLabelEntities.get(mSelectPos);
                // Reset the selected sub board to its default sort
                if (!mFragments.get(mSelectPos).isDefaultSort()) {
                    mFragments.get(mSelectPos).refreshSortView("new");
                    mFragments.get(mSelectPos).refreshForumAndSortBy(boardLabelEntity.forum.idString, boardLabelEntity.sort);
                }
            }
        });
    }

    private void initLeaderBoard() {
        // Like counts show "0" until showCameraTopThree fills them.
        mBinding.tvFirstLike.setText("0");
        mBinding.tvLeftLike.setText("0");
        mBinding.tvRightLike.setText("0");
        mBinding.ivFirstAvatar.setOnClickListener((View view) -> {
            // Each avatar opens a homepage only if that rank exists; with two results, the right
            // avatar (index 2) does nothing because 2 > 2 is false.
            if (mCameraResults.size() > 0) {
                toModeratorHomepageActivity(toMineInfoEntity(0));
            }
        });
        mBinding.ivLeftAvatar.setOnClickListener(view -> {
            if (mCameraResults.size() > 1) {
                toModeratorHomepageActivity(toMineInfoEntity(1));
            }
        });
        mBinding.ivRightAvatar.setOnClickListener(view -> {
            if (mCameraResults.size() > 2) {
                toModeratorHomepageActivity(toMineInfoEntity(2));
            }
        });
    }

    private void initTitleView() {
        mBinding.ivCover.setRadius(getResources().getDimensionPixelOffset(io.galvafen.s.R.dimen.dp_16));
        // Moderators scroll horizontally; the decoration below adds a dp_14 left inset to the
        // first item only.
        mBinding.rvModerator.setLayoutManager(new FixedLinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mBinding.rvModerator.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = getResources().getDimensionPixelOffset(io.galvafen.s.R.dimen.dp_14);
                }
            }
        });
        mBinding.rvModerator.setAdapter(mModeratorAdapter);
        // Logs two analytics events (sub-board level and parent level), then opens the selected
        // tab's shopping link in the in-app browser.
        mBinding.ivStore.setOnClickListener(v -> {
            AnalyticsHelper.get().logClickEventWithParam("Board_Details",
                    "Board_Details_Click_Shopping", "page",
                    mPresent.getParentForumName() + "-" + mLabelEntities.get(mSelectPos).displayName);
            AnalyticsHelper.get().logClickEventWithParam("Store_Click",
                    "Store_Board_Detail_Recommend", "page",
                    mPresent.getParentForumName());
            BrowserActivity.start(getContext(), mStoreUrl);
        });
        mBinding.ivJoinBoard.setOnClickListener(v -> {
            // When the full-function or login prompt is triggered, the click is only logged and
            // the join state is left unchanged.
            if (FullFunctionHelper.get().needTriggerFullFunction()) {
                logFollowBoardEvent();
                return;
            }
            if (UserRepository.get().needTriggerLogin(getContext())) {
                logFollowBoardEvent();
                return;
            }
            // The selected state mirrors the joined status set by updateBoardJoinStatus; leaving
            // goes through a confirmation dialog, while joining happens at once.
            if (mBinding.ivJoinBoard.isSelected()) {
                showCancelJoinBoardDialog();
            } else {
                logFollowBoardEvent();
                // Passes false here, while the dialog's accept button passes true.
                mPresent.changeBoardJoinStatus(false);
            }
        });
    }

    private void logFollowBoardEvent() {
        AnalyticsHelper.get().logClickEventWithParam("Board_Details",
                "Board_Details_Click_Follow", "empty",
                mPresent.getParentForumName());
    }

    private void showCancelJoinBoardDialog() {
        // Built lazily once and reused on later clicks; cancel just dismisses with no action.
        if (mCancelJoinBoardDialog == null) {
            mCancelJoinBoardDialog =
                    new ConfirmDialog.Builder(getContext())
                            .setHint(R.string.str_cancel_join_board)
                            .setAccept(R.string.str_confirm_btn)
                            .setConfirmClickListener(new ConfirmDialog.ConfirmClickListener() {
                                @Override
                                public void onCancelClick() {

                                }

                                @Override
                                public void onAcceptClick() {
                                    mPresent.changeBoardJoinStatus(true);
                                }
                            })
                            .build();
        }
        mCancelJoinBoardDialog.show();
    }

    /**
     * Returns the same shared instance each time with the chosen rank's id, name and avatar copied
     * in. Callers only reach here after showCameraTopThree has created it, since mCameraResults is
     * empty before that.
     */
    private MineInfoEntity toMineInfoEntity(int index) {
        mMineInfoEntity.id = mCameraResults.get(index).userId;
        mMineInfoEntity.username = mCameraResults.get(index).username;
        mMineInfoEntity.avatar = mCameraResults.get(index).avatar;
        return mMineInfoEntity;
    }

    private void updateStoreButtonStatus(boolean isShow) {
        // Called from pager callbacks and presenter results, which may come after the view is
        // destroyed.
        if (mBinding == null) {
            return;
        }
        mBinding.ivStore.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public String getBoardId() {
        return mPresent.getBoardId();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // mPresent is only assigned through setPresent, and it is used on the next lines, so it
        // must be set while the presenter is being created here.
        getLifecycle().addObserver(new FollowedBoardPresent(this));
        if (getArguments() != null) {
            // The starting board id comes from the "forum_id" argument; without arguments the
            // presenter's id is left as is.
            String id = getArguments().getString("forum_id");
            mPresent.setBoardId(id);
        }
        mModeratorAdapter = new ModeratorAdapter(getContext(), R.layout.item_moderator, mModerators);
        // Uses the activity for the pager adapter and passes the shared mFragments list.
        mBoardListAdapter = new VpAdapter2<>(getActivity(), mFragments);
    }

    @Override
    public void initLabelIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setReselectWhenLayout(false);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(getBoardLabelNavigatorAdapter());
        int padding = getContext().getResources().getDimensionPixelOffset(io.galvafen.s.R.dimen.dp_16);
        commonNavigator.setLeftPadding(padding);
        commonNavigator.setRightPadding(padding);
        mBinding.miSubBoard.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        // A ColorDrawable reporting a dp_12 intrinsic width acts as a spacer between tab titles;
        // SHOW_DIVIDER_MIDDLE leaves no gap before the first or after the last title.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return getContext().getResources().getDimensionPixelOffset(io.galvafen.s.R.dimen.dp_12);
            }
        });
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
    }

    @Override
    public void initViews(View rootView) {
        // Pull-to-refresh reloads both the join status and the labels, which in turn rebuild the
        // header and tabs.
        mBinding.xrvBase.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresent.getBoardJoinStatus();
                mPresent.getBoardLabel();
            }
        });
        initTitleView();
        initContentView();
        initLeaderBoard();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips loading if the presenter has not been attached yet.
        if (mPresent == null)
            return;
        // Only the first resume shows the loading view and requests data; later resumes keep what
        // is on screen.
        if (!mIsVisibleToUser) {
            showLoadingView();
            mPresent.getBoardJoinStatus();
            mPresent.getBoardLabel();
        }
        mIsVisibleToUser = true;
    }

    @Override
    public void pauseVideoPlayer() {
        // The current item can be out of range while fragments are being swapped, so only a valid
        // page's player is paused.
        if (mBinding == null || CollectionUtils.isEmpty(mFragments)) {
            return;
        }
        int position = mBinding.vpSubBoard.getCurrentItem();
        if (position < 0 || position >= mFragments.size()) {
            return;
        }
        mFragments.get(position).pauseVideoPlayer();
    }

    @Override
    public void refreshBoardEditLimitedState(List<BoardLabelEntity> list) {
        if (CollectionUtils.isEmpty(list))
            return;
        for (BoardLabelEntity boardLabelEntity : list) {
            int size = mLabelEntities.size();
            for (int i = 0; i < size; i++) {
                if (TextUtils.equals(boardLabelEntity.forum.idString, mLabelEntities.get(i).forum.idString)) {
                    mLabelEntities.get(i).forum.isEditLimited = boardLabelEntity.forum.isEditLimited;
                    mLabelEntities.get(i).forum.isPrivate = boardLabelEntity.forum.isPrivate;
                    mLabelEntities.get(i).forum.shoppingLink = boardLabelEntity.forum.shoppingLink;
                    mLabelEntities.get(i).forum.showCart = boardLabelEntity.forum.showCart;
                    break;
                }
            }
        }
        // Refreshes the store button and link for the current tab, since showCart or shoppingLink
        // may have changed.
        if (mSelectPos >= 0 && mSelectPos < mLabelEntities.size()) {
            updateStoreButtonStatus(mLabelEntities.get(mSelectPos).forum.showCart);
        }
        if (CollectionUtils.isNotEmpty(mLabelEntities)) {
            mStoreUrl = mLabelEntities.get(mSelectPos).forum.shoppingLink;
        }
    }

    @Override
    public void refreshClView(ForumEntity data) {
        if (data == null) {
            return;
        }
        // The same placeholder color is used while the cover loads and when it fails.
        int defaultColorRes = ImageUtils.getImgPlaceHolderColorRes(getContext());
        ImageLoader2.get().load(this, data.appCoverImageUrl, mBinding.ivCover,
                defaultColorRes, defaultColorRes, this.getResources().getColor(R.color.color_4d000000));
        mBinding.tvContent.setText(data.description);
        mIsCamera = data.isCamera;
        // A camera forum switches the title to the ranking text and asks for the top three, whose
        // result arrives in showCameraTopThree.
        if (mIsCamera) {
            mBinding.tvTitle.setText(getString(R.string.str_today_ranking));
            mPresent.getCameraTopThree();
        }
    }

    @Override
    public void refreshList(List<BoardLabelEntity> labelEntities) {
        // Reads index 0 first, so the list must not be empty; the presenter's board id is reset to
        // the parent forum.
        ForumEntity parentForum = labelEntities.get(0).forum;
        mPresent.setBoardId(parentForum.idString);
        mLabelEntities.clear();
        mLabelEntities.addAll(labelEntities);
        mModerators.clear();
        mModerators.addAll(parentForum.owners);
        mModeratorAdapter.notifyDataSetChanged();
        // The moderator row is only shown when there are moderators, and the title is then limited
        // to two lines.
        if (!mModerators.isEmpty()) {
            mBinding.tvTitle.setMaxLines(2);
            mBinding.rvModerator.setVisibility(View.VISIBLE);
        }
        if (CollectionUtils.isNotEmpty(mLabelEntities)) {
            initLabelIndicator();
            // Keeps the old selection when it still fits; for example, position 4 with a new list
            // of 3 falls back to 0.
            if (mSelectPos < 0 || mSelectPos >= mLabelEntities.size()) {
                mSelectPos = 0;
            }
            ForumEntity forumEntity = mLabelEntities.get(mSelectPos).forum;
            mStoreUrl = forumEntity.shoppingLink;
            // Bug-report boards hide the join button.
            mBinding.ivJoinBoard.setVisibility(forumEntity.isBugReport ? View.GONE : View.VISIBLE);
            updateStoreButtonStatus(forumEntity.showCart);
        }
    }

    @Override
    public void refreshVpData(List<BoardListFragment> fragments, int index) {
        if (mBinding != null) {
            // Keeping as many offscreen pages as there are fragments keeps every sub-board page
            // alive; 3 is used when no list is given.
            mBinding.vpSubBoard.setOffscreenPageLimit(fragments == null ? 3 : fragments.size());
        }
        mFragments.clear();
        if (fragments != null) {
            mFragments.addAll(fragments);
        }
        // The list is cleared before the binding check, so the adapter is told about the change
        // even when the view is gone.
        mBoardListAdapter.notifyDataSetChanged();
        if (mBinding == null) {
            return;
        }
        // Jumps without animation; index must be valid in mLabelEntities as well, since the header
        // is redrawn from that entry.
        mBinding.vpSubBoard.setCurrentItem(index, false);
        ForumEntity parentForum = mLabelEntities.get(0).forum;
        ForumEntity forum = mLabelEntities.get(index).forum;
        mBinding.tvTitle.setText(mIsCamera ? getString(R.string.str_today_ranking)
                : parentForum.name);
        refreshClView(forum);
    }

    @Override
    public void setPresent(BasePresent present) {
        this.mPresent = (FollowedBoardPresent) present;
    }

    @Override
    public void showCameraTopThree(List<LeaderBoardEntity> results) {
        // An empty result leaves any earlier ranking on screen.
        if (results.isEmpty()) {
            return;
        }
        // A new holder is created each time, and the list itself is kept for the avatar click
        // handlers.
        mCameraResults = results;
        mMineInfoEntity = new MineInfoEntity();
        mBinding.clLeaderBoard.setVisibility(View.VISIBLE);
        // Fills one slot per result in order first, left, right; with more than three results only
        // the first three are shown.
        switch (results.size()) {
            case 1:
                LeaderBoardUtils.setFixedLeaderData(getContext(), mBinding.ivFirstAvatar, null, mBinding.tvFirstLike, results.get(0));
                break;
            case 2:
                LeaderBoardUtils.setFixedLeaderData(getContext(), mBinding.ivFirstAvatar, null, mBinding.tvFirstLike, results.get(0));
                LeaderBoardUtils.setFixedLeaderData(getContext(), mBinding.ivLeftAvatar, null, mBinding.tvLeftLike, results.get(1));
                break;
            default:
                LeaderBoardUtils.setFixedLeaderData(getContext(), mBinding.ivFirstAvatar, null, mBinding.tvFirstLike, results.get(0));
                LeaderBoardUtils.setFixedLeaderData(getContext(), mBinding.ivLeftAvatar, null, mBinding.tvLeftLike, results.get(1));
                LeaderBoardUtils.setFixedLeaderData(getContext(), mBinding.ivRightAvatar, null, mBinding.tvRightLike, results.get(2));
                break;

        }
    }

    @Override
    public void showEmptyView(boolean isRefresh) {
        // Each status method toggles viewAll against llBase/viewBase and sets a state code on
        // viewBase. Empty and error states re-enable pull-to-refresh so the user can retry.
        mBinding.viewAll.setVisibility(View.GONE);
        mBinding.llBase.setVisibility(View.VISIBLE);
        mBinding.viewBase.setVisibility(View.VISIBLE);
        mBinding.viewBase.setState(2);
        mBinding.xrvBase.setEnableRefresh(true);
    }

    @Override
    public void showErrorView(boolean isRefresh, String msg) {
        mBinding.viewAll.setVisibility(View.GONE);
        mBinding.llBase.setVisibility(View.VISIBLE);
        mBinding.viewBase.setVisibility(View.VISIBLE);
        mBinding.viewBase.setState(3);
        mBinding.xrvBase.setEnableRefresh(true);
        // The error message is also shown as a toast.
        ToastUtils.showToast(msg);
    }

    @Override
    public void showLoadingView() {
        mBinding.viewAll.setVisibility(View.GONE);
        mBinding.llBase.setVisibility(View.VISIBLE);
        mBinding.viewBase.setVisibility(View.VISIBLE);
        mBinding.viewBase.setState(1);
        // Starts the refresh animation but disables pulling, so a second load cannot begin while
        // this one runs.
        mBinding.xrvBase.startRefresh();
        mBinding.xrvBase.setEnableRefresh(false);
    }

    @Override
    public void showSuccessView(boolean isRefresh, boolean hasMoreData) {
        // Success shows the real content and hides the base status view.
        mBinding.viewAll.setVisibility(View.VISIBLE);
        mBinding.llBase.setVisibility(View.GONE);
        mBinding.viewBase.setState(4);
        mBinding.viewBase.setVisibility(View.GONE);
    }

    @Override
    public void toModeratorHomepageActivity(MineInfoEntity owner) {
        // Logged against the parent forum name, whichever tab is selected.
        AnalyticsHelper.get().logClickEventWithParam("Board_Details",
                "Board_Details_Click_Moderator",
                "page", mPresent.getParentForumName());
        HomepageActivity.start(getContext(), owner);
    }

    @Override
    public void toSubBoard(String boardId) {
        // Selects the first tab whose forum id matches; an unknown id leaves the page unchanged,
        // and a match triggers onPageSelected.
        if (mLabelEntities.isEmpty()) {
            return;
        }
        int size = mLabelEntities.size();
        for (int i = 0; i < size; i++) {
            if (TextUtils.equals(mLabelEntities.get(i).forum.idString, boardId)) {
                mBinding.vpSubBoard.setCurrentItem(i, false);
                break;
            }
        }
    }

    @Override
    public void updateBoardJoinStatus(boolean isJoined) {
        // Sets the selected state read by the join button's click handler to choose between
        // joining and the cancel dialog.
        mBinding.ivJoinBoard.setSelected(isJoined);
    }

    @Override
    protected FragmentFollowedBoardBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentFollowedBoardBinding.inflate(inflater, container, false);
    }

    @Override
    public void loadList(List<BoardLabelEntity> labelEntities) {

    }
}
