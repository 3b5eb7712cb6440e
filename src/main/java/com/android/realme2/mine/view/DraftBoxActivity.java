/*
 * Shows the user's saved drafts in a refreshable, pageable list and sends each user action to a
 * DraftBoxPresent, which answers through the DraftBoxContract.View callbacks below. Page requests
 * start from getDataByFirst and the list listener. Results arrive as refreshList for a first page
 * or loadList for later pages, and showSuccessView, showEmptyView or showErrorView then end the
 * refresh or load-more. Deleting one draft or all drafts goes through a confirm dialog built on
 * first use and a loading dialog, which onDraftRemove, onCleanAllDraft or toastErrorMessage hide.
 * mData is the single list shared with the adapter, so each change to it is paired with a notify
 * on mAdapterWrapper.
 */
package com.android.realme2.mine.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.android.realme.R;
import com.android.realme.annotation.RmPage;
import com.android.realme.databinding.ActivityDraftBoxBinding;
import com.android.realme.view.widget.FixedLinearLayoutManager;
import com.android.realme2.app.base.BaseActivity;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.common.util.LoadingHelper;
import com.android.realme2.common.widget.ConfirmDialog;
import com.android.realme2.mine.contract.DraftBoxContract;
import com.android.realme2.mine.model.entity.DraftEntity;
import com.android.realme2.mine.present.DraftBoxPresent;
import com.android.realme2.mine.view.adapter.DraftBoxAdapter;
import com.android.realme2.post.view.NewDynamicActivity;
import com.android.realme2.post.view.NewPostActivity;
import com.lanmenix.base.util.CollectionUtils;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.base.widget.refresh.recyclerview.XRecyclerView;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

