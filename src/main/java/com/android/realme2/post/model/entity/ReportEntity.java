package com.android.realme2.post.model.entity;

/**
 * A row of a report detail: its title (a string resource), status and text.
 */
public class ReportEntity {
    public int titleRes;
    public String status;
    public String content;
}
