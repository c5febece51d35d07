/*
 * Carries four text sections about a house and passes them between Android components as a
 * Parcelable. The four-argument constructor, the Parcel constructor and writeToParcel all take the
 * fields in declaration order, and CREATOR calls the Parcel constructor when Android rebuilds the
 * object.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class HouseCharactInfoModel implements Parcelable {
    private String charactCoreInfo;//特色核心信息
    private String charactFitmentDesc;//个人装修情况
    private String charactFormIntro;//融媒体介绍
    private String charactOwnerPledge;//业主担保承诺

    public HouseCharactInfoModel() {
    }

    /**
     * All four parameters are Strings, so a call that swaps two of them compiles without error and
     * stores text under the wrong field.
     */
    public HouseCharactInfoModel(String charactCoreInfo, String charactFitmentDesc, String charactFormIntro, String charactOwnerPledge) {
        this.charactCoreInfo = charactCoreInfo;
        this.charactFitmentDesc = charactFitmentDesc;
        this.charactFormIntro = charactFormIntro;
        this.charactOwnerPledge = charactOwnerPledge;
    }

    /**
     * Must read in the order writeToParcel writes. Because every field is a String, a mismatch
     * raises no error and only moves text into the wrong fields. Null strings come back as null.
     */
    protected HouseCharactInfoModel(Parcel in) {
        charactCoreInfo = in.readString();
        charactFitmentDesc = in.readString();
        charactFormIntro = in.readString();
        charactOwnerPledge = in.readString();
    }

    public static final Creator<HouseCharactInfoModel> CREATOR = new Creator<HouseCharactInfoModel>() {
        @Override
        public HouseCharactInfoModel createFromParcel(Parcel in) {
            return new HouseCharactInfoModel(in);
        }

        @Override
        public HouseCharactInfoModel[] newArray(int size) {
            return new HouseCharactInfoModel[size];
        }
    };

    public String getCharactCoreInfo() {
        return charactCoreInfo;
    }

    public void setCharactCoreInfo(String charactCoreInfo) {
        this.charactCoreInfo = charactCoreInfo;
    }

    public String getCharactFitmentDesc() {
        return charactFitmentDesc;
    }

    public void setCharactFitmentDesc(String charactFitmentDesc) {
        this.charactFitmentDesc = charactFitmentDesc;
    }

    public String getCharactFormIntro() {
        return charactFormIntro;
    }

    public void setCharactFormIntro(String charactFormIntro) {
        this.charactFormIntro = charactFormIntro;
    }

    public String getCharactOwnerPledge() {
        return charactOwnerPledge;
    }

    public void setCharactOwnerPledge(String charactOwnerPledge) {
        this.charactOwnerPledge = charactOwnerPledge;
    }

    /**
     * Returns 0 because only strings are written, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(charactCoreInfo);
        dest.writeString(charactFitmentDesc);
        dest.writeString(charactFormIntro);
        dest.writeString(charactOwnerPledge);
    }
}
