/*
 * Draws a horizontally scrollable level picker on a canvas: levels labelled "V1" to "Vn" appear as
 * balls along the lower half of an ellipse inside a rounded track, and the selected level is
 * centred and drawn larger. Touches go to a GestureDetector whose callbacks change a fractional
 * mScrollOffset, measured in item spacings, which drawLevels reads on each frame. A release, fling
 * or tap ends in animateToLevel, which animates the offset to the target slot. Only when that
 * animation ends does it commit mSelectedLevel, reset the offset to zero and notify the listener.
 * onSizeChanged must run before drawing or hit testing, because it derives the track, ellipse and
 * spacing from the view size.
 */
package com.android.realme2.mine.view.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;

import com.android.realme.R;
import com.lanmenix.base.util.SizeUtils;

public class MissionCenterLevelProgressbar extends View {
    private static final int DEFAULT_LEVEL_COUNT = 10;
    private static final int DEFAULT_SELECTED_LEVEL = 1;
    /**
     * Number of item slots the usable width is divided into: the selected ball plus two on each
     * side at rest.
     */
    private static final int VISIBLE_COUNT = 5;
    private static final long ANIM_DURATION = 300;

    private final Paint mTrackStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTrackBlurPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSelectedCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mUnselectedCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mTrackRect = new RectF();

    private float mCenterX;
    private float mCenterY;
    private float mItemSpacing;

    private int mLevelCount = DEFAULT_LEVEL_COUNT;
    private int mSelectedLevel = DEFAULT_SELECTED_LEVEL;
    /**
     * Shift of every ball in item spacings, zero at rest; a positive value moves balls right and
     * brings lower levels toward the centre. onScroll keeps it within [-(mLevelCount -
     * mSelectedLevel), mSelectedLevel - 1].
     */
    private float mScrollOffset = 0f;
    private int mTextColor = getResources().getColor(R.color.color_ffc915);

    private float mSelectedSize = getResources().getDimensionPixelSize(com.lanmenix.share.R.dimen.dp_22);
    private float mUnselectedSize = getResources().getDimensionPixelSize(
            com.lanmenix.base.R.dimen.dp_18);
    private float mSelectedFontSize = getResources().getDimensionPixelSize(
            com.lanmenix.base.R.dimen.font_10);
    private float mUnselectedFontSize = getResources().getDimensionPixelSize(
            com.lanmenix.base.R.dimen.font_9);

    private ValueAnimator mSnapAnimator;
    /**
     * Centre and semi-axes of the ellipse formed by the fully rounded track; set in onSizeChanged
     * and used to place each ball vertically.
     */
    private float mEllipseCenterY;
    private float mEllipseSemiAxisX;
    private float mEllipseSemiAxisY;

