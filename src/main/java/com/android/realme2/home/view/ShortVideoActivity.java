/*
 * Shows a vertical, one-page-per-video feed that starts from the video passed in the intent and
 * grows by one video each time the last page is reached. ShortVideoPresent does the network work
 * and calls back into the view methods here, which change mData and notify the adapter. The
 * adapter's pages call the public methods here (like, follow, comments, products, share), which
 * forward to the presenter or open dialogs. mCurrentPos tracks the visible page, so playback and
 * like updates act on that page only. On finish, the first video's post id and like state go back
 * to the caller.
 */
package com.android.realme2.home.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.realme.databinding.ActivityShortVideoBinding;
import com.android.realme.utils.ClipBoardUtils;
import com.android.realme.utils.CommunityShareHelper;
import com.android.realme.utils.helper.LanguageHelper;
import com.android.realme2.app.base.BaseActivity;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.home.contract.ShortVideoContract;
import com.android.realme2.home.model.entity.ShortVideoEntity;
import com.android.realme2.home.model.entity.UpdateCommentNumEntity;
import com.android.realme2.home.present.ShortVideoPresent;
import com.android.realme2.home.present.VideoProductPresent;
import com.android.realme2.home.view.adapter.ShortVideoAdapter;
import com.android.realme2.home.view.widget.ShortVideoPlayerView;
import com.android.realme2.home.view.widget.VideoCommentDialog;
import com.android.realme2.home.view.widget.VideoProductDialog;
import com.android.realme2.mine.view.HomepageActivity;
import com.android.realme2.post.model.entity.RecommendProductEntity;
import com.android.realme2.post.view.PostDetailActivity;
import com.android.realme2.utils.AppInstalls;
import com.android.realme2.widget.share.ShareDialog;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.community.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The short video feed: starts at the video it is opened with and pages down to the next videos
 * of the server's feed, one page a video, with like, follow, comments, products and share. It
 * hands back the first video's id and like state ("id", "is_like").
 */
