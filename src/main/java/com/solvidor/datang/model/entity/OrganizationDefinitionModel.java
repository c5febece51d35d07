/*
 * Describes one organization definition, which is stored as a Room table row and passed between
 * components as a Parcel. Room persists five fields keyed on definitionId, while
 * organizationBussinessType is left out of the table but still parcelled. The Parcel constructor
 * and writeToParcel must keep the same field order.
 */
package com.solvidor.datang.model.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.os.Parcel;
import android.os.Parcelable;

@Entity
public class OrganizationDefinitionModel implements Parcelable {

    private int compId;
    @PrimaryKey
    private int definitionId;
    private int definitionLevel;
    private String definitionName;
    private int delFlag;
    @Ignore
    private int organizationBussinessType;

    /**
     * Room needs this public no-arg constructor and then fills the private fields through the
     * setters.
     */
    public OrganizationDefinitionModel() {
    }

    /**
     * Reads three ints, then the name string, then two ints, matching the order in writeToParcel;
     * any change to one method must be made to the other.
     */
    protected OrganizationDefinitionModel(Parcel in) {
        compId = in.readInt();
        definitionId = in.readInt();
        definitionLevel = in.readInt();
        definitionName = in.readString();
        delFlag = in.readInt();
        organizationBussinessType = in.readInt();
    }

    public static final Creator<OrganizationDefinitionModel> CREATOR = new Creator<OrganizationDefinitionModel>() {
        @Override
        public OrganizationDefinitionModel createFromParcel(Parcel in) {
            return new OrganizationDefinitionModel(in);
        }

        @Override
        public OrganizationDefinitionModel[] newArray(int size) {
            return new OrganizationDefinitionModel[size];
        }
    };

    public int getCompId() {
        return compId;
    }

    public void setCompId(int compId) {
        this.compId = compId;
    }

    public int getDefinitionId() {
        return definitionId;
    }

    public void setDefinitionId(int definitionId) {
        this.definitionId = definitionId;
    }

    public int getDefinitionLevel() {
        return definitionLevel;
    }

    public void setDefinitionLevel(int definitionLevel) {
        this.definitionLevel = definitionLevel;
    }

    public String getDefinitionName() {
        return definitionName;
    }

    public void setDefinitionName(String definitionName) {
        this.definitionName = definitionName;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getOrganizationBussinessType() {
        return organizationBussinessType;
    }

    public void setOrganizationBussinessType(int organizationBussinessType) {
        this.organizationBussinessType = organizationBussinessType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(compId);
        dest.writeInt(definitionId);
        dest.writeInt(definitionLevel);
        dest.writeString(definitionName);
        dest.writeInt(delFlag);
        dest.writeInt(organizationBussinessType);
    }
}
