/*
 * Holds a member's profile and moves it between Android components as a Parcelable. writeToParcel
 * writes the fields in one fixed order, and both the Parcel constructor (used by CREATOR) and
 * readFromParcel read them back in exactly that order, so all three must change together.
 * isAuthUser and isCertificationUser work out verification state from the editorGroupState list
 * alone and play no part in parceling.
 */
package com.android.realme2.home.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.realme2.common.entity.ModelEntity;
import com.lanmenix.base.util.StringUtils;

import java.util.List;

public class MineInfoEntity implements Parcelable {
    /**
     * The initial values on these fields apply only to objects built with the no-arg constructor;
     * both parcel readers overwrite every field with whatever was written, including null strings.
     */
    public String                 id                 = "";
    public String                 encryptId;
    public String                 username           = "";
    public String                 avatar             = "";
    public String                 intro              = "";
    public boolean                isBlocked;
    public String                 sex                = "";
    public String                 birthday           = "";
    public List<MineGroupEntity>  editorGroupState;
    public int                    followStatus       = 0; // 0 无关注 1 正在关注
    public String                 postCount          = "";
    public String                 followersCount     = "";
    public String                 followingsCount    = "";
    public ModelEntity            currentDevice;
    /**
     * Starts at -1 rather than 0; the int is copied through the parcel unchanged, so an unset -1
     * survives a round trip, and likedCount below behaves the same way.
     */
    public int                    growthValue        = -1;
    public String                 medalCount         = "";
    public int                    likedCount         = -1;
    public String                 province           = "";
    public String                 grayState;
    public String                 stage;
    public String                 notifySwitch;
    public String                 rankInto           = "";
    public String isNotify           = "";
    public String notifyUrl          = "";
    public int                    activeType;
    public String                 mainSwitch         ="0"; // 0 创作者活动关 1 创作者活动开

