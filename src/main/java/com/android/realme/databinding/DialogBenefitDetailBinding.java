/*
 * Binds the dialog_benefit_detail layout, giving typed access to its close and icon images and its
 * button, detail, remaining-count and title texts. Both inflate overloads build the tree and pass
 * it to bind. bind casts the root to a FrameLayout and then finds six children by id in a fixed
 * order. If a child is absent, it throws a NullPointerException naming the first missing id. The
 * root is kept both privately for getRoot and publicly as flRoot, as one object.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;

/**
 * DialogBenefitDetailBinding 权益 弹窗
 *
 */

public final class DialogBenefitDetailBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same instance as flRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Filled from the root view itself, not from a child lookup.
     */
    @NonNull
    public final FrameLayout flRoot;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvButton;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvRemainNum;

    @NonNull
    public final TextView tvTitle;

    /**
     * Reached only from bind, after every child has been found.
     */
    private DialogBenefitDetailBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot,
            @NonNull ImageView ivClose, @NonNull ImageView ivIcon, @NonNull TextView tvButton,
            @NonNull TextView tvDetail, @NonNull TextView tvRemainNum, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.flRoot = flRoot;
        this.ivClose = ivClose;
        this.ivIcon = ivIcon;
        this.tvButton = tvButton;
        this.tvDetail = tvDetail;
        this.tvRemainNum = tvRemainNum;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching; the caller places the returned root.
     */
    @NonNull
    public static DialogBenefitDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only to build layout params during inflation. Attaching happens through
     * addView, and only when attachToParent is true. In that case parent must be non-null, or
     * addView throws a NullPointerException.
     */
    @NonNull
    public static DialogBenefitDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_benefit_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBenefitDetailBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so the error path can name the missing one.
        int id;
        missingId: {
            // The root is cast before any lookup, so a root that is not a FrameLayout throws a
            // ClassCastException even when every child exists.
            FrameLayout flRoot = (FrameLayout) rootView;

            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_button;
            TextView tvButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvButton == null) {
                break missingId;
            }

            id = R.id.tv_detail;
            TextView tvDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tv_remain_num;
            TextView tvRemainNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRemainNum == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all six lookups have returned views.
            return new DialogBenefitDetailBinding((FrameLayout) rootView, flRoot, ivClose, ivIcon,
                    tvButton, tvDetail, tvRemainNum, tvTitle);
        }
        // getResourceName resolves the failing int id to a readable name, such as one ending in
        // id/tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
