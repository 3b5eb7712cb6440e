/*
 * Loads and updates the user's three push-notification switches. getItemData fetches the settings,
 * caches them in mSettings and builds one switch row per flag in the fixed order comment, like,
 * system. switchItem flips the cached flag for a row position and uploads the whole cached object.
 * On success updatePushSetting tells the view to refresh that switch; on failure it restores the
 * flag and shows the error. switchItem does nothing until a fetch has succeeded.
 */
package com.android.realme2.settings.present;

import com.android.realme.R;
import com.android.realme.utils.ResHelper;
import com.android.realme.utils.helper.AnalyticsHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.settings.contract.NewMessageNotifyContract;
import com.android.realme2.settings.model.data.NewMessageNotifyDataSource;
import com.android.realme2.settings.model.entity.PushSettingEntity;
import com.android.realme2.settings.model.entity.SettingsItemEntity;

import java.util.ArrayList;
import java.util.List;

public class NewMessageNotifyPresent extends NewMessageNotifyContract.Present {

  /**
   * Shared by the fetch and update callbacks; null until getItemData succeeds.
   */
  private PushSettingEntity mSettings;

  public NewMessageNotifyPresent(NewMessageNotifyContract.View view) {
    super(view);
  }

  @Override
  protected void initModel() {
    super.initModel();
    mDataSource = new NewMessageNotifyDataSource();
  }

  @Override
  public void getItemData() {
    if (mView == null) {
      return;
    }

    mDataSource.getPushSetting(new CommonCallback<PushSettingEntity>() {
      @Override
      public void onSuccess(PushSettingEntity pushSettingEntity) {
        // Cached before the view check, so the settings are kept even when the view is gone.
        mSettings = pushSettingEntity;
        if (mView == null) {
          return;
        }
        // This row order defines positions 0, 1 and 2, which switchItem and updatePushSetting rely
        // on.
        int[] titles = {
            R.string.str_comment_notify,
            R.string.str_like_notify,
            R.string.str_system_notify
        };

        int valueColor = ResHelper.getColor(R.color.color_666666);
        boolean[] isOn = {
            pushSettingEntity.pushComment, pushSettingEntity.pushLike,
            pushSettingEntity.pushSystem
        };
        List<SettingsItemEntity> list = new ArrayList<>();
        SettingsItemEntity itemEntity;
        for (int i = 0; i < titles.length; i++) {
          itemEntity = new SettingsItemEntity();
          itemEntity.titleRes = titles[i];
          itemEntity.descriptionRes = 0;
          itemEntity.value = "";
          itemEntity.valueColor = valueColor;
          itemEntity.isSwitch = true;
          itemEntity.isOn = isOn[i];
          itemEntity.isVisible = true;
          list.add(itemEntity);
        }
        mView.refreshItem(list);
      }

      @Override
      public void onError(String msg, int code) {
        if (mView != null) {
          mView.toastErrorMsg(msg);
        }
      }
    });
  }

  @Override
  public void clickItem(int position) {

  }

  @Override
  public void logClickEvent(String event) {
    AnalyticsHelper.get().logClickEvent("Personal_Center", event,
        "empty");
  }

  @Override
  public void switchItem(int position, boolean isOn) {
    if (mSettings == null) {
      return;
    }
    // Each case stores and uploads the negation of isOn, e.g. position 1 with isOn true sets
    // pushLike to false and sends false; positions outside 0 to 2 change nothing.
    switch (position) {
      case 0:
        logClickEvent("Setting_commnotify_Event");
        mSettings.pushComment = !isOn;
        updatePushSetting(position, !isOn);
        break;
      case 1:
        logClickEvent("Setting_likenotify_Event");
        mSettings.pushLike = !isOn;
        updatePushSetting(position, !isOn);
        break;
      case 2:
        logClickEvent("Setting_systemnotify_Event");
        mSettings.pushSystem = !isOn;
        updatePushSetting(position, !isOn);
        break;
      default:
        break;
    }
  }

  @Override
  public void updatePushSetting(final int position, final boolean isOn) {
    if (mView == null || mSettings == null) {
      return;
    }
    // Captures the object being sent, so the error path restores that same instance even if a
    // later fetch replaces mSettings.
    final PushSettingEntity settings = mSettings;
    mDataSource.putPushSetting(mSettings, new CommonCallback<String>() {
      @Override
      public void onSuccess(String stringEntity) {
        if (mView == null) {
          return;
        }
        // The view gets the new value, which is the negation that switchItem passed in.
        mView.refreshNotifySwitch(position, isOn);
      }

      @Override
      public void onError(String msg, int code) {
        // The server kept the old value, so the cached flag goes back to match the switch.
        switch (position) {
          case 0:
            // E.g. a failed upload of false for position 0 sets pushComment back to true.
            settings.pushComment = !isOn;
            break;
          case 1:
            settings.pushLike = !isOn;
            break;
          case 2:
            settings.pushSystem = !isOn;
            break;
          default:
            break;
        }
        if (mView != null) {
          mView.toastErrorMsg(msg);
        }
      }
    });
  }
}
