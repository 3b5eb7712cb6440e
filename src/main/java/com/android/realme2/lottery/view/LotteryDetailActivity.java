/*
 * Shows one lottery draw and lets the user redeem points for raffle codes, subscribe to reminders,
 * share the draw and, after a win, enter delivery details. Data flows through a presenter and
 * returns by callback: initViews requests the draw detail, onDetailSuccess stores it in entity and
 * requests the user's own detail, and onUserLotteryDetail builds the page for the draw's status
 * ("2", "4" or "5"). Actions such as redeeming or subscribing go to the presenter, and a success
 * reply requests the user detail again so the page redraws. The code list and winner list dialogs
 * share one handler, onUserApplyList, which chooses between them by the is_winning field.
 */
package com.android.realme2.lottery.view;

import android.animation.ArgbEvaluator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.android.realme.R;
import com.android.realme.annotation.RmPage;
import com.android.realme.databinding.ActivityLotteryDetailBinding;
import com.android.realme.repository.base.UserRepository;
import com.android.realme.utils.ClipBoardUtils;
import com.android.realme.utils.CommunityShareHelper;
import com.android.realme.utils.helper.LanguageHelper;
import com.android.realme.view.widget.FixedLinearLayoutManager;
import com.android.realme2.app.base.BaseActivity;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.common.util.CommunityEnvHelper;
import com.android.realme2.common.widget.ObservableScrollView;
import com.android.realme2.lottery.contract.LotteryDetailContract;
import com.android.realme2.lottery.model.entity.CreateCodeByShareResponseEntity;
import com.android.realme2.lottery.model.entity.DeliveryInfoResponseEntity;
import com.android.realme2.lottery.model.entity.LotteryCodeEntity;
import com.android.realme2.lottery.model.entity.LotteryDetailEntity;
import com.android.realme2.lottery.model.entity.LotteryMyRaffleCodeEntity;
import com.android.realme2.lottery.model.entity.LotteryTaskEntity;
import com.android.realme2.lottery.model.entity.LotteryUserDetailEntity;
import com.android.realme2.lottery.model.entity.UserApply;
import com.android.realme2.lottery.model.entity.UserApplyDrawActivityEntity;
import com.android.realme2.lottery.present.LotteryDetailPresent;
import com.android.realme2.lottery.util.AESEncrypt;
import com.android.realme2.lottery.util.LotteryDialogUtils;
import com.android.realme2.lottery.util.ViewClickInterceptor;
import com.android.realme2.lottery.view.adapter.LotteryCodeAdapter;
import com.android.realme2.lottery.view.adapter.LotteryCodeListAdapter;
import com.android.realme2.lottery.view.adapter.LotteryTaskAdapter;
import com.android.realme2.lottery.view.adapter.LotteryWinnerListAdapter;
import com.android.realme2.utils.AppBars;
import com.android.realme2.utils.AppInstalls;
import com.android.realme2.widget.share.ShareDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonArray;
import com.lanmenix.base.bus.RxBus;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.base.util.LogUtils;
import com.lanmenix.base.util.ThemeUtils;
import com.lanmenix.base.util.SizeUtils;
import com.lanmenix.base.widget.refresh.recyclerview.XRecyclerView;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.MultiItemTypeAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.wrapper.HeaderAndFooterWrapper;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONObject;

