/*
 * Shows the stickers of one meme group as a grid of images. It prefers a locally stored file and
 * falls back to the remote picture. When a sticker is tapped, it logs a click event and hands the
 * sticker to the owning fragment. The row arithmetic assumes five items per row and uses the list
 * size at construction. Without setMemeEntity the remote picture is always used, and without
 * setOwner taps are ignored.
 */
package com.android.realme2.post.view.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.android.realme.repository.base.UserRepository;
import com.android.realme.utils.helper.rmPath.RmPathManager;
import com.android.realme2.common.util.OppoAnalyticsUtil;
import com.android.realme2.post.model.entity.MemeChildEntity;
import com.android.realme2.post.model.entity.MemeEntity;
import com.android.realme2.post.util.MemeManager;
import com.android.realme2.post.view.PictureListFragment;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.util.FileUtils;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;
import com.lanmenix.community.R;

import java.util.List;
import java.util.Map;

public class PictureListAdapter extends CommonAdapter<MemeChildEntity> {
    private MemeEntity mMemeEntity;
    /**
     * Index of the first item in the last row of a five-wide grid; computed once, so later changes
     * to the list are not reflected.
     */
    private final int mLastLineStartPos;
    private PictureListFragment mFragment;

    public PictureListAdapter(Context context, int layoutId, List<MemeChildEntity> datas) {
        super(context, layoutId, datas);

        int lineNums;
        int size = this.mDatas == null ? 0 : this.mDatas.size();
        // Rounds size / 5 up to a whole number of rows. With 12 items, 12 % 5 = 2, so there are 3
        // rows and the last row starts at 10; 10 items give 2 rows, starting at 5. An empty list
        // gives 0 rows and -5, so every position counts as being in the last row.
        lineNums = size % 5;
        if (lineNums == 0) {
            lineNums = size / 5;
        } else {
            lineNums = size / 5 + 1;
        }
        mLastLineStartPos = (lineNums - 1) * 5;
    }

    public void setMemeEntity(MemeEntity memeEntity) {
        this.mMemeEntity = memeEntity;
    }

    public void setOwner(PictureListFragment fragment) {
        this.mFragment = fragment;
    }

    @Override
    protected void convert(ViewHolder holder, MemeChildEntity memeChildEntity, int position) {
        // Only items in the last row show the bottom divider.
        holder.setVisible(R.id.view_line_bottom, position >= mLastLineStartPos);
        ImageView imageView = holder.getView(R.id.iv_picture);
        String path = MemeManager.get().getMemeChildPath(mMemeEntity, memeChildEntity);
        ImageLoader2 loader2 = ImageLoader2.getInstance();
        // The local path is used only when a meme entity is set and the file exists on disk.
        if (mMemeEntity != null && FileUtils.isFileExists(path)) {
            loader2.loadImage(mContext, path, imageView);
        } else {
            loader2.loadImage(mContext, memeChildEntity.picture, imageView);
        }
        imageView.setOnClickListener(v -> {
            if (mFragment == null) {
                return;
            }
            Map map = RmPathManager.get().getClickMap(
                    "empty",
                    UserRepository.get().isLogined()).getMap();
            // The click event carries the sticker's id as a string alongside the path data.
            map.put("memeChildId", String.valueOf(memeChildEntity.id));
            OppoAnalyticsUtil.onEvent(
                    "detail_page_event",
                    "Post_Click_Sticker",
                    map);
            mFragment.onPictureSelect(memeChildEntity);
        });
    }
}
