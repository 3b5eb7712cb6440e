/*
 * Gson-mapped body for a forum switch, carrying the push token and the chosen language entry's
 * code.
 */
package com.android.realme2.settings.model.entity;

import com.google.gson.annotations.SerializedName;

public class SwitchForumEntity {
  @SerializedName("deviceToken")
  public String deviceToken;
  @SerializedName("regionCode")
  public String regionCode;
}
