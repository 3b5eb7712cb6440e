/*
 * Declares the Retrofit HTTP endpoints used by the verification flow. Every method is a POST that
 * returns LiveData<ApiResponse<...>>, so the Retrofit instance serving this interface needs a call
 * adapter that produces LiveData, and callers observe the result instead of blocking. The two
 * authentication calls send a caller-supplied header map with the body and wrap the payload in
 * CoreResponseAndError, which pairs a success type with an error-data type. The country and H5
 * calls use CoreResponse instead. Paths are relative, so they resolve against the base URL of
 * whichever Retrofit builds the interface.
 */
package com.platform.usercenter.sdk.verifysystembasic.api;

import androidx.lifecycle.LiveData;

import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponseAndError;
import com.platform.usercenter.sdk.verifysystembasic.data.CountriesInfoResult;
import com.platform.usercenter.sdk.verifysystembasic.data.SupportCountriesResult;
import com.platform.usercenter.sdk.verifysystembasic.data.request.GetBusinessUrlProtocol;
import com.platform.usercenter.sdk.verifysystembasic.data.request.GetCaptchaHtml;
import com.platform.usercenter.sdk.verifysystembasic.data.request.VerifyCompleteBean;
import com.platform.usercenter.sdk.verifysystembasic.data.request.VerifyConfigBean;
import com.platform.usercenter.sdk.verifysystembasic.data.request.VerifyGetCountryBean;
import com.platform.usercenter.sdk.verifysystembasic.data.request.VerifyGetSupportCountryBean;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface VerifySysBasicApi {

    /**
     * 请求验证配置信息
     */
    @POST("api/v2/business/authentication/auth")
    @NotNull
    LiveData<ApiResponse<CoreResponseAndError<VerifyConfigBean.Result, VerifyConfigBean.ErrorData>>> queryVerifyClientConfig(
            @HeaderMap @NotNull Map<String, String> headers,
            @Body @Nullable VerifyConfigBean.Request request);

    /**
     * 提交验证信息
     */
    @POST("api/v2/business/complete-info/auth")
    @NotNull
    LiveData<ApiResponse<CoreResponseAndError<VerifyCompleteBean.Result, VerifyCompleteBean.ErrorData>>> completeVerifyInfo(
            @HeaderMap @NotNull Map<String, String> headers,
            @Body @Nullable VerifyCompleteBean.Request request);

    /**
     * 获取国家列表
     */
    @POST("country/country-list")
    @NotNull
    LiveData<ApiResponse<CoreResponse<SupportCountriesResult>>> querySupportCountriesList(@Body @Nullable VerifyGetSupportCountryBean.Request request);

    /**
     * ------------------------------------ H5 Api ----------------------------------------
     */

    /**
     * get captcha html
     *
     * @param params request param
     */
    @POST("api/captcha/getCaptchaHtml")
    @NotNull
    LiveData<ApiResponse<CoreResponse<GetCaptchaHtml.Result>>> getCaptchaHtml(
            @HeaderMap @NotNull Map<String, String> headers,
            @Body @NotNull GetCaptchaHtml.Request params);


    /**
     * Unlike getCaptchaHtml, this call sends no header map, and its request body is marked
     * non-null.
     */
    @POST("api/childAccount/get-business-url")
    @NotNull
    LiveData<ApiResponse<CoreResponse<GetBusinessUrlProtocol.GetUrlResult>>> queryChildAccountUrl(
            @Body @NotNull GetBusinessUrlProtocol.GetUrlParam params);

    /**
     * Shares the country/ path prefix with querySupportCountriesList but is parsed into
     * CountriesInfoResult instead of SupportCountriesResult.
     */
    @POST("country/country-calling-codes")
    @NotNull
    LiveData<ApiResponse<CoreResponse<CountriesInfoResult>>> queryCountryInfo(
            @Body @Nullable VerifyGetCountryBean.Request request);


}
