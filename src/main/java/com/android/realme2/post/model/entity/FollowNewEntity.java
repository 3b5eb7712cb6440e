/*
 * Pairs a thread id with two flags, forum and timeline, all held as public fields.
 */
package com.android.realme2.post.model.entity;

public class FollowNewEntity {

    public boolean forum;
    public boolean timeline;
    public long threadId;


}
