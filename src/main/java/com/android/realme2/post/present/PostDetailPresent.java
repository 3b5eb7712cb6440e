/*
 * Drives the post detail screen. It loads the post by id, then its comments, and updates the view
 * after likes, favourites, votes, comments and same-problem marks. getPostDetail must succeed
 * first for changePostLike, changeFavorite and vote to act, since they return early while mPost is
 * null; its success also loads the first comment page. Comment paging follows the server's page
 * info, kept in mCommentPage. Each result reaches the view only while mView is non-null, and
 * actions needing a login send the view to the login screen instead.
 */
package com.android.realme2.post.present;

import com.android.realme.repository.base.UserRepository;
import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.data.DataDealUtil;
import com.android.realme2.app.entity.ListPageInfoEntity;
import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.common.entity.PostEntity;
import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.home.model.entity.SendCommentEntity;
import com.android.realme2.post.model.data.CommonPostFunctionDataSource;
import com.android.realme2.post.model.entity.CommentEntity;
import com.android.realme2.post.model.entity.VoteEntity;
import com.android.realme2.post.util.HtmlDealManager;
import com.android.realme2.post.view.PostDetailActivity;
import com.lanmenix.base.network.GsonUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * Post detail (PostDetailActivity): the post, its comments page by page in the chosen order,
 * commenting and replying, likes of the post and of comments, favourite and "same problem".
 */
public class PostDetailPresent extends BasePresent<PostDetailActivity, BaseDataSource> {
    /**
     * Created in initModel, not in the constructor. Used for post like and unlike and for removing
     * a favourite.
     */
    private CommonPostFunctionDataSource mFunctionDataSource;
    private Long mPostId;
    /**
     * Stays null until getPostDetail succeeds, and is replaced each time it succeeds again.
     */
    private PostEntity mPost;
    /**
     * The last page number the server reported; the next page load asks for one more.
     */
    private int mCommentPage = 0;
    /**
     * getComments acts only on "latest" and "writer". Any other value, including the starting
     * "default", sends no sort parameter.
     */
    private String mSortType = "default";
    /**
     * Only stored and read back; nothing in this class acts on it.
     */
    private boolean mIsModifyHotComment;

    public PostDetailPresent(PostDetailActivity view, Long postId) {
        super(view);
        mPostId = postId;
    }

    @Override
    protected void initModel() {
        // The base setup runs before the function data source is created.
        super.initModel();
        mFunctionDataSource = new CommonPostFunctionDataSource();
    }

    public PostEntity getPost() {
        return mPost;
    }

    public String getSortType() {
        return mSortType;
    }

    public void setSortType(String sortType) {
        mSortType = sortType;
        // A new order reloads the comments from page 1 at once, so paging restarts in that order.
        getComments(true);
    }

    public boolean isModifyHotComment() {
        return mIsModifyHotComment;
    }

    public void setIsModifyHotComment(boolean isHot) {
        mIsModifyHotComment = isHot;
    }

    public void getPostDetail() {
        // The path is the post id appended, e.g. id 42 gives api/thread/42.
        request(NetworkManager.get().doGet("api/thread/" + mPostId), PostEntity.class, new CommonCallback<PostEntity>() {
            @Override
            public void onSuccess(PostEntity post) {
                mPost = post;
                // contentRaw is parsed and stored on the post before showPost is called.
                post.contentRawEntities = HtmlDealManager.get().parse(post.contentRaw);
                if (mView != null) {
                    mView.showPost(post);
                }
                // Comments are requested only after the post has loaded, since the "writer" order
                // needs mPost.author.
                getComments(true);
            }

            @Override
            public void onError(String msg, int code) {
                if (mView != null) {
                    mView.showErrorView(true, msg);
                }
            }
        });
    }

