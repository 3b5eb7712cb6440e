/*
 * Shows a list of CycleEntity images in a horizontally paging ViewPager2 that loops and advances
 * by itself on the main thread. setData pads the list with a copy of the last item at the front
 * and a copy of the first item at the end. When a scroll stops on a copy, the page-change callback
 * jumps without animation to the real page it mirrors, and it maps each adapter position back to
 * an index in the caller's list. A Runnable posted on mHandler moves one page every mDelayMillis
 * while mIsRun is set; start and stop toggle it, and a touch pauses it. As a
 * DefaultLifecycleObserver it also follows the owner's resume, pause and destroy.
 */
package com.android.realme2.home.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.realme.utils.ResHelper;
import com.android.realme.view.widget.RoundedImageView;
import com.android.realme2.widget.cycleview.CycleEntity;
import com.lanmenix.base.R;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.util.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

public class CycleFixedView extends FrameLayout implements DefaultLifecycleObserver {

    private static final int COVER_WIDTH = ResHelper.getDimensionPixelOffsets(R.dimen.dp_328);

    private static final int COVER_HEIGHT =
            ResHelper.getDimensionPixelOffsets(com.lanmenix.share.R.dimen.dp_80);

    private Context mContent;
    private ViewPager2 mViewPager;
    private CyclePageAdapter mPageAdapter;
    private ViewPager2.OnPageChangeCallback mPageChangeListener;
    /**
     * Index of the selected page in the caller's unpadded list, reported to mCyclePageListener.
     */
    private int mRealPage = 0;
    /**
     * Adapter position in the padded list that the auto-advance runnable steps from; the
     * scroll-state callback keeps it in step with swipes.
     */
    private int mCurrentPage;
    private OnCyclePageChangeListener mCyclePageListener;
    private List<CycleEntity> mData;
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private int mDelayMillis = 3000;
    private Runnable mRun;
    /**
     * Size of the padded list: n + 2 when the caller passed n > 1 items, otherwise 1.
     */
    private int mSize;
    /**
     * True while a tick is scheduled; start checks it so that only one chain of posted runnables
     * exists.
     */
    private boolean mIsRun = false;
    private OnPageClickListener mOnPageClickListener;

    public CycleFixedView(Context context) {
        this(context, null);
    }

