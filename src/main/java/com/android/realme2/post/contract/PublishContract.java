/*
 * Links a presenter, view and data source for the publish screen: the presenter sets up an
 * observer for showing the help guide, and the view can display a publish guide or a help guide.
 */
package com.android.realme2.post.contract;

import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseView;

/**
 * Publish contract
 */
public interface PublishContract {
    abstract class Present extends BasePresent<View, DataSource> {
        public Present(View view) {
            super(view);
        }

        /**
         * Observe show help guide
         */
        public abstract void initShowHelpGuideObserver();
    }

    interface View extends BaseView {
        /**
         * Show publish guide
         */
        void showPublishGuide();

        /**
         * Show help guide
         */
        void showHelpGuide();
    }

    interface DataSource extends BaseDataSource {

    }
}
