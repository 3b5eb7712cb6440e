package com.lanmenix.base.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

/**
 * General size related tool classes
 */
public final class SizeUtils {

  /**
   * The constructor throws so that even reflective instantiation fails; the class only holds
   * static helpers.
   */
  private SizeUtils() {
    throw new UnsupportedOperationException("u can't instantiate me...");
  }

  /**
   * Convert a value in the given unit to pixels
   *
   * @param unit  Unit value
   * @param value Size value
   * @param r     Display metrics
   * @return The size after conversion
   */
  public static float applyDimension(int unit, float value, DisplayMetrics r) {
    // Returns the value times a per-unit factor. An unknown unit returns 0 instead of throwing.
    float m;
    switch (unit) {
      case TypedValue.COMPLEX_UNIT_PX:
        return value;

      case TypedValue.COMPLEX_UNIT_DIP:
        m = r.density;
        break;

      case TypedValue.COMPLEX_UNIT_SP:
        // SP uses scaledDensity, which includes the user's font scale, unlike DIP.
        m = r.scaledDensity;
        break;

      case TypedValue.COMPLEX_UNIT_PT:
        // There are 72 points per inch, so 72pt at an xdpi of 320 gives 320px. Physical units use
        // only the horizontal density.
        m = r.xdpi * (1.0f / 72);
        break;

      case TypedValue.COMPLEX_UNIT_IN:
        m = r.xdpi;
        break;

      case TypedValue.COMPLEX_UNIT_MM:
        // There are 25.4 mm per inch, so 25.4mm at an xdpi of 320 gives 320px.
        m = r.xdpi * (1.0f / 25.4f);
        break;

      default:
        return 0;
    }
    return value * m;
  }

  /**
   * DP to px
   *
   * @param dipValue DP value
   * @return Converted px size
   */
  public static int dp2px(float dipValue) {
    final float scale = AppContextHolder.getContext().getResources()
            .getDisplayMetrics().density;
    // Adding 0.5 before the int cast rounds positive values to nearest, e.g. 10dp at density 2.75
    // is 27.5 + 0.5, giving 28. Negative values truncate toward zero, so -10dp gives -27.
    return (int) (dipValue * scale + 0.5f);
  }

  /**
   * Same rounding as dp2px, but reads the density from the given context rather than from
   * AppContextHolder.
   */
  public static int dp2pxWithContext(Context context, float dipValue) {
    return (int) (dipValue * context.getResources().getDisplayMetrics().density + 0.5f);
  }


  /**
   * Get the size of the view once it has been laid out
   *
   * @param view         layout view
   * @param sizeCallback Callback
   */
  public static void postGetSize(final View view, final SizeCallback sizeCallback) {
    // The runnable runs later on the view's message queue, normally after the pending layout pass.
    // The callback is null-checked when it runs, not when it is posted.
    view.post(new Runnable() {
      @Override
      public void run() {
        if (sizeCallback != null) {
          sizeCallback.onGetSize(view);
        }
      }
    });
  }

  public static int getViewHeight(View view) {
    return measureView(view)[1];
  }

  public static int getViewWidth(View view) {

    return measureView(view)[0];
  }

  /**
   * Measures the view without a parent and returns {width, height}. A view without layout params
   * is treated as MATCH_PARENT wide and WRAP_CONTENT high.
   */
  public static int[] measureView(View child) {
    ViewGroup.LayoutParams p = child.getLayoutParams();
    if (p == null) {
      p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
              ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    // A parent spec of 0 is UNSPECIFIED with size 0 and no padding, so a fixed width is measured
    // EXACTLY and MATCH_PARENT or WRAP_CONTENT are measured unconstrained.
    int childWidthSpec = ViewGroup.getChildMeasureSpec(0,
            0 + 0, p.width);
    int lpHeight = p.height;
    int childHeightSpec;
    // Only a positive height is exact. 0, MATCH_PARENT (-1) and WRAP_CONTENT (-2) all become
    // UNSPECIFIED, so the view reports its content height.
    if (lpHeight > 0) {
      childHeightSpec = View.MeasureSpec.makeMeasureSpec(lpHeight, View.MeasureSpec.EXACTLY);
    } else {
      childHeightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

    }
    // This overwrites the view's measured size. The results reflect these specs, not the size the
    // view gets from its real parent.
    child.measure(childWidthSpec, childHeightSpec);
    return new int[]{child.getMeasuredWidth(), child.getMeasuredHeight()};
  }

  /**
   * Px to Dp
   *
   * @param pxValue px value
   * @return Converted DP size
   */
  public static int px2dp(float pxValue) {
    final float scale = AppContextHolder.getContext().getResources()
            .getDisplayMetrics().density;
    return (int) (pxValue / scale + 0.5f);
  }

  /**
   * px to SP
   *
   * @param pxValue px value
   * @return Converted SP size
   */
  public static int px2sp(float pxValue) {
    final float fontScale = AppContextHolder.getContext().getResources()
            .getDisplayMetrics().scaledDensity;
    // scaledDensity includes the font scale, so the result changes with the user's font-size
    // setting.
    return (int) (pxValue / fontScale + 0.5f);
  }

  /**
   * Closing font scaling
   * @param res res
   * @return modified Res
   */
  public static Resources resetFontScale(Resources res) {
    Configuration config = res.getConfiguration();
    // Mutates the Configuration and the passed Resources in place, and returns the same instance.
    // The update is only pushed when the scale is not already 1.
    if (config.fontScale != 1.0f) {
      config.fontScale = 1.0f;
      res.updateConfiguration(config, res.getDisplayMetrics());
    }
    return res;
  }

  /**
   * SP to px
   *
   * @param spValue SP value
   * @return Converted px size
   */
  public static int sp2px(float spValue) {
    final float fontScale = AppContextHolder.getContext().getResources()
            .getDisplayMetrics().scaledDensity;
    return (int) (spValue * fontScale + 0.5f);
  }

  /**
   * Callback interface
   */
  public interface SizeCallback {

    /**
     * Get size callback
     *
     * @param view Size view
     */
    void onGetSize(View view);
  }
}
