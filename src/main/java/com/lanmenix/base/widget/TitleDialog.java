package com.lanmenix.base.widget;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanmenix.base.R;

/**
 * Pop-up dialog with a title, a message and two buttons
 */
public class TitleDialog extends BaseDialog2 {

    private TextView titleText;
    private TextView messageText;
    private TextView cancelText;
    private TextView confirmText;

    public TitleDialog(@NonNull Context context) {
        super(context);
        View contentView = initView();
        setContentView(contentView);

    }

    /**
     * get Text Message view
     *
     * @return Text Message view
     */
    public TextView getMessageView() {
        // Exposes the message view so callers can style it beyond what the setters offer.
        return messageText;
    }

    /**
     * Set the message (with clickable links)
     *
     * @param text Text information
     */
    public void setMessage(CharSequence text) {
        // LinkMovementMethod makes ClickableSpans in the text respond to taps. Null or empty text
        // leaves the text and visibility unchanged.
        if (!TextUtils.isEmpty(text)) {
            messageText.setVisibility(View.VISIBLE);
            messageText.setText(text);
            messageText.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Set the content title, message, text of the two buttons (with clickable links in the message)
     *
     * @param title         title
     * @param message       Text information
     * @param cancelMessage Text of button 1
     * @param confirmMessage Text of button 2
     */
    public void setContent(String title, CharSequence message, String cancelMessage, String confirmMessage) {
        if (!TextUtils.isEmpty(title)) {
            // title
            titleText.setText(title);
        }
        // A CharSequence keeps its spans, and the movement method makes their links tappable.
        if (!TextUtils.isEmpty(message)) {
            // message
            messageText.setVisibility(View.VISIBLE);
            messageText.setText(message);
            messageText.setMovementMethod(LinkMovementMethod.getInstance());
        }
        if (!TextUtils.isEmpty(cancelMessage)) {
            // cancel button
            cancelText.setText(cancelMessage);
        }
        if (!TextUtils.isEmpty(confirmMessage)) {
            // ok button
            confirmText.setText(confirmMessage);
        }
    }

    /**
     * title + message + two button tips
     *
     * @param title Content title
     * @param message Content 
     * @param cancelMessage Text of button 1
     * @param confirmMessage Text of button 2
     */
    public void setContentText(String title, String message, String cancelMessage, String confirmMessage) {
        if (!TextUtils.isEmpty(title)) {
            // title
            titleText.setText(title);
        }
        // Unlike setContent, this sets no movement method, so links in the message are not
        // tappable.
        if (!TextUtils.isEmpty(message)) {
            // message
            messageText.setVisibility(View.VISIBLE);
            messageText.setText(message);
        }
        if (!TextUtils.isEmpty(cancelMessage)) {
            // button 1
            cancelText.setText(cancelMessage);
        }
        if (!TextUtils.isEmpty(confirmMessage)) {
            // button 2
            confirmText.setText(confirmMessage);
        }
    }

    /**
     * Set the text color of button 1
     *
     * @param color Color values
     */
    public void setCancelTextColor(int color) {
        // Button 1 is the cancel button.
        if (cancelText != null) {
            cancelText.setTextColor(color);
        }
    }


    /**
     * Sets the gravity of the message text
     *
     * @param alignment location
     */
    public void setMessageGravity(int alignment) {
        if (messageText != null) {
            // Takes Gravity constants, unlike the other dialogs' setMessageAlignment, which takes
            // text alignment values.
            messageText.setGravity(alignment);
        }
    }

    /**
     * Set button to click on event
     *
     * @param listener Button event
     */
    public void setCancelClickListener(View.OnClickListener listener) {
        // The listener is called on tap and does not dismiss the dialog by itself.
        if (cancelText != null) {
            cancelText.setOnClickListener(listener);
        }
    }

    /**
     * Set button to click on event
     *
     * @param listener Button event
     */
    public void setConfirmClickListener(View.OnClickListener listener) {
        // The listener is called on tap and does not dismiss the dialog by itself.
        if (confirmText != null) {
            confirmText.setOnClickListener(listener);
        }
    }

    @Override
    public View initView() {
        // Inflating with a null parent means the root's layout_ attributes are not applied.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.rmbase_dialog_rm_title, null, false);
        titleText = view.findViewById(R.id.tv_title);
        titleText.getPaint().setFakeBoldText(true);
        messageText = view.findViewById(R.id.tv_message);
        cancelText = view.findViewById(R.id.tv_cancel);
        // Both buttons and the title are drawn with fake bold.
        cancelText.getPaint().setFakeBoldText(true);
        confirmText = view.findViewById(R.id.tv_confirm);
        confirmText.getPaint().setFakeBoldText(true);
        return view;
    }
}
