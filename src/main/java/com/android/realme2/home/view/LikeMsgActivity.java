/*
 * Shows a paged list of like notifications, opens the liked post or the liker's homepage, and
 * marks notifications read one at a time or all at once. The list holds Object entries:
 * LikeMsgEntity rows, plus mMessageBadge, which showEmptyView puts at index 0, so every loop
 * checks the type before casting. LikeMsgPresent is created in init and registered as a lifecycle
 * observer. refreshList, loadList, readAllMsg and updateLikeMsgReadState are the contract
 * callbacks that change the list. Pull-to-refresh goes through refreshData, which also sends a
 * badge refresh event, while scrolling to the end asks for the next page.
 */
package com.android.realme2.home.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.android.realme.R;
import com.android.realme.annotation.RmPage;
import com.android.realme.databinding.ActivityLikeMsgBinding;
import com.android.realme.utils.EqualUtils;
import com.android.realme.utils.helper.AnalyticsHelper;
import com.android.realme.view.widget.FixedLinearLayoutManager;
import com.android.realme2.app.base.BaseActivity;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.common.entity.AuthorEntity;
import com.android.realme2.home.contract.LikeMsgContract;
import com.android.realme2.home.model.entity.LikeMsgEntity;
import com.android.realme2.home.model.entity.MessageBadgeEntity;
import com.android.realme2.home.present.LikeMsgPresent;
import com.android.realme2.home.view.adapter.LikeMsgAdapter;
import com.android.realme2.mine.view.HomepageActivity;
import com.android.realme2.post.view.PostDetailActivity;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.base.widget.SingleClickListener;
import com.lanmenix.base.widget.refresh.recyclerview.XRecyclerView;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

@RmPage(pid = "Like notification page")
public class LikeMsgActivity extends BaseActivity<ActivityLikeMsgBinding> implements LikeMsgContract.View {
    /**
     * Rows shared by the adapter and every update below. The types are mixed, so entries are read
     * with instanceof.
     */
    private final List<Object> mLikeMsgEntities = new ArrayList<>();
    private HeaderAndFooterWrapper<LikeMsgAdapter> mAdapterWrapper;
    private LikeMsgPresent mPresent;
    /**
     * Badge entry placed in the list when a refresh comes back empty.
     */
    private MessageBadgeEntity mMessageBadge = new MessageBadgeEntity();

    @Override
    public void getDataByFirst() {
        super.getDataByFirst();
        showLoadingView();
        mPresent.getLikeMsg(true);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        getLifecycle().addObserver(new LikeMsgPresent(this));
        LikeMsgAdapter adapter = new LikeMsgAdapter(this, mLikeMsgEntities);
        adapter.setOwner(this);
        mAdapterWrapper = new HeaderAndFooterWrapper<>(adapter);
    }

    @Override
    public void initViews() {
        initTitleView();
        initContentView();
    }

    @Override
    public void initLikeNum(MessageBadgeEntity messageBadge) {
    }

    @Override
    public boolean isAllRead() {
        return false;
    }

    @Override
    public void loadList(List<LikeMsgEntity> likeMsgEntities) {
        int startIndex = mLikeMsgEntities.size();
        mLikeMsgEntities.addAll(likeMsgEntities);

        mAdapterWrapper.notifyItemRangeInserted(startIndex, likeMsgEntities.size());

    }

    /**
     * Exposes the presenter to code holding this activity.
     */
    public LikeMsgPresent getPresent() {
        return mPresent;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mAdapterWrapper.notifyDataSetChanged();
    }

