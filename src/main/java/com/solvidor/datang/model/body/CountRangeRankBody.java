/*
 * Carries the filters for a ranking or count query over a date range: work topic, department and
 * region ids, range type and ids, start and end dates, a date-type code and several look and range
 * options. It is Parcelable. writeToParcel and the Parcel constructor, reached through CREATOR,
 * handle the fields in one fixed order that differs from declaration order. Nullable Integer
 * fields travel through writeValue and readValue.
 */
package com.solvidor.datang.model.body;

import android.os.Parcel;
import android.os.Parcelable;

public class CountRangeRankBody implements Parcelable {

    /**
     * 工作主题：1全部 2租赁 3买卖 5新房
     */
    private String workTopic;
    /**
     * deptId and the other Integer fields are boxed, so they can be null and do not default to 0
     * the way dateType does.
     */
    private Integer deptId;
    private Integer funCust;
    private Integer lookRankType;
    private String rangeIds;
    private Integer rangeType;
    /**
     * startDate and endDate are plain strings, and their format is not checked here.
     */
    private String startDate;

    private String endDate;
    /**
     * 1今天 2昨天 3本周 4上周 5本月 6上月 7本季 8上季  9本年
     */
    private int dateType;
    private String lookType;
    private Integer grId;
    private Integer areaId;
    private Integer regId;
    private Integer fjdRangeType;
    private String defId;

    public CountRangeRankBody() {
    }


    /**
     * The read order here (deptId, funCust, lookRankType, rangeIds, rangeType, startDate,
     * workTopic, endDate, dateType, then the rest) must match writeToParcel call for call. It does
     * not follow the field declarations, so any new field has to go at the same position in both
     * methods.
     */
    protected CountRangeRankBody(Parcel in) {
        // readValue with the Integer class loader returns null when null was written, so a missing
        // id survives the round trip. For example, a null deptId is written by writeValue as a
        // null marker and read back as null.
        deptId = (Integer) in.readValue(Integer.class.getClassLoader());
        funCust = (Integer) in.readValue(Integer.class.getClassLoader());
        lookRankType = (Integer) in.readValue(Integer.class.getClassLoader());
        rangeIds = in.readString();
        rangeType = (Integer) in.readValue(Integer.class.getClassLoader());
        startDate = in.readString();
        workTopic = in.readString();
        endDate = in.readString();
        // dateType is a primitive, read with readInt to match writeInt. An unset dateType travels
        // as 0, which is not among the codes listed on the field.
        dateType = in.readInt();
        lookType = in.readString();
        grId = (Integer) in.readValue(Integer.class.getClassLoader());
        areaId = (Integer) in.readValue(Integer.class.getClassLoader());
        regId = (Integer) in.readValue(Integer.class.getClassLoader());
        fjdRangeType = (Integer) in.readValue(Integer.class.getClassLoader());
        defId = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild the object; newArray returns an array of
     * nulls.
     */
    public static final Creator<CountRangeRankBody> CREATOR = new Creator<CountRangeRankBody>() {
        @Override
        public CountRangeRankBody createFromParcel(Parcel in) {
            return new CountRangeRankBody(in);
        }

        @Override
        public CountRangeRankBody[] newArray(int size) {
            return new CountRangeRankBody[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(deptId);
        dest.writeValue(funCust);
        dest.writeValue(lookRankType);
        dest.writeString(rangeIds);
        dest.writeValue(rangeType);
        dest.writeString(startDate);
        dest.writeString(workTopic);
        dest.writeString(endDate);
        dest.writeInt(dateType);
        dest.writeString(lookType);
        dest.writeValue(grId);
        dest.writeValue(areaId);
        dest.writeValue(regId);
        dest.writeValue(fjdRangeType);
        dest.writeString(defId);
    }

    public int getDateType() {
        return dateType;
    }

    public void setDateType(int dateType) {
        this.dateType = dateType;
    }

    public String getWorkTopic() {
        return workTopic;
    }

    public void setWorkTopic(String workTopic) {
        this.workTopic = workTopic;
    }

    public Integer getDeptId() {
        return deptId;
    }

    public void setDeptId(Integer deptId) {
        this.deptId = deptId;
    }

    public Integer getFunCust() {
        return funCust;
    }

    public void setFunCust(Integer funCust) {
        this.funCust = funCust;
    }

    public Integer getLookRankType() {
        return lookRankType;
    }

    public void setLookRankType(Integer lookRankType) {
        this.lookRankType = lookRankType;
    }

    public String getRangeIds() {
        return rangeIds;
    }

    public void setRangeIds(String rangeIds) {
        this.rangeIds = rangeIds;
    }

    public Integer getRangeType() {
        return rangeType;
    }

    public void setRangeType(Integer rangeType) {
        this.rangeType = rangeType;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getLookType() {
        return lookType;
    }

    public void setLookType(String lookType) {
        this.lookType = lookType;
    }

    public Integer getGrId() {
        return grId;
    }

    public void setGrId(Integer grId) {
        this.grId = grId;
    }

    public Integer getAreaId() {
        return areaId;
    }

    public void setAreaId(Integer areaId) {
        this.areaId = areaId;
    }

    public Integer getRegId() {
        return regId;
    }

    public void setRegId(Integer regId) {
        this.regId = regId;
    }

    public Integer getFjdRangeType() {
        return fjdRangeType;
    }

    public void setFjdRangeType(Integer fjdRangeType) {
        this.fjdRangeType = fjdRangeType;
    }

    public String getDefId() {
        return defId;
    }

    public void setDefId(String defId) {
        this.defId = defId;
    }
}
