/*
 * Loads a user's profile and medals and hands them to the medal view through a chain of
 * asynchronous requests. getUserDetail fetches the profile and stores the user name. It then
 * requests either the current user's medals or another user's medals, and also starts
 * getCheckInStatus, which stores the status and leads on to getCheckInMedals and then
 * getCommunityMedals. The check-in and community lit-medal counts share two fields that start at
 * -1, and the combined total is reported only once both are non-negative. setUserId must run
 * before getUserDetail because every medal and profile request reads the stored id.
 */
package com.android.realme2.mine.present;

import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.entity.ListPageInfoEntity;
import com.android.realme2.common.entity.MedalEntity;
import com.android.realme2.home.model.data.CheckInDataSource;
import com.android.realme2.home.model.entity.CheckInStatusEntity;
import com.android.realme2.home.model.entity.MineInfoEntity;
import com.android.realme2.mine.contract.MedalContract;
import com.android.realme2.mine.model.data.MedalDataSource;

import java.util.Collections;
import java.util.List;

public class MedalPresent extends MedalContract.Present {
    /**
     * Separate source for check-in status; medal and profile requests go through the inherited
     * mDataSource.
     */
    private CheckInDataSource mCheckInDataSource;
    /**
     * Read by the profile request and every medal request, so it must be set before any of them
     * start.
     */
    private String mUserId;
    private String mUserName;
    /**
     * Kept so countCommunityMedalCount can pass it to refreshContentData together with both medal
     * lists.
     */
    private CheckInStatusEntity mCheckInStatus;
    /**
     * Stays null until a check-in list first arrives; an empty response clears this same list
     * object instead of replacing it.
     */
    private List<MedalEntity> mCheckInMedals;

    /**
     * Both counters use -1 to mean "not counted since the last reset", which lets whichever count
     * finishes second report the total.
     */
    private int mCheckInActiveNum = -1; // 签到勋章已点亮的数量
    private int mCommunityActiveNum = -1; // 社区勋章已点亮的数量

    public MedalPresent(MedalContract.View view) {
        super(view);
    }

    @Override
    protected void initModel() {
        super.initModel();
        // The inherited mDataSource is bound to MedalDataSource here, and every medal and profile
        // call below goes through it.
        mDataSource = new MedalDataSource();
        mCheckInDataSource = new CheckInDataSource();
    }

    @Override
    public void getUserDetail(boolean isMineMedal) {
        if (mView == null) {
            return;
        }
        mDataSource.getUserInfo(mUserId, new CommonCallback<MineInfoEntity>() {
            @Override
            public void onSuccess(MineInfoEntity res) {
                if (mView == null) return;
                mView.refreshUserInfo(res);
                // Saved for getUserName so callers can read the name after the profile arrives.
                mUserName = res.username;
                if (isMineMedal) {
                    getMyMedals();
                } else {
                    getUserMedals();
                }
                // Runs beside the medal-list request, so the two results can reach the view in
                // either order.
                getCheckInStatus();
            }

            @Override
            public void onError(String message, int errorNo) {
                if (mView == null) return;
                mView.toastErrorMessage(message);
            }
        });
    }

    /**
     * 获取我的勋章
     */
    @Override
    public void getMyMedals() {
        if (mView == null) {
            return;
        }
        mDataSource.getMyMedal(new CommonListCallback<MedalEntity>() {
            @Override
            public void onError(String message, int errorNo) {
                if (mView == null) return;
                mView.toastErrorMessage(message);
            }

            @Override
            public void onSuccess(List<MedalEntity> medalList, ListPageInfoEntity page) {
                if (mView == null) return;
                mView.refreshMyMedals(medalList);

            }

            @Override
            public void onEmpty(List<MedalEntity> medalList) {
                super.onEmpty(medalList);
                if (mView == null) return;
                // An empty result still refreshes the view with an empty list, so medals from an
                // earlier load are not left on screen.
                mView.refreshMyMedals(Collections.emptyList());
            }
        });
    }

    /**
     * 获取某人勋章
     */
    @Override
    public void getUserMedals() {
        if (mView == null) {
            return;
        }
        // Same endpoint as the check-in and community requests below, differing only in the type
        // argument ("check_in" and "normal" there).
        mDataSource.getMedals(mUserId, "", new CommonListCallback<MedalEntity>() {
            @Override
            public void onError(String message, int errorNo) {
                if (mView == null) return;
                mView.toastErrorMessage(message);
            }

            @Override
            public void onSuccess(List<MedalEntity> medalList, ListPageInfoEntity pageInfo) {
                if (mView == null) return;
                // Another user's medals go through the same refreshMyMedals call as the current
                // user's own list.
                mView.refreshMyMedals(medalList);
            }

            @Override
            public void onEmpty(List<MedalEntity> medalList) {
                super.onEmpty(medalList);
                if (mView == null) return;
                mView.refreshMyMedals(Collections.emptyList());
            }
        });
    }

