/*
 * Holds a flat set of request values (mostly strings, plus nullable Integer ids and a few
 * primitive ints) that callers fill through setters. The values can be passed between Android
 * components as a Parcelable or duplicated with clone. writeToParcel and the Parcel constructor
 * form one fixed binary layout: both walk the fields in the same order, so reading depends on
 * position, not on names. Each Integer field travels as a presence byte, followed by an int only
 * when that byte is 1. A no-arg instance starts with several strings set to "" and pageRows set to
 * 15, while a parceled copy takes whatever was written, including null.
 */
package com.solvidor.datang.ui.module.workbench.model.body;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description : CompactrequestBody
 */
public class CompactrequestBody implements Parcelable, Cloneable {
    /**
     * 区域ID
     */
    private Integer areaId;
    /**
     * 存档ID
     */
    private String arichveId;
    /**
     * 开户行
     */
    private String bankName = "";

    /**
     * 楼盘id
     */
    private String buildId;
    /**
     * 楼盘名称
     */
    private String buildName;
    /**
     * (担保)付款方式
     */
    private String buyMortgageType;
    /**
     * caseType 交易流程类型
     */
    private int caseType;
    /**
     * 		合同类型ID
     */
    private String categoryId = "";
    /**
     * compId
     */
    private Integer compId;
    /**
     * 	备案号
     */
    private String compNo;
    /**
     * 合同号
     */
    private String contractNo;
    /**
     * Unlike the Integer userId below, this id is kept as a String; the two are stored and
     * parceled independently, and nothing here keeps them in step.
     */
    private String currentUserId;
    private String date;
    /**
     * 	搜索日期
     */
    private String dateRange;
    /**
     * 搜索日期类型
     */
    private String dateType;
    /**
     * 	担保或垫佣审核状态
     */
    private String dealAuditStatus = "";
    /**
     * 	推荐户确认不通过状态
     */
    private String dealStatus = "";
    /**
     * 	交易类型
     */
    private String dealType;
    /**
     * 	部门ID
     */
    private Integer deptId;
    /**
     * 金融名称
     */
    private String financName;
    /**
     * financStatusId
     */
    private String financStatusId = "";
    /**
     * flag
     */
    private String flag = "";
    /**
     * flag中文
     */
    private String flagCn;
    /**
     * 权限分组ID
     */
    private Integer grId;
    /**
     * 房屋用途
     */
    private String houseUseage = "";
    /**
     * 智能搜索条件
     */
    private String intelligentSearch;
    /**
     * 	排序
     */
    private String orderBy;
    /**
     * payTypeId
     */
    private String payTypeId = "";
    /**
     * 	流程状态id
     */
    private String processStatus = "";
    /**
     * 人员id
     */
    private Integer regId;
    /**
     * 租金支付方式
     */
    private String rentPayMethod = "";
    /**
     * 当前标志
     */
    private String shareId;
    /**
     * 当前用户标志
     */
    private Integer userId;
    /* **************************  简单查询的条件    ****************************/
    /**
     * 	担保或垫佣审核状态
     */
    private String youAduitStatus;
    /**
     * 支付方式ID
     */
    private String youjiaPayTypeId;


    /**
     * Primitive, so it starts at 0 and is always written as a bare int with no presence byte.
     */
    private int pageOffset;

    /**
     * A no-arg instance starts at 15 rows; an instance rebuilt from a parcel takes the written
     * value instead, so this default only matters for fresh objects.
     */
    private int pageRows = 15;

    /**
     * Declared after the paging fields, but written to and read from the parcel directly after
     * userId, so its stream position does not follow declaration order.
     */
    private Integer operLevel;

