/*
 * Holds typed references to the views of the activity_level_benefit layout so callers avoid
 * repeated id lookups. Callers either inflate the layout through one of the inflate methods or
 * pass an already inflated root to bind; both routes end in bind. bind looks up each required view
 * by id in a fixed order and hands them all to the private constructor. The root itself must be an
 * XRefreshView, and it is stored twice, as the private root and as the public viewRefresh field.
 * If any required view is absent, bind throws instead of returning a partial binding.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.android.realme.R;
import com.android.realme2.common.widget.CommonBackBar;
import com.android.realme2.widget.LoadBaseView;
import com.rm.base.widget.refresh.XRefreshView;
import com.warkiz.widget.IndicatorSeekBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Every public view field is final and set once in the constructor, and instances come only from
 * bind, so each field is non-null for the life of the binding.
 */
public final class ActivityLevelBenefitBinding implements ViewBinding {
    @NonNull
    public final Group groupCoin;
    @NonNull
    public final ImageFilterView ivAvatar;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivMoreBenefit;
    @NonNull
    public final LinearLayout llBenefit;
    @NonNull
    public final MagicIndicator miLevel;
    @NonNull
    public final RecyclerView rvBenefits;
    @NonNull
    public final RecyclerView rvMission;
    @NonNull
    public final IndicatorSeekBar sbLevel;
    @NonNull
    public final NestedScrollView svContent;
    @NonNull
    public final HorizontalScrollView svLevel;
    @NonNull
    public final TextView tvCoinDescription;
    @NonNull
    public final TextView tvCoinTitle;
    @NonNull
    public final TextView tvLevel;
    @NonNull
    public final TextView tvLevelBenefitTitle;
    @NonNull
    public final TextView tvPoints;
    @NonNull
    public final TextView tvTaskTitle;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final CommonBackBar viewBar;
    @NonNull
    public final LoadBaseView viewBase;
    @NonNull
    public final XRefreshView viewRefresh;
    @NonNull
    public final ViewPager2 vpLevelCard;
    /**
     * Same object as viewRefresh, because bind casts the one given root to XRefreshView for both.
     */
    @NonNull
    private final XRefreshView rootView;

    /**
     * Private so that only bind, after all lookups succeed, can create an instance; it only stores
     * the references it is given.
     */
    private ActivityLevelBenefitBinding(@NonNull XRefreshView rootView,
            @NonNull Group groupCoin, @NonNull ImageFilterView ivAvatar,
            @NonNull ImageView ivBg, @NonNull ImageView ivMoreBenefit,
            @NonNull LinearLayout llBenefit, @NonNull MagicIndicator miLevel,
            @NonNull RecyclerView rvBenefits, @NonNull RecyclerView rvMission,
            @NonNull IndicatorSeekBar sbLevel, @NonNull NestedScrollView svContent,
            @NonNull HorizontalScrollView svLevel, @NonNull TextView tvCoinDescription,
            @NonNull TextView tvCoinTitle, @NonNull TextView tvLevel,
            @NonNull TextView tvLevelBenefitTitle, @NonNull TextView tvPoints,
            @NonNull TextView tvTaskTitle, @NonNull TextView tvUserName,
            @NonNull CommonBackBar viewBar, @NonNull LoadBaseView viewBase,
            @NonNull XRefreshView viewRefresh, @NonNull ViewPager2 vpLevelCard) {
        this.rootView = rootView;
        this.groupCoin = groupCoin;
        this.ivAvatar = ivAvatar;
        this.ivBg = ivBg;
        this.ivMoreBenefit = ivMoreBenefit;
        this.llBenefit = llBenefit;
        this.miLevel = miLevel;
        this.rvBenefits = rvBenefits;
        this.rvMission = rvMission;
        this.sbLevel = sbLevel;
        this.svContent = svContent;
        this.svLevel = svLevel;
        this.tvCoinDescription = tvCoinDescription;
        this.tvCoinTitle = tvCoinTitle;
        this.tvLevel = tvLevel;
        this.tvLevelBenefitTitle = tvLevelBenefitTitle;
        this.tvPoints = tvPoints;
        this.tvTaskTitle = tvTaskTitle;
        this.tvUserName = tvUserName;
        this.viewBar = viewBar;
        this.viewBase = viewBase;
        this.viewRefresh = viewRefresh;
        this.vpLevelCard = vpLevelCard;
    }

    /**
     * Narrows the View return type of ViewBinding to XRefreshView, so callers get the refresh
     * container without a cast.
     */
    @Override
    @NonNull
    public XRefreshView getRoot() {
        return rootView;
    }

