/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.android.realme2.post.view.adapter;

public final class EmptyStubE0 {
}
