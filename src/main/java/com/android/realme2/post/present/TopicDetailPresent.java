/*
 * Runs a topic detail screen: it loads the topic, pages through its posts, toggles likes on posts,
 * handles sharing and its analytics, and applies a like change reported by another screen. Post
 * paging uses a refresh or load-more scheme, with mPondPage holding the page number the server
 * last reported. A like request goes to the product endpoint when the post has a product
 * recommendation id, and to the thread endpoint otherwise. A post's like flag and count change
 * only in onSuccessMsg; the error paths set the flag back to its earlier value.
 */
package com.android.realme2.post.present;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;

import com.airbnb.lottie.LottieAnimationView;
import com.android.realme.R;
import com.android.realme.repository.base.UserRepository;
import com.android.realme.utils.ResHelper;
import com.android.realme.utils.helper.AnalyticsHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.entity.ListPageInfoEntity;
import com.android.realme2.common.entity.PostEntity;
import com.android.realme2.common.util.FullFunctionHelper;
import com.android.realme2.common.util.OppoAnalyticsUtil;
import com.android.realme2.post.contract.TopicDetailContract;
import com.android.realme2.post.model.data.TopicDetailDataSource;
import com.android.realme2.post.model.entity.TopicEntity;

import java.util.List;

public class TopicDetailPresent extends TopicDetailContract.Present {
    private TopicDetailDataSource mDataSource;
    /**
     * Last page number reported by getPostData; a refresh overwrites it.
     */
    private int mPondPage;
    /**
     * Position and id of the post whose like state onFavoriteChanged may refresh. Both are reset
     * to -1 and "" after a handled result.
     */
    private int mPostClickPos;
    private String mPostClickPosId;

    public TopicDetailPresent(TopicDetailContract.View view) {
        super(view);
    }

    @Override
    protected void initModel() {
        super.initModel();
        mDataSource = new TopicDetailDataSource();
    }

    @Override
    public void getTopicDetailData(String topicId) {
        if (mView == null) {
            return;
        }

        mDataSource.getTopicDetail(topicId, new CommonCallback<TopicEntity>() {
            @Override
            public void onError(String errMsg, int errCode) {
                if (mView == null) {
                    return;
                }
                mView.invalidTopic(errMsg);
            }

            @Override
            public void onSuccess(TopicEntity entity) {
                if (mView == null) {
                    return;
                }
                mView.refreshData(entity);
            }
        });
    }

    @Override
    public void getPostData(String topicId, boolean isRefresh, String sortType) {
        if (mView == null) {
            return;
        }
        // A refresh restarts at page 1; otherwise the next page is requested, for example page 2
        // after page 1.
        final int page = isRefresh ? 1 : mPondPage + 1;
        mDataSource.getPostData(page, topicId, sortType, new CommonListCallback<PostEntity>() {
            @Override
            public void onEmpty(List<PostEntity> list) {
                // Only a refresh shows the empty view; an empty load-more ends with no further pages.
                super.onEmpty(list);
                // An empty load-more passes false, false, which tells the view no further pages
                // exist.
                if (isRefresh && null != mView) {
                    mView.showEmptyView(true);
                } else if (null != mView) {
                    mView.showSuccessView(false, false);
                }
            }

            @Override
            public void onError(String errMsg, int errCode) {
                if (mView == null) {
                    return;
                }
                mView.showErrorView(isRefresh, errMsg);
            }

            @Override
            public void onSuccess(List<PostEntity> list, ListPageInfoEntity pageInfo) {
                if (null == mView) {
                    return;
                }
                // Taken from the response, so a failed load-more does not move the counter.
                mPondPage = pageInfo.currentPage;
                if (isRefresh) {
                    mView.showSuccessView(true, !pageInfo.isLast);
                    mView.refreshList(list);
                } else {
                    mView.showSuccessView(false, !pageInfo.isLast);
                    mView.loadList(list);
                }
            }
        });
    }

    @Override
    public void changeItemLikeStatus(PostEntity entity, TextView tvLike, LottieAnimationView mIconLike) {
        // This check runs first; when it returns true nothing happens, not even the login
        // redirect.
        if (FullFunctionHelper.get().needTriggerFullFunction()) {
            return;
        }
        // A logged-out user is sent to login and no request is made.
        if (!UserRepository.get().isLogined()) {
            mView.toLoginActivity();
            return;
        }
        // The current flag sets the direction: a liked post is unliked, any other post is liked.
        if (entity.isLike) {
            deleteLike(entity, tvLike, mIconLike);
        } else {
            postLike(entity, tvLike, mIconLike);
        }
    }

