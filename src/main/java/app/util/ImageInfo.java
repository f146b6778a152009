/*
 * Holds an image path with an int width and height and lets Android flatten and rebuild it through
 * a Parcel, where writeToParcel and the Parcel constructor handle path, width and height in the
 * same order and CREATOR is the entry point the platform uses to rebuild one.
 */
package app.util;

import android.os.Parcel;
import android.os.Parcelable;

public class ImageInfo
    implements Parcelable
{

    /**
     * Android looks this static field up by name when unmarshalling; newArray only allocates a
     * null-filled array of the requested size.
     */
    public static final android.os.Parcelable.Creator<ImageInfo> CREATOR = new android.os.Parcelable.Creator<ImageInfo>() {

        public ImageInfo createFromParcel(Parcel parcel)
        {
            return new ImageInfo(parcel);
        }

        public ImageInfo[] newArray(int size)
        {
            return new ImageInfo[size];
        }

    };
    public int height;
    public String path;
    public int width;

    public ImageInfo()
    {
    }

    /**
     * Reads path, width, height in exactly the order writeToParcel wrote them; reordering either
     * side would shift values, for example putting the height into width.
     */
    public ImageInfo(Parcel parcel)
    {
        path = parcel.readString();
        width = parcel.readInt();
        height = parcel.readInt();
    }

    /**
     * Copies all three fields; the path String is shared, which has no effect on either copy
     * because Strings are immutable.
     */
    public ImageInfo(ImageInfo imageinfo)
    {
        path = imageinfo.path;
        width = imageinfo.width;
        height = imageinfo.height;
    }

    /**
     * 0 means the flattened contents hold no file descriptors.
     */
    public int describeContents()
    {
        return 0;
    }

    public int getHeight()
    {
        return height;
    }

    public String getPath()
    {
        return path;
    }

    public int getWidth()
    {
        return width;
    }

    public void setHeight(int height)
    {
        this.height = height;
    }

    public void setPath(String path)
    {
        this.path = path;
    }

    public void setWidth(int width)
    {
        this.width = width;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        parcel.writeString(path);
        parcel.writeInt(width);
        parcel.writeInt(height);
    }
}
