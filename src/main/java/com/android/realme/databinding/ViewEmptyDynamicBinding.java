/*
 * Binds the view_empty_dynamic layout, a LinearLayout root with an ImageView and two TextViews,
 * one of them tvBtn. inflate builds the tree and optionally attaches it, then bind resolves all
 * three children by id and stores them in final fields.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;

public final class ViewEmptyDynamicBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final TextView tvBtn;

    @NonNull
    public final TextView tvEmpty;

    private ViewEmptyDynamicBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmpty,
            @NonNull TextView tvBtn, @NonNull TextView tvEmpty) {
        this.rootView = rootView;
        this.ivEmpty = ivEmpty;
        this.tvBtn = tvBtn;
        this.tvEmpty = tvEmpty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewEmptyDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is returned unattached and without parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewEmptyDynamicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind sees the layout's root; when attachToParent is true it is
        // added to parent, which must then be non-null.
        View root = inflater.inflate(R.layout.view_empty_dynamic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewEmptyDynamicBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing child view, with id naming it.
        int id;
        missingId: {
            // Checked as iv_empty, tv_btn, tv_empty and stopped at the first miss. For example, if
            // only tv_btn is absent, id holds R.id.tv_btn at the break and tv_empty is never
            // looked up.
            id = R.id.iv_empty;
            ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = R.id.tv_btn;
            TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvBtn == null) {
                break missingId;
            }

            id = R.id.tv_empty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            // The root is cast only after all three lookups succeed, so a wrong root type that
            // also lacks a child reports the missing view instead.
            return new ViewEmptyDynamicBinding((LinearLayout) rootView, ivEmpty, tvBtn, tvEmpty);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
