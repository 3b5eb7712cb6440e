/*
 * Empty final class with no members, in the activity's package.
 */
package com.android.realme2.post.view;

public final class TopicRecommendUtil {
}
