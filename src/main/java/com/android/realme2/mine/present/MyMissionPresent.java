/*
 * Loads growth-value missions and claims their rewards. getMissionType fetches the mission layout
 * type, switches the view to it, and then calls getMyMissions on success. The mission list is
 * filtered in place so only displayable entries reach the view. Claiming sends the mission id,
 * adds any positive growth value to the stored user value, and notifies the view with the entity
 * and its row position.
 */
package com.android.realme2.mine.present;

import com.android.realme.repository.base.UserRepository;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.entity.ListPageInfoEntity;
import com.android.realme2.mine.contract.MyMissionContract;
import com.android.realme2.mine.model.data.MyMissionDataSource;
import com.android.realme2.mine.model.entity.MissionEntity;
import com.android.realme2.mine.model.entity.MissionTypeEntity;

import java.util.List;

/**
 * @desc : 我的成长值任务
 */
public class MyMissionPresent extends MyMissionContract.Present {

    public MyMissionPresent(MyMissionContract.View view) {
        super(view);
    }

    @Override
    protected void initModel() {
        super.initModel();
        mDataSource = new MyMissionDataSource();
    }

    @Override
    public void getMissionType() {
        if (mView == null) {
            return;
        }
        mDataSource.getMissionType(new CommonCallback<MissionTypeEntity>() {
            @Override
            public void onSuccess(MissionTypeEntity response) {
                if (mView == null) {
                    return;
                }
                mView.switchMissionType(response.isTypeB);
                getMyMissions();
            }

            @Override
            public void onError(String message, int errorNo) {
                if (mView == null) {
                    return;
                }
                // A type failure is shown as a refresh error, and the mission list is not
                // requested.
                mView.showErrorView(true, message);
            }
        });
    }

    /**
     * 获取成长任务
     */
    @Override
    public void getMyMissions() {
        if (mView == null) {
            return;
        }
        mDataSource.getMyMissions(new CommonListCallback<MissionEntity>() {
            @Override
            public void onSuccess(List<MissionEntity> list, ListPageInfoEntity page) {
                if (mView == null) {
                    return;
                }
                // The list is treated as a single page, so the view is told that no further pages
                // exist.
                mView.showSuccessView(true, false);

                // Iterating from the end keeps unvisited indices valid while removing. With four
                // items, removing index 2 leaves indices 0 and 1 unchanged for the next steps.
                for (int index = list.size() - 1; index >= 0; index--) {
                    MissionEntity missionEntity = list.get(index);
                    if (!missionEntity.canDisplayInList) {
                        list.remove(index);
                    }
                }
                // If every entry was filtered out, the view gets an empty list rather than the
                // empty view.
                mView.refreshList(list);
            }

            @Override
            public void onEmpty(List<MissionEntity> list) {
                super.onEmpty(list);
                if (mView == null) {
                    return;
                }
                mView.showEmptyView(true);
            }

            @Override
            public void onError(String message, int errorNo) {
                if (mView == null) {
                    return;
                }
                mView.showErrorView(true, message);
            }
        });
    }

    /**
     * 领取成长奖励
     */
    @Override
    public void claimMissionReward(final int position, MissionEntity entity) {
        if (mView == null) {
            return;
        }
        mDataSource.claimMissionAward(entity.id, new CommonCallback<String>() {
            @Override
            public void onSuccess(String response) {
                if (mView == null) {
                    return;
                }
                // Only positive values change the stored total. For example, a stored 120 plus a
                // mission worth 30 becomes 150.
                if (entity.growthValue > 0) {
                    int growthValue = entity.growthValue + UserRepository.get().getGrowthValue();
                    UserRepository.get().updateGrowthValue(growthValue);
                }
                // The view is notified even when the mission carries no growth value.
                mView.onGetGrowthValue(entity);
                mView.onReward(position);
            }

            @Override
            public void onError(String message, int errorNo) {
                if (mView == null) {
                    return;
                }
                mView.toastErrorMessage(message);
            }
        });
    }
}
