package com.android.realme2.home.present;

import androidx.lifecycle.LifecycleOwner;

import com.android.realme.database.helper.BoxChatMsgHelper;
import com.android.realme.repository.base.UserRepository;
import com.android.realme.utils.helper.AnalyticsHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.entity.ListPageInfoEntity;
import com.android.realme2.common.util.LoadingHelper;
import com.android.realme2.common.util.OppoAnalyticsUtil;
import com.android.realme2.home.contract.MessageContract;
import com.android.realme2.home.model.data.MessageDataSource;
import com.android.realme2.home.model.entity.MessageBadgeEntity;
import com.android.realme2.mine.model.data.CommonIMFunctionDataSource;
import com.android.realme2.mine.model.entity.ChatListEntity;
import com.lanmenix.base.bus.RxBus;
import com.lanmenix.base.util.LogUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class MessagePresent extends MessageContract.Present {
    private Disposable mNewMsgDispoable;
    private Disposable mReadMsgDisposable;
    private Disposable mReadChatMsgDisposable;
    private Disposable mRefreshBadgeDisposable;
    private MessageBadgeEntity mMsgBadge;
    private CommonIMFunctionDataSource mIMDataSource;

    public MessagePresent(MessageContract.View view) {
        super(view);
        mDataSource = new MessageDataSource();
        mIMDataSource = new CommonIMFunctionDataSource();
        initNewMsgObserver();
        initReadMsgObserver();
        initReadChatMsgObserver();
        initRefreshMsgBadgeObserver();
    }

    private void onLikesTabClicked(boolean isClicked) {
        if (isClicked) {
            logClickEvent("Message_Likes_Tab_Event");
        } else {
            logViewEvent("Message_Like_Page");
        }
    }

    private void onCommentTabClicked(boolean isClicked) {
        if (isClicked) {
            logClickEvent("Message_Comments_Tab_Event");
        } else {
            logViewEvent("Message_Comment_Page");
        }
        readAllLikeMsg();
    }

    private void onSystemMsgTabClicked(boolean isClicked) {
        if (isClicked) {
            logClickEvent("Message_System_Msg_Tab_Event");
        } else {
            logViewEvent("Message_System_Message_Page");
        }
        readAllLikeMsg();
    }

    private void logClickEvent(String eventName) {
        AnalyticsHelper.get().logClickEvent("Message", eventName);
    }

    private void logViewEvent(String eventName) {
        AnalyticsHelper.get().logViewEvent("Message", eventName);
    }

    @Override
    public void checkUnreadMsg() {
        if (mView == null) {
            return;
        }
        mDataSource.getMessageBadge(new CommonCallback<MessageBadgeEntity>() {
            @Override
            public void onError(String msg, int code) {

            }

            @Override
            public void onSuccess(MessageBadgeEntity data) {
                if (mView != null) {
                    mView.updateMsgBadge(data, false);
                }
                sendAllMsgReadEvent(data);
            }
        });
    }

    @Override
    public void getChatMsgData(final boolean isRefresh) {
        if (mView == null) {
            return;
        }
        mIMDataSource.getChatList(new CommonListCallback<ChatListEntity>() {
            @Override
            public void onError(String msg, int code) {
                if (mView != null) {
                    mView.showErrorView(isRefresh, msg);
                }
            }

            @Override
            public void onEmpty(List<ChatListEntity> list) {
                super.onEmpty(list);
                if (mView != null && isRefresh) {
                    mView.showEmptyView(true);
                }
            }

            @Override
            public void onSuccess(List<ChatListEntity> data, ListPageInfoEntity info) {
                if (mView == null) {
                    return;
                }
                mView.showSuccessView(true, false);
                mView.refreshList(data);
            }
        });
    }

    @Override
    public void handleTabClick(int position, boolean isClicked) {
        switch (position) {
            case 0:
                onLikesTabClicked(isClicked);
                OppoAnalyticsUtil.onMessageEvent("click_likes_tab");
                break;
            case 1:
                onCommentTabClicked(isClicked);
                OppoAnalyticsUtil.onMessageEvent("click_comments_tab");
                break;
            case 2:
                onSystemMsgTabClicked(isClicked);
                OppoAnalyticsUtil.onMessageEvent("click_system_message_tab");
                break;
            default:
                break;
        }
    }

    @Override
    public void initNewMsgObserver() {
        mNewMsgDispoable = RxBus.get().subscribe("rx_event_receive_msg", String.class, msgId -> {
            if (mView == null) {
                return;
            }
            mView.onNewMsgReceived(msgId);
        }, throwable -> LogUtils.e("rx_event_receive_msg" + throwable.getMessage()));
    }

    @Override
    public void initReadChatMsgObserver() {
        mReadChatMsgDisposable = RxBus.get().subscribe("rx_event_read_chat_msg", String.class, chatId -> {
            if (mView != null) {
                mView.clearChatMsgUnreadCount(chatId);
            }
        }, throwable -> LogUtils.e("rx_event_read_chat_msg" + throwable.getMessage()));
    }

    @Override
    public void initReadMsgObserver() {
        mReadMsgDisposable = RxBus.get().subscribe("rx_event_read_msg", Integer.class, tabPosition -> {
            switch (tabPosition) {
                case 0:
                    readAllLikeMsg();
                    break;
                case 1:
                    mView.reduceCommentUnreadCount(mMsgBadge);
                    break;
                case 2:
                    mView.reduceSysMsgUnreadCount(mMsgBadge);
                    break;
                default:
                    break;
            }
            sendAllMsgReadEvent(mMsgBadge);
        }, throwable -> LogUtils.e("rx_event_read_msg" + throwable.getMessage()));
    }

    @Override
    public void initRefreshMsgBadgeObserver() {
        mRefreshBadgeDisposable = RxBus.get().subscribe("rx_event_refresh_msg_badge", String.class, o -> {
            if (!UserRepository.get().isLogined()) {
                return;
            }
            checkUnreadMsg();
        }, throwable -> LogUtils.e("rx_event_refresh_msg_badge" + throwable.getMessage()));
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        RxBus.get().unsubscribe(mNewMsgDispoable, mReadMsgDisposable, mReadChatMsgDisposable
                , mRefreshBadgeDisposable);
    }

    @Override
    public void readAllChatMsg() {
        if (mView == null || mMsgBadge == null || mMsgBadge.privateLetterCount <= 0) {
            return;
        }
        mIMDataSource.readAllChatMsg(new CommonCallback<String>() {
            @Override
            public void onError(String msg, int code) {
                LogUtils.i("onError: " + msg);
            }

            @Override
            public void onSuccess(String data) {
                if (mView == null) {
                    return;
                }
                mView.updateAllChatMsgUnreadStatus(mMsgBadge);
            }
        });
    }

    @Override
    public void readAllCommentMsg() {
        if (mView == null || mMsgBadge == null || mMsgBadge.commentMessageCount <= 0) {
            return;
        }
        mDataSource.readAllCommentMsg(new CommonCallback<String>() {
            @Override
            public void onError(String msg, int code) {
                LogUtils.i("onError: " + msg);
            }

            @Override
            public void onSuccess(String data) {
                if (mView == null) {
                    return;
                }
                mView.updateAllCommentMsgUnreadCount(mMsgBadge);
            }
        });
    }

    @Override
    public void readAllLikeMsg() {
        if (mView == null || mMsgBadge == null || mMsgBadge.likeMessageCount <= 0) {
            return;
        }
        mView.updateAllLikeMsgUnreadCount(mMsgBadge);

        mDataSource.readAllLikeMsg(new CommonCallback<String>() {
            @Override
            public void onError(String msg, int code) {
                LogUtils.i("onError: " + msg);
            }

            @Override
            public void onSuccess(String data) {
            }
        });
    }

    @Override
    public void readAllSystemMsg() {
        if (mView == null || mMsgBadge == null || mMsgBadge.systemMessageCount <= 0) {
            return;
        }
        mDataSource.readAllSystemMsg(new CommonCallback<String>() {
            @Override
            public void onError(String msg, int code) {
                LogUtils.i("onError: " + msg);
            }

            @Override
            public void onSuccess(String data) {
                if (mView == null) {
                    return;
                }
                mView.updateAllSystemUnreadCount(mMsgBadge);
            }
        });
    }

    @Override
    public void removeChatMsg(int position, String chatId) {
        if (mView == null) {
            return;
        }
        mIMDataSource.removeChatMsg(chatId, new CommonCallback<String>() {
            @Override
            public void onError(String msg, int code) {
                if (mView != null) {
                    mView.hideLoadingDialog();
                    mView.toastErrorMsg(msg);
                }
            }

            @Override
            public void onSuccess(String data) {
                BoxChatMsgHelper.deleteSavedChatMsg(chatId);
                if (mView != null) {
                    LoadingHelper.hideMaterLoading();
                    mView.onChatMsgRemoved(position);
                }
            }
        });
    }

    @Override
    public void sendAllMsgReadEvent(MessageBadgeEntity msg) {
        mMsgBadge = msg;
        RxBus.get().post("rx_event_all_msg_read", msg);
    }

}
