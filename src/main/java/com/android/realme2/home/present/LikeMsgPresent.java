/*
 * Presenter for the paged list of like messages. Pages are requested from 1 on refresh, or after
 * the last page the server reported, and are replaced or appended in the view. Marking one or all
 * messages as read posts RxBus events so other screens can refresh their counts. The constructor
 * subscribes to incoming-message events and reloads the list when a like message arrives;
 * onDestroy releases that subscription.
 */
package com.android.realme2.home.present;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.android.realme.utils.helper.AnalyticsHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.entity.ListPageInfoEntity;
import com.android.realme2.home.contract.LikeMsgContract;
import com.android.realme2.home.model.data.LikeMsgDataSource;
import com.android.realme2.home.model.entity.LikeMsgEntity;
import com.lanmenix.base.bus.RxBus;
import com.lanmenix.base.util.LogUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class LikeMsgPresent extends LikeMsgContract.Present {
    /**
     * Last page reported by the server. It is 0 until the first successful load.
     */
    private int mMsgPage = 0;
    private Disposable mNewMsgDisposable;

    public LikeMsgPresent(LikeMsgContract.View view) {
        super(view);
        initNewMsgObserver();
    }

    @Override
    protected void initModel() {
        super.initModel();
        mDataSource = new LikeMsgDataSource();
    }

    @Override
    public void getLikeMsg(boolean isRefresh) {
        if (mView == null) {
            return;
        }
        int curPage;
        // Example: with mMsgPage 2, load-more asks for page 3, while a refresh always asks for
        // page 1.
        if (!isRefresh) {
            curPage = mMsgPage + 1;
        } else {
            curPage = 1;
        }
        mDataSource.getLikeMessages(curPage, new CommonListCallback<LikeMsgEntity>() {
            @Override
            public void onEmpty(List<LikeMsgEntity> likeMsgEntities) {
                super.onEmpty(likeMsgEntities);
                if (mView == null) {
                    return;
                }
                // An empty page during load-more keeps the list and only ends the load with no
                // further pages.
                if (isRefresh) {
                    mView.showEmptyView(true);
                } else {
                    mView.showSuccessView(false, false);
                }
            }

            @Override
            public void onError(String message, int code) {
                if (mView == null) {
                    return;
                }
                mView.showErrorView(isRefresh, message);
            }

            @Override
            public void onSuccess(List<LikeMsgEntity> result, ListPageInfoEntity listPageInfoEntity) {
                if (mView == null) {
                    return;
                }
                // Stored from the response, not from curPage. isLast is inverted so the view knows
                // whether load-more can continue.
                mMsgPage = listPageInfoEntity.currentPage;
                if (isRefresh) {
                    mView.showSuccessView(true, !listPageInfoEntity.isLast);
                    mView.refreshList(result);
                } else {
                    mView.showSuccessView(false, !listPageInfoEntity.isLast);
                    mView.loadList(result);
                }
            }
        });
    }

    @Override
    public void readCommentMessage(LikeMsgEntity likeMsgEntity) {
        // No view check before the request. On success the entity is marked read only while the
        // view is attached. The read event with 0 is posted either way, and failures are ignored.
        mDataSource.readLikeMessage(likeMsgEntity.id, new CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (mView != null) {
                    likeMsgEntity.isRead = true;
                    mView.updateLikeMsgReadState(likeMsgEntity);
                }
                RxBus.get().post("rx_event_read_msg", 0);
            }

            @Override
            public void onError(String message, int code) {
            }
        });
    }

    @Override
    public void logLikeMsgClick() {
        AnalyticsHelper.get().logClickEvent("Message", "Message_Like_Page_Click_List");
    }

    @Override
    public void readAllLikeMsg() {
        if (mView == null) {
            return;
        }
        // On success the view marks every item read, then the badge refresh event is posted even
        // if the view is gone. Failures are only logged as a warning.
        mDataSource.readAllLikeMsg(new CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (mView != null) {
                    mView.readAllMsg();
                }
                sendRefreshMsgBadgeEvent();
            }

            @Override
            public void onError(String message, int code) {
                LogUtils.w("onError: " + message);
            }
        });
    }

    @Override
    public void sendRefreshMsgBadgeEvent() {
        RxBus.get().post("rx_event_refresh_msg_badge", "");
    }

    @Override
    public void initNewMsgObserver() {
        mNewMsgDisposable = RxBus.get().subscribe("rx_event_receive_msg", String.class,
                msgType -> {
                    if (mView == null) {
                        return;
                    }
                    // Only the "like_message" type triggers a reload; other message types are
                    // ignored.
                    if (TextUtils.equals(msgType, "like_message")) {
                        mView.refreshData();
                    }
                }, throwable -> LogUtils.e("rx_event_receive_msg" + throwable.getMessage()));
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        // Releasing the subscription stops new-message events from reloading a destroyed view.
        RxBus.get().unsubscribe(mNewMsgDisposable);
    }

    @Override
    public void sendRefreshUserInfoEvent() {
        RxBus.get().post("rx_event_refresh_user_info");
    }
}
