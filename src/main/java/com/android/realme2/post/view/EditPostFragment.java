/*
 * Drives the post composer screen: a title field, a rich-text WebView editor, a cover image, board
 * and topic pickers, an optional vote and a formatting toolbar. `init` reads the arguments to pick
 * one of three modes: editing a post (`post_id`), resuming a draft (`draft_id`), or a new post
 * that may start with a preset board, sub-board and topic. On the first `onResume` the fragment
 * asks `mPresent` for the post or draft, and the answer comes back through `onPostDetailCallback`
 * or `onDraftDetailCallback`, which fill the form. Images, videos, covers and vote images are
 * uploaded through the presenter and come back via the `insert*` callbacks. `onDraftSave` is
 * reached only through the bridge's `getContentHtml`; the save button and the save-and-quit dialog
 * start it by evaluating `getContents()` in the page.
 */
package com.android.realme2.post.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.android.realme.R;
import com.android.realme.databinding.FragmentEditPostBinding;
import com.android.realme.repository.base.UserRepository;
import com.android.realme.utils.ImageUtils;
import com.android.realme.utils.PermissionUtils;
import com.android.realme.utils.PostUtils;
import com.android.realme.utils.VideoUtils;
import com.android.realme.utils.helper.AnalyticsHelper;
import com.android.realme.view.adapter.TextWatcherAdapter;
import com.android.realme2.app.base.BaseFragment;
import com.android.realme2.app.entity.CommonSingleChoiceEntity;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.board.model.entity.ForumEntity;
import com.android.realme2.common.util.LoadingHelper;
import com.android.realme2.common.widget.ConfirmDialog;
import com.android.realme2.mine.model.entity.RankingEntity;
import com.android.realme2.mine.model.entity.UrlEntity;
import com.android.realme2.photography.widget.RichEditor;
import com.android.realme2.post.contract.EditPostContract;
import com.android.realme2.post.model.entity.AddVoteEntity;
import com.android.realme2.post.model.entity.AttachmentsEntity;
import com.android.realme2.post.model.entity.BoardSelectResultEntity;
import com.android.realme2.post.model.entity.DraftDetailEntity;
import com.android.realme2.post.model.entity.ImageModelEntity;
import com.android.realme2.post.model.entity.NewDraftParamEntity;
import com.android.realme2.post.model.entity.PostDetailEntity;
import com.android.realme2.post.model.entity.TopicEntity;
import com.android.realme2.post.present.EditPostPresent;
import com.android.realme2.post.util.SendPostHelper;
import com.android.realme2.post.view.widget.InputLinkDialog;
import com.android.realme2.post.view.widget.PostAddVoteDialog;
import com.android.realme2.post.view.widget.PublishPermissionListener;
import com.android.realme2.post.view.widget.SelectBoardDialog;
import com.android.realme2.post.view.widget.VoteTypeDialog;
import com.android.realme2.utils.URIs;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.util.StringUtils;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.base.util.CollectionUtils;
import com.lanmenix.base.util.KeyboardUtils;
import com.lanmenix.base.util.ThemeUtils;
import com.lanmenix.base.util.SizeUtils;
import com.lanmenix.base.widget.SingleClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the presenter's view contract and both vote dialog listeners, so every upload result,
 * detail load and vote change lands in this one object and in its fields below.
 */
