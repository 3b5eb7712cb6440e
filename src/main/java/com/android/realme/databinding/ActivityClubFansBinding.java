/*
 * Binds the views of the activity_club_fans layout so callers get typed, non-null references in
 * place of repeated view lookups. Both inflate overloads build the view tree and pass it to bind,
 * which looks up twenty child ids in a fixed order. An instance is created only when every id is
 * found; the first missing id aborts with a NullPointerException naming that resource. Every field
 * is final and set once by the private constructor, so a binding stays tied to the tree it was
 * bound from.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.android.realme2.common.widget.CommonBackBar;
import com.android.realme2.home.view.widget.FansRightsSectorView;
import com.rm.base.widget.refresh.XRefreshView;

/**
 * A view binding class for the layout file R.layout.activity_club_fans
 */
public final class ActivityClubFansBinding implements ViewBinding {
	/**
	 * Root of the bound tree, returned by getRoot; bind casts the view it receives to
	 * RelativeLayout, so a root of another type fails with ClassCastException.
	 */
	@NonNull
	private final RelativeLayout rootView;

	@NonNull
	public final ConstraintLayout clRights;

	@NonNull
	public final ConstraintLayout clUgcCertification;

	@NonNull
	public final ConstraintLayout clyRoot;

	@NonNull
	public final CardView cvRights;

	@NonNull
	public final CardView cvUgcCertification;

	@NonNull
	public final AppCompatImageView ivBackground;

	@NonNull
	public final AppCompatImageView ivUgcBg;

	@NonNull
	public final View lineView;

	@NonNull
	public final LinearLayout llClub;

	@NonNull
	public final RecyclerView rvContent;

	@NonNull
	public final NestedScrollView svContent;

	@NonNull
	public final TextView tvClub;

	@NonNull
	public final TextView tvDescription;

	@NonNull
	public final TextView tvName;

	@NonNull
	public final TextView tvRights;

	@NonNull
	public final CommonBackBar viewBar;

	@NonNull
	public final FansRightsSectorView viewCategoryRights;

	@NonNull
	public final View viewRightsBackground;

	@NonNull
	public final View viewUgcCertificationBg;

	@NonNull
	public final XRefreshView xrvBase;

	/**
	 * Private, so instances come only from bind, which has already checked that each argument is
	 * non-null; the constructor itself only stores them.
	 */
	private ActivityClubFansBinding(@NonNull RelativeLayout rootView,
			@NonNull ConstraintLayout clRights, @NonNull ConstraintLayout clUgcCertification,
			@NonNull ConstraintLayout clyRoot, @NonNull CardView cvRights,
			@NonNull CardView cvUgcCertification, @NonNull AppCompatImageView ivBackground,
			@NonNull AppCompatImageView ivUgcBg, @NonNull View lineView,
			@NonNull LinearLayout llClub, @NonNull RecyclerView rvContent,
			@NonNull NestedScrollView svContent, @NonNull TextView tvClub,
			@NonNull TextView tvDescription, @NonNull TextView tvName, @NonNull TextView tvRights,
			@NonNull CommonBackBar viewBar, @NonNull FansRightsSectorView viewCategoryRights,
			@NonNull View viewRightsBackground, @NonNull View viewUgcCertificationBg,
			@NonNull XRefreshView xrvBase) {
		this.rootView = rootView;
		this.clRights = clRights;
		this.clUgcCertification = clUgcCertification;
		this.clyRoot = clyRoot;
		this.cvRights = cvRights;
		this.cvUgcCertification = cvUgcCertification;
		this.ivBackground = ivBackground;
		this.ivUgcBg = ivUgcBg;
		this.lineView = lineView;
		this.llClub = llClub;
		this.rvContent = rvContent;
		this.svContent = svContent;
		this.tvClub = tvClub;
		this.tvDescription = tvDescription;
		this.tvName = tvName;
		this.tvRights = tvRights;
		this.viewBar = viewBar;
		this.viewCategoryRights = viewCategoryRights;
		this.viewRightsBackground = viewRightsBackground;
		this.viewUgcCertificationBg = viewUgcCertificationBg;
		this.xrvBase = xrvBase;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	/**
	 * Inflates with no parent, so the root is not attached anywhere and gets no layout params from
	 * a container; the caller must place it.
	 */
	@NonNull
	public static ActivityClubFansBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityClubFansBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot is always false so that inflate returns the layout's own root and not the
		// parent; the parent is still passed so the root's layout params are built for that
		// container.
		View root = inflater.inflate(R.layout.activity_club_fans, parent, false);
		// Attaching is done here by hand, and with attachToParent true the parent must be non-null
		// or addView throws a NullPointerException.
		if (attachToParent) {
			parent.addView(root);
		}
		// bind runs after any attach, so a tree lacking a required id throws here even though it
		// may already have been added to the parent.
		return bind(root);
	}

