/*
 * Declares the MVP contract for a customer service chat screen. The DataSource fetches an Echat
 * URL as a string, and the View's onGetEchatUrl receives a URL string. Downloads reach the View as
 * a platform DownloadManager.Request for it to start. Images picked with the picture library
 * arrive at the Present as a list of LocalMedia.
 */
package com.android.realme2.mine.contract;

import android.app.DownloadManager;

import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseView;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

public interface CustomerServiceContract {
    interface View extends BaseView {
        void onGetEchatUrl(String url);

        void updateTitleView(String title, boolean isShow);

        void startDownload(DownloadManager.Request request);

        void finishActivity();

        void toastErrorMsg(String errorMsg);
    }

    interface DataSource extends BaseDataSource {
        void getEchatUrl(CommonCallback<String> commonCallback);
    }

    abstract class Present extends BasePresent<View, DataSource> {
        public Present(View view) {
            super(view);
        }

        public abstract void getEchatUrl();

        public abstract void handleChatStatus(String status);

        /**
         * Receives the link, the MIME type and a file id as separate strings. The View's
         * startDownload, by contrast, receives a complete DownloadManager.Request.
         */
        public abstract void handleDownloadRequest(String downloadLink, String mimeType, String fileId);

        public abstract void onPictureSend(ArrayList<LocalMedia> imageList);
    }
}
