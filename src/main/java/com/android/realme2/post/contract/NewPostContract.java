/*
 * Sets out the data calls for releasing a thread: load a draft or a post, save or update a draft,
 * and check video permission. Each answers through a CommonCallback rather than a return value,
 * while presenter and view add nothing to their bases.
 */
package com.android.realme2.post.contract;

import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseView;
import com.android.realme2.post.model.entity.DraftDetailEntity;
import com.android.realme2.post.model.entity.NewDraftParamEntity;
import com.android.realme2.post.model.entity.PostDetailEntity;

/**
 * Release thread contract
 */
public interface NewPostContract {
    abstract class Present extends BasePresent<View, DataSource> {
        public Present(View view) {
            super(view);
        }
    }

    interface View extends BaseView {
    }

    interface DataSource extends BaseDataSource {
        void getDraftDetail(Long draftId, CommonCallback<DraftDetailEntity> callback);

        /**
         * Its callback yields a Long, the same type getDraftDetail and updateDraft take as a draft
         * id.
         */
        void saveDraft(NewDraftParamEntity postDraftParamEntity, CommonCallback<Long> callback);

        void updateDraft(Long draftId, NewDraftParamEntity postDraftParamEntity, CommonCallback<String> callback);

        void getPostDetail(Long postId, CommonCallback<PostDetailEntity> callback);

        void getVideoPermit(CommonCallback<Boolean> callback);
    }
}
