/*
 * Declares the roles for a ranking list screen. The presenter first loads a
 * RankingListConfigEntity to set up the rule text, header cover, the user's own entry and the sort
 * control. It then loads pages of RankingListItemEntity for a chosen match type into a view that
 * can be refreshed and extended.
 */
package com.android.realme2.home.contract;

import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseRefreshLoadView;
import com.android.realme2.home.model.entity.RankingListConfigEntity;
import com.android.realme2.home.model.entity.RankingListItemEntity;

/**
 * 排行榜
 */
public interface RankingListContract {

    abstract class Present extends BasePresent<View, DataSource> {

        public Present(View view) {
            super(view);
        }

        public abstract void getConfigInfo();

        /**
         * matchType picks which ranking to show, and init resets to the first page rather than
         * adding the next one.
         */
        public abstract void getRankingList(int matchType,boolean init);

    }

    interface View extends BaseRefreshLoadView<RankingListItemEntity> {

        void refreshRuleView(String rule);

        void refreshHeaderView(String coverUrl);

        /**
         * Receives the whole config entity, while the rule, cover and sort views each get just one
         * field.
         */
        void refreshMineRankingConfig(RankingListConfigEntity data);

        /**
         * The sort rule is an int code that the view turns into a sort indicator.
         */
        void refreshSortView(int presentListSortRule);
    }

    interface DataSource extends BaseDataSource {

        void getConfigInfo(CommonCallback<RankingListConfigEntity> commonCallback);

        /**
         * Paging is explicit, so each call names the matchType and the page number.
         */
        void getRankingList(int matchType, int page, CommonListCallback<RankingListItemEntity> commonListCallback);
    }
}
