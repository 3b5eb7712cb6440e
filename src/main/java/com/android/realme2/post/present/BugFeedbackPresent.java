/*
 * Binds a view to BugFeedbackContract.Present and adds no behavior of its own.
 */
package com.android.realme2.post.present;

import com.android.realme2.post.contract.BugFeedbackContract;

public class BugFeedbackPresent extends BugFeedbackContract.Present {

    public BugFeedbackPresent(BugFeedbackContract.View view) {
        super(view);
    }
}
