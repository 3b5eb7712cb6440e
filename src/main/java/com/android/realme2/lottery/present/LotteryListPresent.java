/*
 * Presents a lottery list screen, loading either all lotteries or the user's own through one data
 * source and handing either result to the view's setLotteryData. Failures are dropped, and results
 * go to the view captured in the constructor rather than mView.
 */
package com.android.realme2.lottery.present;

import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.lottery.contract.LotteryListContract;
import com.android.realme2.lottery.model.data.LotteryListDataSource;
import com.android.realme2.lottery.model.entity.LotteryAllEntity;

public class LotteryListPresent extends LotteryListContract.Present {
	private LotteryListContract.View view;

	public LotteryListPresent(LotteryListContract.View view) {
		super(view);
		this.view = view;
	}
	/**
	 * refresh and nick_name are not sent to the data source, so every call requests the same list.
	 */
	@Override
	public void getLotteryMyList(boolean refresh, String nick_name) {
		((LotteryListContract.DataSource) mDataSource).getLotteryMyList(new CommonCallback<LotteryAllEntity>() {
			@Override
			public void onError(String msg, int statusCode) {

			}

			@Override
			public void onSuccess(LotteryAllEntity data) {
				getLotteryListView(LotteryListPresent.this).setLotteryData(data);
			}
		});
	}

	@Override
	protected void initModel() {
		super.initModel();
		mDataSource = new LotteryListDataSource();
	}

	@Override
	public void getLotteryList(boolean refresh, String nick_name) {
		((LotteryListContract.DataSource) mDataSource).getLotteryList(new CommonCallback<LotteryAllEntity>() {
			@Override
			public void onError(String msg, int statusCode) {

			}

			@Override
			public void onSuccess(LotteryAllEntity data) {
				getLotteryListView(LotteryListPresent.this).setLotteryData(data);
			}
		});
	}

	/**
	 * Lets the anonymous callbacks reach the stored view.
	 */
	static LotteryListContract.View getLotteryListView(LotteryListPresent listPresent) {
		return listPresent.view;
	}
}
