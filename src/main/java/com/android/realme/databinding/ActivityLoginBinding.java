/*
 * Binds the activity_login layout, whose root must be a FrameLayout, to its single required child,
 * a LoadBaseView with id view_base. The inflate methods inflate the layout and defer to bind,
 * which checks that child directly instead of using a labeled block. The LoadBaseView type is the
 * com.android.realme2.widget class imported above, the same one the other two bindings import.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.android.realme2.widget.LoadBaseView;

/**
 * Binding for activity_login, which has a single required view. Its LoadBaseView comes from
 * com.lanmenix.base.widget, a different class from the one the other bindings here use.
 */
public final class ActivityLoginBinding implements ViewBinding {
    @NonNull
    public final LoadBaseView viewBase;
    @NonNull
    private final FrameLayout rootView;

    private ActivityLoginBinding(@NonNull FrameLayout rootView, @NonNull LoadBaseView viewBase) {
        this.rootView = rootView;
        this.viewBase = viewBase;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach false and adds the root by hand, so a true attachToParent requires a
     * non-null parent.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With one lookup there is no need to carry the id out of a block. A missing view_base throws
     * at once, and a root that is not a FrameLayout throws ClassCastException at the cast.
     */
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        String missingId;
        int id = R.id.view_base;

        LoadBaseView viewBase = ViewBindings.findChildViewById(rootView, id);
        if (viewBase == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ActivityLoginBinding((FrameLayout) rootView, viewBase);
    }
}
