/*
 * Loads the forum list through a BoardDataSource and turns each of the three outcomes (a list, an
 * empty result or an error) into the matching view state. initModel must run before getForumList
 * so that the data source exists.
 */
package com.android.realme2.home.present;

import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.entity.ListPageInfoEntity;
import com.android.realme2.board.model.entity.ForumEntity;
import com.android.realme2.home.contract.BoardContract;
import com.android.realme2.home.model.data.BoardDataSource;

import java.util.List;

public class BoardPresent extends BoardContract.Present {
    public BoardPresent(BoardContract.View view) {
        super(view);
    }

    @Override
    public void getForumList() {
        if (mView == null) {
            return;
        }
        // The view is checked before the request starts and again in each callback, because the
        // reply arrives later and the view may have been detached by then.
        mDataSource.getForumList(new CommonListCallback<ForumEntity>() {
            @Override
            public void onSuccess(List<ForumEntity> dataList, ListPageInfoEntity baseListEntity) {
                if (mView == null) {
                    return;
                }
                mView.showSuccessView(true, false);
                mView.refreshList(dataList);
            }

            @Override
            public void onEmpty(List<ForumEntity> dataList) {
                if (mView == null) {
                    return;
                }
                mView.showEmptyView(true);
            }

            @Override
            public void onError(String msg, int returnCode) {
                if (mView == null) {
                    return;
                }
                mView.showErrorView(true, msg);
            }
        });
    }

    @Override
    protected void initModel() {
        super.initModel();
        // Assigned after super.initModel(), so whatever the superclass setup does comes first and
        // this BoardDataSource is the one getForumList calls.
        mDataSource = new BoardDataSource();
    }
}
