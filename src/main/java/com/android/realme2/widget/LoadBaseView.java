/*
 * Manages the status overlays of a screen: a loading container holding a Lottie animation view, an
 * empty view, an error view and a server error view, all inflated from library layouts while the
 * view is built and added as hidden children. setState shows at most one overlay and hides the
 * others, starting the loading animation for state 1 and stopping it for the other handled states.
 * customAnim decides whether that animation plays a Lottie file or shows a drawable loaded through
 * ImageLoader2. Image resource ids remembered by the info setters are reapplied when the
 * configuration changes.
 */
package com.android.realme2.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.RawRes;

import com.airbnb.lottie.LottieAnimationView;
import com.rm.base.R;

import com.lanmenix.base.image.ImageLoader2;

public class LoadBaseView extends FrameLayout {
    /**
     * Last positive image resource passed to setEmptyInfo, zero until then; onConfigurationChanged
     * reapplies it.
     */
    private int emptyImageRes;
    /**
     * Last positive image resource passed to setErrorInfo, zero until then; onConfigurationChanged
     * reapplies it.
     */
    private int errorImageRes;
    /**
     * Becomes true only through setLoadingAnim; it then switches start and stop from ImageLoader2
     * to Lottie playback.
     */
    private boolean customAnim = false;
    private FrameLayout loadingContainer;
    private LayoutInflater inflater;
    private ImageView errorImage;
    private ImageView emptyImage;
    private TextView emptyText;
    private TextView errorText;
    private View errorView;
    private View emptyView;
    private View serverErrorView;
    /**
     * Cleared by either setLoadingView overload, after which the null checks in setState skip the
     * animation and only the container is shown or hidden.
     */
    private LottieAnimationView loadingAnim;

    public LoadBaseView(Context context) {
        super(context);
        init(context);
    }

