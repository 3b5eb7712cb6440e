/*
 * An empty final class with no fields, methods or declared constructors.
 */
package com.android.realme2.post.view.adapter;

public final class EmptyStubT0 {
}
