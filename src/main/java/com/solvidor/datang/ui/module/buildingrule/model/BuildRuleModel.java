/*
 * Holds one building numbering rule: how buildings, units, ladders, doors, floors and room numbers
 * are ranged and named, plus house attributes kept as integer codes beside display strings. It
 * moves between Android components as a Parcelable. CREATOR hands the incoming Parcel to the
 * protected constructor, which reads fields in exactly the order writeToParcel writes them.
 * Nullable Integer codes travel as a presence byte followed by the value, and booleans as one
 * byte. The Gson Expose annotation and the DicDefinition annotations tie some fields to JSON
 * handling and to dictionary lookups done elsewhere.
 */
package com.solvidor.datang.ui.module.buildingrule.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.solvidor.datang.frame.DicDefinition;

/**
 * Both Parcel methods below must list the same fields in the same order. A field added to only one
 * of them, or at a different position, shifts every later read onto the wrong bytes.
 */
public class BuildRuleModel implements Parcelable {
    private String startRoofUnit;//起始楼座
    private String endRoofUnit;//结束楼座
    private String roofRule;//楼座规则
    /**
     * The rule is kept twice, as text in roofRule and as a numeric type here. Nothing in this
     * class keeps the two in step, so a caller that changes one must also set the other.
     */
    private int roofRuleId;//楼座规则类型
    private String roofStart;//楼座起始
    private String roofCount;//楼座数量
    private String unitUnit;//单元位置
    private String startUnitUnit;//起始单元数
    private String unitRule;//单元规则
    private int unitRuleId;//单元规则类型
    /**
     * Unlike the building start and count, which are Strings, the unit count is a primitive int
     * and reads as 0 until it is set.
     */
    private int unitCount;//单元数量
    private String buildDoors;//梯户规则
    private String buildLadder;//梯数量
    private int buildingSetRoofId;
    private String editRoofName;//编辑楼座名称多个以,分隔
    /**
     * These Integer codes stay null until they are set. Callers that unbox them into int get a
     * NullPointerException when a value is absent.
     */
    private Integer houseType;       //建筑类型
    /**
     * The annotation pairs this display string with the houseType code under the HOUSE_TYPE
     * dictionary type. Within this class only the setter and the Parcel constructor assign it.
     */
    @DicDefinition(dicType = "HOUSE_TYPE", dicValueFiledName = "houseType")
    private String houseTypeCn;
    private Integer houseUseage;     //房屋用途
    @DicDefinition(dicType = "HOUSE_USEAGE", dicValueFiledName = "houseUseage")
    private String houseUseageCn;
    private Integer houseYear;       //建安年代
    private Integer buildLandAge;  //土地年限
    private Integer buildLandNature;     //土地性质
    private Integer buildRightNature;   //房屋产型
    @DicDefinition(dicType = "HOUSE_NATURE", dicValueFiledName = "buildRightNature")
    private String buildRightNatureCn;
    /**
     * Gson honours Expose only when it is built with excludeFieldsWithoutExposeAnnotation. In that
     * mode this flag is neither written nor read, so it lives only in memory and in the Parcel.
     * Without that mode the annotation has no effect.
     */
    @Expose(serialize = false, deserialize = false)
    private boolean onlyUpdateInfo;
    private int roomCompositionRule; //房号规则类型
    private String roomCompositionRuleCn; //房号规则类型Cn
    private int roomSortRule; //房号排序规则
    private String roomSortRuleCn; //房号排序规则Cn
    private int floorEnd;   //楼层至
    private int floorStart; //楼层自
    /**
     * Gson maps by field name, so this value's JSON key is isSameRule, not the sameRule implied by
     * the accessors. The explicit false matches the default.
     */
    private boolean isSameRule = false; //上栋是否与下栋相同
    private String doorStart;//起始单元的房号起始值

    public BuildRuleModel() {
    }

