/*
 * Binds the window_sort_board_hint layout, a ConstraintLayout root containing an ImageView and a
 * plain View, into one immutable holder. Both inflate overloads end in bind. bind resolves
 * iv_close and then view_background, returns the holder only when both exist, and otherwise throws
 * with the missing ID's resource name.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;

public final class WindowSortBoardHintBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final View viewBackground;

    private WindowSortBoardHintBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivClose, @NonNull View viewBackground) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.viewBackground = viewBackground;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WindowSortBoardHintBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without container layout parameters and left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WindowSortBoardHintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach set to false, the inflater returns the layout root itself, which is what
        // bind must receive.
        View root = inflater.inflate(R.layout.window_sort_board_hint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WindowSortBoardHintBinding bind(@NonNull View rootView) {
        // Each lookup overwrites id first, so a break leaves the missing view's ID here. For
        // example, with ivClose present and viewBackground absent, view_background is named.
        int id;
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.view_background;
            View viewBackground = ViewBindings.findChildViewById(rootView, id);
            if (viewBackground == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; other root types fail this cast even after both
            // children were found.
            return new WindowSortBoardHintBinding((ConstraintLayout) rootView, ivClose,
                    viewBackground);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
