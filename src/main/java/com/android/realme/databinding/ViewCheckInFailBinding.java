/*
 * Binds the view_check_in_fail layout, a LinearLayout root with one required TextView, tvToast;
 * inflate creates the layout and passes its root to bind, which does the single lookup.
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

public final class ViewCheckInFailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvToast;

    private ViewCheckInFailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvToast) {
        this.rootView = rootView;
        this.tvToast = tvToast;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCheckInFailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCheckInFailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached, then adds the root by hand when asked, so parent must be non-null
        // if attachToParent is true.
        View root = inflater.inflate(R.layout.view_check_in_fail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCheckInFailBinding bind(@NonNull View rootView) {
        // Leaves the block when the child view is missing, with id naming it.
        int id;
        missingId: {
            id = R.id.tv_toast;
            // If tv_toast is absent, id still holds R.id.tv_toast at the break, so the thrown
            // message names that view.
            TextView tvToast = ViewBindings.findChildViewById(rootView, id);
            if (tvToast == null) {
                break missingId;
            }

            // The root is cast only after the lookup succeeds, so a root that is not a
            // LinearLayout and also lacks tv_toast gets the missing-view error, not a
            // ClassCastException.
            return new ViewCheckInFailBinding((LinearLayout) rootView, tvToast);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
