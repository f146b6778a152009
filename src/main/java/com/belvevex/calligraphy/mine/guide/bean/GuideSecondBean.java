/*
 * Holds one video's name and url and is Parcelable, so it can be passed in a Bundle or an Intent.
 * writeToParcel writes name and then url, and the protected Parcel constructor, reached through
 * CREATOR, reads them back in the same order.
 */
package com.belvevex.calligraphy.mine.guide.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** One video of a tutorial course: its name and address. Handed to the second-level list. */
public class GuideSecondBean implements Parcelable {
    public String name;
    public String url;

    public GuideSecondBean() {
    }

    /**
     * Reads must keep the write order; swapping these two lines would put the url into name.
     */
    protected GuideSecondBean(Parcel in) {
        name = in.readString();
        url = in.readString();
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GuideSecondBean> CREATOR = new Creator<GuideSecondBean>() {
        @Override
        public GuideSecondBean createFromParcel(Parcel in) {
            return new GuideSecondBean(in);
        }

        @Override
        public GuideSecondBean[] newArray(int size) {
            return new GuideSecondBean[size];
        }
    };
}
