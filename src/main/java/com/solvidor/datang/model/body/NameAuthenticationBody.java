/*
 * Carries seven string values with getters and setters and makes them Parcelable so they can be
 * passed between Android components. writeToParcel writes the fields in declaration order, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order. Nothing is
 * checked or converted, and null values pass through as null.
 */
package com.solvidor.datang.model.body;

import android.os.Parcel;
import android.os.Parcelable;

public class NameAuthenticationBody implements Parcelable {

    private String artificial;
    private String compName;
    private String icPhoto;
    private String realNamePhoto;
    private String userIccode;
    private String userName;
    private String userPhoto;

    public NameAuthenticationBody() {
    }

    /**
     * A Parcel keeps no field names, so this order must match writeToParcel exactly; swapping
     * icPhoto and realNamePhoto in only one of the two would silently exchange their values.
     */
    protected NameAuthenticationBody(Parcel in) {
        artificial = in.readString();
        compName = in.readString();
        icPhoto = in.readString();
        realNamePhoto = in.readString();
        userIccode = in.readString();
        userName = in.readString();
        userPhoto = in.readString();
    }

    /**
     * flags is ignored; the seven strings are written in declaration order on every call.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(artificial);
        dest.writeString(compName);
        dest.writeString(icPhoto);
        dest.writeString(realNamePhoto);
        dest.writeString(userIccode);
        dest.writeString(userName);
        dest.writeString(userPhoto);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks this field up by name to rebuild the object, so it must stay public, static
     * and called CREATOR.
     */
    public static final Creator<NameAuthenticationBody> CREATOR = new Creator<NameAuthenticationBody>() {
        @Override
        public NameAuthenticationBody createFromParcel(Parcel in) {
            return new NameAuthenticationBody(in);
        }

        @Override
        public NameAuthenticationBody[] newArray(int size) {
            return new NameAuthenticationBody[size];
        }
    };

    /**
     * The accessors follow a different order from the Parcel code, which does not matter because
     * only the constructor and writeToParcel decide the order of values in the Parcel.
     */
    public String getArtificial() {
        return artificial;
    }

    public void setArtificial(String artificial) {
        this.artificial = artificial;
    }

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public String getIcPhoto() {
        return icPhoto;
    }

    public void setIcPhoto(String icPhoto) {
        this.icPhoto = icPhoto;
    }

    public String getUserIccode() {
        return userIccode;
    }

    public void setUserIccode(String userIccode) {
        this.userIccode = userIccode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public String getRealNamePhoto() {
        return realNamePhoto;
    }

    public void setRealNamePhoto(String realNamePhoto) {
        this.realNamePhoto = realNamePhoto;
    }
}
