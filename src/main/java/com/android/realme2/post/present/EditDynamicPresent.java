/*
 * Presenter for the post editor: it loads a draft or a published post for editing, fills in forum
 * and section names from board labels, checks whether any topic exists and whether video is
 * allowed, saves or updates drafts, and uploads images and a video. Loading a draft or post is a
 * chain: the detail request runs first, then the board-label request runs only when a forum id is
 * set. Each chain ends by handing the entity to the view. Images upload one at a time, and their
 * URLs collect in shared fields until the last file succeeds. Callbacks check mView again before
 * use, so a reply that arrives after the view is cleared does not touch it.
 */
package com.android.realme2.post.present;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.android.realme.R;
import com.android.realme.utils.ResHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.entity.ListPageInfoEntity;
import com.android.realme2.board.model.entity.BoardLabelEntity;
import com.android.realme2.board.model.entity.ForumEntity;
import com.android.realme2.mine.model.entity.UrlEntity;
import com.android.realme2.post.contract.EditDynamicContract;
import com.android.realme2.post.model.data.CommonBoardDataSource;
import com.android.realme2.post.model.data.CommonNewPostDataSource;
import com.android.realme2.post.model.entity.AttachmentsEntity;
import com.android.realme2.post.model.entity.DraftDetailEntity;
import com.android.realme2.post.model.entity.NewDraftParamEntity;
import com.android.realme2.post.model.entity.PostDetailEntity;
import com.android.realme2.post.model.entity.TopicEntity;
import com.luck.picture.lib.entity.LocalMedia;
import com.lanmenix.base.bus.RxBus;
import com.lanmenix.base.util.CollectionUtils;
import com.lanmenix.base.util.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Description: 发帖编辑界面逻辑层
 */
public class EditDynamicPresent extends EditDynamicContract.Present {
    /**
     * Source for draft and post-edit details, topics, the video permission, draft saving and media
     * uploads.
     */
    private CommonNewPostDataSource mPostDataSource;
    /**
     * Supplies the board labels used to turn a forum id into forum and section names.
     */
    private CommonBoardDataSource mBoardDataSource;
    /**
     * URLs gathered during one uploadImgs run, in upload order; cleared at the start of each run
     * and handed to insertImageToCover after the last file succeeds.
     */
    private List<UrlEntity> mUploadImgUrls;
    /**
     * Reused one-element list, so each upload request carries exactly one file.
     */
    private List<File> mUploadImg;
    /**
     * Set by the view before a save and echoed back in onSaveDraftSuccess; reset to false on any
     * save failure but left as is after success.
     */
    private boolean mIsSaveAndQuit = false;
    /**
     * Cached answer from getVideoPermit; stays false until the server answers true.
     */
    private boolean mIsVideoPermit = false;

    // 帖子池页码
    private int mPondPage;

    public EditDynamicPresent(EditDynamicContract.View view) {
        super(view);
    }

    @Override
    protected void initModel() {
        super.initModel();
        mPostDataSource = new CommonNewPostDataSource();
        mBoardDataSource = new CommonBoardDataSource();
    }

    /**
     * Call before saveDraft or updateDraft so the success callback reports the intended quit
     * choice.
     */
    public void setIsSaveAndQuit(boolean isSaveAndQuit) {
        this.mIsSaveAndQuit = isSaveAndQuit;
    }

    public boolean isVideoPermit() {
        return mIsVideoPermit;
    }

    @Override
    public void getDraftDetail(Long draftId) {
        if (mView == null) {
            return;
        }
        mPostDataSource.getDraftDetail(draftId, new CommonCallback<DraftDetailEntity>() {
            @Override
            public void onSuccess(DraftDetailEntity draftDetail) {
                Long forumId = draftDetail.forumId;
                if (forumId == null || forumId == -1) {
                    if (mView != null) {
                        mView.hideLoading();
                        mView.onDraftDetailCallback(draftDetail);
                    }
                } else {
                    getDraftBoard(draftDetail);
                }
            }

            @Override
            public void onError(String errMsg, int errCode) {
                if (mView != null) {
                    mView.hideLoading();
                    mView.toastErrorMsg(errMsg);
                }
            }
        });
    }

    @Override
    public void getDraftBoard(DraftDetailEntity draftDetail) {
        if (mView == null) {
            return;
        }
        String forumId = String.valueOf(draftDetail.forumId);

        mBoardDataSource.getBoardLabel(forumId, false, new CommonListCallback<BoardLabelEntity>() {
            @Override
            public void onSuccess(List<BoardLabelEntity> data, ListPageInfoEntity pageInfo) {
                if (CollectionUtils.isNotEmpty(data)) {
                    ForumEntity forumEntity = data.get(0).forum;

                    draftDetail.forumName = forumEntity.name;
                    if (CollectionUtils.isNotEmpty(draftDetail.subForumIds)) {
                        // Only the first sub-forum id is matched, as a string, because labels
                        // expose forum ids through idString.
                        String subForumId = String.valueOf(draftDetail.subForumIds.get(0));
                        for (BoardLabelEntity entity : data) {
                            if (entity.forum != null && TextUtils.equals(entity.forum.idString, subForumId)) {
                                draftDetail.sectionName = entity.forum.name;
                                break;
                            }
                        }
                    }
                }
                // Reached on success even with no labels, so the view always receives the draft
                // once the label request succeeds.
                if (mView != null) {
                    mView.hideLoading();
                    mView.onDraftDetailCallback(draftDetail);
                }
            }

            @Override
            public void onError(String errMsg, int errCode) {
                if (mView != null) {
                    mView.hideLoading();
                    mView.toastErrorMsg(errMsg);
                }
            }
        });
    }

