/*
 * Binds a view to BugReportFilterContract.Present and adds no behavior of its own.
 */
package com.android.realme2.post.present;

import com.android.realme2.post.contract.BugReportFilterContract;

public class BugReportFilterPresent extends BugReportFilterContract.Present {

    public BugReportFilterPresent(BugReportFilterContract.View view) {
        super(view);
    }
}
