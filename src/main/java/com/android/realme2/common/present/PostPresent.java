/*
 * Presenter that toggles the like state of a post for an adapter. changeItemLikeStatus first
 * checks the agreement dialog and the login state, then routes to postLike or deleteLike. Those
 * two call CommonPostFunctionDataSource and update the shared PostEntity inside the callbacks. The
 * data source is created in initModel and the adapter is attached through setOwner, so both must
 * happen before a like is toggled.
 */
package com.android.realme2.common.present;

import android.text.TextUtils;

import com.android.realme.repository.base.UserRepository;
import com.android.realme.utils.ResHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.common.contract.PostContract;
import com.android.realme2.common.entity.PostEntity;
import com.android.realme2.common.util.CommunityCoreManager;
import com.android.realme2.common.view.adapter.PostAdapter;
import com.android.realme2.post.model.data.CommonPostFunctionDataSource;
import com.lanmenix.base.util.AppContextHolder;
import com.lanmenix.community.R;

/**
 * Post控制类
 */
public class PostPresent extends PostContract.Present {
    /**
     * Created in initModel; every like and unlike request goes through it.
     */
    private CommonPostFunctionDataSource mPostDataSource;
    /**
     * Adapter that receives the results; assigned only by setOwner, not by the constructor, so
     * each callback checks it for null before using it.
     */
    private PostAdapter mView;

    public PostPresent(PostContract.View view) {
        super(view);
    }

    @Override
    public void changeItemLikeStatus(PostEntity item) {
        // A true answer means the agreement step interrupted the action, so no request is sent and
        // the item stays unchanged.
        if (CommunityCoreManager.get().getCommonFunctionListener().showUserAgreementAdditionalFunctionDialog(AppContextHolder.getTopActivity())) {
            return;
        }
        // Users who are not logged in are sent to login instead of making a request.
        if (!UserRepository.get().isLogined()) {
            mView.toLogin();
            return;
        }
        // The current isLike picks the opposite action: a liked item is unliked, any other item is
        // liked.
        if (item.isLike) {
            deleteLike(item);
        } else {
            postLike(item);
        }
    }

    @Override
    public void deleteLike(PostEntity item) {
        CommonCallback<String> callback = new CommonCallback<String>() {
            @Override
            public void onSuccess(String data) {
            }

            @Override
            public void onSuccessMsg(String msg) {
                super.onSuccessMsg(msg);
                // The item changes only after the server confirms, for example isLike true with 10
                // likes becomes false with 9, and the adapter gets true with the message.
                if (mView == null) return;
                item.isLike = false;
                item.addLikeCount(-1);
                mView.changeItemLikeStateResult(true, msg, item);
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                if (mView == null) return;
                // On failure the item is marked liked again and the count is left alone; the
                // adapter gets false with the error message.
                item.isLike = true;
                mView.changeItemLikeStateResult(false, errorMsg, item);
            }
        };
        // Items with a productRecommendId use the product endpoint; otherwise the thread id is
        // threadId for favorite items and getIdString() for the rest.
        if (TextUtils.isEmpty(item.productRecommendId)) {
            String threadId = item.isInFavorite ? item.threadId : item.getIdString();
            mPostDataSource.deleteLike(threadId, callback);
        } else {
            mPostDataSource.deleteProductLike(item.productRecommendId, callback);
        }
    }

    public void setOwner(PostAdapter view) {
        this.mView = view;
    }

    @Override
    protected void initModel() {
        super.initModel();
        mPostDataSource = new CommonPostFunctionDataSource();
    }

    @Override
    public void postLike(PostEntity item) {
        // A null item is ignored, so no request is made.
        if (item == null) {
            return;
        }
        CommonCallback<String> callback = new CommonCallback<String>() {
            @Override
            public void onSuccess(String data) {
                // onSuccess only shows the toast; the item state is updated in onSuccessMsg.
                if (mView == null) return;
                mView.toastMessage(ResHelper.getString(R.string.str_like_it));
            }

            @Override
            public void onSuccessMsg(String msg) {
                super.onSuccessMsg(msg);
                if (mView == null) return;
                item.isLike = true;
                // For example 10 likes become 11, and the adapter gets true with the server
                // message.
                item.addLikeCount(1);
                mView.changeItemLikeStateResult(true, msg, item);
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                if (mView == null) return;
                // Only isLike is reset here, because the count was never raised; the toast appears
                // only when the server sent a non-empty message.
                item.isLike = false;
                if (!TextUtils.isEmpty(errorMsg)) {
                    mView.toastMessage(errorMsg);
                }
            }
        };
        // Same routing as deleteLike: product items by productRecommendId, other items by thread
        // id.
        if (TextUtils.isEmpty(item.productRecommendId)) {
            String threadId = item.isInFavorite ? item.threadId : item.getIdString();
            mPostDataSource.postLike(threadId, callback);
        } else {
            mPostDataSource.postProductLike(item.productRecommendId, callback);
        }
    }
}
