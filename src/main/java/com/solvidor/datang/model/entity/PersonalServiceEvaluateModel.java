/*
 * Service-evaluation summary made of six String fields that can travel between Android components
 * as a Parcelable. The parcel constructor and writeToParcel handle the fields in the same fixed
 * order, and that order is the whole format. Reading depends only on position, so adding, removing
 * or moving a field must change both methods in step, or every later value lands in the wrong
 * field. CREATOR is the static entry Android uses to rebuild instances. The only constructor is
 * protected, so code outside the package and subclasses gets instances from a parcel.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 服务评价
 */

public class PersonalServiceEvaluateModel implements Parcelable {

    /**
     * acclaimNum
     * string
     * 强好评Acclaim/5分
     * average
     * string
     * 平均评价average
     * evaluateNum
     * string
     * 服务评价数量
     * isRead
     * string
     * 阅读 1：是，0：否
     * totalPoints
     * string
     * 综合评分totalPoints
     * address
     * string
     */

    protected PersonalServiceEvaluateModel(Parcel in) {
        // Reads back in exactly the order writeToParcel writes: acclaimNum, average, evaluateNum,
        // isRead, totalPoints, address.
        acclaimNum = in.readString();
        average = in.readString();
        evaluateNum = in.readString();
        isRead = in.readString();
        totalPoints = in.readString();
        address = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(acclaimNum);
        dest.writeString(average);
        dest.writeString(evaluateNum);
        dest.writeString(isRead);
        dest.writeString(totalPoints);
        dest.writeString(address);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries only strings, with no special objects such as file
        // descriptors.
        return 0;
    }

    public static final Creator<PersonalServiceEvaluateModel> CREATOR = new Creator<PersonalServiceEvaluateModel>() {
        @Override
        public PersonalServiceEvaluateModel createFromParcel(Parcel in) {
            return new PersonalServiceEvaluateModel(in);
        }

        @Override
        public PersonalServiceEvaluateModel[] newArray(int size) {
            // Only allocates the array; every slot starts as null.
            return new PersonalServiceEvaluateModel[size];
        }
    };

    public String getAcclaimNum() {
        return acclaimNum;
    }

    public void setAcclaimNum(String acclaimNum) {
        this.acclaimNum = acclaimNum;
    }

    public String getAverage() {
        return average;
    }

    public void setAverage(String average) {
        this.average = average;
    }

    public String getEvaluateNum() {
        return evaluateNum;
    }

    public void setEvaluateNum(String evaluateNum) {
        this.evaluateNum = evaluateNum;
    }

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public String getTotalPoints() {
        return totalPoints;
    }

    public void setTotalPoints(String totalPoints) {
        this.totalPoints = totalPoints;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * The fields are declared after the methods. Their place in the source does not affect the
     * parcel layout, which the two parcel methods alone fix.
     */
    private String acclaimNum;
    private String average;
    private String evaluateNum;
    private String isRead;
    private String totalPoints;
    private String address;
}
