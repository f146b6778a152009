/*
 * Parcelable image from local storage that adds a file path, an index and a selection flag to the
 * URL from BaseImage. Equality and hashing combine index, path and url, each null-tolerant, and
 * leave out selected. Toggling selection therefore keeps an image equal and in the same hash
 * bucket.
 */
package app.postimage;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public class LocalImage extends BaseImage implements Parcelable {
    public String path;
    public int index;
    public boolean selected;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor: url, read by BaseImage, then path, then index.
        // selected is not written, so a parcelled copy comes back unselected.
        dest.writeString(url);
        dest.writeString(path);
        dest.writeInt(index);
    }

    @SuppressWarnings("unused")
    public LocalImage() {
        super();
    }

    public LocalImage(Parcel in) {
        super(in);
        path = in.readString();
        index = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @SuppressWarnings("rawtypes")
    public static final Creator<LocalImage> CREATOR = new Creator() {
        @Override
        public LocalImage createFromParcel(Parcel source) {
            return new LocalImage(source);
        }

        @Override
        public LocalImage[] newArray(int size) {
            return new LocalImage[size];
        }
    };

    public int getIndex() {
        return index;
    }

    public void setSelected(boolean select) {
        this.selected = select;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof LocalImage) {
            LocalImage image = (LocalImage) obj;
            boolean equal = image.index == index;
            // Paths match when both are null or equal; only then are the urls compared the same
            // way.
            if (equal && (image.path == null && path == null || image.path != null && image.path.equals(path))) {
                equal = (image.url == null && url == null || image.url != null && image.url.equals(url));
            } else {
                equal = false;
            }
            return equal;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = index;
        result = 31 * result + (path != null ? path.hashCode() : 0);
        result = 31 * result + (url != null ? url.hashCode() : 0);
        return result;
    }

}
