/*
 * A holder for three Strings that implements Android's Parcelable, so it can be written into a
 * Parcel and rebuilt elsewhere, for example as an Intent extra or in a Bundle. writeToParcel and
 * the Parcel constructor form a pair that must agree on field order.
 */
package com.solvidor.datang.ui.module.attendance.model.body;

import android.os.Parcel;
import android.os.Parcelable;

public class GetAuditUserListBody implements  Parcelable{

    private String auditResource;
    private String auditSeq;
    private String auditType;

    public GetAuditUserListBody() {
    }

    /**
     * Reads resource, sequence and type in exactly the order writeToParcel writes them; reordering
     * either side silently swaps the values.
     */
    protected GetAuditUserListBody(Parcel in) {
        auditResource = in.readString();
        auditSeq = in.readString();
        auditType = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR to rebuild instances, and newArray only allocates an
     * array of nulls.
     */
    public static final Creator<GetAuditUserListBody> CREATOR = new Creator<GetAuditUserListBody>() {
        @Override
        public GetAuditUserListBody createFromParcel(Parcel in) {
            return new GetAuditUserListBody(in);
        }

        @Override
        public GetAuditUserListBody[] newArray(int size) {
            return new GetAuditUserListBody[size];
        }
    };

    public String getAuditResource() {
        return auditResource;
    }

    public void setAuditResource(String auditResource) {
        this.auditResource = auditResource;
    }

    public String getAuditSeq() {
        return auditSeq;
    }

    public void setAuditSeq(String auditSeq) {
        this.auditSeq = auditSeq;
    }

    public String getAuditType() {
        return auditType;
    }

    public void setAuditType(String auditType) {
        this.auditType = auditType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(auditResource);
        dest.writeString(auditSeq);
        dest.writeString(auditType);
    }
}
