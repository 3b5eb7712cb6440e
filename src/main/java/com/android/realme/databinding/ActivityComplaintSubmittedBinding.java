/*
 * Inflates or wraps the complaint-submitted layout and holds its LinearLayout root and the back
 * bar found by id. Both inflate overloads end in bind, which does the lookup.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.android.realme2.common.widget.CommonBackBar;

/**
 * Binding for activity_complaint_submitted.
 */
public final class ActivityComplaintSubmittedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CommonBackBar viewBar;

    private ActivityComplaintSubmittedBinding(@NonNull LinearLayout rootView, @NonNull CommonBackBar viewBar) {
        this.rootView = rootView;
        this.viewBar = viewBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityComplaintSubmittedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityComplaintSubmittedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false gives the root the parent's layout params without adding it.
        // addView then attaches it only on request, so parent must be non-null when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.activity_complaint_submitted, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityComplaintSubmittedBinding bind(@NonNull View rootView) {
        // The back bar is the only required child. If it is absent, bind throws with the resource
        // name of view_bar.
        CommonBackBar viewBar = ViewBindings.findChildViewById(rootView, R.id.view_bar);
        if (viewBar == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.view_bar)));
        }
        // The cast throws ClassCastException if the root view is not a LinearLayout.
        return new ActivityComplaintSubmittedBinding((LinearLayout) rootView, viewBar);
    }
}
