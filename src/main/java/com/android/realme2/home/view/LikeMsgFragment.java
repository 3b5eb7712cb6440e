/*
 * Shows like messages beneath a message-badge row in a pull-to-refresh list, using the same
 * presenter-to-view flow as the comment list. mLikeMsgEntities is a mixed list: index 0 holds
 * mMessageBadge and every later index holds a LikeMsgEntity, and refreshList and showEmptyView
 * rebuild it in that order. Because of this, the emptiness checks compare against 1 or 2 rather
 * than 0, and updateLikeMsgReadState starts scanning at index 1. The first page is requested once
 * from onResume, guarded by mIsStartLoad.
 */
package com.android.realme2.home.view;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.android.realme.R;
import com.android.realme.databinding.FragmentMsgLikeBinding;
import com.android.realme.utils.EqualUtils;
import com.android.realme.view.widget.FixedLinearLayoutManager;
import com.android.realme2.app.base.BaseFragment;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.common.entity.AuthorEntity;
import com.android.realme2.common.util.EggHelper;
import com.android.realme2.home.contract.LikeMsgContract;
import com.android.realme2.home.model.entity.LikeMsgEntity;
import com.android.realme2.home.model.entity.MessageBadgeEntity;
import com.android.realme2.home.present.LikeMsgPresent;
import com.android.realme2.home.view.adapter.LikeMsgAdapter;
import com.android.realme2.mine.view.HomepageActivity;
import com.android.realme2.post.view.PostDetailActivity;
import com.lanmenix.base.widget.refresh.recyclerview.XRecyclerView;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

import com.lanmenix.base.util.ToastUtils;

public class LikeMsgFragment extends BaseFragment<FragmentMsgLikeBinding> implements LikeMsgContract.View {
    private LikeMsgPresent mPresent;
    private HeaderAndFooterWrapper<LikeMsgAdapter> mAdapterWrapper;

    // The first item is always the message badge, followed by the like messages
    private final List<Object> mLikeMsgEntities = new ArrayList<>();
    private boolean mIsStartLoad = false;
    /**
     * initLikeNum replaces this field, but the list keeps the older object at index 0 until
     * refreshList or showEmptyView adds the current field again.
     */
    private MessageBadgeEntity mMessageBadge = new MessageBadgeEntity();