public class EditPostFragment
        extends BaseFragment<FragmentEditPostBinding>
        implements EditPostContract.View, PostAddVoteDialog.AddVoteListener, VoteTypeDialog.VoteTypeListener {
    /**
     * Character cap enforced by `onContentExceedLimit`, which cuts the overflow off the end of the
     * text.
     */
    private static final int CONTENT_WORD_LIMIT = 5000;
    /**
     * Only one video can be picked per tap of the video button.
     */
    private static final int SELECT_VIDEO_NUM = 1;
    /**
     * A title reaching this length triggers a toast while typing; a replacement of exactly this
     * many characters from index 0 is treated as a programmatic reset in `onTextChanged`.
     */
    private static final int TITLE_WORD_LIMIT = 100;
    /**
     * Each vote option gets a single image per pick.
     */
    private static final int VOTE_IMAGE_NUM = 1;
    /**
     * Upper bound on videos already in the editor, checked by `isEnableAddVideo` before the picker
     * opens.
     */
    private static final int mMaxVideoNum = 5;
    /**
     * Files handed back with each inserted video; they are deleted in `onDestroy` by
     * `cleanVideoUploadCache`.
     */
    private final List<File> mUploadVideos = new ArrayList<>();
    /**
     * Selected sub-board ids. Publishing needs at least one; `onBoardSelected` replaces the list,
     * while the detail callbacks append to it.
     */
    private final List<Long> mSubForumIds = new ArrayList<>();
    /**
     * Host-supplied banner shown while a permission request is pending; every grant or denial path
     * clears it through `hidePermissionHint`.
     */
    private PublishPermissionListener mPermissionListener;
    /**
     * Makes the detail and permit loading in `onResume` run once per fragment instance rather than
     * on every resume.
     */
    private boolean mIsStartLoad = false;
    private String mTcmTitle;
    /**
     * Topic id sent with posts and drafts; an empty string means no topic is chosen.
     */
    private String mTcmId;
    /**
     * Parent board id. It stays null for a new post until a board is picked or preset from
     * arguments.
     */
    private Long mForumId;
    /**
     * Board and section names preset from arguments in `init`; `initLastContent` applies them to
     * the new-post form.
     */
    private String mDefaultBoard = null;
    private String mDefaultSection = null;
    /**
     * The attached vote; null means the post has none, and `isEditing` and `isDraftChanged` rely
     * on that.
     */
    private AddVoteEntity mVoteData;
    private SelectBoardDialog mSelectBoardDialog;
    private InputLinkDialog mInputLinkDialog;
    /**
     * True while the user is actively typing in the title; it gates the limit toasts so that
     * loading text programmatically does not raise them.
     */
    private boolean mIsEditing = false;
    /**
     * Vote kind handed to `VoteTypeDialog` when it is built: text options when true, image options
     * when false.
     */
    private boolean mIsFontVote = true;
    /**
     * Index of the vote option waiting for its image; set in `onVoteImagePick` and read when the
     * upload returns in `insertImageToVote`.
     */
    private int mVoteImagePosition = 0;
    /**
     * Both ids use null or -1 for "absent"; `isEditPost` and `isDraftExist` test exactly those two
     * values.
     */
    private Long mPostId;
    private Long mDraftId;
    /**
     * Snapshot of the last loaded or saved draft, compared against the form by `isDraftChanged` to
     * decide whether leaving should offer a save.
     */
    private DraftDetailEntity mLastDraftData;
    /**
     * Section name of the chosen board, sent as the post's section.
     */
    private String mSelectedTheme;
    private EditPostPresent mPresent;
    /**
     * Read once when the fragment is constructed; a change in the repository later is not picked
     * up by this instance.
     */
    private final int mMaxImageNum = UserRepository.get().getMaxPostImageSize();
    private ConfirmDialog mExitDialog;
    private ConfirmDialog mSaveDraftDialog;
    private PostAddVoteDialog mAddVoteDialog;
    private VoteTypeDialog mVoteTypeDialog;
    private ConfirmDialog mRemoveVoteDialog;
    private String mVideoUrl = null;
    /**
     * Uploaded cover; null means no cover, and the cover helpers emit an empty list in that case.
     */
    private UrlEntity mCoverUrl;
    /**
     * One-shot callback: `activeEditListener` fires it on the first edit action and then drops it.
     */
    private EditListener mEditListener;
    /**
     * Vertical touch position inside the editor from the last ACTION_DOWN, used to scroll the
     * caret area above the keyboard.
     */
    private float touchY;
    /**
     * Optional second publish button owned by the host; every readiness update to `tvPublish` is
     * mirrored onto it when present.
     */
    private AppCompatTextView tvMPublish;

    @Override
    protected FragmentEditPostBinding getViewBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        // Inflates without attaching; the third argument is false, so the container is used only
        // for layout params.
        return FragmentEditPostBinding.inflate(inflater, viewGroup, false);
    }

    /**
     * Restyles every themed view for light or dark mode; it is called from `initViews` and again
     * from `onConfigurationChanged`, so a theme switch at runtime restyles the screen.
     */
    private void initViewByDarkMode() {
        boolean isDarkMode = ThemeUtils.isDarkMode(requireContext());
        int sectionBgRes = isDarkMode
                ? R.drawable.ripple_2c2c2c_radius_12dp
                : com.realmecomm.app.R.drawable.comm_ripple_f7f7f7_radius_dp12;
        int lineRes = isDarkMode
                ? R.color.color_33ffffff
                : R.color.color_e2e2e2;
        int color333333 = getResources()
                .getColor(isDarkMode ? R.color.color_cacaca : R.color.color_333333);
        // The binding may already be gone when a configuration change arrives after the view is
        // destroyed.
        if (mBinding != null) {
            mBinding.tvAddCover.setBackgroundResource(isDarkMode
                    ? com.realmecomm.app.R.drawable.comm_shape_222222_corner_12dp
                    : com.realmecomm.app.R.drawable.comm_shape_f9f9f9_corner_12dp);
            mBinding.tvBoard.setBackgroundResource(sectionBgRes);
            mBinding.tvBoard.setTextColor(color333333);
            mBinding.tvBoard.setHintTextColor(color333333);
            mBinding.tvBoard.setCompoundDrawablesRelativeWithIntrinsicBounds(isDarkMode
                    ? R.drawable.ic_post_board_dark
                    : R.drawable.ic_post_board, 0, 0, 0);
            mBinding.tvTheme.setTextColor(color333333);
            mBinding.tvTheme.setHintTextColor(color333333);
            mBinding.tvTheme.setCompoundDrawablesRelativeWithIntrinsicBounds(isDarkMode
                    ? R.drawable.ic_topic_dark
                    : R.drawable.ic_topic, 0, 0, 0);
            mBinding.llTopicLable.setBackgroundResource(sectionBgRes);
            mBinding.viewLine.setBackgroundResource(lineRes);

            if (isDarkMode) {
                mBinding.tvPublish.setBackgroundResource(com.realmecomm.app.R.drawable.comm_selector_3c3c3c_enabled_333333_radius_100dp);
                mBinding.tvPublish.setTextColor(AppCompatResources.getColorStateList(requireContext(), com.realmecomm.app.R.color.comm_selector_5e5e5e_enabled_ffffff));
            } else {
                mBinding.tvPublish.setBackgroundResource(R.drawable.selector_black_radius_20dp_disable_eeeeee);
                mBinding.tvPublish.setTextColor(AppCompatResources.getColorStateList(requireContext(), com.realmecomm.app.R.color.comm_selector_white_disable_888888));
            }
            // Resyncs the AI checkbox icon from the row's selected state, which holds the actual
            // value.
            mBinding.ivAiInclude.setImageResource(mBinding.llAiInclude.isSelected()  ? R.drawable.comm_check_black: R.drawable.comm_uncheck_black);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initContentView() {
        // Hides the keyboard while the user scrolls up; returning false lets the scroll view still
        // handle the gesture.
        mBinding.rnScroll.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                if (mBinding.rnScroll.isScrollUp()) {
                    KeyboardUtils.hideSoftInput(getActivity());
                }
            }
            return false;
        });

        // Records only where the finger went down; returning false leaves the touch to the WebView
        // so editing works normally.
        mBinding.richEditor.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                touchY = event.getY();
            }
            return false;
        });
        mBinding.clVote.setOnClickListener(v -> showCreateVoteDialog());

        // The keyboard opens on the title only when hosted by `NewPostActivity`.
        if (getActivity() instanceof NewPostActivity) {
            KeyboardUtils.showSoftInput(mBinding.etTitle);
        }
        mBinding.tvBoard.setOnClickListener(v -> {
            activeEditListener();
            onSelectBoard();
        });
        mBinding.tvTheme.setOnClickListener(v -> {
            activeEditListener();
            TopicRecommendActivity.start(getActivity(), this::onTopicSelected);
        });
        // Clearing the topic resets the label to the placeholder; the watcher below then hides the
        // divider and delete icon.
        mBinding.ivTopicDelete.setOnClickListener(v -> {
            mTcmId = "";
            mBinding.tvTheme.setText(requireContext().getResources().getString(R.string.str_topic_name));
        });

        mBinding.ivRemoveVote.setOnClickListener(v -> showRemoveVoteConfirmDialog());

        // Divider and delete icon visibility is keyed on whether the label shows the placeholder
        // text, so any code that sets the label updates them.
        mBinding.tvTheme.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtils.isEqual(s.toString(), requireContext().getResources().getString(R.string.str_topic_name))) {
                    mBinding.viewLine.setVisibility(View.GONE);
                    mBinding.ivTopicDelete.setVisibility(View.GONE);
                }else {
                    mBinding.viewLine.setVisibility(View.VISIBLE);
                    mBinding.ivTopicDelete.setVisibility(View.VISIBLE);
                }
            }
        });
        // A preset topic needs both id and title; if either is missing the topic is cleared to the
        // placeholder with an empty id.
        if (getArguments()!=null&&!TextUtils.isEmpty(getArguments().getString("tcmId"))&&!TextUtils.isEmpty(getArguments().getString("tcmTitle"))){
            mTcmId = getArguments().getString("tcmId");
            mBinding.tvTheme.setText(getArguments().getString("tcmTitle"));
        }else {
            mTcmId = "";
            mBinding.tvTheme.setText(requireContext().getResources().getString(R.string.str_topic_name));
        }
        // Cover, title, editor and footer are wired after the topic, in this order.
        initCoverEditView();
        initTitleEditView();
        initEditorView();
        initFooterView();
    }

    /**
     * Wires the bottom toolbar and the publish button; visibility of the vote and draft buttons
     * depends on the mode fixed in `init`.
     */
    private void initFooterView() {
        boolean isEditPost = isEditPost();
        // The AI flag always starts off here; the detail callbacks restore it from saved data.
        mBinding.llAiInclude.setSelected(false);
        mBinding.llAiInclude.setOnClickListener(view->{
            mBinding.llAiInclude.setSelected(!mBinding.llAiInclude.isSelected());
            mBinding.ivAiInclude.setImageResource(mBinding.llAiInclude.isSelected()  ? R.drawable.comm_check_black: R.drawable.comm_uncheck_black);
        });
        // Votes can be added only by special editors and only when composing, not when editing a
        // post; drafts are not offered when editing.
        mBinding.ivVote.setVisibility(UserRepository.get().isSpecialEditor() && !isEditPost ? View.VISIBLE : View.GONE);
        mBinding.ivSaveDraft.setVisibility(isEditPost ? View.GONE : View.VISIBLE);

        // Formatting buttons first refocus the editor and open the keyboard so the style applies
        // at the caret, then stop if a login is required.
        mBinding.ivBold.setOnClickListener(v -> {
            againEdit();
            activeEditListener();
            if (UserRepository.get().needTriggerLogin(getActivity())) {
                return;
            }
            mBinding.richEditor.setBold();
        });
        mBinding.ivItalic.setOnClickListener(v -> {
            againEdit();
            activeEditListener();
            if (UserRepository.get().needTriggerLogin(getActivity())) {
                return;
            }
            mBinding.richEditor.setItalic();
        });
        mBinding.ivQuote.setOnClickListener(v -> {
            againEdit();
            activeEditListener();
            if (UserRepository.get().needTriggerLogin(getActivity())) {
                return;
            }
            mBinding.richEditor.setBlockquote();
        });
        // The link dialog is built once and reused; its callback inserts the link into the editor.
        mBinding.ivLink.setOnClickListener(v -> {
            activeEditListener();
            if (UserRepository.get().needTriggerLogin(getActivity())) {
                return;
            }
            if (mInputLinkDialog == null) {
                mInputLinkDialog = new InputLinkDialog(getActivity(), new InputLinkDialog.InputLinkListener() {
                    @Override
                    public void onInputLinkClick(String url, String name) {
                        mBinding.richEditor.insertLink(name, url);
                    }
                });
            }
            mInputLinkDialog.show();
        });
        // The picker is limited to the remaining image slots, e.g. 9 allowed with 3 present gives
        // 6.
        mBinding.ivAlbum.setOnClickListener(v -> {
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
        });
        mBinding.ivCamera.setOnClickListener(v -> {
            if (UserRepository.get().needTriggerLogin(getActivity())) {
                return;
            }
            if (isEnableAddImage()) {
                takePhoto();
            }
        }); // 拍照
        mBinding.ivVote.setOnClickListener(v -> {
            activeEditListener();
            if (UserRepository.get().needTriggerLogin(getActivity())) {
                return;
            }
            showCreateVoteDialog();
        });

        // The content request is posted to the editor's queue; the null check covers a view
        // destroyed before it runs. The answer arrives through the bridge's `getContentHtml`.
        mBinding.ivSaveDraft.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                activeEditListener();
                mBinding.richEditor.post(() -> {
                    if (mBinding == null) {
                        return;
                    }
                    mBinding.richEditor.evaluateJavascript("javascript:getContents()", null);
                });
            }
        });
        mBinding.ivVideo.setOnClickListener(v -> {
            activeEditListener();
            if (UserRepository.get().needTriggerLogin(getActivity())) {
                return;
            }
            if (isEnableAddVideo()) {
                pickVideo(SELECT_VIDEO_NUM, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        onVideoPosted(result);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });
        // Toggles the rich-format strip: it shows when `rbRitch` ends up unchecked and hides when
        // checked.
        mBinding.ivAa.setOnClickListener(v -> {
            if (UserRepository.get().needTriggerLogin(getActivity())) {
                return;
            }
            mBinding.rbRitch.setChecked(!mBinding.rbRitch.isChecked());
            if (!mBinding.rbRitch.isChecked()) {
                mBinding.llRich.setVisibility(View.VISIBLE);
            } else {
                mBinding.llRich.setVisibility(View.GONE);
            }
        });
        mBinding.ivClean.setOnClickListener(v -> {
            againEdit();
            activeEditListener();
            if (UserRepository.get().needTriggerLogin(getActivity())) {
                return;
            }
            mBinding.richEditor.removeFormat();
        });

        // Selected here means "not ready to send": each later update sets it to `!isSend()`, so
        // the empty form starts selected.
        mBinding.tvPublish.setSelected(true);
        if (tvMPublish != null) {
            tvMPublish.setSelected(true);
        }
        mBinding.tvPublish.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                postNewContent();
            }
        });
    }

    @Override
    public void showSelectVoteTypeDialog() {
        if (mVoteTypeDialog == null) {
            mVoteTypeDialog = new VoteTypeDialog(getActivity(), mIsFontVote, this);
        }
        mVoteTypeDialog.show();
    }

    /**
     * Publishes after three guards: a login check, a non-blank title with non-empty content (this
     * one returns silently), and at least one sub-board (this one shows a toast). Every form field
     * goes into a `SendPostHelper`, including both the editor's HTML and its raw contents. The
     * loading dialog is closed by the completion callback handed to `publishPost`.
     */
    public void postNewContent() {
        if (UserRepository.get().needTriggerLogin(getActivity())) {
            KeyboardUtils.hideSoftInput(getActivity());
            return;
        }
        if (TextUtils.isEmpty(mBinding.etTitle.getText().toString().trim())
                || !mBinding.richEditor.isContentNotEmpty()) {
            return;
        }
        if (mSubForumIds.isEmpty()) {
            ToastUtils.showToast(getActivity().getResources().getString(R.string.str_select_board_hint));
            return;
        }

        KeyboardUtils.hideSoftInput(getActivity());
        showLoading();
        new SendPostHelper.Builder()
                .setPostId(mPostId)
                .setDraftId(mDraftId)
                .setForumId(mForumId)
                .setSubForumIds(mSubForumIds)
                .setHtmlContent(mBinding.richEditor.getHtmlContent())
                .setHtmlContentRawOriginal(mBinding.richEditor.mContents)
                .setCategory(mBinding.tvBoard.getText().toString())
                .setSection(mSelectedTheme)
                .setCoverModels(getCoverImageModels())
                .setImageModels(getImageModels())
                .setTitle(mBinding.etTitle.getText().toString())
                .setPhoneModel(Build.MODEL)
                .setVideoUrl(mVideoUrl)
                .setSystemVersion(Build.DISPLAY)
                .setVote(mVoteData)
                .setTcmId(mTcmId)
                .setIsMovement(false)
                .setWhetherAI(mBinding.llAiInclude.isSelected())
                .build()
                .publishPost(getActivity(), () -> hideLoading());

    }

    /**
     * Applies the argument-derived presets; `onResume` calls it only in the new-post branch, after
     * the views are built.
     */
    private void initLastContent() {
        if (mDefaultBoard != null) {
            mBinding.tvBoard.setText(mDefaultBoard);
        }
        if (!TextUtils.isEmpty(mTcmTitle)){
            mBinding.tvTheme.setText(mTcmTitle);
        }
        if (mDefaultSection != null) {
            mSelectedTheme = mDefaultSection;
        }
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
    public void init(Bundle savedInstanceState) {
        Long forumId = -1L;
        Long draftId = -1L;
        Long postId = -1L;
        if (getArguments() != null) {
            forumId = getArguments().getLong("data", -1L);
            draftId = getArguments().getLong("draft_id", -1L);
            postId = getArguments().getLong("post_id", -1L);
        }

        if (postId != -1L) {
            mPostId = postId;
        } else if (draftId != -1L) {
            mDraftId = draftId;
        } else if (forumId == -1L && getArguments() != null) {
            mForumId = getArguments().getLong("extra_id", -1L);
            mTcmId = getArguments().getString("tcmId");
            mTcmTitle = getArguments().getString("tcmTitle");
            String forumName = getArguments().getString("forum_name");
            ForumEntity entity = getArguments().getParcelable("sub_forum");
            if (mForumId > 0 && entity != null && !mForumId.equals(entity.id)) {
                mSubForumIds.add(entity.id);
                mDefaultBoard = forumName;
                mDefaultSection = entity.name;
            }
        }
        getLifecycle().addObserver(new EditPostPresent((this)));
    }

    @Override
    public void initViews(View rootView) {
        initContentView();
        initKeyBoardListener();
        initViewByDarkMode();
    }

    /**
     * Title editing: focus starts the edit notification, and each change updates publish readiness
     * and the length toast.
     */
    private void initTitleEditView() {
        mBinding.etTitle.setOnFocusChangeListener((v, hasFocus) -> {
            mIsEditing = hasFocus;
            if (hasFocus) {
                activeEditListener();
            }
        });
        mBinding.etTitle.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Selected means "not ready to send", the same rule used everywhere `isSend` is
                // consulted.
                mBinding.tvPublish.setSelected(!isSend());
                if (tvMPublish != null) {
                    tvMPublish.setSelected(!isSend());
                }

                int textLength = s.length();
                if (mIsEditing && textLength >= TITLE_WORD_LIMIT) {
                    ToastUtils.showToast(getString(R.string.str_exceed_title_limited, String.valueOf(TITLE_WORD_LIMIT)));
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                if (start == 0 && before == TITLE_WORD_LIMIT) {
                    mIsEditing = false;
                    return;
                }

                if ((before == 1 && count == 0) || (before == 0 && count == 1)) {
                    mIsEditing = true;
                }

            }
        });
    }

    /**
     * Both the add placeholder and the existing cover open the album picker; the first picked item
     * is uploaded and then shown via `insertImageToCover`.
     */
    private void initCoverEditView() {
        SingleClickListener listener = new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                activeEditListener();
                pickCover(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        onCoverUpload(result);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }
        };

        mBinding.ivCover.setRadius(getResources().getDimension(com.lanmenix.share.R.dimen.dp_12));
        mBinding.tvAddCover.setOnClickListener(listener);
        mBinding.clyCover.setOnClickListener(listener);

        // Removing the cover only clears the local reference and swaps the two views back.
        mBinding.ivRemoveCover.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                mCoverUrl = null;
                mBinding.tvAddCover.setVisibility(View.VISIBLE);
                mBinding.clyCover.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Returns an empty list or a one-element list built from `mCoverUrl`.
     */
    private List<ImageModelEntity> getCoverImageModels() {
        List<ImageModelEntity> imageModels = new ArrayList<>();
        UrlEntity coverUrl = mCoverUrl;
        if (coverUrl != null) {
            imageModels.add(new ImageModelEntity(coverUrl.url, coverUrl.width, coverUrl.height));
        }
        return imageModels;
    }

    private List<ImageModelEntity> getImageModels() {
        return mBinding.richEditor.getImageUrls();
    }

    /**
     * Sets up the editor: font, padding and placeholder, style-state feedback, the JavaScript
     * bridge and a text listener that updates publish readiness.
     */
    private void initEditorView() {
        mBinding.richEditor.focusEditor();
        mBinding.richEditor.setEditorFontSize(16);
        mBinding.richEditor.setPadding(10, 10, 10, 10);
        mBinding.richEditor.setPlaceholder(getResources().getString(R.string.str_type_the_content));
        mBinding.richEditor.setOnDecorationChangeListener(new RichEditor.OnDecorationStateListener() {
            @Override
            public void onStateChangeListener(String text, List<RichEditor.Type> types) {
                List<String> typeString = new ArrayList<>();
                for (RichEditor.Type type : types) {
                    typeString.add(type.name());
                }
                if (text.contains("BOLD")) {
                    mBinding.ivBold.setColorFilter(ContextCompat.getColor(requireContext(), com.lanmenix.share.R.color.color_000000));
                    mBinding.rbBold.setChecked(true);
                } else {
                    mBinding.ivBold.setColorFilter(ContextCompat.getColor(requireContext(), R.color.color_333333));
                    mBinding.rbBold.setChecked(false);
                }
                if (text.contains("ITALIC")) {
                    mBinding.ivItalic.setColorFilter(ContextCompat.getColor(requireContext(), com.lanmenix.share.R.color.color_000000));
                    mBinding.rbItalic.setChecked(true);
                } else {
                    mBinding.ivItalic.setColorFilter(ContextCompat.getColor(requireContext(), R.color.color_333333));
                    mBinding.rbItalic.setChecked(false);
                }
                if (text.contains("BLOCKQUOTE")) {
                    mBinding.ivQuote.setColorFilter(ContextCompat.getColor(requireContext(), com.lanmenix.share.R.color.color_000000));
                    mBinding.rbQuote.setChecked(true);
                } else {
                    mBinding.ivQuote.setColorFilter(ContextCompat.getColor(requireContext(), R.color.color_333333));
                    mBinding.rbQuote.setChecked(false);
                }

            }
        });
        // Methods called from the editor page's JavaScript through the "Android" bridge
        mBinding.richEditor.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void editPost(String data, String ratioStr) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pickVideoCover(data, Float.parseFloat(ratioStr));
                    }
                });
            }

            @JavascriptInterface
            public void getContentHtml(String data) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onDraftSave(data);
                    }
                });
            }

            @JavascriptInterface
            public void noClick() {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        KeyboardUtils.hideSoftInput(getActivity());
                    }
                });
            }
        }, "Android");
        // Publish readiness is recomputed on every content change in the editor.
        mBinding.richEditor.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                mBinding.tvPublish.setSelected(!isSend());
                if (tvMPublish != null) {
                    tvMPublish.setSelected(!isSend());
                }
            }
        });
    }

    /**
     * Opens the cover-changing screen for a video already in the editor. On RESULT_OK it reads the
     * `data` Uri, resolves it to a file path and uploads that file, passing the video's uri along.
     * A null path skips the upload.
     */
    private void pickVideoCover(String uri, float ratio) {
        Intent intent = ChangeVideoCoverActivity.intentFor(getActivity(), uri, ratio);
        mResultLauncher.launch(intent, (ActivityResult result) -> {
            int resultCode = result.getResultCode();
            if (resultCode == Activity.RESULT_OK) {
                Uri data = result.getData().getParcelableExtra("data");
                String path = URIs.toAbsolutePath(getActivity(), data);
                if (path != null) {
                    File file = new File(path);
                    mPresent.uploadVideoCover(file, uri);
                }
            }
        });
    }

    /**
     * Fires the host's edit callback at most once, because the reference is cleared right after
     * the call.
     */
    private void activeEditListener() {
        if (mEditListener != null) {
            mEditListener.onEditing();
            mEditListener = null;
        }
    }

    /**
     * Refocuses the editor and reopens the keyboard so a formatting command applies where the user
     * is typing.
     */
    private void againEdit() {
        mBinding.richEditor.focusEditor();
        KeyboardUtils.showSoftInput(mBinding.richEditor);
    }

    /**
     * Shows the camera hint, then requests permission; both the grant and the deny callback clear
     * the hint, and only a grant opens the camera.
     */
    private void takePhoto() {
        if (mPermissionListener != null) {
            mPermissionListener.showCameraHint();
        }
        PermissionUtils.checkCameraPermission(getActivity(), () -> {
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
        }, () -> hidePermissionHint());
    }

    /**
     * Uploads the picked or captured images; the presenter returns them through
     * `insertImageToContent`.
     */
    private void onImagePosted(ArrayList<LocalMedia> result) {
        mPresent.uploadImgs(result, true);
    }

    /**
     * Remaining image slots: the max minus the images already in the editor, or the full max if
     * the editor has no list yet.
     */
    private int getImageResultNumber() {
        if (mBinding.richEditor.imageUrls != null) {
            return mMaxImageNum - mBinding.richEditor.imageUrls.size();
        }
        return mMaxImageNum;
    }

    /**
     * Shared by the album button and vote images; the hint is cleared whether permission is
     * granted or denied.
     */
    private void pickImage(int size, OnResultCallbackListener<LocalMedia> listener) {
        if (mPermissionListener != null) {
            mPermissionListener.showExternalHint();
        }
        PermissionUtils.checkPickPicturePermission(getActivity(), () -> {
            hidePermissionHint();
            ImageUtils.selectMultipleImages(size, listener);
        }, () -> hidePermissionHint());

    }

    private void pickCover(OnResultCallbackListener<LocalMedia> listener) {
        if (mPermissionListener != null) {
            mPermissionListener.showExternalHint();
        }
        PermissionUtils.checkPickPicturePermission(getActivity(), () -> {
            hidePermissionHint();
            ImageUtils.pickAlbumForPostCover(listener);
        }, () -> hidePermissionHint());
    }

    /**
     * Also clears the vote dialog's own hint when it is open, since vote image picks start from
     * there.
     */
    private void hidePermissionHint() {
        if (mPermissionListener != null) {
            mPermissionListener.hide();
        }
        if (mAddVoteDialog != null && mAddVoteDialog.isShowing()) {
            mAddVoteDialog.hidePermissionHint();
        }
    }

    private void pickVideo(int size, OnResultCallbackListener<LocalMedia> listener) {
        if (mPermissionListener != null) {
            mPermissionListener.showVideoRecordHint();
        }
        PermissionUtils.checkVideoPermission(getActivity(), () -> {
            hidePermissionHint();
            VideoUtils.selectMultipleVideo(size, false, listener);
        }, () -> hidePermissionHint());
    }

    /**
     * Grabs the first frame (time 0) of the first picked video, saves it and uploads the video
     * with that frame file. A failed load or an unresolved path hides loading and shows an error
     * toast; on success, loading stays up for the presenter's result.
     */
    private void onVideoPosted(ArrayList<LocalMedia> result) {
        if (CollectionUtils.isNotEmpty(result)) {
            showLoading();
            ImageLoader2.getInstance().loadVideoFrame(this, result.get(0).getAvailablePath(), new SimpleTarget<Bitmap>() {
                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    hideLoading();
                    ToastUtils.showToast(getString(R.string.str_image_error));
                }

                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    Uri uri = ImageUtils.toUri(getActivity(), resource);
                    String filePath = URIs.toAbsolutePath(getActivity(), uri);

                    if (filePath == null || TextUtils.isEmpty(filePath)) {
                        hideLoading();
                        ToastUtils.showToast(getString(R.string.str_image_error));
                        return;
                    }
                    File file = new File(filePath);
                    mPresent.uploadVideos(result.get(0),file);
                }
            }, 0L);
        }
    }

    /**
     * Deletes every file under `dir`, recursing into subfolders; the folders themselves are left
     * in place.
     */
    public void deleteDirectory(File dir) {
        if (dir.exists()) {
            File[] files = dir.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.isDirectory()) {
                        deleteDirectory(file);
                    } else {
                        file.delete();
                    }
                }
            }
        }
    }

    /**
     * Only the first picked image is used as the cover.
     */
    private void onCoverUpload(List<LocalMedia> result) {
        if (CollectionUtils.isNotEmpty(result)) {
            mPresent.uploadCover(result.get(0), true);
        }
    }

    /**
     * Detects the soft keyboard by comparing root height with the visible frame; a gap above 400
     * px counts as open. Example: root 2400 px and visible 1500 px give 900, so the function bar
     * hides and the rich strip takes the `dp_66` height instead of `dp_56`.
     */
    private void initKeyBoardListener() {
        View decorView = getActivity().getWindow().getDecorView();
        ViewTreeObserver observer = decorView.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(() -> {
            Rect rect = new Rect();
            decorView.getWindowVisibleDisplayFrame(rect);
            int screenHeight = decorView.getRootView().getHeight();
            int visibleHeight = rect.bottom - rect.top;
            int heightDifference = screenHeight - visibleHeight;
            mBinding.llFunction.setVisibility(heightDifference > 400 ? View.GONE : View.VISIBLE);
            int dp = getActivity().getResources().getDimensionPixelSize(heightDifference > 400 ? com.lanmenix.base.R.dimen.dp_66 : com.lanmenix.base.R.dimen.dp_56);
            // Set only when the height changes: new params ask for another layout pass, and so
            // another call here.
            if (mBinding.llRich.getLayoutParams() == null || mBinding.llRich.getLayoutParams().height != dp) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,dp);
            mBinding.llRich.setLayoutParams(layoutParams);
            }

            // With the keyboard open and the title unfocused, `index` is the touch point's
            // position in the viewport. If it falls below the keyboard gap minus 112dp, the view
            // scrolls by `index - heightDifference`, or by 60 px when that is not positive.
            // Example: gap 900 with 112dp as 336 px gives a threshold of 564, so an index of 700
            // scrolls 60 px.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // 键盘弹出
                    if (heightDifference > 400 && !mBinding.etTitle.hasFocus()) {
                        activeEditListener();
                        double index = touchY + mBinding.richEditor.getY() - mBinding.rnScroll.getScrollY();
                        if (index > heightDifference - SizeUtils.dp2px(112)) {
                            mBinding.rnScroll.scrollTo(0, mBinding.rnScroll.getScrollY() + (int) ((index - heightDifference) > 0 ? (index - heightDifference) : 60));
                        }

                        // At the bottom of the scroll range, a 220dp empty spacer is appended once
                        // so the content can scroll above the keyboard; it is removed when the
                        // keyboard closes.
                        if (!mBinding.rnScroll.canScrollVertically(1) && (layout == null || layout.getParent() == null)) {
                            layout = new LinearLayout(getActivity());
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, getActivity().getResources().getDimensionPixelSize(com.lanmenix.share.R.dimen.dp_220));
                            layout.setLayoutParams(params);
                            mBinding.llContent.addView(layout, mBinding.llContent.getChildCount());
                        }
                        mBinding.llContent.requestLayout();
                    } else {
                        if (layout != null) {
                            mBinding.llContent.removeView(layout);
                            mBinding.llContent.requestLayout();
                        }
                    }
                }
            });

        });
    }

    /**
     * Saves the draft from the page content. It stops when a login is needed or when both title
     * and content are empty. The save button stays disabled and loading stays up until
     * `onSaveDraftSuccess` or `onSaveDraftFail`. The entity is built 500 ms later, then sent as an
     * update when a draft id exists and as a new save otherwise.
     */
    private void onDraftSave(String rawOriginal) {
        AnalyticsHelper.get().logClickEvent("Posting", "Posting_New_Post_draft");

        KeyboardUtils.hideSoftInput(getActivity());
        if (UserRepository.get().needTriggerLogin(getActivity())) {
            return;
        }
        if (!isEnableSaveDraft()) {
            ToastUtils.showToast(getString(R.string.str_enter_title_content_hint));
            return ;
        }
        mBinding.richEditor.postDelayed(() -> {
            NewDraftParamEntity entity = createDraftParam(rawOriginal);
            if (isDraftExist()) {
                getPresent().updateDraft(mDraftId, entity);
            } else {
                getPresent().saveDraft(entity);
            }
        }, 500);
        showLoading();
        mBinding.ivSaveDraft.setEnabled(false);
    }

    /**
     * Builds the draft payload from the current form. Images exclude video entries, and the AI
     * flag is sent as 1 or 0.
     */
    private NewDraftParamEntity createDraftParam(String rawOriginal) {
        NewDraftParamEntity draftParamEntity = new NewDraftParamEntity();

        draftParamEntity.coverImageModels = getCoverImageModels();
        draftParamEntity.images = getImageUrls();
        draftParamEntity.forumId = mForumId;
        draftParamEntity.subForumIds = mSubForumIds;
        draftParamEntity.videoUrl = mVideoUrl;
        draftParamEntity.title = mBinding.etTitle.getText().toString();
        draftParamEntity.contentRaw=mBinding.richEditor.getHtmlContent();
        draftParamEntity.contentRawOriginal = rawOriginal;
        draftParamEntity.vote = mVoteData;
        draftParamEntity.isMovement = false;
        draftParamEntity.textVersion = "Y";
        draftParamEntity.tcmId = mTcmId;
        draftParamEntity.whetherAI = mBinding.llAiInclude.isSelected()?1:0;
        return draftParamEntity;
    }

    /**
     * Collects editor image URLs, skipping entries flagged as video.
     */
    protected List<String> getImageUrls() {
        List<String> imageUrls = new ArrayList<>();
        List<ImageModelEntity>images = mBinding.richEditor.getImageUrls();
        if (mBinding.richEditor != null && images != null) {
            for (ImageModelEntity imageUrl : images) {
                if (!imageUrl.isVideo) {
                    String url = imageUrl.url;
                    imageUrls.add(url);
                }
            }
        }
        return imageUrls;
    }


    /**
     * Spacer added under the content while the keyboard is open; kept here so it can be removed
     * and is not added twice.
     */
    private LinearLayout layout;

    @Override
    public void onPostDetailCallback(PostDetailEntity entity) {
        ImageView ivVote = mBinding.ivVote;
        boolean enableAddVote = UserRepository.get().isSpecialEditor();
        ivVote.setVisibility(enableAddVote && !entity.isVote ? View.VISIBLE : View.GONE);
        mForumId = entity.forumId;
        if (CollectionUtils.isNotEmpty(entity.subForumIds)) {
            mSubForumIds.addAll(entity.subForumIds);
        }

        if (CollectionUtils.isNotEmpty(entity.coverImageModels)) {
            insertImageToCover(entity.coverImageModels.get(0));
        }
        mVideoUrl = entity.videoUrl;
        mBinding.tvBoard.setText(entity.forumName);
        if (!TextUtils.isEmpty(entity.tcmTitle)){
            mBinding.tvTheme.setText(entity.tcmTitle);
            mTcmId = entity.tcmId;
        }
        mSelectedTheme = entity.sectionName;
        mBinding.etTitle.setText(entity.title);
        if (!TextUtils.isEmpty(entity.contentRawOriginal)) {
            mBinding.richEditor.setContentRawOriginal(entity.contentRawOriginal);
        } else {
            mBinding.richEditor.setHtmlContent(entity.contentRaw);
        }
        mBinding.llAiInclude.setSelected(entity.whetherAI==1?true:false);
        mBinding.ivAiInclude.setImageResource(mBinding.llAiInclude.isSelected()  ? R.drawable.comm_check_black: R.drawable.comm_uncheck_black);
        mBinding.tvPublish.setSelected(!isSend());
        if (tvMPublish != null) {
            tvMPublish.setSelected(!isSend());
        }
    }

    @Override
    public void onDraftDetailCallback(DraftDetailEntity entity) {
        mForumId = entity.forumId;
        mLastDraftData = entity.clone();
        if (CollectionUtils.isNotEmpty(entity.coverImageModels)) {
            insertImageToCover(entity.coverImageModels.get(0));
        } else {
            mCoverUrl = null;
            mBinding.tvAddCover.setVisibility(View.VISIBLE);
            mBinding.clyCover.setVisibility(View.GONE);
        }
        if (CollectionUtils.isNotEmpty(entity.subForumIds)) {
            mSubForumIds.addAll(entity.subForumIds);
        }
        mVideoUrl = entity.videoUrl;
        mBinding.tvBoard.setText(entity.forumName);
        if (!TextUtils.isEmpty(entity.tcmTitle)){
            mBinding.tvTheme.setText(entity.tcmTitle);
            mTcmId = entity.tcmId;
        }
        mBinding.tvBoard.setText(entity.forumName);

        mSelectedTheme = entity.sectionName;
        mBinding.etTitle.setText(entity.title);
        if (!TextUtils.isEmpty(entity.contentRawOriginal)) {
            mBinding.richEditor.setContentRawOriginal(entity.contentRawOriginal);
        } else {
            mBinding.richEditor.setHtmlContent(entity.contentRaw);
        }
        mBinding.llAiInclude.setSelected(entity.whetherAI==1?true:false);
        mBinding.ivAiInclude.setImageResource(mBinding.llAiInclude.isSelected()  ? R.drawable.comm_check_black: R.drawable.comm_uncheck_black);

        mBinding.tvPublish.setSelected(!isSend());
        if (tvMPublish != null) {
            tvMPublish.setSelected(!isSend());
        }
        AddVoteEntity vote = entity.vote;
        if (vote != null) {
            mAddVoteDialog = new PostAddVoteDialog(getActivity(), this);
            mAddVoteDialog.show();
            mAddVoteDialog.cancel();
            mAddVoteDialog.setVoteData(vote);
            onAddVoteComplete(vote);
        }
    }

    private List<CommonSingleChoiceEntity> mCommonSingleChoiceEntities;
    private List<RankingEntity> mMembershipLevelEntities;

    /**
     * Caches the membership data; `showCreateVoteDialog` passes it to the vote dialog on every
     * show.
     */
    @Override
    public void refreshMembershipLevelData(List<RankingEntity> mdata, List<CommonSingleChoiceEntity> cdata) {
        mMembershipLevelEntities = mdata;
        mCommonSingleChoiceEntities = cdata;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getView() == null) {
            return;
        }
        if (!mIsStartLoad) {
            if (isEditPost()) {
                showLoading();
                mPresent.getPostDetail(mPostId);
            } else if (isDraftExist()) {
                showLoading();
                mPresent.getDraftDetail(mDraftId);
            } else {
                initLastContent();
                mPresent.getMembershipLevelData();
            }
            mPresent.getVideoPermit();
            mPresent.getPondData(true, false);
            mIsStartLoad = true;
        }
    }


    @Override
    public void onBoardSelected(BoardSelectResultEntity result) {
        mSubForumIds.clear();
        mSubForumIds.addAll(PostUtils.getSelectedCategoryIds(result));
        ForumEntity forum = result.parentForum;
        mForumId = forum.id;
        mBinding.tvBoard.setText(forum.name);
        mSelectedTheme = PostUtils.getSelectedBoardSection(result);
        mBinding.tvPublish.setSelected(!isSend());
        if (tvMPublish != null) {
            tvMPublish.setSelected(!isSend());
        }
    }

    /**
     * Ready to send only with a sub-board, a non-blank title and non-empty content. The publish
     * button's selected state is the negation of this.
     */
    private boolean isSend() {
        return !mSubForumIds.isEmpty() &&
                !TextUtils.isEmpty(mBinding.etTitle.getText().toString().trim())
                && mBinding.richEditor.isContentNotEmpty();
    }

    /**
     * A draft needs at least one of a non-blank title or non-empty content.
     */
    private boolean isEnableSaveDraft() {
        return !TextUtils.isEmpty(mBinding.etTitle.getText().toString().trim())
                || mBinding.richEditor.isContentNotEmpty();
    }

    private void onSelectBoard() {
        // The board dialog is built once and re-laid out for the current configuration before each
        // show.
        KeyboardUtils.hideSoftInput(getActivity());
        if (mSelectBoardDialog == null) {
            mSelectBoardDialog = new SelectBoardDialog(getActivity(), this::onBoardSelected);
        }
        mSelectBoardDialog.onConfigurationChange();
        mSelectBoardDialog.show();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mAddVoteDialog != null && mAddVoteDialog.isShowing()) {
            mAddVoteDialog.dismiss();
            mAddVoteDialog.onConfigurationChanged();
            mAddVoteDialog.show();
        }

        if (mVoteTypeDialog != null && mVoteTypeDialog.isShowing()) {
            mVoteTypeDialog.dismiss();
            mVoteTypeDialog.onConfigurationChanged();
            mVoteTypeDialog.show();
        }

        if (mSelectBoardDialog != null && mSelectBoardDialog.isShowing()) {
            mSelectBoardDialog.dismiss();
            mSelectBoardDialog.onConfigurationChange();
            mSelectBoardDialog.show();
        }
        initViewByDarkMode();
    }

    /**
     * Returns true to let the host close, false when a dialog is shown instead. When editing a
     * post, any content prompts the exit dialog. For a new composition any input prompts a save,
     * and for a resumed draft only a change from the snapshot does.
     */
    public boolean onBackPressed() {
        if (isEditPost()) {
            if (isEditing()) {
                if (mExitDialog == null) {
                    mExitDialog = createExitDialog();
                }
                mExitDialog.show();
                return false;
            }
            return true;
        }
        if ((!isDraftExist() && isEditing() ) || ( isDraftExist() && isDraftChanged() ) )  {
            if (mSaveDraftDialog == null) {
                mSaveDraftDialog = createSaveDraftDialog();
            }
            mSaveDraftDialog.show();
            return false;
        }
        return true;
    }

    private ConfirmDialog createExitDialog() {
        // Accepting discards the changes and closes the screen.
        return new ConfirmDialog.Builder(getActivity())
                .setHint(R.string.str_exit_edit)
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

    private ConfirmDialog createRemoveVoteDialog() {
        // Accepting removes the vote through `onAddVoteCancel`.
        ConfirmDialog dialog = new ConfirmDialog.Builder(getActivity())
                .setTitle(R.string.str_add_vote_remove_title)
                .setHint(R.string.str_add_vote_remove_hint)
                .setAccept(R.string.str_accept_btn)
                .setCancel(R.string.str_cancel)
                .setConfirmClickListener(new ConfirmDialog.ConfirmClickListener() {
                    @Override
                    public void onAcceptClick() {
                        onAddVoteCancel();
                    }

                    @Override
                    public void onCancelClick() {

                    }
                })
                .build();
        return dialog;
    }

    /**
     * The hint depends on whether a draft exists when the dialog is first built, because the
     * dialog is cached. Accept flags save-and-quit and starts the same content round trip as the
     * save button; cancel closes without saving.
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
                        mBinding.richEditor.post(() -> {
                            if (mBinding == null) {
                                return;
                            }
                            mBinding.richEditor.evaluateJavascript("javascript:getContents()", null);
                        });
                    }

                    @Override
                    public void onCancelClick() {
                        finishActivity();
                    }
                })
                .build();
    }

    private void finishActivity() {
        KeyboardUtils.hideSoftInput(getActivity());
        getActivity().finish();
    }

    /**
     * Any entered state counts, including a whitespace-only title, since the title is not trimmed
     * here.
     */
    private boolean isEditing() {
        return !mSubForumIds.isEmpty()
                || mCoverUrl != null
                || !TextUtils.isEmpty(mBinding.etTitle.getText().toString())
                || mBinding.richEditor.isContentNotEmpty()
                || mVoteData!=null;
    }

    /**
     * Compares the form with `mLastDraftData`; returns false when there is no snapshot. The cover
     * counts as changed if the draft had none and one is set now, or had one and it is now removed
     * or has another URL. The vote counts as changed if one was added or the saved one is no
     * longer equal.
     */
    private final boolean isDraftChanged() {
        if (mLastDraftData == null) {
            return false;
        }
        List<UrlEntity> lastCovers = mLastDraftData.coverImageModels;
        boolean isCoverChanged = (lastCovers == null && mCoverUrl != null)
                || (CollectionUtils.isNotEmpty(lastCovers) && (mCoverUrl == null
                || !TextUtils.equals(mLastDraftData.coverImageModels.get(0).url, mCoverUrl.url)));
        boolean isTitleSame = TextUtils.equals(mLastDraftData.title, mBinding.etTitle.getText().toString());
        boolean isContentSame = TextUtils.equals(mLastDraftData.contentRaw, mBinding.richEditor.getHtmlContent());
        AddVoteEntity lastVote = mLastDraftData.vote;
        boolean isVoteChanged = (lastVote == null && mVoteData != null) || ((lastVote != null && !lastVote.equals(mVoteData)));
        boolean isForumIdChanged = mLastDraftData.forumId != mForumId;
        boolean omits = (mLastDraftData.subForumIds == null && !mSubForumIds.isEmpty())
                || (mLastDraftData.subForumIds != null && !mSubForumIds.equals(mLastDraftData.subForumIds));

        return isCoverChanged
                || !isTitleSame
                || !isContentSame
                || isVoteChanged
                || isForumIdChanged
                || omits;

    }

    private boolean isDraftExist() {
        return mDraftId != null && mDraftId != -1;
    }

    private boolean isEditPost() {
        return mPostId != null && mPostId != -1;
    }

    /**
     * Blocks only when exactly zero slots are left, e.g. max 9 with 9 images already inserted.
     */
    private boolean isEnableAddImage() {
        if (getImageResultNumber() == 0) {
            ToastUtils.showToast(getString(R.string.picture_message_max_num, mMaxImageNum));
            return false;
        }
        return true;
    }

    private boolean isEnableAddVideo() {
        if (mBinding.richEditor.getVideoUrls() >= mMaxVideoNum) {
            ToastUtils.showToast(getString(R.string.str_upload_video_max, mMaxVideoNum));
            return false;
        }
        return true;
    }

    /**
     * Cuts the text back to the limit from the end. Example: 5003 characters gives a limit of 3
     * and deletes [5000, 5003). A zero or negative excess makes start at least end and returns
     * early.
     */
    private void onContentExceedLimit(Editable editable, int length) {
        if (mIsEditing) {
            ToastUtils.showToast(getString(R.string.str_exceed_content_limited, String.valueOf(CONTENT_WORD_LIMIT)));
        }
        int limit = length - CONTENT_WORD_LIMIT;
        int end = editable.length();
        int start = end - limit;
        if (start >= end
                || start > editable.length()
                || end > editable.length()
                || start < 0
                || end < 0) {
            return;
        }
        editable.delete(start, end);
    }

    @Override
    public void getVideoPermit(boolean isSuccess) {
        if (isSuccess) {
            mBinding.ivVideo.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void insertImageToContent(String fileName, List<UrlEntity> results, List<File> files) {
        int count = results.size();
        for (int i = 0; i < count; i++) {
            UrlEntity entity = results.get(i);
            mBinding.richEditor.insertImage(entity.url, "dachshund", entity.width, entity.height);
        }
    }

    @Override
    public void isHasTopic(boolean hasTopic) {
        mBinding.llTopicLable.setVisibility(hasTopic ? View.VISIBLE : View.GONE);
    }

    @Override
    public void insertVideoToContent(String fileName, String finalCosKey, List<File> files, UrlEntity entity) {
        mUploadVideos.addAll(files);
        float ratio = entity.width * 1.0f / entity.height;

        mBinding.richEditor.insertVideo(finalCosKey, ratio, entity.url);
    }

    @Override
    public void updateDraftDetail(NewDraftParamEntity entity) {
        if (mLastDraftData == null) {
            mLastDraftData = new DraftDetailEntity();
        }
        mLastDraftData.forumId = entity.forumId;
        mLastDraftData.subForumIds = entity.subForumIds;
        mLastDraftData.title = entity.title;
        mLastDraftData.contentRaw = entity.contentRaw;
        mLastDraftData.vote = entity.vote;
    }

    @Override
    public void updateVideoCoverToContent(String cosKey, AttachmentsEntity attachment, File attachmentFile) {
        mBinding.richEditor.post(() -> {
            if (mBinding == null) {
                return;
            }
            mBinding.richEditor.setVideoDataposter(cosKey, attachment.url);
        });
    }

    @Override
    public void toastErrorMsg(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void insertImageToCover(UrlEntity cover) {
        mCoverUrl = cover;
        float ratio = cover.width * 1.0f / cover.height;
        ConstraintLayout.LayoutParams coverLp = (ConstraintLayout.LayoutParams) mBinding.ivCover.getLayoutParams();
        coverLp.dimensionRatio = String.valueOf(ratio);
        mBinding.ivCover.setLayoutParams(coverLp);
        ImageLoader2.getInstance().loadImage(this, cover.url, mBinding.ivCover);
        mBinding.tvAddCover.setVisibility(View.GONE);
        mBinding.clyCover.setVisibility(View.VISIBLE);
    }

    @Override
    public void insertImageToVote(String url) {
        if (mAddVoteDialog != null && mAddVoteDialog.isShowing() && !TextUtils.isEmpty(url)) {
            mAddVoteDialog.onVoteImageSelect(mVoteImagePosition, url);
        }
    }

    @Override
    public void onAddVoteComplete(AddVoteEntity data) {
        mVoteData = data;
        mBinding.clVote.setVisibility(View.VISIBLE);
        mBinding.tvVoteTitle.setText(data.title);
    }


    @Override
    public void onAddVoteCancel() {
        mVoteData = null;
        mBinding.clVote.setVisibility(View.GONE);
        mBinding.tvVoteTitle.setText("");
        mAddVoteDialog = null;
        mIsFontVote = true;
    }

    @Override
    public void onVoteImagePick(int position) {
        mVoteImagePosition = position;
        pickImage(VOTE_IMAGE_NUM, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                if (CollectionUtils.isNotEmpty(result)) {
                    mPresent.uploadVoteImage(result.get(0));
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void onVoteTypeSelect() {
        showSelectVoteTypeDialog();
    }

    /**
     * Registers the host's extra publish button; later readiness updates are mirrored onto it.
     */
    public void setPublishListener(AppCompatTextView tvMPublish) {
        this.tvMPublish = tvMPublish;
    }

    @Override
    public void onFontVoteSelect() {
        mIsFontVote = true;
        mVoteTypeDialog = null;
        if (mAddVoteDialog != null && mAddVoteDialog.isShowing()) {
            mAddVoteDialog.onFontVoteSelect();
        }
    }

    @Override
    public void onImageVoteSelect() {
        mIsFontVote = false;
        mVoteTypeDialog = null;
        if (mAddVoteDialog != null && mAddVoteDialog.isShowing()) {
            mAddVoteDialog.onImageVoteSelect();
        }
    }

    @Override
    public void showCreateVoteDialog() {
        if (mAddVoteDialog == null) {
            mAddVoteDialog = new PostAddVoteDialog(getActivity(), this);
        }
        mAddVoteDialog.setMembershipLeveData(mMembershipLevelEntities, mCommonSingleChoiceEntities);
        mAddVoteDialog.show();
    }

    @Override
    public void showRemoveVoteConfirmDialog() {
        if (mRemoveVoteDialog == null) {
            mRemoveVoteDialog = createRemoveVoteDialog();
        }
        mRemoveVoteDialog.show();
    }

    @Override
    public void onSaveDraftSuccess(Long draftId, boolean isFinish) {
        if (draftId != null) {
            mDraftId = draftId;
        }
        mBinding.ivSaveDraft.setEnabled(true);
        hideLoading();
        ToastUtils.showToast(getString(R.string.str_save_success));
        if (isFinish) {
            getActivity().finish();
        }
    }

    @Override
    public void onSaveDraftFail() {
        hideLoading();
        mBinding.ivSaveDraft.setEnabled(true);
    }

    public void setPermissionListener(PublishPermissionListener listener) {
        mPermissionListener = listener;
    }

    public void setEditListener(EditListener listener) {
        mEditListener = listener;
    }

    public EditPostPresent getPresent() {
        return mPresent;
    }

    @Override
    public void setPresent(BasePresent present) {
        mPresent = (EditPostPresent) present;
    }

    /**
     * Deletes every tracked video file that still exists.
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

    @Override
    public void onDestroy() {
        cleanVideoUploadCache();
        deleteDirectory(new File(requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath() + "/temporary/"));
        super.onDestroy();
    }

    /**
     * Host hook told once, on the first edit action.
     */
    public interface EditListener {
        void onEditing();
    }

    @Override
    public void onTopicSelected(TopicEntity topicEntity) {
        mTcmId = topicEntity.tcmId+"";
        mBinding.tvTheme.setText(topicEntity.tcmTitle);
    }
}
