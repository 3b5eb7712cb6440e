/*
 * Gives typed access to the sixteen views of the dialog_add_vote layout, whose root is a
 * FrameLayout. inflate builds the tree, adds it to a parent if asked, and hands it to bind. bind
 * searches the tree for each ID in turn and stops at the first one that is absent. Every field is
 * therefore non-null on any binding that is returned. A layout missing any one of the sixteen IDs
 * produces no binding at all, only a NullPointerException naming that ID.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.android.realme2.home.view.widget.PermissionHintView;

/**
 * Holds references only and creates no views itself, so the same instance returns the same view
 * objects for as long as it is kept.
 */
public final class DialogAddVoteBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final EditText etTitle;

    @NonNull
    public final FrameLayout flAddOption;

    @NonNull
    public final PermissionHintView permissionHint;

    @NonNull
    public final RecyclerView rvOption;

    @NonNull
    public final NestedScrollView svContent;

    /**
     * Typed as SwitchCompat, so the switch_btn view in the layout must be that class or a
     * subclass, or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final SwitchCompat switchBtn;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvComplete;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDeadline;

    @NonNull
    public final TextView tvOptionHint;

    @NonNull
    public final TextView tvOptionType;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTypeTitle;

    @NonNull
    public final TextView tvTypeValue;

    /**
     * Declared as plain View, so the layout may use any view class for view_divider_title without
     * a cast failing in bind.
     */
    @NonNull
    public final View viewDividerTitle;

    /**
     * The parameters follow the order of the constructor call at the end of bind. Swapping two of
     * the same type, such as two TextViews, would still compile but would bind the wrong views.
     */
    private DialogAddVoteBinding(@NonNull FrameLayout rootView, @NonNull EditText etTitle,
            @NonNull FrameLayout flAddOption, @NonNull PermissionHintView permissionHint,
            @NonNull RecyclerView rvOption, @NonNull NestedScrollView svContent,
            @NonNull SwitchCompat switchBtn, @NonNull TextView tvCancel,
            @NonNull TextView tvComplete, @NonNull TextView tvDate, @NonNull TextView tvDeadline,
            @NonNull TextView tvOptionHint, @NonNull TextView tvOptionType,
            @NonNull TextView tvTitle, @NonNull TextView tvTypeTitle, @NonNull TextView tvTypeValue,
            @NonNull View viewDividerTitle) {
        this.rootView = rootView;
        this.etTitle = etTitle;
        this.flAddOption = flAddOption;
        this.permissionHint = permissionHint;
        this.rvOption = rvOption;
        this.svContent = svContent;
        this.switchBtn = switchBtn;
        this.tvCancel = tvCancel;
        this.tvComplete = tvComplete;
        this.tvDate = tvDate;
        this.tvDeadline = tvDeadline;
        this.tvOptionHint = tvOptionHint;
        this.tvOptionType = tvOptionType;
        this.tvTitle = tvTitle;
        this.tvTypeTitle = tvTypeTitle;
        this.tvTypeValue = tvTypeValue;
        this.viewDividerTitle = viewDividerTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Covariant return: callers get the FrameLayout without casting.
        return rootView;
    }

    @NonNull
    public static DialogAddVoteBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAddVoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the root can be added explicitly below; a non-null parent
        // still shapes its layout params.
        View root = inflater.inflate(R.layout.dialog_add_vote, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, since addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAddVoteBinding bind(@NonNull View rootView) {
        // Holds the ID of the current lookup, and keeps it after a break for the error message
        // below.
        int id;
        missingId: {
            // Lookups run in this order, so when several IDs are missing only the first is
            // reported; if et_title is absent, that is the ID named even if others are missing
            // too.
            id = R.id.et_title;
            EditText etTitle = ViewBindings.findChildViewById(rootView, id);
            if (etTitle == null) {
                break missingId;
            }

            id = R.id.fl_add_option;
            FrameLayout flAddOption = ViewBindings.findChildViewById(rootView, id);
            if (flAddOption == null) {
                break missingId;
            }

            // The result type comes from the local variable, so a view with this ID that is not a
            // PermissionHintView fails with ClassCastException here rather than returning null.
            id = R.id.permission_hint;
            PermissionHintView permissionHint = ViewBindings.findChildViewById(rootView, id);
            if (permissionHint == null) {
                break missingId;
            }

            id = R.id.rv_option;
            RecyclerView rvOption = ViewBindings.findChildViewById(rootView, id);
            if (rvOption == null) {
                break missingId;
            }

            id = R.id.sv_content;
            NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
            if (svContent == null) {
                break missingId;
            }

            id = R.id.switch_btn;
            SwitchCompat switchBtn = ViewBindings.findChildViewById(rootView, id);
            if (switchBtn == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_complete;
            TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
            if (tvComplete == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_deadline;
            TextView tvDeadline = ViewBindings.findChildViewById(rootView, id);
            if (tvDeadline == null) {
                break missingId;
            }

            id = R.id.tv_option_hint;
            TextView tvOptionHint = ViewBindings.findChildViewById(rootView, id);
            if (tvOptionHint == null) {
                break missingId;
            }

            id = R.id.tv_option_type;
            TextView tvOptionType = ViewBindings.findChildViewById(rootView, id);
            if (tvOptionType == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_type_title;
            TextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeTitle == null) {
                break missingId;
            }

            id = R.id.tv_type_value;
            TextView tvTypeValue = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeValue == null) {
                break missingId;
            }

            id = R.id.view_divider_title;
            // The last check; passing it means all sixteen IDs were found.
            View viewDividerTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewDividerTitle == null) {
                break missingId;
            }

            // Reachable only when every lookup above found a view; the cast to FrameLayout throws
            // ClassCastException if the layout root is another type.
            return new DialogAddVoteBinding((FrameLayout) rootView, etTitle, flAddOption,
                    permissionHint, rvOption, svContent, switchBtn, tvCancel, tvComplete, tvDate,
                    tvDeadline, tvOptionHint, tvOptionType, tvTitle, tvTypeTitle, tvTypeValue,
                    viewDividerTitle);
        }
        // Reached only through a break, with id still holding the failed lookup. getResourceName
        // turns the int into a readable name in the form package:id/tv_date when tv_date is the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
