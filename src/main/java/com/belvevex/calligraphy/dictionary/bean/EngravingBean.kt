/*
 * Holds an image URL, a name and an integer id, and makes them Parcelable so Android can pass one
 * between components.
 */
package com.belvevex.calligraphy.dictionary.bean

import android.os.Parcel
import android.os.Parcelable

data class EngravingBean(
    var imgUrl: String? = "",
    var name: String? = "",
    var id: Int = 0,
) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them (imgUrl, name, id). Changing
     * one order without the other would mix up the values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imgUrl)
        parcel.writeString(name)
        parcel.writeInt(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks for this CREATOR object to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<EngravingBean> {
        override fun createFromParcel(parcel: Parcel): EngravingBean {
            return EngravingBean(parcel)
        }

        override fun newArray(size: Int): Array<EngravingBean?> {
            return arrayOfNulls(size)
        }
    }
}