public class ShortVideoActivity extends BaseActivity<ActivityShortVideoBinding>
        implements ShortVideoContract.View, ShareDialog.OnShareListener {
    /**
     * Intent extra holding the starting ShortVideoEntity as a Parcelable; init reads it back under
     * the same key.
     */
    private static final String KEY_VIDEO = "short_video";
    /**
     * Intent extra naming where the feed was opened from; getDataByFirst sends it to the
     * presenter, using "" when it is absent.
     */
    private static final String KEY_SOURCE = "source";

    /**
     * Assigned in init and can be replaced through setPresent; every request goes through it.
     */
    private ShortVideoPresent mPresent;
    private ShortVideoAdapter mAdapter;
    /**
     * The adapter's backing list, in page order; index 0 is the first video and its entry decides
     * the result finish returns.
     */
    private final List<ShortVideoEntity> mData = new ArrayList<>();
    private ShortVideoEntity mFirstVideo;
    /** Whether the first video came from the server or is the one handed in. */
    private boolean mIsServerData;
    private boolean mHasMore = true;
    /**
     * Index of the selected ViewPager2 page; current() checks it against mData before using it.
     */
    private int mCurrentPos;
    /**
     * The video whose share dialog is open; the share callbacks take no argument, so they read the
     * URL and title from here.
     */
    private ShortVideoEntity mShareVideo;

    public static Intent intentFor(Context context, ShortVideoEntity entity) {
        return intentFor(context, entity, "");
    }

    public static Intent intentFor(Context context, ShortVideoEntity entity, String source) {
        Intent intent = new Intent(context, ShortVideoActivity.class);
        intent.putExtra(KEY_VIDEO, entity);
        intent.putExtra(KEY_SOURCE, source);
        return intent;
    }

    @Override
    protected ActivityShortVideoBinding getViewBinding(LayoutInflater inflater) {
        return ActivityShortVideoBinding.inflate(inflater);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // A missing extra falls back to an empty entity so getDataByFirst always has something to
        // pass to the presenter.
        mFirstVideo = getIntent().getParcelableExtra(KEY_VIDEO);
        if (mFirstVideo == null) {
            mFirstVideo = new ShortVideoEntity();
        }
        mPresent = new ShortVideoPresent(this);
        // Registers the presenter as a lifecycle observer so it receives this activity's lifecycle
        // events.
        getLifecycle().addObserver(mPresent);
        mAdapter = new ShortVideoAdapter(this, R.layout.item_short_video, mData);
        // Gives the adapter this activity so its pages can call the public action methods below.
        mAdapter.setOwner(this);
    }

    @Override
    public void initViews() {
        mBinding.viewBar.setOnBackListener(v -> finish());
        mBinding.vpContent.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        mBinding.vpContent.setAdapter(mAdapter);
        mBinding.vpContent.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // The position is stored before playCurrent, which reads it to find the page and
                // its video.
                mCurrentPos = position;
                playCurrent();
                // Reaching the last loaded page asks for one more video, so a new page is usually
                // ready before the user swipes again.
                if (position == mData.size() - 1) {
                    loadNext(false);
                }
            }
        });
    }

    @Override
    public void getDataByFirst() {
        showLoadingView();
        String source = getIntent().getStringExtra(KEY_SOURCE);
        // Asks for the first video; the presenter answers through recordFirstResultState and
        // firstShortVideoSuccess, or through showErrorView.
        mPresent.getCurrentShortVideo(mFirstVideo, source == null ? "" : source);
    }

    private void loadNext(boolean loadDoubleData) {
        // Stops once the server has reported no more videos (refreshShortVideoEmpty), or before
        // the first video has arrived.
        if (!mHasMore || mData.isEmpty()) {
            return;
        }
        ShortVideoEntity last = mData.get(mData.size() - 1);
        // A video handed in by a list has no id of its own: its post's id stands for it.
        long id = last.id != 0 ? last.id : last.threadId;
        // No request is made when the last video's id is already in the presenter's cache list.
        if (mPresent.getCacheData().contains(id)) {
            return;
        }
        // The last video's id tells the server where to continue; the flag is passed through so
        // refreshShortVideo can chain a second load.
        mPresent.getShortVideoData(false, loadDoubleData, id, null, null, null, null);
    }

    private ShortVideoEntity current() {
        // Returns null for a position outside mData, for example before any data has loaded.
        return mCurrentPos >= 0 && mCurrentPos < mData.size() ? mData.get(mCurrentPos) : null;
    }

    private void playCurrent() {
        ShortVideoEntity video = current();
        // ViewPager2's first child is its internal RecyclerView; the page's view holder is looked
        // up there by adapter position.
        RecyclerView pages = (RecyclerView) mBinding.vpContent.getChildAt(0);
        RecyclerView.ViewHolder holder = pages == null ? null : pages.findViewHolderForAdapterPosition(mCurrentPos);
        // The holder is null while the page is not laid out yet, so nothing plays then;
        // firstShortVideoSuccess posts this call for that reason.
        if (video == null || holder == null || TextUtils.isEmpty(video.url)) {
            return;
        }
        ShortVideoPlayerView player = holder.itemView.findViewById(R.id.video_player_view);
        if (player != null) {
            player.setUp(video.url, true, video.title);
            player.startPlayLogic();
        }
    }

    @Override
    public void setPresent(BasePresent present) {
        mPresent = (ShortVideoPresent) present;
    }

    @Override
    public void showLoadingView() {
        mBinding.viewBase.setVisibility(View.VISIBLE);
        mBinding.viewBase.setState(1);
    }

    @Override
    public void showSuccessView(boolean isRefresh, boolean hasMore) {
        mBinding.viewBase.setState(4);
        mBinding.viewBase.setVisibility(View.GONE);
    }

    @Override
    public void showErrorView(boolean isRefresh, String msg) {
        // An error covers the screen only when no video is loaded; after that, a failed next-page
        // load shows a toast and leaves the current video playing.
        if (mData.isEmpty()) {
            mBinding.viewBase.setVisibility(View.VISIBLE);
            mBinding.viewBase.setState(3);
        }
        toastMessage(msg);
    }

    @Override
    public void toastMessage(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showToast(msg);
        }
    }

    @Override
    public void recordFirstResultState(boolean isServerData) {
        mIsServerData = isServerData;
    }

    @Override
    public void firstShortVideoSuccess(ShortVideoEntity data) {
        // The first video replaces whatever the list held, so it is always page 0.
        mData.clear();
        mData.add(data);
        mAdapter.notifyDataSetChanged();
        // Posted to the pager so playback starts after the new page has been laid out and its
        // holder exists.
        mBinding.vpContent.post(this::playCurrent);
        // Passing true loads two videos ahead. The request after A returns B through
        // refreshShortVideo(true, B), which calls loadNext(false) and fetches C; C then arrives
        // with the flag false and the chain stops, leaving [A, B, C].
        loadNext(true);
    }

    @Override
    public void refreshShortVideo(boolean loadDoubleData, ShortVideoEntity data) {
        mData.add(data);
        // Only the appended page is inserted, so the visible page and its player are not rebound.
        mAdapter.notifyItemInserted(mData.size() - 1);
        if (loadDoubleData) {
            loadNext(false);
        }
    }

    @Override
    public void refreshShortVideoEmpty() {
        // Clearing the flag makes every later loadNext return at once.
        mHasMore = false;
    }

    @Override
    public void refreshItemFollowerState(String userId, boolean isFollow) {
        // The same author can appear on several pages, so every video by that user gets the new
        // state; a null userId matches none.
        for (ShortVideoEntity video : mData) {
            if (userId != null && userId.equals(video.userId)) {
                video.followStatus = isFollow ? 1 : 0;
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void refreshCurrentItemFollowerState(String userId, boolean isFollow) {
        // The update is applied to every page by that user, not only the current one.
        refreshItemFollowerState(userId, isFollow);
    }

    @Override
    public void refreshItemLikeState(boolean isLiked) {
        ShortVideoEntity video = current();
        // Does nothing when the state already matches, so a repeated callback cannot count the
        // same like twice.
        if (video == null || video.isLiked == isLiked) {
            return;
        }
        video.isLiked = isLiked;
        // A like adds one and an unlike removes one; for example, 10 likes become 11 after a like
        // and 10 again after an unlike.
        video.likeCount += isLiked ? 1 : -1;
        mAdapter.notifyItemChanged(mCurrentPos);
    }

    @Override
    public void resetLikeStatus() {
        // Tells the adapter that the like request it was waiting for has finished.
        mAdapter.setIsUpdateLikeStatus(false);
    }

    @Override
    public void updateCommentNum(UpdateCommentNumEntity entity) {
        for (int i = 0; i < mData.size(); i++) {
            // The event carries a post id, so it is matched against each video's threadId, and
            // every matching page is redrawn.
            if (mData.get(i).threadId == entity.getPostId()) {
                mData.get(i).commentCount = entity.getCommentNum();
                mAdapter.notifyItemChanged(i);
            }
        }
    }

    public void setItemFollowing(String userId) {
        mPresent.followUser(userId);
    }

    public void toPostDetailActivity() {
        ShortVideoEntity video = current();
        if (video != null) {
            // Opens the post of the page currently shown, not necessarily the page that was
            // tapped.
            startActivity(PostDetailActivity.intentFor(this, video.threadId));
        }
    }

    public void toAuthorHomepageActivity(String userId, String username) {
        startActivity(HomepageActivity.intentFor(this, userId, ""));
    }

    public void setItemLikeState(long threadId, boolean isLike) {
        if (isLike) {
            // Sends the new state to the server; the adapter's like state is updated later through
            // refreshItemLikeState and resetLikeStatus.
            mPresent.postLike(threadId);
        } else {
            mPresent.postDislike(threadId);
        }
    }

    public void showCommentDialog(ShortVideoEntity entity) {
        new VideoCommentDialog(this, entity.threadId, entity.commentCount).show();
    }

    public void showProductDialog(long threadId, List<RecommendProductEntity> products) {
        VideoProductDialog dialog = new VideoProductDialog(this, threadId, products);
        dialog.setOwnerActivity(this);
        // The dialog's presenter is created with the dialog and is not kept here.
        new VideoProductPresent(dialog);
        dialog.show();
    }

    public void showShareDialog(ShortVideoEntity entity) {
        mShareVideo = entity;
        // The last argument is this activity, so the chosen platform calls one of the onShare
        // methods below.
        new ShareDialog(this, false, LanguageHelper.get().isRussiaRegion(), this).show();
    }

    private String shareUrl() {
        // Both getters give "" when no video has been stored for sharing.
        return mShareVideo == null ? "" : mShareVideo.threadUrl;
    }

    private String shareTitle() {
        return mShareVideo == null ? "" : mShareVideo.title;
    }

    @Override
    public void onShareW() {
        CommunityShareHelper.get().shareByWechatSession(this, shareTitle(), "", shareUrl(), null);
    }

    @Override
    public void onShareWMoment() {
        CommunityShareHelper.get().shareByWechatTimeLine(this, shareTitle(), "", shareUrl(), null);
    }

    @Override
    public void onShareS() {
        CommunityShareHelper.get().shareBySinaWeibo(this, shareTitle(), "", shareUrl(), null);
    }

    @Override
    public void onShareFacebook() {
        // The platform event is logged before the share, and on Telegram and WhatsApp before the
        // install check, so it is logged even when the app is missing.
        mPresent.logSharePlatformEvent("Facebook");
        CommunityShareHelper.get().shareByFacebook(this, shareTitle(), shareUrl());
    }

    @Override
    public void onShareTelegram() {
        mPresent.logSharePlatformEvent("Telegram");
        if (!AppInstalls.isTelegramInstalled(this)) {
            ToastUtils.showToast(getString(com.android.realme.R.string.str_telegram_not_installed));
            return;
        }
        CommunityShareHelper.get().shareByTelegram(this, "", shareUrl());
    }

    @Override
    public void onShareTwitter() {
        mPresent.logSharePlatformEvent("Twitter");
        CommunityShareHelper.get().shareByTwitter(this, shareTitle(), shareUrl());
    }

    @Override
    public void onShareWhatsApp() {
        mPresent.logSharePlatformEvent("Whatsapp");
        if (!AppInstalls.isWhatAppInstalled(this)) {
            ToastUtils.showToast(getString(com.android.realme.R.string.str_whatsapp_not_installed));
            return;
        }
        CommunityShareHelper.get().shareByWhatsApp(this, shareTitle(), shareUrl());
    }

    @Override
    public void onCopyLink() {
        ClipBoardUtils.copyToClipBoard(shareUrl());
    }

    @Override
    public void finish() {
        // A result is set only when at least one video loaded; otherwise the caller receives the
        // default result.
        if (!mData.isEmpty()) {
            Intent result = new Intent();
            result.putExtra("id", mData.get(0).threadId);
            // Boolean.TRUE.equals turns a null like state into false.
            result.putExtra("is_like", Boolean.TRUE.equals(mData.get(0).isLiked));
            setResult(Activity.RESULT_OK, result);
        }
        super.finish();
    }
}
