/*
 * Builds the permission settings list: one row each for camera, storage and audio. Each row
 * carries title and content string resources and whether the permission is currently granted. The
 * rows come from live permission checks made synchronously, and they are pushed to the view in one
 * call.
 */
package com.android.realme2.settings.present;

import android.Manifest;

import com.android.realme.R;
import com.android.realme2.settings.contract.PermissionSettingContract;
import com.android.realme2.settings.model.data.PermissionSettingDataSource;
import com.android.realme2.settings.model.entity.PermissionItemEntity;
import com.hjq.permissions.XXPermissions;
import com.lanmenix.base.util.AppContextHolder;
import com.lanmenix.base.util.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

public class PermissionSettingPresent extends PermissionSettingContract.Present {
  public PermissionSettingPresent(PermissionSettingContract.View view) {
    super(view);
  }

  @Override
  protected void initModel() {
    super.initModel();
    mDataSource = new PermissionSettingDataSource();
  }

  @Override
  public void getItemData() {
    if (mView == null) {
      return;
    }
    // Despite the array's name, these are title string resources, and each is stored into
    // titleRes.
    int[] iconRes = new int[] {
        R.string.str_camera_permission, R.string.str_external_permission,
        R.string.str_audio_permission
    };
    int[] contentRes = new int[] {
        R.string.str_camera_permission_content, R.string.str_external_permission_content,
        R.string.str_audio_permission_content
    };
    // Storage is checked as READ_MEDIA_IMAGES on Android 13 and later, and otherwise as read and
    // write external storage checked together.
    boolean[] isOn = new boolean[] {
        isPermissionGranted(Manifest.permission.CAMERA),
        DeviceUtils.isAndroid13OrHigher() ? isPermissionGranted(Manifest.permission.READ_MEDIA_IMAGES)
            : isPermissionGranted(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE),
        isPermissionGranted(Manifest.permission.RECORD_AUDIO),
    };
    List<PermissionItemEntity> list = new ArrayList<>();
    PermissionItemEntity itemEntity;
    for (int i = 0; i < iconRes.length; i++) {
      itemEntity = new PermissionItemEntity();
      itemEntity.titleRes = iconRes[i];
      itemEntity.contentRes = contentRes[i];
      itemEntity.isGranted = isOn[i];
      list.add(itemEntity);
    }
    mView.refreshItem(list);
  }

  /**
   * @param permissions the permission to be checked
   * @return true if the permission has been granted
   */
  private boolean isPermissionGranted(String... permissions) {
    // Checks against the application context held by AppContextHolder; when several permissions
    // are given, the result is true only when all of them are granted.
    return XXPermissions.isGranted(AppContextHolder.getContext(), permissions);
  }
}
