/*
 * A cancelable dialog offering four time ranges. A choice is reported to the caller's Consumer as
 * an integer code, after which the dialog dismisses itself. Tapping the root area or the cancel
 * text cancels without calling the Consumer. The codes are 1 for the recent year, 2 for three
 * months, 3 for a month and 4 for a week.
 */
package com.android.realme2.settings.view.widget;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.android.realme.R;
import com.android.realme.databinding.DialogPersonalInfoCollectionFilterBinding;
import com.android.realme2.app.base.BaseDealEdgeDialog;

import io.reactivex.functions.Consumer;

public class PersonalInfoCollectionFilterDialog extends
        BaseDealEdgeDialog<DialogPersonalInfoCollectionFilterBinding> {
    /**
     * May be null, in which case a choice only dismisses the dialog.
     */
    private Consumer<Integer> mCallback;

    public PersonalInfoCollectionFilterDialog(@NonNull Context context,
            Consumer<Integer> callback) {
        super(context, R.style.ShareDialogStyle);
        mCallback = callback;
    }

    /**
     * An exception thrown by the Consumer is printed and swallowed, so dismiss still runs for
     * every choice.
     */
    private void actionCallback(int actionId) {
        if (mCallback != null) {
            try {
                mCallback.accept(actionId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        dismiss();
    }

    @Override
    protected void init() {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void initView() {
        // Both use cancel(), not actionCallback, so no code reaches the Consumer.
        mBinding.flRoot.setOnClickListener(v -> cancel());
        mBinding.tvCancel.setOnClickListener(v -> cancel());
        // Codes 1 to 4 run from the widest range to the narrowest; a receiver must map them in
        // this same order.
        mBinding.tvRecentYear.setOnClickListener(v -> actionCallback(1));
        mBinding.tvRecentThreeMonth.setOnClickListener(v -> actionCallback(2));
        mBinding.tvRecentMonth.setOnClickListener(v -> actionCallback(3));
        mBinding.tvRecentWeek.setOnClickListener(v -> actionCallback(4));
    }

    @Override
    protected DialogPersonalInfoCollectionFilterBinding getViewBinding(LayoutInflater inflater) {
        return DialogPersonalInfoCollectionFilterBinding.inflate(inflater);
    }
}
