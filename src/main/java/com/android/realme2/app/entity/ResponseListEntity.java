package com.android.realme2.app.entity;

/**
 * The community API envelope of a list: data is a JSON array, pageInfo its paging state.
 */
public class ResponseListEntity extends ResponseEntity {
    public ListPageInfoEntity pageInfo;
}
