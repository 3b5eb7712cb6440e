/*
 * Shows a popup that lists device models in a three-column grid over a list supplied by the
 * caller, keeps a single selection by index, and reports each pick to a listener. The adapter gets
 * this window as its owner. onModelSelected clears the previously selected entry, marks the new
 * one, refreshes the grid and notifies the listener. Every show refreshes the grid again.
 */
package com.android.realme2.post.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.realme.R;
import com.android.realme.databinding.WindowBugReportModelBinding;
import com.android.realme2.app.base.BaseWindow;
import com.android.realme2.common.entity.ModelEntity;
import com.android.realme2.post.view.adapter.BugReportModelAdapter;
import com.lanmenix.base.util.ThemeUtils;

import java.util.List;

public class BugReportModelWindow extends BaseWindow<WindowBugReportModelBinding> {
    private static final float WINDOW_HEIGHT_RATIO = 0.45f; // 窗口高度
    private static final int SPAN_COUNT = 3; // 每行显示个数
    private final List<ModelEntity> mData;
    private BugReportModelAdapter mAdapter;
    /**
     * -1 means no model has been selected in this window yet.
     */
    private int mLastModelIndex = -1;
    private SelectListener mListener;

    public BugReportModelWindow(Context context, List<ModelEntity> data) {
        super(context);
        mData = data;
        initWindow();
    }

    @Override
    protected WindowBugReportModelBinding getViewBinding(LayoutInflater inflater) {
        return WindowBugReportModelBinding.inflate(inflater, null, false);
    }

    @Override
    protected int setContentView() {
        return R.layout.window_bug_report_model;
    }

    @Override
    protected void initData() {
        if (mAdapter == null) {
            mAdapter = new BugReportModelAdapter(mContext,
                R.layout.item_bug_report_model, mData);
            mAdapter.setOwner(this);
        }
        if (mBinding.rvContent.getAdapter() == null) {
            mBinding.rvContent.setAdapter(mAdapter);
        }
    }

    @Override
    protected void initView() {
        View flRoot = mBinding.flRoot;
        View llContent = mBinding.llContent;
        flRoot.setOnClickListener((view) -> dismiss());
        mBinding.rvContent.setLayoutManager(
            new GridLayoutManager(mContext, SPAN_COUNT, RecyclerView.VERTICAL, false));
        mBinding.rvContent.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int pos = parent.getChildAdapterPosition(view);
                // Only the first row, adapter positions 0 to 2, gets a top gap of dp_15. Position
                // 3 starts the second row and gets no extra offset.
                if (pos < SPAN_COUNT) {
                    outRect.top = mContext.getResources().getDimensionPixelOffset(
                        com.lanmenix.base.R.dimen.dp_15);
                }
            }
        });
        int height = ThemeUtils.getScreenHeight();
        // For example, a screen 2000 px tall gives a content height of 900 px.
        llContent.getLayoutParams().height = (int) (height * WINDOW_HEIGHT_RATIO);
    }

    /**
     * position must be a valid index into mData. The selected entry is passed to the listener as
     * given and is not looked up by that index. For example, going from 1 to 4 clears entry 1 and
     * marks entry 4. Picking the same position again keeps it marked and still notifies the
     * listener.
     */
    public void onModelSelected(ModelEntity selected, int position) {
        if (mLastModelIndex >= 0) {
            mData.get(mLastModelIndex).isSelect = false;
        }
        mLastModelIndex = position;
        mData.get(mLastModelIndex).isSelect = true;
        mAdapter.notifyDataSetChanged();
        if (mListener != null) {
            mListener.onModelSelect(selected);
        }
    }

    public BugReportModelWindow setSelectListener(SelectListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        // The grid is refreshed on every show, so selection flags changed while the window was
        // hidden are drawn.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    public interface SelectListener {

        void onModelSelect(ModelEntity model);
    }
}
