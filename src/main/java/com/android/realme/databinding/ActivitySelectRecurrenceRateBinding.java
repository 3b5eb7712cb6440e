/*
 * Binds the activity_select_recurrence_rate layout to typed fields: a rate RecyclerView, a done
 * TextView and a CommonBackBar, all under a LinearLayout root. Both inflate overloads end in bind,
 * which looks up each child by id in a fixed order and either builds the binding or throws, naming
 * the first id it could not find. Instances come only from these static factories, so every public
 * field is set once and is non-null.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.android.realme2.common.widget.CommonBackBar;

public final class ActivitySelectRecurrenceRateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvRate;

    @NonNull
    public final TextView tvDone;

    @NonNull
    public final CommonBackBar viewBar;

    /**
     * Private, so a binding can only come from bind, after every required child has been found.
     */
    private ActivitySelectRecurrenceRateBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvRate, @NonNull TextView tvDone, @NonNull CommonBackBar viewBar) {
        this.rootView = rootView;
        this.rvRate = rvRate;
        this.tvDone = tvDone;
        this.viewBar = viewBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectRecurrenceRateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectRecurrenceRateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params for
        // parent, but it still returns the layout's own root rather than parent, which is the view
        // that bind expects.
        View root = inflater.inflate(R.layout.activity_select_recurrence_rate, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must be non-null here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectRecurrenceRateBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this labeled block and skips the return, so control
        // reaches the throw below only while id still holds the missing view's id.
        missingId:
        {
            id = R.id.rv_rate;
            RecyclerView rvRate = ViewBindings.findChildViewById(rootView, id);
            if (rvRate == null) {
                break missingId;
            }

            id = R.id.tv_done;
            TextView tvDone = ViewBindings.findChildViewById(rootView, id);
            if (tvDone == null) {
                break missingId;
            }

            id = R.id.view_bar;
            CommonBackBar viewBar = ViewBindings.findChildViewById(rootView, id);
            if (viewBar == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed in is not a LinearLayout.
            return new ActivitySelectRecurrenceRateBinding((LinearLayout) rootView, rvRate, tvDone,
                    viewBar);
        }
        // For example, if rv_rate is present but tv_done is absent, id still equals R.id.tv_done,
        // and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
