/*
 * Sends user feedback: sendFeedback packs contact, title and content into a FeedbackEntity and
 * hands it to the data source. On success it logs an analytics click event and then notifies the
 * view; on error it shows the server's message. Nothing is sent when no view is attached.
 */
package com.android.realme2.settings.present;

import com.android.realme.utils.helper.AnalyticsHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.settings.contract.FeedbackContract;
import com.android.realme2.settings.model.data.FeedbackDataSource;
import com.android.realme2.settings.model.entity.FeedbackEntity;

public class FeedbackPresent extends FeedbackContract.Present {
  public FeedbackPresent(FeedbackContract.View view) {
    super(view);
  }

  @Override
  protected void initModel() {
    super.initModel();
    mDataSource = new FeedbackDataSource();
  }

  @Override
  public void sendFeedback(String contact, String title, String content) {
    if (mView == null) {
      return;
    }
    FeedbackEntity feedbackEntity = new FeedbackEntity();
    feedbackEntity.contact = contact;
    feedbackEntity.title = title;
    feedbackEntity.content = content;
    mDataSource.feedback(feedbackEntity, new CommonCallback<String>() {
      @Override
      public void onSuccess(String data) {
        if (mView == null) {
          return;
        }
        // The analytics event is logged only after the server accepts the feedback, never on a
        // failed attempt.
        AnalyticsHelper.get()
            .logClickEvent("Personal_Center", "Personal_Center_Click_Set_Report_Success");
        mView.onSendFeedbackSuccess();
      }

      @Override
      public void onError(String msg, int code) {
        if (mView == null) {
          return;
        }
        mView.toastErrorMsg(msg);
      }
    });
  }
}