    @Override
    public void getPostDetail(Long postId) {
        if (mView == null) {
            return;
        }
        mPostDataSource.getPostEditDetail(postId, new CommonCallback<PostDetailEntity>() {
            @Override
            public void onSuccess(PostDetailEntity postDetailEntity) {
                Long forumId = postDetailEntity.forumId;
                if (forumId == null || forumId == -1) {
                    if (mView != null) {
                        mView.hideLoading();
                        mView.onPostDetailCallback(postDetailEntity);
                    }
                } else {
                    getPostBoard(postDetailEntity);
                }
            }

            @Override
            public void onError(String errMsg, int errCode) {
                if (mView != null) {
                    mView.hideLoading();
                    mView.toastErrorMsg(errMsg);
                }
            }
        });
    }

    @Override
    public void getPostBoard(PostDetailEntity postDetail) {
        if (mView == null) {
            return;
        }
        String forumId = String.valueOf(postDetail.forumId);

        mBoardDataSource.getBoardLabel(forumId, false, new CommonListCallback<BoardLabelEntity>() {
            @Override
            public void onSuccess(List<BoardLabelEntity> data, ListPageInfoEntity pageInfo) {
                if (CollectionUtils.isNotEmpty(data)) {
                    ForumEntity forumEntity = data.get(0).forum;

                    postDetail.forumName = forumEntity.name;
                    if (CollectionUtils.isNotEmpty(postDetail.subForumIds)) {
                        String subForumId = String.valueOf(postDetail.subForumIds.get(0));
                        for (BoardLabelEntity entity : data) {
                            if (entity.forum != null && TextUtils.equals(entity.forum.idString, subForumId)) {
                                postDetail.sectionName = entity.forum.name;
                                break;
                            }
                        }
                    }
                }
                if (mView != null) {
                    mView.hideLoading();
                    mView.onPostDetailCallback(postDetail);
                }
            }

            @Override
            public void onError(String errMsg, int errCode) {
                if (mView != null) {
                    mView.hideLoading();
                    mView.toastErrorMsg(errMsg);
                }
            }
        });
    }

    @Override
    public void getPondData(boolean isRefresh, boolean withLoading) {
        if (mView == null) {
            return;
        }
        // A refresh asks for page 1, otherwise the next page, e.g. mPondPage 2 gives page 3.
        int page = isRefresh ? 1 : mPondPage + 1;
        mPostDataSource.getTopicData(page, withLoading, new CommonListCallback<TopicEntity>() {
            @Override
            public void onSuccess(List<TopicEntity> data, ListPageInfoEntity pageInfo) {
                if (mView != null) {
                    mView.isHasTopic(data != null && data.size() > 0);
                }
            }

            @Override
            public void onEmpty(List<TopicEntity> data) {
                // An empty result and an error both report false, the same as a success with no
                // items.
                super.onEmpty(data);
                if (mView == null) {
                    return;
                }
                mView.isHasTopic(false);
            }

            @Override
            public void onError(String errMsg, int errCode) {
                if (mView == null) {
                    return;
                }
                mView.isHasTopic(false);
            }
        });
    }

