/*
 * Plain holder for an event's type, title, description and resource strings.
 */
package com.android.realme2.home.model.entity;

public class EventEntity {
    public String type;
    public String title;
    public String description;
    public String resource;

}
