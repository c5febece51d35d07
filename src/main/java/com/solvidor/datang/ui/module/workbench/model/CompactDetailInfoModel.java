/*
 * Holds one record of several hundred values, most of them kept as text, behind plain getters and
 * setters, and makes it Parcelable so it can be passed between Android components. Most getters
 * return the field as stored, null included. A few map null to an empty string, and three booleans
 * have both a get and an is reader. getOrderRemark(boolean) is the one method with real logic: it
 * joins building, address, room, area, a price chosen by dealType and, optionally, the contract
 * number into one space-separated line. writeToParcel and the Parcel constructor must write and
 * read the same fields, in the same order and with the same primitive kinds, or every later value
 * shifts.
 */
package com.solvidor.datang.ui.module.workbench.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.solvidor.datang.frame.DicDefinition;
import com.solvidor.datang.utils.NumberHelper;
import com.solvidor.datang.utils.StringUtil;

/**
 * Implements Parcelable by hand. writeToParcel, the protected Parcel constructor and CREATOR form
 * the whole marshalling path, and describeContents reports no special contents. The Parcel
 * constructor is the only constructor declared, so Java supplies no no-argument constructor for
 * this class.
 */
public class CompactDetailInfoModel implements Parcelable{

    /**
     * This buyer store field and the seller store field below are the first two values in the
     * parcel stream. Parcel order is set by writeToParcel and the Parcel constructor, not by the
     * declaration order here, though in this class the two mostly match.
     */
    private String buyUserStore;
    /**
     * Second value written and read in the parcel. Like the other String fields it stays null
     * until set, and its getter returns null unchanged.
     */
    private String sellUserStore;
    private String adminCompId;
    private String adminDeptId;
    private String agreementNo;
    private String applicationRepaymentDays;
    private String applicationRepaymentOther;
    private String archiveId;
    /**
     * Size as text. getOrderRemark parses it with StringUtil.parseDouble and adds it with the ㎡
     * unit only when the parsed value is above zero, so a zero or negative size is left out of the
     * summary.
     */
    private String area;
    private String areaFlag;
    private String areaId;
    /**
     * Kept apart from area. No method in this class compares the two or derives one from the
     * other.
     */
    private String areaTotle;
    private String attr;
    private String auditUser;
    private String bbsPhoto;
    private String buildId;
    /**
     * First candidate piece of the getOrderRemark summary. When it is null or empty, the summary
     * opens with the next present piece, and since every later piece starts with a space, the
     * result then begins with a space.
     */
    private String buildName;
    private String buildRegId;
    private String buildRegName;
    /**
     * Buyer contact text kept exactly as received. This class does no phone-number formatting or
     * checking on this or on the other phone fields.
     */
    private String buyCallPhone;
    private String buyContactuser;
    private String buyCustinfo;
    private String buyCustomerCommsion;
    private String buyCustomerPhone;
    private String buyCustomerPhoneBak;
    private String buyCustomerPhoneencode;
    private String buyHezuoCompname;
    private String buyIdCard;
    private String buyIdCardBak;
    private String buyIdCardBakType;
    private String buyIdCardType;
    private String buyMortgageType;
    /**
     * Stored as received, together with the Bak variant below. No method here picks between the
     * two, so callers decide which one to read.
     */
    private String buyOwnerName;
    private String buyOwnerNameBak;
    /**
     * Amount held as text. This class never parses it, so any numeric checks or sums belong to the
     * caller.
     */
    private String buyPaymoney;
    private String buyPriceMoney;
    private String buyerBankAccount;
    private String buyerBankType;
    private String buyerBankUserName;
    private String buyerProxyIdcard;
    private String buyerProxyIdcardType;
    private String buyerProxyName;
    private String buyerProxyPhone;
    private String buyerProxyPhoneencode;
    private String buyerTaxFee;
    private String categoryId;
    private String categoryName;
    private String codeId;
    private String codeType;
    private String collentStatus;
    /**
     * The commercial lender and loan fields from here to commercialLoanMoney are kept as
     * independent text values. Nothing in this class checks dates, limits or amounts against each
     * other.
     */
    private String commercialLenderBank;
    private String commercialLenderDate;
    private String commercialLenderLimit;
    private String commercialLoanDate;
    private String commercialLoanMoney;
    /**
     * 代收银行
     */
    private String entrustBank;
    /**
     * 代收金额
     */
    private String entrustMoney;
    /**
     * Rate kept as text. It is never parsed here, so a value with a percent sign and a plain
     * decimal are both accepted and returned unchanged.
     */
    private String commissionRate;
    private String compId;
    private String compName;
    private String completeDate;
    private String completeUser;
    private String completeUserName;
    private String contractId;
    private String contractIds;
    /**
     * Appended last by getOrderRemark, and only when the caller passes true and this value is
     * non-empty.
     */
    private String contractNo;
    private String counts;
    private String creatorDate;
    private String creatorName;
    private String creatorUid;
    private String custArchiveId;
    private String custDeptId;
    private String custDeptname;
    private String custDuetimeTaskId;
    private String custPlate;
    private String custUserUid;
    private String custUsername;
    private String customerphoneCanUpgrade;
    private String dealArchiveId;
    /**
     * Current audit status text. Its getter returns null as is, unlike the getter for the
     * previous-status field declared further down, which maps null to empty.
     */
    private String dealAuditStatus;
    private String dealAuditor;
    private String dealBuyStyle;
    private String dealComplete;
    private String dealCustomerId;
    private String dealCustomerNo;
    private String dealDeptId;
    private String dealHouseId;
    private String dealHouseNo;
    private String dealId;
    private String dealInfoType;
    private String dealSellStyle;
    private String dealStatus;
    private String dealTotalProfit;
    /**
     * Selects the price in getOrderRemark. The exact text 101 picks the sale price from
     * sellDealMoney; any other value, null included, picks the rent price.
     */
    private String dealType;
    private String dealUserId;
    private String dealUserName;
    private String dealVerifyTime;
    private String deathEvent;
    private String depositAmount;
    private String depositPayOther;
    private String depositPayTime;
    private String depositPayType;
    private String deptId;
    private String distributionPercent;
    private String dividedAmount;
    /**
     * The down payment is described by one total plus three numbered slots, each with an amount,
     * party, time and type. This class keeps every one of those values as separate text and does
     * no arithmetic across them.
     */
    private String downPaymentsAmount;
    private String downPaymentsPayAccountName;
    private String downPaymentsPayAccountNo;
    private String downPaymentsPayAmount1;
    private String downPaymentsPayAmount2;
    private String downPaymentsPayAmount3;
    private String downPaymentsPayBank;
    private String downPaymentsPayParty1;
    private String downPaymentsPayParty2;
    private String downPaymentsPayParty3;
    private String downPaymentsPayTime1;
    private String downPaymentsPayTime2;
    private String downPaymentsPayTime3;
    private String downPaymentsPayType1;
    private String downPaymentsPayType2;
    private String downPaymentsPayType3;
    /**
     * The remaining first-payment amount and its time are kept independent of the three slots
     * above. Nothing here computes them from the slots.
     */
    private String downPaymentsRemainingFirstAmount;
    private String downPaymentsRemainingFirstPaytime;
    private String downPaymentsThirdParty;
    private String evidenceDate;
    private String executor;
    private String financName;
    private String financStatusId;
    private String financeCount;
    private String financeDealProfit;
    private String financeNeedPerformance;
    private String financeRealPerformance;
    private String financeTotalProfit;
    private String fitment;
    private String gainMoney;
    private String goodsdetailed;
    private String grId;
    private String haveLandcard;
    private String hftdealQraddr;
    private String houseArchiveId;
    private String houseDeptId;
    private String houseDeptname;
    private String houseDuetimeTaskId;
    private String houseHoldElectrical;
    private String housePeeling;
    private String housePeelingBearParty;
    private String housePeelingPosition;
    private String housePlate;
    /**
     * Balance details follow the same shape as the down payment: one amount plus three numbered
     * slots of amount, time and type, all stored as unrelated text.
     */
    private String housePriceLastAmount;
    private String housePriceLastPayAmount1;
    private String housePriceLastPayAmount2;
    private String housePriceLastPayAmount3;
    private String housePriceLastPayTime1;
    private String housePriceLastPayTime2;
    private String housePriceLastPayTime3;
    private String housePriceLastPayType1;
    private String housePriceLastPayType2;
    private String housePriceLastPayType3;
    private String housePriceUnit;
    private String houseProperty;
    /**
     * Code value whose display text sits in houseUseageCn. Setting this code does not update that
     * text.
     */
    private String houseUseage;
    /**
     * The annotation names dictionary type HOUSE_USEAGE and ties this display field to houseUseage
     * by field name. No method in this class computes the text, so it holds whatever was set or
     * unparcelled.
     */
    @DicDefinition(dicType = "HOUSE_USEAGE", dicValueFiledName = "houseUseage")
    private String houseUseageCn;
    private String houseUserUid;
    private String houseUsername;
    private String houseaddress;
    private String incomeAmount;
    private String incomeMonth;
    private String incomeTime;
    private String intelligentSearch;
    private String isbyhand;
    private String jrFinanceId;
    private String landcardNo;
    private String landcardType;
    private String leaseDealCount;
    private String leaseDealProfitl;
    private String leaseNeedPerformance;
    private String leaseRealPerformance;
    private String leaseTotalProfit;
    private String leaseType;
    private String loanAgency;
    private String loanTimeLength;
    private String lockFlag;
    /**
     * One of the few primitive fields. This boolean defaults to false, is read by both
     * getMangementTax and isMangementTax, and crosses the parcel as a single byte.
     */
    private boolean mangementTax;
    private String modelId;
    private String modelName;
    private String modelNo;
    private String mortgageAmount;
    private String mortgageType;
    private String needAduitStatus;
    private String newhouseDealCount;
    private String newhouseDealProfit;
    private String newhouseNeedPerformance;
    private String newhouseRealPerformance;
    private String newhouseTotalProfit;
    private String noPassSloutionAmount;
    private String noPassSloutionType;
    private String otherPaymoney;
    private String ownerNo;
    /**
     * Code value whose display text is ownerStyleCn. The two are set independently and can
     * disagree.
     */
    private String ownerStyle;
    /**
     * Annotation pairing this display text with ownerStyle under dictionary type HOUSE_RIGHT.
     * Nothing here fills the field from the code.
     */
    @DicDefinition(dicType = "HOUSE_RIGHT", dicValueFiledName = "ownerStyle")
    private String ownerStyleCn;
    /**
     * Boolean that defaults to false, has both getOwnerTax and isOwnerTax, and is parcelled as one
     * byte right after ownerStyleCn.
     */
    private boolean ownerTax;
    private String ownerType;
    private String ownerphoneCanUpgrade;
    private String ownershipObligatiionNumber;
    private String payAmount;
    private String paytypeId;
    private String paytypeName;
    private String performanceAmount;
    private String performanceId;
    private String performanceName;
    private String performanceType;
    private String perfrmanceName;
    private String plannedDistribution;
    private String planningUse;
    private String priceUnit;
    private String processEndTime;
    private String processStatus;
    private String profitMoney;
    private String profitProportion;
    private String protocolId;
    private String providentLenderBank;
    private String providentLenderDate;
    private String providentLenderLimit;
    private String providentLoanDate;
    private String providentLoanMoney;
    private String range;
    private String realAduitStatus;
    private String realBuyPaymoney;
    private String realOtherPaymoney;
    private String realPaymoney;
    private String realSellPaymoney;
    private String realTotalprice;
    private String receivableMoney;
    private String regId;
    private String remark;
    private String rentCycle;
    private String rentDate;
    /**
     * Rent amount used by getOrderRemark when dealType is not 101. It is handed to
     * NumberHelper.formatNumber as text, whereas sellDealMoney is parsed to a number and divided
     * first.
     */
    private String rentDealMoney;
    private String rentDepositPay;
    private String rentOtherMoney;
    private String rentOverDate;
    private String rentPayEarly;
    private String rentPayMethod;
    /**
     * Annotation linking this display text to rentPayMethod under dictionary type RENT_ACCOUNT.
     * Changing rentPayMethod leaves this field as it was.
     */
    @DicDefinition(dicType = "RENT_ACCOUNT", dicValueFiledName = "rentPayMethod")
    private String rentPayMethodCn;
    private String rentPaySpace;
    private String rentPriceUnit;
    /**
     * Annotation linking this display text to rentPriceUnit under dictionary type PRICE_UNIT.
     * getOrderRemark appends this display text, not the code, right after the formatted rent
     * amount.
     */
    @DicDefinition(dicType = "PRICE_UNIT", dicValueFiledName = "rentPriceUnit")
    private String rentPriceUnitCn;
    private String repeatDealId;
    private String runstepId;
    private String runstepName;
    private String salePriceUnit;
    private String secondhandDealCount;
    private String secondhandDealProfit;
    private String secondhandNeedPerformance;
    private String secondhandRealPerformance;
    private String secondhandTotalProfit;
    private String sectionId;
    private String sellAddress;
    private String sellCallPhone;
    private String sellContactuser;
    /**
     * Sale amount. For dealType 101, getOrderRemark parses it, divides by 10000 and shows the
     * result with a 万 suffix.
     */
    private String sellDealMoney;
    private String sellHezuoCompname;
    private String sellIdCard;
    private String sellIdCardBak;
    private String sellIdCardBakType;
    private String sellIdCardType;
    /**
     * Boolean read by both getSellIshaveLoan and isSellIshaveLoan. It defaults to false and goes
     * into the parcel as a byte after sellIdCardType.
     */
    private boolean sellIshaveLoan;
    /**
     * Loan amount kept as text, unrelated in code to sellIshaveLoan. A true flag with a null
     * amount, or the reverse, is stored without complaint.
     */
    private String sellLoanMoney;
    private String sellOwnerCommsion;
    private String sellOwnerName;
    private String sellOwnerNameBak;
    private String sellOwnerPhone;
    private String sellOwnerPhoneBak;
    private String sellOwnerPhoneencode;
    private String sellPaymoney;
    private String sellReturnLoan;
    private String sellerBankAccount;
    private String sellerBankType;
    private String sellerBankUserName;
    private String sellerProxyIdcard;
    private String sellerProxyIdcardType;
    private String sellerProxyName;
    private String sellerProxyPhone;
    private String sellerProxyPhoneencode;
    private String sellerTaxFee;
    private String settlementMonth;
    private String showText;
    private String signArchiveId;
    private String signDate;
    private String signManagerArchiveId;
    private String signManagerDeptId;
    private String signManagerDeptName;
    private String signManagerId;
    private String signManagerName;
    private String signMonth;
    private String signUserArchive;
    private String signUserDeptId;
    private String signUserDeptName;
    private String signUserId;
    private String signUserName;
    private String signUserPhone;
    private String standardCommission;
    private String stepNo;
    private String stepNum;
    private String subAduitTime;
    private String submitLoanInfoFeeDays;
    private String systemRecordTime;
    private String targetProfit;
    /**
     * Tax code value. The display text in taxCn is stored separately and is not refreshed when
     * this changes.
     */
    private String tax;
    /**
     * Annotation binding taxCn to the tax field under dictionary type TAX_TYPE. This class only
     * stores and parcels the text.
     */
    @DicDefinition(dicType = "TAX_TYPE", dicValueFiledName = "tax")
    private String taxCn;

    private String taxesAuditName;
    private String taxesAuditStatus;
    private String taxesAuditTime;
    private String taxesAuditUser;
    private String timelimitdate;
    private String totalDealCount;
    private String totalNeedIncome;
    private String totalNeedPerformance;
    private String totalProfit;
    private String totalRealIncome;
    private String totalRealPerformance;
    private String totaltfCount;
    private String tradeRemarkExplain;
    private String transferCount;
    private String transferDate;
    private String transferDateDaysPickup;
    private String transferDateDaysRegist;
    private String transferDateStr;
    private String transferDealProfit;
    private String transferNeedPerformance;
    private String transferRealPerformance;
    private String transferTotalProfit;
    private String updateTime;
    private String updateUid;
    private String updateUsername;
    private String userId;
    private String waterLeakage;
    private String waterLeakageConsult;
    private String waterLeakageConsultBearParty;
    private String waterLeakagePosition;
    private String waterlightexpenses;
    private String youAduitOpinion;
    private String youAduitStatus;
    private String youAduitStatusProtocol;
    private String youDealFlag;
    private String youDockingMobile;
    private String youDockingUid;
    private String youjiaDeal;


