/*
 * Presents a lottery detail screen: it loads the lottery, the user's own entry, winning info and
 * apply lists from one data source, and sends subscribe, apply, code and share requests. It also
 * logs share clicks to two analytics services. Results reach the view by two routes: some
 * callbacks check the base class's mView and call error methods, while the rest call the view
 * captured in the constructor through getLotteryDetailView and drop errors. initModel creates the
 * data source that every request casts and uses.
 */
package com.android.realme2.lottery.present;

import com.android.realme.utils.helper.AnalyticsHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.common.util.OppoAnalyticsUtil;
import com.android.realme2.lottery.contract.LotteryDetailContract;
import com.android.realme2.lottery.model.data.LotteryDetailDataSource;
import com.android.realme2.lottery.model.entity.CreateCodeByShareResponseEntity;
import com.android.realme2.lottery.model.entity.DeliveryInfoResponseEntity;
import com.android.realme2.lottery.model.entity.LotteryDetailEntity;
import com.android.realme2.lottery.model.entity.LotteryUserDetailEntity;
import com.android.realme2.lottery.model.entity.UserApply;
import com.google.gson.JsonArray;

public class LotteryDetailPresent extends LotteryDetailContract.Present {

	/**
	 * Set once in the constructor and never reassigned here; the callbacks that reach it through
	 * getLotteryDetailView call it with no null check.
	 */
	private LotteryDetailContract.View view;

	public LotteryDetailPresent(LotteryDetailContract.View view) {
		super(view);
		this.view = view;
	}

	@Override
	protected void initModel() {
		super.initModel();
		mDataSource = new LotteryDetailDataSource();
	}

	@Override
	public void logSharePlatformEvent(String platform) {
		// The same platform string goes to both services, as a click-event parameter here and
		// inside a log map built under the share_post_platform key.
		AnalyticsHelper.get().logClickEventWithParam("Date", "Post_Details_Click_Share", "jump_out", platform);
		OppoAnalyticsUtil.onHomePageEvent("share_post_platform",
				OppoAnalyticsUtil.getLogMap("share_post_platform", platform));
	}

	@Override
	public void getWinningInfo(String lotteryId) {
		((LotteryDetailContract.DataSource) mDataSource).getWinningInfo(lotteryId, new CommonCallback<DeliveryInfoResponseEntity>() {
			// Winning-info calls report both failure and success to the view, each only while
			// mView is still set.
			@Override
			public void onError(String msg, int statusCode) {
				if (null == mView) {
					return;
				}
				((LotteryDetailContract.View) mView).onGetWinningInfoError(msg);
			}

			@Override
			public void onSuccess(DeliveryInfoResponseEntity data) {
				if (null == mView) {
					return;
				}
				((LotteryDetailContract.View) mView).onGetWinningInfoSuccess(data);
			}
		});
	}

	@Override
	public void getLotteryDetail(String lotteryId) {
		((LotteryDetailContract.DataSource) mDataSource).getLotteryDetail(lotteryId, new CommonCallback<LotteryDetailEntity>() {
			// Errors are dropped, so on failure the view gets no call and keeps its current state.
			@Override
			public void onError(String msg, int statusCode) {

			}

			@Override
			public void onSuccess(LotteryDetailEntity data) {
				getLotteryDetailView(LotteryDetailPresent.this).onDetailSuccess(data);
			}
		});
	}

	@Override
	public void getUserLotteryDetail(String user_uuid, String lotteryId) {
		((LotteryDetailContract.DataSource) mDataSource).getUserLotteryDetail(user_uuid, lotteryId, new CommonCallback<LotteryUserDetailEntity>() {
			@Override
			public void onError(String msg, int statusCode) {

			}

			@Override
			public void onSuccess(LotteryUserDetailEntity data) {
				getLotteryDetailView(LotteryDetailPresent.this).onUserLotteryDetail(data);
			}
		});
	}

	/**
	 * The four caller-supplied strings go straight to the data source, and the reply string
	 * reaches userSubscribeDetail as is.
	 */
	@Override
	public void userSubscribe(String nick_name, String default_avatar, String user_uuid, String lottery_set_uuid) {
		((LotteryDetailContract.DataSource) mDataSource).userSubscribe(nick_name, default_avatar, user_uuid, lottery_set_uuid, new CommonCallback<String>() {
			@Override
			public void onError(String msg, int statusCode) {

			}

			@Override
			public void onSuccess(String data) {
				getLotteryDetailView(LotteryDetailPresent.this).userSubscribeDetail(data);
			}
		});
	}

	/**
	 * page and limit pass through untouched; any paging bounds are decided by the data source.
	 */
	@Override
	public void userApplyList(int page, int limit, String user_uuid, String apply_type) {
		((LotteryDetailContract.DataSource) mDataSource).userApplyList(page, limit, user_uuid, apply_type, new CommonCallback<UserApply>() {
			@Override
			public void onError(String msg, int statusCode) {

			}

			@Override
			public void onSuccess(UserApply data) {
				getLotteryDetailView(LotteryDetailPresent.this).onUserApplyList(data);
			}
		});
	}

	/**
	 * Neither outcome reaches the view.
	 */
	@Override
	public void userDialogCodes(JsonArray uuidList) {
		((LotteryDetailContract.DataSource) mDataSource).userDialogCodes(uuidList, new CommonCallback<String>() {
			@Override
			public void onError(String msg, int statusCode) {

			}

			@Override
			public void onSuccess(String data) {
			}
		});
	}

	/**
	 * The reply string is passed on unparsed to onUserApplyLotteryDetail.
	 */
	@Override
	public void userApplyLottery(String uuid, String nick_name) {
		((LotteryDetailContract.DataSource) mDataSource).userApplyLottery(uuid, nick_name, new CommonCallback<String>() {
			@Override
			public void onError(String msg, int statusCode) {

			}

			@Override
			public void onSuccess(String data) {
				getLotteryDetailView(LotteryDetailPresent.this).onUserApplyLotteryDetail(data);
			}
		});
	}

	/**
	 * Static accessor the anonymous callbacks use to reach the view stored by the constructor.
	 */
	static LotteryDetailContract.View getLotteryDetailView(LotteryDetailPresent present) {
		return present.view;
	}

	@Override
	public void createCodeByShare(String draw_activity_uuid) {
		((LotteryDetailContract.DataSource) mDataSource).createCodeByShare(draw_activity_uuid, new CommonCallback<CreateCodeByShareResponseEntity>() {
			// Both outcomes reach the view, each guarded by the mView check.
			@Override
			public void onError(String msg, int statusCode) {
				if (null == mView) {
					return;
				}
				((LotteryDetailContract.View) mView).onCreateCodeByShareError(msg);
			}

			@Override
			public void onSuccess(CreateCodeByShareResponseEntity data) {
				if (null == mView) {
					return;
				}
				((LotteryDetailContract.View) mView).onCreateCodeByShareSuccess(data);
			}
		});
	}
}
