/*
 * An activity that plays the video at video_path in a VideoView and lets the user mark it as
 * selected or confirm the selection. The intent supplies the path, a position, the selected list
 * and a watermark flag, while the full media list comes from ImagesObservable, which position
 * indexes. A Handler runnable updates the seek bar and time label every 500 ms while the video
 * plays; it starts when the first frame renders and is removed on pause and destroy. Selection
 * changes edit mSelectVideos and are posted over RxBus with code 2774, and confirming posts code
 * 2772 with the list and closes the screen. The playback position and duration saved in onPause
 * decide whether onStart and onResume continue playback.
 */
package com.luck.picture.lib;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.appcompat.content.res.AppCompatResources;

import com.android.realme2.utils.AppBars;
import com.luck.picture.lib.adapter.SimpleFragmentAdapter;
import com.luck.picture.lib.anim.OptAnimationLoader;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.databinding.ActivityVideoPreviewBinding;
import com.luck.picture.lib.entity.EventEntity;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.observable.ImagesObservable;
import com.luck.picture.lib.rxbus2.RxBus;
import com.luck.picture.lib.tools.DateUtils;
import com.luck.picture.lib.tools.ScreenUtils;
import com.luck.picture.lib.tools.ToastManage;
import com.luck.picture.lib.tools.VoiceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe：视频预览页面
 */

