/*
 * Extends ScrollView so that, in stick mode, touches are shared with one registered inner
 * scrolling child. dispatchTouchEvent reads the raw Y of each event and compares it with the
 * previous Y and with the boundary from getListLocationYInWindow. From that it sets flags that
 * onInterceptTouchEvent reads to decide whether the parent may take the gesture. On some moves it
 * also turns the event into a down and hands it to the current child. The host drives the mode
 * with setStick and setCurrentChildScrollView, scroll changes go to an optional listener, and
 * exceptions from the base touch handling are printed and reported as unhandled.
 */
package com.calvofen.support.widget.banner;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.OverScroller;
import android.widget.ScrollView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class StickScrollView extends ScrollView {
    /**
     * False after setStick(true) until a move with the finger going up hands the current child a
     * synthetic down. It then stays true, because up and cancel do not reset it.
     */
    private boolean childDownPending;
    private InnerScrollerChild currentChild;
    /**
     * Integer.MIN_VALUE means no fling has been recorded for the current gesture; it is reset on
     * down, up and cancel.
     */
    private int flingVelocity;
    /**
     * Every child ever passed to setCurrentChildScrollView, with no duplicates; resetOtherChildren
     * walks this list.
     */
    private List<InnerScrollerChild> innerScrollViews;
    /**
     * Set on a down while stuck, when the touch is below the boundary and the child is at its top
     * but not its bottom. It keeps onInterceptTouchEvent from taking that down, and up or cancel
     * clears it.
     */
    private boolean interceptBlocked;
    /**
     * Raw screen Y of the previous event, so moves can be told apart by direction: a smaller Y
     * means the finger went up.
     */
    private int lastY;
    private ScrollListener scrollListener;
    private boolean stick;
    /**
     * Copied from stick on each down. A gesture that began while stuck therefore keeps the parent
     * from intercepting moves until up or cancel, even if stick changes midway.
     */
    private boolean stickMoveLocked;
    /**
     * Cleared by a stuck down above the boundary once the child has had its synthetic down. A
     * later downward move below the boundary then sends the child another down and sets it again.
     */
    private boolean upDownPending;

    public interface ScrollListener {
        void onScrolled(StickScrollView stickScrollView, int scrollY, int oldScrollY);
    }

    public interface InnerScrollerChild {
        boolean isAtBottom();

        boolean isAtTop();

        void sendDownEvent(MotionEvent motionEvent);

        void sendUpEvent(MotionEvent motionEvent);

        void setScrollEnabled(boolean enabled);
    }

    public boolean isStick() {
        return this.stick;
    }

    /**
     * Turns scrolling off on every registered child except the current one; null entries are
     * skipped, and an empty list does nothing.
     */
    public void resetOtherChildren() {
        for (InnerScrollerChild iss : this.innerScrollViews) {
            if (!(iss == null || iss == this.currentChild)) {
                iss.setScrollEnabled(false);
            }
        }
    }

    public StickScrollView(Context context) {
        this(context, null);
    }

    public StickScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 16842880);
    }

    public StickScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // With these starting values no synthetic down goes to a child until setStick(true) clears
        // childDownPending, and no fling velocity is recorded.
        this.childDownPending = true;
        this.upDownPending = true;
        this.interceptBlocked = false;
        this.stickMoveLocked = false;
        this.flingVelocity = Integer.MIN_VALUE;
        this.innerScrollViews = new ArrayList();
        System.currentTimeMillis();
        try {
            // Looks up the ScrollView's internal scroller by reflection
            Field field = ScrollView.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            Object obj = field.get(this);
            if (obj instanceof OverScroller) {
                OverScroller scroller = (OverScroller) obj;
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Boundary compared with raw touch Y in dispatchTouchEvent; this class returns 0, and a
     * subclass can override it.
     */
    protected int getListLocationYInWindow() {
        return 0;
    }

    public void setOnScrollListener(ScrollListener listener) {
        this.scrollListener = listener;
    }

    /**
     * Passes the new and old vertical offsets (t, oldt) to the listener after the base class has
     * run; the horizontal values are dropped.
     */
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (this.scrollListener != null) {
            this.scrollListener.onScrolled(this, t, oldt);
        }
    }

    public boolean dispatchTouchEvent(MotionEvent ev) {
        int ey = (int) ev.getRawY();
        switch (ev.getAction()) {
            // Down: records the start Y, snapshots stick into stickMoveLocked and clears any fling
            // velocity left from the previous gesture.
            case 0:
                this.stickMoveLocked = this.stick;
                this.lastY = ey;
                if (this.stick && this.childDownPending && ey < getListLocationYInWindow()) {
                    this.upDownPending = false;
                }
                if (this.stick && this.currentChild != null && this.currentChild.isAtTop() && !this.currentChild.isAtBottom() && ey > getListLocationYInWindow()) {
                    this.interceptBlocked = true;
                }
                this.flingVelocity = Integer.MIN_VALUE;
                break;
            // Move example: with lastY 500, a move to 480 gives a delta of -20, so a child that
            // has not yet had its synthetic down gets one now.
            case 2:
                if (this.stick && this.currentChild != null && ey - this.lastY < 0 && !this.childDownPending) {
                    // The event itself becomes a down, and after the child sees it the same event
                    // goes on to super, so the scroll view's own gesture restarts here as well.
                    ev.setAction(0);
                    this.childDownPending = true;
                    if (this.currentChild != null) {
                        this.currentChild.sendDownEvent(ev);
                    }
                }
                // The mirror case: the finger moves down below the boundary after a down above it
                // cleared upDownPending, so the child gets a fresh down once per gesture.
                if (this.stick && this.currentChild != null && ey - this.lastY > 0 && !this.upDownPending && ey > getListLocationYInWindow()) {
                    ev.setAction(0);
                    this.upDownPending = true;
                    if (this.currentChild != null) {
                        this.currentChild.sendDownEvent(ev);
                    }
                }
                // Updated after both checks so that each move is compared with the event just
                // before it.
                this.lastY = ey;
                break;
            // Up and cancel: resets the per-gesture flags and passes the event to the current
            // child, so it receives the end of the gesture.
            case 1:
            case 3:
                this.stickMoveLocked = false;
                this.upDownPending = true;
                this.flingVelocity = Integer.MIN_VALUE;
                this.interceptBlocked = false;
                if (this.currentChild != null) {
                    this.currentChild.sendUpEvent(ev);
                    break;
                }
                break;
            default:
                break;
        }
        // Exceptions of these two types from the base dispatch are printed, and the event is
        // reported as not handled instead of being rethrown.
        try {
            return super.dispatchTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        } catch (NullPointerException e2) {
            e2.printStackTrace();
            return false;
        }
    }

    /**
     * Blocked downs and locked moves return false before the base class can start dragging; every
     * other event follows the ScrollView rule.
     */
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (this.interceptBlocked && ev.getAction() == 0) {
            return false;
        }
        if (this.stickMoveLocked && ev.getAction() == 2) {
            return false;
        }
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        } catch (NullPointerException e2) {
            e2.printStackTrace();
            return false;
        }
    }

    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        } catch (NullPointerException e2) {
            e2.printStackTrace();
            return false;
        }
    }

    /**
     * Returning 0 stops the ScrollView from scrolling itself to bring a focused or requesting
     * child rectangle into view.
     */
    protected int computeScrollDeltaToGetChildRectOnScreen(Rect rect) {
        return 0;
    }

    /**
     * Only the first velocity of a gesture is kept, since later calls find the field no longer at
     * the MIN_VALUE sentinel.
     */
    public void fling(int velocityY) {
        super.fling(velocityY);
        if (this.flingVelocity == Integer.MIN_VALUE) {
            this.flingVelocity = velocityY;
        }
    }

    /**
     * Makes child current and registers it once, using equals to skip duplicates. Null clears the
     * current child and leaves the list unchanged.
     */
    public void setCurrentChildScrollView(InnerScrollerChild child) {
        this.currentChild = child;
        if (child != null && !this.innerScrollViews.contains(child)) {
            this.innerScrollViews.add(child);
        }
    }

    /**
     * Turning stick on clears childDownPending, so the next upward move hands the child a
     * synthetic down; turning it off leaves the flags as they are.
     */
    public void setStick(boolean stick) {
        this.stick = stick;
        if (stick) {
            this.childDownPending = false;
        }
    }

    /**
     * Same as setStick, but also clears stickMoveLocked so that moves in the gesture under way can
     * be intercepted again.
     */
    public void setStickAndAllowInterceptMove(boolean stick) {
        setStick(stick);
        this.stickMoveLocked = false;
    }

    public InnerScrollerChild getCurrentInnerScrollerChild() {
        return this.currentChild;
    }
}
