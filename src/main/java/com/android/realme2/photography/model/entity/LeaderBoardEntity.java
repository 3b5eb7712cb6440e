/*
 * Carries one leaderboard row, holding user fields such as avatar and like counts alongside id,
 * name and icon fields, and can pass between Android components as a Parcelable. editorGroupState
 * is not written to the parcel, so a restored copy has it null and isAuthUser returns false.
 */
package com.android.realme2.photography.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.realme2.home.model.entity.EditorGroupEntity;

import java.util.List;

public class LeaderBoardEntity implements Parcelable {

    public String userId;
    public String avatar;
    public String username;
    public String desc;
    public int isShowCount;
    public List<EditorGroupEntity> editorGroupState;

    /**
     * Default to "0" when nothing sets them, but a null written to the parcel reads back as null.
     */
    public String totalLikes = "0";
    public String sequence = "0";
    public String awayLikes = "0";

    public int position = 0;

    public String id;
    public String name;
    public String iconUrl;
    public int leaderboardRanking;
    public int leaderboardType;
    public boolean isLoadData;

    /**
     * True as soon as any editor group has status set; a null or empty list gives false.
     */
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

    public LeaderBoardEntity() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userId);
        dest.writeString(this.avatar);
        dest.writeString(this.username);
        dest.writeString(this.desc);
        dest.writeString(this.totalLikes);
        dest.writeString(this.sequence);
        dest.writeString(this.awayLikes);
        dest.writeInt(this.position);
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.iconUrl);
        dest.writeInt(this.leaderboardRanking);
        dest.writeInt(this.leaderboardType);
        dest.writeInt(this.isShowCount);
        dest.writeByte(this.isLoadData ? (byte) 1 : (byte) 0);
    }

    /**
     * Uses its parameter, not the position field. For example, 0 or 1 gives false, and 2 gives
     * true because 2 + 1 > 2.
     */
    public boolean isShowDialog(int position) {
        return position + 1 > 2;
    }

    protected LeaderBoardEntity(Parcel in) {
        this.userId = in.readString();
        this.avatar = in.readString();
        this.username = in.readString();
        this.desc = in.readString();
        this.totalLikes = in.readString();
        this.sequence = in.readString();
        this.awayLikes = in.readString();
        this.position = in.readInt();
        this.id = in.readString();
        this.name = in.readString();
        this.iconUrl = in.readString();
        this.leaderboardRanking = in.readInt();
        this.leaderboardType = in.readInt();
        this.isShowCount = in.readInt();
        this.isLoadData = in.readByte() != 0;
    }

    /**
     * Android's Parcelable machinery uses this static CREATOR to rebuild entities and arrays of
     * them.
     */
    public static final Parcelable.Creator<LeaderBoardEntity> CREATOR =
            new Parcelable.Creator<LeaderBoardEntity>() {
                @Override
                public LeaderBoardEntity createFromParcel(Parcel source) {
                    return new LeaderBoardEntity(source);
                }

                @Override
                public LeaderBoardEntity[] newArray(int size) {
                    return new LeaderBoardEntity[size];
                }
            };
}
