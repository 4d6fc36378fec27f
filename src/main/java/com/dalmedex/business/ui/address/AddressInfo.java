/*
 * An immutable value that holds a chosen address: the names, picker positions and ids for
 * province, city and district, plus the detail text. AddressActivity builds it from picker beans
 * and returns it through an Intent. It can also be built from a BusinessBean, in which case all
 * positions are 0. It crosses Intents as a Parcelable, so writeToParcel and the Parcel constructor
 * must handle the ten fields in the same order and with the same types.
 */
package com.dalmedex.business.ui.address;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalmedex.business.http.resultBean.BusinessCertifyInfoResultBean;

/** * 地址信息 */
public class AddressInfo implements Parcelable{
    /** 省名称 */
    final String provinceName;
    /** 市名 */
    final String cityName;
    /** 区名 */
    final String townName;

    /** 当前选择的省位置 */
    final int provincePosition;
    /** 当前选择的市位置 */
    final int cityPosition;
    /** 当前选择的区县位置 */
    final int townPosition;

    /** 省ID */
    public final int provinceId;
    /** 市ID */
    public final int cityId;
    /** 区县ID */
    public final int townId;

    /** 详细地址 */
    public final String address;

    /**
     * Package-private and used by AddressActivity, with picker labels as names and bean values as
     * ids. The arguments interleave name, id and position for each level. Names and positions are
     * readable only inside this package, while the ids and the detail address are public.
     */
    @SuppressWarnings("SameParameterValue")
    AddressInfo(String provinceName, int provinceId, int provincePosition, String cityName, int cityId, int cityPosition, String townName, int townId, int townPosition,
                String address) {
        this.provinceName = provinceName;
        this.provinceId = provinceId;
        this.provincePosition = provincePosition;

        this.cityName = cityName;
        this.cityId = cityId;
        this.cityPosition = cityPosition;

        this.townName = townName;
        this.townId = townId;
        this.townPosition = townPosition;

        this.address = address;
    }

    /**
     * The business data carries no picker positions, so they are set to 0, and a picker started
     * from this value opens on its first entries.
     */
    public AddressInfo(BusinessCertifyInfoResultBean.BusinessBean businessBean) {
        provinceId = businessBean.getProvinceid();
        provinceName = businessBean.getProvincename();
        provincePosition = 0;
        cityId = businessBean.getCityid();
        cityName = businessBean.getCityname();
        cityPosition = 0;
        townId = businessBean.getTownid();
        townName=businessBean.getTownname();
        townPosition = 0;

        this.address = businessBean.getAddress();
    }

    @Override
    public String toString() {
        // Plain concatenation with no separators, e.g. "A", "B", "C" and "No.1" give "ABCNo.1".
        return provinceName + cityName + townName + address;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.provinceName);
        dest.writeInt(this.provinceId);
        dest.writeInt(this.provincePosition);
        dest.writeString(this.cityName);
        dest.writeInt(this.cityId);
        dest.writeInt(this.cityPosition);
        dest.writeString(this.townName);
        dest.writeInt(this.townId);
        dest.writeInt(this.townPosition);
        dest.writeString(this.address);
    }

    /**
     * Reads in exactly the order writeToParcel writes, with each name followed by its id and its
     * position.
     */
    protected AddressInfo(Parcel in) {
        this.provinceName = in.readString();
        this.provinceId = in.readInt();
        this.provincePosition = in.readInt();
        this.cityName = in.readString();
        this.cityId = in.readInt();
        this.cityPosition = in.readInt();
        this.townName = in.readString();
        this.townId = in.readInt();
        this.townPosition = in.readInt();
        this.address = in.readString();
    }

    public static final Parcelable.Creator<AddressInfo> CREATOR = new Parcelable.Creator<AddressInfo>() {
        @Override
        public AddressInfo createFromParcel(Parcel source) {
            return new AddressInfo(source);
        }

        @Override
        public AddressInfo[] newArray(int size) {
            return new AddressInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the parcel.
        return 0;
    }
}
