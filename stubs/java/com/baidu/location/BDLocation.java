/*
 * Stand-in for the Baidu location SDK (com.baidu.location), which is not served. It reports the
 * location of a setting: the system properties datang.location.lat, datang.location.lng,
 * datang.location.addr and datang.location.city, with a fixed fallback (see LocationClient).
 */
package com.baidu.location;

import java.util.List;

/** A location result. getAddrStr() is the full address text of getAddress(). */
public class BDLocation {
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
