/*
 * Binds certification-type rows on the fans club screen. Each row gets an icon, a title and an
 * apply button whose text, text color and background depend on the item's applyState and on dark
 * mode. When applyIcon is non-empty, the icon is loaded from it through ImageLoader2. Otherwise
 * the image view is hidden and a built-in drawable chosen from applyType is placed at the start of
 * the title. Tapping a row either shows a toast with the row's state or, depending on the device
 * model, opens the certification info screen or a dialog, all through the owner set by setOwner.
 */
package com.android.realme2.mine.view.adapter;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.realme.R;
import com.android.realme2.home.model.entity.CertificationDetailEntity;
import com.android.realme2.mine.view.FansClubActivity;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.util.StringUtils;
import com.lanmenix.base.util.ThemeUtils;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;

import java.util.List;

public class CertificationAdapter extends CommonAdapter<CertificationDetailEntity> {

    /**
     * Owner activity, set by setOwner. Taps do nothing while it or its presenter is null.
     */
    private FansClubActivity mFansClubActivity;

    public CertificationAdapter(Context context, List<CertificationDetailEntity> data, int layout) {
        super(context, layout, data);
    }

    public void setOwner(FansClubActivity mFansClubActivity) {
        this.mFansClubActivity = mFansClubActivity;
    }

    @Override
    protected void convert(ViewHolder holder, CertificationDetailEntity item, int position) {
        TextView tvTitle = holder.getView(com.lanmenix.share.R.id.tv_title);
        TextView tvApplyBtn = holder.getView(R.id.tv_apply_btn);
        ImageView ivCertificationIcon = holder.getView(R.id.iv_certification_icon);

        // A server-provided icon takes precedence over the built-in drawables chosen by type.
        if (!TextUtils.isEmpty(item.applyIcon)) {
            ivCertificationIcon.setVisibility(View.VISIBLE);
            ImageLoader2.getInstance().loadImage(mContext, item.applyIcon, ivCertificationIcon);
        } else {
            ivCertificationIcon.setVisibility(View.GONE);
            // Some types share a drawable: VIDEO_PLAYER and REAL_ME_PHOTOGRAPHER both use
            // ic_video_expert, and GAMING_OFFICER and ES_PORTS_EXPERT both use ic_esports_player.
            // Any unlisted type falls back to ic_city_director, the same drawable as
            // CITY_DIRECTOR.
            switch (item.applyType) {
                case "VIDEO_PLAYER":
                case "REAL_ME_PHOTOGRAPHER":
                    tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_video_expert, 0, 0, 0);
                    break;
                case "GAMER_EXPLORER":
                    tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_play_phone, 0, 0, 0);
                    break;
                case "GAMING_OFFICER":
                case "ES_PORTS_EXPERT":
                    tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_esports_player, 0, 0, 0);
                    break;
                case "CITY_DIRECTOR":
                    tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_city_director, 0, 0, 0);
                    break;
                case "TECH_EXPERT":
                    tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_tech_expert, 0, 0, 0);
                    break;
                case "ANSWER_EXPERT":
                    tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_answer_user, 0, 0, 0);
                    break;
                case "EXPERIENCE_EXPERT":
                    tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_experience_user, 0, 0, 0);
                    break;
                default:
                    tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_city_director, 0, 0, 0);
                    break;
            }
        }
        tvTitle.setText(item.applyTypeName);

        // Dark and light mode offer the same three states (applying, applied, apply) with the same
        // strings. Only the colors and backgrounds differ: for example, applying uses
        // shape_333333_corner_18dp in dark mode and shape_eeeeee_corner_18dp in light mode.
        if (ThemeUtils.isDarkMode(mContext)) {
            if (StringUtils.isEqual("", item.applyState)) {
                tvApplyBtn.setText(mContext.getString(R.string.str_applying));
                tvApplyBtn.setTextColor(mContext.getResources().getColor(R.color.color_888888));
                tvApplyBtn.setBackgroundResource(R.drawable.shape_333333_corner_18dp);
            } else {
                if (StringUtils.isEqual("", item.applyState)) {
                    tvApplyBtn.setText(mContext.getString(R.string.str_applyed));
                    tvApplyBtn.setTextColor(mContext.getResources().getColor(R.color.color_cccccc));
                    tvApplyBtn.setBackgroundResource(R.drawable.bg_555555_stoke_corner_18dp);
                } else {
                    // The apply state uses black text on comm_shape_ffc915_radius_18 in both
                    // themes.
                    tvApplyBtn.setText(mContext.getString(R.string.str_certification_apply));
                    tvApplyBtn.setTextColor(mContext.getResources().getColor(com.lanmenix.share.R.color.color_000000));
                    tvApplyBtn.setBackgroundResource(com.realmecomm.app.R.drawable.comm_shape_ffc915_radius_18);
                }
            }
        } else {
            if (StringUtils.isEqual("", item.applyState)) {
                tvApplyBtn.setText(mContext.getString(R.string.str_applying));
                tvApplyBtn.setTextColor(mContext.getResources().getColor(R.color.color_888888));
                tvApplyBtn.setBackgroundResource(R.drawable.shape_eeeeee_corner_18dp);
            } else {
                if (StringUtils.isEqual("", item.applyState)) {
                    tvApplyBtn.setText(mContext.getString(R.string.str_applyed));
                    tvApplyBtn.setTextColor(mContext.getResources().getColor(R.color.color_888888));
                    tvApplyBtn.setBackgroundResource(com.realmecomm.app.R.drawable.comm_bg_e2e2e2_white_solid_corner_20dp);
                } else {
                    tvApplyBtn.setText(mContext.getString(R.string.str_certification_apply));
                    tvApplyBtn.setTextColor(mContext.getResources().getColor(com.lanmenix.share.R.color.color_000000));
                    tvApplyBtn.setBackgroundResource(com.realmecomm.app.R.drawable.comm_shape_ffc915_radius_18);
                }
            }
        }

        // The button is made visible on every bind, so a recycled row never keeps a hidden button.
        holder.setVisible(R.id.tv_apply_btn, true);
        // The listener sits on the whole row view, not on the button, so a tap anywhere in the row
        // starts this flow.
        holder.getConvertView().setOnClickListener(v -> {
            if (mFansClubActivity != null && mFansClubActivity.getPresent() != null) {
                // The applying and applied checks return early with a toast of the matching
                // string, so neither the info screen nor the dialog opens for them.
                if (StringUtils.isEqual("", item.applyState)) {
                    mFansClubActivity.toastErrorMessage(mContext.getString(R.string.str_applying));
                    return;
                }

                if (StringUtils.isEqual("", item.applyState)) {
                    mFansClubActivity.toastErrorMessage(mContext.getString(R.string.str_applyed));
                    return;
                }

                // The device model prefix picks the path: a match opens the certification info
                // screen for this item, and any other model gets the dialog from showDialogView.
                boolean notchBool = Build.MODEL.startsWith("") || Build.MODEL.startsWith("");
                if (notchBool) {
                    mFansClubActivity.toCertificationInfoActivity(item);
                } else {
                    mFansClubActivity.showDialogView();
                }
            }

        });
    }
}
