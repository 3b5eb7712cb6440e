/*
 * Declares an empty final helper class with no members.
 */
package com.android.realme2.settings.view;

public final class SettingsViewHelper {
}
