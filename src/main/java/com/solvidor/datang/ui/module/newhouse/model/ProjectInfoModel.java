/*
 * Carries a project's developer, distribution, contact-name and telephone strings, and moves them
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor handle the
 * four strings in the same order, which lets CREATOR rebuild the same values on the other side.
 */
package com.solvidor.datang.ui.module.newhouse.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ProjectInfoModel implements Parcelable {

    private String developerName;
    private String distributionName;
    private String contactName;
    private String telephone;

    public String getDeveloperName() {
        return developerName;
    }

    public void setDeveloperName(String developerName) {
        this.developerName = developerName;
    }

    public String getDistributionName() {
        return distributionName;
    }

    public void setDistributionName(String distributionName) {
        this.distributionName = distributionName;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the four strings in a fixed order; flags is ignored. Null strings are allowed,
     * because writeString records null and readString returns it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.developerName);
        dest.writeString(this.distributionName);
        dest.writeString(this.contactName);
        dest.writeString(this.telephone);
    }

    public ProjectInfoModel() {
    }

    /**
     * Reads the strings back in write order. Since all four are strings, swapping two lines here
     * or in writeToParcel would swap the values without any error.
     */
    protected ProjectInfoModel(Parcel in) {
        this.developerName = in.readString();
        this.distributionName = in.readString();
        this.contactName = in.readString();
        this.telephone = in.readString();
    }

    public static final Parcelable.Creator<ProjectInfoModel> CREATOR = new Parcelable.Creator<ProjectInfoModel>() {
        @Override
        public ProjectInfoModel createFromParcel(Parcel source) {
            return new ProjectInfoModel(source);
        }

        @Override
        public ProjectInfoModel[] newArray(int size) {
            return new ProjectInfoModel[size];
        }
    };
}
