/*
 * Binds the view_main_add_post layout: a ConstraintLayout root with three Group helpers, image and
 * text views for new post, bug feedback and upload log, and ivBackBottom. bind resolves every
 * child ID in order and builds the binding only when all ten are present; otherwise it throws,
 * naming the first missing ID. inflate is a thin wrapper that inflates the layout, optionally
 * attaches it to a parent, then calls bind. All public fields are final and set once by the
 * private constructor.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;

public final class ViewMainAddPostBinding implements ViewBinding {
    /**
     * The root view, which bind also passes as clyAddPost, so both fields hold one object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clyAddPost;

    /**
     * Group is a ConstraintLayout helper that is resolved by ID like any child view; if it is
     * absent, bind throws just as it does for a missing visible view.
     */
    @NonNull
    public final Group groupBugFeedback;

    @NonNull
    public final Group groupNewPost;

    @NonNull
    public final Group groupUploadLog;

    @NonNull
    public final ImageView ivBackBottom;

    @NonNull
    public final ImageView ivBugFeedback;

    @NonNull
    public final ImageView ivNewPost;

    @NonNull
    public final ImageView ivUploadLog;

    @NonNull
    public final TextView tvBugFeedback;

    @NonNull
    public final TextView tvNewPost;

    @NonNull
    public final TextView tvUploadLog;

    private ViewMainAddPostBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clyAddPost, @NonNull Group groupBugFeedback,
            @NonNull Group groupNewPost, @NonNull Group groupUploadLog,
            @NonNull ImageView ivBackBottom, @NonNull ImageView ivBugFeedback,
            @NonNull ImageView ivNewPost, @NonNull ImageView ivUploadLog,
            @NonNull TextView tvBugFeedback, @NonNull TextView tvNewPost,
            @NonNull TextView tvUploadLog) {
        this.rootView = rootView;
        this.clyAddPost = clyAddPost;
        this.groupBugFeedback = groupBugFeedback;
        this.groupNewPost = groupNewPost;
        this.groupUploadLog = groupUploadLog;
        this.ivBackBottom = ivBackBottom;
        this.ivBugFeedback = ivBugFeedback;
        this.ivNewPost = ivNewPost;
        this.ivUploadLog = ivUploadLog;
        this.tvBugFeedback = tvBugFeedback;
        this.tvNewPost = tvNewPost;
        this.tvUploadLog = tvUploadLog;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMainAddPostBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): no parent supplies layout params and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMainAddPostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, and parent only supplies layout params. The addView
        // below does the attaching, so a null parent with attachToParent true fails there.
        View root = inflater.inflate(R.layout.view_main_add_post, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMainAddPostBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing ID is reported below.
        int id;
        missingId: {
            // The root doubles as clyAddPost. Casting it first means a root of another type throws
            // ClassCastException before any child is checked.
            ConstraintLayout clyAddPost = (ConstraintLayout) rootView;

            // Assigning id before each lookup keeps the failing ID available after the break.
            // Checks run groups first, then images, then texts, so if both group_new_post and
            // tv_upload_log are missing, only group_new_post is reported.
            id = R.id.group_bug_feedback;
            Group groupBugFeedback = ViewBindings.findChildViewById(rootView, id);
            if (groupBugFeedback == null) {
                break missingId;
            }

            id = R.id.group_new_post;
            Group groupNewPost = ViewBindings.findChildViewById(rootView, id);
            if (groupNewPost == null) {
                break missingId;
            }

            id = R.id.group_upload_log;
            Group groupUploadLog = ViewBindings.findChildViewById(rootView, id);
            if (groupUploadLog == null) {
                break missingId;
            }

            id = R.id.iv_back_bottom;
            ImageView ivBackBottom = ViewBindings.findChildViewById(rootView, id);
            if (ivBackBottom == null) {
                break missingId;
            }

            id = R.id.iv_bug_feedback;
            ImageView ivBugFeedback = ViewBindings.findChildViewById(rootView, id);
            if (ivBugFeedback == null) {
                break missingId;
            }

            id = R.id.iv_new_post;
            ImageView ivNewPost = ViewBindings.findChildViewById(rootView, id);
            if (ivNewPost == null) {
                break missingId;
            }

            id = R.id.iv_upload_log;
            ImageView ivUploadLog = ViewBindings.findChildViewById(rootView, id);
            if (ivUploadLog == null) {
                break missingId;
            }

            id = R.id.tv_bug_feedback;
            TextView tvBugFeedback = ViewBindings.findChildViewById(rootView, id);
            if (tvBugFeedback == null) {
                break missingId;
            }

            id = R.id.tv_new_post;
            TextView tvNewPost = ViewBindings.findChildViewById(rootView, id);
            if (tvNewPost == null) {
                break missingId;
            }

            id = R.id.tv_upload_log;
            TextView tvUploadLog = ViewBindings.findChildViewById(rootView, id);
            if (tvUploadLog == null) {
                break missingId;
            }

            return new ViewMainAddPostBinding((ConstraintLayout) rootView, clyAddPost,
                    groupBugFeedback, groupNewPost, groupUploadLog, ivBackBottom, ivBugFeedback,
                    ivNewPost, ivUploadLog, tvBugFeedback, tvNewPost, tvUploadLog);
        }
        // Reached only through a break, never after the return above. The message carries the full
        // resource name of the missing ID, such as one ending in id/iv_upload_log.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
