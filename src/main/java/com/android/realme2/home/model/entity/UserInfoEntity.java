/*
 * Minimal user identity: ids, display name and avatar, all null until set.
 */
package com.android.realme2.home.model.entity;

public class UserInfoEntity {
    public String id;
    public String encryptId;
    public String username;
    public String avatar;

}