    @Override
    public void readAllMsg() {
        int count = mLikeMsgEntities.size();
        for (int i = 0; i < count; i++) {
            if (mLikeMsgEntities.get(i) instanceof LikeMsgEntity) {
                ((LikeMsgEntity) mLikeMsgEntities.get(i)).isRead = true;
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
    public void refreshList(List<LikeMsgEntity> likeMsgEntities) {
        mLikeMsgEntities.clear();
        mLikeMsgEntities.addAll(likeMsgEntities);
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
        // the first item is the message badge, so fewer than two items means no messages
        if (mLikeMsgEntities.size() < 2) {
            mBinding.viewBase.setState(2);
        }

    }

    @Override
    public void showErrorView(boolean isRefresh, String errorMsg) {
        if (isRefresh) {
            if (mLikeMsgEntities != null && mLikeMsgEntities.size() != 0) {
                mBinding.xrvContent.finishRefresh(false, true);
            } else {
                mBinding.xrvContent.finishRefresh(false, false);
                mBinding.xrvContent.setVisibility(View.VISIBLE);
                mBinding.viewBase.setState(3);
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
    public void showSuccessView(boolean isRefresh, boolean isHasNext) {
        if (isRefresh) {
            mBinding.xrvContent.finishRefresh(true, isHasNext);
            mBinding.xrvContent.setVisibility(View.VISIBLE);
            mBinding.viewBase.setState(4);
        } else {
            mBinding.xrvContent.finishLoadMore(true, isHasNext);
        }
    }

    @Override
    public void toPostDetailActivity(Long postId, Long commentId) {
        mPresent.logLikeMsgClick();
        if (commentId == null) {
            startActivity(PostDetailActivity.intentFor(this, postId));
        } else {
            PostDetailActivity.start(this, postId, commentId);
        }
    }

    @Override
    public void toUserHomepageActivity(AuthorEntity authorEntity) {
        mPresent.logLikeMsgClick();
        HomepageActivity.start(this, authorEntity);
    }

    @Override
    public void updateLikeMsgReadState(LikeMsgEntity likeMsgEntity) {
        int count = mLikeMsgEntities.size();
        // The type check skips the badge entry, which showEmptyView puts at index 0. Only the first
        // matching id is updated and redrawn.
        for (int i = 0; i < count; i++) {
            if (mLikeMsgEntities.get(i) instanceof LikeMsgEntity
                    && EqualUtils.isLongValueEquals(((LikeMsgEntity) mLikeMsgEntities.get(i)).id, likeMsgEntity.id)) {
                ((LikeMsgEntity) mLikeMsgEntities.get(i)).isRead = likeMsgEntity.isRead;
                mAdapterWrapper.notifyItemChanged(i);
                break;
            }
        }

    }

    @Override
    protected ActivityLikeMsgBinding getViewBinding(LayoutInflater inflater) {
        return ActivityLikeMsgBinding.inflate(inflater);
    }

    private void initContentView() {
        mBinding.viewBase.setEmptyInfo(R.drawable.ic_like_empty, getResources().getString(R.string.str_msg_empty));
        mBinding.viewBase.setErrorInfo(R.drawable.ic_network_error, getResources().getString(R.string.str_network_failed));
        mBinding.xrvContent.setLayoutManager(new FixedLinearLayoutManager(this));
        mBinding.xrvContent.setAdapter(mAdapterWrapper);
        // Refresh goes through refreshData, so the badge is refreshed along with the list. Load
        // asks for the next page with false.
        mBinding.xrvContent.setXRecyclerViewListener(new XRecyclerView.LoadRefreshListener() {
            @Override
            public void onLoad() {
                mPresent.getLikeMsg(false);
            }

            @Override
            public void onRefresh() {
                refreshData();
            }
        });
    }

    private void initTitleView() {
        mBinding.viewBar.setTitleText(getString(R.string.str_like));
        mBinding.viewBar.setTitleWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mBinding.viewBar.setOnBackListener(v -> finish());
        // Logs the clean-unread click, then asks the presenter to mark all read. The emptiness
        // check counts the badge entry too, so a list holding only the badge still triggers the
        // call.
        mBinding.ivCleanUnread.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                AnalyticsHelper.get().logClickEvent(
                    "Message", "Message_Clean_Unread");
                if (!mLikeMsgEntities.isEmpty()) {
                    mPresent.readAllLikeMsg();
                }
            }
        });
    }

    /**
     * Opens this screen from any context, with no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, LikeMsgActivity.class);
        context.startActivity(starter);
    }

}
