/*
 * Holds one finance record of a customer deal. Amounts, dates, ids and names are kept as strings,
 * alongside four permission flags, three nullable Integer ids and a list of nested receipt records
 * of the same class. The class is Parcelable, so a record can travel through an Android Parcel.
 * writeToParcel and the Parcel constructor must write and read the fields in the same order, and
 * CREATOR rebuilds a record, including each nested receipt, through that constructor. clone gives
 * a shallow copy. Three display fields carry DicDefinition annotations that pair them with a code
 * field. Nothing in this class fills those display fields itself.
 */
package com.solvidor.datang.ui.module.workbench.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.solvidor.datang.frame.DicDefinition;

import java.util.ArrayList;
import java.util.List;

// 这个实体类为客户过程财务实体类
public class ProFianclistModel implements Parcelable, Cloneable {

    private String compId;
    private String dealId;
    private String acutalgetAduited;
    private String payStatus;
    private String createUid;
    private String orderNo;
    private String pfName;
    private String financeNeedPerformance;
    private String createTime;
    private String orderId;
    private String leaseNeedPerformance;
    private String leaseRealPerformance;
    private String actualProfit; //实得收益
    private String actualReceiptNum;
    /**
     * Boxed so that null can mean absent; in the parcel it goes after payType with a presence
     * byte, not in the string block.
     */
    private Integer organizationId;
    private String transferRealPerformance;
    private String secondhandNeedPerformance;
    private String pfPayer; //付款方
    private String payAccount;
    private String secondhandRealPerformance;
    /**
     * Boxed like organizationId, and parcelled last of the three nullable Integers, after userId.
     */
    private Integer defId;
    private String pfId;
    private String isPrint;
    private String billCodeNo;
    private String shishouMoney;
    private String auditTime;  //审核时间
    private String shouldgetAduited;
    private String auditUser;
    private String pfTime; //收款日期
    private String receiptMoneyUser;
    private String newhouseRealPerformance;
    private String auditUserName;  //审核人姓名
    private String paymentId;
    private String receiptMoneyDept;
    private String payTypeDesc;
    private String receiptMoneyUserCn;// 收款人姓名
    private String billCodeId;
    private String billWay; //明收暗收

    private String billPhoto;
    private String totalNeedPerformance;
    private String performanceType;//业绩归属
    /**
     * The annotation only names the dictionary type and the source field performanceType; no code
     * here fills this value from that field, so it holds whatever a caller or the parcel sets.
     */
    @DicDefinition(dicType = "PERFORMANCE_TYPE", dicValueFiledName = "performanceType")
    private String performanceTypeCn;
    private String paymentType;
    private String newhouseNeedPerformance;
    private String isProfit;// 实得是否参与分配

    private String totalNeedIncome;
    private String totalRealIncome;
    private String dueDate;
    private String financeRealPerformance;
    private String totalRealPerformance;
    private String transferNeedPerformance;

    private String financShouldget;  // 应收金额
    private String yingshouMoney;
    private String discount;
    private String payAmount;  //  实收金额
    private String buyCustomerCommsion;
    private String pfActual;
    private String pfDesc;
    private String pfGeter;
    private String auditStatus;
    private String sellOwnerCommsion;  //客户业主佣金

    private String smallType;
    /**
     * The four boolean flags default to false on a new record and travel through the parcel as
     * single bytes.
     */
    private boolean canEdite;              //  编辑
    private boolean fianancEditDeal; //  编辑财务信息
    private String paymentName;
    private boolean shouldJurisdiction; //   应收款查看权限
    private boolean actualJurisdiction; //   实收款查看权限

    private String payerName; //付款方名称

    /**
     * Nested records of this same class, so each entry can hold its own list in turn; a new record
     * starts with an empty list, but the setter or unparcelling can leave it null.
     */
    private List<ProFianclistModel> actualReceiptList = new ArrayList<>(); // 实收列表

    /**
     * Primitive, so it defaults to 0 and is parcelled as a plain int with no presence flag.
     */
    private int payType; // 收款期数

    private String receiptFilePath;    // 收款凭证路径图片
    private String serialNumber; //实收列表ID

    /**
     * Boxed and parcelled between organizationId and defId with its own presence byte.
     */
    private Integer userId;


