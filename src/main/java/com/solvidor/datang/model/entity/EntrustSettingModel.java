/*
 * Wraps a single EntrustSetting, which Gson reads from the JSON key "brokerSettingsInfo" and which
 * is exposed through a getter and setter. It declares Parcelable, with a CREATOR that builds
 * instances through the protected Parcel constructor.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class EntrustSettingModel implements Parcelable {
    public static final Creator<EntrustSettingModel> CREATOR = new Creator<EntrustSettingModel>() {
        @Override
        public EntrustSettingModel createFromParcel(Parcel in) {
            return new EntrustSettingModel(in);
        }

        @Override
        public EntrustSettingModel[] newArray(int size) {
            return new EntrustSettingModel[size];
        }
    };
    /**
     * The JSON key differs from the field name, so parsing depends on the annotation value rather
     * than on the field name.
     */
    @SerializedName("brokerSettingsInfo")
    private EntrustSetting entrustSetting;

    protected EntrustSettingModel(Parcel in) {

    }

    public EntrustSetting getEntrustSetting() {
        return entrustSetting;
    }

    public void setEntrustSetting(EntrustSetting entrustSetting) {
        this.entrustSetting = entrustSetting;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
