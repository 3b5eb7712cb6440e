/*
 * Asks the presenter for the board labels of a parent board and keeps only the entries whose forum
 * is not a parent. It marks the sub-board passed in as preselected, and when the user taps an
 * entry it returns that forum under the "data" extra with RESULT_OK. The intent carries the parent
 * id in "data" and the preselected id in "extra_id". Both the first load and pull-to-refresh go
 * through getBoardLabel. The presenter answers through refreshList and the show*View callbacks,
 * which switch viewBase between numbered states and end refreshes on xrvContent. mSubForums is
 * shared with the adapter, and every change is pushed through the wrapper.
 */
package com.android.realme2.post.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.android.realme.R;
import com.android.realme.annotation.RmPage;
import com.android.realme.databinding.ActivitySelectSubBoardBinding;
import com.android.realme.repository.base.UserRepository;
import com.android.realme.view.widget.FixedLinearLayoutManager;
import com.android.realme2.app.base.BaseActivity;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.board.model.entity.BoardLabelEntity;
import com.android.realme2.common.widget.CommonBackBar;
import com.android.realme2.post.contract.SelectSubBoardContract;
import com.android.realme2.post.present.SelectSubBoardPresent;
import com.android.realme2.post.view.adapter.SelectSubBoardAdapter;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.wrapper.HeaderAndFooterWrapper;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Select sub-board
 */
