/*
 * Maps the five TextViews of the dialog_common_multifunction layout, under a FrameLayout root, to
 * final fields. Either inflate overload builds the tree and calls bind. bind looks up tv_browser,
 * tv_cancel, tv_copy, tv_delete and tv_report in that order. A binding exists only when all five
 * are found; otherwise the first missing ID is named in a NullPointerException.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;

/**
 * Every field is final and non-null once constructed, because the private constructor is only
 * called after all five lookups succeed.
 */
public final class DialogCommonMultifunctionBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvBrowser;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvCopy;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvReport;

    private DialogCommonMultifunctionBinding(@NonNull FrameLayout rootView,
            @NonNull TextView tvBrowser, @NonNull TextView tvCancel, @NonNull TextView tvCopy,
            @NonNull TextView tvDelete, @NonNull TextView tvReport) {
        this.rootView = rootView;
        this.tvBrowser = tvBrowser;
        this.tvCancel = tvCancel;
        this.tvCopy = tvCopy;
        this.tvDelete = tvDelete;
        this.tvReport = tvReport;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCommonMultifunctionBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to calling the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommonMultifunctionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent only supplies layout params and the addView
        // below does any attaching.
        View root = inflater.inflate(R.layout.dialog_common_multifunction, parent, false);
        // With attachToParent true, a null parent makes addView fail.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommonMultifunctionBinding bind(@NonNull View rootView) {
        // Left holding the failed lookup's ID when a break leaves the block.
        int id;
        missingId: {
            // Order matters only for errors: if tv_browser and tv_report are both absent, only
            // tv_browser is reported.
            id = R.id.tv_browser;
            TextView tvBrowser = ViewBindings.findChildViewById(rootView, id);
            if (tvBrowser == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_copy;
            TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvCopy == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            // The final check; getting past it means all five views exist.
            id = R.id.tv_report;
            TextView tvReport = ViewBindings.findChildViewById(rootView, id);
            if (tvReport == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a FrameLayout.
            return new DialogCommonMultifunctionBinding((FrameLayout) rootView, tvBrowser,
                    tvCancel, tvCopy, tvDelete, tvReport);
        }
        // Runs only after a break; for example, a missing tv_copy leaves id at R.id.tv_copy, whose
        // resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
