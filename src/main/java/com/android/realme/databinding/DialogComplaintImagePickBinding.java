/*
 * Gives typed access to the four child views of the dialog_complaint_image_pick layout, under a
 * FrameLayout root. inflate builds the tree and passes it to bind. bind checks tv_album,
 * tv_camera, tv_cancel and view_divider in that order. It throws a NullPointerException naming the
 * first ID it cannot find, and otherwise returns a binding whose fields are all non-null.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;

public final class DialogComplaintImagePickBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Typed as AppCompatTextView rather than TextView, so the tv_album view must be that class or
     * a subclass, or bind fails with ClassCastException.
     */
    @NonNull
    public final AppCompatTextView tvAlbum;

    @NonNull
    public final AppCompatTextView tvCamera;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final View viewDivider;

    /**
     * Private; only bind constructs instances, after checking every argument for null.
     */
    private DialogComplaintImagePickBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatTextView tvAlbum, @NonNull AppCompatTextView tvCamera,
            @NonNull TextView tvCancel, @NonNull View viewDivider) {
        this.rootView = rootView;
        this.tvAlbum = tvAlbum;
        this.tvCamera = tvCamera;
        this.tvCancel = tvCancel;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogComplaintImagePickBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the root keeps default layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogComplaintImagePickBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the addView below; a non-null parent still supplies the layout
        // params. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_complaint_image_pick, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogComplaintImagePickBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If both album and camera views are missing, tv_album is reported, because it is
            // looked up first.
            id = R.id.tv_album;
            AppCompatTextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
            if (tvAlbum == null) {
                break missingId;
            }

            id = R.id.tv_camera;
            AppCompatTextView tvCamera = ViewBindings.findChildViewById(rootView, id);
            if (tvCamera == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            // Plain View, so any view class with the view_divider ID satisfies this lookup.
            id = R.id.view_divider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            // Reached only when all four lookups found a view; the cast throws ClassCastException
            // if the root is not a FrameLayout.
            return new DialogComplaintImagePickBinding((FrameLayout) rootView, tvAlbum, tvCamera,
                    tvCancel, viewDivider);
        }
        // Only reached through a break, with id left at the failed lookup; for instance, a missing
        // tv_cancel puts its resource name into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
