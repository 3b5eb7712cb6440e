/*
 * Connects the post editor's view to several data sources: each request checks that a view is
 * attached, calls a data source, and the callback passes the result or error text back to the
 * view, checking the view again first because it may detach while the request is pending. Loading
 * a draft or a post can be a chain: fetch the detail, then look up board names if a forum id is
 * set, then hand the entity to the view, then fetch membership levels. Image uploads share two
 * fields, so files go up one at a time and their urls are gathered before the view is told. The
 * save-and-quit flag is state the view sets before saving and the save callbacks read.
 */
package com.android.realme2.post.present;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.android.realme.R;
import com.android.realme.utils.ResHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.entity.CommonSingleChoiceEntity;
import com.android.realme2.app.entity.ListPageInfoEntity;
import com.android.realme2.board.model.entity.BoardLabelEntity;
import com.android.realme2.mine.model.data.LevelBenefitDataSource;
import com.android.realme2.mine.model.entity.RankingEntity;
import com.android.realme2.mine.model.entity.UrlEntity;
import com.android.realme2.post.contract.EditPostContract;
import com.android.realme2.post.model.data.CommonBoardDataSource;
import com.android.realme2.post.model.data.CommonNewPostDataSource;
import com.android.realme2.post.model.data.EditPostDataSource;
import com.android.realme2.post.model.entity.AttachmentsEntity;
import com.android.realme2.post.model.entity.DraftDetailEntity;
import com.android.realme2.post.model.entity.NewDraftParamEntity;
import com.android.realme2.post.model.entity.PostDetailEntity;
import com.android.realme2.post.model.entity.TopicEntity;
import com.luck.picture.lib.entity.LocalMedia;
import com.lanmenix.base.util.CollectionUtils;
import com.lanmenix.base.util.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Description : presenter for editing post
 */
public class EditPostPresent extends EditPostContract.Present {
    /**
     * Set by the view through setIsSaveAndQuit before a save. Both save callbacks pass it to
     * onSaveDraftSuccess. A failed save resets it to false, while a successful save leaves it as
     * it was.
     */
    private boolean mIsSaveAndQuit = false; // If it's saving and quitting
    /**
     * Reused list that holds only the single file being sent in the current step of the sequential
     * image upload.
     */
    private List<File> mUploadImg;
    /**
     * Collects the urls returned by every step of one uploadImgs run. It is cleared at the start
     * of each run and handed whole to the view after the last file.
     */
    private List<UrlEntity> mUploadImgUrls;
    private CommonNewPostDataSource mPostDataSource;
    private CommonBoardDataSource mBoardDataSource;
    /**
     * Base for the next pond page: getPondData requests mPondPage + 1 when it is not refreshing.
     */
    private int mPondPage;
    private LevelBenefitDataSource mLevelBenefitDataSource;

    public EditPostPresent(EditPostContract.View view) {
        super(view);
    }

    /**
     * Creates every data source the request methods use. It has to run before any request, because
     * those methods call these fields without null checks.
     */
    @Override
    protected void initModel() {
        super.initModel();
        // mDataSource is not declared in this class, so it is inherited; here it gets the
        // edit-specific data source.
        mDataSource = new EditPostDataSource();
        mPostDataSource = new CommonNewPostDataSource();
        mBoardDataSource = new CommonBoardDataSource();
        mLevelBenefitDataSource = new LevelBenefitDataSource();
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
    }

    /**
     * Save a new post draft
     */
    @Override
    public void saveDraft(final NewDraftParamEntity entity) {
        if (mView == null) {
            return;
        }

        // Creates a new draft. On success the view first receives the saved entity and then the
        // new draft id together with the current save-and-quit flag.
        mPostDataSource.saveDraft(entity, new CommonCallback<Long>() {
            @Override
            public void onSuccess(Long draftId) {
                if (null != mView) {
                    mView.updateDraftDetail(entity);
                    mView.onSaveDraftSuccess(draftId, mIsSaveAndQuit);
                }
            }

            @Override
            public void onError(String reason, int code) {
                // Cleared before the view is notified, so a later save only quits if the view sets
                // the flag again.
                mIsSaveAndQuit = false;
                if (null != mView) {
                    mView.onSaveDraftFail();
                    mView.toastErrorMsg(reason);
                }
            }
        });
    }

