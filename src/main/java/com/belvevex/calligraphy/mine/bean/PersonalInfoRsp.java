/*
 * Carries a user's profile: the UserInfo fields plus sex, province, city, level, ink, vip and
 * follow state, and counters for follows, fans, loves, movements and bookrack entries. Gson fills
 * followed from the status key. writeToParcel writes the parent's fields and then sex through
 * bookrackTotal in one order, which the private Parcel constructor reads back the same way. With
 * no public constructor declared, code here builds instances only through the Parcel constructor
 * via CREATOR.
 */
package com.belvevex.calligraphy.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.belvevex.calligraphy.business.account.bean.UserInfo;
import com.google.gson.annotations.SerializedName;

public class PersonalInfoRsp extends UserInfo implements Parcelable {
    /**
     * Marker placed on sex, its getter and its setter to tag the value as one of the SEX_
     * constants.
     */
    public @interface Sex {

    }

    /**
     * Zero is also the int default, so a profile whose JSON lacks sex reads as SEX_DEFAULT.
     */
    public static final int SEX_DEFAULT = 0;
    public static final int SEX_MAN = 1;
    public static final int SEX_WOMAN = 2;

    @Sex
    public int sex;
    public String province;
    public String city;
    public int level;
    public int inkTotal;
    public boolean vip;
    @SerializedName("status")
    public boolean followed;
    public int followTotal;
    public int fansTotal;
    public int loveTotal;
    public int movementTotal;

    public int bookrackTotal;

    public boolean showInk;
    public boolean showLevel;

    /**
     * Reads in writeToParcel's order: super first, then sex, province, city, level, inkTotal, vip,
     * followed and the five counters from followTotal to bookrackTotal; changing one method needs
     * the same change in the other.
     */
    private PersonalInfoRsp(Parcel in) {
        super(in);
        sex = in.readInt();
        province = in.readString();
        city = in.readString();
        level = in.readInt();
        inkTotal = in.readInt();
        // vip and followed each take one byte, 1 for true and 0 for false, and any nonzero byte
        // reads back as true.
        vip = in.readByte() != 0;
        followed = in.readByte() != 0;
        followTotal = in.readInt();
        fansTotal = in.readInt();
        loveTotal = in.readInt();
        movementTotal = in.readInt();
        bookrackTotal = in.readInt();
    }

    public static final Creator<PersonalInfoRsp> CREATOR = new Creator<PersonalInfoRsp>() {
        @Override
        public PersonalInfoRsp createFromParcel(Parcel in) {
            return new PersonalInfoRsp(in);
        }

        @Override
        public PersonalInfoRsp[] newArray(int size) {
            return new PersonalInfoRsp[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public int getBookrackTotal() {
        return bookrackTotal;
    }

    public String getCity() {
        return city;
    }

    public int getFansTotal() {
        return fansTotal;
    }

    public int getFollowTotal() {
        return followTotal;
    }

    public int getInkTotal() {
        return inkTotal;
    }

    public int getLevel() {
        return level;
    }

    public int getLoveTotal() {
        return loveTotal;
    }

    public int getMovementTotal() {
        return movementTotal;
    }

    public String getProvince() {
        return province;
    }

    @Sex
    public int getSex() {
        return sex;
    }

    public boolean isFollowed() {
        return followed;
    }

    public boolean isShowInk() {
        return showInk;
    }

    public boolean isShowLevel() {
        return showLevel;
    }

    public boolean isVip() {
        return vip;
    }

    public void setBookrackTotal(int bookrackTotal) {
        this.bookrackTotal = bookrackTotal;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setFansTotal(int fansTotal) {
        this.fansTotal = fansTotal;
    }

    public void setFollowTotal(int followTotal) {
        this.followTotal = followTotal;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    public void setInkTotal(int inkTotal) {
        this.inkTotal = inkTotal;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLoveTotal(int loveTotal) {
        this.loveTotal = loveTotal;
    }

    public void setMovementTotal(int movementTotal) {
        this.movementTotal = movementTotal;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setSex(@Sex int sex) {
        this.sex = sex;
    }

    public void setShowInk(boolean showInk) {
        this.showInk = showInk;
    }

    public void setShowLevel(boolean showLevel) {
        this.showLevel = showLevel;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(sex);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeInt(level);
        dest.writeInt(inkTotal);
        dest.writeByte((byte) (vip ? 1 : 0));
        dest.writeByte((byte) (followed ? 1 : 0));
        dest.writeInt(followTotal);
        dest.writeInt(fansTotal);
        dest.writeInt(loveTotal);
        dest.writeInt(movementTotal);
        dest.writeInt(bookrackTotal);
    }
}