    /**
     * 判断是否是认证用户 true 已认证用户 false 未认证用户
     *
     * @return 是否是认证用户
     */
    public boolean isAuthUser() {
        // A null list and an empty list both count as unverified.
        if (editorGroupState == null || editorGroupState.isEmpty()) {
            return false;
        }
        // Returns true as soon as any group has status set: statuses [false, true] give true,
        // while [false, false] fall through to false.
        for (MineGroupEntity mineGroupEntity : editorGroupState) {
            if (mineGroupEntity.status) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断是否是已认证用户 true 已认证用户 false 未认证用户
     *
     * @return 是否是已认证用户
     */
    public boolean isCertificationUser() {
        if (editorGroupState == null || editorGroupState.isEmpty()) {
            return false;
        }
        // Only the first group is inspected, unlike isAuthUser, which scans every entry; its type
        // is upper-cased before each comparison.
        MineGroupEntity mineGroupEntity = editorGroupState.iterator().next();
        return StringUtils.isEqual(mineGroupEntity.type.toUpperCase(), "") ||
            StringUtils.isEqual(mineGroupEntity.type.toUpperCase(), "") ||
            StringUtils.isEqual(mineGroupEntity.type.toUpperCase(), "") ||
            StringUtils.isEqual(mineGroupEntity.type.toUpperCase(), "");
    }

    /**
     * Returns 0, declaring no special contents such as file descriptors.
     */
    @Override
    public int describeContents() { return 0;}

    /**
     * Refills an existing instance from a parcel, reading the sequence writeToParcel produced; it
     * duplicates the Parcel constructor, so a field added to one reader must also be added to the
     * other and to the writer.
     */
    public void readFromParcel(Parcel source) {
        this.id                 = source.readString();
        this.encryptId          = source.readString();
        this.username           = source.readString();
        this.avatar             = source.readString();
        this.intro              = source.readString();
        // The boolean travels as a byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        this.isBlocked          = source.readByte() != 0;
        this.sex                = source.readString();
        this.birthday           = source.readString();
        // Rebuilds the list through MineGroupEntity.CREATOR; a null list written by writeTypedList
        // comes back as null, so the null check in isAuthUser still matters after unparceling.
        this.editorGroupState   = source.createTypedArrayList(MineGroupEntity.CREATOR);
        this.followStatus       = source.readInt();
        this.postCount          = source.readString();
        this.followersCount     = source.readString();
        this.followingsCount    = source.readString();
        // The class loader lets the parceled device object's class be resolved when it is read
        // back.
        this.currentDevice      = source.readParcelable(ModelEntity.class.getClassLoader());
        this.growthValue        = source.readInt();
        this.medalCount         = source.readString();
        this.likedCount         = source.readInt();
        this.province           = source.readString();
        this.grayState          = source.readString();
        this.stage              = source.readString();
        this.notifySwitch       = source.readString();
        this.rankInto           = source.readString();
        this.isNotify           = source.readString();
        this.notifyUrl          = source.readString();
        this.activeType         = source.readInt();
        this.mainSwitch         = source.readString();
    }

    /**
     * Leaves every field at its declared initial value; callers fill the public fields directly.
     */
    public MineInfoEntity() { }

    /**
     * Writes the fields in the order the two readers expect; swapping postCount and followersCount
     * here without changing the readers would exchange their values after a round trip, and
     * changing a String to an int would misalign every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.encryptId);
        dest.writeString(this.username);
        dest.writeString(this.avatar);
        dest.writeString(this.intro);
        dest.writeByte(this.isBlocked ? (byte) 1 : (byte) 0);
        dest.writeString(this.sex);
        dest.writeString(this.birthday);
        // writeTypedList writes only the elements' contents, not their class, which is why the
        // readers must name MineGroupEntity.CREATOR explicitly.
        dest.writeTypedList(this.editorGroupState);
        dest.writeInt(this.followStatus);
        dest.writeString(this.postCount);
        dest.writeString(this.followersCount);
        dest.writeString(this.followingsCount);
        // writeParcelable records the object's class name along with its data, which
        // readParcelable uses together with the supplied class loader.
        dest.writeParcelable(this.currentDevice, flags);
        dest.writeInt(this.growthValue);
        dest.writeString(this.medalCount);
        dest.writeInt(this.likedCount);
        dest.writeString(this.province);
        dest.writeString(this.grayState);
        dest.writeString(this.stage);
        dest.writeString(this.notifySwitch);
        dest.writeString(this.rankInto);
        dest.writeString(this.isNotify);
        dest.writeString(this.notifyUrl);
        dest.writeInt(this.activeType);
        dest.writeString(this.mainSwitch);
    }

    /**
     * Called only by CREATOR.createFromParcel; it mirrors readFromParcel line for line.
     */
    protected MineInfoEntity(Parcel in) {
        this.id                 = in.readString();
        this.encryptId          = in.readString();
        this.username           = in.readString();
        this.avatar             = in.readString();
        this.intro              = in.readString();
        this.isBlocked          = in.readByte() != 0;
        this.sex                = in.readString();
        this.birthday           = in.readString();
        this.editorGroupState   = in.createTypedArrayList(MineGroupEntity.CREATOR);
        this.followStatus       = in.readInt();
        this.postCount          = in.readString();
        this.followersCount     = in.readString();
        this.followingsCount    = in.readString();
        this.currentDevice      = in.readParcelable(ModelEntity.class.getClassLoader());
        this.growthValue        = in.readInt();
        this.medalCount         = in.readString();
        this.likedCount         = in.readInt();
        this.province           = in.readString();
        this.grayState          = in.readString();
        this.stage              = in.readString();
        this.notifySwitch       = in.readString();
        this.rankInto           = in.readString();
        this.isNotify           = in.readString();
        this.notifyUrl          = in.readString();
        this.activeType         = in.readInt();
        this.mainSwitch         = in.readString();
    }

    /**
     * Android looks up this static field to rebuild instances from a parcel.
     */
    public static final Creator<MineInfoEntity> CREATOR = new Creator<>() {
        @Override
        public MineInfoEntity createFromParcel(Parcel source) {
            return new MineInfoEntity(source);
        }

        @Override
        public MineInfoEntity[] newArray(int size) {
            // Returns an array of nulls of the requested size, as typed-array unparceling
            // requires.
            return new MineInfoEntity[size];
        }
    };
}