    /**
     * Reads must follow writeToParcel one-for-one. Strings use readString, which returns null when
     * null was written. Each nullable Integer reads a marker byte first, and the int follows only
     * when that byte is non-zero.
     */
    protected BuildRuleModel(Parcel in) {
        startRoofUnit = in.readString();
        endRoofUnit = in.readString();
        roofRule = in.readString();
        roofRuleId = in.readInt();
        roofStart = in.readString();
        roofCount = in.readString();
        unitUnit = in.readString();
        startUnitUnit = in.readString();
        unitRule = in.readString();
        unitRuleId = in.readInt();
        unitCount = in.readInt();
        buildDoors = in.readString();
        buildLadder = in.readString();
        buildingSetRoofId = in.readInt();
        editRoofName = in.readString();
        // A 0 byte means the writer stored no int for this field, so nothing more is read here.
        // Any other byte means the next int is the value.
        if (in.readByte() == 0) {
            houseType = null;
        } else {
            houseType = in.readInt();
        }
        houseTypeCn = in.readString();
        if (in.readByte() == 0) {
            houseUseage = null;
        } else {
            houseUseage = in.readInt();
        }
        houseUseageCn = in.readString();
        if (in.readByte() == 0) {
            houseYear = null;
        } else {
            houseYear = in.readInt();
        }
        if (in.readByte() == 0) {
            buildLandAge = null;
        } else {
            buildLandAge = in.readInt();
        }
        if (in.readByte() == 0) {
            buildLandNature = null;
        } else {
            buildLandNature = in.readInt();
        }
        if (in.readByte() == 0) {
            buildRightNature = null;
        } else {
            buildRightNature = in.readInt();
        }
        buildRightNatureCn = in.readString();
        // Booleans are one byte, and any non-zero byte reads as true.
        onlyUpdateInfo = in.readByte() != 0;
        roomCompositionRule = in.readInt();
        roomCompositionRuleCn = in.readString();
        roomSortRule = in.readInt();
        roomSortRuleCn = in.readString();
        floorEnd = in.readInt();
        floorStart = in.readInt();
        // The field was written after floorStart, so it is read back at the same point.
        isSameRule = in.readByte() != 0;
        doorStart = in.readString();
    }

    /**
     * The flags argument is not consulted, so every field is written the same way in every
     * context.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(startRoofUnit);
        dest.writeString(endRoofUnit);
        dest.writeString(roofRule);
        dest.writeInt(roofRuleId);
        dest.writeString(roofStart);
        dest.writeString(roofCount);
        dest.writeString(unitUnit);
        dest.writeString(startUnitUnit);
        dest.writeString(unitRule);
        dest.writeInt(unitRuleId);
        dest.writeInt(unitCount);
        dest.writeString(buildDoors);
        dest.writeString(buildLadder);
        dest.writeInt(buildingSetRoofId);
        dest.writeString(editRoofName);
        // Example: a null houseType writes the single byte 0, while houseType 5 writes byte 1 and
        // then int 5. The constructor relies on this marker to know whether an int follows.
        if (houseType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(houseType);
        }
        dest.writeString(houseTypeCn);
        if (houseUseage == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(houseUseage);
        }
        dest.writeString(houseUseageCn);
        if (houseYear == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(houseYear);
        }
        if (buildLandAge == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(buildLandAge);
        }
        if (buildLandNature == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(buildLandNature);
        }
        if (buildRightNature == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(buildRightNature);
        }
        dest.writeString(buildRightNatureCn);
        // Encoded as 1 or 0 to match the non-zero test in the constructor.
        dest.writeByte((byte) (onlyUpdateInfo ? 1 : 0));
        dest.writeInt(roomCompositionRule);
        dest.writeString(roomCompositionRuleCn);
        dest.writeInt(roomSortRule);
        dest.writeString(roomSortRuleCn);
        dest.writeInt(floorEnd);
        dest.writeInt(floorStart);
        dest.writeByte((byte) (isSameRule ? 1 : 0));
        dest.writeString(doorStart);
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The getter and setter drop the "is" prefix from the field name, following bean naming for a
     * boolean.
     */
    public boolean isSameRule() {
        return isSameRule;
    }

    public void setSameRule(boolean sameRule) {
        isSameRule = sameRule;
    }

    public int getFloorEnd() {
        return floorEnd;
    }

    public void setFloorEnd(int floorEnd) {
        this.floorEnd = floorEnd;
    }

    public int getFloorStart() {
        return floorStart;
    }

    public void setFloorStart(int floorStart) {
        this.floorStart = floorStart;
    }

    public int getRoomCompositionRule() {
        return roomCompositionRule;
    }

    public void setRoomCompositionRule(int roomCompositionRule) {
        this.roomCompositionRule = roomCompositionRule;
    }

    public String getRoomCompositionRuleCn() {
        return roomCompositionRuleCn;
    }

    public void setRoomCompositionRuleCn(String roomCompositionRuleCn) {
        this.roomCompositionRuleCn = roomCompositionRuleCn;
    }

    public int getRoomSortRule() {
        return roomSortRule;
    }

    public void setRoomSortRule(int roomSortRule) {
        this.roomSortRule = roomSortRule;
    }

    public String getRoomSortRuleCn() {
        return roomSortRuleCn;
    }

    public void setRoomSortRuleCn(String roomSortRuleCn) {
        this.roomSortRuleCn = roomSortRuleCn;
    }

    public boolean isOnlyUpdateInfo() {
        return onlyUpdateInfo;
    }

    public void setOnlyUpdateInfo(boolean onlyUpdateInfo) {
        this.onlyUpdateInfo = onlyUpdateInfo;
    }

    /**
     * May return null; see the Parcel marker handling for how null is kept across a round trip.
     */
    public Integer getHouseType() {
        return houseType;
    }

