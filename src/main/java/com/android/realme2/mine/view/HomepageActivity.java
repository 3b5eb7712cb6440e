/*
 * Shows one user's homepage and acts as the View of the homepage contract. init registers a
 * HomepagePresent as a lifecycle observer, and every call goes to the presenter stored by
 * setPresent. initViews wires the buttons and the post list to that presenter, and both the first
 * load and pull-to-refresh run loadAll, which requests each section. Results come back through the
 * View methods, which fill the profile card, counters, level, medals and the post list behind a
 * header-and-footer wrapper. Whether the page is the logged-in user's own decides if the follow
 * and message buttons appear.
 */
package com.android.realme2.mine.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.android.realme.R;
import com.android.realme.annotation.RmPage;
import com.android.realme.databinding.ActivityHomepageBinding;
import com.android.realme.repository.base.UserRepository;
import com.android.realme.view.widget.FixedLinearLayoutManager;
import com.android.realme2.app.base.BaseActivity;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.common.entity.AuthorEntity;
import com.android.realme2.common.entity.MedalEntity;
import com.android.realme2.common.entity.ModelEntity;
import com.android.realme2.common.entity.PostEntity;
import com.android.realme2.common.util.LoadingHelper;
import com.android.realme2.common.view.BrowserActivity;
import com.android.realme2.common.view.adapter.PostAdapter;
import com.android.realme2.common.widget.CancelFollowDialog;
import com.android.realme2.home.model.entity.MineInfoEntity;
import com.android.realme2.home.model.entity.ShortVideoEntity;
import com.android.realme2.home.view.ChatActivity;
import com.android.realme2.home.view.LoginActivity;
import com.android.realme2.home.view.ShortVideoActivity;
import com.android.realme2.mine.contract.HomepageContract;
import com.android.realme2.mine.model.entity.FollowEntity;
import com.android.realme2.mine.model.entity.UserRankEntity;
import com.android.realme2.mine.present.HomepagePresent;
import com.android.realme2.post.view.PostDetailActivity;
import com.android.realme2.product.view.ProductDetailActivity;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.base.widget.refresh.recyclerview.XRecyclerView;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * A user's homepage: profile card, followers and followings, points, level, medals and posts,
 * with follow and chat for another user's page. A change of follow state is handed back as
 * RESULT_OK, so the list that opened the page reloads.
 */
@RmPage(pid = "User Homepage")
public class HomepageActivity extends BaseActivity<ActivityHomepageBinding> implements HomepageContract.View {
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_TRACK_ID = "track_id";
    /**
     * Cap on the number of medals passed to the medal strip.
     */
    private static final int MEDAL_MAX_NUM = 5;

    /**
     * The posts shown. The adapter reads this same list, so it is changed in place and the wrapper
     * is notified afterwards.
     */
    private final List<PostEntity> mPosts = new ArrayList<>();
    private HeaderAndFooterWrapper<PostAdapter> mAdapterWrapper;
    private HomepagePresent mPresent;
    private CancelFollowDialog mUnfollowDialog;
    private MineInfoEntity mUserInfo;
    private String mUserId;
    /**
     * The follow state first shown; a later different one is handed back as RESULT_OK.
     */
    private int mFirstFollowStatus = -1;

    /**
     * Each start overload ignores a null entity and opens the page with a null track id.
     */
    public static void start(Context context, AuthorEntity author) {
        if (author != null) {
            context.startActivity(intentFor(context, author.userId, null));
        }
    }

    public static void start(Context context, FollowEntity follow) {
        if (follow != null) {
            context.startActivity(intentFor(context, follow.userId, null));
        }
    }

    public static void start(Context context, MineInfoEntity info) {
        if (info != null) {
            context.startActivity(intentFor(context, info.id, null));
        }
    }

    /**
     * trackId tags where the page was opened from (a search result, a chat); it may be empty.
     */
    public static Intent intentFor(Context context, String userId, String trackId) {
        Intent intent = new Intent(context, HomepageActivity.class);
        intent.putExtra(KEY_USER_ID, userId);
        intent.putExtra(KEY_TRACK_ID, trackId);
        return intent;
    }

    private boolean isMine() {
        // False whenever nobody is logged in, so a guest always sees the follow button.
        return UserRepository.get().isLogined() && TextUtils.equals(UserRepository.get().getUserId(), mUserId);
    }

