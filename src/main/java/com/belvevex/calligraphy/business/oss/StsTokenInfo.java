/*
 * Holds an endpoint plus three credential strings and lets them cross Android component boundaries
 * as a Parcelable. writeToParcel flattens the four strings, and CREATOR rebuilds an instance
 * through the Parcel constructor. Both sides use one fixed order, so any change to the fields must
 * be made in both places together.
 */
package com.belvevex.calligraphy.business.oss;

import android.os.Parcel;
import android.os.Parcelable;

public class StsTokenInfo implements Parcelable {

    // access key id
    public String accessKeyId;
    // access key secret
    public String accessKeySecret;
    // security token
    public String securityToken;
    public String endpoint;



    public StsTokenInfo(){

    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them, endpoint first; reordering
     * either side would silently put values into the wrong fields.
     */
    public StsTokenInfo(Parcel in) {
        endpoint = in.readString();
        accessKeyId = in.readString();
        accessKeySecret = in.readString();
        securityToken = in.readString();
    }

    /**
     * Android calls this when unparceling, for example from an Intent extra or a Bundle, to
     * rebuild single instances and typed arrays.
     */
    public static final Creator<StsTokenInfo> CREATOR = new Creator<StsTokenInfo>() {
        @Override
        public StsTokenInfo createFromParcel(Parcel in) {
            return new StsTokenInfo(in);
        }

        @Override
        public StsTokenInfo[] newArray(int size) {
            return new StsTokenInfo[size];
        }
    };

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(endpoint);
        dest.writeString(accessKeyId);
        dest.writeString(accessKeySecret);
        dest.writeString(securityToken);
    }
}
