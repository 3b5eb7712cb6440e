/*
 * Presenter for the video auto-play choice. It builds three mutually exclusive options and marks
 * the one whose index is stored in Config under "video_auto_play_setting_position", defaulting to
 * 0.
 */
package com.android.realme2.settings.present;

import com.android.realme.R;
import com.android.realme2.app.base.Config;
import com.android.realme2.settings.contract.VideoPlaySettingContract;
import com.android.realme2.settings.model.entity.SettingsItemEntity;

import java.util.ArrayList;
import java.util.List;

public class VideoPlaySettingPresent extends VideoPlaySettingContract.Present {

    public VideoPlaySettingPresent(VideoPlaySettingContract.View view) {
        super(view);
    }

    @Override
    public void getListData() {
        if (mView == null) {
            return;
        }
        List<SettingsItemEntity> list = new ArrayList<>();
        int[] titleRes = new int[]{
                R.string.str_video_auto_play_wifi,
                R.string.str_mobile_network_and_wifi,
                R.string.str_close
        };
        // Only the row whose index equals the stored position is switched on. A stored value
        // outside 0 to 2 leaves all three off.
        int position = Config.getInt("video_auto_play_setting_position", 0);
        for (int i = 0; i < 3; i++) {
            SettingsItemEntity itemEntity = new SettingsItemEntity();
            if (i == position) {
                itemEntity.isOn = true;
            }
            itemEntity.titleRes = titleRes[i];
            list.add(itemEntity);
        }
        mView.refreshItem(list);
    }

    @Override
    public void selectItem(int position) {
        if (mView == null) {
            return;
        }
        // Only the view is asked to redraw the selected state. Nothing is written to Config here.
        mView.refreshItemState(position);
    }

    @Override
    protected void initModel() {
        super.initModel();
    }
}
