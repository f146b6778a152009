/*
 * Holds one salute record: the saluting user's data from UserInfo, plus the record id, the moment
 * and target user it points at, a modified time, an image URL, a delta string and two flags. Gson
 * maps the JSON keys movementId and loveUserId onto fields with different names. The Parcelable
 * constructor and writeToParcel move the same fields through a Parcel in one fixed order.
 */
package com.belvevex.calligraphy.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.belvevex.calligraphy.business.account.bean.UserInfo;
import com.google.gson.annotations.SerializedName;

public class SaluteRsp extends UserInfo implements Parcelable {

    public long id;
    public boolean isDel;
    public boolean isPoint;
    public long gmtModified;
    public String imgUrl;
    /**
     * Gson reads the JSON key movementId into momentId, so a search for either name should cover
     * both; loveUserId maps to targetUserId the same way.
     */
    @SerializedName(value = "movementId")
    public long momentId;

    @SerializedName(value = "loveUserId")
    public long targetUserId;

    public String delta;

    /**
     * Reads in the exact order writeToParcel writes: UserInfo, then id, momentId, targetUserId,
     * gmtModified, isPoint, imgUrl, delta and isDel. A boolean comes back true for any non-zero
     * byte.
     */
    private SaluteRsp(Parcel in) {
        super(in);
        id = in.readLong();
        momentId = in.readLong();
        targetUserId = in.readLong();
        gmtModified = in.readLong();
        isPoint = in.readByte() != 0;
        imgUrl = in.readString();
        delta = in.readString();
        isDel = in.readByte() != 0;
    }

    public static final Creator<SaluteRsp> CREATOR = new Creator<SaluteRsp>() {
        @Override
        public SaluteRsp createFromParcel(Parcel in) {
            return new SaluteRsp(in);
        }

        @Override
        public SaluteRsp[] newArray(int size) {
            return new SaluteRsp[size];
        }
    };

    public String getDelta() {
        return delta;
    }

    public long getGmtModified() {
        return gmtModified;
    }

    public long getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public long getMomentId() {
        return momentId;
    }

    public long getTargetUserId() {
        return targetUserId;
    }

    public boolean isDel() {
        return isDel;
    }

    public boolean isPoint() {
        return isPoint;
    }

    public void setDel(boolean del) {
        isDel = del;
    }

    public void setDelta(String delta) {
        this.delta = delta;
    }

    public void setGmtModified(long gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setMomentId(long momentId) {
        this.momentId = momentId;
    }

    public void setPoint(boolean point) {
        isPoint = point;
    }

    public void setTargetUserId(long targetUserId) {
        this.targetUserId = targetUserId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(id);
        dest.writeLong(momentId);
        dest.writeLong(targetUserId);
        dest.writeLong(gmtModified);
        // Each flag travels as a single byte, 1 for true and 0 for false, which the constructor
        // turns back into a boolean with != 0.
        dest.writeByte((byte) (isPoint ? 1 : 0));
        dest.writeString(imgUrl);
        dest.writeString(delta);
        dest.writeByte((byte) (isDel ? 1 : 0));
    }
}
