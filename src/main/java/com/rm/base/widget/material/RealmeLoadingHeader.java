/*
 * Refresh header that shows a looping Lottie animation centred in a 100dp-tall row. It ignores
 * drag, release and colour callbacks and reacts only to state. The animation plays while the state
 * is Refreshing. On RefreshFinish it is cancelled and rewound, and onFinish cancels it as well.
 * With the Translate spinner style, the layout moves the header itself as the user pulls.
 */
package com.rm.base.widget.material;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.rm.base.R;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class RealmeLoadingHeader extends FrameLayout implements RefreshHeader {
    private LottieAnimationView animationView;
    private boolean finished;

    public RealmeLoadingHeader(Context context) {
        super(context);
        initView();
    }

    public RealmeLoadingHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();

    }

    public RealmeLoadingHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        animationView = new LottieAnimationView(getContext());
        animationView.setAnimation(R.raw.refresh);
        // Loops from the start with no end; only cancelAnimation in onStateChanged or onFinish
        // stops it.
        animationView.setRepeatMode(ValueAnimator.RESTART);
        animationView.setRepeatCount(ValueAnimator.INFINITE);
        int dp60 = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_60);
        int dp50 = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_50);
        // The animation gets a fixed 60dp×50dp box, centred in the vertical LinearLayout.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dp60, dp50);
        layoutParams.gravity = Gravity.CENTER;
        linearLayout.addView(animationView, layoutParams);
        int dp100 = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_100);
        // The row fills the width and is a fixed 100dp tall.
        FrameLayout.LayoutParams headerParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, dp100);
        addView(linearLayout, headerParams);
        invalidate();
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        animationView.cancelAnimation();
        //标记执行完毕
        finished = true;
        // Zero asks the layout for no extra delay before closing the header.
        return 0;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int offsetMax) {
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight) {
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public void onReleased(RefreshLayout layout, int height, int extendHeight) {
    }

    @Override
    @NonNull
    public SpinnerStyle getSpinnerStyle() {
        // The layout translates this header along with the pull rather than stretching it.
        return SpinnerStyle.Translate;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case Refreshing:
                finished = false;
                // Starts the infinite loop only when refreshing actually begins, not during the
                // pull.
                animationView.playAnimation();
                break;
            case RefreshFinish:
                animationView.cancelAnimation();
                // Rewinding to frame 0 makes the next refresh start from the beginning.
                animationView.setProgress(0);
                break;
            default:
                break;
        }
    }

    @Override
    @NonNull
    public View getView() {
        return this;
    }

    /**
     * Colours are ignored; the Lottie animation has its own.
     */
    @Override
    public void setPrimaryColors(int... colors) {
    }


}
