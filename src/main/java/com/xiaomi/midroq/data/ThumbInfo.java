/*
 * Parcelable pair of a uri string and a Base64 text form of a bitmap. Identity rests on uri alone:
 * equals, hashCode and toString ignore the bitmap string.
 */
package com.xiaomi.midroq.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class ThumbInfo implements Parcelable {
    public String uri;
    public String bitmapBase64String;

    public ThumbInfo() {

    }

    /**
     * Reads uri before the bitmap string, matching writeToParcel.
     */
    public ThumbInfo(Parcel in) {
        uri = in.readString();
        bitmapBase64String = in.readString();
    }

    public static final Creator<ThumbInfo> CREATOR = new Creator<ThumbInfo>() {
        @Override
        public ThumbInfo createFromParcel(Parcel in) {
            return new ThumbInfo(in);
        }

        @Override
        public ThumbInfo[] newArray(int size) {
            return new ThumbInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uri);
        dest.writeString(bitmapBase64String);
    }

    @Override
    public String toString() {
        return uri;
    }

    // Equal to another ThumbInfo or to a String with the same uri
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof ThumbInfo) {
            // TextUtils.equals treats two null uris as equal, so two instances without a uri
            // match.
            return TextUtils.equals(uri, ((ThumbInfo) obj).uri);
        }
        if (obj instanceof String) {
            return TextUtils.equals(uri, (String) obj);
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // A null uri hashes to 0, consistent with null uris being equal above.
        return uri == null ? 0 : uri.hashCode();
    }
}
