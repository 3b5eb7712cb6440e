/*
 * Loads the label list of one board and shows it as a single list with no paging. The data source
 * is created in initModel and used only by getBoardLabel, which passes true as the request's
 * second flag. Each callback returns early once the view is gone.
 */
package com.android.realme2.post.present;

import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.entity.ListPageInfoEntity;
import com.android.realme2.board.model.entity.BoardLabelEntity;
import com.android.realme2.post.contract.SelectSubBoardContract;
import com.android.realme2.post.model.data.CommonBoardDataSource;

import java.util.List;

public class SelectSubBoardPresent extends SelectSubBoardContract.Present {
    private CommonBoardDataSource mBoardDataSource;
    
    public SelectSubBoardPresent(SelectSubBoardContract.View view) {
        super(view);
    }
    
    @Override
    protected void initModel() {
        super.initModel();
        mBoardDataSource = new CommonBoardDataSource();
    }
    
    @Override
    public void getBoardLabel(String boardId) {
        if (mView == null) {
            return;
        }
        
        mBoardDataSource.getBoardLabel(boardId, true, new CommonListCallback<BoardLabelEntity>() {
            @Override
            public void onEmpty(List<BoardLabelEntity> list) {
                super.onEmpty(list);
                if (mView == null) {
                    return;
                }
                // An empty result is always shown in refresh style, because this list has no
                // load-more.
                mView.showEmptyView(true);
            }
            
            @Override
            public void onError(String errMsg, int errCode) {
                if (mView == null) {
                    return;
                }
                mView.toastErrorMsg(errMsg);
            }
            
            @Override
            public void onSuccess(List<BoardLabelEntity> list, ListPageInfoEntity pageInfo) {
                if (mView == null) {
                    return;
                }
                // do NOT load more
                mView.refreshList(list);
                // The second argument is always false, whatever the page info says, so the list
                // never offers more pages.
                mView.showSuccessView(true, false);
            }
        });
    }
}
