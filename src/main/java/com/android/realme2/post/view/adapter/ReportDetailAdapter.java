/*
 * Shows a report's details as a mixed list whose row type depends on the item's type. A
 * ReportEntity becomes the title, status and content block, a VideoModelEntity becomes a video
 * player, any String becomes an image tile, and a Boolean becomes the same-issue toggle. As a
 * lifecycle observer, the adapter pauses and resumes the most recently bound video player along
 * with its owner. Taps on images and on the toggle go through the PostDetailActivity set with
 * setOwner, and they do nothing while it is unset.
 */
package com.android.realme2.post.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.android.realme.repository.base.UserRepository;
import com.android.realme.utils.ImageUtils;
import com.android.realme.utils.ResHelper;
import com.android.realme2.common.entity.VideoModelEntity;
import com.android.realme2.post.model.entity.ReportEntity;
import com.android.realme2.post.view.PostDetailActivity;
import com.android.realme2.widget.AdapterPlayerView;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.util.ThemeUtils;
import com.lanmenix.base.widget.SingleClickListener;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.MultiItemTypeAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ItemViewDelegate;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;
import com.lanmenix.community.R;

import java.util.List;

/**
 * Description: 举报
 */
public class ReportDetailAdapter extends MultiItemTypeAdapter implements DefaultLifecycleObserver {
    private PostDetailActivity mActivity;
    /**
     * Holds only the most recently bound player; onPause and onResume act on that one player
     * alone.
     */
    private AdapterPlayerView mPlayerView;

    /**
     * Width-to-height ratio of the player; the row height is the row width divided by this value.
     */
    private static final float VIDEO_ASPECT_RATIO = 16f / 9f;

    public ReportDetailAdapter(Context context, List datas) {
        super(context, datas);
        // Every String in the data list is drawn as an image URL and every Boolean as the
        // same-issue state.
        addItemViewDelegate(new ReportItemViewDelegate());
        addItemViewDelegate(new ReportVideoViewDelegate());
        addItemViewDelegate(new ReportImageViewDelegate());
        addItemViewDelegate(new SameIssueViewDelegate());
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
        // A null player means no video row has been bound yet, so there is nothing to pause.
        if (mPlayerView != null) {
            mPlayerView.pause();
        }
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
        if (mPlayerView != null) {
            mPlayerView.resume();
        }
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }

    public void setOwner(PostDetailActivity activity) {
        mActivity = activity;
    }

    private class ReportItemViewDelegate implements ItemViewDelegate<Object> {
        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_report_detail;
        }

        @Override
        public boolean isForViewType(Object item, int position) {
            return (item instanceof ReportEntity);
        }

        @Override
        public void convert(ViewHolder holder, Object obj, int position) {
            ReportEntity report = (ReportEntity) obj;
            // titleRes is a string resource id and is resolved here, while status and content are
            // set exactly as given.
            holder.setText(R.id.tv_title, mContext.getString(report.titleRes));
            holder.setText(R.id.tv_status, report.status);
            holder.setText(R.id.tv_content, report.content);
        }
    }

    private class ReportVideoViewDelegate implements ItemViewDelegate<Object> {
        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_report_video;
        }

        @Override
        public boolean isForViewType(Object item, int position) {
            return (item instanceof VideoModelEntity);
        }

        @Override
        public void convert(ViewHolder holder, Object obj, int position) {
            VideoModelEntity videoModelEntity = (VideoModelEntity) obj;

            // The previously tracked player is paused before the reference moves to this row's
            // player.
            if (mPlayerView != null) {
                mPlayerView.pause();
            }
            mPlayerView = (AdapterPlayerView) holder.getView(R.id.video_player);
            // Height follows width: the screen width minus the dp_32 offset, divided by 16/9. For
            // example, a width of 1008 px gives (int)(1008 / 1.777…) = 567 px.
            int width = ThemeUtils.getScreenWidth()
                    - ResHelper.getDimensionPixelOffsets(com.lanmenix.base.R.dimen.dp_32);
            int height = (int) (width / VIDEO_ASPECT_RATIO);
            mPlayerView.getLayoutParams().height = height;
            mPlayerView.setData(videoModelEntity.url, videoModelEntity.poster, true);
        }
    }

    private class ReportImageViewDelegate implements ItemViewDelegate<Object> {
        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_report_image;
        }

        @Override
        public boolean isForViewType(Object item, int position) {
            return (item instanceof String);
        }

        @Override
        public void convert(ViewHolder holder, Object obj, int position) {
            // The item arrives as an Object and is read as the image URL; a tap opens the photo
            // preview for this URL only when the activity owner is set.
            String url = String.valueOf(obj);
            holder.setOnClickListener(R.id.cv_image, v -> {
                if (mActivity == null) {
                    return;
                }
                mActivity.toPreviewPhotoActivity(url);
            });
            // The same light color is used both as the placeholder and as the error image.
            ImageLoader2.getInstance().loadImage(mContext, url, holder.getView(R.id.iv_image),
                    R.color.color_f4f4f4, R.color.color_f4f4f4);
            // The GIF label shows only when ImageUtils.isGifFile reports the URL as a GIF.
            holder.setVisible(R.id.tv_gif, ImageUtils.isGifFile(url));
        }
    }

    private class SameIssueViewDelegate implements ItemViewDelegate<Object> {
        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_same_issue;
        }

        @Override
        public boolean isForViewType(Object item, int position) {
            return (item instanceof Boolean);
        }

        @Override
        public void convert(ViewHolder holder, Object obj, int position) {
            final boolean isSameIssue = (boolean) obj;
            TextView tvSameIssue = holder.getView(R.id.tv_same_issue);
            // true shows the "not same problem" text in the selected state, and a tap cancels the
            // mark. false shows the "same problem" text unselected, and a tap adds the mark.
            if (isSameIssue) {
                tvSameIssue.setText(mContext.getString(R.string.str_not_same_problem));
                tvSameIssue.setSelected(true);
            } else {
                tvSameIssue.setText(mContext.getString(R.string.str_same_problem));
                tvSameIssue.setSelected(false);
            }

            tvSameIssue.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // Taps are ignored when there is no activity or presenter, and when
                    // UserRepository reports that a login is needed first.
                    if (mActivity == null || mActivity.getPresent() == null) {
                        return;
                    }
                    if (UserRepository.get().needTriggerLogin(mContext)) {
                        return;
                    }
                    if (isSameIssue) {
                        mActivity.getPresent().cancelHavingSameIssue();
                    } else {
                        mActivity.getPresent().havingSameIssue();
                    }
                }
            });
        }

    }
}
