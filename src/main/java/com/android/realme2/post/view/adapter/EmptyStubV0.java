/*
 * Declares an empty final class; no members are defined in it.
 */
package com.android.realme2.post.view.adapter;

public final class EmptyStubV0 {
}
