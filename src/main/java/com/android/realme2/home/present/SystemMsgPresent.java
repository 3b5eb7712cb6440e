/*
 * Presenter for the system-message screen. It loads pages of messages into the view and listens on
 * the RxBus for new system messages and for read events. It also deletes a chosen message, marks
 * all messages read, reports clicks, fetches scores, submits ratings, and posts bus events that
 * other screens listen to. The page counter and the message chosen for deletion are state shared
 * between calls, so setDeleteMsg must run before deleteCommentMsg. Bus subscriptions start in the
 * constructor and end in onDestroy.
 */
package com.android.realme2.home.present;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.entity.ListPageInfoEntity;
import com.android.realme2.home.contract.SystemMsgContract;
import com.android.realme2.home.model.data.SystemMsgDataSource;
import com.android.realme2.home.model.entity.SystemMsgEntity;
import com.android.realme2.home.model.entity.SystemScoreEntity;
import com.lanmenix.base.bus.RxBus;
import com.lanmenix.base.util.LogUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public class SystemMsgPresent extends SystemMsgContract.Present {
    /**
     * Subscription handles kept so that onDestroy can pass them to RxBus.unsubscribe.
     */
    private Disposable mNewMsgDisposable;
    private Disposable mReadDisposable;

    /**
     * Last page number the server reported; a load-more request asks for this value plus one.
     */
    private int mMsgPage = 0;
    /**
     * Message to delete, set through setDeleteMsg; while it is null, deleteCommentMsg returns
     * without sending a request.
     */
    private SystemMsgEntity mDeleteMsg;
    private Disposable mPtMsgDisposable;

    public SystemMsgPresent(SystemMsgContract.View view) {
        super(view);

        // Subscribing in the constructor means events reach the view as soon as the presenter
        // exists, and they keep arriving until onDestroy.
        initNewMsgObserver();
        initReadSysMsgObserver();
    }

    @Override
    protected void initModel() {
        super.initModel();
        mDataSource = new SystemMsgDataSource();
    }

    @Override
    public void initNewMsgObserver() {
        // Only the payload "system_message" reloads the list; other payloads on the same event are
        // ignored, and stream errors are only logged.
        mNewMsgDisposable = RxBus.get().subscribe("rx_event_receive_msg", String.class, s -> {
            if (mView != null && TextUtils.equals(s, "system_message")) {
                mView.refreshData();
            }
        }, throwable -> LogUtils.e("rx_event_receive_msg" + throwable.getMessage()));
    }

    @Override
    public void initReadSysMsgObserver() {
        mReadDisposable = RxBus.get().subscribe("rx_event_read_sys_msg", String.class,
                systemMsgId -> {
                    // Null or empty ids are dropped before they reach the view.
                    if (mView != null && !TextUtils.isEmpty(systemMsgId)) {
                        mView.notifyMsgRead(systemMsgId);
                    }
                },
                throwable -> LogUtils.e("rx_event_read_sys_msg" + throwable.getMessage()));
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        // Ending the subscriptions here stops bus events from calling into a destroyed view.
        RxBus.get().unsubscribe(mNewMsgDisposable, mPtMsgDisposable, mReadDisposable);
    }

    @Override
    public void getSystemMsg(final boolean isRefresh) {
        if (mView == null) {
            return;
        }
        // Example: after page 3 loads, mMsgPage is 3 and load-more asks for page 4; a refresh
        // always asks for page 1. The counter changes only in onSuccess, so a failed request keeps
        // the current position.
        int page = isRefresh ? 1 : mMsgPage + 1;
        mDataSource.getSystemMessage(page, new CommonListCallback<SystemMsgEntity>() {
            @Override
            public void onError(String msg, int errCode) {
                if (mView == null) {
                    return;
                }
                mView.showErrorView(isRefresh, msg);
            }

            @Override
            public void onEmpty(List<SystemMsgEntity> data) {
                super.onEmpty(data);
                // An empty load-more result keeps the list and only ends the load with no further
                // pages. Only a refresh switches to the empty view.
                if (isRefresh && mView != null) {
                    mView.showEmptyView(true);
                } else if (mView != null) {
                    mView.showSuccessView(false, false);
                }
            }

            @Override
            public void onSuccess(List<SystemMsgEntity> data, ListPageInfoEntity pageInfo) {
                if (mView == null) {
                    return;
                }
                mMsgPage = pageInfo.currentPage;
                if (isRefresh) {
                    // The second argument tells the view whether more pages exist; it is false
                    // once the server marks the page as last.
                    mView.showSuccessView(true, !pageInfo.isLast);
                    mView.refreshList(data);
                } else {
                    mView.showSuccessView(false, !pageInfo.isLast);
                    mView.loadList(data);
                }
            }
        });
    }

    @Override
    public void getSystemMessageDetail(Long id) {
        if (mView == null) {
            return;
        }
        mDataSource.getSystemMessageDetail(id, new CommonCallback<SystemMsgEntity>() {
            @Override
            public void onSuccess(SystemMsgEntity data) {
            }

            @Override
            public void onError(String msg, int errCode) {
            }
        });
    }

    @Override
    public void deleteCommentMsg() {
        if (mView == null || mDeleteMsg == null) {
            return;
        }
        mDataSource.deleteSystemMsg(mDeleteMsg.id, new CommonCallback<String>() {
            @Override
            public void onSuccess(String data) {
                if (mView == null) {
                    return;
                }
                // Deleting an unread message also posts the read-message event; a message that was
                // already read posts nothing.
                if (!mDeleteMsg.isRead) {
                    sendReadMsgEvent();
                }
                mView.removeDeleteMsg(mDeleteMsg);
            }

            @Override
            public void onError(String msg, int errCode) {
                if (mView == null) {
                    return;
                }
                mView.toastErrorMsg(msg);
            }
        });
    }

    @Override
    public void clickMsgIncrease(SystemMsgEntity listBean) {
        if (mView == null) {
            return;
        }
        // The request names the message by its id, as a string, and by the fixed type "SYS"; a
        // failure is only logged.
        HashMap paramMap = new HashMap<String, String>();
        paramMap.put("id", "" + listBean.id);
        paramMap.put("type", "SYS");
        mDataSource.clickMsgIncrease(paramMap, new CommonCallback<String>() {

            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onError(String msg, int errCode) {
                LogUtils.i("onError: " + msg);
            }
        });
    }

    @Override
    public void readAllSystemMsg() {
        if (mView == null) {
            return;
        }
        mDataSource.readAllSystemMsg(new CommonCallback<String>() {
            @Override
            public void onSuccess(String data) {
                if (mView != null) {
                    mView.readAllMsg();
                }
                // The badge refresh is posted even if the view is gone, because the server call
                // has already succeeded.
                sendRefreshMsgBadgeEvent();
            }

            @Override
            public void onError(String msg, int errCode) {
                LogUtils.i("onError: " + msg);
            }
        });
    }

    @Override
    public void getScoreData(String replyId, int pos) {
        if (mView == null) {
            return;
        }
        mDataSource.getScoreData(replyId, new CommonCallback<SystemScoreEntity>() {
            @Override
            public void onEmpty() {
                super.onEmpty();
                if (mView != null) {
                    // An empty result passes a null score for the item at pos, so the view still
                    // gets an answer for that row.
                    mView.notifyMsgScore(pos, null);
                }
            }

            @Override
            public void onSuccess(SystemScoreEntity data) {
                if (mView != null) {
                    mView.notifyMsgScore(pos, data);
                }
            }

            @Override
            public void onError(String msg, int errCode) {
                LogUtils.e(msg);
            }
        });
    }

    @Override
    public void submitSuggest(SystemMsgEntity listBean, int score, String suggest, int pos) {
        if (mView == null) {
            return;
        }
        // The loading dialog shown here is hidden in either callback, but only while the view
        // still exists.
        mView.showLoadingDialog();
        SystemScoreEntity scoreEntity = new SystemScoreEntity();
        scoreEntity.score = score;
        scoreEntity.suggestion = suggest;
        // The message's resource value is the thread id, used in the body and as the first
        // argument of postScore.
        scoreEntity.threadId = listBean.resource;
        scoreEntity.systemMessageId = String.valueOf(listBean.id);
        mDataSource.postScore(listBean.resource, scoreEntity, new CommonCallback<String>() {
            @Override
            public void onSuccess(String data) {
                if (mView != null) {
                    mView.notifyMsgRating(pos, scoreEntity);
                    // Posts the same read-message event, with the value 2, that sendReadMsgEvent
                    // sends.
                    RxBus.get().post("rx_event_read_msg", 2);
                    mView.hideLoadingDialog();
                }
            }

            @Override
            public void onError(String msg, int errCode) {
                if (mView != null) {
                    mView.hideLoadingDialog();
                    mView.toastErrorMsg(msg);
                }
            }
        });
    }

    @Override
    public void sendReadMsgEvent() {
        RxBus.get().post("rx_event_read_msg", 2);
    }

    @Override
    public void sendRefreshMsgBadgeEvent() {
        RxBus.get().post("rx_event_refresh_msg_badge", "");
    }

    @Override
    public void sendRefreshUserInfoEvent() {
        RxBus.get().post("rx_event_refresh_user_info");
    }

    public void setDeleteMsg(SystemMsgEntity msg) {
        mDeleteMsg = msg;
    }
}
