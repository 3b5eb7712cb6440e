/*
 * Wraps the views of the activity_short_video layout in one object, so callers read them as final
 * fields instead of searching the view tree by ID. Both inflate overloads build the tree and pass
 * it to bind. bind looks up each of the six required children in a fixed order and builds the
 * binding only when all of them are present. The first ID that matches no view ends the search,
 * and its resource name is reported in a NullPointerException.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.android.realme.R;
import com.android.realme2.common.widget.CommonBackBar;
import com.android.realme2.home.view.widget.PermissionHintView;
import com.android.realme2.widget.LoadBaseView;

/**
 * Instances never change: every field is final and set once by the private constructor, so a
 * binding can only be obtained through inflate or bind.
 */
public final class ActivityShortVideoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flyGuide;

    @NonNull
    public final LottieAnimationView ivGuide;

    @NonNull
    public final PermissionHintView permissionHint;

    @NonNull
    public final CommonBackBar viewBar;

    @NonNull
    public final LoadBaseView viewBase;

    @NonNull
    public final ViewPager2 vpContent;

    /**
     * Private, so only bind creates instances; each argument has therefore been checked for null
     * before it gets here.
     */
    private ActivityShortVideoBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout flyGuide, @NonNull LottieAnimationView ivGuide,
            @NonNull PermissionHintView permissionHint, @NonNull CommonBackBar viewBar,
            @NonNull LoadBaseView viewBase, @NonNull ViewPager2 vpContent) {
        this.rootView = rootView;
        this.flyGuide = flyGuide;
        this.ivGuide = ivGuide;
        this.permissionHint = permissionHint;
        this.viewBar = viewBar;
        this.viewBase = viewBase;
        this.vpContent = vpContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same view that was passed to bind, typed as ConstraintLayout rather than
        // plain View.
        return rootView;
    }

    @NonNull
    public static ActivityShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached to
        // anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShortVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and calling addView separately keeps attaching apart from inflating, while
        // a non-null parent still supplies the layout params for the root.
        View root = inflater.inflate(R.layout.activity_short_video, parent, false);
        if (attachToParent) {
            // attachToParent set to true needs a non-null parent, because this call runs on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShortVideoBinding bind(@NonNull View rootView) {
        // Set before each lookup, so on leaving the labelled block it still holds the ID that was
        // not found.
        int id;
        missingId: {
            id = R.id.fly_guide;
            FrameLayout flyGuide = ViewBindings.findChildViewById(rootView, id);
            if (flyGuide == null) {
                break missingId;
            }

            id = R.id.iv_guide;
            LottieAnimationView ivGuide = ViewBindings.findChildViewById(rootView, id);
            if (ivGuide == null) {
                break missingId;
            }

            id = R.id.permission_hint;
            PermissionHintView permissionHint = ViewBindings.findChildViewById(rootView, id);
            if (permissionHint == null) {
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

            id = R.id.vp_content;
            ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
            if (vpContent == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; the cast throws ClassCastException if
            // the layout's root is not a ConstraintLayout.
            return new ActivityShortVideoBinding((ConstraintLayout) rootView, flyGuide, ivGuide,
                    permissionHint, viewBar, viewBase, vpContent);
        }
        // Runs only after a break. For example, if view_bar is absent, the first four lookups
        // succeed, id is left at R.id.view_bar, and its full resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
