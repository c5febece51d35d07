/*
 * Carries a commission rule's description and its two reward texts, and implements Parcelable so
 * the three strings can cross an Android Parcel. writeToParcel and the Parcel constructor both go
 * through ruleDesc, seeReward and dealReward in that order. CREATOR calls that constructor to
 * rebuild an instance.
 */
package com.solvidor.datang.ui.module.newhouse.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CommisionRuleModel implements Parcelable {
    /**
     * 规则描述
     */
    private String ruleDesc;
    /**
     * 报备给分享者奖励
     */
    private String seeReward;
    /**
     * 成交给报备者奖励
     */
    private String dealReward;

    public String getRuleDesc() {
        return ruleDesc;
    }

    public void setRuleDesc(String ruleDesc) {
        this.ruleDesc = ruleDesc;
    }

    public String getSeeReward() {
        return seeReward;
    }

    public void setSeeReward(String seeReward) {
        this.seeReward = seeReward;
    }

    public String getDealReward() {
        return dealReward;
    }

    public void setDealReward(String dealReward) {
        this.dealReward = dealReward;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each string may be null; writeString and readString carry null through, so an unset
        // reward comes back null rather than empty.
        dest.writeString(this.ruleDesc);
        dest.writeString(this.seeReward);
        dest.writeString(this.dealReward);
    }

    /**
     * Leaves all three fields null until the setters are called.
     */
    public CommisionRuleModel() {
    }

    protected CommisionRuleModel(Parcel in) {
        this.ruleDesc = in.readString();
        this.seeReward = in.readString();
        this.dealReward = in.readString();
    }

    public static final Parcelable.Creator<CommisionRuleModel> CREATOR = new Parcelable.Creator<CommisionRuleModel>() {
        @Override
        public CommisionRuleModel createFromParcel(Parcel source) {
            return new CommisionRuleModel(source);
        }

        @Override
        public CommisionRuleModel[] newArray(int size) {
            return new CommisionRuleModel[size];
        }
    };
}
