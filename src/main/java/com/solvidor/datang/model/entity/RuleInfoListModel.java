/*
 * Carries one rule record as six strings: separate Android and iOS action values, an action type,
 * a rule id, spaceTime and totalNum. It is Parcelable only; writeToParcel and the Parcel
 * constructor move the six strings in one fixed order, and the getters and setters just store and
 * return them.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class RuleInfoListModel implements Parcelable {

    private String action4Android;
    private String action4Ios;
    private String actionType;
    private String ruleId;
    private String spaceTime;
    private String totalNum;

    /**
     * The order must match writeToParcel field for field. All six values are strings, so a
     * mismatch would throw no error but would silently swap values between fields.
     */
    protected RuleInfoListModel(Parcel in) {
        action4Android = in.readString();
        action4Ios = in.readString();
        actionType = in.readString();
        ruleId = in.readString();
        spaceTime = in.readString();
        totalNum = in.readString();
    }

    /**
     * Lets the framework rebuild single objects and arrays from a Parcel; every slot of an array
     * from newArray starts as null.
     */
    public static final Creator<RuleInfoListModel> CREATOR = new Creator<RuleInfoListModel>() {
        @Override
        public RuleInfoListModel createFromParcel(Parcel in) {
            return new RuleInfoListModel(in);
        }

        @Override
        public RuleInfoListModel[] newArray(int size) {
            return new RuleInfoListModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null fields are written as null strings and come back as null; no defaults are applied.
        dest.writeString(action4Android);
        dest.writeString(action4Ios);
        dest.writeString(actionType);
        dest.writeString(ruleId);
        dest.writeString(spaceTime);
        dest.writeString(totalNum);
    }

    public String getAction4Android() {
        return action4Android;
    }

    public void setAction4Android(String action4Android) {
        this.action4Android = action4Android;
    }

    public String getAction4Ios() {
        return action4Ios;
    }

    public void setAction4Ios(String action4Ios) {
        this.action4Ios = action4Ios;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getRuleId() {
        return ruleId;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public String getSpaceTime() {
        return spaceTime;
    }

    public void setSpaceTime(String spaceTime) {
        this.spaceTime = spaceTime;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }
}
