/*
 * Binds the dialog_basic_function layout so callers can reach its title, content, scroll area,
 * confirm and exit texts, divider and background without doing their own id lookups. Both inflate
 * overloads build the view tree and pass it to bind. bind finds every required child by id and
 * creates the instance through the private constructor. If any child is missing from the layout,
 * bind stops with a NullPointerException naming that id. The root FrameLayout is stored twice,
 * privately for getRoot and publicly as flyRoot, and both refer to the same object.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.lanmenix.base.widget.RoundView;

/**
 * DialogBasicFunctionBinding 基础Dialog
 *
 */

public final class DialogBasicFunctionBinding implements ViewBinding {
    /**
     * Root of the inflated tree returned by getRoot; it is the same object as flyRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout clContent;

    /**
     * Not looked up by id: bind casts the root view itself into this field.
     */
    @NonNull
    public final FrameLayout flyRoot;

    @NonNull
    public final RoundView rvBg;

    @NonNull
    public final ScrollView svContent;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvExit;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed as a plain View, so any view class under view_divider is accepted.
     */
    @NonNull
    public final View viewDivider;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so none of the arguments is
     * null.
     */
    private DialogBasicFunctionBinding(@NonNull FrameLayout rootView,
                                       @NonNull ConstraintLayout clContent,
                                       @NonNull FrameLayout flyRoot, @NonNull RoundView rvBg,
                                       @NonNull ScrollView svContent, @NonNull TextView tvConfirm,
                                       @NonNull TextView tvContent, @NonNull TextView tvExit,
                                       @NonNull TextView tvTitle, @NonNull View viewDivider) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.flyRoot = flyRoot;
        this.rvBg = rvBg;
        this.svContent = svContent;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvExit = tvExit;
        this.tvTitle = tvTitle;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Builds a tree with no parent, so its root layout params are not resolved against any
     * container; the caller decides where it goes, for example as dialog content.
     */
    @NonNull
    public static DialogBasicFunctionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent lets the inflater build matching layout params, while the false flag stops it
     * from attaching. Attaching is then done by addView, and only when asked. If attachToParent is
     * true, parent must not be null, or addView throws a NullPointerException.
     */
    @NonNull
    public static DialogBasicFunctionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_basic_function, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any tree that is already inflated from this layout, not only one built by inflate.
     */
    @NonNull
    public static DialogBasicFunctionBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still holds the id of the first child that
        // was missing.
        int id;
        // Every failed lookup breaks out of this labelled block to the error path below; only the
        // path where everything is found returns.
        missingId: {
            id = R.id.cl_content;
            ConstraintLayout clContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            // The root is cast rather than looked up. A root that is not a FrameLayout fails here
            // with a ClassCastException, but only after cl_content has been found.
            FrameLayout flyRoot = (FrameLayout) rootView;

            id = R.id.rv_bg;
            RoundView rvBg = (RoundView) ViewBindings.findChildViewById(rootView, id);
            if (rvBg == null) {
                break missingId;
            }

            id = R.id.sv_content;
            ScrollView svContent = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (svContent == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_exit;
            TextView tvExit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvExit == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_divider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            // The second cast of rootView gives the same object already held as flyRoot.
            return new DialogBasicFunctionBinding((FrameLayout) rootView, clContent, flyRoot, rvBg,
                    svContent, tvConfirm, tvContent, tvExit, tvTitle, viewDivider);
        }
        // getResourceName turns the int id into its package:type/entry form; for example, a
        // missing tv_exit gives a name ending in id/tv_exit.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first absent id is reported, because the lookups after it never run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
