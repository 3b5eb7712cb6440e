/*
 * Lists the available languages and switches the app to one of them. getLanguages marks the entry
 * whose code equals the current code as selected before handing the list to the view.
 * switchLanguage first asks the server to switch forum, sending the push token and the chosen
 * code. Only on success does it change region, broadcast a language change, log out, refresh the
 * base URL and adopt the new code. mCurrentLanguageCode therefore moves only after a confirmed
 * switch.
 */
package com.android.realme2.settings.present;

import android.text.TextUtils;

import com.android.realme.utils.helper.AnalyticsHelper;
import com.android.realme.utils.helper.LanguageHelper;
import com.android.realme.utils.helper.MessageHelper;
import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.entity.ListPageInfoEntity;
import com.android.realme2.common.util.CommunityCoreManager;
import com.android.realme2.common.util.OppoAnalyticsUtil;
import com.android.realme2.settings.contract.LanguageContract;
import com.android.realme2.settings.model.data.LanguageDataSource;
import com.android.realme2.settings.model.entity.HostEntity;
import com.android.realme2.settings.model.entity.LanguageEntity;
import com.android.realme2.settings.model.entity.SwitchForumEntity;
import com.lanmenix.base.bus.RxBus;
import com.lanmenix.base.util.LogUtils;

import java.util.List;

public class LanguagePresent extends LanguageContract.Present {
  /**
   * Index the view last selected; -1 means none, and the presenter only stores and returns it.
   */
  private int mLastSelectedIndex = -1;
  /**
   * Starts as the helper's country code and is compared with each entry's code to find the
   * selected entry.
   */
  private String mCurrentLanguageCode;

  public LanguagePresent(LanguageContract.View view) {
    super(view);
    mCurrentLanguageCode = LanguageHelper.get().getCountryCode();
  }

  @Override
  protected void initModel() {
    super.initModel();
    mDataSource = new LanguageDataSource();
  }

  public int getCurrentSelectIndex() {
    return mLastSelectedIndex;
  }

  public String getCurrentLanguageCode() {
    return mCurrentLanguageCode;
  }

  public void setCurrentSelectIndex(int mLastSelectedIndex) {
    this.mLastSelectedIndex = mLastSelectedIndex;
  }

  @Override
  public void getLanguages(final boolean isRefresh) {
    if (mView == null) {
      return;
    }
    mDataSource.getLanguages(new CommonListCallback<LanguageEntity>() {
      @Override
      public void onSuccess(List<LanguageEntity> list, ListPageInfoEntity pageInfo) {
        if (mView == null) {
          return;
        }
        // Only the first matching entry is marked; later entries with the same code stay
        // unselected, and no entry is marked when none matches.
        int size = list.size();
        for (int i = 0; i < size; i++) {
          if (TextUtils.equals(list.get(i).code, mCurrentLanguageCode)) {
            list.get(i).isSelected = true;
            break;
          }
        }
        mView.showSuccessView(true, false);
        mView.refreshList(list);
      }

      @Override
      public void onEmpty(List<LanguageEntity> list) {
        if (mView == null) {
          return;
        }
        // Here the flag passed to the view follows isRefresh, while the success path always passes
        // true.
        mView.showEmptyView(isRefresh);
      }

      @Override
      public void onError(String msg, int code) {
        if (mView == null) {
          return;
        }
        mView.showErrorView(true, msg);
      }
    });
  }

  @Override
  public void switchLanguage(LanguageEntity entity) {
    if (mView == null) {
      return;
    }
    SwitchForumEntity switchForumEntity = new SwitchForumEntity();
    switchForumEntity.deviceToken = MessageHelper.get().getFireBaseToken();
    switchForumEntity.regionCode = entity.code;
    mDataSource.switchForum(switchForumEntity, new CommonCallback<HostEntity>() {
      @Override
      public void onSuccess(HostEntity data) {
        if (mView == null) {
          return;
        }
        LogUtils.i("host: " + data.host);
        AnalyticsHelper.get()
            .logClickEventWithParam("Personal_Center",
                "Personal_Center_Click_Set_Language_Success", "empty",
                entity.language);

        // The region is changed and broadcast before logout and the base URL refresh; the stored
        // code changes last, and a failed request never reaches any of these steps.
        changeLanguage(entity.code);
        CommunityCoreManager.get().logout();
        NetworkHelper.get().refreshBaseUrl();
        mCurrentLanguageCode = entity.code;
        mView.onSwitchForumSuccess();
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

  @Override
  public void onLanguageSelect(LanguageEntity entity) {
    // Only records analytics events for the chosen code; the actual switch happens in
    // switchLanguage.
    AnalyticsHelper.get().logSwitchForumEvent(entity.code);
    OppoAnalyticsUtil.onHomePageEvent("switch_language",
        OppoAnalyticsUtil.getLogMap("switch_language", entity.code));
  }


  /**
   * 切换语言
   *
   * @param countryCode 国家码
   */
  private void changeLanguage(String countryCode) {
    // The change-language event is posted only after the region has been set.
    CommunityCoreManager.get().changeRegion(countryCode);
    RxBus.get().post("rx_event_change_language");
  }
}
