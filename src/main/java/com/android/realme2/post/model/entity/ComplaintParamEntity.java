package com.android.realme2.post.model.entity;

import java.util.List;

/**
 * A complaint sent to the server: what (type, resourceId), why (issue, content) and images.
 */
public class ComplaintParamEntity {
    public int type;
    public String resourceId;
    public int issue;
    public String content;
    public List<String> images;
}
