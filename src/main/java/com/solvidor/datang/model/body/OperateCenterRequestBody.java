/*
 * Holds the filter and paging values for a request, and can be carried between Android components
 * through a Parcel. The Parcel constructor reads the fields in exactly the order writeToParcel
 * writes them. Each Integer field is preceded by a one-byte flag, so null values survive the round
 * trip. String fields are written directly, because Parcel.writeString accepts null. The platform
 * rebuilds instances through CREATOR, and the getters and setters are plain accessors with no
 * checks.
 */
package com.solvidor.datang.model.body;

import android.os.Parcel;
import android.os.Parcelable;

public class OperateCenterRequestBody implements Parcelable {

    private String assessmentMonth;
    private Integer deptId;
    private Integer lookType;
    private String lookTypeId;
    private Integer caseType;
    private Integer dateType;
    private Integer assessmentType;
    private Integer pageOffset;
    /**
     * Only an instance built with the no-arg constructor starts with 20 here; the Parcel
     * constructor overwrites it with whatever was sent, including null.
     */
    private Integer pageRows = 20;
    private String startTime;
    private String endTime;
    private Integer defId;
    private String organizationId;
    private String userId;


    /**
     * Must read the same fields, in the same sequence and with the same null flags, as
     * writeToParcel writes them. If a field is added, dropped or reordered in one method and not
     * the other, every later read shifts and the object comes out corrupted. Example: when deptId
     * was null, the writer put a single 0 byte and no int, so this side reads that 0 and goes
     * straight on to the lookType flag.
     */
    protected OperateCenterRequestBody(Parcel in) {
        assessmentMonth = in.readString();
        // A flag of 0 means the sender had null and no int follows; any other byte means the next
        // four bytes are the value.
        if (in.readByte() == 0) {
            deptId = null;
        } else {
            deptId = in.readInt();
        }
        if (in.readByte() == 0) {
            lookType = null;
        } else {
            lookType = in.readInt();
        }
        lookTypeId = in.readString();
        if (in.readByte() == 0) {
            caseType = null;
        } else {
            caseType = in.readInt();
        }
        if (in.readByte() == 0) {
            dateType = null;
        } else {
            dateType = in.readInt();
        }
        if (in.readByte() == 0) {
            assessmentType = null;
        } else {
            assessmentType = in.readInt();
        }
        if (in.readByte() == 0) {
            pageOffset = null;
        } else {
            pageOffset = in.readInt();
        }
        if (in.readByte() == 0) {
            // If the sender had pageRows set to null, the rebuilt object keeps null rather than
            // the default of 20.
            pageRows = null;
        } else {
            pageRows = in.readInt();
        }
        startTime = in.readString();
        endTime = in.readString();
        if (in.readByte() == 0) {
            defId = null;
        } else {
            defId = in.readInt();
        }
        organizationId = in.readString();
        userId = in.readString();
    }

    /**
     * Writes the fields in this order: assessmentMonth, deptId, lookType, lookTypeId, caseType,
     * dateType, assessmentType, pageOffset, pageRows, startTime, endTime, defId, organizationId,
     * userId. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(assessmentMonth);
        // Passing a null Integer to writeInt would throw NullPointerException on unboxing, so a 0
        // byte stands in for the missing value.
        if (deptId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(deptId);
        }
        if (lookType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(lookType);
        }
        dest.writeString(lookTypeId);
        if (caseType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(caseType);
        }
        if (dateType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(dateType);
        }
        if (assessmentType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(assessmentType);
        }
        if (pageOffset == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(pageOffset);
        }
        if (pageRows == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(pageRows);
        }
        dest.writeString(startTime);
        dest.writeString(endTime);
        if (defId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(defId);
        }
        dest.writeString(organizationId);
        dest.writeString(userId);
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires a public static CREATOR field; createFromParcel delegates to the Parcel
     * constructor, and newArray returns an array filled with nulls.
     */
    public static final Creator<OperateCenterRequestBody> CREATOR = new Creator<OperateCenterRequestBody>() {
        @Override
        public OperateCenterRequestBody createFromParcel(Parcel in) {
            return new OperateCenterRequestBody(in);
        }

        @Override
        public OperateCenterRequestBody[] newArray(int size) {
            return new OperateCenterRequestBody[size];
        }
    };

    /**
     * Used to build a request in code; every field starts as null except pageRows, which is 20.
     */
    public OperateCenterRequestBody() {
    }

    public Integer getAssessmentType() {
        return assessmentType;
    }

    public void setAssessmentType(Integer assessmentType) {
        this.assessmentType = assessmentType;
    }

    public Integer getPageOffset() {
        return pageOffset;
    }

    public void setPageOffset(Integer pageOffset) {
        this.pageOffset = pageOffset;
    }

    public Integer getPageRows() {
        return pageRows;
    }

    public void setPageRows(Integer pageRows) {
        this.pageRows = pageRows;
    }

    public String getAssessmentMonth() {
        return assessmentMonth;
    }

    public void setAssessmentMonth(String assessmentMonth) {
        this.assessmentMonth = assessmentMonth;
    }

    public Integer getDeptId() {
        return deptId;
    }

    public void setDeptId(Integer deptId) {
        this.deptId = deptId;
    }

    public Integer getLookType() {
        return lookType;
    }

    public void setLookType(Integer lookType) {
        this.lookType = lookType;
    }

    public String getLookTypeId() {
        return lookTypeId;
    }

    public void setLookTypeId(String lookTypeId) {
        this.lookTypeId = lookTypeId;
    }

    public Integer getCaseType() {
        return caseType;
    }

    public void setCaseType(Integer caseType) {
        this.caseType = caseType;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public Integer getDateType() {
        return dateType;
    }

    public void setDateType(Integer dateType) {
        this.dateType = dateType;
    }

    public Integer getDefId() {
        return defId;
    }

    public void setDefId(Integer defId) {
        this.defId = defId;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
