/*
 * Declares an empty final class, with no members or constructors of its own.
 */
package com.android.realme2.post.view.adapter;

public final class EmptyStubI0 {
}
