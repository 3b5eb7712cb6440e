/*
 * Presenter for the comment list of one post, whose id is set through setPostId before comments,
 * replies or new comments are requested. It loads pages of comments and pages of replies under a
 * comment, uploads comment images, toggles likes, and sends comments or replies. It deletes a
 * comment or a reply and keeps a local comment count that never goes below zero. Two pending
 * targets are shared state held as -1 sentinels. The reply target, set with setReplyInfo, is used
 * and cleared by sendComment. The delete target, set with setDeleteCommentInfo or
 * setDeleteReplyInfo, is used and cleared by deleteComment.
 */
package com.android.realme2.home.present;

import android.text.TextUtils;

import com.android.realme.repository.base.UserRepository;
import com.android.realme.utils.ResHelper;
import com.android.realme.utils.helper.AnalyticsHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.entity.ListPageInfoEntity;
import com.android.realme2.common.util.CommunityCoreManager;
import com.android.realme2.home.contract.VideoCommentContract;
import com.android.realme2.home.model.data.VideoCommentDataSource;
import com.android.realme2.home.model.entity.SendCommentEntity;
import com.android.realme2.mine.model.entity.UrlEntity;
import com.android.realme2.post.model.entity.AttachmentsEntity;
import com.android.realme2.post.model.entity.CommentEntity;
import com.android.realme2.post.model.entity.CommentLocalImageEntity;
import com.lanmenix.base.util.AppContextHolder;
import com.lanmenix.base.util.LogUtils;
import com.lanmenix.community.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VideoCommentPresent extends VideoCommentContract.Present {
    /**
     * Post id sent with comment, reply-page and send requests; it is null until setPostId is
     * called.
     */
    private Long mPostId;

    private int mCommentPage = 0;
    /**
     * A value of -1 in these reply and delete fields means no target is pending.
     */
    private int mReplyCommentPos = -1;
    private Long mReplyId = -1L;
    private Long mDeleteCommentId = -1L;
    private int mDeleteCommentPos = -1;
    private int mDeleteReplyPos = -1;
    /**
     * Local comment count; addCommentNum clamps it at zero.
     */
    private int mCommentNum = 0;

    public VideoCommentPresent(VideoCommentContract.View view) {
        super(view);
    }

    @Override
    protected void initModel() {
        super.initModel();
        mDataSource = new VideoCommentDataSource();
    }

    @Override
    public void getComments(final boolean isRefresh) {
        if (mView == null) {
            return;
        }
        // Example: after page 2 loads, mCommentPage is 2 and load-more asks for page 3; a refresh
        // asks for page 1. The counter is updated only on success.
        int page = isRefresh ? 1 : mCommentPage + 1;
        mDataSource.getComments(page, mPostId, new CommonListCallback<CommentEntity>() {
            @Override
            public void onError(String msg, int errCode) {
                if (mView == null) {
                    return;
                }
                mView.showErrorView(isRefresh, msg);
            }

            @Override
            public void onEmpty(List<CommentEntity> data) {
                super.onEmpty(data);
                if (mView == null) {
                    return;
                }
                // The view receives isRefresh, so it can treat an empty load-more differently from
                // an empty refresh.
                mView.showEmptyView(isRefresh);
            }

            @Override
            public void onSuccess(List<CommentEntity> data, ListPageInfoEntity pageInfo) {
                if (mView == null) {
                    return;
                }
                mCommentPage = pageInfo.currentPage;
                if (isRefresh) {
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
    public void uploadCommentImage(List<String> filePathList, boolean isVideo) {
        if (mView == null) {
            return;
        }
        List<File> files = new ArrayList<>();
        // If filePathList is null, size() throws; the error is toasted and logged, and the upload
        // below still runs with the files collected so far, which is none in that case. A null
        // path inside the list stops the loop at that entry in the same way.
        try {
            int len = filePathList.size();
            for (int i = 0; i < len; i++) {
                files.add(new File(filePathList.get(i)));
            }
        } catch (NullPointerException e) {
            if (mView != null) {
                mView.toastMessage(ResHelper.getString(R.string.str_image_error));
            }
            LogUtils.e("file does not exist");
        }
        mDataSource.uploadCommentImages(files, isVideo, new CommonCallback<AttachmentsEntity>() {
            @Override
            public void onSuccess(AttachmentsEntity data) {
                if (mView == null) {
                    return;
                }
                List<CommentLocalImageEntity> commentImageList = new ArrayList<>();
                // Each URL the server returns becomes a local image entity for the view to insert.
                for (UrlEntity urlEntity : data.urls) {
                    commentImageList.add(new CommentLocalImageEntity().setUrl(urlEntity.url));
                }
                mView.insertCommentImage(commentImageList);
            }

            @Override
            public void onError(String msg, int errCode) {
                if (mView == null) {
                    return;
                }
                mView.toastMessage(msg);
            }
        });
    }

    public void setPostId(Long postId) {
        mPostId = postId;
    }

    @Override
    public void changeCommentLike(CommentEntity listBean) {
        if (mView == null || listBean == null) {
            return;
        }
        // If the agreement dialog is shown, the call returns true and the like request is not
        // sent; the login check comes after it.
        if (CommunityCoreManager.get().getCommonFunctionListener()
                .showUserAgreementAdditionalFunctionDialog(AppContextHolder.getTopActivity())) {
            return;
        }
        if (!UserRepository.get().isLogined()) {
            mView.toLoginActivity();
            return;
        }
        mDataSource.changeLikeComment(listBean.id, new CommonCallback<String>() {
            @Override
            public void onSuccess(String data) {
                // The analytics event is logged only when liking, judged by isLiked before the
                // toggle, and it is logged before the view check so it still counts if the view is
                // gone.
                if (!listBean.isLiked) {
                    AnalyticsHelper.get().logClickEvent("Date",
                            "Date_Click_Like_Comment_Success",
                            "empty");
                }
                if (mView == null) {
                    return;
                }
                // The entity changes only after the server succeeds: a liked comment becomes
                // unliked and its count goes down by one, and the reverse for an unliked comment.
                if (listBean.isLiked) {
                    listBean.isLiked = false;
                    listBean.addLikeCount(-1);
                } else {
                    mView.toastMessage(ResHelper.getString(R.string.str_like_it));
                    listBean.isLiked = true;
                    listBean.addLikeCount(1);
                }

                mView.onChangeCommentLikeStatus(true, "", listBean);
            }

            @Override
            public void onError(String msg, int errCode) {
                if (mView == null) {
                    return;
                }
                mView.onChangeCommentLikeStatus(false, msg, listBean);
            }
        });
    }

    @Override
    public void sendComment(String content, List<CommentLocalImageEntity> imageList) {
        if (mView == null) {
            return;
        }
        List<String> imageUrlList = new ArrayList<>();
        // Null entries are skipped, and a meme image sends its meme id as a string in place of a
        // URL.
        for (CommentLocalImageEntity entity : imageList) {
            if (entity == null) {
                continue;
            }
            if (entity.memeChildEntity == null) {
                imageUrlList.add(entity.url);
            } else {
                imageUrlList.add(String.valueOf(entity.memeChildEntity.id));
            }
        }
        SendCommentEntity sendCommentEntity = new SendCommentEntity();
        sendCommentEntity.content = content;
        sendCommentEntity.imageUrls = imageUrlList;
        // The -1 sentinel becomes null, which sends a top-level comment; any other id sends a
        // reply to that comment.
        sendCommentEntity.replyId = (mReplyId == -1L) ? null : mReplyId;
        sendCommentEntity.threadId = mPostId;
        sendCommentEntity.isAuthorReadOnly = false;
        mDataSource.sendComment(sendCommentEntity, new CommonCallback<CommentEntity>() {
            @Override
            public void onSuccess(CommentEntity data) {
                AnalyticsHelper.get().logClickEvent("Date",
                        "Date_Comment_Success",
                        "empty");
                AnalyticsHelper.get().logClickEvent("Post_Details",
                        "Post_Details_Click_Comment_Success",
                        "empty");
                if (mView == null) {
                    return;
                }
                // The count rises and the reply target is cleared only on success, so after an
                // error the reply target stays set for another attempt.
                addCommentNum(1);
                mView.onCommentSended(data);
                mReplyCommentPos = -1;
                mReplyId = -1L;
            }

            @Override
            public void onError(String msg, int errCode) {
                if (mView == null) {
                    return;
                }
                mView.toastMessage(msg);
            }
        });
    }

    @Override
    public void deleteComment() {
        if (mView == null) {
            return;
        }
        mDataSource.deleteComment(mDeleteCommentId, new CommonCallback<String>() {
            @Override
            public void onSuccess(String data) {
                if (mView == null) {
                    return;
                }
                // A reply position of -1 means a top-level comment was deleted; otherwise the
                // reply at mDeleteReplyPos under the comment at mDeleteCommentPos was deleted. The
                // three fields reset only on success.
                if (mDeleteReplyPos == -1) {
                    mView.onCommentDeleted(mDeleteCommentPos);
                } else {
                    mView.onReplyDeleted(mDeleteCommentPos, mDeleteReplyPos);
                }
                mDeleteCommentPos = -1;
                mDeleteReplyPos = -1;
                mDeleteCommentId = -1L;
            }

            @Override
            public void onError(String msg, int errCode) {
                if (mView == null) {
                    return;
                }
                mView.toastMessage(msg);
            }
        });
    }

    @Override
    public void getPageReply(final CommentEntity listBean) {
        if (mView == null) {
            return;
        }
        // The next page comes from the comment's own reply paging. Example: page 1 already shown
        // leads to a request for page 2.
        int page = listBean.pageReplies.page + 1;
        mDataSource.getPageReply(listBean.id, page, mPostId,
                new CommonListCallback<CommentEntity>() {
                    @Override
                    public void onError(String msg, int errCode) {
                        if (mView == null) {
                            return;
                        }
                        mView.toastMessage(msg);
                    }

                    @Override
                    public void onSuccess(List<CommentEntity> data, ListPageInfoEntity pageInfo) {
                        if (mView == null) {
                            return;
                        }
                        // The server's paging data is copied onto the comment, and the new replies
                        // are appended to the existing content, which is created first if it is
                        // null.
                        listBean.pageReplies.page = pageInfo.currentPage;
                        listBean.pageReplies.first = pageInfo.isFirst;
                        listBean.pageReplies.last = pageInfo.isLast;
                        listBean.pageReplies.size = pageInfo.size;
                        listBean.pageReplies.totalElements = pageInfo.totalElements;
                        listBean.pageReplies.totalPages = pageInfo.totalPages;
                        if (listBean.pageReplies.content == null) {
                            listBean.pageReplies.content = new ArrayList<>();
                        }
                        listBean.pageReplies.content.addAll(data);
                        mView.loadNextPageReply(listBean);
                        mView.hideLoadingDialog();
                    }
                });
    }

    @Override
    public void addCommentNum(int num) {
        mCommentNum = getAddNumResult(mCommentNum, num);
    }

    /**
     * Example: a count of 1 with -3 added gives -2, which is clamped to 0.
     */
    private int getAddNumResult(int srcNum, int addNum) {
        int result = srcNum + addNum;
        if (result < 0) {
            result = 0;
        }
        return result;
    }

    public int getCommentNum() {
        return mCommentNum;
    }

    public void setCommentNum(int commentNum) {
        this.mCommentNum = commentNum;
    }

    /**
     * Setting this before sendComment turns the next comment into a reply to replyId.
     */
    public void setReplyInfo(int pos, Long replyId) {
        mReplyCommentPos = pos;
        mReplyId = replyId;
    }

    public Long getReplyId() {
        return mReplyId;
    }

    public int getReplyCommentPos() {
        return mReplyCommentPos;
    }

    public void resetReplyInfo() {
        mReplyCommentPos = -1;
        mReplyId = -1L;
    }

    /**
     * True only when the comment and its author are present and the author's userId equals the
     * logged-in user's id.
     */
    public boolean isMyComment(CommentEntity commentEntity) {
        return commentEntity != null && commentEntity.author != null
                && TextUtils.equals(commentEntity.author.userId, UserRepository.get().getUserId());
    }

    /**
     * Sets mDeleteReplyPos to -1, so the delete is treated as a top-level delete.
     */
    public void setDeleteCommentInfo(int pos, Long commentId) {
        mDeleteReplyPos = -1;
        mDeleteCommentPos = pos;
        mDeleteCommentId = commentId;
    }

    /**
     * Any replyPos other than -1 makes deleteComment report the deletion as a reply deletion.
     */
    public void setDeleteReplyInfo(int replyPos, int commentPos, Long commentId) {
        mDeleteReplyPos = replyPos;
        mDeleteCommentPos = commentPos;
        mDeleteCommentId = commentId;
    }

    /**
     * Returns the id waiting for deleteComment, or -1 when none is set.
     */
    public Long getCompleteCommentId() {
        return mDeleteCommentId;
    }
}
