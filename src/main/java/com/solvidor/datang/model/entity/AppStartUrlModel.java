/*
 * Holds four launch-screen background image URLs, one per screen-size class, and moves them
 * between Android components as a Parcelable. Its only constructor reads from a Parcel, and
 * writeToParcel writes the same four strings in the same order, so the two must change together.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @description 启动页的背景图片链接
 */
public class AppStartUrlModel implements Parcelable{

    /**
     * 小屏的手机，如iphone5系列手机
     */
    private String appStartUrl5;

    /**
     * 中等屏的手机，如iphone6系列手机
     */
    private String appStartUrl6;

    /**
     * 大屏的手机，如iphone6plus系列手机
     */
    private String appStartUrlPlus;

    /**
     * 超大屏的手机，如iphoneX系列手机
     */
    private String appStartUrlX;


    /**
     * Strings are read back in write order (5, 6, Plus, X), and any of them may be null because
     * writeString accepts null and readString returns it.
     */
    protected AppStartUrlModel(Parcel in) {
        appStartUrl5 = in.readString();
        appStartUrl6 = in.readString();
        appStartUrlPlus = in.readString();
        appStartUrlX = in.readString();
    }

    /**
     * Lets the platform recreate a model, or an array of models, from a Parcel.
     */
    public static final Creator<AppStartUrlModel> CREATOR = new Creator<AppStartUrlModel>() {
        @Override
        public AppStartUrlModel createFromParcel(Parcel in) {
            return new AppStartUrlModel(in);
        }

        @Override
        public AppStartUrlModel[] newArray(int size) {
            return new AppStartUrlModel[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are parcelled, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appStartUrl5);
        dest.writeString(appStartUrl6);
        dest.writeString(appStartUrlPlus);
        dest.writeString(appStartUrlX);
    }

    public String getAppStartUrl5() {
        return appStartUrl5;
    }

    public void setAppStartUrl5(String appStartUrl5) {
        this.appStartUrl5 = appStartUrl5;
    }

    public String getAppStartUrl6() {
        return appStartUrl6;
    }

    public void setAppStartUrl6(String appStartUrl6) {
        this.appStartUrl6 = appStartUrl6;
    }

    public String getAppStartUrlPlus() {
        return appStartUrlPlus;
    }

    public void setAppStartUrlPlus(String appStartUrlPlus) {
        this.appStartUrlPlus = appStartUrlPlus;
    }

    public String getAppStartUrlX() {
        return appStartUrlX;
    }

    public void setAppStartUrlX(String appStartUrlX) {
        this.appStartUrlX = appStartUrlX;
    }
}
