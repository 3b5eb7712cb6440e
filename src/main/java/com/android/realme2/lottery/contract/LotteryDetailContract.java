package com.android.realme2.lottery.contract;

import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseView;
import com.android.realme2.lottery.model.entity.CreateCodeByShareResponseEntity;
import com.android.realme2.lottery.model.entity.DeliveryInfoResponseEntity;
import com.android.realme2.lottery.model.entity.LotteryDetailEntity;
import com.android.realme2.lottery.model.entity.LotteryUserDetailEntity;
import com.android.realme2.lottery.model.entity.UserApply;
import com.google.gson.JsonArray;

/**
 * MVP contract for the lottery detail page: view callbacks, presenter actions and network data
 * source.
 */
public interface LotteryDetailContract {
    interface View extends BaseView {

        void onDetailSuccess(LotteryDetailEntity data);

        void onDetailError(String message);

        void onUserApplyList(UserApply data);

        /**
         * Receives the apply result as a raw string, not as a parsed entity.
         */
        void onUserApplyLotteryDetail(String data);

        void userSubscribeDetail(String data);

        void onUserLotteryDetail(LotteryUserDetailEntity data);

        void onGetWinningInfoSuccess(DeliveryInfoResponseEntity data);

        void onGetWinningInfoError(String message);

        void onCreateCodeByShareSuccess(CreateCodeByShareResponseEntity data);

        void onCreateCodeByShareError(String message);
    }

    /**
     * Watch the argument order. userApplyList takes lotteryId before userId, while
     * userApplyLottery, userSubscribe and getUserLotteryDetail take userId before lotteryId.
     * logSharePlatformEvent has no DataSource counterpart.
     */
    abstract class Present extends BasePresent<View, DataSource> {

        public Present(View view) {
            super(view);
        }

        /**
         * Get details page data of specified lottery.
         *
         * @param lotteryId Lottery ID.
         */
        public abstract void getLotteryDetail(String lotteryId);

        /**
         * Obtains specified user applications of the specified lottery.
         *
         * @param page      page number.
         * @param size      size of each page.
         * @param lotteryId lottery ID.
         * @param userId    user ID.
         */
        public abstract void userApplyList(int page, int size,
                String lotteryId, String userId);

        /**
         * Apply for a lottery.
         *
         * @param userId    user ID.
         * @param lotteryId lottery ID.
         */
        public abstract void userApplyLottery(String userId, String lotteryId);

        /**
         * Subscription activity.
         *
         * @param email     email.
         * @param region    region.
         * @param userId    user ID.
         * @param lotteryId lotteryId.
         */
        public abstract void userSubscribe(String email, String region,
                String userId, String lotteryId);

        /**
         * Requests the dialog codes of the user.
         *
         * @param userParams dialog parameters.
         */
        public abstract void userDialogCodes(JsonArray userParams);

        /**
         * Obtains the prize details of the current user.
         *
         * @param userId    user ID.
         * @param lotteryId activity ID.
         */
        public abstract void getUserLotteryDetail(String userId, String lotteryId);

        /**
         * Obtains the winning information of a lottery.
         *
         * @param lotteryId lottery ID.
         */
        public abstract void getWinningInfo(String lotteryId);

        /**
         * logSharePlatformEvent.
         *
         * @param platform platform.
         */
        public abstract void logSharePlatformEvent(String platform);

        /**
         * createCodeByShare.
         *
         * @param lotteryId Lottery ID.
         */
        public abstract void createCodeByShare(String lotteryId);
    }

    /**
     * Apply, subscribe and dialog code requests report plain strings. Detail, winning info and
     * share codes report typed entities.
     */
    interface DataSource extends BaseDataSource {

        void getLotteryDetail(String lotteryId, CommonCallback<LotteryDetailEntity> callback);

        void getUserLotteryDetail(String userId, String lotteryId,
                CommonCallback<LotteryUserDetailEntity> callback);

        /**
         * Parameters travel as a Gson JsonArray, and the result comes back as a string.
         */
        void userDialogCodes(JsonArray userParams, CommonCallback<String> callback);

        void userApplyLottery(String userId, String lotteryId,
                CommonCallback<String> callback);

        /**
         * Same order as the presenter: page, size, lotteryId, then userId.
         */
        void userApplyList(int page, int size, String lotteryId, String userId,
                CommonCallback<UserApply> callback);

        void userSubscribe(String email, String region, String userId, String lotteryId,
                CommonCallback<String> callback);

        void getWinningInfo(String lotteryId,
                CommonCallback<DeliveryInfoResponseEntity> callback);

        /**
         * Success and error are surfaced through onCreateCodeByShareSuccess and
         * onCreateCodeByShareError on the View.
         */
        void createCodeByShare(String lotteryId,
                CommonCallback<CreateCodeByShareResponseEntity> callback);
    }
}
