/*
 * Binds the dialog_bottom_confirm layout, giving typed access to its title, hint and two button
 * texts. Both inflate overloads build the tree and pass it to bind. bind takes the root as flRoot
 * and then finds four AppCompatTextView children by id. A missing child ends bind with a
 * NullPointerException that names its id. getRoot and flRoot return the same FrameLayout.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;

/**
 * DialogBottomConfirmBinding 底部Dialog
 *
 */

public final class DialogBottomConfirmBinding implements ViewBinding {
    /**
     * Backing object for getRoot; it is shared with flRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flRoot;

    /**
     * Each text field is typed as AppCompatTextView, so bind casts to that class. A plain TextView
     * under the same id would fail with a ClassCastException.
     */
    @NonNull
    public final AppCompatTextView tvBottomBtn;

    @NonNull
    public final AppCompatTextView tvHint;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvTopBtn;

    /**
     * Private, so bind is the only way to get an instance, and it passes only views it has found.
     */
    private DialogBottomConfirmBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot,
                                       @NonNull AppCompatTextView tvBottomBtn,
                                       @NonNull AppCompatTextView tvHint,
                                       @NonNull AppCompatTextView tvTitle,
                                       @NonNull AppCompatTextView tvTopBtn) {
        this.rootView = rootView;
        this.flRoot = flRoot;
        this.tvBottomBtn = tvBottomBtn;
        this.tvHint = tvHint;
        this.tvTitle = tvTitle;
        this.tvTopBtn = tvTopBtn;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent and no attaching.
     */
    @NonNull
    public static DialogBottomConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches by itself; addView runs only when attachToParent is true, and then
     * parent must not be null.
     */
    @NonNull
    public static DialogBottomConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_bottom_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBottomConfirmBinding bind(@NonNull View rootView) {
        // Tracks the id of the current lookup, so the thrown message names whichever one failed
        // first.
        int id;
        missingId: {
            // A root that is not a FrameLayout fails here with a ClassCastException, before any
            // child is looked up.
            FrameLayout flRoot = (FrameLayout) rootView;

            id = R.id.tv_bottom_btn;
            AppCompatTextView tvBottomBtn = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBottomBtn == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            AppCompatTextView tvHint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_top_btn;
            AppCompatTextView tvTopBtn = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTopBtn == null) {
                break missingId;
            }

            return new DialogBottomConfirmBinding((FrameLayout) rootView, flRoot, tvBottomBtn,
                    tvHint, tvTitle, tvTopBtn);
        }
        // getResourceName converts the failing id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Lookups stop at the first gap; for example, if both tv_hint and tv_top_btn were absent,
        // only tv_hint is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
