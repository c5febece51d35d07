/*
 * Holds floor-level building data, including ids, a floor count, a usage code and labels, together
 * with a list of RoomConInfoModel rooms; each room carries its own ids and labels plus a list of
 * FunHouse sale and lease entries. Both Parcelable classes write a fixed sequence of values in
 * writeToParcel and read the same sequence back in their Parcel constructor, and that order is the
 * only contract between the two sides. Only part of the data travels: the room and FunHouse lists,
 * the Cn text fields and each room's area and direct code are not written, so a rebuilt copy has
 * them null or 0.
 */
package com.solvidor.datang.ui.module.buildingrule.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.solvidor.datang.frame.DicDefinition;

import java.util.List;

public class RoomInfoModel implements Parcelable {


    private String buildFloor;
    private int buildId;
    private int buildingSetFloorId;
    /**
     * Integer rather than int so a missing roof id can stay null; the Parcel code therefore writes
     * a presence byte before it, and getBuildingSetRoofId can return null.
     */
    private Integer buildingSetRoofId;
    private int buildingSetUnitId;
    private int floorCount;
    private int floorUseage;
    /**
     * The annotation pairs floorUseageCn with the HOUSE_USEAGE dictionary and the floorUseage
     * code; transient marks it for exclusion by serializers that honour the keyword, and
     * writeToParcel skips it as well, so it must be refilled after the object is rebuilt.
     */
    @DicDefinition(dicType = "HOUSE_USEAGE", dicValueFiledName = "floorUseage")
    private transient String floorUseageCn;
    private String sysBuildFloor;
    /**
     * Not written to the Parcel, so after a round trip through CREATOR this list is null even if
     * the sender had rooms.
     */
    private List<RoomConInfoModel> roomConInfos;
    private String buildRoof;
    private String buildUnit;

    /**
     * Reads in exactly the order writeToParcel writes: buildFloor, buildId, buildingSetFloorId,
     * the roof-id flag and value, buildingSetUnitId, floorCount, floorUseage, sysBuildFloor,
     * buildRoof, buildUnit. Adding, removing or reordering a field on one side only shifts every
     * later read onto the wrong value.
     */
    protected RoomInfoModel(Parcel in) {
        buildFloor = in.readString();
        buildId = in.readInt();
        buildingSetFloorId = in.readInt();
        // A flag byte of 0 means the sender's roof id was null and no int follows; any other value
        // means an int follows. For example, bytes 1 then 12 give buildingSetRoofId 12, while 0
        // leaves it null and the next read goes straight to buildingSetUnitId.
        if (in.readByte() == 0) {
            buildingSetRoofId = null;
        } else {
            buildingSetRoofId = in.readInt();
        }
        buildingSetUnitId = in.readInt();
        floorCount = in.readInt();
        floorUseage = in.readInt();
        sysBuildFloor = in.readString();
        buildRoof = in.readString();
        buildUnit = in.readString();
    }

    /**
     * Creates an empty model with numeric fields at 0 and object fields null, to be filled through
     * the setters.
     */
    public RoomInfoModel() {
    }

    /**
     * Android looks up this static CREATOR field to rebuild the object from a Parcel;
     * createFromParcel delegates to the Parcel constructor, so both share its read order.
     */
    public static final Creator<RoomInfoModel> CREATOR = new Creator<RoomInfoModel>() {
        @Override
        public RoomInfoModel createFromParcel(Parcel in) {
            return new RoomInfoModel(in);
        }

        // Returns an array of the requested size whose entries are all null.
        @Override
        public RoomInfoModel[] newArray(int size) {
            return new RoomInfoModel[size];
        }
    };

    /**
     * Returns "" for a null or empty buildFloor; sysBuildFloor, buildRoof and buildUnit have no
     * such guard and can return null.
     */
    public String getBuildFloor() {
        return TextUtils.isEmpty(buildFloor) ? "" : buildFloor;
    }

    public void setBuildFloor(String buildFloor) {
        this.buildFloor = buildFloor;
    }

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

    /**
     * May return null when no roof id was set or the Parcel flag was 0; unboxing the result into
     * an int would then throw NullPointerException.
     */
    public Integer getBuildingSetRoofId() {
        return buildingSetRoofId;
    }

    public void setBuildingSetRoofId(Integer buildingSetRoofId) {
        this.buildingSetRoofId = buildingSetRoofId;
    }

    public int getBuildingSetUnitId() {
        return buildingSetUnitId;
    }

    public void setBuildingSetUnitId(int buildingSetUnitId) {
        this.buildingSetUnitId = buildingSetUnitId;
    }

    public int getFloorCount() {
        return floorCount;
    }