    @Override
    public void getVideoPermit() {
        if (mView == null) {
            return;
        }
        mPostDataSource.getVideoPermit(new CommonCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean videoPermit) {
                // A null answer counts as not permitted, which also avoids unboxing null.
                mIsVideoPermit = (videoPermit != null && videoPermit);

                if (mView != null) {
                    // The raw Boolean is forwarded, so the view can receive null even though the
                    // cache holds false.
                    mView.getVideoPermit(videoPermit);
                }
            }

            @Override
            public void onError(String errMsg, int errCode) {
                if (mView != null) {
                    mView.hideLoading();
                    mView.toastErrorMsg(errMsg);
                }
            }
        });
    }

    @Override
    public void saveDraft(NewDraftParamEntity param) {
        if (mView == null) {
            return;
        }
        mPostDataSource.saveDraft(param, new CommonCallback<Long>() {
            @Override
            public void onSuccess(Long draftId) {
                if (mView != null) {
                    mView.updateDraftDetail(param);
                    mView.onSaveDraftSuccess(draftId, mIsSaveAndQuit);
                }
            }

            @Override
            public void onError(String msg, int code) {
                // Cleared so a failed save-and-quit does not make a later plain save quit the
                // screen.
                mIsSaveAndQuit = false;
                if (mView != null) {
                    mView.onSaveDraftFail();
                    mView.toastErrorMsg(msg);
                }
            }
        });
    }

    @Override
    public void updateDraft(Long draftId, NewDraftParamEntity param) {
        if (mView == null) {
            return;
        }
        mPostDataSource.updateDraft(draftId, param, new CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                if (mView != null) {
                    mView.updateDraftDetail(param);
                    mView.onSaveDraftSuccess(null, mIsSaveAndQuit);
                }
            }

            @Override
            public void onError(String msg, int code) {
                mIsSaveAndQuit = false;
                if (mView != null) {
                    mView.onSaveDraftFail();
                    mView.toastErrorMsg(msg);
                }
            }
        });
    }

    @Override
    public void uploadImgs(List<LocalMedia> imgPaths, boolean hasMark) {
        if (mView == null) {
            return;
        }
        mView.showLoading();
        List<File> imgFiles = new ArrayList<>();
        try {
            for (LocalMedia item : imgPaths) {
                imgFiles.add(new File(item.getAvailablePath()));
            }
        } catch (NullPointerException e) {
            uploadImgError();
        }
        if (mUploadImgUrls != null) {
            mUploadImgUrls.clear();
        }
        // If nothing was converted there is nothing to upload, so the error is shown instead.
        if (imgFiles.isEmpty()) {
            uploadImgError();
        } else {
            uploadImg(imgFiles, 0, hasMark);
        }
    }

    /**
     * 上传图片，递归
     */
    private void uploadImg(List<File> imgFiles, int position, boolean hasMark) {
        if (mUploadImg == null) {
            mUploadImg = new ArrayList<>();
        } else {
            mUploadImg.clear();
        }

        // Sends only the file at position; the list was emptied just above.
        mUploadImg.add(imgFiles.get(position));

        mPostDataSource.uploadImages(mUploadImg, hasMark, new CommonCallback<AttachmentsEntity>() {
            @Override
            public void onSuccess(AttachmentsEntity attachmentsEntity) {
                if (mView == null || attachmentsEntity == null) {
                    return;
                }
                // A response with no URLs ends the chain here without calling the view.
                if (attachmentsEntity.urls == null || attachmentsEntity.urls.size() == 0) {
                    return;
                }
                if (mUploadImgUrls == null) {
                    mUploadImgUrls = new ArrayList<>();
                }
                mUploadImgUrls.addAll(attachmentsEntity.urls);
                // Compares against the last index, e.g. position 1 of 3 files continues to 2.
                if (position < imgFiles.size() - 1) {
                    uploadImg(imgFiles, position + 1, hasMark);
                } else {
                    mView.hideLoading();
                    mView.insertImageToCover(mUploadImgUrls);
                }
            }

            @Override
            public void onError(String msg, int code) {
                if (mView == null) {
                    return;
                }
                mView.hideLoading();
                mView.toastErrorMsg(msg);
            }

            @Override
            public void onTokenExpire() {
                // The base callback handles the expired token; here the chain stops and only the
                // loading indicator is hidden.
                super.onTokenExpire();
                if (mView == null) {
                    return;
                }
                mView.hideLoading();
            }
        });
    }

    /**
     * 图片上传出错
     */
    private void uploadImgError() {
        if (mView != null) {
            mView.hideLoading();
            mView.toastErrorMsg(ResHelper.getString(R.string.str_image_error));
        }
        LogUtils.i("file does not exist");
    }

    @Override
    public void uploadVideos(LocalMedia videoPath, File videoCover) {
        if (mView == null) {
            return;
        }
        String videoPathStr = videoPath.getAvailablePath();
        File videoFile = new File(videoPathStr);
        mPostDataSource.uploadVideos(videoFile, videoCover, new CommonCallback<AttachmentsEntity>() {
            @Override
            public void onSuccess(AttachmentsEntity attachmentsEntity) {
                // Deleted before the view check, so the cover file is removed even when the view
                // is gone.
                if (videoCover.exists()) {
                    videoCover.delete();
                }
                if (mView == null || attachmentsEntity == null) {
                    return;
                }
                // Without a video URL nothing is inserted.
                if (attachmentsEntity.url == null) {
                    return;
                }
                UrlEntity imgUrl = new UrlEntity();
                imgUrl.url = attachmentsEntity.poster;
                imgUrl.width = attachmentsEntity.posterWidth;
                imgUrl.height = attachmentsEntity.posterHeight;
                mView.hideLoading();
                mView.insertVideoToCover(imgUrl, attachmentsEntity.url, videoFile);
            }

            @Override
            public void onError(String msg, int code) {
                if (videoCover.exists()) {
                    videoCover.delete();
                }
                if (mView == null) {
                    return;
                }
                mView.hideLoading();
                mView.toastErrorMsg(msg);
            }

            @Override
            public void onTokenExpire() {
                // Deleted before the base token-expiry handling runs.
                if (videoCover.exists()) {
                    videoCover.delete();
                }
                super.onTokenExpire();
                if (mView == null) {
                    return;
                }
                mView.hideLoading();
            }
        });
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        RxBus.get().release();
    }
}
