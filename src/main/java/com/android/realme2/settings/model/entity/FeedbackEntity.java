/*
 * Gson-mapped feedback request body; FeedbackPresent fills all three fields from the user's input
 * before sending it.
 */
package com.android.realme2.settings.model.entity;

import com.google.gson.annotations.SerializedName;

public class FeedbackEntity {
  @SerializedName("contact")
  public String contact;
  @SerializedName("title")
  public String title;
  @SerializedName("content")
  public String content;
}
