/*
 * One permission row: title and content string resource ids, plus whether the permission is
 * granted.
 */
package com.android.realme2.settings.model.entity;

public class PermissionItemEntity {
  public int titleRes = 0;
  public int contentRes = 0;
  public boolean isGranted = false;
}
