/*
 * Declares the three roles of the complaint screen. A presenter uploads one picked image at a time
 * and submits the filled-in parameters. A view is driven with loading, error, image and completion
 * calls, and a data source uploads files and sends the report, each answering through a callback.
 */
package com.android.realme2.post.contract;

import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseView;
import com.android.realme2.post.model.entity.AttachmentsEntity;
import com.android.realme2.post.model.entity.ComplaintParamEntity;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

/**
 * Reporting a post, comment or user: a violation type, a text and up to a few images.
 */
public interface ComplaintContract {

    abstract class Present extends BasePresent<View, DataSource> {
        public Present(View view) {
            super(view);
        }

        public abstract void uploadImage(LocalMedia image);

        public abstract void submitComplaint(ComplaintParamEntity param);
    }

    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void toastErrorMsg(String msg);

        /**
         * Receives the uploaded image's URL together with the local files it came from.
         */
        void insertImage(String url, List<File> files);

        void onSubmitComplete();

        /**
         * Takes both the position and the URL of the image to remove.
         */
        void removeImage(int index, String url);

        void selectImage();

        void selectType(int index);

        void showImagePickDialog();

        void updateSubmitButton();
    }

    interface DataSource extends BaseDataSource {
        void uploadComplaintImages(List<File> files, CommonCallback<AttachmentsEntity> callback);

        void report(ComplaintParamEntity param, CommonCallback<String> callback);
    }
}