public class VideoPreviewActivity extends PictureBaseActivity implements MediaPlayer.OnErrorListener,
        MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener,
        View.OnClickListener,
        Animation.AnimationListener,
        SimpleFragmentAdapter.OnCallBackActivity {
    /**
     * The current time shown in the label before playback reports a position.
     */
    private static final String VIDEO_LOADING_TIME = "00:00";
    private String video_path = "";// 视频地址
    /**
     * The last refresh flag given to onSelectNumChange; onAnimationEnd reads it to repeat the same
     * broadcast decision.
     */
    private boolean refresh;
    private Animation mAnimation;

    /**
     * The position in ms saved in onPause; -1 means none is saved, which onResume checks before it
     * seeks.
     */
    private int mPositionWhenPaused = -1;
    /**
     * The duration saved with the paused position; isAutoPlay subtracts one from the other.
     */
    private int mDurationWhenPaused = -1;
    private List<LocalMedia> mVideos = new ArrayList<>();
    private List<LocalMedia> mSelectVideos = new ArrayList<>();
    /**
     * The shown media's own position value, sent with selection broadcasts; it differs from the
     * position field, which indexes mVideos.
     */
    private int index;
    private int position;
    private boolean withWaterMark;
    /**
     * Stays true until the first onStart, so the video starts once on first open whatever
     * isAutoPlay says.
     */
    private boolean isFirst = true;
    private ActivityVideoPreviewBinding mBinding;

    private Handler mHandler = new Handler();
    private final Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            // It reschedules itself before it checks anything, so the 500 ms ticks go on while the
            // video is paused, and only the UI update depends on isPlaying.
            mHandler.postDelayed(this, 500);
            if (mBinding.videoView.isPlaying()) {
                initPlayInfo();
            }
        }
    };

    /**
     * Moves the seek bar to the current position and formats the label with picture_page from the
     * current and total times; onInfo sets the seek bar maximum to the duration, so progress and
     * position use the same millisecond units.
     */
    public void initPlayInfo() {
        ActivityVideoPreviewBinding binding = mBinding;
        binding.seekBar.setProgress(binding.videoView.getCurrentPosition());
        binding.tvDuration.setText(getString(R.string.picture_page, DateUtils.timeParse(binding.videoView.getCurrentPosition()),
                DateUtils.timeParse(mBinding.videoView.getDuration())));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so that a request for the audio service is answered by the
        // application context, not this activity's context.
        super.attachBaseContext(new ContextWrapper(newBase) {
            @Override
            public Object getSystemService(String name) {
                if ("audio".equals(name)) {
                    return getApplicationContext().getSystemService(name);
                }
                return super.getSystemService(name);
            }
        });
    }

    /**
     * 配置变化时重新适配深色模式
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        initViewByDarkMode();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The translucent-status flag is added before super.onCreate and before the layout is
        // inflated.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        super.onCreate(savedInstanceState);
        initView();
        initListener();
    }


    private void initView() {
        mBinding = ActivityVideoPreviewBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        video_path = getIntent().getStringExtra("video_path");
        position = getIntent().getIntExtra("position", 0);
        mSelectVideos = (List<LocalMedia>) getIntent().getSerializableExtra("selectList");
        withWaterMark = getIntent().getBooleanExtra("with_water_mark", false);
        // The full media list comes from the shared ImagesObservable, not the intent, and position
        // must index into it.
        mVideos = ImagesObservable.getInstance().readLocalMedias();
        // The scale-in animation played on the check box when it is selected; this activity
        // listens for its end.
        mAnimation = OptAnimationLoader.loadAnimation(this, R.anim.modal_in);
        mAnimation.setAnimationListener(this);
        mBinding.videoView.setVideoPath(video_path);

        // This guards each mVideos.get(position) below; an out-of-range position leaves the
        // duration label and check state as they were.
        boolean inRange = position >= 0 && position < mVideos.size();
        if (inRange) {
            mBinding.tvDuration.setText(getString(R.string.picture_page, VIDEO_LOADING_TIME, DateUtils.timeParse(mVideos.get(position).getDuration())));
        }
        // The title uses a 1-based position: position 2 with 5 videos gives the arguments "3" and
        // "5".
        mBinding.tvTitle.setText(getString(R.string.picture_page, String.valueOf(position + 1), String.valueOf(mVideos.size())));

        // Passing false sets the OK button state without posting a broadcast.
        onSelectNumChange(false);
        if (inRange) {
            onImageChecked(position);
            LocalMedia media = mVideos.get(position);
            index = media.getPosition();
            // In number mode the check state is worked out again, and if the media is in the
            // selected list its num is copied from that entry.
            if (config.checkNumMode) {
                mBinding.check.setSelected(isSelected(media));
                notifyCheckChanged(media);
            }
        }
        initViewByDarkMode();
    }

    private void initViewByDarkMode() {
        // numComplete holds the night-mode flag, which picks the title colour, the status bar
        // colour and the check and OK drawables.
        boolean numComplete = ScreenUtils.isNightMode(this);
        int selectedTextColor = getResources().getColor(numComplete ? R.color.white : R.color.black);
        if (numComplete) {
            AppBars.StatusColor(this, Color.BLACK);
        } else {
            AppBars.StatusColor(this, getResources().getColor(R.color.color_fa));
        }
        AppBars.StatusBarLightStyle(this);
        // The status bar is styled even without a binding; only the view colours need it.
        if (mBinding != null) {
            mBinding.tvTitle.setTextColor(selectedTextColor);
            mBinding.check.setBackgroundResource(numComplete ? R.drawable.selector_check_box_white : R.drawable.selector_preview);
            if (numComplete) {
                mBinding.tvOk.setTextColor(AppCompatResources.getColorStateList(this, R.color.selector_5e5e5e_enabled_ffffff));
            } else {
                mBinding.tvOk.setTextColor(getResources().getColor(R.color.black));
            }
            mBinding.tvOk.setBackgroundResource(numComplete ? R.drawable.selector_e2e2e2_corner_18dp_enabled_f0b204 : R.drawable.selector_e2e2e2_corner_18dp_enabled_ffc915);
        }
    }

    /**
     * Left empty, so this callback does nothing here; the back button goes through onBackPressed.
     */
    @Override
    public void onActivityBackPressed() {

    }


    private void initListener() {
        mBinding.videoView.setOnCompletionListener(this);
        mBinding.videoView.setOnPreparedListener(this);
        mBinding.ivBack.setOnClickListener(this);
        mBinding.ivPlayStatus.setOnClickListener(this);
        mBinding.tvOk.setOnClickListener(this);
        mBinding.llCheck.setOnClickListener(this);
        mBinding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek; setProgress in initPlayInfo also fires this listener, with
                // fromUser false, and without this check it would seek on every tick.
                if (fromUser) {
                    // The ticker is removed and posted again so its 500 ms cycle restarts from the
                    // new position.
                    mHandler.removeCallbacks(mRunnable);
                    mBinding.videoView.seekTo(seekBar.getProgress());
                    initPlayInfo();
                    mHandler.post(mRunnable);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Toggles playback; the icon shows the action available next, play while paused and pause
     * while playing.
     */
    private void setPlayStatus() {
        if (mBinding.videoView.isPlaying()) {
            mBinding.videoView.pause();
            mBinding.ivPlayStatus.setImageResource(R.drawable.ic_play);
        } else {
            mBinding.ivPlayStatus.setImageResource(R.drawable.ic_pause);
            mBinding.videoView.start();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.iv_play_status) {
            setPlayStatus();
        } else if (id == R.id.tv_ok) { // 完成
            // OK does nothing when nothing is selected; onSelectNumChange also disables the button
            // in that case.
            if (mSelectVideos.size() > 0) {
                onResult(mSelectVideos, withWaterMark);
            }
        } else if (id == R.id.ll_check) { // 选择按钮
            checkBtn();
        }
    }

    /**
     * Toggles the selection of the shown video: it enforces the same mime type, the maximum count
     * in mode 2 and a single choice in mode 1, then updates the OK button and broadcasts.
     */
    private void checkBtn() {
        if (mVideos != null && position >= 0 && position < mVideos.size()) {
            LocalMedia media = mVideos.get(position);
            String mimeType = "";
            if (mSelectVideos.size() > 0) {
                LocalMedia video = mSelectVideos.get(0);
                mimeType = video.getMimeType();
            }
            // True when something is already selected and the first selected item's mime type
            // differs from this one; with an empty selection mimeType stays empty and the test
            // passes. It runs before the toggle, so it applies to taps that select and to taps
            // that deselect.
            boolean checkVideoSize = !TextUtils.isEmpty(mimeType) && !PictureMimeType.isMimeTypeSame(mimeType, media.getMimeType());
            if (checkVideoSize) {
                ToastManage.s(mContext, getString(R.string.picture_rule));
                return;
            }

            // The check view's selected state is flipped first, and isChecked records whether this
            // tap selected the video.
            boolean isChecked = false;
            if (!mBinding.check.isSelected()) {
                isChecked = true;
                mBinding.check.setSelected(true);
                mBinding.check.startAnimation(mAnimation);
            } else {
                mBinding.check.setSelected(false);
            }
            // 多选模式下已达到最大数量
            if (mSelectVideos.size() >= config.maxSelectNum && isChecked && config.selectionMode == 2) {
                ToastManage.s(mContext, getString(R.string.picture_message_max_num, config.maxSelectNum));
                mBinding.check.setSelected(false);
                return;
            }
            if (isChecked) {
                VoiceUtils.playVoice(mContext, config.openClickSound);
                // 如果是单选，则清空已选中的并刷新列表(作单一选择)
                if (config.selectionMode == 1) {
                    // In mode 1 the earlier selection is broadcast and cleared before this item is
                    // added, so the list holds only this item.
                    singleRadioMediaImage();
                }
                mSelectVideos.add(media);
                // num is the 1-based order in the selection: adding to a list of 2 makes it 3.
                media.setNum(mSelectVideos.size());

            } else {
                // Matches by path; the break is needed because removing inside a for-each would
                // throw ConcurrentModificationException on the next step.
                for (LocalMedia mediaSelect : mSelectVideos) {
                    if (mediaSelect.getPath().equals(media.getPath())) {
                        mSelectVideos.remove(mediaSelect);
                        subSelectPosition();
                        notifyCheckChanged(mediaSelect);
                        break;
                    }
                }
            }

            // Refresh is true here, so the new selection is broadcast.
            onSelectNumChange(true);
        }
    }

    /**
     * Posts event 2774 with the list and the first item's position, then clears the list.
     */
    private void singleRadioMediaImage() {
        if (mSelectVideos != null
                && mSelectVideos.size() > 0) {
            LocalMedia media = mSelectVideos.get(0);
            RxBus.getDefault().post(new EventEntity(2774, mSelectVideos, media.getPosition()));
            mSelectVideos.clear();
        }
    }

    /**
     * Renumbers num as 1..n after a removal: removing b from [a, b, c] leaves a as 1 and c as 2.
     */
    private void subSelectPosition() {
        int size = mSelectVideos.size();
        for (int index = 0; index < size; index++) {
            LocalMedia media = mSelectVideos.get(index);
            media.setNum(index + 1);
        }
    }


    @Override
    public void onResult(List<LocalMedia> list, boolean isOriginal) {
        // Posts the chosen list with code 2772, then closes the screen.
        RxBus.getDefault().post(new EventEntity(2772, list));
        onBackPressed();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        ActivityVideoPreviewBinding binding = mBinding;
        // On completion both times show the duration, and the seek bar moves to its end.
        binding.tvDuration.setText(getString(R.string.picture_page, DateUtils.timeParse(binding.videoView.getDuration()),
                DateUtils.timeParse(mBinding.videoView.getDuration())));
        binding.seekBar.setProgress(binding.videoView.getDuration());
        if (binding != null) {
            binding.ivPlayStatus.setImageResource(R.drawable.ic_play);
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        return false;
    }


    @Override
    public void onPrepared(MediaPlayer mp) {
        // The view width is fitted first, then an info listener is set up to react when rendering
        // begins.
        prepareVideoViewSize(mp.getVideoWidth(), mp.getVideoHeight());
        mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                mp.getVideoHeight();
                boolean isPlayer = false;
                // 播放时隐藏封面
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    mBinding.seekBar.setMax(mBinding.videoView.getDuration());
                    mBinding.videoView.setBackgroundColor(Color.TRANSPARENT);
                    isPlayer = true;
                    mHandler.post(mRunnable);
                }
                return isPlayer;
            }
        });
    }


    /**
     * Only for portrait video, width = layoutHeight * videoWidth / videoHeight: a 1080x1920 video
     * in a view 1600 px tall gets width 900, and landscape video keeps its layout width.
     * Multiplying before dividing keeps integer precision.
     */
    private void prepareVideoViewSize(int videoWidth, int videoHeight) {
        //  调整视频大小
        int layoutHeight = mBinding.videoView.getHeight();
        FrameLayout.LayoutParams videoViewParam = (FrameLayout.LayoutParams) mBinding.videoView.getLayoutParams();
        if (videoWidth < videoHeight) {
            int resultWidth = layoutHeight * videoWidth;
            resultWidth = resultWidth / videoHeight;
            videoViewParam.width = resultWidth;
        }
    }


    @Override
    public void onResume() {

        // Continues only when a position was saved and at least one second was left; onStart,
        // which runs first, has already started playback, and this seeks and shows the pause icon.
        if (mPositionWhenPaused >= 0 && isAutoPlay()) {
            mBinding.videoView.seekTo(mPositionWhenPaused);
            mBinding.ivPlayStatus.setImageResource(R.drawable.ic_pause);
            // Clearing both values makes isAutoPlay false, since -1 minus -1 is 0, until the next
            // pause.
            mPositionWhenPaused = -1;
            mDurationWhenPaused = -1;
            mHandler.post(mRunnable);
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        // Position and duration are read before stopPlayback releases the player.
        mPositionWhenPaused = mBinding.videoView.getCurrentPosition();
        mDurationWhenPaused = mBinding.videoView.getDuration();
        mBinding.videoView.stopPlayback();
        mHandler.removeCallbacks(mRunnable);
        super.onPause();
    }

    @Override
    public void onStart() {
        // Starts on first open, or on a later start when isAutoPlay finds a second or more was
        // left at pause.
        if (isAutoPlay() || isFirst) {
            mBinding.videoView.start();
            isFirst = false;
        }
        super.onStart();
    }

    private boolean isAutoPlay() {
        // The time left at pause in ms; for example, duration 10000 and position 9500 give 500, so
        // a video paused near its end does not restart.
        long difference = mDurationWhenPaused - mPositionWhenPaused;
        return difference >= 1000;
    }

    @Override
    public void onBackPressed() {
        closeActivity();
    }

    @Override
    protected void onDestroy() {
        // The runnable and all pending messages are removed before mHandler is set to null, and
        // the null check covers a second call.
        if (mHandler != null) {
            mHandler.removeCallbacks(mRunnable);
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        if (mAnimation != null) {
            mAnimation.cancel();
            mAnimation = null;
        }
        // compressDialog comes from the base activity and is dismissed only if it is showing.
        if (compressDialog != null && compressDialog.isShowing()) {
            compressDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * When the list is not empty, the caller must pass a valid index; only emptiness is checked
     * here.
     */
    public void onImageChecked(int position) {
        if (mVideos != null && !mVideos.isEmpty()) {
            LocalMedia media = mVideos.get(position);
            mBinding.check.setSelected(isSelected(media));
        } else {
            mBinding.check.setSelected(false);
        }
    }

    /**
     * Membership is decided by equal path strings, not by object identity.
     */
    public boolean isSelected(LocalMedia image) {
        for (LocalMedia media : mSelectVideos) {
            if (media.getPath().equals(image.getPath())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores isRefresh for onAnimationEnd, selects and enables OK only when something is selected,
     * and broadcasts when isRefresh is true.
     */
    public void onSelectNumChange(boolean isRefresh) {
        this.refresh = isRefresh;
        boolean enable = mSelectVideos != null && mSelectVideos.size() != 0;
        if (enable) {
            mBinding.tvOk.setSelected(true);
            mBinding.tvOk.setEnabled(true);
        } else {
            mBinding.tvOk.setEnabled(false);
            mBinding.tvOk.setSelected(false);
        }
        updateSelector(refresh);
    }

    /**
     * In number mode, copies the order number from the matching selected entry onto imageBean;
     * without a match imageBean keeps its own num.
     */
    private void notifyCheckChanged(LocalMedia imageBean) {
        if (config.checkNumMode) {
            for (LocalMedia media : mSelectVideos) {
                if (media.getPath().equals(imageBean.getPath())) {
                    imageBean.setNum(media.getNum());
                }
            }
        }
    }

    /**
     * Posts event 2774 with the selected list and the shown item's index.
     */
    private void updateSelector(boolean refresh) {
        if (refresh) {
            EventEntity obj = new EventEntity(2774, mSelectVideos, index);
            RxBus.getDefault().post(obj);
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Repeats the last selection broadcast when the check animation ends, using the flag
        // stored by onSelectNumChange.
        updateSelector(refresh);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
