/*
 * A dialog, not cancellable by back press or outside touch, that lists single-choice entries
 * through an adapter sharing this dialog's entity list and selected index. init creates the empty
 * list and the adapter. initView wires the buttons and the list, then sizes the content.
 * refreshData replaces the entries and resets the choice, and redraws only after the dialog has
 * been created. Tapping a row moves the selection and rebinds the old and new rows. Confirm
 * cancels the dialog and then reports the selected index.
 */
package com.android.realme2.app.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.realme2.app.entity.CommonSingleChoiceEntity;
import com.lanmenix.base.util.ThemeUtils;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;
import com.lanmenix.community.R;
import com.lanmenix.community.databinding.DialogCommonSingleChoiceBinding;
import com.lanmenix.rule.common.other.CommonSingleListener;

import java.util.ArrayList;
import java.util.List;

public class CommonSingleChoiceDialog extends BaseDealEdgeDialog<DialogCommonSingleChoiceBinding> {
    private List<CommonSingleChoiceEntity> mEntities;
    private CommonSingleChoiceAdapter mAdapter;
    /**
     * A value of -1 means nothing is selected. The adapter reads and writes this same field.
     */
    private int mChoicePos = -1;
    private CommonSingleListener<Integer> mConfirmListener;

    private boolean mIsNightModel = false;

    public CommonSingleChoiceDialog(@NonNull Context context) {
        super(context, R.style.ShareDialogStyle);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        mIsNightModel = ThemeUtils.isDarkMode(this.getOwnerActivity());
    }

    /**
     * The dialog does not call this itself, so callers must forward configuration changes here. It
     * re-reads the mode and rebinds the rows, so the check icons switch color.
     */
    public void onConfigurationChanged() {
        mIsNightModel = ThemeUtils.isDarkMode(this.getOwnerActivity());
        refreshViewByDarkMode();
    }

    /**
     * Height depends on the entry count: 1 to 4 entries use dp_324, exactly 5 use dp_396, and 6 or
     * more use dp_448. An empty list leaves the current height unchanged, so 7 entries, for
     * example, get the dp_448 height.
     */
    private void refreshContentViewHeight() {
        int num = mEntities == null ? 0 : mEntities.size();
        if (num == 0) return;
        float height;
        if (num == 5)
            height = this.getContext().getResources().getDimension(com.lanmenix.base.R.dimen.dp_396);
        else if (num >= 6)
            height = this.getContext().getResources().getDimension(com.lanmenix.base.R.dimen.dp_448);
        else
            height = this.getContext().getResources().getDimension(com.lanmenix.base.R.dimen.dp_324);

        ViewGroup.LayoutParams layoutParams = mBinding.layoutContent.getLayoutParams();
        if (layoutParams == null)
            return;
        layoutParams.height = (int) height;
        mBinding.layoutContent.setLayoutParams(layoutParams);
    }

    /**
     * Only the adapter rows are rebound, because convert reads mIsNightModel to choose the check
     * icon.
     */
    private void refreshViewByDarkMode() {
        if (mBinding == null)
            return;
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void init() {
        // The adapter holds this same list instance, so the clear and addAll in refreshData change
        // what it shows.
        mEntities = new ArrayList<>();
        mAdapter = new CommonSingleChoiceAdapter(this.getOwnerActivity(), R.layout.item_common_single_choice, mEntities);
    }

    @Override
    protected void initView() {
        mBinding.tvTitle.getPaint().setFakeBoldText(true);
        mBinding.tvCancel.getPaint().setFakeBoldText(true);
        mBinding.tvCancel.setOnClickListener(v -> this.cancel());
        mBinding.tvConfirm.getPaint().setFakeBoldText(true);
        mBinding.tvConfirm.setOnClickListener(v -> {
            // The dialog is cancelled first and the listener is called afterwards. It receives -1
            // when no row was chosen.
            this.cancel();
            if (mConfirmListener != null)
                mConfirmListener.change(mChoicePos);
        });
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this.getOwnerActivity()));
        mBinding.rvList.setAdapter(mAdapter);
        refreshContentViewHeight();
    }

    public void refreshData(List<CommonSingleChoiceEntity> datas, int choice) {
        final int num = datas == null ? 0 : datas.size();
        if (num == 0)
            return;
        // An out-of-range choice becomes -1; for example, 3 items with choice 3 give -1. Null or
        // empty data returns earlier, leaving the previous entries and choice in place.
        mChoicePos = (choice < 0 || choice >= num) ? -1 : choice;
        mEntities.clear();
        mEntities.addAll(datas);
        // Before the dialog is created the binding views do not exist yet, and initView later
        // sizes the content from the list that is already filled.
        if (mDialogIsOnCreated) {
            refreshContentViewHeight();
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected DialogCommonSingleChoiceBinding getViewBinding(LayoutInflater inflater) {
        return  DialogCommonSingleChoiceBinding.inflate(inflater, null, false);
    }

    public void setConfirmListener(CommonSingleListener<Integer> onConfirmChangeListener) {
        mConfirmListener = onConfirmChangeListener;
    }

    /**
     * The adapter is an inner class so that it can read and change the dialog's selection and
     * night-mode state.
     */
    public class CommonSingleChoiceAdapter extends CommonAdapter<CommonSingleChoiceEntity> {

        public CommonSingleChoiceAdapter(Context context, int layoutId, List<CommonSingleChoiceEntity> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder holder, final CommonSingleChoiceEntity data, final int position) {
            final TextView nameTv = holder.getView(R.id.tv_name);
            nameTv.getPaint().setFakeBoldText(true);
            nameTv.setText(data.name);
            final ImageView check = holder.getView(R.id.iv_check);
            check.setImageResource(mIsNightModel ?
                    R.drawable.comm_selector_check_box_white : R.drawable.comm_selector_check_box_black);
            check.setSelected(mChoicePos == position);
            // The click handler captures the position from bind time. For example, with row 1
            // selected, tapping row 3 rebinds rows 1 and 3. On the first pick the previous value
            // is -1, so only the new row is rebound.
            holder.getConvertView().setOnClickListener((v) -> {
                final int lastPos = mChoicePos;
                mChoicePos = position;
                if (lastPos >= 0)
                    mAdapter.notifyItemChanged(lastPos);
                mAdapter.notifyItemChanged(mChoicePos);
            });
        }
    }
}