    private final GestureDetector mGestureDetector;
    private final GestureDetector.SimpleOnGestureListener mGestureListener =
            new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    cancelAnimation();
                    return true;
                }

                @Override
                public boolean onScroll(MotionEvent e1, MotionEvent e2,
                        float distanceX, float distanceY) {
                    // distanceX is the previous x minus the current x, so dragging right gives a
                    // negative value and raises the offset; with 60px spacing, a 30px drag right
                    // adds 0.5.
                    float dx = distanceX / mItemSpacing;
                    float newOffset = mScrollOffset - dx;

                    // With 10 levels and level 3 selected, the offset is clamped to [-7, 2], so
                    // level 1 and level 10 are the furthest that can reach the centre.
                    int maxOffset = mSelectedLevel - 1;
                    int minOffset = -(mLevelCount - 1 - (mSelectedLevel - 1));
                    newOffset = Math.max(minOffset, Math.min(maxOffset, newOffset));

                    mScrollOffset = newOffset;
                    invalidate();
                    return true;
                }

                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2,
                        float velocityX, float velocityY) {
                    // Any fling faster than 500 px/s moves exactly one level, right to the lower
                    // and left to the higher level, whatever the scroll offset; at either end it
                    // snaps back instead.
                    if (Math.abs(velocityX) > 500f) {
                        if (velocityX > 0 && mSelectedLevel > 1) {
                            animateToLevel(mSelectedLevel - 1);
                        } else if (velocityX < 0 && mSelectedLevel < mLevelCount) {
                            animateToLevel(mSelectedLevel + 1);
                        } else {
                            snapToNearestLevel();
                        }
                        return true;
                    }
                    return false;
                }

                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    int tappedLevel = findLevelAt(e.getX(), e.getY());
                    // findLevelAt returns -1 for a miss, so only a hit on a different ball starts
                    // an animation.
                    if (tappedLevel > 0 && tappedLevel != mSelectedLevel) {
                        animateToLevel(tappedLevel);
                        return true;
                    }
                    return false;
                }
            };

    private OnLevelSelectedListener mListener;

    public interface OnLevelSelectedListener {
        void onLevelSelected(int level);
    }

    public MissionCenterLevelProgressbar(Context context) {
        this(context, null);
    }

    public MissionCenterLevelProgressbar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MissionCenterLevelProgressbar(Context context, @Nullable AttributeSet attrs,
                                         int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            // Attributes are read by their position in the styleable array, so the indices must
            // follow the attribute order declared for this styleable.
            TypedArray ta = context.obtainStyledAttributes(attrs,
                    R.styleable.MissionCenterLevelProgressbar);
            mLevelCount = ta.getInt(0, DEFAULT_LEVEL_COUNT);
            mSelectedLevel = ta.getInt(2, DEFAULT_SELECTED_LEVEL);
            mTextColor = ta.getColor(1, mTextColor);
            mSelectedSize = ta.getDimension(3, mSelectedSize);
            mUnselectedSize = ta.getDimension(4, mUnselectedSize);
            ta.recycle();
        }
        // Keeps the selected level within 1..mLevelCount whatever the XML supplied.
        mSelectedLevel = Math.max(1, Math.min(mSelectedLevel, mLevelCount));

        initPaints();
        // The blur mask filter and the circle shadow layer need software rendering, which hardware
        // acceleration does not support on every API level.
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        mGestureDetector = new GestureDetector(context, mGestureListener);
        // When long press is detected, GestureDetector stops sending onScroll, so turning it off
        // keeps slow, held drags scrolling.
        mGestureDetector.setIsLongpressEnabled(false);
    }

    private void initPaints() {
        mTrackStrokePaint.setStyle(Paint.Style.STROKE);
        mTrackStrokePaint.setStrokeWidth(SizeUtils.dp2pxWithContext(getContext(), 2.5f));

        mTrackBlurPaint.setStyle(Paint.Style.STROKE);
        mTrackBlurPaint.setStrokeWidth(SizeUtils.dp2pxWithContext(getContext(), 2.5f));
        // A 6dp blur on a copy of the track stroke makes the glow that drawTrack paints under the
        // sharp stroke.
        mTrackBlurPaint.setMaskFilter(new BlurMaskFilter(SizeUtils.dp2pxWithContext(getContext(), 6f),
                BlurMaskFilter.Blur.NORMAL));

        mSelectedCirclePaint.setStyle(Paint.Style.FILL);
        mSelectedCirclePaint.setColor(Color.WHITE);
        mSelectedCirclePaint.setShadowLayer(SizeUtils.dp2pxWithContext(getContext(), 8f), 0, 0,
                Color.argb(102, 255, 255, 255));

        mUnselectedCirclePaint.setStyle(Paint.Style.FILL);
        mUnselectedCirclePaint.setColor(Color.argb(153, 255, 255, 255));

        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        mTextPaint.setColor(mTextColor);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mCenterX = w / 2f;
        // Scale relative to the 36dp design height
        float scale = h * 1f / SizeUtils.dp2pxWithContext(getContext(), 36);
        float left = SizeUtils.dp2pxWithContext(getContext(), 4f)*scale;
        float top = SizeUtils.dp2pxWithContext(getContext(), -5f)*scale;
        float right = w - left;
        float bottom = SizeUtils.dp2pxWithContext(getContext(), 23f)*scale;
        mTrackRect.set(left, top, right, bottom);
        mEllipseCenterY = (top + bottom) / 2f;
        mEllipseSemiAxisX = mTrackRect.width() / 2f;
        mEllipseSemiAxisY = mTrackRect.height() / 2f;
        mCenterY = mEllipseCenterY + mEllipseSemiAxisY;
        // Item spacing comes from the width less 8dp over five slots: at 320dp wide, each slot is
        // 62.4dp.
        mItemSpacing = (w - SizeUtils.dp2pxWithContext(getContext(), 8f)) / (float) VISIBLE_COUNT;
        updateTrackGradient();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The 320x36dp defaults are used only when the parent's measure spec leaves the size open.
        int desiredWidth = SizeUtils.dp2pxWithContext(getContext(), 320f);
        int desiredHeight = SizeUtils.dp2pxWithContext(getContext(), 36f);
        int width = resolveSize(desiredWidth, widthMeasureSpec);
        int height = resolveSize(desiredHeight, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    private void updateTrackGradient() {
        // Skips the gradients until the track has a height; before the first layout both end
        // points would be equal.
        if (mTrackRect.height() <= 0) {
            return;
        }
        float top = mTrackRect.top;
        float bottom = mTrackRect.bottom;
        // Both shaders run vertically over the track: fully transparent above 40% (55% for the
        // blur) of its height, then fading to translucent white, so only the lower rim of the
        // track is visible.
        LinearGradient strokeGradient = new LinearGradient(
                0, top, 0, bottom,
                new int[]{0, 0x1AFFFFFF, 0x99FFFFFF},
                new float[]{0.4f, 0.7f, 1.0f},
                Shader.TileMode.CLAMP);
        mTrackStrokePaint.setShader(strokeGradient);

        LinearGradient blurGradient = new LinearGradient(
                0, top, 0, bottom,
                new int[]{0, 0x99FFFFFF},
                new float[]{0.55f, 1.0f},
                Shader.TileMode.CLAMP);
        mTrackBlurPaint.setShader(blurGradient);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        drawTrack(canvas);
        drawLevels(canvas);
    }

    private void drawTrack(Canvas canvas) {
        float rx = mTrackRect.width() / 2f;
        float ry = mTrackRect.height() / 2f;
        // Corner radii of half the width and half the height turn the rounded rectangle into a
        // full ellipse; the blur goes first so the stroke sits on top of it.
        canvas.drawRoundRect(mTrackRect, rx, ry, mTrackBlurPaint);
        canvas.drawRoundRect(mTrackRect, rx, ry, mTrackStrokePaint);
    }

    private void drawLevels(Canvas canvas) {
        int center = mSelectedLevel - 1;

        // Covers one slot beyond the two visible on each side, so balls sliding in during a scroll
        // are already drawn. With an offset of 0.4, the slots run from floor(-3.4) = -4 to
        // ceil(2.6) = 3.
        int firstSlot = (int) Math.floor(-3 - mScrollOffset);
        int lastSlot = (int) Math.ceil(3 - mScrollOffset);
        for (int i = firstSlot; i <= lastSlot; i++) {
            int levelIndex = center + i;
            if (levelIndex < 0 || levelIndex >= mLevelCount) {
                continue;
            }

            float cx = mCenterX + (i + mScrollOffset) * mItemSpacing;
            // Drops balls more than one spacing beyond either edge.
            if (cx < -mItemSpacing || cx > getWidth() + mItemSpacing) {
                continue;
            }

            float distFromCenter = Math.abs(i + mScrollOffset);
            // Size and font shrink linearly over the first spacing from the centre and stay at the
            // unselected values beyond it.
            float progress = Math.min(distFromCenter, 1.0f);

            float ballSize = lerp(mSelectedSize, mUnselectedSize, progress);
            float fontSize = lerp(mSelectedFontSize, mUnselectedFontSize, progress);

            // Place the ball on the lower half of the ellipse inscribed in the track
            float normalizedX = (cx - mCenterX) / mEllipseSemiAxisX;
            normalizedX = Math.max(-1f, Math.min(1f, normalizedX));
            // On screen y grows downward, so adding the root of the ellipse equation gives the
            // lower half: a ball at the centre, normalizedX 0, lands on the ellipse bottom at
            // mCenterY.
            float cy = mEllipseCenterY + mEllipseSemiAxisY * (float) Math.sqrt(
                    Math.max(0f, 1f - normalizedX * normalizedX));

            float radius = ballSize / 2f;
            // The white selected paint moves to the next ball as soon as that ball is less than
            // half a spacing from the centre, before the selection is committed.
            boolean isSelected = distFromCenter < 0.5f;

            if (isSelected) {
                mSelectedCirclePaint.setAlpha(255);
                canvas.drawCircle(cx, cy, radius, mSelectedCirclePaint);
            } else {
                mUnselectedCirclePaint.setAlpha(153);
                canvas.drawCircle(cx, cy, radius, mUnselectedCirclePaint);
            }

            String label = "V" + (levelIndex + 1);
            mTextPaint.setTextSize(fontSize);
            mTextPaint.setAlpha(255);
            mTextPaint.setFakeBoldText(true);
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            // Ascent is negative, so subtracting half of ascent plus descent moves the baseline
            // down and centres the glyphs vertically on the ball.
            float textY = cy - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(label, cx, textY, mTextPaint);
        }
    }

    private static float lerp(float a, float b, float t) {
        return a + (b - a) * t;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = mGestureDetector.onTouchEvent(event);
        // Checked after the detector, so a fling has already started its animation, and this snap
        // runs only when nothing is animating. The gesture is always claimed on release.
        if (event.getActionMasked() == MotionEvent.ACTION_UP
                || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            if (mScrollOffset != 0f && (mSnapAnimator == null || !mSnapAnimator.isRunning())) {
                snapToNearestLevel();
            }
            handled = true;
        }
        return handled;
    }

    private void snapToNearestLevel() {
        // Rounds the drift to whole levels: with level 5 selected, an offset of 1.4 gives level 4
        // and -0.6 gives level 6.
        int targetLevel = mSelectedLevel - Math.round(mScrollOffset);
        targetLevel = Math.max(1, Math.min(targetLevel, mLevelCount));
        animateToLevel(targetLevel);
    }

    private void animateToLevel(int targetLevel) {
        cancelAnimation();

        // The offset at which the target sits in the centre: going from level 5 to level 3
        // animates toward +2.
        float targetOffset = mSelectedLevel - 1 - (targetLevel  - 1);

        mSnapAnimator = ValueAnimator.ofFloat(mScrollOffset, targetOffset);
        mSnapAnimator.setDuration(ANIM_DURATION);
        mSnapAnimator.setInterpolator(new DecelerateInterpolator());
        mSnapAnimator.addUpdateListener(animation -> {
            mScrollOffset = (float) animation.getAnimatedValue();
            invalidate();
        });
        // Animator.cancel also triggers onAnimationEnd, so a cancelled snap still commits its
        // target level and jumps the offset to zero.
        mSnapAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mSelectedLevel = targetLevel;
                mScrollOffset = 0f;
                invalidate();
                if (mListener != null) {
                    mListener.onLevelSelected(mSelectedLevel);
                }
            }
        });
        mSnapAnimator.start();
    }

    private void cancelAnimation() {
        if (mSnapAnimator != null && mSnapAnimator.isRunning()) {
            mSnapAnimator.cancel();
        }
    }

    /**
     * Tests only the five resting ball positions and ignores mScrollOffset, adding 4dp to each
     * radius. It returns a 1-based level, or -1 for a miss or before layout.
     */
    private int findLevelAt(float x, float y) {
        if (mEllipseSemiAxisX <= 0 || mItemSpacing <= 0) {
            return -1;
        }

        int center = mSelectedLevel - 1;
        float touchExtra = SizeUtils.dp2pxWithContext(getContext(), 4f);

        for (int i = -2; i <= 2; i++) {
            int levelIndex = center + i;
            if (levelIndex < 0 || levelIndex >= mLevelCount) {
                continue;
            }
            float cx = mCenterX + i * mItemSpacing;
            float normalizedX = (cx - mCenterX) / mEllipseSemiAxisX;
            normalizedX = Math.max(-1f, Math.min(1f, normalizedX));
            float cy = mEllipseCenterY + mEllipseSemiAxisY * (float) Math.sqrt(
                    Math.max(0f, 1f - normalizedX * normalizedX));

            float progress = Math.min(Math.abs(i), 1f);
            float ballSize = lerp(mSelectedSize, mUnselectedSize, progress);
            float radius = ballSize / 2f + touchExtra;
            float dx = x - cx;
            float dy = y - cy;
            if ((dx * dx + dy * dy) <= radius * radius) {
                return levelIndex + 1;
            }
        }
        return -1;
    }

    public int getLevelCount() {
        return mLevelCount;
    }

    public int getSelectedLevel() {
        return mSelectedLevel;
    }

    public void setOnLevelSelectedListener(OnLevelSelectedListener listener) {
        mListener = listener;
    }

    /**
     * Counts below 1 become 1. The selection is clamped to the new range and the offset dropped
     * without notifying the listener.
     */
    public void setLevelCount(int levelCount) {
        if (levelCount < 1) {
            levelCount = 1;
        }
        mLevelCount = levelCount;
        mSelectedLevel = Math.max(1, Math.min(mSelectedLevel, mLevelCount));
        mScrollOffset = 0f;
        invalidate();
    }

    public void setSelectedLevel(int level) {
        setSelectedLevel(level, true);
    }

    /**
     * Does nothing only when the clamped level is already selected and at rest. The animated path
     * notifies when the animation ends, the direct path at once.
     */
    public void setSelectedLevel(int level, boolean animate) {
        level = Math.max(1, Math.min(level, mLevelCount));
        if (level == mSelectedLevel && mScrollOffset == 0f) {
            return;
        }
        if (animate) {
            animateToLevel(level);
        } else {
            mSelectedLevel = level;
            mScrollOffset = 0f;
            invalidate();
            if (mListener != null) {
                mListener.onLevelSelected(mSelectedLevel);
            }
        }
    }


    /**
     * The colour is applied to the shared text paint, so every label changes on the next draw.
     */
    public void setLevelTextColor(int color) {
        mTextColor = color;
        mTextPaint.setColor(mTextColor);
        invalidate();
    }
}
