/*
 * Pages through the current user's comments and deletes a selected one. getMyComments requests
 * page 1 on refresh, or the page after the last one loaded. It takes the current page from the
 * server's page info, and it either replaces the list or appends to it. Deletion takes two steps:
 * setDeleteMsg stores the comment, then deleteCommentMsg sends its id and asks the view to remove
 * it when the call succeeds.
 */
package com.android.realme2.mine.present;

import com.android.realme.repository.base.UserRepository;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.entity.ListPageInfoEntity;
import com.android.realme2.mine.contract.MyCommentContract;
import com.android.realme2.mine.model.data.MyCommentDataSource;
import com.android.realme2.post.model.entity.CommentEntity;

import java.util.List;

public class MyCommentPresent extends MyCommentContract.Present {
    /**
     * The last page number reported by the server; 0 before any load.
     */
    private int mPage = 0;
    private CommentEntity mDeleteMsg;

    public MyCommentPresent(MyCommentContract.View view) {
        super(view);
    }

    @Override
    protected void initModel() {
        super.initModel();
        mDataSource = new MyCommentDataSource();
    }


    @Override
    public void getMyComments(boolean isRefresh) {
        if(mView == null){
            return;
        }

        // Example: after page 2 has loaded, a load-more asks for page 3; a refresh always asks for
        // page 1.
        final int page = isRefresh ? 1 : mPage + 1;
        mDataSource.getMyComments(UserRepository.get().getUserId(), page, new CommonListCallback<CommentEntity>() {
            @Override
            public void onSuccess(List<CommentEntity> commentMsgList, ListPageInfoEntity pageInfo) {
                if(mView == null){
                    return;
                }
                // The page number comes from the server's response, not from the requested value.
                mPage = pageInfo.currentPage;
                if (isRefresh) {
                    // The second argument is true while more pages remain after this one.
                    mView.showSuccessView(true, !pageInfo.isLast);
                    mView.refreshList(commentMsgList);
                }else {
                    mView.showSuccessView(false, !pageInfo.isLast);
                    mView.loadList(commentMsgList);
                }
            }

            @Override
            public void onEmpty(List<CommentEntity> data) {
                super.onEmpty(data);
                if(mView != null) {
                    // isRefresh tells the view whether the empty result came from a refresh or
                    // from a load-more.
                    mView.showEmptyView(isRefresh);
                }
            }

            @Override
            public void onError(String message, int errorNo) {
                if(mView == null){
                    return;
                }
                mView.showErrorView(isRefresh, message);
            }
        });
    }

    @Override
    public void deleteCommentMsg() {
        // Does nothing until setDeleteMsg has stored a comment.
        if(mView == null || mDeleteMsg == null){
            return;
        }
        mDataSource.deleteCommentMessage(mDeleteMsg.id, new CommonCallback<String>() {
            @Override
            public void onSuccess(String response) {
                if(mView == null){
                    return;
                }
                // Removes whatever mDeleteMsg holds when the response arrives.
                mView.removeDeleteMsg(mDeleteMsg);
            }

            @Override
            public void onError(String message, int errCode) {
                if(mView == null){
                    return;
                }
                mView.toastErrorMsg(message);
            }
        });
    }

    public void setDeleteMsg(CommentEntity deleteMsg) {
        mDeleteMsg = deleteMsg;
    }
}
