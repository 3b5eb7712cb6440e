/*
 * Binds the activity_customer_service layout, whose root is a ConstraintLayout holding six
 * required views. The inflate overloads create the tree and pass it to bind, which checks the ids
 * in a fixed order. It builds the binding only if none is missing, and otherwise reports the first
 * absent id through a NullPointerException.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.android.realme2.common.widget.CommonBackBar;
import com.android.realme2.home.view.widget.PermissionHintView;

/**
 * A view binding class for the layout file R.layout.activity_customer_service
 */
public final class ActivityCustomerServiceBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final ImageView ivClose;

	@NonNull
	public final PermissionHintView permissionHint;

	@NonNull
	public final ProgressBar progressBar;

	@NonNull
	public final CommonBackBar viewBar;

	@NonNull
	public final View viewLoading;

	@NonNull
	public final WebView webview;

	private ActivityCustomerServiceBinding(@NonNull ConstraintLayout rootView,
			@NonNull ImageView ivClose, @NonNull PermissionHintView permissionHint,
			@NonNull ProgressBar progressBar, @NonNull CommonBackBar viewBar,
			@NonNull View viewLoading, @NonNull WebView webview) {
		this.rootView = rootView;
		this.ivClose = ivClose;
		this.permissionHint = permissionHint;
		this.progressBar = progressBar;
		this.viewBar = viewBar;
		this.viewLoading = viewLoading;
		this.webview = webview;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot stays false so the layout root is what reaches bind; the parent, if any,
		// only supplies layout params until the manual addView below.
		View root = inflater.inflate(R.layout.activity_customer_service, parent, false);
		// With attachToParent true, a null parent makes addView throw a NullPointerException.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityCustomerServiceBinding bind(@NonNull View rootView) {
		int id;
		// Each null result breaks out of this block past the return while id still holds the id
		// that failed, so if several views are absent the message names the earliest in this
		// lookup order.
		missingId: {
			id = R.id.iv_close;
			ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
			if (ivClose == null) {
				break missingId;
			}

			id = R.id.permission_hint;
			PermissionHintView permissionHint = ViewBindings.findChildViewById(rootView, id);
			if (permissionHint == null) {
				break missingId;
			}

			id = R.id.progress_bar;
			ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
			if (progressBar == null) {
				break missingId;
			}

			id = R.id.view_bar;
			CommonBackBar viewBar = ViewBindings.findChildViewById(rootView, id);
			if (viewBar == null) {
				break missingId;
			}

			id = R.id.view_loading;
			View viewLoading = ViewBindings.findChildViewById(rootView, id);
			if (viewLoading == null) {
				break missingId;
			}

			id = R.id.webview;
			WebView webview = ViewBindings.findChildViewById(rootView, id);
			if (webview == null) {
				break missingId;
			}

			// Reached only when all six lookups succeeded; the root cast fails with
			// ClassCastException if the layout root is not a ConstraintLayout.
			return new ActivityCustomerServiceBinding((ConstraintLayout) rootView, ivClose,
					permissionHint, progressBar, viewBar, viewLoading, webview);
		}
		// The numeric id becomes its resource name for a readable error; an id unknown to these
		// resources makes getResourceName throw Resources.NotFoundException instead.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