    public void setHouseType(Integer houseType) {
        this.houseType = houseType;
    }

    public Integer getHouseUseage() {
        return houseUseage;
    }

    public void setHouseUseage(Integer houseUseage) {
        this.houseUseage = houseUseage;
    }

    public Integer getHouseYear() {
        return houseYear;
    }

    public void setHouseYear(Integer houseYear) {
        this.houseYear = houseYear;
    }

    public Integer getBuildLandAge() {
        return buildLandAge;
    }

    public void setBuildLandAge(Integer buildLandAge) {
        this.buildLandAge = buildLandAge;
    }

    public Integer getBuildLandNature() {
        return buildLandNature;
    }

    public void setBuildLandNature(Integer buildLandNature) {
        this.buildLandNature = buildLandNature;
    }

    public Integer getBuildRightNature() {
        return buildRightNature;
    }

    public void setBuildRightNature(Integer buildRightNature) {
        this.buildRightNature = buildRightNature;
    }

    public String getStartRoofUnit() {
        return startRoofUnit;
    }

    public void setStartRoofUnit(String startRoofUnit) {
        this.startRoofUnit = startRoofUnit;
    }

    public String getEndRoofUnit() {
        return endRoofUnit;
    }

    public void setEndRoofUnit(String endRoofUnit) {
        this.endRoofUnit = endRoofUnit;
    }

    public String getRoofRule() {
        return roofRule;
    }

    public void setRoofRule(String roofRule) {
        this.roofRule = roofRule;
    }

    public String getRoofStart() {
        return roofStart;
    }

    public void setRoofStart(String roofStart) {
        this.roofStart = roofStart;
    }

    public String getRoofCount() {
        return roofCount;
    }

    public void setRoofCount(String roofCount) {
        this.roofCount = roofCount;
    }

    public String getUnitUnit() {
        return unitUnit;
    }

    public void setUnitUnit(String unitUnit) {
        this.unitUnit = unitUnit;
    }

    public String getStartUnitUnit() {
        return startUnitUnit;
    }

    public void setStartUnitUnit(String startUnitUnit) {
        this.startUnitUnit = startUnitUnit;
    }

    public String getUnitRule() {
        return unitRule;
    }

    public void setUnitRule(String unitRule) {
        this.unitRule = unitRule;
    }

    public int getUnitCount() {
        return unitCount;
    }

    public void setUnitCount(int unitCount) {
        this.unitCount = unitCount;
    }

    public String getBuildDoors() {
        return buildDoors;
    }

    public void setBuildDoors(String buildDoors) {
        this.buildDoors = buildDoors;
    }

    public String getBuildLadder() {
        return buildLadder;
    }

    public void setBuildLadder(String buildLadder) {
        this.buildLadder = buildLadder;
    }

    public int getBuildingSetRoofId() {
        return buildingSetRoofId;
    }

    public void setBuildingSetRoofId(int buildingSetRoofId) {
        this.buildingSetRoofId = buildingSetRoofId;
    }

    public String getEditRoofName() {
        return editRoofName;
    }

    public void setEditRoofName(String editRoofName) {
        this.editRoofName = editRoofName;
    }

    public int getRoofRuleId() {
        return roofRuleId;
    }

    public void setRoofRuleId(int roofRuleId) {
        this.roofRuleId = roofRuleId;
    }

    public int getUnitRuleId() {
        return unitRuleId;
    }

    public void setUnitRuleId(int unitRuleId) {
        this.unitRuleId = unitRuleId;
    }

    public String getHouseTypeCn() {
        return houseTypeCn;
    }

    /**
     * Android finds this public static final CREATOR field by name when it unparcels a
     * BuildRuleModel. createFromParcel defers to the protected constructor, and newArray returns
     * an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<BuildRuleModel> CREATOR = new Parcelable.Creator<BuildRuleModel>() {
        @Override
        public BuildRuleModel createFromParcel(Parcel source) {
            return new BuildRuleModel(source);
        }

        @Override
        public BuildRuleModel[] newArray(int size) {
            return new BuildRuleModel[size];
        }
    };

    public void setHouseTypeCn(String houseTypeCn) {
        this.houseTypeCn = houseTypeCn;
    }

    public String getHouseUseageCn() {
        return houseUseageCn;
    }

    public void setHouseUseageCn(String houseUseageCn) {
        this.houseUseageCn = houseUseageCn;
    }

    public String getBuildRightNatureCn() {
        return buildRightNatureCn;
    }

    public void setBuildRightNatureCn(String buildRightNatureCn) {
        this.buildRightNatureCn = buildRightNatureCn;
    }

    public String getDoorStart() {
        return doorStart;
    }

    public void setDoorStart(String doorStart) {
        this.doorStart = doorStart;
    }
}