    public CycleFixedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData(context);
        initView();
        initRun();
    }

    private void initData(Context context) {
        this.mContent = context;
        mPageChangeListener = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (mViewPager == null) {
                    return;
                }
                // With items A, B, C the padded list is C, A, B, C, A (mSize 5), so settling on
                // position 0 jumps to 3 and settling on position 4 jumps to 1.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    if (mViewPager.getCurrentItem() == 0) {
                        mViewPager.setCurrentItem(mSize - 2, false);
                    } else if (mViewPager.getCurrentItem() == mSize - 1) {
                        mViewPager.setCurrentItem(1, false);
                    }
                    mCurrentPage = mViewPager.getCurrentItem();
                } else if (state == ViewPager2.SCROLL_STATE_SETTLING) {
                    mCurrentPage = mViewPager.getCurrentItem();
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (position < 0 || position > mSize - 1) {
                    return;
                }

                // With mSize 5, position 0 (copy of the last item) gives 2, position 4 (copy of
                // the first item) gives 0, and other positions subtract one for the leading copy.
                if (mSize > 1) {
                    if (position == 0) {
                        mRealPage = mSize - 3;
                    } else if (position == mSize - 1) {
                        mRealPage = 0;
                    } else {
                        mRealPage = position - 1;
                    }
                } else {
                    mRealPage = 0;
                }

                if (mCyclePageListener != null) {
                    mCyclePageListener.onPageSelected(mRealPage);
                }

            }
        };
    }

    private void initRun() {
        // Each tick moves forward one page with animation and posts itself again. When the next
        // position would be the trailing copy (mSize - 1), it returns to position 1 without
        // animation instead. Clearing mIsRun ends the chain at the next tick.
        mRun = new Runnable() {
            @Override
            public void run() {
                if (mViewPager == null) {
                    return;
                }
                if (mIsRun) {
                    if (mSize <= 0) {
                        return;
                    }
                    mCurrentPage += 1;
                    if (mCurrentPage < mSize - 1) {
                        mViewPager.setCurrentItem(mCurrentPage);
                    } else {
                        mCurrentPage = 1;
                        mViewPager.setCurrentItem(mCurrentPage, false);
                    }
                    mHandler.postDelayed(mRun, mDelayMillis);
                }
            }
        };
    }

    private void initView() {
        initViewPager();
        mViewPager.registerOnPageChangeCallback(mPageChangeListener);
    }

    private void initViewPager() {
        mViewPager = new ViewPager2(mContent);
        Configuration configuration = mContent.getResources().getConfiguration();
        int layoutDirection = ViewPager2.LAYOUT_DIRECTION_LTR;
        // Copies the app's right-to-left setting so that paging direction matches the locale.
        if (configuration.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            layoutDirection = ViewPager2.LAYOUT_DIRECTION_RTL;
        }
        mViewPager.setLayoutDirection(layoutDirection);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        mViewPager.setLayoutParams(layoutParams);
        // ViewPager2 keeps its pages in an internal RecyclerView as its first child; turning off
        // that view's overscroll removes the edge glow.
        if (mViewPager.getChildAt(0) instanceof RecyclerView) {
            mViewPager.getChildAt(0).setOverScrollMode(OVER_SCROLL_NEVER);
        }
        addView(mViewPager, layoutParams);
    }

    /**
     * Cancels every pending message and releases the handler and runnable. onDestroy reaches this
     * method, ending auto-advance.
     */
    public void destroy() {
        mHandler.removeCallbacksAndMessages(null);
        mIsRun = false;
        mHandler = null;
        mRun = null;
    }

    public boolean isIsRun() {
        return mIsRun;
    }

    public void setDelayMillis(int delayMillis) {
        mDelayMillis = delayMillis;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mViewPager != null && mViewPager.getCurrentItem() == 0 && getChildCount() == 0) {
            return false;
        }
        // Pressing pauses auto-advance and lifting or cancelling restarts it, so pages do not move
        // under the user's finger; the event is still passed on to the pager.
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
                || action == MotionEvent.ACTION_OUTSIDE) {
            start();
        } else if (action == MotionEvent.ACTION_DOWN) {
            stop();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        start();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        stop();
    }

    public int getRealPage() {
        return mRealPage;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        destroy();
    }

    /**
     * Binds the padded list. mOriginData is the caller's list, used to tag each page with its
     * original index, so a padding copy reports the same click index as the page it mirrors.
     */
    class CyclePageAdapter extends RecyclerView.Adapter<CyclePageAdapter.ViewHolder> {

        private List<CycleEntity> mDatas;
        private List<CycleEntity> mOriginData;

        public CyclePageAdapter(List<CycleEntity> datas, List<CycleEntity> originData) {
            this.mDatas = datas;
            this.mOriginData = originData;
        }

        @Override
        public int getItemCount() {
            return mDatas == null ? 0 : mDatas.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            CycleEntity entity = mDatas.get(position);
            // indexOf returns the first match, so equal entities share one index.
            holder.itemView.setTag(mOriginData.indexOf(entity));
            holder.itemView.setOnClickListener(v -> {
                if (mOnPageClickListener != null) {
                    mOnPageClickListener.onPageClick((Integer) v.getTag());
                }
            });
            RoundedImageView pollingIv = (RoundedImageView) holder.contentIv;
            // Keeps the system's forced dark mode from recolouring the image view.
            if (DeviceUtils.supportsForceDark()) {
                pollingIv.setForceDarkAllowed(false);
            }

            // Picks a light or dark colour resource based on the current night mode and passes it
            // to the loader as both colour arguments.
            int resId = com.android.realme.R.color.color_f4f4f4;
            if ((CycleFixedView.this.getContext().getResources().getConfiguration().uiMode
                    & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                resId = com.android.realme.R.color.color_121212;
            }
            ImageLoader2.getInstance().loadImage(mContent, entity.imageUrl,
                    pollingIv, resId, resId
            );

            pollingIv.setRadius(mContent.getResources().getDimension(com.lanmenix.share.R.dimen.dp_12));
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(com.android.realme.R.layout.item_cycle_vp,
                    parent, false);
            return new ViewHolder(v);
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView contentIv;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                contentIv = itemView.findViewById(com.lanmenix.share.R.id.iv_content);
            }
        }
    }

    /**
     * Null or empty input is ignored and the current pages stay. Otherwise auto-advance stops
     * while the list is rebuilt and restarts from position 1, the first real item.
     */
    public void setData(List<CycleEntity> data) {
        if (mViewPager == null) {
            return;
        }
        if (data == null || data.size() == 0) {
            return;
        }
        stop();
        mCurrentPage = 1;
        mViewPager.setCurrentItem(1, false);
        // Pad both ends with copies of the opposite end so paging can loop seamlessly
        List<CycleEntity> datas = new ArrayList<>(data);
        // A single item gets no copies, so mSize is 1 and the view does not loop.
        if (datas.size() > 1) {
            datas.add(0, datas.get(datas.size() - 1));
            datas.add(datas.get(1));
        }
        this.mData = datas;
        this.mSize = datas.size();
        // The first call creates and attaches the adapter; later calls swap its two lists, and
        // notifyDataSetChanged rebinds them.
        if (mPageAdapter == null) {
            mPageAdapter = new CyclePageAdapter(datas, data);
            mViewPager.setAdapter(mPageAdapter);
        } else {
            mPageAdapter.mDatas = datas;
            mPageAdapter.mOriginData = data;
        }
        mPageAdapter.notifyDataSetChanged();
        if (mSize > 1) {
            // Allows up to mSize - 1 pages on each side of the current one to stay laid out, so
            // every padded page stays bound.
            mViewPager.setOffscreenPageLimit(mSize - 1);
        }
        // Reset again after the adapter holds the new list, so the pager shows the first real
        // item.
        mCurrentPage = 1;
        mViewPager.setCurrentItem(1, false);
        start();
    }

    public void setOnCyclePageChangeListener(OnCyclePageChangeListener listener) {
        this.mCyclePageListener = listener;
    }

    /**
     * Removes the pending tick and any other messages on the handler; it does nothing when
     * auto-advance is already stopped.
     */
    public void stop() {
        if (mIsRun) {
            mIsRun = false;
            mHandler.removeCallbacks(mRun);
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Schedules the first tick one full delay from now rather than moving at once.
     */
    public void start() {
        if (!mIsRun) {
            mIsRun = true;
            mHandler.postDelayed(mRun, mDelayMillis);
        }
    }

    public interface OnCyclePageChangeListener {
        public void onPageSelected(int position);
    }

    public void setOnPageClickListener(OnPageClickListener listener) {
        this.mOnPageClickListener = listener;
    }

    public interface OnPageClickListener {
        public void onPageClick(int position);
    }


}
