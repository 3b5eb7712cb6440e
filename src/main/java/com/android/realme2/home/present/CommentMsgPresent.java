/*
 * Presenter for the comment-message list. It pages comment messages from CommentMsgDataSource into
 * the view, marks one or all messages read, and deletes the message chosen earlier through
 * setDeleteMsg. It also posts RxBus events so that other screens can update read counts and
 * badges. The constructor subscribes to incoming-message events and refreshes the view when a
 * comment message arrives, and onDestroy unsubscribes that listener.
 */
package com.android.realme2.home.present;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.android.realme.utils.helper.AnalyticsHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.entity.ListPageInfoEntity;
import com.android.realme2.home.contract.CommentMsgContract;
import com.android.realme2.home.model.data.CommentMsgDataSource;
import com.android.realme2.home.model.entity.CommentMsgEntity;
import com.lanmenix.base.bus.RxBus;
import com.lanmenix.base.util.LogUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * @Description: 评论消息类
 */
public class CommentMsgPresent extends CommentMsgContract.Present {
    /**
     * Last page number the server reported; it is 0 before any load, so a first load-more asks for
     * page 1.
     */
    private int mMsgPage = 0;
    /**
     * Message to delete, set by setDeleteMsg. deleteCommentMsg does nothing while it is null, and
     * it is not cleared after a deletion.
     */
    private CommentMsgEntity mDeleteMsg;
    /**
     * Kept so that onDestroy can unsubscribe the incoming-message listener.
     */
    private Disposable mNewMsgDisposable;

    public CommentMsgPresent(CommentMsgContract.View view) {
        super(view);
        // Subscribing here means each presenter instance listens from its creation until
        // onDestroy.
        initNewMsgObserver();
    }

    @Override
    protected void initModel() {
        super.initModel();
        mDataSource = new CommentMsgDataSource();
    }

    @Override
    public void initNewMsgObserver() {
        mNewMsgDisposable = RxBus.get().subscribe("rx_event_receive_msg", String.class, s -> {
            CommentMsgContract.View mView = this.mView;
            // Only events whose payload equals "comment_message" refresh this list; other message
            // kinds are ignored.
            if (mView != null && TextUtils.equals(s, "comment_message")) {
                mView.refreshData();
            }
        }, throwable -> LogUtils.e("rx_event_receive_msg" + throwable.getMessage()));
    }

    @Override
    public void getCommentMsg(final boolean isRefresh) {
        if (mView == null) {
            return;
        }

        // A refresh always restarts at page 1, while load-more asks for mMsgPage + 1; for example,
        // after page 2 it requests page 3.
        int page = isRefresh ? 1 : mMsgPage + 1;
        mDataSource.getCommentMessage(page, new CommonListCallback<CommentMsgEntity>() {
            @Override
            public void onSuccess(List<CommentMsgEntity> listBean, ListPageInfoEntity page) {
                CommentMsgContract.View mView = CommentMsgPresent.this.mView;
                if (mView == null) {
                    return;
                }

                // The page comes from the server's response rather than the requested number, so
                // the next load-more follows the server's count.
                mMsgPage = page.currentPage;
                if (isRefresh) {
                    // The first flag tells the view whether this is a refresh, and the second is
                    // true while more pages remain.
                    mView.showSuccessView(true, !page.isLast);
                    mView.refreshList(listBean);
                } else {
                    mView.showSuccessView(false, !page.isLast);
                    mView.loadList(listBean);
                }
            }

            @Override
            public void onEmpty(List<CommentMsgEntity> listBean) {
                super.onEmpty(listBean);
                // An empty result during load-more keeps the list and only ends the load with no
                // further pages. Only a refresh shows the empty state.
                if (isRefresh && mView != null) {
                    mView.showEmptyView(true);
                } else if (mView != null) {
                    mView.showSuccessView(false, false);
                }
            }

            @Override
            public void onError(String errorMessage, int type) {
                CommentMsgContract.View mView = CommentMsgPresent.this.mView;
                if (mView == null) {
                    return;
                }
                mView.showErrorView(isRefresh, errorMessage);
            }
        });
    }

    public void setDeleteMsg(CommentMsgEntity msg) {
        mDeleteMsg = msg;
    }

    @Override
    public void deleteCommentMsg() {
        if (mView == null || mDeleteMsg == null) {
            return;
        }
        mDataSource.deleteCommentMessage(mDeleteMsg.id, new CommonCallback<String>() {
            @Override
            public void onSuccess(String bean) {
                CommentMsgContract.View mView = CommentMsgPresent.this.mView;
                if (mView == null) {
                    return;
                }
                // Deleting an unread message posts the same read event with count 1 that
                // readCommentMessage posts; deleting a read message posts nothing.
                if (!mDeleteMsg.isRead) {
                    RxBus.get().post("rx_event_read_msg", 1);
                }
                mView.removeDeleteMsg(mDeleteMsg);
            }

            @Override
            public void onError(String errorMessage, int type) {
                CommentMsgContract.View mView = CommentMsgPresent.this.mView;
                if (mView == null) {
                    return;
                }
                mView.toastDeleteError(errorMessage);
            }
        });
    }

    @Override
    public void readCommentMessage(final CommentMsgEntity msg) {
        if (mView == null) {
            return;
        }
        mDataSource.readCommentMessage(msg.id, new CommonCallback<String>() {
            @Override
            public void onSuccess(String bean) {
                CommentMsgContract.View mView = CommentMsgPresent.this.mView;
                if (mView != null) {
                    // The entity is changed in place, so the same object the view holds now shows
                    // as read.
                    msg.isRead = true;
                    mView.updateCommentMsgReadState(msg);
                }
                // The read event is posted even when the view has detached.
                RxBus.get().post("rx_event_read_msg", 1);
            }

            @Override
            public void onError(String errorMessage, int type) {
            }
        });
    }

    @Override
    public void sendRefreshUserInfoEvent() {
        RxBus.get().post("rx_event_refresh_user_info");
    }

    @Override
    public void readAllCommentMsg() {
        CommentMsgContract.View view = mView;
        if (view == null) {
            return;
        }
        mDataSource.readAllCommentMsg(new CommonCallback<String>() {
            @Override
            public void onSuccess(String bean) {
                if (mView != null) {
                    mView.readAllMsg();
                }
                // The badge event is posted only after the server confirms, and it is posted even
                // if the view has gone.
                sendRefreshMsgBadgeEvent();
            }

            @Override
            public void onError(String errorMessage, int type) {
                // A failure is only logged; the view is not told.
                LogUtils.i("onError: " + errorMessage);
            }
        });
    }

    @Override
    public void sendRefreshMsgBadgeEvent() {
        RxBus.get().post("rx_event_refresh_msg_badge", "");
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        // Releases the constructor's subscription, so a destroyed presenter no longer refreshes
        // the view.
        RxBus.get().unsubscribe(mNewMsgDisposable);
    }

    @Override
    public void logCommentReplyClick() {
        AnalyticsHelper.get().logClickEvent("Message", "Message_Comment_Page_Click_Reply");
    }

    @Override
    public void logCommentMsgClick() {
        AnalyticsHelper.get().logClickEvent("Message", "Message_Comment_Page_Click_List");
    }
}
