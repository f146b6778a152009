/*
 * Groups a dynasty's id and name with a list of authors and a flag saying whether more exist. Gson
 * fills hasMore from "isMore" and authors from "authorRespVosObj". writeToParcel and the Parcel
 * constructor share one order: the id as a long, the name, the flag as one byte, then the typed
 * author list.
 */
package com.belvevex.calligraphy.tombstone.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AuthorWrap implements Parcelable {
    public long dynastyId;
    public String dynastyName;
    @SerializedName("isMore")
    public boolean hasMore;
    @SerializedName("authorRespVosObj")
    public List<Author> authors;

    public AuthorWrap(Parcel in) {
        dynastyId = in.readLong();
        dynastyName = in.readString();
        // The flag travels as one byte, 1 for true and 0 for false; any nonzero byte reads back as
        // true.
        hasMore = in.readByte() != 0;
        // Each element is rebuilt through Author.CREATOR, and a null list written by
        // writeTypedList reads back as null.
        authors = in.createTypedArrayList(Author.CREATOR);
    }

    /**
     * The empty constructor lets Gson and other callers create an instance and fill it field by
     * field.
     */
    public AuthorWrap() {
    }

    public static final Creator<AuthorWrap> CREATOR = new Creator<AuthorWrap>() {
        @Override
        public AuthorWrap createFromParcel(Parcel in) {
            return new AuthorWrap(in);
        }

        @Override
        public AuthorWrap[] newArray(int size) {
            return new AuthorWrap[size];
        }
    };

    public List<Author> getAuthors() {
        return authors;
    }

    public long getDynastyId() {
        return dynastyId;
    }

    public String getDynastyName() {
        return dynastyName;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setAuthors(List<Author> authors) {
        this.authors = authors;
    }

    public void setDynastyId(long dynastyId) {
        this.dynastyId = dynastyId;
    }

    public void setDynastyName(String dynastyName) {
        this.dynastyName = dynastyName;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(dynastyId);
        dest.writeString(dynastyName);
        dest.writeByte((byte) (hasMore ? 1 : 0));
        dest.writeTypedList(authors);
    }
}
