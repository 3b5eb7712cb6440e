/*
 * Declares the MVP contract for a paged list of drafts, with the View extending
 * BaseRefreshLoadView<DraftEntity>. The DataSource loads drafts by page number, removes one draft
 * by its did, or clears all drafts. The presenter's getMyDrafts takes an isLoadMore flag instead
 * of a page, so it must decide the page number itself.
 */
package com.android.realme2.mine.contract;

import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseRefreshLoadView;
import com.android.realme2.mine.model.entity.DraftEntity;

public interface DraftBoxContract {
    interface View extends BaseRefreshLoadView<DraftEntity> {
        void onCleanAllDraft();

        void onDraftRemove(int position);

        void enterDraftDetail(DraftEntity itemEntity);

        void removeDraft(int position, DraftEntity itemEntity);

        void showLoadingDialog();

        void toastErrorMessage(String message);

        void onDraftNumChanged(int draftNum);
    }

    interface DataSource extends BaseDataSource {
        void getMyDrafts(int page, CommonListCallback<DraftEntity> commonCallback);

        void removeDraft(String did, CommonCallback<String> commonCallback);

        void cleanAllDraft(CommonCallback<String> commonCallback);
    }

    abstract class Present extends BasePresent<View, DataSource> {

        public Present(View view) {
            super(view);
        }

        public abstract void initNewPostObserver();

        public abstract void getMyDrafts(boolean isLoadMore);

        /**
         * Takes no arguments, whereas View.removeDraft receives a position and a DraftEntity. The
         * presenter must therefore already know which draft to remove when this is called.
         */
        public abstract void removeDraft();

        public abstract void cleanAllDraft();
    }
}
