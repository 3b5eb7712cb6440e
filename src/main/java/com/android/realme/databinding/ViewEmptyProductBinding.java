/*
 * Binds the view_empty_product layout, a LinearLayout root with a single required TextView,
 * tvEmpty; inflate creates the tree, optionally attaches it, and lets bind find and store that
 * child.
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

public final class ViewEmptyProductBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvEmpty;

    private ViewEmptyProductBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEmpty) {
        this.rootView = rootView;
        this.tvEmpty = tvEmpty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewEmptyProductBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is left unattached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewEmptyProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout's root; parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.view_empty_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewEmptyProductBinding bind(@NonNull View rootView) {
        // Leaves the block when the child view is missing, with id naming it.
        int id;
        missingId: {
            id = R.id.tv_empty;
            // Unlike the other empty-state bindings here, there is no ImageView to find; tv_empty
            // is the only id, so it is the one reported if missing.
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            // The root is cast only after tv_empty is found, so a wrong root type surfaces here as
            // ClassCastException.
            return new ViewEmptyProductBinding((LinearLayout) rootView, tvEmpty);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
