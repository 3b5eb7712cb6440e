/*
 * Holds typed references to the window_bug_report_model layout: a LinearLayout and a RecyclerView
 * under a FrameLayout root that is also exposed as flRoot. inflate produces the root detached,
 * optionally adds it to a parent and hands it to bind. bind resolves ll_content, then rv_content,
 * and throws on the first one missing.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;

public final class WindowBugReportModelBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flRoot;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final RecyclerView rvContent;

    private WindowBugReportModelBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot,
            @NonNull LinearLayout llContent, @NonNull RecyclerView rvContent) {
        this.rootView = rootView;
        this.flRoot = flRoot;
        this.llContent = llContent;
        this.rvContent = rvContent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WindowBugReportModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WindowBugReportModelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflated root, not the parent, reaches bind.
        // Attachment is done separately below.
        View root = inflater.inflate(R.layout.window_bug_report_model, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent set to true fails here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WindowBugReportModelBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast happens before any lookup, so a root of another type fails with a
            // ClassCastException before any missing-child check.
            FrameLayout flRoot = (FrameLayout) rootView;

            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.rv_content;
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            return new WindowBugReportModelBinding((FrameLayout) rootView, flRoot, llContent,
                    rvContent);
        }
        // id still holds the ID of the failed lookup, so the message names ll_content or
        // rv_content accordingly.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