    /**
     * Shortcut for the three-argument form with no parent and no attaching, so the root gets no
     * layout params from a parent.
     */
    @NonNull
    public static ActivityLevelBenefitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach false even when a parent is given, so the parent still supplies layout
     * params for the root, then adds the root by hand when asked. parent must be non-null whenever
     * attachToParent is true, because addView is called on it.
     */
    @NonNull
    public static ActivityLevelBenefitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_level_benefit, parent, false);
        // Attaching here rather than through the inflater keeps the inflated view as the value
        // passed to bind, since LayoutInflater.inflate with attach true returns the parent
        // instead.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks views up one by one, and the first null result leaves the labeled block with id still
     * holding that lookup's id. That id is then turned into a resource name for the exception
     * message. For example, if rv_mission is absent, the checks pass through rv_benefits, id is
     * set to R.id.rv_mission, the break fires, and the message names that resource.
     */
    @NonNull
    public static ActivityLevelBenefitBinding bind(@NonNull View rootView) {
        // Declared outside the block so its last value survives the break and reaches the error
        // message below.
        int id;
        // Breaking out of this block is the only way to reach the throw; the success path returns
        // from inside it.
        missingId: {
            id = R.id.group_coin;
            Group groupCoin = ViewBindings.findChildViewById(rootView, id);
            if (groupCoin == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_more_benefit;
            ImageView ivMoreBenefit = ViewBindings.findChildViewById(rootView, id);
            if (ivMoreBenefit == null) {
                break missingId;
            }

            id = R.id.ll_benefit;
            LinearLayout llBenefit = ViewBindings.findChildViewById(rootView, id);
            if (llBenefit == null) {
                break missingId;
            }

            id = R.id.mi_level;
            MagicIndicator miLevel = ViewBindings.findChildViewById(rootView, id);
            if (miLevel == null) {
                break missingId;
            }

            id = R.id.rv_benefits;
            RecyclerView rvBenefits = ViewBindings.findChildViewById(rootView, id);
            if (rvBenefits == null) {
                break missingId;
            }

            id = R.id.rv_mission;
            RecyclerView rvMission = ViewBindings.findChildViewById(rootView, id);
            if (rvMission == null) {
                break missingId;
            }

            id = R.id.sb_level;
            IndicatorSeekBar sbLevel = ViewBindings.findChildViewById(rootView, id);
            if (sbLevel == null) {
                break missingId;
            }

            id = R.id.sv_content;
            NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
            if (svContent == null) {
                break missingId;
            }

            id = R.id.sv_level;
            HorizontalScrollView svLevel = ViewBindings.findChildViewById(rootView, id);
            if (svLevel == null) {
                break missingId;
            }

            id = R.id.tv_coin_description;
            TextView tvCoinDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvCoinDescription == null) {
                break missingId;
            }

            id = R.id.tv_coin_title;
            TextView tvCoinTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCoinTitle == null) {
                break missingId;
            }

            id = R.id.tv_level;
            TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.tv_level_benefit_title;
            TextView tvLevelBenefitTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLevelBenefitTitle == null) {
                break missingId;
            }

            id = R.id.tv_points;
            TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
            if (tvPoints == null) {
                break missingId;
            }

            id = R.id.tv_task_title;
            TextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskTitle == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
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

            // viewRefresh is the root, not a child, so it needs no lookup or null check. Because
            // this cast comes before the vp_level_card lookup, a root of another type fails here
            // with ClassCastException once the earlier views are found.
            XRefreshView viewRefresh = (XRefreshView) rootView;

            id = R.id.vp_level_card;
            ViewPager2 vpLevelCard = ViewBindings.findChildViewById(rootView, id);
            if (vpLevelCard == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null; the root is cast again for the
            // private rootView, giving the same object as viewRefresh.
            return new ActivityLevelBenefitBinding((XRefreshView) rootView, groupCoin, ivAvatar,
                    ivBg, ivMoreBenefit, llBenefit, miLevel, rvBenefits, rvMission, sbLevel,
                    svContent, svLevel, tvCoinDescription, tvCoinTitle, tvLevel, tvLevelBenefitTitle,
                    tvPoints, tvTaskTitle, tvUserName, viewBar, viewBase, viewRefresh, vpLevelCard);
        }
        // getResourceName turns the numeric id into its package:type/entry name so the message
        // says which layout id is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means callers never receive a binding with an unset
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
