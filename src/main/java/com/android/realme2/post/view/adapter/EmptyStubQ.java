/*
 * An empty final class declaration; the body holds no members at all.
 */
package com.android.realme2.post.view.adapter;

public final class EmptyStubQ {
}
