/*
 * Sends a reply to a comment. sendReply packs the text, the id being replied to and the post id
 * into a SendCommentEntity and hands it to ReplyCommentDataSource. On success it logs an analytics
 * click event and then tells the view the reply was sent. On failure the view shows the error
 * message, and no analytics event is logged.
 */
package com.android.realme2.home.present;

import com.android.realme.utils.helper.AnalyticsHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.home.contract.ReplyCommentContract;
import com.android.realme2.home.model.data.ReplyCommentDataSource;
import com.android.realme2.home.model.entity.SendCommentEntity;

/**
 * Reply comment present
 */
public class ReplyCommentPresent extends ReplyCommentContract.Present {

    public ReplyCommentPresent(ReplyCommentContract.View view) {
        super(view);
    }

    @Override
    protected void initModel() {
        super.initModel();
        mDataSource = new ReplyCommentDataSource();
    }

    @Override
    public void sendReply(String content, Long replyId, Long postId) {
        if (mView == null) {
            return;
        }

        SendCommentEntity replyCommentEntity = new SendCommentEntity();
        replyCommentEntity.content = content;
        replyCommentEntity.replyId = replyId;
        // The post id is stored in the entity's threadId field.
        replyCommentEntity.threadId = postId;

        mDataSource.sendReply(replyCommentEntity, new CommonCallback<String>() {
            @Override
            public void onSuccess(String data) {
                if (mView == null) {
                    return;
                }
                // Logged only inside onSuccess, so the event counts replies the server accepted,
                // not taps on the send button.
                AnalyticsHelper.get().logClickEvent("Message", "Message_Comment_Page_Click_Reply_Success");
                mView.onSendReplySuccess();
            }

            @Override
            public void onError(String errMsg, int errCode) {
                if (mView == null) {
                    return;
                }
                mView.toastErrorMsg(errMsg);
            }
        });
    }
}
