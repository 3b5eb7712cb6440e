/*
 * Binds the activity_select_sub_board layout to a CommonBackBar, a LoadBaseView and an
 * XRecyclerView held under a LinearLayout root. Inflation always goes through bind, which resolves
 * the three children in the order view_bar, view_base, xrv_content. If a child is missing, it
 * fails with a NullPointerException that carries that child's resource name, so a returned binding
 * never has a null field.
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
import com.android.realme2.widget.LoadBaseView;
import com.lanmenix.base.widget.refresh.recyclerview.XRecyclerView;

public final class ActivitySelectSubBoardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CommonBackBar viewBar;

    @NonNull
    public final LoadBaseView viewBase;

    @NonNull
    public final XRecyclerView xrvContent;

    /**
     * Only bind calls this, and only once all three lookups have succeeded.
     */
    private ActivitySelectSubBoardBinding(@NonNull LinearLayout rootView,
            @NonNull CommonBackBar viewBar, @NonNull LoadBaseView viewBase,
            @NonNull XRecyclerView xrvContent) {
        this.rootView = rootView;
        this.viewBar = viewBar;
        this.viewBase = viewBase;
        this.xrvContent = xrvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectSubBoardBinding inflate(@NonNull LayoutInflater inflater) {
        // A convenience form for callers that will set the root as content themselves: no parent
        // and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectSubBoardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps inflate returning the inflated root. If it were true, inflate would
        // return parent, and bind would search the wrong tree.
        View root = inflater.inflate(R.layout.activity_select_sub_board, parent, false);
        if (attachToParent) {
            // Attaching needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectSubBoardBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be reported by name.
        int id;
        // The lookups run in order, and the first one that returns null leaves the block. Views
        // after it are never searched, so only one missing id is ever reported.
        missingId:
        {
            id = R.id.view_bar;
            CommonBackBar viewBar = ViewBindings.findChildViewById(rootView, id);
            if (viewBar == null) {
                break missingId;
            }

            id = R.id.view_base;
            LoadBaseView viewBase = ViewBindings.findChildViewById(rootView, id);
            if (viewBase == null) {
                break missingId;
            }

            id = R.id.xrv_content;
            XRecyclerView xrvContent = ViewBindings.findChildViewById(rootView, id);
            if (xrvContent == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException instead of
            // the missing-view error.
            return new ActivitySelectSubBoardBinding((LinearLayout) rootView, viewBar, viewBase,
                    xrvContent);
        }
        // The message is built from the id of the lookup that failed, for example R.id.view_base
        // when only view_bar was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
