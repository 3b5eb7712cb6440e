/*
 * Declares generic Retrofit endpoints in which every call takes its address through @Url, so one
 * interface serves any path; a relative value resolves against the base URL of the Retrofit
 * instance that creates it. Most methods return the raw response body as an RxJava Observable of
 * String, leaving parsing to callers. Plain bodies, form fields and multipart parts have separate
 * overloads, while download and head return a Call for direct control of the response.
 */
package com.rm.base.network;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HEAD;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Description: retrofit 接口定义
 */

public interface RetrofitService {

    @GET
    Observable<String> get(@Url String subPath);

    @POST
    Observable<String> post(@Url String subPath);

    @POST
    Observable<String> post(@Url String subPath, @Body RequestBody bean);

    @PUT
    Observable<String> put(@Url String subPath);

    @PUT
    Observable<String> put(@Url String subPath, @Body RequestBody bean);

    @DELETE
    Observable<String> delete(@Url String url);

    @HTTP(method = "DELETE", hasBody = true)
    Observable<String> delete(@Url String url, @Body RequestBody bean);

    @PATCH
    Observable<String> patch(@Url String subPath);

    @HTTP(method = "PATCH", hasBody = true)
    Observable<String> patch(@Url String subPath, @Body RequestBody bean);

    /**
     * Each map entry is sent as a URL-encoded form field in the request body.
     */
    @FormUrlEncoded
    @POST
    Observable<String> post(@Url String subPath, @FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @PUT
    Observable<String> put(@Url String subPath, @FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @HTTP(method = "PATCH", hasBody = true)
    Observable<String> patch(@Url String subPath, @FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @HTTP(method = "DELETE", hasBody = true)
    Observable<String> delete(@Url String subPath, @FieldMap Map<String, String> fields);

    /**
     * Each MultipartBody.Part in the list is sent as one part of a multipart POST.
     */
    @Multipart
    @POST
    Observable<String> uploadFiles(@Url String subPath, @Part List<MultipartBody.Part> parts);

    /**
     * Despite the name, entries of headerMap are sent as extra multipart parts, not HTTP headers.
     */
    @Multipart
    @POST
    Observable<String> uploadFiles(@Url String subPath, @PartMap Map<String, String> headerMap, @Part List<MultipartBody.Part> parts);

    @Streaming
    @GET
    Call<ResponseBody> downloadFile(@Url String fileUrl);

    /**
     * A HEAD response has no body, hence Call of Void; callers read only the status and headers.
     */
    @HEAD
    Call<Void> head(@Url String fileUrl);

}
