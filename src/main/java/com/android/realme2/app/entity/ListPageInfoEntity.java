package com.android.realme2.app.entity;

/**
 * Paging state sent beside a list ("pageInfo"); currentPage starts at 1.
 */
public class ListPageInfoEntity {
    public int currentPage;
    public int size;
    public long totalElements;
    public int totalPages;
    public boolean isFirst;
    public boolean isLast;
}
