/*
 * Holds a host and token pair; LanguagePresent receives it after a forum switch and logs its host.
 */
package com.android.realme2.settings.model.entity;

public class HostEntity {
  public String host;
  public String token;
}
