package com.android.realme2.post.model.data;

import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.DataConstants;
import com.android.realme2.app.data.DataDealUtil;
import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.post.model.entity.AttachmentsEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * Requests of a previewed photo: the watermarked copy of a picture that is saved to the gallery.
 */
public class PreviewPhotoDataSource implements BaseDataSource {

    /** Hands the address of the watermarked copy of url to the callback. */
    public void getWaterMarkUrl(String url, CommonCallback<String> callback) {
        Map<String, String> fields = new HashMap<>();
        fields.put("url", url);
        fields.put(DataConstants.PARAM_WITH_WATER_MARK, "true");
        NetworkManager.get().postForm(DataConstants.URL_UPLOAD_WATERMARK, fields)
                .subscribe(json -> DataDealUtil.dealData(json, new CommonCallback<AttachmentsEntity>() {
                    @Override
                    public void onSuccess(AttachmentsEntity data) {
                        callback.onSuccess(data.url);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        callback.onError(msg, code);
                    }
                }, AttachmentsEntity.class), t -> callback.onError(NetworkHelper.getNetworkErrorMsg(t), 100000));
    }
}