    @Override
    public void postLike(PostEntity postEntity, TextView tvLike, LottieAnimationView mIconLike) {
        if (postEntity == null) {
            return;
        }
        // One callback serves both the thread endpoint and the product endpoint below.
        final CommonCallback<String> callback = new CommonCallback<String>() {
            @Override
            public void onError(String errMsg, int errCode) {
                if (mView == null) {
                    return;
                }
                // On failure the post goes back to not liked and its count is untouched. The
                // message is toasted only when it is non-empty.
                postEntity.isLike = false;
                if (!TextUtils.isEmpty(errMsg)) {
                    mView.toastMessage(errMsg);
                }
            }

            // Only shows a toast; the flag and the count change in onSuccessMsg.
            @Override
            public void onSuccess(String message) {
                if (mView == null) {
                    return;
                }
                mView.toastMessage(ResHelper.getString(R.string.str_like_it));
            }

            @Override
            public void onSuccessMsg(String msg) {
                super.onSuccessMsg(msg);
                if (null == mView) {
                    return;
                }
                // The count rises by one, for example 10 becomes 11, and the view gets the updated
                // entity along with the widgets to update.
                postEntity.isLike = true;
                postEntity.addLikeCount(1);
                mView.changeItemLikeStateResult(true, msg, postEntity, tvLike, mIconLike);
            }

        };
        if (TextUtils.isEmpty(postEntity.productRecommendId)) {
            // Posts marked isInFavorite send their threadId field; all others send getIdString().
            String threadId = postEntity.isInFavorite ? postEntity.threadId : postEntity.getIdString();
            mDataSource.postLike(threadId, callback);
        } else {
            mDataSource.postProductLike(postEntity.productRecommendId, callback);
        }
    }

    @Override
    public void deleteLike(PostEntity entity, TextView tvLike, LottieAnimationView mIconLike) {
        final CommonCallback<String> callback = new CommonCallback<String>() {
            @Override
            public void onError(String errMsg, int errCode) {
                if (mView == null) {
                    return;
                }
                // A failed unlike keeps the post marked liked and passes false and the error
                // message to the view.
                entity.isLike = true;
                mView.changeItemLikeStateResult(false, errMsg, entity, tvLike, mIconLike);
            }

            @Override
            public void onSuccess(String message) {
            }

            @Override
            public void onSuccessMsg(String msg) {
                super.onSuccessMsg(msg);
                if (null == mView) {
                    return;
                }
                entity.isLike = false;
                // The count drops by one, for example 11 becomes 10.
                entity.addLikeCount(-1);
                mView.changeItemLikeStateResult(true, msg, entity, tvLike, mIconLike);
            }
        };
        if (TextUtils.isEmpty(entity.productRecommendId)) {
            String threadId = entity.isInFavorite ? entity.threadId : entity.getIdString();
            mDataSource.deleteLike(threadId, callback);
        } else {
            mDataSource.deleteProductLike(entity.productRecommendId, callback);
        }
    }

    @Override
    public void onClickShare() {
        if (mView == null) {
            return;
        }
        // The share click is logged before the full-function check, so it is counted even when no
        // dialog opens.
        OppoAnalyticsUtil.onDetailPageEvent("share_post");
        if (FullFunctionHelper.get().needTriggerFullFunction()) {
            return;
        }
        mView.showShareDialog();
    }

    @Override
    public void logSharePlatformEvent(String method) {
        // Records the chosen share method twice, once with each analytics helper, under different
        // event names.
        AnalyticsHelper.get().logClickEventWithParam(
            "Post_Details",
            "Post_Details_Click_Share",
            "jump_out", method);
        OppoAnalyticsUtil.onHomePageEvent(
            "share_post_platform",
            OppoAnalyticsUtil.getLogMap("share_post_platform", method));
    }

    @Override
    public void onFavoriteChanged(ActivityResult result) {
        Intent intent = result.getData();
        // Returning here, when there is no view or no data, leaves the stored position and id in
        // place.
        if ((null == mView) || (null == intent)) {
            return;
        }

        // Continues only with a stored position of 0 or more and a non-empty stored id.
        if (mPostClickPos < 0) {
            return;
        }
        if (TextUtils.isEmpty(mPostClickPosId)) {
            return;
        }

        // Only RESULT_OK reads the extras; any other result code goes straight to the reset below.
        if (result.getResultCode() == Activity.RESULT_OK) {
            long threadId = intent.getLongExtra("id", 0L);
            boolean isLiked = intent.getBooleanExtra("is_like", false);
            // A missing id extra reads as 0L and returns without resetting the stored position, as
            // does a result for another post.
            if (threadId == 0L) {
                return;
            }
            // only the position item need to refresh its like status
            if (!mPostClickPosId.equals(String.valueOf(threadId))) {
                return;
            }
            mView.refreshItemLikeState(mPostClickPos, isLiked);
        }
        // Reached after a refresh or a non-OK result. The reset stops a later result from updating
        // the same row again.
        mPostClickPos = -1;
        mPostClickPosId = "";
    }
}
