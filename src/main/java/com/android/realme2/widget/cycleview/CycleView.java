/*
 * Shows a horizontally swiping image banner that loops endlessly and can advance on its own on a
 * timer. setData pads the list with a copy of the last item in front and a copy of the first item
 * at the end. The page callback then silently jumps off either copy once scrolling stops, and
 * reports the selected position as an index into the caller's list. A main-thread Handler re-posts
 * autoScrollTask for auto-play. Touches and lifecycle events stop and restart it through the
 * autoPlaying flag. The banner's height follows the screen width divided by aspectRatio, which an
 * item's own image ratio can replace when its page is selected.
 */
package com.android.realme2.widget.cycleview;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.rm.base.R;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.util.ThemeUtils;





public class CycleView extends FrameLayout implements DefaultLifecycleObserver {

    private final String TAG = CycleView.class.getName();

    private Context context;
    private ViewPager2 viewPager;
    private ViewPager2.OnPageChangeCallback pageChangeCallback;
    private ImageAdapter adapter;

    // 轮播相关变量
    private int currentItem;
    /**
     * Position in the caller's list, not in the padded list, as reported to cyclePageListener.
     */
    private int realPage = 0;
    /**
     * Size of the padded list: the source size plus 2 when the source has more than one item,
     * otherwise 1.
     */
    private int pageCount;

    // 自动播放控制
    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable autoScrollTask;
    private int delayMillis = 3000;
    /**
     * Guards against double posting: startAutoPlay posts only while this is false, and
     * stopAutoPlay removes callbacks only while it is true.
     */
    private boolean autoPlaying = false;
    /**
     * When false, startAutoPlay does nothing, so the banner never advances by itself.
     */
    private boolean needCycle = true;
    private float aspectRatio = 4f / 3;

    // 数据
    private List<BannerItem> pageItems;

    // 回调
    private OnPageClickListener pageClickListener;
    private OnCyclePageChangeListener cyclePageListener;

    public CycleView(Context context) {
        this(context, null);
    }

