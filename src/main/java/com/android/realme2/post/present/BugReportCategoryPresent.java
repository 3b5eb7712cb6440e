/*
 * Binds a view to BugReportCategoryContract.Present and adds no behavior of its own.
 */
package com.android.realme2.post.present;

import com.android.realme2.post.contract.BugReportCategoryContract;

public class BugReportCategoryPresent extends BugReportCategoryContract.Present {

    public BugReportCategoryPresent(BugReportCategoryContract.View view) {
        super(view);
    }
}
