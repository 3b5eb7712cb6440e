/*
 * Presenter for the private-message settings screen. It builds up to two settings rows, turns row
 * taps into view navigation, and reads and writes the "who can PM me" setting through the data
 * source that initModel assigns. It also fetches the blacklist count and caches it in Config.
 * Every entry point returns early when no view is attached. Each network callback checks mView
 * again, because the view can be detached before the response arrives.
 */
package com.android.realme2.settings.present;

import com.android.realme.R;
import com.android.realme.repository.base.UserRepository;
import com.android.realme.utils.ResHelper;
import com.android.realme2.app.base.Config;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.entity.ListPageInfoEntity;
import com.android.realme2.home.model.entity.MineInfoEntity;
import com.android.realme2.settings.contract.PrivateMessageManageContract;
import com.android.realme2.settings.model.data.PrivateMessageManageDataSource;
import com.android.realme2.settings.model.entity.SettingsItemEntity;

import java.util.ArrayList;
import java.util.List;

public class PrivateMessageManagePresent extends PrivateMessageManageContract.Present {
    public PrivateMessageManagePresent(PrivateMessageManageContract.View view) {
        super(view);
    }

    /**
     * Sends the chosen type to the server. The view gets that same captured type only after the
     * call succeeds. On failure it gets the error text and is never told the new type.
     */
    @Override
    public void changeMessageMeSetting(final int type) {
        if (mView == null) {
            return;
        }
        mDataSource.putWhoCanPmMe(type, new CommonCallback<String>() {
            @Override
            public void onSuccess(String data) {
                if (mView != null) {
                    mView.updateMessageMeSetting(type);
                }
            }

            @Override
            public void onError(String msg, int code) {
                if (mView != null) {
                    mView.toastErrorMsg(msg);
                }
            }
        });
    }

    /**
     * Neither row built by getItemData is a switch, since both isSwitch entries are false, so
     * there is no toggle to handle here.
     */
    @Override
    public void switchItem(int position, boolean isChecked) {

    }

    /**
     * Positions match row indexes from getItemData: 0 is "who can PM me" and 1 is the blacklist.
     * Guests only get row 0, so position 1 is reached only when logged in.
     */
    @Override
    public void clickItem(int position) {
        if (mView == null) {
            return;
        }
        switch (position) {
            case 0:
                mView.showMessageMeSettingDialog();
                break;
            case 1:
                mView.toBlacklistManage();
                break;
            default:
                break;
        }
    }

    @Override
    public void getBlackListNum() {
        if (mView == null) {
            return;
        }
        // The count comes from the page info's totalElements, not from the size of the returned
        // list.
        mDataSource.getBlacklistNum(new CommonListCallback<MineInfoEntity>() {

            @Override
            public void onEmpty(List<MineInfoEntity> datas) {
                super.onEmpty(datas);
                // An empty result writes 0 to the cache so an earlier count does not linger.
                Config.putInt("cache_blacklist_num", 0);
                if (mView != null) {
                    mView.updateBlackListNum(0);
                }
            }

            @Override
            public void onSuccess(List<MineInfoEntity> datas, ListPageInfoEntity pageInfo) {
                // Only the cached value is clamped. A totalElements of -1 is cached as 0, but the
                // view still receives -1.
                Config.putInt("cache_blacklist_num", Math.max(pageInfo.totalElements, 0));
                if (mView != null) {
                    mView.updateBlackListNum(pageInfo.totalElements);
                }
            }

            // A failed request leaves both the cached count and the view unchanged.
            @Override
            public void onError(String msg, int code) {

            }
        });
    }

    @Override
    public void getItemData() {
        if (mView == null) {
            return;
        }
        // These parallel arrays are indexed by row, so each needs at least navCount entries in the
        // same order as clickItem's positions.
        int[] titleRes = {
                R.string.str_who_can_pm_me,
                R.string.str_blacklist_management
        };
        int[] descriptionRes = new int[]{
                0,
                0
        };
        String[] value = new String[]{
                ResHelper.getString(R.string.str_everyone),
                "5"
        };
        boolean[] isSwitch = new boolean[]{
                false,
                false
        };
        int valueColor = ResHelper.getColor(R.color.color_666666);
        boolean[] isOn = new boolean[]{
                false,
                false
        };

        List<SettingsItemEntity> list = new ArrayList<>();
        // guests only get the first item
        int navCount = UserRepository.get().isLogined() ? 2 : 1;
        // Every row built here is visible, shares one value color and has no switch.
        for (int i = 0; i < navCount; i++) {
            SettingsItemEntity itemEntity = new SettingsItemEntity();
            itemEntity.titleRes = titleRes[i];
            itemEntity.descriptionRes = descriptionRes[i];
            itemEntity.value = value[i];
            itemEntity.valueColor = valueColor;
            itemEntity.isSwitch = isSwitch[i];
            itemEntity.isOn = isOn[i];
            itemEntity.isVisible = true;
            list.add(itemEntity);
        }
        // The list is delivered on the calling thread. No background work is done here.
        mView.refreshItem(list);
    }

    @Override
    protected void initModel() {
        super.initModel();
        mDataSource = new PrivateMessageManageDataSource();
    }


    @Override
    public void getWhoMessageMeSetting() {
        if (mView == null) {
            return;
        }
        // A null result is dropped, so the view only receives an actual setting value. Errors are
        // ignored.
        mDataSource.getWhoCanPmMe(new CommonCallback<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                if (mView != null && data != null) {
                    mView.updateMessageMeSetting(data);
                }
            }

            @Override
            public void onError(String msg, int code) {

            }
        });
    }
}
