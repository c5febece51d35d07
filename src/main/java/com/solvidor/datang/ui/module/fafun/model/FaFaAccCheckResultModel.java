/*
 * Stores the outcome of checking one account as a Room entity keyed by accKey. As a Parcelable, it
 * also carries the same seven string fields across Android components. Parcel reads strings back
 * by position, so writeToParcel and the Parcel constructor must list the fields in the same order.
 * Adding a field means changing both methods and the Room table schema.
 */
package com.solvidor.datang.ui.module.fafun.model;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

@Entity
public class FaFaAccCheckResultModel implements Parcelable {

    @PrimaryKey
    @NonNull
    private String accKey;

    private String archiveID;
    private String errType;
    private String errMsg;
    private String caseType;
    private String fatherId;

    private String usage;


    /**
     * Room uses this no-arg constructor to build instances when it reads rows, then fills them
     * through the setters.
     */
    public FaFaAccCheckResultModel() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, accKey first and usage
     * last. A mismatch would shift every later value into the wrong field.
     */
    protected FaFaAccCheckResultModel(Parcel in) {

        accKey = in.readString();
        archiveID = in.readString();
        errType = in.readString();
        errMsg = in.readString();
        caseType = in.readString();
        fatherId = in.readString();
        usage = in.readString();
    }


    /**
     * Android finds this factory by the name CREATOR when it unparcels the class, so the field
     * must stay public static final.
     */
    public static final Creator<FaFaAccCheckResultModel> CREATOR = new Creator<FaFaAccCheckResultModel>() {
        @Override
        public FaFaAccCheckResultModel createFromParcel(Parcel in) {
            return new FaFaAccCheckResultModel(in);
        }

        @Override
        public FaFaAccCheckResultModel[] newArray(int size) {
            return new FaFaAccCheckResultModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accKey);
        dest.writeString(archiveID);
        dest.writeString(errType);
        dest.writeString(errMsg);
        dest.writeString(caseType);
        dest.writeString(fatherId);
        dest.writeString(usage);
    }

    @Override
    public int describeContents() {
        // Only strings are written and no file descriptors, so no content flags are reported.
        return 0;
    }

    @NonNull
    public String getAccKey() {
        return accKey;
    }

    public void setAccKey(@NonNull String accKey) {
        this.accKey = accKey;
    }

    public String getArchiveID() {
        return archiveID;
    }

    public void setArchiveID(String archiveID) {
        this.archiveID = archiveID;
    }

    public String getErrType() {
        return errType;
    }

    public void setErrType(String errType) {
        this.errType = errType;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public String getFatherId() {
        return fatherId;
    }

    public void setFatherId(String fatherId) {
        this.fatherId = fatherId;
    }

    public String getUsage() {
        return usage;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }
}
