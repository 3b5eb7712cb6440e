/*
 * Drives an address form through AddAddressDataSource: it loads the country list, the state list
 * for a country code, a separate province list for China, and submits the finished address. Each
 * result reaches the view only while it is attached. Load failures for states and provinces show a
 * toast, country-list failures are dropped, and submit failures go to the view with their message.
 */
package com.android.realme2.mine.present;

import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.lottery.model.entity.CountryPageEntity;
import com.android.realme2.lottery.model.entity.ProvincePageEntity;
import com.android.realme2.mine.contract.AddAddressContract;
import com.android.realme2.mine.model.data.AddAddressDataSource;
import com.android.realme2.mine.model.entity.AddressSubmitEntity;
import com.lanmenix.base.util.ToastUtils;

public class AddAddressPresent extends AddAddressContract.Present {
    public AddAddressPresent(AddAddressContract.View view) {
        super(view);
    }

    @Override
    protected void initModel() {
        super.initModel();
        // Every request method below goes through this instance, so it must exist before any of
        // them is called.
        mDataSource = new AddAddressDataSource();
    }

    @Override
    public void getStateList(String countryCode) {
        // No attach check is made before sending; the callbacks check mView when the response
        // arrives instead.
        mDataSource.getStateList(countryCode, new CommonCallback<CountryPageEntity>() {
            @Override
            public void onSuccess(CountryPageEntity countryPageEntity) {
                if (mView == null) {
                    return;
                }
                // A null response produces no call to the view at all, neither success nor error.
                if (countryPageEntity != null) {
                    mView.onStateListSuccess(countryPageEntity.data);
                }
            }

            @Override
            public void onError(String msg, int requestCode) {
                if (mView == null) {
                    return;
                }
                // The toast is shown through ToastUtils rather than the view, but still only while
                // a view is attached.
                ToastUtils.showToast(msg);
            }
        });
    }

    @Override
    public void getStateListCN() {
        // Unlike getStateList, this takes no country code and returns province entities.
        mDataSource.getStateListCN(new CommonCallback<ProvincePageEntity>() {
            @Override
            public void onSuccess(ProvincePageEntity provincePageEntity) {
                if (mView == null) {
                    return;
                }
                if (provincePageEntity != null) {
                    mView.onStateListCNSuccess(provincePageEntity.data);
                }
            }

            @Override
            public void onError(String msg, int requestCode) {
                if (mView == null) {
                    return;
                }
                ToastUtils.showToast(msg);
            }
        });
    }

    @Override
    public void getCountryList() {
        mDataSource.getCountryList(new CommonCallback<CountryPageEntity>() {
            @Override
            public void onSuccess(CountryPageEntity countryPageEntity) {
                if (mView == null) {
                    return;
                }
                if (countryPageEntity != null) {
                    mView.onCountryListSuccess(countryPageEntity.data);
                }
            }

            // Failures are dropped, and the view receives no callback for a failed country-list
            // load.
            @Override
            public void onError(String msg, int requestCode) {
                if (mView == null) {
                    return;
                }
            }
        });
    }

    @Override
    public void saveInfo(AddressSubmitEntity entity) {
        // The server's response string is not used; success and failure are reported to the view
        // as onSubmitSuccess and onSubmitError(msg).
        mDataSource.saveInfo(entity, new CommonCallback<String>() {
            @Override
            public void onSuccess(String authResponseEntity) {
                if (mView == null) {
                    return;
                }
                mView.onSubmitSuccess();
            }

            @Override
            public void onError(String msg, int requestCode) {
                if (mView == null) {
                    return;
                }
                mView.onSubmitError(msg);
            }
        });
    }
}
