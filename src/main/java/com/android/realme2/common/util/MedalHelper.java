/*
 * Builds per-user Config keys for three leaderboard types and saves a leaderboard entry as JSON
 * under such a key.
 */
package com.android.realme2.common.util;

import com.android.realme.repository.base.UserRepository;
import com.android.realme2.app.base.Config;
import com.android.realme2.photography.model.entity.LeaderBoardEntity;
import com.android.realme2.utils.json.Gsons;

public class MedalHelper {

    private static class LazyHolder {
        static MedalHelper mHolder = new MedalHelper();
    }

    public static MedalHelper get() {
        return MedalHelper.LazyHolder.mHolder;
    }

    /**
     * The key is the current user id followed by a fixed suffix per type (1, 2 or 3), so user
     * "1001" with type 2 gives "1001record_last_month_ranking". Any other type yields an empty
     * string.
     */
    public String getDifferKey(int leaderBoard) {
        String key = "";
        switch (leaderBoard) {
            case 1:
                key = UserRepository.get().getUserId() + "record_all_ranking";
                break;
            case 2:
                key = UserRepository.get().getUserId() + "record_last_month_ranking";
                break;
            case 3:
                key = UserRepository.get().getUserId() + "record_yesterday_ranking";
                break;
            default:
                break;
        }
        return key;
    }

    /**
     * Packs type, ranking and isShowCount into a LeaderBoardEntity and stores its JSON under
     * differKey, replacing any earlier value for that key.
     */
    public void storageMedalInfo(String differKey, int leaderboardType, int ranking, int isShowCount) {
        LeaderBoardEntity entity = new LeaderBoardEntity();
        entity.leaderboardType = leaderboardType;
        entity.leaderboardRanking = ranking;
        entity.isShowCount = isShowCount;
        Config.putString(differKey, Gsons.toJson(entity));
    }
}
