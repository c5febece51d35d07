/*
 * Describes one workload-assessment row: counts, commission figures, the completion ratio, a date
 * range and identifiers. It implements Parcelable so rows can be passed between Android
 * components. The Parcel constructor and writeToParcel have to handle the same fields in the same
 * order. The nullable defId travels as a presence byte followed by its value.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.solvidor.datang.frame.DicDefinition;

public class WorkloadConditionDetailModel implements Parcelable {

    /**
     * Reads each field in exactly the order writeToParcel wrote it. Adding, removing or reordering
     * a field on one side without the other shifts every later read onto the wrong value.
     */
    protected WorkloadConditionDetailModel(Parcel in) {
        rangeId = in.readInt();
        rangeType = in.readInt();
        count = in.readInt();
        countT = in.readInt();
        lookRankType = in.readInt();
        lookRankTypeCn = in.readString();
        achievementType = in.readInt();
        assessmentTotal = in.readInt();
        achievementPersonalRank = in.readDouble();
        achievementTotalRank = in.readDouble();
        rangeName = in.readString();
        completeRatio = in.readDouble();
        funCust = in.readInt();
        endDate = in.readString();
        startDate = in.readString();
        dateType = in.readInt();
        // The byte is a null marker: 0 means defId was null and nothing follows, and anything else
        // means an int follows. For example, defId 5 is written as byte 1 and then 5, and read
        // back as 5.
        if (in.readByte() == 0) {
            defId = null;
        } else {
            defId = in.readInt();
        }
        organizationId = in.readString();
        userId = in.readString();
    }

    /**
     * Android unmarshals Parcelables through this public static CREATOR field, which delegates to
     * the Parcel constructor above.
     */
    public static final Creator<WorkloadConditionDetailModel> CREATOR = new Creator<WorkloadConditionDetailModel>() {
        @Override
        public WorkloadConditionDetailModel createFromParcel(Parcel in) {
            return new WorkloadConditionDetailModel(in);
        }

        @Override
        public WorkloadConditionDetailModel[] newArray(int size) {
            return new WorkloadConditionDetailModel[size];
        }
    };

    /**
     * Field order here is the wire format that the Parcel constructor depends on.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(rangeId);
        dest.writeInt(rangeType);
        dest.writeInt(count);
        dest.writeInt(countT);
        dest.writeInt(lookRankType);
        dest.writeString(lookRankTypeCn);
        dest.writeInt(achievementType);
        dest.writeInt(assessmentTotal);
        dest.writeDouble(achievementPersonalRank);
        dest.writeDouble(achievementTotalRank);
        dest.writeString(rangeName);
        dest.writeDouble(completeRatio);
        dest.writeInt(funCust);
        dest.writeString(endDate);
        dest.writeString(startDate);
        dest.writeInt(dateType);
        // A null Integer cannot be passed to writeInt because unboxing would throw, so a marker
        // byte records whether a value follows.
        if (defId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte)1);
            dest.writeInt(defId);
        }
        dest.writeString(organizationId);
        dest.writeString(userId);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Leaves every field at its Java default (0, 0.0 or null), to be filled through the setters.
     */
    public  WorkloadConditionDetailModel(){
    }

    /** 区域id */
    private int rangeId;
    /** 区域类型 */
    private int rangeType;
    /** 累计业绩数 */
    private int count;
    /** 规定业绩 */
    private int countT;
    /** 统计类型 */
    private int lookRankType;
    /**
     * Unlike the summary model, this class has no derived label: the getter returns exactly what
     * was set or read from the parcel.
     */
    @DicDefinition(dicType = "STATISTICS_TYPE",dicValueFiledName = "lookRankType")
    private String lookRankTypeCn;
    /** 考核类型 1提成 2基本工资 3包干工资 */
    private int achievementType;
    /** 考核总计  保底 */
    private int assessmentTotal;
    /** 实际提成  个人*/
    private double achievementPersonalRank;
    /** 实际提成  总排名 */
    private double achievementTotalRank;
    /** 真实名字 */
    private String rangeName;
    /** 完成比例 */
    private double completeRatio;

    /** 1为房源,2为客源 */
    private int funCust;

    private String endDate;

    private String startDate;

    private int dateType;

    /**
     * Boxed Integer so an absent id can be told apart from 0, which is why the parcel code carries
     * a presence byte.
     */
    private Integer defId;

    private String organizationId;

    private String userId;

    public int getRangeId() {
        return rangeId;
    }

    public void setRangeId(int rangeId) {
        this.rangeId = rangeId;
    }

    public int getRangeType() {
        return rangeType;
    }

    public void setRangeType(int rangeType) {
        this.rangeType = rangeType;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCountT() {
        return countT;
    }

    public void setCountT(int countT) {
        this.countT = countT;
    }

    public int getLookRankType() {
        return lookRankType;
    }

    public void setLookRankType(int lookRankType) {
        this.lookRankType = lookRankType;
    }

    public String getLookRankTypeCn() {
        return lookRankTypeCn;
    }

    public void setLookRankTypeCn(String lookRankTypeCn) {
        this.lookRankTypeCn = lookRankTypeCn;
    }

    public int getAchievementType() {
        return achievementType;
    }

    public void setAchievementType(int achievementType) {
        this.achievementType = achievementType;
    }

    public int getAssessmentTotal() {
        return assessmentTotal;
    }

    public void setAssessmentTotal(int assessmentTotal) {
        this.assessmentTotal = assessmentTotal;
    }

    public double getAchievementPersonalRank() {
        return achievementPersonalRank;
    }

    public void setAchievementPersonalRank(double achievementPersonalRank) {
        this.achievementPersonalRank = achievementPersonalRank;
    }

    public double getAchievementTotalRank() {
        return achievementTotalRank;
    }

    public void setAchievementTotalRank(double achievementTotalRank) {
        this.achievementTotalRank = achievementTotalRank;
    }

    public String getRangeName() {
        // Turns both null and "" into "" for callers. The field itself keeps what was set, so
        // writeToParcel still writes the raw value, null included.
        return TextUtils.isEmpty(rangeName) ? "" : rangeName;
    }

    public void setRangeName(String rangeName) {
        this.rangeName = rangeName;
    }

    public double getCompleteRatio() {
        return completeRatio;
    }

    public void setCompleteRatio(double completeRatio) {
        this.completeRatio = completeRatio;
    }

    public int getFunCust() {
        return funCust;
    }

    public void setFunCust(int funCust) {
        this.funCust = funCust;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setDateType(int dateType) {
        this.dateType = dateType;
    }

    public int getDateType() {
        return dateType;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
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
