/*
 * Shows a module's second-level categories as a two-column grid and tracks the one selected entry.
 * Its arguments supply the category list and the grid background. init builds the adapter and must
 * run before initViews, which needs both. A tap goes from BugReportCategoryAdapter to
 * onSubModuleSelected, which marks the entity and forwards it to the owning BugBoardActivity set
 * through setOwner; resetSelected clears every mark.
 */
package com.android.realme2.post.view;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.realme.R;
import com.android.realme2.app.base.BaseFragment;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.post.contract.BugReportCategoryContract;
import com.android.realme2.post.model.entity.LogModuleEntity;
import com.android.realme2.post.present.BugReportCategoryPresent;
import com.android.realme2.post.view.adapter.BugReportCategoryAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 反馈模块二级分类菜单
 */
public class BugReportCategoryFragment extends BaseFragment implements BugReportCategoryContract.View {

    private BugReportCategoryPresent mPresent;
    private BugBoardActivity mOwner;

    private LogModuleEntity mSubModuleSelected;
    private List<LogModuleEntity> mModules;
    private BugReportCategoryAdapter mAdapter;
    /**
     * The background resource from the arguments; it is 0 when absent, which leaves the grid with
     * no background.
     */
    private int mBackgroundRes;

    public BugReportCategoryPresent getPresent() {
        return mPresent;
    }


    @Override
    public void init(Bundle savedInstanceState) {
        if (getArguments() != null) {
            mModules = getArguments().getParcelableArrayList("modules");
            mBackgroundRes = getArguments().getInt("background");
        }
        if (mModules == null) {
            mModules = new ArrayList<>();
        }
        // Kept across repeated init calls, so the adapter and its owner link are created only
        // once.
        if (mAdapter == null) {
            mAdapter = new BugReportCategoryAdapter(getContext(), R.layout.item_bug_report_category, mModules);
            mAdapter.setOwner(this);
        }
        resetSelected();
    }


    @Override
    public void initViews(View view) {
        RecyclerView rvModule = view.findViewById(R.id.rv_module);
        rvModule.setBackgroundResource(mBackgroundRes);
        // Vertical scrolling is turned off, so the grid does not scroll on its own.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvModule.setLayoutManager(gridLayoutManager);
        // An empty category list hides the grid entirely.
        if (mModules.isEmpty()) {
            rvModule.setVisibility(View.GONE);
        }
        rvModule.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }


    /**
     * 重设选择状态
     */
    @Override
    public void resetSelected() {
        mSubModuleSelected = null;
        if (mModules != null && !mModules.isEmpty()) {
            for (LogModuleEntity module : mModules) {
                module.isSelect = false;
            }
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }


    /**
     * 当二级菜单被选中时
     */
    @Override
    public void onSubModuleSelected(LogModuleEntity entity) {
        // Without an owner the tap is ignored and nothing is marked.
        if (mOwner == null) {
            return;
        }
        if (mSubModuleSelected != null) {
            // Tapping the entry that is already selected, compared by id, changes nothing and does
            // not notify the owner again. For example, after choosing id 5, choosing id 7 clears
            // 5, marks 7 and reports 7.
            if (mSubModuleSelected.id == entity.id) {
                return;
            }
            mSubModuleSelected.isSelect = false;
        }
        mSubModuleSelected = entity;
        mSubModuleSelected.isSelect = true;
        mOwner.onSubModuleSelected(entity);
        mAdapter.notifyDataSetChanged();
    }


    /**
     * 设置宿主Activity
     */
    public void setOwner(BugBoardActivity activity) {
        this.mOwner = activity;
    }


    @Override
    public void setPresent(BasePresent present) {
        // Throws ClassCastException for any presenter that is not a BugReportCategoryPresent.
        this.mPresent = (BugReportCategoryPresent) present;
    }

    @Override
    public int setContentView() {
        return R.layout.fragment_bug_report_category;
    }

}
