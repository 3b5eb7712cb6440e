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
import com.lanmenix.base.image.ImageLoader2;

/**
 * Pop-up dialog with a picture and a message
 */
public class ImageDialog extends BaseDialog2 {
    private ImageView imageView;
    private TextView messageText;
    private ImageView closeButton;

    /**
     * initView assigns the fields, so it must run before any setter. Being cancelable lets back or
     * outside taps dismiss the dialog.
     */
    public ImageDialog(@NonNull Context context) {
        super(context);
        View contentView = initView();
        setContentView(contentView);
        setCancelable(true);
    }

    /**
     * Set the text and a local picture
     *
     * @param spannedMessage Text information
     * @param iconResId      Local picture: id
     */
    public void setSpannedMessageAndIcon(SpannableString spannedMessage, int iconResId) {
        // A null or empty message keeps the layout's text. The icon id is always applied, unlike
        // the message.
        if (!TextUtils.isEmpty(spannedMessage)) {
            messageText.setText(spannedMessage);
        }
        imageView.setImageResource(iconResId);
    }

    /**
     * Set the text and a web image address
     *
     * @param spannedMessage Text information
     * @param imageUrl       Image link
     */
    public void setSpannedMessageAndImageUrl(SpannableString spannedMessage, String imageUrl) {
        if (!TextUtils.isEmpty(spannedMessage)) {
            messageText.setText(spannedMessage);
        }
        if (!TextUtils.isEmpty(imageUrl)) {
            // An empty URL leaves the current image. The load is tied to the owner activity.
            ImageLoader2.getInstance().loadImage(getOwnerActivity(), imageUrl, imageView);
        }
    }

    /**
     * Set the text and a local picture
     *
     * @param message   Text information
     * @param iconResId Local picture: id
     */
    public void setMessageAndIcon(String message, int iconResId) {
        // Plain-text variant of setSpannedMessageAndIcon, with the same empty-message and icon
        // rules.
        if (!TextUtils.isEmpty(message)) {
            messageText.setText(message);
        }
        imageView.setImageResource(iconResId);
    }

    /**
     * Set the text and a web image address
     *
     * @param message  Text information
     * @param iconUrl Image url
     */
    public void setMessageAndImageUrl(String message, String iconUrl) {
        if (!TextUtils.isEmpty(message)) {
            messageText.setText(message);
        }
        if (!TextUtils.isEmpty(iconUrl)) {
            ImageLoader2.getInstance().loadImage(getOwnerActivity(), iconUrl, imageView);
        }
    }

    /**
     * Set whether the close button is displayed or not
     *
     * @param visible Whether it needs to be displayed
     */
    public void setCloseVisible(boolean visible) {
        // Unlike setCloseClickListener, this does not null-check, so it relies on iv_close
        // existing in the layout.
        closeButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setCloseClickListener(View.OnClickListener listener) {
        if (closeButton != null) {
            closeButton.setOnClickListener(listener);
        }
    }

    @Override
    public View initView() {
        // Inflating with a null parent means the root's layout_ attributes in the XML are not
        // applied.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.rmbase_dialog_rm_image, null, false);
        imageView = view.findViewById(R.id.iv_content);
        messageText = view.findViewById(R.id.tv_message);
        closeButton = view.findViewById(R.id.iv_close);
        View contentView = view.findViewById(R.id.fl_content);
        // A tap on fl_content calls cancel(), so any cancel listener fires before the dialog is
        // dismissed.
        contentView.setOnClickListener(view1 -> cancel());
        return view;
    }

}
