/*
 * Describes one region as a selectable option for LotteryDialogUtils. The option's id comes from
 * id and its text from region_name, and two mutable flags carry its selection state.
 */
package com.android.realme2.lottery.model.entity;

import com.android.realme2.lottery.util.LotteryDialogUtils;

public class ProvinceEntity implements LotteryDialogUtils.OptionsEntity {
    public String id;
    public String region_name;

    /**
     * Both flags start false, and this class does not keep them exclusive across entries.
     */
    public boolean isSelected = false;
    public boolean isDefault = false;

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getText() {
        // Returns region_name as stored, so the option text may be null.
        return region_name;
    }

    @Override
    public boolean isDefault() {
        return isDefault;
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    @Override
    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
