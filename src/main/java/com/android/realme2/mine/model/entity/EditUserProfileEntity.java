/*
 * Carries editable profile fields; Gson maps avatarUrl by its annotation and the rest by field
 * name.
 */
package com.android.realme2.mine.model.entity;

import com.google.gson.annotations.SerializedName;

public class EditUserProfileEntity {

    public String username;
    public String sex;
    public String intro;
    public String birthday;
    @SerializedName("avatarUrl")
    public String avatarUrl;
}
