/*
 * Backs the level benefits page: it loads the mission type and then the mission list, claims
 * mission rewards, and loads the user's own rank, the rank list and the rights for a level.
 * Missions are fetched only after the type has been applied to the view. getUserRankData stores
 * the user's rank before it requests the rank list, so the list is drawn together with that rank;
 * calling getRankData alone uses whatever rank was stored last, which is null at first. Each
 * callback checks mView before updating the view.
 */
package com.android.realme2.mine.present;

import com.android.realme.repository.base.UserRepository;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.entity.ListPageInfoEntity;
import com.android.realme2.mine.contract.LevelBenefitContract;
import com.android.realme2.mine.model.data.LevelBenefitDataSource;
import com.android.realme2.mine.model.entity.MissionEntity;
import com.android.realme2.mine.model.entity.MissionTypeEntity;
import com.android.realme2.mine.model.entity.RankingEntity;
import com.android.realme2.mine.model.entity.RankingRightEntity;
import com.android.realme2.mine.model.entity.UserRankEntity;

import java.util.List;

/**
 * Presenter of level benefits page
 */
public class LevelBenefitPresent extends LevelBenefitContract.Present {
    /**
     * User rank from the last successful getUserRankData; it is passed to every rank list refresh.
     */
    private UserRankEntity mUserRank;

    public LevelBenefitPresent(LevelBenefitContract.View view) {
        super(view);
    }

    @Override
    protected void initModel() {
        super.initModel();
        mDataSource = new LevelBenefitDataSource();
    }

    @Override
    public void getMissionType() {
        if (mView == null) {
            return;
        }

        mDataSource.getMissionType(new CommonCallback<MissionTypeEntity>() {
            @Override
            public void onSuccess(MissionTypeEntity data) {
                if (mView == null) {
                    return;
                }

                // The view switches layout first, and only then are the missions loaded, so the
                // list renders for the right type.
                mView.switchMissionType(data.isTypeB);
                getMyMissions();
            }

            @Override
            public void onError(String code, int httpErrorCode) {
                if (mView == null) {
                    return;
                }

                mView.showErrorView(true, code);
            }
        });
    }

    @Override
    public void getMyMissions() {
        if (mView == null) {
            return;
        }

        mDataSource.getMyMissions(new CommonListCallback<MissionEntity>() {
            @Override
            public void onSuccess(List<MissionEntity> data, ListPageInfoEntity pageInfo) {
                if (mView == null) {
                    return;
                }

                // The success view is shown before filtering, so a list whose entries are all
                // hidden appears as an empty list rather than the empty state.
                mView.showSuccessView(true, false);
                // Walks backwards so removals do not skip entries; missions not marked
                // canDisplayInList are dropped.
                for (int i = data.size() - 1; i >= 0; i--) {
                    if (!data.get(i).canDisplayInList) {
                        data.remove(i);
                    }
                }
                mView.refreshList(data);
            }

            @Override
            public void onError(String code, int httpErrorCode) {
                if (mView == null) {
                    return;
                }

                mView.showErrorView(true, code);
            }

            @Override
            public void onEmpty(List<MissionEntity> obj) {
                super.onEmpty(obj);
                if (mView == null) {
                    return;
                }

                mView.showEmptyView(true);
            }
        });
    }

    @Override
    public void claimMissionReward(int position, MissionEntity mission) {
        if (mView == null) {
            return;
        }

        mDataSource.claimMissionAward(mission.id, new CommonCallback<String>() {
            @Override
            public void onSuccess(String data) {
                if (mView == null) {
                    return;
                }

                // Adds the reward to the locally cached growth value without re-fetching, for
                // example a stored 120 plus a mission worth 30 gives 150. Rewards of zero or less
                // leave the cache untouched.
                if (mission.growthValue > 0) {
                    int currentGrowthValue = UserRepository.get().getGrowthValue() + mission.growthValue;
                    UserRepository.get().updateGrowthValue(currentGrowthValue);
                }

                // The view is notified of the growth gain before the row at position is marked as
                // rewarded.
                mView.onGetGrowthValue(mission);
                mView.onReward(position);
            }

            @Override
            public void onError(String code, int httpErrorCode) {
                if (mView == null) {
                    return;
                }

                mView.toastErrorMessage(code);
            }
        });
    }

    @Override
    public void getRankData(boolean isRefresh) {
        if (mView == null) {
            return;
        }

        mDataSource.getRankData(new CommonListCallback<RankingEntity>() {
            @Override
            public void onSuccess(List<RankingEntity> data, ListPageInfoEntity pageInfo) {
                if (mView == null) {
                    return;
                }

                mView.refreshRankData(data, mUserRank, isRefresh);
            }

            @Override
            public void onError(String code, int httpErrorCode) {
                if (mView == null) {
                    return;
                }

                mView.toastErrorMessage(code);
            }

            @Override
            public void onEmpty(List<RankingEntity> obj) {
                super.onEmpty(obj);
                if (mView == null) {
                    return;
                }

                // An empty rank list is sent as null, still together with the stored user rank.
                mView.refreshRankData(null, mUserRank, isRefresh);
            }
        });
    }

    @Override
    public void getRankRights(int levelId, boolean isRefresh) {
        if (mView == null) {
            return;
        }

        mDataSource.getLevelRights(levelId, new CommonListCallback<RankingRightEntity>() {
            @Override
            public void onSuccess(List<RankingRightEntity> data, ListPageInfoEntity pageInfo) {
                if (mView == null) {
                    return;
                }

                mView.refreshRankRights(data, isRefresh);
            }

            @Override
            public void onError(String code, int httpErrorCode) {
                if (mView == null) {
                    return;
                }

                mView.toastErrorMessage(code);
            }

            @Override
            public void onEmpty(List<RankingRightEntity> obj) {
                super.onEmpty(obj);
                if (mView == null) {
                    return;
                }

                // Unlike the rank list, an empty rights response is forwarded as received.
                mView.refreshRankRights(obj, isRefresh);
            }
        });
    }

    @Override
    public void getUserRankData(boolean isRefresh) {
        if (mView == null) {
            return;
        }

        mDataSource.getUserRankData(new CommonCallback<UserRankEntity>() {
            @Override
            public void onSuccess(UserRankEntity data) {
                if (mView == null) {
                    return;
                }

                // Stored before getRankData runs, so the list request that follows can include it.
                mUserRank = data;
                mView.refreshUserRankData(data);
                getRankData(isRefresh);
            }

            @Override
            public void onError(String code, int httpErrorCode) {
                if (mView == null) {
                    return;
                }

                mView.toastErrorMessage(code);
            }
        });
    }
}
