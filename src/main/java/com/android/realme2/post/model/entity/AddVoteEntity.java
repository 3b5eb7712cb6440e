/*
 * Vote settings held in public fields, with value equality so two versions of a vote can be
 * compared. equals checks each scalar field and the title, then the options in order by text,
 * image and isImageOption.
 */
package com.android.realme2.post.model.entity;

import java.util.List;
import java.util.Objects;

/**
 * A vote added to a post being written: type 0 text, 1 image; endAt in seconds; rankLimit the lowest
 * level that may vote.
 */
public class AddVoteEntity {
    public String title;
    public int type;
    public boolean multiple;
    public List<AddVoteOptionEntity> items;
    public int endAt;
    public int voteNumLimit;
    public int rankLimit;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AddVoteEntity)) {
            return false;
        }
        AddVoteEntity other = (AddVoteEntity) o;
        if (type != other.type || multiple != other.multiple || endAt != other.endAt
                || voteNumLimit != other.voteNumLimit || rankLimit != other.rankLimit
                || !Objects.equals(title, other.title)) {
            return false;
        }
        // A null list and an empty list count as equal, since both give size 0.
        int size = items == null ? 0 : items.size();
        if (size != (other.items == null ? 0 : other.items.size())) {
            return false;
        }
        // Options are compared position by position, so the same options in another order are
        // unequal.
        for (int i = 0; i < size; i++) {
            AddVoteOptionEntity a = items.get(i);
            AddVoteOptionEntity b = other.items.get(i);
            if (!Objects.equals(a.text, b.text) || !Objects.equals(a.image, b.image)
                    || a.isImageOption != b.isImageOption) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes only fields that equals also compares, so equal objects always get equal hashes.
        return Objects.hash(title, type, multiple, endAt);
    }
}
