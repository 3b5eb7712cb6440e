/*
 * Declares an empty final class that defines no fields or methods.
 */
package com.android.realme2.post.view.adapter;

public final class EmptyStubQ0 {
}
