/*
 * Records one salute on a moment as the UserInfo fields plus gmtCreate, parceled by writing the
 * parent's fields first and then gmtCreate.
 */
package com.belvevex.calligraphy.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.belvevex.calligraphy.business.account.bean.UserInfo;

public class MomentSaluteRsp extends UserInfo implements Parcelable {

    public long gmtCreate;

    public static final Parcelable.Creator<MomentSaluteRsp> CREATOR = new Parcelable.Creator<MomentSaluteRsp>() {
        @Override
        public MomentSaluteRsp createFromParcel(Parcel in) {
            return new MomentSaluteRsp(in);
        }

        @Override
        public MomentSaluteRsp[] newArray(int size) {
            return new MomentSaluteRsp[size];
        }
    };

    /**
     * Must read super first and then gmtCreate to match writeToParcel; the public no-arg
     * constructor builds instances outside a Parcel.
     */
    private MomentSaluteRsp(Parcel in) {
        super(in);
        gmtCreate = in.readLong();
    }

    public MomentSaluteRsp() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(gmtCreate);
    }
}
