/*
 * Holds one latitude and longitude pair and can travel in an Intent as a Parcelable. The pair is
 * written to a Parcel in a fixed order, and CREATOR reads it back in that same order.
 */
package com.dalmedex.business.ui.map;

import android.os.Parcel;
import android.os.Parcelable;

/** 店铺位置；Gson 字段名即回传给 H5 的 JSON 键 */
public class Location implements Parcelable {
    private double latitude;
    private double longitude;

    public Location(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in createFromParcel: latitude first, then
        // longitude.
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the Parcel carries only two doubles and no file descriptors.
        return 0;
    }

    public static final Creator<Location> CREATOR = new Creator<Location>() {
        @Override
        public Location createFromParcel(Parcel in) {
            // Java evaluates arguments from left to right, so the first readDouble becomes the
            // latitude and the second becomes the longitude.
            return new Location(in.readDouble(), in.readDouble());
        }

        @Override
        public Location[] newArray(int size) {
            return new Location[size];
        }
    };
}
