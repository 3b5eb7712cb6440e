/*
 * Draws a page indicator: a horizontal row of inflated dot views plus a filled, rounded indicator
 * bar painted over them, with a curved bridge that links the bar to a neighbouring dot while the
 * pager is dragged. The host forwards pager callbacks: onPageScrolled stretches indicatorRect
 * toward the next page and builds leftPath, and onPageScrollStateChanged switches the scrolling
 * flags. selectPosition stores the target edges in fromLeft/fromRight and posts a delayed message,
 * and DotHandler then starts the ValueAnimator that moves indicatorRect toward those edges. The
 * shared flags isAnimating, isSnapping, isSelectionPending and isUserClick decide whether one edge
 * or both edges move, and when the bar collapses back to one dot width.
 */
package com.garberex.appcompat.banner

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.PathInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.support.indicator.R
import java.lang.ref.WeakReference
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sqrt

class COUIPageIndicatorKit @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = R.attr.couiPageIndicatorStyle
) :
    FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Must stay equal to the companion's MESSAGE_UPDATE_POSITION, because selectPosition posts
     * this value and DotHandler matches against the companion constant.
     */
    private val messageUpdatePosition = 17
    /**
     * Index sentinel for "no neighbour dot". buildPath returns an empty path for it, and resetSide
     * stores it.
     */
    private val noPosition = -1
    private val defaultDuration = 300
    private val curveFactor = 0.5f
    private val unitFactor = 1.0f
    /**
     * Shape constants for computeCurve and buildPath, all scaled by the dot radius r. A bridge is
     * drawn only while the centre distance is below 2.95r, and the curve form switches at 2.8r.
     */
    private val sqrt2 = sqrt(2.0).toFloat()
    private val minCurveRatio = 2.95f
    private val curveCoefficientA = -unitFactor
    private val curveCoefficientB = 3f
    private val maxCurveRatio = unitFactor
    private val curveSplitRatio = 2.8f
    private val curveSlopeA = (7.5f - 2.5f * sqrt2)
    private val curveOffsetA = (7.5f * sqrt2 - 21f)
    private val maxCurveWidth = 1.5f
    private val curveMinWidthB = (0.5f * sqrt2)
    private val curveSlopeB = (0.625f * sqrt2)
    private val curveOffsetB = (-1.25f * sqrt2)
    private val curveMaxWidthB = (0.5f * sqrt2)

    private var dotCount = 0
    private var currentPosition = 0
    private var selectedPosition = 0
    /**
     * Lazy, so the layout direction is read on first use and cached. A later direction change is
     * not seen by any of the geometry below.
     */
    @get:JvmName("isLayoutRtlResolved")
    private val isLayoutRtl: Boolean by lazy {
        layoutDirection == View.LAYOUT_DIRECTION_RTL
    }
    /**
     * leftIndex is the neighbour dot reached by a drag and feeds leftDotRect/leftPath. rightIndex
     * is the dot chosen by selectPosition and feeds rightDotRect.
     */
    private var leftIndex = noPosition
    private var rightIndex = noPosition

    private val leftDotRect = RectF()
    private val rightDotRect = RectF()

    private var leftPath = Path()
    private var rightPath = Path()

    /**
     * Written by computeCurve as scratch output and read right away by buildPath, which may negate
     * curveWidth for leftward paths.
     */
    private var curveHeight = 0.0f
    private var curveWidth = 0.0f
    private var curveOffsetY = 0.0f

    private var minCurveWidth = 0.0f
    private var leftEdgeX = 0.0f
    private var rightEdgeX = 0.0f
    private var leftCurveX = 0.0f
    private var rightCurveX = 0.0f
    private var minScaleFactor = 0.0f

    private var isMovingRight = false
    /**
     * Set to true by cancelAnimation and back to false by onAnimationStart. While it is true,
     * animation updates are dropped and the end-of-animation snap is skipped.
     */
    private var isAnimating = false
    private var lastProgress = 0F
    private var isDragging = false

    /**
     * Bar edges where the next animation starts. onAnimationStart sets them, and onPageScrolled
     * also refreshes them after every scroll frame.
     */
    private var animStartLeft = 0f
    private var animStartRight = 0f

    private var totalWidth = 0
    private val indicatorRect = RectF()

    /**
     * Target bar edges for the selected dot, written by computeRectForPosition.
     */
    private var fromLeft = 0f
    private var fromRight = 0f
    /**
     * Set after an animation finishes. While it is set, scroll frames move the bar as a single
     * dot-width block instead of stretching it.
     */
    private var isSnapping = false
    private var isScrolling = false
    /**
     * Set by a dot click so the next animation moves both edges at once. It is cleared when the
     * animation ends.
     */
    private var isSelectionPending = false
    private var pendingTargetPosition = 0
    private var isUserClick = false
    /**
     * Width of one dot slot: dotSize plus dotSpacing on each side. Example: dotSize 6 and spacing
     * 3 give 12.
     */
    private var dotSlotWidth: Int
    private var dotSize = 0
    private var dotSpacing = 0
    private var cornerRadius = 0
    private var strokeWidth = 0
    private var dotColor = Color.TRANSPARENT
    private var traceDotColor = Color.TRANSPARENT
    private var isStrokeStyle = false
    private var dotClickable = false
    private var paint: Paint
    private var animator: ValueAnimator? = null
    private var dotViews: ArrayList<ImageView> = ArrayList<ImageView>()
    private var dotContainer: LinearLayout
    private var onDotClickListener: OnDotClickListener? = null
    private var handler: DotHandler
    /**
     * Ignored while isUserClick is set. Otherwise it marks a click-driven selection, so the
     * following animation translates the whole bar rather than stretching one edge.
     */
    private fun onDotClick(position: Int, dot: View) {
        val listener = onDotClickListener
        if (listener != null && !isUserClick) {
            isSnapping = false
            isSelectionPending = true
            listener.onClick(position)
        }
    }

    private fun markScrolling() {
        isScrolling = true
    }

    private fun markIdle() {
        isScrolling = false
    }

    /**
     * Removes views from the end of both the container and dotViews in lockstep, so both lists
     * keep the same order. count must not exceed the number of child views.
     */
    private fun removeDots(count: Int) {
        for (index in 0 until count) {
            dotContainer.removeViewAt(dotContainer.childCount - 1)
            dotViews.removeAt(dotViews.size - 1)
        }
    }

    /**
     * Puts the bar directly on currentPosition's dot with no animation. It reuses
     * fromLeft/fromRight as scratch space.
     */
    private fun updateIndicatorRect(position: Int) {
        computeRectForPosition(currentPosition)
        indicatorRect.left  = fromLeft
        indicatorRect.right = fromRight
        invalidate()
    }

    private fun startAnimation() {
        val anim = animator ?: return
        cancelAnimation()
        anim.start()
    }

    /**
     * LTR: right edge = spacing + size + i*slot. With size 6, spacing 3, slot 12 and i = 2, the
     * edges are 27..33. RTL mirrors this from totalWidth, so with 5 dots (width 60) index 0 spans
     * 51..57.
     */
    private fun computeRectForPosition(position: Int) {
        if (isLayoutRtl) {
            fromRight = totalWidth.toFloat() - (dotSpacing + position * dotSlotWidth)
            fromLeft  = fromRight - dotSize
        } else {
            fromRight = (dotSpacing + dotSize + position * dotSlotWidth).toFloat()
            fromLeft  = fromRight - dotSize
        }

    }

    /**
     * Returns early for counts below 1, which leaves totalWidth and the layout unchanged.
     */
    private fun updateTotalWidth() {
        if (dotCount < 1) {
            return
        }
        totalWidth = dotCount * dotSlotWidth
        requestLayout()
    }

    /**
     * Uses the same per-index formula as computeRectForPosition, but writes into the left or right
     * dot rect and fixes the vertical extent to 0..dotSize.
     */
    private fun updateDotRect(
        position: Int,
        byLeft: Boolean
    ) {
        if (byLeft) {
            leftDotRect.top = 0.0f
            leftDotRect.bottom = dotSize.toFloat()

            if (isLayoutRtl) {
                leftDotRect.right = totalWidth - (dotSpacing + position * dotSlotWidth).toFloat()
            } else {
                leftDotRect.right = (dotSpacing + dotSize) + position * dotSlotWidth.toFloat()
            }
            leftDotRect.left = leftDotRect.right - dotSize
        } else {
            rightDotRect.top = 0.0f
            rightDotRect.bottom = dotSize.toFloat()
            if (isLayoutRtl) {
                rightDotRect.right = totalWidth - ((dotSpacing + position * dotSlotWidth).toFloat())
            } else {
                rightDotRect.right = (dotSpacing + dotSize) + position * dotSlotWidth.toFloat()
            }
            rightDotRect.left = rightDotRect.right - dotSize
        }
    }

    /**
     * Linear interpolation from animStart* toward from*, after easing. Example: start left 27,
     * target 15, progress 0.5 gives 21. The clamps keep the bar at least dotSize wide. Without a
     * pending click, only the leading edge moves, chosen by isMovingRight.
     */
    private fun onAnimationUpdate(animation: ValueAnimator) {
        val progress = animation.animatedValue as Float

        // The animation was cancelled, so a frame from end() must not move the bar.
        if (isAnimating) return
        val width = animStartLeft - fromLeft
        val width2 = animStartRight - fromRight

        var newLeft = animStartLeft - width * progress
        if (newLeft > indicatorRect.right - dotSize) {
            newLeft = indicatorRect.right - dotSize
        }

        var newRight = animStartRight - width2 * progress
        if (newRight < indicatorRect.left + dotSize) {
            newRight = animStartLeft + dotSize
        }
        if (!isSelectionPending) {
            if (isMovingRight) {
                indicatorRect.right = newRight
            } else {
                indicatorRect.left = newLeft
            }
        } else {
            indicatorRect.left = newLeft
            indicatorRect.right = newRight
        }
        // The bridge starts at the centre of the dot-sized end of the bar on the moving side and
        // aims at the centre of the selected dot.
        if (isMovingRight) {
            leftCurveX = indicatorRect.right - dotSize * curveFactor
        } else {
            leftCurveX = indicatorRect.left + dotSize * curveFactor
        }
        rightCurveX = rightDotRect.left + dotSize * curveFactor
        rightPath = buildPath(
            rightIndex,
            leftCurveX,
            rightCurveX,
            dotSize * curveFactor,
            false
        )

        invalidate()
    }

    /**
     * Expects the dot background to be a GradientDrawable. Stroke style recolours only the outline
     * and fill style recolours the fill. Both styles get the shared corner radius.
     */
    private fun applyDotStyle(stroke: Boolean, dotView: ImageView, dotColor: Int) {
        val gradientDrawable = dotView.background as GradientDrawable
        if (stroke) {
            gradientDrawable.setStroke(strokeWidth, dotColor)
        } else {
            gradientDrawable.setColor(dotColor)
        }
        gradientDrawable.cornerRadius = cornerRadius.toFloat()
    }

    /**
     * span is the distance between centres and baseScale is the radius r. Example with r = 3 and
     * span 6: height = clamp(-6+9, 0, 3) = 3, width = 0, offsetY = sqrt(9-0) = 3, which gives a
     * full-height band. With span 8.6, which is at least 8.4: width ≈ 2.92, offsetY ≈ 1.35, height
     * 0.4, which gives a narrow neck.
     */
    private fun computeCurve(
        span: Float,
        baseScale: Float
    ) {
        curveHeight = max(
            min(curveCoefficientA * span + curveCoefficientB * baseScale, maxCurveRatio * baseScale),
            minScaleFactor * baseScale
        )
        curveWidth = maxCurveWidth * baseScale
        curveOffsetY = 0.0f
        val factor = 2.0f
        // Wide spans use the necked form with corner segments, and narrow spans use the plain quad
        // band, matching buildPath's branch at the same threshold.
        if (span >= curveSplitRatio * baseScale) {
            curveWidth = max(
                min(curveSlopeA * span + curveOffsetA * baseScale,  maxCurveWidth * baseScale),
                curveMinWidthB * baseScale
            )
            curveOffsetY = (span - factor * curveWidth) * baseScale / (sqrt2 * span - factor * baseScale)
        } else {
            curveWidth = max(min(curveSlopeB * span + curveOffsetB * baseScale,  curveMaxWidthB * baseScale), minCurveWidth)
            curveOffsetY = sqrt(baseScale.toDouble().pow(factor.toDouble()) - curveWidth.toDouble().pow(factor.toDouble())).toFloat()
        }
    }

    /**
     * Fills the reused leftPath or rightPath object for the chosen side. centerY is dotSize/2, so
     * it serves both as the vertical centre and as the radius. When the centres are too far apart,
     * or there is no neighbour, it clears that side and returns an empty path.
     */
    private fun buildPath(
        slotIndex: Int,
        leftX: Float,
        rightX: Float,
        centerY: Float,
        byLeft: Boolean
    ): Path {
        val path = if (byLeft) leftPath else rightPath
        path.reset()
        val distance = abs(leftX - rightX)
        if (distance >= minCurveRatio * centerY || slotIndex == noPosition) {
            resetSide(byLeft)
            return path
        }

        computeCurve(distance, centerY)

        // The corner offset r/√2 is the 45° point on a dot's circle, where the straight edges
        // leave the dot.
        var cornerX = curveFactor * sqrt2 * centerY
        var cornerY =  curveFactor * sqrt2 * centerY
        // For a right-to-left path, the horizontal offsets flip so they still point from leftX
        // toward rightX.
        if (leftX > rightX) {
            curveWidth = -curveWidth
            cornerX = -cornerX
        }
        if (distance >= curveSplitRatio * centerY) {
            // Outline runs clockwise: from the lower corner of the left dot, along the lower
            // curve, up the right dot's corners, back along the upper curve, and closed at the
            // start point.
            path.moveTo(leftX + cornerX, centerY + cornerY)
            path.lineTo(leftX + curveWidth, centerY + curveOffsetY)
            path.quadTo(curveFactor * (leftX + rightX), centerY + curveHeight, rightX - curveWidth, centerY + curveOffsetY)
            path.lineTo(rightX - cornerX, centerY + cornerY)
            path.lineTo(rightX - cornerX, centerY - cornerY)
            path.lineTo(rightX - curveWidth, centerY - curveOffsetY)
            path.quadTo(curveFactor * (leftX + rightX), centerY - curveHeight, leftX + curveWidth, centerY - curveOffsetY)
            path.lineTo(leftX + cornerX, centerY - cornerY)
            path.lineTo(leftX + cornerX, centerY + cornerY)
        } else {
            path.moveTo(leftX + curveWidth, centerY + curveOffsetY)
            path.quadTo(curveFactor * (leftX + rightX), centerY + curveHeight, rightX - curveWidth, centerY + curveOffsetY)
            path.lineTo(rightX - curveWidth, centerY - curveOffsetY)
            path.quadTo(curveFactor * (leftX + rightX), centerY - curveHeight, leftX + curveWidth, centerY - curveOffsetY)
            path.lineTo(leftX + curveWidth, centerY + curveOffsetY)
        }

        return path
    }

    private fun resetPaths() {
        resetSide(true)
        resetSide(false)
    }

    /**
     * Clears one side's index, rect and path together, so dispatchDraw draws nothing for it.
     */
    private fun resetSide(byLeft: Boolean) {
        if (byLeft) {
            leftIndex = noPosition
            leftDotRect.setEmpty()
            leftPath.reset()
        } else {
            rightIndex = noPosition
            rightDotRect.setEmpty()
            rightPath.reset()
        }
    }

    /**
     *  Change the state of Trace when the page slides
     */
    fun onPageScrollStateChanged(state: Int) {
        // IDLE is not handled. Only SETTLING and DRAGGING change state.
        when (state) {
            STATE_SETTLING -> markIdle()
            STATE_DRAGGING -> {
                markScrolling()
                // A new drag discards the selection dot and ends snapping, so scroll frames
                // stretch the bar again.
                resetSide(false)
                if (isSnapping) {
                    isSnapping = false
                }
            }
        }
    }

    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // True when the right edge leads. In LTR this happens when position ≥ currentPosition, and
        // RTL inverts the comparison.
        val isMovingRightPx = (isLayoutRtl == (currentPosition > position))
        val currentPositionPx = currentPosition
        if (isMovingRightPx) {
            // Looping edge cases: resting on the last page pins the bar to the last dot, and
            // wrapping from the last page to page 0 keeps it on dot 0.
            if (position == dotContainer.childCount - 1 && (currentPosition == dotContainer.childCount - 1) && !isLayoutRtl) {
                indicatorRect.run {
                    indicatorRect.right = (dotSpacing + dotSize + position * dotSlotWidth).toFloat()
                    indicatorRect.left = indicatorRect.right - dotSize
                }
            } else if (position == dotContainer.childCount - 1 && (currentPositionPx == 0) && positionOffset != 0f && !isLayoutRtl) {
                indicatorRect.right = (dotSpacing + dotSize + currentPositionPx * dotSlotWidth).toFloat()
                indicatorRect.left = indicatorRect.right - dotSize
            } else {
                if (isLayoutRtl) {
                    leftIndex = position
                    // The leading edge follows the scroll: one slot per full offset. LTR example:
                    // position 1, offset 0.5, size 6, spacing 3 gives right = 3+6+12+6 = 27.
                    indicatorRect.right = (totalWidth - (position * dotSlotWidth + dotSpacing) - dotSlotWidth * positionOffset)
                } else {
                    leftIndex = position + 1
                    indicatorRect.right = (dotSpacing + dotSize + position * dotSlotWidth + dotSlotWidth * positionOffset)
                }
                // While snapping outside a user click, the trailing edge follows, so the bar
                // slides at one dot width. In every other case the trailing edge stays put unless
                // the width would fall below dotSize.
                if (isScrolling) {
                    if (isUserClick || !isSnapping) {
                        if ((indicatorRect.right - indicatorRect.left) < dotSize) {
                            indicatorRect.left = indicatorRect.right - dotSize
                        }
                    } else {
                        indicatorRect.left = indicatorRect.right - dotSize
                    }
                } else {
                    if (isSnapping) {
                        indicatorRect.left = indicatorRect.right - dotSize
                    } else {
                        if ((indicatorRect.right - indicatorRect.left) < dotSize) {
                            indicatorRect.left = indicatorRect.right - dotSize
                        }
                    }
                }
            }
        } else {
            if (position == dotContainer.childCount - 1 && currentPosition == dotContainer.childCount - 1 && isLayoutRtl) {
                indicatorRect.run {
                    indicatorRect.right =
                        (width - (dotSpacing + position * dotSlotWidth)).toFloat()
                    indicatorRect.left = indicatorRect.right - dotSize
                }
            } else if (position == dotContainer.childCount - 1 && currentPositionPx == 0 && positionOffset != 0f && isLayoutRtl) {
                indicatorRect.right = (width - (dotSpacing + currentPositionPx * dotSlotWidth)).toFloat()
                indicatorRect.left = indicatorRect.right - dotSize
            } else {
                if (isLayoutRtl) {
                    leftIndex = position + 1
                    indicatorRect.left = (totalWidth - dotSlotWidth * (position + positionOffset) - dotSpacing - dotSize)
                } else {
                    leftIndex = position
                    indicatorRect.left = (dotSpacing + dotSlotWidth* (position + positionOffset))
                }
                if (isScrolling) {
                    if (isUserClick || !isSnapping) {
                        if ((indicatorRect.right - indicatorRect.left) < dotSize) {
                            indicatorRect.right = indicatorRect.left + dotSize
                        }
                    } else {
                        indicatorRect.right = indicatorRect.left + dotSize
                    }
                } else {
                    if (isSnapping) {
                        indicatorRect.right = indicatorRect.left + dotSize
                    } else {
                        if ((indicatorRect.right - indicatorRect.left) < dotSize) {
                            indicatorRect.right = indicatorRect.left + dotSize
                        }
                    }
                }
            }
        }
        // Clamps the right edge to the LTR right edge of the last dot.
        if (indicatorRect.right > dotSpacing + dotSize + (dotContainer.childCount - 1) * dotSlotWidth) {
            indicatorRect.right = dotSpacing + dotSize + (dotContainer.childCount - 1) * dotSlotWidth.toFloat()
        }
        if (isMovingRightPx) {
            leftEdgeX = indicatorRect.right - dotSize * curveFactor
        } else {
            leftEdgeX = indicatorRect.left + dotSize * curveFactor
        }
        // The bridge runs from the centre of the bar's leading dot-sized end to the centre of the
        // neighbour dot at leftIndex.
        updateDotRect(leftIndex, true)
        rightEdgeX = leftDotRect.left + dotSize * curveFactor

        // Saves the current edges so a following selection animation starts from where the drag
        // left the bar.
        animStartLeft = indicatorRect.left
        animStartRight = indicatorRect.right
        leftPath = buildPath(leftIndex, leftEdgeX, rightEdgeX, dotSize * curveFactor, true)
        // Offset 0 means the page has settled: commit it and drop the neighbour dot and bridge.
        if (positionOffset == 0f) {
            currentPosition = position
            resetSide(true)
        }
        invalidate()
    }

    fun selectPosition(position: Int) {
        if (selectedPosition == position) {
            return
        }
        if (isSnapping) {
            isSnapping = false
        }
        // Decides which edge onAnimationUpdate moves when no click is pending.
        isMovingRight = if (isLayoutRtl) {
            selectedPosition <= position
        } else {
            selectedPosition > position
        }

        computeRectForPosition(position)

        rightIndex = position
        updateDotRect(rightIndex, false)

        // The animation is started 100 ms later through DotHandler. Any earlier pending start and
        // any running animation are cancelled first, so only the latest selection animates.
        if (selectedPosition != position) {
            if (handler.hasMessages(messageUpdatePosition)) {
                handler.removeMessages(messageUpdatePosition)
            }
            cancelAnimation()
            // Wrapping between the first and last dot gets duration 0, so the bar jumps instead of
            // sweeping across every dot.
            if ((position == (dotContainer.childCount - 1) && selectedPosition == 0) || (position == 0 && selectedPosition == (dotContainer.childCount - 1))) {
                animator?.duration = 0
            } else {
                animator?.duration = 240
            }
            handler.sendEmptyMessageDelayed(messageUpdatePosition, 100L)
        }
        selectedPosition = position
    }


    /**
     * Assumes at least one dot exists, since removeDots removes the last child.
     */
    fun removeLastDot() {
        dotCount--
        updateTotalWidth()
        removeDots(1)
    }

    /**
     * Sets isAnimating before end(). end() fires a final update and onAnimationEnd, and the flag
     * makes both skip moving or snapping the bar.
     */
    fun cancelAnimation() {
        if (!isAnimating) {
            isAnimating = true
        }
        animator?.let {
            if (it.isRunning) {
                it.end()
            }
        }
    }

    /**
     * Drawn after the children, so the bar, neighbour dot and bridge all use the trace paint on
     * top of the dot views.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        canvas.drawRoundRect(indicatorRect, cornerRadius.toFloat(), cornerRadius.toFloat(), paint)
        canvas.drawRoundRect(leftDotRect, cornerRadius.toFloat(), cornerRadius.toFloat(), paint)
        canvas.drawPath(leftPath, paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(totalWidth, dotSize)
    }

    /**
     * The new dot's click index is its child position at creation.
     */
    fun addDot() {
        dotCount++
        updateTotalWidth()
        addDots(1)
    }

    /**
     * Sets both the current and selected position, so a later selectPosition with the same index
     * returns without animating.
     */
    fun setCurrentPosition(index: Int) {
        currentPosition = index
        selectedPosition = currentPosition
        updateIndicatorRect(index)
    }

    /**
     * Rebuilds every dot, so new dots take the current colour, style and click setting.
     */
    fun setDotsCount(count: Int) {
        if (dotCount > 0) {
            removeDots(dotCount)
        }
        this.dotCount = count
        updateTotalWidth()
        addDots(dotCount)
    }

    interface OnDotClickListener {
        fun onClick(position: Int)
    }

    fun setOnDotClickListener(onDotClickListener: OnDotClickListener) {
        this.onDotClickListener = onDotClickListener
    }

    /**
     * Only existing dots are restyled here. Dots added later read dotColor when they are created.
     */
    fun setPageIndicatorDotsColor(color: Int) {
        dotColor = color
        if (dotViews.isNotEmpty()) {
            for (dotView in dotViews) {
                applyDotStyle(isStrokeStyle, dotView, dotColor)
            }
        }
    }

    fun setTraceDotColor(color: Int) {
        traceDotColor = color
        paint.color = traceDotColor
    }

    init {
        // Dimension resources give the defaults, and the style attributes below override them. The
        // corner radius defaults to half of the final dotSize, which makes round dots.
        dotSize = context.resources.getDimensionPixelSize(R.dimen.coui_page_indicator_dot_size)
        dotSpacing = context.resources.getDimensionPixelSize(R.dimen.coui_page_indicator_dot_spacing)
        dotColor = Color.TRANSPARENT
        traceDotColor = Color.TRANSPARENT
        cornerRadius = dotSize / 2
        isStrokeStyle = false
        dotClickable = true

        val a: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.COUIPageIndicator, defStyleAttr, 0)
        traceDotColor =
            a.getColor(R.styleable.COUIPageIndicator_traceDotColor, traceDotColor)
        dotColor =
            a.getColor(R.styleable.COUIPageIndicator_dotColor, dotColor)
        dotSize =
            a.getDimension(R.styleable.COUIPageIndicator_dotSize, dotSize.toFloat()).toInt()
        dotSpacing =
            a.getDimension(R.styleable.COUIPageIndicator_dotSpacing, dotSpacing.toFloat()).toInt()
        cornerRadius =
            a.getDimension(
                R.styleable.COUIPageIndicator_dotCornerRadius,
                (dotSize / 2).toFloat()
            ).toInt()
        dotClickable =
            a.getBoolean(R.styleable.COUIPageIndicator_dotClickable, dotClickable)
        isStrokeStyle =
            a.getBoolean(R.styleable.COUIPageIndicator_dotIsStrokeStyle, isStrokeStyle)
        strokeWidth =
            a.getDimension(
                R.styleable.COUIPageIndicator_dotStrokeWidth,
                strokeWidth.toFloat()
            ).toInt()
        a.recycle()
        indicatorRect.top = 0f
        indicatorRect.bottom = dotSize.toFloat()
        val valueAnimator: ValueAnimator = ValueAnimator.ofFloat(0.0f, unitFactor)
        animator = valueAnimator
        valueAnimator.duration = 240L
        valueAnimator.interpolator = PathInterpolator(0.25f, 0.1f, 0.25f, 1f)
        valueAnimator.addUpdateListener { onAnimationUpdate(it) }
        // onAnimationStart clears the cancel flag and captures the start edges. onAnimationEnd
        // collapses the bar to one dot width from its left edge and enables snapping, unless the
        // animation was cancelled.
        valueAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animator: Animator) {
                super.onAnimationStart(animator)
                isAnimating = false
                animStartLeft = indicatorRect.left
                animStartRight = indicatorRect.right
            }

            override fun onAnimationEnd(animator: Animator) {
                super.onAnimationEnd(animator)
                if (!isAnimating) {
                    indicatorRect.right = indicatorRect.left + dotSize
                    isSelectionPending = false
                    isSnapping = true
                    invalidate()
                }
                // These run even after a cancel, so currentPosition always follows the last
                // selection.
                isUserClick = false
                currentPosition = selectedPosition
            }
        })

        paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = traceDotColor
        }

        // Computed only after dotSize and dotSpacing hold their final styled values.
        dotSlotWidth = dotSize + dotSpacing * 2
        handler = DotHandler(this@COUIPageIndicatorKit)
        dotContainer = LinearLayout(context)
        dotContainer.setLayoutParams(
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
        )
        dotContainer.setOrientation(LinearLayout.HORIZONTAL)
        addView(dotContainer)
        // One-shot listener that places the bar once the first layout has resolved, then removes
        // itself.
        viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                updateIndicatorRect(currentPosition)
            }
        })
    }

    /**
     * Each click listener captures its child index at the moment of adding, so indices follow
     * container order.
     */
    private fun addDots(dotCount: Int) {
        for (i in 0 until dotCount) {
            val dot = createDotView(isStrokeStyle, dotColor)
            val position = dotContainer.childCount
            if (dotClickable) {
                dot.setOnClickListener { onDotClick(position, it) }
            }
            dotViews.add(dot.findViewById<ImageView>(R.id.page_indicator_dot)!!)
            dotContainer.addView(dot)
        }
    }

    /**
     * Inflated without attaching. The dot's layout params must be FrameLayout.LayoutParams. The
     * margins are set on the same params object after it is assigned, so they still apply at
     * layout.
     */
    private fun createDotView(stroke: Boolean, color: Int): View {
        val dot = LayoutInflater.from(context).inflate(R.layout.coui_page_indicator_dot_layout, this, false)
        val dotView: ImageView = dot.findViewById<ImageView>(R.id.page_indicator_dot)!!
        dotView.background = context.resources.getDrawable(
            if (stroke)
                R.drawable.coui_page_indicator_dot_stroke
            else R.drawable.coui_page_indicator_dot
        )
        val params = dotView.layoutParams as FrameLayout.LayoutParams
        params.width = dotSize
        params.height = dotSize
        dotView.layoutParams = params
        params.setMargins(dotSpacing, 0, dotSpacing, 0)
        applyDotStyle(stroke, dotView, color)
        return dot
    }

    /**
     * Holds the indicator through a WeakReference, so a queued message does not keep the view
     * alive. If the view is gone, the message does nothing.
     */
    private class DotHandler(target: COUIPageIndicatorKit, looper: Looper = Looper.getMainLooper()) : Handler(looper) {
        private val targetRef = WeakReference(target)
        override fun handleMessage(message: Message) {
            when (message.what) {
                MESSAGE_UPDATE_POSITION -> targetRef.get()?.startAnimation()
            }
            super.handleMessage(message)
        }
    }

    companion object {
        /**
         * Same values as ViewPager's SCROLL_STATE_IDLE, DRAGGING and SETTLING, as expected by
         * onPageScrollStateChanged.
         */
        const val STATE_IDLE = 0
        const val STATE_DRAGGING = 1
        const val STATE_SETTLING = 2
        private const val MESSAGE_UPDATE_POSITION = 17
    }

}
