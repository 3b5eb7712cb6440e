/*
 * Gson-mapped push notification flags for comments, likes and system messages;
 * NewMessageNotifyPresent caches one instance and flips these flags in place before uploading it.
 */
package com.android.realme2.settings.model.entity;

import com.google.gson.annotations.SerializedName;

public class PushSettingEntity {
  @SerializedName("pushComment")
  public boolean pushComment;
  @SerializedName("pushLike")
  public boolean pushLike;
  @SerializedName("pushSystem")
  public boolean pushSystem;

  /**
   * Renders all three flags, e.g. PushSettingEntity{pushComment=true, pushLike=false,
   * pushSystem=true}.
   */
  @Override public String toString() {
    return "PushSettingEntity{"
        + "pushComment="
        + pushComment
        + ", pushLike="
        + pushLike
        + ", pushSystem="
        + pushSystem
        + '}';
  }
}
