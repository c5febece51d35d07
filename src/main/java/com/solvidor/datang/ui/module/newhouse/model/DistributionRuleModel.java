/*
 * Carries a distribution rule's forbidden customer-finding area and its see-protection,
 * transaction-protection, preparation and cooperation periods as strings, and implements
 * Parcelable to pass through an Android Parcel. writeToParcel and the Parcel constructor use the
 * same field order, which is the reverse of the declaration order. CREATOR calls that constructor
 * to rebuild an instance.
 */
package com.solvidor.datang.ui.module.newhouse.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DistributionRuleModel implements Parcelable {

    private String findCustForbiddenArea;
    private String seeProtectionTime;
    private String transactionProtectionTime;
    private String advancePreparationTime;
    private String cooperationTime;

    public String getCooperationTime() {
        return cooperationTime;
    }

    public void setCooperationTime(String cooperationTime) {
        this.cooperationTime = cooperationTime;
    }

    public String getAdvancePreparationTime() {
        return advancePreparationTime;
    }

    public void setAdvancePreparationTime(String advancePreparationTime) {
        this.advancePreparationTime = advancePreparationTime;
    }

    public String getTransactionProtectionTime() {
        return transactionProtectionTime;
    }

    public void setTransactionProtectionTime(String transactionProtectionTime) {
        this.transactionProtectionTime = transactionProtectionTime;
    }

    public String getSeeProtectionTime() {
        return seeProtectionTime;
    }

    public void setSeeProtectionTime(String seeProtectionTime) {
        this.seeProtectionTime = seeProtectionTime;
    }

    public String getFindCustForbiddenArea() {
        return findCustForbiddenArea;
    }

    public void setFindCustForbiddenArea(String findCustForbiddenArea) {
        this.findCustForbiddenArea = findCustForbiddenArea;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is cooperationTime, advancePreparationTime, transactionProtectionTime,
        // seeProtectionTime, findCustForbiddenArea. Because all five are strings, a mismatch with
        // the reads would not fail but would silently swap values. For example, reading
        // seeProtectionTime first would fill it with the cooperation period.
        dest.writeString(this.cooperationTime);
        dest.writeString(this.advancePreparationTime);
        dest.writeString(this.transactionProtectionTime);
        dest.writeString(this.seeProtectionTime);
        dest.writeString(this.findCustForbiddenArea);
    }

    /**
     * Leaves all five fields null for the setters to fill.
     */
    public DistributionRuleModel() {
    }

    protected DistributionRuleModel(Parcel in) {
        this.cooperationTime = in.readString();
        this.advancePreparationTime = in.readString();
        this.transactionProtectionTime = in.readString();
        this.seeProtectionTime = in.readString();
        this.findCustForbiddenArea = in.readString();
    }

    /**
     * Parcel code calls createFromParcel to rebuild one object, and newArray to size the array
     * when a typed array of these models is read back.
     */
    public static final Parcelable.Creator<DistributionRuleModel> CREATOR = new Parcelable.Creator<DistributionRuleModel>() {
        @Override
        public DistributionRuleModel createFromParcel(Parcel source) {
            return new DistributionRuleModel(source);
        }

        @Override
        public DistributionRuleModel[] newArray(int size) {
            return new DistributionRuleModel[size];
        }
    };
}
