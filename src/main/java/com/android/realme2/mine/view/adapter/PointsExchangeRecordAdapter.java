/*
 * Binds points exchange orders to cards showing the cover, name, points price, order number,
 * recipient details, and buttons for editing the address and contacting customer service. The
 * owner activity from setOwner supplies resources and the theme during binding and handles both
 * buttons. Either button sends a signed-out user to login first.
 */
package com.android.realme2.mine.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.realme.R;
import com.android.realme.repository.base.UserRepository;
import com.android.realme.utils.helper.LanguageHelper;
import com.android.realme.view.widget.RoundedImageView;
import com.android.realme2.mine.model.entity.PointsExchangeRecordEntity;
import com.android.realme2.mine.view.PointsExchangeRecordActivity;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.util.ThemeUtils;
import com.lanmenix.base.widget.SingleClickListener;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;

import java.util.List;

public class PointsExchangeRecordAdapter extends CommonAdapter<PointsExchangeRecordEntity> {
    private PointsExchangeRecordActivity mView;

    public PointsExchangeRecordAdapter(Context context, int layoutId,
                                       List<PointsExchangeRecordEntity> datas) {
        super(context, layoutId, datas);
    }

    public void setOwner(PointsExchangeRecordActivity view) {
        this.mView = view;
    }

    @Override
    protected void convert(ViewHolder holder, PointsExchangeRecordEntity entity, int position) {
        RoundedImageView ivCover = holder.getView(R.id.iv_cover);
        ConstraintLayout clyRoot = holder.itemView.findViewById(R.id.cly_root);
        // mView is dereferenced here without a check, so setOwner must run before the first bind.
        ivCover.setRadius(mView.getResources().getDimensionPixelOffset(com.lanmenix.share.R.dimen.dp_12));
        ImageLoader2.getInstance().loadImage(mContext, entity.image_url, ivCover);
        holder.setText(com.lanmenix.share.R.id.tv_title, entity.name);
        holder.setText(R.id.tv_price, entity.points + " " + mContext.getResources().getString(R.string.str_realme_point));
        holder.setText(R.id.tv_order_no, mContext.getResources().getString(R.string.str_order_no) + ":" + entity.orderId);
        // An order without an address shows the add-address panel and blanks both text lines, so a
        // reused holder cannot show a previous order's recipient.
        if (TextUtils.isEmpty(entity.address)) {
            holder.setVisible(R.id.cl_add_address, true);
            holder.setText(R.id.tv_address, "");
            holder.setText(R.id.tv_user_info, "");
        } else {
            // Each line joins a localized label to its value with a colon; the name and phone
            // share the second line.
            holder.setText(R.id.tv_address, mContext.getResources().getString(R.string.str_recipient_address) + ":" + entity.address);
            holder.setText(R.id.tv_user_info, mContext.getResources().getString(R.string.str_recipient_name) + ":" + entity.recName + " " + mContext.getResources().getString(R.string.str_recipient_phone) + ":" + entity.recPhone);
            holder.setVisible(R.id.cl_add_address, false);
        }
        // The service row is hidden when LanguageHelper reports the global region and shown
        // otherwise.
        if (LanguageHelper.get().isGlobal()) {
            holder.setVisible(R.id.ll_service, false);
        } else {
            holder.setVisible(R.id.ll_service, true);
        }
        if (ThemeUtils.isDarkMode(mView)) {
            clyRoot.setBackgroundResource(R.drawable.shape_333333_corner_12dp);
        } else {
            clyRoot.setBackgroundResource(com.realmecomm.app.R.drawable.comm_shape_f9f9f9_corner_12dp);
        }
        holder.setOnSingleClickListener(R.id.tv_edit_address, new SingleClickListener() {
            @Override
            public void onSingleClick(View paramView) {
                // Login is checked at tap time, so a user who signs in after the list was bound
                // goes straight to the address dialog, which receives this order's id.
                if (mView == null) return;
                if (!UserRepository.get().isLogined()) {
                    mView.toLoginActivity();
                    return;
                }
                if (mView != null) {
                    mView.showAddressDialog(entity.orderId);
                }
            }
        });
        holder.setOnSingleClickListener(R.id.tv_service, new SingleClickListener() {
            @Override
            public void onSingleClick(View paramView) {
                // Same guard as the address button: with no owner nothing happens, and a
                // signed-out user is sent to login instead.
                if (mView == null) return;
                if (!UserRepository.get().isLogined()) {
                    mView.toLoginActivity();
                    return;
                }
                if (mView != null) {
                    mView.toCustomerServiceActivity();
                }
            }
        });
    }
}
