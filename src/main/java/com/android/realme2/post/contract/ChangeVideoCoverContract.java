package com.android.realme2.post.contract;

import android.graphics.Bitmap;

import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BaseView;

/**
 * Change video cover
 */
public interface ChangeVideoCoverContract {
    /**
     * This contract has no Present class. A selected frame arrives as a Bitmap together with its
     * time in seconds and its list position.
     */
    interface View extends BaseView {

        /**
         * Select item
         *
         * @param bitmap
         * @param selectTimeSeconds
         * @param position
         */
        void onSelectItemCallback(Bitmap bitmap, long selectTimeSeconds, int position);

        /**
         * Show loading dialog
         */
        void showLoadingDialog();

        /**
         * Hide loading dialog
         */
        void hideLoadingDialog();
    }

    interface DataSource extends BaseDataSource {

    }
}