    public void getComments(boolean isRefresh) {
        Map<String, String> params = new HashMap<>();
        params.put("threadId", String.valueOf(mPostId));
        // A refresh always asks for page 1. Otherwise it asks for the page after mCommentPage,
        // e.g. page 3 after page 2. Each page holds ten comments.
        params.put("page", String.valueOf(isRefresh ? 1 : mCommentPage + 1));
        params.put("size", "10");
        if ("latest".equals(mSortType)) {
            params.put("sortBy", "latest");
        } else if ("writer".equals(mSortType) && mPost != null && mPost.author != null) {
            params.put("userId", mPost.author.userId);
        }
        CommonListCallback<CommentEntity> callback = new CommonListCallback<CommentEntity>() {
            @Override
            public void onSuccess(List<CommentEntity> list, ListPageInfoEntity pageInfo) {
                // The next request builds on the server's current page, not on a local count.
                mCommentPage = pageInfo.currentPage;
                if (mView != null) {
                    // Whether more pages exist is the inverse of the server's isLast flag.
                    mView.showComments(isRefresh, list, !pageInfo.isLast);
                }
            }

            @Override
            public void onEmpty(List<CommentEntity> list) {
                if (mView != null) {
                    // An empty result reaches the view as a null list with nothing more to load.
                    mView.showComments(isRefresh, null, false);
                }
            }

            @Override
            public void onError(String msg, int code) {
                if (mView != null) {
                    mView.showCommentError(isRefresh, msg);
                }
            }
        };
        // Transport failures take the same onError path as server errors, with code 100000.
        NetworkManager.get().doGetWithParams("api/comment", params)
                .subscribe(json -> DataDealUtil.dealListData(json, callback, CommentEntity.class),
                        t -> callback.onError(NetworkHelper.getNetworkErrorMsg(t), 100000));
    }

    /**
     * A comment on the post, or a reply to the comment replyId when it is set.
     */
    public void sendComment(String content, Long replyId, List<String> imageUrls) {
        // Without a login the view is sent to the login screen and nothing is posted.
        if (!checkLogin()) {
            return;
        }
        SendCommentEntity entity = new SendCommentEntity();
        entity.threadId = mPostId;
        entity.replyId = replyId;
        entity.content = content;
        entity.imageUrls = imageUrls;
        send(NetworkManager.get().postJson("api/comment", GsonUtils.toJson(entity)), new CommonCallback<String>() {
            @Override
            public void onSuccess(String id) {
                if (mView != null) {
                    mView.onCommentSent();
                }
                // After a successful send the comments reload from page 1 in the current order.
                getComments(true);
            }

            @Override
            public void onError(String msg, int code) {
                if (mView != null) {
                    mView.toastMessage(msg);
                }
            }
        });
    }

    public void changePostLike() {
        if (mPost == null || !checkLogin()) {
            return;
        }
        // The target state is the inverse of the current one. For example, isLike false means a
        // like request and +1 on success.
        final boolean like = !mPost.isLike;
        CommonCallback<String> callback = new CommonCallback<String>() {
            @Override
            public void onSuccess(String data) {
                // Local state changes only after the server succeeds, so a failed request leaves
                // the post unchanged.
                mPost.isLike = like;
                mPost.addLikeCount(like ? 1 : -1);
                if (mView != null) {
                    mView.showPostLike(mPost);
                }
            }

            @Override
            public void onError(String msg, int code) {
                if (mView != null) {
                    mView.toastMessage(msg);
                }
            }
        };
        if (like) {
            // Liking and unliking both go through the function data source, using the post's id
            // string.
            mFunctionDataSource.postLike(mPost.getIdString(), callback);
        } else {
            mFunctionDataSource.deleteLike(mPost.getIdString(), callback);
        }
    }

    public void changeFavorite() {
        if (mPost == null || !checkLogin()) {
            return;
        }
        final boolean favorite = !mPost.isFavorite;
        CommonCallback<String> callback = new CommonCallback<String>() {
            @Override
            public void onSuccess(String data) {
                mPost.isFavorite = favorite;
                if (mView != null) {
                    mView.showFavorite(favorite);
                }
            }

            @Override
            public void onError(String msg, int code) {
                if (mView != null) {
                    mView.toastMessage(msg);
                }
            }
        };
        if (favorite) {
            // Adding a favourite is a direct POST here; removing it goes through the function data
            // source.
            send(NetworkManager.get().doPost("api/thread/" + mPostId + "/add-favorite"), callback);
        } else {
            mFunctionDataSource.deleteFavorite(mPost.getIdString(), callback);
        }
    }

