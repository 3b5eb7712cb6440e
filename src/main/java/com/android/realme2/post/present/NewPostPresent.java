/*
 * Presenter for the new-post screen; it only passes its view to the contract base.
 */
package com.android.realme2.post.present;

import com.android.realme2.post.contract.NewPostContract;

public class NewPostPresent extends NewPostContract.Present {

    public NewPostPresent(NewPostContract.View view) {
        super(view);
    }
}
