/*
 * Drives a photography feed that first pages through recommended posts, then switches to the
 * regular post stream, and falls back to recommended-only mode once the regular stream runs out.
 * The constructor restores page positions, visited post ids and the board id from Config, and
 * these are written back as pages load, so the feed resumes where it stopped. refreshPhotography
 * and loadMorePhotography choose the stream from two flags that the load callbacks update. The
 * class also resolves and caches the photography board id and name, toggles post likes through a
 * separate data source, and remembers the last clicked post so that a like change reported back
 * from another screen can be applied to that row.
 */
package com.android.realme2.photography.present;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

import com.android.realme.R;
import com.android.realme.repository.base.UserRepository;
import com.android.realme.utils.ResHelper;
import com.android.realme2.app.base.Config;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.entity.ListPageInfoEntity;
import com.android.realme2.board.model.entity.BoardLabelEntity;
import com.android.realme2.board.model.entity.ForumEntity;
import com.android.realme2.common.util.FullFunctionHelper;
import com.android.realme2.photography.contract.PhotographyContract;
import com.android.realme2.photography.model.data.PhotographyDataSource;
import com.android.realme2.photography.model.entity.PhotographyPostEntity;
import com.android.realme2.post.model.data.CommonBoardDataSource;
import com.android.realme2.post.model.data.CommonPostFunctionDataSource;
import com.android.realme2.utils.json.Gsons;
import com.lanmenix.base.util.CollectionUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PhotographyPresent extends PhotographyContract.Present {

    private CommonBoardDataSource mBoardDataSource;
    private CommonPostFunctionDataSource mPostDataSource;
    private Long mPhotographyBoardId;

    /**
     * Last page reached in each stream, saved under "recommend_last_page" and "last_page". The
     * next request is one past these, except a refresh in recommended-only mode, which restarts at
     * page 1.
     */
    private int mRecommendPage = 0;
    private int mCurrentPage = 0;

    /**
     * Thread ids of every post shown so far. It is kept as a set, so repeats collapse, and it is
     * saved under "visited_photography".
     */
    private Set<String> mVisitedIds = new HashSet<>();
    /**
     * Set once recommended posts run out, either through an empty response or a last page. Until
     * then both refresh and load more stay on the recommended stream.
     */
    private boolean mIsRecommendLoadFinished = false;
    /**
     * Set when the regular stream is empty or on its last page. From then on only recommended
     * posts are shown, paged from the start.
     */
    private boolean mIsOnlyShowRecommend = false;

    public PhotographyPresent(PhotographyContract.View v) {
        super(v);
        mRecommendPage = Config.getInt("recommend_last_page", 0);
        mCurrentPage = Config.getInt("last_page", 0);
        Set<String> ids = Config.getStringSet("visited_photography");
        if (ids != null && !ids.isEmpty()) {
            mVisitedIds.addAll(ids);
        }

        // The value -1 means no board id is known yet, which is what isPhotographyBoardIdEmpty
        // tests.
        mPhotographyBoardId = Config.getLong("board_id", -1L);
    }

    @Override
    protected void initModel() {
        super.initModel();

        mDataSource = new PhotographyDataSource();
        mPostDataSource = new CommonPostFunctionDataSource();
        mBoardDataSource = new CommonBoardDataSource();
    }

    /**
     * Row position and post id of the opened post. onFavoriteChanged compares the returned id with
     * mPostClickPosId before updating the row at mPostClickPos.
     */
    private int mPostClickPos; // record click position
    private String mPostClickPosId; // record click post id

    @Override
    public void refreshPhotography() {
        // Example: while recommendations are unfinished the recommended stream is used. Once they
        // finish, the regular stream takes over until mIsOnlyShowRecommend switches back.
        if (!mIsRecommendLoadFinished || mIsOnlyShowRecommend) {
            getRecommendPhotographyData(true);
        } else {
            getPhotographyData(true);
        }
    }

    @Override
    public void loadMorePhotography() {
        if (!mIsRecommendLoadFinished || mIsOnlyShowRecommend) {
            getRecommendPhotographyData(false);
        } else {
            getPhotographyData(false);
        }
    }

    @Override
    public void getRecommendPhotographyData(boolean isRefresh) {
        if (mView == null) {
            return;
        }
        int page;
        // In mixed mode the recommended page keeps advancing even on refresh, so earlier
        // recommendations are not requested again. For example, with mRecommendPage at 4, a
        // refresh asks for page 5.
        if (mIsOnlyShowRecommend) {
            page = isRefresh ? 1 : mRecommendPage + 1;
        } else {
            page = mRecommendPage + 1;
        }
        mDataSource.getCameraPosts(page, true,
                new CommonListCallback<PhotographyPostEntity>() {
            @Override
            public void onEmpty(List<PhotographyPostEntity> list) {
                super.onEmpty(list);
                // When recommendations run out in mixed mode, the same request falls through to
                // the regular stream, so the view gets regular posts instead of an empty state.
                mIsRecommendLoadFinished = true;
                if (mIsOnlyShowRecommend && mView != null) {
                    mView.showEmptyView(isRefresh);
                } else {
                    getPhotographyData(isRefresh);
                }
            }

            @Override
            public void onError(String msg, int code) {
                if (mView != null) {
                    mView.showErrorView(isRefresh, msg);
                }
            }

            @Override
            public void onSuccess(List<PhotographyPostEntity> result,
                    ListPageInfoEntity pageInfo) {
                // The stored page comes from the server's currentPage, not from the requested
                // number.
                mIsRecommendLoadFinished = pageInfo.isLast;
                mRecommendPage = pageInfo.currentPage;
                handleCacheLastData(result);
                final boolean hasMore;
                // In mixed mode more is always offered, because the regular stream follows. The
                // recommended page is saved only in this mode.
                if (mIsOnlyShowRecommend) {
                    hasMore = !pageInfo.isLast;
                } else {
                    hasMore = true;
                    Config.putInt("recommend_last_page", mRecommendPage);
                }
                if (mView != null) {
                    if (isRefresh) {
                        mView.showSuccessView(true, hasMore);
                        mView.refreshList(result);
                    } else {
                        mView.showSuccessView(false, hasMore);
                        mView.loadList(result);
                    }
                }
                // Runs even when the view is gone, so visited ids still reach Config.
                updateVisitedPostCache(result);
            }
        });
    }

    @Override
    public void getPhotographyData(boolean isRefresh) {
        if (mView == null) {
            return;
        }
        int page = mCurrentPage + 1;
        mDataSource.getCameraPosts(page, false, new CommonListCallback<PhotographyPostEntity>() {
            @Override
            public void onEmpty(List<PhotographyPostEntity> list) {
                super.onEmpty(list);
                // An empty regular stream switches to recommended-only mode from the first page. A
                // refresh reloads recommendations at once, while a load more just shows the empty
                // state.
                mIsOnlyShowRecommend = true;
                mRecommendPage = 0;
                if (isRefresh) {
                    getRecommendPhotographyData(true);
                } else if (mView != null) {
                    mView.showEmptyView(isRefresh);
                }
            }

            @Override
            public void onError(String msg, int code) {
                if (mView != null) {
                    mView.showErrorView(isRefresh, msg);
                }
            }

            @Override
            public void onSuccess(List<PhotographyPostEntity> result,
                    ListPageInfoEntity pageInfo) {
                mCurrentPage = pageInfo.currentPage;
                // Reaching the regular stream's last page also switches to recommended-only mode
                // and resets recommended paging to 0, so the next recommended request is page 1.
                mIsOnlyShowRecommend = pageInfo.isLast;
                if (mIsOnlyShowRecommend) {
                    mRecommendPage = 0;
                }
                Config.putInt("last_page", mCurrentPage);
                handleCacheLastData(result);
                if (mView != null) {
                    if (isRefresh) {
                        mView.showSuccessView(true, !pageInfo.isLast);
                        mView.refreshList(result);
                    } else {
                        mView.showSuccessView(false, !pageInfo.isLast);
                        mView.loadList(result);
                    }
                }
                updateVisitedPostCache(result);
            }
        });
    }

    @Override
    public void changeItemLikeState(PhotographyPostEntity entity) {
        if (entity == null) {
            return;
        }
        // Returns without any change when FullFunctionHelper reports that needTriggerFullFunction
        // applies.
        if (FullFunctionHelper.get().needTriggerFullFunction()) {
            return;
        }

        // When the user is not logged in, the view is sent to login and no request is made.
        if (!UserRepository.get().isLogined()) {
            mView.toLogin();
            return;
        }
        if (entity.isLike) {
            deleteLike(entity);
        } else {
            postLike(entity);
        }
    }

    @Override
    public void postLike(PhotographyPostEntity forumPost) {
        CommonCallback<String> likeCallback = new CommonCallback<String>() {
            @Override
            public void onError(String msg, int code) {
                if (mView == null) {
                    return;
                }
                // Puts the post back to unliked and reports failure with the server message.
                forumPost.isLike = false;
                mView.changeItemLikeStateResult(false, msg, forumPost);
            }

            @Override
            public void onSuccess(String result) {
                // do nothing
            }

            @Override
            public void onSuccessMsg(String msg) {
                super.onSuccessMsg(msg);
                if (mView == null) {
                    return;
                }
                // Changes the entity in place, adding 1 to its count, before telling the view the
                // request succeeded.
                forumPost.isLike = true;
                forumPost.addLikeCount(1);
                mView.changeItemLikeStateResult(true, msg, forumPost);
            }
        };

        mPostDataSource.postLike(forumPost.getIdString(), likeCallback);
    }

    /**
     * Delete post like.
     *
     * @param forumPost {@link PhotographyPostEntity}
     */
    @Override
    public void deleteLike(PhotographyPostEntity forumPost) {
        CommonCallback<String> deleteCallback = new CommonCallback<String>() {
            @Override
            public void onError(String msg, int code) {
                if (mView == null) {
                    return;
                }
                // Puts the post back to liked and reports failure with the server message.
                forumPost.isLike = true;
                mView.changeItemLikeStateResult(false, msg, forumPost);
            }

            @Override
            public void onSuccess(String result) {
                // do nothing
            }

            @Override
            public void onSuccessMsg(String msg) {
                super.onSuccessMsg(msg);
                if (mView == null) {
                    return;
                }
                // Changes the entity in place, taking 1 from its count.
                forumPost.isLike = false;
                forumPost.addLikeCount(-1);
                mView.changeItemLikeStateResult(true, msg, forumPost);
            }
        };

        mPostDataSource.deleteLike(forumPost.getIdString(), deleteCallback);
    }

    @Override
    public void getPhotographyBoardId(boolean isShowNow) {
        if (mView == null) {
            return;
        }
        mBoardDataSource.getPhotographyBoardId(new CommonCallback<Long>() {
            @Override
            public void onEmpty() {
                super.onEmpty();
                // An empty response clears the cached id and resets the field to -1. An error
                // leaves the existing id as it is.
                Config.remove("board_id");
                mPhotographyBoardId = -1L;
                if (mView != null && isShowNow) {
                    mView.toastErrorMsg(ResHelper.getString(R.string.str_http_network_error));
                }
            }

            @Override
            public void onError(String msg, int code) {
                if (mView != null && isShowNow) {
                    mView.toastErrorMsg(msg);
                }
            }

            @Override
            public void onSuccess(Long result) {
                // A board id that differs from the cached one clears the saved board name and both
                // saved page positions, and resets the in-memory pages to 0, because those values
                // belong to the previous board.
                if (!Long.valueOf(Config.getLong("board_id", -1L)).equals(result)) {
                    Config.remove("board_name");
                    Config.remove("recommend_last_page");
                    Config.remove("last_page");
                    mRecommendPage = 0;
                    mCurrentPage = 0;
                }

                Config.putLong("board_id", result);
                mPhotographyBoardId = result;
                if (mView != null && isShowNow) {
                    // The returned id can itself be -1, which is still treated as unusable.
                    if (isPhotographyBoardIdEmpty()) {
                        mView.toastErrorMsg(ResHelper.getString(
                                R.string.str_http_network_error));
                    } else {
                        mView.toCameraBoardDetail(mPhotographyBoardId);
                    }
                }
                // Fetches the board name for the id just stored.
                getPhotographyBoardData();
            }
        });
    }

    @Override
    public void getPhotographyBoardData() {
        // No request is made until a real board id is known.
        if (mView == null || mPhotographyBoardId == null || mPhotographyBoardId == -1) {
            return;
        }
        String boardId = String.valueOf(mPhotographyBoardId);
        mBoardDataSource.getBoardLabel(boardId, false, new CommonListCallback<BoardLabelEntity>() {
            @Override
            public void onSuccess(List<BoardLabelEntity> result, ListPageInfoEntity pageInfo) {
                // Only the forum of the first label supplies the board name. An empty list or an
                // error keeps the previously saved name.
                if (CollectionUtils.isNotEmpty(result)) {
                    BoardLabelEntity boardLabelEntity = result.get(0);
                    ForumEntity forumEntity = boardLabelEntity.forum;
                    if (forumEntity != null) {
                        Config.putString("board_name", forumEntity.name);
                    }
                }
            }

            @Override
            public void onError(String msg, int code) {
                // do nothing
            }
        });
    }

    @Override
    public void onFavoriteChanged(ActivityResult activityResult) {
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            Intent result = activityResult.getData();
            // The detail screen returns the post id as a long, compared as a string with the
            // clicked post's id. A mismatch returns before the reset, so the click record is kept.
            long postId = result.getLongExtra("id", 0L);
            boolean isLike = result.getBooleanExtra("is_like", false);
            if (!mPostClickPosId.equals(String.valueOf(postId))) {
                return;
            }
            mView.refreshItemLikeState(mPostClickPos, isLike);
        }
        // After a matched update or any result other than OK, the click record is reset to -1 and
        // an empty id.
        resetPostClick();
    }

    @Override
    public void onPostClick(int pos, PhotographyPostEntity entity) {
        mPostClickPos = pos;
        mPostClickPosId = entity.getIdString();
    }

    private void resetPostClick() {
        mPostClickPos = -1;
        mPostClickPosId = "";
    }

    public Set<String> getVisitedPostIds() {
        return mVisitedIds;
    }

    public Long getCameraBoardId() {
        return mPhotographyBoardId;
    }

    public boolean isPhotographyBoardIdEmpty() {
        return mPhotographyBoardId == null || mPhotographyBoardId == -1;
    }

    public boolean isOnlyShowRecommend() {
        return mIsOnlyShowRecommend;
    }

    @Override
    public void handleCacheLastData(List<PhotographyPostEntity> result) {
        // only keep the latest loaded page
        if (Config.containsKey("last_data")) {
            Config.remove("last_data");
        }
        // An empty page leaves no "last_data" entry at all, because the old one has already been
        // removed.
        if (CollectionUtils.isNotEmpty(result)) {
            Config.putString("last_data", Gsons.toJson(result));
        }
    }

    public void updateVisitedPostCache(List<PhotographyPostEntity> result) {
        // Adds each post's thread id, then writes the whole set to Config again after every page.
        for (PhotographyPostEntity temp : result) {
            mVisitedIds.add(temp.threadIdString);
        }
        Config.putStringSet("visited_photography", mVisitedIds);
    }
}
