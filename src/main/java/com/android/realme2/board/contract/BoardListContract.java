package com.android.realme2.board.contract;

import androidx.activity.result.ActivityResult;

import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseRefreshLoadView;
import com.android.realme2.common.entity.AuthorEntity;
import com.android.realme2.common.entity.PostEntity;
import com.android.realme2.home.model.entity.ShortVideoEntity;

import java.util.List;

/**
 * Contract for the post list of one board, or of several product boards. The data source pages
 * posts, the view renders them and opens other screens, and the presenter connects the two.
 */
public interface BoardListContract {

    /**
     * BoardListDataSource asks for ten posts per page in both calls. An empty forum id, an empty
     * id list or an empty sortBy never reaches the network. Each is reported through onError with
     * code 100000, the same code used for network failures.
     */
    interface DataSource extends BaseDataSource {
        /**
         * 获取论坛列表
         *
         * @param page     当前页
         * @param forumId  当前板块 Id
         * @param sortBy   排序方式
         * @param callback 回调
         */
        void getBoardList(int page, String forumId, String sortBy, CommonListCallback<PostEntity> callback);

        /**
         * 获取产品列表
         *
         * @param page     当前页
         * @param forumIds forum id
         * @param sortBy   排序方式
         * @param callback 回调
         */
        void getProductBoardList(int page, List<String> forumIds, String sortBy, CommonListCallback<PostEntity> callback);
    }

    /**
     * Items are posts. refreshItemLikeState takes the adapter position of a visible row.
     * updateFollowStatus uses add as true for follow and false for unfollow, keyed by the user id
     * string.
     */
    interface View extends BaseRefreshLoadView<PostEntity> {
        /**
         * 刷新排序状态
         *
         * @param sortBy 当前排序
         */
        void refreshSortView(String sortBy);

        /**
         * 刷新论坛 Id 和排序状态
         *
         * @param forumId 当前板块Id
         * @param sortBy  当前板块排序
         */
        void refreshForumAndSortBy(String forumId, String sortBy);

        /**
         * 刷新喜欢状态，用于刷新可见条目数据
         *
         * @param position 条目位置
         * @param isLiked  是否喜欢
         */
        void refreshItemLikeState(int position, boolean isLiked);

        /**
         * 跳转作者主页
         *
         * @param user 用户对象
         */
        void toAuthorHomepageActivity(AuthorEntity user);

        /**
         * 跳转帖子详情
         *
         * @param postId   帖子 id
         * @param isReply  是否是回复通知
         * @param isNotice true 代表跳转到评论区
         */
        void toPostDetailActivity(String postId, boolean isReply, boolean isNotice);

        /**
         * 跳转商品详情
         *
         * @param productId 商品id
         */
        void toProductDetailActivity(String productId);

        /**
         * 跳转浏览器
         *
         * @param url 链接
         */
        void toBrowserActivity(String url);

        /**
         * 跳转富文本
         *
         * @param url 链接
         */
        void toUrlActivity(String url);

        /**
         * 跳转登录
         */
        void toLogin();

        /**
         * 回到顶部
         */
        void backTop();

        /**
         * 刷新新帖子 Id
         */
        void onNewPostCallback(List<Long> viewThreadList);

        /**
         * 暂停播放
         */
        void pauseVideoPlayer();

        /**
         * 复制 sn
         *
         * @param sn sn
         */
        void showCopyDialog(String sn);

        /**
         * 展示商品详情
         *
         * @param item 帖子数据
         */
        void showProductDetail(PostEntity item);

        /**
         * 跳转短视频页面
         *
         * @param entity 短视频实体
         */
        void toShortVideoActivity(ShortVideoEntity entity);

        /**
         * 刷新论坛数据
         */
        void refreshBoardData();

        /**
         * 显示加载弹窗
         */
        void showLoadingDialog();

        /**
         * 隐藏加载弹窗
         */
        void hideLoadingDialog();

        /**
         * 展示吐司消息
         *
         * @param msg 吐司文本内容
         */
        void toastMessage(String msg);

        /**
         * 更新关注状态
         *
         * @param userIdString 用户Id
         * @param add          关注或取消关注
         */
        void updateFollowStatus(String userIdString, boolean add);
    }

    /**
     * getBoardList takes a single forum id and getBoardsList takes a list for product boards,
     * matching the two data source requests. isRefresh tells a pull-to-refresh apart from loading
     * the next page.
     */
    abstract class Present extends BasePresent<View, DataSource> {

        public Present(View view) {
            super(view);
        }

        /**
         * 获取帖子列表
         *
         * @param isRefresh 是否下拉刷新
         * @param forumId   当前板块 Id
         * @param sortBy    排序方式
         */
        public abstract void getBoardList(boolean isRefresh, String forumId, String sortBy);

        /**
         * 产品的获取列表
         *
         * @param isRefresh 是否下拉刷新
         * @param forumId   当前板块 Id
         * @param sortBy    排序方式
         */
        public abstract void getBoardsList(boolean isRefresh, List<String> forumId, String sortBy);

        /**
         * 点击帖子
         *
         * @param position    当前 position
         * @param listItem    当前数据
         * @param clickDetail 是否点击了展开详情
         */
        public abstract void clickBoardListItem(int position, PostEntity listItem, boolean clickDetail, boolean isRecycler);

        /**
         * 点击视频流
         */
        public abstract void clickBoardListItemVideo(int position, ShortVideoEntity item);

        /**
         * 点赞状态改变
         *
         * @param item 当前数据
         */
        public abstract void changeItemLikeState(PostEntity item);

        /**
         * 记录统计数据
         */
        public abstract void logPostClickEvent();

        /**
         * 初始化 Unfollow User 事件订阅
         */
        public abstract void initUnfollowObserver();

        /**
         * 初始化 follow User 事件订阅
         */
        public abstract void initFollowObserver();

        /**
         * 初始化 newPost 事件订阅
         */
        public abstract void initNewPostObserver();

        /**
         * 关注帖子的人
         *
         * @param userId 用户 Id
         */
        public abstract void followUser(String userId);

        /**
         * 打印手机机型点击事件
         *
         * @param eventId 事件 id
         * @param content 内容
         */
        public abstract void logPhoneModelClick(String eventId, String content);

        /**
         * 收藏同步的相关操作
         */
        public abstract void onFavoriteChanged(ActivityResult result);
    }
}
