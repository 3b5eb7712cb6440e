/*
 * Presenter for the new-dynamic screen; it only passes its view to the contract base.
 */
package com.android.realme2.post.present;

import com.android.realme2.post.contract.NewDynamicContract;

public class NewDynamicPresent extends NewDynamicContract.Present {

  public NewDynamicPresent(NewDynamicContract.View view) {
    super(view);
  }

}
