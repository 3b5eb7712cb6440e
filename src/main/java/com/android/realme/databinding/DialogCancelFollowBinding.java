/*
 * Binds the four child views of the dialog_cancel_follow layout, whose root is a LinearLayout, to
 * final fields. Both inflate overloads end in bind. bind checks tv_cancel, tv_confirm, tv_hint and
 * view_edit in that order and throws a NullPointerException naming the first one it cannot find.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;

public final class DialogCancelFollowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvHint;

    /**
     * Plain View, so any view class carrying the view_edit ID is accepted.
     */
    @NonNull
    public final View viewEdit;

    /**
     * Private; bind is the only caller, and it passes only non-null views.
     */
    private DialogCancelFollowBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
            @NonNull TextView tvConfirm, @NonNull TextView tvHint, @NonNull View viewEdit) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvHint = tvHint;
        this.viewEdit = viewEdit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCancelFollowBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root keeps default layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCancelFollowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the addView below is the only place the root is added to
        // parent.
        View root = inflater.inflate(R.layout.dialog_cancel_follow, parent, false);
        // attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCancelFollowBinding bind(@NonNull View rootView) {
        // Tracks the current lookup's ID so that the message after the block names the one that
        // failed.
        int id;
        missingId: {
            // Because lookups run in this order, a layout missing both tv_cancel and tv_hint
            // reports only tv_cancel.
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.view_edit;
            View viewEdit = ViewBindings.findChildViewById(rootView, id);
            if (viewEdit == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded; the cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new DialogCancelFollowBinding((LinearLayout) rootView, tvCancel, tvConfirm,
                    tvHint, viewEdit);
        }
        // Only reached through a break; for example, a missing view_edit leaves id at
        // R.id.view_edit, and its resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
