package com.android.realme2.post.contract;

import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseView;
import com.android.realme2.post.model.entity.BugMediaEntity;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

/**
 * Edit bug feedback
 */
public interface EditBugFeedbackContract {
    abstract class Present extends BasePresent<View, DataSource> {
        public Present(View view) {
            super(view);
        }

        /**
         * Images go as a list in one call, while videos go one at a time with a cover File. This
         * matches View.insertBugImage taking a list and View.insertBugVideo taking one entry.
         */
        public abstract void uploadImgs(List<LocalMedia> localMedias, boolean isInsert);

        public abstract void uploadVideos(LocalMedia localMedia, File cover);

        /**
         * Takes no arguments. The id is handed to the View as a String through onBackNumberId.
         */
        public abstract void getBackNumberId();
    }

    /**
     * removeBugMedia takes an int type next to the entity, so one method serves every media type.
     * onSelectLogModule receives the parent id as an int and the content as text.
     */
    interface View extends BaseView {
        /**
         * Wrong upload tips
         *
         * @param errorMsg
         */
        void toastErrorMsg(String errorMsg);

        /**
         * Show loading dialog
         */
        void showLoading();

        /**
         * Hide loading dialog
         */
        void hideLoading();

        /**
         * Select bug image
         */
        void selectBugImage();

        /**
         * Select bug video
         */
        void selectBugVideo();

        /**
         * Get back number
         *
         * @param backNumberId
         */
        void onBackNumberId(String backNumberId);

        /**
         * On recurrence rate selected
         *
         * @param rateDesc
         */
        void onRecurrenceRateSelected(String rateDesc);

        /**
         * on log module selected
         *
         * @param parentId
         * @param content
         */
        void onSelectLogModule(int parentId, String content);

        /**
         * Insert bug image
         *
         * @param iameTypeList
         */
        void insertBugImage(List<BugMediaEntity> iameTypeList);

        /**
         * Insert bug video
         *
         * @param imgLocal
         * @param bugMedia
         */
        void insertBugVideo(File imgLocal, BugMediaEntity bugMedia);

        /**
         * Remove bug media
         *
         * @param type
         * @param bugMediaEntity
         */
        void removeBugMedia(int type, BugMediaEntity bugMediaEntity);
    }

    interface DataSource extends BaseDataSource {

    }
}
