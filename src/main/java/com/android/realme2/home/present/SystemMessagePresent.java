/*
 * Loads one system message's detail and hands it to the view, using the id set through setId
 * before getSystemMessageDetail runs. The unread flag is only stored and returned, and no code
 * here reads it.
 */
package com.android.realme2.home.present;

import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.home.contract.SystemMessageContract;
import com.android.realme2.home.model.data.SystemMessageDataSource;
import com.android.realme2.home.model.entity.SystemMsgEntity;

public class SystemMessagePresent extends SystemMessageContract.Present {

    private Long mId;
    private boolean mIsUnread;

    public SystemMessagePresent(SystemMessageContract.View view) {
        super(view);
    }

    public Long getId() {
        return mId;
    }

    @Override
    public void getSystemMessageDetail() {
        if (mView == null) {
            return;
        }
        // mId is sent as it stands, null if setId was never called.
        mDataSource.getSystemMessageDetail(mId, new CommonCallback<SystemMsgEntity>() {
            @Override
            public void onSuccess(SystemMsgEntity result) {
                // A null result is ignored, so the view gets nothing.
                if (mView == null || result == null) {
                    return;
                }
                mView.loadMessageDetail(result);
            }

            // Failures are silent: the view is not told and no message is shown.
            @Override
            public void onError(String msg, int code) {
            }
        });
    }

    @Override
    protected void initModel() {
        super.initModel();
        mDataSource = new SystemMessageDataSource();
    }

    public boolean isIsUnread() {
        return mIsUnread;
    }

    public void setId(Long id) {
        mId = id;
    }

    public void setIsUnread(boolean isUnread) {
        mIsUnread = isUnread;
    }
}
