package com.android.realme2.lottery.contract;

import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseView;
import com.android.realme2.lottery.model.entity.BannerEntity;
import com.android.realme2.lottery.model.entity.LotteryBriefEntity;

/**
 * MVP contract for the lottery main page, which shows a banner and a paged activity list.
 */
public interface LotteryMainPageContract {
    interface View extends BaseView {
        void onGetBannerSuccess(BannerEntity entity);
    }

    abstract class Present extends BasePresent<View, DataSource> {

        /**
         * Constructor of the Present class.
         *
         * @param view View displayed by the data model.
         */
        public Present(View view) {
            super(view);
        }

        /**
         * Obtains the banner information.
         */
        public abstract void getBanner();

        /**
         * Obtains prize draw activities.
         *
         * @param showLoading Whether to display the loading progress.
         */
        public abstract void getLotteryList(boolean showLoading);
    }

    interface DataSource extends BaseDataSource {
        void getBanner(CommonCallback<BannerEntity> callback);

        /**
         * Paged by number, yet the presenter's getLotteryList takes only showLoading, so the
         * presenter must supply page itself.
         */
        void getLotteryList(int page, CommonListCallback<LotteryBriefEntity> callback);
    }
}