    public void setFloorCount(int floorCount) {
        this.floorCount = floorCount;
    }

    public int getFloorUseage() {
        return floorUseage;
    }

    public void setFloorUseage(int floorUseage) {
        this.floorUseage = floorUseage;
    }

    public String getSysBuildFloor() {
        return sysBuildFloor;
    }

    public void setSysBuildFloor(String sysBuildFloor) {
        this.sysBuildFloor = sysBuildFloor;
    }

    /**
     * Returns the stored list itself, null until set and always null on an object rebuilt from a
     * Parcel, since the Parcel constructor never assigns it.
     */
    public List<RoomConInfoModel> getRoomConInfos() {
        return roomConInfos;
    }

    public void setRoomConInfos(List<RoomConInfoModel> roomConInfos) {
        this.roomConInfos = roomConInfos;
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

    public String getFloorUseageCn() {
        return floorUseageCn;
    }

    public void setFloorUseageCn(String floorUseageCn) {
        this.floorUseageCn = floorUseageCn;
    }


    /**
     * Static nested Parcelable for one room: ids and text for floor, roof, unit and room, an area,
     * a direct code with its text, a FunHouse list and showCaseType. It keeps its own write and
     * read order, and it is not written as part of the outer Parcel.
     */
    public static class RoomConInfoModel implements Parcelable {

        /**
         * showCaseType is the last value written to and read from the Parcel.
         */
        public int getShowCaseType() {
            return showCaseType;
        }

        public void setShowCaseType(int showCaseType) {
            this.showCaseType = showCaseType;
        }

        /**
         * buildId : 1
         * buildingSetFloor : xx楼
         * buildingSetFloorId : 1
         * buildingSetRoof : 1
         * buildingSetRoofId : 1
         * buildingSetRoomId : 1
         * buildingSetUnit : 1
         * buildingSetUnitId : 1
         * roomId : 201806011040502-101-201
         * sysRoomId : 1
         */

        private int buildId;
        private String buildingSetFloor;
        private int buildingSetFloorId;
        private String buildingSetRoof;
        /**
         * Nullable like the outer roof id, and parcelled with the same flag-byte scheme.
         */
        private Integer buildingSetRoofId;
        private int buildingSetRoomId;
        private String buildingSetUnit;
        private int buildingSetUnitId;
        private int houseDirect;
        private double houseArea;
        @DicDefinition(dicType = "HOUSE_DIRECT", dicValueFiledName = "houseDirect")
        private String houseDirectCn;
        private String sysRoomId;
        private String roomId;
        /**
         * FunHouse is an inner, non-static class of RoomInfoModel, so each element needs an
         * enclosing RoomInfoModel instance; this list is not parcelled.
         */
        private List<FunHouse> funList;
        //共有房源案例状态
        private int showCaseType;

        public int getBuildId() {
            return buildId;
        }

        public void setBuildId(int buildId) {
            this.buildId = buildId;
        }

        /**
         * Returns "" for null or empty; getBuildingSetRoof and getBuildingSetUnit below return the
         * raw value.
         */
        public String getBuildingSetFloor() {
            return TextUtils.isEmpty(buildingSetFloor) ? "" : buildingSetFloor;
        }

        public void setBuildingSetFloor(String buildingSetFloor) {
            this.buildingSetFloor = buildingSetFloor;
        }

        public int getBuildingSetFloorId() {
            return buildingSetFloorId;
        }

        public void setBuildingSetFloorId(int buildingSetFloorId) {
            this.buildingSetFloorId = buildingSetFloorId;
        }

        public String getBuildingSetRoof() {
            return buildingSetRoof;
        }

        public void setBuildingSetRoof(String buildingSetRoof) {
            this.buildingSetRoof = buildingSetRoof;
        }

        public Integer getBuildingSetRoofId() {
            return buildingSetRoofId;
        }

        public void setBuildingSetRoofId(Integer buildingSetRoofId) {
            this.buildingSetRoofId = buildingSetRoofId;
        }

        public int getBuildingSetRoomId() {
            return buildingSetRoomId;
        }

        public void setBuildingSetRoomId(int buildingSetRoomId) {
            this.buildingSetRoomId = buildingSetRoomId;
        }

        public String getBuildingSetUnit() {
            return buildingSetUnit;
        }

        public void setBuildingSetUnit(String buildingSetUnit) {
            this.buildingSetUnit = buildingSetUnit;
        }

        public int getBuildingSetUnitId() {
            return buildingSetUnitId;
        }

        public void setBuildingSetUnitId(int buildingSetUnitId) {
            this.buildingSetUnitId = buildingSetUnitId;
        }

        public int getHouseDirect() {
            return houseDirect;
        }

        public void setHouseDirectCn(String houseDirectCn) {
            this.houseDirectCn = houseDirectCn;
        }

        public double getHouseArea() {
            return houseArea;
        }

        public void setHouseArea(double houseArea) {
            this.houseArea = houseArea;
        }

        public String getSysRoomId() {
            return sysRoomId;
        }

        public void setSysRoomId(String sysRoomId) {
            this.sysRoomId = sysRoomId;
        }

        public String getRoomId() {
            return roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public List<FunHouse> getFunList() {
            return funList;
        }

        public void setFunList(List<FunHouse> funList) {
            this.funList = funList;
        }

        public void setHouseDirect(int houseDirect) {
            this.houseDirect = houseDirect;
        }

        /**
         * Returns "" when houseDirectCn is null or empty; since the field is never parcelled, a
         * rebuilt room always returns "" here.
         */
        public String getHouseDirectCn() {
            return TextUtils.isEmpty(houseDirectCn) ? "" : houseDirectCn;
        }

        public static final Creator<RoomConInfoModel> CREATOR = new Creator<RoomConInfoModel>() {
            @Override
            public RoomConInfoModel createFromParcel(Parcel in) {
                return new RoomConInfoModel(in);
            }

            @Override
            public RoomConInfoModel[] newArray(int size) {
                return new RoomConInfoModel[size];
            }
        };

        /**
         * Read order is buildId, buildingSetFloor, buildingSetFloorId, buildingSetRoof, the
         * roof-id flag and value, buildingSetRoomId, buildingSetUnit, buildingSetUnitId,
         * sysRoomId, roomId, showCaseType, and it must match writeToParcel step for step.
         * houseDirect and houseArea stay 0 here, and funList stays null.
         */
        protected RoomConInfoModel(Parcel in) {
            buildId = in.readInt();
            buildingSetFloor = in.readString();
            buildingSetFloorId = in.readInt();
            buildingSetRoof = in.readString();
            // Flag 0 means null with no int following; the flag sits before buildingSetRoomId on
            // both sides.
            if (in.readByte() == 0) {
                buildingSetRoofId = null;
            } else {
                buildingSetRoofId = in.readInt();
            }
            buildingSetRoomId = in.readInt();
            buildingSetUnit = in.readString();
            buildingSetUnitId = in.readInt();
            sysRoomId = in.readString();
            roomId = in.readString();
            showCaseType = in.readInt();
        }

        public RoomConInfoModel() {
        }

        /**
         * Returns 0 because no file descriptors are written into the Parcel.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes in the order the Parcel constructor reads; a null roof id costs only the 0 byte,
         * while a set one costs the 1 byte plus the int.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(buildId);
            dest.writeString(buildingSetFloor);
            dest.writeInt(buildingSetFloorId);
            dest.writeString(buildingSetRoof);
            if (buildingSetRoofId == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(buildingSetRoofId);
            }
            dest.writeInt(buildingSetRoomId);
            dest.writeString(buildingSetUnit);
            dest.writeInt(buildingSetUnitId);
            dest.writeString(sysRoomId);
            dest.writeString(roomId);
            // A field added after showCaseType here must be read after showCaseType in the
            // constructor too.
            dest.writeInt(showCaseType);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Outer write order, mirrored by the Parcel constructor; roomConInfos and floorUseageCn are
     * left out, so the receiver gets only the floor's own ids, counts and labels.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(buildFloor);
        dest.writeInt(buildId);
        dest.writeInt(buildingSetFloorId);
        // The unboxing writeInt runs only behind the null check: for id 12 the Parcel gets byte 1
        // then int 12, and for null it gets just byte 0.
        if (buildingSetRoofId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(buildingSetRoofId);
        }
        dest.writeInt(buildingSetUnitId);
        dest.writeInt(floorCount);
        dest.writeInt(floorUseage);
        dest.writeString(sysBuildFloor);
        dest.writeString(buildRoof);
        dest.writeString(buildUnit);
    }

    /**
     * Holds sale and lease ids, numbers, prices, statuses, area and a direct code for one entry of
     * a room's funList. As an inner class it needs an enclosing RoomInfoModel instance to be
     * created, and it is not Parcelable, so it is lost when its room is parcelled.
     */
    public class FunHouse {


        /**
         * caseType : 0
         */

        private int caseType;
        /**
         * 销售房屋编号
         */
        private String saleNo;
        private double houseArea;
        private int houseDirect;

        /**
         * Each Cn field here is tied by its annotation to a dictionary type and to the code field
         * named in dicValueFiledName: HOUSE_DIRECT for houseDirect, PRICE_UNIT for leasePriceUnit,
         * and HOUSE_STATUS for both leaseStatus and saleStatus.
         */
        @DicDefinition(dicType = "HOUSE_DIRECT", dicValueFiledName = "houseDirect")
        private String houseDirectCn;
        private int houseRoom;
        private int leaseId;
        /**
         * 租赁房屋编号
         */
        private String leaseNo;
        private double leasePrice;
        private int leasePriceUnit;
        @DicDefinition(dicType = "PRICE_UNIT", dicValueFiledName = "leasePriceUnit")
        private String leasePriceUnitCn;
        //            leaseStatus : 154(对应数据字典HOUSE_STATUS)
        private int leaseStatus;
        @DicDefinition(dicType = "HOUSE_STATUS", dicValueFiledName = "leaseStatus")
        private String leaseStatusCn;

        private int saleId;
        private double salePrice;
        private int saleStatus;
        @DicDefinition(dicType = "HOUSE_STATUS", dicValueFiledName = "saleStatus")
        private String saleStatusCn;

        public int getCaseType() {
            return caseType;
        }

        public void setCaseType(int caseType) {
            this.caseType = caseType;
        }

        public double getHouseArea() {
            return houseArea;
        }

        public void setHouseArea(double houseArea) {
            this.houseArea = houseArea;
        }

        public int getHouseDirect() {
            return houseDirect;
        }

        public void setHouseDirect(int houseDirect) {
            this.houseDirect = houseDirect;
        }

        /**
         * Only houseDirectCn gets the "" guard; the other Cn getters return null until set.
         */
        public String getHouseDirectCn() {
            return TextUtils.isEmpty(houseDirectCn) ? "" : houseDirectCn;
        }

        public void setHouseDirectCn(String houseDirectCn) {
            this.houseDirectCn = houseDirectCn;
        }

        public int getHouseRoom() {
            return houseRoom;
        }

        public void setHouseRoom(int houseRoom) {
            this.houseRoom = houseRoom;
        }

        public int getLeaseId() {
            return leaseId;
        }

        public void setLeaseId(int leaseId) {
            this.leaseId = leaseId;
        }

        public String getLeaseNo() {
            return leaseNo;
        }

        public void setLeaseNo(String leaseNo) {
            this.leaseNo = leaseNo;
        }

        public double getLeasePrice() {
            return leasePrice;
        }

        public void setLeasePrice(double leasePrice) {
            this.leasePrice = leasePrice;
        }

        public int getLeasePriceUnit() {
            return leasePriceUnit;
        }

        public void setLeasePriceUnit(int leasePriceUnit) {
            this.leasePriceUnit = leasePriceUnit;
        }

        public String getLeasePriceUnitCn() {
            return leasePriceUnitCn;
        }

        public void setLeasePriceUnitCn(String leasePriceUnitCn) {
            this.leasePriceUnitCn = leasePriceUnitCn;
        }

        public int getLeaseStatus() {
            return leaseStatus;
        }

        public void setLeaseStatus(int leaseStatus) {
            this.leaseStatus = leaseStatus;
        }

        public String getLeaseStatusCn() {
            return leaseStatusCn;
        }

        public void setLeaseStatusCn(String leaseStatusCn) {
            this.leaseStatusCn = leaseStatusCn;
        }

        public int getSaleId() {
            return saleId;
        }

        public void setSaleId(int saleId) {
            this.saleId = saleId;
        }

        public String getSaleNo() {
            return saleNo;
        }

        public void setSaleNo(String saleNo) {
            this.saleNo = saleNo;
        }

        public double getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(double salePrice) {
            this.salePrice = salePrice;
        }

        public int getSaleStatus() {
            return saleStatus;
        }

        public void setSaleStatus(int saleStatus) {
            this.saleStatus = saleStatus;
        }

        public String getSaleStatusCn() {
            return saleStatusCn;
        }

        public void setSaleStatusCn(String saleStatusCn) {
            this.saleStatusCn = saleStatusCn;
        }

        /**
         * Two entries are equal when they have the same runtime class, leaseId and saleId. Prices,
         * statuses, numbers and area are ignored, so two entries with the same ids but different
         * prices count as duplicates in sets and list lookups.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // getClass rather than instanceof, so a subclass instance never equals a plain
            // FunHouse.
            if (o == null || getClass() != o.getClass()) return false;

            FunHouse funHouse = (FunHouse) o;

            if (leaseId != funHouse.leaseId) return false;
            return saleId == funHouse.saleId;
        }

        @Override
        public int hashCode() {
            int result = leaseId;
            result = 31 * result + saleId;
            return result;
        }
    }

}
