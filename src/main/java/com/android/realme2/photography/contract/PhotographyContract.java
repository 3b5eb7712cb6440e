package com.android.realme2.photography.contract;

import android.widget.TextView;

import androidx.activity.result.ActivityResult;

import com.airbnb.lottie.LottieAnimationView;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseRefreshLoadView;
import com.android.realme2.photography.model.entity.PhotographyPostEntity;
import com.android.realme2.photography.widget.PhotographyView;

import java.util.List;

/**
 * Photography Contract
 */
public interface PhotographyContract {
    interface View extends BaseRefreshLoadView<PhotographyPostEntity> {
        /**
         * start load data
         */
        void startLoadData();

        /**
         * show error
         *
         * @param msg error msg
         */
        void toastErrorMsg(String msg);

        /**
         * to detail
         *
         * @param refreshIndex refresh index position
         * @param item PhotographyPostEntity
         */
        void toPostDetailActivity(int refreshIndex, PhotographyPostEntity item);

        /**
         * item like refresh ui
         *
         * @param position refresh index position
         * @param isDelete the result of reduce 1
         */
        void refreshItemLikeState(int position, boolean isDelete);

        /**
         * like item,and change ui
         *
         * @param item PhotographyPostEntity
         * @param likeAnimationView LottieAnimationView
         * @param likeCountTv TextView
         * @param photographyView PhotographyView
         */
        void changeItemLikeState(PhotographyPostEntity item,
                LottieAnimationView likeAnimationView, TextView likeCountTv,
                PhotographyView photographyView);

        void changeItemLikeStateResult(boolean isLike, String msg, PhotographyPostEntity item);

        void toCameraBoardDetail(Long id);

        void toLogin();
    }

    interface DataSource extends BaseDataSource {

        /**
         * get Camera Posts
         *
         * @param index Index
         * @param recommend Recommend on or not
         * @param callback CommonListCallback
         */
        void getCameraPosts(int index, boolean recommend,
                CommonListCallback<PhotographyPostEntity> callback);
    }

    abstract class Present extends BasePresent<View, DataSource> {
        public Present(View view) {
            super(view);
        }

        /**
         * get PhotographyBoard
         */
        public abstract void getPhotographyBoardData();

        /**
         * post favor
         * @param photographyPostEntity PhotographyPostEntity
         */
        public abstract void postLike(PhotographyPostEntity photographyPostEntity);

        /**
         * delete like
         * @param photographyPostEntity PhotographyPostEntity
         */
        public abstract void deleteLike(PhotographyPostEntity photographyPostEntity);

        /**
         * onPostClick
         * @param index index position
         * @param photographyPostEntity PhotographyPostEntity
         */
        public abstract void onPostClick(int index, PhotographyPostEntity photographyPostEntity);
        /**
         * changeItemLikeState
         * @param item PhotographyPostEntity
         */
        public abstract void changeItemLikeState(PhotographyPostEntity item);

        /**
         * getCameraPosts
         * @param isRecommend Recommend on or not
         */
        public abstract void getRecommendPhotographyData(boolean isRecommend);

        /**
         * refresh data
         */
        public abstract void refreshPhotography();

        /**
         * loadMorePhotography
         */
        public abstract void loadMorePhotography();

        /**
         * getPhotographyBoardId
         *
         * @param isLoadMoreData load more data
         */
        public abstract void getPhotographyBoardId(boolean isLoadMoreData);

        /**
         * getPhotographyData
         *
         * @param isLoadMoreData load more data
         */
        public abstract void getPhotographyData(boolean isLoadMoreData);

        /**
         * save cache last history data
         * @param dataList post data list
         */
        public abstract void handleCacheLastData(List<PhotographyPostEntity> dataList);

        /**
         * onFavoriteChanged
         *
         * @param result the result user favorite activity
         */
        public abstract void onFavoriteChanged(ActivityResult result);
    }
}
