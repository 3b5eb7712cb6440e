/*
 * Binds each conversation row of the message list: the other user's avatar, name and badge, an
 * unread counter, and a preview of the latest message with its time. The preview comes from the
 * row entity when it carries a creation time, or else from the locally saved message history found
 * by the other user's id and latest message id. Both paths pass through formatMsgContent, which
 * turns a message type or a retraction into display text. Clicks go to the MessageFragment given
 * through setOwner; until it is set, taps do nothing.
 */
package com.android.realme2.home.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.android.realme.R;
import com.android.realme.database.helper.BoxMessageHistoryHelper;
import com.android.realme.entity.db.DBMessageHistoryEntity;
import com.android.realme.repository.base.UserRepository;
import com.android.realme.utils.DateUtils;
import com.android.realme2.home.view.MessageFragment;
import com.android.realme2.mine.model.entity.ChatListEntity;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.util.StringUtils;
import com.lanmenix.base.widget.SingleClickListener;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;

import java.util.List;

public class ChatMsgAdapter extends CommonAdapter<ChatListEntity> {

    /**
     * Receiver of row clicks; null until setOwner is called, and both click handlers check it
     * before use.
     */
    private MessageFragment mFragment;

    public ChatMsgAdapter(Context context, int layoutId, List<ChatListEntity> datas) {
        super(context, layoutId, datas);
    }

    public void setOwner(MessageFragment fragment) {
        mFragment = fragment;
    }

    @Override
    protected void convert(ViewHolder holder, ChatListEntity entity, int position) {
        // Profile views are only touched when a profile is present. The badge icon is reset to the
        // certification selector on every bind, so an earlier VIP drawable is replaced.
        if (entity.otherProfile != null) {
            ImageLoader2.getInstance().loadImage(mContext, entity.otherProfile.avatar,
                    holder.getView(R.id.iv_avatar));
            holder.setVisible(R.id.iv_auth, entity.otherProfile.isAuthUser());
            holder.setText(R.id.tv_name, entity.otherProfile.username);
            ImageView ivOpVip = holder.getView(R.id.iv_auth);
            ivOpVip.setImageResource(com.realmecomm.app.R.drawable.comm_selector_certification);
            // A non-auth user whose grayState equals the empty literal still gets the badge, in
            // its selected state; otherwise visibility follows isAuthUser, and certification users
            // get the VIP icon while others are deselected.
            if (!entity.otherProfile.isAuthUser()
                    && StringUtils.isEqual(entity.otherProfile.grayState, "")) {
                holder.setVisible(R.id.iv_auth, true);
                holder.getView(R.id.iv_auth).setSelected(true);
            } else {
                holder.setVisible(R.id.iv_auth, entity.otherProfile.isAuthUser());
                if (entity.otherProfile.isCertificationUser()) {
                    ivOpVip.setImageResource(R.drawable.ic_vip_certification);
                } else {
                    holder.getView(R.id.iv_auth).setSelected(false);
                }
            }
        }
        // The count text is always set, but the view shows only when unread is positive, so 0 or a
        // negative count hides it.
        holder.setText(R.id.tv_unread, "" + entity.unread);
        holder.setVisible(R.id.tv_unread, entity.unread > 0);
        // With a null createdAt the time and preview are taken from the saved history record
        // instead of the entity.
        if (entity.createdAt == null) {
            DBMessageHistoryEntity historyEntity =
                    BoxMessageHistoryHelper.getSavedMessageHistory(entity.otherUserId, entity.latestMessageId);
            // Every branch sets both tv_time and tv_info, so a reused holder never keeps another
            // row's preview; a missing record, or text that trims to empty, clears both and hides
            // the info line.
            if (historyEntity == null) {
                holder.setText(R.id.tv_time, "");
                holder.setText(R.id.tv_info, "");
                holder.setVisible(R.id.tv_info, false);
            } else {
                String contentFormat = formatMsgContent(historyEntity.getContent(), historyEntity.getContentType(),
                        historyEntity.getDeletedAt(), historyEntity.getUserId());
                String content = contentFormat;
                if (TextUtils.isEmpty(content.trim())) {
                    holder.setText(R.id.tv_time, "");
                    holder.setText(R.id.tv_info, "");
                    holder.setVisible(R.id.tv_info, false);
                } else {
                    holder.setText(R.id.tv_time, DateUtils.toIMChatTime(mContext, historyEntity.getCreatedAt(), true));
                    holder.setText(R.id.tv_info, content);
                    holder.setVisible(R.id.tv_info, !TextUtils.isEmpty(content));
                }
            }
        } else {
            String contentFormat = formatMsgContent(entity.content, entity.contentType, entity.deletedAt, entity.messageUserId);
            String content = contentFormat;
            if (TextUtils.isEmpty(content.trim())) {
                holder.setText(R.id.tv_time, "");
                holder.setText(R.id.tv_info, "");
                holder.setVisible(R.id.tv_info, false);
            } else {
                holder.setText(R.id.tv_time, DateUtils.toIMChatTime(mContext, entity.createdAt, true));
                holder.setText(R.id.tv_info, content);
                holder.setVisible(R.id.tv_info, !TextUtils.isEmpty(content));
            }
        }
        holder.setOnClickListener(R.id.cl_msg, new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (mFragment != null) {
                    mFragment.enterChatPage(entity.otherProfile);
                }
            }
        });
        holder.setOnClickListener(R.id.fl_remove, new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (mFragment != null) {
                    // The position is read when the click happens, not captured at bind time, so
                    // rows shifted by earlier removals still report their current index.
                    mFragment.removeChatMsg(holder.getAdapterPosition());
                }
            }
        });
    }

    /**
     * A non-null deleteTime wins over the type: the retraction text depends on whether msgUserId
     * equals the logged-in user's id. Otherwise type 1 returns the raw content, 2 and 3 return the
     * picture and video labels, and any other type yields an empty string, which convert treats as
     * no preview.
     */
    private String formatMsgContent(String content, int contentType, Long deleteTime, String msgUserId) {
        if (deleteTime == null) {
            switch (contentType) {
                // text
                case 1:
                    return content;
                // picture
                case 2:
                    return mContext.getString(R.string.str_picture);
                // video
                case 3:
                    return mContext.getString(R.string.str_video);
                default:
                    break;
            }
        } else {
            if (TextUtils.equals(msgUserId, UserRepository.get().getUserId())) {
                return mContext.getString(R.string.str_you_retracte_message);
            } else {
                return mContext.getString(R.string.str_message_revoked);
            }
        }

        return "";
    }

}
