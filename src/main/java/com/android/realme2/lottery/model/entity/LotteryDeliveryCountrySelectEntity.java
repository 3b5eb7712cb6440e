package com.android.realme2.lottery.model.entity;

import com.android.realme2.lottery.util.LotteryDialogUtils;

/**
 * Describes one delivery-country choice as a LotteryDialogUtils option, with id and text returned
 * as stored. Its default and selected flags start false.
 */
public class LotteryDeliveryCountrySelectEntity implements LotteryDialogUtils.OptionsEntity {
    public String id;
    public String text;

    /**
     * Each instance keeps its own flags, and nothing here clears them on other entries when one is
     * selected.
     */
    public boolean isDefault = false;
    public boolean isSelected = false;

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public String getText() {
        return this.text;
    }

    @Override
    public boolean isDefault() {
        return this.isDefault;
    }

    @Override
    public boolean isSelected() {
        return this.isSelected;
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
