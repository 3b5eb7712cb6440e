/*
 * Hosts the bug-feedback form: a description, contact details, an optional feedback number, a
 * recurrence rate, a log module, an occurrence time, and a grid of images and one video. The
 * presenter registered in init is reached through mPresent; it handles media uploads and calls
 * back through insertBugImage, insertBugVideo and onBackNumberId. Every field change re-runs
 * isSendable to enable or disable the publish button. Publishing goes through an optional
 * log-upload dialog, then a permission check, then a log size check, before SendBugReportHelper
 * sends the report. A one-shot EditListener is told the first time the user starts interacting
 * with any input.
 */
package com.android.realme2.post.view;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.realme.R;
import com.android.realme.databinding.FragmentEditBugFeedbackBinding;
import com.android.realme.repository.base.UserRepository;
import com.android.realme.utils.DateUtils;
import com.android.realme.utils.ImageUtils;
import com.android.realme.utils.PermissionUtils;
import com.android.realme.utils.VideoUtils;
import com.android.realme.utils.helper.LanguageHelper;
import com.android.realme.view.adapter.TextWatcherAdapter;
import com.android.realme2.app.base.BaseFragment;
import com.android.realme2.app.base.Config;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.common.entity.VideoModelEntity;
import com.android.realme2.common.util.LoadingHelper;
import com.android.realme2.common.widget.ConfirmDialog;
import com.android.realme2.post.contract.EditBugFeedbackContract;
import com.android.realme2.post.model.entity.BugMediaEntity;
import com.android.realme2.post.model.entity.ImageModelEntity;
import com.android.realme2.post.present.EditBugFeedbackPresent;
import com.android.realme2.post.util.SendBugReportHelper;
import com.android.realme2.post.view.adapter.BugMediaAdapter;
import com.android.realme2.post.view.widget.PublishPermissionListener;
import com.android.realme2.utils.URIs;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.binaryfork.spanny.Spanny;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.util.NetworkUtils;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.base.util.CollectionUtils;
import com.lanmenix.base.util.FileUtils;
import com.lanmenix.base.util.KeyboardUtils;
import com.lanmenix.base.util.ThemeUtils;
import com.lanmenix.base.util.DeviceUtils;
import com.lanmenix.base.widget.SingleClickListener;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.annotation.Nonnull;

