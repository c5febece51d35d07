/*
 * Holds a website login: account type, password, a usable marker and a user name. It is Parcelable
 * so it can travel in Android Intents and Bundles and sit inside WebsiteModel. writeToParcel and
 * the Parcel constructor must keep the same order: accountType, password, canUse, userName. A new
 * field goes in at the same place in both.
 */
package com.solvidor.datang.ui.module.fafun.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WebsiteAccountModel implements Parcelable {


    /**
     * Android uses this to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<WebsiteAccountModel> CREATOR = new Creator<WebsiteAccountModel>() {
        @Override
        public WebsiteAccountModel createFromParcel(Parcel in) {
            return new WebsiteAccountModel(in);
        }

        @Override
        public WebsiteAccountModel[] newArray(int size) {
            return new WebsiteAccountModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.accountType);
        dest.writeString(this.password);
        dest.writeString(this.canUse);
        dest.writeString(this.userName);
    }

    /**
     * The only constructor reads from a Parcel, so code elsewhere gets instances through CREATOR.
     */
    protected WebsiteAccountModel(Parcel in) {
        this.accountType = in.readString();
        this.password = in.readString();
        this.canUse = in.readString();
        this.userName = in.readString();
    }

    private String accountType;
    private String password;
    private String canUse;
    private String userName;

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getCanUse() {
        return canUse;
    }

    public void setCanUse(String canUse) {
        this.canUse = canUse;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
