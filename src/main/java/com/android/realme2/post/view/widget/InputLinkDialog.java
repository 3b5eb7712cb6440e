/*
 * Shows a centred, cancelable dialog that collects a link URL and an optional display name, and
 * passes both to an InputLinkListener. Confirming with a blank URL does nothing, and a blank name
 * falls back to the URL. Cancel and a successful confirm both clear the fields, so the next time
 * the dialog is shown it starts empty.
 */
package com.android.realme2.post.view.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.android.realme.R;
import com.android.realme.databinding.InputLinkDialogBinding;
import com.android.realme2.app.base.BaseDialog;

public class InputLinkDialog extends BaseDialog<InputLinkDialogBinding> {
    /**
     * Receives the trimmed URL and name when the user confirms; it is called without a null check.
     */
    private final InputLinkListener mListener;

    public InputLinkDialog(@NonNull Context context, InputLinkListener listener) {
        super(context, R.style.CustomDialogStyle);
        this.mListener = listener;
    }

    @Override
    protected void init() {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void initView() {
        EditText etHref = mBinding.etHref;
        EditText etName = mBinding.etName;

        mBinding.tvCancel.setOnClickListener(v -> {
            etHref.getText().clear();
            etName.getText().clear();
            dismiss();
        });
        mBinding.tvSure.setOnClickListener(v -> {
            // A URL that is empty or only whitespace leaves the dialog open and calls nothing.
            if (etHref.getText().toString().trim().isEmpty()) {
                return;
            }
            // Both values are trimmed. For example, a URL of "abc " with an empty name gives
            // onInputLinkClick("abc", "abc").
            mListener.onInputLinkClick(etHref.getText().toString().trim(), etName.getText().toString().trim().isEmpty() ? etHref.getText().toString().trim() : etName.getText().toString().trim());
            etHref.getText().clear();
            etName.getText().clear();
            dismiss();

        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Centres the window and sizes it to its content before the base onCreate runs.
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        super.onCreate(savedInstanceState);
    }

    public interface InputLinkListener {

        void onInputLinkClick(String url, String name);
    }


    @Override
    protected InputLinkDialogBinding getViewBinding(LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return InputLinkDialogBinding.inflate(inflater, null, false);
    }
}
