/*
 * Shows one points-shop product. The activity asks the presenter for the product's detail, and
 * refreshData then fills in the price, stock, level tag, cover image, an HTML description web view
 * and two footer buttons. The labels, colors and click actions of those buttons depend on the
 * entity's redeem, subscribe, status and stock fields. Pull-to-refresh, the address dialog, the
 * countdown's finish and refreshview all call getPostDetail again, which leads to another
 * refreshData. One CountDownTimer shows the hours, minutes and seconds left until a start or end
 * time. The title bar fades to opaque as the content scrolls, and theme colors are reapplied in
 * onConfigurationChanged.
 */
package com.android.realme2.mine.view;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.realme.R;
import com.android.realme.annotation.RmPage;
import com.android.realme.databinding.ActivityPointsProductDetailBinding;
import com.android.realme.repository.base.UserRepository;
import com.android.realme.utils.DateUtils;
import com.android.realme.utils.ImageUtils;
import com.android.realme.utils.LinkUtils;
import com.android.realme.utils.PermissionUtils;
import com.android.realme.utils.ResHelper;
import com.android.realme.utils.helper.LanguageHelper;
import com.android.realme2.app.base.BaseActivity;
import com.android.realme2.app.base.RmConstants;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.common.util.FullFunctionHelper;
import com.android.realme2.common.util.LoadingHelper;
import com.android.realme2.common.util.RankUtils;
import com.android.realme2.common.widget.CommonWebView;
import com.android.realme2.common.widget.ConfirmDialog;
import com.android.realme2.common.widget.ConfirmDialogUtil;
import com.android.realme2.home.model.entity.ShortVideoEntity;
import com.android.realme2.home.view.ShortVideoActivity;
import com.android.realme2.mine.contract.PointsProductDetailContract;
import com.android.realme2.mine.model.entity.PointsProductEntity;
import com.android.realme2.mine.present.PointsProductDetailPresent;
import com.android.realme2.mine.view.widget.AddAddressDialog;
import com.android.realme2.utils.AppBars;
import com.lanmenix.base.bus.RxBus;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.util.StringUtils;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.base.util.KeyboardUtils;
import com.lanmenix.base.util.ThemeUtils;

import io.reactivex.functions.Consumer;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * This is the view side of the product-detail contract. It draws views and forwards clicks, while
 * loading and actions go through the PointsProductDetailPresent held in mPresent.
 */
