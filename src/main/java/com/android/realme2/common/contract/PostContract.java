/*
 * Declares the presenter and view for changing a post's like state from a list. The Present is
 * typed on plain BaseDataSource, so it has no dedicated data source interface. Each result reaches
 * the view through changeItemLikeStateResult, together with the item it concerns.
 */
package com.android.realme2.common.contract;

import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseView;
import com.android.realme2.common.entity.PostEntity;

/**
 * Liking a post from a post list (PostAdapter and its subclasses).
 */
public interface PostContract {

    abstract class Present extends BasePresent<View, BaseDataSource> {
        public Present(View view) {
            super(view);
        }

        public abstract void changeItemLikeStatus(PostEntity item);

        public abstract void postLike(PostEntity item);

        public abstract void deleteLike(PostEntity item);
    }

    interface View extends BaseView {
        void changeItemLikeStateResult(boolean success, String msg, PostEntity item);

        void toLogin();

        void toastMessage(String msg);
    }
}
