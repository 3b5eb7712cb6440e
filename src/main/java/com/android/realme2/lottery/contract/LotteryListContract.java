package com.android.realme2.lottery.contract;

import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseView;
import com.android.realme2.lottery.model.entity.LotteryAllEntity;

/**
 * MVP contract for the lottery list pages, covering all lotteries and the user's own.
 */
public interface LotteryListContract {
    interface View extends BaseView {
        void setLotteryData(LotteryAllEntity entity);

        void setLotteryMyData(LotteryAllEntity entity);
    }

    /**
     * canClick and lastLotteryEnd exist only at presenter level. The data source calls take no
     * such arguments.
     */
    abstract class Present extends BasePresent<View, DataSource> {

        public Present(View view) {
            super(view);
        }

        /**
         * Obtains the lottery draw list.
         *
         * @param canClick       interval of two clicks.
         * @param lastLotteryEnd finished lottery ID in the previous load.
         */
        public abstract void getLotteryList(boolean canClick, String lastLotteryEnd);

        /**
         * Get My Lottery List.
         *
         * @param canClick       interval of two clicks.
         * @param lastLotteryEnd finished lottery ID in the previous load.
         */
        public abstract void getLotteryMyList(boolean canClick, String lastLotteryEnd);
    }

    /**
     * Neither call takes a page or cursor, so each returns a complete LotteryAllEntity.
     */
    interface DataSource extends BaseDataSource {

        /**
         * Obtains the lottery draw list.
         *
         * @param callback callback.
         */
        void getLotteryList(CommonCallback<LotteryAllEntity> callback);

        /**
         * Get My Lottery List.
         *
         * @param callback callback.
         */
        void getLotteryMyList(CommonCallback<LotteryAllEntity> callback);
    }
}
