/*
 * Holds typed references to the window_bug_report_time layout, whose FrameLayout root contains a
 * LinearLayout and a RecyclerView. The root is reachable both through getRoot and through the
 * flRoot field. Every inflate call ends in bind, which checks ll_content before rv_content and
 * either returns the holder or throws for the first absent view.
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

public final class WindowBugReportTimeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flRoot;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final RecyclerView rvContent;

    private WindowBugReportTimeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot,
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
    public static WindowBugReportTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root receives no container layout parameters and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WindowBugReportTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the layout itself, which keeps root as the view handed to
        // bind.
        View root = inflater.inflate(R.layout.window_bug_report_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WindowBugReportTimeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // flRoot and the root field are the same FrameLayout instance. A root of any other
            // type fails this cast.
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

            return new WindowBugReportTimeBinding((FrameLayout) rootView, flRoot, llContent,
                    rvContent);
        }
        // Reached only by a break, when id holds the last ID looked up. If llContent resolves and
        // rvContent does not, the name of rv_content is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