public class EditBugFeedbackFragment extends BaseFragment<FragmentEditBugFeedbackBinding>
        implements EditBugFeedbackContract.View {
    /**
     * Only one video can be attached; getRemainVideoNum counts down from this value.
     */
    private static final int MAX_VIDEO_COUNT = 1;
    /**
     * 30 * 1024 * 1024 = 31,457,280 bytes, which still fits in int arithmetic before it is widened
     * to long.
     */
    private static final long MAX_LOG_FILE_SIZE = 30 * 1024 * 1024;
    private static final int SPAN_COUNT_4 = 4;
    private static final int DESCRIPTION_WORD_LIMIT = 1000;
    private static final int CONTACT_WORD_LIMIT = 255;
    /**
     * Guards onResume so the feedback-number post id is requested only once for each fragment
     * instance.
     */
    private boolean mIsStartLoad = false;
    /**
     * -1 means no log module has been chosen yet; both isSendable and isEditing test for this
     * sentinel.
     */
    private int mLogModuleId = -1;
    /**
     * Occurrence time in seconds, set by the time picker; 0 means no time has been picked yet.
     */
    private long mBugTime = 0;

    /**
     * Device build values; isSendable requires both to be non-empty, and sendBugReport falls back
     * to Build again if they are empty.
     */
    private String mSysVersion = Build.DISPLAY;
    private String mPhoneModel = Build.MODEL;

    private EditBugFeedbackPresent mPresent;
    private BugMediaAdapter mBugMediaAdapter;
    private TimePickerView mTimePicker;
    private ConfirmDialog mExitDialog;
    private ConfirmDialog mUploadLogDialog;
    private PublishPermissionListener mPermissionListener;
    /**
     * Set by the focus listener and the text watchers; afterTextChanged reads it to decide whether
     * reaching the word limit should show a toast.
     */
    private boolean mIsEditing = false;
    /**
     * Backing list shared with mBugMediaAdapter, so every change to it must be followed by a
     * notify call on the adapter.
     */
    private final List<BugMediaEntity> mBugMedias = new ArrayList<>();
    private ViewGroup mParentView;
    private File mVideoFile;
    private EditListener mEditListener;
    /**
     * Post opened by the feedback-number button; a region check in init or a non-empty result in
     * onBackNumberId can replace it.
     */
    private String mBackNumberPostId = "1848972596507779072";


    @Override
    public void init(Bundle savedInstanceState) {
        // The presenter is created and tied to the fragment lifecycle here, but mPresent itself is
        // only assigned through setPresent.
        getLifecycle().addObserver(new EditBugFeedbackPresent(this));
        mBugMediaAdapter = new BugMediaAdapter(getActivity(), R.layout.item_bug_image, mBugMedias);
        mBugMediaAdapter.setOwner(this);
        // The region override runs before the views are built, so the button set up in
        // initContentView already uses the regional post id.
        if (LanguageHelper.get().isIndianRegion()) {
            // 印度地区使用对应的工单号帖子
            mBackNumberPostId = "1970423066991316992";
        }
    }

    @Override
    public void initViews(View view) {
        initContentView();
        initViewByDarkMode();
    }

    /**
     * Picks the publish button background and text colors for the current theme; it is called
     * again from onConfigurationChanged so that a theme switch restyles the button.
     */
    private void initViewByDarkMode() {
        boolean isDarkMode = ThemeUtils.isDarkMode(requireContext());
        if (mBinding != null) {
            if (isDarkMode) {
                mBinding.tvPublish.setBackgroundResource(
                        com.realmecomm.app.R.drawable.comm_selector_3c3c3c_enabled_333333_radius_100dp);
                mBinding.tvPublish.setTextColor(
                        AppCompatResources.getColorStateList(requireContext(),
                                com.realmecomm.app.R.color.comm_selector_5e5e5e_enabled_ffffff)
                );
            } else {
                mBinding.tvPublish.setBackgroundResource(R.drawable.selector_black_radius_20dp_disable_eeeeee);
                mBinding.tvPublish.setTextColor(
                        AppCompatResources.getColorStateList(requireContext(),
                                com.realmecomm.app.R.color.comm_selector_white_disable_888888)
                );
            }
        }
    }

    @Override
    public void setPresent(BasePresent present) {
        mPresent = (EditBugFeedbackPresent) present;
    }

    @Override
    protected FragmentEditBugFeedbackBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentEditBugFeedbackBinding.inflate(inflater, container, false);
    }

    public EditBugFeedbackPresent getPresent() {
        return mPresent;
    }

    private void initContentView() {
        // Starts disabled, because isSendable cannot pass until rate, log module, time,
        // description and contact are all filled.
        mBinding.tvPublish.setEnabled(false);
        mBinding.tvPublish.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                KeyboardUtils.hideSoftInput(getActivity());
                // 有日志且联网的情况下弹窗确认是否上传日志
                if (!TextUtils.isEmpty(mPresent.getLogFilePath())
                        && NetworkUtils.isConnected()
                ) {
                    showUploadLogFileHint();
                    return;
                }
                checkSendBugReportPermission();
            }
        });


        // 图片上传
        mBinding.ivAlbum.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                selectBugImage();
            }
        });

        // 视频上传
        mBinding.ivVideo.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                selectBugVideo();
            }
        });

        mBinding.ivGetBacknumber.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Long.valueOf throws NumberFormatException if the stored id is not numeric, so
                // onBackNumberId must only store numeric ids.
                startActivity(PostDetailActivity.intentFor(getActivity(), Long.valueOf(mBackNumberPostId)));
            }
        });

        // Restores the contact that sendBugReport stored under the same key on the last send.
        String cache = Config.getString("cache_bug_feedback_contact");
        if (!TextUtils.isEmpty(cache)) {
            mBinding.etContact.setText(cache);
        }

        if (LanguageHelper.get().isIndianRegion()) {
            // 印度地区 显示工单号入口
            mBinding.tvFeedbackNum.setVisibility(View.VISIBLE);
            mBinding.etFeedbackNum.setVisibility(View.VISIBLE);
            mBinding.ivGetBacknumber.setVisibility(View.VISIBLE);
        }

        // 数据变化监听
        mBinding.etOperationDescribe.setOnFocusChangeListener(onInputFocusChanged);
        // Only the description watcher reports its length, which drives the count label; the
        // contact watcher passes null and only enables the button and shows the limit toast.
        mBinding.etOperationDescribe.addTextChangedListener(
                getTextWatch(DESCRIPTION_WORD_LIMIT, R.string.str_problem_description_exceed,
                        input -> updateOperationCount(input)));

        mBinding.etContact.setOnFocusChangeListener(onInputFocusChanged);
        mBinding.etContact.addTextChangedListener(
                getTextWatch(CONTACT_WORD_LIMIT, R.string.str_contact_exceed, null));
        // The feedback-number field has no text watcher, so it never affects isSendable.
        mBinding.etFeedbackNum.setOnFocusChangeListener(onInputFocusChanged);

        // 复现频率、日志和时间选择监听
        mBinding.clRate.setOnClickListener(v -> selectRecurrenceRate());
        mBinding.clLog.setOnClickListener(v -> selectLogModule());
        mBinding.clTime.setOnClickListener(v -> selectBugTime());

        initBugMediaView();
        // Shows the count for any text already present, for example 0/1000 on a fresh form.
        updateOperationCount(mBinding.etOperationDescribe.getText().length());
    }

    private void initBugMediaView() {
        // A 4-column grid that refuses vertical scrolling, so the media list does not scroll on
        // its own.
        mBinding.rvMedia.setLayoutManager(
                new GridLayoutManager(getActivity(), SPAN_COUNT_4, GridLayoutManager.VERTICAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
        mBinding.rvMedia.setAdapter(mBugMediaAdapter);
    }

    @Override
    public void selectBugImage() {
        // Notifies the one-shot edit listener before the login check, so even an attempt that ends
        // at the login prompt counts as starting to edit.
        activeEditListener();
        if (UserRepository.get().needTriggerLogin(getActivity())) {
            return;
        }
        // The remaining image quota is read before the permission request and passed to the picker
        // as its selection limit.
        final int picLimit = getRemainImageNum();
        if (picLimit == 0) {
            ToastUtils.showToast(getString(R.string.picture_message_max_num, UserRepository.get().getMaxPostImageSize()));
            return;
        }

        if (mPermissionListener != null) {
            mPermissionListener.showExternalHint();
        }
        // The external-storage hint is shown before the permission request and hidden on both the
        // grant and the deny path.
        PermissionUtils.checkPickPicturePermission(getActivity(), () -> {
            hidePermissionHint();
            ImageUtils.selectMultipleImages(picLimit, new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(ArrayList<LocalMedia> resultList) {
                    // The picked images go to the presenter for upload; the grid is only updated
                    // later, when the presenter calls insertBugImage.
                    mPresent.uploadImgs(resultList, true);
                }

                @Override
                public void onCancel() {
                }
            });
        }, () -> hidePermissionHint());
    }

    @Override
    public void selectBugVideo() {
        activeEditListener();
        if (UserRepository.get().needTriggerLogin(getActivity())) {
            return;
        }
        // With MAX_VIDEO_COUNT at 1, this is 0 once one video is attached and 1 otherwise.
        final int maxCount = getRemainVideoNum();
        if (maxCount == 0) {
            ToastUtils.showToast(getString(R.string.str_upload_video_max, MAX_VIDEO_COUNT));
            return;
        }

        if (mPermissionListener != null) {
            mPermissionListener.showVideoRecordHint();
        }
        PermissionUtils.checkVideoPermission(getActivity(), () -> {
            hidePermissionHint();
            VideoUtils.selectMultipleVideo(maxCount, false, new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    if (CollectionUtils.isNotEmpty(result)) {
                        // Only the first selected video is used.
                        final LocalMedia videoModel = result.get(0);
                        // 获取视频封面
                        showLoading();
                        // Loads a frame from the video as a bitmap, to serve as the cover image
                        // for the upload.
                        ImageLoader2.getInstance().loadVideoFrame(getActivity(), videoModel.getAvailablePath(),
                                new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                        super.onLoadFailed(errorDrawable);
                                        // On both failure paths the loading dialog started above
                                        // is hidden here and an image error toast is shown.
                                        hideLoading();
                                        ToastUtils.showToast(getString(R.string.str_image_error));
                                    }

                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource,
                                                                @Nullable Transition<? super Bitmap> transition) {
                                        // The frame bitmap is turned into a Uri and then into a
                                        // file path; an empty path counts as a failure.
                                        Uri uri = ImageUtils.toUri(getActivity(), resource);
                                        String path = URIs.toAbsolutePath(getActivity(), uri);
                                        if (TextUtils.isEmpty(path)) {
                                            hideLoading();
                                            ToastUtils.showToast(getString(R.string.str_image_error));
                                        } else {
                                            File outFile = new File(path);
                                            // Passes both the selected video and the cover frame
                                            // file to the presenter, which adds the entry through
                                            // insertBugVideo.
                                            mPresent.uploadVideos(videoModel, outFile);
                                        }
                                    }
                                }, 0);
                    }
                }

                @Override
                public void onCancel() {

                }
            });
        }, () -> hidePermissionHint());

    }

    /**
     * Subtracts each attached image from the user's maximum and stops early at 0; for example a
     * maximum of 9 with 3 images and 1 video attached gives 6.
     */
    private int getRemainImageNum() {
        int picLimit = UserRepository.get().getMaxPostImageSize();
        if (CollectionUtils.isNotEmpty(mBugMedias)) {
            for (BugMediaEntity item : mBugMedias) {
                if (!item.isVideo) {
                    picLimit--;
                }
                if (picLimit == 0) {
                    return picLimit;
                }
            }
        }
        return picLimit;
    }

    /**
     * Counts attached videos down from MAX_VIDEO_COUNT and returns 0 as soon as the quota is used
     * up.
     */
    private int getRemainVideoNum() {
        int videoLimit = MAX_VIDEO_COUNT;
        if (CollectionUtils.isNotEmpty(mBugMedias)) {
            for (BugMediaEntity item : mBugMedias) {
                if (item.isVideo) {
                    videoLimit--;
                    if (videoLimit == 0) {
                        return videoLimit;
                    }
                }
            }
        }
        return videoLimit;
    }

    /**
     * The publish button is enabled only when rate, log module, time, description and contact are
     * all filled and the build values are non-empty; the feedback number and media are optional.
     */
    private boolean isSendable() {
        boolean isRateEmpty = TextUtils.isEmpty(mBinding.tvRate.getText().toString());
        boolean isLogEmpty = mLogModuleId == -1;
        boolean isBugTimeEmpty = mBugTime == 0;
        boolean isDesEmpty = !isContentFill(mBinding.etOperationDescribe);
        boolean isContactEmpty = !isContentFill(mBinding.etContact);

        return !isRateEmpty && !isLogEmpty && !isBugTimeEmpty && !isDesEmpty && !isContactEmpty &&
                isContentFill(mSysVersion) && isContentFill(mPhoneModel);
    }

    /**
     * Whitespace-only input counts as empty because the text is trimmed before the check.
     */
    private boolean isContentFill(@Nonnull EditText editText) {
        return !TextUtils.isEmpty(editText.getText().toString().trim());
    }

    private boolean isContentFill(String content) {
        return !TextUtils.isEmpty(content);
    }

    /**
     * The picker attaches to the view set by setParentView when there is one, otherwise to the
     * activity's content view.
     */
    private void initTimePicker() {
        boolean isDarkMode = ThemeUtils.isDarkMode(requireContext());

        ViewGroup parentView = mParentView;
        if (parentView == null) {
            parentView = (ViewGroup) getActivity().getWindow().getDecorView()
                    .findViewById(android.R.id.content);
        }
        mTimePicker = new TimePickerBuilder(getActivity(), (date, v) -> {
            // Date.getTime is in milliseconds and is divided down to seconds; for example 90,000
            // ms gives 90.
            mBugTime = date.getTime() / 1000;
            mBinding.tvTime.setText(DateUtils.formatForHourMinute(date));
            // Picking a time can complete the form, so the publish state is checked again.
            mBinding.tvPublish.setEnabled(isSendable());
        })
                .setDividerColor(getResources()
                        .getColor(isDarkMode ? R.color.color_333333 : R.color.color_d5d5d5))
                .setLayoutRes(com.realmecomm.app.R.layout.view_pickerview_time, getTimePickerListener())
                .setType(new boolean[]{false, false, false, true, true, false})
                .setTextColorCenter(getResources().getColor(isDarkMode
                        ? com.lanmenix.share.R.color.color_ffffff
                        : com.lanmenix.share.R.color.color_000000))
                .setTextColorOut(getResources().getColor(R.color.color_999999))
                .setLabel("", "", "", "", "", "")
                .setDecorView(parentView)
                .isCenterLabel(false)
                .build();
    }

    private CustomListener getTimePickerListener() {
        // Sets up the custom layout's buttons: confirm hands the chosen date to the picker
        // callback above through returnData and then closes, while cancel just closes.
        return v -> {
            Button btnSubmit = v.findViewById(com.realmecomm.app.R.id.btnSubmit);
            btnSubmit.setText(getString(R.string.str_accept_btn));
            btnSubmit.setTextColor(
                    getResources().getColor(com.lanmenix.share.R.color.color_000000));
            btnSubmit.setTextSize(14);
            btnSubmit.setOnClickListener(v1 -> {
                if (mTimePicker != null) {
                    mTimePicker.returnData();
                    mTimePicker.dismiss();
                }
            });

            Button btnCancel = v.findViewById(com.realmecomm.app.R.id.btnCancel);
            btnCancel.setText(getString(R.string.str_cancel));
            btnCancel.setTextColor(
                    getResources().getColor(com.lanmenix.share.R.color.color_000000));
            btnCancel.setTextSize(14);
            btnCancel.setOnClickListener(v12 -> {
                if (mTimePicker != null) {
                    mTimePicker.dismiss();
                }
            });
        };
    }

    private void selectLogModule() {
        activeEditListener();
        KeyboardUtils.hideSoftInput(getActivity());
        Intent intent = SelectLogModuleActivity.intentFor(getActivity());
        // The result intent carries the module id under extra_id and its display name under data;
        // a cancelled result leaves the current choice as it is.
        mResultLauncher.launch(intent, result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();
                onSelectLogModule(data.getIntExtra("extra_id", -1),
                        data.getStringExtra("data"));
            }
        });
    }

    /**
     * Stores the module id, which leaves the -1 sentinel, shows its name and re-checks whether the
     * form can be sent.
     */
    @Override
    public void onSelectLogModule(int entity, String module) {
        mLogModuleId = entity;
        mBinding.tvLog.setText(module);
        mBinding.tvPublish.setEnabled(isSendable());
    }

    private void selectBugTime() {
        activeEditListener();
        KeyboardUtils.hideSoftInput(getActivity());
        // The picker is built lazily and rebuilt after onConfigurationChanged clears it, so its
        // theme colors match the current mode.
        if (mTimePicker == null) {
            initTimePicker();
        }
        // Sets the default locale for the whole process, not only for the picker, before it is
        // shown.
        Locale.setDefault(Locale.US);
        mTimePicker.show();
    }

    private void selectRecurrenceRate() {
        activeEditListener();
        KeyboardUtils.hideSoftInput(getActivity());
        Intent intent = SelectRecurrenceRateActivity.intentFor(getActivity());
        // Only RESULT_OK updates the rate; its text is also the value that isSendable and
        // isEditing test.
        mResultLauncher.launch(intent, result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();
                onRecurrenceRateSelected(data.getStringExtra("data"));
            }
        });
    }

    @Override
    public void onRecurrenceRateSelected(String rate) {
        mBinding.tvRate.setText(rate);
        mBinding.tvPublish.setEnabled(isSendable());
    }

    private void checkSendBugReportPermission() {
        // On devices that skip the permission check the report is sent at once; otherwise it is
        // sent only after the send-post permission is granted.
        if (DeviceUtils.canSkipPermissionCheck()) {
            sendBugReport();
        } else {
            if (mPermissionListener != null) {
                mPermissionListener.showExternalHint();
            }
            PermissionUtils.checkSendPostPermission(getActivity(), () -> {
                        hidePermissionHint();
                        sendBugReport();
                    },
                    () -> hidePermissionHint());
        }
    }

    private void sendBugReport() {
        // Stops here with a toast if the log file is larger than 30 MB; nothing has been shown or
        // stored yet at this point.
        if (isLogFileExceed()) {
            return;
        }

        showLoading();
        final String description = mBinding.etOperationDescribe.getText().toString();
        final String contact = mBinding.etContact.getText().toString();
        final String feedbackNum = mBinding.etFeedbackNum.getText().toString();
        // The contact is stored before sending, so it is restored next time even if the send
        // fails.
        Config.putString("cache_bug_feedback_contact", contact);
        final List<ImageModelEntity> imgs = new ArrayList<>();
        final List<VideoModelEntity> videos = new ArrayList<>();
        // Splits the attached media by type into the separate image and video model lists that the
        // report builder expects.
        for (BugMediaEntity entity : mBugMedias) {
            if (entity.isVideo) {
                videos.add(toVideoModel(entity));
            } else {
                imgs.add(toImageModel(entity));
            }
        }
        new SendBugReportHelper.Builder()
                .setSystemVersion(TextUtils.isEmpty(mSysVersion) ? Build.DISPLAY : mSysVersion)
                .setPhoneModel(TextUtils.isEmpty(mPhoneModel) ? Build.MODEL : mPhoneModel)
                .setProblemDescription(description)
                .setRecurrenceRate(mBinding.tvRate.getText().toString())
                .setOccurredAt(mBugTime)
                .setTime(mBinding.tvTime.getText().toString())
                .setType(mBinding.tvLog.getText().toString())
                .setModuleId(mLogModuleId)
                .setLogFilePath(mPresent.getLogFilePath())
                .setLogFileUrl(mPresent.getLogFileUrl())
                .setImageModels(imgs)
                .setVideoModels(videos)
                .setContact(contact)
                .setFeedbackNum(feedbackNum)
                .build()
                .onSendBugReport(getActivity(), () -> hideLoading());
    }

    /**
     * If anything has been entered, shows the exit confirmation and returns false; returns true
     * when the form is untouched.
     */
    public boolean onBackPressed() {
        if (isEditing()) {
            showConfirmExitDialog();
            return false;
        }
        return true;
    }

    /**
     * Unlike isSendable, any single filled field is enough to count as editing; media and the
     * feedback number are not checked.
     */
    private boolean isEditing() {
        boolean modificationRateSelected = !TextUtils.isEmpty(mBinding.tvRate.getText().toString());
        boolean logSelected = mLogModuleId != -1;
        boolean timeSelected = mBugTime != 0;
        boolean descriptionInput = isContentFill(mBinding.etOperationDescribe);
        boolean contactInput = isContentFill(mBinding.etContact);
        return modificationRateSelected || logSelected || timeSelected || descriptionInput || contactInput;
    }

    private void showConfirmExitDialog() {
        if (mExitDialog == null) {
            mExitDialog = createConfirmExitDialog();
        }
        mExitDialog.show();
    }

    private ConfirmDialog createConfirmExitDialog() {
        return new ConfirmDialog.Builder(getActivity())
                .setHint(R.string.str_exit_edit)
                .setAccept(R.string.str_exit_yes)
                .setCancel(R.string.str_exit_no)
                .setConfirmClickListener(new ConfirmDialog.ConfirmClickListener() {
                    @Override
                    public void onAcceptClick() {
                        // Accepting closes the whole host activity, not just this fragment.
                        getActivity().finish();
                    }

                    @Override
                    public void onCancelClick() {
                    }
                })
                .build();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebinds the media grid so the items redraw with the new configuration's resources.
        if (mBugMediaAdapter != null) {
            mBugMediaAdapter.notifyDataSetChanged();
        }
        if (mTimePicker != null) {
            // The open picker is dismissed and dropped so selectBugTime rebuilds it with the new
            // theme's colors.
            mTimePicker.dismiss();
            mTimePicker = null;
        }
        initViewByDarkMode();
    }

    @Override
    public void insertBugImage(List<BugMediaEntity> list) {
        // Called by the presenter after an image upload; appends the new entries and redraws the
        // grid.
        mBugMedias.addAll(list);
        mBugMediaAdapter.notifyDataSetChanged();
    }

    @Override
    public void insertBugVideo(File sourceFile, BugMediaEntity entity) {
        // Only the entity is added to the list; sourceFile is not used here.
        mBugMedias.add(entity);
        mBugMediaAdapter.notifyDataSetChanged();
    }

    @Override
    public void removeBugMedia(int pos, BugMediaEntity entity) {
        // The adapter is told about the removal at pos before the entity is taken out of the
        // backing list.
        mBugMediaAdapter.notifyItemRemoved(pos);
        mBugMedias.remove(entity);
    }

    @Override
    public void showLoading() {
        LoadingHelper.showMaterLoading(getActivity(), getString(R.string.str_loading));
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hideMaterLoading();
    }

    @Override
    public void toastErrorMsg(String error) {
        ToastUtils.showToast(error);
    }

    private void updateOperationCount(int length) {
        if (mBinding != null) {
            // Builds the counter text with the current length in a darker color, for example
            // "12/1000" with only "12" highlighted.
            Spanny spanny = new Spanny()
                    .append(String.valueOf(length),
                            new ForegroundColorSpan(getResources().getColor(R.color.color_333333)))
                    .append("/").append(String.valueOf(DESCRIPTION_WORD_LIMIT));
            mBinding.tvOperationCount.setText(spanny);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the request while the fragment has no view.
        if (getView() == null) {
            return;
        }
        if (!mIsStartLoad) {
            // Asks the presenter for the feedback-number post id, which comes back through
            // onBackNumberId.
            mPresent.getBackNumberId();
            mIsStartLoad = true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Deletes mVideoFile if it still exists when the fragment is destroyed.
        if (mVideoFile != null && mVideoFile.exists()) {
            mVideoFile.delete();
        }
    }

    @Override
    public void onBackNumberId(String number) {
        // An empty answer keeps the current post id, either the default or the regional one.
        if (!TextUtils.isEmpty(number)) {
            mBackNumberPostId = number;
        }
    }

    private void showUploadLogFileHint() {
        if (mUploadLogDialog == null) {
            mUploadLogDialog = createUploadLogDialog();
        }
        mUploadLogDialog.show();
    }

    private ConfirmDialog createUploadLogDialog() {
        return new ConfirmDialog.Builder(getActivity())
                .setHint(R.string.str_upload_log_hint)
                .setAccept(R.string.str_permit)
                .setCancel(R.string.str_reject)
                .setConfirmClickListener(new ConfirmDialog.ConfirmClickListener() {
                    @Override
                    public void onAcceptClick() {
                        // Allowing keeps the log path set, so the log file is included in the
                        // report.
                        checkSendBugReportPermission();
                    }

                    @Override
                    public void onCancelClick() {
                        // 删掉本地日志文件
                        deleteLocalLogFile();
                        checkSendBugReportPermission();
                    }
                })
                .build();
    }

    /**
     * A missing file or an empty path counts as not exceeding, so reports without logs are never
     * blocked here.
     */
    private boolean isLogFileExceed() {
        if (FileUtils.isFileExists(mPresent.getLogFilePath())) {
            long fileSize = FileUtils.getFileSize(new File(mPresent.getLogFilePath()));
            if (fileSize > MAX_LOG_FILE_SIZE) {
                ToastUtils.showToast(getString(R.string.str_log_file_exceed));
                return true;
            }
        }
        return false;
    }

    /**
     * 删除本地日志文件
     */
    private void deleteLocalLogFile() {
        if (FileUtils.isFileExists(mPresent.getLogFilePath())) {
            FileUtils.deleteFile(new File(mPresent.getLogFilePath()));
        }
        // Clearing both values in the presenter makes the send below go without a log, and stops
        // the upload dialog from showing on the next publish tap.
        mPresent.setLogFilePath("");
        mPresent.setLogFileUrl("");
    }

    private ImageModelEntity toImageModel(BugMediaEntity entity) {
        return new ImageModelEntity(entity.url, entity.coverWidth, entity.coverHeight);
    }

    /**
     * The cover image URL becomes the video poster, and the cover dimensions become the video
     * size.
     */
    private VideoModelEntity toVideoModel(BugMediaEntity entity) {
        VideoModelEntity model = new VideoModelEntity();
        model.url = entity.url;
        model.poster = entity.coverUrl;
        model.width = entity.coverWidth;
        model.height = entity.coverHeight;
        return model;
    }

    private void hidePermissionHint() {
        if (mPermissionListener != null) {
            mPermissionListener.hide();
        }
    }

    private TextWatcher getTextWatch(int wordLimit,
                                     @StringRes int wordExceedToast,
                                     Consumer<Integer> wordCountListener) {
        return new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // When the whole text is replaced from the start at exactly the limit length, the
                // change is treated as not typing; a single inserted or deleted character counts
                // as typing.
                if (start == 0 && before == wordLimit) {
                    mIsEditing = false;
                } else if ((before == 1 && count == 0 || before == 0 && count == 1)) {
                    mIsEditing = true;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 监听按钮的点亮
                mBinding.tvPublish.setEnabled(isSendable());

                int length = s.length();
                if (wordCountListener != null) {
                    try {
                        wordCountListener.accept(length);
                    } catch (Exception e) {
                        // The RxJava Consumer's accept declares a checked Exception, so it is
                        // wrapped in an unchecked exception and rethrown.
                        throw new RuntimeException(e);
                    }
                }

                // 字数达上限，弹toast提示
                if (mIsEditing && length == wordLimit) {
                    ToastUtils.showToast(getString(wordExceedToast, String.valueOf(wordLimit)));
                }
            }
        };
    }

    private final View.OnFocusChangeListener onInputFocusChanged = (v, hasFocus) -> {
        // Focus sets the editing flag and losing focus clears it, so the limit toast only shows
        // while a field has focus.
        mIsEditing = hasFocus;
        if (hasFocus) {
            activeEditListener();
        }
    };

    /**
     * The listener is cleared after it is called once, so later interactions do not notify it
     * again.
     */
    private void activeEditListener() {
        if (mEditListener != null) {
            mEditListener.onEditing();
            mEditListener = null;
        }
    }

    public void setEditListener(EditListener listener) {
        mEditListener = listener;
    }

    public void setPermissionListener(PublishPermissionListener permissionListener) {
        mPermissionListener = permissionListener;
    }

    public void setParentView(ViewGroup parentView) {
        mParentView = parentView;
    }

    public interface EditListener {
        void onEditing();
    }
}
