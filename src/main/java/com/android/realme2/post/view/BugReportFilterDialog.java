/*
 * Shows a list of report filters in a dialog and reports the one the user taps. The constructor
 * stores the filters and the listener before initView builds the list, because the adapter is
 * created from mFilters. BugReportFilterAdapter sends taps back to onItemClick, which notifies the
 * FilterListener and closes the dialog.
 */
package com.android.realme2.post.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.realme.R;
import com.android.realme2.app.base.BaseDialog;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.post.contract.BugReportFilterContract;
import com.android.realme2.post.model.entity.ReportFilterEntity;
import com.android.realme2.post.present.BugReportFilterPresent;
import com.android.realme2.post.view.adapter.BugReportFilterAdapter;

import com.lanmenix.base.widget.SingleClickListener;

import java.util.List;

/**
 * @describe 日志记录筛选dialog界面
 */
public class BugReportFilterDialog extends BaseDialog implements BugReportFilterContract.View {

    private BugReportFilterPresent mPresent;

    private List<ReportFilterEntity> mFilters;

    private FilterListener mListener;


    public BugReportFilterDialog(@NonNull Context context,
                                 List<ReportFilterEntity> filters,
                                 FilterListener listener) {
        super(context, R.style.ShareDialogStyle);
        this.mFilters = filters;
        this.mListener = listener;
        initView();
    }

    protected void initView() {
        View view = getLayoutInflater().inflate(R.layout.dialog_bug_report_filter, null, false);
        // A click that reaches the root view cancels the dialog, and so does the cancel button.
        view.setOnClickListener((v) -> cancel());
        RecyclerView rvFilter = view.findViewById(R.id.rv_filter);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                BugReportFilterDialog.this.cancel();
            }
        });
        rvFilter.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rvFilter.setLayoutManager(new LinearLayoutManager(getContext()));
        BugReportFilterAdapter adapter = new BugReportFilterAdapter(getContext(), R.layout.item_bug_report_filter, mFilters);
        adapter.setOwner(this);
        rvFilter.setAdapter(adapter);
        setContentView(view);
    }


    @Override
    public void init() {
        // The owner activity is set only when the dialog was built with an Activity context.
        if (getContext() instanceof Activity) {
            setOwnerActivity((Activity) getContext());
        }
        setCancelable(true);
        // Touches outside the window do not cancel the dialog, but the back key does.
        setCanceledOnTouchOutside(false);
    }


    @Override
    public void setPresent(BasePresent present) {
        this.mPresent = (BugReportFilterPresent) present;
    }

    /**
     * 当Item被点击时
     */
    @Override
    public void onItemClick(ReportFilterEntity entity) {
        if (mListener != null) {
            mListener.onItemClick(entity);
        }
        // This uses dismiss, not cancel, so choosing a filter does not fire a cancel listener the
        // way the cancel button and root click do.
        this.dismiss();
    }


    /**
     * 筛选条件项点击的回调接口
     */
    public interface FilterListener {
        /**
         * Receives the chosen entity before the dialog is dismissed.
         */
        void onItemClick(ReportFilterEntity entity);

    }
}
