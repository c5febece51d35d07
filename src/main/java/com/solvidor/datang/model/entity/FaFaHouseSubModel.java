/*
 * Holds one record of ten values (two template strings, city, company, use, sale-or-lease, id,
 * type, a flag string and an update time) and flattens it to and from an Android Parcel. A Parcel
 * carries no field names, so the constructor and writeToParcel must agree on one fixed sequence.
 * FaFaHouseSubListModel rebuilds each list element through this CREATOR. When Gson fills these
 * records through that list model, it matches JSON keys to the field names exactly as written
 * here, so renaming a field changes the key it expects.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class FaFaHouseSubModel implements Parcelable {
    private String charactTemplet;
    private int cityId;
    private int compId;
    private int houseUseage;
    private int id;
    private int saleLease;
    private String subjectTemplet;
    private int type;
    private String typesFlag;
    private String updatetime;

    /**
     * Reads strings and ints in the same sequence writeToParcel writes them; adding, removing or
     * reordering a field on only one side shifts every later value, for example reading cityId
     * from the bytes meant for charactTemplet.
     */
    protected FaFaHouseSubModel(Parcel in) {
        charactTemplet = in.readString();
        cityId = in.readInt();
        compId = in.readInt();
        houseUseage = in.readInt();
        id = in.readInt();
        saleLease = in.readInt();
        subjectTemplet = in.readString();
        type = in.readInt();
        typesFlag = in.readString();
        updatetime = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire layout: charactTemplet, cityId, compId, houseUseage, id,
        // saleLease, subjectTemplet, type, typesFlag, updatetime.
        dest.writeString(charactTemplet);
        dest.writeInt(cityId);
        dest.writeInt(compId);
        dest.writeInt(houseUseage);
        dest.writeInt(id);
        dest.writeInt(saleLease);
        dest.writeString(subjectTemplet);
        dest.writeInt(type);
        dest.writeString(typesFlag);
        dest.writeString(updatetime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel helpers such as createTypedArrayList look for a public static field with exactly this
     * name.
     */
    public static final Creator<FaFaHouseSubModel> CREATOR = new Creator<FaFaHouseSubModel>() {
        @Override
        public FaFaHouseSubModel createFromParcel(Parcel in) {
            return new FaFaHouseSubModel(in);
        }

        @Override
        public FaFaHouseSubModel[] newArray(int size) {
            return new FaFaHouseSubModel[size];
        }
    };

    public String getCharactTemplet() {
        return charactTemplet;
    }

    public void setCharactTemplet(String charactTemplet) {
        this.charactTemplet = charactTemplet;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getCompId() {
        return compId;
    }

    public void setCompId(int compId) {
        this.compId = compId;
    }

    public int getHouseUseage() {
        return houseUseage;
    }

    public void setHouseUseage(int houseUseage) {
        this.houseUseage = houseUseage;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSaleLease() {
        return saleLease;
    }

    public void setSaleLease(int saleLease) {
        this.saleLease = saleLease;
    }

    public String getSubjectTemplet() {
        return subjectTemplet;
    }

    public void setSubjectTemplet(String subjectTemplet) {
        this.subjectTemplet = subjectTemplet;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTypesFlag() {
        return typesFlag;
    }

    public void setTypesFlag(String typesFlag) {
        this.typesFlag = typesFlag;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }
}
