/*
 * Copies one vote option (its text, its image and whether it is an image option) into an ObjectBox
 * row, which DBVoteEntity adds to its items.
 */
package com.android.realme.entity.db;

import com.android.realme2.post.model.entity.AddVoteOptionEntity;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * One option of the vote of a locally saved post.
 */
@Entity
public class DBVoteOptionEntity {

    @Id
    long id;

    String text;
    String image;
    boolean isImageOption;

    public static DBVoteOptionEntity optionToDB(AddVoteOptionEntity option) {
        DBVoteOptionEntity dbOption = new DBVoteOptionEntity();
        dbOption.text = option.text;
        dbOption.image = option.image;
        dbOption.isImageOption = option.isImageOption;
        return dbOption;
    }
}
