/*
 * Gives typed access to the views of the view_board_guide layout. inflate builds the layout,
 * optionally adds it to a parent, and hands the root to bind. bind looks up each required child by
 * id and stores it in a final field, and it can also be called alone on a tree inflated elsewhere.
 * The root must be a ConstraintLayout, and it also fills clySelectGuide, so those two fields refer
 * to the same view.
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

public final class ViewBoardGuideBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView: bind assigns the cast root here instead of looking up a child, so
     * changes made through either field reach one view.
     */
    @NonNull
    public final ConstraintLayout clySelectGuide;

    @NonNull
    public final ImageView ivBoardGuide;

    @NonNull
    public final ImageView ivSelectGuide;

    @NonNull
    public final ImageView ivSelectGuideRealmeow;

    @NonNull
    public final LinearLayout llSelectGuide;

    @NonNull
    public final TextView tvSelectCancle;

    @NonNull
    public final TextView tvSelectNext;

    @NonNull
    public final View viewHome;

    @NonNull
    public final View viewPost;

    private ViewBoardGuideBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clySelectGuide, @NonNull ImageView ivBoardGuide,
            @NonNull ImageView ivSelectGuide, @NonNull ImageView ivSelectGuideRealmeow,
            @NonNull LinearLayout llSelectGuide, @NonNull TextView tvSelectCancle,
            @NonNull TextView tvSelectNext, @NonNull View viewHome, @NonNull View viewPost) {
        this.rootView = rootView;
        this.clySelectGuide = clySelectGuide;
        this.ivBoardGuide = ivBoardGuide;
        this.ivSelectGuide = ivSelectGuide;
        this.ivSelectGuideRealmeow = ivSelectGuideRealmeow;
        this.llSelectGuide = llSelectGuide;
        this.tvSelectCancle = tvSelectCancle;
        this.tvSelectNext = tvSelectNext;
        this.viewHome = viewHome;
        this.viewPost = viewPost;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewBoardGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params from a parent and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewBoardGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so a given parent only supplies layout params; the
        // root is added on the next line, and bind then sees the same root either way.
        View root = inflater.inflate(R.layout.view_board_guide, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewBoardGuideBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing child view, with id naming it.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root of another type fails with
            // ClassCastException rather than the missing-view error.
            ConstraintLayout clySelectGuide = (ConstraintLayout) rootView;

            // Lookups run in this fixed order and stop at the first miss. For example, if
            // iv_board_guide is found but iv_select_guide is not, id still holds
            // R.id.iv_select_guide at the break, and only that name is reported even if later
            // views are also absent.
            id = R.id.iv_board_guide;
            ImageView ivBoardGuide = ViewBindings.findChildViewById(rootView, id);
            if (ivBoardGuide == null) {
                break missingId;
            }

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

            id = R.id.ll_select_guide;
            LinearLayout llSelectGuide = ViewBindings.findChildViewById(rootView, id);
            if (llSelectGuide == null) {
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

            id = R.id.view_home;
            View viewHome = ViewBindings.findChildViewById(rootView, id);
            if (viewHome == null) {
                break missingId;
            }

            id = R.id.view_post;
            View viewPost = ViewBindings.findChildViewById(rootView, id);
            if (viewPost == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned non-null, which is what keeps each
            // @NonNull field true.
            return new ViewBoardGuideBinding((ConstraintLayout) rootView, clySelectGuide,
                    ivBoardGuide, ivSelectGuide, ivSelectGuideRealmeow, llSelectGuide,
                    tvSelectCancle, tvSelectNext, viewHome, viewPost);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
