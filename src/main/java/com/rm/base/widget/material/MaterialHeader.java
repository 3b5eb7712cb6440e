/*
 * Pull-to-refresh header for SmartRefreshLayout that draws an optional filled wave across its top
 * and a circular progress spinner that slides down as the user drags. The layout reports state
 * through onStateChanged, distance through onMoving, release through onReleased and completion
 * through onFinish. onMoving writes waveBaseline and waveBulge, which dispatchDraw reads to shape
 * the wave, and drives the spinner's trim, arrow and rotation. The circle is laid out just above
 * the top edge and brought in only by translationY. PullDownToRefresh makes it visible and
 * restores the scale that onFinish shrank to zero.
 */
package com.rm.base.widget.material;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.rm.base.R;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.header.material.MaterialProgressDrawable;
import com.scwang.smartrefresh.layout.util.DensityUtil;

public class MaterialHeader extends ViewGroup implements RefreshHeader {
    // 是否显示 wave
    private boolean showBezierWave = false;
    // 是否加载完成
    private boolean finished;
    // 刷新状态
    private RefreshState refreshState;
    // 内部视图
    private CircleImageView circleView;
    // 加载动画样式
    private MaterialProgressDrawable progressDrawable;

    // 刷新区域路径
    private Path wavePath;
    /**
     * Fill colour comes from mhPrimaryColor or setPrimaryColors; a shadow layer is added only when
     * mhShadowRadius is set.
     */
    private Paint wavePaint;
    // 刷新区域基线
    private int waveBaseline;
    // 刷新区域隆起
    private int waveBulge;
    // 内部视图的尺寸
    private int circleSize;

    public MaterialHeader(Context context) {
        super(context);
        initView(context, null);
    }

    public MaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public MaterialHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    // 初始化刷新view
    private void initView(Context context, AttributeSet attrs) {
        //唤出高度
        setMinimumHeight(DensityUtil.dp2px(100));
        // 进度条样式
        progressDrawable = new MaterialProgressDrawable(context, this);
        progressDrawable.setBackgroundColor(0xFFFAFAFA);
        progressDrawable.setAlpha(255);
        progressDrawable.setColorSchemeColors(0xFF0099CC, 0xFFFF4444, 0xFF669900, 0xFFAA66CC, 0xFFFF8800);

        circleView = new CircleImageView(context, 0xFFFAFAFA);
        circleView.setImageDrawable(progressDrawable);
        // Hidden until onStateChanged receives PullDownToRefresh.
        circleView.setVisibility(View.GONE);
        addView(circleView);

        // 40dp in pixels. It is the exact measured size of the circle and the offset used in
        // onLayout and onReleased.
        circleSize = (int) (40 * getResources().getDisplayMetrics().density);

        wavePath = new Path();
        wavePaint = new Paint();
        wavePaint.setAntiAlias(true);
        wavePaint.setStyle(Paint.Style.FILL);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MaterialHeader);
        //是否显示水波
        showBezierWave = ta.getBoolean(R.styleable.MaterialHeader_mhShowBezierWave, showBezierWave);
        //刷新区域的背景颜色
        wavePaint.setColor(ta.getColor(R.styleable.MaterialHeader_mhPrimaryColor, 0xFF11BBFF));
        //设置阴影的属性
        int shadowRadius = R.styleable.MaterialHeader_mhShadowRadius;
        // The shadow is applied only when a radius is given; the colour defaults to opaque black.
        if (ta.hasValue(shadowRadius)) {
            int radius = ta.getDimensionPixelOffset(shadowRadius, 0);
            int color = ta.getColor(R.styleable.MaterialHeader_mhShadowColor, 0xFF000000);
            wavePaint.setShadowLayer(radius, 0, 0, color);
            // On older Android versions, hardware-accelerated canvases do not draw setShadowLayer
            // on shapes, so the view switches to a software layer.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        // Attributes are read, so the TypedArray is returned to the pool.
        ta.recycle();
    }

    //<editor-fold desc="RefreshHeader">
    @Override
    @NonNull
    public View getView() {
        return this;
    }//真实的视图就是自己，不能返回null