    /* **************************  简单查询的条件    ****************************/
    protected CompactrequestBody(Parcel in) {
        // Reads fields in exactly the order writeToParcel wrote them; a read out of order hands
        // every later field the wrong bytes. For a nullable Integer, a 0 byte means no int
        // follows, so the int read must stay inside the else branch. Example: an areaId of 7 was
        // written as byte 1 then 7 and is read back as 7; a null areaId was written as byte 0
        // alone and comes back null.
        if (in.readByte() == 0) {
            areaId = null;
        } else {
            areaId = in.readInt();
        }
        arichveId = in.readString();
        // Strings come back as written, so a field that defaults to "" in a fresh object, such as
        // bankName, is null here if null was stored before writing.
        bankName = in.readString();
        buildId = in.readString();
        buildName = in.readString();
        buyMortgageType = in.readString();
        // caseType is a primitive int, so it is read with no presence byte, matching the bare
        // writeInt on the writing side.
        caseType = in.readInt();
        categoryId = in.readString();
        if (in.readByte() == 0) {
            compId = null;
        } else {
            compId = in.readInt();
        }
        compNo = in.readString();
        contractNo = in.readString();
        currentUserId = in.readString();
        date = in.readString();
        dateRange = in.readString();
        dateType = in.readString();
        dealAuditStatus = in.readString();
        dealStatus = in.readString();
        dealType = in.readString();
        if (in.readByte() == 0) {
            deptId = null;
        } else {
            deptId = in.readInt();
        }
        financName = in.readString();
        financStatusId = in.readString();
        flag = in.readString();
        flagCn = in.readString();
        if (in.readByte() == 0) {
            grId = null;
        } else {
            grId = in.readInt();
        }
        houseUseage = in.readString();
        intelligentSearch = in.readString();
        orderBy = in.readString();
        payTypeId = in.readString();
        processStatus = in.readString();
        if (in.readByte() == 0) {
            regId = null;
        } else {
            regId = in.readInt();
        }
        rentPayMethod = in.readString();
        shareId = in.readString();
        if (in.readByte() == 0) {
            userId = null;
        } else {
            userId = in.readInt();
        }

        // operLevel is read right after userId because writeToParcel writes it in that slot.
        if (in.readByte() == 0) {
            operLevel = null;
        } else {
            operLevel = in.readInt();
        }

        youAduitStatus = in.readString();
        youjiaPayTypeId = in.readString();
        // The paging values and the upload key/value pair are bare primitives or strings, read
        // with no presence byte.
        pageOffset = in.readInt();
        pageRows = in.readInt();
        // These fields are declared further down the class but sit at the end of the stream, after
        // youjiaPayTypeId and the paging values.
        cuurrentUpLoadKey = in.readString();
        cuurrentUpLoadValue = in.readInt();
        scopeName = in.readString();
        userName = in.readString();
        // organizationId and then warId close the stream, each behind its own presence byte; warId
        // is the final value in the layout.
        if (in.readByte() == 0){
            organizationId = null ;
        } else {
            organizationId = in.readInt();
        }

        if (in.readByte() == 0){
            warId = null;
        } else {
            warId = in.readInt();
        }
    }

