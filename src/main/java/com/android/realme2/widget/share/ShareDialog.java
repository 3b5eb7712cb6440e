package com.android.realme2.widget.share;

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

    public interface OnShareListener {
        void onShareW();

        void onShareWMoment();

        void onShareS();

        void onShareFacebook();

        void onShareTelegram();

        void onShareTwitter();

        void onShareWhatsApp();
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
    }
}
