/*
 * Holds a like record: its own ids, a timestamp, a flag, the liking user's id and an image URL,
 * layered on UserInfo's fields. Gson builds it from JSON, or it is rebuilt from a Parcel. The
 * Parcel constructor and writeToParcel must stay in step: UserInfo's data first, then these six
 * fields in the same order.
 */
package com.belvevex.calligraphy.daily.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.belvevex.calligraphy.business.account.bean.UserInfo;

import com.google.gson.annotations.SerializedName;

public class Like extends UserInfo {
    public long id;
    public long movementId;
    /**
     * Filled from the JSON key gmtModified rather than a key named after the field.
     */
    @SerializedName("gmtModified")
    public long likeTime;
    public boolean isPoint;
    /**
     * Filled from the JSON key loveUserId.
     */
    @SerializedName("loveUserId")
    public long who;
    public String imgUrl;

    /**
     * Lets Android rebuild Like objects, not plain UserInfo, from a Parcel through the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<Like> CREATOR = new Parcelable.Creator<Like>() {
        @Override
        public Like createFromParcel(Parcel in) {
            return new Like(in);
        }

        @Override
        public Like[] newArray(int size) {
            return new Like[size];
        }
    };

    public Like() {
    }

    public Like(Parcel in) {
        // UserInfo's data must be read first, because writeToParcel writes it before Like's own
        // fields.
        super(in);
        id = in.readLong();
        movementId = in.readLong();
        likeTime = in.readLong();
        // A boolean travels as one byte, 1 for true and 0 for false. Any non-zero byte reads back
        // as true.
        isPoint = in.readByte() != 0;
        who = in.readLong();
        imgUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(id);
        dest.writeLong(movementId);
        dest.writeLong(likeTime);
        dest.writeByte((byte) (isPoint ? 1 : 0));
        dest.writeLong(who);
        dest.writeString(imgUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public long getLikeTime() {
        return likeTime;
    }

    public long getMovementId() {
        return movementId;
    }

    public long getWho() {
        return who;
    }

    public boolean isPoint() {
        return isPoint;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLikeTime(long likeTime) {
        this.likeTime = likeTime;
    }

    public void setMovementId(long movementId) {
        this.movementId = movementId;
    }

    public void setPoint(boolean point) {
        isPoint = point;
    }

    public void setWho(long who) {
        this.who = who;
    }
}
