/*
 * Binds each comment image URL to a rounded image cell and sends taps to whichever owner was set:
 * the activity, the dialog, or both. A parallel list of flags marks emoji images by position.
 * Emoji images get an 80dp cell with no background, are scaled to fit and ignore taps. Other
 * images get a 124dp cell with a background, are center-cropped and open photo preview.
 */
package com.android.realme2.post.view.adapter;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.android.realme.utils.ImageUtils;
import com.android.realme.view.widget.RoundedImageView;
import com.android.realme2.home.view.widget.VideoCommentDialog;
import com.android.realme2.post.view.PostDetailActivity;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;
import com.lanmenix.community.R;

import java.util.List;

public class CommentCoverAdapter extends CommonAdapter<String> {

    private PostDetailActivity mActivity;
    /**
     * Flags line up by index with the URL list; the list may be null or shorter than the data, and
     * any missing position counts as not an emoji.
     */
    private List<Boolean> mIsEmojiImages;
    private VideoCommentDialog mDialog;

    public CommentCoverAdapter(Context context, int layoutId, List<String> datas, List<Boolean> isEmojiImages) {
        super(context, layoutId, datas);
        mIsEmojiImages = isEmojiImages;
    }

    public void setOwner(PostDetailActivity activity) {
        mActivity = activity;
    }

    public void setOwner(VideoCommentDialog dialog) {
        mDialog = dialog;
    }

    @Override
    protected void convert(ViewHolder holder, String item, int position) {
        FrameLayout frameLayout = holder.getView(R.id.fl_root);
        // Example: flags [true] and position 1 fail the size check, so isEmoji is false and that
        // image can be tapped to open the preview.
        final boolean isEmoji = mIsEmojiImages != null && position < mIsEmojiImages.size() && mIsEmojiImages.get(position);
        // The listener uses isEmoji as captured at bind time. If both owners are set, both open
        // the preview.
        holder.setOnClickListener(R.id.fl_root, v -> {
            if (isEmoji) {
                //表情包不能点击放大
                return;
            }
            if (mActivity != null) {
                mActivity.toPreviewPhotoActivity(item);
            }
            if (mDialog != null) {
                mDialog.toPreviewPhotoActivity(item);
            }
        });

        RoundedImageView rivImage = holder.getView(R.id.iv_image);
        FrameLayout.LayoutParams rivParams = (FrameLayout.LayoutParams) rivImage.getLayoutParams();
        rivImage.setRadius(mContext.getResources().getDimensionPixelOffset(com.lanmenix.base.R.dimen.dp_8));
        // Both branches set the background, scale type and cell size, so a recycled cell does not
        // keep the previous item's look.
        if (isEmoji) {
            rivImage.setBackgroundResource(0);
            rivImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
            frameLayout.getLayoutParams().width = mContext.getResources().getDimensionPixelOffset(com.lanmenix.base.R.dimen.dp_80);
            frameLayout.getLayoutParams().height = mContext.getResources().getDimensionPixelOffset(com.lanmenix.base.R.dimen.dp_80);
        } else {
            rivImage.setBackgroundResource(R.drawable.comm_bg_corner_8dp_08000000);
            rivImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            frameLayout.getLayoutParams().width = mContext.getResources().getDimensionPixelOffset(com.lanmenix.base.R.dimen.dp_124);
            frameLayout.getLayoutParams().height = mContext.getResources().getDimensionPixelOffset(com.lanmenix.base.R.dimen.dp_124);
            // The end margin is zeroed only for non-emoji images; emoji cells keep whatever margin
            // the layout or an earlier bind left.
            rivParams.setMarginEnd(0);
        }
        // Setting the params again applies the margin change made on the same object.
        rivImage.setLayoutParams(rivParams);
        // The same placeholder colour resource fills both drawable arguments of the load call.
        int defaultRes = ImageUtils.getImgPlaceHolderColorRes(mContext);
        ImageLoader2.getInstance().loadImage(mContext, item, rivImage, defaultRes, defaultRes);
        // The GIF label is hidden for every item.
        holder.setVisible(R.id.tv_gif, false);
    }
}
