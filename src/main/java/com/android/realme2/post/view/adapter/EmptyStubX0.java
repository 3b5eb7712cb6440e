/*
 * Declares an empty final class with an empty body and no members.
 */
package com.android.realme2.post.view.adapter;

public final class EmptyStubX0 {
}
