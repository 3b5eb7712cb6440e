/*
 * Declares the three roles of the in-app browser screen. The View shows a page and opens other
 * screens. The Present fetches the web session and cmid and reacts to requests from the page. The
 * DataSource requests answer through CommonCallback rather than return values. Because Present
 * extends BasePresent, constructing it hands the presenter to its View.
 */
package com.android.realme2.common.contract;

import android.app.Activity;
import android.net.Uri;

import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseView;
import com.android.realme2.common.entity.CmidEntity;
import com.android.realme2.common.entity.OpenEntity;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

/**
 * The in-app browser: a web page opened with the user's session and cmid, pages the page asks to
 * open, files it asks for, and the message it was opened from marked read.
 */
public interface BrowserContract {

    /**
     * Typed on this contract's View and DataSource, so an implementation can use mView and
     * mDataSource without casts.
     */
    abstract class Present extends BasePresent<View, DataSource> {
        public Present(View view) {
            super(view);
        }

        public abstract void getCMID();

        public abstract void getSession();

        public abstract void handleFilePickCallback(ArrayList<LocalMedia> medias);

        public abstract void handleJsOpenPage(Activity activity, OpenEntity openEntity);

        public abstract void initBrowseObserver();

        public abstract void initCheckUpObserver();

        public abstract void initLoginObserver();

        public abstract boolean isUrlFromLocal();

        public abstract void readMessage();
    }

    interface View extends BaseView {
        void loadUrl();

        void toastErrorMsg(String msg);

        void refreshCMID(CmidEntity cmid);

        void refreshSession(String session);

        void onCancelImageSubmit();

        void onSubmitFile(Uri uri);

        void toPostDetailActivity(Long postId);

        void toBrowserActivity(String url);

        void toBoardDetailActivity(String forumId);

        void toMissionActivity();

        void onCompleteTask(String str);

        void onCheckUp(String str);
    }

    interface DataSource extends BaseDataSource {
        /**
         * Takes the page url as input, and the cmid arrives later through the callback.
         */
        void getCMID(String url, CommonCallback<CmidEntity> callback);

        void getSession(CommonCallback<String> callback);

        void readMessage(String messageId, CommonCallback<String> callback);
    }
}
