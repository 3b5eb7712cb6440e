/*
 * Presenter for the daily check-in screen. Each public request method returns early when no view
 * is attached, then sends one CheckInDataSource request and forwards the result to the view. Every
 * callback re-reads mView, because the view may detach while a request is in flight. The flows
 * chain together: a successful getMissionType stores the mission flag and then calls checkIn, and
 * a successful checkIn re-queries the status and posts a completion event on RxBus. Using a
 * make-up card reloads the card count, and the status and session requests are sent only for a
 * logged-in user.
 */
package com.android.realme2.home.present;

import com.android.realme.repository.base.UserRepository;
import com.android.realme.utils.helper.AnalyticsHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.entity.ListPageInfoEntity;
import com.android.realme2.common.entity.MedalEntity;
import com.android.realme2.common.util.CommunityEnvHelper;
import com.android.realme2.common.util.SessionHelper;
import com.android.realme2.home.contract.CheckInContract;
import com.android.realme2.home.model.data.CheckInDataSource;
import com.android.realme2.home.model.entity.CheckInStatusEntity;
import com.android.realme2.mine.model.entity.MissionTypeEntity;
import com.lanmenix.base.bus.RxBus;

import java.util.List;

/**
 * Description:签到类
 */

public class CheckInPresent extends CheckInContract.Present {
    /**
     * Relative path that getCheckInCalendarUrl appends to the community region host by plain
     * concatenation, so any separator between them must come from the host string.
     */
    private static final String CHECK_IN_URL = "android/checkin-calendar?resign=1";
    /**
     * Upper bound on the number of medals passed to the view; getDailyMedals trims longer lists to
     * this many.
     */
    private static final int MAX_MEDAL_SIZE = 4;
    /**
     * Mission flag from the last successful getMissionType response, read through isMissionTypeB;
     * it stays false until such a response arrives.
     */
    private boolean mIsTypeB = false;

    public CheckInPresent(CheckInContract.View view) {
        super(view);
    }

    @Override
    protected void initModel() {
        super.initModel();
        // Assigns the check-in data source that every request below goes through.
        mDataSource = new CheckInDataSource();
    }

    // 签到
    @Override
    public void checkIn() {
        CheckInContract.View view = mView;
        // No request is sent when the view has already detached.
        if (view == null) {
            return;
        }
        mDataSource.checkIn(new CommonCallback<String>() {
            @Override
            public void onSuccess(String bean) {
                // The analytics event is logged before the view check, so a success is recorded
                // even if the screen is gone.
                AnalyticsHelper.get().logClickEvent("Date", "Date_chick_in_Success", "empty");
                CheckInContract.View mView = CheckInPresent.this.mView;
                if (mView == null) {
                    return;
                }
                // Re-queries the status so the view shows the state after checking in. The
                // completion event below is posted whatever that status call returns, and
                // getCheckInStatus may post it again when canCheckIn is false.
                getCheckInStatus();
                RxBus.get().post("rx_event_complete_check_in");
                mView.onCheckInSuccess();
            }

            @Override
            public void onError(String errorMessage, int type) {
                CheckInContract.View mView = CheckInPresent.this.mView;
                if (mView == null) {
                    return;
                }
                mView.onCheckInError();
            }
        });
    }

    // 获取当前签到状态
    @Override
    public void getCheckInStatus() {
        CheckInContract.View view = mView;
        if (view == null) {
            return;
        }
        // A logged-out user gets no request and no callback, so the view keeps whatever status it
        // already shows.
        if (UserRepository.get().isLogined()) {
            mDataSource.getCheckInStatus(new CommonCallback<CheckInStatusEntity>() {
                @Override
                public void onSuccess(CheckInStatusEntity bean) {
                    CheckInContract.View mView = CheckInPresent.this.mView;
                    if (!(mView != null)) {
                        return;
                    }
                    // A status that no longer allows checking in gets the same completion event as
                    // a successful checkIn, so listeners can receive it twice after one check-in.
                    if (!bean.canCheckIn) {
                        RxBus.get().post("rx_event_complete_check_in");
                    }
                    mView.refreshCheckInStatus(bean);
                }

                @Override
                public void onError(String errorMessage, int type) {
                    CheckInContract.View mView = CheckInPresent.this.mView;
                    if (mView == null) {
                        return;
                    }
                    mView.toastErrorMessage(errorMessage);
                }
            });
        }
    }

