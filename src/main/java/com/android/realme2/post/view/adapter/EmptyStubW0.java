/*
 * An empty final class whose body declares no fields, methods or constructors.
 */
package com.android.realme2.post.view.adapter;

public final class EmptyStubW0 {
}