    public LoadBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LoadBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // The inflater must be set first because each init helper below uses it.
        this.inflater = LayoutInflater.from(context);
        // The helpers run in this order, so children stack as loading, empty, error, server error,
        // and a later child draws above an earlier one.
        initRoot();
        initLoadingView();
        initEmptyView();
        initErrorView();
        initServerErrorView();
    }

    private void initRoot() {
        setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        // In the layout editor the view gets a fully transparent background.
        if (isInEditMode()) {
            setBackgroundColor(Color.parseColor("#00ffffff"));
        }
    }

    private void initErrorView() {
        // Inflating with attachToRoot false keeps the layout params from the XML root; the view is
        // hidden before addView so it never appears before setState is called.
        this.errorView = this.inflater.inflate(R.layout.rmbase_view_common_error, this, false);
        this.errorImage = this.errorView.findViewById(R.id.iv_error);
        this.errorText = this.errorView.findViewById(R.id.tv_error);
        this.errorView.setVisibility(GONE);
        addView(this.errorView);
    }

    private void initLoadingView() {
        this.loadingContainer = (FrameLayout) this.inflater.inflate(R.layout.rmbase_view_common_loading,this,false);
        this.loadingAnim = this.loadingContainer.findViewById(R.id.iv_loading);
        // Both the animation and its container start hidden; state 1 makes both visible.
        this.loadingAnim.setVisibility(GONE);
        this.loadingContainer.setVisibility(GONE);
        addView(this.loadingContainer);
    }

    private void initEmptyView() {
        this.emptyView = this.inflater.inflate(R.layout.rmbase_view_common_empty,this,false);
        this.emptyImage = this.emptyView.findViewById(R.id.iv_empty);
        this.emptyText = this.emptyView.findViewById(R.id.tv_empty);
        this.emptyView.setVisibility(GONE);
        addView(this.emptyView);
    }

    private void initServerErrorView() {
        this.serverErrorView = this.inflater.inflate(R.layout.rmbase_view_common_server_error,this,false);
        this.serverErrorView.setVisibility(GONE);
        addView(this.serverErrorView);
    }

    public void setErrorInfo(int imgRes, String errorTxt) {
        // A non-positive id keeps the current image and does not update errorImageRes.
        if (imgRes > 0) {
            errorImageRes = imgRes;
            errorImage.setImageResource(imgRes);
        }
        // Null or empty text keeps the previous message, unlike setEmptyInfo, which clears it.
        if (!TextUtils.isEmpty(errorTxt)) {
            errorText.setText(errorTxt);
        }
    }

    public View getErrorView() {
        return errorView;
    }

    public View getLoadingView() {
        return loadingContainer;
    }

    public View getNoDataView() {
        return emptyView;
    }

    public void setEmptyLayout(@LayoutRes int layoutId,@DrawableRes int imageId, String msg) {
        // The new layout must contain iv_empty and tv_empty, because setEmptyInfo writes into both
        // right after inflating. Being added last, it draws above the other overlays.
        removeView(emptyView);
        emptyView = inflater.inflate(layoutId, this, false);
        emptyView.setVisibility(GONE);
        addView(emptyView);
        emptyImage = emptyView.findViewById(R.id.iv_empty);
        emptyText = emptyView.findViewById(R.id.tv_empty);
        setEmptyInfo(imageId, msg);
    }

    public void setEmptyInfo(int imgRes, String noDataTxt) {
        // A non-positive id keeps the current image and leaves emptyImageRes unchanged.
        if (imgRes > 0) {
            emptyImageRes = imgRes;
            emptyImage.setImageResource(imgRes);
        }
        // Null or empty text clears the label, so an older message cannot remain.
        if (TextUtils.isEmpty(noDataTxt)) {
            emptyText.setText("");
        } else {
            emptyText.setText(noDataTxt);
        }
    }

    /** The same as setState. */
    public void showWithState(int state) {
        setState(state);
    }

    public void setNoDataView(int imgRes, String noDataTxt) {
        setEmptyInfo(imgRes, noDataTxt);
    }

    public void setErrorView(int imgRes, String errorTxt) {
        setErrorInfo(imgRes, errorTxt);
    }

    // 1: loading, 2: empty, 3: error, 4: content (all hidden), 5: server error
    public void setState(int state) {
        // State 0 and any value outside 1 to 5 return without changing any visibility.
        switch (state) {
            case 0:
            default:
                return;
            case 1:
                loadingContainer.setVisibility(VISIBLE);
                if (this.loadingAnim != null) {
                    // With a custom animation the progress is rewound to 0, so each time loading
                    // is shown it plays from the first frame. Otherwise the loading drawable is
                    // loaded into the same view.
                    if (this.customAnim) {
                        this.loadingAnim.setProgress(0.0f);
                        this.loadingAnim.playAnimation();
                    } else {
                        ImageLoader2.getInstance().loadDrawable(getContext(), R.drawable.rmbase_app_loading, this.loadingAnim);
                    }
                    this.loadingAnim.setVisibility(VISIBLE);
                }
                this.emptyView.setVisibility(GONE);
                this.errorView.setVisibility(GONE);
                this.serverErrorView.setVisibility(GONE);
                return;
            case 2:
                // The animation is stopped before its container is hidden, so it does not keep
                // running while nothing shows it.
                if (this.loadingAnim != null) {
                    stopLoadingAnim();
                }
                loadingContainer.setVisibility(GONE);
                this.emptyView.setVisibility(VISIBLE);
                this.errorView.setVisibility(GONE);
                this.serverErrorView.setVisibility(GONE);
                return;
            case 3:
                if (this.loadingAnim != null) {
                    stopLoadingAnim();
                }
                loadingContainer.setVisibility(GONE);
                this.emptyView.setVisibility(GONE);
                this.errorView.setVisibility(VISIBLE);
                this.serverErrorView.setVisibility(GONE);
                return;
            case 4:
                if (this.loadingAnim != null) {
                    stopLoadingAnim();
                }
                loadingContainer.setVisibility(GONE);
                this.emptyView.setVisibility(GONE);
                this.errorView.setVisibility(GONE);
                this.serverErrorView.setVisibility(GONE);
                return;
            case 5:
                if (this.loadingAnim != null) {
                    stopLoadingAnim();
                }
                loadingContainer.setVisibility(GONE);
                this.emptyView.setVisibility(GONE);
                this.errorView.setVisibility(GONE);
                this.serverErrorView.setVisibility(VISIBLE);
                return;
        }
    }

    /**
     * Returns at once when no animation view is held; otherwise it undoes whatever state 1
     * started, cancelling Lottie playback or going back through ImageLoader2, and then hides the
     * view.
     */
    private void stopLoadingAnim() {
        if (this.loadingAnim == null) {
            return;
        }
        if (this.customAnim) {
            this.loadingAnim.cancelAnimation();
        } else{
            ImageLoader2.getInstance().loadImage(getContext(), "", this.loadingAnim);
        }
        this.loadingAnim.setVisibility(GONE);
    }

    @Override
    protected void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Images are set again from the remembered ids so that resources resolve for the new
        // configuration; ids that were never set stay at zero and are skipped.
        if (this.emptyView != null && this.emptyImageRes > 0) {
            this.emptyImage.setImageResource(this.emptyImageRes);
        }
        if (this.errorImage != null && this.errorImageRes > 0) {
            this.errorImage.setImageResource(this.errorImageRes);
        }
    }

    public void setActivityOver(String txt) {
        // Unlike setEmptyInfo, this writes the text as given, with no check for null or empty.
        this.emptyText.setText(txt);
    }

    public void setErrorView(View view) {
        // The replacement is hidden and added last, so it draws above the other overlays until
        // setState makes it visible.
        removeView(this.errorView);
        this.errorView = view;
        this.errorView.setVisibility(GONE);
        addView(this.errorView);
    }

    public void setLoadingAnim(@RawRes int redId) {
        // Has no effect after a setLoadingView call has cleared loadingAnim.
        if (this.loadingAnim != null) {
            this.loadingAnim.setAnimation(redId);
            this.customAnim = true;
        }
    }

    public void setLoadingBackground(@ColorInt int color) {
        if (this.loadingContainer != null) {
            // The loading layout must contain fl_loading; its background is changed, not the
            // container's own.
            this.loadingContainer.findViewById(R.id.fl_loading).setBackgroundColor(color);
        }
    }

    public void setLoadingTop(@DimenRes int dimen) {
        if (this.loadingContainer != null) {
            // Looks up iv_loading again rather than using the field, and returns when a custom
            // loading layout lacks that view.
            LottieAnimationView anim = this.loadingContainer.findViewById(R.id.iv_loading);
            if (anim == null) {
                return;
            }
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) anim.getLayoutParams();
            params.gravity = 49;
            // The dimension resource is resolved to a whole pixel offset for the top margin.
            params.topMargin = getContext().getResources().getDimensionPixelOffset(dimen);
            anim.setLayoutParams(params);
        }
    }

    public void setLoadingView(View view) {
        // A null view is ignored. Otherwise the container's children are replaced, and because
        // loadingAnim is dropped, later setLoadingAnim and setLoadingTop calls do nothing.
        if (view == null) {
            return;
        }
        if (this.loadingAnim != null) {
            this.loadingAnim = null;
        }
        this.loadingContainer.removeAllViews();
        this.loadingContainer.addView(view);
        this.loadingContainer.setVisibility(GONE);
    }

    public void setLoadingView(int resId) {
        // A non-positive id is ignored. Otherwise the layout is inflated straight into the emptied
        // container, which stays hidden until state 1.
        if (resId <= 0) {
            return;
        }
        if (this.loadingAnim != null) {
            this.loadingAnim = null;
        }
        this.loadingContainer.removeAllViews();
        this.inflater.inflate(resId, this.loadingContainer, true);
        this.loadingContainer.setVisibility(GONE);
    }

    public void setNoDataView(View view) {
        // Swaps in the given view as the empty overlay. It is hidden and added last, so it draws
        // above the other overlays.
        removeView(this.emptyView);
        this.emptyView = view;
        this.emptyView.setVisibility(GONE);
        addView(this.emptyView);
    }
}
