/*
 * Body describing how rooms are laid out for a building, built with setters and passed between
 * screens as a Parcelable. Each nullable Integer is parceled as a presence byte (0 for null, 1
 * followed by the int), so null survives the round trip instead of turning into 0. Strings
 * round-trip null through writeString and readString. The units list holds BuildRoomModel entries
 * written inside this parcel, so their layout is part of this one. typeCn is not parceled and is
 * transient, which Gson skips by default, so it only lives in memory.
 */
package com.solvidor.datang.ui.module.buildingrule.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BuildRoomListBody implements Parcelable {
    /**
     * Text field, parceled first; its format is not checked here.
     */
    private String buildDoors;
    private String buildLadder;
    private Integer buildLandAge;
    private Integer buildLandNature;
    private Integer buildRightNature;
    private String buildRoof;
    private String buildUnitName;
    private Integer houseType;
    private Integer houseUseage;
    private Integer houseYear;
    private Integer inunitSuffixType;
    private String doorStart;
    private Integer buildingSetRoofId;
    private Integer onlyUpdateBase; //是否只更新基本规则
    private String buildRoofName;
    private Integer buildingSetUnitId;
    /**
     * Per-unit room rules. It may be null, and a null list stays null across the parcel.
     */
    private List<BuildRoomModel> units;

    /**
     * Nullable, so a body that is not yet tied to a building keeps null.
     */
    private Integer buildId;
    private String unitPreFix;

    /**
     * Set only through setTypeCn. It is lost after parceling, because writeToParcel skips it, and
     * by default it is also left out of Gson output.
     */
    private transient String typeCn;

    /**
     * Nullable; in the parcel it comes after buildId, as the last field.
     */
    private Integer buildingManagerId;

    /**
     * Used when a screen builds the body with setters; Gson can also use it.
     */
    public BuildRoomListBody() {
    }

    /**
     * Fields must be read in the same order writeToParcel writes them, and that order is not the
     * declaration order. unitPreFix and units come right after inunitSuffixType, and doorStart is
     * followed by buildId and then buildingManagerId.
     */
    protected BuildRoomListBody(Parcel in) {
        buildDoors = in.readString();
        buildLadder = in.readString();
        // A 0 byte means null and no int follows. Reading the int anyway would take the next
        // field's bytes and shift every value after it.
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
        buildRoof = in.readString();
        buildUnitName = in.readString();
        if (in.readByte() == 0) {
            houseType = null;
        } else {
            houseType = in.readInt();
        }
        if (in.readByte() == 0) {
            houseUseage = null;
        } else {
            houseUseage = in.readInt();
        }
        if (in.readByte() == 0) {
            houseYear = null;
        } else {
            houseYear = in.readInt();
        }
        if (in.readByte() == 0) {
            inunitSuffixType = null;
        } else {
            inunitSuffixType = in.readInt();
        }
        // unitPreFix and units are read here, right after inunitSuffixType, to match where
        // writeToParcel puts them.
        unitPreFix = in.readString();
        units = in.createTypedArrayList(BuildRoomModel.CREATOR);
        if (in.readByte() == 0) {
            buildingSetRoofId = null;
        } else {
            buildingSetRoofId = in.readInt();
        }
        if (in.readByte() == 0) {
            onlyUpdateBase = null;
        } else {
            onlyUpdateBase = in.readInt();
        }
        buildRoofName = in.readString();
        if (in.readByte() == 0) {
            buildingSetUnitId = null;
        } else {
            buildingSetUnitId = in.readInt();
        }
        // doorStart comes after buildingSetUnitId, and then buildId and buildingManagerId are
        // read, in the same order the writer used.
        doorStart = in.readString();
        if (in.readByte() == 0) {
            buildId = null;
        } else {
            buildId = in.readInt();
        }
        if (in.readByte() == 0) {
            buildingManagerId = null;
        } else {
            buildingManagerId = in.readInt();
        }
    }

    /**
     * Any new field must be added at the same position here and in the Parcel constructor. A
     * nullable Integer also needs the same presence byte on both sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(buildDoors);
        dest.writeString(buildLadder);
        // Example: buildLandAge null writes the single byte 0. A value of 70 writes the byte 1 and
        // then the int 70, and the reader restores 70.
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
        dest.writeString(buildRoof);
        dest.writeString(buildUnitName);
        if (houseType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(houseType);
        }
        if (houseUseage == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(houseUseage);
        }
        if (houseYear == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(houseYear);
        }
        if (inunitSuffixType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(inunitSuffixType);
        }
        // unitPreFix goes out before units, in the middle of the layout and not in declaration
        // order.
        dest.writeString(unitPreFix);
        // Writes the count and then each BuildRoomModel through its own writeToParcel; a null list
        // is stored as a marker and read back as null.
        dest.writeTypedList(units);
        if (buildingSetRoofId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(buildingSetRoofId);
        }
        // onlyUpdateBase keeps the three states null, 0 and another value, because of the presence
        // byte.
        if (onlyUpdateBase == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(onlyUpdateBase);
        }
        dest.writeString(buildRoofName);
        if (buildingSetUnitId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(buildingSetUnitId);
        }
        // doorStart here is the body-level field; each BuildRoomModel in units carries its own
        // doorStart.
        dest.writeString(doorStart);
        if (buildId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(buildId);
        }
        if (buildingManagerId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(buildingManagerId);
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are parceled, so 0.
        return 0;
    }

    /**
     * Android looks up this public static CREATOR by name to rebuild the body on the receiving
     * side.
     */
    public static final Creator<BuildRoomListBody> CREATOR = new Creator<BuildRoomListBody>() {
        @Override
        public BuildRoomListBody createFromParcel(Parcel in) {
            return new BuildRoomListBody(in);
        }

        @Override
        public BuildRoomListBody[] newArray(int size) {
            return new BuildRoomListBody[size];
        }
    };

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

    public String getBuildRoof() {
        return buildRoof;
    }

    public void setBuildRoof(String buildRoof) {
        this.buildRoof = buildRoof;
    }

    public String getBuildUnitName() {
        return buildUnitName;
    }

    public void setBuildUnitName(String buildUnitName) {
        this.buildUnitName = buildUnitName;
    }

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

    public Integer getInunitSuffixType() {
        return inunitSuffixType;
    }

    public void setInunitSuffixType(Integer inunitSuffixType) {
        this.inunitSuffixType = inunitSuffixType;
    }

    public String getUnitPreFix() {
        return unitPreFix;
    }

    public void setUnitPreFix(String unitPreFix) {
        this.unitPreFix = unitPreFix;
    }

    public List<BuildRoomModel> getUnits() {
        return units;
    }

    public void setUnits(List<BuildRoomModel> units) {
        this.units = units;
    }

    public Integer getBuildingSetRoofId() {
        return buildingSetRoofId;
    }

    public void setBuildingSetRoofId(Integer buildingSetRoofId) {
        this.buildingSetRoofId = buildingSetRoofId;
    }

    public Integer getOnlyUpdateBase() {
        return onlyUpdateBase;
    }

    public void setOnlyUpdateBase(Integer onlyUpdateBase) {
        this.onlyUpdateBase = onlyUpdateBase;
    }

    public String getBuildRoofName() {
        return buildRoofName;
    }

    public void setBuildRoofName(String buildRoofName) {
        this.buildRoofName = buildRoofName;
    }

    public Integer getBuildingSetUnitId() {
        return buildingSetUnitId;
    }

    public void setBuildingSetUnitId(Integer buildingSetUnitId) {
        this.buildingSetUnitId = buildingSetUnitId;
    }

    /**
     * Returns null on any body that was rebuilt from a Parcel, even if the sender had set it.
     */
    public String getTypeCn() {
        return typeCn;
    }

    public void setTypeCn(String typeCn) {
        this.typeCn = typeCn;
    }

    public Integer getBuildingManagerId() {
        return buildingManagerId;
    }

    public void setBuildingManagerId(Integer buildingManagerId) {
        this.buildingManagerId = buildingManagerId;
    }

    /**
     * May be null; unboxing into an int throws NullPointerException.
     */
    public Integer getBuildId() {
        return buildId;
    }

    public void setBuildId(Integer buildId) {
        this.buildId = buildId;
    }

    public String getDoorStart() {
        return doorStart;
    }

    public void setDoorStart(String doorStart) {
        this.doorStart = doorStart;
    }
}
