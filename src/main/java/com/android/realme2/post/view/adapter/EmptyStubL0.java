/*
 * Declares an empty final class whose body defines no members.
 */
package com.android.realme2.post.view.adapter;

public final class EmptyStubL0 {
}
