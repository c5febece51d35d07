/*
 * Holds one row of company condition data, namely a title, a department, counts and a flag, and
 * makes it Parcelable so it can travel inside CompanyConditionListModel. Values are set through
 * setters after the no-arg constructor, flattened by writeToParcel, and rebuilt by the Parcel
 * constructor. That constructor must read the seven fields in exactly the order they are written.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CompanyConditionModel implements Parcelable {

    private int itemType;
    private String title;
    private String deptName;
    private String trueHouseNum;
    private int deptId;
    private String clickNum;
    private boolean noStandard;

    /**
     * Leaves every field at its default: 0 for the ints, null for the strings and false for
     * noStandard.
     */
    public CompanyConditionModel() {
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getTrueHouseNum() {
        return trueHouseNum;
    }

    public void setTrueHouseNum(String trueHouseNum) {
        this.trueHouseNum = trueHouseNum;
    }

    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public String getClickNum() {
        return clickNum;
    }

    public void setClickNum(String clickNum) {
        this.clickNum = clickNum;
    }

    public boolean isNoStandard() {
        return noStandard;
    }

    public void setNoStandard(boolean noStandard) {
        this.noStandard = noStandard;
    }

    public static final Creator<CompanyConditionModel> CREATOR = new Creator<CompanyConditionModel>() {
        @Override
        public CompanyConditionModel createFromParcel(Parcel in) {
            return new CompanyConditionModel(in);
        }

        @Override
        public CompanyConditionModel[] newArray(int size) {
            return new CompanyConditionModel[size];
        }
    };

    /**
     * Returns the same static CREATOR instance, for callers that want it through a method.
     */
    public static Creator<CompanyConditionModel> getCREATOR() {
        return CREATOR;
    }

    /**
     * Reads itemType, title, deptName, trueHouseNum, deptId, clickNum and noStandard in that
     * order. Adding or reordering a field here without the same change in writeToParcel shifts
     * every later value.
     */
    public CompanyConditionModel(Parcel in) {
        itemType = in.readInt();
        title = in.readString();
        deptName = in.readString();
        trueHouseNum = in.readString();
        deptId = in.readInt();
        clickNum = in.readString();
        noStandard = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(itemType);
        dest.writeString(title);
        dest.writeString(deptName);
        dest.writeString(trueHouseNum);
        dest.writeInt(deptId);
        dest.writeString(clickNum);
        // The flag travels as one byte, 1 for true and 0 for false, and the reader treats any
        // nonzero byte as true.
        dest.writeByte((byte)(noStandard ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
