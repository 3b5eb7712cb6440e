/*
 * Holds one share_info string as a public field, read and written directly.
 */
package com.android.realme2.lottery.model.entity;

public class CreateCodeByShareResponseEntity {
    public String share_info;//口令
}