    /**
     * 获取签到状态
     */
    @Override
    public void getCheckInStatus() {
        if (mView == null) return;
        mCheckInDataSource.getCheckInStatus(new CommonCallback<CheckInStatusEntity>() {
            @Override
            public void onSuccess(CheckInStatusEntity checkInStatus) {
                if (mView == null) return;
                mCheckInStatus = checkInStatus;
                // The status is stored before the check-in medals are requested, so it is already
                // set when refreshContentData later reads it.
                getCheckInMedals();
            }

            @Override
            public void onError(String message, int errorNo) {
                if (mView == null) return;
                mView.toastErrorMessage(message);
            }
        });
    }

    /**
     * 获取签到勋章
     */
    @Override
    public void getCheckInMedals() {
        if (mView == null) return;
        mDataSource.getMedals(mUserId, "check_in", new CommonListCallback<MedalEntity>() {
            @Override
            public void onSuccess(List<MedalEntity> medalList, ListPageInfoEntity pageInfo) {
                if (mView == null) return;
                // The list is stored before the community request starts, so refreshContentData
                // receives it when the community result arrives.
                mCheckInMedals = medalList;
                // Community loading starts before the check-in count is taken; the -1 sentinels
                // make the total correct whichever callback finishes first.
                getCommunityMedals();
                countCheckInMedalCount(medalList);
            }

            @Override
            public void onError(String message, int errorNo) {
                if (mView == null) return;
                mView.toastErrorMessage(message);
            }

            @Override
            public void onEmpty(List<MedalEntity> medalList) {
                super.onEmpty(medalList);
                if (mView == null) return;
                if (mCheckInMedals != null) {
                    mCheckInMedals.clear();
                }
                getCommunityMedals();
                // A null list counts as zero lit medals.
                countCheckInMedalCount(null);
            }
        });
    }

    @Override
    public void getCommunityMedals() {
        if (mView == null) return;
        mDataSource.getMedals(mUserId, "normal", new CommonListCallback<MedalEntity>() {
            @Override
            public void onSuccess(List<MedalEntity> medalList, ListPageInfoEntity pageInfo) {
                if (mView == null) return;
                countCommunityMedalCount(medalList);
            }

            @Override
            public void onError(String message, int errorNo) {
                if (mView == null) return;
                mView.toastErrorMessage(message);
            }

            @Override
            public void onEmpty(List<MedalEntity> medalList) {
                super.onEmpty(medalList);
                if (mView == null) return;
                // The community count becomes 0 and refreshContentData receives a null community
                // list.
                countCommunityMedalCount(null);
            }
        });

    }

    @Override
    public void readMedal() {
        if (mView == null) {
            return;
        }
        // Only a successful response reaches the view; the error branch does nothing.
        mDataSource.readMedal(new CommonCallback<String>() {
            @Override
            public void onSuccess(String response) {
                if (mView == null) return;
                mView.onReadNewMedal();
            }

            @Override
            public void onError(String message, int errorNo) {
            }
        });
    }

    /**
     * Counts entries whose status is true. For example, statuses true, false, true give 2; if the
     * community count is already 5, the view receives 7, and if it is still -1 nothing is reported
     * yet.
     */
    private void countCheckInMedalCount(List<MedalEntity> medalList) {
        if (mView == null) {
            return;
        }
        mCheckInActiveNum = 0;
        if (medalList != null) {
            for (MedalEntity entity : medalList) {
                if (entity.status) {
                    mCheckInActiveNum++;
                }
            }
        }
        if (mCommunityActiveNum >= 0) {
            mView.refreshAwardMedalNum(mCheckInActiveNum + mCommunityActiveNum);
        }
    }

    /**
     * Counts lit community medals like the check-in counter, then always pushes the status, the
     * stored check-in list and this list (null on empty) to the view before any total is reported.
     */
    private void countCommunityMedalCount(List<MedalEntity> medalList) {
        if (mView == null) {
            return;
        }
        mCommunityActiveNum = 0;
        if (medalList != null) {
            for (MedalEntity entity : medalList) {
                if (entity.status) {
                    mCommunityActiveNum++;
                }
            }
        }
        mView.refreshContentData(mCheckInStatus, mCheckInMedals, medalList);
        if (mCheckInActiveNum >= 0) {
            mView.refreshAwardMedalNum(mCheckInActiveNum + mCommunityActiveNum);
        }
    }

    @Override
    public void resetAwardMedalNum() {
        mCheckInActiveNum = -1;
        mCommunityActiveNum = -1;
    }

    public String getUserId() {
        return mUserId;
    }

    public String getUserName() {
        return mUserName;
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }
}
