/*
 * Parcelable record of one customer log entry. It holds a list of VisitUserDTO, a list of
 * VisitedHouseDTO, the recording user's id and name, the record date and a record id. No public
 * constructor is declared, so code outside the class and its subclasses gets instances through
 * CREATOR. The Parcel constructor and writeToParcel share one order: the two lists first, then
 * four strings.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CustomerDetailLogModel implements Parcelable{

    /**
     * 回访信息
     */
    private ArrayList<VisitUserDTO> visitUsers;
    /**
     * 核心房源信息
     */
    private ArrayList<VisitedHouseDTO> houseCores;
    private String recordUserId;
    private String recordUserName;
    private String recordDate;
    private String wuyeRecordId;

    /**
     * The read order must match writeToParcel, lists first and then the four strings, or every
     * later value shifts.
     */
    protected CustomerDetailLogModel(Parcel in) {
        // A list written as null by writeTypedList comes back as null here, so callers must
        // null-check before iterating.
        visitUsers = in.createTypedArrayList(VisitUserDTO.CREATOR);
        houseCores = in.createTypedArrayList(VisitedHouseDTO.CREATOR);
        recordUserId = in.readString();
        recordUserName = in.readString();
        recordDate = in.readString();
        wuyeRecordId = in.readString();
    }

    public static final Creator<CustomerDetailLogModel> CREATOR = new Creator<CustomerDetailLogModel>() {
        @Override
        public CustomerDetailLogModel createFromParcel(Parcel in) {
            return new CustomerDetailLogModel(in);
        }

        @Override
        public CustomerDetailLogModel[] newArray(int size) {
            return new CustomerDetailLogModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each element is written through VisitUserDTO's own Parcelable code, so that type's
        // CREATOR must stay compatible.
        dest.writeTypedList(visitUsers);
        dest.writeTypedList(houseCores);
        dest.writeString(recordUserId);
        dest.writeString(recordUserName);
        dest.writeString(recordDate);
        dest.writeString(wuyeRecordId);
    }

    /**
     * Returns the stored list itself, so changes a caller makes show up in this object and in any
     * later writeToParcel.
     */
    public ArrayList<VisitUserDTO> getVisitUsers() {
        return visitUsers;
    }

    public void setVisitUsers(ArrayList<VisitUserDTO> visitUsers) {
        this.visitUsers = visitUsers;
    }

    public ArrayList<VisitedHouseDTO> getHouseCores() {
        return houseCores;
    }

    public void setHouseCores(ArrayList<VisitedHouseDTO> houseCores) {
        this.houseCores = houseCores;
    }

    public String getRecordUserId() {
        return recordUserId;
    }

    public void setRecordUserId(String recordUserId) {
        this.recordUserId = recordUserId;
    }

    public String getRecordUserName() {
        return recordUserName;
    }

    public void setRecordUserName(String recordUserName) {
        this.recordUserName = recordUserName;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    public String getWuyeRecordId() {
        return wuyeRecordId;
    }

    public void setWuyeRecordId(String wuyeRecordId) {
        this.wuyeRecordId = wuyeRecordId;
    }
}
