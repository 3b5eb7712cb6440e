/*
 * A dialog that lists the child boards under one parent board so a new post can be placed in one
 * of them. initView shows a loading state and asks the presenter for the parent's labels, and the
 * presenter answers through refreshList and the show*View methods. refreshList keeps only
 * non-parent forums in mSubForums and marks the board passed in as already chosen. Picking a row
 * moves the selection flag, hands the chosen forum to the callback, and closes the dialog half a
 * second later.
 */
package com.android.realme2.post.view.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.realme.R;
import com.android.realme.databinding.DialogSelectSubBoardBinding;
import com.android.realme.view.widget.FixedLinearLayoutManager;
import com.android.realme2.app.base.BaseDealEdgeDialog;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.board.model.entity.BoardLabelEntity;
import com.android.realme2.board.model.entity.ForumEntity;
import com.android.realme2.post.contract.SelectSubBoardContract;
import com.android.realme2.post.present.SelectSubBoardPresent;
import com.android.realme2.post.view.adapter.SelectSubBoardAdapter;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.base.widget.SingleClickListener;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.wrapper.HeaderAndFooterWrapper;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件描述：新发帖选择版块弹窗
 */
public class SelectSubBoardDialog extends BaseDealEdgeDialog<DialogSelectSubBoardBinding> implements
        SelectSubBoardContract.View {

    /**
     * Board whose labels are requested, both on first show and on every pull-to-refresh.
     */
    private String mParentBoardId;

    private SelectSubBoardPresent mPresent;
    private HeaderAndFooterWrapper<SelectSubBoardAdapter> mAdapterWrapper;

    /**
     * Handed to the adapter at construction and never reassigned; later updates clear or add in
     * place and then call notifyDataSetChanged on the wrapper.
     */
    private final List<BoardLabelEntity> mSubForums = new ArrayList<>();

    /**
     * Index into mSubForums of the row whose isSelected flag is set, or -1 when none is set yet.
     */
    private int mLastBoardPosition = -1;

    /**
     * A value of -1 means no board should be preselected when the list arrives.
     */
    private Long mSubBoardId;

    private Consumer<ForumEntity> mCallback;

    public SelectSubBoardDialog(@NonNull Context context, String parentBoardId, Long subBoardId,
            Consumer<ForumEntity> callback) {
        super(context, R.style.ShareDialogStyle);
        mParentBoardId = parentBoardId;
        mSubBoardId = subBoardId;
        mCallback = callback;
    }

    @Override
    protected void init() {
        // The presenter is created with this dialog as its view, so its results come back through
        // the contract methods below.
        mPresent = new SelectSubBoardPresent(this);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected DialogSelectSubBoardBinding getViewBinding(LayoutInflater layoutInflater) {
        return DialogSelectSubBoardBinding.inflate(layoutInflater);
    }

    @Override
    protected void initView() {
        mBinding.ivClose.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                cancel();
            }
        });
        SelectSubBoardAdapter boardAdapter = new SelectSubBoardAdapter(getOwnerActivity(),
                R.layout.item_select_sub_board, mSubForums);
        // Gives the adapter a reference to this dialog.
        boardAdapter.setOwner(this);
        mAdapterWrapper = new HeaderAndFooterWrapper<>(boardAdapter);
        // Pull-to-refresh is on and load-more is off, because the board list is fetched in one
        // request with no paging.
        mBinding.xrvContent.setEnableRefresh(true);
        mBinding.xrvContent.setEnableLoadMore(false);
        mBinding.xrvContent.setLayoutManager(
                new FixedLinearLayoutManager(getOwnerActivity(), RecyclerView.VERTICAL, false));
        mBinding.xrvContent.setEnableAutoLoadMore(false);
        mBinding.xrvContent.setAdapter(mAdapterWrapper);
        mBinding.xrvContent.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresent.getBoardLabel(mParentBoardId);
            }
        });
        // The first fetch is started here, once the views and adapter exist to receive the result.
        showLoadingView();
        mPresent.getBoardLabel(mParentBoardId);
    }

    @Override
    public void onBoardSelected(int position, BoardLabelEntity label) {
        // Clear the previous flag first so only one row is marked. For example, with row 2 marked
        // and row 5 tapped, row 2 is cleared, row 5 is set, and mLastBoardPosition becomes 5.
        if (mLastBoardPosition >= 0) {
            mSubForums.get(mLastBoardPosition).isSelected = false;
        }
        mSubForums.get(position).isSelected = true;
        mAdapterWrapper.notifyDataSetChanged();
        mLastBoardPosition = position;
        if (mCallback != null) {
            // An exception from the callback is printed and swallowed, so the delayed dismiss
            // below is still scheduled.
            try {
                mCallback.accept(label.forum);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The 500 ms delay lets the redrawn selection show before the dialog closes.
        mBinding.getRoot().postDelayed(this::dismiss, 500L);
    }

    @Override
    public void loadList(List<BoardLabelEntity> list) {

    }

    @Override
    public void refreshList(List<BoardLabelEntity> list) {
        // A null or empty result leaves the current rows and selection untouched.
        if (list != null && !list.isEmpty()) {
            mSubForums.clear();
            for (BoardLabelEntity boardLabel : list) {
                // Parent forums are dropped, so only child boards can be picked.
                if (!boardLabel.forum.isParentForum()) {
                    mSubForums.add(boardLabel);
                }
            }
            // Finds the entry whose forum id matches the incoming board id; the first match is
            // marked and its index recorded so a later tap can clear it.
            if (mSubBoardId != -1) {
                for (BoardLabelEntity boardLabel : mSubForums) {
                    if (boardLabel.forum.id.longValue() == mSubBoardId.longValue()) {
                        boardLabel.isSelected = true;
                        mLastBoardPosition = mSubForums.indexOf(boardLabel);
                        break;
                    }
                }
            }
            mAdapterWrapper.notifyDataSetChanged();
        }
    }

    @Override
    public void setPresent(BasePresent present) {
        mPresent = (SelectSubBoardPresent) present;
    }

    @Override
    public void showEmptyView(boolean refresh) {
        // On a refresh the old rows are cleared; the empty state is shown only if no rows remain.
        if (refresh) {
            mSubForums.clear();
            mAdapterWrapper.notifyDataSetChanged();
        }
        mBinding.xrvContent.setEnableRefresh(true);
        mBinding.xrvContent.finishRefresh(true, false);
        mBinding.xrvContent.setVisibility(View.VISIBLE);
        if (mSubForums.isEmpty()) {
            mBinding.viewBase.setState(2);
        }
    }

    @Override
    public void showErrorView(boolean refresh, String errorMsg) {
        mBinding.xrvContent.setEnableRefresh(true);
        if (refresh) {
            // A failed refresh with no rows shows the error state; with rows already present, they
            // stay visible and only the refresh is ended as failed.
            if (mSubForums == null || mSubForums.size() == 0) {
                mBinding.xrvContent.finishRefresh(false, false);
                mBinding.xrvContent.setVisibility(View.VISIBLE);
                mBinding.viewBase.setState(3);
            } else {
                mBinding.xrvContent.finishRefresh(false, true);
            }
        } else {
            mBinding.xrvContent.finishLoadMore(false, true);
        }
        // The error message is toasted in every branch.
        ToastUtils.showToast(errorMsg);
    }

    @Override
    public void showLoadingView() {
        mBinding.xrvContent.setVisibility(View.VISIBLE);
        mBinding.viewBase.setState(1);
    }

    @Override
    public void showSuccessView(boolean refresh, boolean hasMore) {
        // Pull-to-refresh is turned off once a load succeeds.
        mBinding.xrvContent.setEnableRefresh(false);
        if (refresh) {
            mBinding.xrvContent.finishRefresh(true, hasMore);
            mBinding.xrvContent.setVisibility(View.VISIBLE);
            mBinding.viewBase.setState(4);
        } else {
            mBinding.xrvContent.finishLoadMore(true, hasMore);
        }
    }

    @Override
    public void toastErrorMsg(String message) {
        ToastUtils.showToast(message);
    }
}
