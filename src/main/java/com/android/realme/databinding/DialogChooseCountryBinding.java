/*
 * Binds the dialog_choose_country layout, exposing a RecyclerView for the country list, a
 * RoundView and a title text. Both inflate overloads build the tree and pass it to bind. bind
 * finds the three children by id and throws a NullPointerException naming the first missing one.
 * The root FrameLayout is reached only through getRoot.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.lanmenix.base.widget.RoundView;

/**
 * DialogChooseCountryBinding 选择国家Dialog
 *
 */

public final class DialogChooseCountryBinding implements ViewBinding {
    /**
     * Backing field for getRoot; it is not exposed as a public field.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView rvCountry;

    /**
     * bind casts the view under rv_root to RoundView; a view of another class would fail with a
     * ClassCastException.
     */
    @NonNull
    public final RoundView rvRoot;

    @NonNull
    public final TextView tvTitle;

    /**
     * Used only by bind, once all three children have been found.
     */
    private DialogChooseCountryBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView rvCountry, @NonNull RoundView rvRoot,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.rvCountry = rvCountry;
        this.rvRoot = rvRoot;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Builds an unattached tree with no parent.
     */
    @NonNull
    public static DialogChooseCountryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used for layout params, and attaching happens only through addView when
     * attachToParent is true. A null parent with true throws a NullPointerException.
     */
    @NonNull
    public static DialogChooseCountryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_choose_country, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChooseCountryBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup for the error message.
        int id;
        missingId: {
            id = R.id.rv_country;
            RecyclerView rvCountry = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvCountry == null) {
                break missingId;
            }

            id = R.id.rv_root;
            RoundView rvRoot = (RoundView) ViewBindings.findChildViewById(rootView, id);
            if (rvRoot == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only here, after all lookups, so a root of the wrong
            // type fails last.
            return new DialogChooseCountryBinding((FrameLayout) rootView, rvCountry, rvRoot,
                    tvTitle);
        }
        // Turns the id of the first missing child into its resource name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
