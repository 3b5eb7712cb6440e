/*
 * Dialog that shows the rating attached to a system message: the thread id inserted into a
 * formatted string, the star rating, and an optional suggestion, with the OK button closing it.
 */
package com.android.realme2.home.view.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.android.realme.R;
import com.android.realme.databinding.DialogSystemMsgRatingDetailBinding;
import com.android.realme2.app.base.BaseDialog;
import com.android.realme2.home.model.entity.SystemMsgEntity;

/**
 * 系统消息评分详情弹窗
 */
public class SystemMsgRatingDetailDialog extends BaseDialog<DialogSystemMsgRatingDetailBinding> {
    private SystemMsgEntity mMsg;

    public SystemMsgRatingDetailDialog(@NonNull Context context, SystemMsgEntity msg) {
        super(context, R.style.LoadingDialogStyle);
        mMsg = msg;
    }

    @Override
    protected void init() {
    }

    @Override
    protected void initView() {
        // Assumes mMsg and its score are non-null; initView dereferences both without checks.
        mBinding.tvId.setText(getContext().getString(R.string.str_problem_value, mMsg.score.threadId));
        mBinding.rbRating.setRating(mMsg.score.score);
        // An empty or null suggestion hides its text view instead of leaving blank space; the else
        // branch makes it visible again, which matters when updateRatingDetail rebinds a dialog
        // that hid it earlier.
        if (TextUtils.isEmpty(mMsg.score.suggestion)) {
            mBinding.tvSuggest.setVisibility(View.GONE);
        } else {
            mBinding.tvSuggest.setText(mMsg.score.suggestion);
            mBinding.tvSuggest.setVisibility(View.VISIBLE);
        }

        mBinding.tvOk.setOnClickListener((v) -> dismiss());
    }

    /**
     * 刷新详情数据
     *
     * @param msg {@link SystemMsgEntity}
     */
    public void updateRatingDetail(SystemMsgEntity msg) {
        mMsg = msg;
        // Rebinds every view from the new message, so mBinding must already have been created.
        initView();
    }

    @Override
    protected DialogSystemMsgRatingDetailBinding getViewBinding(LayoutInflater inflater) {
        return DialogSystemMsgRatingDetailBinding.inflate(inflater);
    }
}
