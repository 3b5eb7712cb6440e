/*
 * Shows a cancelable action menu with copy, open-in-browser, delete and report entries, each
 * switched on by a flag set on the nested Builder. build() passes that Builder to the private
 * constructor, and initView reads its flags through static accessors to show entries and wire
 * their clicks. Copy and browser act on the string given to setContent, while delete and report go
 * to the MultifunctionListener held by the Builder. setDeleteVisible and setReportVisible write
 * back into that same Builder, so the dialog and any other holder of the Builder see the change.
 */
package com.android.realme2.common.widget;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.android.realme.utils.ClipBoardUtils;
import com.android.realme.utils.LinkUtils;
import com.android.realme2.app.base.BaseDealEdgeDialog;
import com.lanmenix.base.util.AppContextHolder;
import com.lanmenix.community.R;
import com.lanmenix.community.databinding.DialogCommonMultifunctionBinding;

public class MultifunctionDialog extends BaseDealEdgeDialog<DialogCommonMultifunctionBinding> {
    /**
     * Holds the caller's Builder by reference rather than a copy; the visibility setters below
     * change it in place.
     */
    private final Builder mBuilder;

    /**
     * The text used by the copy and open-browser entries. It is null until setContent is called
     * and is read when the entry is clicked, so it can be set after the dialog is shown.
     */
    private String mContent;

    @Override
    protected void init() {
        this.setCancelable(true);
        // The back key cancels the dialog but a touch outside the window does not; a tap on the
        // root view still cancels through the listener set in initView.
        this.setCanceledOnTouchOutside(false);
    }

    @Override
    protected void initView() {
        mBinding.getRoot().setOnClickListener(v -> cancel());
        TextView tvCopy = mBinding.tvCopy;
        View tvOpenBrower = mBinding.tvOpenBrowser;
        // With the copy-link flag set, the copy entry shows the copy-link string; otherwise the
        // label from the layout stays.
        if (Builder.isCopyLink(mBuilder)) {
            tvCopy.setText(R.string.str_copy_link);
        }
        // Entries are only made visible here and never hidden, so an entry whose flag is false
        // keeps the visibility the layout gives it.
        if (Builder.isEnableCopy(mBuilder)) {
            tvCopy.setVisibility(View.VISIBLE);
            tvCopy.setOnClickListener(v -> {
                ClipBoardUtils.copyToClipBoard(mContent);
                dismiss();
            });
        }
        if (Builder.isEnableOpenBrowser(mBuilder)) {
            tvOpenBrower.setVisibility(View.VISIBLE);
            tvOpenBrower.setOnClickListener(v -> {
                LinkUtils.loadUrlByDefaultBrowser(this.getOwnerActivity(), mContent);
                dismiss();
            });
        }
        if (Builder.isEnableDelete(mBuilder)) {
            mBinding.tvDelete.setVisibility(View.VISIBLE);
        }
        // The delete and report listeners are attached whether or not their entries are shown. The
        // listener is null-checked because the Builder does not require one; delete then
        // dismisses, while report leaves the dialog open.
        mBinding.tvDelete.setOnClickListener(v -> {
            if (Builder.getClickListener(mBuilder) != null) {
                Builder.getClickListener(mBuilder).onDeleteClick();
            }
            dismiss();
        });
        if (Builder.isEnableReport(mBuilder)) {
            mBinding.tvReport.setVisibility(View.VISIBLE);
        }
        mBinding.tvReport.setOnClickListener(v -> {
            if (Builder.getClickListener(mBuilder) != null) {
                Builder.getClickListener(mBuilder).onReportClick();
            }
        });
        mBinding.tvCancel.setOnClickListener(v -> dismiss());
    }

    public void setContent(String content) {
        mContent = content;
    }

    public void setDeleteVisible(boolean visible) {
        // If this runs before the view exists, the binding is inflated here with the application
        // context so the visibility can be applied at once. The flag also goes into the Builder so
        // that initView agrees with it.
        if (mBinding == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(AppContextHolder.getContext());
            mBinding = getViewBinding(layoutInflater);
        }
        mBuilder.setEnableDelete(visible);
        if (visible) {
            mBinding.tvDelete.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvDelete.setVisibility(View.GONE);
        }
    }

    public void setReportVisible(boolean visible) {
        if (mBinding == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(AppContextHolder.getContext());
            mBinding = getViewBinding(layoutInflater);
        }
        mBuilder.setEnableReport(visible);
        if (visible) {
            mBinding.tvReport.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvReport.setVisibility(View.GONE);
        }
    }

    @Override
    public void show() {
        // Returns early when the dialog is already showing, so repeated calls do not show it
        // twice.
        if (isShowing()) {
            return;
        }
        super.show();
    }

    private MultifunctionDialog(@NonNull Context context, Builder builder) {
        super(context, R.style.ShareDialogStyle);
        mBuilder = builder;
    }

    public static class Builder {
        private boolean isEnableCopy = false;
        private boolean isEnableOpenBrowser = false;
        private boolean isEnableDelete = false;
        private boolean isEnableReport = false;
        private boolean isCopyLink = false;
        private MultifunctionListener clickListener;


        /**
         * These package-private static readers let the dialog read the Builder's private flags and
         * listener without public getters.
         */
        static MultifunctionListener getClickListener(Builder builder) {
            return builder.clickListener;
        }

        static boolean isCopyLink(Builder builder) {
            return builder.isCopyLink;
        }

        static boolean isEnableCopy(Builder builder) {
            return builder.isEnableCopy;
        }

        static boolean isEnableDelete(Builder builder) {
            return builder.isEnableDelete;
        }

        static boolean isEnableOpenBrowser(Builder builder) {
            return builder.isEnableOpenBrowser;
        }

        static boolean isEnableReport(Builder builder) {
            return builder.isEnableReport;
        }

        public MultifunctionDialog build(Activity context) {
            return new MultifunctionDialog(context, this);
        }

        public Builder setClickListener(MultifunctionListener clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        public Builder setEnableCopy(boolean enableCopy) {
            isEnableCopy = enableCopy;
            return this;
        }

        public Builder setEnableDelete(boolean enableDelete) {
            isEnableDelete = enableDelete;
            return this;
        }

        public Builder setEnableOpenBrowser(boolean enableOpenBrowser) {
            isEnableOpenBrowser = enableOpenBrowser;
            return this;
        }

        public Builder setEnableReport(boolean enableReport) {
            isEnableReport = enableReport;
            return this;
        }

        public Builder setIsCopyLink(boolean isCopyLink) {
            this.isCopyLink = isCopyLink;
            return this;
        }
    }

    public interface MultifunctionListener {

        void onDeleteClick();

        void onReportClick();
    }

    @Override
    protected DialogCommonMultifunctionBinding getViewBinding(LayoutInflater inflater) {
        return DialogCommonMultifunctionBinding.inflate(inflater, null, false);
    }

}
