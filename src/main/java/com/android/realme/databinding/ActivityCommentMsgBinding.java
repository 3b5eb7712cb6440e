/*
 * Binds the activity_comment_msg layout. inflate builds the tree and bind looks up four child ids
 * in order. It returns a holder of typed final references only when all four are present, and
 * otherwise throws a NullPointerException that names the first missing id. getRoot exposes the
 * LinearLayout root.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.android.realme2.common.widget.CommonBackBar;
import com.android.realme2.widget.LoadBaseView;
import com.lanmenix.base.widget.refresh.recyclerview.XRecyclerView;

/**
 * A view binding class for the layout file R.layout.activity_comment_msg
 */
public final class ActivityCommentMsgBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final AppCompatImageView ivCleanUnread;

	@NonNull
	public final CommonBackBar viewBar;

	@NonNull
	public final LoadBaseView viewBase;

	@NonNull
	public final XRecyclerView xrvContent;

	private ActivityCommentMsgBinding(@NonNull LinearLayout rootView,
			@NonNull AppCompatImageView ivCleanUnread, @NonNull CommonBackBar viewBar,
			@NonNull LoadBaseView viewBase, @NonNull XRecyclerView xrvContent) {
		this.rootView = rootView;
		this.ivCleanUnread = ivCleanUnread;
		this.viewBar = viewBar;
		this.viewBase = viewBase;
		this.xrvContent = xrvContent;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityCommentMsgBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityCommentMsgBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Passing the parent with attachToRoot false gives the root layout params for that
		// container while keeping the returned view the layout root; attaching, if requested,
		// happens next and needs a non-null parent.
		View root = inflater.inflate(R.layout.activity_comment_msg, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityCommentMsgBinding bind(@NonNull View rootView) {
		int id;
		// Any failed lookup breaks out of this block and skips the return, leaving id set to the
		// missing view's id for the message below.
		missingId: {
			id = R.id.iv_clean_unread;
			AppCompatImageView ivCleanUnread = ViewBindings.findChildViewById(rootView, id);
			if (ivCleanUnread == null) {
				break missingId;
			}

			id = R.id.view_bar;
			CommonBackBar viewBar = ViewBindings.findChildViewById(rootView, id);
			if (viewBar == null) {
				break missingId;
			}

			id = R.id.view_base;
			LoadBaseView viewBase = ViewBindings.findChildViewById(rootView, id);
			if (viewBase == null) {
				break missingId;
			}

			id = R.id.xrv_content;
			XRecyclerView xrvContent = ViewBindings.findChildViewById(rootView, id);
			if (xrvContent == null) {
				break missingId;
			}

			// The cast requires the layout's root to be a LinearLayout; any other type throws
			// ClassCastException here.
			return new ActivityCommentMsgBinding((LinearLayout) rootView, ivCleanUnread, viewBar,
					viewBase, xrvContent);
		}
		// Converts the id to its resource name so the error says which required view the layout
		// lacks.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
