/*
 * Collects the filter, sort and paging values for a list request, and lets them travel between
 * Android components as a Parcelable or be copied with clone. The Parcel constructor and
 * writeToParcel must keep one shared field order. Nullable Integer fields go through a presence
 * byte, while Strings rely on Parcel's own null handling. The public constructor sets only
 * pageOffset, so callers fill every other value through the setters before the object is sent or
 * parcelled.
 */
package com.solvidor.datang.model.body;

import android.os.Parcel;
import android.os.Parcelable;

public class WarrantListRequestBody implements Parcelable, Cloneable {

    private String date;
    private String dateType;
    private String dealStatus;
    private String deptId;
    private String endTime;
    private String grId;
    private String intelligentSearch;
    private String modelId;
    private String orderBy;
    private String orderType;
    private int pageOffset;
    private String pageRows;
    private String processStatus;
    private String startTime;
    private String stepName;
    private String stepStatus;
    private String userId;
    private String userType;
    private String regId;
    private String areaId;
    /**
     * operLevel, organizationId and warId are boxed so that null can mean not set; writeToParcel
     * and the Parcel constructor give each of them a flag byte before the int.
     */
    private Integer operLevel;
    private Integer organizationId;
    private String expiredDays;
    /**
     * Primitive, so an unset value is 0, and it is parcelled as a bare int with no flag.
     */
    private int above;
    private Integer warId;


    /**
     * Reads fields in exactly the order writeToParcel writes them. The Parcel carries no field
     * names, so inserting, removing or reordering a field on one side without the other shifts
     * every later read onto the wrong value.
     */
    protected WarrantListRequestBody(Parcel in) {
        date = in.readString();
        dateType = in.readString();
        dealStatus = in.readString();
        deptId = in.readString();
        endTime = in.readString();
        grId = in.readString();
        intelligentSearch = in.readString();
        modelId = in.readString();
        orderBy = in.readString();
        orderType = in.readString();
        pageOffset = in.readInt();
        pageRows = in.readString();
        processStatus = in.readString();
        startTime = in.readString();
        stepName = in.readString();
        stepStatus = in.readString();
        userId = in.readString();
        userType = in.readString();
        regId = in.readString();
        areaId = in.readString();
        // Flag byte 0 means null was written and no int follows, so the int is read only when the
        // flag is non-zero. For example, operLevel 5 is written as byte 1 then int 5 and read back
        // as 5, while null is written as byte 0 alone and read back as null.
        if (in.readByte() == 0) {
            operLevel = null;
        } else {
            operLevel = in.readInt();
        }
        if (in.readByte() == 0) {
            organizationId = null;
        } else {
            organizationId = in.readInt();
        }
        expiredDays = in.readString();
        above = in.readInt();
        if (in.readByte() == 0) {
            warId = null;
        } else {
            warId = in.readInt();
        }
    }

    /**
     * The layout is the String fields and pageOffset in declaration order, then flag plus int for
     * operLevel and organizationId, then expiredDays and above, then flag plus int for warId; the
     * Parcel constructor must read the same sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(date);
        dest.writeString(dateType);
        dest.writeString(dealStatus);
        dest.writeString(deptId);
        dest.writeString(endTime);
        dest.writeString(grId);
        dest.writeString(intelligentSearch);
        dest.writeString(modelId);
        dest.writeString(orderBy);
        dest.writeString(orderType);
        dest.writeInt(pageOffset);
        dest.writeString(pageRows);
        dest.writeString(processStatus);
        dest.writeString(startTime);
        dest.writeString(stepName);
        dest.writeString(stepStatus);
        dest.writeString(userId);
        dest.writeString(userType);
        dest.writeString(regId);
        dest.writeString(areaId);
        // writeInt takes an int, so passing a null Integer would throw NullPointerException on
        // unboxing; the flag byte records null instead.
        if (operLevel == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(operLevel);
        }
        if (organizationId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(organizationId);
        }
        dest.writeString(expiredDays);
        dest.writeInt(above);
        if (warId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(warId);
        }
    }

    /**
     * Returns 0 because none of the fields holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses createFromParcel to rebuild instances from a Parcel, and newArray to allocate
     * typed arrays of them.
     */
    public static final Creator<WarrantListRequestBody> CREATOR = new Creator<WarrantListRequestBody>() {
        @Override
        public WarrantListRequestBody createFromParcel(Parcel in) {
            return new WarrantListRequestBody(in);
        }

        @Override
        public WarrantListRequestBody[] newArray(int size) {
            return new WarrantListRequestBody[size];
        }
    };

    public String getExpiredDays() {
        return expiredDays;
    }

    public void setExpiredDays(String expiredDays) {
        this.expiredDays = expiredDays;
    }

    public int getAbove() {
        return above;
    }

    public void setAbove(int above) {
        this.above = above;
    }

    /**
     * compId has accessors, but writeToParcel and the Parcel constructor skip it, so it lives only
     * in memory and in clones, and comes back null after parcelling.
     */
    public Integer getCompId() {
        return compId;
    }

    public void setCompId(Integer compId) {
        this.compId = compId;
    }

    private Integer compId;


    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDateType() {
        return dateType;
    }

    public void setDateType(String dateType) {
        this.dateType = dateType;
    }

    public String getDealStatus() {
        return dealStatus;
    }

    public void setDealStatus(String dealStatus) {
        this.dealStatus = dealStatus;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getGrId() {
        return grId;
    }

    public void setGrId(String grId) {
        this.grId = grId;
    }

    public String getIntelligentSearch() {
        return intelligentSearch;
    }

    public void setIntelligentSearch(String intelligentSearch) {
        this.intelligentSearch = intelligentSearch;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public int getPageOffset() {
        return pageOffset;
    }

    public void setPageOffset(int pageOffset) {
        this.pageOffset = pageOffset;
    }

    public String getPageRows() {
        return pageRows;
    }

    public void setPageRows(String pageRows) {
        this.pageRows = pageRows;
    }

    public String getProcessStatus() {
        return processStatus;
    }

    public void setProcessStatus(String processStatus) {
        this.processStatus = processStatus;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStepName() {
        return stepName;
    }

    public void setStepName(String stepName) {
        this.stepName = stepName;
    }

    public String getStepStatus() {
        return stepStatus;
    }

    public void setStepStatus(String stepStatus) {
        this.stepStatus = stepStatus;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    /**
     * Sets only pageOffset; every String and Integer starts null and above starts at 0 until a
     * setter changes them.
     */
    public WarrantListRequestBody(int pageOffset) {
        this.pageOffset = pageOffset;
    }


    public String getRegId() {
        return regId;
    }

    public void setRegId(String regId) {
        this.regId = regId;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public Integer getOperLevel() {
        return operLevel;
    }

    public void setOperLevel(Integer operLevel) {
        this.operLevel = operLevel;
    }

    public Integer getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Integer organizationId) {
        this.organizationId = organizationId;
    }

    public Integer getWarId() {
        return warId;
    }

    public void setWarId(Integer warId) {
        this.warId = warId;
    }


    /**
     * 请求参数类的克隆实现，浅拷贝
     */
    @Override
    public Object clone() {
        // Object.clone copies each field, and every field is an int, a String or an Integer, so
        // setters on the copy never change the original. The class implements Cloneable, so
        // super.clone does not throw here and o is not left null.
        WarrantListRequestBody o = null;
        try {
            o = (WarrantListRequestBody) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }
}
