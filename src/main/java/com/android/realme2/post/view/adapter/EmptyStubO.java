/*
 * Declares an empty final class with no members and no constructors.
 */
package com.android.realme2.post.view.adapter;

public final class EmptyStubO {
}
