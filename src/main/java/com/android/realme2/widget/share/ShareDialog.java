/*
 * Builds its rows in code when it is constructed and shows them as a full-width sheet pinned to
 * the bottom of the window. A tapped row closes the dialog and then calls one OnShareListener
 * method. The two flags decide whether the optional rows come first; the fixed rows always follow
 * in the same order, ending with copy link. The layout is applied each time the dialog is shown.
 */
package com.android.realme2.widget.share;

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
    /**
     * Must not be null. The row actions call it without a check.
     */
    private final OnShareListener mListener;

    public ShareDialog(@NonNull Context context, boolean isShowW, boolean isShowS, OnShareListener listener) {
        super(context, R.style.ShareDialogStyle);
        mListener = listener;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        if (isShowW) {
            // Each lambda reads mListener only when its row is tapped.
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
        // Converts 16dp to pixels. For example, at density 2.0 this gives 32 px of padding on
        // every side.
        int padding = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setOnClickListener(v -> {
            // The dialog is dismissed before the callback runs, so it is already closing even if
            // the callback opens something else or throws.
            dismiss();
            action.run();
        });
        root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void show() {
        super.show();
        // Gravity and size are set after super.show(), on every show, so the sheet spans the full
        // width at the bottom.
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public interface OnShareListener {
        void onShareW();

        void onShareWMoment();

        void onShareS();

        void onShareFacebook();

        void onShareTelegram();

        void onShareTwitter();

        void onShareWhatsApp();

        void onCopyLink();
    }
}