    // 获取补签卡数量
    @Override
    public void getCheckInCardNum() {
        CheckInContract.View view = mView;
        if (view == null) {
            return;
        }
        mDataSource.getCheckInCardNum(new CommonCallback<Integer>() {
            @Override
            public void onSuccess(Integer bean) {
                CheckInContract.View mView = CheckInPresent.this.mView;
                if (mView == null) {
                    return;
                }
                mView.setCheckInCardNum(bean);
            }

            // A failure to load the card count is ignored, and the view keeps its previous number.
            @Override
            public void onError(String errorMessage, int type) {
                // do nothing
            }
        });

    }

    // 使用补签卡
    @Override
    public void useCheckInCard(Integer id) {
        CheckInContract.View view = mView;
        if (view == null) {
            return;
        }
        mDataSource.useCheckInCard(id, new CommonCallback<String>() {
            @Override
            public void onSuccess(String bean) {
                CheckInContract.View mView = CheckInPresent.this.mView;
                if (mView == null) {
                    return;
                }
                // The server's response string travels with the event to subscribers. The card
                // count is then reloaded, because using a card changes it.
                RxBus.get().post("rx_event_check_up", bean);
                mView.onRecheckCardUsed();
                getCheckInCardNum();
            }

            @Override
            public void onError(String errorMessage, int type) {
                CheckInContract.View mView = CheckInPresent.this.mView;
                if (mView == null) {
                    return;
                }
                mView.toastErrorMessage(errorMessage);
            }
        });

    }

    // 获取签到日历url
    @Override
    public String getCheckInCalendarUrl() {
        // The host and path are joined without adding a separator.
        return CommunityEnvHelper.get().getCommunityRegionHost() + CHECK_IN_URL;
    }

    // 获取Session，加载签到日历
    @Override
    public void getSession() {
        CheckInContract.View view = mView;
        if (view == null) {
            return;
        }
        // A logged-out user gets the calendar loaded at once with an empty session string instead
        // of a request.
        if (UserRepository.get().isLogined()) {
            mDataSource.getSession(new CommonCallback<String>() {
                @Override
                public void onSuccess(String bean) {
                    CheckInContract.View mView = CheckInPresent.this.mView;
                    if (mView == null) {
                        return;
                    }
                    // The new session is cached in SessionHelper before loading, so a later empty
                    // response can fall back to it.
                    SessionHelper.get().updateSession(bean);
                    mView.loadCalendar(bean);
                }

                @Override
                public void onEmpty() {
                    super.onEmpty();
                    CheckInContract.View mView = CheckInPresent.this.mView;
                    if (mView == null) {
                        return;
                    }
                    // On an empty response the calendar is still loaded, using whatever session
                    // SessionHelper has cached.
                    mView.loadCalendar(SessionHelper.get().getSession());
                }

                @Override
                public void onError(String errorMessage, int type) {
                    CheckInContract.View mView = CheckInPresent.this.mView;
                    if (mView == null) {
                        return;
                    }
                    mView.toastErrorMessage(errorMessage);
                }
            });
        } else {
            view.loadCalendar("");
        }
    }

