/*
 * Maps the views of the dialog_confirm layout to final fields, with a FrameLayout as root. inflate
 * builds the tree and passes it to bind. bind looks up five IDs in order and also stores the root
 * itself as flRoot, without searching for it. findChildViewById checks only the root's children
 * and their descendants, so an ID on the root would never be found. Any missing ID ends bind with
 * a NullPointerException that names it.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;

public final class DialogConfirmBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout clContent;

    /**
     * Always the same object as rootView, so getRoot() and flRoot can be used interchangeably.
     */
    @NonNull
    public final FrameLayout flRoot;

    @NonNull
    public final TextView tvAccept;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewDivider;

    /**
     * Private; bind is the only caller, and it passes the root twice, as rootView and as flRoot.
     */
    private DialogConfirmBinding(@NonNull FrameLayout rootView,
            @NonNull ConstraintLayout clContent, @NonNull FrameLayout flRoot,
            @NonNull TextView tvAccept, @NonNull TextView tvCancel, @NonNull TextView tvHint,
            @NonNull TextView tvTitle, @NonNull View viewDivider) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.flRoot = flRoot;
        this.tvAccept = tvAccept;
        this.tvCancel = tvCancel;
        this.tvHint = tvHint;
        this.tvTitle = tvTitle;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the same FrameLayout instance that flRoot holds.
        return rootView;
    }

    @NonNull
    public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root keeps default layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the addView below is the only place the root joins
        // parent; with attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogConfirmBinding bind(@NonNull View rootView) {
        // Holds the current lookup's ID, so after a break it names the view that was missing.
        int id;
        missingId: {
            // cl_content is checked first, so if it is absent the message names it before any
            // other ID is tried.
            id = R.id.cl_content;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            // The root view itself is the fl_root layout.
            FrameLayout flRoot = (FrameLayout) rootView;

            // By this point the root has been cast to FrameLayout, so a layout with another root
            // type fails with ClassCastException before tv_accept or any later ID is checked.
            id = R.id.tv_accept;
            TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
            if (tvAccept == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_divider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the first two arguments are the same
            // FrameLayout.
            return new DialogConfirmBinding((FrameLayout) rootView, clContent, flRoot, tvAccept,
                    tvCancel, tvHint, tvTitle, viewDivider);
        }
        // Runs only after a break; for example, a missing tv_hint leaves id at R.id.tv_hint, whose
        // resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
