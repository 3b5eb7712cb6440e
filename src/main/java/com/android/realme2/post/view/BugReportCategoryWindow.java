/*
 * Shows a popup that links a vertical module list with a vertical pager holding one category page
 * per module, both backed by the same module list. The constructor appends a bottom marker entry
 * with isBottom set to the caller's list before initWindow runs, and updateModuleData replaces the
 * contents and adds the marker again. A module picked from the list, or a page reached in the
 * pager, moves the single selected module flag and keeps the two views in step. A category pick
 * marks each child with a matching id across all modules and passes the pick to the listener.
 */
package com.android.realme2.post.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.realme.R;
import com.android.realme.databinding.WindowBugReportCategoryBinding;
import com.android.realme.view.widget.FixedLinearLayoutManager;
import com.android.realme2.app.base.BaseWindow;
import com.android.realme2.post.model.entity.LogModuleEntity;
import com.android.realme2.post.view.adapter.BugReportModuleAdapter;
import com.android.realme2.post.view.adapter.CategoryPagerAdapter;
import com.lanmenix.base.util.CollectionUtils;
import com.lanmenix.base.util.ThemeUtils;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.wrapper.HeaderAndFooterWrapper;

import java.util.List;

public class BugReportCategoryWindow extends BaseWindow<WindowBugReportCategoryBinding> {
    /**
     * For example, a screen 2400 px tall gives a content height of 1080 px.
     */
    private static final float WINDOW_HEIGHT_RATIO = 0.45f;
    /**
     * This is the caller's list itself, so the appended bottom marker and any later updates also
     * change the caller's list.
     */
    private final List<LogModuleEntity> mModules;
    private HeaderAndFooterWrapper mModuleAdapter;
    private CategoryPagerAdapter mCategoryPagerAdapter;
    /**
     * -1 means no module is selected yet; it is reset to -1 whenever the data is replaced.
     */
    private int mLastModuleIndex = -1;
    private SelectListener mListener;

    public BugReportCategoryWindow(Context context, List<LogModuleEntity> modules) {
        super(context);
        mModules = modules;
        // The bottom marker makes the list one entry longer than the modules that were passed in.
        // A null list gets no marker.
        if (mModules != null) {
            LogModuleEntity bottomItem = new LogModuleEntity();
            bottomItem.isBottom = true;
            mModules.add(bottomItem);
        }
        initWindow();
    }

    @Override
    protected WindowBugReportCategoryBinding getViewBinding(LayoutInflater inflater) {
        return WindowBugReportCategoryBinding.inflate(inflater, null, false);
    }

    @Override
    protected int setContentView() {
        return R.layout.window_bug_report_category;
    }

    /**
     * Returns early on the same index, so a pager callback that follows onModuleSelected does not
     * refresh the list again. For example, moving from 2 to 5 clears module 2 and marks module 5.
     */
    private void onModuleTabSelected(int position) {
        if (mLastModuleIndex == position) {
            return;
        }
        if (mLastModuleIndex >= 0) {
            mModules.get(mLastModuleIndex).isSelect = false;
        }
        mLastModuleIndex = position;
        mModules.get(mLastModuleIndex).isSelect = true;
        mModuleAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initData() {
        // Each adapter is built once and attached only if the view has none, so initData can run
        // again without creating duplicates.
        if (mModuleAdapter == null) {
            BugReportModuleAdapter itemAdapter = new BugReportModuleAdapter(mContext,
                    R.layout.item_bug_report_module, mModules);
            itemAdapter.setOwner(this);
            // The item adapter is wrapped, and refreshes go through the wrapper.
            mModuleAdapter = new HeaderAndFooterWrapper(itemAdapter);
        }
        if (mBinding.rvModule.getAdapter() == null) {
            mBinding.rvModule.setAdapter(mModuleAdapter);
        }
        if (mCategoryPagerAdapter == null) {
            mCategoryPagerAdapter = new CategoryPagerAdapter(mContext,
                    R.layout.fragment_bug_report_category, mModules);
            mCategoryPagerAdapter.setOwner(this);
        }
        if (mBinding.vpCategory.getAdapter() == null) {
            mBinding.vpCategory.setAdapter(mCategoryPagerAdapter);
        }
    }

    @Override
    protected void initView() {
        View flRoot = mBinding.flRoot;
        View llContent = mBinding.clContent;
        mBinding.rvModule.setLayoutManager(
                new FixedLinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        flRoot.setOnClickListener((view) -> dismiss());
        // Swiping is disabled, so pages change only through setCurrentItem. Saving is disabled, so
        // the pager does not restore a page from saved state.
        mBinding.vpCategory.setUserInputEnabled(false);
        mBinding.vpCategory.setSaveEnabled(false);
        mBinding.vpCategory.setSaveFromParentEnabled(false);
        mBinding.vpCategory.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        mBinding.vpCategory.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                onModuleTabSelected(position);
            }
        });
        int height = ThemeUtils.getScreenHeight();
        llContent.getLayoutParams().height = (int) (height * WINDOW_HEIGHT_RATIO);
    }

    /**
     * Only child entries are compared by id, and every child whose id matches is marked selected
     * in any module. The isSelect flags of the top-level modules are left as they are.
     */
    public void onCategorySelected(LogModuleEntity selected) {
        for (LogModuleEntity module : mModules) {
            if (CollectionUtils.isNotEmpty(module.children)) {
                for (LogModuleEntity item : module.children) {
                    item.isSelect = item.id == selected.id;
                }
            }
        }
        mCategoryPagerAdapter.notifyDataSetChanged();
        if (mListener != null) {
            mListener.onCategorySelect(selected);
        }
    }

    public void onModuleSelected(int position) {
        onModuleTabSelected(position);
        if (null != mBinding) {
            // Changing the page triggers onPageSelected, which returns early because the index has
            // just been updated.
            mBinding.vpCategory.setCurrentItem(position);
        }
    }

    public BugReportCategoryWindow setSelectListener(SelectListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        if (mBinding != null) {
            // The background is chosen again on every show, so a change between dark and light
            // theme shows up the next time the window opens.
            mBinding.viewCategoryBackground.setBackgroundResource(
                ThemeUtils.isDarkMode(mContext) ? R.color.color_333333 :
                    com.lanmenix.share.R.color.color_ffffff);
        }
        if (mCategoryPagerAdapter != null) {
            mCategoryPagerAdapter.notifyDataSetChanged();
        }
    }

    public void updateModuleData(List<LogModuleEntity> modules) {
        LogModuleEntity item = new LogModuleEntity();
        item.isBottom = true;
        // The bottom marker is added again after the new modules, and the selected index goes back
        // to -1. The new entries keep whatever isSelect value they already carry.
        mModules.clear();
        mModules.addAll(modules);
        mModules.add(item);
        mLastModuleIndex = -1;
        mModuleAdapter.notifyDataSetChanged();
        mCategoryPagerAdapter.notifyDataSetChanged();
    }

    public interface SelectListener {

        void onCategorySelect(LogModuleEntity module);
    }
}
