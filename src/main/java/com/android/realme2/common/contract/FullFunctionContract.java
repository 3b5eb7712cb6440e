/*
 * Declares an MVP contract whose view adds nothing to BaseView and whose presenter must implement
 * logOperation. The presenter is typed to this contract's View and DataSource, and the data
 * source's logOperation adds a callback for the string result.
 */
package com.android.realme2.common.contract;

import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseView;

public interface FullFunctionContract {
    interface View extends BaseView {
    }

    abstract class Present extends BasePresent<View, DataSource> {

        public Present(View view) {
            super(view);
        }

        public abstract void logOperation(String name, String taskDescription, String object);
    }

    interface DataSource extends BaseDataSource {
        void logOperation(String name, String taskDescription, String object, CommonCallback<String> callback);
    }
}
