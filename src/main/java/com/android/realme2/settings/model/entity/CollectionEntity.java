/*
 * Plain holder pairing an int type with a string content and a string count.
 */
package com.android.realme2.settings.model.entity;

public class CollectionEntity {
  public int type;
  public String content;
  public String count;
}
