/*
 * Runs a one-to-one private chat screen over an IM SDK, keeping a single row list, mHistories,
 * that mixes message entities, Long time headers, String send-error markers and one load-more
 * sentinel. init creates ChatPresent and reads the peer's ids and profile from the Intent, and
 * initViews wires the title bar, message list, two-state input footer and keyboard detection.
 * Presenter replies come back through the ChatContract.View callbacks, which insert, remove or
 * restyle rows and must then tell the wrapped adapter. The IM listener registered once the SDK is
 * ready turns incoming messages and revoke commands into list changes until onDestroy removes it.
 */
package com.android.realme2.home.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.realme.annotation.RmPage;
import com.android.realme.database.helper.BoxMessageHistoryHelper;
import com.android.realme.databinding.ActivityChatBinding;
import com.android.realme.repository.base.UserRepository;
import com.android.realme.utils.ClipBoardUtils;
import com.android.realme.utils.ImageUtils;
import com.android.realme.utils.PermissionUtils;
import com.android.realme.utils.VideoUtils;
import com.android.realme.utils.helper.AnalyticsHelper;
import com.android.realme.utils.helper.IMHelper;
import com.android.realme.view.adapter.TextWatcherAdapter;
import com.android.realme.view.widget.FixedLinearLayoutManager;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.common.entity.VideoModelEntity;
import com.android.realme2.common.util.FullFunctionHelper;
import com.android.realme2.common.util.LoadingHelper;
import com.android.realme2.home.contract.ChatContract;
import com.android.realme2.home.model.entity.ChatLoadHistoryEntity;
import com.android.realme2.home.model.entity.CustomCommendEntity;
import com.android.realme2.home.model.entity.MineInfoEntity;
import com.android.realme2.home.present.ChatPresent;
import com.android.realme2.home.view.adapter.ChatContentAdapter;
import com.android.realme2.home.view.widget.MessageRevokeWindow;
import com.android.realme2.mine.model.entity.IMConfigEntity;
import com.android.realme2.mine.model.entity.MessageHistoryEntity;
import com.android.realme2.mine.view.HomepageActivity;
import com.android.realme2.post.view.ComplaintActivity;
import com.android.realme2.post.view.PreviewPhotoActivity;
import com.android.realme2.utils.URIs;
import com.android.realme2.utils.json.Gsons;
import com.android.realme2.utils.task.Tasks;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.base.util.CollectionUtils;
import com.lanmenix.base.util.KeyboardUtils;
import com.lanmenix.base.util.ThemeUtils;
import com.lanmenix.base.util.LogUtils;
import com.lanmenix.base.widget.SingleClickListener;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.wrapper.HeaderAndFooterWrapper;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * The page id passed to RmPage names this screen for page-level tracking.
 */
