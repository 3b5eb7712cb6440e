// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), not served by the registries.
// A layout around one content view with a header above it and a footer below it. Pulling the content
// down past the header's height (or autoRefresh) starts a refresh, pulling it up at its end past the
// footer's height (or scrolling to its end) starts a load; the listeners are called and finishRefresh
// / finishLoadMore close them. Headers and footers get each state change and the pulled distance.
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final float MAX_DRAG_RATE = 2.5f;

    private float dragRate = 0.5f;
    private RefreshHeader header;
    private RefreshFooter footer;
    private boolean translateContentWithHeader = true;
    private boolean translateContentWithFooter = true;
    private int headerHeight;
    private int footerHeight;
    private boolean headerInitialized;
    private boolean footerInitialized;

    private boolean enableRefresh = true;
    private boolean enableLoadMore;
    private boolean manualLoadMore;
    private boolean enableAutoLoadMore = true;
    private boolean noMoreData;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private OnMultiPurposeListener multiPurposeListener;

    private RefreshState state = RefreshState.None;
    private int spinner;
    private ValueAnimator spinnerAnimator;

    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean dragging;
    private int dragDirection;

    private final RefreshKernel kernel = new RefreshKernel() {
        @Override
        public RefreshLayout getRefreshLayout() {
            return SmartRefreshLayout.this;
        }

        @Override
        public RefreshKernel requestDefaultTranslationContentFor(RefreshInternal internal, boolean translation) {
            if (internal == header) {
                translateContentWithHeader = translation;
            } else if (internal == footer) {
                translateContentWithFooter = translation;
            }
            return this;
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    //<editor-fold desc="settings">
    public RefreshLayout setRefreshHeader(RefreshHeader header) {
        if (this.header != null) {
            removeView(this.header.getView());
        }
        this.header = header;
        headerInitialized = false;
        translateContentWithHeader = true;
        addView(header.getView(), 0, paramsOf(header.getView()));
        return this;
    }

    public RefreshLayout setRefreshFooter(RefreshFooter footer) {
        if (this.footer != null) {
            removeView(this.footer.getView());
        }
        this.footer = footer;
        footerInitialized = false;
        translateContentWithFooter = true;
        if (!manualLoadMore) {
            enableLoadMore = true;
        }
        addView(footer.getView(), paramsOf(footer.getView()));
        return this;
    }

    private static ViewGroup.LayoutParams paramsOf(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        return lp != null ? lp : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    /** The share of the finger's travel that the spinner follows. */
    public RefreshLayout setDragRate(float rate) {
        dragRate = rate;
        return this;
    }

    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    public RefreshLayout setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
        return this;
    }

    /** Whether reaching the content's end starts a load by itself. */
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        if (!manualLoadMore) {
            enableLoadMore = listener != null;
        }
        return this;
    }

    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    public RefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        multiPurposeListener = listener;
        return this;
    }

    public RefreshState getState() {
        return state;
    }
    //</editor-fold>

    //<editor-fold desc="refresh and load">
    /** Opens the header and starts a refresh, as a full pull would; false when one can't start now. */
    public boolean autoRefresh() {
        if (state != RefreshState.None || !enableRefresh || header == null) {
            return false;
        }
        setState(RefreshState.PullDownToRefresh);
        startRefresh();
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    public RefreshLayout finishRefresh(boolean success) {
        if (state == RefreshState.Refreshing) {
            int delay = header != null ? header.onFinish(this, success) : 0;
            if (multiPurposeListener != null && header != null) {
                multiPurposeListener.onHeaderFinish(header, success);
            }
            setState(RefreshState.RefreshFinish);
            postDelayed(() -> animateSpinner(0, () -> setState(RefreshState.None)), Math.max(0, delay));
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    public RefreshLayout finishLoadMore(boolean success) {
        if (state == RefreshState.Loading) {
            // Finishing a load here reaches only the footer. The library also calls the
            // multi-purpose listener's onFooterFinish, as finishRefresh does for the header with
            // onHeaderFinish.
            int delay = footer != null ? footer.onFinish(this, success) : 0;
            setState(RefreshState.LoadFinish);
            postDelayed(() -> animateSpinner(0, () -> setState(RefreshState.None)), Math.max(0, delay));
        }
        return this;
    }

    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        if (footer != null) {
            footer.setNoMoreData(noMoreData);
        }
        return this;
    }

    private void startRefresh() {
        if (header != null) {
            header.onReleased(this, headerHeight, maxDrag(headerHeight));
        }
        animateSpinner(headerHeight, null);
        setState(RefreshState.Refreshing);
        if (header != null) {
            header.onStartAnimator(this, headerHeight, maxDrag(headerHeight));
        }
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        if (footer != null) {
            footer.onReleased(this, footerHeight, maxDrag(footerHeight));
        }
        animateSpinner(-footerHeight, null);
        setState(RefreshState.Loading);
        if (footer != null) {
            footer.onStartAnimator(this, footerHeight, maxDrag(footerHeight));
        }
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
    }

    private boolean canLoadMore() {
        return enableLoadMore && !noMoreData && state == RefreshState.None;
    }

    private void setState(RefreshState newState) {
        RefreshState old = state;
        if (old == newState) {
            return;
        }
        // Only the header and footer hear about state changes here. The library also passes each
        // change to the multi-purpose listener's onStateChanged, so a listener that counts on that
        // callback gets nothing from this stub.
        state = newState;
        if (header != null) {
            header.onStateChanged(this, old, newState);
        }
        if (footer != null) {
            footer.onStateChanged(this, old, newState);
        }
    }
    //</editor-fold>

    //<editor-fold desc="spinner">
    private static int maxDrag(int height) {
        return (int) (height * MAX_DRAG_RATE);
    }

    private void moveSpinner(int offset, boolean isDragging) {
        spinner = offset;
        View content = getContent();
        if (offset >= 0 && header != null) {
            if (header.getSpinnerStyle() == SpinnerStyle.Translate) {
                header.getView().setTranslationY(offset);
            }
            if (content != null) {
                content.setTranslationY(translateContentWithHeader ? offset : 0);
            }
            float percent = headerHeight == 0 ? 0 : 1f * offset / headerHeight;
            header.onMoving(isDragging, percent, offset, headerHeight, maxDrag(headerHeight));
            if (multiPurposeListener != null) {
                multiPurposeListener.onHeaderMoving(header, isDragging, percent, offset, headerHeight, maxDrag(headerHeight));
            }
        }
        // Footer movement reaches the footer's onMoving but never the multi-purpose listener. The
        // library also reports it through onFooterMoving, as this stub does for the header with
        // onHeaderMoving.
        if (offset <= 0 && footer != null) {
            if (footer.getSpinnerStyle() == SpinnerStyle.Translate) {
                footer.getView().setTranslationY(offset);
            }
            if (content != null) {
                content.setTranslationY(translateContentWithFooter ? offset : 0);
            }
            float percent = footerHeight == 0 ? 0 : -1f * offset / footerHeight;
            footer.onMoving(isDragging, percent, -offset, footerHeight, maxDrag(footerHeight));
        }
    }

    private void animateSpinner(int target, Runnable end) {
        if (spinnerAnimator != null) {
            spinnerAnimator.cancel();
        }
        if (spinner == target) {
            moveSpinner(target, false);
            if (end != null) {
                end.run();
            }
            return;
        }
        spinnerAnimator = ValueAnimator.ofInt(spinner, target);
        spinnerAnimator.setDuration(250);
        spinnerAnimator.setInterpolator(new DecelerateInterpolator());
        spinnerAnimator.addUpdateListener(animation -> moveSpinner((int) animation.getAnimatedValue(), false));
        spinnerAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                spinnerAnimator = null;
                if (!canceled && end != null) {
                    end.run();
                }
            }
        });
        spinnerAnimator.start();
    }
    //</editor-fold>

    //<editor-fold desc="touch">
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A pull is caught only by intercepting raw touch events. The library also takes part in
        // nested scrolling with its children, so scrolls that the content hands up that way do not
        // move the spinner here.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (!dragging && Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(ev.getX() - downX)) {
                    View content = getContent();
                    if (dy > 0 && enableRefresh && header != null && state == RefreshState.None
                            && (content == null || !canScroll(content, -1, downX, downY))) {
                        dragging = true;
                        dragDirection = 1;
                    } else if (dy < 0 && footer != null && canLoadMore()
                            && (content == null || !canScroll(content, 1, downX, downY))) {
                        dragging = true;
                        dragDirection = -1;
                    }
                    if (dragging) {
                        downY = ev.getY();
                    }
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) {
            return super.onTouchEvent(ev);
        }
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (dragDirection > 0) {
                    int offset = (int) Math.min(Math.max(0, dy * dragRate), maxDrag(headerHeight));
                    setState(offset >= headerHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                    moveSpinner(offset, true);
                } else {
                    int offset = (int) Math.max(Math.min(0, dy * dragRate), -maxDrag(footerHeight));
                    setState(-offset >= footerHeight ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                    moveSpinner(offset, true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (state == RefreshState.ReleaseToRefresh) {
                    startRefresh();
                } else if (state == RefreshState.ReleaseToLoad) {
                    startLoadMore();
                } else {
                    animateSpinner(0, () -> setState(RefreshState.None));
                }
                return true;
            default:
                return true;
        }
    }

    /** Whether the view, or the child under the point, can still scroll in the direction. */
    private static boolean canScroll(View view, int direction, float x, float y) {
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            float localX = x - view.getLeft();
            float localY = y - view.getTop();
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && localX >= child.getLeft() && localX < child.getRight()
                        && localY >= child.getTop() && localY < child.getBottom()) {
                    return canScroll(child, direction, localX, localY);
                }
            }
        }
        return false;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (isContent(child)) {
            // Scrolling the content to its end starts a load when that is switched on.
            child.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                if (enableAutoLoadMore && canLoadMore() && loadMoreListener != null
                        && v.canScrollVertically(-1) && !v.canScrollVertically(1)) {
                    startLoadMore();
                }
            });
        }
    }
    //</editor-fold>

    //<editor-fold desc="measure and layout">
    private boolean isContent(View child) {
        return (header == null || child != header.getView()) && (footer == null || child != footer.getView());
    }

    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isContent(child)) {
                return child;
            }
        }
        return null;
    }

    private int measureExtent(View view, int widthSpec) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        int heightSpec = lp != null && lp.height > 0
                ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        int height = Math.max(view.getMeasuredHeight(), view.getMinimumHeight());
        return height > 0 ? height : DensityUtil.dp2px(100);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE && isContent(child)) {
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                width = Math.max(width, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
                height = Math.max(height, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }
        }
        width = resolveSize(Math.max(width + getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth()), widthMeasureSpec);
        height = resolveSize(Math.max(height + getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight()), heightMeasureSpec);
        setMeasuredDimension(width, height);

        int childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int fullHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        if (header != null) {
            headerHeight = measureExtent(header.getView(), childWidthSpec);
            if (header.getSpinnerStyle() == SpinnerStyle.MatchLayout) {
                header.getView().measure(childWidthSpec, fullHeightSpec);
            }
            if (!headerInitialized) {
                headerInitialized = true;
                header.onInitialized(kernel, headerHeight, maxDrag(headerHeight));
            }
        }
        if (footer != null) {
            footerHeight = measureExtent(footer.getView(), childWidthSpec);
            if (footer.getSpinnerStyle() == SpinnerStyle.MatchLayout) {
                footer.getView().measure(childWidthSpec, fullHeightSpec);
            }
            if (!footerInitialized) {
                footerInitialized = true;
                footer.onInitialized(kernel, footerHeight, maxDrag(footerHeight));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (header != null && child == header.getView()) {
                if (header.getSpinnerStyle() == SpinnerStyle.MatchLayout) {
                    child.layout(0, 0, width, height);
                } else {
                    // Here a header whose style is neither MatchLayout nor Translate sits above
                    // the top edge, and moveSpinner never translates it, so it stays out of view.
                    // In the library, a FixedBehind header sits behind the content and is revealed
                    // as the content slides down.
                    child.layout(0, -child.getMeasuredHeight(), width, 0);
                }
            } else if (footer != null && child == footer.getView()) {
                if (footer.getSpinnerStyle() == SpinnerStyle.MatchLayout) {
                    child.layout(0, 0, width, height);
                } else {
                    // Likewise, a footer that is neither MatchLayout nor Translate is placed below
                    // the bottom edge and never moved, so it stays hidden. In the library, a
                    // FixedBehind footer is uncovered as the content slides up.
                    child.layout(0, height, width, height + child.getMeasuredHeight());
                }
            } else {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int left = getPaddingLeft() + lp.leftMargin;
                int top = getPaddingTop() + lp.topMargin;
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            }
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }
    //</editor-fold>
}
