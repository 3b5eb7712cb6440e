/*
 * Single-method callback that asks an implementer to reload its list through refList.
 */
package com.android.realme2.mine.contract;

public interface RefreshShopList {

    void refList();
}
