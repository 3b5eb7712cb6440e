/*
 * An empty final class with no fields, methods or explicit constructors.
 */
package com.android.realme2.post.view.adapter;

public final class EmptyStubK {
}
