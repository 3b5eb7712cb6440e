/*
 * Binds user search results: avatar, verification badge, name, post and follower counts, and a
 * follow button, with taps sent to the owning SearchUserFragment or its presenter. The row for the
 * signed-in user hides the follow button. For other users the button shows follow or following
 * depending on followStatus, and tapping following opens a cancel dialog instead of unfollowing at
 * once. Callbacks do nothing while no owner is set.
 */
package com.android.realme2.home.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.realme.R;
import com.android.realme.repository.base.UserRepository;
import com.android.realme2.home.model.entity.MineInfoEntity;
import com.android.realme2.home.view.SearchUserFragment;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.util.StringUtils;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;

import java.util.List;

public class SearchUserAdapter extends CommonAdapter<MineInfoEntity> {
    private SearchUserFragment mFragment;

    public SearchUserAdapter(Context context, int layoutId, List<MineInfoEntity> datas) {
        super(context, layoutId, datas);
    }

    public void setOwner(SearchUserFragment owner) {
        mFragment = owner;
    }

    @Override
    protected void convert(ViewHolder holder, final MineInfoEntity item, int position) {
        // Tapping the whole row opens that user's homepage.
        holder.setOnClickListener(R.id.cl_follower, v -> {
            if (mFragment != null) {
                mFragment.toHomepageActivity(item);
            }
        });
        // The unread marker is always hidden in search results.
        holder.setVisible(R.id.iv_unread, false);
        ImageLoader2.getInstance().loadImage(mContext, item.avatar, holder.getView(R.id.iv_avatar),
                R.drawable.ic_avatar_default, R.drawable.ic_avatar_default);

        holder.setVisible(R.id.iv_auth, item.isAuthUser());
        ImageView ivAvatarAuth = holder.getView(R.id.iv_auth);
        // The badge is reset to the selector drawable on each bind, so a recycled row that showed
        // the VIP icon does not keep it.
        ivAvatarAuth.setImageResource(com.realmecomm.app.R.drawable.comm_selector_certification);
        // There are three cases: an auth user shows the badge, with the VIP icon if certified and
        // otherwise the deselected selector; a non-auth user with a non-empty grayState has it
        // hidden; a non-auth user whose grayState equals "" shows the selector in its selected
        // state.
        if (item.isAuthUser() || !StringUtils.isEqual(item.grayState, "")) {
            holder.setVisible(R.id.iv_auth, item.isAuthUser());
            if (item.isCertificationUser()) {
                ivAvatarAuth.setImageResource(R.drawable.ic_vip_certification);
            } else {
                holder.getView(R.id.iv_auth).setSelected(false);
            }
        } else {
            holder.setVisible(R.id.iv_auth, true);
            holder.getView(R.id.iv_auth).setSelected(true);
        }

        holder.setText(R.id.tv_name, item.username);
        // The format string receives the post count first, then the follower count.
        holder.setText(R.id.tv_info, mContext.getString(R.string.str_my_following_info,
                item.postCount, item.followersCount));

        // equals is called on the signed-in user's id, so that id must be non-null here or binding
        // throws.
        if (UserRepository.get().getUserId().equals(item.id)) {
            holder.setVisible(R.id.tv_follow, false);
        } else {
            initButtonStatus(holder, item);
        }
    }

    private void initButtonStatus(ViewHolder holder, MineInfoEntity entity) {
        final TextView followBtn = holder.getView(R.id.tv_follow);
        // Visibility is restored because a recycled holder may still carry the button hidden for
        // the signed-in user's row.
        if (followBtn.getVisibility() == View.GONE) {
            followBtn.setVisibility(View.VISIBLE);
        }
        // A followStatus of 0 or 2 counts as not following; any other value is treated as
        // following.
        if (entity.followStatus == 2 || entity.followStatus == 0) {
            followBtn.setText(R.string.str_follow);
            followBtn.setSelected(false);
            // The listener is replaced on every bind, so a recycled button never keeps the
            // previous user's action.
            followBtn.setOnClickListener(v -> {
                if (mFragment != null && mFragment.getPresent() != null) {
                    mFragment.getPresent().followUser(entity.id);
                }
            });
        } else {
            followBtn.setText(R.string.str_following);
            followBtn.setSelected(true);
            followBtn.setOnClickListener(v -> {
                if (mFragment == null) {
                    return;
                }
                mFragment.showCancelFollowDialog(entity.id);
            });
        }
    }
}