    /**
     * Stored as an int, unlike the String archive ids above, so it reads 0 when never set and
     * crosses the parcel with writeInt and readInt.
     */
    private int sellUserArchiveId;
    /**
     * The buyer counterpart of sellUserArchiveId. It is written to the parcel immediately after it
     * and must be read back in that same position.
     */
    private int buyUserArchiveId;

    /**
     * 是否有按钮权限（审核）
     */
    private boolean haseAuditJurisdiction;

    /**
     * 是否有按钮权限（初审）
     */
    private boolean firstTrialJurisdiction;

    /**
     * 是否有按钮权限（复审）
     */
    private boolean recheckJurisdiction;

    /**
     * 是否有按钮权限（结算）
     */
    private boolean settleJurisdiction;

    /**
     * 是否有按钮权限（查看应税）
     */
    private boolean shouldJurisdiction;

    /**
     * 是否有按钮权限（查看实税）
     */
    private boolean actualJurisdiction;

    /**
     * 是否有按钮权限（初审通过、剔除初审）
     */
    private boolean profitPerson;
    /**
     * 初审结束日期
     */
    private String  firstTrialCompleteDate;
    /**
     * 复审结束日期
     */
    private String  recheckCompleteDate ;
    /**
     * 无效结束日期
     */
    private String  invalidCompleteDate ;
    /**
     * 审核状态切换时的前状态
     */
    private String  dealAuditStatusBefore;

    /**
     * 合同图片地址
     */
    private String contractUrl;

    /**
     * 合同类型
     */
    private String signType;

    /**
     * 签约团队门店名称
     */
    private String signSiteDeptName;

    /**
     * 签约团队楼座名称
     */
    private String signSiteGrName;

    /**
     * Permission-style flag that is false unless set. It is parcelled as a byte after
     * signSiteGrName and before canSee.
     */
    private boolean warrantManage;

    /**
     * False unless set. It is written to the parcel right after warrantManage and read back in the
     * same slot.
     */
    private boolean canSee;

    /**
     * 合同状态
     */
    private String contractStatus;

    /**
     * 房间号
     */
    private String houseRoom;

    /**
     * Stored note text returned unchanged by getOrderRemark(). The one-argument getOrderRemark
     * ignores it and builds its line from other fields, though the field is still written to and
     * read from the parcel.
     */
    private String orderRemark;
    /**
     * 是否有编辑报备单权限
     */
    private boolean editDeal;

    /**
     * 是否有编辑报备单权限 针对于金融计划
     */
    private boolean fianancEditDeal;


    /**
     * Returns the stored field, possibly null. It shares its name with getOrderRemark(boolean) but
     * not its result, so callers must choose the overload that matches the text they want.
     */
    public String getOrderRemark()
    {
        return orderRemark;
    }


    /**
     * Declared here among the methods but written to the parcel second from last, which shows that
     * only writeToParcel and the constructor fix parcel positions.
     */
    private String signManagerImId;

    /**
     * Last value in the parcel stream. A new field added after it must be appended to both
     * writeToParcel and the Parcel constructor, in the same relative place.
     */
    private String dealUserImId;

    /**
     * Plain reader. Null stays null here and across the parcel, because writeString and readString
     * both carry null.
     */
    public String getSignManagerImId()
    {
        return signManagerImId;
    }

    /**
     * Stores the value unchanged. No trimming or validation happens.
     */
    public void setSignManagerImId(String signManagerImId)
    {
        this.signManagerImId = signManagerImId;
    }

    /**
     * Plain reader for the last parcelled value. It returns null when never set.
     */
    public String getDealUserImId()
    {
        return dealUserImId;
    }

    /**
     * Stores the value unchanged. Null is accepted and kept.
     */
    public void setDealUserImId(String dealUserImId)
    {
        this.dealUserImId = dealUserImId;
    }


    /**
     * Returns 0 when never set, since the field is a primitive int and has no null state.
     */
    public int getSellUserArchiveId() {
        return sellUserArchiveId;
    }

    /**
     * Any int is accepted, including 0 and negative values. The value is written unchanged to the
     * parcel.
     */
    public void setSellUserArchiveId(int sellUserArchiveId) {
        this.sellUserArchiveId = sellUserArchiveId;
    }

    /**
     * Returns 0 when never set. This is the buyer counterpart of getSellUserArchiveId.
     */
    public int getBuyUserArchiveId() {
        return buyUserArchiveId;
    }

    /**
     * Stores the int unchanged. No range check is made.
     */
    public void setBuyUserArchiveId(int buyUserArchiveId) {
        this.buyUserArchiveId = buyUserArchiveId;
    }

    /**
     * Returns the stored text or null. No default substitution happens here.
     */
    public String getBuyUserStore() {
        return buyUserStore;
    }

    public void setBuyUserStore(String buyUserStore) {
        this.buyUserStore = buyUserStore;
    }

    /**
     * Returns the stored text or null. Like the buyer version, it is the raw field.
     */
    public String getSellUserStore() {
        return sellUserStore;
    }

    public void setSellUserStore(String sellUserStore) {
        this.sellUserStore = sellUserStore;
    }

    public String getAdminCompId() {
        return adminCompId;
    }

    public void setAdminCompId(String adminCompId) {
        this.adminCompId = adminCompId;
    }

    public String getAdminDeptId() {
        return adminDeptId;
    }

    public void setAdminDeptId(String adminDeptId) {
        this.adminDeptId = adminDeptId;
    }

    public String getAgreementNo() {
        return agreementNo;
    }

    public void setAgreementNo(String agreementNo) {
        this.agreementNo = agreementNo;
    }

    public String getApplicationRepaymentDays() {
        return applicationRepaymentDays;
    }

    public void setApplicationRepaymentDays(String applicationRepaymentDays) {
        this.applicationRepaymentDays = applicationRepaymentDays;
    }

    public String getApplicationRepaymentOther() {
        return applicationRepaymentOther;
    }

    public void setApplicationRepaymentOther(String applicationRepaymentOther) {
        this.applicationRepaymentOther = applicationRepaymentOther;
    }

    public String getArchiveId() {
        return archiveId;
    }

    public void setArchiveId(String archiveId) {
        this.archiveId = archiveId;
    }

    /**
     * Returns the raw text. Only getOrderRemark interprets it as a number, and that method does
     * not write back any normalised form.
     */
    public String getArea() {
        return area;
    }

    /**
     * Store the size as numeric text if it should appear in the getOrderRemark summary. Text that
     * StringUtil.parseDouble does not turn into a value above 0 keeps the size out.
     */
    public void setArea(String area) {
        this.area = area;
    }

    public String getAreaFlag() {
        return areaFlag;
    }

