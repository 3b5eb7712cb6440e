/*
 * Builds the JSON body for the operation-log request. Each field carries a SerializedName, so Java
 * names can change without changing the keys sent. The key for appName is "app_name", while every
 * other key is camelCase. The setters return void, unlike the chaining setters in
 * CountryInfoEntity.
 */
package com.android.realme2.start.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LogOperationParamEntity {

    /**
     * Holds the list passed as data to logOperation, not the ids string that fills the URL path.
     */
    @SerializedName("ids")
    public List<String> ids;
    @SerializedName("app_name")
    public String appName;
    @SerializedName("version")
    public String version;
    /**
     * Set only when a user is logged in; otherwise it stays null.
     */
    @SerializedName("userId")
    public String userId;
    @SerializedName("duid")
    public String duid;
    /**
     * This and the next two fields are filled from StatementHelper when a log request is built.
     */
    @SerializedName("privacyPolicyVersion")
    public String privacyPolicyVersion;
    @SerializedName("serviceAgreementVersion")
    public String serviceAgreementVersion;
    @SerializedName("thirdPartySharingAgreementVersion")
    public String thirdPartySharingAgreementVersion;

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setDuid(String duid) {
        this.duid = duid;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }

    public void setPrivacyPolicyVersion(String privacyPolicyVersion) {
        this.privacyPolicyVersion = privacyPolicyVersion;
    }

    public void setServiceAgreementVersion(String serviceAgreementVersion) {
        this.serviceAgreementVersion = serviceAgreementVersion;
    }

    public void setThirdPartySharingAgreementVersion(String thirdPartySharingAgreementVersion) {
        this.thirdPartySharingAgreementVersion = thirdPartySharingAgreementVersion;
    }

    /**
     * Prints every field, including duid and userId.
     */
    @Override
    public String toString() {
        return "LogOperationParamEntity{" +
                "ids=" + ids +
                ", appName='" + appName + '\'' +
                ", version='" + version + '\'' +
                ", userId='" + userId + '\'' +
                ", duid='" + duid + '\'' +
                ", privacyPolicyVersion='" + privacyPolicyVersion + '\'' +
                ", serviceAgreementVersion='" + serviceAgreementVersion + '\'' +
                ", thirdPartySharingAgreementVersion='" + thirdPartySharingAgreementVersion + '\'' +
                '}';
    }
}
