/*
 * One selectable language row; strings default to empty, and LanguagePresent sets isSelected by
 * matching code.
 */
package com.android.realme2.settings.model.entity;

public class LanguageEntity {
  public String name = "";
  public String language = "";
  public String code = "";
  public String displayName = "";
  public boolean isSelected = false;
  public int flagRes = 0;
}
