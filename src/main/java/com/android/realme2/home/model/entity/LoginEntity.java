/*
 * Holds a single token string.
 */
package com.android.realme2.home.model.entity;

public class LoginEntity {

    public String token;
}
