/*
 * Uploads one complaint image and submits a complaint through ComplaintDataSource, driving the
 * view's loading state and messages from each callback. uploadImage shows loading itself and gives
 * the view the server URL together with the local file list. submitComplaint hides loading when
 * its request completes. The id and type are only stored and returned here for other code.
 */
package com.android.realme2.post.present;

import com.android.realme.utils.ResHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.post.contract.ComplaintContract;
import com.android.realme2.post.model.data.ComplaintDataSource;
import com.android.realme2.post.model.entity.AttachmentsEntity;
import com.android.realme2.post.model.entity.ComplaintParamEntity;
import com.luck.picture.lib.entity.LocalMedia;
import com.lanmenix.base.util.LogUtils;
import com.lanmenix.community.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ComplaintPresent extends ComplaintContract.Present {
    /**
     * mId and mType are set and read by callers through their accessors; nothing else in this
     * class reads them.
     */
    private String mId;
    private int mType;

    public ComplaintPresent(ComplaintContract.View view) {
        super(view);
    }

    @Override
    protected void initModel() {
        super.initModel();
        mDataSource = new ComplaintDataSource();
    }

    @Override
    public void uploadImage(LocalMedia image) {
        if (mView == null) {
            return;
        }
        // Loading is hidden again only when a URL arrives, when the token expires, or on error.
        mView.showLoading();
        List<File> imgFiles = new ArrayList<>();
        // If getAvailablePath returns null, the File constructor throws NullPointerException. The
        // catch shows an error toast and logs, which leaves imgFiles empty.
        try {
            imgFiles.add(new File(image.getAvailablePath()));
        } catch (NullPointerException e) {
            if (mView != null) {
                mView.toastErrorMsg(ResHelper.getString(R.string.str_image_error));
            }
            LogUtils.e("file does not exist");
        }
        mDataSource.uploadComplaintImages(imgFiles, new CommonCallback<AttachmentsEntity>() {
            @Override
            public void onSuccess(AttachmentsEntity data) {
                if (mView == null) {
                    return;
                }
                // Both the response and its url must be non-null before loading is hidden and the
                // image is inserted.
                if (data != null) {
                    if (data.url != null) {
                        mView.hideLoading();
                        // Passes the server URL together with the local file list that was
                        // uploaded.
                        mView.insertImage(data.url, imgFiles);
                    }
                }
            }

            @Override
            public void onTokenExpire() {
                // The base token-expiry handling runs first; after that only loading is hidden,
                // with no toast.
                super.onTokenExpire();
                if (mView == null) {
                    return;
                }
                mView.hideLoading();
            }

            @Override
            public void onError(String errorMsg, int code) {
                if (mView == null) {
                    return;
                }
                mView.hideLoading();
                mView.toastErrorMsg(errorMsg);
            }
        });
    }

    @Override
    public void submitComplaint(ComplaintParamEntity param) {
        if (mView == null) {
            return;
        }
        mDataSource.report(param, new CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (mView == null) {
                    return;
                }
                mView.hideLoading();
                mView.onSubmitComplete();
            }

            @Override
            public void onError(String errorMsg, int code) {
                if (mView == null) {
                    return;
                }
                mView.hideLoading();
                mView.toastErrorMsg(errorMsg);
            }
        });
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        mType = type;
    }
}
