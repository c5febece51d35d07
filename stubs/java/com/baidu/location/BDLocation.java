/*
 * Stand-in for the Baidu location SDK (com.baidu.location), which is not served. It reports the
 * location of a setting: the system properties datang.location.lat, datang.location.lng,
 * datang.location.addr and datang.location.city, with a fixed fallback (see LocationClient).
 */
package com.baidu.location;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/** A location result. getAddrStr() is the full address text of getAddress(). */
public class BDLocation implements Parcelable {
    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkException = 63;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;

    private double latitude;
    private double longitude;
    private float radius;
    private float direction;
    private int locType;
    private String time;
    private Address address = new Address.Builder().build();
    private String locationDescribe;
    private List<Poi> poiList;

    public BDLocation() {
    }

    protected BDLocation(Parcel in) {
        latitude = in.readDouble();
        longitude = in.readDouble();
        radius = in.readFloat();
        direction = in.readFloat();
        locType = in.readInt();
        time = in.readString();
        address = new Address.Builder().province(in.readString()).city(in.readString())
                .district(in.readString()).street(in.readString()).address(in.readString()).build();
        locationDescribe = in.readString();
        int n = in.readInt();
        if (n >= 0) {
            poiList = new ArrayList<>();
            for (int i = 0; i < n; i++) {
                poiList.add(new Poi(in.readString(), in.readString(), in.readDouble()));
            }
        }
    }

    public static final Creator<BDLocation> CREATOR = new Creator<BDLocation>() {
        @Override
        public BDLocation createFromParcel(Parcel in) {
            return new BDLocation(in);
        }

        @Override
        public BDLocation[] newArray(int size) {
            return new BDLocation[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeFloat(radius);
        dest.writeFloat(direction);
        dest.writeInt(locType);
        dest.writeString(time);
        dest.writeString(address.province);
        dest.writeString(address.city);
        dest.writeString(address.district);
        dest.writeString(address.street);
        dest.writeString(address.address);
        dest.writeString(locationDescribe);
        if (poiList == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(poiList.size());
            for (Poi poi : poiList) {
                dest.writeString(poi.getId());
                dest.writeString(poi.getName());
                dest.writeDouble(poi.getRank());
            }
        }
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public float getDirection() {
        return direction;
    }

    public void setDirection(float direction) {
        this.direction = direction;
    }

    public int getLocType() {
        return locType;
    }

    public void setLocType(int locType) {
        this.locType = locType;
    }

    /** "yyyy-MM-dd HH:mm:ss". */
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddr(Address address) {
        this.address = address;
    }

    public String getAddrStr() {
        return address.address;
    }

    public void setAddrStr(String addrStr) {
        address = new Address.Builder().province(address.province).city(address.city)
                .district(address.district).street(address.street).address(addrStr).build();
    }

    public String getProvince() {
        return address.province;
    }

    public String getCity() {
        return address.city;
    }

    public String getDistrict() {
        return address.district;
    }

    public String getStreet() {
        return address.street;
    }

    public String getLocationDescribe() {
        return locationDescribe;
    }

    public void setLocationDescribe(String locationDescribe) {
        this.locationDescribe = locationDescribe;
    }

    public List<Poi> getPoiList() {
        return poiList;
    }

    public void setPoiList(List<Poi> poiList) {
        this.poiList = poiList;
    }
}
