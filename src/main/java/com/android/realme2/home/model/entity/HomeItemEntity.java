/*
 * Holds one home feed post with its author, counts kept as strings, covers and like or favourite
 * state. The like count can be adjusted in place.
 */
package com.android.realme2.home.model.entity;

import android.text.TextUtils;

import com.android.realme2.common.entity.AuthorEntity;
import com.android.realme2.common.entity.ModelEntity;

import java.util.ArrayList;

public class HomeItemEntity {

    public AuthorEntity author;
    public String commentCount = "";
    public String excerpt = "";
    public String idString = "";
    public String title = "";
    public String likeCount = "";
    public long publishedAt;
    public int status;
    public String statusName;
    public ModelEntity source;
    public ArrayList<String> covers = new ArrayList<>();
    public Long id;
    public boolean isLike;
    public boolean isFavorite;

    /**
     * Adds likeType to the stored count. For example, "5" with -1 gives "4", while "0" with -1
     * gives -1, which is clamped to "0". When the count is empty, likeType is stored as given, and
     * a count that is not a number makes Integer.valueOf throw.
     */
    public void addLikeCount(int likeType) {
        if (TextUtils.isEmpty(likeCount)) {
            likeCount = String.valueOf(likeType);
        } else {
            int like = Integer.valueOf(likeCount) + likeType;
            likeCount = like < 0 ? "0" : String.valueOf(like);
        }
    }
}
