/*
 * Renders a mixed RecyclerView list of four row kinds (product section titles, product forums,
 * joined-board titles and joined forums), each picked by an instanceof test on the item. Row taps
 * go to every owner set through setOwner, in the order fragment, activity, dialog. Follow-icon
 * taps run a login check and then go only to the fragment's presenter. The constructor flag
 * switches both forum row kinds between a board-picking mode (select icon, lock for unselectable
 * boards) and a browsing mode (follow icon). Binding also writes a computed isSelectable back into
 * each forum entity.
 */
package com.android.realme2.product.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.android.realme.repository.base.UserRepository;
import com.android.realme.utils.ResHelper;
import com.android.realme.view.widget.RoundedImageView;
import com.android.realme2.board.model.entity.ForumEntity;
import com.android.realme2.post.view.SelectBoardActivity;
import com.android.realme2.post.view.widget.SelectBoardDialog;
import com.android.realme2.product.model.entity.JoinedBoardTitleEntity;
import com.android.realme2.product.model.entity.ProductForumEntity;
import com.android.realme2.product.model.entity.ProductTitleEntity;
import com.android.realme2.product.view.ProductFragment;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.util.ThemeUtils;
import com.lanmenix.base.widget.SingleClickListener;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.MultiItemTypeAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ItemViewDelegate;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;
import com.lanmenix.share.R;

import java.util.List;

public class ProductContentAdapter extends MultiItemTypeAdapter {
    /**
     * Fixed at construction: true gives the board-picking layout and the lighter dark-mode card,
     * false gives the follow-icon layout.
     */
    private final boolean mIsSelectBoard;

    /**
     * Any mix of these owners may be set at once. Row clicks notify each non-null one, but join
     * toggles use only mView and need its presenter.
     */
    private ProductFragment mView;
    private SelectBoardActivity mActivity;
    private SelectBoardDialog mDialog;

    public ProductContentAdapter(Context context, List datas, boolean isSelectBoard) {
        super(context, datas);
        mIsSelectBoard = isSelectBoard;
        addItemViewDelegate(new ProductTitleViewDelegate());
        addItemViewDelegate(new ProductViewDelegate());
        addItemViewDelegate(new JoinBoardTitleViewDelegate());
        addItemViewDelegate(new JoinBoardViewDelegate());
    }

    /**
     * Each overload replaces only its own owner field, so passing null detaches just that owner.
     */
    public void setOwner(ProductFragment view) {
        mView = view;
    }

    public void setOwner(SelectBoardActivity activity) {
        mActivity = activity;
    }

    public void setOwner(SelectBoardDialog dialog) {
        mDialog = dialog;
    }

    private class ProductTitleViewDelegate implements ItemViewDelegate<Object> {
        @Override
        public int getItemViewLayoutId() {
            return com.android.realme.R.layout.item_product_title;
        }

        @Override
        public boolean isForViewType(Object item, int position) {
            return item instanceof ProductTitleEntity;
        }

        @Override
        public void convert(ViewHolder holder, Object entity, int position) {
            ProductTitleEntity productTitleEntity = (ProductTitleEntity) entity;
            TextView title = holder.getView(R.id.tv_title);
            title.setText(productTitleEntity.title);
            // The colour is chosen on every bind, so a rebind after a theme switch picks up the
            // new mode.
            if (ThemeUtils.isDarkMode(mContext)) {
                title.setTextColor(mContext.getResources().getColor(com.android.realme.R.color.color_eeeeee));
            } else {
                title.setTextColor(mContext.getResources().getColor(R.color.color_000000));
            }
        }
    }

    private class ProductViewDelegate implements ItemViewDelegate<Object> {
        @Override
        public int getItemViewLayoutId() {
            return com.android.realme.R.layout.item_product;
        }

        @Override
        public boolean isForViewType(Object item, int position) {
            return item instanceof ProductForumEntity;
        }

