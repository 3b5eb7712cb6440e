/*
 * Renders a list of bug report posts with the author's avatar and name, the title, a colored
 * status badge, an authentication icon, and a line giving the publish time and the author's
 * current device. Tapping a row opens the post detail screen for that post's id. Every value comes
 * from the bound PostEntity, and no state is kept between rows.
 */
package com.android.realme2.post.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.realme.R;
import com.android.realme.utils.DateUtils;
import com.android.realme2.common.entity.ModelEntity;
import com.android.realme2.common.entity.PostEntity;
import com.android.realme2.post.view.PostDetailActivity;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.util.StringUtils;
import com.lanmenix.base.widget.SingleClickListener;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;

import java.util.List;

/**
 * 故障上报适配器
 */
public class BugReportAdapter extends CommonAdapter<PostEntity> {
    public BugReportAdapter(Context context, int layoutId, List<PostEntity> datas) {
        super(context, layoutId, datas);
    }

    /**
     * Maps the numeric status to a text color and badge background, while the text itself comes
     * from statusName. Statuses 0 and 1 share one style, 3 and 6 each have their own, and any
     * other value, including unknown ones, falls to the default style.
     */
    private void initStatus(ViewHolder holder, final PostEntity entity) {
        TextView tvStatus = holder.getView(R.id.tv_status);
        tvStatus.setText(entity.statusName);
        switch (entity.status) {
            case 0:
            case 1:
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_ff1a44));
                tvStatus.setBackgroundResource(R.drawable.shape_fff7f9_corner_20dp);
                break;
            case 3:
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                tvStatus.setBackgroundResource(R.drawable.shape_f9f9f9_corner_20dp);
                break;
            case 6:
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                tvStatus.setBackgroundResource(R.drawable.shape_f9f9f9_corner_20dp);
                break;
            default:
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_1867ff));
                tvStatus.setBackgroundResource(R.drawable.shape_f5f8ff_corner_20dp);
                break;
        }
    }

    @Override
    protected void convert(ViewHolder holder, final PostEntity entity, int position) {
        // The divider separates rows, so the first row has none.
        holder.setVisible(R.id.view_divider, position > 0);
        if (entity.author != null) {
            // The default avatar serves as both the placeholder and the error image.
            ImageLoader2.getInstance().loadImage(mContext, entity.author.avatar,
                    holder.getView(R.id.iv_avatar), R.drawable.ic_avatar_default,
                    R.drawable.ic_avatar_default);

            holder.setText(R.id.tv_name, entity.author.username);
        }
        holder.setText(R.id.tv_description, entity.title);
        initStatus(holder, entity);
        holder.setOnClickListener(R.id.cl_root, new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                mContext.startActivity(PostDetailActivity.intentFor(mContext, entity.id));
            }
        });

        // The icon is first shown only for authenticated authors; the branches below then settle
        // its final visibility and selected state.
        holder.setVisible(R.id.iv_auth, entity.author != null && entity.author.isAuthUser());
        ImageView imageView = holder.getView(R.id.iv_auth);
        imageView.setImageResource(com.realmecomm.app.R.drawable.comm_selector_certification);
        // An author who is not authenticated but whose grayState matches the compared value still
        // gets the icon, switched to selected state so the selector draws its alternate look.
        if (entity.author != null && !entity.author.isAuthUser() && StringUtils.isEqual(entity.author.grayState, "")) {
            //是否显示灰色蓝V，如果隐藏蓝V的的话，则显示灰色蓝V
            holder.setVisible(R.id.iv_auth, true);
            holder.getView(R.id.iv_auth).setSelected(true);
        } else {
            //显示蓝V 或不显示
            holder.setVisible(R.id.iv_auth, entity.author != null && entity.author.isAuthUser());
            //是否被认证官方蓝V认证
            if (entity.author != null && entity.author.isCertificationUser()) {
                // Certified users get a dedicated drawable in place of the selector set above.
                imageView.setImageResource(R.drawable.ic_vip_certification);
            } else {
                // Clearing the selected state matters because row views are recycled and may still
                // carry it from an earlier binding.
                holder.getView(R.id.iv_auth).setSelected(false);
            }
        }
        // Example: when the author's current device has a name, the row shows the formatted date
        // followed by the str_for_model text for that name; with no device or an empty name, it
        // shows the date alone.
        String timeText = DateUtils.parseForDotSimple(entity.publishedAt);
        ModelEntity currentDevice = entity.author == null ? null : entity.author.currentDevice;
        if (currentDevice != null && !TextUtils.isEmpty(currentDevice.name)) {
            holder.setText(R.id.tv_model, timeText + "" + mContext.getString(R.string.str_for_model, entity.author.currentDevice.name));
        } else {
            holder.setText(R.id.tv_model, timeText);
        }
    }


}
