/*
 * Holds typed references to the views of the window_bug_report_category layout: a
 * ConstraintLayout, a RecyclerView, a ViewPager2 and two plain Views under a FrameLayout root.
 * Inflation and binding both finish in bind. bind resolves the five children in a fixed order and
 * either builds the holder or throws, naming the first missing ID.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.android.realme.R;

public final class WindowBugReportCategoryBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout clContent;

    /**
     * The same object as the root returned by getRoot, exposed under its own name rather than
     * looked up.
     */
    @NonNull
    public final FrameLayout flRoot;

    @NonNull
    public final RecyclerView rvModule;

    @NonNull
    public final View viewCategoryBackground;

    @NonNull
    public final View viewDivider;

    @NonNull
    public final ViewPager2 vpCategory;

    private WindowBugReportCategoryBinding(@NonNull FrameLayout rootView,
            @NonNull ConstraintLayout clContent, @NonNull FrameLayout flRoot,
            @NonNull RecyclerView rvModule, @NonNull View viewCategoryBackground,
            @NonNull View viewDivider, @NonNull ViewPager2 vpCategory) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.flRoot = flRoot;
        this.rvModule = rvModule;
        this.viewCategoryBackground = viewCategoryBackground;
        this.viewDivider = viewDivider;
        this.vpCategory = vpCategory;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WindowBugReportCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WindowBugReportCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so that bind receives the layout's own root. parent, when given, only
        // supplies layout parameters here.
        View root = inflater.inflate(R.layout.window_bug_report_category, parent, false);
        if (attachToParent) {
            // Throws if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WindowBugReportCategoryBinding bind(@NonNull View rootView) {
        // Holds the ID of the current lookup, so the error path after a break reports exactly
        // which view was absent. For example, vp_category is named when the other four were found.
        int id;
        missingId: {
            id = R.id.cl_content;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            // flRoot is the root itself, taken by casting rather than searched for, because
            // findChildViewById only looks beneath the root.
            FrameLayout flRoot = (FrameLayout) rootView;

            id = R.id.rv_module;
            RecyclerView rvModule = ViewBindings.findChildViewById(rootView, id);
            if (rvModule == null) {
                break missingId;
            }

            id = R.id.view_category_background;
            View viewCategoryBackground = ViewBindings.findChildViewById(rootView, id);
            if (viewCategoryBackground == null) {
                break missingId;
            }

            id = R.id.view_divider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            id = R.id.vp_category;
            ViewPager2 vpCategory = ViewBindings.findChildViewById(rootView, id);
            if (vpCategory == null) {
                break missingId;
            }

            // rootView is cast again for the private root field. Both casts need the root to be a
            // FrameLayout.
            return new WindowBugReportCategoryBinding((FrameLayout) rootView, clContent, flRoot,
                    rvModule, viewCategoryBackground, viewDivider, vpCategory);
        }
        // getResourceName turns the numeric ID into its resource name for a readable error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