    /**
     * Returns a shallow copy: the String and Integer fields are immutable and can be shared, but
     * actualReceiptList is the same list object in both, so adding a receipt through one record
     * shows up in the other; callers must cast the Object result.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        ProFianclistModel proFianclistModel = null;
        try {
            // Object.clone copies each field value as is; the class implements Cloneable, so this
            // call does not throw here.
            proFianclistModel = (ProFianclistModel) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return proFianclistModel;
    }

    /**
     * Zero tells Android that the parcelled contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of the writes below is the record's whole wire format, and there are no field
     * names in the parcel; the Parcel constructor reads position by position, so adding, removing
     * or moving one write without the matching read shifts every later value into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The string block runs mostly in alphabetical field order; writeString also accepts null,
        // and readString gives it back as null.
        dest.writeString(this.actualProfit);
        dest.writeString(this.actualReceiptNum);
        dest.writeString(this.acutalgetAduited);
        dest.writeString(this.auditStatus);
        dest.writeString(this.auditTime);
        dest.writeString(this.auditUser);
        dest.writeString(this.auditUserName);
        dest.writeString(this.billCodeId);
        dest.writeString(this.billCodeNo);
        dest.writeString(this.billPhoto);
        dest.writeString(this.billWay);
        dest.writeString(this.buyCustomerCommsion);
        dest.writeString(this.compId);
        dest.writeString(this.createTime);
        dest.writeString(this.createUid);
        dest.writeString(this.dealId);
        dest.writeString(this.discount);
        dest.writeString(this.dueDate);
        dest.writeString(this.financShouldget);
        dest.writeString(this.financeNeedPerformance);
        dest.writeString(this.financeRealPerformance);
        dest.writeString(this.isPrint);
        dest.writeString(this.isProfit);
        dest.writeString(this.leaseNeedPerformance);
        dest.writeString(this.leaseRealPerformance);
        dest.writeString(this.newhouseNeedPerformance);
        dest.writeString(this.newhouseRealPerformance);
        dest.writeString(this.orderId);
        dest.writeString(this.orderNo);
        dest.writeString(this.payAccount);
        dest.writeString(this.payAmount);
        dest.writeString(this.payStatus);
        dest.writeString(this.payTypeDesc);
        dest.writeString(this.paymentId);
        dest.writeString(this.paymentName);
        dest.writeString(this.paymentType);
        dest.writeString(this.performanceType);
        dest.writeString(this.performanceTypeCn);
        dest.writeString(this.pfActual);
        // These two display fields are declared near the end of the class but are parcelled here,
        // between pfActual and pfDesc, and the constructor reads them at the same spot.
        dest.writeString(this.pfPayerTypeCn);
        dest.writeString(this.pfGetterTypeCn);
        dest.writeString(this.pfDesc);
        dest.writeString(this.pfGeter);
        dest.writeString(this.pfId);
        dest.writeString(this.pfName);
        dest.writeString(this.pfPayer);
        dest.writeString(this.pfTime);
        dest.writeString(this.receiptMoneyDept);
        dest.writeString(this.receiptMoneyUser);
        dest.writeString(this.receiptMoneyUserCn);
        dest.writeString(this.secondhandNeedPerformance);
        dest.writeString(this.secondhandRealPerformance);
        dest.writeString(this.sellOwnerCommsion);
        dest.writeString(this.shishouMoney);
        dest.writeString(this.shouldgetAduited);
        dest.writeString(this.totalNeedIncome);
        dest.writeString(this.totalNeedPerformance);
        dest.writeString(this.totalRealIncome);
        dest.writeString(this.totalRealPerformance);
        dest.writeString(this.transferNeedPerformance);
        dest.writeString(this.transferRealPerformance);
        dest.writeString(this.yingshouMoney);
        // Each flag becomes one byte, 1 for true and 0 for false; the order is canEdite,
        // fianancEditDeal, shouldJurisdiction, actualJurisdiction.
        dest.writeByte(this.canEdite ? (byte) 1 : (byte) 0);
        dest.writeByte(this.fianancEditDeal ? (byte) 1 : (byte) 0);
        dest.writeByte(this.shouldJurisdiction ? (byte) 1 : (byte) 0);
        dest.writeByte(this.actualJurisdiction ? (byte) 1 : (byte) 0);
        // Four more strings follow the flags; because they come after the bytes, they must be read
        // after the flags too.
        dest.writeString(this.smallType);
        dest.writeString(this.payerName);
        dest.writeString(this.serialNumber);
        dest.writeString(this.receiptFilePath);
        // writeTypedList writes the element count and then calls each element's writeToParcel, so
        // nested receipts, and their own lists, recurse; a null list is written as the count -1.
        dest.writeTypedList(this.actualReceiptList);
        dest.writeInt(this.payType);
        // Nullable Integers: presence flag, then value
        if (this.organizationId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.organizationId);
        }
        // userId uses the same flag-then-value pattern and must stay between organizationId and
        // defId.
        if (this.userId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.userId);
        }
        // defId is the last value in the parcel.
        if (this.defId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.defId);
        }

    }

    /**
     * Leaves the strings null, the flags false, payType 0 and the Integer ids null;
     * actualReceiptList gets an empty ArrayList from its field initializer.
     */
    public ProFianclistModel() {
    }

