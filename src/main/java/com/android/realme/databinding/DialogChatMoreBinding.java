/*
 * Binds the dialog_chat_more layout, exposing its block-user, cancel, report and view-homepage
 * texts. Both inflate overloads build the tree and pass it to bind. bind finds the four TextView
 * children in order, throwing a NullPointerException naming the first missing id. Unlike the other
 * dialog bindings, the root here is only available through getRoot, not through a public field.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;

/**
 * DialogChatMoreBinding 会话页更多Dialog
 *
 */

public final class DialogChatMoreBinding implements ViewBinding {
    /**
     * Returned by getRoot; there is no public field for the root.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvBlockUser;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvReport;

    @NonNull
    public final TextView tvViewHomepage;

    /**
     * Called only from bind, and only once every lookup has succeeded.
     */
    private DialogChatMoreBinding(@NonNull FrameLayout rootView, @NonNull TextView tvBlockUser,
            @NonNull TextView tvCancel, @NonNull TextView tvReport,
            @NonNull TextView tvViewHomepage) {
        this.rootView = rootView;
        this.tvBlockUser = tvBlockUser;
        this.tvCancel = tvCancel;
        this.tvReport = tvReport;
        this.tvViewHomepage = tvViewHomepage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Builds an unattached tree with no parent for layout params.
     */
    @NonNull
    public static DialogChatMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies layout params during inflation; addView attaches only when asked. If
     * attachToParent is true, parent must be non-null, or addView throws.
     */
    @NonNull
    public static DialogChatMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_chat_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChatMoreBinding bind(@NonNull View rootView) {
        // Assigned before each lookup, so it names the failing child after a break.
        int id;
        missingId: {
            // The root is not cast until the constructor call, so every child is checked before a
            // root of the wrong type could fail.
            id = R.id.tv_block_user;
            TextView tvBlockUser = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBlockUser == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_report;
            TextView tvReport = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvReport == null) {
                break missingId;
            }

            id = R.id.tv_view_homepage;
            TextView tvViewHomepage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvViewHomepage == null) {
                break missingId;
            }

            // The FrameLayout cast here is the only check on the root's type; if it fails, it
            // throws a ClassCastException.
            return new DialogChatMoreBinding((FrameLayout) rootView, tvBlockUser, tvCancel,
                    tvReport, tvViewHomepage);
        }
        // Converts the int id into a resource name, such as one ending in id/tv_report, for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
