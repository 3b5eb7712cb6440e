/*
 * Parceler-serializable record, stored with ObjectBox, that holds one sub-forum id, with a helper
 * that turns a list of ids into records whose id is not yet set.
 */
package com.android.realme.entity.db;

import com.lanmenix.base.util.CollectionUtils;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

/**
 * Describe：  保存子圈子ID的实体类
 */
@Parcel
@Entity
public class DBSubForumIdEntity {

    @Id
    long id;

    Long forumId;

    public Long getForumId() {
        return forumId;
    }

    public long getId() {
        return id;
    }

    public void setForumId(Long forumId) {
        this.forumId = forumId;
    }

    /**
     * Returns a new empty list for null or empty input. Otherwise it returns one entity per
     * element in input order, null elements included, each with id left at 0.
     */
    public static List<DBSubForumIdEntity> forumIdToDBList(List<Long> subForumId) {
        if (CollectionUtils.isEmpty(subForumId)) {
            return new ArrayList<>();
        }
        List<DBSubForumIdEntity> list = new ArrayList<>();
        for (Long s : subForumId) {
            DBSubForumIdEntity idEntity = new DBSubForumIdEntity();
            idEntity.setForumId(s);
            list.add(idEntity);
        }
        return list;
    }
}