@RmPage(pid = "Private message page")
public class ChatActivity extends ChatParentActivity<ActivityChatBinding>
        implements ChatContract.View, ChatMoreDialog.ChatMoreDialogListener {

    /**
     * Page size for history loads: a cached page of at least this many messages makes
     * onHistoryMessageLoad put the load-more row on top.
     */
    public static final int PAGE_MSG_SIZE = 20;
    /**
     * Largest gap, in createdAt units, allowed between neighbouring messages before a time header
     * row goes in between; 5 * 60 gives 300.
     */
    private static final long HISTORY_TIME_SHOW_INTERVAL = 5 * 60L;
    /**
     * Most images one album pick may return; all of them are queued in mImageMedias and uploaded
     * one at a time.
     */
    private static final int IMAGE_NUM = 9;
    private ChatPresent mPresent;
    private String mUserId;
    private String mEncryId;
    private String mUserName;
    private String mUserAvatar;
    /**
     * Rows in display order, oldest first. Entries can be MessageHistoryEntity, Long time headers,
     * String error markers or mLoadMore, so any code reading it must check types with instanceof.
     */
    private final List<Object> mHistories = new ArrayList<>();
    /**
     * Queue of picked images still waiting to upload; the head is the image currently uploading.
     */
    private final List<LocalMedia> mImageMedias = new ArrayList<>();
    private HeaderAndFooterWrapper<ChatContentAdapter> mAdapter;
    /**
     * Newest message added to the list so far; gap checks for time headers compare against its
     * createdAt.
     */
    private MessageHistoryEntity mLatestMessage;
    /**
     * Failed message being resent; onNewMessageLoad removes it once the new copy arrives so the
     * failed row doesn't stay next to it.
     */
    private MessageHistoryEntity mResendMessage;
    /**
     * Every message already shown; a failed add means the list holds it already, so history and
     * new-message loads skip it.
     */
    private final HashSet<MessageHistoryEntity> mItemData = new HashSet<>();
    /**
     * Last keyboard state seen by the layout listener, so that listener reacts only when the state
     * changes.
     */
    private boolean mIsKeyboardOpen = false;
    /**
     * Set while a footer action (emoji, album or video) is running; it stops the keyboard-close
     * handler from collapsing the expanded footer during that action.
     */
    private boolean mIsOperateFooter = false;
    /**
     * True while the emoji picker panel is showing; pickEmoji and onBackPressed use it to choose
     * between opening and closing.
     */
    private boolean mIsOpenEmojiSelector = false;
    private ChatMoreDialog mMoreDialog;
    private MessageRevokeWindow mRevokeWindow;
    /**
     * Sentinel row shown at the top when more history may exist; the same instance is used every
     * time, so indexOf finds it.
     */
    private final ChatLoadHistoryEntity mLoadMore = new ChatLoadHistoryEntity();

    @Override
    protected ActivityChatBinding getViewBinding(LayoutInflater inflater) {
        return ActivityChatBinding.inflate(inflater);
    }

    /**
     * Creates the presenter and registers it on the lifecycle, reads the peer's data from the
     * extras set by intentFor, and builds the adapter over mHistories wrapped for header/footer
     * support.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        // the presenter hands itself back through setPresent
        getLifecycle().addObserver(new ChatPresent(this));
        mUserId = getIntent().getStringExtra("id");
        mEncryId = getIntent().getStringExtra("encry_id");
        mUserName = getIntent().getStringExtra("user_name");
        mUserAvatar = getIntent().getStringExtra("user_avatar");
        // The presenter gets both the plain and encrypted peer ids before any load, since later
        // presenter calls are made without passing an id.
        mPresent.setChannelId(mUserId);
        mPresent.setEncryChannelId(mEncryId);

        ChatContentAdapter adapter = new ChatContentAdapter(this,
                mHistories, mUserName, mUserAvatar);
        adapter.setOwner(this);
        mAdapter = new HeaderAndFooterWrapper<>(adapter);
    }

    @Override
    public void initViews() {
        initTitle();
        initContent();
        initFooter();
        initKeyBoardListener();
        initViewByDarkMode();
    }

    /**
     * Builds the launch Intent; the four extra keys must match the ones init reads back.
     */
    public static Intent intentFor(Context context, String id, String encryId, String userName, String userAvatar) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("encry_id", encryId);
        intent.putExtra("user_name", userName);
        intent.putExtra("user_avatar", userAvatar);
        return intent;
    }

    public static void start(Context context, String id, String encryId, String userName, String userAvatar) {
        Intent intent = ChatActivity.intentFor(context, id, encryId, userName, userAvatar);
        context.startActivity(intent);
    }


    /**
     * Back finishes the screen; both the avatar and the name open the peer's homepage, and the
     * more icon opens the report/block dialog.
     */
    private void initTitle() {
        mBinding.ivBack.setOnClickListener(v -> finish());
        ImageLoader2.get().loadImage(this, mUserAvatar, mBinding.ivAvatar);
        mBinding.tvName.setText(mUserName);
        mBinding.ivMore.setOnClickListener((v) -> showMoreDialog());
        mBinding.ivAvatar.setOnClickListener((v) -> onViewPersonalHomepage());
        mBinding.tvName.setOnClickListener((v) -> onViewPersonalHomepage());
    }

    private void initContent() {
        // Tapping the open space above the expanded footer closes the keyboard and the emoji panel
        // and clears both footer flags, so neither the keyboard listener nor pickEmoji acts on old
        // state.
        mBinding.spaceContent.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(this);
            hideEmojiPicker();
            mIsOperateFooter = false;
            mIsOpenEmojiSelector = false;
        });

        mBinding.xrvContent.setLayoutManager(new FixedLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Adds a 12dp bottom gap under the last adapter position only, so the newest message
        // clears the footer.
        mBinding.xrvContent.getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@androidx.annotation.NonNull Rect outRect, @androidx.annotation.NonNull View view, @androidx.annotation.NonNull RecyclerView parent, @androidx.annotation.NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) == mAdapter.getItemCount() - 1) {
                    outRect.bottom = getResources().getDimensionPixelOffset(com.lanmenix.share.R.dimen.dp_12);
                }
            }
        });
        // Pull-to-refresh stays off until loadHistory turns it on for one history fetch;
        // onHistoryMessageLoad turns it off again.
        mBinding.xrvContent.setEnableRefresh(false);
        mBinding.xrvContent.setEnableLoadMore(false);
        mBinding.xrvContent.setAdapter(mAdapter);
    }

    private void initFooter() {
        // Copies what is typed into the collapsed footer's preview text and enables send only when
        // there is text; clearing the input in onNewMessageSent therefore disables send again.
        mBinding.etInput.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                String content = editable.toString();
                if (mBinding != null) {
                    mBinding.tvContent.setText(content);
                    if (TextUtils.isEmpty(content)) {
                        mBinding.tvSend.setEnabled(false);
                    } else {
                        mBinding.tvSend.setEnabled(true);
                    }
                }
            }
        });

        // Tapping the collapsed preview opens the expanded footer and then focuses the input and
        // raises the keyboard.
        mBinding.tvContent.setOnClickListener(v -> {
            showEditFooter();
            mBinding.etInput.requestFocus();
            KeyboardUtils.showSoftInput(this);
        });

        // Both emoji buttons start hidden; the meme entrance show listener below decides whether
        // they appear.
        mBinding.ivEmojiDefault.setVisibility(View.GONE);
        mBinding.ivEmojiDefault.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(@Nullable View v) {
                pickEmoji();
            }
        });

        mBinding.ivEmoji.setVisibility(View.GONE);
        mBinding.ivEmoji.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(@Nullable View v) {
                pickEmoji();
            }
        });

        // The collapsed footer and the expanded footer each have their own video, album and emoji
        // buttons, and each pair runs the same action.
        mBinding.ivVideoDefault.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(@Nullable View v) {
                pickVideo();
            }
        });

        mBinding.ivVideo.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(@Nullable View v) {
                pickVideo();
            }
        });

        mBinding.ivAlbumDefault.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(@Nullable View v) {
                pickAlbum();
            }
        });

        mBinding.ivAlbum.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(@Nullable View v) {
                pickAlbum();
            }
        });

        mBinding.tvSend.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(@Nullable View v) {
                sendTextMessage();
            }
        });

        mBinding.viewEdit.setOnClickListener(v -> clickEditArea());

        // When the picker reports its entrance icon URL, that icon is loaded into both emoji
        // buttons, with the default emoji drawable as placeholder and as error image.
        mBinding.emojiPicker.setMemeEntranceIconUrlListener((url) -> {
            ImageLoader2.get().loadImage(this, mBinding.emojiPicker.getMemeEntranceIconUrl(),
                    mBinding.ivEmojiDefault, com.realmecomm.app.R.drawable.ic_emoji_default,
                    com.realmecomm.app.R.drawable.ic_emoji_default);
            ImageLoader2.get().loadImage(this, mBinding.emojiPicker.getMemeEntranceIconUrl(),
                    mBinding.ivEmoji, com.realmecomm.app.R.drawable.ic_emoji_default,
                    com.realmecomm.app.R.drawable.ic_emoji_default);

        });

        mBinding.emojiPicker.setMemeEntranceShowListener((isShow) -> {
            mBinding.ivEmojiDefault.setVisibility(isShow ? View.VISIBLE : View.GONE);
            mBinding.ivEmoji.setVisibility(isShow ? View.VISIBLE : View.GONE);
        });

        // Picking a sticker sends its id as content type 2, the type onMessageResend treats as an
        // image, with a fixed 240 x 240 size and no resend source.
        mBinding.emojiPicker.setPictureSelectAction((entity) -> {
            LoadingHelper.showMaterLoading(this, getString(com.android.realme.R.string.str_loading));
            mPresent.sendMessage(String.valueOf(entity.id), 2, 240, 240, "", null);

        });
        mBinding.emojiPicker.initData();

    }

    private void hidePermissionHint() {
        if (mBinding != null) {
            mBinding.permissionHint.hide();
        }
    }

    /**
     * Closes the emoji panel first, then waits 300 ms before focusing the input and showing the
     * keyboard, so the panel is gone before the keyboard opens.
     */
    private void clickEditArea() {
        hideEmojiPicker();
        Tasks.handler().postDelayed(() -> {
            mBinding.etInput.requestFocus();
            KeyboardUtils.showSoftInput(this);
        }, 300);
    }

    /**
     * Listener registration happens only once the SDK is set up and logged in, from
     * getDataByFirst, initIMSdk or onIMLogin; onDestroy removes it.
     */
    private void initMessageReceiveListener() {
        // 注册消息监听器
        V2TIMManager.getMessageManager().addAdvancedMsgListener(messageReceiver);

    }

    /**
     * Detects the keyboard from layout changes, since there is no direct keyboard callback: a
     * visible window frame much shorter than the root view means the keyboard is up.
     */
    private void initKeyBoardListener() {
        // 监听键盘变化
        View rootView = getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            View view = getWindow().getDecorView();
            view.getWindowVisibleDisplayFrame(r);
            // Example: a 2400 px root with a visible frame from 0 to 1500 gives heightDiff 900,
            // which is over 400, so the keyboard counts as open.
            int heightDiff = view.getRootView().getHeight() - (r.bottom - r.top);
            // On opening, the space above the footer becomes visible and the list jumps to the
            // newest message so it isn't hidden behind the keyboard.
            if (!mIsKeyboardOpen && heightDiff > 400) {
                mIsKeyboardOpen = true;
                mBinding.spaceContent.setVisibility(View.VISIBLE);
                scrollToNewMessage();
            } else if (mIsKeyboardOpen && heightDiff < 400) {
                mIsKeyboardOpen = false;
                if (!mIsOperateFooter) {
                    if (mBinding != null && mBinding.llFooter.getVisibility() == View.VISIBLE) {
                        hideEditFooter();
                    }
                }
            }
        });
    }

    /**
     * Sets the input, preview and send button colors for the current theme; onConfigurationChanged
     * runs it again when the theme switches.
     */
    private void initViewByDarkMode() {
        if (null == mBinding) {
            return;
        }
        if (ThemeUtils.isDarkMode(this)) {
            mBinding.tvContent.setBackgroundResource(com.android.realme.R.drawable.shape_222222_corner_34dp);
            mBinding.tvContent.setTextColor(getResources().getColor(com.lanmenix.share.R.color.color_ffffff));
            mBinding.tvContent.setHintTextColor(getResources().getColor(com.android.realme.R.color.color_444444));

            mBinding.etInput.setBackgroundResource(com.realmecomm.app.R.drawable.comm_shape_222222_corner_12dp);
            mBinding.etInput.setTextColor(getResources().getColor(com.lanmenix.share.R.color.color_ffffff));
            mBinding.etInput.setHintTextColor(getResources().getColor(com.android.realme.R.color.color_444444));

            mBinding.tvSend.setBackgroundResource(com.android.realme.R.drawable.selector_white_radius_18dp_selected_222222);
            mBinding.tvSend.setTextColor(getResources().getColorStateList(com.android.realme.R.color.selector_black_disable_888888));
        } else {
            mBinding.tvContent.setBackgroundResource(com.android.realme.R.drawable.shape_f7f7f7_corner_34dp);
            mBinding.tvContent.setTextColor(getResources().getColor(com.lanmenix.share.R.color.color_000000));
            mBinding.tvContent.setHintTextColor(getResources().getColor(com.android.realme.R.color.color_999999));

            mBinding.etInput.setBackgroundResource(com.realmecomm.app.R.drawable.comm_shape_f7f7f7_corner_12dp);
            mBinding.etInput.setTextColor(getResources().getColor(com.lanmenix.share.R.color.color_000000));
            mBinding.etInput.setHintTextColor(getResources().getColor(com.android.realme.R.color.color_999999));

            mBinding.tvSend.setBackgroundResource(com.realmecomm.app.R.drawable.comm_selector_black_radius_18dp_selected_eeeeee);
            mBinding.tvSend.setTextColor(getResources().getColorStateList(com.realmecomm.app.R.color.comm_selector_white_disable_888888));
        }

    }

    /**
     * Collapsed state: shows the one-line default footer and hides the expanded footer and the
     * space above it.
     */
    private void hideEditFooter() {
        mBinding.spaceContent.setVisibility(View.GONE);
        mBinding.clFooterDefault.setVisibility(View.VISIBLE);
        mBinding.llFooter.setVisibility(View.GONE);
    }

    /**
     * Expanded state: the reverse of hideEditFooter.
     */
    private void showEditFooter() {
        mBinding.spaceContent.setVisibility(View.VISIBLE);
        mBinding.clFooterDefault.setVisibility(View.GONE);
        mBinding.llFooter.setVisibility(View.VISIBLE);
    }

    /**
     * The loading shown here covers the whole send; the text is trimmed and sent as content type 1
     * with no size, no poster and no resend source.
     */
    private void sendTextMessage() {
        showLoading();
        String content = String.valueOf(mBinding.etInput.getText()).trim();
        mPresent.sendMessage(content, 1, 0, 0, "", null);
    }

    /**
     * Custom elements carry JSON commands; only "revoke" is handled, marking the message removed
     * in the local store and in the list. Any other message that is not yet read makes the
     * presenter fetch everything newer than the latest id.
     */
    private V2TIMAdvancedMsgListener messageReceiver = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            super.onRecvNewMessage(msg);
            if (msg.getCustomElem() != null) {
                CustomCommendEntity entity = Gsons.fromJson(new String(msg.getCustomElem().getData()), CustomCommendEntity.class);
                if (TextUtils.equals(entity.command, "revoke")) {
                    BoxMessageHistoryHelper.updateMessageRemoveStatus(mUserId, entity.messageId);
                    onMessageRevoked(entity.messageId);
                }
            } else {
                if (!msg.isRead()) {
                    mPresent.getNewMessages(getLatestMessageId());
                }
            }
        }
    };

    /**
     * Scans from the newest row backwards for the first message with a non-empty id, skipping
     * headers, error markers and unsent entries; returns "" when none is found. It is the cursor
     * for fetching newer messages.
     */
    private String getLatestMessageId() {
        for (int i = mHistories.size() - 1; i >= 0; i--) {
            if (mHistories.get(i) instanceof MessageHistoryEntity
                    && !TextUtils.isEmpty(((MessageHistoryEntity) mHistories.get(i)).id)) {
                return ((MessageHistoryEntity) mHistories.get(i)).id;
            }
        }
        return "";
    }

    /**
     * Returns the id of the first message row from the top, the oldest loaded, as the cursor for
     * paging older history; it returns "" when the list holds no messages.
     */
    private String getLastMessageId() {
        int size = mHistories.size();
        for (int i = 0; i < size; i++) {
            if (mHistories.get(i) instanceof MessageHistoryEntity) {
                return ((MessageHistoryEntity) mHistories.get(i)).id;
            }
        }
        return "";
    }

    /**
     * Loads cached history first. If the IM SDK is ready and logged in, it registers the listener
     * and, when the list already has rows, fetches messages newer than the latest; otherwise it
     * starts SDK setup, which initIMSdk and onIMLogin carry on.
     */
    @Override
    public void getDataByFirst() {
        super.getDataByFirst();
        mPresent.loadHistoryMessageCache();

        //已经初始化并且登录
        if (IMHelper.get().isSDKInit() && IMHelper.get().isLogin()) {
            initMessageReceiveListener();
            if (!CollectionUtils.isEmpty(mHistories)) {
                mPresent.getNewMessages(getLatestMessageId());
            }
        } else {
            mPresent.initChatSDK();
        }
    }

    /**
     * The dialog is created on first use and reused after that; this activity is both its context
     * and its listener.
     */
    private void showMoreDialog() {
        //打开更多
        if (null == mMoreDialog) {
            mMoreDialog = new ChatMoreDialog(this, this);
        }
        mMoreDialog.show();
    }

    /**
     * Posted so the scroll runs after the adapter's pending changes are laid out; it scrolls to
     * the last adapter position with no offset.
     */
    private void scrollToNewMessage() {
        mBinding.xrvContent.getRecyclerView().post(() -> {
            LinearLayoutManager layoutManager = (LinearLayoutManager)
                    mBinding.xrvContent.getRecyclerView().getLayoutManager();
            layoutManager.scrollToPositionWithOffset(mAdapter.getItemCount() - 1, 0);
        });
    }

    /**
     * Setting mIsOperateFooter keeps the keyboard listener from collapsing the footer while the
     * picker takes over. The hint shows until the permission result arrives, and it is hidden on
     * both grant and denial.
     */
    private void pickVideo() {
        mIsOperateFooter = true;
        mBinding.permissionHint.showVideoRecordHint();
        PermissionUtils.checkVideoPermission(this,
                () -> {
                    hidePermissionHint();
                    // Only one video may be picked. Its first frame is decoded to a Bitmap, which
                    // becomes the cover image uploaded before the video itself.
                    VideoUtils.selectMultipleVideo(1, false,
                            new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    if (CollectionUtils.isNotEmpty(result)) {
                                        showLoading();
                                        ImageLoader2.get().loadVideoFrame(ChatActivity.this, result.get(0).getAvailablePath(), new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                                super.onLoadFailed(errorDrawable);
                                                hideLoading();
                                                ToastUtils.showToast(getString(com.android.realme.R.string.str_image_error));
                                            }

                                            @Override
                                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                // The frame is saved to a Uri and resolved to a file
                                                // path. A null or empty path means the cover can't
                                                // be uploaded, so loading ends with an image error
                                                // toast.
                                                Uri uri = ImageUtils.toUri(ChatActivity.this, resource);
                                                String absolutePath = URIs.toAbsolutePath(ChatActivity.this, uri);
                                                if (absolutePath == null || TextUtils.isEmpty(absolutePath)) {
                                                    hideLoading();
                                                    ToastUtils.showToast(getString(com.android.realme.R.string.str_image_error));
                                                } else {
                                                    File file = new File(absolutePath);
                                                    // Passes the video path, the cover file and the
                                                    // frame's pixel size; the size is what the message
                                                    // later records as width and height.
                                                    mPresent.uploadVideoCover(result.get(0).getAvailablePath(), file, resource.getWidth(), resource.getHeight(), null);
                                                }
                                            }
                                        }, 0L);
                                    }
                                }

                                @Override
                                public void onCancel() {

                                }
                            });

                },
                this::hidePermissionHint);
    }

    /**
     * Works like pickVideo but for up to IMAGE_NUM images. The picked items replace the queue, and
     * uploadImages starts draining it.
     */
    private void pickAlbum() {
        mIsOperateFooter = true;
        mBinding.permissionHint.showExternalHint();
        PermissionUtils.checkPickPicturePermission(this,
                () -> {
                    hidePermissionHint();
                    ImageUtils.selectMultipleImages(IMAGE_NUM, new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            if (CollectionUtils.isNotEmpty(result)) {
                                showLoading();
                                mImageMedias.clear();
                                mImageMedias.addAll(result);
                                uploadImages();
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                },
                this::hidePermissionHint);
    }

    /**
     * Toggles the emoji panel. Either way it waits 200 ms after changing the keyboard, so the
     * keyboard's layout change is handled before the panel or the space changes, and
     * mIsOperateFooter stays true until then.
     */
    private void pickEmoji() {
        showEditFooter();
        mIsOperateFooter = true;

        // Closing: the panel goes away, and after the delay the keyboard comes back over the same
        // input.
        if (mIsOpenEmojiSelector) {
            //关闭
            hideEmojiPicker();
            mBinding.etInput.requestFocus();
            Tasks.handler().postDelayed(() -> {
                mBinding.spaceContent.setVisibility(View.VISIBLE);
                KeyboardUtils.showSoftInput(this);
                mIsOperateFooter = false;
            }, 200);


        } else {
            //打开
            KeyboardUtils.hideSoftInput(this);
            // Opening: the keyboard is hidden first; after the delay the panel, the edit overlay
            // and the space above the footer are shown.
            Tasks.handler().postDelayed(() -> {
                mBinding.spaceContent.setVisibility(View.VISIBLE);
                mBinding.emojiPicker.setVisibility(View.VISIBLE);
                mBinding.viewEdit.setVisibility(View.VISIBLE);
                mIsOpenEmojiSelector = true;
                mIsOperateFooter = false;
            }, 200);
        }
    }

    /**
     * Hides the panel, the edit overlay and the space together and clears the flag, so this
     * matches what pickEmoji shows.
     */
    private void hideEmojiPicker() {
        mBinding.emojiPicker.setVisibility(View.GONE);
        mBinding.viewEdit.setVisibility(View.GONE);
        mBinding.spaceContent.setVisibility(View.GONE);
        mIsOpenEmojiSelector = false;
    }

    /**
     * Uploads the head of the queue. onImageUpload removes it and calls back in, so three images
     * go up one after another, and the empty check ends the loading after the last one.
     */
    private void uploadImages() {
        if (mImageMedias.isEmpty()) {
            hideLoading();
            return;
        }
        LocalMedia localMedia = mImageMedias.get(0);
        File file = null;
        // new File throws NullPointerException when getAvailablePath returns null. That entry is
        // dropped and the next one tried; if none remain, the image error toast is shown.
        try {
            file = new File(localMedia.getAvailablePath());
        } catch (NullPointerException e) {
            mImageMedias.remove(0);
            if (CollectionUtils.isEmpty(mImageMedias)) {
                hideLoading();
                toastErrorMsg(getString(com.android.realme.R.string.str_image_error));
                LogUtils.i("file does not exist");
            } else {
                uploadImages();
            }
        }
        if (null != file) {
            mPresent.uploadImage(file.getAbsolutePath(),localMedia.getWidth(),localMedia.getHeight(), null);
        }
        // The footer guard is cleared 1 s after each upload starts, which covers the keyboard
        // changes that follow the picker closing.
        Tasks.handler().postDelayed(() -> mIsOperateFooter = false, 1000);
    }

    /**
     * A failed send appends its createdAt as a String row at the bottom; the adapter draws it as
     * an error marker.
     */
    @Override
    public void onNewMessageSendError(String createdAt) {
        mHistories.add(createdAt);
        mAdapter.notifyItemInserted(mHistories.size() - 1);
    }

    /**
     * Resends by content type: 1 is text, 2 image, 3 video. Already uploaded media (an http
     * content) is sent again directly; local media is uploaded again if the file still exists, and
     * otherwise the message is removed with a toast.
     */
    @Override
    public void onMessageResend(MessageHistoryEntity entity) {
        mResendMessage = entity;
        showLoading();
        switch (entity.contentType) {
            case 1:
                mPresent.sendMessage(entity.content, entity.contentType, 0,0, "", entity.resendMsg);
                break;
            case 2:
                VideoModelEntity image = Gsons.fromJson(entity.extra, VideoModelEntity.class);
                // For images the resend source's content decides: an http URL means the upload
                // already finished and only the send is repeated.
                if (PictureMimeType.isHasHttp(entity.resendMsg.getContent())) {
                    mPresent.sendMessage(entity.content, entity.contentType, image.width, image.height, "", entity.resendMsg);
                } else {
                    if (new File(entity.resendMsg.getContent()).exists()) {
                        mPresent.uploadImage(entity.content,image.width,image.height, entity.resendMsg);
                    } else {
                        removeMessage(entity);
                        hideLoading();
                        toastErrorMsg(getString(com.android.realme.R.string.str_resend_message_file_not_exist));
                    }
                }
                break;
            case 3:
                VideoModelEntity video = Gsons.fromJson(entity.extra, VideoModelEntity.class);
                //视频已上传则直接发送
                if (PictureMimeType.isHasHttp(entity.content)) {
                    // Video upload has two steps, cover then video. An http content means both are
                    // done; an http poster means only the video is left to upload.
                    mPresent.sendMessage(entity.content, entity.contentType, video.width, video.height, video.poster, entity.resendMsg);
                } else {
                    //检查封面
                    if (PictureMimeType.isHasHttp(video.poster)) {
                        //封面已上传，上传视频
                        mPresent.uploadVideos(entity.content, video.poster, video.width, video.height,entity.resendMsg);
                    } else {
                        // The cover file is built from the stored poster path; the video's own
                        // local file decides whether the resend can go on.
                        File file = new File(video.poster);
                        if (new File(entity.content).exists()) {
                            mPresent.uploadVideoCover(entity.content, file, video.width, video.height, entity.resendMsg);
                        } else {
                            removeMessage(entity);
                            hideLoading();
                            toastErrorMsg(getString(com.android.realme.R.string.str_resend_message_file_not_exist));
                        }
                    }
                }
                break;
        }
    }

    /**
     * Removes a message row and, in one case, the time header just above it as well. Rows are only
     * removed when the entity is found.
     */
    private void removeMessage(@NonNull MessageHistoryEntity entity) {
        if (mHistories.contains(entity) && mAdapter != null) {
            int idx = mHistories.indexOf(entity);
            if (idx >= 0 && idx <= mHistories.size() - 1) {
                // Example: rows [Long, msg, Long, msg2] with msg at 1. Row 0 is a Long, 2 < 3, and
                // row 2 is a Long, so rows 0 and 1 are cleared together and two removals are
                // reported from index 0.
                if (idx > 0 && mHistories.get(idx - 1) instanceof Long) {
                    if (((idx + 1) < (mHistories.size() - 1)) && (mHistories.get(idx + 1) instanceof Long)) {
                        // remove the time header together with the message
                        mHistories.subList(idx - 1, idx + 1).clear();
                        mAdapter.notifyItemRangeRemoved(idx - 1, 2);
                    } else {
                        mAdapter.notifyItemRemoved(idx);
                        mHistories.remove(entity);
                    }
                } else {
                    mAdapter.notifyItemRemoved(idx);
                    mHistories.remove(entity);
                }
            }
        }
    }

    /**
     * Starts the SDK with the app id from the presenter's config only if it hasn't been started,
     * then either logs in or registers the listener right away when already logged in.
     */
    @Override
    public void initIMSdk(IMConfigEntity data) {
        if (!IMHelper.get().isSDKInit()) {
            IMHelper.get().initIM(ChatActivity.this, data.sdkAppId);
        }
        if (!IMHelper.get().isLogin()) {
            mPresent.loginAccount();
        } else {
            initMessageReceiveListener();
        }
    }

    /**
     * After login, registers the listener and catches up on messages newer than the cache, but
     * only when there are cached rows to go from.
     */
    @Override
    public void onIMLogin() {
        initMessageReceiveListener();
        if (CollectionUtils.isNotEmpty(mHistories)) {
            mPresent.getNewMessages(getLatestMessageId());
        }
    }

    /**
     * Shows the refresh spinner and asks for history older than the top message. If the SDK isn't
     * ready it runs setup instead, and the spinner then waits for a later history result.
     */
    @Override
    public void loadHistory() {
        mBinding.xrvContent.setEnableRefresh(true);
        mBinding.xrvContent.autoRefresh();
        if (IMHelper.get().isSDKInit() && IMHelper.get().isLogin()) {
            mPresent.getHistoryMessages(getLastMessageId());
        } else {
            mPresent.initChatSDK();
        }
    }

    /**
     * Keeps exactly one load-more row at the top while more history exists: any old copy is
     * removed before one is put back at index 0. An empty result just removes it.
     */
    @Override
    public void onHasMoreHistoryResult(List<MessageHistoryEntity> more) {
        if (CollectionUtils.isNotEmpty(more)) {
            if (mHistories.contains(mLoadMore)) {
                int loadMoreIndex = mHistories.indexOf(mLoadMore);
                mAdapter.notifyItemRemoved(loadMoreIndex);
                mHistories.remove(loadMoreIndex);
            }
            mHistories.add(0, mLoadMore);
            mAdapter.notifyItemInserted(0);
        } else {
            if (mHistories.contains(mLoadMore)) {
                int loadMoreIndex = mHistories.indexOf(mLoadMore);
                mAdapter.notifyItemRemoved(loadMoreIndex);
                mHistories.remove(loadMoreIndex);
            }
        }

    }

    /**
     * Prepends a page of history. Each new message is checked against mItemData, and Long time
     * headers go before the first new message and before any message more than
     * HISTORY_TIME_SHOW_INTERVAL after the one before it.
     */
    @Override
    public void onHistoryMessageLoad(List<MessageHistoryEntity> messages, boolean isFromServer) {
        mBinding.xrvContent.setEnableRefresh(false);
        // The old load-more row is removed first, so the top of the list is free for the new page
        // and for a new sentinel.
        int loadMoreIndex = mHistories.indexOf(mLoadMore);
        if (loadMoreIndex >= 0) {
            mHistories.remove(loadMoreIndex);
            mAdapter.notifyItemRemoved(loadMoreIndex);
        }
        if (CollectionUtils.isNotEmpty(messages)) {
            List<Object> temp = new ArrayList<>();
            int itemCount = messages.size();
            for (int i = 0; i < itemCount; ++i) {
                MessageHistoryEntity entity = messages.get(i);
                if (mItemData.add(entity)) {
                    // Example: new messages at 100, 200 and 700 give [100, m1, m2, 700, m3]. m1
                    // always gets a header, the 100 gap of m2 is under 300, and the 500 gap of m3
                    // is over it.
                    if (i == 0) {
                        temp.add(entity.createdAt);
                        temp.add(entity);
                    } else {
                        // time gap to the previous message exceeds the interval, add a time header
                        if (Math.abs(mLatestMessage.createdAt - entity.createdAt) > HISTORY_TIME_SHOW_INTERVAL) {
                            temp.add(entity.createdAt);
                        }
                        temp.add(entity);
                    }
                    // After the loop this holds the last added message of the page, and later gap
                    // checks measure from it.
                    mLatestMessage = entity;
                }
            }

            int tempItemCount = temp.size();
            // All rows go in at the front in one step, so the existing rows move down together,
            // and a single range insert of tempItemCount tells the adapter.
            mHistories.addAll(0, temp);
            // Only a full page from cache suggests older history may exist, so only then does the
            // load-more row go on top; server pages rely on onHasMoreHistoryResult.
            if (!isFromServer && messages.size() >= PAGE_MSG_SIZE) {
                mHistories.add(0, mLoadMore);
                tempItemCount++;
            }
            mBinding.xrvContent.finishRefresh(true, false);
            mAdapter.notifyItemRangeInserted(0, tempItemCount);
        } else {
            if (!isFromServer) {
                mBinding.xrvContent.finishRefresh(true, false);
            }
        }
        // Server results end at the bottom on the newest message, whether or not any rows were
        // added.
        if (isFromServer) {
            scrollToNewMessage();
        }
    }

    /**
     * Appends newer messages at the bottom, first removing the failed row being resent so its new
     * copy replaces it.
     */
    @Override
    public void onNewMessageLoad(List<MessageHistoryEntity> messages) {
        if (CollectionUtils.isEmpty(messages)) {
            return;
        }

        if (null != mResendMessage) {
            removeMessage(mResendMessage);
            mResendMessage = null;
        }

        int lastItemCount = mHistories.size();
        int itemCount = messages.size();
        for (int i = 0; i < itemCount; ++i) {
            MessageHistoryEntity entity = messages.get(i);
            // A Long header is added when this message is more than 300 units from the newest
            // shown one, for example 1000 then 1400; with no latest message, no header is added.
            if (mLatestMessage != null && Math.abs(mLatestMessage.createdAt - entity.createdAt) > HISTORY_TIME_SHOW_INTERVAL) {
                mHistories.add(entity.createdAt);
            }
            if (mItemData.add(entity)) {
                mHistories.add(entity);
                mLatestMessage = entity;
            }
        }

        // The count covers the headers and messages added in the loop, and the adapter gets one
        // range insert starting at the old size.
        int entries = mHistories.size() - lastItemCount;
        mAdapter.notifyItemRangeInserted(lastItemCount, entries);
        scrollToNewMessage();
    }

    /**
     * Clearing the input also clears the preview text and disables send through the text watcher.
     */
    @Override
    public void onNewMessageSent() {
        if (null != mBinding) {
            mBinding.etInput.setText("");
        }
    }

    /**
     * The presenter calls this from its constructor, during init.
     */
    @Override
    public void setPresent(BasePresent present) {
        this.mPresent = (ChatPresent) present;
    }

    @Override
    public void showLoading() {
        LoadingHelper.showMaterLoading(this, getString(com.android.realme.R.string.str_loading));
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hideMaterLoading();
    }

    @Override
    public void toastErrorMsg(String msg) {
        ToastUtils.showToast(msg);
    }


    /*********************** 举报/屏蔽/查看主页的逻辑 ***********************/
    @Override
    public void onViewPersonalHomepage() {
        startActivity(HomepageActivity.intentFor(this, mUserId, mUserName));
    }

    /**
     * Stops early when the full-function gate or the login check takes over; only then is the
     * complaint screen opened for this user with report type 3.
     */
    @Override
    public void onReport() {
        if (FullFunctionHelper.get().needTriggerFullFunction()) {
            return;
        }
        if (UserRepository.get().needTriggerLogin(this)) {
            return;
        }
        ComplaintActivity.start(this, mUserId, 3);
    }

    /**
     * Logs the click, shows loading and asks the presenter to block this peer; onUserBlock
     * confirms with a toast.
     */
    @Override
    public void onBlockUser() {
        AnalyticsHelper.get().logClickEvent("Message", "Message_private_blacklist", "empty");
        showLoading();
        mPresent.blockUser(mUserId);
    }

    @Override
    public void onUserBlock() {
        ToastUtils.showToast(getString(com.android.realme.R.string.str_block_success));
    }

    /**
     * The presenter can ask this to learn whether the image queue is drained.
     */
    @Override
    public boolean noMoreImageUpload() {
        return CollectionUtils.isEmpty(mImageMedias);
    }


    /**
     * The IM listener is removed before the activity tears down, so incoming messages no longer
     * reach this screen's list. The emoji picker is released afterwards if the binding still
     * exists.
     */
    @Override
    protected void onDestroy() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(this.messageReceiver);
        super.onDestroy();
        if (null != mBinding) {
            mBinding.emojiPicker.onDestroy();
        }
    }

    /**
     * Opens the signed-in user's homepage; the stored user object is cast to MineInfoEntity.
     */
    @Override
    public void onViewMyHomepage() {
        //跳转到我的主页
        HomepageActivity.start(this, (MineInfoEntity) UserRepository.get().getUser().get());
    }

    /**
     * Called after an image upload: drops the finished head and starts the next one. An empty
     * queue is ignored, so an extra call can't remove anything.
     */
    @Override
    public void onImageUpload() {
        if (CollectionUtils.isEmpty(mImageMedias)) {
            return;
        }
        mImageMedias.remove(0);
        uploadImages();
    }

    @Override
    public void onVideoClick(VideoModelEntity videoModelEntity) {
        PreviewVideoActivity.start(this, videoModelEntity);
    }

    @Override
    public void onPictureClick(String extra) {
        PreviewPhotoActivity.start(this, extra);
    }

    @Override
    public boolean isDealIme() {
        return true;
    }

    /**
     * Does nothing when neither revoke nor copy is allowed. Otherwise it reuses one window with
     * the flags updated, and sets the callback again each time so it acts on this message.
     */
    @Override
    public void showRevokeWindow(View view, MessageHistoryEntity msgEntity, boolean isCanRevoked, boolean isCanCopy) {
        if(!isCanRevoked && !isCanCopy){
            return;
        }
        if (mRevokeWindow == null) {
            mRevokeWindow = new MessageRevokeWindow(this, isCanRevoked, isCanCopy);
        } else {
            mRevokeWindow.setEnableRevoke(isCanRevoked);
            mRevokeWindow.setEnableCopy(isCanCopy);
        }
        mRevokeWindow.setRevokeCallback(new MessageRevokeWindow.RetracteCallback() {
            @Override
            public void onRetracteClick() {
                // The loading started here is hidden in onMessageRevoked once the presenter
                // reports the revoke.
                showLoading();
                mPresent.revokeMessage(msgEntity);
            }

            @Override
            public void onCopyClick() {
                ClipBoardUtils.copyToClipBoard(msgEntity.content);
            }
        });
        mRevokeWindow.showWindow(view);
    }

    /**
     * Marks the first message with this id as deleted, using the current time in ms as deletedAt,
     * and redraws only that row. It serves both remote revoke commands and the user's own revokes.
     */
    @Override
    public void onMessageRevoked(String messageId) {
        int itemCount = mHistories.size();
        for (int i = 0; i < itemCount; i++) {
            Object obj = mHistories.get(i);
            if (obj instanceof MessageHistoryEntity) {
                MessageHistoryEntity entity = (MessageHistoryEntity) obj;
                if (TextUtils.equals(entity.id, messageId)) {
                    ((MessageHistoryEntity) mHistories.get(i)).deletedAt = System.currentTimeMillis();
                    mAdapter.notifyItemChanged(i);
                    break;
                }
            }
        }
        // Loading is hidden even when no row matches, so a revoke request never leaves the spinner
        // up.
        hideLoading();
    }


    /**
     * Back closes the emoji panel together with the footer first, then an expanded footer; only
     * when both are closed does the screen finish.
     */
    @Override
    public void onBackPressed() {
        if (mIsOpenEmojiSelector) {
            hideEmojiPicker();
            hideEditFooter();
            return;
        }
        if (mBinding != null && mBinding.llFooter.getVisibility() == View.VISIBLE) {
            hideEditFooter();
            return;
        }
        super.onBackPressed();
    }
    /**
     * A theme switch only recolors the footer views, so every row is rebound to pick up the new
     * theme colors.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //处理深浅色模式切换
        initViewByDarkMode();
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }
}
