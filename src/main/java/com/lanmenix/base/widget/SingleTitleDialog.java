package com.lanmenix.base.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanmenix.base.R;

/**
 * Pop-up dialog with a title, a message and a confirm button
 */
public class SingleTitleDialog extends BaseDialog2 {
    private TextView titleText;
    private TextView messageText;
    private TextView confirmText;

    public SingleTitleDialog(@NonNull Context context) {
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
    public void setTitleAndConfirm(SpannableString spannedMessage, String confirmMessage) {
        // Sets only the message and the button. The title keeps its current text.
        if (!TextUtils.isEmpty(spannedMessage)) {
            messageText.setText(spannedMessage);
        }
        if (!TextUtils.isEmpty(confirmMessage)) {
            confirmText.setText(confirmMessage);
        }
    }

    /**
     * Set the title, message and button text
     *
     * @param title          Title
     * @param message        Text information
     * @param confirmMessage Button
     */
    public void setTexts(String title, String message, String confirmMessage) {
        if (!TextUtils.isEmpty(title)) {
            titleText.setText(title);
        }
        if (!TextUtils.isEmpty(message)) {
            // The message is made visible only when text is supplied. These setters never hide it
            // again.
            messageText.setVisibility(View.VISIBLE);
            messageText.setText(message);
        }
        if (!TextUtils.isEmpty(confirmMessage)) {
            confirmText.setText(confirmMessage);
        }
    }

    public void setMessageAlignment(int alignment) {
        // Takes a View.TEXT_ALIGNMENT_* value, not a Gravity constant.
        messageText.setTextAlignment(alignment);
    }

    /**
     * Set button to click on event
     *
     * @param listener The button click event
     */
    public void setConfirmClickListener(View.OnClickListener listener) {
        // Only the confirm button gets a listener, and it does not dismiss the dialog by itself.
        if (confirmText != null) {
            confirmText.setOnClickListener(listener);
        }
    }

    @Override
    public View initView() {

        View view = LayoutInflater.from(getContext()).inflate(R.layout.rmbase_dialog_rm_single_title, null, false);
        titleText = view.findViewById(R.id.tv_title);
        // Fake bold emboldens the glyphs synthetically through the paint, without needing a bold
        // typeface.
        titleText.getPaint().setFakeBoldText(true);
        messageText = view.findViewById(R.id.tv_message);
        confirmText = view.findViewById(R.id.tv_confirm);
        confirmText.getPaint().setFakeBoldText(true);
        return view;
    }
}