    // 获取 签到Medals
    @Override
    public void getDailyMedals() {
        CheckInContract.View view = mView;
        if (view == null) {
            return;
        }
        mDataSource.getCheckInMedal(new CommonListCallback<MedalEntity>() {
            @Override
            public void onSuccess(List<MedalEntity> entities, ListPageInfoEntity pageInfo) {
                CheckInContract.View mView = CheckInPresent.this.mView;
                if (mView == null) {
                    return;
                }
                // A null or empty list that reaches onSuccess leaves the medals unchanged; only
                // onEmpty clears them.
                if (entities == null || entities.size() == 0) {
                    return;
                }

                // Keeps at most MAX_MEDAL_SIZE items: 6 medals give subList(0, 4), and 3 give
                // subList(0, 3). subList returns a view backed by entities, not a copy.
                List<MedalEntity> listData = entities.size() >= MAX_MEDAL_SIZE
                        ? entities.subList(0, MAX_MEDAL_SIZE)
                        : entities.subList(0, entities.size());
                mView.refreshMedals(listData);
            }

            @Override
            public void onEmpty(List<MedalEntity> entities) {
                super.onEmpty(entities);
                CheckInContract.View mView = CheckInPresent.this.mView;
                if (mView == null) {
                    return;
                }
                // Null tells the view that there are no medals to show.
                mView.refreshMedals(null);
            }

            @Override
            public void onError(String errorMessage, int type) {
                CheckInContract.View mView = CheckInPresent.this.mView;
                if (mView == null) {
                    return;
                }
                mView.toastErrorMessage(errorMessage);
            }
        });
    }

    /**
     * 获取任务类型，然后签到
     */
    @Override
    public void getMissionType() {
        CheckInContract.View view = mView;
        if (view == null) {
            return;
        }
        mDataSource.getMissionType(new CommonCallback<MissionTypeEntity>() {
            @Override
            public void onSuccess(MissionTypeEntity bean) {
                CheckInContract.View mView = CheckInPresent.this.mView;
                if (mView == null) {
                    return;
                }
                // The flag is stored before checkIn runs, so isMissionTypeB is already current
                // when the check-in results reach the view.
                mIsTypeB = bean.isTypeB;
                // Check-in only goes ahead after the mission type loads; on error nothing is
                // checked in.
                checkIn();
            }

            @Override
            public void onError(String errorMessage, int type) {
                CheckInContract.View mView = CheckInPresent.this.mView;
                if (mView == null) {
                    return;
                }
                mView.toastErrorMessage(errorMessage);
            }
        });
    }

    /**
     * Returns false until getMissionType has succeeded at least once.
     */
    public boolean isMissionTypeB() {
        return mIsTypeB;
    }

    /**
     * 设置签到提醒
     *
     * @param isOpen 是否开启提醒
     */
    @Override
    public void setCheckInReminder(final boolean isOpen) {
        if (mView == null) {
            return;
        }

        // isOpen is not part of the request. It is only echoed back to the view on success, with a
        // second argument of true, whereas getCheckInReminder passes false.
        mDataSource.setCheckInReminder(new CommonCallback<String>() {
            @Override
            public void onSuccess(String bean) {
                CheckInContract.View mView = CheckInPresent.this.mView;
                if (mView == null) {
                    return;
                }
                mView.setCheckInReminder(isOpen, true);
            }

            @Override
            public void onError(String errorMessage, int type) {
                CheckInContract.View mView = CheckInPresent.this.mView;
                if (mView == null) {
                    return;
                }
                mView.toastErrorMessage(errorMessage);
            }
        });
    }

    /**
     * 获取签到提醒设置项
     */
    @Override
    public void getCheckInReminder() {
        CheckInContract.View view = mView;
        if (view == null) {
            return;
        }
        mDataSource.getCheckInReminder(new CommonCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean isOpen) {
                CheckInContract.View mView = CheckInPresent.this.mView;
                if (mView == null) {
                    return;
                }
                // False here marks a setting loaded from the server, as opposed to one just
                // changed through setCheckInReminder.
                mView.setCheckInReminder(isOpen, false);
            }

            @Override
            public void onError(String errorMessage, int type) {
                // do nothing
            }
        });
    }
}
