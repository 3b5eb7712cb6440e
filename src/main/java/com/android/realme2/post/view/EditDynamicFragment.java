/*
 * Runs the editor for a short post: a text field, a horizontal strip of up to nine cover images or
 * one video, board and topic pickers, and an AI-content checkbox. init reads the arguments to pick
 * one of three modes: edit a published post (post_id), resume a draft (draft_id), or start fresh
 * with an optional preselected board. The first onResume then starts the matching detail load, and
 * its callbacks fill the views. Picked images and videos pass a permission check and go to the
 * presenter, which uploads them and calls back insertImageToCover or insertVideoToCover. mCovers
 * holds the uploaded covers plus the shared placeholder mCoverAdd, and most size checks subtract
 * that placeholder. Back press compares the current state with mLastDraftData to decide whether to
 * offer saving a draft, and publishing hands every field to SendPostHelper.
 */
package com.android.realme2.post.view;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.realme.R;
import com.android.realme.databinding.FragmentEditDynamicBinding;
import com.android.realme.repository.base.UserRepository;
import com.android.realme.utils.ImageUtils;
import com.android.realme.utils.PermissionUtils;
import com.android.realme.utils.PostUtils;
import com.android.realme.utils.VideoUtils;
import com.android.realme.utils.helper.AnalyticsHelper;
import com.android.realme.view.adapter.TextWatcherAdapter;
import com.android.realme.view.widget.FixedLinearLayoutManager;
import com.android.realme.view.widget.RScrollView;
import com.android.realme2.app.base.BaseFragment;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.board.model.entity.ForumEntity;
import com.android.realme2.common.util.LoadingHelper;
import com.android.realme2.common.widget.ConfirmDialog;
import com.android.realme2.mine.model.entity.UrlEntity;
import com.android.realme2.post.contract.EditDynamicContract;
import com.android.realme2.post.model.entity.BoardSelectResultEntity;
import com.android.realme2.post.model.entity.DraftDetailEntity;
import com.android.realme2.post.model.entity.ImageModelEntity;
import com.android.realme2.post.model.entity.NewDraftParamEntity;
import com.android.realme2.post.model.entity.PostDetailEntity;
import com.android.realme2.post.model.entity.TopicEntity;
import com.android.realme2.post.present.EditDynamicPresent;
import com.android.realme2.post.util.SendPostHelper;
import com.android.realme2.post.view.adapter.EditDynamicCoverAdapter;
import com.android.realme2.post.view.widget.PublishPermissionListener;
import com.android.realme2.post.view.widget.SelectBoardDialog;
import com.android.realme2.utils.URIs;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.util.CollectionUtils;
import com.lanmenix.base.util.KeyboardUtils;
import com.lanmenix.base.util.StringUtils;
import com.lanmenix.base.util.ThemeUtils;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.base.widget.SingleClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;

/**
 * Serves as the view side of EditDynamicContract, so the presenter reaches the UI only through the
 * overridden callbacks below. mPresent is assigned in setPresent, not in init.
 */
