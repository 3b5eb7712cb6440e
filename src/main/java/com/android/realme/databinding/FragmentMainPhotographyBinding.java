/*
 * Binds the fragment_main_photography layout, whose LinearLayout root holds two image views, a
 * back bar, a LoadBaseView and an XRecyclerView. inflate creates the view tree and passes it to
 * bind. bind looks up each child by ID and then either builds the binding through the private
 * constructor or throws a NullPointerException that names the first absent ID.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.android.realme2.common.widget.CommonBackBar;
import com.android.realme2.widget.LoadBaseView;
import com.lanmenix.base.widget.refresh.recyclerview.XRecyclerView;

public final class FragmentMainPhotographyBinding implements ViewBinding {
    /**
     * Same object as llRoot, because bind supplies the root for both.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivRanking;

    @NonNull
    public final ImageView ivTopic;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final CommonBackBar viewBar;

    @NonNull
    public final LoadBaseView viewBase;

    @NonNull
    public final XRecyclerView xrvContent;

    private FragmentMainPhotographyBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivRanking, @NonNull ImageView ivTopic, @NonNull LinearLayout llRoot,
            @NonNull CommonBackBar viewBar, @NonNull LoadBaseView viewBase,
            @NonNull XRecyclerView xrvContent) {
        this.rootView = rootView;
        this.ivRanking = ivRanking;
        this.ivTopic = ivTopic;
        this.llRoot = llRoot;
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
    public static FragmentMainPhotographyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainPhotographyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching goes through the addView below rather than through the inflater, so parent
        // must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_main_photography, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainPhotographyBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing ID is reported below.
        int id;
        missingId: {
            id = R.id.iv_ranking;
            ImageView ivRanking = ViewBindings.findChildViewById(rootView, id);
            if (ivRanking == null) {
                break missingId;
            }

            id = R.id.iv_topic;
            ImageView ivTopic = ViewBindings.findChildViewById(rootView, id);
            if (ivTopic == null) {
                break missingId;
            }

            // The root itself serves as llRoot. This cast runs only after iv_ranking and iv_topic
            // are found, so a root that is not a LinearLayout but also lacks iv_ranking reports
            // the missing ID instead of failing the cast.
            LinearLayout llRoot = (LinearLayout) rootView;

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

            return new FragmentMainPhotographyBinding((LinearLayout) rootView, ivRanking, ivTopic,
                    llRoot, viewBar, viewBase, xrvContent);
        }
        // id still holds the ID whose lookup failed; for example, it holds view_base if viewBar
        // was found but viewBase was not. getResourceName expands it to its full resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
