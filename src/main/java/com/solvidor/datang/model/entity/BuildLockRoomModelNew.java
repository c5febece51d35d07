/*
 * Parcelable room record whose 28 fields are all Strings, including values such as prices, areas,
 * flags and floor numbers. Callers therefore parse those values themselves, and a null means the
 * value was never supplied. The only constructor takes a Parcel and reads the 28 strings in
 * exactly the sequence writeToParcel writes them. CREATOR calls that constructor whenever Android
 * rebuilds an instance, for example from an Intent extra. Because Parcel strings are positional,
 * declaration order does not matter, but the read and write sequences must match one for one.
 * Getters and setters store and return values unchanged, without validation.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BuildLockRoomModelNew implements Parcelable {
    /**
     * This is declared first but is written and read last. Declaration order has no effect on the
     * Parcel layout.
     */
    private String sysRoomId;

    private String addrMd5;
    private String beyondRule;
    private String buildId;
    private String buildRoof;
    private String buildUnit;
    private String buildingSetFloorId;
    private String buildingSetRoofId;
    private String buildingSetRoomId;
    private String buildingSetUnitId;
    private String cityId;
    private String compId;
    private String houseArea;
    private String houseDirect;
    private String houseHall;
    private String houseInnerarea;
    private String houseRoom;
    private String houseWei;
    private String houseYang;
    private String leaseFlag;
    private String leasePrice;
    private String mergeRoom;
    private String nearStreet;
    private String priceUnit;
    private String roomFloor;
    private String roomId;
    private String saleFlag;
    private String salePrice;

    /**
     * Reads fields from addrMd5 through sysRoomId in the write order. If a read is missing, every
     * later field takes its neighbour's value. For example, dropping the buildRoof read would put
     * buildUnit's string into buildRoof.
     */
    protected BuildLockRoomModelNew(Parcel in) {
        addrMd5 = in.readString();
        beyondRule = in.readString();
        buildId = in.readString();
        buildRoof = in.readString();
        buildUnit = in.readString();
        buildingSetFloorId = in.readString();
        buildingSetRoofId = in.readString();
        buildingSetRoomId = in.readString();
        buildingSetUnitId = in.readString();
        cityId = in.readString();
        compId = in.readString();
        // Area stays as text, so a written "89.5" comes back as the identical string. Any numeric
        // handling happens in the caller.
        houseArea = in.readString();
        houseDirect = in.readString();
        houseHall = in.readString();
        houseInnerarea = in.readString();
        houseRoom = in.readString();
        houseWei = in.readString();
        houseYang = in.readString();
        leaseFlag = in.readString();
        leasePrice = in.readString();
        // This is a String here, while BuildLockRoomModel types mergeRoom as int. Converting
        // between them needs Integer.parseInt, which throws on null or non-numeric text.
        mergeRoom = in.readString();
        nearStreet = in.readString();
        priceUnit = in.readString();
        roomFloor = in.readString();
        roomId = in.readString();
        saleFlag = in.readString();
        salePrice = in.readString();
        // This read comes last to match the last write in writeToParcel. Moving it to the top on
        // its own would give sysRoomId the addrMd5 value and shift all other fields by one.
        sysRoomId = in.readString();
    }

    public String getSysRoomId() {
        return sysRoomId;
    }

    public void setSysRoomId(String sysRoomId) {
        this.sysRoomId = sysRoomId;
    }

    public String getAddrMd5() {
        return addrMd5;
    }

    public void setAddrMd5(String addrMd5) {
        this.addrMd5 = addrMd5;
    }

    public String getBeyondRule() {
        return beyondRule;
    }

    public void setBeyondRule(String beyondRule) {
        this.beyondRule = beyondRule;
    }

    public String getBuildId() {
        return buildId;
    }

    public void setBuildId(String buildId) {
        this.buildId = buildId;
    }

    public String getBuildRoof() {
        return buildRoof;
    }

    public void setBuildRoof(String buildRoof) {
        this.buildRoof = buildRoof;
    }

    public String getBuildUnit() {
        return buildUnit;
    }

    public void setBuildUnit(String buildUnit) {
        this.buildUnit = buildUnit;
    }

    public String getBuildingSetFloorId() {
        return buildingSetFloorId;
    }

    public void setBuildingSetFloorId(String buildingSetFloorId) {
        this.buildingSetFloorId = buildingSetFloorId;
    }

    public String getBuildingSetRoofId() {
        return buildingSetRoofId;
    }

    public void setBuildingSetRoofId(String buildingSetRoofId) {
        this.buildingSetRoofId = buildingSetRoofId;
    }

    public String getBuildingSetRoomId() {
        return buildingSetRoomId;
    }

    public void setBuildingSetRoomId(String buildingSetRoomId) {
        this.buildingSetRoomId = buildingSetRoomId;
    }

    public String getBuildingSetUnitId() {
        return buildingSetUnitId;
    }

    public void setBuildingSetUnitId(String buildingSetUnitId) {
        this.buildingSetUnitId = buildingSetUnitId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    public String getHouseArea() {
        return houseArea;
    }

    /**
     * Accepts any String, including null or non-numeric text. Nothing here checks the format.
     */
    public void setHouseArea(String houseArea) {
        this.houseArea = houseArea;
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

    public String getHouseInnerarea() {
        return houseInnerarea;
    }

    public void setHouseInnerarea(String houseInnerarea) {
        this.houseInnerarea = houseInnerarea;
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

    public String getLeaseFlag() {
        return leaseFlag;
    }

    public void setLeaseFlag(String leaseFlag) {
        this.leaseFlag = leaseFlag;
    }

    /**
     * The price is returned as the raw String held. Combining it with priceUnit or parsing it is
     * left to callers.
     */
    public String getLeasePrice() {
        return leasePrice;
    }

    public void setLeasePrice(String leasePrice) {
        this.leasePrice = leasePrice;
    }

    public String getMergeRoom() {
        return mergeRoom;
    }

    public void setMergeRoom(String mergeRoom) {
        this.mergeRoom = mergeRoom;
    }

    public String getNearStreet() {
        return nearStreet;
    }

    public void setNearStreet(String nearStreet) {
        this.nearStreet = nearStreet;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public String getRoomFloor() {
        return roomFloor;
    }

    /**
     * The floor is stored as text. Sorting floors by these Strings is lexicographic, so "10" sorts
     * before "9".
     */
    public void setRoomFloor(String roomFloor) {
        this.roomFloor = roomFloor;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getSaleFlag() {
        return saleFlag;
    }

    public void setSaleFlag(String saleFlag) {
        this.saleFlag = saleFlag;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    /**
     * Returns 0 because only Strings are written, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is unused because every field is a String written the same way in all
     * cases. The write sequence below must match the constructor's read sequence exactly.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(addrMd5);
        parcel.writeString(beyondRule);
        parcel.writeString(buildId);
        parcel.writeString(buildRoof);
        parcel.writeString(buildUnit);
        parcel.writeString(buildingSetFloorId);
        parcel.writeString(buildingSetRoofId);
        parcel.writeString(buildingSetRoomId);
        parcel.writeString(buildingSetUnitId);
        parcel.writeString(cityId);
        parcel.writeString(compId);
        parcel.writeString(houseArea);
        parcel.writeString(houseDirect);
        parcel.writeString(houseHall);
        parcel.writeString(houseInnerarea);
        parcel.writeString(houseRoom);
        parcel.writeString(houseWei);
        parcel.writeString(houseYang);
        parcel.writeString(leaseFlag);
        parcel.writeString(leasePrice);
        parcel.writeString(mergeRoom);
        parcel.writeString(nearStreet);
        parcel.writeString(priceUnit);
        parcel.writeString(roomFloor);
        parcel.writeString(roomId);
        parcel.writeString(saleFlag);
        parcel.writeString(salePrice);
        // This is written last so the reading constructor can pick it up last. New fields should
        // be appended in both methods at matching positions.
        parcel.writeString(sysRoomId);
    }

    /**
     * This is the Parcelable entry point Android uses to unpack instances. newArray returns an
     * array of nulls of the given size.
     */
    public static final Creator<BuildLockRoomModelNew> CREATOR = new Creator<BuildLockRoomModelNew>() {
        @Override
        public BuildLockRoomModelNew createFromParcel(Parcel in) {
            return new BuildLockRoomModelNew(in);
        }

        @Override
        public BuildLockRoomModelNew[] newArray(int size) {
            return new BuildLockRoomModelNew[size];
        }
    };
}
