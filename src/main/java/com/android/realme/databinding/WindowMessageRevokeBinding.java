/*
 * Binds the window_message_revoke layout: a LinearLayout root with two TextViews, with the root
 * exposed both from getRoot and as llRoot. The inflate overloads build the root detached and
 * delegate to bind. bind finds tv_copy and tv_revoke in that order and throws with the resource
 * name of the first it cannot find.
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

public final class WindowMessageRevokeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the same instance as rootView and is not looked up.
     */
    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final TextView tvCopy;

    @NonNull
    public final TextView tvRevoke;

    private WindowMessageRevokeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
            @NonNull TextView tvCopy, @NonNull TextView tvRevoke) {
        this.rootView = rootView;
        this.llRoot = llRoot;
        this.tvCopy = tvCopy;
        this.tvRevoke = tvRevoke;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WindowMessageRevokeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WindowMessageRevokeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation ensures that bind gets the layout root. An explicit addView handles
        // attachment when it is asked for.
        View root = inflater.inflate(R.layout.window_message_revoke, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WindowMessageRevokeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast up front, so a root that is not a LinearLayout fails here before
            // any child is checked.
            LinearLayout llRoot = (LinearLayout) rootView;

            id = R.id.tv_copy;
            TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvCopy == null) {
                break missingId;
            }

            id = R.id.tv_revoke;
            TextView tvRevoke = ViewBindings.findChildViewById(rootView, id);
            if (tvRevoke == null) {
                break missingId;
            }

            return new WindowMessageRevokeBinding((LinearLayout) rootView, llRoot, tvCopy,
                    tvRevoke);
        }
        // Turns the failed lookup's ID into its resource name for the message; for example,
        // tv_revoke is named when only tv_copy exists.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