    @Override
    protected ActivityHomepageBinding getViewBinding(LayoutInflater inflater) {
        return ActivityHomepageBinding.inflate(inflater);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        getLifecycle().addObserver(new HomepagePresent(this));
        mUserId = getIntent().getStringExtra(KEY_USER_ID);
        // The wrapper holds the adapter over mPosts, so list notifications go through the wrapper.
        mAdapterWrapper = new HeaderAndFooterWrapper<>(new HomepagePostAdapter(this, mPosts));
    }

    @Override
    public void initViews() {
        mBinding.viewBar.setOnBackListener(v -> finish());
        boolean mine = isMine();
        mBinding.tvFollow.setVisibility(mine ? View.GONE : View.VISIBLE);
        // The message button starts hidden and appears only once refreshIMStatus reports the
        // switch on.
        mBinding.tvMessage.setVisibility(View.GONE);
        mBinding.tvFollow.setOnClickListener(v -> mPresent.clickFollowButton(mUserId));
        mBinding.tvMessage.setOnClickListener(v -> {
            // The loading dialog opened here is closed through hideLoadingDialog.
            LoadingHelper.showMaterLoading(this, getString(R.string.str_loading));
            mPresent.checkChat(mUserId);
        });
        mBinding.llFollower.setOnClickListener(v -> FollowerActivity.start(this, mUserId));
        mBinding.llFollowing.setOnClickListener(v -> FollowingActivity.start(this, mUserId));
        mBinding.clMedals.setOnClickListener(v -> MedalActivity.start(this, mUserId));
        mBinding.viewBase.setEmptyInfo(R.drawable.ic_empty_content, getString(R.string.str_empty_dynamic));
        mBinding.viewBase.setErrorInfo(R.drawable.ic_network_error, getString(R.string.str_network_failed));
        mBinding.xrvContent.setLayoutManager(new FixedLinearLayoutManager(this));
        mBinding.xrvContent.setAdapter(mAdapterWrapper);
        mBinding.xrvContent.setXRecyclerViewListener(new XRecyclerView.LoadRefreshListener() {
            @Override
            public void onLoad() {
                // Loading more asks only for the next page of posts, while a refresh reloads every
                // section.
                mPresent.getUserDynamic(mUserId, false);
            }

            @Override
            public void onRefresh() {
                loadAll();
            }
        });
    }

    @Override
    public void getDataByFirst() {
        super.getDataByFirst();
        showLoadingView();
        loadAll();
    }

    private void loadAll() {
        // Each section is requested on its own and fills in through its own View method. The chat
        // switch is skipped on the user's own page, where the message button never shows.
        mPresent.getUserDetail(mUserId);
        mPresent.getUserPoints(mUserId);
        mPresent.getUserRank(mUserId);
        mPresent.getUserMedals(mUserId);
        mPresent.getUserDynamic(mUserId, true);
        if (!isMine()) {
            mPresent.getIMSwitch();
        }
    }

    @Override
    public void setPresent(BasePresent present) {
        mPresent = (HomepagePresent) present;
    }

    @Override
    public void refreshUserInfo(MineInfoEntity info) {
        // Kept so that enterChatPage can pass the user's id, encrypted id, name and avatar to the
        // chat screen.
        mUserInfo = info;
        ImageLoader2.get().loadImage(this, info.avatar, mBinding.ivAvatar,
                R.drawable.ic_avatar_default, R.drawable.ic_avatar_default);
        mBinding.viewBar.setTitleText(info.username);
        mBinding.tvName.setText(info.username);
        mBinding.ivAuth.setVisibility(info.isAuthUser() ? View.VISIBLE : View.GONE);
        mBinding.tvIntroduction.setText(TextUtils.isEmpty(info.intro) ? getString(R.string.str_no_introduction) : info.intro);
        mBinding.tvPhone.setVisibility(info.currentDevice == null ? View.GONE : View.VISIBLE);
        if (info.currentDevice != null) {
            mBinding.tvPhone.setText(info.currentDevice.model);
        }
        // Empty count strings show as 0. The like count is a number and is clamped, so -1 would
        // show as 0.
        mBinding.tvPostNum.setText(TextUtils.isEmpty(info.postCount) ? "0" : info.postCount);
        mBinding.tvFollowerNum.setText(TextUtils.isEmpty(info.followersCount) ? "0" : info.followersCount);
        mBinding.tvFollowingNum.setText(TextUtils.isEmpty(info.followingsCount) ? "0" : info.followingsCount);
        mBinding.tvLikeNum.setText(String.valueOf(Math.max(info.likedCount, 0)));
        mBinding.tvMedalsNum.setText(TextUtils.isEmpty(info.medalCount) ? "0" : info.medalCount);
    }

