/*
 * Binds the activity_system_message layout to four typed children under a LinearLayout root: a
 * loading FrameLayout, a loading ImageView, a CommonBackBar and a CommonWebView. The inflate
 * overloads create the view tree and pass its root to bind, which resolves fl_loading, iv_loading,
 * view_bar and wv_content in that order. A binding is returned only when all four are found.
 * Otherwise the first absent id is reported through a NullPointerException.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.android.realme2.common.widget.CommonBackBar;
import com.android.realme2.common.widget.CommonWebView;

public final class ActivitySystemMessageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flLoading;

    @NonNull
    public final ImageView ivLoading;

    @NonNull
    public final CommonBackBar viewBar;

    @NonNull
    public final CommonWebView wvContent;

    /**
     * Only bind reaches this constructor, so each argument has already been checked for null.
     */
    private ActivitySystemMessageBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flLoading, @NonNull ImageView ivLoading,
            @NonNull CommonBackBar viewBar, @NonNull CommonWebView wvContent) {
        this.rootView = rootView;
        this.flLoading = flLoading;
        this.ivLoading = ivLoading;
        this.viewBar = viewBar;
        this.wvContent = wvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is false so that inflate returns the layout root. Attaching, if
        // requested, happens in the next step instead.
        View root = inflater.inflate(R.layout.activity_system_message, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent cannot be honoured here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySystemMessageBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be reported by name.
        int id;
        // Breaking out of this labeled block is the single failure path for all four lookups, and
        // it leaves id pointing at the lookup that returned null.
        missingId:
        {
            id = R.id.fl_loading;
            FrameLayout flLoading = ViewBindings.findChildViewById(rootView, id);
            if (flLoading == null) {
                break missingId;
            }

            id = R.id.iv_loading;
            ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
            if (ivLoading == null) {
                break missingId;
            }

            id = R.id.view_bar;
            CommonBackBar viewBar = ViewBindings.findChildViewById(rootView, id);
            if (viewBar == null) {
                break missingId;
            }

            // Looked up last, so if both the loading views and the web view are absent, the error
            // names fl_loading and not wv_content.
            id = R.id.wv_content;
            CommonWebView wvContent = ViewBindings.findChildViewById(rootView, id);
            if (wvContent == null) {
                break missingId;
            }

            // The root is cast to LinearLayout. A different root type throws ClassCastException
            // before any binding exists.
            return new ActivitySystemMessageBinding((LinearLayout) rootView, flLoading, ivLoading,
                    viewBar, wvContent);
        }
        // getResourceName turns the numeric id into its full resource name for the message, for
        // example the name of R.id.iv_loading when only fl_loading was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
