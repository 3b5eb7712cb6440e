/*
 * Reads and submits fan-club certification data. The three reads other than getCertificationData
 * take only an applyType string, sent as a query parameter; the submission sends it as a JSON
 * field with the form values. getCertificationData sends no parameters. DataDealUtil.dealListData
 * parses list replies, and dealData parses single replies into the named entity type. No scheduler
 * is set, so callbacks run on the thread the NetworkManager stream emits on. A null callback skips
 * the request, and errors reach onError with code 100000.
 */
package com.android.realme2.mine.model.data;

import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.data.DataConstants;
import com.android.realme2.app.data.DataDealUtil;
import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.home.model.entity.HomeCategoryEntity;
import com.android.realme2.mine.contract.FansClubContract;
import com.android.realme2.mine.model.entity.CertificationEntity;
import com.android.realme2.mine.model.entity.CertificationInfoEntity;
import com.android.realme2.mine.model.entity.CertificationNoticeEntity;
import com.android.realme2.utils.json.Gsons;

import java.util.HashMap;

public class FansClubDataSource implements FansClubContract.DataSource {
    @Override
    public void checkCertification(String applyType,
                                   CommonListCallback<CertificationInfoEntity> callback) {
        if (callback == null) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        // The certification info list is requested with applyType as its only filter, and the
        // reply becomes a list of CertificationInfoEntity.
        params.put("applyType", applyType);
        String url = DataConstants.URL_CERTIFICATIONINFO_LIST;
        NetworkManager.get().doGetWithParams(url, params)
                .subscribe(result -> DataDealUtil.dealListData(result, callback, CertificationInfoEntity.class),
                        error -> callback.onError(NetworkHelper.getNetworkErrorMsg(error), 100000));
    }

    @Override
    public void getCertificationData(CommonCallback<CertificationEntity> callback) {
        if (callback == null) {
            return;
        }
        String url = DataConstants.URL_CERTIFICATION_LIST;
        // No query parameters are sent; the reply is parsed into one CertificationEntity.
        NetworkManager.get().doGet(url)
                .subscribe(result -> DataDealUtil.dealData(result, callback, CertificationEntity.class),
                        error -> callback.onError(NetworkHelper.getNetworkErrorMsg(error), 100000));
    }

    @Override
    public void getFansRightData(String applyType,
                                 CommonListCallback<HomeCategoryEntity> callback) {
        if (callback == null) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        // Same applyType query as checkCertification, but against the club rights list, parsed
        // into HomeCategoryEntity items.
        params.put("applyType", applyType);
        String url = DataConstants.URL_CLUB_RIGHTS_LIST;
        NetworkManager.get().doGetWithParams(url, params)
                .subscribe(result -> DataDealUtil.dealListData(result, callback, HomeCategoryEntity.class),
                        error -> callback.onError(NetworkHelper.getNetworkErrorMsg(error), 100000));
    }

    @Override
    public void getNotice(String applyType,
                          CommonCallback<CertificationNoticeEntity> callback) {
        if (callback == null) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        // The notice for the given applyType comes back as a single CertificationNoticeEntity.
        params.put("applyType", applyType);
        String url = DataConstants.URL_CERTIFICATION_NOTICE;
        NetworkManager.get().doGetWithParams(url, params)
                .subscribe(result -> DataDealUtil.dealData(result, callback, CertificationNoticeEntity.class),
                        error -> callback.onError(NetworkHelper.getNetworkErrorMsg(error), 100000));
    }

    @Override
    public void submitCertification(String applyType, String applyReason, String worksLink, String othersOpinion, String career, String contactWay, final CommonCallback<String> callback) {
        if (callback == null) {
            return;
        }
        // All six form values go into a HashMap under their own names, and Gsons serializes it as
        // the POST body, e.g. a career of "designer" becomes the JSON field career; the reply is
        // passed on as a String.
        HashMap<String, String> params = new HashMap<>();
        params.put("applyType", applyType);
        params.put("applyReason", applyReason);
        params.put("worksLink", worksLink);
        params.put("othersOpinion", othersOpinion);
        params.put("career", career);
        params.put("contactWay", contactWay);
        String url = DataConstants.URL_CERTIFICATION_SUBMIT;
        NetworkManager.get().postJson(url, Gsons.toJson(params))
                .subscribe(result -> DataDealUtil.dealData(result, callback),
                        error -> callback.onError(NetworkHelper.getNetworkErrorMsg(error), 100000));
    }

}
