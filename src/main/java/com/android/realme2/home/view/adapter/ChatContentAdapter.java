/*
 * Binds a one-to-one chat list that holds mixed items: message entities, Long values shown as time
 * labels, plain String hints and a load-history marker. Each item type has its own view delegate,
 * and each delegate's isForViewType tests the runtime type and, for messages, the deletedAt and
 * userId fields, so each item matches exactly one delegate. Message delegates fill in text,
 * picture or video views and size media covers through the shared initCoverSize. Taps and long
 * presses are forwarded to the ChatActivity passed to setOwner, and until it is set every callback
 * does nothing.
 */
package com.android.realme2.home.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.android.realme.repository.base.UserRepository;
import com.android.realme.utils.DateUtils;
import com.android.realme.utils.ResHelper;
import com.android.realme.view.widget.RoundedImageView;
import com.android.realme2.common.entity.VideoModelEntity;
import com.android.realme2.home.model.entity.ChatLoadHistoryEntity;
import com.android.realme2.home.view.ChatActivity;
import com.android.realme2.mine.model.entity.MessageHistoryEntity;
import com.android.realme2.utils.json.Gsons;
import com.lanmenix.base.R;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.util.ThemeUtils;
import com.lanmenix.base.widget.SingleClickListener;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.MultiItemTypeAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ItemViewDelegate;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;

import java.util.List;
import java.util.Objects;

public class ChatContentAdapter extends MultiItemTypeAdapter<Object> {
    /**
     * Revoke window in seconds (300). isEnableRevoke compares it with the seconds elapsed since
     * createdAt.
     */
    private static final long HISTORY_ENABLE_REVOKE_TIME = 60 * 5;

    /**
     * Cover bounds in pixels, resolved once when the class loads. The square size uses the same
     * dimension as the maximum width.
     */
    private static final int COVER_MAX_WIDTH = ResHelper.getDimensionPixelOffsets(R.dimen.dp_120);
    private static final int COVER_MIN_WIDTH = ResHelper.getDimensionPixelOffsets(com.lanmenix.share.R.dimen.dp_80);
    private static final int COVER_MAX_HEIGHT = ResHelper.getDimensionPixelOffsets(com.lanmenix.share.R.dimen.dp_160);
    private static final int COVER_SQUARE_SIZE = ResHelper.getDimensionPixelOffsets(R.dimen.dp_120);

    /**
     * Stays null until setOwner is called, so every click and long-press handler checks it before
     * forwarding.
     */
    private ChatActivity mActivity;
    /**
     * Read once at construction and compared with message.userId to split own messages from the
     * other party's. A later change of the logged-in user is not picked up by an existing adapter.
     */
    private String mUserId;
    private String mUserAvatar;
    private String mOtherUserName;
    private String mOtherUserAvatar;

    /**
     * otherUserName is used in the revoked-message text and otherUserAvatar on incoming messages.
     * The current user's id and avatar come from UserRepository.
     */
    public ChatContentAdapter(Context context,
                              List<Object> datas, String otherUserName, String otherUserAvatar) {
        super(context, datas);
        mUserId = UserRepository.get().getUserId();
        mUserAvatar = UserRepository.get().getUserAvatar();
        mOtherUserName = otherUserName;
        mOtherUserAvatar = otherUserAvatar;

        addItemViewDelegate(new MineMessageViewDelegate());
        addItemViewDelegate(new UserMessageViewDelegate());
        addItemViewDelegate(new TimeViewDelegate());
        addItemViewDelegate(new RevokedMessageViewDelegate());
        addItemViewDelegate(new HintViewDelegate());
        addItemViewDelegate(new LoadHistoryViewDelegate());
    }

    /**
     * Shows messages sent by the current user that are not revoked. Only here can a message be
     * resent, and only here can a picture or video be long-pressed.
     */
    private class MineMessageViewDelegate implements ItemViewDelegate<Object> {

        @Override
        public int getItemViewLayoutId() {
            return com.android.realme.R.layout.item_mine_chat_msg;
        }

        @Override
        public boolean isForViewType(Object item, int position) {
            if (item instanceof MessageHistoryEntity) {
                MessageHistoryEntity message = (MessageHistoryEntity) item;
                // A revoked message fails this test even when the current user sent it, so it
                // falls to RevokedMessageViewDelegate instead.
                return message.deletedAt == null && TextUtils.equals(message.userId, mUserId);
            }
            return false;
        }