    public void setIsSaveAndQuit(boolean isSaveAndQuit) {
        mIsSaveAndQuit = isSaveAndQuit;
    }

    /**
     * Update an existing post draft
     */
    @Override
    public void updateDraft(Long id, final NewDraftParamEntity entity) {
        if (mView == null) {
            return;
        }

        // Updates a draft that already exists. On success the view gets null where saveDraft
        // passes the created id.
        mPostDataSource.updateDraft(id, entity, new CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                if (null != mView) {
                    mView.updateDraftDetail(entity);
                    mView.onSaveDraftSuccess(null, mIsSaveAndQuit);
                }
            }

            @Override
            public void onError(String reason, int code) {
                mIsSaveAndQuit = false;
                if (null != mView) {
                    mView.onSaveDraftFail();
                    mView.toastErrorMsg(reason);
                }
            }
        });
    }

    /**
     * The loading indicator stays up across the whole chain. Each branch ends in hideLoading, then
     * onDraftDetailCallback, then getMembershipLevelData.
     */
    @Override
    public void getDraftDetail(Long id) {
        if (mView == null) {
            return;
        }

        mPostDataSource.getDraftDetail(id, new CommonCallback<DraftDetailEntity>() {
            @Override
            public void onSuccess(DraftDetailEntity draftDetailEntity) {
                Long forumId = draftDetailEntity.forumId;
                // A value of -1 counts as no board, the same as null. For example, forumId 12 goes
                // through getDraftBoard to resolve names, while -1 or null sends the draft
                // straight to the view.
                if (forumId != null && forumId != -1) {
                    getDraftBoard(draftDetailEntity);
                } else {
                    if (null != mView) {
                        mView.hideLoading();
                        mView.onDraftDetailCallback(draftDetailEntity);
                        getMembershipLevelData();
                    }
                }
            }

            @Override
            public void onError(String reason, int code) {
                if (null != mView) {
                    mView.hideLoading();
                    mView.toastErrorMsg(reason);
                }
            }
        });
    }

    /**
     * Get the name of ForumId and SubForumId
     */
    @Override
    public void getDraftBoard(final DraftDetailEntity entity) {
        if (mView == null) {
            return;
        }
        // forumId is a boxed Long, so for example 12 becomes "12" for the label lookup.
        String id = String.valueOf(entity.forumId);
        mBoardDataSource.getBoardLabel(id, false, new CommonListCallback<BoardLabelEntity>() {
            @Override
            public void onSuccess(List<BoardLabelEntity> data, ListPageInfoEntity page) {
                // The first label supplies the forum name. The section name comes from the label
                // whose forum idString equals the first sub-forum id. For example, with
                // subForumIds [34] the loop picks the item whose forum.idString is "34". If no
                // item matches, sectionName keeps its previous value.
                if (CollectionUtils.isNotEmpty(data)) {
                    BoardLabelEntity firstLabel = data.get(0);
                    entity.forumName = firstLabel.forum.name;
                    if (CollectionUtils.isNotEmpty(entity.subForumIds)) {
                        String sectionId = String.valueOf(entity.subForumIds.get(0));
                        for (BoardLabelEntity item : data) {
                            if (item.forum != null && TextUtils.equals(item.forum.idString, sectionId)) {
                                entity.sectionName = item.forum.name;
                                break;
                            }
                        }
                    }
                }

                // Runs whether or not labels came back, so the entity still reaches the view, with
                // whatever names it already had when the list is empty.
                if (null != mView) {
                    mView.hideLoading();
                    mView.onDraftDetailCallback(entity);
                    getMembershipLevelData();
                }
            }

            @Override
            public void onError(String reason, int code) {
                if (null != mView) {
                    mView.hideLoading();
                    mView.toastErrorMsg(reason);
                }
            }
        });
    }

    /**
     * Works like getDraftDetail, but for an existing post opened for editing. Board names are
     * resolved through getPostBoard, and the result goes to onPostDetailCallback.
     */
    @Override
    public void getPostDetail(Long postId) {
        if (mView == null) {
            return;
        }
        mPostDataSource.getPostEditDetail(postId, new CommonCallback<PostDetailEntity>() {
            @Override
            public void onSuccess(PostDetailEntity postDetailEntity) {
                Long forumId = postDetailEntity.forumId;
                // Uses the same rule as drafts: null or -1 means no board to look up.
                if (forumId != null && forumId != -1) {
                    getPostBoard(postDetailEntity);
                } else {
                    if (null != mView) {
                        mView.hideLoading();
                        mView.onPostDetailCallback(postDetailEntity);
                        getMembershipLevelData();
                    }
                }
            }

            @Override
            public void onError(String reason, int code) {
                if (null != mView) {
                    mView.hideLoading();
                    mView.toastErrorMsg(reason);
                }
            }
        });
    }

    /**
     * Get the name of ForumId and SubForumId
     */
    @Override
    public void getPostBoard(final PostDetailEntity entity) {
        // Uses the same label lookup as getDraftBoard, applied to a PostDetailEntity. It takes the
        // forum name from the first label and the section name from the label that matches the
        // first sub-forum id.
        if (mView == null) {
            return;
        }
        String id = String.valueOf(entity.forumId);
        mBoardDataSource.getBoardLabel(id, false, new CommonListCallback<BoardLabelEntity>() {
            @Override
            public void onSuccess(List<BoardLabelEntity> data, ListPageInfoEntity page) {
                if (CollectionUtils.isNotEmpty(data)) {
                    BoardLabelEntity firstLabel = data.get(0);
                    entity.forumName = firstLabel.forum.name;
                    if (CollectionUtils.isNotEmpty(entity.subForumIds)) {
                        String sectionId = String.valueOf(entity.subForumIds.get(0));
                        for (BoardLabelEntity item : data) {
                            if (item.forum != null && TextUtils.equals(item.forum.idString, sectionId)) {
                                entity.sectionName = item.forum.name;
                                break;
                            }
                        }
                    }
                }

                // The view is updated even when the label list was empty, so editing can go on
                // without board names.
                if (null != mView) {
                    mView.hideLoading();
                    mView.onPostDetailCallback(entity);
                    getMembershipLevelData();
                }
            }

            @Override
            public void onError(String reason, int code) {
                if (null != mView) {
                    mView.hideLoading();
                    mView.toastErrorMsg(reason);
                }
            }
        });
    }

    /**
     * Only tells the view whether any topic exists; the topic list itself is not passed on.
     */
    @Override
    public void getPondData(boolean isRefresh, boolean isCache) {
        if (mView == null) {
            return;
        }
        int page;
        // A refresh always asks for page 1. Otherwise the page is mPondPage + 1; for example,
        // mPondPage 2 requests page 3.
        if (isRefresh) {
            page = 1;
        } else {
            page = mPondPage + 1;
        }

        mPostDataSource.getTopicData(page, isCache, new CommonListCallback<TopicEntity>() {
            @Override
            public void onSuccess(List<TopicEntity> data, ListPageInfoEntity page) {
                if (null != mView) {
                    // A non-null, non-empty list reports true. The onEmpty and onError paths below
                    // both report false.
                    mView.isHasTopic(data != null && data.size() > 0);
                }
            }

            @Override
            public void onEmpty(List<TopicEntity> data) {
                super.onEmpty(data);
                if (null == mView) {
                    return;
                }
                mView.isHasTopic(false);
            }

            @Override
            public void onError(String reason, int code) {
                if (null == mView) {
                    return;
                }
                mView.isHasTopic(false);
            }
        });
    }

    /**
     * Upload image *************************************************
     */

    @Override
    public void uploadImgs(List<LocalMedia> mSelectImg, boolean isShowWaterMark) {
        // Turns the selected media into files, clears urls left from an earlier run, then starts
        // the one-at-a-time upload at index 0.
        if (mView == null) {
            return;
        }
        mView.showLoading();
        List<File> imgFiles = new ArrayList<>();

        // If building a File throws NullPointerException, the loop stops and the image error is
        // shown. Files added before the failure stay in imgFiles.
        try {
            for (LocalMedia localMedia : mSelectImg) {
                imgFiles.add(new File(localMedia.getAvailablePath()));
            }
        } catch (NullPointerException e) {
            uploadImgError();
        }

        if (mUploadImgUrls != null) {
            mUploadImgUrls.clear();
        }
        // An empty list never reaches uploadImg, which reads imgFiles.get(filePosition). The user
        // gets the image error instead.
        if (imgFiles.isEmpty()) {
            uploadImgError();
        } else {
            uploadImg(imgFiles, 0, isShowWaterMark);
        }
    }

    /**
     * Shared failure path for image selection: hides the loading indicator, shows the generic
     * image error and logs it.
     */
    private void uploadImgError() {
        if (null != mView) {
            mView.hideLoading();
            mView.toastErrorMsg(ResHelper.getString(R.string.str_image_error));
        }
        LogUtils.e("file does not exist");
    }

    /**
     * Uploads the images one by one, starting at filePosition, collecting the returned urls.
     */
    private void uploadImg(final List<File> imgFiles, final int filePosition, boolean isShowWaterMark) {
        // Each call sends exactly one file, and a successful response calls uploadImg again with
        // filePosition + 1. For example, with 3 files, positions 0, 1 and 2 are sent in order, and
        // only after position 2 does the view receive every collected url.
        if (mUploadImg == null) {
            mUploadImg = new ArrayList<>();
        } else {
            mUploadImg.clear();
        }
        // filePosition must be a valid index. uploadImgs starts at 0 only for a non-empty list,
        // and the callback only moves on while filePosition < size - 1.
        mUploadImg.add(imgFiles.get(filePosition));
        mPostDataSource.uploadImages(mUploadImg, isShowWaterMark, new CommonCallback<AttachmentsEntity>() {
            @Override
            public void onSuccess(AttachmentsEntity attachmentsEntity) {
                if (null == mView || null == attachmentsEntity) {
                    return;
                }

                List<UrlEntity> urls = attachmentsEntity.urls;
                // A response without urls ends the chain here: later files are not sent and the
                // view is not called.
                if (urls == null || urls.size() == 0) {
                    return;
                }
                if (mUploadImgUrls == null) {
                    mUploadImgUrls = new ArrayList<>();
                }
                mUploadImgUrls.addAll(attachmentsEntity.urls);
                // With 3 files, positions 0 and 1 satisfy position < 2 and continue. Position 2
                // fails the test and delivers the result.
                if (filePosition < imgFiles.size() - 1) {
                    uploadImg(imgFiles, filePosition + 1, isShowWaterMark);
                } else {
                    mView.hideLoading();
                    // Passes the urls gathered from every step along with the full list of local
                    // files.
                    mView.insertImageToContent("", mUploadImgUrls, imgFiles);
                }
            }

            @Override
            public void onError(String reason, int code) {
                if (null != mView) {
                    mView.hideLoading();
                    mView.toastErrorMsg(reason);
                }
            }

            // Runs the base token handling first, then only hides the loading indicator; no error
            // message is shown.
            @Override
            public void onTokenExpire() {
                super.onTokenExpire();
                if (null == mView) {
                    return;
                }
                mView.hideLoading();
            }
        });
    }

    /**
     * Upload cover *************************************************
     */
    @Override
    public void uploadCover(LocalMedia mCover, boolean isShowWaterMark) {
        // Uploads a single cover image through the same image endpoint as uploadImgs, without the
        // sequential chain.
        if (mView == null) {
            return;
        }
        mView.showLoading();
        final List<File> imgFiles = new ArrayList<>();

        try {
            // On NullPointerException the error is shown and logged here, and imgFiles is left
            // empty.
            imgFiles.add(new File(mCover.getAvailablePath()));
        } catch (NullPointerException e) {
            if (null != mView) {
                mView.toastErrorMsg(ResHelper.getString(R.string.str_image_error));
            }
            LogUtils.e("file does not exist");
        }

        mPostDataSource.uploadImages(imgFiles, isShowWaterMark, new CommonCallback<AttachmentsEntity>() {
            @Override
            public void onSuccess(AttachmentsEntity attachmentsEntity) {
                if (null == mView || null == attachmentsEntity) {
                    return;
                }

                List<UrlEntity> urls = attachmentsEntity.urls;
                if (urls == null || urls.size() == 0) {
                    return;
                }
                mView.hideLoading();
                // Only the first returned url becomes the cover, even if the response lists
                // several.
                mView.insertImageToCover(attachmentsEntity.urls.get(0));
            }

            @Override
            public void onError(String reason, int code) {
                if (null != mView) {
                    mView.hideLoading();
                    mView.toastErrorMsg(reason);
                }
            }

            @Override
            public void onTokenExpire() {
                super.onTokenExpire();
                if (null == mView) {
                    return;
                }
                mView.hideLoading();
            }
        });
    }

    /**
     * Upload vote image *************************************************
     */
    @Override
    public void uploadVoteImage(LocalMedia mCover) {
        // Same single-file flow as uploadCover, but through uploadVoteImages. That response
        // carries one url field instead of a list.
        if (mView == null) {
            return;
        }
        mView.showLoading();
        final List<File> imgFiles = new ArrayList<>();

        try {
            imgFiles.add(new File(mCover.getAvailablePath()));
        } catch (NullPointerException e) {
            if (null != mView) {
                mView.toastErrorMsg(ResHelper.getString(R.string.str_image_error));
            }
            LogUtils.e("file does not exist");
        }

        mPostDataSource.uploadVoteImages(imgFiles, new CommonCallback<AttachmentsEntity>() {
            @Override
            public void onSuccess(AttachmentsEntity attachmentsEntity) {
                if (null == mView || null == attachmentsEntity) {
                    return;
                }

                // The view changes only when a url came back. A response with a null url leaves
                // the screen as it is.
                if (attachmentsEntity.url != null) {
                    mView.hideLoading();
                    mView.insertImageToVote(attachmentsEntity.url);
                }
            }

            @Override
            public void onError(String reason, int code) {
                if (null == mView) {
                    return;
                }

                mView.hideLoading();
                mView.toastErrorMsg(reason);
            }

            @Override
            public void onTokenExpire() {
                super.onTokenExpire();
                if (null == mView) {
                    return;
                }
                mView.hideLoading();
            }
        });
    }

    /**
     * Uploads a cover picture that is already a file. The local path and file are passed back with
     * the response to updateVideoCoverToContent.
     */
    @Override
    public void uploadVideoCover(File localPic, String localPicPath) {
        if (mView == null) {
            return;
        }
        mView.showLoading();
        mPostDataSource.uploadVideoCover(localPic, new CommonCallback<AttachmentsEntity>() {
            @Override
            public void onSuccess(AttachmentsEntity attachmentsEntity) {
                if (null == mView || null == attachmentsEntity) {
                    return;
                }

                // Just as for vote images, the view is updated only when the response has a url.
                if (attachmentsEntity.url != null) {
                    mView.hideLoading();
                    mView.updateVideoCoverToContent(localPicPath, attachmentsEntity, localPic);
                }
            }

            @Override
            public void onError(String reason, int code) {
                if (null == mView) {
                    return;
                }

                mView.hideLoading();
                mView.toastErrorMsg(reason);
            }

            @Override
            public void onTokenExpire() {
                super.onTokenExpire();
                if (null == mView) {
                    return;
                }
                mView.hideLoading();
            }
        });
    }

    /**
     * Sends the video and its local cover picture together. No loading indicator is shown here,
     * though success and failure both hide one.
     */
    @Override
    public void uploadVideos(LocalMedia mCover, final File mlocalPic) {
        if (mView == null) {
            return;
        }

        String localVideoPath = mCover.getAvailablePath();
        File localVideo = new File(localVideoPath);
        mPostDataSource.uploadVideos(localVideo, mlocalPic, new CommonCallback<AttachmentsEntity>() {
            @Override
            public void onSuccess(AttachmentsEntity attachmentsEntity) {
                // The local cover picture is deleted on success, on error and on token expiry,
                // each time before the view check, so it is removed even when no view is attached.
                if (mlocalPic.exists()) {
                    mlocalPic.delete();
                }
                if (null == mView || null == attachmentsEntity) {
                    return;
                }

                if (attachmentsEntity.url != null) {
                    // Builds the poster from the response's poster url and size. The video url is
                    // passed in both of the first two arguments.
                    UrlEntity urlEntity = new UrlEntity();
                    urlEntity.url = attachmentsEntity.poster;
                    urlEntity.width = attachmentsEntity.posterWidth;
                    urlEntity.height = attachmentsEntity.posterHeight;
                    mView.hideLoading();
                    mView.insertVideoToContent(attachmentsEntity.url, attachmentsEntity.url,
                            Arrays.asList(localVideo), urlEntity);
                }
            }

            @Override
            public void onError(String reason, int code) {
                if (mlocalPic.exists()) {
                    mlocalPic.delete();
                }
                if (null == mView) {
                    return;
                }

                mView.hideLoading();
                mView.toastErrorMsg(reason);
            }

            @Override
            public void onTokenExpire() {
                if (mlocalPic.exists()) {
                    mlocalPic.delete();
                }
                super.onTokenExpire();
                if (null == mView) {
                    return;
                }
                mView.hideLoading();
            }
        });
    }

    /**
     * *************************** Obtain basic information on membership level
     */

    @Override
    public void getMembershipLevelData() {
        // Called at the end of each detail chain. It builds one choice label per rank in the order
        // received; for example, rank 3 becomes ">=LV3".
        if (mView == null) {
            return;
        }

        mLevelBenefitDataSource.getRankData(new CommonListCallback<RankingEntity>() {
            @Override
            public void onSuccess(List<RankingEntity> data, ListPageInfoEntity page) {
                if (null == mView) {
                    return;
                }

                List<CommonSingleChoiceEntity> chosenLists = new ArrayList<>();
                for (RankingEntity itemEntity : data) {
                    CommonSingleChoiceEntity listEntity = new CommonSingleChoiceEntity();
                    listEntity.name = ">=LV" + itemEntity.rank;
                    chosenLists.add(listEntity);
                }
                // Sends both the raw rank entities and the labels built from them; the two lists
                // have the same length and order.
                mView.refreshMembershipLevelData(data, chosenLists);
            }

            @Override
            public void onError(String reason, int code) {
                if (null == mView) {
                    return;
                }
                // Error and empty results both send null for both lists.
                mView.refreshMembershipLevelData(null, null);
            }

            @Override
            public void onEmpty(List<RankingEntity> data) {
                super.onEmpty(data);
                if (null == mView) {
                    return;
                }
                mView.refreshMembershipLevelData(null, null);
            }
        });
    }

    /**
     * Passes the permit flag from the data source straight to the view.
     */
    @Override
    public void getVideoPermit() {
        if (mView == null) {
            return;
        }

        mPostDataSource.getVideoPermit(new CommonCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean hasPermit) {
                if (null != mView) {
                    mView.getVideoPermit(hasPermit);
                }
            }

            @Override
            public void onError(String reason, int code) {
                // On error the view hides loading and shows the reason, although this method never
                // shows loading itself.
                if (null != mView) {
                    mView.hideLoading();
                    mView.toastErrorMsg(reason);
                }
            }
        });

    }
}
