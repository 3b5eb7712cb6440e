/*
 * The fragment sets itself up in init and initViews. init registers a new MessagePresent as a
 * lifecycle observer and wraps the chat adapter. initViews builds the list with a header of three
 * message entries. mPresent is assigned only in setPresent, and onResume, or the fragment becoming
 * visible, calls startLoadData. mChatList is shared with ChatMsgAdapter, and the wrapper puts the
 * header rows first, so every adapter position is a list index plus getHeadersCount. mMsgBadge
 * keeps the latest counts; the read-all and reduce callbacks change a badge in place and redraw
 * the header from it.
 */
package com.android.realme2.home.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import com.android.realme.R;
import com.android.realme.databinding.FragmentMainMessageBinding;
import com.android.realme.databinding.ViewMessageHeaderBinding;
import com.android.realme.utils.helper.NotificationHelper;
import com.android.realme.view.widget.FixedLinearLayoutManager;
import com.android.realme2.app.base.BaseFragment;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.common.util.LoadingHelper;
import com.android.realme2.home.contract.MessageContract;
import com.android.realme2.home.model.entity.MessageBadgeEntity;
import com.android.realme2.home.model.entity.MineInfoEntity;
import com.android.realme2.home.present.MessagePresent;
import com.android.realme2.home.view.adapter.ChatMsgAdapter;
import com.android.realme2.mine.model.entity.ChatListEntity;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.base.widget.SingleClickListener;
import com.lanmenix.base.widget.refresh.recyclerview.XRecyclerView;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * MainActivity's message tab: the comment, like and system message entries with their unread
 * counts, the private chat list under them, "read all", and the notification permission prompt.
 */
public class MessageFragment extends BaseFragment<FragmentMainMessageBinding> implements MessageContract.View {
    /**
     * ChatMsgAdapter reads this list directly, so every change is made in place and then announced
     * through the wrapper.
     */
    private final List<ChatListEntity> mChatList = new ArrayList<>();
    private MessagePresent mPresent;
    /**
     * Puts the message header in the first rows; adapter position equals list index plus header
     * count.
     */
    private HeaderAndFooterWrapper<ChatMsgAdapter> mAdapterWrapper;
    private ViewMessageHeaderBinding mHeader;
    /**
     * Starts as an empty badge so initViews can draw the header before any count arrives; each
     * non-null badge passed to updateMsgBadge replaces it.
     */
    private MessageBadgeEntity mMsgBadge = new MessageBadgeEntity();
    /**
     * Set by the first startLoadData, so the full-screen loading state and the first chat page
     * happen once; later calls only re-check unread counts.
     */
    private boolean mIsStartLoad;