    @Override
    public void refreshUserPoint(int points) {
        mBinding.tvPointNum.setText(String.valueOf(points));
    }

    @Override
    public void refreshRankData(UserRankEntity rank) {
        // A missing rank, or rank 0, hides the level, as for a user with no level yet.
        if (rank == null || rank.currentRank == null || rank.currentRank.rank == 0) {
            mBinding.tvLevel.setVisibility(View.GONE);
            return;
        }
        mBinding.tvLevel.setVisibility(View.VISIBLE);
        mBinding.tvLevel.setText(getString(R.string.str_rank_value, rank.currentRank.rank));
    }

    @Override
    public void refreshMedalData(List<MedalEntity> medals) {
        // The card is hidden on a null or empty list, but the list is still passed on with the cap
        // of 5.
        mBinding.cvMedals.setVisibility(medals == null || medals.isEmpty() ? View.GONE : View.VISIBLE);
        mBinding.viewMedal.setData(medals, MEDAL_MAX_NUM, false);
    }

    @Override
    public void refreshIMStatus(boolean isEnabled) {
        mBinding.tvMessage.setVisibility(isEnabled && !isMine() ? View.VISIBLE : View.GONE);
    }

    /**
     * 1 and 3 show "following"; any other state offers to follow.
     */
    @Override
    public void updateFollowStatus(String userId, int status) {
        // States for any other user id are dropped, so only this page's follow button changes.
        if (!TextUtils.equals(userId, mUserId)) {
            return;
        }
        boolean followed = status == 1 || status == 3;
        mBinding.tvFollow.setSelected(followed);
        mBinding.tvFollow.setText(followed ? R.string.str_following : R.string.str_follow);
        // The first state seen is kept, and any later different one sets RESULT_OK. For example, 0
        // then 1 sets it, and it stays set even if a later 0 matches the first state again.
        if (mFirstFollowStatus < 0) {
            mFirstFollowStatus = status;
        } else if (status != mFirstFollowStatus) {
            setResult(Activity.RESULT_OK);
        }
    }

    @Override
    public void showUnfollowDialog() {
        // Built once and reused; confirming it unfollows this page's user.
        if (mUnfollowDialog == null) {
            mUnfollowDialog = new CancelFollowDialog(this, () -> mPresent.unFollowUser(mUserId));
        }
        mUnfollowDialog.show();
    }

    @Override
    public void refreshList(List<PostEntity> list) {
        // A refresh replaces the whole list in place and redraws everything.
        mPosts.clear();
        mPosts.addAll(list);
        mAdapterWrapper.notifyDataSetChanged();
    }

    @Override
    public void loadList(List<PostEntity> list) {
        // The old size is the start of the new range: with 10 posts shown, a page of 10 notifies
        // 10 inserted items from position 10.
        int start = mPosts.size();
        mPosts.addAll(list);
        mAdapterWrapper.notifyItemRangeInserted(start, list.size());
    }

    @Override
    public void refreshItemLikeState(int position, boolean isLike) {
        // Out-of-range positions and a state equal to the current one are ignored, so a repeated
        // callback never counts a like twice. Liking a post with 5 likes makes it 6.
        if (position < 0 || position >= mPosts.size() || mPosts.get(position).isLike == isLike) {
            return;
        }
        PostEntity post = mPosts.get(position);
        post.addLikeCount(isLike ? 1 : -1);
        post.isLike = isLike;
        mAdapterWrapper.notifyItemChanged(position);
    }

    @Override
    public void showLoadingView() {
        mBinding.viewBase.setState(1);
    }

    @Override
    public void showEmptyView(boolean isRefresh) {
        if (isRefresh) {
            // On refresh the old posts go. An empty next page keeps what is shown, and the empty
            // state is set only when nothing is left.
            mPosts.clear();
            mAdapterWrapper.notifyDataSetChanged();
        }
        mBinding.xrvContent.finishRefresh(true, false);
        if (mPosts.isEmpty()) {
            mBinding.viewBase.setState(2);
        }
    }

    @Override
    public void showSuccessView(boolean isRefresh, boolean hasMore) {
        if (isRefresh) {
            // A refresh also switches the base view's state, while a load-more only finishes the
            // footer with hasMore.
            mBinding.xrvContent.finishRefresh(true, hasMore);
            mBinding.viewBase.setState(4);
        } else {
            mBinding.xrvContent.finishLoadMore(true, hasMore);
        }
    }

