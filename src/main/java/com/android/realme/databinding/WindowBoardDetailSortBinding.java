/*
 * Holds typed references to the two TextViews of the window_board_detail_sort layout, which sit
 * under a LinearLayout root. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up each child by ID and either builds the immutable holder or throws when a child is
 * absent.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;

public final class WindowBoardDetailSortBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvHot;

    @NonNull
    public final TextView tvLatest;

    private WindowBoardDetailSortBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHot,
            @NonNull TextView tvLatest) {
        this.rootView = rootView;
        this.tvHot = tvHot;
        this.tvLatest = tvLatest;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WindowBoardDetailSortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WindowBoardDetailSortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps the returned view as the layout root, which is
        // what bind needs. A non-null parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.window_board_detail_sort, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WindowBoardDetailSortBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it names the missing child. If tv_hot is
        // found but tv_latest is not, tv_latest is reported.
        int id;
        missingId: {
            id = R.id.tv_hot;
            TextView tvHot = ViewBindings.findChildViewById(rootView, id);
            if (tvHot == null) {
                break missingId;
            }

            id = R.id.tv_latest;
            TextView tvLatest = ViewBindings.findChildViewById(rootView, id);
            if (tvLatest == null) {
                break missingId;
            }

            // bind accepts any View, but only a LinearLayout root passes this cast.
            return new WindowBoardDetailSortBinding((LinearLayout) rootView, tvHot, tvLatest);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
