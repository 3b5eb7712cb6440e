/*
 * Adapts a flat list of follow recommendations into rows of two cards each, so row p shows entries
 * 2p and 2p+1. convert binds both slots of a row (avatar, badge, name, role, follower count,
 * follow button) and wires click handlers. Those handlers change the shared mDatas list in place,
 * either by toggling an entry's followStatus or by removing an entry, and then call
 * notifyDataSetChanged so every row is rebound against the new indexes. Subclasses implement
 * followCard, unFollowCard and removeFollowCard to act on the affected userId after the local list
 * has already been updated.
 */
package com.android.realme2.home.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.realme.utils.ImageUtils;
import com.android.realme.utils.helper.AnalyticsHelper;
import com.android.realme2.common.util.EggHelper;
import com.android.realme2.mine.model.entity.FollowEntity;
import com.android.realme2.mine.view.HomepageActivity;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.util.CollectionUtils;
import com.lanmenix.base.util.StringUtils;
import com.lanmenix.base.util.ThemeUtils;
import com.lanmenix.base.widget.SingleClickListener;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;
import com.lanmenix.community.R;

import java.util.List;

public abstract class FollowCardAdapter extends CommonAdapter<FollowEntity> {

    /**
     * The list passed to the constructor; all index math, status toggles and removals in convert
     * work on this reference.
     */
    private List<FollowEntity> mDatas;
    public boolean isLast;

    public FollowCardAdapter(Context context, int layoutId, List<FollowEntity> datas) {
        super(context, layoutId, datas);
        this.mDatas = datas;
    }


    /**
     * Returns without doing anything when the context or entry is null; otherwise logs the click
     * event and starts the egg timer, and only then opens the author's homepage with the entry.
     */
    private void toAuthorHomepageActivity(FollowEntity detailInfo) {
        if (mContext == null || detailInfo == null) {
            return;
        }
        AnalyticsHelper.get().logClickEvent("Home_Page", "Home_Click_Post");
        EggHelper.get().startEggTimer();
        HomepageActivity.start(mContext, detailInfo);
    }

    // Each item shows two follow cards
    @Override
    public int getItemCount() {
        // Rounds up so an odd last entry still gets a row: 5 entries give (5+1)/2 = 3 rows, and
        // row 2 holds only entry 4.
        return (super.getItemCount() + 1) / 2;
    }

    public void setIsLast(boolean isLast) {
        this.isLast = isLast;
    }

    /**
     * Maps followStatus to the button state: 3 shows the follow-each-other text and 1 shows the
     * following text, both selected. Any other value, including 0 set by unfollow, shows the plain
     * follow text unselected.
     */
    public void updateFollowStatus(TextView tvFollow, int followStatus) {
        switch (followStatus) {
            case 3:
                tvFollow.setSelected(true);
                tvFollow.setText(mContext.getString(R.string.str_follow_each_other));
                break;
            case 1:
                tvFollow.setSelected(true);
                tvFollow.setText(mContext.getString(R.string.str_following));
                break;
            default:
                tvFollow.setSelected(false);
                tvFollow.setText(mContext.getString(R.string.str_follow));
                break;
        }
    }

