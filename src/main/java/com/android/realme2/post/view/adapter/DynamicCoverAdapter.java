/*
 * Shows a post's cover images with 12dp rounded corners. Each image is shaped by its entity's
 * width:height ratio inside a ConstraintLayout. A tap opens PreviewPhotoActivity at the tapped
 * URL, with a gallery built from the adapter's current data.
 */
package com.android.realme2.post.view.adapter;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.realme.view.widget.RoundedImageView;
import com.android.realme2.mine.model.entity.UrlEntity;
import com.android.realme2.post.view.PreviewPhotoActivity;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.widget.SingleClickListener;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;
import com.lanmenix.community.R;

import java.util.ArrayList;
import java.util.List;

public class DynamicCoverAdapter extends CommonAdapter<UrlEntity> {


    public DynamicCoverAdapter(Context context, int layoutId, List<UrlEntity> datas) {
        super(context, layoutId, datas);
    }

    /**
     * Builds the gallery from every entry except those whose URL ends with "/play.svg". Example:
     * [a.jpg, x/play.svg, b.jpg] becomes [a.jpg, b.jpg]. The tapped URL is passed as the start
     * item even if it was filtered out.
     */
    private void previewImage(UrlEntity entity) {
        // 预览
        ArrayList<String> urls = new ArrayList<>();
        for (UrlEntity urlEntity : getDatas()) {
            if (!urlEntity.url.endsWith("/play.svg")) {
                urls.add(urlEntity.url);
            }
        }
        PreviewPhotoActivity.start(mContext, entity.url, urls);
    }

    @Override
    protected void convert(ViewHolder holder, final UrlEntity entity, int position) {
        RoundedImageView ivCover = holder.getView(R.id.iv_cover);
        ivCover.setRadius(mContext.getResources().getDimension(com.lanmenix.base.R.dimen.dp_12));
        ImageLoader2.getInstance().loadImage(mContext, entity.url, ivCover);

        ConstraintLayout.LayoutParams coverLp = (ConstraintLayout.LayoutParams) ivCover.getLayoutParams();
        // Example: width 1080 and height 720 give "1080:720", so the view keeps a 3:2 shape.
        // ConstraintLayout applies the ratio only to a dimension left to constraints.
        coverLp.dimensionRatio = entity.width + ":" + entity.height;
        ivCover.setLayoutParams(coverLp);
        ivCover.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                previewImage(entity);
            }
        });
    }
}