        @Override
        public void convert(ViewHolder holder, Object entity, int position) {
            RoundedImageView logo = holder.getView(com.android.realme.R.id.iv_image);
            ImageView select = holder.getView(com.android.realme.R.id.iv_select);
            ImageView followed = holder.getView(com.android.realme.R.id.iv_follow);
            ConstraintLayout root = holder.getView(com.android.realme.R.id.cl_root);
            ProductForumEntity productForumEnt = (ProductForumEntity) entity;
            // Stored on the entity during bind, so the owner receiving the click sees the current
            // value. For example, a private board that is not edit-limited becomes selectable only
            // for a special editor.
            productForumEnt.isSelectable = isSelectCond(productForumEnt.isPrivate,
                    productForumEnt.isEditLimited);
            // The lambda captures this bind's entity. A recycled holder gets a fresh listener on
            // its next bind, so clicks never report a stale item.
            holder.setOnClickListener(com.android.realme.R.id.cl_root, v -> {
                if (mView != null) {
                    mView.onProductClick(productForumEnt);
                }
                if (mActivity != null) {
                    mActivity.onProductClick(productForumEnt);
                }
                if (mDialog != null) {
                    mDialog.onProductClick(productForumEnt);
                }
            });
            logo.setRadius(mContext.getResources().getDimensionPixelOffset(R.dimen.dp_8));
            int dp48 = ResHelper.getDimensionPixelOffsets(R.dimen.dp_48);
            // The cover is requested at 48dp square, matching the logo slot.
            ImageLoader2.getInstance().loadImageWithSize(mContext, productForumEnt.cover, logo, 0, 0, dp48, dp48);
            TextView nameText = holder.getView(com.android.realme.R.id.tv_name);
            nameText.setText(productForumEnt.name);
            nameText.getPaint().setFakeBoldText(true);
            // Both branches set visibility because holders are recycled; dropping the show branch
            // would leave the description hidden after a row without one.
            if (TextUtils.isEmpty(productForumEnt.description)) {
                holder.setVisible(com.android.realme.R.id.tv_desc, false);
            } else {
                holder.setVisible(com.android.realme.R.id.tv_desc, true);
                holder.setText(com.android.realme.R.id.tv_desc, productForumEnt.description);
            }
            // isJoined is a nullable Boolean, and null counts as not joined here and in the toggle
            // below.
            followed.setSelected(productForumEnt.isJoined != null && productForumEnt.isJoined);
            // In picking mode the follow icon is always hidden. The lock icon and the grey name
            // mark boards that isSelectCond rejected.
            if (mIsSelectBoard) {
                select.setVisibility(View.VISIBLE);
                followed.setVisibility(View.GONE);
                if (productForumEnt.isSelectable) {
                    holder.setVisible(com.android.realme.R.id.iv_lock, false);
                    holder.setTextColorRes(com.android.realme.R.id.tv_name, com.android.realme.R.color.color_333333);
                } else {
                    holder.setVisible(com.android.realme.R.id.iv_lock, true);
                    holder.setTextColorRes(com.android.realme.R.id.tv_name, com.android.realme.R.color.color_999999);
                }
            } else {
                select.setVisibility(View.GONE);
                // Bug-report boards never show a follow icon while browsing.
                followed.setVisibility(productForumEnt.isBugReport ? View.GONE : View.VISIBLE);
            }
            followed.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // needTriggerLogin returning true ends the tap, so logged-out users never
                    // reach the presenter call.
                    if (UserRepository.get().needTriggerLogin(mContext)) {
                        return;
                    }
                    // The presenter gets the board id and the current joined state, not the
                    // desired one; with only an activity or dialog owner the tap does nothing.
                    if (mView != null && mView.getPresent() != null) {
                        mView.getPresent()
                                .changeBoardJoinStatus(productForumEnt.id,
                                        productForumEnt.isJoined != null && productForumEnt.isJoined);
                    }
                }
            });
            // The cast works only while cl_root is the row's top-level view, because only direct
            // children of the RecyclerView carry RecyclerView.LayoutParams.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.getView(com.android.realme.R.id.cl_root).getLayoutParams();
            int px12 = mContext.getResources().getDimensionPixelOffset(R.dimen.dp_12);
            int px4 = mContext.getResources().getDimensionPixelOffset(R.dimen.dp_4);
            // The last row gets a bottom margin of 10 × the 4dp step, i.e. 40dp, while others get
            // 4dp. This uses the holder's live adapter position, not the bound position argument.
            if (holder.getAdapterPosition() == getDatas().size() - 1) {
                params.setMargins(px12, px4, px12, px4 * 10);
            } else {
                params.setMargins(px12, px4, px12, px4);
            }
            // The dark-mode card colour depends on the picking flag; light mode always uses the
            // ripple background.
            if (ThemeUtils.isDarkMode(mContext)) {
                if (mIsSelectBoard) {
                    root.setBackgroundResource(com.android.realme.R.drawable.shape_353535_corner_8dp);
                } else {
                    root.setBackgroundResource(com.android.realme.R.drawable.shape_222222_corner_8dp);
                }
            } else {
                root.setBackgroundResource(com.android.realme.R.drawable.ripple_f9f9f9_radius_8dp);
            }
        }
    }

    /**
     * Same binding as the product title row, for the heading above joined boards.
     */
    private class JoinBoardTitleViewDelegate implements ItemViewDelegate<Object> {
        @Override
        public int getItemViewLayoutId() {
            return com.android.realme.R.layout.item_join_board_title;
        }

        @Override
        public boolean isForViewType(Object item, int position) {
            return item instanceof JoinedBoardTitleEntity;
        }

        @Override
        public void convert(ViewHolder holder, Object entity, int position) {
            JoinedBoardTitleEntity joinedTitleEntity = (JoinedBoardTitleEntity) entity;
            TextView title = holder.getView(R.id.tv_title);
            title.setText(joinedTitleEntity.title);
            if (ThemeUtils.isDarkMode(mContext)) {
                title.setTextColor(mContext.getResources().getColor(com.android.realme.R.color.color_eeeeee));
            } else {
                title.setTextColor(mContext.getResources().getColor(R.color.color_000000));
            }
        }
    }

    /**
     * Mirrors the product forum row, but reads a ForumEntity: the cover comes from
     * webCoverImageUrl and the join toggle sends idString.
     */
    private class JoinBoardViewDelegate implements ItemViewDelegate<Object> {
        @Override
        public int getItemViewLayoutId() {
            return com.android.realme.R.layout.item_joined_forum;
        }

        @Override
        public boolean isForViewType(Object item, int position) {
            return item instanceof ForumEntity;
        }

        @Override
        public void convert(ViewHolder holder, Object entity, int position) {
            ForumEntity forumEntity = (ForumEntity) entity;
            // Computed with the same rule as product rows and written back before any click can
            // read it.
            forumEntity.isSelectable = isSelectCond(forumEntity.isPrivate, forumEntity.isEditLimited);
            ConstraintLayout clRoot = holder.getView(com.android.realme.R.id.cl_root);
            RoundedImageView image = holder.getView(com.android.realme.R.id.iv_image);
            ImageView followed = holder.getView(com.android.realme.R.id.iv_follow);
            ImageView select = holder.getView(com.android.realme.R.id.iv_select);
            // Attached straight to the root view rather than through the holder helper. The
            // fan-out order to the owners is the same as for product rows.
            clRoot.setOnClickListener(v -> {
                if (mView != null) {
                    mView.onForumClick(forumEntity);
                }
                if (mActivity != null) {
                    mActivity.onForumClick(forumEntity);
                }
                if (mDialog != null) {
                    mDialog.onForumClick(forumEntity);
                }
            });
            image.setRadius(mContext.getResources().getDimensionPixelOffset(R.dimen.dp_8));
            int dp48 = ResHelper.getDimensionPixelOffsets(R.dimen.dp_48);
            ImageLoader2.getInstance().loadImageWithSize(mContext, forumEntity.webCoverImageUrl, image, 0, 0, dp48, dp48);
            TextView nameText = holder.getView(com.android.realme.R.id.tv_name);
            nameText.setText(forumEntity.name);
            nameText.getPaint().setFakeBoldText(true);
            if (TextUtils.isEmpty(forumEntity.description)) {
                holder.setVisible(com.android.realme.R.id.tv_desc, false);
            } else {
                holder.setVisible(com.android.realme.R.id.tv_desc, true);
                holder.setText(com.android.realme.R.id.tv_desc, forumEntity.description);
            }
            followed.setSelected(forumEntity.isJoined != null && forumEntity.isJoined);
            if (mIsSelectBoard) {
                select.setVisibility(View.VISIBLE);
                followed.setVisibility(View.GONE);
                if (forumEntity.isSelectable) {
                    holder.setVisible(com.android.realme.R.id.iv_lock, false);
                    holder.setTextColorRes(com.android.realme.R.id.tv_name, com.android.realme.R.color.color_333333);
                } else {
                    holder.setVisible(com.android.realme.R.id.iv_lock, true);
                    holder.setTextColorRes(com.android.realme.R.id.tv_name, com.android.realme.R.color.color_999999);
                }
            } else {
                select.setVisibility(View.GONE);
                followed.setVisibility(forumEntity.isBugReport ? View.GONE : View.VISIBLE);
            }
            // As with product rows, the listener is replaced on every bind so it always acts on
            // the entity last bound to this holder.
            followed.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (UserRepository.get().needTriggerLogin(mContext)) {
                        return;
                    }
                    if (mView != null && mView.getPresent() != null) {
                        mView.getPresent().changeBoardJoinStatus(forumEntity.idString,
                                forumEntity.isJoined != null && forumEntity.isJoined);
                    }
                }
            });
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) clRoot.getLayoutParams();
            int px12 = mContext.getResources().getDimensionPixelOffset(R.dimen.dp_12);
            int px4 = mContext.getResources().getDimensionPixelOffset(R.dimen.dp_4);
            // Compares against the whole list size, so the 40dp bottom gap applies only when this
            // forum is the final item of the list.
            if (holder.getAdapterPosition() == getDatas().size() - 1) {
                params.setMargins(px12, px4, px12, px4 * 10);
            } else {
                params.setMargins(px12, px4, px12, px4);
            }
            if (ThemeUtils.isDarkMode(mContext)) {
                if (mIsSelectBoard) {
                    clRoot.setBackgroundResource(com.android.realme.R.drawable.shape_353535_corner_8dp);
                } else {
                    clRoot.setBackgroundResource(com.android.realme.R.drawable.shape_222222_corner_8dp);
                }
            } else {
                clRoot.setBackgroundResource(com.android.realme.R.drawable.ripple_f9f9f9_radius_8dp);
            }
        }
    }

    /**
     * 定制化选择发帖版块展示条件
     */
    private boolean isSelectCond(boolean isPrivate, boolean isEditLimited) {
        // && binds tighter than ||, giving three cases. Neither private nor edit-limited is always
        // selectable. Private but not limited needs isSpecialEditor. Edit-limited needs
        // isVisibleSpecialGroup whether private or not. For example, isPrivate=true and
        // isEditLimited=true fails the first two terms and rests on the third.
        return !isEditLimited && !isPrivate
                || isPrivate && UserRepository.get().isSpecialEditor() && !isEditLimited
                || isEditLimited && UserRepository.get().isVisibleSpecialGroup();
    }
}
