/*
 * Binds the views of the activity_like_msg layout, whose root must be a LinearLayout, to typed
 * fields. Both inflate methods inflate that layout and call bind. bind finds the four required
 * children by id in field order and passes them to the private constructor, or throws naming the
 * first id it could not find.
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

public final class ActivityLikeMsgBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView ivCleanUnread;
    @NonNull
    public final CommonBackBar viewBar;
    @NonNull
    public final LoadBaseView viewBase;
    @NonNull
    public final XRecyclerView xrvContent;
    @NonNull
    private final LinearLayout rootView;

    private ActivityLikeMsgBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView ivCleanUnread, @NonNull CommonBackBar viewBar,
            @NonNull LoadBaseView viewBase, @NonNull XRecyclerView xrvContent) {
        this.rootView = rootView;
        this.ivCleanUnread = ivCleanUnread;
        this.viewBar = viewBar;
        this.viewBase = viewBase;
        this.xrvContent = xrvContent;
    }

    /**
     * Returns the LinearLayout root, the same view given to bind or produced by inflate.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLikeMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to the inflater only for layout params; the root is added afterwards when
     * attachToParent is true, which then needs a non-null parent.
     */
    @NonNull
    public static ActivityLikeMsgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_like_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Unlike ActivityLevelBenefitBinding, the root here is not one of the public fields. It is
     * only cast to LinearLayout, which throws ClassCastException for any other root type.
     */
    @NonNull
    public static ActivityLikeMsgBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the view that was
        // missing.
        int id;
        missingId: {
            id = R.id.iv_clean_unread;
            AppCompatImageView ivCleanUnread = ViewBindings.findChildViewById(rootView, id);
            if (ivCleanUnread == null) {
                break missingId;
            }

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

            return new ActivityLikeMsgBinding((LinearLayout) rootView, ivCleanUnread, viewBar,
                    viewBase, xrvContent);
        }
        // Only reached through a break; for example, a layout without xrv_content passes the first
        // three checks and ends here with id equal to R.id.xrv_content.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
