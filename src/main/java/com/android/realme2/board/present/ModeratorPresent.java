/*
 * Creates a moderator presenter that only hands its view to the base presenter.
 */
package com.android.realme2.board.present;

import com.android.realme2.board.contract.ModeratorContract;

public class ModeratorPresent extends ModeratorContract.Present {

    public ModeratorPresent(ModeratorContract.View view) {
        super(view);
    }
}
