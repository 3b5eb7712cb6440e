package com.lanmenix.base.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanmenix.base.R;

/**
 * Pop-up dialog with a message, a confirm button and a close button
 */
public class SingleDialog extends BaseDialog2 {
    private TextView messageText;
    private TextView confirmText;
    private ImageView closeButton;

    /**
     * initView assigns the fields, so it must run before any setter.
     */
    public SingleDialog(@NonNull Context context) {
        super(context);
        View contentView = initView();
        setContentView(contentView);

    }

    /**
     * Set the message and button text
     *
     * @param spannedMessage Text information
     * @param confirmMessage Button
     */
    public void setMessageAndConfirm(SpannableString spannedMessage, String confirmMessage) {
        // A null or empty argument keeps the layout's existing text.
        if (!TextUtils.isEmpty(spannedMessage)) {
            messageText.setText(spannedMessage);
        }
        if (!TextUtils.isEmpty(confirmMessage)) {
            confirmText.setText(confirmMessage);
        }
    }

    /**
     * Set the message and button text
     *
     * @param message        Text information
     * @param confirmMessage Button
     */
    public void setMessageAndConfirmText(String message, String confirmMessage) {
        if (!TextUtils.isEmpty(message)) {
            messageText.setText(message);
        }
        if (!TextUtils.isEmpty(confirmMessage)) {
            confirmText.setText(confirmMessage);
        }
    }

    /**
     * Set whether the close button is displayed or not
     *
     * @param visible Whether it needs to be displayed
     */
    public void setCloseVisible(boolean visible) {
        closeButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Set the text alignment of the message
     *
     * @param alignment text alignment
     */
    public void setMessageAlignment(int alignment) {
        // Takes a View.TEXT_ALIGNMENT_* value, not a Gravity constant.
        messageText.setTextAlignment(alignment);
    }

    /**
     * Set the click listener of the confirm and close buttons
     *
     * @param listener The button click event
     */
    public void setButtonClickListener(View.OnClickListener listener) {
        // The same listener serves both buttons; tell them apart by v.getId() (tv_confirm or
        // iv_close). Neither button dismisses the dialog here.
        if (confirmText != null) {
            confirmText.setOnClickListener(listener);
        }
        if (closeButton != null) {
            closeButton.setOnClickListener(listener);
        }
    }

    @Override
    public View initView() {
        // Inflating with a null parent means the root's layout_ attributes are not applied.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.rmbase_dialog_rm_single, null, false);
        messageText = view.findViewById(R.id.tv_message);
        confirmText = view.findViewById(R.id.tv_confirm);
        closeButton = view.findViewById(R.id.iv_close);
        return view;
    }

}
