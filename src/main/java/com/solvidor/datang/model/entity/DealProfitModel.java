/*
 * Parcelable wrapper around a list of profit-share rows, each a nested DealProfitListModel that
 * keeps contract, deal, staff, department, amount and settlement values, nearly all as strings.
 * The outer object parcels only its list and hands each row to the nested CREATOR and
 * writeToParcel, so a row's read order in its Parcel constructor must mirror its write order
 * exactly. Two row fields carry a DicDefinition annotation that names another field of the same
 * row. defId is the only boxed number in a row, and getWriteoffType is the only getter that swaps
 * null for empty text.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.solvidor.datang.frame.DicDefinition;

import java.util.List;

public class DealProfitModel implements Parcelable {
    /**
     * Holds every row; it is null after unparcelling if a null list was written.
     */
    private List<DealProfitListModel> dealProfitListVO;

    /**
     * The only constructor of the wrapper; it rebuilds the list with the nested CREATOR, pairing
     * with writeTypedList in writeToParcel.
     */
    protected DealProfitModel(Parcel in) {
        // createTypedArrayList reads a count and then builds one row per element through
        // DealProfitListModel.CREATOR; a list written as null comes back as null, not as an empty
        // list.
        dealProfitListVO = in.createTypedArrayList(DealProfitListModel.CREATOR);
    }

    /**
     * Returns the held list itself, so changes made by the caller show in this object.
     */
    public List<DealProfitListModel> getDealProfitListVO() {
        return dealProfitListVO;
    }

    /**
     * Stores the given reference as is; passing null makes writeToParcel send a null list.
     */
    public void setDealProfitListVO(List<DealProfitListModel> dealProfitListVO) {
        this.dealProfitListVO = dealProfitListVO;
    }

    /**
     * Lets Android rebuild the wrapper from a Parcel when it is passed between components.
     */
    public static final Creator<DealProfitModel> CREATOR = new Creator<DealProfitModel>() {
        @Override
        public DealProfitModel createFromParcel(Parcel in) {
            return new DealProfitModel(in);
        }

        @Override
        public DealProfitModel[] newArray(int size) {
            return new DealProfitModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes the element count and then each row through that row's writeToParcel; a null list
        // is written as a count of -1.
        parcel.writeTypedList(dealProfitListVO);
    }

    /**
     * 分润列表
     */
    public static class DealProfitListModel implements Parcelable {
        /**
         * 中介项目名称
         */
        @DicDefinition(dicType = "NEW_ORG", dicValueFiledName = "deptId")
        private String organizationName;
        /**
         * 合同编号
         */
        private String agreementNo;
        /**
         * 成交Id
         */
        private String dealId;
        /**
         * 分润ID
         */
        private String profitId;

        /**
         * The only boxed number in a row; its null is kept across the Parcel by a marker byte
         * written after writeoffType.
         */
        private Integer defId;

        /**
         * 项目编号
         */
        private String compId;
        /**
         * 绩效名称
         */
        private String performanceName;

        /**
         * 绩效类型
         */
        @SerializedName("performanceType")
        private String performanceType;

        /**
         * 绩效类型
         */
        @DicDefinition(dicType = "PERFORMANCE_TYPE", dicValueFiledName = "performanceType")
        private String performanceTypeCn;
        /**
         * 员工account
         */
        private String userId;
        /**
         * 系统时间
         */
        private String createDate;
        /**
         * 分润类型
         */
        private String profitType;
        /**
         * 部门ID
         */
        private String deptId;
        /**
         * 门店名称
         */
        private String deptName;

        private String userName;
        /**
         * 成交时间
         */
        private String dealVerifyTime;
        /**
         * 战区
         */
        private String warId;

        private String grId;
        /**
         * 战区名称
         */
        private String grName;
        /**
         * 大区
         */
        private String areaId;

        private String roleId;

        private String roleName;
        /**
         * 考核月份
         */
        private String assessmentMonth;
        /**
         * 应收金额
         */
        private String receivableMoney;
        /**
         * 优惠金额
         */
        private String discount;
        /**
         * 分润比例
         */
        private String profitProportion;
        /**
         * 分润金额
         */
        private String profitMoney;
        /**
         * 备注
         */
        private String remark;
        /**
         * 分润类型
         */
        private String profitDealType;
        /**
         * 返佣级别Id
         */
        private String levelsId;

        /**
         * 返佣级别名称
         */
        private String levelsName;
        /**
         * 核销状态
         */
        private String settleFlag;
        /**
         * 核销时间
         */
        private String settleTime;
        /**
         * 核销类型
         */
        private String writeoffType;
        /**
         * 有效标识
         */
        private String validFlag;
        /**
         * 存档ID
         */
        private String archiveId;
        /**
         * 区域Id
         */
        private String regId;

        /**
         * Leaves every field null; getWriteoffType still returns empty text in that state.
         */
        public DealProfitListModel() {
        }

        /**
         * Reads 36 strings in a fixed order starting with agreementNo, archiveId and areaId, then
         * the optional defId, then organizationName and warId. This order must match writeToParcel
         * step for step, and declaration order plays no part: dealType and performanceId, declared
         * at the end of the class, are read eighth and fifteenth.
         */
        public DealProfitListModel(Parcel in) {
            agreementNo = in.readString();
            archiveId = in.readString();
            areaId = in.readString();
            assessmentMonth = in.readString();
            compId = in.readString();
            createDate = in.readString();
            dealId = in.readString();
            dealType = in.readString();
            dealVerifyTime = in.readString();
            deptId = in.readString();
            discount = in.readString();
            grId = in.readString();
            levelsId = in.readString();
            levelsName = in.readString();
            performanceId = in.readString();
            performanceName = in.readString();
            performanceType = in.readString();
            performanceTypeCn = in.readString();
            profitDealType = in.readString();
            profitId = in.readString();
            profitMoney = in.readString();
            profitProportion = in.readString();
            profitType = in.readString();
            receivableMoney = in.readString();
            regId = in.readString();
            remark = in.readString();
            roleId = in.readString();
            roleName = in.readString();
            settleFlag = in.readString();
            settleTime = in.readString();
            userId = in.readString();
            validFlag = in.readString();
            // deptName, userName, grName and writeoffType come after the alphabetical run of 32
            // strings instead of inside it, and writeToParcel puts them in the same place.
            deptName = in.readString();
            userName = in.readString();
            grName = in.readString();
            writeoffType = in.readString();
            // A 0 marker means defId was null and no int follows; any other marker means the next
            // int is its value.
            if (in.readByte() == 0) {
                this.defId = null;
            } else {
                this.defId = in.readInt();
            }
            // organizationName and warId come last, after the defId block, in both reading and
            // writing.
            organizationName = in.readString();
            warId = in.readString();
        }

        /**
         * Used by createTypedArrayList in the outer constructor to build each row.
         */
        public static final Creator<DealProfitListModel> CREATOR = new Creator<DealProfitListModel>() {
            @Override
            public DealProfitListModel createFromParcel(Parcel in) {
                return new DealProfitListModel(in);
            }

            @Override
            public DealProfitListModel[] newArray(int size) {
                return new DealProfitListModel[size];
            }
        };

        public String getAgreementNo() {
            return agreementNo;
        }

        public void setAgreementNo(String agreementNo) {
            this.agreementNo = agreementNo;
        }

        public String getArchiveId() {
            return archiveId;
        }

        public void setArchiveId(String archiveId) {
            this.archiveId = archiveId;
        }

        public String getAreaId() {
            return areaId;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public String getAssessmentMonth() {
            return assessmentMonth;
        }

        public void setAssessmentMonth(String assessmentMonth) {
            this.assessmentMonth = assessmentMonth;
        }

        public String getCompId() {
            return compId;
        }

        public void setCompId(String compId) {
            this.compId = compId;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getDealId() {
            return dealId;
        }

        public void setDealId(String dealId) {
            this.dealId = dealId;
        }

        public String getDealType() {
            return dealType;
        }

        public void setDealType(String dealType) {
            this.dealType = dealType;
        }

        public String getDealVerifyTime() {
            return dealVerifyTime;
        }

        public void setDealVerifyTime(String dealVerifyTime) {
            this.dealVerifyTime = dealVerifyTime;
        }

        public String getDeptId() {
            return deptId;
        }

        public void setDeptId(String deptId) {
            this.deptId = deptId;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getGrId() {
            return grId;
        }

        public void setGrId(String grId) {
            this.grId = grId;
        }

        public String getLevelsId() {
            return levelsId;
        }

        public void setLevelsId(String levelsId) {
            this.levelsId = levelsId;
        }

        public String getLevelsName() {
            return levelsName;
        }

        public void setLevelsName(String levelsName) {
            this.levelsName = levelsName;
        }

        public String getPerformanceId() {
            return performanceId;
        }

        public void setPerformanceId(String performanceId) {
            this.performanceId = performanceId;
        }

        public String getPerformanceName() {
            return performanceName;
        }

        public void setPerformanceName(String performanceName) {
            this.performanceName = performanceName;
        }

        public String getPerformanceTypeCn() {
            return performanceTypeCn;
        }

        public void setPerformanceTypeCn(String performanceTypeCn) {
            this.performanceTypeCn = performanceTypeCn;
        }

        public String getProfitDealType() {
            return profitDealType;
        }

        public void setProfitDealType(String profitDealType) {
            this.profitDealType = profitDealType;
        }

        public String getProfitId() {
            return profitId;
        }

        public void setProfitId(String profitId) {
            this.profitId = profitId;
        }

        public String getProfitMoney() {
            return profitMoney;
        }

        public void setProfitMoney(String profitMoney) {
            this.profitMoney = profitMoney;
        }

        public String getProfitProportion() {
            return profitProportion;
        }

        public void setProfitProportion(String profitProportion) {
            this.profitProportion = profitProportion;
        }

        public String getProfitType() {
            return profitType;
        }

        public void setProfitType(String profitType) {
            this.profitType = profitType;
        }

        public String getReceivableMoney() {
            return receivableMoney;
        }

        public void setReceivableMoney(String receivableMoney) {
            this.receivableMoney = receivableMoney;
        }

        public String getRegId() {
            return regId;
        }

        public void setRegId(String regId) {
            this.regId = regId;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getRoleId() {
            return roleId;
        }

        public void setRoleId(String roleId) {
            this.roleId = roleId;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public String getSettleFlag() {
            return settleFlag;
        }

        public void setSettleFlag(String settleFlag) {
            this.settleFlag = settleFlag;
        }

        public String getSettleTime() {
            return settleTime;
        }

        public void setSettleTime(String settleTime) {
            this.settleTime = settleTime;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getValidFlag() {
            return validFlag;
        }

        public void setValidFlag(String validFlag) {
            this.validFlag = validFlag;
        }

        public String getPerformanceType() {
            return performanceType;
        }

        public void setPerformanceType(String performanceType) {
            this.performanceType = performanceType;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getGrName() {
            return grName;
        }

        public void setGrName(String grName) {
            this.grName = grName;
        }

        public String getWriteoffType() {
            // Turns null into empty text, but the Parcel still carries the raw field, so null
            // survives a round trip while this getter hides it.
            return writeoffType == null ? "" : writeoffType;
        }

        public void setWriteoffType(String writeoffType) {
            this.writeoffType = writeoffType;
        }

        public Integer getDefId() {
            return defId;
        }

        public void setDefId(Integer defId) {
            this.defId = defId;
        }

        public String getOrganizationName() {
            return organizationName;
        }

        public void setOrganizationName(String organizationName) {
            this.organizationName = organizationName;
        }

        public String getWarId() {
            return warId;
        }

        public void setWarId(String warId) {
            this.warId = warId;
        }

        /**
         * 成交类型
         */
        private String dealType;

        /**
         * 绩效ID
         */
        private String performanceId;


        @Override
        public int describeContents() {
            // Returns 0 because no file descriptors are written.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(agreementNo);
            parcel.writeString(archiveId);
            parcel.writeString(areaId);
            parcel.writeString(assessmentMonth);
            parcel.writeString(compId);
            parcel.writeString(createDate);
            parcel.writeString(dealId);
            parcel.writeString(dealType);
            parcel.writeString(dealVerifyTime);
            parcel.writeString(deptId);
            parcel.writeString(discount);
            parcel.writeString(grId);
            parcel.writeString(levelsId);
            parcel.writeString(levelsName);
            parcel.writeString(performanceId);
            parcel.writeString(performanceName);
            parcel.writeString(performanceType);
            parcel.writeString(performanceTypeCn);
            parcel.writeString(profitDealType);
            parcel.writeString(profitId);
            parcel.writeString(profitMoney);
            parcel.writeString(profitProportion);
            parcel.writeString(profitType);
            parcel.writeString(receivableMoney);
            parcel.writeString(regId);
            parcel.writeString(remark);
            parcel.writeString(roleId);
            parcel.writeString(roleName);
            parcel.writeString(settleFlag);
            parcel.writeString(settleTime);
            parcel.writeString(userId);
            parcel.writeString(validFlag);
            parcel.writeString(deptName);
            parcel.writeString(userName);
            parcel.writeString(grName);
            parcel.writeString(writeoffType);
            // Checked before unboxing, since writeInt on a null defId would throw; null is sent as
            // a lone 0 byte and a value as 1 followed by the int.
            if (defId == null) {
                parcel.writeByte((byte) 0);
            } else {
                parcel.writeByte((byte) 1);
                parcel.writeInt(defId);
            }
            parcel.writeString(organizationName);
            parcel.writeString(warId);
        }
    }
}
