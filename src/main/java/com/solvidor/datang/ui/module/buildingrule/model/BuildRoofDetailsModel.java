/*
 * Models a building record with its list of units, filled from JSON by Gson and passed between
 * Android components as a Parcelable. The SerializedName alternates let one class read either a
 * building-level or a unit-level object. A JSON key buildUnit fills buildRoof, buildUnitName fills
 * buildRoofName, and buildingSetUnitId fills buildingSetRoofId, while serializing writes the
 * primary names. The nested BuildUnit holds each unit's own ids, floor count and rule codes, and
 * defines equality by its buildUnit text alone. The buildRoof, buildRoofName, buildUnit and
 * buildUnitName getters turn null into "" so callers can display them without null checks.
 */
package com.solvidor.datang.ui.module.buildingrule.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 类描述：楼幢详情
 */

public class BuildRoofDetailsModel implements Parcelable {

    /**
     * Deserialization accepts either key, but Gson serializes under buildRoof only.
     */
    @SerializedName(value = "buildRoof", alternate = "buildUnit")
    private String buildRoof;
    @SerializedName(value = "buildRoofName", alternate = "buildUnitName")
    private String buildRoofName;

    private int buildingManagerId;

    @SerializedName(value = "buildingSetRoofId", alternate = "buildingSetUnitId")
    private int buildingSetRoofId;

    private int leaseCount;

    private int saleAndLeaseCount;

    private int saleCount;

    private List<BuildUnit> units;

    /**
     * The public no-argument constructor, alongside the protected Parcel one, gives Gson and other
     * callers a plain way to create an empty instance.
     */
    public BuildRoofDetailsModel() {
    }

    /**
     * Returns "" for both null and empty, so callers cannot tell a missing name from an empty one.
     * The field itself keeps whatever was set.
     */
    public String getBuildRoof() {
        return TextUtils.isEmpty(buildRoof) ? "" : buildRoof;
    }

    public void setBuildRoof(String buildRoof) {
        this.buildRoof = buildRoof;
    }

    public String getBuildRoofName() {
        return TextUtils.isEmpty(buildRoofName) ? "" : buildRoofName;
    }

    public void setBuildRoofName(String buildRoofName) {
        this.buildRoofName = buildRoofName;
    }

    public int getBuildingManagerId() {
        return buildingManagerId;
    }

    public void setBuildingManagerId(int buildingManagerId) {
        this.buildingManagerId = buildingManagerId;
    }

    public int getBuildingSetRoofId() {
        return buildingSetRoofId;
    }

    public void setBuildingSetRoofId(int buildingSetRoofId) {
        this.buildingSetRoofId = buildingSetRoofId;
    }

    public int getLeaseCount() {
        return leaseCount;
    }

    public void setLeaseCount(int leaseCount) {
        this.leaseCount = leaseCount;
    }

    public int getSaleAndLeaseCount() {
        return saleAndLeaseCount;
    }

    public void setSaleAndLeaseCount(int saleAndLeaseCount) {
        this.saleAndLeaseCount = saleAndLeaseCount;
    }

    public int getSaleCount() {
        return saleCount;
    }

    public void setSaleCount(int saleCount) {
        this.saleCount = saleCount;
    }

    public List<BuildUnit> getUnits() {
        return units;
    }

    public void setUnits(List<BuildUnit> units) {
        this.units = units;
    }