        @Override
        public void convert(ViewHolder holder, Object entity, int position) {
            MessageHistoryEntity message = (MessageHistoryEntity) entity;
            RoundedImageView ivPicture = holder.getView(com.android.realme.R.id.iv_picture);
            ImageLoader2.getInstance().loadImage(mContext, mUserAvatar, holder.getView(com.android.realme.R.id.iv_avatar));
            // Set on every bind because the holder may be recycled from another item.
            ivPicture.setRadius(mContext.getResources().getDimensionPixelOffset(com.lanmenix.share.R.dimen.dp_12));
            holder.setOnClickListener(com.android.realme.R.id.iv_avatar, new SingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    if (mActivity != null) {
                        mActivity.onViewMyHomepage();
                    }
                }
            });
            holder.setOnClickListener(com.android.realme.R.id.iv_resend, new SingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    if (mActivity != null) {
                        mActivity.onMessageResend(message);
                    }
                }
            });
            // The resend icon appears only when status is exactly "send_failure". Its listener is
            // attached on every bind, so tapping it passes the message bound most recently.
            holder.setVisible(com.android.realme.R.id.iv_resend, TextUtils.equals(message.status,
                    "send_failure"));
            // contentType 1 is text, 2 is a picture whose URL is in content, and 3 is a video
            // whose cover data is JSON in extra. Any other value binds only the avatar and the
            // resend state.
            switch (message.contentType) {
                case 1:
                    String text = message.content;
                    holder.setText(com.lanmenix.share.R.id.tv_message, text == null ? "" : text);
                    holder.setVisible(com.lanmenix.share.R.id.tv_message, true);
                    holder.setVisible(com.android.realme.R.id.iv_picture, false);
                    holder.setVisible(com.android.realme.R.id.iv_video_play, false);
                    // The revoke flag depends on the message's age and id, and copying is offered
                    // only for text, so this long press always allows copy.
                    holder.getView(com.lanmenix.share.R.id.tv_message).setOnLongClickListener(v -> {
                        if (mActivity != null) {
                            mActivity.showRevokeWindow(holder.getView(com.lanmenix.share.R.id.tv_message), message,
                                    isEnableRevoke(message), isEnableCopy(message));
                        }
                        return true;
                    });
                    break;
                case 2:
                    // extra is parsed only for width and height. When parsing gives null the cover
                    // size is not touched, but the picture still loads from content.
                    VideoModelEntity pictureModel = Gsons.fromJson(message.extra,
                            VideoModelEntity.class);
                    if (pictureModel != null) {
                        initCoverSize(pictureModel, ivPicture);
                    }
                    ImageLoader2.getInstance().loadImage(mContext, message.content, ivPicture);
                    holder.setVisible(com.lanmenix.share.R.id.tv_message, false);
                    holder.setVisible(com.android.realme.R.id.iv_picture, true);
                    holder.setVisible(com.android.realme.R.id.iv_video_play, false);
                    ivPicture.setOnLongClickListener(v -> {
                        if (mActivity != null) {
                            mActivity.showRevokeWindow(ivPicture, message, isEnableRevoke(message), isEnableCopy(message));
                        }
                        return true;
                    });
                    holder.setOnClickListener(com.android.realme.R.id.iv_picture, new SingleClickListener() {
                        @Override
                        public void onSingleClick(View view) {
                            if (mActivity != null) {
                                mActivity.onPictureClick(message.content);
                            }
                        }
                    });
                    break;
                // With parseable extra the cover is sized from it and the poster is shown. Without
                // it the cover falls back to the square size filled with a black color resource.
                case 3:
                    VideoModelEntity videoModel = Gsons.fromJson(message.extra,
                            VideoModelEntity.class);
                    if (videoModel != null) {
                        initCoverSize(videoModel, ivPicture);
                        ImageLoader2.getInstance().loadImage(mContext, videoModel.poster, ivPicture);
                    } else {
                        initCoverDefaultSize(ivPicture);
                        ivPicture.setImageResource(com.lanmenix.share.R.color.color_000000);
                    }
                    holder.setVisible(com.lanmenix.share.R.id.tv_message, false);
                    holder.setVisible(com.android.realme.R.id.iv_picture, true);
                    holder.setVisible(com.android.realme.R.id.iv_video_play, true);
                    ivPicture.setOnLongClickListener(v -> {
                        if (mActivity != null) {
                            mActivity.showRevokeWindow(ivPicture, message, isEnableRevoke(message), isEnableCopy(message));
                        }
                        return true;
                    });
                    holder.setOnClickListener(com.android.realme.R.id.iv_picture, new SingleClickListener() {
                        @Override
                        public void onSingleClick(View view) {
                            // Reuses the parsed model when there is one and writes message.content
                            // into its url before handing it over. Without extra, only url is set
                            // on a fresh model.
                            VideoModelEntity clickModel = videoModel != null ? videoModel : new VideoModelEntity();
                            clickModel.url = message.content;
                            if (mActivity != null) {
                                mActivity.onVideoClick(clickModel);
                            }
                        }
                    });
                    break;
                default:
                    break;
            }
        }

        /**
         * createdAt is compared in seconds. For example, a message created 200 s ago gives 200 <
         * 300, so revoke is allowed if its id is non-empty, while one created 300 s ago does not.
         * An empty id blocks revoke whatever the age.
         */
        private boolean isEnableRevoke(MessageHistoryEntity message) {
            return System.currentTimeMillis() / 1000 - message.createdAt
                    < HISTORY_ENABLE_REVOKE_TIME && !TextUtils.isEmpty(message.id);
        }

        private boolean isEnableCopy(MessageHistoryEntity message) {
            return message.contentType == 1;
        }
    }

    /**
     * Shows the other party's messages that are not revoked. There is no resend icon, colors
     * follow the theme, long press exists only on text with revoke disabled, and pictures and
     * videos respond only to taps.
     */
    private class UserMessageViewDelegate implements ItemViewDelegate<Object> {

        @Override
        public int getItemViewLayoutId() {
            return com.android.realme.R.layout.item_user_chat_msg;
        }

        @Override
        public boolean isForViewType(Object item, int position) {
            if (item instanceof MessageHistoryEntity) {
                MessageHistoryEntity message = (MessageHistoryEntity) item;
                return message.deletedAt == null && !TextUtils.equals(message.userId, mUserId);
            }
            return false;
        }

        @Override
        public void convert(ViewHolder holder, Object entity, int position) {
            MessageHistoryEntity message = (MessageHistoryEntity) entity;
            RoundedImageView ivPicture = holder.getView(com.android.realme.R.id.iv_picture);
            ImageLoader2.getInstance().loadImage(mContext, mOtherUserAvatar, holder.getView(com.android.realme.R.id.iv_avatar));
            ivPicture.setRadius(mContext.getResources().getDimensionPixelOffset(com.lanmenix.share.R.dimen.dp_12));
            // Checked on every bind, so recycled rows pick up a theme change the next time they
            // are bound.
            boolean isDarkMode = ThemeUtils.isDarkMode(mContext);
            holder.setBackgroundRes(com.lanmenix.share.R.id.tv_message, isDarkMode ? com.realmecomm.app.R.drawable.comm_shape_222222_corner_12dp :
                    com.realmecomm.app.R.drawable.comm_shape_f7f7f7_corner_12dp);
            holder.setTextColorRes(com.lanmenix.share.R.id.tv_message, isDarkMode ? com.android.realme.R.color.color_cccccc : com.lanmenix.share.R.color.color_000000);
            holder.setOnClickListener(com.android.realme.R.id.iv_avatar, new SingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    if (mActivity != null) {
                        mActivity.onViewPersonalHomepage();
                    }
                }
            });
            switch (message.contentType) {
                case 1:
                    String text = message.content;
                    holder.setText(com.lanmenix.share.R.id.tv_message, text == null ? "" : text);
                    holder.setVisible(com.lanmenix.share.R.id.tv_message, true);
                    holder.setVisible(com.android.realme.R.id.iv_picture, false);
                    holder.setVisible(com.android.realme.R.id.iv_video_play, false);
                    holder.getView(com.lanmenix.share.R.id.tv_message).setOnLongClickListener(v -> {
                        if (mActivity != null) {
                            mActivity.showRevokeWindow(holder.getView(com.lanmenix.share.R.id.tv_message),
                                    message, false, true);
                        }
                        return true;
                    });
                    break;
                case 2:
                    VideoModelEntity pictureModel = Gsons.fromJson(message.extra,
                            VideoModelEntity.class);
                    if (pictureModel != null) {
                        initCoverSize(pictureModel, ivPicture);
                    }
                    ImageLoader2.getInstance().loadImage(mContext, message.content, ivPicture);
                    holder.setVisible(com.lanmenix.share.R.id.tv_message, false);
                    holder.setVisible(com.android.realme.R.id.iv_picture, true);
                    holder.setVisible(com.android.realme.R.id.iv_video_play, false);
                    holder.setOnClickListener(com.android.realme.R.id.iv_picture, new SingleClickListener() {
                        @Override
                        public void onSingleClick(View view) {
                            if (mActivity != null) {
                                mActivity.onPictureClick(message.content);
                            }
                        }
                    });
                    break;
                case 3:
                    VideoModelEntity videoModel = Gsons.fromJson(message.extra,
                            VideoModelEntity.class);
                    if (videoModel != null) {
                        initCoverSize(videoModel, ivPicture);
                        ImageLoader2.getInstance().loadImage(mContext, videoModel.poster, ivPicture);
                    } else {
                        initCoverDefaultSize(ivPicture);
                        ivPicture.setImageResource(com.lanmenix.share.R.color.color_000000);
                    }
                    holder.setVisible(com.lanmenix.share.R.id.tv_message, false);
                    holder.setVisible(com.android.realme.R.id.iv_picture, true);
                    holder.setVisible(com.android.realme.R.id.iv_video_play, true);
                    holder.setOnClickListener(com.android.realme.R.id.iv_picture, new SingleClickListener() {
                        @Override
                        public void onSingleClick(View view) {
                            // Always builds a fresh model. It copies width, height and poster from
                            // the parsed extra when present, and sets url from content in both
                            // branches.
                            VideoModelEntity m = new VideoModelEntity();
                            if (videoModel != null) {
                                m.width = videoModel.width;
                                m.height = videoModel.height;
                                m.url = message.content;
                                m.poster = videoModel.poster;
                            } else {
                                m.url = message.content;
                            }
                            if (mActivity != null) {
                                mActivity.onVideoClick(m);
                            }
                        }
                    });
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * A Long item is treated as a timestamp and formatted by DateUtils.toIMChatTime. The unit it
     * expects is decided by that helper.
     */
    private class TimeViewDelegate implements ItemViewDelegate<Object> {

        @Override
        public int getItemViewLayoutId() {
            return com.android.realme.R.layout.item_chat_msg_time;
        }

        @Override
        public boolean isForViewType(Object item, int position) {
            return item instanceof Long;
        }

        @Override
        public void convert(ViewHolder holder, Object entity, int position) {
            Long lastTime = (Long) entity;
            holder.setText(com.android.realme.R.id.tv_time, DateUtils.toIMChatTime(mContext, lastTime, true));
        }
    }

    /**
     * Any message with a non-null deletedAt lands here, whoever sent it. Its content is never
     * shown.
     */
    private class RevokedMessageViewDelegate implements ItemViewDelegate<Object> {

        @Override
        public int getItemViewLayoutId() {
            return com.android.realme.R.layout.item_chat_msg_hint;
        }

        @Override
        public boolean isForViewType(Object item, int position) {
            return item instanceof MessageHistoryEntity &&
                    ((MessageHistoryEntity) item).deletedAt != null;
        }

        @Override
        public void convert(ViewHolder holder, Object entity, int position) {
            MessageHistoryEntity message = (MessageHistoryEntity) entity;
            // The sender decides the wording. The other party's variant fills the name given to
            // the constructor into the string resource.
            if (TextUtils.equals(message.userId, mUserId)) {
                holder.setText(com.android.realme.R.id.tv_hint, mContext.getString(com.android.realme.R.string.str_you_retracte_message));
            } else {
                holder.setText(com.android.realme.R.id.tv_hint, mContext.getString(com.android.realme.R.string.str_user_retracte_message,
                        mOtherUserName));
            }
        }
    }

    /**
     * A String item is shown as-is. It shares its layout and tv_hint view with revoked messages.
     */
    public class HintViewDelegate implements ItemViewDelegate<Object> {

        @Override
        public int getItemViewLayoutId() {
            return com.android.realme.R.layout.item_chat_msg_hint;
        }

        @Override
        public boolean isForViewType(Object item, int position) {
            return item instanceof String;
        }

        @Override
        public void convert(ViewHolder holder, Object entity, int position) {
            String message = (String) entity;
            holder.setText(com.android.realme.R.id.tv_hint, message);
        }
    }

    /**
     * A ChatLoadHistoryEntity item renders a button. Tapping it asks the owner activity to load
     * older messages.
     */
    public class LoadHistoryViewDelegate implements ItemViewDelegate<Object> {

        @Override
        public int getItemViewLayoutId() {
            return com.android.realme.R.layout.item_chat_load_history;
        }

        @Override
        public boolean isForViewType(Object item, int position) {
            return item instanceof ChatLoadHistoryEntity;
        }

        @Override
        public void convert(ViewHolder holder, Object entity, int position) {
            holder.setOnClickListener(com.android.realme.R.id.tv_load_history, new SingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    if (mActivity != null) {
                        mActivity.loadHistory();
                    }
                }
            });
        }
    }

    /**
     * Sets the ImageView's layout params from the media size without calling requestLayout here.
     * All divisions are integer divisions and truncate.
     */
    private void initCoverSize(VideoModelEntity model, ImageView iv) {
        // Equal sides or a zero width give the square size. The zero-width case also keeps every
        // later branch from dividing by model.width.
        if (Objects.equals(model.width, model.height) || model.width == 0) {
            ViewGroup.LayoutParams params = iv.getLayoutParams();
            params.width = COVER_SQUARE_SIZE;
            params.height = COVER_SQUARE_SIZE;
        } else if (model.width > model.height) {
            if (model.width > COVER_MAX_WIDTH) {
                int height = model.height * COVER_MAX_WIDTH / model.width;
                ViewGroup.LayoutParams params = iv.getLayoutParams();
                params.width = COVER_MAX_WIDTH;
                params.height = height;
            } else {
                ViewGroup.LayoutParams params = iv.getLayoutParams();
                params.width = model.width;
                params.height = model.height;
            }
        } else if (model.height > COVER_MAX_HEIGHT) {
            // Clamp the height to the maximum and scale the width accordingly
            int width = model.width * COVER_MAX_HEIGHT / model.height;
            // A width pushed below the minimum is raised to the minimum, and the height is
            // recomputed from it but capped. With a minimum of 240 px, 100x1000 gives height
            // min(1000*240/100 = 2400, 480) = 480, so 240x480, which no longer keeps the aspect
            // ratio.
            if (width < COVER_MIN_WIDTH) {
                int height = Math.min(model.height * COVER_MIN_WIDTH / model.width, COVER_MAX_HEIGHT);
                ViewGroup.LayoutParams params = iv.getLayoutParams();
                params.width = COVER_MIN_WIDTH;
                params.height = height;
            } else {
                ViewGroup.LayoutParams params = iv.getLayoutParams();
                params.width = width;
                params.height = COVER_MAX_HEIGHT;
            }
        } else {
            // Portrait that already fits the height. With a minimum width of 240 px, a 100x150
            // image widens to 240 and its height becomes min(150*240/100 = 360, 480) = 360. A
            // 260x400 image keeps its own size.
            ViewGroup.LayoutParams params = iv.getLayoutParams();
            if (model.width < COVER_MIN_WIDTH) {
                int height = Math.min(model.height * COVER_MIN_WIDTH / model.width, COVER_MAX_HEIGHT);
                params.width = COVER_MIN_WIDTH;
                params.height = height;
            } else {
                params.width = model.width;
                params.height = model.height;
            }
        }
    }

    /**
     * Used only for videos whose extra cannot be parsed, matching the square case of
     * initCoverSize.
     */
    private void initCoverDefaultSize(ImageView iv) {
        ViewGroup.LayoutParams params = iv.getLayoutParams();
        params.width = COVER_SQUARE_SIZE;
        params.height = COVER_SQUARE_SIZE;
    }

    /**
     * Must be called before taps and long presses can do anything. The adapter keeps a strong
     * reference to the activity until it is replaced.
     */
    public void setOwner(ChatActivity activity) {
        mActivity = activity;
    }
}
