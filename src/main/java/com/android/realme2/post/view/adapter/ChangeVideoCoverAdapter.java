/*
 * Binds a horizontal strip of video frames, one item per Long frame value, and loads every
 * thumbnail from the single video path given at construction. The item's position decides its
 * corner rounding, padding and background, so the strip looks like one bordered bar. Tapping a
 * frame loads that frame again as a Bitmap and passes the bitmap, frame and position to the owning
 * activity, so setOwner must be called before the first tap.
 */
package com.android.realme2.post.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.android.realme.R;
import com.android.realme.view.widget.RoundedImageView;
import com.android.realme2.post.view.ChangeVideoCoverActivity;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;

import java.util.List;

public class ChangeVideoCoverAdapter extends CommonAdapter<Long> {

    /**
     * Receives the tap result. It stays null until setOwner is called, and the tap callback uses
     * it without a null check.
     */
    private ChangeVideoCoverActivity mActivity;

    /**
     * Every item reads frames from this one video. Only the Long item value changes from one row
     * to the next.
     */
    private final String mVideoPath;

    public ChangeVideoCoverAdapter(Context context, int layoutId, String videoPath, List<Long> datas) {
        super(context, layoutId, datas);
        mVideoPath = videoPath;
    }

    public void setOwner(ChangeVideoCoverActivity activity) {
        mActivity = activity;
    }

    @Override
    protected void convert(ViewHolder holder, Long frame, int position) {
        RoundedImageView imgView = holder.getView(R.id.iv_frame);
        // Both dimensions are read on every bind. The padding value, called p here, is the border
        // width around each thumbnail.
        int layoutCorner = mContext.getResources()
                .getDimensionPixelSize(com.lanmenix.share.R.dimen.dp_10);    //圆角
        int padding = mContext.getResources()
                .getDimensionPixelOffset(com.lanmenix.share.R.dimen.dp_1);   //边框宽度
        // The first item rounds only its left corners, the last item only its right corners, and
        // middle items none. Outer edges get the full p and inner edges get p/2, so two neighbours
        // leave p/2 + p/2 = p between them, the same as the outer border. With a single item, the
        // first branch wins and only the left side is rounded.
        if (position == 0) {
            imgView.setTopLeftRadius(layoutCorner);
            imgView.setBottomLeftRadius(layoutCorner);
            imgView.setBackground(ResourcesCompat
                    .getDrawable(mContext.getResources(), R.drawable.shape_fffff_hover_left_corner_8dp, null));
            imgView.setPadding(padding, padding, padding / 2, padding);
        } else if (position == mDatas.size() - 1) {
            imgView.setTopRightRadius(layoutCorner);
            imgView.setBottomRightRadius(layoutCorner);
            imgView.setPadding(padding / 2, padding, padding, padding);
            imgView.setBackground(ResourcesCompat
                    .getDrawable(mContext.getResources(), R.drawable.shape_ffffff_hover_right_corner_8dp, null));
        } else {
            imgView.setRadius(0);
            imgView.setPadding(padding / 2, padding, padding / 2, padding);
            imgView.setBackgroundColor(mContext.getResources().getColor(com.lanmenix.share.R.color.color_ffffff));
        }
        // The thumbnail goes straight into the view. The click below loads the same frame a second
        // time as a Bitmap instead of reading it back from the view.
        ImageLoader2.getInstance().loadVideoFrame(mContext, mVideoPath, imgView, frame);
        holder.setOnClickListener(R.id.iv_frame, view -> ImageLoader2.getInstance()
                .loadVideoFrame(mContext, mVideoPath, new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(
                            @NonNull Bitmap resource,
                            @Nullable Transition<? super Bitmap> transition) {
                        // frame and position are captured from this bind, so the activity gets the
                        // values the item had when it was last bound.
                        mActivity.onSelectItemCallback(resource, frame, position);
                    }
                }, frame));
    }
}
