/*
 * Passes the view to the base contract presenter and adds no model or behaviour.
 */
package com.android.realme2.mine.present;

import com.android.realme2.mine.contract.CommunityMedalContract;

public class CommunityMedalPresent extends CommunityMedalContract.Present {
    public CommunityMedalPresent(CommunityMedalContract.View view) {
        super(view);
    }
}
