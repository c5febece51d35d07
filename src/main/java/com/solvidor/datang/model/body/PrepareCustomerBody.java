/*
 * Holds a customer's name, sex and ids, the intended region, budget, area and layout ranges, a
 * payment way, and a list of building entries. It implements Parcelable so the whole set can be
 * passed between Android components. The Parcel constructor and writeToParcel must use the same
 * field order. The building list is written with writeList and read back with readArrayList, using
 * the class loader of NewBuildInfoBody.
 */
package com.solvidor.datang.model.body;

import android.os.Parcel;
import android.os.Parcelable;

import com.solvidor.datang.ui.module.newhouse.model.NewBuildInfoBody;

import java.util.List;

public class PrepareCustomerBody implements Parcelable {

    private String custId;
    private String custName;
    private String intentionRegion;
    /**
     * Budget, area and layout bounds are held as Strings. Nothing here parses or compares them, so
     * min not exceeding max is not enforced.
     */
    private String purchaseBudgetMax;
    private String purchaseBudgetMin;
    private String intentionAreaMax;
    private String intentionAreaMin;
    private String intentionLayoutMin;
    private String intentionLayoutMax;
    private String purchaseMotivation;
    private String otherRequirement;
    private String bCityId;
    private String custSex;
    /**
     * A primitive that reads 0 when never set; it is parcelled with writeInt and has no null flag.
     */
    private int payWay;
    /**
     * May be null. writeList writes a null marker, and readArrayList then gives back null. The
     * getter returns this same list, so changes a caller makes to it change this body.
     */
    private List<NewBuildInfoBody> buildInfoList;
    private String custCcid;


    public String getCustCcid() {
        return custCcid;
    }

    public void setCustCcid(String custCcid) {
        this.custCcid = custCcid;
    }

    public String getCustSex() {
        return custSex;
    }

    public void setCustSex(String custSex) {
        this.custSex = custSex;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getIntentionRegion() {
        return intentionRegion;
    }

    public void setIntentionRegion(String intentionRegion) {
        this.intentionRegion = intentionRegion;
    }

    public String getPurchaseBudgetMax() {
        return purchaseBudgetMax;
    }

    public void setPurchaseBudgetMax(String purchaseBudgetMax) {
        this.purchaseBudgetMax = purchaseBudgetMax;
    }

    public String getPurchaseBudgetMin() {
        return purchaseBudgetMin;
    }

    public void setPurchaseBudgetMin(String purchaseBudgetMin) {
        this.purchaseBudgetMin = purchaseBudgetMin;
    }

    public String getIntentionAreaMax() {
        return intentionAreaMax;
    }

    public void setIntentionAreaMax(String intentionAreaMax) {
        this.intentionAreaMax = intentionAreaMax;
    }

    public String getIntentionAreaMin() {
        return intentionAreaMin;
    }

    public void setIntentionAreaMin(String intentionAreaMin) {
        this.intentionAreaMin = intentionAreaMin;
    }

    public String getPurchaseMotivation() {
        return purchaseMotivation;
    }

    public void setPurchaseMotivation(String purchaseMotivation) {
        this.purchaseMotivation = purchaseMotivation;
    }

    public String getOtherRequirement() {
        return otherRequirement;
    }

    public void setOtherRequirement(String otherRequirement) {
        this.otherRequirement = otherRequirement;
    }

    public String getbCityId() {
        return bCityId;
    }

    public void setbCityId(String bCityId) {
        this.bCityId = bCityId;
    }

    public String getIntentionLayoutMin() {
        return intentionLayoutMin;
    }

    public void setIntentionLayoutMin(String intentionLayoutMin) {
        this.intentionLayoutMin = intentionLayoutMin;
    }

    public String getIntentionLayoutMax() {
        return intentionLayoutMax;
    }

    public void setIntentionLayoutMax(String intentionLayoutMax) {
        this.intentionLayoutMax = intentionLayoutMax;
    }

    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public List<NewBuildInfoBody> getBuildInfoList() {
        return buildInfoList;
    }

    public void setBuildInfoList(List<NewBuildInfoBody> buildInfoList) {
        this.buildInfoList = buildInfoList;
    }


    /**
     * Builds an empty body in code: object fields null and payWay 0.
     */
    public PrepareCustomerBody() {
    }

    /**
     * Reads values in the order writeToParcel writes them, which is not the declaration order.
     * custCcid comes after payWay, and the list is last.
     */
    protected PrepareCustomerBody(Parcel in) {
        custId = in.readString();
        custName = in.readString();
        intentionRegion = in.readString();
        purchaseBudgetMax = in.readString();
        purchaseBudgetMin = in.readString();
        intentionAreaMax = in.readString();
        intentionAreaMin = in.readString();
        intentionLayoutMin = in.readString();
        intentionLayoutMax = in.readString();
        purchaseMotivation = in.readString();
        otherRequirement = in.readString();
        bCityId = in.readString();
        custSex = in.readString();
        payWay = in.readInt();
        custCcid = in.readString();
        // The class loader passed in is used to resolve the element classes while the list is
        // rebuilt.
        buildInfoList = in.readArrayList(NewBuildInfoBody.class.getClassLoader());
    }


    public int getPayWay() {
        return payWay;
    }

    public void setPayWay(int payWay) {
        this.payWay = payWay;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes custId through custSex as strings, then payWay as an int, then custCcid, then the
     * list. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(custId);
        dest.writeString(custName);
        dest.writeString(intentionRegion);
        dest.writeString(purchaseBudgetMax);
        dest.writeString(purchaseBudgetMin);
        dest.writeString(intentionAreaMax);
        dest.writeString(intentionAreaMin);
        dest.writeString(intentionLayoutMin);
        dest.writeString(intentionLayoutMax);
        dest.writeString(purchaseMotivation);
        dest.writeString(otherRequirement);
        dest.writeString(bCityId);
        dest.writeString(custSex);
        dest.writeInt(payWay);
        dest.writeString(custCcid);
        // writeList records the size and then writes each element with writeValue; a null list is
        // written as a marker only.
        dest.writeList(buildInfoList);
    }

    /**
     * The platform uses this field to rebuild instances; newArray returns an array of nulls.
     */
    public static final Creator<PrepareCustomerBody> CREATOR = new Creator<PrepareCustomerBody>() {

        @Override
        public PrepareCustomerBody createFromParcel(Parcel source) {
            return new PrepareCustomerBody(source);
        }

        @Override
        public PrepareCustomerBody[] newArray(int size) {
            return new PrepareCustomerBody[size];
        }
    };

}