@RmPage(pid = "Lottery detail page")
public class LotteryDetailActivity extends BaseActivity<ActivityLotteryDetailBinding>
        implements LotteryDetailContract.View, View.OnClickListener, ShareDialog.OnShareListener {

    /**
     * Set only in setPresent; init calls it right away when a share token is present, so it must
     * be assigned before init runs.
     */
    private LotteryDetailPresent mPresent;
    /**
     * Draw id from the "id" extra; every presenter request and every share token uses it.
     */
    private String mId;
    /**
     * Share token from the "shareInfo" extra; when present, init asks the presenter to create a
     * code from it before the detail loads.
     */
    private String mShareInfo;
    private LotteryCodeAdapter mCodeAdapter;
    private LotteryTaskAdapter mTaskAdapter;
    /**
     * The user's raffle codes from the last user-detail reply; backs the grid adapter and is
     * rebuilt on each status "2" refresh.
     */
    private List<UserApplyDrawActivityEntity> userCodeList = new ArrayList<>();
    /**
     * The subset of userCodeList whose is_remind is "0", shown once in the newly-got-codes dialog.
     */
    private List<UserApplyDrawActivityEntity> userDialogCodeList = new ArrayList<>();
    private BottomSheetDialog mMyRaffleCodesDialog;
    private BottomSheetDialog mWinnerListDialog;
    private List<LotteryCodeEntity> mCodesData = new ArrayList<>();
    private List<LotteryTaskEntity> mTaskData = new ArrayList<>();
    /**
     * Filled by onGetWinningInfoSuccess; the submit-info click does nothing until it is non-empty.
     */
    private String mDeliveryInfoUuid = "";
    /**
     * Read once when the activity is built and passed with every user-specific request and share
     * token.
     */
    private String userId = UserRepository.get().getUserId();
    /**
     * Page size and 1-based page number for userApplyList; page_index resets to 1 whenever a list
     * is opened again.
     */
    private int page_size = 10;
    private int page_index = 1;
    /**
     * Chooses which list onUserApplyList fills: "0" for the user's own codes, any other value (set
     * to "2" by the winner button) for the winner list.
     */
    private String is_winning = "0";
    /**
     * Items shown in the code list dialog; cleared before each open so the rows don't pile up
     * across opens.
     */
    private List<UserApplyDrawActivityEntity> codeList = new ArrayList<>();
    private XRecyclerView codeRvData;
    private XRecyclerView winnerRvData;
    private HeaderAndFooterWrapper mWinnerAdapter;
    /**
     * Accumulates winner pages; onLoadMore appends to it and the open dialog's adapter refreshes
     * from this same list.
     */
    private List<UserApplyDrawActivityEntity> winnerList = new ArrayList<>();

    /**
     * "1" marks the start-reminder button and "2" the draw-reminder toggle; userSubscribeDetail
     * reads it to pick how the reply is handled, so it must be set before the request is sent.
     */
    private String subscribe_type = "1";
    /**
     * Draw detail from onDetailSuccess; onClick, the share callbacks and onUserLotteryDetail read
     * it, so they depend on the detail having loaded.
     */
    private LotteryDetailEntity entity;
    /**
     * Created at most once by setTimerInfo and cancelled in onDestroy.
     */
    private CountDownTimer timer;
    private ShareDialog shareDialog;
    private String shareContext;
    private ArgbEvaluator mArgbEvaluator;
    /**
     * Base share link; each share target appends an encrypted token from getShare to it.
     */
    private String shapeUrl = CommunityEnvHelper.get().getLotteryShareUrl();
    /**
     * Set when the user detail reports an address already given, so a later winning-info reply
     * won't turn the submit button active again.
     */
    private boolean hasSubmitDeliveryInfo = false;
    /**
     * True only from a share-token launch until the first newly-got-codes dialog has been shown.
     */
    private boolean isCheckShareInfo = false;

    public static Intent intentFor(Context context, String drawId) {
        Intent intent = new Intent(context, LotteryDetailActivity.class);
        intent.putExtra("id", drawId);
        return intent;
    }

    /**
     * Every space in shareInfo becomes '+', so a token whose plus signs were turned into spaces by
     * form-style URL decoding matches again.
     */
    public static void start(Context context, String drawId, String shareInfo) {
        Intent intent = new Intent(context, LotteryDetailActivity.class);
        intent.putExtra("id", drawId);
        intent.putExtra("shareInfo", shareInfo.replaceAll(" ", "+"));
        context.startActivity(intent);
    }

    public static void start(Context context, String drawId) {
        Intent intent = new Intent(context, LotteryDetailActivity.class);
        intent.putExtra("id", drawId);
        context.startActivity(intent);
    }

    @Override
    public boolean isDealEdgeTop() {
        return false;
    }

    @Override
    public boolean isDealEdgeBottom() {
        return true;
    }

    @Override
    protected ActivityLotteryDetailBinding getViewBinding(LayoutInflater inflater) {
        return ActivityLotteryDetailBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        AppBars.AppBarTranslucent(this);
        AppBars.NavigationBarLightStyle(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The presenter joins the lifecycle here; mPresent itself is assigned only through
        // setPresent.
        getLifecycle().addObserver(new LotteryDetailPresent(this));
        mArgbEvaluator = new ArgbEvaluator();
        mId = getIntent().getStringExtra("id");
        mShareInfo = getIntent().getStringExtra("shareInfo");
        LogUtils.d("detail page shareInfo = " + mShareInfo);
        // With a share token the code is created first, and onCreateCodeByShareSuccess reloads the
        // detail so the new code appears.
        if (!TextUtils.isEmpty(mShareInfo)) {
            isCheckShareInfo = true;
            mPresent.createCodeByShare(mShareInfo);
        }
        shareContext = getResources().getString(R.string.str_lottery_share_content_txt);
    }

    @Override
    public void initViews() {
        initTitleView();
        initContentView();
        // With no id nothing is requested and the page stays empty apart from an error toast.
        if (!TextUtils.isEmpty(mId)) {
            mPresent.getLotteryDetail(mId);
        } else {
            ToastUtils.showToast(getString(R.string.str_http_service_error));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        CommunityShareHelper.get().onActivityResult(requestCode, resultCode, data);
    }

    private void initTitleView() {
        // Blends the title bar from clear to white over the first 300dp of scrolling, with factor
        // = scrollY / 300dp in pixels; for example, if 300dp is 900 px, scrollY 450 gives factor
        // 0.5, a half-opaque white.
        mBinding.nsvMain.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(int scrollY) {
                Log.e("aaaa", "scrollY = " + scrollY);
                float factor = Math.abs(scrollY / (float) SizeUtils.dp2px(300f));
                // Past 300dp the listener returns early, so the bar keeps the last colour it was
                // given.
                if (factor > 1f) {
                    return;
                }
                int newColor = (int) mArgbEvaluator.evaluate(factor, getResources().getColor(R.color.color_00ffffff), getResources().getColor(com.lanmenix.share.R.color.color_ffffff));
                mBinding.tbTitle.setBackgroundColor(newColor);
                Log.e("aaa", "factor = " + factor);
                // At full white the title and status bar icons turn dark; back at the top the
                // title turns white and the status bar style follows the theme.
                if (factor == 1f) {
                    mBinding.viewBar.setTitleTextColor(Color.BLACK);
                    AppBars.StatusBarLightStyle(LotteryDetailActivity.this);
                } else if (factor == 0f) {
                    mBinding.viewBar.setTitleTextColor(Color.WHITE);
                    if (!ThemeUtils.isDarkMode(LotteryDetailActivity.this)) {
                        AppBars.StatusBarLightStyle(LotteryDetailActivity.this);
                    } else {
                        AppBars.StatusBarDarkStyle(LotteryDetailActivity.this);
                    }
                }
            }
        });
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.tbTitle.getLayoutParams();
        int statusH = AppBars.StatusBarHeight(this);
        int titleH = getResources().getDimensionPixelOffset(com.lanmenix.share.R.dimen.dp_51);
        // The bar is drawn under the translucent status bar, so its height is status bar plus
        // title height, e.g. 72 px + 153 px = 225 px.
        int height = statusH + titleH;
        if (layoutParams == null) {
            layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else {
            layoutParams.height = height;
        }
        mBinding.tbTitle.setLayoutParams(layoutParams);
        mBinding.viewBar.setBackIvResource(R.drawable.ic_lottery_back_btn);
        mBinding.viewBar.setOnBackListener(v -> {
            finish();
        });
        // Opens the winner list from page 1; the button stays disabled until onUserApplyList
        // re-enables it, which blocks duplicate requests while one is pending.
        mBinding.tvViewWinner.setOnClickListener(v -> {
            if (!ViewClickInterceptor.canClick(v.getId())) {
                return;
            }
            if (v.isEnabled()) {
                v.setEnabled(false);
                // "2" sends this request, and every later onLoadMore, down the winner-list path of
                // onUserApplyList.
                is_winning = "2";
                winnerList.clear();
                page_index = 1;
                mPresent.userApplyList(page_index, page_size, mId, is_winning);
            }
        });
        mBinding.tvSubscribe.setOnClickListener(this);
        mBinding.redeemLin.setOnClickListener(this);
        mBinding.selectSubscribeLin.setOnClickListener(this);
        mBinding.shareActivityTv.setOnClickListener(this);
        mBinding.tvRule.setOnClickListener(this);
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.shareActivityTv:
                shareDialog = new ShareDialog(this, false, LanguageHelper.get().isRussiaRegion(), this);
                shareDialog.show();
                break;
            // subscribe_type is set before the click gate, so a blocked click still changes the
            // field that userSubscribeDetail will read.
            case R.id.tv_subscribe:
                subscribe_type = "1";
                if (!ViewClickInterceptor.canClick(v.getId())) {
                    return;
                }
                mPresent.userSubscribe(mId, userId, subscribe_type, "1");
                break;
            case R.id.selectSubscribeLin:
                // Uses tv_subscribe's id as the gate key, so the start button and this toggle
                // share one key.
                if (!ViewClickInterceptor.canClick(R.id.tv_subscribe)) {
                    return;
                }
                subscribe_type = "2";
                // The check mark flips before the request goes out; the request then sends "0" to
                // turn the reminder off or "1" to turn it on.
                if (mBinding.selectSubscribeImg.isSelected()) {
                    mBinding.selectSubscribeImg.setSelected(false);
                    mPresent.userSubscribe(mId, userId, subscribe_type, "0");
                } else {
                    mBinding.selectSubscribeImg.setSelected(true);
                    mPresent.userSubscribe(mId, userId, subscribe_type, "1");
                }
                break;
            case R.id.redeemLin:
                // The confirmation text includes the points cost from entity, so this needs the
                // detail loaded; the redeem request is sent only from the dialog's callback.
                String spendPoints = String.format(getString(R.string.str_lottery_redeem_code), entity.getIntegral());
                LotteryDialogUtils.showSpendPointsDialog(spendPoints, this, i -> {
                    mPresent.userApplyLottery(mId, userId);
                });
                break;
            case R.id.tv_rule:
                // tv_rule is hidden in onDetailSuccess when the rule is empty, and this check also
                // skips the dialog in that case.
                if (!TextUtils.isEmpty(entity.rule)) {
                    LotteryDialogUtils.showRuleDialog(entity.rule, this);
                }
                break;
        }
    }

    private void initContentView() {
        // Two-column grid over userCodeList; the adapter holds that same list, so
        // onUserLotteryDetail changes it in place and then calls notifyDataSetChanged.
        mCodeAdapter = new LotteryCodeAdapter(this, R.layout.item_lottery_code, userCodeList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        mBinding.rvCodes.setLayoutManager(gridLayoutManager);
        mBinding.rvCodes.setAdapter(mCodeAdapter);

        // Holds exactly one task entry, rebuilt in the status "2" branch of onUserLotteryDetail.
        mTaskAdapter = new LotteryTaskAdapter(this, R.layout.item_lottery_task, mTaskData);
        LinearLayoutManager linearLayoutManager = new FixedLinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rvTasks.setLayoutManager(linearLayoutManager);
        mBinding.rvTasks.setAdapter(mTaskAdapter);

        List<LotteryMyRaffleCodeEntity> raffleList = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            LotteryMyRaffleCodeEntity entity = new LotteryMyRaffleCodeEntity();
            raffleList.add(entity);
        }

        // A tap on any code opens the full code list using codes already loaded, with no network
        // call: it wraps userCodeList in a UserApply whose total is the list size and passes it
        // straight to onUserApplyList with is_winning "0".
        mCodeAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                is_winning = "0";
                page_index = 1;
                codeList.clear();
                UserApply applyLotteryEntity = new UserApply();
                applyLotteryEntity.setData(userCodeList);
                applyLotteryEntity.setTotal("" + userCodeList.size());
                onUserApplyList(applyLotteryEntity);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        createTestData();
    }

    /**
     * Opens the delivery form for the current winning record; if it returns RESULT_OK with
     * changeBtn "1", the submit button is greyed and its click listener removed so the form can't
     * be opened again.
     */
    private void pickDeliveryInfo() {
        Intent intent = DeliveryInfoActivity.intentFor(LotteryDetailActivity.this, mDeliveryInfoUuid);
        mResultLauncher.launch(intent, result -> {
            Intent data = result.getData();
            if (result.getResultCode() == RESULT_OK && data != null) {
                String changeBtn = data.getStringExtra("changeBtn");
                if (!TextUtils.isEmpty(changeBtn) && changeBtn.equals("1")) {
                    mBinding.tvSubmitInfo.setBackgroundResource(R.drawable.bg_cacaca_corner_5dp);
                    mBinding.tvSubmitInfo.setOnClickListener(null);
                }
            }
        });
    }

    /**
     * Only the first call acts: it shows the draw time and starts a one-second countdown to it, so
     * later refreshes never restart or change the timer.
     */
    private void setTimerInfo(String time) {
        if (timer != null) {
            return;
        }
        // time is epoch milliseconds as a decimal string, as produced by
        // String.valueOf(getTimeMills(...)).
        long endTimeMills = Long.parseLong(time);
        Date period = new Date();
        period.setTime(endTimeMills);
        SimpleDateFormat sdf;
        // The country code picks the locale and fixed offset for the date text; an unknown code
        // formats in GMT with the default locale, the same as "global".
        String cc = LanguageHelper.get().getCountryCode();
        if (cc.toLowerCase().equals("global")) {
            //Global
            sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        } else if (cc.toLowerCase().equals("cn")) {
            //China
            sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            sdf.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        } else if (cc.toLowerCase().equals("id")) {
            //Indonesian
            sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("ID", "id"));
            sdf.setTimeZone(TimeZone.getTimeZone("GMT+7:00"));
        } else if (cc.toLowerCase().equals("in")) {
            //India
            sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("IN", "in"));
            sdf.setTimeZone(TimeZone.getTimeZone("GMT+5:30"));
        } else if (cc.toLowerCase().equals("ru")) {
            //Russian
            sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("RU", "ru"));
            sdf.setTimeZone(TimeZone.getTimeZone("GMT+3:00"));
        } else if (cc.toLowerCase().equals("eg")) {
            //Egypt
            sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("EG", "ar"));
            sdf.setTimeZone(TimeZone.getTimeZone("GMT+2:00"));
        } else if (cc.toLowerCase().equals("ph")) {
            //Philippines
            sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("PH", "en"));
            sdf.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        } else {
            sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        }
        try {
            // Draw-date label text followed by the time formatted as yyyy-MM-dd HH:mm:ss.
            mBinding.tvDrawDate.setText(getResources().getString(R.string.str_lottery_draw_date) + sdf.format(period).toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // When the target time has already passed no timer is made, so the digit views keep
        // whatever text they had.
        long diff = endTimeMills - System.currentTimeMillis();
        if (diff > 0) {
            timer = new CountDownTimer(diff, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Despite its name, hour holds the remaining whole seconds; each helper below
                    // takes that total and extracts its own part.
                    long hour = millisUntilFinished / 1000;
                    mBinding.tvHour.setText(getHHTimes(hour));
                    mBinding.tvMinute.setText(getMMTimes(hour));
                    mBinding.tvSecond.setText(getSSTimes(hour));
                }

                @Override
                public void onFinish() {
                    mBinding.tvHour.setText("00");
                    mBinding.tvMinute.setText("00");
                    mBinding.tvSecond.setText("00");
                }
            };
            timer.start();
        }
    }

    /**
     * Encrypts "drawId,userId,code" for the share link, where the code marks the target: "1"
     * WhatsApp, "2" Facebook, "3" Twitter, "4" the others. Every '+' becomes "%2B" so it survives
     * in a URL; if encryption throws, the result is "" and the bare link is shared.
     */
    private String getShare(String code) {
        String str = "";
        try {
            str = AESEncrypt.encrypt(mId + "," + userId + "," + code);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str.replace("+", "%2B");
    }

    /**
     * Whole hours in a count of seconds, padded to two digits, e.g. 3725 gives "01"; values of 100
     * hours or more print all digits.
     */
    public String getHHTimes(long hour) {
        int hourLong = (int) (hour /  3600);
        String h;
        if (hourLong < 10) {
            h = "0" + hourLong;
        } else {
            h = hourLong + "";
        }
        return h;
    }

    /**
     * Minutes left after whole hours are removed, e.g. 3725 − 3600 = 125, and 125 / 60 = 2, giving
     * "02".
     */
    public String getMMTimes(long minute) {
        int min = (int) ((minute - (int) (minute / 3600) * 3600) / 60);
        String m;
        if (min < 10) {
            m = "0" + min;
        } else {
            m = min + "";
        }
        return m;
    }

    /**
     * Seconds left after hours and minutes are removed, e.g. 3725 − 3600 − 120 = 5, giving "05".
     */
    public String getSSTimes(long second) {
        int sec = (int) (second - (int) (second / 3600) * 3600 - (int) ((second - (int) (second / 3600) * 3600) / 60) * 60);
        String s;
        if (sec < 10) {
            s = "0" + sec;
        } else {
            s = sec + "";
        }
        return s;
    }

    private void createTestData() {
    }

    /**
     * Builds a fresh bottom sheet on each call; the title shows the total from applyLotteryEntity,
     * and paging is turned off because the whole list is passed in at once.
     */
    private void showCodeListDialog(List<UserApplyDrawActivityEntity> list, UserApply applyLotteryEntity) {
        mMyRaffleCodesDialog = new BottomSheetDialog(this);
        mMyRaffleCodesDialog.setCanceledOnTouchOutside(true);
        mMyRaffleCodesDialog.setCancelable(true);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_lottery_my_code_list, null);
        View vGap = view.findViewById(R.id.v_gap);
        TextView tvCount = view.findViewById(R.id.tv_count);
        tvCount.setText(getResources().getString(R.string.str_lottery_my_raffle_codes) + "(" + applyLotteryEntity.getTotal() + ")");
        vGap.setOnClickListener(v -> mMyRaffleCodesDialog.dismiss());
        View tvCancel = view.findViewById(com.lanmenix.share.R.id.iv_close);
        codeRvData = view.findViewById(R.id.rv_data);
        LinearLayoutManager linearLayoutManager = new FixedLinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        codeRvData.setLayoutManager(linearLayoutManager);
        MultiItemTypeAdapter adapter = new MultiItemTypeAdapter<>(LotteryDetailActivity.this, list);
        adapter.addItemViewDelegate(new LotteryCodeListAdapter());
        HeaderAndFooterWrapper headerAndFooterWrapper = new HeaderAndFooterWrapper<>(adapter);
        codeRvData.setEnableRefresh(false);
        codeRvData.setEnableLoadMore(false);

        codeRvData.setAdapter(headerAndFooterWrapper);
        tvCancel.setOnClickListener(v -> mMyRaffleCodesDialog.dismiss());
        mMyRaffleCodesDialog.setContentView(view);
        mMyRaffleCodesDialog.show();
        // The sheet's container background is cleared so the layout's own background shows; this
        // view only exists once show() has run.
        mMyRaffleCodesDialog.getWindow().findViewById(com.lanmenix.base.R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        BottomSheetBehavior<FrameLayout> beh = BottomSheetBehavior.from((FrameLayout) mMyRaffleCodesDialog.findViewById(com.lanmenix.base.R.id.design_bottom_sheet));
        // Peek height is a raw 1600 px, not scaled for screen density.
        beh.setPeekHeight(1600);
    }

    private void showGotCodeListDialog() {
        List<UserApplyDrawActivityEntity> raffleList = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            UserApplyDrawActivityEntity entity = new UserApplyDrawActivityEntity();
            entity.draw_yards = i + "AGAGAG";
            raffleList.add(entity);
        }
    }

    /**
     * Only the back key's ACTION_UP closes the winner dialog and consumes it; other keys fall
     * through to the default handling.
     */
    private DialogInterface.OnKeyListener createBottomSheetDialogListener() {
        return (dialog, keyCode, event) -> {
            if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP)) {
                mWinnerListDialog.dismiss();
                return true;
            }
            return false;
        };
    }

    private void showWinnerListDialog(List<UserApplyDrawActivityEntity> list) {
        // The key listener is attached in the dialog's onCreate, and because the dialog can't be
        // cancelled, back and the close icon are the only ways to close it.
        mWinnerListDialog = new BottomSheetDialog(this) {
            @Override
            protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setOnKeyListener(LotteryDetailActivity.this.createBottomSheetDialogListener());
            }
        };
        mWinnerListDialog.setCanceledOnTouchOutside(false);
        mWinnerListDialog.setCancelable(false);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_lottery_winner_list, null);
        View tvCancel = view.findViewById(com.lanmenix.share.R.id.iv_close);
        winnerRvData = view.findViewById(R.id.rv_data);
        LinearLayoutManager linearLayoutManager = new FixedLinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        winnerRvData.setLayoutManager(linearLayoutManager);
        MultiItemTypeAdapter adapter = new MultiItemTypeAdapter<>(this, list);
        adapter.addItemViewDelegate(new LotteryWinnerListAdapter());
        HeaderAndFooterWrapper headerAndFooterWrapper = new HeaderAndFooterWrapper<>(adapter);
        // Kept so onUserApplyList can refresh this open dialog when more pages arrive, rather than
        // build a new one.
        mWinnerAdapter = headerAndFooterWrapper;
        // Refresh is off, but load-more stays on; it drives the paging below.
        winnerRvData.setEnableRefresh(false);
        winnerRvData.setAdapter(headerAndFooterWrapper);
        tvCancel.setOnClickListener(v -> mWinnerListDialog.dismiss());
        mWinnerListDialog.setContentView(view);
        mWinnerListDialog.show();
        mWinnerListDialog.getWindow().findViewById(com.lanmenix.base.R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        BottomSheetBehavior<FrameLayout> beh = BottomSheetBehavior.from((FrameLayout) mWinnerListDialog.findViewById(com.lanmenix.base.R.id.design_bottom_sheet));
        beh.setPeekHeight(1600);
        winnerRvData.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Moves to the next page of winners; the reply is appended to winnerList in
                // onUserApplyList.
                page_index = page_index + 1;
                mPresent.userApplyList(page_index, page_size, mId, is_winning);
            }
        });
    }

    @Override
    public void onGetWinningInfoSuccess(DeliveryInfoResponseEntity response) {
        if (response != null) {
            mDeliveryInfoUuid = response.uuid;
            if (!hasSubmitDeliveryInfo) {
                mBinding.tvSubmitInfo.setBackgroundResource(R.drawable.bg_333333_corner_50dp);
                mBinding.tvSubmitInfo.setSelected(true);
            }
        }
    }

    @Override
    public void onGetWinningInfoError(String error) {
        ToastUtils.showToast(error);
    }

    @Override
    @SuppressLint("StringFormatInvalid")
    public void onDetailSuccess(LotteryDetailEntity data) {
        // A null reply leaves the page unchanged and sends no user-detail request.
        if (data != null) {
            entity = data;
            mBinding.tvRule.setVisibility(TextUtils.isEmpty(entity.rule) ? View.GONE : View.VISIBLE);
            // img_list is a JSON array of image URL strings, and only the first is used as the
            // cover.
            List<String> value = JSON.parseArray(data.getImg_list(), String.class);
            if (value != null && !value.isEmpty()) {
                ImageLoader2.get().loadImage(this, value.get(0), mBinding.ivCover);
            }
            mBinding.tvName.setText(data.getPrize_name());
            mBinding.activitiesNumsTv.setText("X" + data.getPrize_number());
            mBinding.tvPoints.setText(data.getIntegral());

            // A growth value limit of 0 means there is no requirement, so the notice is hidden.
            if (data.getGrowth_value_limit() == 0) {
                mBinding.scoresAreRequired.setVisibility(View.GONE);
            } else {
                mBinding.scoresAreRequired.setVisibility(View.VISIBLE);
                mBinding.scoresAreRequired.setText(String.format(getResources().getString(R.string.scores_are_required), String.valueOf(data.getGrowth_value_limit())));
            }

            // The user detail is requested only after entity is set, because onUserLotteryDetail
            // reads draw fields from it.
            mPresent.getUserLotteryDetail(mId, userId);
        }
    }

    @Override
    public void onDetailError(String error) {
    }

    @Override
    public void onCreateCodeByShareSuccess(CreateCodeByShareResponseEntity entity) {
        // Reloads the whole page so the code created from the share token appears.
        mPresent.getLotteryDetail(mId);
    }

    @Override
    public void onCreateCodeByShareError(String error) {
        ToastUtils.showToast(error);
    }

    @Override
    protected void onDestroy() {
        // Cancelling the countdown stops onTick from writing to views after the activity is
        // destroyed.
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onShareFacebook() {
        mPresent.logSharePlatformEvent("Facebook");
        // Each share callback closes the share dialog and calls the task adapter's dismissDialog
        // after sharing, except where noted.
        CommunityShareHelper.get().shareByFacebook(this, shareContext, shapeUrl + getShare("2"));
        mTaskAdapter.dismissDialog();
        if (shareDialog != null) {
            shareDialog.dismiss();
        }
    }

    @Override
    public void onShareTwitter() {
        mPresent.logSharePlatformEvent("Twitter");
        mTaskAdapter.dismissDialog();
        if (shareDialog != null) {
            shareDialog.dismiss();
        }
        CommunityShareHelper.get().shareByTwitter(this, shareContext, shapeUrl + getShare("3"));
    }

    @Override
    public void onShareTelegram() {
        mPresent.logSharePlatformEvent("Telegram");
        // If the app is not installed, the method returns early and the share dialog stays open.
        if (!AppInstalls.isTelegramInstalled(this)) {
            ToastUtils.showToast(getString(R.string.str_telegram_not_installed));
            return;
        }
        // Shares the bare link with no encrypted token.
        CommunityShareHelper.get().shareByTelegram(this, shareContext, shapeUrl);
        mTaskAdapter.dismissDialog();
        if (shareDialog != null) {
            shareDialog.dismiss();
        }
    }

    @Override
    public void onShareWhatsApp() {
        mPresent.logSharePlatformEvent("Whatsapp");
        if (!AppInstalls.isWhatAppInstalled(this)) {
            ToastUtils.showToast(getString(R.string.str_whatsapp_not_installed));
            return;
        }
        CommunityShareHelper.get().shareByWhatsApp(this, shareContext, shapeUrl + getShare("1"));
        mTaskAdapter.dismissDialog();
        if (shareDialog != null) {
            shareDialog.dismiss();
        }
    }

    @Override
    public void onShareW() {
        // These callbacks use entity's name as the title, so they need the detail loaded.
        CommunityShareHelper.get().shareByWechatSession(this, entity.getName(), "", shapeUrl + getShare("4"), null);
        mTaskAdapter.dismissDialog();
        if (shareDialog != null) {
            shareDialog.dismiss();
        }
    }

    @Override
    public void onShareWMoment() {
        CommunityShareHelper.get().shareByWechatTimeLine(this, entity.getName(), "", shapeUrl + getShare("4"), null);
        mTaskAdapter.dismissDialog();
        if (shareDialog != null) {
            shareDialog.dismiss();
        }
    }

    @Override
    public void onShareS() {
        CommunityShareHelper.get().shareBySinaWeibo(this, entity.getName(), "", shapeUrl + getShare("4"), null);
        mTaskAdapter.dismissDialog();
        if (shareDialog != null) {
            shareDialog.dismiss();
        }
    }

    @Override
    public void onCopyLink() {
        // Copies the link inside a localized message string, not the bare link alone.
        ClipBoardUtils.copyToClipBoard(getString(R.string.str_lottery_detail_copy_link, shapeUrl + getShare("4")));
        mTaskAdapter.dismissDialog();
        if (shareDialog != null) {
            shareDialog.dismiss();
        }
    }

    /**
     * Shared by the code list (is_winning "0") and the winner list (any other value); an empty or
     * null reply opens nothing but still re-enables the winner button.
     */
    @Override
    public void onUserApplyList(UserApply applyLotteryEntity) {
        if (is_winning.equals("0")) {
            // Stops the load-more spinner of any list dialog built earlier.
            if (codeRvData != null) {
                codeRvData.finishLoadMore();
            }
            if (applyLotteryEntity != null && applyLotteryEntity.getData().size() > 0) {
                // Each call builds a new code dialog over codeList; the item-click handler clears
                // codeList first, so the dialog shows only this reply's codes.
                codeList.addAll(applyLotteryEntity.getData());
                showCodeListDialog(codeList, applyLotteryEntity);
            }
        } else {
            if (winnerRvData != null) {
                winnerRvData.finishLoadMore();
            }
            if (applyLotteryEntity != null && applyLotteryEntity.getData().size() > 0) {
                winnerList.addAll(applyLotteryEntity.getData());
                // The first page opens the dialog, and later pages refresh the open one from the
                // same winnerList.
                if (mWinnerListDialog != null && mWinnerListDialog.isShowing() && mWinnerAdapter != null) {
                    mWinnerAdapter.notifyDataSetChanged();
                } else {
                    showWinnerListDialog(winnerList);
                }
            }
        }
        mBinding.tvViewWinner.setEnabled(true);
    }

    @Override
    @SuppressLint("StringFormatInvalid")
    public void onUserLotteryDetail(LotteryUserDetailEntity entity1) {
        if (entity1 != null) {
            try {
                // Shows "(used/allowed plus a chance label)", e.g. "(1/3…)" when one of three
                // point redemptions has been used.
                mBinding.tvChanceCount.setText("(" + entity1.getUser_integral_apply_number()
                        + "/" + entity.getUse_integral_number() + getResources().getString(R.string.str_lottery_detail_chance) + ")");
                if (entity.getActivity_status().equals("2")) {
                    // The end time string is parsed into epoch milliseconds in the region's
                    // offset; setTimerInfo only acts on its first call.
                    long timeMills = getTimeMills(entity.getActivity_end_time());
                    setTimerInfo(String.valueOf(timeMills));
                    mBinding.changeLin.setVisibility(View.VISIBLE);
                    mBinding.llResultFrame.setVisibility(View.GONE);

                    userCodeList.clear();
                    mBinding.timeTypeTv.setText(getResources().getString(R.string.str_lottery_list_remaining));
                    userCodeList.addAll(entity1.getUser_apply_draw_activity_list());

                    // Only turns the check mark on; a value other than "1" leaves the current
                    // state, so it is never cleared here.
                    if (entity1.getIs_activity_draw_subscribe().equals("1")) {
                        mBinding.selectSubscribeImg.setSelected(true);
                    }

                    if (userCodeList.size() > 0) {
                        JsonArray jsonArray = new JsonArray();
                        userDialogCodeList.clear();
                        for (int i = 0; i < userCodeList.size(); i++) {
                            // Codes with is_remind "0" are new to the user; they are shown once in
                            // a dialog and their uuids are sent back through userDialogCodes.
                            if (userCodeList.get(i).getIs_remind().equals("0")) {
                                jsonArray.add(userCodeList.get(i).getUuid());
                                userDialogCodeList.add(userCodeList.get(i));
                            }
                        }
                        if (userDialogCodeList.size() > 0) {
                            LotteryDialogUtils.showGotCodeListDialog(isCheckShareInfo, userDialogCodeList.size(), userDialogCodeList, this);
                            mPresent.userDialogCodes(jsonArray);
                            // Cleared after the first dialog, so the share-launch flag only
                            // affects that first showing.
                            isCheckShareInfo = false;
                        }
                    }

                    if (userCodeList.size() > 0) {
                        mBinding.rvCodes.setVisibility(View.VISIBLE);
                        mCodeAdapter.notifyDataSetChanged();
                    } else {
                        mBinding.rvCodes.setVisibility(View.GONE);
                    }

                    mTaskData.clear();
                    // The task list is always one entry that pairs the draw's task allowance with
                    // the user's task count.
                    LotteryTaskEntity taskEntity = new LotteryTaskEntity();
                    taskEntity.setUse_task_number(this.entity.getUse_task_number());
                    taskEntity.setUser_task_apply_number(entity1.getUser_task_apply_number());
                    mTaskData.add(taskEntity);
                    mTaskAdapter.notifyDataSetChanged();

                } else if (entity.getActivity_status().equals("4")) {
                    mBinding.timeTypeTv.setText(getResources().getString(R.string.str_lottery_start_time));
                    long timeMills = getTimeMills(entity.getActivity_start_time());
                    setTimerInfo(String.valueOf(timeMills));
                    mBinding.llResultFrame.setVisibility(View.GONE);
                    mBinding.changeLin.setVisibility(View.GONE);
                    mBinding.llTaskFrame.setVisibility(View.GONE);
                    mBinding.llSubscribeFrame.setVisibility(View.VISIBLE);
                    mBinding.tvSubscribeSuccess.setVisibility(View.GONE);
                    // Shows the subscriber count from the draw detail in a formatted tip.
                    mBinding.applyNumsTv.setText(String.format(getResources().getString(R.string.str_lottery_subscribe_count_tip), entity.getSubscribe_number()));
                    // If the user already subscribed to the start reminder, only the success text
                    // is shown.
                    if (entity1.getIs_activity_start_subscribe().equals("1")) {
                        mBinding.tvSubscribe.setVisibility(View.GONE);
                        mBinding.tvSubscribeTip.setVisibility(View.GONE);
                        mBinding.tvSubscribeSuccess.setVisibility(View.VISIBLE);
                    }
                } else if (entity.getActivity_status().equals("5")) {
                    mBinding.changeLin.setVisibility(View.GONE);
                    mBinding.llTaskFrame.setVisibility(View.GONE);
                    mBinding.llResultFrame.setVisibility(View.VISIBLE);
                    // INVISIBLE, not GONE, so the time frame keeps its space in the layout.
                    mBinding.llTimeFrame.setVisibility(View.INVISIBLE);
                    mBinding.tvCloseTime.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(entity.activity_end_time)) {
                        mBinding.tvCloseTime.setText(String.format(getString(R.string.str_lottery_close_time), entity.activity_end_time));
                    }

                    // is_apply "0" means the user took no part; otherwise is_winning "2" is a win
                    // and any other value is a loss.
                    if (entity1.getIs_apply().equals("0")) {
                        mBinding.tvSubmitInfo.setVisibility(View.GONE);
                        mBinding.tvResultMsg.setText(getResources().getString(R.string.str_lottery_result_not_participate_tip));
                    } else {
                        if (entity1.getIs_winning().equals("2")) {
                            //获奖
                            mPresent.getWinningInfo(mId);
                            mBinding.tvSubmitInfo.setBackgroundResource(R.drawable.bg_cacaca_corner_50dp);
                            mBinding.tvSubmitInfo.setSelected(false);
                            mBinding.tvResultMsg.setText(getResources().getString(R.string.str_lottery_result_win_tip));
                            mBinding.ivFace.setImageResource(R.drawable.ic_lottery_draw_win);
                            // If an address was already given, the button stays grey with no
                            // listener, and hasSubmitDeliveryInfo keeps onGetWinningInfoSuccess
                            // from turning it active again.
                            if (!TextUtils.isEmpty(entity1.is_address) && entity1.is_address.equals("1")) {
                                hasSubmitDeliveryInfo = true;
                                mBinding.tvSubmitInfo.setBackgroundResource(R.drawable.bg_cacaca_corner_50dp);
                            } else {
                                // The form opens only once the uuid has arrived and
                                // onGetWinningInfoSuccess has marked the button selected.
                                mBinding.tvSubmitInfo.setOnClickListener(v -> {
                                    if (!TextUtils.isEmpty(mDeliveryInfoUuid) && mBinding.tvSubmitInfo.isSelected()) {
                                        pickDeliveryInfo();
                                    }
                                });
                            }
                        } else {
                            mBinding.tvResultMsg.setText(getResources().getString(R.string.str_lottery_detail_luck_next_time));
                            mBinding.tvSubmitInfo.setVisibility(View.GONE);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void userSubscribeDetail(String result) {

        if (subscribe_type.equals("2")) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                if (jsonObject.getString("code").equals("1000")) {
                    // A success toast shows only when the toggle is now on; turning it off
                    // succeeds with no toast.
                    if (mBinding.selectSubscribeImg.isSelected()) {
                        ToastUtils.showToast(getResources().getString(R.string.str_lottery_notified_message));
                    }
                } else {
                    ToastUtils.showToast(jsonObject.getString("message"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // An empty reply is ignored; other replies that fail to parse are caught and logged.
            if (!result.isEmpty()) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getString("code").equals("1000")) {
                        // On success it posts an event to refresh the raffle list, reloads the
                        // user detail, and swaps the subscribe button for the success text.
                        RxBus.get().post("rx_event_lottery_refresh_my_raffles_list");
                        mPresent.getUserLotteryDetail(mId, userId);
                        mBinding.tvSubscribe.setVisibility(View.GONE);
                        mBinding.tvSubscribeTip.setVisibility(View.GONE);
                        mBinding.tvSubscribeSuccess.setVisibility(View.VISIBLE);
                    } else {
                        ToastUtils.showToast(jsonObject.getString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onUserApplyLotteryDetail(String result) {
        if (!result.isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                if (jsonObject.getString("code").equals("1000")) {
                    mPresent.getUserLotteryDetail(mId, userId);
                    RxBus.get().post("rx_event_lottery_refresh_my_raffles_list");
                } else {
                    ToastUtils.showToast(jsonObject.getString("message"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" text in the region's fixed offset, so the same text under "cn"
     * (GMT+8) gives an instant 8 hours earlier than under "global" (GMT). An unknown region sets
     * no zone and so parses in the device's default zone. Text that doesn't match throws
     * ParseException to the caller.
     */
    private long getTimeMills(String time) throws ParseException {

        DateFormat sdf;
        String cc = LanguageHelper.get().getCountryCode();
        if (cc.toLowerCase().equals("global")) {
            //Global
            sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        } else if (cc.toLowerCase().equals("cn")) {
            //China
            sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            sdf.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        } else if (cc.toLowerCase().equals("id")) {
            //Indonesian
            sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("ID", "id"));
            sdf.setTimeZone(TimeZone.getTimeZone("GMT+7:00"));
        } else if (cc.toLowerCase().equals("in")) {
            //India
            sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("IN", "in"));
            sdf.setTimeZone(TimeZone.getTimeZone("GMT+5:30"));
        } else if (cc.toLowerCase().equals("ru")) {
            //Russian
            sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("RU", "ru"));
            sdf.setTimeZone(TimeZone.getTimeZone("GMT+3:00"));
        } else if (cc.toLowerCase().equals("eg")) {
            //Egypt
            sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("EG", "ar"));
            sdf.setTimeZone(TimeZone.getTimeZone("GMT+2:00"));
        } else if (cc.toLowerCase().equals("ph")) {
            //Philippines
            sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("PH", "en"));
            sdf.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        } else {
            sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }
        Date d = sdf.parse(time);
        return d.getTime();
    }

    @Override
    public void setPresent(BasePresent basePresent) {
        // The cast assumes the presenter passed in is a LotteryDetailPresent; any other type
        // throws ClassCastException.
        mPresent = (LotteryDetailPresent) basePresent;
    }
}
