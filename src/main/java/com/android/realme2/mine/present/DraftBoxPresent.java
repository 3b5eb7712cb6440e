/*
 * Backs the draft box screen: it fetches drafts page by page from DraftBoxDataSource, deletes one
 * chosen draft or all drafts, and passes each result to the view. The current page and the total
 * draft count live in fields that the load, delete and observer paths share. A draft is deleted in
 * two steps: setClickDraft records the position and the entity, then removeDraft sends that
 * entity's id. A bus subscription made in the constructor reloads page 1 whenever a new post event
 * arrives, and onDestroy removes it.
 */
package com.android.realme2.mine.present;

import androidx.lifecycle.LifecycleOwner;

import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.entity.ListPageInfoEntity;
import com.android.realme2.mine.contract.DraftBoxContract;
import com.android.realme2.mine.model.data.DraftBoxDataSource;
import com.android.realme2.mine.model.entity.DraftEntity;
import com.lanmenix.base.bus.RxBus;
import com.lanmenix.base.util.LogUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Description: Present of draft
 * <p>
 */
public class DraftBoxPresent extends DraftBoxContract.Present {
    /**
     * Last page number the server confirmed, copied from pageData.currentPage on each successful
     * load. Load-more asks for this value plus one, so after pages 1 and 2 have loaded it holds 2
     * and the next request is for page 3.
     */
    private int mDraftPage = 0;
    /**
     * Draft count shown by the view. Each successful load overwrites it with the server total, and
     * each successful single removal lowers it by one so the count stays current without a reload.
     */
    private int mTotalDraftNum = 0;
    private Disposable mNewPostDisposable;

    /**
     * List row of the draft picked through setClickDraft. A successful removal resets it to -1.
     */
    private int mDraftClickPost;
    private DraftEntity mDraft;

    public DraftBoxPresent(DraftBoxContract.View view) {
        super(view);
        // Subscribing here means the observer is live for the presenter's whole life, so onDestroy
        // must dispose it.
        initNewPostObserver();
    }

    @Override
    protected void initModel() {
        super.initModel();
        this.mDataSource = new DraftBoxDataSource();
    }

    /**
     * Call this before removeDraft. Until it is called, or after a removal has succeeded, mDraft
     * is null and removeDraft sends nothing.
     */
    public void setClickDraft(int pos, DraftEntity draftEntity) {
        mDraftClickPost = pos;
        mDraft = draftEntity;
    }

    @Override
    public void removeDraft() {
        if (mView == null || mDraft == null) {
            return;
        }
        ((DraftBoxContract.DataSource) mDataSource).removeDraft(String.valueOf(mDraft.id), new CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                if (mView != null) {
                    // The count is lowered locally, for example from 5 to 4, and pushed to the
                    // view before the row at mDraftClickPost is removed.
                    mTotalDraftNum--;
                    mView.onDraftNumChanged(mTotalDraftNum);
                    mView.onDraftRemove(mDraftClickPost);
                }
                // The selection is cleared even when the view is gone, so a second removeDraft
                // call cannot resend the same id.
                mDraftClickPost = -1;
                mDraft = null;
            }

            @Override
            public void onError(String msg, int code) {
                if (mView == null) {
                    return;
                }
                mView.toastErrorMessage(msg);
            }
        });
    }

    @Override
    public void getMyDrafts(final boolean isRefresh) {
        if (mView == null) {
            return;
        }
        // A refresh always starts over at page 1, and load-more takes the page after the last
        // confirmed one.
        final int page = isRefresh ? 1 : mDraftPage + 1;
        ((DraftBoxContract.DataSource) mDataSource).getMyDrafts(page, new CommonListCallback<DraftEntity>() {
            @Override
            public void onSuccess(List<DraftEntity> data, ListPageInfoEntity pageData) {
                if (mView == null) {
                    return;
                }

                mDraftPage = pageData.currentPage;

                if (isRefresh) {
                    mView.showSuccessView(true, !pageData.isLast);
                    mView.refreshList(data);
                } else {
                    mView.showSuccessView(false, !pageData.isLast);
                    mView.loadList(data);
                }

                // The server total replaces any count lowered locally by earlier removals.
                mTotalDraftNum = pageData.totalElements;
                mView.onDraftNumChanged(pageData.totalElements);
            }

            @Override
            public void onEmpty(List<DraftEntity> data) {
                super.onEmpty(data);
                if (mView == null) {
                    return;
                }
                // An empty load-more page keeps mDraftPage.
                mView.showEmptyView(isRefresh);
            }

            @Override
            public void onError(String msg, int code) {
                if (mView == null) {
                    return;
                }
                mView.showErrorView(isRefresh, msg);
            }
        });
    }

    @Override
    public void cleanAllDraft() {
        if (mView == null) {
            return;
        }
        ((DraftBoxContract.DataSource) mDataSource).cleanAllDraft(new CommonCallback<String>() {
            @Override
            public void onSuccess(String entity) {
                if (mView == null) {
                    return;
                }
                mView.onCleanAllDraft();
                // After a full clean the view is told the count is zero. The mTotalDraftNum field
                // is left as it was.
                mView.onDraftNumChanged(0);
            }

            @Override
            public void onError(String msg, int code) {
                if (mView == null) {
                    return;
                }
                mView.toastErrorMessage(msg);
            }
        });
    }

    public int getTotalDraftNum() {
        return mTotalDraftNum;
    }

    @Override
    public void initNewPostObserver() {
        mNewPostDisposable = RxBus.get().subscribe("rx_event_new_post", List.class,
                data -> {
                    if (null == mView) {
                        return;
                    }
                    // The event payload is ignored, and any new post triggers a full refresh from
                    // page 1.
                    getMyDrafts(true);
                }, throwable -> LogUtils.i("rx_event_new_post" + throwable.getMessage()));
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        // This releases the subscription made in the constructor, so the presenter no longer
        // receives bus events after it is destroyed.
        RxBus.get().unsubscribe(mNewPostDisposable);
    }

}
