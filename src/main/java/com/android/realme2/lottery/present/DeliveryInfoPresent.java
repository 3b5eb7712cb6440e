/*
 * Presents the delivery-address screen: it asks a delivery data source for country and state
 * lists, loads and saves a delivery form, and encodes typed address and contact text before
 * sending it to a separate collect data source. Most request callbacks first check that the view
 * is still attached and then forward the result to one view method. initModel creates both data
 * sources and must run before any request method, since each method uses them directly.
 */
package com.android.realme2.lottery.present;

import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.common.model.data.CommonCollectDataSource;
import com.android.realme2.lottery.contract.DeliveryInfoContract;
import com.android.realme2.lottery.model.data.DeliverInfoDataSource;
import com.android.realme2.lottery.model.entity.CountryPageEntity;
import com.android.realme2.lottery.model.entity.DeliveryInfoResponseEntity;
import com.android.realme2.lottery.model.entity.DeliveryInfoSubmitEntity;
import com.android.realme2.lottery.model.entity.ProvincePageEntity;
import com.android.realme2.utils.Ciphers;

public class DeliveryInfoPresent extends DeliveryInfoContract.Present {
    /**
     * Created alongside mDataSource in initModel; only collectAddress and collectContact use it.
     */
    private CommonCollectDataSource mCollectDataSource;


    public DeliveryInfoPresent(DeliveryInfoContract.View view) {
        super(view);
    }

    @Override
    protected void initModel() {
        super.initModel();
        mDataSource = new DeliverInfoDataSource();
        mCollectDataSource = new CommonCollectDataSource();
    }

    @Override
    public void getCountryList() {

        ((DeliveryInfoContract.DataSource) mDataSource).getCountryList(new CommonCallback<CountryPageEntity>() {
            // Country-list failures are dropped, so the view gets no error call and keeps whatever
            // list it already shows.
            @Override
            public void onError(String msg, int statusCode) {
            }

            @Override
            public void onSuccess(CountryPageEntity data) {
                // A null mView means the view went away before the reply arrived; returning here
                // keeps the callback from touching it.
                if (null == mView) {
                    return;
                }
                // A null body is skipped rather than passed on, so in that case the view gets no
                // call at all.
                if (data != null) {
                    ((DeliveryInfoContract.View) mView).onCountryListSuccess(data.data);
                }
            }
        });


    }

    @Override
    public void getStateList(String code3) {
        ((DeliveryInfoContract.DataSource) mDataSource).getStateList(code3, new CommonCallback<CountryPageEntity>() {
            // State-list failures reuse onSubmitError, so the view shows them through the same
            // path as a failed save.
            @Override
            public void onError(String msg, int statusCode) {
                if (null == mView) {
                    return;
                }
                ((DeliveryInfoContract.View) mView).onSubmitError(msg);
            }

            @Override
            public void onSuccess(CountryPageEntity data) {
                if (null == mView) {
                    return;
                }
                if (data != null) {
                    ((DeliveryInfoContract.View) mView).onStateListSuccess(data.data);
                }
            }
        });
    }

    @Override
    public void getStateListCN() {
        ((DeliveryInfoContract.DataSource) mDataSource).getStateListCN(new CommonCallback<ProvincePageEntity>() {
            @Override
            public void onError(String msg, int statusCode) {
                if (null == mView) {
                    return;
                }
                ((DeliveryInfoContract.View) mView).onSubmitError(msg);
            }

            @Override
            public void onSuccess(ProvincePageEntity data) {
                if (null == mView) {
                    return;
                }
                if (data != null) {
                    ((DeliveryInfoContract.View) mView).onStateListCNSuccess(data.data);
                }
            }
        });
    }

    @Override
    public void saveInfo(DeliveryInfoSubmitEntity deliveryInfoSubmitEntity) {
        ((DeliveryInfoContract.DataSource) mDataSource).saveInfo(deliveryInfoSubmitEntity, new CommonCallback<DeliveryInfoResponseEntity>() {
            @Override
            public void onError(String msg, int statusCode) {
                if (null == mView) {
                    return;
                }
                ((DeliveryInfoContract.View) mView).onSubmitError(msg);
            }

            // The response body is not read; success is signalled to the view with no data.
            @Override
            public void onSuccess(DeliveryInfoResponseEntity data) {
                if (null == mView) {
                    return;
                }
                ((DeliveryInfoContract.View) mView).onSubmitSuccess();
            }
        });
    }

    @Override
    public void getInfo(String task_id) {
        ((DeliveryInfoContract.DataSource) mDataSource).getInfo(task_id, new CommonCallback<DeliveryInfoResponseEntity>() {
            @Override
            public void onError(String msg, int statusCode) {
                if (null == mView) {
                    return;
                }
                ((DeliveryInfoContract.View) mView).onGetInfoError(msg);
            }

            // Unlike the list callbacks, the body is forwarded without a null check, so the view
            // must cope with a null entity.
            @Override
            public void onSuccess(DeliveryInfoResponseEntity data) {
                if (null == mView) {
                    return;
                }
                ((DeliveryInfoContract.View) mView).onGetInfoSuccess(data);
            }
        });
    }

    @Override
    public void collectAddress(String address) {
        // Checked before the request is sent, so nothing is collected once the view is gone.
        if (null == mView) {
            return;
        }
        // The text goes through Ciphers.encodeContent before it leaves the presenter, and both
        // outcomes of the call are ignored.
        mCollectDataSource.collectAddress(Ciphers.encodeContent(address), new CommonCallback<String>() {
            @Override
            public void onError(String msg, int statusCode) {
            }

            @Override
            public void onSuccess(String data) {

            }
        });
    }

    @Override
    public void collectContact(String contact) {
        if (null == mView) {
            return;
        }
        // Same flow as collectAddress, but for contact text.
        mCollectDataSource.collectContact(Ciphers.encodeContent(contact), new CommonCallback<String>() {
            @Override
            public void onError(String msg, int statusCode) {
            }

            @Override
            public void onSuccess(String data) {

            }
        });
    }
}