@RmPage(pid = "Point details page")
public class PointsProductDetailActivity extends
    BaseActivity<ActivityPointsProductDetailBinding> implements
    PointsProductDetailContract.View {

  /**
   * Web view for the HTML description. It is created on the first refreshData and reused, so later
   * refreshes update the native views but do not reload its content.
   */
  private CommonWebView mPostDetailView;
  /**
   * Blends the title bar color between its transparent and opaque variants according to the scroll
   * fraction.
   */
  private ArgbEvaluator mArgbEvaluator;
  /**
   * Set only through setPresent. Every reload, click handler and dialog action dereferences it, so
   * it must be assigned before any of them runs.
   */
  private PointsProductDetailPresent mPresent;
  /**
   * Product id read from the launching intent's shopId extra. It is passed to each getPostDetail,
   * subscription and exchange call as text.
   */
  private String shopId;

  /**
   * Built by showDownloadZipDialog on its first call and reused afterwards.
   */
  private ConfirmDialog mDownloadZipDialog;
  /**
   * Built on the first showCancelTipDialog call and reused for later calls.
   */
  private ConfirmDialog mCancelTipDialog;
  /**
   * Last entity given to refreshData, or null until the first load. The video callback and
   * onConfigurationChanged check it before they use it.
   */
  private PointsProductEntity mPostDetailData;
  /**
   * The countdown currently running, if any. setTimerInfo replaces it and onDestroy cancels it.
   */
  private CountDownTimer timer;
  /**
   * Seconds per minute and per hour (3600). The time split helpers and refreshData's hour and
   * minute counts use them.
   */
  private final int min = 60;
  private final int hour = 60 * min;

  /**
   * Call js jsShortVideo,jump video page.
   */
  private final Consumer<ShortVideoEntity> jsShortVideoCallback = entity -> {
    // Video requests from the page's script are ignored until detail data has loaded, because
    // toVideoStreamData reads the product id from mPostDetailData.
    if (mPostDetailData != null) {
      // Opens the short video page with the tagged entity. The result callback is empty, so
      // nothing happens when that page returns.
      mResultLauncher.launch(ShortVideoActivity.intentFor(this, toVideoStreamData(entity)), result -> {
      });
    }
  };

  /**
   * Builds the intent with the shopId extra that init reads back.
   */
  public static void start(Context context, String shopId) {
    context.startActivity(new Intent(context, PointsProductDetailActivity.class).putExtra("shopId", shopId));
  }

  @Override
  public boolean isDealEdgeTop() {
    return false;
  }

  @Override
  public boolean isDealEdgeBottom() {
    return true;
  }

  private ShortVideoEntity toVideoStreamData(ShortVideoEntity entity) {
    // Writes this product's id into the entity as a long and as a string, changing and returning
    // the same object. Long.parseLong throws NumberFormatException if the id is not numeric text.
    entity.threadId = Long.parseLong(mPostDetailData.id);
    entity.threadIdString = String.valueOf(mPostDetailData.id);
    return entity;
  }

  @Override
  public void getDataByFirst() {
    // First load after setup. The result reaches the screen through refreshData or one of the
    // show*View methods.
    super.getDataByFirst();
    mPresent.getPostDetail(shopId + "");
  }

  @Override
  protected ActivityPointsProductDetailBinding getViewBinding(LayoutInflater inflater) {
    return ActivityPointsProductDetailBinding.inflate(inflater);
  }

  @Override
  public void init(Bundle savedInstanceState) {
    // Read before any loading so that getDataByFirst, pull-to-refresh and the button listeners all
    // have the id.
    shopId = getIntent().getStringExtra("shopId");
    // The new presenter is registered with the lifecycle but not stored here; mPresent is filled
    // through setPresent.
    getLifecycle().addObserver(new PointsProductDetailPresent(this));
    mArgbEvaluator = new ArgbEvaluator();

  }

  @Override
  public void initViews() {

    // The translucent status bar lets the title bar draw under it, so initTitleView pads the bar
    // by the status bar height.
    AppBars.AppBarTranslucent(this);
    AppBars.NavigationBarLightStyle(this);

    // Bar icon styles follow the theme; onConfigurationChanged repeats the same choice when the
    // theme changes.
    if (ThemeUtils.isDarkMode(this)) {
      AppBars.NavigationBarDarkStyle(this);
    } else {
      AppBars.StatusBarLightStyle(this);
    }

    getWindow().setBackgroundDrawableResource(com.lanmenix.share.R.color.white);

    initTitleView();

    initContentView();

  }


  /**
   * Sizes the title bar to the status bar height plus 51dp and pushes the state view below it.
   * With a 24 px status bar and 51dp equal to 153 px, both the bar's minimum height and the
   * content's top margin become 177 px.
   */
  private void initTitleView() {

    int statusHeight = AppBars.StatusBarHeight(this);
    int mDefHeigth = ResHelper.getDimensionPixelOffsets(com.lanmenix.share.R.dimen.dp_51);

    mBinding.viewBar.setTitleTextBold(Typeface.DEFAULT);

    // Top padding keeps the back icon and title clear of the status bar area drawn underneath.
    mBinding.viewBar.setPadding(0, statusHeight, 0, 0);
    mBinding.viewBar.setMinimumHeight(statusHeight + mDefHeigth);

    mBinding.viewBar.setOnBackListener(v -> finish());

    if (ThemeUtils.isDarkMode(this)) {
      mBinding.viewBar.setBackIvResource(R.drawable.ic_back_white);
    } else {
      mBinding.viewBar.setBackIvResource(R.drawable.ic_back_black);
    }

    // The content container starts just below the bar, so nothing is hidden behind it before any
    // scroll.
    ConstraintLayout.LayoutParams mLp =
        (ConstraintLayout.LayoutParams) mBinding.viewBase.getLayoutParams();
    mLp.setMargins(0, statusHeight + mDefHeigth, 0, 0);

    mBinding.viewBase.setLayoutParams(mLp);

  }

  private void initContentView() {

    mBinding.tvPointsPrice.getPaint().setFakeBoldText(true);
    mBinding.tvTitle.getPaint().setFakeBoldText(true);
    mBinding.tvGoodInfo.getPaint().setFakeBoldText(true);

    // Pull-to-refresh reloads the detail. showSuccessView and showLoadingView stop the refresh
    // animation.
    mBinding.viewRefresh
        .setXRefreshViewListener(() -> getPresent().getPostDetail(shopId + ""));

    // The cast picks the platform View.OnScrollChangeListener overload for the scroll view.
    mBinding.svContent.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
      // Ignores scroll callbacks that arrive after the binding is gone.
      if (mBinding == null) {
        return;
      }
      int mTitleHeight = RmConstants.MEDAL.TITLE_BAR_HEIGHT;
      // Clamping keeps the fraction within 0 to 1, so the bar stays fully opaque after one title
      // height. For a 200 px height, scrollY 50 gives 0.25, and scrollY 600 is clamped to 200,
      // giving 1.
      if (scrollY > mTitleHeight) {
        scrollY = mTitleHeight;
      }

      float fraction = Math.abs((float) scrollY / (float) mTitleHeight);

      int startColor;
      int endColor;

      // Start and end are the transparent and opaque forms of the same theme color, so the bar
      // fades in without changing hue.
      if (ThemeUtils.isDarkMode(this)) {
        startColor = getResources().getColor(R.color.color_00000000);
        endColor = getResources().getColor(com.lanmenix.share.R.color.color_000000);
      } else {
        startColor = getResources().getColor(R.color.color_00ffffff);
        endColor = getResources().getColor(com.lanmenix.share.R.color.color_ffffff);
      }

      // ArgbEvaluator interpolates each color channel separately and returns a boxed Integer,
      // which is unboxed here.
      int evaluate = (int) mArgbEvaluator.evaluate(fraction, startColor, endColor);
      mBinding.viewBar.setBackgroundColor(evaluate);

    });

    // The coin icon and the seconds badge background follow the theme at startup.
    if (ThemeUtils.isDarkMode(this)) {
      mBinding.ivPriceIc.setImageResource(R.drawable.ic_coin_dark);
      mBinding.tvSecond.setBackgroundResource(R.drawable.bg_eab400_corner_3dp);

    } else {
      mBinding.ivPriceIc.setImageResource(R.drawable.icon_coin);
      mBinding.tvSecond.setBackgroundResource(R.drawable.bg_ffc915_corner_3dp);

    }

  }

  @Override
  public void onConfigurationChanged(@NonNull Configuration newConfig) {
    super.onConfigurationChanged(newConfig);

    // Posts the rx_event_dialog_config event on RxBus with an empty payload, for any subscriber
    // that needs to react to the configuration change.
    RxBus.get().post("rx_event_dialog_config", "");

    if (ThemeUtils.isDarkMode(this)) {
      AppBars.NavigationBarDarkStyle(this);
    } else {
      AppBars.StatusBarLightStyle(this);
    }

    // properties of header and bottom
    if (ThemeUtils.isDarkMode(this)) {

      // Reapplies dark-theme text colors to the price, unit, title and info views in place.
      mBinding.tvPointsPrice.setTextColor(getResources().getColor(R.color.color_night_000000));
      mBinding.tvUnti.setTextColor(getResources().getColor(R.color.color_night_000000));
      mBinding.tvTitle.setTextColor(getResources().getColor(R.color.color_night_000000));
      mBinding.tvGoodInfo.setTextColor(getResources().getColor(R.color.color_night_000000));

      // Button styles depend on redeem, subscribe and stock, so they are redone only once data
      // exists. They use the same choices as refreshData.
      if (mPostDetailData != null) {
        if (StringUtils.isEqual(mPostDetailData.subscribe, "")) {
          mBinding.tvSubscription.setBackgroundResource(com.realmecomm.app.R.drawable.comm_shape_333333_corner_36dp);
          mBinding.tvSubscription.setTextColor(getResources().getColor(R.color.color_888888));
        } else {
          mBinding.tvSubscription.setBackgroundResource(R.drawable.shape_ffffff_corner_36dp);
          mBinding.tvSubscription.setTextColor(getResources().getColor(com.lanmenix.share.R.color.color_000000));
        }

        if (StringUtils.isEqual(mPostDetailData.redeem, "")) {
          mBinding.tvExchange.setBackgroundResource(R.drawable.shape_000000_999999_line_36dp);
          mBinding.tvExchange.setTextColor(getResources().getColor(com.lanmenix.share.R.color.color_ffffff));
        } else {
          // With stock left, the redeem button is drawn as active; at zero or below it turns grey
          // in both themes.
          if (mPostDetailData.surplusStock > 0) {
            mBinding.tvExchange.setBackgroundResource(R.drawable.shape_ffffff_corner_36dp);
            mBinding.tvExchange.setTextColor(getResources().getColor(com.lanmenix.share.R.color.color_000000));
          } else {
            mBinding.tvExchange.setBackgroundResource(R.drawable.shape_eeeeee_corner_36dp);
            mBinding.tvExchange.setTextColor(getResources().getColor(R.color.color_888888));
          }
        }
      }

      // The back icon and footer color follow the new theme as well.
      mBinding.viewBar.setBackIvResource(R.drawable.ic_back_white);
      mBinding.clFooterDefault.setBackgroundColor(getResources().getColor(R.color.color_night_ffffff));

      // "Points" icon
      mBinding.ivPriceIc.setImageResource(R.drawable.ic_coin_dark);

    } else {

      // Light-theme counterparts of the dark text colors above.
      mBinding.tvPointsPrice.setTextColor(getResources().getColor(com.lanmenix.share.R.color.black));
      mBinding.tvUnti.setTextColor(getResources().getColor(com.lanmenix.share.R.color.black));
      mBinding.tvTitle.setTextColor(getResources().getColor(com.lanmenix.share.R.color.black));
      mBinding.tvGoodInfo.setTextColor(getResources().getColor(com.lanmenix.share.R.color.black));

      if (mPostDetailData != null) {
        if (StringUtils.isEqual(mPostDetailData.redeem, "")) {
          mBinding.tvExchange.setBackgroundResource(R.drawable.shape_ffffff_999999_line_36dp);
          mBinding.tvExchange.setTextColor(getResources().getColor(com.lanmenix.share.R.color.color_000000));
        } else {
          if (mPostDetailData.surplusStock > 0) {
            mBinding.tvExchange.setBackgroundResource(R.drawable.shape_black_corner_36dp);
            mBinding.tvExchange.setTextColor(getResources().getColor(com.lanmenix.share.R.color.white));
          } else {
            mBinding.tvExchange.setBackgroundResource(R.drawable.shape_eeeeee_corner_36dp);
            mBinding.tvExchange.setTextColor(getResources().getColor(R.color.color_888888));
          }

        }

        if (StringUtils.isEqual(mPostDetailData.subscribe, "")) {
          mBinding.tvSubscription.setBackgroundResource(R.drawable.shape_eeeeee_corner_36dp);
          mBinding.tvSubscription.setTextColor(getResources().getColor(R.color.color_888888));
        } else {
          mBinding.tvSubscription.setBackgroundResource(R.drawable.shape_black_corner_36dp);
          mBinding.tvSubscription.setTextColor(getResources().getColor(com.lanmenix.share.R.color.white));
        }
      }

      mBinding.clFooterDefault.setBackgroundColor(getResources().getColor(com.lanmenix.share.R.color.white));
      mBinding.viewBar.setBackIvResource(R.drawable.ic_back_black);
      mBinding.ivPriceIc.setImageResource(R.drawable.icon_coin);

    }

    // Adapt WebView to dark mode settings
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && mPostDetailView != null) {
      // setForceDark exists only from API 29, hence the version check. The web view is null until
      // the first load.
      if (ThemeUtils.isDarkMode(this)) {
        mPostDetailView.getWebView().getSettings().setForceDark(WebSettings.FORCE_DARK_ON);
      } else {
        mPostDetailView.getWebView().getSettings().setForceDark(WebSettings.FORCE_DARK_OFF);
      }
    }

    // Resets the window background as initViews does.
    getWindow().setBackgroundDrawableResource(com.lanmenix.share.R.color.white);

    if (mPostDetailView != null) {
      // Forces the web view to redraw with the new force-dark setting.
      mPostDetailView.invalidate();
    }

  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Stops the countdown so that its ticks and its finish reload do not run after the page is
    // destroyed.
    if (timer != null) {
      timer.cancel();
    }
  }

  @Override
  public void refreshview() {
    // Reload requested through the contract; it goes the same way as pull-to-refresh.
    getPresent().getPostDetail(shopId + "");
  }

  @Override
  public void refreshData(PointsProductEntity data) {
    // Stored first because the click listeners below read this field when they are clicked, not
    // when they are created, so they always see the current data.
    mPostDetailData = data;
    // Only the first result builds the web view and attaches the script video callback and the
    // lifecycle observer. Later refreshes keep the HTML that is already loaded.
    if (mPostDetailView == null) {
      mPostDetailView = createPostDetailView(data.content);
      mPostDetailView.setJSShortVideoCallback(jsShortVideoCallback);
      getLifecycle().addObserver(mPostDetailView);
      mBinding.llDetail.addView(mPostDetailView);
    }
    mBinding.tvPointsPrice.setText(mPostDetailData.points + "");

    String st = getResources().getString(R.string.str_points_stock);
    st += " ";
      // Stock of zero or less is shown as 0; for example, -3 gives the label followed by a space
      // and 0.
      st += mPostDetailData.surplusStock > 0 ? mPostDetailData.surplusStock + "" : "0";
    mBinding.tvProductStock.setText(st);
    mBinding.tvTitle.setText(mPostDetailData.name + "");

    // The level tag appears only for a positive limit level, such as 5, which is shown through the
    // str_rank_value string.
    if (mPostDetailData.limitLevel > 0) {
      mBinding.tvLv.setVisibility(View.VISIBLE);
      mBinding.tvLv.setText(getString(R.string.str_rank_value, mPostDetailData.limitLevel));
    } else {
      mBinding.tvLv.setVisibility(View.GONE);
    }
    // The rank background is set even when the tag is hidden.
    mBinding.tvLv.setBackgroundResource(RankUtils.getLevelBgRes(mPostDetailData.limitLevel));

    mBinding.ivProductCover
        .setRadius(getResources().getDimensionPixelOffset(com.lanmenix.share.R.dimen.dp_12));
    ImageLoader2.get()
        .loadImage(this, mPostDetailData.imageUrl, mBinding.ivProductCover);

    // exchange state
    if (StringUtils.isEqual(mPostDetailData.redeem, "")) {

      // In this redeem state, the button opens the exchange record when there is no order id, and
      // asks for a delivery address for the order when there is one. The label changes to match.
      View.OnClickListener otherRef = v -> mPresent.gotoPointsExchangeRecord(mPostDetailData.orderId);

      View.OnClickListener inputAddr = v -> showAddressDialog(mPostDetailData.orderId);
      mBinding.tvExchange
          .setOnClickListener(TextUtils.isEmpty(mPostDetailData.orderId) ? otherRef : inputAddr);

      mBinding.tvExchange.setText(
          TextUtils.isEmpty(mPostDetailData.orderId) ? getResources()
              .getString(R.string.str_realme_check)
              : getResources().getString(R.string.str_edit_address));
      // This outlined style matches the one onConfigurationChanged picks for the same redeem
      // state.
      if (ThemeUtils.isDarkMode(this)) {
        mBinding.tvExchange.setBackgroundResource(R.drawable.shape_000000_999999_line_36dp);
        mBinding.tvExchange.setTextColor(getResources().getColor(com.lanmenix.share.R.color.color_ffffff));
      } else {
        mBinding.tvExchange.setBackgroundResource(R.drawable.shape_ffffff_999999_line_36dp);
        mBinding.tvExchange.setTextColor(getResources().getColor(com.lanmenix.share.R.color.color_000000));
      }
    } else {
      // In the other redeem state, the button starts a redemption through the presenter. The color
      // shows whether stock is left, but the listener is attached either way.
      View.OnClickListener pointsExchangeRecord = v -> mPresent.clickPointsExchange(shopId + "");
      mBinding.tvExchange.setOnClickListener(pointsExchangeRecord);
      if (mPostDetailData.surplusStock > 0) {
        if (ThemeUtils.isDarkMode(this)) {
          mBinding.tvExchange.setBackgroundResource(R.drawable.shape_ffffff_corner_36dp);
          mBinding.tvExchange.setTextColor(getResources().getColor(com.lanmenix.share.R.color.color_000000));
        } else {
          mBinding.tvExchange.setBackgroundResource(R.drawable.shape_black_corner_36dp);
          mBinding.tvExchange.setTextColor(getResources().getColor(com.lanmenix.share.R.color.white));
        }

      } else {
        mBinding.tvExchange.setBackgroundResource(R.drawable.shape_eeeeee_corner_36dp);
        mBinding.tvExchange.setTextColor(getResources().getColor(R.color.color_888888));
      }
      mBinding.tvExchange.setText(getResources().getString(R.string.str_realme_redemption));
    }

    // Chooses between the presenter's unsubscribe and subscribe actions from the subscribe field;
    // the label is set further down.
    if (StringUtils.isEqual(mPostDetailData.subscribe, "")) {
      View.OnClickListener disSubscription = v -> {
        mPresent.clickDisSubscription(shopId + "");
      };
      mBinding.tvSubscription.setOnClickListener(disSubscription);
    } else {
      View.OnClickListener subscription = v -> mPresent.clickSubscription(shopId + "");
      mBinding.tvSubscription.setOnClickListener(subscription);
    }

    // In the first status state, only the subscription button is shown, labelled as subscribed or
    // as a notify request. Every other status shows only the exchange button.
    if (StringUtils.isEqual(mPostDetailData.status, "")) {
      mBinding.tvExchange.setVisibility(View.GONE);
      mBinding.tvSubscription.setVisibility(View.VISIBLE);
      if (StringUtils.isEqual(mPostDetailData.subscribe, "")) {
        if (ThemeUtils.isDarkMode(this)) {
          mBinding.tvSubscription.setBackgroundResource(com.realmecomm.app.R.drawable.comm_shape_333333_corner_36dp);
          mBinding.tvSubscription.setTextColor(getResources().getColor(R.color.color_888888));
        } else {
          mBinding.tvSubscription.setBackgroundResource(R.drawable.shape_eeeeee_corner_36dp);
          mBinding.tvSubscription.setTextColor(getResources().getColor(R.color.color_888888));
        }
        mBinding.tvSubscription
            .setText(getResources().getString(R.string.str_points_subscribed));
      } else {
        if (ThemeUtils.isDarkMode(this)) {
          mBinding.tvSubscription.setBackgroundResource(R.drawable.shape_ffffff_corner_36dp);
          mBinding.tvSubscription.setTextColor(getResources().getColor(com.lanmenix.share.R.color.color_000000));
        } else {
          mBinding.tvSubscription.setBackgroundResource(R.drawable.shape_black_corner_36dp);
          mBinding.tvSubscription.setTextColor(getResources().getColor(com.lanmenix.share.R.color.white));
        }
        mBinding.tvSubscription
            .setText(getResources().getString(R.string.str_points_notify));
      }
    } else {
      mBinding.tvExchange.setVisibility(View.VISIBLE);
      mBinding.tvSubscription.setVisibility(View.GONE);
    }

    // The country-specific formatter is built once and used by whichever branch formats a start or
    // end date.
    DateFormat dataTime = getDateFormat();
    if (StringUtils.isEqual(mPostDetailData.status, "")) {

      long surplusTime;
      try {
        // startAt is compared with the current time in whole seconds, so surplusTime is seconds
        // left, and times and times1 are the whole hours and minutes left.
        surplusTime = mPostDetailData.startAt - System.currentTimeMillis() / 1000;
      } catch (Exception e) {
        throw new RuntimeException(e);
      }

      long times = surplusTime / hour;
      long times1 = surplusTime / min;
      long times2 = mPostDetailData.startAt;

      Date date = new Date(DateUtils.formatTimeStamp(times2));

      // Starts 72 or more hours away show a fixed date line instead of a countdown. For example,
      // 288000 s gives 80 hours and shows the date, while 5000 s gives 1 hour and starts a
      // countdown.
      if (times >= 72) {
        mBinding.timeTypeTv.setVisibility(View.VISIBLE);
        mBinding.tvTimeDes.setVisibility(View.GONE);
        String format = dataTime.format(date);
        format = format + " " + getResources().getString(R.string.str_points_start);
        mBinding.timeTypeTv.setText(format);
        mBinding.llCountdown.setVisibility(View.GONE);
      } else {
        mBinding.timeTypeTv.setVisibility(View.GONE);
        mBinding.tvTimeDes.setVisibility(View.VISIBLE);
        mBinding.llCountdown.setVisibility(View.VISIBLE);
        if (times1 > min) {
          mBinding.tvTimeDes
              .setText(getResources().getString(R.string.str_points_start));
        } else if (times1 <= min) {
          mBinding.tvTimeDes
              .setText(getResources().getString(R.string.str_points_start));
        }

        // A start time that has already passed, with zero or negative seconds left, starts no
        // timer; see setTimerInfo.
        setTimerInfo(surplusTime);
      }

    } else if (StringUtils.isEqual(mPostDetailData.status, "")) {

      long times;
      try {
        // Seconds remaining until endAt, computed the same way as the start case.
        times = mPostDetailData.endAt - System.currentTimeMillis() / 1000;
      } catch (Exception e) {
        throw new RuntimeException(e);
      }

      long times1 = times / hour;
      long times2 = mPostDetailData.endAt;

      Date date = new Date(DateUtils.formatTimeStamp(times2));

      // More than 24 whole hours before the end shows a date, and less than that counts down.
      // 90000 s gives 25 hours and a date line; 86399 s gives 23 hours and a countdown.
      if (times1 > 24) {
        mBinding.timeTypeTv.setVisibility(View.VISIBLE);
        mBinding.tvTimeDes.setVisibility(View.GONE);
        String format = dataTime.format(date);
        format = format + " " + getResources().getString(R.string.str_points_end);
        mBinding.timeTypeTv.setText(format);
        mBinding.llCountdown.setVisibility(View.GONE);
      } else {
        mBinding.timeTypeTv.setVisibility(View.GONE);
        mBinding.tvTimeDes.setVisibility(View.VISIBLE);
        mBinding.tvTimeDes
            .setText(getResources().getString(R.string.str_points_end));
        mBinding.llCountdown.setVisibility(View.VISIBLE);
        setTimerInfo(times);
      }
    } else {
      // Any other status hides the whole time row.
      mBinding.llTimeFrame.setVisibility(View.GONE);
    }
  }


  /**
   * Keeps at most one countdown by cancelling the previous timer before starting a new one. This
   * matters because every refreshData can come here. The timer runs for the given number of
   * seconds and ticks once per second.
   */
  private void setTimerInfo(long times) {
    if (timer != null) {
      timer.cancel();
    }
    if (times > 0) {
      timer = new CountDownTimer(times * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

          // Converts to whole seconds left: 3725999 ms gives 3725, which the helpers show as 01,
          // 02 and 05.
          String s = millisUntilFinished / 1000 + "";
          mBinding.tvHour.setText(getHHTimes(Integer.parseInt(s)));
          mBinding.tvMinute.setText(getMMTimes(Integer.parseInt(s)));
          mBinding.tvSecond.setText(getSSTimes(Integer.parseInt(s)));

        }
        @Override
        public void onFinish() {

          // At zero the labels read 00 and the page reloads, so refreshData can show the product's
          // next status and start or hide a countdown.
          mBinding.tvHour.setText("00");
          mBinding.tvMinute.setText("00");
          mBinding.tvSecond.setText("00");

          getPresent().getPostDetail(shopId + "");
        }
      }.start();
    }
  }

  @Override
  public void showSuccessView() {
    // Restores the header and footer that the error, empty and loading views hide, and ends any
    // pull-to-refresh.
    mBinding.viewBaseError.setVisibility(View.GONE);
    mBinding.clFooterDefault.setVisibility(View.VISIBLE);
    mBinding.clBgHead.setVisibility(View.VISIBLE);
    mBinding.viewBase.setState(4);
    mBinding.viewBase.setVisibility(View.VISIBLE);
    mBinding.viewRefresh.finishRefresh();
  }

  @Override
  public void showErrorView(String data) {
    // Hides the header and footer, shows the error view, and repeats the message as a toast.
    mBinding.clBgHead.setVisibility(View.GONE);
    mBinding.viewBase.setVisibility(View.VISIBLE);
    mBinding.viewBase.setState(3);
    mBinding.clFooterDefault.setVisibility(View.GONE);
    mBinding.viewBaseError.setVisibility(View.VISIBLE);
    mBinding.viewBaseError.setState(3);
    mBinding.viewBase.setVisibility(View.GONE);
    ToastUtils.showToast(data);
  }

  @Override
  public void showEmptyView() {
    // Shows the error view with the points-over text in place of the product, with no header or
    // footer.
    mBinding.clBgHead.setVisibility(View.GONE);
    mBinding.clFooterDefault.setVisibility(View.GONE);
    mBinding.viewBaseError.setVisibility(View.VISIBLE);
    mBinding.viewBaseError.setState(2);
    mBinding.viewBaseError
        .setActivityOver(getResources().getString(R.string.str_points_over));
    mBinding.viewBase.setVisibility(View.GONE);
  }

  @Override
  public void showLoadingView() {
    // Hides the header and footer while loading and stops any pull-to-refresh animation.
    mBinding.clFooterDefault.setVisibility(View.GONE);
    mBinding.clBgHead.setVisibility(View.GONE);
    mBinding.viewBase.setVisibility(View.VISIBLE);
    mBinding.viewBase.setState(1);
    mBinding.viewRefresh.finishRefresh();
  }

  @Override
  public void showLoadingDialog() {
    // Modal loading indicator; hideLoadingDialog and toastMessage close it.
    LoadingHelper.showMaterLoading(this, getString(R.string.str_loading));
  }

  @Override
  public void showDownloadZipDialog() {
    // Built on the first call only; later calls show the same dialog again.
    if (mDownloadZipDialog == null) {
      mDownloadZipDialog = createConfirmDownloadDialog();
    }
    mDownloadZipDialog.show();
  }

  /**
   * Shows the dialog for adding an address to an order.
   *
   * @param snId order id
   */
  @Override
  public void showAddressDialog(String snId) {
    AddAddressDialog addAddressDialog = new AddAddressDialog(this, snId,
        new AddAddressDialog.IntentAction() {
          @Override
          public void todo() {
            KeyboardUtils.hideSoftInput(PointsProductDetailActivity.this);
            toPointsExchangeRecordActivity(snId);
            PointsProductDetailActivity.this.getPresent()
                .getPostDetail(shopId + "");
          }

          @Override
          public void closeDialog() {
            KeyboardUtils.hideSoftInput(PointsProductDetailActivity.this);
          }
        });
    addAddressDialog.setOwnerActivity(this);
    addAddressDialog.show();
    // Reloads the detail right after the dialog is shown, whatever the dialog's outcome.
    mPresent.getPostDetail(shopId + "");
  }

  @Override
  public void showDialog(String st) {
    // Routes the contract's generic dialog request to the confirmation tip dialog.
    showCancelTipDialog(st);
  }

  @Override
  public void hideLoadingDialog() {
    LoadingHelper.hideMaterLoading();
  }

  @Override
  public void toLoginActivity() {
    // Login is handled by the user repository for this activity.
    UserRepository.get().needTriggerLogin(this);
  }

  @Override
  public void toPointsExchangeRecordActivity(String sId) {
    PointsExchangeRecordActivity.start(this, sId);

  }

  @Override
  public void toastMessage(String msg) {
    // Closes any pending loading dialog before the toast, so callers that report an error need not
    // hide it first.
    hideLoadingDialog();
    ToastUtils.showToast(msg);
  }

  @Override
  public void setPresent(BasePresent present) {
    // Any presenter of another type makes this cast throw ClassCastException.
    mPresent = (PointsProductDetailPresent) present;
  }

  public PointsProductDetailPresent getPresent() {
    return mPresent;
  }

  private void showCancelTipDialog(String sId) {
    // Created once. Its confirm action dismisses it and submits the exchange through the
    // presenter.
    if (mCancelTipDialog == null) {
      mCancelTipDialog = ConfirmDialogUtil.createTipDialog(this,
          () -> {
            mCancelTipDialog.dismiss();
            mPresent.submitExchange(sId);
          });
    }


    mCancelTipDialog.show();
  }

  private ConfirmDialog createConfirmDownloadDialog() {
    // Accept opens the presenter's zip URL in the default browser. The cancel handler adds nothing
    // beyond the dialog's own behaviour.
    return new ConfirmDialog.Builder(this)
        .setHint(R.string.str_download_zip_hint)
        .setAccept(R.string.str_download)
        .setConfirmClickListener(new ConfirmDialog.ConfirmClickListener() {
          @Override
          public void onAcceptClick() {
            LinkUtils.loadUrlByDefaultBrowser(PointsProductDetailActivity.this,
                getPresent().getZipUrl());
          }

          @Override
          public void onCancelClick() {
          }
        })
        .build();
  }

  /**
   * Creates the web view showing the product detail.
   *
   * @param data html content
   */
  private CommonWebView createPostDetailView(String data) {
    CommonWebView view = new CommonWebView(this, false);
    // Full width with a wrap-content height, so the page grows inside the outer scroll view
    // instead of scrolling on its own.
    view.getWebView().setLayoutParams(
        new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT));

    // Full-screen video from the page is shown in flVideo.
    view.setVideoContainer(mBinding.flVideo);
    // Links from the page open in a new activity, and photo preview is enabled before the HTML is
    // loaded.
    view.setIsLoadLinkInNewActivity(true);
    view.enablePreviewPhoto();
    view.loadData(data, this);
    // Nested scrolling is off so that scroll gestures move the outer content and drive the title
    // bar fade.
    view.setNestedScrollingEnabled(false);

    view.setWebViewListener(new CommonWebView.WebViewListener() {
      @Override
      public void onPageStarted(String url) {

      }

      @Override
      public void onPageFinished() {

      }

      @Override
      public boolean onOverrideUrlLoading(String url) {
        // The presenter decides whether each URL is taken over; the returned flag goes back to the
        // web view.
        return getPresent().onOverrideUrlLoading(url);
      }

      @Override
      public void onProgressChanged(int newProgress) {
        // The loading overlay is hidden once progress reaches 20 percent, without waiting for the
        // page to finish.
        if (newProgress >= 20) {
          mBinding.llLoading.setVisibility(View.GONE);
          ImageLoader2.get()
              .loadImage(this, "", mBinding.ivLoading);
        }
      }

      @Override
      public void longClickPhoto(String url) {
        // The save is skipped whenever the full-function check asks for it.
        if (FullFunctionHelper.get().needTriggerFullFunction()) {
          return;
        }

        // The permission hint stays visible while the save permission is requested and is hidden
        // on grant or denial. GIFs are saved as they are; other images go through the presenter's
        // watermark download.
        mBinding.permissionHint.showExternalHint();
        PermissionUtils.checkSavePicturePermission(PointsProductDetailActivity.this,
            () -> {
              mBinding.permissionHint.hide();
              if (ImageUtils.isGifFile(url)) {
                ImageUtils.saveToGallery(url);
              } else {
                getPresent().downloadImageWithWaterMark(url);
              }
            }, () -> {
              mBinding.permissionHint.hide();
            });
      }
    });

    // Registered after the listener and the loaded data are set up.
    view.addLoadFinishListener();

    return view;

  }

    /**
     * Whole hours in a number of seconds, padded to two digits. 3725 gives "01", and 360000 gives
     * "100" because only values under 10 are padded.
     */
    public String getHHTimes(long secend) {

        int temp = (int) (secend / hour);
        StringBuilder timesStr = new StringBuilder();
        if (temp < 10) {
            timesStr.append("0").append(temp);
        } else {
            timesStr.append(temp).append("");
        }

        return timesStr.toString();

    }

  public String getMMTimes(long secend) {
      // Minutes left after the whole hours are removed. For 3725, 3725 - 3600 = 125 and 125 / 60 =
      // 2, giving "02".
      int temp = (int) (((secend - ((int) (secend / hour) * hour)) / min));

      StringBuilder timesStr = new StringBuilder();
      if (temp < 10) {
          timesStr.append("0").append(temp);
      } else {
          timesStr.append(temp).append("");
      }

      return timesStr.toString();
  }


  public String getSSTimes(long secend) {

        // Seconds left after whole hours and whole minutes are removed. For 3725, 125 - 2 * 60 =
        // 5, giving "05".
        int temp = (int) ((secend - ((int) (secend / hour) * hour)) - ((int) ((secend - ((int) (secend / hour) * hour)) / min)) * min);

        StringBuilder timesStr = new StringBuilder();
        if (temp < 10) {
            timesStr.append("0").append(temp);
        } else {
            timesStr.append(temp).append("");
        }

        return timesStr.toString();

    }

    /**
     * Timezone processing.
     *
     * @return DateFormat.
     */
    public DateFormat getDateFormat() {
        // Picks a yyyy-MM-dd HH:mm:ss formatter by the lowercased country code. "global" formats
        // in GMT with the US locale, and codes that match no branch use the device's default
        // locale and time zone.
        String cc = LanguageHelper.get().getCountryCode().toLowerCase();
        DateFormat sf;
        if (cc.equals("global")) {
            sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            sf.setTimeZone(TimeZone.getTimeZone("GMT"));
        } else if (cc.equals("")) {
            sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            sf.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        } else if (cc.equals("")) {
            sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("", ""));
            sf.setTimeZone(TimeZone.getTimeZone("GMT+7:00"));
        } else if (cc.equals("")) {
            sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("", ""));
            sf.setTimeZone(TimeZone.getTimeZone("GMT+5:30"));
        } else if (cc.equals("")) {
            sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("", ""));
            sf.setTimeZone(TimeZone.getTimeZone("GMT+3:00"));
        } else if (cc.equals("")) {
            sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("", ""));
            sf.setTimeZone(TimeZone.getTimeZone("GMT+2:00"));
        } else if (cc.equals("")) {
            sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("", ""));
            sf.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        } else {
            sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }
        return sf;
    }


}