    /**
     * Rebuilds a record by reading values in exactly the order writeToParcel wrote them; the field
     * initializer has already set an empty list, which is replaced by the list that is read.
     */
    protected ProFianclistModel(Parcel in) {
        this.actualProfit = in.readString();
        this.actualReceiptNum = in.readString();
        this.acutalgetAduited = in.readString();
        this.auditStatus = in.readString();
        this.auditTime = in.readString();
        this.auditUser = in.readString();
        this.auditUserName = in.readString();
        this.billCodeId = in.readString();
        this.billCodeNo = in.readString();
        this.billPhoto = in.readString();
        this.billWay = in.readString();
        this.buyCustomerCommsion = in.readString();
        this.compId = in.readString();
        this.createTime = in.readString();
        this.createUid = in.readString();
        this.dealId = in.readString();
        this.discount = in.readString();
        this.dueDate = in.readString();
        this.financShouldget = in.readString();
        this.financeNeedPerformance = in.readString();
        this.financeRealPerformance = in.readString();
        this.isPrint = in.readString();
        this.isProfit = in.readString();
        this.leaseNeedPerformance = in.readString();
        this.leaseRealPerformance = in.readString();
        this.newhouseNeedPerformance = in.readString();
        this.newhouseRealPerformance = in.readString();
        this.orderId = in.readString();
        this.orderNo = in.readString();
        this.payAccount = in.readString();
        this.payAmount = in.readString();
        this.payStatus = in.readString();
        this.payTypeDesc = in.readString();
        this.paymentId = in.readString();
        this.paymentName = in.readString();
        this.paymentType = in.readString();
        this.performanceType = in.readString();
        this.performanceTypeCn = in.readString();
        this.pfActual = in.readString();
        // Read at the same position where writeToParcel put them, between pfActual and pfDesc.
        this.pfPayerTypeCn = in.readString();
        this.pfGetterTypeCn = in.readString();
        this.pfDesc = in.readString();
        this.pfGeter = in.readString();
        this.pfId = in.readString();
        this.pfName = in.readString();
        this.pfPayer = in.readString();
        this.pfTime = in.readString();
        this.receiptMoneyDept = in.readString();
        this.receiptMoneyUser = in.readString();
        this.receiptMoneyUserCn = in.readString();
        this.secondhandNeedPerformance = in.readString();
        this.secondhandRealPerformance = in.readString();
        this.sellOwnerCommsion = in.readString();
        this.shishouMoney = in.readString();
        this.shouldgetAduited = in.readString();
        this.totalNeedIncome = in.readString();
        this.totalNeedPerformance = in.readString();
        this.totalRealIncome = in.readString();
        this.totalRealPerformance = in.readString();
        this.transferNeedPerformance = in.readString();
        this.transferRealPerformance = in.readString();
        this.yingshouMoney = in.readString();
        // Any nonzero byte reads as true, so the 1 written for true round-trips.
        this.canEdite = in.readByte() != 0;
        this.fianancEditDeal = in.readByte() != 0;
        this.shouldJurisdiction = in.readByte() != 0;
        this.actualJurisdiction = in.readByte() != 0;
        this.smallType = in.readString();
        this.payerName = in.readString();
        this.serialNumber = in.readString();
        this.receiptFilePath = in.readString();
        // Each element is built through CREATOR, that is through this same constructor, so nesting
        // recurses; a written count of -1 yields null, so an unparcelled record can have a null
        // list even though a new record never does.
        this.actualReceiptList = in.createTypedArrayList(ProFianclistModel.CREATOR);
        this.payType = in.readInt();
        // Flag 0 means the value was null and no int follows; any other flag means the next int is
        // read and autoboxed.
        if (in.readByte() == 0) {
            this.organizationId = null;
        } else {
            this.organizationId = in.readInt();
        }
        // Read in the same order as written: organizationId, then userId, then defId.
        if (in.readByte() == 0) {
            this.userId = null;
        } else {
            this.userId = in.readInt();
        }
        if (in.readByte() == 0) {
            this.defId = null;
        } else {
            this.defId = in.readInt();
        }

    }

