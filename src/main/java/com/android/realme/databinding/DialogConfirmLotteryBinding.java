/*
 * Binds the dialog_confirm_lottery layout, exposing its content container, accept, cancel and hint
 * texts, and a divider. Both inflate overloads build the tree and pass it to bind. bind finds the
 * children by id, throwing a NullPointerException naming the first missing one. The root is a
 * ConstraintLayout, held privately for getRoot and publicly as flRoot, as one object.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;

/**
 * DialogConfirmLotteryBinding 抽奖确认Dialog
 *
 */

public final class DialogConfirmLotteryBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout, so getRoot returns that class instead of a plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clContent;

    /**
     * The same object as rootView, exposed as a public field.
     */
    @NonNull
    public final ConstraintLayout flRoot;

    @NonNull
    public final TextView tvAccept;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvHint;

    /**
     * A plain View, so any view class under view_divider can be bound without a cast.
     */
    @NonNull
    public final View viewDivider;

    /**
     * Only bind creates instances, passing views it has already checked for null.
     */
    private DialogConfirmLotteryBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull ConstraintLayout clContent,
                                        @NonNull ConstraintLayout flRoot,
                                        @NonNull TextView tvAccept, @NonNull TextView tvCancel,
                                        @NonNull TextView tvHint, @NonNull View viewDivider) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.flRoot = flRoot;
        this.tvAccept = tvAccept;
        this.tvCancel = tvCancel;
        this.tvHint = tvHint;
        this.viewDivider = viewDivider;
    }

    /**
     * Narrows the return type to ConstraintLayout, so callers can use layout methods without
     * casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and does not attach.
     */
    @NonNull
    public static DialogConfirmLotteryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Parent gives layout params during inflation, and addView attaches only when asked. With
     * attachToParent true, parent must not be null.
     */
    @NonNull
    public static DialogConfirmLotteryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_confirm_lottery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogConfirmLotteryBinding bind(@NonNull View rootView) {
        // Records which id is being resolved, so a break reports the right one.
        int id;
        missingId: {
            id = R.id.cl_content;
            ConstraintLayout clContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout after cl_content is found. A root of another
            // class fails here with a ClassCastException, before the text lookups.
            ConstraintLayout flRoot = (ConstraintLayout) rootView;

            id = R.id.tv_accept;
            TextView tvAccept = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAccept == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.view_divider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            // Reached only when all five children exist; the root cast repeats the one stored in
            // flRoot.
            return new DialogConfirmLotteryBinding((ConstraintLayout) rootView, clContent, flRoot,
                    tvAccept, tvCancel, tvHint, viewDivider);
        }
        // For example, if tv_cancel is missing, the id held is tv_cancel and its resource name
        // goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
