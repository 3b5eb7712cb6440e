/*
 * An empty final class; it defines no fields, methods or constructors.
 */
package com.android.realme2.post.view.adapter;

public final class EmptyStubY0 {
}
