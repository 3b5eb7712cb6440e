/*
 * Issues the bug-report requests through NetworkManager and hands every reply to one generic
 * helper. That helper parses the JSON into the class asked for (String, AttachmentsEntity,
 * UrlEntity or PostEntity) and answers the callback. Uploads build their multipart bodies with
 * PostUtils, and the log is sent as a one-file list.
 */
package com.android.realme2.post.model.data;

import com.android.realme.utils.PostUtils;
import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.DataDealUtil;
import com.android.realme2.common.entity.PostEntity;
import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.mine.model.entity.UrlEntity;
import com.android.realme2.post.model.entity.AttachmentsEntity;
import com.android.realme2.post.model.entity.NewReportParamEntity;
import com.lanmenix.base.network.GsonUtils;

import java.io.File;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;

/**
 * Bug reports: the report number to quote, uploads of images, videos and the device log, and the
 * report itself. Network failures use code 100000.
 */
public class CommonNewReportDataSource {

    public void getBackNumberId(CommonCallback<String> callback) {
        request(NetworkManager.get().doGet("api/account/backNumberId"), String.class, callback);
    }

    /**
     * With needCut the server marks the images as it does for posts.
     */
    public void uploadImages(List<File> files, boolean needCut, CommonCallback<AttachmentsEntity> callback) {
        // Uses the same watermark and attachments endpoints as post images, chosen by needCut.
        request(NetworkManager.get().upload(needCut ? "api/upload/watermark" : "api/upload/attachments",
                PostUtils.getFileBody(files)), AttachmentsEntity.class, callback);
    }

    public void uploadVideos(File video, File cover, CommonCallback<AttachmentsEntity> callback) {
        // Video and cover go together to a bug-report endpoint, not the one that post videos use.
        request(NetworkManager.get().upload("api/upload/bug-report-video", PostUtils.getVideoBody(video, cover)),
                AttachmentsEntity.class, callback);
    }

    public void uploadReportLog(File log, CommonCallback<UrlEntity> callback) {
        request(NetworkManager.get().upload("api/upload/bug-report-log",
                PostUtils.getFileBody(Collections.singletonList(log))), UrlEntity.class, callback);
    }

    public void uploadReport(NewReportParamEntity param, CommonCallback<PostEntity> callback) {
        request(NetworkManager.get().postJson("api/thread/bug-report", GsonUtils.toJson(param)), PostEntity.class, callback);
    }

    /**
     * The type parameter ties cls to the callback, so uploadReportLog's UrlEntity reply reaches a
     * CommonCallback of UrlEntity. A null callback returns before subscribe, so no handler is
     * attached.
     */
    private <T> void request(Observable<String> request, Class<T> cls, CommonCallback<T> callback) {
        if (callback == null) {
            return;
        }
        request.subscribe(json -> DataDealUtil.dealData(json, callback, cls),
                t -> callback.onError(NetworkHelper.getNetworkErrorMsg(t), 100000));
    }
}