    @Override
    protected FragmentMsgLikeBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMsgLikeBinding.inflate(inflater, container, false);
    }

    @Override
    public void init(Bundle args) {
        LikeMsgPresent present = new LikeMsgPresent(this);
        getLifecycle().addObserver(present);
        // The badge starts with a count of 0 and is added before any data, so the list is never
        // empty, even before the first load.
        mMessageBadge.likeMessageCount = 0;
        mLikeMsgEntities.add(mMessageBadge);
        // The adapter shares this list instance, so changes here show up only after the matching
        // notify call on mAdapterWrapper.
        LikeMsgAdapter adapter = new LikeMsgAdapter(getContext(), mLikeMsgEntities);
        adapter.setOwner(this);
        mAdapterWrapper = new HeaderAndFooterWrapper<>(adapter);
    }

    @Override
    public void initViews(View view) {
        initContentView(view);
    }

    private void initContentView(View view) {
        mBinding.viewBase.setEmptyInfo(R.drawable.ic_like_empty, getResources().getString(R.string.str_msg_empty));
        mBinding.viewBase.setErrorInfo(R.drawable.ic_network_error, getResources().getString(R.string.str_network_failed));

        mBinding.xrvContent.setLayoutManager(new FixedLinearLayoutManager(getContext()));
        mBinding.xrvContent.setAdapter(mAdapterWrapper);
        // Load-more appends the next page; pull-to-refresh reloads the first page and the badge
        // and asks the presenter to refresh user info.
        mBinding.xrvContent.setXRecyclerViewListener(new XRecyclerView.LoadRefreshListener() {
            @Override
            public void onLoad() {
                mPresent.getLikeMsg(false);
            }

            @Override
            public void onRefresh() {
                refreshData();
                mPresent.sendRefreshUserInfoEvent();
            }
        });
    }

    private void startLoadData() {
        showLoadingView();
        mPresent.getLikeMsg(true);
        mIsStartLoad = true;
    }

    public LikeMsgPresent getPresent() {
        return mPresent;
    }

    @Override
    public void initLikeNum(MessageBadgeEntity messageBadge) {
        // Only the field changes and no row is notified; the new badge appears in the list after
        // the next rebuild.
        mMessageBadge = messageBadge;
    }

    @Override
    public boolean isAllRead() {
        // The badge row is skipped by the instanceof test, so a list holding only the badge counts
        // as all read.
        int size = mLikeMsgEntities.size();
        for (int i = 0; i < size; i++) {
            if (mLikeMsgEntities.get(i) instanceof LikeMsgEntity) {
                if (!((LikeMsgEntity)mLikeMsgEntities.get(i)).isRead) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void loadList(List<LikeMsgEntity> likeMsgList) {
        // Positions include the badge; for example, the badge plus 15 likes gives a size of 16, so
        // 10 new items are inserted at positions 16 to 25.
        int positionStart = mLikeMsgEntities.size();
        mLikeMsgEntities.addAll(likeMsgList);
        mAdapterWrapper.notifyItemRangeInserted(positionStart, likeMsgList.size());
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mAdapterWrapper.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getView() == null) {
            return;
        }
        if (!mIsStartLoad) {
            startLoadData();
        }
    }

    @Override
    public void readAllMsg() {
        // The instanceof test keeps the badge at index 0 out of the read marking.
        int size = mLikeMsgEntities.size();
        for (int i = 0; i < size; i++) {
            if (mLikeMsgEntities.get(i) instanceof LikeMsgEntity) {
                ((LikeMsgEntity)mLikeMsgEntities.get(i)).isRead = true;
            }
        }
        if (mAdapterWrapper != null) {
            mAdapterWrapper.notifyDataSetChanged();
        }
    }

    @Override
    public void refreshData() {
        mPresent.getLikeMsg(true);
        mPresent.sendRefreshMsgBadgeEvent();
    }

    @Override
    public void refreshList(List<LikeMsgEntity> likeMsgList) {
        // After clearing, the badge is added back first to restore the rule that index 0 holds the
        // badge.
        mLikeMsgEntities.clear();
        mLikeMsgEntities.add(mMessageBadge);
        mLikeMsgEntities.addAll(likeMsgList);
        mAdapterWrapper.notifyDataSetChanged();
    }

    @Override
    public void setPresent(BasePresent present) {
        mPresent = (LikeMsgPresent) present;
    }

    @Override
    public void showEmptyView(boolean isRefresh) {
        if (isRefresh) {
            mLikeMsgEntities.clear();
            mLikeMsgEntities.add(mMessageBadge);
            mAdapterWrapper.notifyDataSetChanged();
        }
        mBinding.xrvContent.setVisibility(View.VISIBLE);
        mBinding.xrvContent.finishRefresh(true, false);
        // A size below 2 means only the badge is left, which counts as having no like messages.
        if (mLikeMsgEntities.size() < 2) {
            mBinding.viewBase.setState(2);
        }
    }

    @Override
    public void showErrorView(boolean isRefresh, String errorMsg) {
        if (isRefresh) {
            // A size of 1 means only the badge is loaded, so a failed refresh shows the error
            // state instead of keeping rows.
            if (mLikeMsgEntities == null || mLikeMsgEntities.size() == 1) {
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
        mBinding.xrvContent.setVisibility(View.GONE);
        mBinding.viewBase.setState(1);
    }

    @Override
    public void showSuccessView(boolean isRefresh, boolean canLoadMore) {
        if (isRefresh) {
            mBinding.xrvContent.finishRefresh(true, canLoadMore);
            mBinding.xrvContent.setVisibility(View.VISIBLE);
            mBinding.viewBase.setState(4);
        } else {
            mBinding.xrvContent.finishLoadMore(true, canLoadMore);
        }
    }

    @Override
    public void toPostDetailActivity(Long threadId, Long commentId) {
        mPresent.logLikeMsgClick();
        EggHelper.get().startEggTimer();
        // Without a comment id, the post is opened by thread alone through an intent; otherwise
        // the comment id is passed along as well.
        if (commentId == null) {
            startActivity(PostDetailActivity.intentFor(getContext(), threadId));
        } else {
            PostDetailActivity.start(getContext(), threadId, commentId);
        }
    }

    @Override
    public void toUserHomepageActivity(AuthorEntity authorEntity) {
        if (getContext() == null) {
            return;
        }
        mPresent.logLikeMsgClick();
        EggHelper.get().startEggTimer();
        HomepageActivity.start(getContext(), authorEntity);
    }

    @Override
    public void updateLikeMsgReadState(LikeMsgEntity likeMsgEntity) {
        int size = mLikeMsgEntities.size();
        // Starts at 1 to skip the badge; the cast relies on every later element being a
        // LikeMsgEntity, which the loading methods keep true. Only the first match is updated and
        // redrawn.
        for (int i = 1; i < size; i++) {
            if (EqualUtils.isLongValueEquals(((LikeMsgEntity)mLikeMsgEntities.get(i)).id, likeMsgEntity.id)) {
                ((LikeMsgEntity)mLikeMsgEntities.get(i)).isRead = likeMsgEntity.isRead;
                mAdapterWrapper.notifyItemChanged(i);
                break;
            }
        }
    }
}
