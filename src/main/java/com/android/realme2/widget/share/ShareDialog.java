package com.android.realme2.widget.share;

<<<<<<< HEAD
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.lanmenix.community.R;

/**
 * Bottom sheet of share targets; each row hands the choice to the listener and closes. The W rows
 * show only when isShowW is set, the S row only when isShowS is set.
 */
public class ShareDialog extends AppCompatDialog {
    private final OnShareListener mListener;

    public ShareDialog(@NonNull Context context, boolean isShowW, boolean isShowS, OnShareListener listener) {
        super(context, R.style.ShareDialogStyle);
        mListener = listener;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        if (isShowW) {
            addRow(root, "W", () -> mListener.onShareW());
            addRow(root, "W Moment", () -> mListener.onShareWMoment());
        }
        if (isShowS) {
            addRow(root, "S", () -> mListener.onShareS());
        }
        addRow(root, "Facebook", () -> mListener.onShareFacebook());
        addRow(root, "Twitter", () -> mListener.onShareTwitter());
        addRow(root, "Telegram", () -> mListener.onShareTelegram());
        addRow(root, context.getString(R.string.str_share_to_whatsapp), () -> mListener.onShareWhatsApp());
        addRow(root, context.getString(R.string.str_copy_link), () -> mListener.onCopyLink());
        setContentView(root);
        setCanceledOnTouchOutside(true);
    }

    private void addRow(LinearLayout root, String name, Runnable action) {
        TextView row = new TextView(getContext());
        row.setText(name);
        row.setTextColor(0xFF333333);
        row.setTextSize(16);
        int padding = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setOnClickListener(v -> {
            dismiss();
            action.run();
        });
        root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void show() {
        super.show();
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
=======
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.realme.R;

/**
 * The share sheet at the bottom of a detail screen: one row per channel, then Cancel. China
 * builds offer WeChat, Moments and Weibo; the others WhatsApp, Facebook, Twitter and Telegram,
 * without Facebook and Twitter in Russia. A tap closes the sheet and tells the listener.
 */
public class ShareDialog extends Dialog {
>>>>>>> settings

    public interface OnShareListener {
        void onShareW();

        void onShareWMoment();

        void onShareS();

        void onShareFacebook();

        void onShareTelegram();

        void onShareTwitter();

        void onShareWhatsApp();
<<<<<<< HEAD

        void onCopyLink();
=======
    }

    private final boolean mIsChina;
    private final boolean mIsRussia;
    private final OnShareListener mListener;

    public ShareDialog(Context context, boolean isChina, boolean isRussia, OnShareListener listener) {
        super(context, R.style.ShareDialogStyle);
        mIsChina = isChina;
        mIsRussia = isRussia;
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(0xFFFFFFFF);
        if (mIsChina) {
            addItem(content, R.string.share_share_wechat_session, mListener::onShareW);
            addItem(content, R.string.share_share_wechat_timeline, mListener::onShareWMoment);
            addItem(content, R.string.share_share_sina_weibo, mListener::onShareS);
        } else {
            addItem(content, R.string.share_share_whats_app, mListener::onShareWhatsApp);
            if (!mIsRussia) {
                addItem(content, R.string.share_share_facebook, mListener::onShareFacebook);
                addItem(content, R.string.share_share_twitter, mListener::onShareTwitter);
            }
            addItem(content, R.string.share_share_telegram, mListener::onShareTelegram);
        }
        addItem(content, R.string.str_cancel, () -> {
        });
        setContentView(content);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void addItem(LinearLayout content, int textRes, Runnable action) {
        TextView item = new TextView(getContext());
        item.setText(textRes);
        item.setTextColor(0xFF333333);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        item.setGravity(Gravity.CENTER);
        int padding = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        item.setPadding(padding, padding, padding, padding);
        item.setOnClickListener(v -> {
            dismiss();
            action.run();
        });
        content.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
>>>>>>> settings
    }
}
