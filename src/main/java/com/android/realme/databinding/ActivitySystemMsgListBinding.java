/*
 * Binds the activity_system_msg_list layout: a clear-unread image, a CommonBackBar, a LoadBaseView
 * and an XRecyclerView, plus the LinearLayout root exposed as both the root and llRoot. Both
 * inflate overloads pass the inflated root to bind. bind resolves the children in a fixed order
 * and either returns the binding or throws with the first missing id. llRoot needs no lookup, so
 * only four ids can ever appear in the error.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.android.realme2.common.widget.CommonBackBar;
import com.android.realme2.widget.LoadBaseView;
import com.lanmenix.base.widget.refresh.recyclerview.XRecyclerView;

public final class ActivitySystemMsgListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivCleanUnread;

    /**
     * This refers to the same object that getRoot returns.
     */
    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final CommonBackBar viewBar;

    @NonNull
    public final LoadBaseView viewBase;

    @NonNull
    public final XRecyclerView xrvContent;

    /**
     * Takes the root twice, once as the binding root and once as llRoot. bind passes the same view
     * for both.
     */
    private ActivitySystemMsgListBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView ivCleanUnread, @NonNull LinearLayout llRoot,
            @NonNull CommonBackBar viewBar, @NonNull LoadBaseView viewBase,
            @NonNull XRecyclerView xrvContent) {
        this.rootView = rootView;
        this.ivCleanUnread = ivCleanUnread;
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
    public static ActivitySystemMsgListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller decides where the root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySystemMsgListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout root itself, which bind needs
        // because llRoot is taken straight from it.
        View root = inflater.inflate(R.layout.activity_system_msg_list, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySystemMsgListBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be reported by name.
        int id;
        // Any lookup that returns null breaks here, skips the constructor call, and leaves id set
        // to that lookup's id.
        missingId:
        {
            id = R.id.iv_clean_unread;
            AppCompatImageView ivCleanUnread = ViewBindings.findChildViewById(rootView, id);
            if (ivCleanUnread == null) {
                break missingId;
            }

            // The root view itself is the ll_root layout.
            LinearLayout llRoot = (LinearLayout) rootView;

            // ViewBindings.findChildViewById searches only below the root and never checks the
            // root itself, which is why llRoot is not found this way.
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

            // The same cast is used for rootView and for llRoot, so both constructor arguments are
            // one view. A non-LinearLayout root fails earlier, at the llRoot cast, with
            // ClassCastException.
            return new ActivitySystemMsgListBinding((LinearLayout) rootView, ivCleanUnread, llRoot,
                    viewBar, viewBase, xrvContent);
        }
        // For example, if iv_clean_unread and view_bar exist but view_base does not, id is
        // R.id.view_base and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
