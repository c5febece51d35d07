/*
 * Carries complaint filter values (case type, tags, free text), paging values and a union id, all
 * as strings. It is Parcelable, so it can pass between Android components. writeToParcel writes
 * the six strings in declaration order, and the Parcel constructor, reached through CREATOR, reads
 * them back in the same order.
 */
package com.solvidor.datang.model.body;

import android.os.Parcel;
import android.os.Parcelable;

public class ComplaintReasonForShareSaleBody implements Parcelable {

    private String caseType;
    private String complaintOther;
    private String complaintTags;
    /**
     * The paging offset and row count are kept as strings, and nothing here parses or range-checks
     * them.
     */
    private String pageOffset;
    private String pageRows;
    private String unionId;

    public ComplaintReasonForShareSaleBody() {
    }

    /**
     * The read sequence must mirror writeToParcel exactly. Every field is a String, so a mismatch
     * would not fail; it would silently move values into the wrong fields.
     */
    protected ComplaintReasonForShareSaleBody(Parcel in) {
        caseType = in.readString();
        complaintOther = in.readString();
        complaintTags = in.readString();
        pageOffset = in.readString();
        pageRows = in.readString();
        unionId = in.readString();
    }

    /**
     * Android uses this static creator, found by name, to rebuild instances; newArray returns an
     * array of nulls.
     */
    public static final Creator<ComplaintReasonForShareSaleBody> CREATOR = new Creator<ComplaintReasonForShareSaleBody>() {
        @Override
        public ComplaintReasonForShareSaleBody createFromParcel(Parcel in) {
            return new ComplaintReasonForShareSaleBody(in);
        }

        @Override
        public ComplaintReasonForShareSaleBody[] newArray(int size) {
            return new ComplaintReasonForShareSaleBody[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(caseType);
        dest.writeString(complaintOther);
        dest.writeString(complaintTags);
        dest.writeString(pageOffset);
        dest.writeString(pageRows);
        dest.writeString(unionId);
    }

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public String getComplaintOther() {
        return complaintOther;
    }

    public void setComplaintOther(String complaintOther) {
        this.complaintOther = complaintOther;
    }

    public String getComplaintTags() {
        return complaintTags;
    }

    public void setComplaintTags(String complaintTags) {
        this.complaintTags = complaintTags;
    }

    public String getPageOffset() {
        return pageOffset;
    }

    public void setPageOffset(String pageOffset) {
        this.pageOffset = pageOffset;
    }

    public String getPageRows() {
        return pageRows;
    }

    public void setPageRows(String pageRows) {
        this.pageRows = pageRows;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }
}