	@NonNull
	public static ActivityClubFansBinding bind(@NonNull View rootView) {
		// Holds the id being looked up; after a break it still names the view that was not found,
		// which is what the error message reports.
		int id;
		// Labeled block used as a forward jump: each failed lookup breaks out past the return, so
		// control reaches the exception code only when a view is missing. If several ids are
		// absent, the first in this lookup order, starting with cl_rights, is the one reported.
		missingId: {
			id = R.id.cl_rights;
			// findChildViewById searches below rootView for the id and returns null when nothing
			// matches, which the check turns into a break.
			ConstraintLayout clRights = ViewBindings.findChildViewById(rootView, id);
			if (clRights == null) {
				break missingId;
			}

			id = R.id.cl_ugc_certification;
			ConstraintLayout clUgcCertification = ViewBindings.findChildViewById(rootView, id);
			if (clUgcCertification == null) {
				break missingId;
			}

			id = R.id.cly_root;
			ConstraintLayout clyRoot = ViewBindings.findChildViewById(rootView, id);
			if (clyRoot == null) {
				break missingId;
			}

			id = R.id.cv_rights;
			CardView cvRights = ViewBindings.findChildViewById(rootView, id);
			if (cvRights == null) {
				break missingId;
			}

			id = R.id.cv_ugc_certification;
			CardView cvUgcCertification = ViewBindings.findChildViewById(rootView, id);
			if (cvUgcCertification == null) {
				break missingId;
			}

			id = R.id.iv_background;
			AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
			if (ivBackground == null) {
				break missingId;
			}

			id = R.id.iv_ugc_bg;
			AppCompatImageView ivUgcBg = ViewBindings.findChildViewById(rootView, id);
			if (ivUgcBg == null) {
				break missingId;
			}

			id = R.id.line_view;
			View lineView = ViewBindings.findChildViewById(rootView, id);
			if (lineView == null) {
				break missingId;
			}

			id = R.id.ll_club;
			LinearLayout llClub = ViewBindings.findChildViewById(rootView, id);
			if (llClub == null) {
				break missingId;
			}

			id = R.id.rv_content;
			RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
			if (rvContent == null) {
				break missingId;
			}

			id = R.id.sv_content;
			NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
			if (svContent == null) {
				break missingId;
			}

			id = R.id.tv_club;
			TextView tvClub = ViewBindings.findChildViewById(rootView, id);
			if (tvClub == null) {
				break missingId;
			}

			id = R.id.tv_description;
			TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
			if (tvDescription == null) {
				break missingId;
			}

			id = R.id.tv_name;
			TextView tvName = ViewBindings.findChildViewById(rootView, id);
			if (tvName == null) {
				break missingId;
			}

			id = R.id.tv_rights;
			TextView tvRights = ViewBindings.findChildViewById(rootView, id);
			if (tvRights == null) {
				break missingId;
			}

			id = R.id.view_bar;
			CommonBackBar viewBar = ViewBindings.findChildViewById(rootView, id);
			if (viewBar == null) {
				break missingId;
			}

			id = R.id.view_category_rights;
			FansRightsSectorView viewCategoryRights = ViewBindings.findChildViewById(rootView, id);
			if (viewCategoryRights == null) {
				break missingId;
			}

			id = R.id.view_rights_background;
			View viewRightsBackground = ViewBindings.findChildViewById(rootView, id);
			if (viewRightsBackground == null) {
				break missingId;
			}

			id = R.id.view_ugc_certification_bg;
			View viewUgcCertificationBg = ViewBindings.findChildViewById(rootView, id);
			if (viewUgcCertificationBg == null) {
				break missingId;
			}

			id = R.id.xrv_base;
			XRefreshView xrvBase = ViewBindings.findChildViewById(rootView, id);
			if (xrvBase == null) {
				break missingId;
			}

			// Reached only after all twenty lookups succeed; the root cast is unchecked at compile
			// time and throws ClassCastException if the layout root is not a RelativeLayout.
			return new ActivityClubFansBinding((RelativeLayout) rootView, clRights,
					clUgcCertification, clyRoot, cvRights, cvUgcCertification, ivBackground,
					ivUgcBg, lineView, llClub, rvContent, svContent, tvClub, tvDescription, tvName,
					tvRights, viewBar, viewCategoryRights, viewRightsBackground,
					viewUgcCertificationBg, xrvBase);
		}
		// getResourceName turns the numeric id into its full resource name for the message, and
		// throws Resources.NotFoundException if the id is unknown to these resources.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