public class EditDynamicFragment extends
    BaseFragment<FragmentEditDynamicBinding> implements EditDynamicContract.View {
    /**
     * Caps the editor at 5000 characters, not words. afterTextChanged enforces it by cutting off
     * the tail of the text.
     */
    private static final int CONTENT_WORD_LIMIT = 5000;
    /**
     * Passed to the video picker and shown in the toast when a video is already attached.
     */
    private static final int SELECT_VIDEO_NUM = 1;
    /**
     * Caps real covers only. getImageResultNumber and insertImageToCover leave the placeholder out
     * of this count.
     */
    private static final int COVER_IMAGE_MAX_NUM = 9;

    private EditDynamicPresent mPresent;
    private EditDynamicCoverAdapter mCoverAdapter;
    private PublishPermissionListener mPermissionListener;

    /**
     * Along with mDraftId, null or -1 means absent. isEditPost and isDraftExist test for both.
     */
    private Long mPostId;
    private Long mDraftId;
    private Long mForumId;
    /**
     * One-shot listener: activeEditListener fires it on the first user action and then drops it.
     */
    private EditListener mEditListener;
    /**
     * Keeps onResume from loading the post or draft details more than once.
     */
    private boolean mIsStartLoad = false;
    private ConfirmDialog mSaveDraftDialog;
    private ConfirmDialog mExitDialog;
    private SelectBoardDialog mSelectBoardDialog;
    /**
     * Snapshot of the last loaded or saved draft, compared by isDraftChanged and
     * isDraftCoverChanged. It stays null for a fresh post until the first save.
     */
    private DraftDetailEntity mLastDraftData;
    private String mSelectedTheme;
    private String mDefaultBoard = null;
    private String mDefaultSection = null;
    /**
     * A non-empty value means video mode. It hides the album and camera buttons, blocks a second
     * video, and makes getHtmlContent append a video tag.
     */
    private String mVideoUrl = null;

    /**
     * Placeholder entry for the add-cover cell. Code finds it with contains and remove, and keeps
     * it as the last element whenever it is present.
     */
    private final UrlEntity mCoverAdd = new UrlEntity();
    private final List<UrlEntity> mCovers = new ArrayList<>();
    private final List<Long> mSubForumIds = new ArrayList<>();
    /**
     * Local frame files created for video uploads, deleted in onDestroy.
     */
    private final List<File> mUploadVideos = new ArrayList<>();
    /**
     * Optional second publish button from the host, set through setPublishListener. Every use
     * checks it for null.
     */
    private AppCompatTextView tvMPublish;
    /**
     * True while the user is typing. It decides whether the over-limit toast is shown.
     */
    private boolean mIsEditing = false;
    private String mTcmId, mTcmTitle;

    public interface EditListener {
        void onEditing();
    }

    /**
     * Calls the listener at most once, because it is cleared right after the call. Every editor
     * action calls this method first.
     */
    private void activeEditListener() {
        if (mEditListener != null) {
            mEditListener.onEditing();
            mEditListener = null;
        }
    }

    /**
     * Runs from onDestroy. It deletes every recorded frame file that still exists on disk.
     */
    private void cleanVideoUploadCache() {
        if (mUploadVideos.isEmpty()) {
            return;
        }
        for (File file : mUploadVideos) {
            if (file != null && file.exists()) {
                file.delete();
            }
        }
    }

    /**
     * Builds the draft request from the current state. contentRaw and excerpt both receive the
     * same plain text, not HTML. subForumIds receives the fragment's own list object rather than a
     * copy. The AI flag is encoded as 1 when selected and 0 otherwise.
     */
    private NewDraftParamEntity createDraftParam() {
        NewDraftParamEntity entity = new NewDraftParamEntity();
        entity.coverImageModels = getCoverImageModels();
        entity.forumId = mForumId;
        entity.subForumIds = mSubForumIds;
        entity.videoUrl = mVideoUrl;
        entity.contentRaw = mBinding.richEditor.getText().toString();
        entity.excerpt = mBinding.richEditor.getText().toString();
        entity.isMovement = true;
        entity.tcmId = mTcmId;
        entity.whetherAI = mBinding.llAiInclude.isSelected() ? 1 : 0;
        return entity;
    }

    /**
     * Shown only when editing a published post. Accepting leaves without saving; cancelling does
     * nothing here.
     */
    private ConfirmDialog createExitDialog() {
        return new ConfirmDialog.Builder(getActivity()).setHint(R.string.str_exit_edit)
            .setAccept(R.string.str_accept_btn)
            .setConfirmClickListener(new ConfirmDialog.ConfirmClickListener() {
                @Override
                public void onAcceptClick() {
                    finishActivity();
                }

                @Override
                public void onCancelClick() {

                }
            }).build();
    }

    /**
     * The hint is chosen once, when the dialog is built, and the dialog is then cached. Accepting
     * marks the save as save-and-quit before saving. Cancelling leaves without saving.
     */
    private ConfirmDialog createSaveDraftDialog() {
        return new ConfirmDialog.Builder(getActivity())
            .setHint(isDraftExist() ? R.string.str_update_draft_hint : R.string.str_save_draft_hint)
            .setAccept(R.string.str_confirm_btn)
            .setCancel(R.string.str_exit_no)
            .setConfirmClickListener(new ConfirmDialog.ConfirmClickListener() {
                @Override
                public void onAcceptClick() {
                    mPresent.setIsSaveAndQuit(true);
                    onDraftSave();
                }

                @Override
                public void onCancelClick() {
                    finishActivity();
                }
            }).build();
    }

    /**
     * Hides the keyboard first so it does not stay open over the previous screen.
     */
    private void finishActivity() {
        KeyboardUtils.hideSoftInput(getActivity());
        getActivity().finish();
    }

    /**
     * 得到编辑的封面
     */
    private List<ImageModelEntity> getCoverImageModels() {
        // Converts mCovers into upload models and skips entries whose url is null or empty.
        List<ImageModelEntity> models = new ArrayList<>();
        for (UrlEntity model : mCovers) {
            if (TextUtils.isEmpty(model.url)) {
                continue;
            }
            models.add(new ImageModelEntity(model.url, model.width, model.height));
        }
        return models;
    }

    /**
     * 得到输入的html content 文本
     */
    private String getHtmlContent() {
        // Turns the plain text into HTML for publishing. Each newline becomes a br tag, so "a\nb"
        // becomes "a<br>b".
        String htmlContent = mBinding.richEditor.getText().toString();
        htmlContent = htmlContent.replace("\n", "<br>");
        // In video mode the first cover is the video's frame. Its size fills pw and ph, and its
        // url becomes the poster, in a video tag appended after the text.
        if (!TextUtils.isEmpty(mVideoUrl)) {
            UrlEntity entity = mCovers.get(0);
            SpannableStringBuilder spannableStringBuilder =
                new SpannableStringBuilder(htmlContent);
            String content = String.format(Locale.getDefault(),
                "<video src=\"%s\" pw=\"%d\" ph=\"%d\" preload=\"metadata\" controls=\"\" " +
                    "controlslist=\"nodownload noremoteplayback\" disablepictureinpicture=\"\" " +
                    "disableRemotePlayback=\"\" class=\"movie\" data-poster=\"%s\"></video>",
                mVideoUrl, entity.width, entity.height, entity.url);
            spannableStringBuilder.append(content);
            htmlContent = spannableStringBuilder.toString();
        }
        return htmlContent;
    }

    /**
     * 获取可选择图片的数量
     */
    private int getImageResultNumber() {
        // Returns how many more images may be picked. Example: the placeholder plus three images
        // gives size 4, and 9 - 3 = 6. With nine images and no placeholder the result is 0.
        return COVER_IMAGE_MAX_NUM - (mCovers.contains(mCoverAdd) ? mCovers.size() - 1 :
            mCovers.size());
    }

    private void hidePermissionHint() {
        if (mPermissionListener != null) {
            mPermissionListener.hide();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initContentView() {
        RScrollView scrollView = mBinding.rnScroll;
        // Hides the keyboard when a move gesture scrolls the view up. It returns false so the
        // scroll view still handles the touch.
        scrollView.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                if (scrollView.isScrollUp()) {
                    KeyboardUtils.hideSoftInput(getActivity());
                }
            }
            return false;
        });
        // Under PublishActivity, the first touch on the editor area opens the keyboard, then the
        // listener removes itself so this happens only once. It returns false, so the click
        // listener set in initEditorView still runs.
        if (getActivity() instanceof PublishActivity) {
            mBinding.flEditor.setOnTouchListener((view, event) -> {
                EditText edit = mBinding.richEditor;
                if (edit != null) {
                    KeyboardUtils.showSoftInput(edit);
                }
                mBinding.flEditor.setOnTouchListener(null);
                return false;
            });
        }
        // Under NewDynamicActivity the keyboard opens as soon as the views are set up.
        if (getActivity() instanceof NewDynamicActivity) {
            KeyboardUtils.showSoftInput(mBinding.richEditor);
        }
        mBinding.tvBoard.setOnClickListener(v -> {
            activeEditListener();
            onSelectBoard();
        });
        mBinding.tvTheme.setOnClickListener(v -> {
            activeEditListener();
            // 跳转详情页
            TopicRecommendActivity.start(getActivity(), this::onTopicSelected);
        });
        // Clearing the topic resets the id to "" and restores the default label. The watcher below
        // then hides the divider and the delete icon.
        mBinding.ivTopicDelete.setOnClickListener(view -> {
            mTcmId = "";
            mBinding.tvTheme.setText(requireContext().getResources().getString(R.string.str_topic_name));
        });


        // The topic label doubles as state: when it equals the default text, no topic is set and
        // the divider and delete icon are hidden.
        mBinding.tvTheme.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (StringUtils.isEqual(editable.toString(),
                    requireContext().getResources().getString(R.string.str_topic_name))) {
                    mBinding.viewLine.setVisibility(View.GONE);
                    mBinding.ivTopicDelete.setVisibility(View.GONE);
                } else {
                    mBinding.viewLine.setVisibility(View.VISIBLE);
                    mBinding.ivTopicDelete.setVisibility(View.VISIBLE);
                }
            }
        });
        // A topic from the arguments is applied only when both id and title are non-empty.
        // Otherwise the id is "" and the default label is shown.
        if (getArguments() != null) {
            if (!TextUtils.isEmpty(getArguments().getString("tcmId")) && !TextUtils.isEmpty(getArguments().getString("tcmTitle"))) {
                mTcmId = getArguments().getString("tcmId");
                mBinding.tvTheme.setText(getArguments().getString("tcmTitle"));
            } else {
                mTcmId = "";
                mBinding.tvTheme.setText(requireContext().getResources().getString(R.string.str_topic_name));
            }
        } else {
            mTcmId = "";
            mBinding.tvTheme.setText(requireContext().getResources().getString(R.string.str_topic_name));
        }
        initCoverEditView();
        initEditorView();
        initFooterView();
    }

    private void initCoverEditView() {
        // The guard keeps a repeated call from stacking a second decoration, which would double
        // the spacing.
        if (mBinding.rvCover.getItemDecorationCount() == 0) {
            mBinding.rvCover.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                    @NonNull RecyclerView parent,
                    @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // The first cell gets a 16dp left margin, and every cell gets 8dp on its
                    // right.
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.left =
                            getResources().getDimensionPixelOffset(com.lanmenix.share.R.dimen.dp_16);
                    }
                    outRect.right =
                        getResources().getDimensionPixelOffset(com.lanmenix.share.R.dimen.dp_8);
                }
            });
        }
        mBinding.rvCover.setLayoutManager(
            new FixedLinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL,
                false));
        mBinding.rvCover.setAdapter(mCoverAdapter);
    }

    private void initEditorView() {
        // Tapping the empty editor frame ends editing: focus leaves the field and the keyboard
        // closes.
        mBinding.flEditor.setOnClickListener(v -> {
            mBinding.richEditor.clearFocus();
            KeyboardUtils.hideSoftInput(getActivity());
        });
        // Focus drives mIsEditing, and gaining focus counts as the first edit action.
        mBinding.richEditor.setOnFocusChangeListener((v, hasFocus) -> {
            mIsEditing = hasFocus;
            if (hasFocus) {
                activeEditListener();
            }
        });
        // setTextCursorDrawable exists only from API 29, so older devices keep the default cursor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            mBinding.richEditor.setTextCursorDrawable(
                requireContext().getDrawable(com.realmecomm.app.R.drawable.comm_shape_edittext_cursor_ffc915));
        }
        mBinding.richEditor.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                // The selected state is the inverse of isSend, so the publish button is selected
                // while the post cannot yet be sent. It is recomputed on every text change.
                mBinding.tvPublish.setSelected(!isSend());
                if (tvMPublish != null) {
                    tvMPublish.setSelected(!isSend());
                }
                // The length is read after the change. Reaching exactly 5000 also enters
                // onContentExceedLimit, but with nothing to remove.
                int length = mBinding.richEditor.getText().length();
                if (length >= CONTENT_WORD_LIMIT) {
                    onContentExceedLimit(editable, length);
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before,
                int count) {
                super.onTextChanged(charSequence, start, before, count);
                // A change starting at index 0 that leaves exactly 5000 characters clears
                // mIsEditing, so the afterTextChanged call that follows shows no toast. A
                // single-character insert or delete sets mIsEditing. onTextChanged runs before
                // afterTextChanged for the same change.
                if (start == 0 && mBinding.richEditor.getText().length() == CONTENT_WORD_LIMIT) {
                    mIsEditing = false;
                } else if ((before == 1 && count == 0) || (before == 0 && count == 1)) {
                    mIsEditing = true;
                }
            }
        });
    }

    private void initFooterView() {
        boolean isEdit = isEditPost();
        // The AI box always starts unselected. Each click flips the state and swaps the check icon
        // to match.
        mBinding.llAiInclude.setSelected(false);
        mBinding.llAiInclude.setOnClickListener((v) -> {
            mBinding.llAiInclude.setSelected(!mBinding.llAiInclude.isSelected());
            mBinding.ivAiInclude.setImageResource(mBinding.llAiInclude.isSelected() ? R.drawable.comm_check_black : R.drawable.comm_uncheck_black);
        });
        // Drafts apply only to new posts, so the save button is hidden when editing a published
        // post.
        mBinding.ivSaveDraft.setVisibility(isEdit ? View.GONE : View.VISIBLE);
        mBinding.ivAlbum.setOnClickListener(v -> {
            activeEditListener();
            addCover();
        });

        mBinding.ivCamera.setOnClickListener(v -> {
            activeEditListener();
            // needTriggerLogin returning true means a login flow is taking over, so the camera is
            // not opened.
            if (UserRepository.get().needTriggerLogin(getActivity())) {
                return;
            }
            if (isEnableAddImage()) {
                takePhoto();
            }
        });
        mBinding.ivSaveDraft.setOnClickListener(v -> {
            activeEditListener();
            onDraftSave();
        });
        mBinding.ivVideo.setOnClickListener(v -> {
            activeEditListener();
            if (UserRepository.get().needTriggerLogin(getActivity())) {
                return;
            }
            // Only one video is allowed. Once mVideoUrl is set, the button shows a toast instead
            // of the picker.
            if (TextUtils.isEmpty(mVideoUrl)) {
                pickVideo(SELECT_VIDEO_NUM, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        onVideoPosted(result);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            } else {
                ToastUtils.showToast(getString(R.string.str_upload_video_max, SELECT_VIDEO_NUM));
            }
        });
        // Starts selected, meaning not sendable, until text is entered and a board is chosen.
        mBinding.tvPublish.setSelected(true);
        // SingleClickListener is used so rapid taps do not publish twice.
        mBinding.tvPublish.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                postNewContent();
            }
        });
    }

    private void initKeyBoardListener() {
        // Detects the keyboard from the window's visible frame. Example: a root height of 2400 and
        // a visible frame of 1500 give a difference of 900, which is over 400 px, so the function
        // bar is hidden.
        final View decorView = getActivity().getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect rect = new Rect();
            decorView.getWindowVisibleDisplayFrame(rect);
            int diff =
                decorView.getRootView().getHeight() - (rect.bottom - rect.top);
            mBinding.llFunction.setVisibility(diff > 400 ? View.GONE : View.VISIBLE);
            // The outer button stays visible only while the keyboard is up and it was already
            // visible. This listener never turns it back on from GONE.
            if (tvMPublish != null) {
                tvMPublish.setVisibility(diff > 400 && tvMPublish.getVisibility() == View.VISIBLE ? View.VISIBLE
                    : View.GONE);
            }
        });
    }

    /**
     * Used only for a fresh post. It applies the board, topic and section defaults that init read
     * from the arguments.
     */
    private void initLastContent() {
        if (mDefaultBoard != null) {
            mBinding.tvBoard.setText(mDefaultBoard);
        }
        if (!TextUtils.isEmpty(mTcmTitle)) {
            mBinding.tvTheme.setText(mTcmTitle);
        }
        if (mDefaultSection != null) {
            mSelectedTheme = mDefaultSection;
        }
    }

    private void initViewByDarkMode() {
        // Rebinds the cover cells so they restyle for the current theme.
        if (mCoverAdapter != null) {
            mCoverAdapter.notifyDataSetChanged();
        }
        final boolean darkMode = ThemeUtils.isDarkMode(requireContext());
        final int bg =
            darkMode ? R.drawable.ripple_2c2c2c_radius_12dp : com.realmecomm.app.R.drawable.comm_ripple_f7f7f7_radius_dp12;
        final int line =
            darkMode ? R.color.color_33ffffff : R.color.color_e2e2e2;
        // Resources are read before the binding check, which requires the fragment to be attached.
        final int hintColor = requireContext().getResources().getColor(darkMode ? R.color.color_cacaca : R.color.color_333333);
        if (mBinding == null) {
            return;
        }
        mBinding.richEditor.setTextColor(
            getResources().getColor(darkMode ? com.lanmenix.share.R.color.color_ffffff : R.color.color_333333));

        mBinding.tvBoard.setBackgroundResource(bg);
        mBinding.tvBoard.setTextColor(hintColor);
        mBinding.tvBoard.setHintTextColor(hintColor);
        mBinding.tvBoard
            .setCompoundDrawablesRelativeWithIntrinsicBounds(darkMode ? R.drawable.ic_post_board_dark : R.drawable.ic_post_board, 0, 0,
                0);
        mBinding.tvTheme.setTextColor(hintColor);
        mBinding.tvTheme.setHintTextColor(hintColor);
        mBinding.tvTheme
            .setCompoundDrawablesRelativeWithIntrinsicBounds(darkMode ? R.drawable.ic_topic_dark : R.drawable.ic_topic, 0, 0, 0);
        mBinding.llTopicLable.setBackgroundResource(bg);
        mBinding.viewLine.setBackgroundResource(line);
        if (darkMode) {
            mBinding.tvPublish
                .setBackgroundResource(
                    com.realmecomm.app.R.drawable.comm_selector_3c3c3c_enabled_333333_radius_100dp);
            mBinding.tvPublish.setTextColor(
                AppCompatResources.getColorStateList(requireContext(),
                    com.realmecomm.app.R.color.comm_selector_5e5e5e_enabled_ffffff));
        } else {
            mBinding.tvPublish
                .setBackgroundResource(R.drawable.selector_black_radius_20dp_disable_eeeeee);
            mBinding.tvPublish.setTextColor(
                AppCompatResources.getColorStateList(requireContext(),
                    com.realmecomm.app.R.color.comm_selector_white_disable_888888));
        }
        mBinding.ivAiInclude
            .setImageResource(mBinding.llAiInclude.isSelected() ? R.drawable.comm_check_black : R.drawable.comm_uncheck_black);
    }

    private boolean isDraftChanged() {
        if (mLastDraftData == null) {
            return false;
        }
        // Reports whether the current content differs from the last loaded or saved draft. It
        // returns false when no snapshot exists.
        boolean forumIdChanged;
        boolean contentChanged =
            !TextUtils.equals(mLastDraftData.contentRaw, mBinding.richEditor.getText().toString());
        boolean coverChanged = isDraftCoverChanged();
        forumIdChanged = mLastDraftData.forumId != mForumId;
        boolean subForumIdsChanged;
        // A missing old list counts as changed only when sub-forums are now selected. A non-null
        // old list is compared element by element with List.equals.
        if (mLastDraftData.subForumIds == null && !mSubForumIds.isEmpty()) {
            subForumIdsChanged = true;
        } else {
            subForumIdsChanged = mLastDraftData.subForumIds != null && !mSubForumIds.equals(
                mLastDraftData.subForumIds);
        }
        return coverChanged || contentChanged || forumIdChanged || subForumIdsChanged;
    }

    private boolean isDraftCoverChanged() {
        if (mLastDraftData == null) {
            return false;
        }
        // Leaves the placeholder out of the count, so new covers are compared against the draft's
        // covers alone.
        int newImageSize = mCovers.contains(mCoverAdd) ? mCovers.size() - 1 : mCovers.size();
        if (CollectionUtils.isEmpty(mLastDraftData.coverImageModels)) {
            return newImageSize != 0;
        } else if (newImageSize != mLastDraftData.coverImageModels.size()) {
            return true;
        } else {
            // Sizes match here. Indices 0 to oldSize - 1 of mCovers are real covers because the
            // placeholder, when present, is last. Covers differ if any url differs at the same
            // position.
            int oldSize = mLastDraftData.coverImageModels.size();
            for (int i = 0; i < oldSize; i++) {
                if (!TextUtils.equals(mLastDraftData.coverImageModels.get(i).url,
                    mCovers.get(i).url)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean isDraftExist() {
        // -1 is the default init uses when no draft_id argument is present.
        return mDraftId != null && mDraftId != -1L;
    }

    private boolean isEditPost() {// 是否可以编辑；
        // -1 is the default init uses when no post_id argument is present.
        return mPostId != null && mPostId != -1L;
    }

    private boolean isEditing() {
        // Anything the user added counts. mCovers.size() > 1 means at least one real image next to
        // the placeholder, and video mode is caught by mVideoUrl.
        return !mSubForumIds.isEmpty() || mVideoUrl != null || mCovers.size() > 1
            || !TextUtils.isEmpty(mBinding.richEditor.getText().toString().trim());
    }

    /**
     * Shows the max-count toast and returns false when no more images fit.
     */
    private boolean isEnableAddImage() {
        int num = getImageResultNumber();
        if (num == 0) {
            ToastUtils.showToast(
                getString(R.string.picture_message_max_num, COVER_IMAGE_MAX_NUM));
            return false;
        }
        return true;
    }

    private boolean isEnableSaveDraft() {
        return !TextUtils.isEmpty(mBinding.richEditor.getText().toString().trim());
    }

    /**
     * Publishing needs at least one sub-forum and text that is not only whitespace. This drives
     * the selected state of the publish buttons.
     */
    private boolean isSend() {
        boolean enabled =
            !mSubForumIds.isEmpty() && !TextUtils.isEmpty(mBinding.richEditor.getText().toString().trim());
        return enabled;
    }

    private void onContentExceedLimit(Editable editable, int length) {
        if (mIsEditing) {
            ToastUtils.showToast(getString(R.string.str_exceed_content_limited,
                String.valueOf(CONTENT_WORD_LIMIT)));
        }
        // Removes the overflow from the end of the text. Example: 5003 characters give exceedNum
        // 3, so the range 5000 to 5003 is deleted. At exactly 5000 the range is empty and nothing
        // changes.
        int exceedNum = length - CONTENT_WORD_LIMIT;
        int editEnd = editable.length();
        int editStart = editEnd - exceedNum;
        if (editStart >= 0 && editEnd >= 0 && editStart <= editable.length()
            && editEnd <= editable.length()
            && editStart <= editEnd) {
            editable.delete(editStart, editEnd);
        }
    }

    /**
     * Saves or updates the draft. It requires a login and non-blank text.
     */
    private void onDraftSave() {
        AnalyticsHelper.get().logClickEvent("Posting", "Posting_New_Post_draft");
        mBinding.richEditor.clearFocus();//-----edit 退出
        KeyboardUtils.hideSoftInput(getActivity());
        if (UserRepository.get().needTriggerLogin(getActivity())) {
            return;
        }
        if (!isEnableSaveDraft()) {
            ToastUtils.showToast(getString(R.string.str_enter_content_hint));
            return;
        }
        // The button stays disabled until onSaveDraftSuccess or onSaveDraftFail re-enables it,
        // which blocks duplicate saves.
        mBinding.ivSaveDraft.setEnabled(false);
        showLoading();
        // The request is built 500 ms later, so it captures the editor state at that moment. It
        // then updates the existing draft or creates a new one.
        mBinding.richEditor.postDelayed(() -> {
            final NewDraftParamEntity entity = createDraftParam();
            if (isDraftExist()) {
                mPresent.updateDraft(mDraftId, entity);
            } else {
                mPresent.saveDraft(entity);
            }
        }, 500);
    }

    private void onImagePosted(ArrayList<LocalMedia> result) {
        mPresent.uploadImgs(result, true);
    }

    /**
     * Clears focus and hides the keyboard before opening the board dialog. The dialog is created
     * once and reused, and refreshed for the current configuration before each show.
     */
    private void onSelectBoard() {
        KeyboardUtils.hideSoftInput(getActivity());
        mBinding.richEditor.clearFocus();
        if (mSelectBoardDialog == null) {
            mSelectBoardDialog =
                new SelectBoardDialog(getActivity(), this::onBoardSelected);
        }
        mSelectBoardDialog.onConfigurationChange();
        mSelectBoardDialog.show();
    }

    /**
     * Only the first picked video is used. Its first frame is loaded as a bitmap, written to a
     * file, and uploaded with the video as its cover.
     */
    private void onVideoPosted(ArrayList<LocalMedia> result) {
        if (!CollectionUtils.isNotEmpty(result)) {
            return;
        }
        showLoading();
        ImageLoader2.getInstance().loadVideoFrame(this, result.get(0).getAvailablePath(), new SimpleTarget<Bitmap>() {
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                hideLoading();
                ToastUtils.showToast(getString(R.string.str_image_error));
            }

            @Override
            public void onResourceReady(
                @NonNull Bitmap resource,
                @Nullable Transition<? super Bitmap>
                    transition) {
                // Any failure to resolve a file path ends the loading state with an error toast
                // instead of uploading.
                Uri uri = ImageUtils.toUri(getActivity(), resource);
                String absolutePath = URIs.toAbsolutePath(getActivity(), uri);
                if (absolutePath != null && !TextUtils.isEmpty(absolutePath)) {
                    File file = new File(absolutePath);
                    mPresent.uploadVideos(result.get(0), file);
                } else {
                    hideLoading();
                    ToastUtils.showToast(getString(R.string.str_image_error));
                }
            }
        }, 0L);
    }

    /**
     * Shows a permission hint while the storage permission check runs. The hint is hidden whether
     * the permission is granted or denied.
     */
    private void pickImage(int maxNum, OnResultCallbackListener<LocalMedia> listener) {
        if (mPermissionListener != null) {
            mPermissionListener.showExternalHint();
        }
        PermissionUtils.checkPickPicturePermission(getActivity(),
            () -> {
                hidePermissionHint();
                ImageUtils.selectMultipleImages(maxNum, listener);
            }, this::hidePermissionHint);
    }

    /**
     * Same flow as pickImage but for the video permission. The picker is limited to maxNum videos.
     */
    private void pickVideo(int maxNum, OnResultCallbackListener<LocalMedia> listener) {
        if (mPermissionListener != null) {
            mPermissionListener.showVideoRecordHint();
        }
        PermissionUtils.checkVideoPermission(getActivity(),
            () -> {
                hidePermissionHint();
                VideoUtils.selectMultipleVideo(maxNum, false, listener);
            }, this::hidePermissionHint);
    }

    /**
     * Removes only the direct video children of the node, not videos nested any deeper.
     */
    private void removeChildDiv(Node element) {
        // iterate over a copy, removing a node changes the live child list
        Iterator<Node> iterator = new ArrayList<>(element.childNodes()).iterator();
        while (iterator.hasNext()) {
            Node child = iterator.next();
            if (child.nodeName().equalsIgnoreCase("video")) {
                child.remove();
            }
        }
    }

    /**
     * Strips video tags from published HTML so only text reaches the editor. Top-level videos and
     * videos one level down are removed. Example: "<p>x</p><video></video>" becomes "<p>x</p>". An
     * empty body gives "".
     */
    private String removeVideo(String html) {
        Document document = Jsoup.parseBodyFragment(html);
        Element body = document.body();

        List<Node> nodes = body.childNodes();
        if (nodes == null || nodes.isEmpty()) {
            return "";
        }
        // iterate over a copy, removing a node changes the live child list
        for (Node node : new ArrayList<>(nodes)) {
            if (node.nodeName().equalsIgnoreCase("video")) {
                node.remove();
            } else {
                if (node.childNodeSize() > 0) {
                    removeChildDiv(node);
                }
            }
        }
        return body.html();
    }

    /**
     * Checks the camera permission, then sends the captured photo through the same upload path as
     * picked images.
     */
    private void takePhoto() {
        if (mPermissionListener != null) {
            mPermissionListener.showCameraHint();
        }
        PermissionUtils.checkCameraPermission(getActivity(),
            () -> {
                hidePermissionHint();
                ImageUtils.takePhoto(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        onImagePosted(result);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }, this::hidePermissionHint);
    }

    /**
     * The picker is limited to the number of free cover slots, so the cap of nine holds after the
     * upload.
     */
    @Override
    public void addCover() {
        activeEditListener();
        if (UserRepository.get().needTriggerLogin(getActivity())) {
            return;
        }
        if (isEnableAddImage()) {
            pickImage(getImageResultNumber(), new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    onImagePosted(result);
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    public EditDynamicPresent getPresent() {
        return mPresent;
    }

    /**
     * The video button appears only when permitted and when the strip holds nothing but the
     * placeholder. A false permit never hides it here.
     */
    @Override
    public void getVideoPermit(boolean permit) {
        if (permit) {
            if (mCovers.size() == 1 && mCovers.contains(mCoverAdd)) {
                mBinding.ivVideo.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hideMaterLoading();
    }

    @Override
    public void init(Bundle bundle) {
        // -1 is the "absent" value for every id read from the arguments.
        long data = -1L;
        long draftId = -1L;
        long postId = -1L;
        if (getArguments() != null) {
            data = getArguments().getLong("data", -1L);
            draftId = getArguments().getLong("draft_id", -1L);
            postId = getArguments().getLong("post_id", -1L);
        }
        // A post id takes priority over a draft id. A fresh post with defaults applies only when
        // neither is given and data is -1.
        if (postId != -1) {
            mPostId = postId;
        } else if (draftId != -1) {
            mDraftId = draftId;
        } else if (data == -1 && getArguments() != null) {
            mForumId = getArguments().getLong("extra_id", -1);
            ForumEntity board = getArguments().getParcelable("sub_forum");
            String mBoardName = getArguments().getString("forum_name");
            mTcmId = getArguments().getString("tcmId");
            mTcmTitle = getArguments().getString("tcmTitle");
            // A sub-forum is preselected only when the forum id is positive and the sub-forum
            // differs from the parent forum itself.
            if (mForumId > 0 && board != null && !mForumId.equals(board.id)) {
                mSubForumIds.add(board.id);
                mDefaultBoard = mBoardName;
                mDefaultSection = board.name;
            }
        }
        // The presenter follows this fragment's lifecycle. The mPresent reference is assigned
        // separately through setPresent.
        getLifecycle().addObserver(new EditDynamicPresent(this));
        // The placeholder is the only entry at start, so the strip first shows just the add cell.
        mCovers.add(mCoverAdd);
        mCoverAdapter = new EditDynamicCoverAdapter(getActivity(),
            R.layout.item_edit_dynamic_cover, mCovers);
        mCoverAdapter.setOwner(this);
    }

    @Override
    public void initViews(View view) {
        initContentView();
        initKeyBoardListener();
        initViewByDarkMode();
    }

    @Override
    public void insertImageToCover(List<UrlEntity> coverImageModels) {
        // Images and video exclude each other, so adding images hides the video button.
        mBinding.ivVideo.setVisibility(View.GONE);
        mCovers.remove(mCoverAdd);
        mCovers.addAll(coverImageModels);
        // The placeholder goes back at the end only while below the cap. Example: 0 images plus 9
        // picked gives 9 and no placeholder, so no more can be added.
        if (mCovers.size() < COVER_IMAGE_MAX_NUM) {
            mCovers.add(mCoverAdd);
        }
        mCoverAdapter.notifyDataSetChanged();
    }

    @Override
    public void insertVideoToCover(UrlEntity video, String url, File file) {
        // A null file means the video came from a loaded post or draft, and there is nothing local
        // to delete later.
        if (file != null) {
            mUploadVideos.add(file);
        }
        mVideoUrl = url;
        mBinding.ivAlbum.setVisibility(View.GONE);
        mBinding.ivCamera.setVisibility(View.GONE);
        // Removing the placeholder and hiding the album and camera buttons keeps the video as the
        // only cover.
        mCovers.remove(mCoverAdd);
        mCovers.add(video);
        mCoverAdapter.notifyDataSetChanged();
    }

    @Override
    public void isHasTopic(boolean isHasTopic) {
        mBinding.llTopicLable.setVisibility(isHasTopic ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns true when the host may close at once, and false when a confirmation dialog is shown
     * instead.
     */
    public boolean onBackPressed() {
        if (isEditPost()) {//从帖子编辑进入的，已有帖子id
            if (isEditing()) {
                if (mExitDialog == null) {
                    mExitDialog = createExitDialog();
                }
                mExitDialog.show();
                return false;
            }
            return true;
        }

        // && binds tighter than ||. A new post with any input, or an existing draft that changed,
        // triggers the save-draft prompt.
        if (!isDraftExist() && isEditing() || isDraftExist() && isDraftChanged()) {
            if (mSaveDraftDialog == null) {
                mSaveDraftDialog = createSaveDraftDialog();
            }
            mSaveDraftDialog.show();
            return false;
        }
        return true;
    }

    @Override
    public void onBoardSelected(BoardSelectResultEntity resultEntity) {
        // Replaces the sub-forum selection rather than adding to it. The parent forum becomes
        // mForumId, and the send state is recomputed because a board is required.
        mSubForumIds.clear();
        mSubForumIds.addAll(PostUtils.getSelectedCategoryIds(resultEntity));
        ForumEntity parentForum = resultEntity.parentForum;
        mForumId = parentForum.id;
        mBinding.tvBoard.setText(parentForum.name);
        mSelectedTheme = PostUtils.getSelectedBoardSection(resultEntity);
        mBinding.tvPublish.setSelected(!isSend());
        if (tvMPublish != null) {
            tvMPublish.setSelected(!isSend());
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A dialog showing during a configuration change is dismissed, refreshed and shown again
        // so it matches the new layout.
        if (mSelectBoardDialog != null && mSelectBoardDialog.isShowing()) {
            mSelectBoardDialog.dismiss();
            mSelectBoardDialog.onConfigurationChange();
            mSelectBoardDialog.show();
        }
        // Restyles the views because the change may be a switch between light and dark mode.
        initViewByDarkMode();
    }

    @Override
    public void onDestroy() {
        // Deletes the local video frame files before the fragment is torn down.
        cleanVideoUploadCache();
        super.onDestroy();
    }

    @Override
    public void onDraftDetailCallback(DraftDetailEntity entity) {
        mForumId = entity.forumId;
        // The snapshot is cloned before the views change, so later edits are compared against the
        // loaded draft.
        mLastDraftData = entity.clone();
        if (TextUtils.isEmpty(entity.videoUrl)) {
            if (CollectionUtils.isNotEmpty(entity.coverImageModels)) {
                insertImageToCover(entity.coverImageModels);
            }
        } else {
            if (CollectionUtils.isNotEmpty(entity.coverImageModels)) {
                // In video mode the first cover model is the video's frame and serves as its
                // poster.
                insertVideoToCover(entity.coverImageModels.get(0), entity.videoUrl, null);
            }
        }
        if (CollectionUtils.isNotEmpty(entity.subForumIds)) {
            // Appends to mSubForumIds without clearing it first.
            mSubForumIds.addAll(entity.subForumIds);
        }
        if (!TextUtils.isEmpty(entity.tcmTitle)) {
            mBinding.tvTheme.setText(entity.tcmTitle);
            mTcmId = entity.tcmId;
        }
        mBinding.tvBoard.setText(entity.forumName);
        mSelectedTheme = entity.sectionName;
        // The draft stores plain text, so excerpt is set directly without HTML parsing.
        mBinding.richEditor.setText(entity.excerpt);
        mBinding.llAiInclude.setSelected(entity.whetherAI == 1);
        mBinding.ivAiInclude.setImageResource(mBinding.llAiInclude.isSelected() ? R.drawable.comm_check_black : R.drawable.comm_uncheck_black);
        mBinding.tvPublish.setSelected(!isSend());
        if (tvMPublish != null) {
            tvMPublish.setSelected(!isSend());
        }
    }

    @Override
    public void onPostDetailCallback(PostDetailEntity detail) {
        // Unlike a draft, a published post sets no mLastDraftData, because back press checks only
        // isEditing for posts.
        mForumId = detail.forumId;
        if (CollectionUtils.isNotEmpty(detail.videoModels)) {
            mVideoUrl = detail.videoModels.get(0).url;
        }
        if (CollectionUtils.isNotEmpty(detail.subForumIds)) {
            mSubForumIds.addAll(detail.subForumIds);
        }
        if (TextUtils.isEmpty(mVideoUrl)) {
            if (CollectionUtils.isNotEmpty(detail.coverImageModels)) {
                insertImageToCover(detail.coverImageModels);
            }
        } else {
            if (CollectionUtils.isNotEmpty(detail.coverImageModels)) {
                insertVideoToCover(detail.coverImageModels.get(0), mVideoUrl, null);
            }
        }
        if (!TextUtils.isEmpty(detail.tcmTitle)) {
            mBinding.tvTheme.setText(detail.tcmTitle);
            mTcmId = detail.tcmId;
        }
        mBinding.tvBoard.setText(detail.forumName);
        mSelectedTheme = detail.sectionName;
        // Video tags are removed first because the video appears as a cover. getHtmlContent
        // appends it again when the post is published.
        String content = removeVideo(detail.contentRaw);
        mBinding.richEditor.setText(Html.fromHtml(content));
        mBinding.llAiInclude.setSelected(detail.whetherAI == 1);
        mBinding.ivAiInclude.setImageResource(mBinding.llAiInclude.isSelected() ? R.drawable.comm_check_black : R.drawable.comm_uncheck_black);
        mBinding.tvPublish.setSelected(!isSend());
        if (tvMPublish != null) {
            tvMPublish.setSelected(!isSend());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without a view, the binding is not available, so nothing is loaded.
        if (getView() == null) {
            return;
        }
        // Details load only on the first resume. A fresh post applies the argument defaults
        // instead.
        if (!mIsStartLoad) {
            if (isEditPost()) {//从编辑进入
                showLoading();
                mPresent.getPostDetail(mPostId);
            } else {
                if (isDraftExist()) {//从草稿箱进入的
                    showLoading();
                    mPresent.getDraftDetail(mDraftId);
                } else {
                    initLastContent();
                }
            }
            mPresent.getVideoPermit();
            mPresent.getPondData(true, false);
            mIsStartLoad = true;
        }
        // The video permit is requested on every resume, and twice on the first one.
        mPresent.getVideoPermit();
    }

    @Override
    public void onSaveDraftFail() {
        // Re-enables the save button that onDraftSave disabled.
        hideLoading();
        mBinding.ivSaveDraft.setEnabled(true);
    }

    @Override
    public void onSaveDraftSuccess(Long draftId, boolean isFinishActivity) {
        if (draftId != null) {
            // Keeping the returned id makes later saves update this draft instead of creating
            // another.
            mDraftId = draftId;
        }
        mBinding.ivSaveDraft.setEnabled(true);
        hideLoading();
        ToastUtils.showToast(getString(R.string.str_save_success));
        if (isFinishActivity) {
            getActivity().finish();
        }
    }

    @Override
    public void onTopicSelected(TopicEntity item) {
        // Concatenating with "" converts the topic id to a string, whatever its type.
        mTcmId = "" + item.tcmId;
        mBinding.tvTheme.setText(item.tcmTitle);
    }

    /**
     * 发布
     */
    public void postNewContent() {
        // A pending login closes the keyboard and stops the publish.
        if (UserRepository.get().needTriggerLogin(getActivity())) {
            KeyboardUtils.hideSoftInput(getActivity());
            return;
        }
        // Blank text stops the publish without a message. The button's selected state already
        // shows it cannot be sent.
        if (TextUtils.isEmpty(mBinding.richEditor.getText().toString().trim())) {
            return;
        }
        if (mSubForumIds.isEmpty()) {
            ToastUtils.showToast(getActivity().getResources()
                .getString(R.string.str_select_board_hint));
            return;
        }
        KeyboardUtils.hideSoftInput(getActivity());
        showLoading();
        // The HTML body comes from getHtmlContent, while the excerpt is the raw text. hideLoading
        // is handed to publishPost as a callback to end the loading state.
        SendPostHelper helper = new SendPostHelper.Builder()
            .setPostId(mPostId)
            .setDraftId(mDraftId)
            .setForumId(mForumId)
            .setSubForumIds(mSubForumIds)
            .setHtmlContent(getHtmlContent())
            .setCategory(mBinding.tvBoard.getText().toString())
            .setSection(mSelectedTheme)
            .setExcerpt(mBinding.richEditor.getText().toString())
            .setCoverModels(getCoverImageModels())
            .setPhoneModel(Build.MODEL)
            .setSystemVersion(Build.DISPLAY)
            .setIsMovement(true)
            .setTcmId(mTcmId)
            .setWhetherAI(mBinding.llAiInclude.isSelected())
            .build();
        helper.publishPost(getActivity(), EditDynamicFragment.this::hideLoading);
    }

    @Override
    protected FragmentEditDynamicBinding getViewBinding(LayoutInflater inflater,
        ViewGroup container) {
        return FragmentEditDynamicBinding.inflate(inflater, container, false);
    }

    @Override
    public void removeCover(int position) {
        // Removing any cover leaves video mode, since a video is the only cover in that mode.
        mVideoUrl = null;
        if (position < mCovers.size()) {
            mCovers.remove(position);
            mCoverAdapter.notifyItemRemoved(position);
        }
        // Re-adds the placeholder at the end if it is missing and there is room. Example: nine
        // images with no placeholder, minus one, gives eight plus the placeholder.
        if (!mCovers.contains(mCoverAdd) && mCovers.size() < COVER_IMAGE_MAX_NUM) {
            mCovers.add(mCoverAdd);
            mCoverAdapter.notifyItemInserted(mCovers.size() - 1);
        }
        // With only the placeholder left, all three add buttons return, and the video button only
        // if the presenter permits videos.
        if (mCovers.size() <= 1 && mCovers.contains(mCoverAdd)) {
            mBinding.ivAlbum.setVisibility(View.VISIBLE);
            mBinding.ivCamera.setVisibility(View.VISIBLE);
            if (mPresent.isVideoPermit()) {
                mBinding.ivVideo.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setEditListener(EditListener listener) {
        mEditListener = listener;
    }

    public void setPermissionListener(PublishPermissionListener listener) {
        mPermissionListener = listener;
    }

    @Override
    public void setPresent(BasePresent present) {
        mPresent = (EditDynamicPresent) present;
    }

    @Override
    public void showLoading() {
        LoadingHelper
            .showMaterLoading(getActivity(), getString(R.string.str_loading));
    }

    @Override
    public void toastErrorMsg(String errorMsg) {
        ToastUtils.showToast(errorMsg);
    }

    /**
     * Refreshes the snapshot after a save so isDraftChanged compares against what was saved.
     * Covers are rebuilt as UrlEntity values from the request's image models.
     */
    @Override
    public void updateDraftDetail(NewDraftParamEntity entity) {
        if (mLastDraftData == null) {
            mLastDraftData = new DraftDetailEntity();
        }
        mLastDraftData.coverImageModels = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(entity.coverImageModels)) {
            for (ImageModelEntity image : entity.coverImageModels) {
                UrlEntity urlEntity = new UrlEntity();
                urlEntity.url = image.url;
                urlEntity.width = image.width;
                urlEntity.height = image.height;
                mLastDraftData.coverImageModels.add(urlEntity);
            }
        }
        mLastDraftData.forumId = entity.forumId;
        mLastDraftData.subForumIds = entity.subForumIds;
        mLastDraftData.title = entity.title;
        mLastDraftData.contentRaw = entity.contentRaw;
        mLastDraftData.vote = entity.vote;
        mLastDraftData.excerpt = entity.excerpt;
    }

    public void setPublishListener(AppCompatTextView mPublish) {
        this.tvMPublish = mPublish;
    }
}
