/*
 * Plain holder of four public strings pairing a tcm id and title with a forum id and name.
 */
package com.android.realme2.start.model.entity;

public class NewPostEntity {

    public String tcmId;
    public String tcmTitle;
    public String forumId;
    public String forumName;

}