    /**
     * Reads the seven scalar fields in the order writeToParcel writes them. Any change to one
     * method must be matched in the other, or every later read shifts.
     */
    protected BuildRoofDetailsModel(Parcel in) {
        buildRoof = in.readString();
        buildRoofName = in.readString();
        buildingManagerId = in.readInt();
        buildingSetRoofId = in.readInt();
        leaseCount = in.readInt();
        saleAndLeaseCount = in.readInt();
        saleCount = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(buildRoof);
        dest.writeString(buildRoofName);
        dest.writeInt(buildingManagerId);
        dest.writeInt(buildingSetRoofId);
        dest.writeInt(leaseCount);
        dest.writeInt(saleAndLeaseCount);
        dest.writeInt(saleCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BuildRoofDetailsModel> CREATOR = new Creator<BuildRoofDetailsModel>() {
        @Override
        public BuildRoofDetailsModel createFromParcel(Parcel in) {
            return new BuildRoofDetailsModel(in);
        }

        @Override
        public BuildRoofDetailsModel[] newArray(int size) {
            return new BuildRoofDetailsModel[size];
        }
    };

    /**
     * One unit inside the building. buildingSetRoofId is boxed so it can be null, which is why its
     * parcel encoding needs a presence flag while the int ids do not.
     */
    public static class BuildUnit implements Parcelable {

        private String buildUnit;
        private String buildUnitName;
        private int buildingSetUnitId;

        private Integer buildingSetRoofId;
        private int floorCount;
        private int roomCompositionRule;
        private int roomSortRule;
        private int caseType;
        private String buildingSetRoof;
        private String buildRoofName;

        /**
         * Null or empty becomes "" here, but equals and hashCode read the raw field. A unit whose
         * buildUnit is null and one whose buildUnit is "" look the same through this getter, yet
         * they do not compare equal.
         */
        public String getBuildUnit() {
            return TextUtils.isEmpty(buildUnit) ? "" : buildUnit;
        }

        public void setBuildUnit(String buildUnit) {
            this.buildUnit = buildUnit;
        }

        public String getBuildUnitName() {
            return TextUtils.isEmpty(buildUnitName) ? "" : buildUnitName;
        }

        public void setBuildUnitName(String buildUnitName) {
            this.buildUnitName = buildUnitName;
        }

        public int getBuildingSetUnitId() {
            return buildingSetUnitId;
        }

        public void setBuildingSetUnitId(int buildingSetUnitId) {
            this.buildingSetUnitId = buildingSetUnitId;
        }

        public Integer getBuildingSetRoofId() {
            return buildingSetRoofId;
        }

        public void setBuildingSetRoofId(Integer buildingSetRoofId) {
            this.buildingSetRoofId = buildingSetRoofId;
        }

        public int getFloorCount() {
            return floorCount;
        }

        public void setFloorCount(int floorCount) {
            this.floorCount = floorCount;
        }

        public int getRoomCompositionRule() {
            return roomCompositionRule;
        }

        public void setRoomCompositionRule(int roomCompositionRule) {
            this.roomCompositionRule = roomCompositionRule;
        }

        public int getRoomSortRule() {
            return roomSortRule;
        }

        public void setRoomSortRule(int roomSortRule) {
            this.roomSortRule = roomSortRule;
        }

        public int getCaseType() {
            return caseType;
        }

        public void setCaseType(int caseType) {
            this.caseType = caseType;
        }

        public String getBuildingSetRoof() {
            return buildingSetRoof;
        }

        public void setBuildingSetRoof(String buildingSetRoof) {
            this.buildingSetRoof = buildingSetRoof;
        }

        public String getBuildRoofName() {
            return buildRoofName;
        }

        public void setBuildRoofName(String buildRoofName) {
            this.buildRoofName = buildRoofName;
        }

        public BuildUnit() {
        }

        /**
         * Two units are equal when their buildUnit strings are equal or both null; ids, names,
         * floor counts and rules are ignored. For example, units with buildUnit "1" and ids 5 and
         * 9 compare equal, so a HashSet keeps only one of them. Using getClass rather than
         * instanceof means a subclass instance never equals a plain BuildUnit.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            BuildUnit buildUnit1 = (BuildUnit) o;

            return buildUnit != null ? buildUnit.equals(buildUnit1.buildUnit) : buildUnit1.buildUnit == null;
        }

        /**
         * Hashes the same single field that equals compares, so equal units always share a hash
         * code. A null buildUnit hashes to 0.
         */
        @Override
        public int hashCode() {
            return buildUnit != null ? buildUnit.hashCode() : 0;
        }

        protected BuildUnit(Parcel in) {
            buildUnit = in.readString();
            buildUnitName = in.readString();
            buildingSetUnitId = in.readInt();
            // Reads the presence byte that writeToParcel puts before buildingSetRoofId. 0 means
            // null and no int follows; any other value means an int follows. Without this check,
            // the next field's int would be consumed as the id.
            if (in.readByte() == 0) {
                buildingSetRoofId = null;
            } else {
                buildingSetRoofId = in.readInt();
            }
            floorCount = in.readInt();
            roomCompositionRule = in.readInt();
            roomSortRule = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(buildUnit);
            dest.writeString(buildUnitName);
            dest.writeInt(buildingSetUnitId);
            // Parcel has no null for ints, so a flag byte is written first. null writes only byte
            // 0, while a value such as 12 writes byte 1 followed by 12. The constructor must read
            // the flag at this same position.
            if (buildingSetRoofId == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(buildingSetRoofId);
            }
            dest.writeInt(floorCount);
            dest.writeInt(roomCompositionRule);
            dest.writeInt(roomSortRule);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The platform uses this to rebuild BuildUnit instances from a Parcel. newArray's slots
         * start as null.
         */
        public static final Creator<BuildUnit> CREATOR = new Creator<BuildUnit>() {
            @Override
            public BuildUnit createFromParcel(Parcel in) {
                return new BuildUnit(in);
            }

            @Override
            public BuildUnit[] newArray(int size) {
                return new BuildUnit[size];
            }
        };
    }
}
