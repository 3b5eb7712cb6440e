/*
 * Copies a post's vote (AddVoteEntity) into an ObjectBox row, with its options held as a to-many
 * relation, so the vote can be saved together with a local post.
 */
package com.android.realme.entity.db;

import com.android.realme2.post.model.entity.AddVoteEntity;
import com.android.realme2.post.model.entity.AddVoteOptionEntity;

import org.parceler.Parcel;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.relation.ToMany;

/**
 * The vote of a locally saved post.
 */
@Parcel
@Entity
public class DBVoteEntity {

    @Id
    long id;

    String title;
    int type;
    boolean multiple;
    int endAt;
    ToMany<DBVoteOptionEntity> items = new ToMany<>(this, DBVoteEntity_.items);
    // ObjectBox sets this on entities that it reads, so that their relations can resolve.
    transient BoxStore __boxStore;

    public static DBVoteEntity voteToDB(AddVoteEntity vote) {
        DBVoteEntity dbVote = new DBVoteEntity();
        dbVote.title = vote.title;
        dbVote.type = vote.type;
        dbVote.multiple = vote.multiple;
        dbVote.endAt = vote.endAt;
        // A null item list gives a vote with no options. Otherwise each option is converted in
        // order by DBVoteOptionEntity.optionToDB and added to the relation, which is stored when
        // the vote is put.
        if (vote.items != null) {
            for (AddVoteOptionEntity option : vote.items) {
                dbVote.items.add(DBVoteOptionEntity.optionToDB(option));
            }
        }
        return dbVote;
    }
}
