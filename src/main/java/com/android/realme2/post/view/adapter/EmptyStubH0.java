/*
 * An empty final class; it holds no fields, methods or constructors.
 */
package com.android.realme2.post.view.adapter;

public final class EmptyStubH0 {
}
