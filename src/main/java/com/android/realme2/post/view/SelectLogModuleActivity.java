/*
 * Shows log module types as an expandable list in which the user picks one child module, then
 * returns its id under "extra_id" and its name under "data" when Done is tapped. The presenter
 * loads the types and drives the loading, empty, error and success view states. Clicks from the
 * adapter arrive in onModuleTypeSelect, which expands or collapses a type, and in
 * onModuleSelected, which moves the single child selection. The Done check asks the presenter for
 * the chosen module, while this activity keeps its own type and child indexes only to clear the
 * old highlight.
 */
package com.android.realme2.post.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.android.realme.R;
import com.android.realme.annotation.RmPage;
import com.android.realme.databinding.ActivitySelectLogModuleBinding;
import com.android.realme.view.widget.FixedLinearLayoutManager;
import com.android.realme2.app.base.BaseActivity;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.common.widget.CommonBackBar;
import com.android.realme2.post.contract.SelectLogModuleContract;
import com.android.realme2.post.model.entity.LogModuleEntity;
import com.android.realme2.post.present.SelectLogModulePresent;
import com.android.realme2.post.view.adapter.LogModuleAdapter;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.base.util.CollectionUtils;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

@RmPage(pid = "Select log module page")
public class SelectLogModuleActivity
        extends BaseActivity<ActivitySelectLogModuleBinding> implements SelectLogModuleContract.View {
    private final List<LogModuleEntity> mModules = new ArrayList<>();
    private SelectLogModulePresent mPresent;
    private HeaderAndFooterWrapper<LogModuleAdapter> mAdapter;
    /**
     * Type index and child index of the current selection; -1 in both means nothing has been
     * picked yet.
     */
    private int mSelectModuleTypePos = -1;
    private int mSelectModulePos = -1;

    private void initContentView() {
        mBinding.viewBase.setErrorInfo(R.drawable.ic_network_error, getResources().getString(R.string.str_network_failed));
        mBinding.xrvContent.setLayoutManager(new FixedLinearLayoutManager(this));
        mBinding.xrvContent.setAdapter(mAdapter);
        mBinding.xrvContent.setEnableLoadMore(false);
        // Turning off change animations makes the notifyItemChanged calls in the selection
        // handlers rebind rows in place instead of cross-fading them.
        SimpleItemAnimator animator = (SimpleItemAnimator) mBinding.xrvContent.getRecyclerView().getItemAnimator();
        animator.setSupportsChangeAnimations(false);
        mBinding.xrvContent.getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int pos = parent.getChildAdapterPosition(view);
                // Only the first adapter position gets extra top spacing, which separates the list
                // from the title bar.
                if (pos == 0) {
                    outRect.top = getResources().getDimensionPixelOffset(com.lanmenix.share.R.dimen.dp_4);
                }
            }
        });
    }

    private void initTitleView() {
        CommonBackBar viewBar = mBinding.viewBar;
        viewBar.setOnBackListener(view -> finish());
        viewBar.setTitleText(R.string.str_select_log_module);

        mBinding.tvDone.setOnClickListener(view -> {
            // If the presenter reports no module, Done only shows a hint and the screen stays
            // open.
            if (mPresent.isNoneModuleSelected()) {
                ToastUtils.showToast(getString(R.string.str_select_topic_hint));
            } else {
                Intent intent = new Intent();
                int id = mPresent.getSelectModule().id;
                String moduleName = mPresent.getSelectModule().name;
                intent.putExtra("extra_id", id);
                intent.putExtra("data", moduleName);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    public static Intent intentFor(Context context) {
        return new Intent(context, SelectLogModuleActivity.class);
    }

    @Override
    public void getDataByFirst() {
        super.getDataByFirst();
        mPresent.getLogModuleData();
    }

    public SelectLogModulePresent getPresent() {
        return mPresent;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        getLifecycle().addObserver(new SelectLogModulePresent(this));
        LogModuleAdapter adapter = new LogModuleAdapter(SelectLogModuleActivity.this,
                R.layout.item_log_module, mModules);
        adapter.setOwner(this);
        mAdapter = new HeaderAndFooterWrapper<>(adapter);
    }

    @Override
    public void initViews() {
        initTitleView();
        initContentView();
    }

    @Override
    public void onModuleSelected(int position, int pos) {
        // Clear the previous selection first
        if (mSelectModuleTypePos != -1 && mSelectModulePos != -1) {
            mModules.get(mSelectModuleTypePos).children.get(mSelectModulePos).isSelect = false;
            mAdapter.notifyItemChanged(mSelectModuleTypePos);
        }
        mSelectModuleTypePos = position;
        mSelectModulePos = pos;
        mModules.get(position).children.get(mSelectModulePos).isSelect = true;
        mAdapter.notifyItemChanged(position);
        mBinding.tvDone.setEnabled(true);
    }

    @Override
    public void onModuleTypeSelect(int position, boolean isExpand) {
        // Guards against positions from a list that has since been replaced or emptied.
        if (position < 0 || position >= mModules.size()) {
            return;
        }
        // On a type the isSelect flag holds whether it is expanded, not whether it is chosen.
        mModules.get(position).isSelect = isExpand;
        mAdapter.notifyItemChanged(position);
    }

    @Override
    public void refreshLogModule(List<LogModuleEntity> logModuleTypes) {
        mModules.clear();
        mModules.addAll(logModuleTypes);
        mAdapter.notifyDataSetChanged();
        // Pull to refresh is turned off once data has loaded.
        mBinding.xrvContent.setEnableRefresh(false);
    }

    @Override
    public void setPresent(BasePresent present) {
        mPresent = (SelectLogModulePresent) present;
    }

    @Override
    public void showEmptyView() {
        mBinding.xrvContent.setVisibility(View.VISIBLE);
        mBinding.xrvContent.finishRefresh(true, false);
        mBinding.viewBase.setState(2);
    }

    @Override
    public void showErrorView(String errorMsg) {
        // An error replaces the list with the error state only when nothing has loaded yet.
        // Otherwise the current list stays on screen and only the toast appears.
        boolean isEmpty = CollectionUtils.isEmpty(mModules);
        mBinding.xrvContent.finishRefresh(false, false);
        if (isEmpty) {
            mBinding.xrvContent.setVisibility(View.GONE);
            mBinding.viewBase.setState(3);
        }
        ToastUtils.showToast(errorMsg);
    }

    @Override
    public void showLoadingView() {
        mBinding.xrvContent.setVisibility(View.VISIBLE);
        mBinding.viewBase.setState(1);
    }

    @Override
    public void showSuccessView() {
        mBinding.xrvContent.finishRefresh(true, false);
        mBinding.xrvContent.setVisibility(View.VISIBLE);
        mBinding.xrvContent.setEnableRefresh(false);
        mBinding.viewBase.setState(4);
    }

    @Override
    public void toastErrorMsg(String s) {
        ToastUtils.showToast(s);
    }

    @Override
    protected ActivitySelectLogModuleBinding getViewBinding(LayoutInflater inflater) {
        return ActivitySelectLogModuleBinding.inflate(inflater);
    }

    @Override
    public void refreshData(LogModuleEntity logModuleData) {
        mPresent.getLogModuleData();
    }
}
