package com.android.realme2.common.util;

import com.android.realme.R;

/**
 * Background of a user's level tag: the tag's colour tells the tier of the level, low (1-3),
 * middle (4-6) or high (7 and up).
 */
public class RankUtils {

    public static int getLevelBgRes(Integer rank) {
        int level = rank == null ? 0 : rank;
        if (level >= 7) {
            return R.drawable.bg_rank_tier_3;
        } else if (level >= 4) {
            return R.drawable.bg_rank_tier_2;
        }
        return R.drawable.bg_rank_tier_1;
    }

    /** The small tag beside a comment author takes the same tier colours. */
    public static int getMiniLevelBgRes(Integer rank) {
        return getLevelBgRes(rank);
    }
}
