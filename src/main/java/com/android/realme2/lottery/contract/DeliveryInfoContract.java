/*
 * Defines the MVP contract for saving and loading delivery info and for listing countries and
 * states. A Present is built on a View and calls DataSource methods. Each DataSource result comes
 * back through a CommonCallback, and the Present passes it on to the matching View success or
 * error method. The View's list methods take plain lists, while the DataSource delivers
 * CountryPageEntity and ProvincePageEntity results, so a Present must turn each page entity into a
 * list before calling the View.
 */
package com.android.realme2.lottery.contract;

import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseView;
import com.android.realme2.lottery.model.entity.CountryEntity;
import com.android.realme2.lottery.model.entity.CountryPageEntity;
import com.android.realme2.lottery.model.entity.DeliveryInfoResponseEntity;
import com.android.realme2.lottery.model.entity.DeliveryInfoSubmitEntity;
import com.android.realme2.lottery.model.entity.ProvinceEntity;
import com.android.realme2.lottery.model.entity.ProvincePageEntity;

import java.util.List;

public interface DeliveryInfoContract {
    interface View extends BaseView {

        void onSubmitSuccess();

        void onSubmitError(String message);

        void onGetInfoSuccess(DeliveryInfoResponseEntity data);

        void onGetInfoError(String message);

        void onCountryListSuccess(List<CountryEntity> list);

        void onStateListSuccess(List<CountryEntity> list);

        /**
         * The CN state list arrives as ProvinceEntity items, while other countries' states use
         * CountryEntity, like the country list.
         */
        void onStateListCNSuccess(List<ProvinceEntity> list);
    }

    /**
     * Gets its View and DataSource types through BasePresent; subclasses must supply every
     * abstract request below.
     */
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
         * Save the collection information.
         *
         * @param submitEntity submitEntity.
         */
        public abstract void saveInfo(DeliveryInfoSubmitEntity submitEntity);

        /**
         * Reward Redemption Information.
         *
         * @param lotteryId Activity ID.
         */
        public abstract void getInfo(String lotteryId);

        /**
         * Obtains the country list.
         */
        public abstract void getCountryList();

        /**
         * CN country/region information.
         */
        public abstract void getStateListCN();

        /**
         * Get state list.
         *
         * @param countryCode country code.
         */
        public abstract void getStateList(String countryCode);

        /**
         * Collect the address.
         *
         * @param address address.
         */
        public abstract void collectAddress(String address);

        /**
         * Collect the contact.
         *
         * @param jsonArray contact data.
         */
        public abstract void collectContact(String jsonArray);
    }

    /**
     * Each request takes a CommonCallback that receives its result; saveInfo and getInfo share the
     * DeliveryInfoResponseEntity result type.
     */
    interface DataSource extends BaseDataSource {

        void saveInfo(DeliveryInfoSubmitEntity submitEntity,
                CommonCallback<DeliveryInfoResponseEntity> callback);

        void getInfo(String lotteryId,
                CommonCallback<DeliveryInfoResponseEntity> callback);

        void getCountryList(CommonCallback<CountryPageEntity> callback);

        void getStateListCN(CommonCallback<ProvincePageEntity> callback);

        /**
         * A country code selects which state list to fetch; the CN list has its own request, which
         * takes no code.
         */
        void getStateList(String countryCode,
                CommonCallback<CountryPageEntity> callback);
    }
}
