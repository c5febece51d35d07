/*
 * Carries details of one phone call: its type, city, caller and called ids, start, length, source
 * and device type. As a Parcelable it can pass between Android components. writeToParcel writes
 * the nine fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order.
 */
package com.solvidor.datang.model.body;

import android.os.Parcel;
import android.os.Parcelable;

public class CallPhoneInfoBody implements Parcelable {

    public CallPhoneInfoBody() {
    }
    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or moving a
     * field in one method but not the other shifts every later value. The deviceType initializer
     * runs first, but the parceled value then overwrites it, and that value may be null.
     */
    protected CallPhoneInfoBody(Parcel in) {
        callType = in.readString();
        cityId = in.readString();
        callImid = in.readString();
        calledImid = in.readString();
        startTime = in.readString();
        callLength = in.readLong();
        callSource = in.readString();
        resource = in.readString();
        deviceType = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances. newArray only allocates an
     * array filled with nulls.
     */
    public static final Creator<CallPhoneInfoBody> CREATOR = new Creator<CallPhoneInfoBody>() {
        @Override
        public CallPhoneInfoBody createFromParcel(Parcel in) {
            return new CallPhoneInfoBody(in);
        }

        @Override
        public CallPhoneInfoBody[] newArray(int size) {
            return new CallPhoneInfoBody[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(callType);
        parcel.writeString(cityId);
        parcel.writeString(callImid);
        parcel.writeString(calledImid);
        parcel.writeString(startTime);
        parcel.writeLong(callLength);
        parcel.writeString(callSource);
        parcel.writeString(resource);
        parcel.writeString(deviceType);
    }

    private String callType;
    private String cityId;
    private String callImid;
    private String calledImid;
    private String startTime;
    /**
     * A primitive long, so an unset length reads 0 and always travels through writeLong and
     * readLong.
     */
    private long callLength;
    private String callSource;
    private String resource;
    /**
     * An object made with the no-arg constructor starts with deviceType "1" until setDeviceType
     * replaces it.
     */
    private String deviceType="1";

    public String getCallType() {
        return callType;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCallImid() {
        return callImid;
    }

    public void setCallImid(String callImid) {
        this.callImid = callImid;
    }

    public String getCalledImid() {
        return calledImid;
    }

    public void setCalledImid(String calledImid) {
        this.calledImid = calledImid;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public long getCallLength() {
        return callLength;
    }

    public void setCallLength(long callLength) {
        this.callLength = callLength;
    }

    public String getCallSource() {
        return callSource;
    }

    public void setCallSource(String callSource) {
        this.callSource = callSource;
    }

    public String getResource() {
        return resource;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }
}
