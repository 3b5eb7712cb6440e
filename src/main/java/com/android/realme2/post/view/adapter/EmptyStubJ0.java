/*
 * Declares an empty final class; nothing is defined inside its body.
 */
package com.android.realme2.post.view.adapter;

public final class EmptyStubJ0 {
}
