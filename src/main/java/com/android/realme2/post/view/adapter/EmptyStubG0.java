/*
 * Declares an empty final class that has no fields, methods or constructors.
 */
package com.android.realme2.post.view.adapter;

public final class EmptyStubG0 {
}
