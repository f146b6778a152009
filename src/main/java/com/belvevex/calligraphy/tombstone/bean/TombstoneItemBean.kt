/*
 * Describes one tombstone entry and lets it travel through an Android Parcel by writing and
 * reading its five fields in the same order.
 */
package com.belvevex.calligraphy.tombstone.bean

import android.os.Parcel
import android.os.Parcelable

data class TombstoneItemBean(
    var id: Int = 0,
    var name: String? = "",
    var author: String? = "",
    var logo: String? = "",
    var type: Int = 0
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The write order must match the read order in createFromParcel, because Parcel values are
     * read by position, not by name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(name)
        writeString(author)
        writeString(logo)
        writeInt(type)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TombstoneItemBean> = object : Parcelable.Creator<TombstoneItemBean> {
            override fun createFromParcel(source: Parcel): TombstoneItemBean = TombstoneItemBean(
                source.readInt(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt()
            )
            // Returns an array of nulls of the requested size for the platform to fill.
            override fun newArray(size: Int): Array<TombstoneItemBean?> = arrayOfNulls(size)
        }
    }
}
