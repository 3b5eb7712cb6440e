/*
 * Groups three values of any types in public fields, without equals or hashCode.
 */
package com.android.realme2.home.model.entity;

public class TupleThree<A, B, C> {
    public A first;
    public B second;
    public C third;
}
