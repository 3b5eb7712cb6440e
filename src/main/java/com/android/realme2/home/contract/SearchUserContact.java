/*
 * Declares the MVP contract for searching users. The presenter drives a paged DataSource search
 * whose MineInfoEntity results feed a refresh-and-load-more View, and it also handles following
 * and unfollowing the users found. Present is bound to its View at construction through
 * BasePresent, which is typed on both View and DataSource.
 */
package com.android.realme2.home.contract;

import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseRefreshLoadView;
import com.android.realme2.home.model.entity.MineInfoEntity;

public interface SearchUserContact {
    interface DataSource extends BaseDataSource {
        /**
         * The caller supplies the page number, and results arrive through the list callback rather
         * than as a return value.
         */
        void searchUser(int page, String content,
                CommonListCallback<MineInfoEntity> callback);
    }

    interface View extends BaseRefreshLoadView<MineInfoEntity> {
        /**
         * toast Message
         */
        void toastMessage(String msg);

        /**
         * 取消关注
         */
        void showCancelFollowDialog(String follow);

        /**
         * 更新状态
         */
        void updateFollowStatus(String userId, boolean isFollow);

        /**
         * 跳转首页
         */
        void toHomepageActivity(MineInfoEntity entity);

        /**
         * 刷新列表
         */
        void refreshData();

        /**
         * 重新登录
         */
        void toLogin();
    }

    /**
     * searchUser here takes no page while DataSource.searchUser needs one, and notFollowUser takes
     * no user at all, so an implementation must keep the current page and the unfollow target
     * itself.
     */
    abstract class Present extends BasePresent<View,DataSource> {
        public Present(View view) {
            super(view);
        }

        /**
         * 搜索
         */
        public abstract void searchUser(String content, boolean isRefresh);

        /**
         * 关注
         */
        public abstract void followUser(String uid);

        /**
         * 取消关注
         */
        public abstract void notFollowUser();

        /**
         * 初始化关注事件
         */
        public abstract void initFollowObserver();

        /**
         * 初始化取消关注事件
         */
        public abstract void initUnfollowObserver();
    }
}
