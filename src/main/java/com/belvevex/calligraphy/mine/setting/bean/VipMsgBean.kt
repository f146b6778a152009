/*
 * Carries gmtEnd, an integer type and a balanceDays count, and makes them Parcelable so they can
 * be passed between Android components.
 */
package com.belvevex.calligraphy.mine.setting.bean

import android.os.Parcel
import android.os.Parcelable

data class VipMsgBean(
    var gmtEnd: Long,
    var type: Int,
    var balanceDays: Long
) : Parcelable {
    /**
     * Reads a long, an int and a long, in the same order writeToParcel writes them. The reads and
     * writes must change together.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt(),
        parcel.readLong()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(gmtEnd)
        parcel.writeInt(type)
        parcel.writeLong(balanceDays)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks for this CREATOR object to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<VipMsgBean> {
        override fun createFromParcel(parcel: Parcel): VipMsgBean {
            return VipMsgBean(parcel)
        }

        override fun newArray(size: Int): Array<VipMsgBean?> {
            return arrayOfNulls(size)
        }
    }
}