    @Override
    protected void convert(ViewHolder holder, FollowEntity s, final int position) {
        // Resolved once per bind and reused as both the placeholder and the error image for both
        // avatars.
        int placeHolderRes = ImageUtils.getAvatarPlaceHolderDrawableRes(mContext);

        // Both slots are hidden first so a recycled row never keeps a card from its previous
        // binding.
        holder.setVisible(R.id.cl_follow_first, false);
        holder.setVisible(R.id.cl_follow_two, false);

        TextView tvFollowBtn = holder.getView(R.id.tv_follow_btn);
        TextView tvFollowBtnTwo = holder.getView(R.id.tv_follow_btn_two);

        // With exactly one entry only the first slot is shown, whatever the row index.
        if (mDatas.size() == 1) {
            holder.setVisible(R.id.cl_follow_first, true);
            holder.setVisible(R.id.cl_follow_two, false);
        } else {
            if (position * 2 <= mDatas.size()) {
                holder.setVisible(R.id.cl_follow_first, true);
            }
            // The second slot needs a real entry at 2p+1; with 3 entries, row 1 has 3 < 3 false,
            // so its second card stays hidden.
            if ((position * 2 + 1) < mDatas.size()) {
                holder.setVisible(R.id.cl_follow_two, true);
            }
        }

        if (position * 2 <= mDatas.size()) {
            ImageLoader2.getInstance().loadImage(mContext, mDatas.get(position * 2).avatar,
                    holder.getView(R.id.iv_cover), placeHolderRes, placeHolderRes);
            holder.setVisible(R.id.iv_auth,
                    mDatas.get(position * 2).isAuthUser());

            ImageView authImg = holder.getView(R.id.iv_auth);
            // Reset to the selector drawable on each bind because the certification branch below
            // may switch it to the VIP image.
            authImg.setImageResource(R.drawable.comm_selector_certification);
            // An auth user or a non-empty grayState keeps the badge visible only for auth users,
            // showing the VIP image for certification users and the unselected state otherwise.
            // Any other entry gets a visible badge in the selected state.
            if (mDatas.get(position * 2).isAuthUser()
                    || !StringUtils.isEqual(mDatas.get(position * 2)
                    .grayState, "")) {
                holder.setVisible(R.id.iv_auth,
                        mDatas.get(position * 2).isAuthUser());
                if (mDatas.get(position * 2).isCertificationUser()) {
                    authImg.setImageResource(R.drawable.ic_vip_certification); // 官方认证
                } else {
                    holder.getView(R.id.iv_auth).setSelected(false);
                }
            } else {
                // 未认证且灰度状态为空：显示选中的认证标识
                holder.setVisible(R.id.iv_auth, true);
                holder.getView(R.id.iv_auth).setSelected(true);
            }

            holder.setText(R.id.tv_author,
                    mDatas.get(position * 2).username);
            // Shows only the name of the first editor group; an empty or missing group list gives
            // an empty role.
            holder.setText(R.id.tv_author_role,
                    CollectionUtils.isNotEmpty(mDatas.get(position *
                                    2)
                            .editorGroupState)
                            ? mDatas.get(position * 2).editorGroupState
                            .get(0).name : "");
            // Two spaces separate the count from the followers label, for example "12  " followed
            // by the localized word.
            holder.setText(R.id.tv_author_fans,
                    mDatas.get(position * 2).followersCount + "  "
                            + mContext.getString(R.string.str_followers));

            updateFollowStatus(tvFollowBtn,
                    mDatas.get(position * 2).followStatus);
        }

        // Mirrors the first-slot binding for entry 2p+1, using the views with the "_two" suffix.
        if ((position * 2 + 1) < mDatas.size()) {
            ImageLoader2.getInstance().loadImage(mContext,
                    mDatas.get(position * 2 + 1).avatar,
                    holder.getView(R.id.iv_cover_two), placeHolderRes,
                    placeHolderRes);
            holder.setVisible(R.id.iv_auth_two,
                    mDatas.get(position * 2 + 1).isAuthUser());

            ImageView authImgTwo = holder.getView(R.id.iv_auth_two);
            authImgTwo.setImageResource(R.drawable.comm_selector_certification);
            if (mDatas.get(position * 2 + 1).isAuthUser()
                    || !StringUtils.isEqual(mDatas.get(position * 2 + 1)
                    .grayState, "")) {
                holder.setVisible(R.id.iv_auth_two,
                        mDatas.get(position * 2 + 1).isAuthUser());
                if (mDatas.get(position * 2 + 1)
                        .isCertificationUser()) {
                    authImgTwo.setImageResource(R.drawable.ic_vip_certification); // 官方认证
                } else {
                    holder.getView(R.id.iv_auth_two).setSelected(false);
                }
            } else {
                // 未认证且灰度状态为空：显示选中的认证标识
                holder.setVisible(R.id.iv_auth_two, true);
                holder.getView(R.id.iv_auth_two).setSelected(true);
            }

            holder.setText(R.id.tv_author_two,
                    mDatas.get(position * 2 + 1).username);
            holder.setText(R.id.tv_author_role_two, CollectionUtils
                    .isNotEmpty(mDatas.get(position * 2 + 1)
                            .editorGroupState)
                    ? mDatas.get(position * 2 + 1).editorGroupState
                    .get(0).name : "");
            holder.setText(R.id.tv_author_fans_two,
                    mDatas.get(position * 2 + 1).followersCount
                            + "  " + mContext.getString(R.string.str_followers));

            updateFollowStatus(tvFollowBtnTwo,
                    mDatas.get(position * 2 + 1).followStatus);
        }

        //关注档主
        tvFollowBtn.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Statuses 1 and 3 both count as already following, so a tap unfollows and sets 0.
                // Any other status sets 1 and follows. The local status changes before the
                // subclass callback runs, and the rebind refreshes the button text through
                // updateFollowStatus.
                if (mDatas.get(position *
                        2).followStatus ==
                        1
                        || mDatas.get(position * 2).followStatus ==
                        3) {
                    mDatas.get(position * 2).followStatus =
                            0;
                    unFollowCard(mDatas.get(position * 2).userId);
                } else {
                    mDatas.get(position * 2).followStatus =
                            1;
                    followCard(mDatas.get(position * 2).userId);
                }
                // Rebinding every row updates the button and replaces listeners whose captured
                // position would otherwise be stale.
                notifyDataSetChanged();
            }
        });

        tvFollowBtnTwo.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Same toggle as the first button, applied to entry 2p+1.
                if (mDatas.get(position *
                        2 + 1).followStatus ==
                        1
                        || mDatas.get(position * 2 + 1).followStatus ==
                        3) {
                    mDatas.get(position * 2 + 1).followStatus =
                            0;
                    unFollowCard(mDatas.get(position * 2 + 1).userId);
                } else {
                    mDatas.get(position * 2 + 1).followStatus =
                            1;
                    followCard(mDatas.get(position * 2 + 1).userId);
                }
                notifyDataSetChanged();
            }
        });

        //删除推荐卡
        holder.setOnClickListener(R.id.iv_close, new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The subclass is told the userId before the entry is dropped, because after
                // removal that index points at the next entry.
                if (position * 2 <= mDatas.size()) {
                    removeFollowCard(mDatas.get(position * 2).userId);
                    // Removing one entry shifts all later entries down by one, so the pairing of
                    // the rows after it changes; the full refresh rebinds them.
                    mDatas.remove(position * 2);
                    notifyDataSetChanged();
                }
            }
        });
        holder.setOnClickListener(R.id.iv_close_two, new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // If this row has no second entry, the close tap removes the first entry instead.
                if (position * 2 + 1 < mDatas.size()) {
                    removeFollowCard(mDatas.get(position * 2 + 1).userId);
                    mDatas.remove(position * 2 + 1);
                    notifyDataSetChanged();
                } else {
                    removeFollowCard(mDatas.get(position * 2).userId);
                    mDatas.remove(position * 2);
                    notifyDataSetChanged();
                }

            }
        });

        holder.setOnClickListener(R.id.cl_follow_first, new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Opens the homepage of entry 2p, the first card of this row.
                toAuthorHomepageActivity(mDatas.get(position *
                        2));
            }
        });

        holder.setOnClickListener(R.id.cl_follow_two, new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Falls back to entry 2p when 2p+1 is past the end, matching the fallback on the
                // second close button.
                if (position * 2 + 1 < mDatas.size()) {
                    toAuthorHomepageActivity(mDatas.get(position * 2 + 1));
                } else {
                    toAuthorHomepageActivity(mDatas.get(position * 2));
                }
            }
        });

        // The text color list is chosen on each bind from the current theme, so rebinding brings
        // the row in line with the active dark or light mode.
        tvFollowBtn.setTextColor(mContext.getResources().getColorStateList(
                ThemeUtils.isDarkMode(mContext) ?
                        R.color.comm_selector_99ffffff_disable_000000
                        : R.color
                        .comm_selector_ffffff_selected_888888));
        tvFollowBtnTwo.setTextColor(mContext.getResources().getColorStateList(
                ThemeUtils.isDarkMode(mContext) ?
                        R.color.comm_selector_99ffffff_disable_000000
                        : R.color
                        .comm_selector_ffffff_selected_888888));

        // Card and button backgrounds for both slots are set together with the same theme check as
        // the text colors above.
        if (ThemeUtils.isDarkMode(mContext)) {
            holder.setBackgroundRes(R.id.cl_follow_first, R.drawable.comm_shape_222222_corner_12dp);
            holder.setBackgroundRes(R.id.tv_follow_btn,
                    R.drawable.comm_selector_white_radius_20dp_selected_333333);
            holder.setBackgroundRes(R.id.cl_follow_two, R.drawable.comm_shape_222222_corner_12dp);
            holder.setBackgroundRes(R.id.tv_follow_btn_two,
                    R.drawable.comm_selector_white_radius_20dp_selected_333333);
        } else {
            holder.setBackgroundRes(R.id.cl_follow_first, R.drawable.comm_shape_f9f9f9_corner_12dp);
            holder.setBackgroundRes(R.id.tv_follow_btn,
                    R.drawable.comm_selector_black_radius_20dp_selected_eeeeee);
            holder.setBackgroundRes(R.id.cl_follow_two, R.drawable.comm_shape_f9f9f9_corner_12dp);
            holder.setBackgroundRes(R.id.tv_follow_btn_two,
                    R.drawable.comm_selector_black_radius_20dp_selected_eeeeee);
        }
    }

    /**
     * Called after the entry's status has already been set to 1 locally.
     */
    public abstract void followCard(String userId);

    /**
     * Called after the entry's status has already been set to 0 locally.
     */
    public abstract void unFollowCard(String userId);

    /**
     * Called before the entry is removed from mDatas, with that entry's userId.
     */
    public abstract void removeFollowCard(String userId);
}
