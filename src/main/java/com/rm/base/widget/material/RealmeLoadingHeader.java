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

import v7.g_2;
import v7.i_2;
import v7.j_2;

import w7.b_2;

/**
 * Header showing a looping Lottie animation centered in a fixed-height row. Drag callbacks are
 * ignored; only state changes drive the animation.
 */
public class RealmeLoadingHeader extends FrameLayout implements g_2 {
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
        // RESTART with INFINITE keeps the animation cycling for the whole refresh.
        animationView.setRepeatMode(ValueAnimator.RESTART);
        animationView.setRepeatCount(ValueAnimator.INFINITE);
        int dp60 = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_60);
        int dp50 = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_50);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dp60, dp50);
        layoutParams.gravity = Gravity.CENTER;
        linearLayout.addView(animationView, layoutParams);
        int dp100 = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_100);
        // Full width, and always dp_100 high regardless of the header height passed in callbacks.
        FrameLayout.LayoutParams headerParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, dp100);
        addView(linearLayout, headerParams);
        invalidate();
    }

    @Override
    public int c(@NonNull j_2 refreshLayout, boolean success) {
        // The animation is also handled on RefreshFinish in onStateChanged, which additionally
        // rewinds it.
        animationView.t();
        //标记执行完毕
        finished = true;
        return 0;
    }

    @Override
    public boolean e() {
        return false;
    }

    @Override
    public void h(@NonNull j_2 refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public void d(float percent, int offset, int offsetMax) {
    }

    @Override
    public void f(@NonNull i_2 kernel, int height, int extendHeight) {
    }

    @Override
    public void g(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public void b(j_2 layout, int height, int extendHeight) {
    }

    @Override
    @NonNull
    public b_2 getSpinnerStyle() {
        return b_2.d;
    }

    @Override
    public void onStateChanged(j_2 refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            // Refreshing clears finished; RefreshFinish rewinds to progress 0 so the next refresh
            // starts from the first frame.
            case Refreshing:
                finished = false;
                animationView.u();
                break;
            case RefreshFinish:
                animationView.t();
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

    @Override
    public void setPrimaryColors(int... colors) {
    }


}
