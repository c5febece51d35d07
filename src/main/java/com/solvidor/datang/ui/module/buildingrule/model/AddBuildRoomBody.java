/*
 * Holds the values of a room record as a plain mutable bean with no logic. Every getter returns
 * exactly what its setter last stored, and nothing here validates, parses or cross-checks the
 * values.
 */
package com.solvidor.datang.ui.module.buildingrule.model;

public class AddBuildRoomBody {

    /**
     * This is a primitive int, so it reads 0 until set and can never be null. A caller cannot tell
     * an unset id from an explicit 0, and the same holds for buildingSetFloorId.
     */
    private int buildId;

    private int buildingSetFloorId;

    /**
     * The remaining ids are boxed Integer, so unlike buildId and buildingSetFloorId they stay null
     * until a setter is called. Unboxing one into an int while it is unset throws
     * NullPointerException.
     */
    private Integer buildingSetRoofId;

    private Integer buildingSetUnitId;

    /**
     * Areas, directions and room counts are kept as String exactly as given. No number parsing
     * happens here, so a value such as "89.5" or an empty string passes through unchanged.
     */
    private String houseArea;

    private String houseDirect;

    private String houseHall;

    private String houseInnerarea;

    private String houseRoom;

    private String houseWei;

    private String houseYang;

    /**
     * This is a single String. Several photos must already be joined into it by the caller, since
     * this class neither splits nor joins.
     */
    private String photoUrls;

    private String replacePhotos;

    /**
     * roomId and roomIds are stored independently, as are buildingSetRoomId and buildingSetRoomIds
     * further down. Setting one of a pair leaves the other untouched, so keeping them consistent
     * is up to the caller.
     */
    private String roomId;

    private String roomIds;

    /**
     * Kept as a String rather than a boolean, so any text the caller sets is stored as is.
     */
    private String sync;

    private Integer buildingSetRoomId;

    private String buildingSetRoomIds;

    /**
     * Boxed, so null (never set) stays distinct from an explicit 0.
     */
    private Integer nearStreet;

    public int getBuildId() {
        return buildId;
    }

    public void setBuildId(int buildId) {
        this.buildId = buildId;
    }

    public int getBuildingSetFloorId() {
        return buildingSetFloorId;
    }

    public void setBuildingSetFloorId(int buildingSetFloorId) {
        this.buildingSetFloorId = buildingSetFloorId;
    }

    public Integer getBuildingSetRoofId() {
        return buildingSetRoofId;
    }

    public void setBuildingSetRoofId(Integer buildingSetRoofId) {
        this.buildingSetRoofId = buildingSetRoofId;
    }

    public Integer getBuildingSetUnitId() {
        return buildingSetUnitId;
    }

    public void setBuildingSetUnitId(Integer buildingSetUnitId) {
        this.buildingSetUnitId = buildingSetUnitId;
    }

    public String getHouseArea() {
        return houseArea;
    }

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

    public String getPhotoUrls() {
        return photoUrls;
    }

    public void setPhotoUrls(String photoUrls) {
        this.photoUrls = photoUrls;
    }

    public String getReplacePhotos() {
        return replacePhotos;
    }

    public void setReplacePhotos(String replacePhotos) {
        this.replacePhotos = replacePhotos;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomIds() {
        return roomIds;
    }

    public void setRoomIds(String roomIds) {
        this.roomIds = roomIds;
    }

    public String getSync() {
        return sync;
    }

    public void setSync(String sync) {
        this.sync = sync;
    }

    public Integer getBuildingSetRoomId() {
        return buildingSetRoomId;
    }

    public void setBuildingSetRoomId(Integer buildingSetRoomId) {
        this.buildingSetRoomId = buildingSetRoomId;
    }

    public String getBuildingSetRoomIds() {
        return buildingSetRoomIds;
    }

    public void setBuildingSetRoomIds(String buildingSetRoomIds) {
        this.buildingSetRoomIds = buildingSetRoomIds;
    }

    public Integer getNearStreet() {
        return nearStreet;
    }

    public void setNearStreet(Integer nearStreet) {
        this.nearStreet = nearStreet;
    }
}
