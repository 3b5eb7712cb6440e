/*
 * Gives typed access to the views of the view_checkin_guide layout. inflate builds the tree and
 * optionally attaches it, then bind resolves five required children by id into final fields. The
 * root must be a ConstraintLayout and also fills clySelectGuide, so both fields point at one view.
 * No lookups happen after construction.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;

public final class ViewCheckinGuideBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not a separate child: bind stores the root itself here, so this and rootView are the same
     * object.
     */
    @NonNull
    public final ConstraintLayout clySelectGuide;

    @NonNull
    public final ImageView ivSelectGuide;

    @NonNull
    public final ImageView ivSelectGuideRealmeow;

    @NonNull
    public final LinearLayout llFirstGuide;

    @NonNull
    public final TextView tvSelectCancle;

    @NonNull
    public final TextView tvSelectNext;

    private ViewCheckinGuideBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clySelectGuide, @NonNull ImageView ivSelectGuide,
            @NonNull ImageView ivSelectGuideRealmeow, @NonNull LinearLayout llFirstGuide,
            @NonNull TextView tvSelectCancle, @NonNull TextView tvSelectNext) {
        this.rootView = rootView;
        this.clySelectGuide = clySelectGuide;
        this.ivSelectGuide = ivSelectGuide;
        this.ivSelectGuideRealmeow = ivSelectGuideRealmeow;
        this.llFirstGuide = llFirstGuide;
        this.tvSelectCancle = tvSelectCancle;
        this.tvSelectNext = tvSelectNext;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCheckinGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // Single-argument form: null parent and no attaching, so the root has no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCheckinGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so bind always receives the layout's own root; parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.view_checkin_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCheckinGuideBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing child view, with id naming it.
        int id;
        missingId: {
            // Cast before any lookup, so a non-ConstraintLayout root throws ClassCastException
            // before any id is checked.
            ConstraintLayout clySelectGuide = (ConstraintLayout) rootView;

            // Checked in this order, stopping at the first miss. For example, with iv_select_guide
            // and iv_select_guide_realmeow present but ll_first_guide absent, id is
            // R.id.ll_first_guide at the break, and that is the only name in the message.
            id = R.id.iv_select_guide;
            ImageView ivSelectGuide = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectGuide == null) {
                break missingId;
            }

            id = R.id.iv_select_guide_realmeow;
            ImageView ivSelectGuideRealmeow = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectGuideRealmeow == null) {
                break missingId;
            }

            id = R.id.ll_first_guide;
            LinearLayout llFirstGuide = ViewBindings.findChildViewById(rootView, id);
            if (llFirstGuide == null) {
                break missingId;
            }

            id = R.id.tv_select_cancle;
            TextView tvSelectCancle = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectCancle == null) {
                break missingId;
            }

            id = R.id.tv_select_next;
            TextView tvSelectNext = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectNext == null) {
                break missingId;
            }

            // Reached only after all five lookups returned non-null, which keeps every @NonNull
            // field true.
            return new ViewCheckinGuideBinding((ConstraintLayout) rootView, clySelectGuide,
                    ivSelectGuide, ivSelectGuideRealmeow, llFirstGuide, tvSelectCancle,
                    tvSelectNext);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
