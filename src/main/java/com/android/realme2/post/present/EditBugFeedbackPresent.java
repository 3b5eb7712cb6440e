/*
 * Presenter for a bug-feedback editing screen that turns picked media into uploaded attachments
 * and passes the results to its view. It also holds a log file path and URL that callers set and
 * read, and asks the data source for a back-number id. A video is sent in one request together
 * with a cover file, and the cover file is deleted however the request ends. Images go up one file
 * per request in a chain: each success starts the next file, and the collected results are shared
 * across the chain in one list. Every callback checks mView first, because the view can be gone by
 * the time a reply arrives.
 */
package com.android.realme2.post.present;

import androidx.lifecycle.LifecycleOwner;

import com.android.realme.R;
import com.android.realme.utils.ResHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.mine.model.entity.UrlEntity;
import com.android.realme2.post.contract.EditBugFeedbackContract;
import com.android.realme2.post.model.data.CommonNewReportDataSource;
import com.android.realme2.post.model.entity.AttachmentsEntity;
import com.android.realme2.post.model.entity.BugMediaEntity;
import com.luck.picture.lib.entity.LocalMedia;
import com.lanmenix.base.util.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class EditBugFeedbackPresent extends EditBugFeedbackContract.Present {

    private String mLogFileUrl;   // 上传日志文件的链接
    private String mLogFilePath;       // 日志文件的路径

    /**
     * Single-element list for the image being sent now; each chain step clears it and refills it,
     * so only one file goes per request.
     */
    private List<File> mUploadImg;
    /**
     * Collects the image results of the current batch across chain steps; it is created lazily on
     * the first success and cleared when a new batch starts.
     */
    private List<BugMediaEntity> mUploadImgUrls;
    private CommonNewReportDataSource mReportDataSource;

    public EditBugFeedbackPresent(EditBugFeedbackContract.View view) {
        super(view);
    }

    @Override
    protected void initModel() {
        super.initModel();
        // Every upload and id request goes through this data source, so initModel must run before
        // any of them.
        mReportDataSource = new CommonNewReportDataSource();
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
    }

    public String getLogFileUrl() {
        return mLogFileUrl;
    }

    public void setLogFileUrl(String logFileUrl) {
        this.mLogFileUrl = logFileUrl;
    }

    public String getLogFilePath() {
        return mLogFilePath;
    }

    public void setLogFilePath(String logFilePath) {
        this.mLogFilePath = logFilePath;
    }

    @Override
    public void getBackNumberId() {
        if (mView == null) {
            return;
        }
        // Only success reaches the view; onError is empty, so on failure the view gets no call at
        // all.
        mReportDataSource.getBackNumberId(new CommonCallback<String>() {
            @Override
            public void onSuccess(String data) {
                if (mView == null) {
                    return;
                }
                ((EditBugFeedbackContract.View) mView).onBackNumberId(data);
            }

            @Override
            public void onError(String msg, int code) {
            }
        });
    }

    @Override
    public void uploadVideos(LocalMedia pathUpload, File coverFile) {
        if (mView == null) {
            return;
        }
        String path = pathUpload.getAvailablePath();
        // This local File is later handed to insertBugVideo together with the remote result, so
        // the view can match the two.
        File videoFile = new File(path);
        mReportDataSource.uploadVideos(videoFile, coverFile, new CommonCallback<AttachmentsEntity>() {
            @Override
            public void onError(String msg, int code) {
                // The cover is removed in all three callbacks, before the view check, so it is
                // deleted even when the view has already gone.
                if (coverFile.exists()) {
                    coverFile.delete();
                }
                if (mView == null) {
                    return;
                }
                ((EditBugFeedbackContract.View) mView).hideLoading();
                ((EditBugFeedbackContract.View) mView).toastErrorMsg(msg);
            }

            @Override
            public void onTokenExpire() {
                if (coverFile.exists()) {
                    coverFile.delete();
                }
                // The inherited token-expiry handling runs first, then loading is hidden only if a
                // view is still attached.
                super.onTokenExpire();
                if (mView == null) {
                    return;
                }
                ((EditBugFeedbackContract.View) mView).hideLoading();
            }

            @Override
            public void onSuccess(AttachmentsEntity entity) {
                if (coverFile.exists()) {
                    coverFile.delete();
                }
                if (mView == null || entity == null || entity.url == null) {
                    return;
                }
                ((EditBugFeedbackContract.View) mView).hideLoading();
                // Pairs the remote url and poster with the width and height taken from the picked
                // local media.
                BugMediaEntity bugMediaEntity = new BugMediaEntity(entity.url, entity.poster
                        , pathUpload.getWidth(), pathUpload.getHeight());
                ((EditBugFeedbackContract.View) mView).insertBugVideo(videoFile, bugMediaEntity);
            }
        });
    }

    @Override
    public void uploadImgs(List<LocalMedia> localMedias, boolean needCut) {
        if (mView == null) {
            return;
        }
        ((EditBugFeedbackContract.View) mView).showLoading();
        List<File> fileImgs = new ArrayList<>();
        try {
            for (LocalMedia localMedia : localMedias) {
                fileImgs.add(new File(localMedia.getAvailablePath()));
            }
        } catch (NullPointerException e) {
            uploadImgError();
        }
        // Clearing here keeps results from an earlier batch out of the list that the view will
        // receive.
        if (mUploadImgUrls != null) {
            mUploadImgUrls.clear();
        }
        // An empty input list, for example, produces no files, so the error toast is shown and no
        // request is made.
        if (fileImgs.isEmpty()) {
            uploadImgError();
            return;
        }
        uploadImgFile(fileImgs, 0, needCut);
    }

    private void uploadImgError() {
        if (mView != null) {
            ((EditBugFeedbackContract.View) mView).hideLoading();
            mView.toastErrorMsg(ResHelper.getString(R.string.str_image_error));
        }
        LogUtils.e("file does not exist");
    }

    /**
     * Sends fileImgs[index] alone and, on success, calls itself for index + 1; with 3 files it
     * runs index 0, 1 and 2, and because 2 == size - 1 the full list then goes to the view.
     * Callers must pass an index below fileImgs.size().
     */
    private void uploadImgFile(List<File> fileImgs, int index, boolean needCut) {
       if (mUploadImg == null) {
           mUploadImg = new ArrayList<>();
       } else {
           mUploadImg.clear();
       }
       mUploadImg.add(fileImgs.get(index));
       mReportDataSource.uploadImages(mUploadImg, needCut, new CommonCallback<AttachmentsEntity>() {

            @Override
            public void onError(String msg, int code) {
                if (mView == null) {
                    return;
                }
                ((EditBugFeedbackContract.View) mView).hideLoading();
                ((EditBugFeedbackContract.View) mView).toastErrorMsg(msg);
            }

            @Override
            public void onTokenExpire() {
                super.onTokenExpire();
                if (mView == null) {
                    return;
                }
                ((EditBugFeedbackContract.View) mView).hideLoading();
            }

            @Override
            public void onSuccess(AttachmentsEntity entity) {
                // With no entity or no urls the method returns without recursing, so the chain
                // stops here.
                if (mView == null || entity == null || entity.urls == null || entity.urls.size() == 0) {
                    return;
                }
                if (mUploadImgUrls == null) {
                    mUploadImgUrls = new ArrayList<>();
                }
                // One reply can hold several url entries, and each becomes its own media item.
                for (UrlEntity url : entity.urls) {
                    BugMediaEntity media = new BugMediaEntity(url.url, url.width, url.height);
                    mUploadImgUrls.add(media);
                }
                // Upload the remaining images one at a time, then hand all results to the view
                if (index < fileImgs.size() - 1) {
                    // The next request starts only from inside this callback, so the uploads run
                    // one after another and never at the same time.
                    uploadImgFile(fileImgs, index + 1, needCut);
                } else {
                    ((EditBugFeedbackContract.View) mView).hideLoading();
                    ((EditBugFeedbackContract.View) mView).insertBugImage(mUploadImgUrls);
                }
            }
        });
    }
}
