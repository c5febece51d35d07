/*
 * Carries the data for a house panorama upload and moves it between Android components as a
 * Parcelable. The data covers the camera, case identity, room layout counts, orientation, floors,
 * shoot height and a list of per-photo panorama entries. writeToParcel and the Parcel constructor
 * form a pair that must write and read the same fields in the same order. CREATOR is the entry
 * point Android uses to rebuild an instance from a Parcel. Every scalar field is a String, so
 * counts and heights travel as text and any parsing is left to callers.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class HouseNewPanoramaBody implements Parcelable {

    private String cameraSerialNumber; //相机序列号/ID
    private String caseId; //ID
    private String caseNo; //编号（房源编号）
    private String caseType; //类型
    private String houseDirect; //朝向
    private String houseHall; //厅
    private String houseInnerFloors; //楼层
    private String houseRoom; //室
    private String houseWei; //卫
    private String houseYang; //阳
    private String panoramaShootHeight; //拍摄高度
    private ArrayList<NewPanoramaInfoBody> panoramaPhotoInfoList; //全景图数据列表

    public HouseNewPanoramaBody() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field on one side alone shifts every later read and corrupts the rebuilt object.
     */
    protected HouseNewPanoramaBody(Parcel in) {
        cameraSerialNumber = in.readString();
        caseId = in.readString();
        caseNo = in.readString();
        caseType = in.readString();
        houseDirect = in.readString();
        houseHall = in.readString();
        houseInnerFloors = in.readString();
        houseRoom = in.readString();
        houseWei = in.readString();
        houseYang = in.readString();
        panoramaShootHeight = in.readString();
        // A list written as null by writeTypedList comes back as null here, and an empty list as
        // an empty ArrayList; NewPanoramaInfoBody.CREATOR builds each element.
        panoramaPhotoInfoList = in.createTypedArrayList(NewPanoramaInfoBody.CREATOR);
    }

    public String getCameraSerialNumber() {
        return cameraSerialNumber;
    }

    public void setCameraSerialNumber(String cameraSerialNumber) {
        this.cameraSerialNumber = cameraSerialNumber;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public String getHouseDirect() {
        return houseDirect;
    }

    public void setHouseDirect(String houseDirect) {
        this.houseDirect = houseDirect;
    }

    public String getHouseHall() {
        return houseHall;
    }

    public void setHouseHall(String houseHall) {
        this.houseHall = houseHall;
    }

    public String getHouseInnerFloors() {
        return houseInnerFloors;
    }

    public void setHouseInnerFloors(String houseInnerFloors) {
        this.houseInnerFloors = houseInnerFloors;
    }

    public String getHouseRoom() {
        return houseRoom;
    }

    public void setHouseRoom(String houseRoom) {
        this.houseRoom = houseRoom;
    }

    public String getHouseWei() {
        return houseWei;
    }

    public void setHouseWei(String houseWei) {
        this.houseWei = houseWei;
    }

    public String getHouseYang() {
        return houseYang;
    }

    public void setHouseYang(String houseYang) {
        this.houseYang = houseYang;
    }

    public String getPanoramaShootHeight() {
        return panoramaShootHeight;
    }

    public void setPanoramaShootHeight(String panoramaShootHeight) {
        this.panoramaShootHeight = panoramaShootHeight;
    }

    public ArrayList<NewPanoramaInfoBody> getPanoramaPhotoInfoList() {
        return panoramaPhotoInfoList;
    }

    public void setPanoramaPhotoInfoList(ArrayList<NewPanoramaInfoBody> panoramaPhotoInfoList) {
        this.panoramaPhotoInfoList = panoramaPhotoInfoList;
    }

    public static final Creator<HouseNewPanoramaBody> CREATOR = new Creator<HouseNewPanoramaBody>() {
        @Override
        public HouseNewPanoramaBody createFromParcel(Parcel in) {
            return new HouseNewPanoramaBody(in);
        }

        @Override
        public HouseNewPanoramaBody[] newArray(int size) {
            return new HouseNewPanoramaBody[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(cameraSerialNumber);
        parcel.writeString(caseId);
        parcel.writeString(caseNo);
        parcel.writeString(caseType);
        parcel.writeString(houseDirect);
        parcel.writeString(houseHall);
        parcel.writeString(houseInnerFloors);
        parcel.writeString(houseRoom);
        parcel.writeString(houseWei);
        parcel.writeString(houseYang);
        parcel.writeString(panoramaShootHeight);
        // Must stay last to match the constructor; each element is written through its own
        // writeToParcel.
        parcel.writeTypedList(panoramaPhotoInfoList);
    }
}
