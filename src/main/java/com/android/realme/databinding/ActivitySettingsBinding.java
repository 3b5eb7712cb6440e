/*
 * Binds the activity_settings layout: a content RecyclerView, a log-out TextView and a
 * CommonBackBar inside a LinearLayout root. The two inflate methods create the view tree and then
 * hand its root to bind, while bind alone can wrap a tree that has already been inflated. bind
 * finds each child by id and throws with the resource name of the first one that is absent.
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

public final class ActivitySettingsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final TextView tvLogOut;

    @NonNull
    public final CommonBackBar viewBar;

    /**
     * The fields are final and are filled only here, so a binding's references cannot change after
     * bind returns it.
     */
    private ActivitySettingsBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvContent, @NonNull TextView tvLogOut,
            @NonNull CommonBackBar viewBar) {
        this.rootView = rootView;
        this.rvContent = rvContent;
        this.tvLogOut = tvLogOut;
        this.viewBar = viewBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, which is the usual form when the root
        // becomes the activity's content.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach set to false, the returned view is the layout root even when a parent is
        // given, and bind relies on that.
        View root = inflater.inflate(R.layout.activity_settings, parent, false);
        if (attachToParent) {
            // The caller must supply a parent when asking to attach.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be reported by name.
        int id;
        // The lookup order, rv_content, then tv_log_out, then view_bar, decides which id is named
        // when several views are missing.
        missingId:
        {
            id = R.id.rv_content;
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            id = R.id.tv_log_out;
            TextView tvLogOut = ViewBindings.findChildViewById(rootView, id);
            if (tvLogOut == null) {
                break missingId;
            }

            id = R.id.view_bar;
            CommonBackBar viewBar = ViewBindings.findChildViewById(rootView, id);
            if (viewBar == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout, because the binding
            // stores it under that type.
            return new ActivitySettingsBinding((LinearLayout) rootView, rvContent, tvLogOut,
                    viewBar);
        }
        // For example, with rv_content present and tv_log_out missing, id is R.id.tv_log_out when
        // execution arrives here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
