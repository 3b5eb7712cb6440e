/*
 * Lists the three personal-information categories as plain, always-visible rows and opens the
 * detail screen for the tapped one. The row order in getItemData matches the positions clickItem
 * switches on. The codes it sends are the ones PersonalInfoCollectionDetailPresent reads in
 * getTitleRes and getItemData.
 */
package com.android.realme2.settings.present;

import com.android.realme.R;
import com.android.realme.utils.ResHelper;
import com.android.realme2.settings.contract.PersonalInfoCollectionContract;
import com.android.realme2.settings.model.entity.SettingsItemEntity;

import java.util.ArrayList;
import java.util.List;

public class PersonalInfoCollectionPresent extends PersonalInfoCollectionContract.Present {

    public PersonalInfoCollectionPresent(PersonalInfoCollectionContract.View view) {
        super(view);
    }

    @Override
    public void getItemData() {
        if (mView == null) {
            return;
        }

        // The order here fixes positions 0 to 2 that clickItem relies on.
        int[] titleRes = new int[]{
                R.string.str_user_basic_info,
                R.string.str_user_service_info,
                R.string.str_device_info,
        };

        List<SettingsItemEntity> list = new ArrayList<>();
        for (int i = 0; i < titleRes.length; i++) {
            SettingsItemEntity itemEntity = new SettingsItemEntity();
            itemEntity.titleRes = titleRes[i];
            itemEntity.descriptionRes = 0;
            itemEntity.value = "";
            itemEntity.valueColor = ResHelper.getColor(R.color.color_666666);
            itemEntity.isSwitch = false;
            itemEntity.isOn = false;
            itemEntity.isVisible = true;
            list.add(itemEntity);
        }

        mView.refreshItem(list);
    }

    @Override
    public void clickItem(int position) {
        if (mView == null) {
            return;
        }
        // Position 0 sends 111, position 1 sends 222 and position 2 sends 333; any other position
        // does nothing.
        switch (position) {
            case 0:
                mView.toDetailActivity(111);
                break;
            case 1:
                mView.toDetailActivity(222);
                break;
            case 2:
                mView.toDetailActivity(333);
                break;
            default:
                break;
        }
    }
}
