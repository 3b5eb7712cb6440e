/*
 * Declares the roles for replying to a comment. The view supplies the reply text, the presenter
 * packages it with the message and post ids for the data source, and the outcome goes back either
 * as onSendReplySuccess or as an error message to toast.
 */
package com.android.realme2.home.contract;

import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseView;
import com.android.realme2.home.model.entity.SendCommentEntity;

/**
 * 回复评论
 */
public interface ReplyCommentContract {

    abstract class Present extends BasePresent<View, DataSource> {

        public Present(View view) {
            super(view);
        }

        /**
         * Takes the raw text and two boxed ids, and the implementation must build the
         * SendCommentEntity that the data source expects from them.
         */
        public abstract void sendReply(String text, Long messageId, Long postId);

    }

    interface View extends BaseView {

        void onSendReplySuccess();

        void toastErrorMsg(String msg);
    }

    interface DataSource extends BaseDataSource {

        /**
         * The callback's String result is the only signal of success or failure that the presenter
         * receives.
         */
        void sendReply(SendCommentEntity ReplyCommentTransmit, CommonCallback<String> commonCallback);
    }
}
