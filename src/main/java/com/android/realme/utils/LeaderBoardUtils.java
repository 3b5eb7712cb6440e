/*
 * Turns like counts into short strings and fills leaderboard entities and views. formatNumber
 * shortens large counts to a K+ or M+ suffix. handleLeaderBoardData builds a localized medal title
 * from the entity's ranking and board type, writing it into the same entity it returns.
 * setFixedLeaderData binds the avatar, the optional name and the formatted likes to the given
 * views.
 */
package com.android.realme.utils;

import android.content.Context;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.android.realme.R;
import com.android.realme2.photography.model.entity.LeaderBoardEntity;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.util.LogUtils;

import java.math.BigDecimal;

public class LeaderBoardUtils {

    /**
     * Convert the number to string
     */
    public static String formatNumber(String data) {
        try {
            // Null, non-numeric or beyond-int input throws here and falls through to return "0".
            int parseInt = Integer.parseInt(data);
            if (parseInt <= 0) {
                return "0";
            } else if (parseInt < 10000) {
                // Counts from 1 to 9999 are returned as the original string, unformatted.
                return data;
            }
            BigDecimal bigDecimal = new BigDecimal(data);
            String value;
            String unit;
            if (parseInt < 1000000) {
                // Truncates to two decimals: "15340" gives 15.340, then "15.34".
                value = bigDecimal.divide(new BigDecimal(1000)).setScale(2, BigDecimal.ROUND_DOWN).toString();
                unit = "K+";
            } else {
                value = bigDecimal.divide(new BigDecimal(1000000)).setScale(2, BigDecimal.ROUND_DOWN).toString();
                unit = "M+";
            }
            String last = value.split("\\.")[1];
            // Whole values drop their decimals: "2000000" gives "2.00" and becomes "2M+";
            // "1234567" stays "1.23M+".
            if (last.contains("00")) {
                value = String.valueOf((int)Double.parseDouble(value));
            }
            return value + unit;
        } catch (NumberFormatException e) {
            LogUtils.i("number format exception");
        }
        return "0";
    }

    /**
     * Get rank hint text tips
     */
    private static String getHintText(Context context, int data) {
        // The ranking is 1-based, so it must lie between 1 and the array length or indexing
        // throws.
        return context.getResources().getStringArray(R.array.ranking)[data - 1];
    }

    /**
     * handle local data
     */
    public static LeaderBoardEntity handleLeaderBoardData(boolean isTop, Context mContext,
                                                          LeaderBoardEntity entity) {
        String hintText = getHintText(mContext, entity.leaderboardRanking);
        // Type 1 and type 2 embed the rank text. Every other type, including 3, uses strings
        // without it, though the rank is still looked up.
        switch (entity.leaderboardType) {
            case 1:
                // isTop picks between the two string variants for each board type.
                entity.name = isTop ? mContext.getString(R.string.str_photography_medal_all_time, hintText)
                        : mContext.getString(R.string.str_again_photography_medal_all_time, hintText);
                break;
            case 2:
                entity.name = isTop ? mContext.getString(R.string.str_photography_medal_last_month, hintText) :
                        mContext.getString(R.string.str_again_photography_medal_last_month, hintText);
                break;
            case 3:
            default:
                entity.name = isTop ? mContext.getString(R.string.str_photography_medal_yesterday) :
                        mContext.getString(R.string.str_again_photography_medal_yesterday);
                break;
        }
        return entity;
    }

    /**
     * set leaderBoard data
     * */
    public static void setFixedLeaderData(Context context, ImageFilterView avatar, TextView name, TextView num, LeaderBoardEntity entity) {
        ImageLoader2.getInstance().loadImage(context, entity.avatar,
                avatar, R.drawable.ic_avatar_default,
                R.drawable.ic_avatar_default);
        // The name view may be null and is then skipped, but num must not be null.
        if (name != null){
            name.setText(entity.username);
        }
        num.setText(formatNumber(entity.totalLikes));
    }
}
