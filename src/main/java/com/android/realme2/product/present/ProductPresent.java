/*
 * Presenter for the product and community screen: it loads board and classification data through
 * the data sources and pushes the results to the view. getProductJoinedBoards, getRecommendBoards
 * and getProductData run as a chain, each callback starting the next, and the two cached board
 * lists they fill are read by the final step. getBoards and getRecommendBoards(List) compare
 * freshly fetched boards with what the view already shows and only rebuild the board pager when
 * something differs. initModel creates the data sources and subscribes to RxBus events that re-run
 * these loads, and onDestroy releases those subscriptions.
 */
package com.android.realme2.product.present;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.android.realme.repository.base.UserRepository;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.entity.ListPageInfoEntity;
import com.android.realme2.board.model.entity.ForumEntity;
import com.android.realme2.board.view.BoardListFragment;
import com.android.realme2.home.model.data.HomeDataSource;
import com.android.realme2.post.model.data.CommonBoardDataSource;
import com.android.realme2.post.model.data.CommonPostFunctionDataSource;
import com.android.realme2.post.model.entity.BoardClassificationEntity;
import com.android.realme2.post.model.entity.FollowNewEntity;
import com.android.realme2.product.contract.ProductContract;
import com.android.realme2.product.model.entity.ProductClassificationEntity;
import com.lanmenix.base.bus.RxBus;
import com.lanmenix.base.util.CollectionUtils;
import com.lanmenix.base.util.LogUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ProductPresent extends ProductContract.Present {
    /**
     * Cache of the user's joined boards, replaced on every success or empty result of
     * getProductJoinedBoards and passed to the view by getData and getProductData.
     */
    private final List<ForumEntity> mJoinedBoards = new ArrayList<>();
    /**
     * Cache of recommended boards, filled by the no-argument getRecommendBoards just before it
     * starts getProductData.
     */
    private final List<ForumEntity> mRecommendBoards = new ArrayList<>();
    /**
     * The three data sources stay null until initModel runs, so any fetch method called before it
     * would throw a NullPointerException.
     */
    private CommonBoardDataSource mBoardDataSource;
    private HomeDataSource mHomeDataSource;
    private CommonPostFunctionDataSource mPostDataSource;
    /**
     * Each subscription is kept so that onDestroy can release it; none of them is released
     * anywhere else.
     */
    private Disposable mJoinDisposable;
    private Disposable mCancelJoinDisposable;
    private Disposable mDetailDisposable;
    private Disposable mLogoutDisposable;
    private Disposable mDynamicBadgeDisposable;
    private Disposable mShowBoardGuideDisposable;

    public ProductPresent(ProductContract.View view) {
        super(view);
    }

    @Override
    public void getProductJoinedBoards() {
        if (mView == null) {
            return;
        }
        mBoardDataSource.getJoinedBoards(false, false, new CommonListCallback<ForumEntity>() {
            @Override
            public void onSuccess(List<ForumEntity> forumEntities, ListPageInfoEntity pageBean) {
                mJoinedBoards.clear();
                // Every board in this list is flagged as joined before it is cached, so the view
                // can rely on the flag without checking further.
                for (ForumEntity item : forumEntities) {
                    item.isJoined = true;
                }
                mJoinedBoards.addAll(forumEntities);
                getRecommendBoards();

            }

            @Override
            public void onError(String error, int code) {
                if (mView == null) {
                    return;
                }
                mView.toastErrorMsg(error);
            }

            @Override
            public void onEmpty(List<ForumEntity> list) {
                // An empty result still clears the cache, so a board the user just left does not
                // stay listed. The chain then continues as it would after a success.
                super.onEmpty(list);
                mJoinedBoards.clear();
                getRecommendBoards();
            }
        });
    }

    @Override
    public void getRecommendBoards() {
        if (mView == null) {
            return;
        }
        mBoardDataSource.getRecommendBoards(new CommonListCallback<ForumEntity>() {
            @Override
            public void onSuccess(List<ForumEntity> forumEntities, ListPageInfoEntity pageBean) {
                mRecommendBoards.clear();
                mRecommendBoards.addAll(forumEntities);
                getProductData();
            }

            @Override
            public void onError(String error, int code) {
                if (mView == null) {
                    return;
                }
                mView.toastErrorMsg(error);
            }

            @Override
            public void onEmpty(List<ForumEntity> list) {
                super.onEmpty(list);
                mRecommendBoards.clear();
                getProductData();
            }
        });
    }

    /**
     * Uses the same classification request as getProductData, but hands the result to view.setData
     * instead of refreshData. It does not fetch the board lists again, so it passes whatever the
     * two caches currently hold, which may be empty.
     */
    public void getData() {
        if (mView == null) {
            return;
        }
        mBoardDataSource.getProductClassification(new CommonListCallback<ProductClassificationEntity>() {
            @Override
            public void onSuccess(List<ProductClassificationEntity> productClassificationEntities, ListPageInfoEntity pageBean) {
                if (mView == null) {
                    return;
                }
                mView.setData(mJoinedBoards, mRecommendBoards, productClassificationEntities);
            }

            @Override
            public void onError(String error, int code) {
                if (mView == null) {
                    return;
                }
                mView.toastErrorMsg(error);
            }

            @Override
            public void onEmpty(List<ProductClassificationEntity> list) {
                super.onEmpty(list);
                if (mView == null) {
                    return;
                }
                mView.onDataEmpty();
            }
        });
    }

    @Override
    public void getProductData() {
        if (mView == null) {
            return;
        }
        mBoardDataSource.getProductClassification(new CommonListCallback<ProductClassificationEntity>() {
            @Override
            public void onSuccess(List<ProductClassificationEntity> entities, ListPageInfoEntity pageBean) {
                if (mView == null) {
                    return;
                }
                mView.refreshData(mJoinedBoards, mRecommendBoards, entities);
            }

            @Override
            public void onError(String error, int code) {
                if (mView == null) {
                    return;
                }
                mView.toastErrorMsg(error);
            }

            @Override
            public void onEmpty(List<ProductClassificationEntity> list) {
                super.onEmpty(list);
                if (mView == null) {
                    return;
                }
                mView.onDataEmpty();
            }
        });
    }

    @Override
    public void changeBoardJoinStatus(final String boardId, final boolean isJoined) {
        if (mView == null) {
            return;
        }
        mPostDataSource.joinForum(boardId,
                new CommonCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        if (mView == null) {
                            return;
                        }
                        // Example: with isJoined true, the view marks the board as not joined and
                        // rx_event_board_cancel_join is posted. This presenter's own cancel-join
                        // observer then refreshes the dynamic data and re-runs the joined-boards
                        // chain.
                        if (isJoined) {
                            mView.updateBoardJoinStatus(boardId, false);
                            RxBus.get().post("rx_event_board_cancel_join");
                        } else {
                            mView.updateBoardJoinStatus(boardId, true);
                            RxBus.get().post("rx_event_board_join");
                        }
                    }

                    @Override
                    public void onError(String error, int code) {
                        if (mView == null) {
                            return;
                        }
                        mView.toastErrorMsg(error);
                    }
                });
    }

    @Override
    protected void initModel() {
        super.initModel();
        mHomeDataSource = new HomeDataSource();
        mBoardDataSource = new CommonBoardDataSource();
        mPostDataSource = new CommonPostFunctionDataSource();
        initJoinBoardObserver();
        initCancelJoinBoardObserver();
        initShowBoardDetailObserver();
        initLogoutObserver();
        initDynamicBadgeRefreshObserver();
        initShowBoardGuideObserver();
    }

    @Override
    public void initShowBoardDetailObserver() {
        mDetailDisposable = RxBus.get().subscribe("rx_event_show_board_detail", String.class, id -> {
            if (mView == null) {
                return;
            }
            mView.showBoardDetail(id);
        }, (e) -> LogUtils.e("rx_event_show_board_detail" + e.getMessage()));
    }

    @Override
    public void initCancelJoinBoardObserver() {
        mCancelJoinDisposable = RxBus.get().subscribe("rx_event_board_cancel_join", String.class,
                string -> {
                    if (mView != null) {
                        mView.refreshDynamicData();
                    }
                    getProductJoinedBoards();
                }, e -> LogUtils.e("rx_event_board_join" + e.getMessage()));
    }

    @Override
    public void initJoinBoardObserver() {
        mJoinDisposable = RxBus.get().subscribe("rx_event_board_join", String.class,
                string -> {
                    if (mView != null) {
                        mView.refreshDynamicData();
                    }
                    getProductJoinedBoards();
                }, e -> LogUtils.e("rx_event_board_join" + e.getMessage()));
    }

    @Override
    public void initLogoutObserver() {
        mLogoutDisposable = RxBus.get().subscribe("rx_event_logout_account", String.class, string -> {
            if (mView != null) {
                mView.emptyDynamic();
            }
        }, e -> LogUtils.e("rx_event_logout_account" + e.getMessage()));
    }

    @Override
    public void getRecommendBoards(List<BoardClassificationEntity> boardData) {
        if (mView == null) {
            return;
        }
        mBoardDataSource.getRecommendBoards(new CommonListCallback<ForumEntity>() {
            @Override
            public void onSuccess(List<ForumEntity> recommendData, ListPageInfoEntity pageBean) {
                if (mView == null) {
                    return;
                }
                // Nothing to refresh when the recommended boards match the current ones
                if (boardData != null && boardData.size() == recommendData.size()) {
                    // The ids are compared position by position. Example: shown ids [a, b] and
                    // recommended ids [a, b] let i reach 2, which equals size, so the method
                    // returns. Recommended ids [a, c] stop the loop at i = 1 and lead to a
                    // refresh.
                    int size = recommendData.size();
                    int i = 0;
                    while (i < size && recommendData.get(i).id.equals(boardData.get(i).forumId)) {
                        i++;
                    }
                    if (i == size) {
                        return;
                    }
                }

                // Each recommended forum is converted into a classification entity, so the view
                // and the pager can treat recommended boards and classified boards alike.
                List<BoardClassificationEntity> entityData = new ArrayList<>();
                for (ForumEntity forumEntity : recommendData) {
                    entityData.add(BoardClassificationEntity.getEntity(forumEntity));
                }

                mView.refreshFollowedBoardData(entityData);
                initBoardVpData(entityData);
            }

            @Override
            public void onError(String error, int code) {
                if (mView == null) {
                    return;
                }
                mView.toastErrorMsg(error);
            }

            @Override
            public void onEmpty(List<ForumEntity> list) {
                super.onEmpty(list);
                if (mView == null) {
                    return;
                }
                // With no recommended boards, the view gets null and the pager is rebuilt with no
                // fragments, which clears it.
                mView.refreshFollowedBoardData(null);
                initBoardVpData(null);
            }
        });
    }

    @Override
    public void getBoards(List<BoardClassificationEntity> forums) {
        if (mView == null) {
            return;
        }
        mBoardDataSource.getBoardClassification(new CommonListCallback<BoardClassificationEntity>() {
            @Override
            public void onSuccess(List<BoardClassificationEntity> entities, ListPageInfoEntity pageBean) {
                if (mView == null) {
                    return;
                }
                boolean isUpdateBoardData = false;
                // Example: old [[1, 2]] against new [[1, 3]] mismatches at j = 1, so the pager is
                // rebuilt. Old [[1, 2, 3]] against new [[1, 2]] compares only the first two ids,
                // finds no difference and does not rebuild. A fetched entry whose forumIds is null
                // is skipped.
                if (forums != null && forums.size() == entities.size()) {
                    int size = entities.size();
                    for (int i = 0; i < size; i++) {
                        if (entities.get(i).forumIds != null) {
                            int s = entities.get(i).forumIds.size();
                            if (forums.get(i).forumIds == null || forums.get(i).forumIds.size() < s) {
                                isUpdateBoardData = true;
                                // This marks a refresh when the old entry has no ids or fewer ids
                                // than the new one; the loop still goes on through the remaining
                                // entries.
                                continue;
                            }
                            for (int j = 0; j < s; j++) {
                                if (!TextUtils.equals(entities.get(i).forumIds.get(j), forums.get(i).forumIds.get(j))) {
                                    isUpdateBoardData = true;
                                    break;
                                }
                            }
                        }
                    }
                } else {
                    isUpdateBoardData = true;
                }

                if (isUpdateBoardData) {
                    mView.refreshFollowedBoardData(entities);
                    initBoardVpData(entities);
                }
            }

            @Override
            public void onEmpty(List<BoardClassificationEntity> list) {
                super.onEmpty(list);
                if (mView == null) {
                    return;
                }
                // With no classifications, the method falls back to recommended boards and passes
                // the old list on, so that comparison can also skip a needless refresh.
                getRecommendBoards(forums);
            }

            @Override
            public void onError(String error, int code) {
                if (mView == null) {
                    return;
                }
                mView.toastErrorMsg(error);
            }
        });
    }

    @Override
    public void getFollowBadge() {
        if (mView == null) {
            return;
        }
        mBoardDataSource.getFollowedBadge(new CommonCallback<FollowNewEntity>() {
            @Override
            public void onSuccess(FollowNewEntity newEntity) {
                if (mView == null) {
                    return;
                }
                mView.refreshFollowBadge(newEntity);
            }

            @Override
            public void onError(String error, int code) {

            }
        });
    }

    @Override
    public void getHotKeywords() {
        if (mView == null) {
            return;
        }
        mHomeDataSource.getSearchTrends(new CommonListCallback<String>() {
            @Override
            public void onSuccess(List<String> data, ListPageInfoEntity pageBean) {
                if (mView == null) {
                    return;
                }
                mView.refreshHotKeywords(data);
            }

            @Override
            public void onError(String errorMessage, int code) {
            }
        });
    }

    @Override
    public void initDynamicBadgeRefreshObserver() {
        mDynamicBadgeDisposable = RxBus.get().subscribe("rx_event_refresh_dynamic_badge", String.class,
                string -> {
                    // The badge is fetched only for a logged-in user; for a guest the event does
                    // nothing.
                    if (UserRepository.get().isLogined()) {
                        getFollowBadge();
                    }
                }, e -> LogUtils.e("rx_event_refresh_dynamic_badge" + e.getMessage()));
    }

    @Override
    public void initBoardVpData(List<BoardClassificationEntity> classifications) {
        List<BoardListFragment> boardFragments = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(classifications)) {
            for (BoardClassificationEntity entity : classifications) {
                BoardListFragment boardFragment = new BoardListFragment();
                Bundle bundle = new Bundle();
                bundle.putString("forum_id", entity.forumIdString);
                // The cast requires forumIds to be an ArrayList at runtime, or null; any other
                // List type would throw a ClassCastException.
                bundle.putStringArrayList("forum_ids", (ArrayList<String>) entity.forumIds);
                bundle.putString("forum_name", entity.title);
                bundle.putString("parent_forum_name", entity.parentForumName);
                boardFragment.setArguments(bundle);
                boardFragments.add(boardFragment);
            }
        }

        mView.refreshBoardVpData(boardFragments);
    }

    public void initShowBoardGuideObserver() {
        // The guide event reloads through getData, which calls setData with the cached board lists
        // rather than running the full chain.
        mShowBoardGuideDisposable = RxBus.get().subscribe("rx_event_show_communityserver_guide", string -> {
            if (mView != null) {
                getData();
            }
        }, e -> LogUtils.e("rx_event_show_communityserver_guide" + e.getMessage()));
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        // All six subscriptions made in initModel are released here, so bus events no longer reach
        // this presenter after the view is destroyed.
        RxBus.get().unsubscribe(mJoinDisposable, mCancelJoinDisposable, mDetailDisposable,
                mLogoutDisposable, mDynamicBadgeDisposable, mShowBoardGuideDisposable);
    }
}