    public void changeCommentLike(CommentEntity comment) {
        if (!checkLogin()) {
            return;
        }
        final boolean like = !comment.isLiked;
        // The same url serves both directions: POST to like, DELETE to unlike.
        String url = "api/comment/" + comment.id + "/like";
        send(like ? NetworkManager.get().doPost(url) : NetworkManager.get().doDelete(url), new CommonCallback<String>() {
            @Override
            public void onSuccess(String count) {
                // The answer value is ignored, and the like count moves by one locally.
                comment.isLiked = like;
                comment.addLikeCount(like ? 1 : -1);
                if (mView != null) {
                    mView.changeCommentLikeResult(true, comment);
                }
            }

            @Override
            public void onError(String msg, int code) {
                if (mView != null) {
                    // On failure the view gets false and the unchanged comment, then the error
                    // text.
                    mView.changeCommentLikeResult(false, comment);
                    mView.toastMessage(msg);
                }
            }
        });
    }

    /**
     * Votes for the options ids, or with no ids takes the vote back; the card shows the vote as
     * the server answers it.
     */
    public void vote(List<Long> ids) {
        if (mPost == null || !checkLogin()) {
            return;
        }
        String url = "api/thread/" + mPostId + "/vote";
        // An empty list selects DELETE. Otherwise the ids go as a JSON array body, e.g. [3,5].
        request(ids.isEmpty() ? NetworkManager.get().doDelete(url) : NetworkManager.get().postJson(url, GsonUtils.toJson(ids)),
                VoteEntity.class, new CommonCallback<VoteEntity>() {
                    @Override
                    public void onSuccess(VoteEntity vote) {
                        // The server's answer replaces the post's vote, so counts and selections
                        // come from the server.
                        mPost.vote = vote;
                        if (mView != null) {
                            mView.showVote(vote);
                        }
                    }

                    @Override
                    public void onError(String msg, int code) {
                        if (mView != null) {
                            mView.toastMessage(msg);
                        }
                    }
                });
    }

    public void havingSameIssue() {
        sameIssue(true);
    }

    public void cancelHavingSameIssue() {
        sameIssue(false);
    }

    /**
     * Both directions use a POST to a path chosen by add.
     */
    private void sameIssue(boolean add) {
        if (!checkLogin()) {
            return;
        }
        String url = "api/thread/" + mPostId + (add ? "/add-having-same-problem" : "/remove-having-same-problem");
        send(NetworkManager.get().doPost(url), new CommonCallback<String>() {
            @Override
            public void onSuccess(String data) {
                // On success the whole post is reloaded, which also reloads comments from page 1.
                getPostDetail();
            }

            @Override
            public void onError(String msg, int code) {
                if (mView != null) {
                    mView.toastMessage(msg);
                }
            }
        });
    }

    private boolean checkLogin() {
        // When no user is logged in, this returns false and opens login on the view if there is
        // one.
        if (UserRepository.get().isLogined()) {
            return true;
        }
        if (mView != null) {
            mView.toLogin();
        }
        return false;
    }

    private void send(Observable<String> request, CommonCallback<String> callback) {
        // For answers kept as a plain string. Both server errors and transport failures end in
        // callback.onError.
        request.subscribe(json -> DataDealUtil.dealData(json, callback),
                t -> callback.onError(NetworkHelper.getNetworkErrorMsg(t), 100000));
    }

    private <T> void request(Observable<String> request, Class<T> cls, CommonCallback<T> callback) {
        // The typed variant: dealData parses the answer into cls before calling the callback.
        request.subscribe(json -> DataDealUtil.dealData(json, callback, cls),
                t -> callback.onError(NetworkHelper.getNetworkErrorMsg(t), 100000));
    }
}
