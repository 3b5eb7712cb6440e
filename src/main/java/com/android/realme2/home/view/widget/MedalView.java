/*
 * Shows up to a chosen number of medal icons in a horizontal row. setData sets the slot count to
 * the smaller of the requested size and the list length. initViews reuses the existing ImageViews
 * when that count is unchanged and otherwise rebuilds them. setDataToView blanks every slot and
 * then fills the slots from the list, either in list order or from the end backward. Icon size and
 * spacing come from dimension resources that apply only to newly created slots.
 */
package com.android.realme2.home.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.DimenRes;
import androidx.annotation.Nullable;

import com.android.realme.utils.ImageUtils;
import com.android.realme2.common.entity.MedalEntity;
import com.lanmenix.base.R;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.util.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 勋章栏
 */

public class MedalView extends LinearLayout {
    public static final int DEFAULT_MAX_SIZE = 3;
    /**
     * Number of slots, set by setData and never more than the requested size.
     */
    private int mItemSize = DEFAULT_MAX_SIZE;
    /**
     * When true, slots are filled starting from the last list entry and moving backward.
     */
    private boolean mDataIsAsc = false;
    private Context mContext;
    private List<ImageView> mItems;
    @DimenRes
    private int mMedalWidth = R.dimen.dp_20;
    @DimenRes
    private int mMedalSpacing = R.dimen.dp_2;

    public MedalView(Context context) {
        this(context, null);
    }

    public MedalView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MedalView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private ImageView getItemView() {
        ImageView image = new ImageView(mContext);
        if (DeviceUtils.isAndroidQOrAbove()) {
            // setForceDarkAllowed exists only from Android 10 onward; turning it off keeps the
            // system's force-dark mode from recoloring the medal icons.
            image.setForceDarkAllowed(false);
        }
        LayoutParams layoutParams = new LayoutParams(
                getResources().getDimensionPixelSize(mMedalWidth),
                getResources().getDimensionPixelSize(mMedalWidth));
        layoutParams.setMargins(getResources().getDimensionPixelSize(mMedalSpacing), 0,
                getResources().getDimensionPixelSize(mMedalSpacing), 0);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        image.setLayoutParams(layoutParams);
        return image;
    }

    private void init() {
        mContext = getContext();
        this.setGravity(Gravity.START);
        this.setOrientation(HORIZONTAL);
    }

    /**
     * 初始化View
     */
    private void initViews() {
        // Slots are kept when their count already matches, so a size or spacing changed by
        // setMedalWidth or setMedalSpacing takes effect only when the count changes.
        if (mItems != null && mItems.size() > 0) {
            if (mItems.size() == mItemSize) {
                return;
            }
        }
        removeAllViews();
        mItems = new ArrayList<>();
        for (int i = 0; i < mItemSize; i++) {
            ImageView imageView = getItemView();
            mItems.add(imageView);
            addView(imageView);
        }
    }

    private void loadMedalImg(MedalEntity medalEntity, int pos) {
        int placeholder = ImageUtils.getImgPlaceHolderColorRes(mContext);
        if (medalEntity.status) {
            ImageLoader2.getInstance().loadImage(mContext, medalEntity.iconUrl,
                    mItems.get(pos), placeholder, placeholder);
        } else {
            ImageLoader2.getInstance().loadDisabledImage(mContext, medalEntity.iconUrl,
                    mItems.get(pos), placeholder, placeholder);
        }
    }

    private void setDataToView(List<MedalEntity> data) {
        if (mItems != null && mItems.size() > 0) {
            for (ImageView imageView : mItems) {
                //设置默认颜色填充
                imageView.setImageResource(com.lanmenix.community.R.color.color_00000000);
            }
        }

        // The slots were already blanked above, so an empty list leaves the row showing nothing.
        if (data == null || data.size() == 0) {
            return;
        }
        int dataSize = data.size();
        int itemSize = mItemSize;
        // Example with entries A to E and three slots: in list order the slots get A, B and C, and
        // with mDataIsAsc they get E, D and C. A null entry leaves its slot blank.
        if (!mDataIsAsc) {
            if (mItemSize > dataSize) {
                itemSize = dataSize;
            }
            for (int i = 0; i < itemSize; i++) {
                MedalEntity item = data.get(i);
                if (item != null) {
                    loadMedalImg(item, i);
                }
            }
        } else {
            int reIndex = dataSize - 1;
            for (int i = 0; i < mItemSize && reIndex >= 0; i++, reIndex--) {
                MedalEntity item = data.get(reIndex);
                if (item != null) {
                    loadMedalImg(item, i);
                }
            }
        }
    }

    public void setData(List<MedalEntity> data) {
        setData(data, DEFAULT_MAX_SIZE);
    }

    public void setMedalSpacing(@DimenRes int medalSpacing) {
        mMedalSpacing = medalSpacing;
    }

    public void setMedalWidth(@DimenRes int medalWidth) {
        mMedalWidth = medalWidth;
    }

    /**
     * 设置数据（默认非升序）
     *
     * @param data  勋章数据
     * @param size  要显示的元素个数
     */
    public void setData(List<MedalEntity> data, int size) {
        setData(data, size, false);
    }

    /**
     * @param data  勋章数据
     * @param size  要显示的元素个数
     * @param isAsc 数据是否是升序排列的
     */
    public void setData(List<MedalEntity> data, int size, boolean isAsc) {
        // Example: five medals with size 3 give three slots, two medals with size 3 give two, and
        // a null or empty list gives zero, which removes all slots.
        if (data == null || data.size() == 0) {
            mItemSize = 0;
        } else {
            if (data.size() > size) {
                mItemSize = size;
            } else {
                mItemSize = data.size();
            }
        }
        mDataIsAsc = isAsc;
        initViews();
        setDataToView(data);
    }
}
