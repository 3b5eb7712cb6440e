/*
 * Sends complaint data over the network and passes each result to a CommonCallback. Image upload
 * yields an AttachmentsEntity, and the report yields the server's answer as a string. Neither
 * method keeps state.
 */
package com.android.realme2.post.model.data;

import com.android.realme.utils.PostUtils;
import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.DataDealUtil;
import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.post.contract.ComplaintContract;
import com.android.realme2.post.model.entity.AttachmentsEntity;
import com.android.realme2.post.model.entity.ComplaintParamEntity;
import com.lanmenix.base.network.GsonUtils;

import java.io.File;
import java.util.List;

/**
 * Complaint images go up as comment attachments; the complaint itself is posted to api/complaint.
 */
public class ComplaintDataSource implements ComplaintContract.DataSource {

    @Override
    public void uploadComplaintImages(List<File> files, CommonCallback<AttachmentsEntity> callback) {
        // The body is built from the whole file list by PostUtils.getFileBody. A parsed answer or
        // server error reaches the callback through DataDealUtil.dealData. A transport failure
        // becomes onError with the network message and code 100000.
        NetworkManager.get().upload("api/upload/comment-attachments", PostUtils.getFileBody(files))
                .subscribe(json -> DataDealUtil.dealData(json, callback, AttachmentsEntity.class),
                        t -> callback.onError(NetworkHelper.getNetworkErrorMsg(t), 100000));
    }

    @Override
    public void report(ComplaintParamEntity param, CommonCallback<String> callback) {
        // The whole param object is serialised to JSON with Gson. On success the callback gets the
        // answer as a String, not an entity.
        NetworkManager.get().postJson("api/complaint", GsonUtils.toJson(param))
                .subscribe(json -> DataDealUtil.dealData(json, callback),
                        t -> callback.onError(NetworkHelper.getNetworkErrorMsg(t), 100000));
    }
}
