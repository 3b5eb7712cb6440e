/*
 * Grid of complaint screenshots in which an empty item acts as the "add" slot. An empty slot shows
 * only the add button, which asks ComplaintActivity to pick an image. A non-empty item is a local
 * file path, shown in a 4dp-rounded view with a remove button. The remove button reports the row
 * position and path back to the activity. Both taps do nothing until setOwner supplies the
 * activity.
 */
package com.android.realme2.post.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.android.realme.utils.ResHelper;
import com.android.realme.view.widget.RoundedImageView;
import com.android.realme2.post.view.ComplaintActivity;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;
import com.lanmenix.community.R;

import java.io.File;
import java.util.List;

public class ComplaintImageAdapter extends CommonAdapter<String> {

    private ComplaintActivity mActivity;

    public ComplaintImageAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
    }

    public void setOwner(ComplaintActivity activity) {
        mActivity = activity;
    }

    @Override
    protected void convert(ViewHolder holder, final String item, int position) {
        RoundedImageView rivImage = holder.getView(R.id.iv_image);
        ImageView ivAdd = holder.getView(R.id.iv_add);
        rivImage.setRadius(mContext.getResources().getDimensionPixelOffset(com.lanmenix.base.R.dimen.dp_4));
        // TextUtils.isEmpty is true for null as well as "", so a null item also renders as the add
        // slot.
        if (TextUtils.isEmpty(item)) {
            holder.setVisible(R.id.iv_add, true);
            holder.setVisible(R.id.iv_image, false);
            holder.setVisible(R.id.iv_remove, false);
            holder.setOnClickListener(R.id.iv_add, v -> {
                if (mActivity == null) {
                    return;
                }
                mActivity.selectImage();
            });
        } else {
            holder.setVisible(R.id.iv_add, false);
            holder.setVisible(R.id.iv_image, true);
            holder.setVisible(R.id.iv_remove, true);
            // The item is wrapped in a File, so it must be a local path, not a URL.
            ImageLoader2.getInstance().loadFile(mContext, new File(item), holder.getView(R.id.iv_image));
            holder.setOnClickListener(R.id.iv_remove, v -> {
                if (mActivity == null) {
                    return;
                }
                // The position is read when the tap happens; the path comes from the item captured
                // at bind.
                mActivity.removeImage(holder.getAdapterPosition(), item);
            });
        }

        // The add icon is set on every bind, including rows where the add button is hidden.
        ivAdd.setImageDrawable(ResHelper.getDrawable(R.drawable.ic_add_complaint_image));
    }
}
