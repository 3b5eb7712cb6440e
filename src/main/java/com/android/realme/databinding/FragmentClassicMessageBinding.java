/*
 * Holds typed references to the views of the fragment_classic_message layout, so callers reach
 * them as fields instead of repeated lookups. Callers get an instance from inflate, which inflates
 * the layout and passes its root to bind. They can also call bind directly with a root they
 * already have. bind checks every child ID in a fixed order, then hands the root and all found
 * views to the private constructor, so every public field is set once and is never null
 * afterwards. A missing child makes bind throw a NullPointerException that names that ID, rather
 * than return a partial binding.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.android.realme.R;
import com.android.realme2.common.widget.CommonBackBar;

public final class FragmentClassicMessageBinding implements ViewBinding {
    /**
     * Root of the layout and the value of getRoot; bind fills both this field and clRoot from the
     * same object, so the two always refer to one view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final CardView cvNotification;

    @NonNull
    public final FrameLayout flyComment;

    @NonNull
    public final FrameLayout flyLike;

    @NonNull
    public final FrameLayout flyMessage;

    @NonNull
    public final AppCompatImageView ivCleanUnread;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final ImageView ivComment;

    @NonNull
    public final ImageView ivLike;

    @NonNull
    public final ImageView ivMessage;

    @NonNull
    public final LinearLayout llTabs;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvCommentBadge;

    @NonNull
    public final TextView tvLike;

    @NonNull
    public final TextView tvLikeBadge;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final AppCompatTextView tvOpen;

    @NonNull
    public final TextView tvSystemMessageBadge;

    @NonNull
    public final CommonBackBar viewBar;

    @NonNull
    public final ViewPager2 vpContent;

    /**
     * Private, so instances come only from bind after every reference has been checked; each
     * argument is stored as is in its matching final field.
     */
    private FragmentClassicMessageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clRoot, @NonNull CardView cvNotification,
            @NonNull FrameLayout flyComment, @NonNull FrameLayout flyLike,
            @NonNull FrameLayout flyMessage, @NonNull AppCompatImageView ivCleanUnread,
            @NonNull AppCompatImageView ivClose, @NonNull ImageView ivComment,
            @NonNull ImageView ivLike, @NonNull ImageView ivMessage, @NonNull LinearLayout llTabs,
            @NonNull TextView tvComment, @NonNull TextView tvCommentBadge,
            @NonNull TextView tvLike, @NonNull TextView tvLikeBadge, @NonNull TextView tvMessage,
            @NonNull AppCompatTextView tvOpen, @NonNull TextView tvSystemMessageBadge,
            @NonNull CommonBackBar viewBar, @NonNull ViewPager2 vpContent) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.cvNotification = cvNotification;
        this.flyComment = flyComment;
        this.flyLike = flyLike;
        this.flyMessage = flyMessage;
        this.ivCleanUnread = ivCleanUnread;
        this.ivClose = ivClose;
        this.ivComment = ivComment;
        this.ivLike = ivLike;
        this.ivMessage = ivMessage;
        this.llTabs = llTabs;
        this.tvComment = tvComment;
        this.tvCommentBadge = tvCommentBadge;
        this.tvLike = tvLike;
        this.tvLikeBadge = tvLikeBadge;
        this.tvMessage = tvMessage;
        this.tvOpen = tvOpen;
        this.tvSystemMessageBadge = tvSystemMessageBadge;
        this.viewBar = viewBar;
        this.vpContent = vpContent;
    }

    /**
     * Satisfies ViewBinding by returning the root, which is the same object as clRoot.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentClassicMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentClassicMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, even when attachToParent is true, and parent is passed
        // only so the inflater can build layout params from it. Attaching is done by the explicit
        // addView below, so a non-null parent is required whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_classic_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so a missing ID still throws with the root already
        // added to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentClassicMessageBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing ID is reported below.
        int id;
        missingId: {
            // The root itself serves as clRoot. This cast comes before any lookup, so a root that
            // is not a ConstraintLayout fails with ClassCastException before any ID is checked.
            ConstraintLayout clRoot = (ConstraintLayout) rootView;

            // id is assigned before each lookup so that, after a break, it still holds the ID that
            // failed. The order of these checks decides which ID is reported when several are
            // missing: with both fly_like and tv_open absent, only fly_like is named.
            id = R.id.cv_notification;
            CardView cvNotification = ViewBindings.findChildViewById(rootView, id);
            if (cvNotification == null) {
                break missingId;
            }

            id = R.id.fly_comment;
            FrameLayout flyComment = ViewBindings.findChildViewById(rootView, id);
            if (flyComment == null) {
                break missingId;
            }

            id = R.id.fly_like;
            FrameLayout flyLike = ViewBindings.findChildViewById(rootView, id);
            if (flyLike == null) {
                break missingId;
            }

            id = R.id.fly_message;
            FrameLayout flyMessage = ViewBindings.findChildViewById(rootView, id);
            if (flyMessage == null) {
                break missingId;
            }

            id = R.id.iv_clean_unread;
            AppCompatImageView ivCleanUnread = ViewBindings.findChildViewById(rootView, id);
            if (ivCleanUnread == null) {
                break missingId;
            }

            id = R.id.iv_close;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_comment;
            ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
            if (ivComment == null) {
                break missingId;
            }

            id = R.id.iv_like;
            ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
            if (ivLike == null) {
                break missingId;
            }

            id = R.id.iv_message;
            ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
            if (ivMessage == null) {
                break missingId;
            }

            id = R.id.ll_tabs;
            LinearLayout llTabs = ViewBindings.findChildViewById(rootView, id);
            if (llTabs == null) {
                break missingId;
            }

            id = R.id.tv_comment;
            TextView tvComment = ViewBindings.findChildViewById(rootView, id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tv_comment_badge;
            TextView tvCommentBadge = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentBadge == null) {
                break missingId;
            }

            id = R.id.tv_like;
            TextView tvLike = ViewBindings.findChildViewById(rootView, id);
            if (tvLike == null) {
                break missingId;
            }

            id = R.id.tv_like_badge;
            TextView tvLikeBadge = ViewBindings.findChildViewById(rootView, id);
            if (tvLikeBadge == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tv_open;
            AppCompatTextView tvOpen = ViewBindings.findChildViewById(rootView, id);
            if (tvOpen == null) {
                break missingId;
            }

            id = R.id.tv_system_message_badge;
            TextView tvSystemMessageBadge = ViewBindings.findChildViewById(rootView, id);
            if (tvSystemMessageBadge == null) {
                break missingId;
            }

            id = R.id.view_bar;
            CommonBackBar viewBar = ViewBindings.findChildViewById(rootView, id);
            if (viewBar == null) {
                break missingId;
            }

            id = R.id.vp_content;
            ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
            if (vpContent == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups succeeded; rootView is cast again here and
            // passed alongside clRoot, so the constructor receives the same view twice.
            return new FragmentClassicMessageBinding((ConstraintLayout) rootView, clRoot,
                    cvNotification, flyComment, flyLike, flyMessage, ivCleanUnread, ivClose,
                    ivComment, ivLike, ivMessage, llTabs, tvComment, tvCommentBadge, tvLike,
                    tvLikeBadge, tvMessage, tvOpen, tvSystemMessageBadge, viewBar, vpContent);
        }
        // Runs only after a break. The local missingId shares its name with the block label, which
        // Java allows because labels have their own namespace. getResourceName turns the int ID
        // into its full resource name, so a missing vp_content yields a message ending in
        // id/vp_content.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull contract of bind, so callers never
        // see a binding with an unset field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
