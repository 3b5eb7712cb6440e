/*
 * Holds one collected-information record as five public string fields, all null until set.
 */
package com.android.realme2.settings.model.entity;

public class CollectionDetailEntity {
  // 收集目的
  public String purpose;
  // 使用场景
  public String scene;
  // 收集到的信息
  public String info;
  public String status;
  // 补充说明
  public String content;
}
