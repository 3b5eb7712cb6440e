/*
 * Holds one statistics record as public string fields that callers fill in directly. Every field
 * starts empty except the base SDK version, which is preset to 1.10.3, the same value
 * StatisticsUtil reports as baseVer.
 */
package com.heytap.msp.sdk.common.statics;

public class StaticsInfo {

    //结果码
    public String resultId = "";
    //失败原因
    public String reason = "";
    //接口请求时间
    public String reqCost = "";
    //服务ID
    public String serviceId = "";
    //方法名字
    public String methodName = "";
    //唯一请求ID
    public String requestId = "";
    //基础库版本号
    public String baseSdkVersion = "1.10.3";
    //业务SDK版本号
    public String busiSdkVersion = "";
    //选择的key
    public String choice = "";
    //扩展字段1
    public String extra1 = "";
    //扩展字段2
    public String extra2 = "";
    //扩展字段3
    public String extra3 = "";
    //扩展字段4
    public String extra4 = "";
    //扩展字段5
    public String extra5 = "";


    @Override
    public String toString() {
        // Builds a debug string of the fields in declaration order, labelling busiSdkVersion as
        // businessSdkVersion and leaving out choice; values are written as they are, so an empty
        // field shows as ''.
        return "StaticsInfo{" +
                ", resultId='" + resultId + '\'' +
                ", reason='" + reason + '\'' +
                ", reqCost='" + reqCost + '\'' +
                ", serviceId='" + serviceId + '\'' +
                ", methodName='" + methodName + '\'' +
                ", requestId='" + requestId + '\'' +
                ", baseSdkVersion='" + baseSdkVersion + '\'' +
                ", businessSdkVersion='" + busiSdkVersion + '\'' +
                ", extra1='" + extra1 + '\'' +
                ", extra2='" + extra2 + '\'' +
                ", extra3='" + extra3 + '\'' +
                ", extra4='" + extra4 + '\'' +
                ", extra5='" + extra5 + '\'' +
                '}';
    }
}
