/*
 * Binds each follower row: avatar, certification badge, name, post and follower counts, and a
 * follow button whose label and click depend on followStatus. Row and button clicks are forwarded
 * to the owning FollowerActivity or its presenter, attached through setOwner; while the owner is
 * null, clicks are ignored. setIsMyFollower decides whether the unread marker may appear. convert
 * hides the button for the signed-in user's own row and otherwise hands it to initButtonStatus.
 */
package com.android.realme2.mine.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.realme.R;
import com.android.realme.repository.base.UserRepository;
import com.android.realme2.mine.model.entity.FollowEntity;
import com.android.realme2.mine.view.FollowerActivity;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.util.StringUtils;
import com.lanmenix.base.util.ThemeUtils;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;

import java.util.List;

/**
 * description ：粉丝列表
 */
public class FollowerAdapter extends CommonAdapter<FollowEntity> {

    /**
     * While false, the unread marker stays hidden even for entries flagged isNew.
     */
    private boolean mIsMyFollower = false;
    private FollowerActivity mActivity;

    public FollowerAdapter(Context context, int layoutId, List<FollowEntity> datas) {
        super(context, layoutId, datas);
    }

    public void setIsMyFollower(boolean isMyFollower) {
        this.mIsMyFollower = isMyFollower;
    }

    public void setOwner(FollowerActivity activity) {
        this.mActivity = activity;
    }

    @Override
    protected void convert(ViewHolder holder, FollowEntity entity, int position) {
        holder.setOnClickListener(R.id.cl_follower, v -> {
            if (mActivity != null) {
                mActivity.toHomepageActivity(entity);
            }
        });
        holder.setVisible(R.id.iv_unread, entity.isNew && mIsMyFollower);
        ImageLoader2.getInstance().loadImage(mContext, entity.avatar, (ImageView) holder.getView(R.id.iv_avatar),
                R.drawable.ic_avatar_default, R.drawable.ic_avatar_default);
        holder.setVisible(R.id.iv_auth, entity.isAuthUser());
        ImageView authView = holder.getView(R.id.iv_auth);
        // Reset to the selector image on every bind, so a VIP image set for an earlier entry in
        // this holder does not carry over.
        authView.setImageResource(com.realmecomm.app.R.drawable.comm_selector_certification);
        // Three outcomes. An auth user shows the badge, with the VIP image when
        // isCertificationUser holds and the unselected selector otherwise. A non-auth user whose
        // grayState differs from the empty string gets no badge. Any other user shows the selector
        // in its selected state.
        if (entity.isAuthUser() || !StringUtils.isEqual(entity.grayState, "")) {
            holder.setVisible(R.id.iv_auth, entity.isAuthUser());
            if (entity.isCertificationUser()) {
                authView.setImageResource(R.drawable.ic_vip_certification);
            } else {
                holder.getView(R.id.iv_auth).setSelected(false);
            }
        } else {
            holder.setVisible(R.id.iv_auth, true);
            holder.getView(R.id.iv_auth).setSelected(true);
        }
        holder.setText(R.id.tv_name, entity.username);
        holder.setText(R.id.tv_info, mContext.getString(R.string.str_my_following_info, entity.postCount, entity.followersCount));
        // The theme is read from the owner activity, and dark mode picks the darker button
        // background.
        if (ThemeUtils.isDarkMode(mActivity)) {
            holder.setBackgroundRes(R.id.tv_follow, com.realmecomm.app.R.drawable.comm_shape_follow_2c2c2c_corner_20dp);
        } else {
            holder.setBackgroundRes(R.id.tv_follow, com.realmecomm.app.R.drawable.comm_shape_follow_e2e2e2_corner_20dp);
        }

        // 自己不显示关注按钮
        if (UserRepository.get().getUserId().equals(entity.userId)) {
            holder.setVisible(R.id.tv_follow, false);
        } else {
            initButtonStatus(holder, entity);
        }
    }

    /**
     * Called only for rows that are not the signed-in user. The button is restored only if it is
     * GONE, which undoes a hide from a reused holder; any other hidden state is left as is.
     */
    private void initButtonStatus(ViewHolder holder, FollowEntity entity) {
        TextView tvFollow = holder.getView(R.id.tv_follow);
        if (tvFollow.getVisibility() == View.GONE) {
            tvFollow.setVisibility(View.VISIBLE);
        }
        // Statuses 0 and 2 show an unselected Follow button whose click asks the presenter to
        // follow. Any other value, for example 1, shows a selected button labelled mutual for 3
        // and following otherwise, and its click opens the cancel-follow dialog instead.
        if (entity.followStatus == 0 || entity.followStatus == 2) {
            tvFollow.setSelected(false);
            tvFollow.setText(R.string.str_follow);
            tvFollow.setOnClickListener(v -> {
                if (mActivity != null && mActivity.getPresent() != null) {
                    mActivity.getPresent().followUser(entity.userId);
                }
            });
        } else {
            tvFollow.setSelected(true);
            tvFollow.setText(entity.followStatus == 3 ? R.string.str_follow_each_other : R.string.str_following);
            tvFollow.setOnClickListener(v -> {
                if (mActivity == null) {
                    return;
                }
                mActivity.showCancelFollowDialog(entity.userId);
            });
        }
    }

}