    @Override
    public void showErrorView(boolean isRefresh, String msg) {
        if (!isRefresh) {
            // A failed page load keeps more available, so the user can try again. A failed refresh
            // keeps any posts on screen and shows the error state only when the list is empty.
            mBinding.xrvContent.finishLoadMore(false, true);
        } else {
            mBinding.xrvContent.finishRefresh(false, !mPosts.isEmpty());
            if (mPosts.isEmpty()) {
                mBinding.viewBase.setState(3);
            }
        }
        ToastUtils.showToast(msg);
    }

    @Override
    public void toLogin() {
        // After a successful login everything is reloaded, since what the page shows can depend on
        // who is logged in.
        mResultLauncher.launch(LoginActivity.intentFor(this), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                loadAll();
            }
        });
    }

    @Override
    public void toastMessage(String message) {
        ToastUtils.showToast(message);
    }

    @Override
    public void hideLoadingDialog() {
        LoadingHelper.hideMaterLoading();
    }

    @Override
    public void enterChatPage() {
        if (mUserInfo != null) {
            ChatActivity.start(this, mUserInfo.id, mUserInfo.encryptId, mUserInfo.username, mUserInfo.avatar);
        }
    }

    @Override
    public void toPostDetailActivity(String postId, boolean isVote, boolean toComment) {
        if (TextUtils.isEmpty(postId)) {
            return;
        }
        // postId is parsed as a long, so it must hold digits; the post list builds it from the
        // numeric post id.
        long id = Long.parseLong(postId);
        // A vote opens at the vote even if toComment is also set; toComment is checked only when
        // isVote is false.
        Intent intent = isVote ? PostDetailActivity.intentForVote(this, id)
                : toComment ? PostDetailActivity.intentForComment(this, id) : PostDetailActivity.intentFor(this, id);
        // The detail screen's result goes to the presenter, as it does for short videos below.
        mResultLauncher.launch(intent, result -> mPresent.onFavoriteChanged(result));
    }

    @Override
    public void toShortVideoActivity(ShortVideoEntity entity) {
        mResultLauncher.launch(ShortVideoActivity.intentFor(this, entity), result -> mPresent.onFavoriteChanged(result));
    }

    /**
     * The post list of this page: clicks go to the presenter or open the screen they name.
     */
    private class HomepagePostAdapter extends PostAdapter {
        HomepagePostAdapter(Context context, List<PostEntity> posts) {
            super(context, com.realmecomm.app.R.layout.item_common_post, posts);
        }

        @Override
        protected void followAuthor(String userId) {
            mPresent.followUser(userId);
        }

        @Override
        protected void logChangeItemLikeState(PostEntity entity) {
            mPresent.changeItemLikeState(entity);
        }

        @Override
        protected void toPostDetailActivity(int pos, PostEntity post, boolean isShowInput, boolean isVote) {
            mPresent.logPostClickEvent(String.valueOf(post.id));
            // The click is logged before it is handled, and the show-input flag goes in as the
            // presenter's last argument.
            mPresent.clickPostItem(pos, String.valueOf(post.id), isVote, isShowInput);
        }

        @Override
        protected void toBrowserActivity(String url) {
            BrowserActivity.start(HomepageActivity.this, url);
        }

        @Override
        protected void toProductDetailActivity(String productId) {
            ProductDetailActivity.start(HomepageActivity.this, productId);
        }

        @Override
        protected void toAuthorHomepageActivity(AuthorEntity item) {
            // A tap on this page's own user opens nothing, so the same page is not stacked again.
            if (item != null && !TextUtils.equals(item.userId, mUserId)) {
                HomepageActivity.start(HomepageActivity.this, item);
            }
        }

        /**
         * This and the info long click below are left empty, so long clicks do nothing here.
         */
        @Override
        protected void showTitleLongClickDialog(int position, PostEntity item) {
        }

        @Override
        protected void showInfoLongClickDialog(int position, PostEntity item) {
        }

        @Override
        protected void toShortVideoActivity(int pos, ShortVideoEntity entity) {
            mPresent.clickPostItemVideo(pos, entity);
        }

        @Override
        protected void clickPhoneModel(ModelEntity model) {
            BrowserActivity.start(HomepageActivity.this, model.url);
            // The model's name is logged as the module id, together with its URL.
            mPresent.logPhoneModelClick(model.model, model.url);
        }

        @Override
        public void toLogin() {
            // Login from the list goes through the page's own toLogin, so a successful login
            // reloads the page.
            HomepageActivity.this.toLogin();
        }

        @Override
        public void toastMessage(String msg) {
            ToastUtils.showToast(msg);
        }
    }
}