    /**
     * Android rebuilds Parcelable objects through a public static field named CREATOR; it is also
     * passed to createTypedArrayList for the nested receipts.
     */
    public static final Creator<ProFianclistModel> CREATOR = new Creator<ProFianclistModel>() {
        @Override
        public ProFianclistModel createFromParcel(Parcel source) {
            // Hands the parcel to the protected constructor, which reads from the parcel's current
            // position.
            return new ProFianclistModel(source);
        }

        @Override
        public ProFianclistModel[] newArray(int size) {
            return new ProFianclistModel[size];
        }
    };

    public String getActualProfit() {
        return actualProfit;
    }

    /**
     * Setters in this class store the value as given, without parsing or checking, so amounts stay
     * text; null is allowed and survives parcelling as null.
     */
    public void setActualProfit(String actualProfit) {
        this.actualProfit = actualProfit;
    }

    public String getActualReceiptNum() {
        return actualReceiptNum;
    }

    public void setActualReceiptNum(String actualReceiptNum) {
        this.actualReceiptNum = actualReceiptNum;
    }

    public String getAcutalgetAduited() {
        return acutalgetAduited;
    }

    public void setAcutalgetAduited(String acutalgetAduited) {
        this.acutalgetAduited = acutalgetAduited;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public String getAuditUser() {
        return auditUser;
    }

    public void setAuditUser(String auditUser) {
        this.auditUser = auditUser;
    }

    public String getAuditUserName() {
        return auditUserName;
    }

    public void setAuditUserName(String auditUserName) {
        this.auditUserName = auditUserName;
    }

    public String getBillCodeId() {
        return billCodeId;
    }

    public void setBillCodeId(String billCodeId) {
        this.billCodeId = billCodeId;
    }

    public String getBillCodeNo() {
        return billCodeNo;
    }

    public void setBillCodeNo(String billCodeNo) {
        this.billCodeNo = billCodeNo;
    }

    public String getBillPhoto() {
        return billPhoto;
    }

    public void setBillPhoto(String billPhoto) {
        this.billPhoto = billPhoto;
    }

    public String getBillWay() {
        return billWay;
    }

    public void setBillWay(String billWay) {
        this.billWay = billWay;
    }

    public String getBuyCustomerCommsion() {
        return buyCustomerCommsion;
    }

    public void setBuyCustomerCommsion(String buyCustomerCommsion) {
        this.buyCustomerCommsion = buyCustomerCommsion;
    }

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateUid() {
        return createUid;
    }

    public void setCreateUid(String createUid) {
        this.createUid = createUid;
    }

    public String getDealId() {
        return dealId;
    }

    public void setDealId(String dealId) {
        this.dealId = dealId;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public String getFinancShouldget() {
        return financShouldget;
    }

    public void setFinancShouldget(String financShouldget) {
        this.financShouldget = financShouldget;
    }

    public String getFinanceNeedPerformance() {
        return financeNeedPerformance;
    }

    public void setFinanceNeedPerformance(String financeNeedPerformance) {
        this.financeNeedPerformance = financeNeedPerformance;
    }

    public String getFinanceRealPerformance() {
        return financeRealPerformance;
    }

    public void setFinanceRealPerformance(String financeRealPerformance) {
        this.financeRealPerformance = financeRealPerformance;
    }

    public String getIsPrint() {
        return isPrint;
    }

    public void setIsPrint(String isPrint) {
        this.isPrint = isPrint;
    }

    public String getIsProfit() {
        return isProfit;
    }

    public void setIsProfit(String isProfit) {
        this.isProfit = isProfit;
    }

    public String getLeaseNeedPerformance() {
        return leaseNeedPerformance;
    }

    public void setLeaseNeedPerformance(String leaseNeedPerformance) {
        this.leaseNeedPerformance = leaseNeedPerformance;
    }

    public String getLeaseRealPerformance() {
        return leaseRealPerformance;
    }

    public void setLeaseRealPerformance(String leaseRealPerformance) {
        this.leaseRealPerformance = leaseRealPerformance;
    }

    public String getNewhouseNeedPerformance() {
        return newhouseNeedPerformance;
    }

    public void setNewhouseNeedPerformance(String newhouseNeedPerformance) {
        this.newhouseNeedPerformance = newhouseNeedPerformance;
    }

    public String getNewhouseRealPerformance() {
        return newhouseRealPerformance;
    }

    public void setNewhouseRealPerformance(String newhouseRealPerformance) {
        this.newhouseRealPerformance = newhouseRealPerformance;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPayAccount() {
        return payAccount;
    }

    public void setPayAccount(String payAccount) {
        this.payAccount = payAccount;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getPayTypeDesc() {
        return payTypeDesc;
    }

    public void setPayTypeDesc(String payTypeDesc) {
        this.payTypeDesc = payTypeDesc;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getPerformanceType() {
        return performanceType;
    }

    public void setPerformanceType(String performanceType) {
        this.performanceType = performanceType;
    }

    public String getPerformanceTypeCn() {
        return performanceTypeCn;
    }

    public void setPerformanceTypeCn(String performanceTypeCn) {
        this.performanceTypeCn = performanceTypeCn;
    }

    public String getPfActual() {
        return pfActual;
    }

    public void setPfActual(String pfActual) {
        this.pfActual = pfActual;
    }

    public String getPfDesc() {
        return pfDesc;
    }

    public void setPfDesc(String pfDesc) {
        this.pfDesc = pfDesc;
    }

    public String getPfGeter() {
        return pfGeter;
    }

    public void setPfGeter(String pfGeter) {
        this.pfGeter = pfGeter;
    }

    public String getPfId() {
        return pfId;
    }

    public void setPfId(String pfId) {
        this.pfId = pfId;
    }

    public String getPfName() {
        return pfName;
    }

    public void setPfName(String pfName) {
        this.pfName = pfName;
    }

    public String getPfPayer() {
        return pfPayer;
    }

    public void setPfPayer(String pfPayer) {
        this.pfPayer = pfPayer;
    }

    public String getPfTime() {
        return pfTime;
    }

    public void setPfTime(String pfTime) {
        this.pfTime = pfTime;
    }

    public String getReceiptMoneyDept() {
        return receiptMoneyDept;
    }

    public void setReceiptMoneyDept(String receiptMoneyDept) {
        this.receiptMoneyDept = receiptMoneyDept;
    }

    public String getReceiptMoneyUser() {
        return receiptMoneyUser;
    }

    public void setReceiptMoneyUser(String receiptMoneyUser) {
        this.receiptMoneyUser = receiptMoneyUser;
    }

    public String getReceiptMoneyUserCn() {
        return receiptMoneyUserCn;
    }

    public void setReceiptMoneyUserCn(String receiptMoneyUserCn) {
        this.receiptMoneyUserCn = receiptMoneyUserCn;
    }

    public String getSecondhandNeedPerformance() {
        return secondhandNeedPerformance;
    }

    public void setSecondhandNeedPerformance(String secondhandNeedPerformance) {
        this.secondhandNeedPerformance = secondhandNeedPerformance;
    }

    public String getSecondhandRealPerformance() {
        return secondhandRealPerformance;
    }

    public void setSecondhandRealPerformance(String secondhandRealPerformance) {
        this.secondhandRealPerformance = secondhandRealPerformance;
    }

    public String getSellOwnerCommsion() {
        return sellOwnerCommsion;
    }

    public void setSellOwnerCommsion(String sellOwnerCommsion) {
        this.sellOwnerCommsion = sellOwnerCommsion;
    }

    public String getShishouMoney() {
        return shishouMoney;
    }

    public void setShishouMoney(String shishouMoney) {
        this.shishouMoney = shishouMoney;
    }

    public String getShouldgetAduited() {
        return shouldgetAduited;
    }

    public void setShouldgetAduited(String shouldgetAduited) {
        this.shouldgetAduited = shouldgetAduited;
    }

    public String getTotalNeedIncome() {
        return totalNeedIncome;
    }

    public void setTotalNeedIncome(String totalNeedIncome) {
        this.totalNeedIncome = totalNeedIncome;
    }

    public String getTotalNeedPerformance() {
        return totalNeedPerformance;
    }

    public void setTotalNeedPerformance(String totalNeedPerformance) {
        this.totalNeedPerformance = totalNeedPerformance;
    }

    public String getTotalRealIncome() {
        return totalRealIncome;
    }

    public void setTotalRealIncome(String totalRealIncome) {
        this.totalRealIncome = totalRealIncome;
    }

    public String getTotalRealPerformance() {
        return totalRealPerformance;
    }

    public void setTotalRealPerformance(String totalRealPerformance) {
        this.totalRealPerformance = totalRealPerformance;
    }

    public String getTransferNeedPerformance() {
        return transferNeedPerformance;
    }

    public void setTransferNeedPerformance(String transferNeedPerformance) {
        this.transferNeedPerformance = transferNeedPerformance;
    }

    public String getTransferRealPerformance() {
        return transferRealPerformance;
    }

    public void setTransferRealPerformance(String transferRealPerformance) {
        this.transferRealPerformance = transferRealPerformance;
    }

    public String getYingshouMoney() {
        return yingshouMoney;
    }

    public void setYingshouMoney(String yingshouMoney) {
        this.yingshouMoney = yingshouMoney;
    }

    public String getSmallType() {
        return smallType;
    }

    public void setSmallType(String smallType) {
        this.smallType = smallType;
    }

    /**
     * False unless a caller or the parcel sets it; the class itself never derives it from other
     * fields.
     */
    public boolean isCanEdite() {
        return canEdite;
    }

    public void setCanEdite(boolean canEdite) {
        this.canEdite = canEdite;
    }

    public boolean isFianancEditDeal() {
        return fianancEditDeal;
    }

    public void setFianancEditDeal(boolean fianancEditDeal) {
        this.fianancEditDeal = fianancEditDeal;
    }

    public String getPaymentName() {
        return paymentName;
    }

    public void setPaymentName(String paymentName) {
        this.paymentName = paymentName;
    }

    /**
     * This flag and actualJurisdiction are plain stored booleans with no link to the amount fields
     * they sit beside.
     */
    public boolean isShouldJurisdiction() {
        return shouldJurisdiction;
    }

    public void setShouldJurisdiction(boolean shouldJurisdiction) {
        this.shouldJurisdiction = shouldJurisdiction;
    }

    public boolean isActualJurisdiction() {
        return actualJurisdiction;
    }

    public void setActualJurisdiction(boolean actualJurisdiction) {
        this.actualJurisdiction = actualJurisdiction;
    }

    /**
     * Declared after the accessors but parcelled in the string block; the annotation pairs it with
     * pfPayer by name only.
     */
    @DicDefinition(dicType = "PROCESS_FINANC_PAYER", dicValueFiledName = "pfPayer")
    private String pfPayerTypeCn; //付款方
    /**
     * Paired by annotation with pfGeter, the field name exactly as written in this class.
     */
    @DicDefinition(dicType = "PROCESS_FINANC_GETER", dicValueFiledName = "pfGeter")
    private String pfGetterTypeCn; //收款方

    /**
     * Returns only what was set or unparcelled; it is not computed from pfPayer here.
     */
    public String getPfPayerTypeCn() {
        return pfPayerTypeCn;
    }

    public void setPfPayerTypeCn(String pfPayerTypeCn) {
        this.pfPayerTypeCn = pfPayerTypeCn;
    }

    public String getPfGetterTypeCn() {
        return pfGetterTypeCn;
    }

    public void setPfGetterTypeCn(String pfGetterTypeCn) {
        this.pfGetterTypeCn = pfGetterTypeCn;
    }

    public String getPayerName() {
        return payerName;
    }

    public void setPayerName(String payerName) {
        this.payerName = payerName;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller change this
     * record, and also any clone made from it; the result can be null after
     * setActualReceiptList(null) or unparcelling.
     */
    public List<ProFianclistModel> getActualReceiptList() {
        return actualReceiptList;
    }

    /**
     * Keeps the given reference without copying; a null list is parcelled as count -1 and comes
     * back as null.
     */
    public void setActualReceiptList(List<ProFianclistModel> actualReceiptList) {
        this.actualReceiptList = actualReceiptList;
    }

    /**
     * Returns 0 when never set, since the field is a primitive int.
     */
    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getReceiptFilePath() {
        return receiptFilePath;
    }

    public void setReceiptFilePath(String receiptFilePath) {
        this.receiptFilePath = receiptFilePath;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    /**
     * Can return null; unboxing the result into an int without a check throws
     * NullPointerException.
     */
    public Integer getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Integer organizationId) {
        this.organizationId = organizationId;
    }

    /**
     * Null when absent, like the other boxed ids; the parcel keeps null and non-null apart through
     * its presence byte.
     */
    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    /**
     * Can return null, like organizationId and userId.
     */
    public Integer getDefId() {
        return defId;
    }

    public void setDefId(Integer defId) {
        this.defId = defId;
    }
}
