/*
 * Shows a hint dialog whose text is formatted with a gold coin amount and which cannot be
 * dismissed by back press or an outside tap. The close icon runs the supplied Action at once,
 * while the join button runs it after a one-second delay on the shared task handler. setGoldCoin
 * changes the amount later and refreshes the text once the view binding exists.
 */
package com.android.realme2.mine.view.widget;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.android.realme.R;
import com.android.realme.databinding.DialogActivityBinding;
import com.android.realme2.app.base.BaseDialog;
import com.android.realme2.utils.task.Tasks;

import io.reactivex.functions.Action;

public class ActivityDialog extends BaseDialog<DialogActivityBinding> {
    /**
     * Callback run by both buttons; when it is null, the buttons do nothing.
     */
    private final Action mCloseAction;
    private String mGoldCoin;

    public ActivityDialog(@NonNull Context context, Action action, String goldCoin) {
        super(context, R.style.CustomDialogStyle);
        mCloseAction = action;
        mGoldCoin = goldCoin;
    }

    @Override
    protected void init() {
        if (getWindow() != null) {
            getWindow().setWindowAnimations(R.style.DeleteDialogAnim);
        }
        // Back press and outside taps are disabled here, so the buttons' Action is the way out
        // that this class wires.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void initView() {
        // Needs an owner activity to be set; the string resource takes the coin amount as its
        // format argument.
        mBinding.tvHint.setText(getOwnerActivity().getString(R.string.str_activity_hint, mGoldCoin));
        mBinding.ivClose.setOnClickListener(v -> {
            if (mCloseAction != null) {
                // Action.run declares Exception, so a failure is caught and printed instead of
                // escaping the click handler.
                try {
                    mCloseAction.run();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Posts the Action with a 1000 ms delay; each tap posts another delayed run.
        mBinding.tvJoin.setOnClickListener(v -> Tasks.handler().postDelayed(() -> {
            if (mCloseAction != null) {
                try {
                    mCloseAction.run();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 1000));
    }

    public void setGoldCoin(String goldCoin) {
        mGoldCoin = goldCoin;
        // mBinding is null before the view is built; in that case the stored value is applied
        // later when initView runs.
        if (mBinding != null) {
            mBinding.tvHint.setText(getOwnerActivity().getString(R.string.str_activity_hint, mGoldCoin));
        }
    }

    @Override
    protected DialogActivityBinding getViewBinding(LayoutInflater layoutInflater) {
        return DialogActivityBinding.inflate(layoutInflater, null, false);
    }
}
