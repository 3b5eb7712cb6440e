/*
 * Gson-mapped holder for the currentVersion, phoneBroad and phoneModel strings, each serialized
 * under its own field name.
 */
package com.android.realme2.settings.model.entity;

import com.google.gson.annotations.SerializedName;

public class VersionInfoEntity {
  @SerializedName("currentVersion")
  public String currentVersion;
  @SerializedName("phoneBroad")
  public String phoneBroad;
  @SerializedName("phoneModel")
  public String phoneModel;
}
