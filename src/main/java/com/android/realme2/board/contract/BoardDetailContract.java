package com.android.realme2.board.contract;

import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseRefreshLoadView;
import com.android.realme2.board.model.entity.BoardAnnouncementEntity;
import com.android.realme2.board.model.entity.BoardLabelEntity;
import com.android.realme2.board.model.entity.ForumEntity;
import com.android.realme2.board.view.BoardListFragment;
import com.android.realme2.home.model.entity.MineInfoEntity;

import java.util.List;

/**
 * Ties together the data source, view and presenter of the board detail screen. The presenter
 * loads the board's labels and drives the view through these calls.
 */
public interface BoardDetailContract {

    /**
     * Only supplies system message detail for this screen. The reply reaches the callback as a
     * plain string.
     */
    interface DataSource extends BaseDataSource {
        /**
         * 获取系统消息详情
         *
         * @param messageId 消息 Id
         * @param callback  回调
         */
        void getSystemMsgDetail(String messageId, CommonCallback<String> callback);

    }

    /**
     * A refreshable list whose items are board labels. Each label also gets its own list page
     * through refreshVpData, and curPos there is the index in fragmentList to select.
     * BoardDetailPresent passes 0 when no label matches.
     */
    interface View extends BaseRefreshLoadView<BoardLabelEntity> {
        /**
         * 用于恢复列表位置同时往 VP 添加内容
         *
         * @param fragmentList 所有列表
         */
        void refreshVpData(List<BoardListFragment> fragmentList, int curPos);

        /**
         * 刷新头部板块数据
         *
         * @param entity 当前论坛数据
         */
        void refreshClView(ForumEntity entity);

        /**
         * 刷新版主区域
         *
         * @param list 板块标签列表
         */
        void refreshBoardEditLimitedState(List<BoardLabelEntity> list);

        /**
         * 刷新公告
         *
         * @param list 公告列表
         */
        void refreshAnnouncements(List<BoardAnnouncementEntity> list);

        /**
         * 更新板块加入状态
         *
         * @param isFollow 是否关注
         */
        void updateBoardJoinStatus(boolean isFollow);

        /**
         * 自定义TabLayout指示器宽度
         */
        void initLabelIndicator();

        /**
         * 列表滑动时，根据位置改变新帖子按钮可见性
         *
         * @param isHide true 隐藏
         */
        void changeFloatingBtnPos(boolean isHide);

        /**
         * 跳转发帖界面
         */
        void toNewPostActivity();

        /**
         * 跳转提报界面
         */
        void toBugFeedbackActivity();

        /**
         * 跳转登录界面
         */
        void toLogin();

        /**
         * 跳转版主主页
         *
         * @param user 用户数据
         */
        void toModeratorHomepageActivity(MineInfoEntity user);

        /**
         * 刷新板块状态
         */
        void refreshBoardState();

        /**
         * 展示吐司消息
         *
         * @param msg 内容
         */
        void toastMessage(String msg);

        /**
         * 改变NewPostButton可见性
         *
         * @param visible 是否可见
         */
        void changeNewPostButtonVisible(boolean visible);
    }

    /**
     * In initVpData, the forum id string picks the page that starts selected. In
     * changeBoardJoinStatus, isJoin is the state before the tap: true ends with the board left,
     * false with it joined.
     */
    abstract class Present extends BasePresent<View, DataSource> {

        public Present(View view) {
            super(view);
        }

        /**
         * 设置板块Id
         *
         * @param boardId 板块Id
         */
        public abstract void setBoardId(String boardId);

        /**
         * 获取板块Id
         */
        public abstract String getBoardId();

        /**
         * 获取版块标签
         */
        public abstract void getBoardLabel();

        /**
         * 用于恢复列表位置同时往 VP 添加内容
         *
         * @param list 所有列表
         */
        public abstract void initVpData(List<BoardLabelEntity> list, String forumIdString);

        /**
         * 获取板块加入状态
         */
        public abstract void getBoardJoinStatus();

        /**
         * 初始化登录事件订阅，登录后重新获取板块加入状态
         */
        public abstract void initLoginObserver();

        /**
         * 初始化 Follow Forum 事件订阅
         */
        public abstract void initJoinBoardObserver();

        /**
         * 点击提报
         */
        public abstract void clickBugFeedback();

        /**
         * 点击新发帖
         */
        public abstract void clickNewPost();

        /**
         * 标记系统消息已读
         *
         * @param msgId 消息Id
         */
        public abstract void readSystemMsg(String msgId);

        /**
         * 获取公告
         *
         * @param boardId 板块Id
         */
        public abstract void getBoardAnnouncements(String boardId);

        /**
         * 刷新当前板块编辑权限状态
         */
        public abstract void refreshBoardState();

        /**
         * 改变板块加入状态
         *
         * @param isJoin 是否加入
         */
        public abstract void changeBoardJoinStatus(boolean isJoin);
    }
}