@RmPage(pid = "Select sub-forum page")
public class SelectSubBoardActivity
        extends BaseActivity<ActivitySelectSubBoardBinding> implements SelectSubBoardContract.View {
    /**
     * Read from the "data" extra in init and passed unchanged to every getBoardLabel request; it
     * may be null.
     */
    @Nullable
    private String mParentBoardId;

    @NonNull
    private final List<BoardLabelEntity> mSubForums = new ArrayList<>();

    @Nullable
    private HeaderAndFooterWrapper<SelectSubBoardAdapter> mAdapterWrapper;

    private SelectSubBoardPresent mPresent;

    /**
     * Index in mSubForums of the entry currently flagged, or -1 before any is flagged.
     * onBoardSelected uses it to clear the old flag without a scan.
     */
    private int mLastBoardPosition = -1;

    /**
     * Preselected sub-board id, or -1 when "extra_id" is absent, because init reads it with that
     * default.
     */
    private Long mSubBoardId;

    public static Intent intentFor(@NonNull Context context, @Nullable String parentBoardId,Long subBoardId) {
        Intent intent = new Intent(context, SelectSubBoardActivity.class);
        intent.putExtra("data", parentBoardId);
        intent.putExtra("extra_id", subBoardId);
        return intent;
    }

    private boolean isAccountSpecialUser() {
        return UserRepository.get().isSpecialPostEditor();
    }

    @Override
    public void getDataByFirst() {
        super.getDataByFirst();
        // The loading state is set before the request so the page shows progress until a callback
        // replaces it.
        showLoadingView();
        mPresent.getBoardLabel(mParentBoardId);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        mParentBoardId = getIntent().getStringExtra("data");
        mSubBoardId = getIntent().getLongExtra("extra_id",-1L);
        SelectSubBoardPresent present = new SelectSubBoardPresent(this);
        getLifecycle().addObserver(present);
        SelectSubBoardAdapter adapter = new SelectSubBoardAdapter(this, R.layout.item_select_sub_board, mSubForums);
        adapter.setOwner(this);
        // The wrapper, not the bare adapter, is attached to the list, and every notify call goes
        // through it.
        mAdapterWrapper = new HeaderAndFooterWrapper<>(adapter);
    }

    @Override
    public void initViews() {
        CommonBackBar viewBar = mBinding.viewBar;
        viewBar.setTitleText(R.string.str_select_section);
        viewBar.setOnBackListener(v -> finish());

        mBinding.xrvContent.setEnableRefresh(true);
        mBinding.xrvContent.setEnableLoadMore(false);
        mBinding.xrvContent.setLayoutManager(new FixedLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mBinding.xrvContent.getRecyclerView()
                .addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        // Top spacing for the first item only
                        if (parent.getChildAdapterPosition(view) == 0) {
                            outRect.top =
                                    getResources().getDimensionPixelOffset(com.lanmenix.share.R.dimen.dp_20);
                        }
                    }
                });
        // Only pull-to-refresh is active here, because load-more and auto load-more are both
        // switched off.
        mBinding.xrvContent.setEnableAutoLoadMore(false);
        mBinding.xrvContent.setAdapter(mAdapterWrapper);
        mBinding.xrvContent.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh repeats the same request as the first load with the same parent
                // id.
                mPresent.getBoardLabel(mParentBoardId);
            }
        });
    }

    @Override
    public void loadList(List<BoardLabelEntity> labels) {

    }

    @Override
    public void onBoardSelected(int position, BoardLabelEntity entity) {
        // Clears whichever entry was flagged before, whether it was preselected or tapped, so only
        // one stays marked.
        if (mLastBoardPosition >= 0) {
            mSubForums.get(mLastBoardPosition).isSelected = false;
        }
        mSubForums.get(position).isSelected = true;
        // A whole-list refresh covers both the old and the new row, and the page closes right
        // after.
        mAdapterWrapper.notifyDataSetChanged();
        mLastBoardPosition = position;
        Intent intent = new Intent();
        // The result carries the chosen entity's forum object, not just an id.
        intent.putExtra("data", entity.forum);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void refreshList(List<BoardLabelEntity> labels) {
        // A null or empty result leaves the current list and its selection untouched.
        if (labels == null || labels.isEmpty()) {
            return;
        }
        mSubForums.clear();
        for (BoardLabelEntity entity : labels) {
            // Parent forums are dropped, so indices kept in mLastBoardPosition refer to this
            // filtered list.
            if (!entity.forum.isParentForum()) {
                mSubForums.add(entity);
            }
        }

        // Mark the sub-board that was passed in as selected
        if (mSubBoardId!=-1){
            for (BoardLabelEntity mSubForum : mSubForums) {
                // Both ids are unboxed before comparing, because == on two Long objects compares
                // references. A forum id of 12 matches a passed id of 12, and the first match ends
                // the scan.
                if (mSubForum.forum.id.longValue()==mSubBoardId.longValue()){
                    mSubForum.isSelected=true;
                    mLastBoardPosition=mSubForums.indexOf(mSubForum);
                    break;
                }
            }
        }
        mAdapterWrapper.notifyDataSetChanged();
    }

    @Override
    public void setPresent(BasePresent present) {
        mPresent = (SelectSubBoardPresent) present;
    }

    @Override
    public void showEmptyView(boolean isClear) {
        // With isClear the items are removed first, so the empty state below appears only when
        // nothing is left to show.
        if (isClear) {
            mSubForums.clear();
            mAdapterWrapper.notifyDataSetChanged();
        }

        mBinding.xrvContent.setEnableRefresh(true);
        // Ends any running refresh as successful with no more data.
        mBinding.xrvContent.finishRefresh(true, false);
        mBinding.xrvContent.setVisibility(View.VISIBLE);
        if (mSubForums.isEmpty()) {
            // viewBase state codes follow the methods that set them: 1 in showLoadingView, 2 here,
            // 3 in showErrorView with no items, and 4 in showSuccessView.
            mBinding.viewBase.setState(2);
        }
    }

    @Override
    public void showErrorView(boolean isRefresh, String msg) {
        mBinding.xrvContent.setEnableRefresh(true);
        // A failed refresh keeps any rows already shown and only ends the refresh. With no rows it
        // switches to state 3.
        if (isRefresh) {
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
        // The message is toasted on every error path, whether or not rows are on screen.
        ToastUtils.showToast(msg);
    }

    @Override
    public void showLoadingView() {
        mBinding.xrvContent.setVisibility(View.VISIBLE);
        mBinding.viewBase.setState(1);
    }

    @Override
    public void showSuccessView(boolean isRefresh, boolean hasMore) {
        // Pull-to-refresh is turned off after a successful load, while the empty and error paths
        // turn it back on so the user can retry.
        mBinding.xrvContent.setEnableRefresh(false);
        if (isRefresh) {
            mBinding.xrvContent.finishRefresh(true, hasMore);
            mBinding.xrvContent.setVisibility(View.VISIBLE);
            mBinding.viewBase.setState(4);
        } else {
            mBinding.xrvContent.finishLoadMore(true, hasMore);
        }
    }

    @Override
    public void toastErrorMsg(String errorMsg) {
        ToastUtils.showToast(errorMsg);
    }

    @Override
    protected ActivitySelectSubBoardBinding getViewBinding(LayoutInflater inflater) {
        return ActivitySelectSubBoardBinding.inflate(inflater);
    }
}
