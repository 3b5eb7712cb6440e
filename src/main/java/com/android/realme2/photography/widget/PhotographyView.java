/*
 * Card that pages through image URLs with a ViewPager2 and overlays a centred like-heart. The
 * constructor sizes the card from the screen width and an aspect ratio, then adds the pager and
 * the heart. It also registers a page callback that forwards selections to `onPageChangeListener`.
 * `setData` creates or refreshes the inner adapter. Each bound page loads its image at the shared
 * height and reports double taps by position. Only the last page watches for a swipe toward the
 * end, so that `onPageEndSlide` can fire. `showLikeAnimation` only replays the heart; the caller
 * decides when to call it.
 */
package com.android.realme2.photography.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager2.widget.ViewPager2;

import com.android.realme.R;
import com.android.realme.databinding.ItemPhotographyVpBinding;
import com.android.realme.utils.ImageUtils;
import com.android.realme.utils.LayoutUtils;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.util.DeviceUtils;
import com.lanmenix.base.util.NetworkUtils;
import com.lanmenix.base.util.ThemeUtils;
import com.lanmenix.base.widget.DoubleClickListener;

import java.util.List;

public class PhotographyView extends CardView {

    /**
     * Receives the adapter position of the page that was double-tapped.
     */
    public interface onPageClickListener {
        void onPageDoubleClick(int position);
    }

    public interface onPageChangeListener {
        void onPageSelected(int position);

        /**
         * Fired when the user swipes forward on the last page, where the pager itself cannot move
         * further.
         */
        void onPageEndSlide();
    }

    private PhotographyLikeImageView mLikeIv;

    private ViewPager2 mViewPager;
    private ViewPager2.OnPageChangeCallback mPageChangeListener;
    private PhotographyPageAdapter mPageAdapter;
    private onPageChangeListener mPageListener;
    private onPageClickListener mOnPageClickListener;
    /**
     * Touch-down point recorded by the last page's swipe listener and compared on release; reset
     * to 0 afterwards.
     */
    private float mLastTouchX = 0;
    private float mLastTouchY = 0;
    /**
     * Width divided by this gives the height, so with the default 4/3 a 984 px wide card is 738 px
     * high.
     */
    private float mAspectRatio = 4 / 3f;

    /**
     * Computed in `refreshLayoutParams` and applied to each image in `onBindViewHolder`. Pages
     * already bound keep their old height until they are bound again.
     */
    private int mImageHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private Context mContext;

    public PhotographyView(Context context) {
        this(context, null);
    }

