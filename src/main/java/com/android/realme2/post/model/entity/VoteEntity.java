package com.android.realme2.post.model.entity;

import com.android.realme.utils.DateUtils;

import java.util.Date;
import java.util.List;

/**
 * The vote of a post: type 0 text options, else image options; endAt in seconds; selections the
 * option ids the user voted for (empty when the user has not voted).
 */
public class VoteEntity {
    private static final int FOLD_OPTION_COUNT = 3;

    public String title;
    public int type;
    public boolean multiple;
    public long endAt;
    public int participateCount;
    public List<VoteOptionEntity> items;
    public List<Long> selections;

    public long getEndTimestamp() {
        return endAt * 1000L;
    }

    public String getEndTimeFormat() {
        return DateUtils.formatForVoteDeadline(new Date(getEndTimestamp()));
    }

    /**
     * A list shows the vote folded when it has more options than fit.
     */
    public boolean isFoldInList() {
        return items != null && items.size() > FOLD_OPTION_COUNT;
    }
}
