/*
 * Serves as the load-more footer for a SmartRefreshLayout. It shows an animated loading image
 * while loading, and a logo once there is no more data. Inside the FrameLayout a fixed spacer sets
 * the normal 84dp height, with a centred 68dp loading image and a full-width logo stacked over it,
 * both hidden at first. onStateChanged and onFinish drive the loading image. setNoMoreData swaps
 * loading image and logo and resizes the footer to 136dp, but only after setEnableShowEmpty(true).
 */
package com.rm.base.widget.material;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rm.base.R;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import com.lanmenix.base.image.ImageLoader2;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class MaterialFooter extends FrameLayout implements RefreshFooter {

    private ImageView loadingView;
    private View spacerView;
    private ImageView logoView;
    /**
     * Last no-more-data state applied, so repeated calls with the same value do not change
     * visibility or layout again.
     */
    private boolean noMoreData = false;
    private boolean enableShowEmpty = false;

    public MaterialFooter(Context context) {
        this(context, null);
    }

    public MaterialFooter(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialFooter(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
    }

    private void initChildViews() {
        loadingView = new ImageView(getContext());
        LayoutParams loadingParams = new LayoutParams(getResources().getDimensionPixelSize(R.dimen.dp_68), getResources().getDimensionPixelSize(R.dimen.dp_68));
        loadingParams.gravity = Gravity.CENTER;
        loadingView.setLayoutParams(loadingParams);
        addView(loadingView);
        loadingView.setVisibility(GONE);

        logoView = new ImageView(getContext());
        logoView.setImageResource(R.drawable.ic_list_logo);
        LayoutParams logoParams = new LayoutParams(LayoutParams.MATCH_PARENT, getContext().getResources().getDimensionPixelOffset(R.dimen.dp_136));
        loadingParams.gravity = Gravity.CENTER; // 居中显示
        logoView.setLayoutParams(logoParams);
        // Top and bottom padding of 49dp and 75dp leave 12dp of the 136dp logo height for the
        // image.
        int leftTopRightBottom[] = {0, getContext().getResources().getDimensionPixelOffset(R.dimen.dp_49), 0, getContext().getResources().getDimensionPixelOffset(R.dimen.dp_75)};
        logoView.setPadding(leftTopRightBottom[0], leftTopRightBottom[1], leftTopRightBottom[2], leftTopRightBottom[3]);
        logoView.setVisibility(GONE);
        addView(logoView);
    }

    private void addSpacerView() {
        spacerView = new View(getContext());
        LayoutParams spacerParams = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize(R.dimen.dp_84)
        );
        spacerView.setLayoutParams(spacerParams);
        addView(spacerView);
    }

    private void setDefaultLayoutParams() {
        setLayoutParams(new LayoutParams(
                LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize(R.dimen.dp_84)
        ));
    }

    /**
     * The spacer is added before the loading and logo views, so those two draw on top of it.
     */
    private void initLayout() {
        setDefaultLayoutParams();
        addSpacerView();
        initChildViews();
    }

    private void setLayoutForState(boolean isNoMore) {

        LayoutParams newFooterParams = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                isNoMore ? getResources().getDimensionPixelOffset(R.dimen.dp_136) : getResources().getDimensionPixelOffset(R.dimen.dp_84)
        );
        setLayoutParams(newFooterParams);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the footer move up together with the content as it is pulled into view.
        return SpinnerStyle.Translate;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case ReleaseToLoad:
                // Loading an empty URL into the loading view replaces the animated drawable,
                // stopping the animation before the view is hidden.
                ImageLoader2.getInstance().loadImage(getContext(), "", loadingView); // 清除加载动画
                loadingView.setVisibility(GONE); // 隐藏加载动画
                break;
            case Loading:
                // The animated drawable is loaded each time a load starts, because the
                // release-to-load and no-more-data paths clear or hide it.
                ImageLoader2.getInstance().loadResource(getContext(), R.drawable.rmbase_app_loading, loadingView);
                loadingView.setVisibility(VISIBLE); // 显示加载动画
                break;
        }
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
        
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // With showing the empty state turned off, false reports to the refresh layout that this
        // footer does not handle no-more-data.
        if (!enableShowEmpty) return false;

        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData;
            // No more data hides the loading image, shows the logo and grows the footer to 136dp.
            // Clearing the state reverses this and returns to 84dp.
            if (noMoreData) {
                loadingView.setVisibility(GONE); // 隐藏 loading 动画
                logoView.setVisibility(VISIBLE); // 显示 logoView
                setLayoutForState(true);
            } else {
                loadingView.setVisibility(VISIBLE); // 显示 loading 动画
                logoView.setVisibility(GONE); // 隐藏 logoView
                setLayoutForState(false);
            }
        }
        return true;
    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int maxDragHeight) {

    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // The loading image is hidden when loading finishes. The returned 0 asks for no extra
        // delay before the layout completes.
        loadingView.setVisibility(GONE);
        return 0;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    /**
     * Must be set to true before setNoMoreData can show the logo.
     */
    public void setEnableShowEmpty(boolean enableShowEmpty){
        this.enableShowEmpty = enableShowEmpty;
    }

}