    /**
     * Android uses this creator to rebuild instances through the Parcel constructor and to
     * allocate typed arrays; newArray returns an array of nulls of the requested size.
     */
    public static final Creator<CompactrequestBody> CREATOR = new Creator<CompactrequestBody>() {
        @Override
        public CompactrequestBody createFromParcel(Parcel in) {
            return new CompactrequestBody(in);
        }

        @Override
        public CompactrequestBody[] newArray(int size) {
            return new CompactrequestBody[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor; all contents are strings and numbers.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Keeps the field initializers. The ten strings with "" initializers (bankName, categoryId,
     * dealAuditStatus, dealStatus, financStatusId, flag, houseUseage, payTypeId, processStatus,
     * rentPayMethod) start as "", pageRows starts as 15, and the rest start as null or 0.
     */
    public CompactrequestBody(){}

    /**
     * Writes the layout the Parcel constructor reads, field by field in the same order. Adding,
     * removing or moving a field here needs the same change there, or every later field is decoded
     * from the wrong bytes. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Presence byte pattern: null writes only 0, while a value writes 1 and then the int,
        // since a bare int cannot represent null.
        if (areaId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(areaId);
        }
        dest.writeString(arichveId);
        dest.writeString(bankName);
        dest.writeString(buildId);
        dest.writeString(buildName);
        dest.writeString(buyMortgageType);
        // caseType is primitive and cannot be null, so it goes out as a plain int.
        dest.writeInt(caseType);
        dest.writeString(categoryId);
        if (compId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(compId);
        }
        dest.writeString(compNo);
        dest.writeString(contractNo);
        dest.writeString(currentUserId);
        dest.writeString(date);
        dest.writeString(dateRange);
        dest.writeString(dateType);
        dest.writeString(dealAuditStatus);
        dest.writeString(dealStatus);
        dest.writeString(dealType);
        if (deptId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(deptId);
        }
        dest.writeString(financName);
        dest.writeString(financStatusId);
        dest.writeString(flag);
        dest.writeString(flagCn);
        if (grId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(grId);
        }
        dest.writeString(houseUseage);
        dest.writeString(intelligentSearch);
        dest.writeString(orderBy);
        dest.writeString(payTypeId);
        dest.writeString(processStatus);
        if (regId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(regId);
        }
        dest.writeString(rentPayMethod);
        dest.writeString(shareId);
        if (userId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(userId);
        }
        // operLevel is written here, right after userId, rather than at its declared position; the
        // reader expects it in this slot.
        if (operLevel == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(operLevel);
        }
        dest.writeString(youAduitStatus);
        dest.writeString(youjiaPayTypeId);
        // pageOffset and pageRows are always written, even when still at their defaults of 0 and
        // 15.
        dest.writeInt(pageOffset);
        dest.writeInt(pageRows);
        dest.writeString(cuurrentUpLoadKey);
        dest.writeInt(cuurrentUpLoadValue);
        dest.writeString(scopeName);
        dest.writeString(userName);
        // The last two nullable ids end the stream; warId is written last and read last.
        if (organizationId == null){
            dest.writeByte((byte) 0);
        }else{
            dest.writeByte((byte) 1);
            dest.writeInt(organizationId);
        }

        if (warId == null){
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(warId);
        }
    }


    /**
     * Object.clone makes a field-by-field copy. Every field is a String, an Integer or a
     * primitive, all immutable values, so setter calls on the copy do not change the original.
     */
    @Override
    public Object clone() {
        CompactrequestBody stu = null;
        try {
            // Since the class implements Cloneable, Object.clone does not throw here; the catch
            // would only print the trace and leave stu null, which would then be returned.
            stu = (CompactrequestBody) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return stu;
    }

    public Integer getAreaId() {
        return areaId;
    }

    public void setAreaId(Integer areaId) {
        this.areaId = areaId;
    }

    public String getArichveId() {
        return arichveId;
    }

    public void setArichveId(String arichveId) {
        this.arichveId = arichveId;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBuildId() {
        return buildId;
    }

    public void setBuildId(String buildId) {
        this.buildId = buildId;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public String getBuyMortgageType() {
        return buyMortgageType;
    }

    public void setBuyMortgageType(String buyMortgageType) {
        this.buyMortgageType = buyMortgageType;
    }

    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public Integer getCompId() {
        return compId;
    }

    public void setCompId(Integer compId) {
        this.compId = compId;
    }

    public String getCompNo() {
        return compNo;
    }

    public void setCompNo(String compNo) {
        this.compNo = compNo;
    }

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public void setCurrentUserId(String currentUserId) {
        this.currentUserId = currentUserId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDateRange() {
        return dateRange;
    }

    public void setDateRange(String dateRange) {
        this.dateRange = dateRange;
    }

    public String getDateType() {
        return dateType;
    }

    public void setDateType(String dateType) {
        this.dateType = dateType;
    }

    public String getDealAuditStatus() {
        return dealAuditStatus;
    }

    public void setDealAuditStatus(String dealAuditStatus) {
        this.dealAuditStatus = dealAuditStatus;
    }

    public String getDealStatus() {
        return dealStatus;
    }

    public void setDealStatus(String dealStatus) {
        this.dealStatus = dealStatus;
    }

    public String getDealType() {
        return dealType;
    }

    public void setDealType(String dealType) {
        this.dealType = dealType;
    }

    public Integer getDeptId() {
        return deptId;
    }

    public void setDeptId(Integer deptId) {
        this.deptId = deptId;
    }

    public String getFinancName() {
        return financName;
    }

    public void setFinancName(String financName) {
        this.financName = financName;
    }

    public String getFinancStatusId() {
        return financStatusId;
    }

    public void setFinancStatusId(String financStatusId) {
        this.financStatusId = financStatusId;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getFlagCn() {
        return flagCn;
    }

    public void setFlagCn(String flagCn) {
        this.flagCn = flagCn;
    }

    public Integer getGrId() {
        return grId;
    }

    public void setGrId(Integer grId) {
        this.grId = grId;
    }

    public String getHouseUseage() {
        return houseUseage;
    }

    public void setHouseUseage(String houseUseage) {
        this.houseUseage = houseUseage;
    }

    public String getIntelligentSearch() {
        return intelligentSearch;
    }

    public void setIntelligentSearch(String intelligentSearch) {
        this.intelligentSearch = intelligentSearch;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public String getPayTypeId() {
        return payTypeId;
    }

    public void setPayTypeId(String payTypeId) {
        this.payTypeId = payTypeId;
    }

    public String getProcessStatus() {
        return processStatus;
    }

    public void setProcessStatus(String processStatus) {
        this.processStatus = processStatus;
    }

    public Integer getRegId() {
        return regId;
    }

    public void setRegId(Integer regId) {
        this.regId = regId;
    }

    public String getRentPayMethod() {
        return rentPayMethod;
    }

    public void setRentPayMethod(String rentPayMethod) {
        this.rentPayMethod = rentPayMethod;
    }

    public String getShareId() {
        return shareId;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getOperLevel() {
        return operLevel;
    }

    public void setOperLevel(Integer operLevel) {
        this.operLevel = operLevel;
    }

    public String getYouAduitStatus() {
        return youAduitStatus;
    }

    public void setYouAduitStatus(String youAduitStatus) {
        this.youAduitStatus = youAduitStatus;
    }

    public String getYoujiaPayTypeId() {
        return youjiaPayTypeId;
    }

    public void setYoujiaPayTypeId(String youjiaPayTypeId) {
        this.youjiaPayTypeId = youjiaPayTypeId;
    }

    public int getPageOffset() {
        return pageOffset;
    }

    public void setPageOffset(int pageOffset) {
        this.pageOffset = pageOffset;
    }

    public int getPageRows() {
        return pageRows;
    }

    public void setPageRows(int pageRows) {
        this.pageRows = pageRows;
    }

    /**
     * Static access to the same CREATOR instance, for callers that fetch it through a getter.
     */
    public static Creator<CompactrequestBody> getCREATOR() {
        return CREATOR;
    }

    /**
     * Has no "" initializer, so it starts as null; it is written with writeString right after
     * pageRows.
     */
    private String cuurrentUpLoadKey;

    /**
     * Primitive int, so it starts at 0 and cannot be null; it is parceled right after the key as a
     * bare int.
     */
    private int cuurrentUpLoadValue;

    public String getCuurrentUpLoadKey() {
        return cuurrentUpLoadKey;
    }

    public void setCuurrentUpLoadKey(String cuurrentUpLoadKey) {
        this.cuurrentUpLoadKey = cuurrentUpLoadKey;
    }

    public int getCuurrentUpLoadValue() {
        return cuurrentUpLoadValue;
    }

    public void setCuurrentUpLoadValue(int cuurrentUpLoadValue) {
        this.cuurrentUpLoadValue = cuurrentUpLoadValue;
    }

    /**
     * 上传的范围
     */
    private String scopeName;

    public String getScopeName() {
        return scopeName;
    }

    public void setScopeName(String scopeName) {
        this.scopeName = scopeName;
    }

    /**
     * Starts null and is parceled after scopeName as a plain string.
     */
    private String userName;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
    /**
     * 流程需要同行的中介公司的 id
     */
    private Integer organizationId;

    public Integer getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Integer organizationId) {
        this.organizationId = organizationId;
    }

    /**
     * Nullable id; it is the final value in the parcel layout, written and read behind its own
     * presence byte.
     */
    private Integer warId;

    public Integer getWarId() {
        return warId;
    }

    public void setWarId(Integer warId) {
        this.warId = warId;
    }
}
