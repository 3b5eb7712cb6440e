/*
 * Declares the MVP contract for entering a delivery address. The DataSource returns countries and
 * states wrapped in a CountryPageEntity, and Chinese provinces wrapped in a ProvincePageEntity.
 * The View receives plain lists instead: CountryEntity items for countries and states, and
 * ProvinceEntity items for provinces. The address is saved as one AddressSubmitEntity, and the
 * View declares onSubmitSuccess and onSubmitError for the two outcomes.
 */
package com.android.realme2.mine.contract;

import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseView;
import com.android.realme2.lottery.model.entity.CountryEntity;
import com.android.realme2.lottery.model.entity.CountryPageEntity;
import com.android.realme2.lottery.model.entity.ProvinceEntity;
import com.android.realme2.lottery.model.entity.ProvincePageEntity;
import com.android.realme2.mine.model.entity.AddressSubmitEntity;

import java.util.List;

public interface AddAddressContract {
    interface View extends BaseView {
        void onCountryListSuccess(List<CountryEntity> list);

        /**
         * Foreign states arrive as CountryEntity items, while the Chinese list in
         * onStateListCNSuccess arrives as ProvinceEntity items, so the View must handle the two
         * lists through separate paths.
         */
        void onStateListSuccess(List<CountryEntity> list);

        void onStateListCNSuccess(List<ProvinceEntity> list);

        void onSubmitError(String msg);

        void onSubmitSuccess();

        void toPointsExchangeRecordActivity();
    }

    interface DataSource extends BaseDataSource {
        void getCountryList(CommonCallback<CountryPageEntity> commonCallback);

        /**
         * Needs a country code string, while getStateListCN takes no key at all, so the Chinese
         * province list is requested without naming a country.
         */
        void getStateList(String code, CommonCallback<CountryPageEntity> commonCallback);

        void getStateListCN(CommonCallback<ProvincePageEntity> commonCallback);

        void saveInfo(AddressSubmitEntity submitEntity, CommonCallback<String> commonCallback);
    }

    abstract class Present extends BasePresent<View, DataSource> {
        public Present(View view) {
            super(view);
        }

        /**
         * 获取国家列表
         */
        public abstract void getCountryList();

        /**
         * 获取洲列表
         */
        public abstract void getStateList(String countryCode);

        /**
         * 获取中国省份列表
         */
        public abstract void getStateListCN();

        /**
         * 保存地址
         *
         * @param entity
         */
        public abstract void saveInfo(AddressSubmitEntity entity);
    }
}
