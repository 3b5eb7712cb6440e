/*
 * Uploads an Omoji video through UserInfoOmojiApi as a multipart form and returns the result as
 * LiveData. updateVideo wraps the call in a BaseApiResponse whose createCall builds the form
 * parts, and asLiveData exposes the outcome.
 */
package com.platform.usercenter.repository.remote;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.platform.usercenter.api.UserInfoOmojiApi;
import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.basic.core.mvvm.BaseApiResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.data.UpdateVideoBean;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RemoteFormDataSource {

    private final com.platform.usercenter.api.UserInfoOmojiApi mApi;

    @Inject
    public RemoteFormDataSource(UserInfoOmojiApi api) {
        this.mApi = api;
    }

    public LiveData<CoreResponse<UpdateVideoBean.Response>> updateVideo(String secondaryToken, String filePath) {
        return new BaseApiResponse<UpdateVideoBean.Response>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<CoreResponse<UpdateVideoBean.Response>>> createCall() {
                UpdateVideoBean.Request request = new UpdateVideoBean.Request(secondaryToken);
                // This only wraps the File. OkHttp reads the file when the body is written, so a
                // bad path fails at send time, not here.
                RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), new File(filePath));
                RequestBody updateOmojiVideoReqVO = RequestBody.create(MediaType.parse("application/json"), request.toJson());
                // The JSON part that carries the secondary token has no filename and goes as a
                // plain form field. The file part uses filePath as its filename.
                MultipartBody builder = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("updateOmojiVideoReqVO", null, updateOmojiVideoReqVO)
                        .addFormDataPart("omojiVideoFile", filePath, fileBody).build();
                return mApi.updateVideo(builder);
            }
        }.asLiveData();
    }
}
