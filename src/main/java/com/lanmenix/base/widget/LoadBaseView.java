package com.lanmenix.base.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.lanmenix.base.R;

/**
 * Network loading error page widget
 */
public class LoadBaseView extends FrameLayout {
  /**
   * Values for setState. Any other value hides all three panels without touching the animation or
   * the background.
   */
  public static final int STATE_LOADING = 1;    // Loading
  public static final int STATE_EMPTY = 2;  // Not loading, Data is empty
  public static final int STATE_ERROR = 3;    // Error, Not loading
  public static final int STATE_HIDDEN = 4;   // Not loading, nothing shown

  private LottieAnimationView loadingAnimation;
  private FrameLayout loadingLayout;
  private TextView emptyText;
  private TextView errorText;
  private View emptyLayout;
  private View errorLayout;
  private ImageView errorImage;
  private ImageView emptyImage;
  private TextView errorTryAgainText;
  private TextView buyText;

  private LayoutInflater inflater;
  private int loadingLayoutId;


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

  /**
   * Panels are added in the order loading, empty, error, so in this FrameLayout error draws above
   * empty and empty above loading. Each panel starts GONE.
   */
  private void init(Context context) {
    inflater = LayoutInflater.from(context);
    loadingLayoutId = R.layout.rmbase_view_common_loading;
    setupLayout();
    initLoadingView();
    initEmptyView();
    initErrorView();

  }

  private void setupLayout() {
    // -1 is MATCH_PARENT in both directions. A parent that adds this view may replace these
    // params.
    setLayoutParams(new LayoutParams(-1, -1));
    if (isInEditMode()) {
      // Only applies in the layout editor preview.
      setBackgroundColor(Color.parseColor("#00ffffff"));
    }
  }

  private void initErrorView() {
    errorLayout = inflater.inflate(R.layout.rmbase_view_common_error, this, false);
    // Setting a click listener makes each panel clickable, so taps on a visible panel are consumed
    // instead of reaching views behind it. The handlers do nothing.
    errorLayout.setOnClickListener(LoadBaseView::onErrorViewClick);
    errorImage = errorLayout.findViewById(R.id.iv_error);
    errorText = errorLayout.findViewById(R.id.tv_error);
    errorTryAgainText = errorLayout.findViewById(R.id.tv_try_again);
    errorLayout.setVisibility(View.GONE);
    addView(errorLayout);
  }

  private void initLoadingView() {
    loadingLayout = (FrameLayout) inflater.inflate(R.layout.rmbase_view_common_loading, this, false);
    loadingLayout.setOnClickListener(LoadBaseView::onLoadingViewClick);
    loadingAnimation = loadingLayout.findViewById(R.id.lav_loading);
    loadingAnimation.setAnimation("lottie/Rloading.json");
    loadingAnimation.setRepeatCount(ValueAnimator.INFINITE);
    loadingAnimation.cancelAnimation();
    // The white background covers content beneath the loader. The non-loading branch of setState
    // sets it to transparent and setState never sets it back; setLoadingViewBackgroundColor sets
    // it explicitly.
    loadingLayout.setBackgroundColor(getResources().getColor(R.color.white));
    loadingLayout.setVisibility(View.GONE);
    addView(loadingLayout);
  }

  private void initEmptyView() {
    emptyLayout = inflater.inflate(R.layout.rmbase_view_common_empty, this, false);
    emptyLayout.setOnClickListener(LoadBaseView::onEmptyViewClick);
    emptyImage = emptyLayout.findViewById(R.id.iv_empty);
    emptyText = emptyLayout.findViewById(R.id.tv_empty);
    buyText = emptyLayout.findViewById(R.id.tv_to_buy);
    emptyLayout.setVisibility(View.GONE);
    addView(emptyLayout);
  }

  private static void onErrorViewClick(View v) {
    // empty implementation
  }

  private static void onLoadingViewClick(View v) {
    // empty implementation
  }

  private static void onEmptyViewClick(View v) {
    // empty implementation
  }

  /**
   * Get error retry button view
   *
   * @return error retry button
   */
  public View getErrorTryView() {
    return errorTryAgainText;
  }

  /**
   * Get the error view
   *
   * @return Error view
   */
  @Deprecated
  public View getErrorView() {
    return errorLayout;
  }

  /**
   * Get a loading view
   *
   * @return Loading view
   */
  public View getLoadingView() {
    return loadingLayout;
  }

