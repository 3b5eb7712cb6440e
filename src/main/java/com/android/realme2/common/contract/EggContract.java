/*
 * Declares the screen roles for awarding an egg. The DataSource lists eggs and records a visit or
 * claims an award, both by int egg id. The Present runs the award for a flag. The View is told
 * whether a medal was awarded with that same flag, or gets an error message to show.
 */
package com.android.realme2.common.contract;

import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseView;
import com.android.realme2.home.model.entity.EggEntity;

public interface EggContract {
    interface View extends BaseView {
        void onMedalAwarded(boolean needToMedalActivity);

        void toastErrorMessage(String message);
    }

    abstract class Present extends BasePresent<View, DataSource> {

        public Present(View view) {
            super(view);
        }

        public abstract void awardEgg(boolean needToMedalActivity);
    }

    interface DataSource extends BaseDataSource {
        void getEgg(CommonListCallback<EggEntity> callback);

        void visitEgg(int eggId, CommonCallback<String> callback);

        void awardEgg(int eggId, CommonCallback<String> callback);
    }
}
