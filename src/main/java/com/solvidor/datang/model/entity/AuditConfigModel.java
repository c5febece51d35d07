/*
 * Describes one audit configuration entry: an audit type code, its description and an integer
 * configured flag. The Parcel form is, in order, the int type, the description string and the int
 * flag. writeToParcel and the protected constructor must keep that order in step.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.solvidor.datang.model.annotation.AuditConfigType;

public class AuditConfigModel implements Parcelable {
    @AuditConfigType
    private int auditType;
    private String auditTypeDes;
    /**
     * An int instead of a boolean. Its meaning is not interpreted anywhere in this class.
     */
    private int configured;

    /**
     * The only constructor is protected, so code outside the package or subclasses obtains
     * instances through CREATOR.
     */
    protected AuditConfigModel(Parcel in) {
        auditType = in.readInt();
        auditTypeDes = in.readString();
        configured = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(auditType);
        dest.writeString(auditTypeDes);
        dest.writeInt(configured);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks this field up by the name CREATOR when rebuilding entries, for example inside
     * a parcelled list.
     */
    public static final Creator<AuditConfigModel> CREATOR = new Creator<AuditConfigModel>() {
        @Override
        public AuditConfigModel createFromParcel(Parcel in) {
            return new AuditConfigModel(in);
        }

        @Override
        public AuditConfigModel[] newArray(int size) {
            return new AuditConfigModel[size];
        }
    };

    public int getAuditType() {
        return auditType;
    }

    public void setAuditType(int auditType) {
        this.auditType = auditType;
    }

    public String getAuditTypeDes() {
        return auditTypeDes;
    }

    public void setAuditTypeDes(String auditTypeDes) {
        this.auditTypeDes = auditTypeDes;
    }

    public int getConfigured() {
        return configured;
    }

    public void setConfigured(int configured) {
        this.configured = configured;
    }
}
