package com.android.realme.entity.rmPath;

/**
 * One page on the page path: its name, whether the path skips it, and its type.
 */
public class RmPathNode {
    public String pid;
    public boolean ignore;
    public String pageType;
}
