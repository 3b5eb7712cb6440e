/*
 * Binds the dialog_confirm_tip layout, exposing its content container and its accept, hint and
 * title texts. Both inflate overloads build the tree and pass it to bind. bind finds the children
 * by id, throwing a NullPointerException naming the first missing one. The root FrameLayout is
 * kept privately for getRoot and publicly as flRoot, and both refer to the same object.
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

/**
 * DialogConfirmTipBinding 信息提示Dialog
 *
 */

public final class DialogConfirmTipBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same instance as flRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout clContent;

    /**
     * Set from the root view itself, not from an id lookup.
     */
    @NonNull
    public final FrameLayout flRoot;

    @NonNull
    public final TextView tvAccept;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private; bind calls it only after every lookup has returned a view.
     */
    private DialogConfirmTipBinding(@NonNull FrameLayout rootView,
                                    @NonNull ConstraintLayout clContent,
                                    @NonNull FrameLayout flRoot, @NonNull TextView tvAccept,
                                    @NonNull TextView tvHint, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.flRoot = flRoot;
        this.tvAccept = tvAccept;
        this.tvHint = tvHint;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument inflate with a null parent and no attaching.
     */
    @NonNull
    public static DialogConfirmTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation itself never attaches; addView does so only when attachToParent is true. That case
     * needs a non-null parent, or addView throws a NullPointerException.
     */
    @NonNull
    public static DialogConfirmTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_confirm_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogConfirmTipBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so it holds the failing id when the block is left early.
        int id;
        missingId: {
            id = R.id.cl_content;
            ConstraintLayout clContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            // The root is cast after cl_content is found. A root that is not a FrameLayout throws
            // a ClassCastException here, before the text lookups run.
            FrameLayout flRoot = (FrameLayout) rootView;

            id = R.id.tv_accept;
            TextView tvAccept = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAccept == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogConfirmTipBinding((FrameLayout) rootView, clContent, flRoot, tvAccept,
                    tvHint, tvTitle);
        }
        // Resolves the missing id to its resource name, such as one ending in id/tv_hint, for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