    /**
     * initPageListener must run first: it stores the context that createViewPager uses and builds
     * the callback that initViews registers.
     */
    public CycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPageListener(context);
        initViews();
        createAutoScrollTask();
    }

    private void initPageListener(Context context) {

        this.context = context;

        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

                if (viewPager == null) return;

                // On IDLE the pager leaves a padding copy without animation. With source [A,B,C]
                // the pages are [C,A,B,C,A] (pageCount 5), so index 0 jumps to 3 (the real C) and
                // index 4 jumps to 1 (the real A).
                switch (state) {
                    case ViewPager2.SCROLL_STATE_IDLE:
                        if (viewPager.getCurrentItem() == 0) {
                            viewPager.setCurrentItem(pageCount - 2, false);
                        } else if (viewPager.getCurrentItem() == pageCount - 1) {
                            viewPager.setCurrentItem(1, false);
                        }
                        currentItem = viewPager.getCurrentItem();
                        break;

                    case ViewPager2.SCROLL_STATE_DRAGGING:
                        break;

                    case ViewPager2.SCROLL_STATE_SETTLING:
                        currentItem = viewPager.getCurrentItem();
                        break;
                }
            }

            @Override
            public void onPageSelected(int position) {

                if (position < 0 || position > pageCount - 1) return;

                // An image ratio recorded by the adapter's drawable load replaces the banner
                // ratio, and with it the banner height, only when it differs.
                Float itemRatio = pageItems.get(position).aspectRatio;
                if (itemRatio != null) {
                    if (aspectRatio != itemRatio) {
                        setAspectRatio(itemRatio);
                    }
                }

                // Maps padded index to source index: with pageCount 5, position 0 gives 5-3=2,
                // position 4 gives 0, and positions 1 to 3 give 0 to 2.
                if (pageCount > 1) {
                    if (position == 0) {
                        realPage = pageCount - 3;
                    } else if (position == pageCount - 1) {
                        realPage = 0;
                    } else {
                        realPage = position - 1;
                    }
                } else {
                    realPage = 0;
                }

                if (cyclePageListener != null) {
                    cyclePageListener.onPageSelected(realPage);
                }
            }
        };
    }

    // Runnable实现
    private void createAutoScrollTask() {
        autoScrollTask = new Runnable() {

            @Override
            public void run() {

                if (viewPager == null) return;

                // Moves one page forward. If the next index would be the trailing copy, it jumps
                // back to index 1 without animation. With pageCount 5, going from 3 leads to 1,
                // not to 4. The task then re-posts itself for the next step.
                if (autoPlaying && pageCount > 0) {
                    currentItem++;
                    if (currentItem >= pageCount - 1) {
                        currentItem = 1;
                        viewPager.setCurrentItem(currentItem, false);
                    } else {
                        viewPager.setCurrentItem(currentItem);
                    }
                    handler.postDelayed(autoScrollTask, delayMillis);
                }
            }
        };
    }

    /**
     * 初始化视图
     */
    private void initViews() {

        // 固定尺寸
        updateLayoutSize();

        createViewPager();

        // 设置ViewPager2监听
        viewPager.registerOnPageChangeCallback(pageChangeCallback);
    }

    private void createViewPager() {

        viewPager = new ViewPager2(context);

        int layoutDirection = context.getResources().getConfiguration().getLayoutDirection();
        // The pager takes its direction from the current configuration, so swiping follows the RTL
        // or LTR locale.
        viewPager.setLayoutDirection(layoutDirection == View.LAYOUT_DIRECTION_RTL
                ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);

        FrameLayout.LayoutParams viewPagerLp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        viewPager.setLayoutParams(viewPagerLp);

        // ViewPager2 keeps its pages in an inner RecyclerView as its first child; turning off its
        // over-scroll removes the edge glow at the ends.
        if (viewPager.getChildAt(0) instanceof RecyclerView) {
            viewPager.getChildAt(0).setOverScrollMode(OVER_SCROLL_NEVER);
        }

        addView(viewPager, viewPagerLp);
    }

    private void updateLayoutSize() {

        ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
        // Width is the full screen width, or a fixed dimension in the layout editor. Height is
        // width divided by the ratio: 1080 px at the default 4/3 gives 810 px.
        int screenWidth = isInEditMode() ? getResources().getDimensionPixelOffset(R.dimen.dp_328) : ThemeUtils.getScreenWidth();
        int layoutHeight = (int) (screenWidth / aspectRatio);
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(screenWidth, layoutHeight);
        } else {
            layoutParams.width = screenWidth;
            layoutParams.height = layoutHeight;
        }
        setLayoutParams(layoutParams);
    }

    public void setData(List<BannerItem> sourceItems) {

        if (viewPager == null) return;

        if (sourceItems == null || sourceItems.size() == 0) {
            return;
        }

        // Auto-play is stopped before the list is swapped so a pending tick cannot step through
        // the old page count.
        stopAutoPlay();
        currentItem = 1;
        viewPager.setCurrentItem(1, false);

        // 添加cycle page
        List<BannerItem> pageItems = new ArrayList<>(sourceItems);
        // Padding only applies to two or more items. After the insert at 0, get(1) is the original
        // first item, so [A,B] becomes [B,A,B,A]. A single item stays unpadded and never loops.
        if (pageItems.size() > 1) {
            pageItems.add(0, pageItems.get(pageItems.size() - 1));
            pageItems.add(pageItems.get(1));
        }
        this.pageItems = pageItems;
        pageCount = pageItems.size();

        // 设置适配器
        if (adapter == null) {
            adapter = new ImageAdapter(pageItems, sourceItems);
            viewPager.setAdapter(adapter);
        } else {
            // An existing adapter gets both lists replaced and is fully refreshed, rather than a
            // new adapter being attached.
            adapter.pageItems = pageItems;
            adapter.sourceItems = sourceItems;
        }
        adapter.notifyDataSetChanged();

        if (pageCount > 1) {
            // Keeps every padded page laid out, so the silent jumps between copies land on pages
            // that are already bound.
            viewPager.setOffscreenPageLimit(pageCount - 1);
        }

        currentItem = 1;
        // Index 1 is the first real item in a padded list. Selecting it again after the refresh
        // places the pager there for the new data.
        viewPager.setCurrentItem(1, false);
        startAutoPlay();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        if (viewPager != null && viewPager.getCurrentItem() == 0 && getChildCount() == 0) {
            return false;
        }

        // A finger down halts auto-play so it does not fight a drag. Lifting, cancelling or an
        // outside touch restarts it.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                stopAutoPlay();
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                startAutoPlay();
                break;
        }

        return super.dispatchTouchEvent(ev);
    }

    public void setAspectRatio(float aspectRatio) {

        this.aspectRatio = aspectRatio;
        updateLayoutSize();
    }

    public int getRealPage() {
        // A negative page index is clamped to 0 before it is returned.
        if (realPage < 0) realPage = 0;
        return realPage;
    }

    public void setDelayMillis(int delay) {

        delayMillis = delay;
    }

    public void startAutoPlay() {

        if (!autoPlaying && needCycle) {
            autoPlaying = true;
            handler.postDelayed(autoScrollTask, delayMillis);
        }
    }

    public void setIsNeedCycle(boolean needCycle) {
        this.needCycle = needCycle;
        if (!needCycle) {
            stopAutoPlay();
        }
    }

    public void stopAutoPlay() {

        if (autoPlaying) {
            autoPlaying = false;
            handler.removeCallbacks(autoScrollTask);
            // Clears every pending message on this handler, not just the scroll task.
            handler.removeCallbacksAndMessages(null);
        }
    }

    public void setOnPageClickListener(OnPageClickListener pageClickListener) {
        this.pageClickListener = pageClickListener;
    }

    public void setOnCyclePageChangeListener(OnCyclePageChangeListener cyclePageListener) {
        this.cyclePageListener = cyclePageListener;
    }

    class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageViewHolder> {

        private List<BannerItem> sourceItems;
        private List<BannerItem> pageItems;

        public ImageAdapter(List<BannerItem> pageItems, List<BannerItem> sourceItems) {

            this.pageItems = pageItems;
            this.sourceItems = sourceItems;
        }

        @NonNull
        @Override
        public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.rmbase_item_cycle_vp, parent, false);
            return new ImageViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {

            BannerItem item = pageItems.get(position);

            // 设置点击事件
            View containerView = holder.itemView;
            // The tag is the item's index in the source list. Padding copies are the same objects
            // as the originals, so a click on either one reports the original's index.
            containerView.setTag(sourceItems.indexOf(item));
            containerView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (pageClickListener != null) {
                        pageClickListener.onPageClick((int) v.getTag());
                    }
                }
            });

            // 加载图片
            ImageView imageView = holder.imageView;
            // Forced darkening is disabled for the image in dark mode, so banner pictures keep
            // their own colours.
            if(ThemeUtils.isDarkMode(getContext())){
                imageView.setForceDarkAllowed(false);
            }
            imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            boolean isDarkMode = (CycleView.this.getContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
            // The placeholder colour and the error colour both follow the night-mode bit of the
            // current configuration.
            int placeholderRes = isDarkMode ? R.color.color_121212 : R.color.color_f4f4f4;
            ImageLoader2.getInstance().loadImage(CycleView.this.context, item.imageUrl, imageView, placeholderRes, placeholderRes);
            // A second load of the same URL only reads the image's intrinsic width and height. It
            // stores their ratio on the item, which onPageSelected later applies to the banner.
            ImageLoader2.getInstance().loadDrawable(CycleView.this.context, item.imageUrl, new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    item.aspectRatio = (float) resource.getIntrinsicWidth() / resource.getIntrinsicHeight();
                }
            });
        }

        @Override
        public int getItemCount() {

            return (pageItems == null ? 0 : pageItems.size());
        }

        class ImageViewHolder extends RecyclerView.ViewHolder {

            ImageView imageView;

            public ImageViewHolder(@NonNull View itemView) {
                super(itemView);

                imageView = itemView.findViewById(R.id.iv_content);
            }
        }
    }

    /**
     * Called from onDestroy. It cancels all pending posts, clears the playing flag and drops the
     * handler and task fields.
     */
    public void release() {
        handler.removeCallbacksAndMessages(null);
        autoPlaying = false;
        handler = null;
        autoScrollTask = null;
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
    }

    /**
     * These lifecycle hooks take effect only when this view is added as an observer to a
     * Lifecycle. Resume restarts auto-play, pause stops it.
     */
    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        startAutoPlay();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        stopAutoPlay();
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        release();
    }

    /**
     * Receives the clicked page's index in the list passed to setData.
     */
    public interface OnPageClickListener {
        void onPageClick(int position);
    }

    public interface OnCyclePageChangeListener {
        void onPageSelected(int realPosition);
    }
}
