/*
 * Stores a mine group as an ObjectBox row with name, type and status, and converts to and from
 * MineGroupEntity. Its fields are package-private, so DBMineGroupEntity$$Parcelable in the same
 * package reads and writes them directly.
 */
package com.android.realme.entity.db;

import com.android.realme2.home.model.entity.MineGroupEntity;
import com.lanmenix.base.util.CollectionUtils;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

@Parcel
@Entity
public class DBMineGroupEntity {

    /**
     * ObjectBox key; entityToDB leaves it at 0, which ObjectBox treats as a new object that gets
     * an id assigned when it is put.
     */
    @Id
    long id;

    String name;

    String type;

    boolean status;


    public static DBMineGroupEntity entityToDB(MineGroupEntity entity){
        DBMineGroupEntity groupEntity = new DBMineGroupEntity();
        groupEntity.setName(entity.name);
        groupEntity.setStatus(entity.status);
        groupEntity.setType(entity.type);
        return groupEntity;
    }
    /**
     * Never returns null: when CollectionUtils.isEmpty reports the input empty, a new empty list
     * is returned; otherwise each element is converted in order.
     */
    public static List<DBMineGroupEntity> listToDbList(List<MineGroupEntity> entities){
        List<DBMineGroupEntity> groupEntities = new ArrayList<>();
        if(CollectionUtils.isEmpty(entities)){
            return groupEntities;
        }
        for (MineGroupEntity entity : entities) {
            DBMineGroupEntity dbEntity = DBMineGroupEntity.entityToDB(entity);
            groupEntities.add(dbEntity);
        }
        return groupEntities;
    }
    /**
     * The database id is not copied, so the returned MineGroupEntity carries only name, type and
     * status.
     */
    public MineGroupEntity dbToEntity(){
        MineGroupEntity entity = new MineGroupEntity();
        entity.name = this.name;
        entity.type = this.type;
        entity.status = this.status;
        return entity;

    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public boolean isStatus() {
        return status;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }
}
