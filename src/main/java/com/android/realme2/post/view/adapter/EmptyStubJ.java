/*
 * An empty final class declaration with no fields, methods or constructors.
 */
package com.android.realme2.post.view.adapter;

public final class EmptyStubJ {
}