    @Override
    protected FragmentMainMessageBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMainMessageBinding.inflate(inflater, container, false);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The presenter is not kept here; the field is filled only when setPresent is called.
        getLifecycle().addObserver(new MessagePresent(this));
        ChatMsgAdapter adapter = new ChatMsgAdapter(getContext(), R.layout.item_chat_msg, mChatList);
        adapter.setOwner(this);
        // Built in init so initViews can add the header and attach it.
        mAdapterWrapper = new HeaderAndFooterWrapper<>(adapter);
    }

    @Override
    public void initViews(View rootView) {
        mBinding.viewBar.setTitleText(R.string.str_new_information);
        mBinding.viewBar.setBackIvVisible(false);
        mBinding.ivCleanUnread.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Sends one read-all request per message kind; the updateAll* methods below each
                // zero one of the matching counts.
                mPresent.readAllLikeMsg();
                mPresent.readAllCommentMsg();
                mPresent.readAllSystemMsg();
                mPresent.readAllChatMsg();
            }
        });
        mBinding.tvOpen.setOnClickListener(v -> NotificationHelper.openAppNotificationSettings(requireContext()));
        // Hides the card only until the next onResume, which recomputes it from the system
        // setting.
        mBinding.ivClose.setOnClickListener(v -> mBinding.cvNotification.setVisibility(View.GONE));

        // The list has its layout manager before the header is inflated against it.
        mBinding.xrvContent.setLayoutManager(new FixedLinearLayoutManager(getContext()));
        // attachToRoot is false because the header is added through the wrapper below, not as a
        // direct child of the RecyclerView.
        mHeader = ViewMessageHeaderBinding.inflate(getLayoutInflater(), mBinding.xrvContent.getRecyclerView(), false);
        mHeader.tvCommentTitle.setText(R.string.str_comments);
        mHeader.tvLikeTitle.setText(R.string.str_likes);
        mHeader.tvSystemTitle.setText(R.string.str_system_messages);
        mHeader.clyLikes.setOnClickListener(v -> {
            // Tab indexes 0 likes, 1 comments, 2 system are the same ones toDefaultPage switches
            // on.
            mPresent.handleTabClick(0, true);
            LikeMsgActivity.start(requireContext());
        });
        mHeader.clyCommentMsg.setOnClickListener(v -> {
            mPresent.handleTabClick(1, true);
            CommentMsgActivity.start(requireContext());
        });
        mHeader.clySystemMsg.setOnClickListener(v -> {
            mPresent.handleTabClick(2, true);
            SystemMsgListActivity.start(requireContext());
        });
        mAdapterWrapper.addHeaderView(mHeader.getRoot());

        mBinding.viewBase.setEmptyInfo(R.drawable.ic_comment_empty, getString(R.string.str_msg_empty));
        mBinding.viewBase.setErrorInfo(R.drawable.ic_network_error, getString(R.string.str_network_failed));
        mBinding.xrvContent.setAdapter(mAdapterWrapper);
        // Load-more asks for the next chat page only, while pull-to-refresh reloads the first page
        // and the unread counts.
        mBinding.xrvContent.setXRecyclerViewListener(new XRecyclerView.LoadRefreshListener() {
            @Override
            public void onLoad() {
                mPresent.getChatMsgData(false);
            }

            @Override
            public void onRefresh() {
                refreshData();
            }
        });
        // Draws the header from mMsgBadge, which is either the empty starting badge or one that
        // arrived before the header existed.
        updateMsgBadge(mMsgBadge, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recomputed on every resume, so coming back from the notification settings with
        // notifications on hides the card.
        mBinding.cvNotification.setVisibility(
                NotificationManagerCompat.from(requireContext()).areNotificationsEnabled() ? View.GONE : View.VISIBLE);
        // A hidden fragment, with another tab shown, does not load; onHiddenChanged loads it once
        // it is shown.
        if (!isHidden()) {
            startLoadData();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // startLoadData may call showLoadingView, which uses the binding, so nothing runs before
        // the view exists.
        if (!hidden && getView() != null) {
            startLoadData();
        }
    }

    @Override
    public void setPresent(BasePresent present) {
        mPresent = (MessagePresent) present;
    }

    @Override
    public void startLoadData() {
        if (!mIsStartLoad) {
            mIsStartLoad = true;
            showLoadingView();
            mPresent.getChatMsgData(true);
        }
        // Unread counts are checked on every call, not only the first.
        mPresent.checkUnreadMsg();
    }

    @Override
    public void refreshData() {
        mPresent.getChatMsgData(true);
        mPresent.checkUnreadMsg();
    }

    @Override
    public void refreshList(List<ChatListEntity> list) {
        // A refresh replaces the whole list, so rows from earlier pages do not linger.
        mChatList.clear();
        mChatList.addAll(list);
        mAdapterWrapper.notifyDataSetChanged();
    }

    @Override
    public void loadList(List<ChatListEntity> list) {
        int start = mChatList.size();
        mChatList.addAll(list);
        // The range starts after the header rows: with 1 header, 10 chats and 5 new ones, it
        // inserts 5 rows at position 11.
        mAdapterWrapper.notifyItemRangeInserted(start + mAdapterWrapper.getHeadersCount(), list.size());
    }

    @Override
    public void showLoadingView() {
        mBinding.xrvContent.setVisibility(View.GONE);
        mBinding.viewBase.setState(1);
    }

    @Override
    public void showEmptyView(boolean isRefresh) {
        // Only a refresh clears the rows; an empty page after load-more keeps what is shown.
        if (isRefresh) {
            mChatList.clear();
            mAdapterWrapper.notifyDataSetChanged();
        }
        // The header rows stay reachable: the list shows with the empty state beneath it.
        mBinding.xrvContent.setVisibility(View.VISIBLE);
        mBinding.viewBase.setState(4);
        // No further pages are offered after an empty result.
        mBinding.xrvContent.finishRefresh(true, false);
    }

    @Override
    public void showSuccessView(boolean isRefresh, boolean hasMore) {
        if (isRefresh) {
            mBinding.xrvContent.finishRefresh(true, hasMore);
            mBinding.xrvContent.setVisibility(View.VISIBLE);
            mBinding.viewBase.setState(4);
        } else {
            // A page after the first only ends the load-more and leaves the states alone.
            mBinding.xrvContent.finishLoadMore(true, hasMore);
        }
    }

    @Override
    public void showErrorView(boolean isRefresh, String msg) {
        if (isRefresh) {
            mBinding.xrvContent.finishRefresh(false, false);
        } else {
            // A failed page keeps more pages marked as available, while a failed refresh offers
            // none.
            mBinding.xrvContent.finishLoadMore(false, true);
        }
        // The list stays visible after an error so the header entries remain usable.
        mBinding.xrvContent.setVisibility(View.VISIBLE);
        mBinding.viewBase.setState(4);
        ToastUtils.showToast(msg);
    }

    @Override
    public void updateMsgBadge(MessageBadgeEntity badge, boolean isCommentTabSelected) {
        // A null badge is ignored and the previous counts stay.
        if (badge == null) {
            return;
        }
        mMsgBadge = badge;
        // May be called before initViews creates the header; the badge is stored and drawn there.
        if (mHeader == null) {
            return;
        }
        showCount(mHeader.tvLikesUnread, badge.likeMessageCount);
        showCount(mHeader.tvCommentUnread, badge.commentMessageCount);
        showCount(mHeader.tvSystemUnread, badge.systemMessageCount);
    }

    private void showCount(TextView view, int count) {
        view.setText(String.valueOf(count));
        // A count of zero or less hides the label.
        view.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateAllLikeMsgUnreadCount(MessageBadgeEntity badge) {
        // Changes the badge passed in, so the caller's object holds the zeroed count too.
        badge.likeMessageCount = 0;
        updateMsgBadge(badge, false);
    }

    @Override
    public void updateAllCommentMsgUnreadCount(MessageBadgeEntity badge) {
        badge.commentMessageCount = 0;
        updateMsgBadge(badge, false);
        mPresent.sendAllMsgReadEvent(badge);
    }

    @Override
    public void updateAllSystemUnreadCount(MessageBadgeEntity badge) {
        badge.systemMessageCount = 0;
        updateMsgBadge(badge, false);
        mPresent.sendAllMsgReadEvent(badge);
    }

    @Override
    public void updateAllChatMsgUnreadStatus(MessageBadgeEntity badge) {
        badge.privateLetterCount = 0;
        // Every row's unread mark is cleared along with the badge total.
        for (ChatListEntity chat : mChatList) {
            chat.unread = 0;
        }
        mAdapterWrapper.notifyDataSetChanged();
        mPresent.sendAllMsgReadEvent(badge);
    }

    @Override
    public void reduceLikeUnreadCount(MessageBadgeEntity badge) {
        // The guard keeps the count from going below zero: a count of 0 stays 0 and nothing is
        // redrawn.
        if (badge != null && badge.likeMessageCount > 0) {
            badge.likeMessageCount--;
            updateMsgBadge(badge, false);
        }
    }

    @Override
    public void reduceCommentUnreadCount(MessageBadgeEntity badge) {
        if (badge != null && badge.commentMessageCount > 0) {
            badge.commentMessageCount--;
            updateMsgBadge(badge, true);
        }
    }

    @Override
    public void reduceSysMsgUnreadCount(MessageBadgeEntity badge) {
        if (badge != null && badge.systemMessageCount > 0) {
            badge.systemMessageCount--;
            updateMsgBadge(badge, false);
        }
    }

    @Override
    public void clearChatMsgUnreadCount(String accountId) {
        // A row matches on the other user's id or on the chat id, and the loop goes on after a
        // match, so every matching row is cleared.
        for (int i = 0; i < mChatList.size(); i++) {
            ChatListEntity chat = mChatList.get(i);
            if (TextUtils.equals(chat.otherUserId, accountId) || TextUtils.equals(chat.id, accountId)) {
                if (mMsgBadge != null) {
                    // The total drops by that chat's unread count and never below zero: 5 minus 3
                    // gives 2, while 5 minus 7 gives 0.
                    mMsgBadge.privateLetterCount = Math.max(0, mMsgBadge.privateLetterCount - chat.unread);
                    mPresent.sendAllMsgReadEvent(mMsgBadge);
                }
                chat.unread = 0;
                // The header offset turns the list index into the adapter position.
                mAdapterWrapper.notifyItemChanged(i + mAdapterWrapper.getHeadersCount());
            }
        }
    }

    @Override
    public void onNewMsgReceived(String accountId) {
        // Any new message reloads the first chat page and the counts, whatever the account.
        refreshData();
    }

    @Override
    public void removeChatMsg(int position) {
        // position is an adapter position; with 1 header, position 3 maps to index 2, and header
        // rows fall outside the range and are ignored.
        int index = position - mAdapterWrapper.getHeadersCount();
        if (index < 0 || index >= mChatList.size()) {
            return;
        }
        showLoadingDialog();
        // The presenter receives the adapter position, and onChatMsgRemoved converts a position
        // the same way before removing.
        mPresent.removeChatMsg(position, mChatList.get(index).id);
    }

    @Override
    public void onChatMsgRemoved(int position) {
        int index = position - mAdapterWrapper.getHeadersCount();
        if (index < 0 || index >= mChatList.size()) {
            return;
        }
        mChatList.remove(index);
        // The adapter position is used as is because the wrapper counts the header rows itself.
        mAdapterWrapper.notifyItemRemoved(position);
        if (mChatList.isEmpty()) {
            // Removing the last chat switches to the empty state.
            showEmptyView(true);
        }
    }

    @Override
    public void toDefaultPage(int selectTabIndex) {
        // Uses the same tab indexes as the header clicks; any other index passes through
        // handleTabClick but opens no screen.
        mPresent.handleTabClick(selectTabIndex, false);
        switch (selectTabIndex) {
            case 0:
                LikeMsgActivity.start(requireContext());
                break;
            case 1:
                CommentMsgActivity.start(requireContext());
                break;
            case 2:
                SystemMsgListActivity.start(requireContext());
                break;
            default:
                break;
        }
    }

    @Override
    public void enterChatPage(MineInfoEntity user) {
        if (user != null) {
            // A null user opens nothing.
            ChatActivity.start(requireContext(), user.id, user.encryptId, user.username, user.avatar);
        }
    }

    @Override
    public void showLoadingDialog() {
        // The dialog text is the deleting message, matching its use when a chat row is removed.
        LoadingHelper.showMaterLoading(requireActivity(), getString(R.string.str_deleting));
    }

    @Override
    public void hideLoadingDialog() {
        LoadingHelper.hideMaterLoading();
    }

    @Override
    public void toastErrorMsg(String msg) {
        ToastUtils.showToast(msg);
    }
}
