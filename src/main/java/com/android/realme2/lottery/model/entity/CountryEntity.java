/*
 * Describes one country as a selectable option for LotteryDialogUtils. The option's id comes from
 * id and its text from name, while the two flags carry the option's selection state.
 */
package com.android.realme2.lottery.model.entity;

import com.android.realme2.lottery.util.LotteryDialogUtils;

public class CountryEntity implements LotteryDialogUtils.OptionsEntity {

    public String id;
    public String state_id;
    public String name;
    public String short_name;
    public String phone_code;
    public String country_id;

    /**
     * Both flags start false and change only through the setters or direct writes. Nothing here
     * stops several countries from being marked selected at once.
     */
    public boolean isSelected = false;
    public boolean isDefault = false;

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getText() {
        return name;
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
