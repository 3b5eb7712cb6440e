/*
 * Sets out the forum board list contract, with a refresh-and-load View over ForumEntity rows, a
 * presenter that fetches forums, and a data source that returns them through a list callback.
 */
package com.android.realme2.home.contract;

import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseRefreshLoadView;
import com.android.realme2.board.model.entity.ForumEntity;

public interface BoardContract {

    interface View extends BaseRefreshLoadView<ForumEntity> {
        void clickItem(ForumEntity item);
    }

    abstract class Present extends BasePresent<View, DataSource> {
        public Present(View view) {
            super(view);
        }

        /**
         * Takes no arguments; the DataSource counterpart takes the CommonListCallback that carries
         * the results back.
         */
        public abstract void getForumList();
    }

    interface DataSource extends BaseDataSource {
        void getForumList(CommonListCallback<ForumEntity> callback);
    }
}
