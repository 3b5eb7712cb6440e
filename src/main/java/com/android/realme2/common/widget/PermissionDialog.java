/*
 * Shows a dialog with a permission message and permit and reject buttons, built through Builder.
 * The builder's content is read once when the dialog is constructed. Its listener is read on each
 * click, because the dialog keeps the builder itself.
 */
package com.android.realme2.common.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.android.realme.R;
import com.android.realme2.app.base.BaseDialog;

/**
 * 权限申请
 */
public class PermissionDialog extends BaseDialog {

    private Builder mBuilder;

    private PermissionDialog(Context context, Builder builder) {
        super(context, io.galvafen.s.R.style.LoadingDialogStyle);
        this.mBuilder = builder;
        // Called from the constructor, so the layout exists as soon as build returns.
        initView();
    }

    @Override
    public void init() {
    }

    protected void initView() {
        View contentView = getLayoutInflater().inflate(R.layout.dialog_permission, null, false);
        TextView contentTv = contentView.findViewById(R.id.tv_content);
        contentTv.setText(mBuilder.content);
        // Permit notifies the listener and then dismisses; reject notifies it and then cancels the
        // dialog.
        contentView.findViewById(R.id.btn_permit).setOnClickListener(v -> {
            if (mBuilder.listener != null) {
                mBuilder.listener.onPermit();
            }
            dismiss();
        });
        contentView.findViewById(R.id.btn_reject).setOnClickListener(v -> {
            if (mBuilder.listener != null) {
                mBuilder.listener.onReject();
            }
            cancel();
        });

        setContentView(contentView);
        // Back presses and outside touches are disabled, so only the two buttons close the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public interface PermissionListener {
        void onPermit();

        void onReject();
    }

    public static class Builder {
        private String content;
        private PermissionListener listener;

        /**
         * Each call creates a new dialog sharing this builder, so a later setListener changes the
         * listener of dialogs already built.
         */
        public PermissionDialog build(Context context) {
            return new PermissionDialog(context, this);
        }

        /**
         * 设置内容
         */
        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        /**
         * 设置权限回调
         */
        public Builder setListener(PermissionListener listener) {
            this.listener = listener;
            return this;
        }
    }
}