    public PhotographyView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initData(context);
        initView();
    }

    @SuppressLint("ClickableViewAccessibility")
    private OnTouchListener getLeftSlideListener() {
        // Compares release to touch-down: the move counts as horizontal when |dx| > |dy|. It
        // counts as forward when x decreased in LTR, or increased in RTL, using this card's layout
        // direction. Example LTR: down (300,100), up (120,130) gives dx=-180 and dy=30, so
        // `onPageEndSlide` fires. The listener returns true only then, consuming the event;
        // otherwise it returns false so normal click handling still runs.
        return (v, event) -> {
            boolean isLeftSlide = false;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mLastTouchX = event.getX();
                    mLastTouchY = event.getY();
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    boolean isHorizontalSlide = Math.abs(event.getX() - mLastTouchX) > Math.abs(event.getY() - mLastTouchY);
                    if (getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                        isLeftSlide = event.getX() > mLastTouchX;
                    } else {
                        isLeftSlide = event.getX() < mLastTouchX;
                    }
                    if (isHorizontalSlide && isLeftSlide) {
                        if (mPageListener != null) {
                            mPageListener.onPageEndSlide();
                            return true;
                        }
                    }
                    mLastTouchX = 0;
                    mLastTouchY = 0;
                    break;
                default:
                    break;
            }
            return false;
        };
    }

    private void initData(Context context) {
        mContext = context;
        // Only page selection is forwarded; scroll progress and state are ignored.
        mPageChangeListener = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (mPageListener != null) {
                    mPageListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
    }

    private void initLikeView() {
        mLikeIv = new PhotographyLikeImageView(mContext);
        mLikeIv.setImageResource(R.drawable.ic_like_heart);
        LayoutParams layoutParams = new LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
        // CardView is a FrameLayout, so these are FrameLayout params and the heart sits centred
        // over the pager.
        layoutParams.gravity = Gravity.CENTER;
        mLikeIv.setLayoutParams(layoutParams);
        // Added after the pager so it draws on top; it stays GONE until a like is played.
        addView(mLikeIv);
        mLikeIv.setVisibility(GONE);
    }

    private void initView() {
        // Clears any children first so the card holds only the pager and the heart.
        removeAllViews();

        // Sizing comes first, so `mImageHeight` is set before any page can be bound.
        refreshLayoutParams();
        initViewPager();
        initLikeView();

        mViewPager.registerOnPageChangeCallback(mPageChangeListener);
    }

    private void initViewPager() {
        mViewPager = new ViewPager2(mContext);
        if (!isInEditMode()) {
            // In the editor preview the pager keeps its default direction; at runtime it follows
            // the app's RTL setting.
            mViewPager.setLayoutDirection(LayoutUtils.isRtl() ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        }
        LayoutParams layoutParams = new LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT);
        mViewPager.setLayoutParams(layoutParams);
        // ViewPager2's first child is its internal RecyclerView. Overscroll glow and change
        // animations are turned off there, so `notifyDataSetChanged` swaps pages without a
        // cross-fade.
        if (mViewPager.getChildAt(0) instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) mViewPager.getChildAt(0);
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        addView(mViewPager);
    }

    private void refreshLayoutParams() {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        int screenWidth = 0;
        if (isInEditMode()) {
            // Fixed width for the editor preview, where the screen width is not used.
            screenWidth = getResources().getDimensionPixelOffset(com.lanmenix.base.R.dimen.dp_328);
        } else {
            // Screen width less a `dp_16` margin on each side.
            screenWidth = ThemeUtils.getScreenWidth() - getResources().getDimensionPixelOffset(com.lanmenix.share.R.dimen.dp_16) * 2;
        }

        // Truncated to int; for example a 1000 px width at 4/3 gives 750.
        mImageHeight = (int) (screenWidth / mAspectRatio);
        // Before the card is attached it has no params yet, so new ones are made.
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(screenWidth, mImageHeight);
        } else {
            layoutParams.width = screenWidth;
            layoutParams.height = mImageHeight;
        }
        setLayoutParams(layoutParams);
    }

    /**
     * `mDatas` is the same list object passed to `setData`, so clearing it also empties the
     * caller's list.
     */
    public void clearData() {
        if (mViewPager == null) {
            return;
        }
        if (mPageAdapter != null) {
            mPageAdapter.mDatas.clear();
            mPageAdapter.notifyDataSetChanged();
        }
    }

    public int getCurrentPage() {
        // 0 when there is no pager.
        return mViewPager == null ? 0 : mViewPager.getCurrentItem();
    }

    /**
     * Resizes the card at once; images already bound keep the old height until rebound.
     */
    public void setAspectRatio(float aspectRatio) {
        this.mAspectRatio = aspectRatio;
        refreshLayoutParams();
    }

    /**
     * A null or empty list is ignored and the previous pages stay. `currentPage` -1 means the
     * first page, and any other negative value leaves the position unchanged.
     */
    public void setData(List<String> datas, int currentPage) {
        if (mViewPager == null) {
            return;
        }
        if (datas == null || datas.size() == 0) {
            return;
        }

        if (mPageAdapter == null) {
            mPageAdapter = new PhotographyPageAdapter(datas);
            mViewPager.setAdapter(mPageAdapter);
        } else {
            // Keeps the caller's list by reference rather than copying it.
            mPageAdapter.mDatas = datas;
        }

        mPageAdapter.notifyDataSetChanged();

        if (currentPage == -1) {
            currentPage = 0;
        }

        if (currentPage >= 0) {
            // Jumps without a smooth scroll, so intermediate pages are not animated past.
            mViewPager.setCurrentItem(currentPage, false);
        }
    }

    public void setOnPageChangeListener(onPageChangeListener listener) {
        this.mPageListener = listener;
    }

    public void setOnPageClickListener(onPageClickListener listener) {
        this.mOnPageClickListener = listener;
    }

    /**
     * `mLikeIv` is created in the constructor, so it is set before this can be called.
     */
    public void showLikeAnimation() {
        mLikeIv.showLikeAnimation();
    }

    class PhotographyPageAdapter extends RecyclerView.Adapter<PhotographyPageAdapter.ViewHolder> {

        private List<String> mDatas;

        public PhotographyPageAdapter(List<String> datas) {
            mDatas = datas;
        }

        @Override
        public int getItemCount() {
            return mDatas == null ? 0 : mDatas.size();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemPhotographyVpBinding binding = ItemPhotographyVpBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
            return new ViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            String url = mDatas.get(position);
            View itemView = holder.itemView;
            // The position is stored on the view at bind time, and the double-tap callback reads
            // it from there.
            itemView.setTag(position);
            itemView.setOnClickListener(new DoubleClickListener() {
                @Override
                public void onDoubleClick(View v) {
                    if (mOnPageClickListener != null) {
                        mOnPageClickListener.onPageDoubleClick((Integer) v.getTag());
                    }
                }
            });

            ImageView imageView = holder.getBinding().ivContent;
            if (DeviceUtils.isAndroidQOrAbove()) {
                // Stops Android Q+ force dark from recolouring the photo.
                imageView.setForceDarkAllowed(false);
            }

            LinearLayout.LayoutParams layoutParams
                = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mImageHeight);
            // Every page uses the card's computed height, so images match the aspect ratio.
            imageView.setLayoutParams(layoutParams);

            // use PNG instead of GIF when not on Wi-Fi
            if (NetworkUtils.getNetworkType() != NetworkUtils.NetworkType.NETWORK_WIFI) {
                // `String.replace` changes every match anywhere in the URL. Only ".gif" and ".GIF"
                // match; for example ".Gif" is left as is.
                url = url.replace(".gif", ".png")
                    .replace(".GIF", ".png");
            }
            // The same placeholder colour is passed for both colour arguments of `loadImage`.
            int bgColor = ImageUtils.getImgPlaceHolderColorRes(mContext);
            ImageLoader2.getInstance().loadImage(mContext, url, imageView, bgColor, bgColor);

            // Holders are recycled across positions, so the swipe listener is set on the last page
            // and removed everywhere else.
            if (position == mDatas.size() - 1) {
                itemView.setOnTouchListener(getLeftSlideListener());
            } else {
                itemView.setOnTouchListener(null);
            }
        }

        /**
         * Keeps the item binding so `onBindViewHolder` can reach the image view.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            private ItemPhotographyVpBinding mBinding;

            public ViewHolder(ItemPhotographyVpBinding binding) {
                super(binding.getRoot());
                mBinding = binding;
            }

            public ItemPhotographyVpBinding getBinding() {
                return mBinding;
            }
        }
    }
}
