/*
 * Gson-mapped device identifiers; the field oPushToken is written and read under the JSON key
 * oppoRegisteractionId, not under its own name.
 */
package com.android.realme2.settings.model.entity;

import com.google.gson.annotations.SerializedName;

public class DeviceTokenEntity {

  @SerializedName("duid")
  public String duid; // 设备ID

  @SerializedName("deviceToken")
  public String deviceToken;

  @SerializedName("oppoRegisteractionId")
  public String oPushToken;
}
