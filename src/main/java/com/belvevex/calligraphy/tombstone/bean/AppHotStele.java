/*
 * Holds a stele id and name as strings and carries them through a Parcel. writeToParcel writes the
 * id and then the name, and the Parcel constructor reads them back in that same order. Both sides
 * must change together when a field is added.
 */
package com.belvevex.calligraphy.tombstone.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AppHotStele implements Parcelable {
    public String steleId;
    public String steleName;

    public AppHotStele(Parcel in) {
        steleId = in.readString();
        steleName = in.readString();
    }

    public static final Creator<AppHotStele> CREATOR = new Creator<AppHotStele>() {
        @Override
        public AppHotStele createFromParcel(Parcel in) {
            return new AppHotStele(in);
        }

        @Override
        public AppHotStele[] newArray(int size) {
            return new AppHotStele[size];
        }
    };

    public String getSteleId() {
        return steleId;
    }

    public String getSteleName() {
        return steleName;
    }

    public void setSteleId(String steleId) {
        this.steleId = steleId;
    }

    public void setSteleName(String steleName) {
        this.steleName = steleName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(steleId);
        dest.writeString(steleName);
    }
}