@RmPage(pid = "Draft page")
public class DraftBoxActivity extends BaseActivity<ActivityDraftBoxBinding>
        implements DraftBoxContract.View {
    /**
     * Assigned only in setPresent; init builds the presenter without storing it here, so every use
     * of mPresent relies on setPresent having run first.
     */
    private DraftBoxPresent mPresent;
    private HeaderAndFooterWrapper<DraftBoxAdapter> mAdapterWrapper;
    /**
     * Handed to DraftBoxAdapter in init and only mutated in place, never replaced, so the adapter
     * keeps reading this same instance.
     */
    private final List<DraftEntity> mData = new ArrayList<>();
    private ConfirmDialog mCleanAllDialog;
    private ConfirmDialog mRemoveDialog;

    /**
     * The dialog carries no draft of its own; accepting relies on removeDraft having already
     * passed the position and item to the presenter through setClickDraft.
     */
    private ConfirmDialog createConfirmRemoveDialog() {
        return new ConfirmDialog.Builder(this)
                .setHint(R.string.str_confirm_remove_draft)
                .setAccept(R.string.str_delete)
                .setConfirmClickListener(new ConfirmDialog.ConfirmClickListener() {
                    @Override
                    public void onAcceptClick() {
                        showLoadingDialog();
                        mPresent.removeDraft();
                    }

                    @Override
                    public void onCancelClick() {
                    }
                })
                .build();
    }

    /**
     * Accepting shows the loading dialog before asking the presenter to clear everything; success
     * comes back through onCleanAllDraft.
     */
    private ConfirmDialog createCleanAllConfirmDialog() {
        return new ConfirmDialog.Builder(this)
                .setHint(R.string.str_confirm_clean_all_hint)
                .setAccept(R.string.str_confirm_btn)
                .setConfirmClickListener(new ConfirmDialog.ConfirmClickListener() {
                    @Override
                    public void onAcceptClick() {
                        showLoadingDialog();
                        mPresent.cleanAllDraft();
                    }

                    @Override
                    public void onCancelClick() {
                    }
                })
                .build();
    }

    private void initContentView() {
        mBinding.viewBase.setEmptyInfo(R.drawable.ic_empty_content, getString(R.string.str_empty_draft));
        mBinding.viewBase.setErrorInfo(R.drawable.ic_network_error, getResources().getString(R.string.str_network_failed));
        mBinding.xrvContent.setLayoutManager(new FixedLinearLayoutManager(this));
        // The wrapper, not the raw adapter, is attached, so every notify call in this class goes
        // through mAdapterWrapper.
        mBinding.xrvContent.setAdapter(mAdapterWrapper);
        mBinding.xrvContent.setXRecyclerViewListener(new XRecyclerView.LoadRefreshListener() {
            @Override
            public void onRefresh() {
                // 列表刷新，获取第一页
                mPresent.getMyDrafts(true);
            }

            @Override
            public void onLoad() {
                // 列表加载，获取下一页
                mPresent.getMyDrafts(false);
            }
        });
    }

    private void initTitleView() {
        mBinding.viewBar.setTitleText(R.string.str_draft_box);
        mBinding.viewBar.setOnBackListener(view -> finish());
        // Hidden by refreshList when a first page is empty, and by onCleanAllDraft and
        // onDraftRemove once no drafts remain.
        mBinding.tvCleanAll.setOnClickListener(view -> showCleanAllConfirmDialog());
    }

    private void showCleanAllConfirmDialog() {
        if (mCleanAllDialog == null) {
            mCleanAllDialog = createCleanAllConfirmDialog();
        }
        mCleanAllDialog.show();
    }

    private void showConfirmRemoveDialog() {
        if (mRemoveDialog == null) {
            mRemoveDialog = createConfirmRemoveDialog();
        }
        mRemoveDialog.show();
    }

    @Override
    protected ActivityDraftBoxBinding getViewBinding(LayoutInflater inflater) {
        return ActivityDraftBoxBinding.inflate(inflater);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, DraftBoxActivity.class));
    }

    @Override
    public void enterDraftDetail(DraftEntity item) {
        // isMovement picks the editor, NewDynamicActivity or NewPostActivity, and both reopen the
        // draft by its id.
        if (item.isMovement) {
            NewDynamicActivity.startForDraft(this, item.id);
        } else {
            NewPostActivity.startForDraft(this, item.id);
        }
    }

    @Override
    public void getDataByFirst() {
        super.getDataByFirst();
        // The loading state is set before the first-page request, so the result callbacks replace
        // it.
        showLoadingView();
        mPresent.getMyDrafts(true);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        DraftBoxPresent present = new DraftBoxPresent(this);
        // Registering the presenter as a lifecycle observer lets it receive this activity's
        // lifecycle events.
        getLifecycle().addObserver(present);
        DraftBoxAdapter adapter = new DraftBoxAdapter(this, R.layout.item_draft_box, mData);
        adapter.setOwner(this);
        // initContentView attaches mAdapterWrapper to the list, so this must already have run when
        // it does.
        mAdapterWrapper = new HeaderAndFooterWrapper<>(adapter);
    }

    @Override
    public void initViews() {
        initTitleView();
        initContentView();
    }

    @Override
    public void loadList(List<DraftEntity> data) {
        // Items are appended after the current end, e.g. with 10 items shown and 5 arriving, the
        // range inserted starts at 10 and has 5 items.
        int insertIndex = mData.size();
        mData.addAll(data);
        mAdapterWrapper.notifyItemRangeInserted(insertIndex, data.size());
    }

    @Override
    public void onCleanAllDraft() {
        LoadingHelper.hideMaterLoading();
        mData.clear();
        mAdapterWrapper.notifyDataSetChanged();
        ToastUtils.showToast(getString(R.string.str_clean_all_success));
        // Everything was removed, so clean-all is hidden and showEmptyView(false) ends load-more
        // and shows the empty state.
        mBinding.tvCleanAll.setVisibility(View.GONE);
        showEmptyView(false);
    }

    @Override
    protected void onDestroy() {
        // Both cached dialogs are dismissed and dropped before super.onDestroy so neither outlives
        // this activity.
        if (mCleanAllDialog != null) {
            mCleanAllDialog.dismiss();
            mCleanAllDialog = null;
        }
        if (mRemoveDialog != null) {
            mRemoveDialog.dismiss();
            mRemoveDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void onDraftNumChanged(int num) {
        // The count is appended in full-width parentheses, e.g. num 3 gives the draft box title
        // followed by （3）.
        mBinding.viewBar.setTitleText(getString(R.string.str_draft_box) + "（" + num + "）");
    }

    @Override
    public void onDraftRemove(int position) {
        LoadingHelper.hideMaterLoading();
        ToastUtils.showToast(getString(R.string.str_delete_success));
        // The removal is announced at the index the item still holds in mData, and the item is
        // then taken out of the list at that same index.
        mAdapterWrapper.notifyItemRemoved(position);
        mData.remove(position);
        if (mData.isEmpty()) {
            // An empty page does not always mean no drafts: with a total of 0 the empty state is
            // shown, otherwise the first page is fetched again so the remaining drafts appear.
            if (mPresent.getTotalDraftNum() == 0) {
                // 都删完了,显示空布局
                mBinding.tvCleanAll.setVisibility(View.GONE);
                showEmptyView(false);
            } else {
                mPresent.getMyDrafts(true);
            }
        }
    }

    @Override
    public void refreshList(List<DraftEntity> data) {
        // Clean-all is only offered when the first page has drafts; the list is then replaced as a
        // whole.
        mBinding.tvCleanAll.setVisibility(CollectionUtils.isNotEmpty(data) ? View.VISIBLE : View.GONE);
        mData.clear();
        mData.addAll(data);
        mAdapterWrapper.notifyDataSetChanged();
    }

    @Override
    public void removeDraft(int position, DraftEntity item) {
        // The target is stored in the presenter before the dialog opens because the dialog
        // callback carries no item.
        mPresent.setClickDraft(position, item);
        showConfirmRemoveDialog();
    }

    @Override
    public void setPresent(BasePresent present) {
        // Any presenter that is not a DraftBoxPresent makes this cast throw ClassCastException.
        mPresent = (DraftBoxPresent) present;
    }

    @Override
    public void showEmptyView(boolean isRefresh) {
        // A refresh clears the list before ending; a load-more keeps the items already shown. Both
        // pass false for hasMore, and only a list left empty switches to the empty state.
        if (isRefresh) {
            mData.clear();
            mAdapterWrapper.notifyDataSetChanged();
            mBinding.xrvContent.finishRefresh(true, false);
        } else {
            mBinding.xrvContent.finishLoadMore(true, false);
        }
        mBinding.xrvContent.setVisibility(View.VISIBLE);
        if (mData.isEmpty()) {
            // 空布局
            mBinding.viewBase.setState(2);
        }
    }

    @Override
    public void showErrorView(boolean isRefresh, String msg) {
        if (isRefresh) {
            // The error state is shown only when nothing is listed; with items already shown they
            // stay and only the refresh ends, still allowing more pages.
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
        ToastUtils.showToast(msg);
    }

    @Override
    public void showLoadingDialog() {
        // Opened by both confirm dialogs and closed in onDraftRemove, onCleanAllDraft and
        // toastErrorMessage.
        LoadingHelper.showMaterLoading(this, getString(R.string.str_loading));
    }

    @Override
    public void showLoadingView() {
        // 初始化状态，加载中显示
        mBinding.xrvContent.setVisibility(View.VISIBLE);
        mBinding.viewBase.setState(1);
    }

    @Override
    public void showSuccessView(boolean isRefresh, boolean hasMore) {
        // hasMore from the presenter decides whether the list keeps offering load-more; only a
        // refresh changes the base view state.
        if (isRefresh) {
            mBinding.xrvContent.finishRefresh(true, hasMore);
            mBinding.xrvContent.setVisibility(View.VISIBLE);
            mBinding.viewBase.setState(4);
        } else {
            mBinding.xrvContent.finishLoadMore(true, hasMore);
        }
    }

    @Override
    public void toastErrorMessage(String msg) {
        // Hiding the loading dialog here keeps a failed delete or clean-all from leaving it on
        // screen.
        LoadingHelper.hideMaterLoading();
        ToastUtils.showToast(msg);
    }
}
