/*
 * Parcelable holder of four String fields, written and read in the same order, so it can pass
 * between Android components. Only a Parcel constructor is declared, so code outside the package
 * fills fields from a Parcel and then the setters.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class RecommendModel implements Parcelable{

    /**
     * actionUrl : http://www.baidu.com
     * actionflag : action_person
     * numberHeader :
     * publicName : 我的团队
     */

    private String actionUrl;
    private String actionflag;
    private String numberHeader;
    private String publicName;

    /**
     * readString returns null where writeString wrote null, so unset fields survive the round trip
     * as null.
     */
    protected RecommendModel(Parcel in) {
        actionUrl = in.readString();
        actionflag = in.readString();
        numberHeader = in.readString();
        publicName = in.readString();
    }

    /**
     * Must stay public static final and named CREATOR for Android to find it.
     */
    public static final Creator<RecommendModel> CREATOR = new Creator<RecommendModel>() {
        @Override
        public RecommendModel createFromParcel(Parcel in) {
            return new RecommendModel(in);
        }

        @Override
        public RecommendModel[] newArray(int size) {
            return new RecommendModel[size];
        }
    };

    /**
     * The write order must match the constructor's reads one for one, so adding a field means
     * changing both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(actionUrl);
        dest.writeString(actionflag);
        dest.writeString(numberHeader);
        dest.writeString(publicName);
    }

    /**
     * 0 means no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public String getActionflag() {
        return actionflag;
    }

    public void setActionflag(String actionflag) {
        this.actionflag = actionflag;
    }

    public String getNumberHeader() {
        return numberHeader;
    }

    public void setNumberHeader(String numberHeader) {
        this.numberHeader = numberHeader;
    }

    public String getPublicName() {
        return publicName;
    }

    public void setPublicName(String publicName) {
        this.publicName = publicName;
    }

}
