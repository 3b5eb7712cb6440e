/*
 * Shows a drop-down popup listing report time filters and reports the one the user picks. The list
 * is a vertical RecyclerView whose rows are bound from the shared mData entries by
 * BugReportTimeAdapter, which is given this window as its owner. onTimeSelected moves the single
 * isSelect flag across mData, redraws the list and forwards the chosen entity to the
 * SelectListener. The content panel is sized from the screen height, and tapping the root layout
 * closes the popup.
 */
package com.android.realme2.post.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.realme.R;
import com.android.realme.databinding.WindowBugReportTimeBinding;
import com.android.realme.view.widget.FixedLinearLayoutManager;
import com.android.realme2.app.base.BaseWindow;
import com.android.realme2.post.model.entity.ReportFilterEntity;
import com.android.realme2.post.view.adapter.BugReportTimeAdapter;
import com.lanmenix.base.util.ThemeUtils;

import java.util.List;

public class BugReportTimeWindow extends BaseWindow<WindowBugReportTimeBinding> {
    /**
     * 弹框高度占比
     */
    private static final float WINDOW_HEIGHT_RATIO = 0.345f;

    private BugReportTimeAdapter mAdapter;

    private final List<ReportFilterEntity> mData;
    private SelectListener mListener;
    // 上一次选择的时间
    private int mLastTimeIndex = 0;

    public BugReportTimeWindow(Context context, List<ReportFilterEntity> data) {
        super(context);
        mData = data;
    }

    @Override
    protected int setContentView() {
        return R.layout.window_bug_report_time;
    }

    @Override
    protected void initData() {
        // The null checks let this method run again without replacing the adapter or attaching it
        // a second time.
        if (mAdapter == null) {
            mAdapter = new BugReportTimeAdapter(mContext, R.layout.item_bug_report_time, mData);
            mAdapter.setOwner(BugReportTimeWindow.this);
        }
        if (mBinding.rvContent.getAdapter() == null) {
            mBinding.rvContent.setAdapter(mAdapter);
        }
    }

    @Override
    protected void initView() {
        View flRoot = mBinding.flRoot;
        View llContent = mBinding.llContent;
        // 点击根布局关闭弹窗
        flRoot.setOnClickListener(view -> dismiss());

        int screenHeight = ThemeUtils.getScreenHeight();
        // Only the inner content panel is sized; the root fills the rest, which is where
        // dismissing taps land.
        llContent.getLayoutParams().height = (int) (screenHeight * WINDOW_HEIGHT_RATIO);

        // 列表
        mBinding.rvContent.setLayoutManager(new FixedLinearLayoutManager(mContext,
                RecyclerView.VERTICAL, false));
        mBinding.rvContent.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                    @NonNull RecyclerView parent,
                    @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                int position = parent.getChildAdapterPosition(view);
                // Only the first row gets the top offset, giving a gap above the list but none
                // between rows.
                if (position == 0) {
                    outRect.top = mContext.getResources()
                            .getDimensionPixelOffset(com.lanmenix.base.R.dimen.dp_18);
                }
            }
        });
    }

    /**
     * position must be a valid index into mData, because both the old and new indexes are read
     * from it without bounds checks.
     */
    public void onTimeSelected(ReportFilterEntity selectedTime, int position) {
        // 选中项没有变化
        if (position == mLastTimeIndex) {
            return;
        }
        // 取消之前的选中状态
        if (mLastTimeIndex >= 0) {
            mData.get(mLastTimeIndex).isSelect = false;
        }
        mLastTimeIndex = position;
        mData.get(mLastTimeIndex).isSelect = true;
        // A full refresh rebinds both the cleared row and the newly selected row.
        mAdapter.notifyDataSetChanged();

        if (mListener != null) {
            mListener.onTimeSelect(selectedTime);
        }
    }

    /**
     * Returns this so the listener can be set in the same expression that creates the window.
     */
    public BugReportTimeWindow setListener(SelectListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);

        // Rebinds on every show so rows match the current isSelect flags; the check covers showing
        // before the adapter exists.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected WindowBugReportTimeBinding getViewBinding(LayoutInflater inflater) {
        return WindowBugReportTimeBinding.inflate(inflater, null, false);
    }

    public interface SelectListener {
        /**
         * 选中时间
         *
         * @param time 选中时间实体
         */
        void onTimeSelect(ReportFilterEntity time);
    }
}
