/*
 * Saves a RecyclerView's instance state together with one nested layout-manager Parcelable. That
 * Parcelable is written after the superclass fields and read back in the same order by the Parcel
 * constructor, which CREATOR calls when the state is restored.
 */
package com.calvofen.support.widget;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

class ColorRecyclerView$SavedState extends View.BaseSavedState {
    public static final Creator<ColorRecyclerView$SavedState> CREATOR =
            new Creator<ColorRecyclerView$SavedState>() {
                @Override
                public ColorRecyclerView$SavedState createFromParcel(Parcel in) {
                    return new ColorRecyclerView$SavedState(in);
                }

                @Override
                public ColorRecyclerView$SavedState[] newArray(int size) {
                    return new ColorRecyclerView$SavedState[size];
                }
            };

    Parcelable mLayoutState;

    /**
     * mLayoutState stays null until the caller sets it, and writeParcelable can write a null
     * value.
     */
    ColorRecyclerView$SavedState(Parcelable superState) {
        super(superState);
    }

    ColorRecyclerView$SavedState(Parcel in) {
        super(in);
        // The ColorLayoutManager class loader lets the layout manager's own Parcelable class be
        // found when the state is read back.
        mLayoutState = in.readParcelable(ColorLayoutManager.class.getClassLoader());
    }

    private void copyFrom(ColorRecyclerView$SavedState other) {
        mLayoutState = other.mLayoutState;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The layout state must be written after the superclass data, because the Parcel
        // constructor reads it in that order.
        dest.writeParcelable(mLayoutState, 0);
    }
}
