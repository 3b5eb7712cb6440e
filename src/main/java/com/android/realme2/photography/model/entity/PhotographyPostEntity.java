/*
 * Represents one camera post with its author, covers, like state and editor groups. Identity rests
 * on threadId alone, because equals and hashCode both use it, so posts sharing a thread id count
 * as the same in collections.
 */
package com.android.realme2.photography.model.entity;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.android.realme2.home.model.entity.EditorGroupEntity;
import com.lanmenix.base.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PhotographyPostEntity {
    public String avatar;
    public String username;
    public ArrayList<String> covers;
    public int coverHeight = -1;
    public String grayState;
    public String userId;
    public Long threadId;
    public String threadIdString;
    public String likeCount;
    public Long createdAt;
    public boolean isLike;
    public String phoneModel;
    public int addLike;
    public List<EditorGroupEntity> editorGroupState;
    public int refreshIndex = -1;

    /**
     * An empty count is replaced by count as is. Otherwise the text is parsed and the sum clamped
     * at zero, so "3" plus -1 gives "2" and "0" plus -1 gives "0". Non-numeric text makes
     * Integer.valueOf throw NumberFormatException.
     */
    public void addLikeCount(int count) {
        if (TextUtils.isEmpty(likeCount)) {
            likeCount = String.valueOf(count);
        } else {
            int result = Integer.valueOf(likeCount) + count;
            likeCount = String.valueOf(result < 0 ? 0 : result);
        }
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // instanceof also rejects null, so no separate null check is needed.
        if (!(obj instanceof PhotographyPostEntity)) {
            return false;
        }
        PhotographyPostEntity postInfo = (PhotographyPostEntity) obj;
        return Objects.equals(postInfo.threadId, threadId);
    }

    /**
     * Prefers the string id when it is present; otherwise it converts threadId, which yields
     * "null" if that is null too.
     */
    public String getIdString() {
        return TextUtils.isEmpty(threadIdString) ? String.valueOf(threadId) : threadIdString;
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, which agrees with equals treating two null ids as equal. intValue
        // keeps only the low 32 bits of the id.
        if (threadId == null) {
            return 0;
        }
        return threadId.intValue();
    }

    public boolean isAuthUser() {
        if (editorGroupState == null || editorGroupState.isEmpty()) {
            return false;
        }

        for (EditorGroupEntity entity : editorGroupState) {
            if (entity.status) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for a missing or empty editor-group list before any type is read.
     */
    public boolean isCertificationUser() {
        if (editorGroupState == null || editorGroupState.isEmpty()) {
            return false;
        }
        // only the first editor group is checked
        for (EditorGroupEntity entity : editorGroupState) {

            if (StringUtils.isEqual(entity.type.toUpperCase(),
                    "") ||
                    StringUtils.isEqual(entity.type.toUpperCase(),
                            "") ||
                    StringUtils.isEqual(entity.type.toUpperCase(),
                            "") ||
                    StringUtils.isEqual(entity.type.toUpperCase(),
                            "")) {
                return true;
            }
            break;
        }
        return false;
    }
}