    @Override
    @NonNull
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.MatchLayout;
    }

    // 设置主题颜色
    @Override
    @Deprecated
    public void setPrimaryColors(@ColorInt int... colors) {
        // An empty array leaves the colour unchanged; only the first colour is used.
        if (colors.length > 0) {
            wavePaint.setColor(colors[0]);
        }
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight) {
        if (!showBezierWave) {
            // Without the wave, the kernel is told not to translate content for this header, so
            // the spinner floats over the content.
            kernel.requestDefaultTranslationContentFor(this, false);
        }
        if (isInEditMode()) {
            // For the editor preview only, e.g. height 200 gives baseline 100, which onLayout uses
            // to centre the circle.
            waveBulge = waveBaseline = height / 2;
        }
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        if (isDragging) {
            if (showBezierWave) {
                // The baseline follows the finger up to the header height and any overdrag becomes
                // bulge. E.g. height 300, offset 360 gives baseline 300 and bulge 60.
                waveBaseline = Math.min(offset, height);
                waveBulge = Math.max(0, offset - height);
                postInvalidate();
            }
            if (refreshState != RefreshState.Refreshing) {
                // Raw ratio, which can exceed 1 when overdragging or go negative.
                float originalDragPercent = 1f * offset / height;

                float dragPercent = Math.min(1f, Math.abs(originalDragPercent));
                // The first 40% of the pull does nothing, then 0.4..1 maps to 0..1. E.g. offset
                // 210 of height 300 gives 0.7, then 0.3*5/3 = 0.5.
                float adjustedPercent = (float) Math.max(dragPercent - 0.4, 0) * 5f / 3f;
                float slingshotDist = height;
                // Overdrag past the height, capped at twice the height, as a fraction of the
                // height (0..2). E.g. offset 450, height 300 gives 0.5.
                float tensionSlingshotPercent = Math.max(0, Math.min(Math.abs(offset) - height, slingshotDist * 2) / slingshotDist);
                // Eases the overdrag into a small extra spin: t=0.5 gives (0.125-0.0156)*2 ≈
                // 0.219, and the cap t=2 gives 0.5.
                float tensionPercent = (float) ((tensionSlingshotPercent / 4) - Math.pow((tensionSlingshotPercent / 4), 2)) * 2f;

                progressDrawable.showArrow(true);
                // The arc grows with the pull but never past 0.8 of the circle; adjusted 0.5 gives
                // 0.4.
                float strokeStart = Math.min(0.8f, adjustedPercent * 0.8f);
                progressDrawable.setStartEndTrim(0, strokeStart);
                progressDrawable.setArrowScale(Math.min(1f, adjustedPercent));

                // Adjusted 0.5 with no overdrag gives (0.2-0.25+0)*0.5 = -0.025.
                float rotation = (adjustedPercent * 0.4f - 0.25f + tensionPercent * 2f) * 0.5f;
                progressDrawable.setProgressRotation(rotation);
                // Fully opaque once the pull reaches half the header height.
                circleView.setAlpha(Math.min(1f, originalDragPercent * 2));
            }
            // Uses integer division. The circle follows the finger 1:1 until offset reaches
            // circleSize, then moves at half speed. E.g. circleSize 120, offset 200 gives min(200,
            // 60+100) = 160.
            float targetY = circleSize / 2 + (offset / 2);
            circleView.setTranslationY(Math.min(offset, targetY));
        } else if (progressDrawable.isRunning() || finished) {
            if (showBezierWave) {
                waveBaseline = Math.min(offset, height);
                waveBulge = Math.max(0, offset - height);
                postInvalidate();
            }
        } else {
            // Idle and not finished, so the movement is handled exactly like a drag.
            onMoving(true, percent, offset, height, maxDragHeight);
        }
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }


    @Override
    public void onReleased(RefreshLayout layout, int height, int extendHeight) {
        progressDrawable.start();
        int translationY = (int) circleView.getTranslationY();
        // Translation of height/2 + circleSize/2 puts the circle's centre at mid-height, since it
        // is laid out at -circleSize. E.g. height 300, size 120 gives translation 210 and a centre
        // at 150.
        if (translationY != height / 2 + circleSize / 2) {
            circleView.animate().translationY(height / 2 + circleSize / 2);
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        progressDrawable.stop();
        // Shrinks the circle away; onStateChanged restores scale 1 on the next pull.
        circleView.animate().scaleX(0).scaleY(0);
        //标记执行完毕
        finished = true;
        // Zero asks the layout for no extra delay before closing.
        return 0;
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int offsetMax) {
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (showBezierWave) {
            // Closed shape: from the top-left corner down to the baseline, a quadratic curve whose
            // control point sits at the centre, 1.9×bulge below the baseline, then up the right
            // edge. It is drawn before the children so the circle stays on top.
            wavePath.reset();
            wavePath.lineTo(0, waveBaseline);
            wavePath.quadTo(getMeasuredWidth() / 2, waveBaseline + waveBulge * 1.9f, getMeasuredWidth(), waveBaseline);
            wavePath.lineTo(getMeasuredWidth(), 0);
            canvas.drawPath(wavePath, wavePaint);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // Stored so onMoving() can skip the spinner updates while Refreshing.
        refreshState = newState;
        switch (newState) {
            case PullDownToRefresh:
                // Resets completion and undoes the hidden state and zero scale left by the
                // previous cycle.
                finished = false;
                circleView.setVisibility(View.VISIBLE);
                circleView.setScaleX(1);
                circleView.setScaleY(1);
                break;
            default:
                break;
        }
    }
    //</editor-fold>

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Guards against layout before the circle has been added.
        if (getChildCount() == 0) {
            return;
        }
        int width = getMeasuredWidth();
        int childWidth = circleView.getMeasuredWidth();
        int childHeight = circleView.getMeasuredHeight();
        // Editor preview: the circle is centred on waveBaseline with a full arrow so the header is
        // visible in the layout editor.
        if (isInEditMode() && waveBaseline > 0) {
            int top = waveBaseline - childHeight / 2;
            circleView.layout(width / 2 - childWidth / 2, top, width / 2 + childWidth / 2, childHeight + top);
            progressDrawable.showArrow(true);
            progressDrawable.setStartEndTrim(0, 0.8f);
            progressDrawable.setArrowScale(1f);
            circleView.setAlpha(1f);
            circleView.setVisibility(View.VISIBLE);
        } else {
            // Normally laid out just above the top edge, fully out of view. Translations from onMoving()
            // and onReleased() bring it in.
            circleView.layout(width / 2 - childWidth / 2, -circleSize, width / 2 + childWidth / 2, childHeight - circleSize);
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the spec sizes as given regardless of mode; the circle is always an exact
        // circleSize square.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        circleView.measure(
                MeasureSpec.makeMeasureSpec(circleSize, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(circleSize, MeasureSpec.EXACTLY)
        );
    }
}
