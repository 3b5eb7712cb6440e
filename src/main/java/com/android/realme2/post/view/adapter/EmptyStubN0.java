/*
 * An empty final class; its body declares no fields or methods.
 */
package com.android.realme2.post.view.adapter;

public final class EmptyStubN0 {
}