  /**
   * Get the buy button view of the empty page and make it visible
   *
   * @return Buy button view
   */
  public View getNoDataBuyView() {
    // Side effect: calling this getter makes the buy button visible.
    buyText.setVisibility(View.VISIBLE);
    return buyText;
  }

  /**
   * Get an empty view
   *
   * @return Empty view
   */
  public View getNoDataView() {
    return emptyLayout;
  }

  /**
   * Sets an error page
   *
   * @param imageRes Error image
   * @param text     Error message
   */
  public void setErrorContent(int imageRes, String text) {
    // A non-positive resource id or null or empty text leaves the current image or text unchanged.
    if (imageRes > 0) {
      errorImage.setImageResource(imageRes);
    }
    if (!TextUtils.isEmpty(text)) {
      errorText.setText(text);
    }
  }

  /**
   * Sets an empty page
   *
   * @param imageRes Empty image
   * @param text     Empty message
   */
  public void setEmptyContent(int imageRes, String text) {
    if (imageRes > 0) {
      emptyImage.setImageResource(imageRes);
    }
    if (!TextUtils.isEmpty(text)) {
      emptyText.setText(text);
    }
  }

  /**
   * Set the loading page status of data
   *
   * @param state state
   */
  public void setState(int state) {
    // loadingAnimation is null-checked because either setLoadingView overload sets it to null.
    switch (state) {
      case STATE_LOADING:
        // Loading
        if (loadingAnimation != null) {
          loadingAnimation.setVisibility(View.VISIBLE);
          loadingAnimation.playAnimation();
        }
        break;
      case STATE_ERROR:
      case STATE_EMPTY:
      case STATE_HIDDEN:
        // not loading
        if (loadingAnimation != null) {
          loadingAnimation.cancelAnimation();
          loadingAnimation.setVisibility(View.GONE);
        }
        loadingLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
        break;
    }

    // Exactly one panel is visible for LOADING, EMPTY or ERROR. HIDDEN and unknown values hide all
    // three.
    loadingLayout.setVisibility(state == STATE_LOADING ? View.VISIBLE : View.GONE);
    emptyLayout.setVisibility(state == STATE_EMPTY ? View.VISIBLE : View.GONE);
    errorLayout.setVisibility(state == STATE_ERROR ? View.VISIBLE : View.GONE);

  }


  /**
   * Set an error page (can be custom)
   *
   * @param errorView Error view
   */
  public void setErrorView(View errorView) {
    // errorView must be non-null. errorImage, errorText and errorTryAgainText still refer to views
    // in the removed layout. The new view is added last, so it draws above the other panels.
    removeView(errorLayout);
    this.errorLayout = errorView;
    this.errorLayout.setVisibility(View.GONE);
    addView(errorLayout);
  }

  /**
   * Set the loading view (can specify your own)
   *
   * @param loadingView Loading view
   */
  public void setLoadingView(View loadingView) {
    // A null view is ignored and the current loader is kept.
    if (loadingView == null) {
      return;
    }
    if (null != loadingAnimation) {
      loadingAnimation.cancelAnimation();
      loadingAnimation = null;
    }
    // The panel keeps its background and click listener. From now on setState only toggles the
    // panel, since loadingAnimation is null.
    loadingLayout.removeAllViews();
    loadingLayout.addView(loadingView);
    loadingLayout.setVisibility(GONE);
  }

  /**
   * Set the loading view (can specify your own)
   *
   * @param loadingViewResId Loading view
   */
  public void setLoadingView(int loadingViewResId) {
    if (loadingViewResId <= 0) {
      return;
    }
    if (null != loadingAnimation) {
      loadingAnimation.cancelAnimation();
      loadingAnimation = null;
    }
    // Clears the panel's children, records the id, inflates the layout into the panel and hides the
    // panel.
    loadingLayout.removeAllViews();
    loadingLayoutId = loadingViewResId;
    inflater.inflate(loadingLayoutId, loadingLayout, true);
    loadingLayout.setVisibility(GONE);
  }

  /**
   * Set the loading page background color
   *
   * @param color color
   */
  public void setLoadingViewBackgroundColor(int color) {
    this.loadingLayout.setBackgroundColor(color);
  }

  /**
   * Set an empty page (can be custom)
   *
   * @param emptyView Empty view
   */
  public void setNoDataView(View emptyView) {
    // emptyView must be non-null. emptyImage, emptyText and buyText still refer to views in the
    // removed layout.
    removeView(emptyLayout);
    this.emptyLayout = emptyView;
    this.emptyLayout.setVisibility(View.GONE);
    addView(emptyLayout);
  }
}