    public void setAreaFlag(String areaFlag) {
        this.areaFlag = areaFlag;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaTotle() {
        return areaTotle;
    }

    public void setAreaTotle(String areaTotle) {
        this.areaTotle = areaTotle;
    }

    public String getAttr() {
        return attr;
    }

    public void setAttr(String attr) {
        this.attr = attr;
    }

    public String getAuditUser() {
        return auditUser;
    }

    public void setAuditUser(String auditUser) {
        this.auditUser = auditUser;
    }

    public String getBbsPhoto() {
        return bbsPhoto;
    }

    public void setBbsPhoto(String bbsPhoto) {
        this.bbsPhoto = bbsPhoto;
    }

    public String getBuildId() {
        return buildId;
    }

    public void setBuildId(String buildId) {
        this.buildId = buildId;
    }

    /**
     * Returns the raw text or null. getOrderRemark uses it as the first piece of its summary.
     */
    public String getBuildName() {
        return buildName;
    }

    /**
     * Setting this to null or empty drops the building piece from getOrderRemark without any other
     * effect.
     */
    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public String getBuildRegId() {
        return buildRegId;
    }

    public void setBuildRegId(String buildRegId) {
        this.buildRegId = buildRegId;
    }

    public String getBuildRegName() {
        return buildRegName;
    }

    public void setBuildRegName(String buildRegName) {
        this.buildRegName = buildRegName;
    }

    public String getBuyCallPhone() {
        return buyCallPhone;
    }

    public void setBuyCallPhone(String buyCallPhone) {
        this.buyCallPhone = buyCallPhone;
    }

    public String getBuyContactuser() {
        return buyContactuser;
    }

    public void setBuyContactuser(String buyContactuser) {
        this.buyContactuser = buyContactuser;
    }

    public String getBuyCustinfo() {
        return buyCustinfo;
    }

    public void setBuyCustinfo(String buyCustinfo) {
        this.buyCustinfo = buyCustinfo;
    }

    public String getBuyCustomerCommsion() {
        return buyCustomerCommsion;
    }

    public void setBuyCustomerCommsion(String buyCustomerCommsion) {
        this.buyCustomerCommsion = buyCustomerCommsion;
    }

    /**
     * Returns the stored text unmodified. No masking or formatting happens in this class.
     */
    public String getBuyCustomerPhone() {
        return buyCustomerPhone;
    }

    public void setBuyCustomerPhone(String buyCustomerPhone) {
        this.buyCustomerPhone = buyCustomerPhone;
    }

    public String getBuyCustomerPhoneBak() {
        return buyCustomerPhoneBak;
    }

    public void setBuyCustomerPhoneBak(String buyCustomerPhoneBak) {
        this.buyCustomerPhoneBak = buyCustomerPhoneBak;
    }

    public String getBuyCustomerPhoneencode() {
        return buyCustomerPhoneencode;
    }

    public void setBuyCustomerPhoneencode(String buyCustomerPhoneencode) {
        this.buyCustomerPhoneencode = buyCustomerPhoneencode;
    }

    public String getBuyHezuoCompname() {
        return buyHezuoCompname;
    }

    public void setBuyHezuoCompname(String buyHezuoCompname) {
        this.buyHezuoCompname = buyHezuoCompname;
    }

    /**
     * Returns the stored text as is. No format checking is applied to identity numbers here or in
     * the setter.
     */
    public String getBuyIdCard() {
        return buyIdCard;
    }

    public void setBuyIdCard(String buyIdCard) {
        this.buyIdCard = buyIdCard;
    }

    public String getBuyIdCardBak() {
        return buyIdCardBak;
    }

    public void setBuyIdCardBak(String buyIdCardBak) {
        this.buyIdCardBak = buyIdCardBak;
    }

    public String getBuyIdCardBakType() {
        return buyIdCardBakType;
    }

    public void setBuyIdCardBakType(String buyIdCardBakType) {
        this.buyIdCardBakType = buyIdCardBakType;
    }

    public String getBuyIdCardType() {
        return buyIdCardType;
    }

    public void setBuyIdCardType(String buyIdCardType) {
        this.buyIdCardType = buyIdCardType;
    }

    public String getBuyMortgageType() {
        return buyMortgageType;
    }

    public void setBuyMortgageType(String buyMortgageType) {
        this.buyMortgageType = buyMortgageType;
    }

    public String getBuyOwnerName() {
        return buyOwnerName;
    }

    public void setBuyOwnerName(String buyOwnerName) {
        this.buyOwnerName = buyOwnerName;
    }

    public String getBuyOwnerNameBak() {
        return buyOwnerNameBak;
    }

    public void setBuyOwnerNameBak(String buyOwnerNameBak) {
        this.buyOwnerNameBak = buyOwnerNameBak;
    }

    /**
     * Amount returned as text. Callers that need a number must parse it themselves.
     */
    public String getBuyPaymoney() {
        return buyPaymoney;
    }

    public void setBuyPaymoney(String buyPaymoney) {
        this.buyPaymoney = buyPaymoney;
    }

    public String getBuyPriceMoney() {
        return buyPriceMoney;
    }

    public void setBuyPriceMoney(String buyPriceMoney) {
        this.buyPriceMoney = buyPriceMoney;
    }

    public String getBuyerBankAccount() {
        return buyerBankAccount;
    }

    public void setBuyerBankAccount(String buyerBankAccount) {
        this.buyerBankAccount = buyerBankAccount;
    }

    public String getBuyerBankType() {
        return buyerBankType;
    }

    public void setBuyerBankType(String buyerBankType) {
        this.buyerBankType = buyerBankType;
    }

    public String getBuyerBankUserName() {
        return buyerBankUserName;
    }

    public void setBuyerBankUserName(String buyerBankUserName) {
        this.buyerBankUserName = buyerBankUserName;
    }

    public String getBuyerProxyIdcard() {
        return buyerProxyIdcard;
    }

    public void setBuyerProxyIdcard(String buyerProxyIdcard) {
        this.buyerProxyIdcard = buyerProxyIdcard;
    }

    public String getBuyerProxyIdcardType() {
        return buyerProxyIdcardType;
    }

    public void setBuyerProxyIdcardType(String buyerProxyIdcardType) {
        this.buyerProxyIdcardType = buyerProxyIdcardType;
    }

    public String getBuyerProxyName() {
        return buyerProxyName;
    }

    public void setBuyerProxyName(String buyerProxyName) {
        this.buyerProxyName = buyerProxyName;
    }

    public String getBuyerProxyPhone() {
        return buyerProxyPhone;
    }

    public void setBuyerProxyPhone(String buyerProxyPhone) {
        this.buyerProxyPhone = buyerProxyPhone;
    }

    public String getBuyerProxyPhoneencode() {
        return buyerProxyPhoneencode;
    }

    public void setBuyerProxyPhoneencode(String buyerProxyPhoneencode) {
        this.buyerProxyPhoneencode = buyerProxyPhoneencode;
    }

    public String getBuyerTaxFee() {
        return buyerTaxFee;
    }

    public void setBuyerTaxFee(String buyerTaxFee) {
        this.buyerTaxFee = buyerTaxFee;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCodeId() {
        return codeId;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public String getCodeType() {
        return codeType;
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    }

    public String getCollentStatus() {
        return collentStatus;
    }

    public void setCollentStatus(String collentStatus) {
        this.collentStatus = collentStatus;
    }

    public String getCommercialLenderBank() {
        return commercialLenderBank;
    }

    public void setCommercialLenderBank(String commercialLenderBank) {
        this.commercialLenderBank = commercialLenderBank;
    }

    public String getCommercialLenderDate() {
        return commercialLenderDate;
    }

    public void setCommercialLenderDate(String commercialLenderDate) {
        this.commercialLenderDate = commercialLenderDate;
    }

    public String getCommercialLenderLimit() {
        return commercialLenderLimit;
    }

    public void setCommercialLenderLimit(String commercialLenderLimit) {
        this.commercialLenderLimit = commercialLenderLimit;
    }

    public String getCommercialLoanDate() {
        return commercialLoanDate;
    }

    public void setCommercialLoanDate(String commercialLoanDate) {
        this.commercialLoanDate = commercialLoanDate;
    }

    /**
     * Loan amount as text. It is never parsed in this class.
     */
    public String getCommercialLoanMoney() {
        return commercialLoanMoney;
    }

    public void setCommercialLoanMoney(String commercialLoanMoney) {
        this.commercialLoanMoney = commercialLoanMoney;
    }

    /**
     * Maps a null field to an empty string so callers can show or compare it without a null check.
     * The field itself stays null and is parcelled as null.
     */
    public String getEntrustBank() {
        return entrustBank == null ? "" :entrustBank;
    }

    /**
     * Accepts null. Null and empty text then read back the same through the getter, though they
     * differ in the field and in the parcel.
     */
    public void setEntrustBank(String entrustBank) {
        this.entrustBank = entrustBank;
    }

    /**
     * Uses the same null-to-empty mapping as getEntrustBank. The amount comes back as text and is
     * never parsed here.
     */
    public String getEntrustMoney() {
        return entrustMoney == null ? "" :entrustMoney;
    }

    /**
     * Stores the value unchanged, null included. Only the getter substitutes empty text.
     */
    public void setEntrustMoney(String entrustMoney) {
        this.entrustMoney = entrustMoney;
    }

    public String getCommissionRate() {
        return commissionRate;
    }

    public void setCommissionRate(String commissionRate) {
        this.commissionRate = commissionRate;
    }

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public String getCompleteDate() {
        return completeDate;
    }

    public void setCompleteDate(String completeDate) {
        this.completeDate = completeDate;
    }

    public String getCompleteUser() {
        return completeUser;
    }

    public void setCompleteUser(String completeUser) {
        this.completeUser = completeUser;
    }

    public String getCompleteUserName() {
        return completeUserName;
    }

    public void setCompleteUserName(String completeUserName) {
        this.completeUserName = completeUserName;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getContractIds() {
        return contractIds;
    }

    public void setContractIds(String contractIds) {
        this.contractIds = contractIds;
    }

    /**
     * Returns the raw value, possibly null. getOrderRemark checks it with TextUtils.isEmpty before
     * appending.
     */
    public String getContractNo() {
        return contractNo;
    }

    /**
     * A null or empty number keeps getOrderRemark from adding the number piece, even when the
     * caller asks for it.
     */
    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public String getCounts() {
        return counts;
    }

    public void setCounts(String counts) {
        this.counts = counts;
    }

    public String getCreatorDate() {
        return creatorDate;
    }

    public void setCreatorDate(String creatorDate) {
        this.creatorDate = creatorDate;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public String getCreatorUid() {
        return creatorUid;
    }

    public void setCreatorUid(String creatorUid) {
        this.creatorUid = creatorUid;
    }

    public String getCustArchiveId() {
        return custArchiveId;
    }

    public void setCustArchiveId(String custArchiveId) {
        this.custArchiveId = custArchiveId;
    }

    public String getCustDeptId() {
        return custDeptId;
    }

    public void setCustDeptId(String custDeptId) {
        this.custDeptId = custDeptId;
    }

    public String getCustDeptname() {
        return custDeptname;
    }

    public void setCustDeptname(String custDeptname) {
        this.custDeptname = custDeptname;
    }

    public String getCustDuetimeTaskId() {
        return custDuetimeTaskId;
    }

    public void setCustDuetimeTaskId(String custDuetimeTaskId) {
        this.custDuetimeTaskId = custDuetimeTaskId;
    }

    public String getCustPlate() {
        return custPlate;
    }

    public void setCustPlate(String custPlate) {
        this.custPlate = custPlate;
    }

    public String getCustUserUid() {
        return custUserUid;
    }

    public void setCustUserUid(String custUserUid) {
        this.custUserUid = custUserUid;
    }

    public String getCustUsername() {
        return custUsername;
    }

    public void setCustUsername(String custUsername) {
        this.custUsername = custUsername;
    }

    public String getCustomerphoneCanUpgrade() {
        return customerphoneCanUpgrade;
    }

    public void setCustomerphoneCanUpgrade(String customerphoneCanUpgrade) {
        this.customerphoneCanUpgrade = customerphoneCanUpgrade;
    }

    public String getDealArchiveId() {
        return dealArchiveId;
    }

    public void setDealArchiveId(String dealArchiveId) {
        this.dealArchiveId = dealArchiveId;
    }

    /**
     * Returns the raw status text, possibly null. Compare getDealAuditStatusBefore, which maps
     * null to empty.
     */
    public String getDealAuditStatus() {
        return dealAuditStatus;
    }

    /**
     * Does not touch dealAuditStatusBefore. Nothing in this class copies the current status into
     * that field.
     */
    public void setDealAuditStatus(String dealAuditStatus) {
        this.dealAuditStatus = dealAuditStatus;
    }

    public String getDealAuditor() {
        return dealAuditor;
    }

    public void setDealAuditor(String dealAuditor) {
        this.dealAuditor = dealAuditor;
    }

    public String getDealBuyStyle() {
        return dealBuyStyle;
    }

    public void setDealBuyStyle(String dealBuyStyle) {
        this.dealBuyStyle = dealBuyStyle;
    }

    public String getDealComplete() {
        return dealComplete;
    }

    public void setDealComplete(String dealComplete) {
        this.dealComplete = dealComplete;
    }

    public String getDealCustomerId() {
        return dealCustomerId;
    }

    public void setDealCustomerId(String dealCustomerId) {
        this.dealCustomerId = dealCustomerId;
    }

    public String getDealCustomerNo() {
        return dealCustomerNo;
    }

    public void setDealCustomerNo(String dealCustomerNo) {
        this.dealCustomerNo = dealCustomerNo;
    }

    public String getDealDeptId() {
        return dealDeptId;
    }

    public void setDealDeptId(String dealDeptId) {
        this.dealDeptId = dealDeptId;
    }

    public String getDealHouseId() {
        return dealHouseId;
    }

    public void setDealHouseId(String dealHouseId) {
        this.dealHouseId = dealHouseId;
    }

    public String getDealHouseNo() {
        return dealHouseNo;
    }

    public void setDealHouseNo(String dealHouseNo) {
        this.dealHouseNo = dealHouseNo;
    }

    public String getDealId() {
        return dealId;
    }

    public void setDealId(String dealId) {
        this.dealId = dealId;
    }

    public String getDealInfoType() {
        return dealInfoType;
    }

    public void setDealInfoType(String dealInfoType) {
        this.dealInfoType = dealInfoType;
    }

    public String getDealSellStyle() {
        return dealSellStyle;
    }

    public void setDealSellStyle(String dealSellStyle) {
        this.dealSellStyle = dealSellStyle;
    }

    public String getDealStatus() {
        return dealStatus;
    }

    public void setDealStatus(String dealStatus) {
        this.dealStatus = dealStatus;
    }

    public String getDealTotalProfit() {
        return dealTotalProfit;
    }

    public void setDealTotalProfit(String dealTotalProfit) {
        this.dealTotalProfit = dealTotalProfit;
    }

    /**
     * Returns the raw code. getOrderRemark compares it to 101 as exact text, so a value with extra
     * spaces or leading zeros takes the rent branch there.
     */
    public String getDealType() {
        return dealType;
    }

    /**
     * This value decides whether getOrderRemark shows the sale price or the rent price. Only the
     * exact text 101 selects sale.
     */
    public void setDealType(String dealType) {
        this.dealType = dealType;
    }

    public String getDealUserId() {
        return dealUserId;
    }

    public void setDealUserId(String dealUserId) {
        this.dealUserId = dealUserId;
    }

    public String getDealUserName() {
        return dealUserName;
    }

    public void setDealUserName(String dealUserName) {
        this.dealUserName = dealUserName;
    }

    public String getDealVerifyTime() {
        return dealVerifyTime;
    }

    public void setDealVerifyTime(String dealVerifyTime) {
        this.dealVerifyTime = dealVerifyTime;
    }

    public String getDeathEvent() {
        return deathEvent;
    }

    public void setDeathEvent(String deathEvent) {
        this.deathEvent = deathEvent;
    }

    public String getDepositAmount() {
        return depositAmount;
    }

    public void setDepositAmount(String depositAmount) {
        this.depositAmount = depositAmount;
    }

    public String getDepositPayOther() {
        return depositPayOther;
    }

    public void setDepositPayOther(String depositPayOther) {
        this.depositPayOther = depositPayOther;
    }

    public String getDepositPayTime() {
        return depositPayTime;
    }

    public void setDepositPayTime(String depositPayTime) {
        this.depositPayTime = depositPayTime;
    }

    public String getDepositPayType() {
        return depositPayType;
    }

    public void setDepositPayType(String depositPayType) {
        this.depositPayType = depositPayType;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getDistributionPercent() {
        return distributionPercent;
    }

    public void setDistributionPercent(String distributionPercent) {
        this.distributionPercent = distributionPercent;
    }

    public String getDividedAmount() {
        return dividedAmount;
    }

    public void setDividedAmount(String dividedAmount) {
        this.dividedAmount = dividedAmount;
    }

    /**
     * Total down payment as text, unrelated in code to the three slot amounts below.
     */
    public String getDownPaymentsAmount() {
        return downPaymentsAmount;
    }

    public void setDownPaymentsAmount(String downPaymentsAmount) {
        this.downPaymentsAmount = downPaymentsAmount;
    }

    public String getDownPaymentsPayAccountName() {
        return downPaymentsPayAccountName;
    }

    public void setDownPaymentsPayAccountName(String downPaymentsPayAccountName) {
        this.downPaymentsPayAccountName = downPaymentsPayAccountName;
    }

    public String getDownPaymentsPayAccountNo() {
        return downPaymentsPayAccountNo;
    }

    public void setDownPaymentsPayAccountNo(String downPaymentsPayAccountNo) {
        this.downPaymentsPayAccountNo = downPaymentsPayAccountNo;
    }

    /**
     * Slot 1 of three parallel down payment slots. It is kept independent of slots 2 and 3 and of
     * its own party, time and type fields, and no method here reads them together.
     */
    public String getDownPaymentsPayAmount1() {
        return downPaymentsPayAmount1;
    }

    public void setDownPaymentsPayAmount1(String downPaymentsPayAmount1) {
        this.downPaymentsPayAmount1 = downPaymentsPayAmount1;
    }

    /**
     * Slot 2 amount. Like the other slots, it is stored and parcelled as text.
     */
    public String getDownPaymentsPayAmount2() {
        return downPaymentsPayAmount2;
    }

    public void setDownPaymentsPayAmount2(String downPaymentsPayAmount2) {
        this.downPaymentsPayAmount2 = downPaymentsPayAmount2;
    }

    /**
     * Slot 3 amount. This is the last amount slot, and there is no slot 4 field.
     */
    public String getDownPaymentsPayAmount3() {
        return downPaymentsPayAmount3;
    }

    public void setDownPaymentsPayAmount3(String downPaymentsPayAmount3) {
        this.downPaymentsPayAmount3 = downPaymentsPayAmount3;
    }

    public String getDownPaymentsPayBank() {
        return downPaymentsPayBank;
    }

    public void setDownPaymentsPayBank(String downPaymentsPayBank) {
        this.downPaymentsPayBank = downPaymentsPayBank;
    }

    public String getDownPaymentsPayParty1() {
        return downPaymentsPayParty1;
    }

    public void setDownPaymentsPayParty1(String downPaymentsPayParty1) {
        this.downPaymentsPayParty1 = downPaymentsPayParty1;
    }

    public String getDownPaymentsPayParty2() {
        return downPaymentsPayParty2;
    }

    public void setDownPaymentsPayParty2(String downPaymentsPayParty2) {
        this.downPaymentsPayParty2 = downPaymentsPayParty2;
    }

    public String getDownPaymentsPayParty3() {
        return downPaymentsPayParty3;
    }

    public void setDownPaymentsPayParty3(String downPaymentsPayParty3) {
        this.downPaymentsPayParty3 = downPaymentsPayParty3;
    }

    public String getDownPaymentsPayTime1() {
        return downPaymentsPayTime1;
    }

    public void setDownPaymentsPayTime1(String downPaymentsPayTime1) {
        this.downPaymentsPayTime1 = downPaymentsPayTime1;
    }

    public String getDownPaymentsPayTime2() {
        return downPaymentsPayTime2;
    }

    public void setDownPaymentsPayTime2(String downPaymentsPayTime2) {
        this.downPaymentsPayTime2 = downPaymentsPayTime2;
    }

    public String getDownPaymentsPayTime3() {
        return downPaymentsPayTime3;
    }

    public void setDownPaymentsPayTime3(String downPaymentsPayTime3) {
        this.downPaymentsPayTime3 = downPaymentsPayTime3;
    }

    public String getDownPaymentsPayType1() {
        return downPaymentsPayType1;
    }

    public void setDownPaymentsPayType1(String downPaymentsPayType1) {
        this.downPaymentsPayType1 = downPaymentsPayType1;
    }

    public String getDownPaymentsPayType2() {
        return downPaymentsPayType2;
    }

    public void setDownPaymentsPayType2(String downPaymentsPayType2) {
        this.downPaymentsPayType2 = downPaymentsPayType2;
    }

    public String getDownPaymentsPayType3() {
        return downPaymentsPayType3;
    }

    public void setDownPaymentsPayType3(String downPaymentsPayType3) {
        this.downPaymentsPayType3 = downPaymentsPayType3;
    }

    public String getDownPaymentsRemainingFirstAmount() {
        return downPaymentsRemainingFirstAmount;
    }

    public void setDownPaymentsRemainingFirstAmount(String downPaymentsRemainingFirstAmount) {
        this.downPaymentsRemainingFirstAmount = downPaymentsRemainingFirstAmount;
    }

    public String getDownPaymentsRemainingFirstPaytime() {
        return downPaymentsRemainingFirstPaytime;
    }

    public void setDownPaymentsRemainingFirstPaytime(String downPaymentsRemainingFirstPaytime) {
        this.downPaymentsRemainingFirstPaytime = downPaymentsRemainingFirstPaytime;
    }

    public String getDownPaymentsThirdParty() {
        return downPaymentsThirdParty;
    }

    public void setDownPaymentsThirdParty(String downPaymentsThirdParty) {
        this.downPaymentsThirdParty = downPaymentsThirdParty;
    }

    public String getEvidenceDate() {
        return evidenceDate;
    }

    public void setEvidenceDate(String evidenceDate) {
        this.evidenceDate = evidenceDate;
    }

    public String getExecutor() {
        return executor;
    }

    public void setExecutor(String executor) {
        this.executor = executor;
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

    public String getFinanceCount() {
        return financeCount;
    }

    public void setFinanceCount(String financeCount) {
        this.financeCount = financeCount;
    }

    public String getFinanceDealProfit() {
        return financeDealProfit;
    }

    public void setFinanceDealProfit(String financeDealProfit) {
        this.financeDealProfit = financeDealProfit;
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

    public String getFinanceTotalProfit() {
        return financeTotalProfit;
    }

    public void setFinanceTotalProfit(String financeTotalProfit) {
        this.financeTotalProfit = financeTotalProfit;
    }

    public String getFitment() {
        return fitment;
    }

    public void setFitment(String fitment) {
        this.fitment = fitment;
    }

    public String getGainMoney() {
        return gainMoney;
    }

    public void setGainMoney(String gainMoney) {
        this.gainMoney = gainMoney;
    }

    public String getGoodsdetailed() {
        return goodsdetailed;
    }

    public void setGoodsdetailed(String goodsdetailed) {
        this.goodsdetailed = goodsdetailed;
    }

    public String getGrId() {
        return grId;
    }

    public void setGrId(String grId) {
        this.grId = grId;
    }

    public String getHaveLandcard() {
        return haveLandcard;
    }

    public void setHaveLandcard(String haveLandcard) {
        this.haveLandcard = haveLandcard;
    }

    public String getHftdealQraddr() {
        return hftdealQraddr;
    }

    public void setHftdealQraddr(String hftdealQraddr) {
        this.hftdealQraddr = hftdealQraddr;
    }

    public String getHouseArchiveId() {
        return houseArchiveId;
    }

    public void setHouseArchiveId(String houseArchiveId) {
        this.houseArchiveId = houseArchiveId;
    }

    public String getHouseDeptId() {
        return houseDeptId;
    }

    public void setHouseDeptId(String houseDeptId) {
        this.houseDeptId = houseDeptId;
    }

    public String getHouseDeptname() {
        return houseDeptname;
    }

    public void setHouseDeptname(String houseDeptname) {
        this.houseDeptname = houseDeptname;
    }

    public String getHouseDuetimeTaskId() {
        return houseDuetimeTaskId;
    }

    public void setHouseDuetimeTaskId(String houseDuetimeTaskId) {
        this.houseDuetimeTaskId = houseDuetimeTaskId;
    }

    public String getHouseHoldElectrical() {
        return houseHoldElectrical;
    }

    public void setHouseHoldElectrical(String houseHoldElectrical) {
        this.houseHoldElectrical = houseHoldElectrical;
    }

    public String getHousePeeling() {
        return housePeeling;
    }

    public void setHousePeeling(String housePeeling) {
        this.housePeeling = housePeeling;
    }

    public String getHousePeelingBearParty() {
        return housePeelingBearParty;
    }

    public void setHousePeelingBearParty(String housePeelingBearParty) {
        this.housePeelingBearParty = housePeelingBearParty;
    }

    public String getHousePeelingPosition() {
        return housePeelingPosition;
    }

    public void setHousePeelingPosition(String housePeelingPosition) {
        this.housePeelingPosition = housePeelingPosition;
    }

    public String getHousePlate() {
        return housePlate;
    }

    public void setHousePlate(String housePlate) {
        this.housePlate = housePlate;
    }

    /**
     * Balance amount as text. It is not compared with the three balance slot amounts anywhere in
     * this class.
     */
    public String getHousePriceLastAmount() {
        return housePriceLastAmount;
    }

    public void setHousePriceLastAmount(String housePriceLastAmount) {
        this.housePriceLastAmount = housePriceLastAmount;
    }

    public String getHousePriceLastPayAmount1() {
        return housePriceLastPayAmount1;
    }

    public void setHousePriceLastPayAmount1(String housePriceLastPayAmount1) {
        this.housePriceLastPayAmount1 = housePriceLastPayAmount1;
    }

    public String getHousePriceLastPayAmount2() {
        return housePriceLastPayAmount2;
    }

    public void setHousePriceLastPayAmount2(String housePriceLastPayAmount2) {
        this.housePriceLastPayAmount2 = housePriceLastPayAmount2;
    }

    public String getHousePriceLastPayAmount3() {
        return housePriceLastPayAmount3;
    }

    public void setHousePriceLastPayAmount3(String housePriceLastPayAmount3) {
        this.housePriceLastPayAmount3 = housePriceLastPayAmount3;
    }

    public String getHousePriceLastPayTime1() {
        return housePriceLastPayTime1;
    }

    public void setHousePriceLastPayTime1(String housePriceLastPayTime1) {
        this.housePriceLastPayTime1 = housePriceLastPayTime1;
    }

    public String getHousePriceLastPayTime2() {
        return housePriceLastPayTime2;
    }

    public void setHousePriceLastPayTime2(String housePriceLastPayTime2) {
        this.housePriceLastPayTime2 = housePriceLastPayTime2;
    }

    public String getHousePriceLastPayTime3() {
        return housePriceLastPayTime3;
    }

    public void setHousePriceLastPayTime3(String housePriceLastPayTime3) {
        this.housePriceLastPayTime3 = housePriceLastPayTime3;
    }

    public String getHousePriceLastPayType1() {
        return housePriceLastPayType1;
    }

    public void setHousePriceLastPayType1(String housePriceLastPayType1) {
        this.housePriceLastPayType1 = housePriceLastPayType1;
    }

    public String getHousePriceLastPayType2() {
        return housePriceLastPayType2;
    }

    public void setHousePriceLastPayType2(String housePriceLastPayType2) {
        this.housePriceLastPayType2 = housePriceLastPayType2;
    }

    public String getHousePriceLastPayType3() {
        return housePriceLastPayType3;
    }

    public void setHousePriceLastPayType3(String housePriceLastPayType3) {
        this.housePriceLastPayType3 = housePriceLastPayType3;
    }

    public String getHousePriceUnit() {
        return housePriceUnit;
    }

    public void setHousePriceUnit(String housePriceUnit) {
        this.housePriceUnit = housePriceUnit;
    }

    public String getHouseProperty() {
        return houseProperty;
    }

    public void setHouseProperty(String houseProperty) {
        this.houseProperty = houseProperty;
    }

    /**
     * Returns the code value. Its display counterpart is read by getHouseUseageCn.
     */
    public String getHouseUseage() {
        return houseUseage;
    }

    /**
     * Changing the code leaves houseUseageCn untouched, so the display text can describe an older
     * code until it is set again.
     */
    public void setHouseUseage(String houseUseage) {
        this.houseUseage = houseUseage;
    }

    /**
     * Returns the display text as stored. It is not recomputed from houseUseage.
     */
    public String getHouseUseageCn() {
        return houseUseageCn;
    }

    public void setHouseUseageCn(String houseUseageCn) {
        this.houseUseageCn = houseUseageCn;
    }

    public String getHouseUserUid() {
        return houseUserUid;
    }

    public void setHouseUserUid(String houseUserUid) {
        this.houseUserUid = houseUserUid;
    }

    public String getHouseUsername() {
        return houseUsername;
    }

    public void setHouseUsername(String houseUsername) {
        this.houseUsername = houseUsername;
    }

    public String getHouseaddress() {
        return houseaddress;
    }

    public void setHouseaddress(String houseaddress) {
        this.houseaddress = houseaddress;
    }

    public String getIncomeAmount() {
        return incomeAmount;
    }

    public void setIncomeAmount(String incomeAmount) {
        this.incomeAmount = incomeAmount;
    }

    public String getIncomeMonth() {
        return incomeMonth;
    }

    public void setIncomeMonth(String incomeMonth) {
        this.incomeMonth = incomeMonth;
    }

    public String getIncomeTime() {
        return incomeTime;
    }

    public void setIncomeTime(String incomeTime) {
        this.incomeTime = incomeTime;
    }

    public String getIntelligentSearch() {
        return intelligentSearch;
    }

    public void setIntelligentSearch(String intelligentSearch) {
        this.intelligentSearch = intelligentSearch;
    }

    public String getIsbyhand() {
        return isbyhand;
    }

    public void setIsbyhand(String isbyhand) {
        this.isbyhand = isbyhand;
    }

    public String getJrFinanceId() {
        return jrFinanceId;
    }

    public void setJrFinanceId(String jrFinanceId) {
        this.jrFinanceId = jrFinanceId;
    }

    public String getLandcardNo() {
        return landcardNo;
    }

    public void setLandcardNo(String landcardNo) {
        this.landcardNo = landcardNo;
    }

    public String getLandcardType() {
        return landcardType;
    }

    public void setLandcardType(String landcardType) {
        this.landcardType = landcardType;
    }

    public String getLeaseDealCount() {
        return leaseDealCount;
    }

    public void setLeaseDealCount(String leaseDealCount) {
        this.leaseDealCount = leaseDealCount;
    }

    public String getLeaseDealProfitl() {
        return leaseDealProfitl;
    }

    public void setLeaseDealProfitl(String leaseDealProfitl) {
        this.leaseDealProfitl = leaseDealProfitl;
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

    public String getLeaseTotalProfit() {
        return leaseTotalProfit;
    }

    public void setLeaseTotalProfit(String leaseTotalProfit) {
        this.leaseTotalProfit = leaseTotalProfit;
    }

    public String getLeaseType() {
        return leaseType;
    }

    public void setLeaseType(String leaseType) {
        this.leaseType = leaseType;
    }

    public String getLoanAgency() {
        return loanAgency;
    }

    public void setLoanAgency(String loanAgency) {
        this.loanAgency = loanAgency;
    }

    public String getLoanTimeLength() {
        return loanTimeLength;
    }

    public void setLoanTimeLength(String loanTimeLength) {
        this.loanTimeLength = loanTimeLength;
    }

    public String getLockFlag() {
        return lockFlag;
    }

    public void setLockFlag(String lockFlag) {
        this.lockFlag = lockFlag;
    }

    /**
     * Returns the same field as isMangementTax further down. Both exist, so a change to what one
     * returns would have to be made in the other as well.
     */
    public boolean getMangementTax() {
        return mangementTax;
    }

    /**
     * The single setter behind both getMangementTax and isMangementTax.
     */
    public void setMangementTax(boolean mangementTax) {
        this.mangementTax = mangementTax;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getModelNo() {
        return modelNo;
    }

    public void setModelNo(String modelNo) {
        this.modelNo = modelNo;
    }

    public String getMortgageAmount() {
        return mortgageAmount;
    }

    public void setMortgageAmount(String mortgageAmount) {
        this.mortgageAmount = mortgageAmount;
    }

    public String getMortgageType() {
        return mortgageType;
    }

    public void setMortgageType(String mortgageType) {
        this.mortgageType = mortgageType;
    }

    public String getNeedAduitStatus() {
        return needAduitStatus;
    }

    public void setNeedAduitStatus(String needAduitStatus) {
        this.needAduitStatus = needAduitStatus;
    }

    public String getNewhouseDealCount() {
        return newhouseDealCount;
    }

    public void setNewhouseDealCount(String newhouseDealCount) {
        this.newhouseDealCount = newhouseDealCount;
    }

    public String getNewhouseDealProfit() {
        return newhouseDealProfit;
    }

    public void setNewhouseDealProfit(String newhouseDealProfit) {
        this.newhouseDealProfit = newhouseDealProfit;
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

    public String getNewhouseTotalProfit() {
        return newhouseTotalProfit;
    }

    public void setNewhouseTotalProfit(String newhouseTotalProfit) {
        this.newhouseTotalProfit = newhouseTotalProfit;
    }

    public String getNoPassSloutionAmount() {
        return noPassSloutionAmount;
    }

    public void setNoPassSloutionAmount(String noPassSloutionAmount) {
        this.noPassSloutionAmount = noPassSloutionAmount;
    }

    public String getNoPassSloutionType() {
        return noPassSloutionType;
    }

    public void setNoPassSloutionType(String noPassSloutionType) {
        this.noPassSloutionType = noPassSloutionType;
    }

    public String getOtherPaymoney() {
        return otherPaymoney;
    }

    public void setOtherPaymoney(String otherPaymoney) {
        this.otherPaymoney = otherPaymoney;
    }

    public String getOwnerNo() {
        return ownerNo;
    }

    public void setOwnerNo(String ownerNo) {
        this.ownerNo = ownerNo;
    }

    /**
     * Returns the code value. getOwnerStyleCn holds its display text separately.
     */
    public String getOwnerStyle() {
        return ownerStyle;
    }

    public void setOwnerStyle(String ownerStyle) {
        this.ownerStyle = ownerStyle;
    }

    /**
     * Same field as isOwnerTax. Both readers give identical results.
     */
    public boolean getOwnerTax() {
        return ownerTax;
    }

    /**
     * The single setter for ownerTax, shared by both readers.
     */
    public void setOwnerTax(boolean ownerTax) {
        this.ownerTax = ownerTax;
    }

    public String getOwnerType() {
        return ownerType;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public String getOwnerphoneCanUpgrade() {
        return ownerphoneCanUpgrade;
    }

    public void setOwnerphoneCanUpgrade(String ownerphoneCanUpgrade) {
        this.ownerphoneCanUpgrade = ownerphoneCanUpgrade;
    }

    public String getOwnershipObligatiionNumber() {
        return ownershipObligatiionNumber;
    }

    public void setOwnershipObligatiionNumber(String ownershipObligatiionNumber) {
        this.ownershipObligatiionNumber = ownershipObligatiionNumber;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getPaytypeId() {
        return paytypeId;
    }

    public void setPaytypeId(String paytypeId) {
        this.paytypeId = paytypeId;
    }

    public String getPaytypeName() {
        return paytypeName;
    }

    public void setPaytypeName(String paytypeName) {
        this.paytypeName = paytypeName;
    }

    public String getPerformanceAmount() {
        return performanceAmount;
    }

    public void setPerformanceAmount(String performanceAmount) {
        this.performanceAmount = performanceAmount;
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

    public String getPerformanceType() {
        return performanceType;
    }

    public void setPerformanceType(String performanceType) {
        this.performanceType = performanceType;
    }

    public String getPerfrmanceName() {
        return perfrmanceName;
    }

    public void setPerfrmanceName(String perfrmanceName) {
        this.perfrmanceName = perfrmanceName;
    }

    public String getPlannedDistribution() {
        return plannedDistribution;
    }

    public void setPlannedDistribution(String plannedDistribution) {
        this.plannedDistribution = plannedDistribution;
    }

    public String getPlanningUse() {
        return planningUse;
    }

    public void setPlanningUse(String planningUse) {
        this.planningUse = planningUse;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public String getProcessEndTime() {
        return processEndTime;
    }

    public void setProcessEndTime(String processEndTime) {
        this.processEndTime = processEndTime;
    }

    public String getProcessStatus() {
        return processStatus;
    }

    public void setProcessStatus(String processStatus) {
        this.processStatus = processStatus;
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

    public String getProtocolId() {
        return protocolId;
    }

    public void setProtocolId(String protocolId) {
        this.protocolId = protocolId;
    }

    public String getProvidentLenderBank() {
        return providentLenderBank;
    }

    public void setProvidentLenderBank(String providentLenderBank) {
        this.providentLenderBank = providentLenderBank;
    }

    public String getProvidentLenderDate() {
        return providentLenderDate;
    }

    public void setProvidentLenderDate(String providentLenderDate) {
        this.providentLenderDate = providentLenderDate;
    }

    public String getProvidentLenderLimit() {
        return providentLenderLimit;
    }

    public void setProvidentLenderLimit(String providentLenderLimit) {
        this.providentLenderLimit = providentLenderLimit;
    }

    public String getProvidentLoanDate() {
        return providentLoanDate;
    }

    public void setProvidentLoanDate(String providentLoanDate) {
        this.providentLoanDate = providentLoanDate;
    }

    public String getProvidentLoanMoney() {
        return providentLoanMoney;
    }

    public void setProvidentLoanMoney(String providentLoanMoney) {
        this.providentLoanMoney = providentLoanMoney;
    }

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public String getRealAduitStatus() {
        return realAduitStatus;
    }

    public void setRealAduitStatus(String realAduitStatus) {
        this.realAduitStatus = realAduitStatus;
    }

    public String getRealBuyPaymoney() {
        return realBuyPaymoney;
    }

    public void setRealBuyPaymoney(String realBuyPaymoney) {
        this.realBuyPaymoney = realBuyPaymoney;
    }

    public String getRealOtherPaymoney() {
        return realOtherPaymoney;
    }

    public void setRealOtherPaymoney(String realOtherPaymoney) {
        this.realOtherPaymoney = realOtherPaymoney;
    }

    public String getRealPaymoney() {
        return realPaymoney;
    }

    public void setRealPaymoney(String realPaymoney) {
        this.realPaymoney = realPaymoney;
    }

    public String getRealSellPaymoney() {
        return realSellPaymoney;
    }

    public void setRealSellPaymoney(String realSellPaymoney) {
        this.realSellPaymoney = realSellPaymoney;
    }

    public String getRealTotalprice() {
        return realTotalprice;
    }

    public void setRealTotalprice(String realTotalprice) {
        this.realTotalprice = realTotalprice;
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

    public String getRentCycle() {
        return rentCycle;
    }

    public void setRentCycle(String rentCycle) {
        this.rentCycle = rentCycle;
    }

    public String getRentDate() {
        return rentDate;
    }

    public void setRentDate(String rentDate) {
        this.rentDate = rentDate;
    }

    public String getRentDealMoney() {
        return rentDealMoney;
    }

    public void setRentDealMoney(String rentDealMoney) {
        this.rentDealMoney = rentDealMoney;
    }

    public String getRentDepositPay() {
        return rentDepositPay;
    }

    public void setRentDepositPay(String rentDepositPay) {
        this.rentDepositPay = rentDepositPay;
    }

    public String getRentOtherMoney() {
        return rentOtherMoney;
    }

    public void setRentOtherMoney(String rentOtherMoney) {
        this.rentOtherMoney = rentOtherMoney;
    }

    public String getRentOverDate() {
        return rentOverDate;
    }

    public void setRentOverDate(String rentOverDate) {
        this.rentOverDate = rentOverDate;
    }

    public String getRentPayEarly() {
        return rentPayEarly;
    }

    public void setRentPayEarly(String rentPayEarly) {
        this.rentPayEarly = rentPayEarly;
    }

    public String getRentPayMethod() {
        return rentPayMethod;
    }

    public void setRentPayMethod(String rentPayMethod) {
        this.rentPayMethod = rentPayMethod;
    }

    /**
     * Second reader of mangementTax, identical to getMangementTax.
     */
    public boolean isMangementTax() {
        return mangementTax;
    }

    /**
     * Second reader of ownerTax, identical to getOwnerTax.
     */
    public boolean isOwnerTax() {
        return ownerTax;
    }

    /**
     * Returns the display text as stored. It is not derived from rentPayMethod.
     */
    public String getRentPayMethodCn() {
        return rentPayMethodCn;
    }

    public void setRentPayMethodCn(String rentPayMethodCn) {
        this.rentPayMethodCn = rentPayMethodCn;
    }

    /**
     * Twin of getSellIshaveLoan, declared further down. setSellIshaveLoan serves both readers.
     */
    public boolean isSellIshaveLoan() {
        return sellIshaveLoan;
    }

    public String getRentPaySpace() {
        return rentPaySpace;
    }

    public void setRentPaySpace(String rentPaySpace) {
        this.rentPaySpace = rentPaySpace;
    }

    /**
     * Returns the code value. getOrderRemark uses rentPriceUnitCn, not this code, as the rent
     * price suffix.
     */
    public String getRentPriceUnit() {
        return rentPriceUnit;
    }

    public void setRentPriceUnit(String rentPriceUnit) {
        this.rentPriceUnit = rentPriceUnit;
    }

    public String getRepeatDealId() {
        return repeatDealId;
    }

    public void setRepeatDealId(String repeatDealId) {
        this.repeatDealId = repeatDealId;
    }

    public String getRunstepId() {
        return runstepId;
    }

    public void setRunstepId(String runstepId) {
        this.runstepId = runstepId;
    }

    public String getRunstepName() {
        return runstepName;
    }

    public void setRunstepName(String runstepName) {
        this.runstepName = runstepName;
    }

    public String getSalePriceUnit() {
        return salePriceUnit;
    }

    public void setSalePriceUnit(String salePriceUnit) {
        this.salePriceUnit = salePriceUnit;
    }

    public String getSecondhandDealCount() {
        return secondhandDealCount;
    }

    public void setSecondhandDealCount(String secondhandDealCount) {
        this.secondhandDealCount = secondhandDealCount;
    }

    public String getSecondhandDealProfit() {
        return secondhandDealProfit;
    }

    public void setSecondhandDealProfit(String secondhandDealProfit) {
        this.secondhandDealProfit = secondhandDealProfit;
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

    public String getSecondhandTotalProfit() {
        return secondhandTotalProfit;
    }

    public void setSecondhandTotalProfit(String secondhandTotalProfit) {
        this.secondhandTotalProfit = secondhandTotalProfit;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getSellAddress() {
        return sellAddress;
    }

    public void setSellAddress(String sellAddress) {
        this.sellAddress = sellAddress;
    }

    public String getSellCallPhone() {
        return sellCallPhone;
    }

    public void setSellCallPhone(String sellCallPhone) {
        this.sellCallPhone = sellCallPhone;
    }

    public String getSellContactuser() {
        return sellContactuser;
    }

    public void setSellContactuser(String sellContactuser) {
        this.sellContactuser = sellContactuser;
    }

    /**
     * Returns the raw sale amount text. Only getOrderRemark parses it, and only for dealType 101.
     */
    public String getSellDealMoney() {
        return sellDealMoney;
    }

    /**
     * For a sale line, store the full amount. getOrderRemark divides by 10000 itself, so "1250000"
     * is shown as 125 before the 万 suffix.
     */
    public void setSellDealMoney(String sellDealMoney) {
        this.sellDealMoney = sellDealMoney;
    }

    public String getSellHezuoCompname() {
        return sellHezuoCompname;
    }

    public void setSellHezuoCompname(String sellHezuoCompname) {
        this.sellHezuoCompname = sellHezuoCompname;
    }

    public String getSellIdCard() {
        return sellIdCard;
    }

    public void setSellIdCard(String sellIdCard) {
        this.sellIdCard = sellIdCard;
    }

    public String getSellIdCardBak() {
        return sellIdCardBak;
    }

    public void setSellIdCardBak(String sellIdCardBak) {
        this.sellIdCardBak = sellIdCardBak;
    }

    public String getSellIdCardBakType() {
        return sellIdCardBakType;
    }

    public void setSellIdCardBakType(String sellIdCardBakType) {
        this.sellIdCardBakType = sellIdCardBakType;
    }

    public String getSellIdCardType() {
        return sellIdCardType;
    }

    public void setSellIdCardType(String sellIdCardType) {
        this.sellIdCardType = sellIdCardType;
    }

    /**
     * Same field as isSellIshaveLoan.
     */
    public boolean getSellIshaveLoan() {
        return sellIshaveLoan;
    }

    /**
     * Sets the flag read by both getSellIshaveLoan and isSellIshaveLoan. No loan amount is cleared
     * or checked.
     */
    public void setSellIshaveLoan(boolean sellIshaveLoan) {
        this.sellIshaveLoan = sellIshaveLoan;
    }

    public String getSellLoanMoney() {
        return sellLoanMoney;
    }

    public void setSellLoanMoney(String sellLoanMoney) {
        this.sellLoanMoney = sellLoanMoney;
    }

    public String getSellOwnerCommsion() {
        return sellOwnerCommsion;
    }

    public void setSellOwnerCommsion(String sellOwnerCommsion) {
        this.sellOwnerCommsion = sellOwnerCommsion;
    }

    public String getSellOwnerName() {
        return sellOwnerName;
    }

    public void setSellOwnerName(String sellOwnerName) {
        this.sellOwnerName = sellOwnerName;
    }

    public String getSellOwnerNameBak() {
        return sellOwnerNameBak;
    }

    public void setSellOwnerNameBak(String sellOwnerNameBak) {
        this.sellOwnerNameBak = sellOwnerNameBak;
    }

    public String getSellOwnerPhone() {
        return sellOwnerPhone;
    }

    public void setSellOwnerPhone(String sellOwnerPhone) {
        this.sellOwnerPhone = sellOwnerPhone;
    }

    public String getSellOwnerPhoneBak() {
        return sellOwnerPhoneBak;
    }

    public void setSellOwnerPhoneBak(String sellOwnerPhoneBak) {
        this.sellOwnerPhoneBak = sellOwnerPhoneBak;
    }

    public String getSellOwnerPhoneencode() {
        return sellOwnerPhoneencode;
    }

    public void setSellOwnerPhoneencode(String sellOwnerPhoneencode) {
        this.sellOwnerPhoneencode = sellOwnerPhoneencode;
    }

    public String getSellPaymoney() {
        return sellPaymoney;
    }

    public void setSellPaymoney(String sellPaymoney) {
        this.sellPaymoney = sellPaymoney;
    }

    public String getSellReturnLoan() {
        return sellReturnLoan;
    }

    public void setSellReturnLoan(String sellReturnLoan) {
        this.sellReturnLoan = sellReturnLoan;
    }

    public String getSellerBankAccount() {
        return sellerBankAccount;
    }

    public void setSellerBankAccount(String sellerBankAccount) {
        this.sellerBankAccount = sellerBankAccount;
    }

    public String getSellerBankType() {
        return sellerBankType;
    }

    public void setSellerBankType(String sellerBankType) {
        this.sellerBankType = sellerBankType;
    }

    public String getSellerBankUserName() {
        return sellerBankUserName;
    }

    public void setSellerBankUserName(String sellerBankUserName) {
        this.sellerBankUserName = sellerBankUserName;
    }

    public String getSellerProxyIdcard() {
        return sellerProxyIdcard;
    }

    public void setSellerProxyIdcard(String sellerProxyIdcard) {
        this.sellerProxyIdcard = sellerProxyIdcard;
    }

    public String getSellerProxyIdcardType() {
        return sellerProxyIdcardType;
    }

    public void setSellerProxyIdcardType(String sellerProxyIdcardType) {
        this.sellerProxyIdcardType = sellerProxyIdcardType;
    }

    public String getSellerProxyName() {
        return sellerProxyName;
    }

    public void setSellerProxyName(String sellerProxyName) {
        this.sellerProxyName = sellerProxyName;
    }

    public String getSellerProxyPhone() {
        return sellerProxyPhone;
    }

    public void setSellerProxyPhone(String sellerProxyPhone) {
        this.sellerProxyPhone = sellerProxyPhone;
    }

    public String getSellerProxyPhoneencode() {
        return sellerProxyPhoneencode;
    }

    public void setSellerProxyPhoneencode(String sellerProxyPhoneencode) {
        this.sellerProxyPhoneencode = sellerProxyPhoneencode;
    }

    public String getSellerTaxFee() {
        return sellerTaxFee;
    }

    public void setSellerTaxFee(String sellerTaxFee) {
        this.sellerTaxFee = sellerTaxFee;
    }

    public String getSettlementMonth() {
        return settlementMonth;
    }

    public void setSettlementMonth(String settlementMonth) {
        this.settlementMonth = settlementMonth;
    }

    public String getShowText() {
        return showText;
    }

    public void setShowText(String showText) {
        this.showText = showText;
    }

    public String getSignArchiveId() {
        return signArchiveId;
    }

    public void setSignArchiveId(String signArchiveId) {
        this.signArchiveId = signArchiveId;
    }

    public String getSignDate() {
        return signDate;
    }

    public void setSignDate(String signDate) {
        this.signDate = signDate;
    }

    public String getSignManagerArchiveId() {
        return signManagerArchiveId;
    }

    public void setSignManagerArchiveId(String signManagerArchiveId) {
        this.signManagerArchiveId = signManagerArchiveId;
    }

    public String getSignManagerDeptId() {
        return signManagerDeptId;
    }

    public void setSignManagerDeptId(String signManagerDeptId) {
        this.signManagerDeptId = signManagerDeptId;
    }

    public String getSignManagerDeptName() {
        return signManagerDeptName;
    }

    public void setSignManagerDeptName(String signManagerDeptName) {
        this.signManagerDeptName = signManagerDeptName;
    }

    public String getSignManagerId() {
        return signManagerId;
    }

    public void setSignManagerId(String signManagerId) {
        this.signManagerId = signManagerId;
    }

    public String getSignManagerName() {
        return signManagerName;
    }

    public void setSignManagerName(String signManagerName) {
        this.signManagerName = signManagerName;
    }

    public String getSignMonth() {
        return signMonth;
    }

    public void setSignMonth(String signMonth) {
        this.signMonth = signMonth;
    }

    public String getSignUserArchive() {
        return signUserArchive;
    }

    public void setSignUserArchive(String signUserArchive) {
        this.signUserArchive = signUserArchive;
    }

    public String getSignUserDeptId() {
        return signUserDeptId;
    }

    public void setSignUserDeptId(String signUserDeptId) {
        this.signUserDeptId = signUserDeptId;
    }

    public String getSignUserDeptName() {
        return signUserDeptName;
    }

    public void setSignUserDeptName(String signUserDeptName) {
        this.signUserDeptName = signUserDeptName;
    }

    public String getSignUserId() {
        return signUserId;
    }

    public void setSignUserId(String signUserId) {
        this.signUserId = signUserId;
    }

    public String getSignUserName() {
        return signUserName;
    }

    public void setSignUserName(String signUserName) {
        this.signUserName = signUserName;
    }

    public String getSignUserPhone() {
        return signUserPhone;
    }

    public void setSignUserPhone(String signUserPhone) {
        this.signUserPhone = signUserPhone;
    }

    public String getStandardCommission() {
        return standardCommission;
    }

    public void setStandardCommission(String standardCommission) {
        this.standardCommission = standardCommission;
    }

    public String getStepNo() {
        return stepNo;
    }

    public void setStepNo(String stepNo) {
        this.stepNo = stepNo;
    }

    public String getStepNum() {
        return stepNum;
    }

    public void setStepNum(String stepNum) {
        this.stepNum = stepNum;
    }

    public String getSubAduitTime() {
        return subAduitTime;
    }

    public void setSubAduitTime(String subAduitTime) {
        this.subAduitTime = subAduitTime;
    }

    public String getSubmitLoanInfoFeeDays() {
        return submitLoanInfoFeeDays;
    }

    public void setSubmitLoanInfoFeeDays(String submitLoanInfoFeeDays) {
        this.submitLoanInfoFeeDays = submitLoanInfoFeeDays;
    }

    public String getSystemRecordTime() {
        return systemRecordTime;
    }

    public void setSystemRecordTime(String systemRecordTime) {
        this.systemRecordTime = systemRecordTime;
    }

    public String getTargetProfit() {
        return targetProfit;
    }

    public void setTargetProfit(String targetProfit) {
        this.targetProfit = targetProfit;
    }

    /**
     * Returns the tax code. Its display text is read separately through getTaxCn.
     */
    public String getTax() {
        return tax;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public String getTaxesAuditName() {
        return taxesAuditName;
    }

    public void setTaxesAuditName(String taxesAuditName) {
        this.taxesAuditName = taxesAuditName;
    }

    public String getTaxesAuditStatus() {
        return taxesAuditStatus;
    }

    public void setTaxesAuditStatus(String taxesAuditStatus) {
        this.taxesAuditStatus = taxesAuditStatus;
    }

    public String getTaxesAuditTime() {
        return taxesAuditTime;
    }

    public void setTaxesAuditTime(String taxesAuditTime) {
        this.taxesAuditTime = taxesAuditTime;
    }

    public String getTaxesAuditUser() {
        return taxesAuditUser;
    }

    public void setTaxesAuditUser(String taxesAuditUser) {
        this.taxesAuditUser = taxesAuditUser;
    }

    public String getTimelimitdate() {
        return timelimitdate;
    }

    public void setTimelimitdate(String timelimitdate) {
        this.timelimitdate = timelimitdate;
    }

    public String getTotalDealCount() {
        return totalDealCount;
    }

    public void setTotalDealCount(String totalDealCount) {
        this.totalDealCount = totalDealCount;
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

    public String getTotalProfit() {
        return totalProfit;
    }

    public void setTotalProfit(String totalProfit) {
        this.totalProfit = totalProfit;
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

    public String getTotaltfCount() {
        return totaltfCount;
    }

    public void setTotaltfCount(String totaltfCount) {
        this.totaltfCount = totaltfCount;
    }

    public String getTradeRemarkExplain() {
        return tradeRemarkExplain;
    }

    public void setTradeRemarkExplain(String tradeRemarkExplain) {
        this.tradeRemarkExplain = tradeRemarkExplain;
    }

    public String getTransferCount() {
        return transferCount;
    }

    public void setTransferCount(String transferCount) {
        this.transferCount = transferCount;
    }

    public String getTransferDate() {
        return transferDate;
    }

    public void setTransferDate(String transferDate) {
        this.transferDate = transferDate;
    }

    public String getTransferDateDaysPickup() {
        return transferDateDaysPickup;
    }

    public void setTransferDateDaysPickup(String transferDateDaysPickup) {
        this.transferDateDaysPickup = transferDateDaysPickup;
    }

    public String getTransferDateDaysRegist() {
        return transferDateDaysRegist;
    }

    public void setTransferDateDaysRegist(String transferDateDaysRegist) {
        this.transferDateDaysRegist = transferDateDaysRegist;
    }

    public String getTransferDateStr() {
        return transferDateStr;
    }

    public void setTransferDateStr(String transferDateStr) {
        this.transferDateStr = transferDateStr;
    }

    public String getTransferDealProfit() {
        return transferDealProfit;
    }

    public void setTransferDealProfit(String transferDealProfit) {
        this.transferDealProfit = transferDealProfit;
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

    public String getTransferTotalProfit() {
        return transferTotalProfit;
    }

    public void setTransferTotalProfit(String transferTotalProfit) {
        this.transferTotalProfit = transferTotalProfit;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateUid() {
        return updateUid;
    }

    public void setUpdateUid(String updateUid) {
        this.updateUid = updateUid;
    }

    public String getUpdateUsername() {
        return updateUsername;
    }

    public void setUpdateUsername(String updateUsername) {
        this.updateUsername = updateUsername;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getWaterLeakage() {
        return waterLeakage;
    }

    public void setWaterLeakage(String waterLeakage) {
        this.waterLeakage = waterLeakage;
    }

    public String getWaterLeakageConsult() {
        return waterLeakageConsult;
    }

    public void setWaterLeakageConsult(String waterLeakageConsult) {
        this.waterLeakageConsult = waterLeakageConsult;
    }

    public String getWaterLeakageConsultBearParty() {
        return waterLeakageConsultBearParty;
    }

    public void setWaterLeakageConsultBearParty(String waterLeakageConsultBearParty) {
        this.waterLeakageConsultBearParty = waterLeakageConsultBearParty;
    }

    public String getWaterLeakagePosition() {
        return waterLeakagePosition;
    }

    public void setWaterLeakagePosition(String waterLeakagePosition) {
        this.waterLeakagePosition = waterLeakagePosition;
    }

    public String getWaterlightexpenses() {
        return waterlightexpenses;
    }

    public void setWaterlightexpenses(String waterlightexpenses) {
        this.waterlightexpenses = waterlightexpenses;
    }

    public String getYouAduitOpinion() {
        return youAduitOpinion;
    }

    public void setYouAduitOpinion(String youAduitOpinion) {
        this.youAduitOpinion = youAduitOpinion;
    }

    public String getYouAduitStatus() {
        return youAduitStatus;
    }

    public void setYouAduitStatus(String youAduitStatus) {
        this.youAduitStatus = youAduitStatus;
    }

    public String getYouAduitStatusProtocol() {
        return youAduitStatusProtocol;
    }

    public void setYouAduitStatusProtocol(String youAduitStatusProtocol) {
        this.youAduitStatusProtocol = youAduitStatusProtocol;
    }

    public String getYouDealFlag() {
        return youDealFlag;
    }

    public void setYouDealFlag(String youDealFlag) {
        this.youDealFlag = youDealFlag;
    }

    public String getYouDockingMobile() {
        return youDockingMobile;
    }

    public void setYouDockingMobile(String youDockingMobile) {
        this.youDockingMobile = youDockingMobile;
    }

    public String getYouDockingUid() {
        return youDockingUid;
    }

    public void setYouDockingUid(String youDockingUid) {
        this.youDockingUid = youDockingUid;
    }

    public String getYoujiaDeal() {
        return youjiaDeal;
    }

    public void setYoujiaDeal(String youjiaDeal) {
        this.youjiaDeal = youjiaDeal;
    }

    /**
     * Returns the raw display text, possibly null. getOrderRemark appends it as is right after the
     * formatted rent amount.
     */
    public String getRentPriceUnitCn() {
        return rentPriceUnitCn;
    }

    /**
     * The text set here becomes the rent price suffix in getOrderRemark for any dealType other
     * than 101.
     */
    public void setRentPriceUnitCn(String rentPriceUnitCn) {
        this.rentPriceUnitCn = rentPriceUnitCn;
    }

    /**
     * Returns the display text as stored. It is not looked up from ownerStyle.
     */
    public String getOwnerStyleCn() {
        return ownerStyleCn;
    }

    public void setOwnerStyleCn(String ownerStyleCn) {
        this.ownerStyleCn = ownerStyleCn;
    }

    /**
     * Returns the display text as stored. It is independent of later changes to tax.
     */
    public String getTaxCn() {
        return taxCn;
    }

    public void setTaxCn(String taxCn) {
        this.taxCn = taxCn;
    }

    /**
     * First of seven permission flags that run through isProfitPerson. Each is false unless set
     * and is parcelled as one byte, in the same order as these accessors.
     */
    public boolean isHaseAuditJurisdiction() {
        return haseAuditJurisdiction;
    }

    public void setHaseAuditJurisdiction(boolean haseAuditJurisdiction) {
        this.haseAuditJurisdiction = haseAuditJurisdiction;
    }

    /**
     * False unless set. It is written to the parcel second in the flag block.
     */
    public boolean isFirstTrialJurisdiction() {
        return firstTrialJurisdiction;
    }

    public void setFirstTrialJurisdiction(boolean firstTrialJurisdiction) {
        this.firstTrialJurisdiction = firstTrialJurisdiction;
    }

    /**
     * False unless set. It is written third in the flag block.
     */
    public boolean isRecheckJurisdiction() {
        return recheckJurisdiction;
    }

    public void setRecheckJurisdiction(boolean recheckJurisdiction) {
        this.recheckJurisdiction = recheckJurisdiction;
    }

    /**
     * False unless set. It is written fourth in the flag block.
     */
    public boolean isSettleJurisdiction() {
        return settleJurisdiction;
    }

    public void setSettleJurisdiction(boolean settleJurisdiction) {
        this.settleJurisdiction = settleJurisdiction;
    }

    /**
     * False unless set. It is written fifth in the flag block.
     */
    public boolean isShouldJurisdiction() {
        return shouldJurisdiction;
    }

    public void setShouldJurisdiction(boolean shouldJurisdiction) {
        this.shouldJurisdiction = shouldJurisdiction;
    }

    /**
     * False unless set. It is written sixth in the flag block.
     */
    public boolean isActualJurisdiction() {
        return actualJurisdiction;
    }

    public void setActualJurisdiction(boolean actualJurisdiction) {
        this.actualJurisdiction = actualJurisdiction;
    }

    /**
     * Last of the seven flags in the parcel block. Its value is followed there by the completion
     * date strings.
     */
    public boolean isProfitPerson() {
        return profitPerson;
    }

    public void setProfitPerson(boolean profitPerson) {
        this.profitPerson = profitPerson;
    }

    /**
     * Maps null to empty so a missing date reads as empty text. The field and the parcel still
     * hold null.
     */
    public String getFirstTrialCompleteDate() {
        return firstTrialCompleteDate == null?"":firstTrialCompleteDate;
    }

    /**
     * Stores the value as given. A null here is still seen as empty text through the getter.
     */
    public void setFirstTrialCompleteDate(String firstTrialCompleteDate) {
        this.firstTrialCompleteDate = firstTrialCompleteDate;
    }

    /**
     * Null-to-empty getter, like the other completion dates. It never returns null.
     */
    public String getRecheckCompleteDate() {
        return recheckCompleteDate == null?"":recheckCompleteDate;
    }

    public void setRecheckCompleteDate(String recheckCompleteDate) {
        this.recheckCompleteDate = recheckCompleteDate;
    }

    /**
     * Null-to-empty getter. An unset date and an empty date look the same to callers.
     */
    public String getInvalidCompleteDate() {
        return invalidCompleteDate == null?"":invalidCompleteDate;
    }

    public void setInvalidCompleteDate(String invalidCompleteDate) {
        this.invalidCompleteDate = invalidCompleteDate;
    }

    /**
     * Returns empty text instead of null. The value is set only by its setter or the parcel, never
     * copied from dealAuditStatus here.
     */
    public String getDealAuditStatusBefore() {
        return dealAuditStatusBefore == null?"":dealAuditStatusBefore;
    }

    /**
     * Stores the previous status exactly as given. It has no link to setDealAuditStatus.
     */
    public void setDealAuditStatusBefore(String dealAuditStatusBefore) {
        this.dealAuditStatusBefore = dealAuditStatusBefore;
    }

    /**
     * Maps null to empty, so callers see empty text rather than null when no URL was set.
     */
    public String getContractUrl() {
        return contractUrl == null?"":contractUrl;
    }

    public void setContractUrl(String contractUrl) {
        this.contractUrl = contractUrl;
    }

    /**
     * Maps null to empty. Unlike most getters here, it never returns null.
     */
    public String getSignType() {
        return signType == null?"":signType;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    /**
     * Returns the raw value, possibly null. getOrderRemark adds the 室 suffix after it.
     */
    public String getHouseRoom() {
        return houseRoom;
    }

    /**
     * Pass the room number alone. getOrderRemark adds 室 itself, so a value that already ends in 室
     * would show it twice.
     */
    public void setHouseRoom(String houseRoom) {
        this.houseRoom = houseRoom;
    }

    /**
     * Builds a one-line summary from live fields, not from the stored orderRemark. It appends,
     * each piece only when present: buildName, sellAddress, houseRoom with 室, area with ㎡ when
     * above zero, a price, and contractNo when showContractNo is true. Example: Tower, Block 3,
     * 1201, area 0, dealType 102, flag true, number HT-7 gives "Tower Block 3 1201室 R HT-7", where
     * R is the formatted rent followed by rentPriceUnitCn.
     */
    public String getOrderRemark(boolean showContractNo)
    {
        // Each piece after buildName is prefixed with one space, so the pieces come out
        // space-separated. When buildName is absent, though, the result starts with a space.
        StringBuilder sbInfo = new StringBuilder();
        // TextUtils.isEmpty treats null and zero-length text alike, so a missing building name
        // just contributes nothing.
        if (!TextUtils.isEmpty(buildName))
        {
            sbInfo.append(buildName);
        }
        // Example: with buildName empty and sellAddress "Block 3", the builder now holds " Block
        // 3".
        if (!TextUtils.isEmpty(sellAddress))
        {
            sbInfo.append(" ").append(sellAddress);
        }
        // The 室 suffix is added here. With houseRoom "1201", the text gains " 1201室".
        if (!TextUtils.isEmpty(houseRoom))
        {
            sbInfo.append(" ").append(houseRoom).append("室");
        }
        // Parses the text only for this test. A parsed value of 0 or below leaves the size piece
        // out entirely.
        if (StringUtil.parseDouble(area) > 0)
        {
            // Formats the original text, not the parsed double, with pattern ##0.##, then adds the
            // ㎡ unit.
            sbInfo.append(" ").append(NumberHelper.formatNumber(area, "##0.##")).append("㎡");
        }
        // Starts empty, and each branch below assigns it.
        String price = "";
        // Comparing from the literal side is null-safe: a null dealType simply fails the test and
        // falls into the rent branch instead of throwing.
        if (("101").equals(dealType))
        {
            // Sale price is shown in units of 万 (ten thousand). sellDealMoney is parsed with
            // StringUtil.parseDouble, the same way area is parsed above. Example:
            // "1250000" / 10000 = 125, shown as "125万".
            price = NumberHelper.formatNumber(StringUtil.parseDouble(sellDealMoney) / 10000, "##0.##") + "万";
        }
        else
        {
            // Passes rentDealMoney as text, with no division, and string concatenation then
            // appends rentPriceUnitCn directly after the number.
            price = NumberHelper.formatNumber(rentDealMoney, "##0.##") + rentPriceUnitCn;
        }
        // Adds the price piece with its separating space when the built price text is non-empty.
        if (!TextUtils.isEmpty(price))
        {
            sbInfo.append(" ").append(price);
        }
        // Both conditions must hold. With showContractNo false, the number is left out even when
        // it is present.
        if (showContractNo && !TextUtils.isEmpty(contractNo))
        {
            sbInfo.append(" ").append(contractNo);
        }
        // Returns the joined text and leaves the stored orderRemark field unchanged.
        return sbInfo.toString();
    }

    /**
     * Stores text that is read back only by getOrderRemark() and the parcel. It has no effect on
     * the summary from getOrderRemark(boolean).
     */
    public void setOrderRemark(String orderRemark)
    {
        this.orderRemark = orderRemark;
    }

    /**
     * Returns the raw text or null. No null-to-empty mapping is applied here.
     */
    public String getSignSiteDeptName() {
        return signSiteDeptName;
    }

    public void setSignSiteDeptName(String signSiteDeptName) {
        this.signSiteDeptName = signSiteDeptName;
    }

    /**
     * Returns the raw text or null. It is the last string written before the trailing flag bytes
     * in the parcel.
     */
    public String getSignSiteGrName() {
        return signSiteGrName;
    }

    public void setSignSiteGrName(String signSiteGrName) {
        this.signSiteGrName = signSiteGrName;
    }

    /**
     * False unless set. It is parcelled as a byte.
     */
    public boolean isWarrantManage() {
        return warrantManage;
    }

    /**
     * Stores the flag, which is written to the parcel after signSiteGrName.
     */
    public void setWarrantManage(boolean warrantManage) {
        this.warrantManage = warrantManage;
    }

    /**
     * False unless set. It is parcelled as a byte right after warrantManage.
     */
    public boolean isCanSee() {
        return canSee;
    }

    /**
     * Stores the flag unchanged. No other field depends on it in this class.
     */
    public void setCanSee(boolean canSee) {
        this.canSee = canSee;
    }

    /**
     * Returns 0, the Parcelable value for contents with no special objects such as file
     * descriptors. Every field here is written as a string, an int or a byte.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so unset fields make the round trip as null rather than as
        // empty text.
        dest.writeString(this.buyUserStore);
        dest.writeString(this.sellUserStore);
        dest.writeString(this.adminCompId);
        dest.writeString(this.adminDeptId);
        dest.writeString(this.agreementNo);
        dest.writeString(this.applicationRepaymentDays);
        dest.writeString(this.applicationRepaymentOther);
        dest.writeString(this.archiveId);
        dest.writeString(this.area);
        dest.writeString(this.areaFlag);
        dest.writeString(this.areaId);
        dest.writeString(this.areaTotle);
        dest.writeString(this.attr);
        dest.writeString(this.auditUser);
        dest.writeString(this.bbsPhoto);
        dest.writeString(this.buildId);
        dest.writeString(this.buildName);
        dest.writeString(this.buildRegId);
        dest.writeString(this.buildRegName);
        dest.writeString(this.buyCallPhone);
        dest.writeString(this.buyContactuser);
        dest.writeString(this.buyCustinfo);
        dest.writeString(this.buyCustomerCommsion);
        dest.writeString(this.buyCustomerPhone);
        dest.writeString(this.buyCustomerPhoneBak);
        dest.writeString(this.buyCustomerPhoneencode);
        dest.writeString(this.buyHezuoCompname);
        dest.writeString(this.buyIdCard);
        dest.writeString(this.buyIdCardBak);
        dest.writeString(this.buyIdCardBakType);
        dest.writeString(this.buyIdCardType);
        dest.writeString(this.buyMortgageType);
        dest.writeString(this.buyOwnerName);
        dest.writeString(this.buyOwnerNameBak);
        dest.writeString(this.buyPaymoney);
        dest.writeString(this.buyPriceMoney);
        dest.writeString(this.buyerBankAccount);
        dest.writeString(this.buyerBankType);
        dest.writeString(this.buyerBankUserName);
        dest.writeString(this.buyerProxyIdcard);
        dest.writeString(this.buyerProxyIdcardType);
        dest.writeString(this.buyerProxyName);
        dest.writeString(this.buyerProxyPhone);
        dest.writeString(this.buyerProxyPhoneencode);
        dest.writeString(this.buyerTaxFee);
        dest.writeString(this.categoryId);
        dest.writeString(this.categoryName);
        dest.writeString(this.codeId);
        dest.writeString(this.codeType);
        dest.writeString(this.collentStatus);
        dest.writeString(this.commercialLenderBank);
        dest.writeString(this.commercialLenderDate);
        dest.writeString(this.commercialLenderLimit);
        dest.writeString(this.commercialLoanDate);
        dest.writeString(this.commercialLoanMoney);
        // Written from the raw field, not the getter, so a null survives the trip and only
        // getEntrustBank turns it into empty text afterwards.
        dest.writeString(this.entrustBank);
        // Same raw write as entrustBank. The null-to-empty mapping happens only when reading
        // through the getter.
        dest.writeString(this.entrustMoney);
        dest.writeString(this.commissionRate);
        dest.writeString(this.compId);
        dest.writeString(this.compName);
        dest.writeString(this.completeDate);
        dest.writeString(this.completeUser);
        dest.writeString(this.completeUserName);
        dest.writeString(this.contractId);
        dest.writeString(this.contractIds);
        dest.writeString(this.contractNo);
        dest.writeString(this.counts);
        dest.writeString(this.creatorDate);
        dest.writeString(this.creatorName);
        dest.writeString(this.creatorUid);
        dest.writeString(this.custArchiveId);
        dest.writeString(this.custDeptId);
        dest.writeString(this.custDeptname);
        dest.writeString(this.custDuetimeTaskId);
        dest.writeString(this.custPlate);
        dest.writeString(this.custUserUid);
        dest.writeString(this.custUsername);
        dest.writeString(this.customerphoneCanUpgrade);
        dest.writeString(this.dealArchiveId);
        dest.writeString(this.dealAuditStatus);
        dest.writeString(this.dealAuditor);
        dest.writeString(this.dealBuyStyle);
        dest.writeString(this.dealComplete);
        dest.writeString(this.dealCustomerId);
        dest.writeString(this.dealCustomerNo);
        dest.writeString(this.dealDeptId);
        dest.writeString(this.dealHouseId);
        dest.writeString(this.dealHouseNo);
        dest.writeString(this.dealId);
        dest.writeString(this.dealInfoType);
        dest.writeString(this.dealSellStyle);
        dest.writeString(this.dealStatus);
        dest.writeString(this.dealTotalProfit);
        dest.writeString(this.dealType);
        dest.writeString(this.dealUserId);
        dest.writeString(this.dealUserName);
        dest.writeString(this.dealVerifyTime);
        dest.writeString(this.deathEvent);
        dest.writeString(this.depositAmount);
        dest.writeString(this.depositPayOther);
        dest.writeString(this.depositPayTime);
        dest.writeString(this.depositPayType);
        dest.writeString(this.deptId);
        dest.writeString(this.distributionPercent);
        dest.writeString(this.dividedAmount);
        dest.writeString(this.downPaymentsAmount);
        dest.writeString(this.downPaymentsPayAccountName);
        dest.writeString(this.downPaymentsPayAccountNo);
        dest.writeString(this.downPaymentsPayAmount1);
        dest.writeString(this.downPaymentsPayAmount2);
        dest.writeString(this.downPaymentsPayAmount3);
        dest.writeString(this.downPaymentsPayBank);
        dest.writeString(this.downPaymentsPayParty1);
        dest.writeString(this.downPaymentsPayParty2);
        dest.writeString(this.downPaymentsPayParty3);
        dest.writeString(this.downPaymentsPayTime1);
        dest.writeString(this.downPaymentsPayTime2);
        dest.writeString(this.downPaymentsPayTime3);
        dest.writeString(this.downPaymentsPayType1);
        dest.writeString(this.downPaymentsPayType2);
        dest.writeString(this.downPaymentsPayType3);
        dest.writeString(this.downPaymentsRemainingFirstAmount);
        dest.writeString(this.downPaymentsRemainingFirstPaytime);
        dest.writeString(this.downPaymentsThirdParty);
        dest.writeString(this.evidenceDate);
        dest.writeString(this.executor);
        dest.writeString(this.financName);
        dest.writeString(this.financStatusId);
        dest.writeString(this.financeCount);
        dest.writeString(this.financeDealProfit);
        dest.writeString(this.financeNeedPerformance);
        dest.writeString(this.financeRealPerformance);
        dest.writeString(this.financeTotalProfit);
        dest.writeString(this.fitment);
        dest.writeString(this.gainMoney);
        dest.writeString(this.goodsdetailed);
        dest.writeString(this.grId);
        dest.writeString(this.haveLandcard);
        dest.writeString(this.hftdealQraddr);
        dest.writeString(this.houseArchiveId);
        dest.writeString(this.houseDeptId);
        dest.writeString(this.houseDeptname);
        dest.writeString(this.houseDuetimeTaskId);
        dest.writeString(this.houseHoldElectrical);
        dest.writeString(this.housePeeling);
        dest.writeString(this.housePeelingBearParty);
        dest.writeString(this.housePeelingPosition);
        dest.writeString(this.housePlate);
        dest.writeString(this.housePriceLastAmount);
        dest.writeString(this.housePriceLastPayAmount1);
        dest.writeString(this.housePriceLastPayAmount2);
        dest.writeString(this.housePriceLastPayAmount3);
        dest.writeString(this.housePriceLastPayTime1);
        dest.writeString(this.housePriceLastPayTime2);
        dest.writeString(this.housePriceLastPayTime3);
        dest.writeString(this.housePriceLastPayType1);
        dest.writeString(this.housePriceLastPayType2);
        dest.writeString(this.housePriceLastPayType3);
        dest.writeString(this.housePriceUnit);
        dest.writeString(this.houseProperty);
        dest.writeString(this.houseUseage);
        // Display text is parcelled next to its code field, so both arrive together even though
        // neither is derived from the other.
        dest.writeString(this.houseUseageCn);
        dest.writeString(this.houseUserUid);
        dest.writeString(this.houseUsername);
        dest.writeString(this.houseaddress);
        dest.writeString(this.incomeAmount);
        dest.writeString(this.incomeMonth);
        dest.writeString(this.incomeTime);
        dest.writeString(this.intelligentSearch);
        dest.writeString(this.isbyhand);
        dest.writeString(this.jrFinanceId);
        dest.writeString(this.landcardNo);
        dest.writeString(this.landcardType);
        dest.writeString(this.leaseDealCount);
        dest.writeString(this.leaseDealProfitl);
        dest.writeString(this.leaseNeedPerformance);
        dest.writeString(this.leaseRealPerformance);
        dest.writeString(this.leaseTotalProfit);
        dest.writeString(this.leaseType);
        dest.writeString(this.loanAgency);
        dest.writeString(this.loanTimeLength);
        dest.writeString(this.lockFlag);
        // A boolean goes out as a single byte, 1 for true and 0 for false. The constructor maps
        // any non-zero byte back to true.
        dest.writeByte(this.mangementTax ? (byte) 1 : (byte) 0);
        dest.writeString(this.modelId);
        dest.writeString(this.modelName);
        dest.writeString(this.modelNo);
        dest.writeString(this.mortgageAmount);
        dest.writeString(this.mortgageType);
        dest.writeString(this.needAduitStatus);
        dest.writeString(this.newhouseDealCount);
        dest.writeString(this.newhouseDealProfit);
        dest.writeString(this.newhouseNeedPerformance);
        dest.writeString(this.newhouseRealPerformance);
        dest.writeString(this.newhouseTotalProfit);
        dest.writeString(this.noPassSloutionAmount);
        dest.writeString(this.noPassSloutionType);
        dest.writeString(this.otherPaymoney);
        dest.writeString(this.ownerNo);
        dest.writeString(this.ownerStyle);
        // Display text written right after its code, in the same slot order the constructor reads.
        dest.writeString(this.ownerStyleCn);
        // Second boolean byte in the stream, placed between ownerStyleCn and ownerType. Moving it
        // would shift every string after it on reading.
        dest.writeByte(this.ownerTax ? (byte) 1 : (byte) 0);
        dest.writeString(this.ownerType);
        dest.writeString(this.ownerphoneCanUpgrade);
        dest.writeString(this.ownershipObligatiionNumber);
        dest.writeString(this.payAmount);
        dest.writeString(this.paytypeId);
        dest.writeString(this.paytypeName);
        dest.writeString(this.performanceAmount);
        dest.writeString(this.performanceId);
        dest.writeString(this.performanceName);
        dest.writeString(this.performanceType);
        dest.writeString(this.perfrmanceName);
        dest.writeString(this.plannedDistribution);
        dest.writeString(this.planningUse);
        dest.writeString(this.priceUnit);
        dest.writeString(this.processEndTime);
        dest.writeString(this.processStatus);
        dest.writeString(this.profitMoney);
        dest.writeString(this.profitProportion);
        dest.writeString(this.protocolId);
        dest.writeString(this.providentLenderBank);
        dest.writeString(this.providentLenderDate);
        dest.writeString(this.providentLenderLimit);
        dest.writeString(this.providentLoanDate);
        dest.writeString(this.providentLoanMoney);
        dest.writeString(this.range);
        dest.writeString(this.realAduitStatus);
        dest.writeString(this.realBuyPaymoney);
        dest.writeString(this.realOtherPaymoney);
        dest.writeString(this.realPaymoney);
        dest.writeString(this.realSellPaymoney);
        dest.writeString(this.realTotalprice);
        dest.writeString(this.receivableMoney);
        dest.writeString(this.regId);
        dest.writeString(this.remark);
        dest.writeString(this.rentCycle);
        dest.writeString(this.rentDate);
        dest.writeString(this.rentDealMoney);
        dest.writeString(this.rentDepositPay);
        dest.writeString(this.rentOtherMoney);
        dest.writeString(this.rentOverDate);
        dest.writeString(this.rentPayEarly);
        dest.writeString(this.rentPayMethod);
        // rentPayMethodCn and rentPriceUnitCn each follow their code field directly in the stream.
        dest.writeString(this.rentPayMethodCn);
        dest.writeString(this.rentPaySpace);
        dest.writeString(this.rentPriceUnit);
        dest.writeString(this.rentPriceUnitCn);
        dest.writeString(this.repeatDealId);
        dest.writeString(this.runstepId);
        dest.writeString(this.runstepName);
        dest.writeString(this.salePriceUnit);
        dest.writeString(this.secondhandDealCount);
        dest.writeString(this.secondhandDealProfit);
        dest.writeString(this.secondhandNeedPerformance);
        dest.writeString(this.secondhandRealPerformance);
        dest.writeString(this.secondhandTotalProfit);
        dest.writeString(this.sectionId);
        dest.writeString(this.sellAddress);
        dest.writeString(this.sellCallPhone);
        dest.writeString(this.sellContactuser);
        dest.writeString(this.sellDealMoney);
        dest.writeString(this.sellHezuoCompname);
        dest.writeString(this.sellIdCard);
        dest.writeString(this.sellIdCardBak);
        dest.writeString(this.sellIdCardBakType);
        dest.writeString(this.sellIdCardType);
        // Third boolean byte, after sellIdCardType. The reader must use readByte at this same
        // point.
        dest.writeByte(this.sellIshaveLoan ? (byte) 1 : (byte) 0);
        dest.writeString(this.sellLoanMoney);
        dest.writeString(this.sellOwnerCommsion);
        dest.writeString(this.sellOwnerName);
        dest.writeString(this.sellOwnerNameBak);
        dest.writeString(this.sellOwnerPhone);
        dest.writeString(this.sellOwnerPhoneBak);
        dest.writeString(this.sellOwnerPhoneencode);
        dest.writeString(this.sellPaymoney);
        dest.writeString(this.sellReturnLoan);
        dest.writeString(this.sellerBankAccount);
        dest.writeString(this.sellerBankType);
        dest.writeString(this.sellerBankUserName);
        dest.writeString(this.sellerProxyIdcard);
        dest.writeString(this.sellerProxyIdcardType);
        dest.writeString(this.sellerProxyName);
        dest.writeString(this.sellerProxyPhone);
        dest.writeString(this.sellerProxyPhoneencode);
        dest.writeString(this.sellerTaxFee);
        dest.writeString(this.settlementMonth);
        dest.writeString(this.showText);
        dest.writeString(this.signArchiveId);
        dest.writeString(this.signDate);
        dest.writeString(this.signManagerArchiveId);
        dest.writeString(this.signManagerDeptId);
        dest.writeString(this.signManagerDeptName);
        dest.writeString(this.signManagerId);
        dest.writeString(this.signManagerName);
        dest.writeString(this.signMonth);
        dest.writeString(this.signUserArchive);
        dest.writeString(this.signUserDeptId);
        dest.writeString(this.signUserDeptName);
        dest.writeString(this.signUserId);
        dest.writeString(this.signUserName);
        dest.writeString(this.signUserPhone);
        dest.writeString(this.standardCommission);
        dest.writeString(this.stepNo);
        dest.writeString(this.stepNum);
        dest.writeString(this.subAduitTime);
        dest.writeString(this.submitLoanInfoFeeDays);
        dest.writeString(this.systemRecordTime);
        dest.writeString(this.targetProfit);
        dest.writeString(this.tax);
        // taxCn follows tax directly, matching the read order in the constructor.
        dest.writeString(this.taxCn);
        dest.writeString(this.taxesAuditName);
        dest.writeString(this.taxesAuditStatus);
        dest.writeString(this.taxesAuditTime);
        dest.writeString(this.taxesAuditUser);
        dest.writeString(this.timelimitdate);
        dest.writeString(this.totalDealCount);
        dest.writeString(this.totalNeedIncome);
        dest.writeString(this.totalNeedPerformance);
        dest.writeString(this.totalProfit);
        dest.writeString(this.totalRealIncome);
        dest.writeString(this.totalRealPerformance);
        dest.writeString(this.totaltfCount);
        dest.writeString(this.tradeRemarkExplain);
        dest.writeString(this.transferCount);
        dest.writeString(this.transferDate);
        dest.writeString(this.transferDateDaysPickup);
        dest.writeString(this.transferDateDaysRegist);
        dest.writeString(this.transferDateStr);
        dest.writeString(this.transferDealProfit);
        dest.writeString(this.transferNeedPerformance);
        dest.writeString(this.transferRealPerformance);
        dest.writeString(this.transferTotalProfit);
        dest.writeString(this.updateTime);
        dest.writeString(this.updateUid);
        dest.writeString(this.updateUsername);
        dest.writeString(this.userId);
        dest.writeString(this.waterLeakage);
        dest.writeString(this.waterLeakageConsult);
        dest.writeString(this.waterLeakageConsultBearParty);
        dest.writeString(this.waterLeakagePosition);
        dest.writeString(this.waterlightexpenses);
        dest.writeString(this.youAduitOpinion);
        dest.writeString(this.youAduitStatus);
        dest.writeString(this.youAduitStatusProtocol);
        dest.writeString(this.youDealFlag);
        dest.writeString(this.youDockingMobile);
        dest.writeString(this.youDockingUid);
        dest.writeString(this.youjiaDeal);
        // The two archive ids are the only ints, written with writeInt. Reading either one with
        // readString or readByte would misalign every value after it.
        dest.writeInt(this.sellUserArchiveId);
        dest.writeInt(this.buyUserArchiveId);
        // Start of the seven permission flag bytes, in the fixed order audit, first trial,
        // recheck, settle, should, actual, profit person.
        dest.writeByte(this.haseAuditJurisdiction ? (byte) 1 : (byte) 0);
        dest.writeByte(this.firstTrialJurisdiction ? (byte) 1 : (byte) 0);
        dest.writeByte(this.recheckJurisdiction ? (byte) 1 : (byte) 0);
        dest.writeByte(this.settleJurisdiction ? (byte) 1 : (byte) 0);
        dest.writeByte(this.shouldJurisdiction ? (byte) 1 : (byte) 0);
        dest.writeByte(this.actualJurisdiction ? (byte) 1 : (byte) 0);
        dest.writeByte(this.profitPerson ? (byte) 1 : (byte) 0);
        // These date and status strings are written from their raw fields, so null stays null here
        // even though their getters map it to empty.
        dest.writeString(this.firstTrialCompleteDate);
        dest.writeString(this.recheckCompleteDate);
        dest.writeString(this.invalidCompleteDate);
        dest.writeString(this.dealAuditStatusBefore);
        dest.writeString(this.contractUrl);
        dest.writeString(this.signType);
        // contractStatus sits between signType and houseRoom in the stream, although the field is
        // declared elsewhere.
        dest.writeString(this.contractStatus);
        dest.writeString(this.houseRoom);
        // The stored orderRemark text is parcelled as is. The summary from getOrderRemark(boolean)
        // is not written at all, because it is rebuilt from the other fields.
        dest.writeString(this.orderRemark);
        dest.writeString(this.signSiteDeptName);
        dest.writeString(this.signSiteGrName);
        // Four trailing flag bytes: warrantManage, canSee, editDeal, fianancEditDeal. The
        // constructor reads them back in this order.
        dest.writeByte(this.warrantManage ? (byte) 1 : (byte) 0);
        dest.writeByte(this.canSee ? (byte) 1 : (byte) 0);
        dest.writeByte(this.editDeal ? (byte) 1 : (byte) 0);
        dest.writeByte(this.fianancEditDeal ? (byte) 1 : (byte) 0);
        // The two ImId strings close the stream. New values added after them need a matching read
        // appended at the end of the constructor.
        dest.writeString(this.signManagerImId);
        dest.writeString(this.dealUserImId);
    }

    /**
     * Rebuilds an instance from a parcel made by writeToParcel, taking values in exactly that
     * order, since a parcel carries no field names and each read takes the next value. It is
     * protected, so code outside the package and subclasses reaches it through CREATOR.
     */
    protected CompactDetailInfoModel(Parcel in) {
        // readString returns null where null was written, so fields that were unset on the writing
        // side are unset again here.
        this.buyUserStore = in.readString();
        this.sellUserStore = in.readString();
        this.adminCompId = in.readString();
        this.adminDeptId = in.readString();
        this.agreementNo = in.readString();
        this.applicationRepaymentDays = in.readString();
        this.applicationRepaymentOther = in.readString();
        this.archiveId = in.readString();
        this.area = in.readString();
        this.areaFlag = in.readString();
        this.areaId = in.readString();
        this.areaTotle = in.readString();
        this.attr = in.readString();
        this.auditUser = in.readString();
        this.bbsPhoto = in.readString();
        this.buildId = in.readString();
        this.buildName = in.readString();
        this.buildRegId = in.readString();
        this.buildRegName = in.readString();
        this.buyCallPhone = in.readString();
        this.buyContactuser = in.readString();
        this.buyCustinfo = in.readString();
        this.buyCustomerCommsion = in.readString();
        this.buyCustomerPhone = in.readString();
        this.buyCustomerPhoneBak = in.readString();
        this.buyCustomerPhoneencode = in.readString();
        this.buyHezuoCompname = in.readString();
        this.buyIdCard = in.readString();
        this.buyIdCardBak = in.readString();
        this.buyIdCardBakType = in.readString();
        this.buyIdCardType = in.readString();
        this.buyMortgageType = in.readString();
        this.buyOwnerName = in.readString();
        this.buyOwnerNameBak = in.readString();
        this.buyPaymoney = in.readString();
        this.buyPriceMoney = in.readString();
        this.buyerBankAccount = in.readString();
        this.buyerBankType = in.readString();
        this.buyerBankUserName = in.readString();
        this.buyerProxyIdcard = in.readString();
        this.buyerProxyIdcardType = in.readString();
        this.buyerProxyName = in.readString();
        this.buyerProxyPhone = in.readString();
        this.buyerProxyPhoneencode = in.readString();
        this.buyerTaxFee = in.readString();
        this.categoryId = in.readString();
        this.categoryName = in.readString();
        this.codeId = in.readString();
        this.codeType = in.readString();
        this.collentStatus = in.readString();
        this.commercialLenderBank = in.readString();
        this.commercialLenderDate = in.readString();
        this.commercialLenderLimit = in.readString();
        this.commercialLoanDate = in.readString();
        this.commercialLoanMoney = in.readString();
        // entrustBank is read back as raw text, possibly null. Its getter maps null to empty
        // later.
        this.entrustBank = in.readString();
        this.entrustMoney = in.readString();
        this.commissionRate = in.readString();
        this.compId = in.readString();
        this.compName = in.readString();
        this.completeDate = in.readString();
        this.completeUser = in.readString();
        this.completeUserName = in.readString();
        this.contractId = in.readString();
        this.contractIds = in.readString();
        this.contractNo = in.readString();
        this.counts = in.readString();
        this.creatorDate = in.readString();
        this.creatorName = in.readString();
        this.creatorUid = in.readString();
        this.custArchiveId = in.readString();
        this.custDeptId = in.readString();
        this.custDeptname = in.readString();
        this.custDuetimeTaskId = in.readString();
        this.custPlate = in.readString();
        this.custUserUid = in.readString();
        this.custUsername = in.readString();
        this.customerphoneCanUpgrade = in.readString();
        this.dealArchiveId = in.readString();
        this.dealAuditStatus = in.readString();
        this.dealAuditor = in.readString();
        this.dealBuyStyle = in.readString();
        this.dealComplete = in.readString();
        this.dealCustomerId = in.readString();
        this.dealCustomerNo = in.readString();
        this.dealDeptId = in.readString();
        this.dealHouseId = in.readString();
        this.dealHouseNo = in.readString();
        this.dealId = in.readString();
        this.dealInfoType = in.readString();
        this.dealSellStyle = in.readString();
        this.dealStatus = in.readString();
        this.dealTotalProfit = in.readString();
        this.dealType = in.readString();
        this.dealUserId = in.readString();
        this.dealUserName = in.readString();
        this.dealVerifyTime = in.readString();
        this.deathEvent = in.readString();
        this.depositAmount = in.readString();
        this.depositPayOther = in.readString();
        this.depositPayTime = in.readString();
        this.depositPayType = in.readString();
        this.deptId = in.readString();
        this.distributionPercent = in.readString();
        this.dividedAmount = in.readString();
        this.downPaymentsAmount = in.readString();
        this.downPaymentsPayAccountName = in.readString();
        this.downPaymentsPayAccountNo = in.readString();
        this.downPaymentsPayAmount1 = in.readString();
        this.downPaymentsPayAmount2 = in.readString();
        this.downPaymentsPayAmount3 = in.readString();
        this.downPaymentsPayBank = in.readString();
        this.downPaymentsPayParty1 = in.readString();
        this.downPaymentsPayParty2 = in.readString();
        this.downPaymentsPayParty3 = in.readString();
        this.downPaymentsPayTime1 = in.readString();
        this.downPaymentsPayTime2 = in.readString();
        this.downPaymentsPayTime3 = in.readString();
        this.downPaymentsPayType1 = in.readString();
        this.downPaymentsPayType2 = in.readString();
        this.downPaymentsPayType3 = in.readString();
        this.downPaymentsRemainingFirstAmount = in.readString();
        this.downPaymentsRemainingFirstPaytime = in.readString();
        this.downPaymentsThirdParty = in.readString();
        this.evidenceDate = in.readString();
        this.executor = in.readString();
        this.financName = in.readString();
        this.financStatusId = in.readString();
        this.financeCount = in.readString();
        this.financeDealProfit = in.readString();
        this.financeNeedPerformance = in.readString();
        this.financeRealPerformance = in.readString();
        this.financeTotalProfit = in.readString();
        this.fitment = in.readString();
        this.gainMoney = in.readString();
        this.goodsdetailed = in.readString();
        this.grId = in.readString();
        this.haveLandcard = in.readString();
        this.hftdealQraddr = in.readString();
        this.houseArchiveId = in.readString();
        this.houseDeptId = in.readString();
        this.houseDeptname = in.readString();
        this.houseDuetimeTaskId = in.readString();
        this.houseHoldElectrical = in.readString();
        this.housePeeling = in.readString();
        this.housePeelingBearParty = in.readString();
        this.housePeelingPosition = in.readString();
        this.housePlate = in.readString();
        this.housePriceLastAmount = in.readString();
        this.housePriceLastPayAmount1 = in.readString();
        this.housePriceLastPayAmount2 = in.readString();
        this.housePriceLastPayAmount3 = in.readString();
        this.housePriceLastPayTime1 = in.readString();
        this.housePriceLastPayTime2 = in.readString();
        this.housePriceLastPayTime3 = in.readString();
        this.housePriceLastPayType1 = in.readString();
        this.housePriceLastPayType2 = in.readString();
        this.housePriceLastPayType3 = in.readString();
        this.housePriceUnit = in.readString();
        this.houseProperty = in.readString();
        this.houseUseage = in.readString();
        this.houseUseageCn = in.readString();
        this.houseUserUid = in.readString();
        this.houseUsername = in.readString();
        this.houseaddress = in.readString();
        this.incomeAmount = in.readString();
        this.incomeMonth = in.readString();
        this.incomeTime = in.readString();
        this.intelligentSearch = in.readString();
        this.isbyhand = in.readString();
        this.jrFinanceId = in.readString();
        this.landcardNo = in.readString();
        this.landcardType = in.readString();
        this.leaseDealCount = in.readString();
        this.leaseDealProfitl = in.readString();
        this.leaseNeedPerformance = in.readString();
        this.leaseRealPerformance = in.readString();
        this.leaseTotalProfit = in.readString();
        this.leaseType = in.readString();
        this.loanAgency = in.readString();
        this.loanTimeLength = in.readString();
        this.lockFlag = in.readString();
        // Any non-zero byte becomes true. This is the read side of the 1/0 byte written for
        // mangementTax.
        this.mangementTax = in.readByte() != 0;
        this.modelId = in.readString();
        this.modelName = in.readString();
        this.modelNo = in.readString();
        this.mortgageAmount = in.readString();
        this.mortgageType = in.readString();
        this.needAduitStatus = in.readString();
        this.newhouseDealCount = in.readString();
        this.newhouseDealProfit = in.readString();
        this.newhouseNeedPerformance = in.readString();
        this.newhouseRealPerformance = in.readString();
        this.newhouseTotalProfit = in.readString();
        this.noPassSloutionAmount = in.readString();
        this.noPassSloutionType = in.readString();
        this.otherPaymoney = in.readString();
        this.ownerNo = in.readString();
        this.ownerStyle = in.readString();
        this.ownerStyleCn = in.readString();
        // Boolean byte read between ownerStyleCn and ownerType, matching its write position.
        this.ownerTax = in.readByte() != 0;
        this.ownerType = in.readString();
        this.ownerphoneCanUpgrade = in.readString();
        this.ownershipObligatiionNumber = in.readString();
        this.payAmount = in.readString();
        this.paytypeId = in.readString();
        this.paytypeName = in.readString();
        this.performanceAmount = in.readString();
        this.performanceId = in.readString();
        this.performanceName = in.readString();
        this.performanceType = in.readString();
        this.perfrmanceName = in.readString();
        this.plannedDistribution = in.readString();
        this.planningUse = in.readString();
        this.priceUnit = in.readString();
        this.processEndTime = in.readString();
        this.processStatus = in.readString();
        this.profitMoney = in.readString();
        this.profitProportion = in.readString();
        this.protocolId = in.readString();
        this.providentLenderBank = in.readString();
        this.providentLenderDate = in.readString();
        this.providentLenderLimit = in.readString();
        this.providentLoanDate = in.readString();
        this.providentLoanMoney = in.readString();
        this.range = in.readString();
        this.realAduitStatus = in.readString();
        this.realBuyPaymoney = in.readString();
        this.realOtherPaymoney = in.readString();
        this.realPaymoney = in.readString();
        this.realSellPaymoney = in.readString();
        this.realTotalprice = in.readString();
        this.receivableMoney = in.readString();
        this.regId = in.readString();
        this.remark = in.readString();
        this.rentCycle = in.readString();
        this.rentDate = in.readString();
        this.rentDealMoney = in.readString();
        this.rentDepositPay = in.readString();
        this.rentOtherMoney = in.readString();
        this.rentOverDate = in.readString();
        this.rentPayEarly = in.readString();
        this.rentPayMethod = in.readString();
        this.rentPayMethodCn = in.readString();
        this.rentPaySpace = in.readString();
        this.rentPriceUnit = in.readString();
        this.rentPriceUnitCn = in.readString();
        this.repeatDealId = in.readString();
        this.runstepId = in.readString();
        this.runstepName = in.readString();
        this.salePriceUnit = in.readString();
        this.secondhandDealCount = in.readString();
        this.secondhandDealProfit = in.readString();
        this.secondhandNeedPerformance = in.readString();
        this.secondhandRealPerformance = in.readString();
        this.secondhandTotalProfit = in.readString();
        this.sectionId = in.readString();
        this.sellAddress = in.readString();
        this.sellCallPhone = in.readString();
        this.sellContactuser = in.readString();
        this.sellDealMoney = in.readString();
        this.sellHezuoCompname = in.readString();
        this.sellIdCard = in.readString();
        this.sellIdCardBak = in.readString();
        this.sellIdCardBakType = in.readString();
        this.sellIdCardType = in.readString();
        // Boolean byte read right after sellIdCardType, in step with writeToParcel.
        this.sellIshaveLoan = in.readByte() != 0;
        this.sellLoanMoney = in.readString();
        this.sellOwnerCommsion = in.readString();
        this.sellOwnerName = in.readString();
        this.sellOwnerNameBak = in.readString();
        this.sellOwnerPhone = in.readString();
        this.sellOwnerPhoneBak = in.readString();
        this.sellOwnerPhoneencode = in.readString();
        this.sellPaymoney = in.readString();
        this.sellReturnLoan = in.readString();
        this.sellerBankAccount = in.readString();
        this.sellerBankType = in.readString();
        this.sellerBankUserName = in.readString();
        this.sellerProxyIdcard = in.readString();
        this.sellerProxyIdcardType = in.readString();
        this.sellerProxyName = in.readString();
        this.sellerProxyPhone = in.readString();
        this.sellerProxyPhoneencode = in.readString();
        this.sellerTaxFee = in.readString();
        this.settlementMonth = in.readString();
        this.showText = in.readString();
        this.signArchiveId = in.readString();
        this.signDate = in.readString();
        this.signManagerArchiveId = in.readString();
        this.signManagerDeptId = in.readString();
        this.signManagerDeptName = in.readString();
        this.signManagerId = in.readString();
        this.signManagerName = in.readString();
        this.signMonth = in.readString();
        this.signUserArchive = in.readString();
        this.signUserDeptId = in.readString();
        this.signUserDeptName = in.readString();
        this.signUserId = in.readString();
        this.signUserName = in.readString();
        this.signUserPhone = in.readString();
        this.standardCommission = in.readString();
        this.stepNo = in.readString();
        this.stepNum = in.readString();
        this.subAduitTime = in.readString();
        this.submitLoanInfoFeeDays = in.readString();
        this.systemRecordTime = in.readString();
        this.targetProfit = in.readString();
        this.tax = in.readString();
        this.taxCn = in.readString();
        this.taxesAuditName = in.readString();
        this.taxesAuditStatus = in.readString();
        this.taxesAuditTime = in.readString();
        this.taxesAuditUser = in.readString();
        this.timelimitdate = in.readString();
        this.totalDealCount = in.readString();
        this.totalNeedIncome = in.readString();
        this.totalNeedPerformance = in.readString();
        this.totalProfit = in.readString();
        this.totalRealIncome = in.readString();
        this.totalRealPerformance = in.readString();
        this.totaltfCount = in.readString();
        this.tradeRemarkExplain = in.readString();
        this.transferCount = in.readString();
        this.transferDate = in.readString();
        this.transferDateDaysPickup = in.readString();
        this.transferDateDaysRegist = in.readString();
        this.transferDateStr = in.readString();
        this.transferDealProfit = in.readString();
        this.transferNeedPerformance = in.readString();
        this.transferRealPerformance = in.readString();
        this.transferTotalProfit = in.readString();
        this.updateTime = in.readString();
        this.updateUid = in.readString();
        this.updateUsername = in.readString();
        this.userId = in.readString();
        this.waterLeakage = in.readString();
        this.waterLeakageConsult = in.readString();
        this.waterLeakageConsultBearParty = in.readString();
        this.waterLeakagePosition = in.readString();
        this.waterlightexpenses = in.readString();
        this.youAduitOpinion = in.readString();
        this.youAduitStatus = in.readString();
        this.youAduitStatusProtocol = in.readString();
        this.youDealFlag = in.readString();
        this.youDockingMobile = in.readString();
        this.youDockingUid = in.readString();
        this.youjiaDeal = in.readString();
        // The only two readInt calls, taken in the same position where writeInt put the archive
        // ids.
        this.sellUserArchiveId = in.readInt();
        this.buyUserArchiveId = in.readInt();
        // Seven permission flag bytes, read in the same order they were written.
        this.haseAuditJurisdiction = in.readByte() != 0;
        this.firstTrialJurisdiction = in.readByte() != 0;
        this.recheckJurisdiction = in.readByte() != 0;
        this.settleJurisdiction = in.readByte() != 0;
        this.shouldJurisdiction = in.readByte() != 0;
        this.actualJurisdiction = in.readByte() != 0;
        this.profitPerson = in.readByte() != 0;
        // These strings come back raw, nulls included. Their getters supply empty text to callers.
        this.firstTrialCompleteDate = in.readString();
        this.recheckCompleteDate = in.readString();
        this.invalidCompleteDate = in.readString();
        this.dealAuditStatusBefore = in.readString();
        this.contractUrl = in.readString();
        this.signType = in.readString();
        // contractStatus is read between signType and houseRoom, mirroring the write order rather
        // than the field declaration order.
        this.contractStatus = in.readString();
        this.houseRoom = in.readString();
        // Restores the stored orderRemark text. The one-argument getOrderRemark will still rebuild
        // its summary from the other restored fields.
        this.orderRemark = in.readString();
        this.signSiteDeptName = in.readString();
        this.signSiteGrName = in.readString();
        // Four trailing flag bytes, read in the order warrantManage, canSee, editDeal,
        // fianancEditDeal.
        this.warrantManage = in.readByte() != 0;
        this.canSee = in.readByte() != 0;
        this.editDeal = in.readByte() != 0;
        this.fianancEditDeal = in.readByte() != 0;
        // The last two reads. They must stay the final reads for as long as these are the final
        // writes in writeToParcel.
        this.signManagerImId = in.readString();
        this.dealUserImId = in.readString();
    }

    /**
     * Android looks up this public static field by the name CREATOR when unmarshalling. Renaming
     * it or changing its type stops this class from being read from a parcel.
     */
    public static final Parcelable.Creator<CompactDetailInfoModel> CREATOR = new Parcelable.Creator<CompactDetailInfoModel>() {
        @Override
        public CompactDetailInfoModel createFromParcel(Parcel source) {
            // Delegates to the protected constructor, which consumes exactly the values
            // writeToParcel produced.
            return new CompactDetailInfoModel(source);
        }

        @Override
        public CompactDetailInfoModel[] newArray(int size) {
            // Returns an array of the requested size filled with nulls, for use when an array of
            // this type is read from a parcel.
            return new CompactDetailInfoModel[size];
        }
    };


    /**
     * False unless set. It is parcelled as a byte after canSee.
     */
    public boolean isEditDeal()
    {
        return editDeal;
    }

    /**
     * Stores the flag, written to the parcel as the third of the four trailing bytes.
     */
    public void setEditDeal(boolean editDeal)
    {
        this.editDeal = editDeal;
    }

    /**
     * False unless set. It is the last boolean byte in the parcel stream.
     */
    public boolean isFianancEditDeal()
    {
        return fianancEditDeal;
    }

    /**
     * Stores the flag. It is written just before the two ImId strings.
     */
    public void setFianancEditDeal(boolean fianancEditDeal)
    {
        this.fianancEditDeal = fianancEditDeal;
    }

    /**
     * Returns the raw value, possibly null, unlike the date and URL getters above that map null to
     * empty.
     */
    public String getContractStatus()
    {
        return contractStatus;
    }

    /**
     * Stores the value unchanged. It is parcelled between signType and houseRoom.
     */
    public void setContractStatus(String contractStatus)
    {
        this.contractStatus = contractStatus;
    }
}
