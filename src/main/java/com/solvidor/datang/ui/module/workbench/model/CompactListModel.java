/*
 * Holds one page of list results and lets it pass through Android Parcels. CompactListModel
 * carries three page counters and a list of ListBean rows, and ExtraBean holds two numeric totals
 * beside them. writeToParcel writes the counters and then each row. CREATOR and the protected
 * Parcel constructors rebuild them by reading in exactly the same order. Each ListBean row keeps
 * its many values as Strings, written and read one after another, so the read list and the write
 * list must stay aligned. ExtraBean and each row's warrantStepList are not written, so copies
 * rebuilt from a Parcel have them null.
 */
package com.solvidor.datang.ui.module.workbench.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.solvidor.datang.frame.DicDefinition;

import java.util.List;

/**
 * The only declared constructor takes a Parcel, so Java supplies no no-argument constructor here.
 * The setters change fields afterwards without any checks between them, so pageNum, pageSize,
 * total and list can disagree with one another.
 */
public class CompactListModel implements Parcelable {

    /**
     * Returning 0 declares that the written form holds no file descriptors. Only three ints and a
     * typed list of String-only rows are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Page counters start at 0 when never set and are the first three values in the parcel.
     * Nothing here checks their range, so zero or negative values survive a round trip unchanged.
     */
    private int pageNum;
    private int pageSize;
    /**
     * total is stored apart from list and pageSize, and no code here relates them. For example,
     * total 57 with pageSize 20 is kept as is even if list holds only 3 rows.
     */
    private int total;
    /**
     * Row list, null until set or when the parcel carried a null list. The field holds the very
     * List object passed in, so outside edits to that list show up here and in the next
     * writeToParcel.
     */
    private List<ListBean> list;
    /**
     * extra is neither written by writeToParcel nor read by the Parcel constructor, so it lives
     * only on the instance it was set on. A copy rebuilt through CREATOR starts with extra null.
     */
    private ExtraBean extra;

    /**
     * Reads the values in the order writeToParcel writes them: pageNum, pageSize, total, then the
     * row list. With ints written as 2, 20, 57, the copy gets pageNum 2, pageSize 20 and total 57.
     * A Parcel stores positions rather than field names, so swapping two reads here would silently
     * swap those values. extra is not read and stays null.
     */
    protected CompactListModel(Parcel in) {
        pageNum = in.readInt();
        pageSize = in.readInt();
        total = in.readInt();
        // createTypedArrayList reads the count written by writeTypedList and builds each row with
        // ListBean.CREATOR. A list written as null comes back null, and an empty list comes back
        // empty, so callers of getList still need to handle null.
        list = in.createTypedArrayList(ListBean.CREATOR);
    }

    /**
     * Can return null: on an instance rebuilt from a Parcel, and whenever setExtra was never
     * called, because extra has no default and is not carried through a Parcel.
     */
    public ExtraBean getExtra() {
        return extra;
    }

    /**
     * Stores the reference as given. null is accepted and simply clears the extra totals.
     */
    public void setExtra(ExtraBean extra) {
        this.extra = extra;
    }

    /**
     * The counter accessors neither validate nor recompute anything, so setPageNum(0) or
     * setTotal(-1) are stored exactly as passed.
     */
    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the live list, not a copy, so adding or removing rows through it changes what
     * writeToParcel writes later.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Replaces the row list reference. null is allowed; it is written to a Parcel as a null list
     * and reads back as null.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Holds two numeric totals kept beside the page. It does not implement Parcelable and the
     * outer writeToParcel does not write it. Its fields are doubles that start at 0.0.
     */
    public static class ExtraBean {

        /**
         * These are doubles, unlike the String values in ListBean, so an unset value reads as 0.0
         * rather than null. ListBean has its own String totalNeedIncome, and no code here links
         * the two.
         */
        private double area;
        private double totalNeedIncome;

        /**
         * Plain accessors with no rounding or checks, so NaN or negative values are stored as
         * passed.
         */
        public double getArea() {
            return area;
        }

        public void setArea(double area) {
            this.area = area;
        }

        public double getTotalNeedIncome() {
            return totalNeedIncome;
        }

        public void setTotalNeedIncome(double totalNeedIncome) {
            this.totalNeedIncome = totalNeedIncome;
        }
    }

    /**
     * One row of the list. Every value except warrantStepList is a String, so numbers, dates and
     * flags arrive as text, and any parsing or formatting is left to the caller. The row becomes
     * Parcelable through writeToParcel, the protected Parcel constructor and CREATOR, and all
     * three must agree on one field order.
     */
    public static class ListBean implements Parcelable {

        /**
         * Returns 0 because a row writes only Strings, none of them file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * All these fields start as null. Their declaration order matches the parcel order, but
         * that order is fixed only by the sequence of readString calls in the constructor and
         * writeString calls in writeToParcel. Reordering these declarations changes nothing in the
         * written form.
         */
        private String agreementNo;
        private String applicationRepaymentDays;
        private String applicationRepaymentOther;
        private String area;
        private String areaId;
        private String buildId;
        private String buildName;
        private String buildRegId;
        private String buildRegName;
        /**
         * Buyer contact values. Each is an independent String, and nothing in this class derives
         * one from another.
         */
        private String buyCallPhone;
        private String buyContactuser;
        private String buyCustinfo;
        private String buyCustomerCommsion;
        private String buyCustomerPhone;
        /**
         * The Bak, Phoneencode and plain phone values are separate fields, each written and read
         * at its own position in the parcel. Setting one leaves the others untouched.
         */
        private String buyCustomerPhoneBak;
        private String buyCustomerPhoneencode;
        private String buyHezuoCompname;
        /**
         * The ID card number and its type are kept as two fields, with another pair for the Bak
         * variant. No code here checks that a type comes with a number.
         */
        private String buyIdCard;
        private String buyIdCardBak;
        private String buyIdCardBakType;
        private String buyIdCardType;
        private String buyMortgageType;
        private String buyOwnerName;
        private String buyOwnerNameBak;
        /**
         * Money values are held as text. For example, a value of "1500000" stays the String
         * "1500000" and must be parsed by whoever needs arithmetic.
         */
        private String buyPaymoney;
        private String buyPriceMoney;
        /**
         * Buyer bank account, bank type and account holder name, carried through the parcel as
         * plain Strings.
         */
        private String buyerBankAccount;
        private String buyerBankType;
        private String buyerBankUserName;
        /**
         * Buyer proxy values follow the buyer's own layout: card, card type, name, phone and a
         * Phoneencode variant, each kept separately.
         */
        private String buyerProxyIdcard;
        private String buyerProxyIdcardType;
        private String buyerProxyName;
        private String buyerProxyPhone;
        private String buyerProxyPhoneencode;
        private String buyerTaxFee;
        /**
         * Paired id and name fields such as categoryId and categoryName are stored separately.
         * Updating one through its setter does not update the other.
         */
        private String categoryId;
        private String categoryName;
        private String codeId;
        private String codeType;
        /**
         * Commercial loan details. Dates and amounts are Strings, so this class does no date
         * parsing or currency handling.
         */
        private String commercialLenderBank;
        private String commercialLenderDate;
        private String commercialLenderLimit;
        private String commercialLoanDate;
        private String commercialLoanMoney;
        private String commissionRate;
        private String compId;
        /**
         * Completion values: a date, a user id and a user name, each set independently.
         */
        private String completeDate;
        private String completeUser;
        private String completeUserName;
        private String contractId;
        private String contractNo;
        /**
         * Creation values. creatorDate is kept as text in whatever format it was given.
         */
        private String creatorDate;
        private String creatorName;
        private String creatorUid;
        private String custDeptId;
        private String custDeptname;
        private String custDuetimeTaskId;
        private String custPlate;
        private String custUserUid;
        private String custUsername;
        /**
         * Deal status and identity fields. Status-like values are Strings, so callers comparing
         * them must use equals rather than ==.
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
        private String dealType;
        private String dealUserId;
        private String dealUserName;
        private String dealVerifyTime;
        private String deathEvent;
        /**
         * Deposit amount, other payment, time and type values, all text.
         */
        private String depositAmount;
        private String depositPayOther;
        private String depositPayTime;
        private String depositPayType;
        private String deptId;
        /**
         * Down payment values come in numbered slots 1, 2 and 3, each with an amount, party, time
         * and type. Each slot is its own field, so slot 2 can be set while slot 1 is null. No code
         * here sums the slot amounts or compares them with downPaymentsAmount.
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
        private String downPaymentsRemainingFirstAmount;
        private String downPaymentsRemainingFirstPaytime;
        private String downPaymentsThirdParty;
        private String evidenceDate;
        private String executor;
        private String financName;
        private String financStatusId;
        private String financeNeedPerformance;
        /**
         * Need and Real performance values appear as pairs for several categories: finance, lease,
         * newhouse, secondhand, transfer and total. Each pair is two unrelated Strings here, with
         * no computed difference.
         */
        private String financeRealPerformance;
        private String fitment;
        private String gainMoney;
        private String goodsdetailed;
        private String haveLandcard;
        /**
         * House-side department, task and user fields mirror the cust-side ones declared earlier,
         * as separate Strings.
         */
        private String houseDeptId;
        private String houseDeptname;
        private String houseDuetimeTaskId;
        private String houseHoldElectrical;
        /**
         * housePeeling and its BearParty and position values are independent text fields, and so
         * is the waterLeakage group later on.
         */
        private String housePeeling;
        private String housePeelingBearParty;
        private String housePeelingPosition;
        private String housePlate;
        /**
         * housePriceLast values repeat the numbered 1 to 3 layout of the down payment group, with
         * an amount, time and type per slot. housePriceLastAmount is not checked against the slot
         * amounts.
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
        private String houseProperty;
        private String houseUseage;
        private String houseUserUid;
        private String houseUsername;
        private String houseaddress;
        private String intelligentSearch;
        private String isbyhand;
        private String landcardNo;
        private String landcardType;
        private String leaseNeedPerformance;
        private String leaseRealPerformance;
        private String leaseType;
        private String loanAgency;
        private String loanTimeLength;
        /**
         * lockFlag is a String, not a boolean, so it holds whatever text was set. This class gives
         * it no behaviour.
         */
        private String lockFlag;
        private String mangementTax;
        private String modelId;
        private String modelName;
        private String modelNo;
        private String mortgageAmount;
        private String mortgageType;
        private String needAduitStatus;
        private String newhouseNeedPerformance;
        private String newhouseRealPerformance;
        private String noPassSloutionAmount;
        private String noPassSloutionType;
        private String otherPaymoney;
        private String ownerNo;
        private String ownerStyle;
        private String ownerTax;
        private String ownerType;
        private String ownershipObligatiionNumber;
        /**
         * paytypeId and paytypeName are separate fields, and nothing keeps them in step.
         */
        private String paytypeId;
        private String paytypeName;
        private String planningUse;
        private String processEndTime;
        private String processStatus;
        private String protocolId;
        /**
         * Provident loan details mirror the commercial loan group field for field: LenderBank,
         * LenderDate, LenderLimit, LoanDate and LoanMoney.
         */
        private String providentLenderBank;
        private String providentLenderDate;
        private String providentLenderLimit;
        private String providentLoanDate;
        private String providentLoanMoney;
        private String realAduitStatus;
        /**
         * The real payment amounts are text values distinct from buyPaymoney, sellPaymoney and
         * otherPaymoney. No total is computed from any of them.
         */
        private String realBuyPaymoney;
        private String realOtherPaymoney;
        private String realPaymoney;
        private String realSellPaymoney;
        private String realTotalprice;
        private String regId;
        private String remark;
        /**
         * Rent values, all Strings. rentDate and rentOverDate are not parsed or ordered, so a
         * rentOverDate earlier than rentDate is kept as given.
         */
        private String rentCycle;
        private String rentDate;
        private String rentDealMoney;
        private String rentDepositPay;
        private String rentOtherMoney;
        private String rentOverDate;
        private String rentPayEarly;
        private String rentPayMethod;
        /**
         * The annotation pairs this field, under the RENT_ACCOUNT dicType, with the field named in
         * dicValueFiledName, which is rentPayMethod just above. That name is a plain String the
         * compiler does not check, so renaming rentPayMethod without editing it leaves the
         * annotation pointing at a name that no longer exists. This class itself only stores,
         * writes and reads rentPayMethodCn.
         */
        @DicDefinition(dicType = "RENT_ACCOUNT",dicValueFiledName = "rentPayMethod")
        private String rentPayMethodCn;
        private String rentPaySpace;
        private String rentPriceUnit;
        /**
         * Same pattern for rentPriceUnit under the PRICE_UNIT dicType. Keep the String in
         * dicValueFiledName equal to the field name if either is renamed.
         */
        @DicDefinition(dicType = "PRICE_UNIT",dicValueFiledName = "rentPriceUnit")
        private String rentPriceUnitCn;
        private String runstepId;
        private String runstepName;
        /**
         * salePriceUnit has no annotated companion field, unlike rentPriceUnit.
         */
        private String salePriceUnit;
        private String secondhandNeedPerformance;
        private String secondhandRealPerformance;
        private String sectionId;
        /**
         * Seller values mirror the buyer ones declared earlier. They cover contact, an ID card
         * with a Bak variant, owner name, phone with Bak and Phoneencode variants, and commission,
         * each independent.
         */
        private String sellAddress;
        private String sellCallPhone;
        private String sellContactuser;
        private String sellDealMoney;
        private String sellHezuoCompname;
        private String sellIdCard;
        private String sellIdCardBak;
        private String sellIdCardBakType;
        private String sellIdCardType;
        /**
         * sellIshaveLoan is text rather than a boolean, and sellLoanMoney is not checked against
         * it.
         */
        private String sellIshaveLoan;
        private String sellLoanMoney;
        private String sellOwnerCommsion;
        private String sellOwnerName;
        private String sellOwnerNameBak;
        private String sellOwnerPhone;
        private String sellOwnerPhoneBak;
        private String sellOwnerPhoneencode;
        private String sellPaymoney;
        private String sellReturnLoan;
        /**
         * The seller bank and proxy groups match the buyer bank and proxy groups in layout.
         */
        private String sellerBankAccount;
        private String sellerBankType;
        private String sellerBankUserName;
        private String sellerProxyIdcard;
        private String sellerProxyIdcardType;
        private String sellerProxyName;
        private String sellerProxyPhone;
        private String sellerProxyPhoneencode;
        private String sellerTaxFee;
        /**
         * Signing values: the date, the manager's id, name and department, and the signing user's
         * id, name and department. Ids and names are stored separately and can disagree.
         */
        private String signDate;
        private String signManagerDeptId;
        private String signManagerDeptName;
        private String signManagerId;
        private String signManagerName;
        private String signUserArchive;
        private String signUserDeptId;
        private String signUserDeptName;
        private String signUserId;
        private String signUserName;
        private String standardCommission;
        private String stepNo;
        /**
         * Timing and day-count values such as subAduitTime and submitLoanInfoFeeDays are Strings,
         * and day counts are not turned into numbers here.
         */
        private String subAduitTime;
        private String submitLoanInfoFeeDays;
        private String systemRecordTime;
        private String tax;
        /**
         * Tax audit name, status, time and user values, each stored independently.
         */
        private String taxesAuditName;
        private String taxesAuditStatus;
        private String taxesAuditTime;
        private String taxesAuditUser;
        private String timelimitdate;
        private String totalNeedIncome;
        private String totalNeedPerformance;
        private String totalRealIncome;
        private String totalRealPerformance;
        private String tradeRemarkExplain;
        private String transferDate;
        /**
         * transferDate and transferDateStr are separate fields, and no code here formats one into
         * the other.
         */
        private String transferDateDaysPickup;
        private String transferDateDaysRegist;
        private String transferDateStr;
        private String transferNeedPerformance;
        private String transferRealPerformance;
        /**
         * Update values are written and read like every other String. No setter in this class
         * touches them as a side effect.
         */
        private String updateTime;
        private String updateUid;
        private String updateUsername;
        private String waterLeakage;
        private String waterLeakageConsult;
        private String waterLeakageConsultBearParty;
        private String waterLeakagePosition;
        private String waterlightexpenses;
        private String youAduitOpinion;
        private String youAduitStatus;
        private String youAduitStatusProtocol;
        private String youDealFlag;
        private String youjiaDeal;
        /**
         * These four are the only values whose getters turn null into an empty string. The fields
         * themselves can still hold null, and writeToParcel writes the raw field.
         */
        private String firstTrialCompleteDate;
        private String recheckCompleteDate;
        private String invalidCompleteDate;
        private String dealAuditStatusBefore;
        /**
         * signUserImId and dealUserImId are the last two values in the parcel, after
         * dealAuditStatusBefore.
         */
        private String signUserImId;
        private String dealUserImId;
        /**
         * Step list typed with WarrantStepModel.StepsBean. This row's parcel code neither writes
         * nor reads it, so a row rebuilt through CREATOR has it null until setWarrantStepList is
         * called.
         */
        private List<WarrantStepModel.StepsBean> warrantStepList;

        /**
         * Reads every String in the exact order writeToParcel writes them, because a Parcel keeps
         * positions, not names. A new field needs a readString here and a writeString there at the
         * same position. Suppose a write for a value x were inserted after agreementNo with no
         * matching read: applicationRepaymentDays would receive x, applicationRepaymentOther would
         * receive applicationRepaymentDays' value, and every later field would shift by one.
         * warrantStepList is not read and stays null.
         */
        protected ListBean(Parcel in) {
            // readString returns null where writeString wrote null, so unset fields come back from
            // a round trip as null rather than as empty strings.
            agreementNo = in.readString();
            applicationRepaymentDays = in.readString();
            applicationRepaymentOther = in.readString();
            area = in.readString();
            areaId = in.readString();
            buildId = in.readString();
            buildName = in.readString();
            buildRegId = in.readString();
            buildRegName = in.readString();
            buyCallPhone = in.readString();
            buyContactuser = in.readString();
            buyCustinfo = in.readString();
            buyCustomerCommsion = in.readString();
            buyCustomerPhone = in.readString();
            buyCustomerPhoneBak = in.readString();
            buyCustomerPhoneencode = in.readString();
            buyHezuoCompname = in.readString();
            buyIdCard = in.readString();
            buyIdCardBak = in.readString();
            buyIdCardBakType = in.readString();
            buyIdCardType = in.readString();
            buyMortgageType = in.readString();
            buyOwnerName = in.readString();
            buyOwnerNameBak = in.readString();
            buyPaymoney = in.readString();
            buyPriceMoney = in.readString();
            buyerBankAccount = in.readString();
            buyerBankType = in.readString();
            buyerBankUserName = in.readString();
            buyerProxyIdcard = in.readString();
            buyerProxyIdcardType = in.readString();
            buyerProxyName = in.readString();
            buyerProxyPhone = in.readString();
            buyerProxyPhoneencode = in.readString();
            buyerTaxFee = in.readString();
            categoryId = in.readString();
            categoryName = in.readString();
            codeId = in.readString();
            codeType = in.readString();
            commercialLenderBank = in.readString();
            commercialLenderDate = in.readString();
            commercialLenderLimit = in.readString();
            commercialLoanDate = in.readString();
            commercialLoanMoney = in.readString();
            commissionRate = in.readString();
            compId = in.readString();
            completeDate = in.readString();
            completeUser = in.readString();
            completeUserName = in.readString();
            contractId = in.readString();
            contractNo = in.readString();
            creatorDate = in.readString();
            creatorName = in.readString();
            creatorUid = in.readString();
            custDeptId = in.readString();
            custDeptname = in.readString();
            custDuetimeTaskId = in.readString();
            custPlate = in.readString();
            custUserUid = in.readString();
            custUsername = in.readString();
            dealAuditStatus = in.readString();
            dealAuditor = in.readString();
            dealBuyStyle = in.readString();
            dealComplete = in.readString();
            dealCustomerId = in.readString();
            dealCustomerNo = in.readString();
            dealDeptId = in.readString();
            dealHouseId = in.readString();
            dealHouseNo = in.readString();
            dealId = in.readString();
            dealInfoType = in.readString();
            dealSellStyle = in.readString();
            dealStatus = in.readString();
            dealType = in.readString();
            dealUserId = in.readString();
            dealUserName = in.readString();
            dealVerifyTime = in.readString();
            deathEvent = in.readString();
            depositAmount = in.readString();
            depositPayOther = in.readString();
            depositPayTime = in.readString();
            depositPayType = in.readString();
            deptId = in.readString();
            downPaymentsAmount = in.readString();
            downPaymentsPayAccountName = in.readString();
            downPaymentsPayAccountNo = in.readString();
            downPaymentsPayAmount1 = in.readString();
            downPaymentsPayAmount2 = in.readString();
            downPaymentsPayAmount3 = in.readString();
            downPaymentsPayBank = in.readString();
            downPaymentsPayParty1 = in.readString();
            downPaymentsPayParty2 = in.readString();
            downPaymentsPayParty3 = in.readString();
            downPaymentsPayTime1 = in.readString();
            downPaymentsPayTime2 = in.readString();
            downPaymentsPayTime3 = in.readString();
            downPaymentsPayType1 = in.readString();
            downPaymentsPayType2 = in.readString();
            downPaymentsPayType3 = in.readString();
            downPaymentsRemainingFirstAmount = in.readString();
            downPaymentsRemainingFirstPaytime = in.readString();
            downPaymentsThirdParty = in.readString();
            evidenceDate = in.readString();
            executor = in.readString();
            financName = in.readString();
            financStatusId = in.readString();
            financeNeedPerformance = in.readString();
            financeRealPerformance = in.readString();
            fitment = in.readString();
            gainMoney = in.readString();
            goodsdetailed = in.readString();
            haveLandcard = in.readString();
            houseDeptId = in.readString();
            houseDeptname = in.readString();
            houseDuetimeTaskId = in.readString();
            houseHoldElectrical = in.readString();
            housePeeling = in.readString();
            housePeelingBearParty = in.readString();
            housePeelingPosition = in.readString();
            housePlate = in.readString();
            housePriceLastAmount = in.readString();
            housePriceLastPayAmount1 = in.readString();
            housePriceLastPayAmount2 = in.readString();
            housePriceLastPayAmount3 = in.readString();
            housePriceLastPayTime1 = in.readString();
            housePriceLastPayTime2 = in.readString();
            housePriceLastPayTime3 = in.readString();
            housePriceLastPayType1 = in.readString();
            housePriceLastPayType2 = in.readString();
            housePriceLastPayType3 = in.readString();
            houseProperty = in.readString();
            houseUseage = in.readString();
            houseUserUid = in.readString();
            houseUsername = in.readString();
            houseaddress = in.readString();
            intelligentSearch = in.readString();
            isbyhand = in.readString();
            landcardNo = in.readString();
            landcardType = in.readString();
            leaseNeedPerformance = in.readString();
            leaseRealPerformance = in.readString();
            leaseType = in.readString();
            loanAgency = in.readString();
            loanTimeLength = in.readString();
            lockFlag = in.readString();
            mangementTax = in.readString();
            modelId = in.readString();
            modelName = in.readString();
            modelNo = in.readString();
            mortgageAmount = in.readString();
            mortgageType = in.readString();
            needAduitStatus = in.readString();
            newhouseNeedPerformance = in.readString();
            newhouseRealPerformance = in.readString();
            noPassSloutionAmount = in.readString();
            noPassSloutionType = in.readString();
            otherPaymoney = in.readString();
            ownerNo = in.readString();
            ownerStyle = in.readString();
            ownerTax = in.readString();
            ownerType = in.readString();
            ownershipObligatiionNumber = in.readString();
            paytypeId = in.readString();
            paytypeName = in.readString();
            planningUse = in.readString();
            processEndTime = in.readString();
            processStatus = in.readString();
            protocolId = in.readString();
            providentLenderBank = in.readString();
            providentLenderDate = in.readString();
            providentLenderLimit = in.readString();
            providentLoanDate = in.readString();
            providentLoanMoney = in.readString();
            realAduitStatus = in.readString();
            realBuyPaymoney = in.readString();
            realOtherPaymoney = in.readString();
            realPaymoney = in.readString();
            realSellPaymoney = in.readString();
            realTotalprice = in.readString();
            regId = in.readString();
            remark = in.readString();
            rentCycle = in.readString();
            rentDate = in.readString();
            rentDealMoney = in.readString();
            rentDepositPay = in.readString();
            rentOtherMoney = in.readString();
            rentOverDate = in.readString();
            rentPayEarly = in.readString();
            rentPayMethod = in.readString();
            // rentPayMethodCn is read right after rentPayMethod, and rentPriceUnitCn right after
            // rentPriceUnit, matching their write positions. The annotated fields travel as
            // ordinary Strings.
            rentPayMethodCn = in.readString();
            rentPaySpace = in.readString();
            rentPriceUnit = in.readString();
            rentPriceUnitCn = in.readString();
            runstepId = in.readString();
            runstepName = in.readString();
            salePriceUnit = in.readString();
            secondhandNeedPerformance = in.readString();
            secondhandRealPerformance = in.readString();
            sectionId = in.readString();
            sellAddress = in.readString();
            sellCallPhone = in.readString();
            sellContactuser = in.readString();
            sellDealMoney = in.readString();
            sellHezuoCompname = in.readString();
            sellIdCard = in.readString();
            sellIdCardBak = in.readString();
            sellIdCardBakType = in.readString();
            sellIdCardType = in.readString();
            sellIshaveLoan = in.readString();
            sellLoanMoney = in.readString();
            sellOwnerCommsion = in.readString();
            sellOwnerName = in.readString();
            sellOwnerNameBak = in.readString();
            sellOwnerPhone = in.readString();
            sellOwnerPhoneBak = in.readString();
            sellOwnerPhoneencode = in.readString();
            sellPaymoney = in.readString();
            sellReturnLoan = in.readString();
            sellerBankAccount = in.readString();
            sellerBankType = in.readString();
            sellerBankUserName = in.readString();
            sellerProxyIdcard = in.readString();
            sellerProxyIdcardType = in.readString();
            sellerProxyName = in.readString();
            sellerProxyPhone = in.readString();
            sellerProxyPhoneencode = in.readString();
            sellerTaxFee = in.readString();
            signDate = in.readString();
            signManagerDeptId = in.readString();
            signManagerDeptName = in.readString();
            signManagerId = in.readString();
            signManagerName = in.readString();
            signUserArchive = in.readString();
            signUserDeptId = in.readString();
            signUserDeptName = in.readString();
            signUserId = in.readString();
            signUserName = in.readString();
            standardCommission = in.readString();
            stepNo = in.readString();
            subAduitTime = in.readString();
            submitLoanInfoFeeDays = in.readString();
            systemRecordTime = in.readString();
            tax = in.readString();
            taxesAuditName = in.readString();
            taxesAuditStatus = in.readString();
            taxesAuditTime = in.readString();
            taxesAuditUser = in.readString();
            timelimitdate = in.readString();
            totalNeedIncome = in.readString();
            totalNeedPerformance = in.readString();
            totalRealIncome = in.readString();
            totalRealPerformance = in.readString();
            tradeRemarkExplain = in.readString();
            transferDate = in.readString();
            transferDateDaysPickup = in.readString();
            transferDateDaysRegist = in.readString();
            transferDateStr = in.readString();
            transferNeedPerformance = in.readString();
            transferRealPerformance = in.readString();
            updateTime = in.readString();
            updateUid = in.readString();
            updateUsername = in.readString();
            waterLeakage = in.readString();
            waterLeakageConsult = in.readString();
            waterLeakageConsultBearParty = in.readString();
            waterLeakagePosition = in.readString();
            waterlightexpenses = in.readString();
            youAduitOpinion = in.readString();
            youAduitStatus = in.readString();
            youAduitStatusProtocol = in.readString();
            youDealFlag = in.readString();
            youjiaDeal = in.readString();
            // These four are read raw, so null stays null in the field. Only their getters
            // substitute an empty string.
            firstTrialCompleteDate = in.readString();
            recheckCompleteDate = in.readString();
            invalidCompleteDate = in.readString();
            dealAuditStatusBefore = in.readString();
            // The two ImId values are the final reads. Anything added to writeToParcel after
            // dealUserImId needs a matching read after this one.
            signUserImId = in.readString();
            dealUserImId = in.readString();
        }

        /**
         * The Parcelable mechanism looks up this public static CREATOR field to rebuild rows.
         * CompactListModel's constructor passes it to createTypedArrayList, so each list element
         * is built through createFromParcel below.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                // Delegates to the protected constructor, which reads exactly the Strings one row
                // wrote and so leaves the Parcel positioned at the next row.
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                // Returns an array of the requested size with every slot null, as Java array
                // creation gives.
                return new ListBean[size];
            }
        };

        /**
         * Returns the stored reference, which is null after a Parcel round trip because the list
         * is not written.
         */
        public List<WarrantStepModel.StepsBean> getWarrantStepList() {
            return warrantStepList;
        }

        /**
         * Stores the reference without copying. writeToParcel leaves it out, so it does not reach
         * a copy made through CREATOR.
         */
        public void setWarrantStepList(List<WarrantStepModel.StepsBean> warrantStepList) {
            this.warrantStepList = warrantStepList;
        }

        /**
         * Most getters of this row return the field directly, so an unset value comes back as
         * null. Only the four date and status getters further down turn null into an empty string.
         */
        public String getAgreementNo() {
            return agreementNo;
        }

        /**
         * These accessors sit early in the class, but the fields they touch are the last two
         * Strings in the parcel order.
         */
        public String getSignUserImId() {
            return signUserImId;
        }

        public void setSignUserImId(String signUserImId) {
            this.signUserImId = signUserImId;
        }

        public String getDealUserImId() {
            return dealUserImId;
        }

        public void setDealUserImId(String dealUserImId) {
            this.dealUserImId = dealUserImId;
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

        /**
         * ListBean.getArea returns text, while ExtraBean.getArea returns a double. The two are not
         * linked.
         */
        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getAreaId() {
            return areaId;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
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
         * Returns only the plain phone field. The Bak and Phoneencode variants have their own
         * getters and are not used in its place when this one is null.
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

        public String getBuyPaymoney() {
            return buyPaymoney;
        }

        public void setBuyPaymoney(String buyPaymoney) {
            this.buyPaymoney = buyPaymoney;
        }

        /**
         * buyPriceMoney and buyPaymoney are distinct fields, and reading one does not consult the
         * other.
         */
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
         * Returns the loan amount as text. A caller converting it with a number parser must expect
         * null when the value was never set.
         */
        public String getCommercialLoanMoney() {
            return commercialLoanMoney;
        }

        public void setCommercialLoanMoney(String commercialLoanMoney) {
            this.commercialLoanMoney = commercialLoanMoney;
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

        /**
         * contractNo and contractId are separate fields with separate getters, and neither is
         * derived from the other.
         */
        public String getContractNo() {
            return contractNo;
        }

        public void setContractNo(String contractNo) {
            this.contractNo = contractNo;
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

        /**
         * dealAuditStatus returns null when unset. dealAuditStatusBefore, read through its own
         * getter further down, is a separate field that returns an empty string in the same case.
         */
        public String getDealAuditStatus() {
            return dealAuditStatus;
        }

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

        /**
         * dealId is a String, so an id keeps leading zeros and any formatting exactly as received.
         */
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

        public String getDealType() {
            return dealType;
        }

        public void setDealType(String dealType) {
            this.dealType = dealType;
        }

        /**
         * dealUserId and dealUserName are independent. dealUserImId, read through getDealUserImId
         * near the top, is a third separate value.
         */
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
         * Slot getters return only their own numbered field. For example, with "100" in slot 1 and
         * null in slot 2, getDownPaymentsPayAmount2 returns null and nothing falls back to slot 1.
         */
        public String getDownPaymentsPayAmount1() {
            return downPaymentsPayAmount1;
        }

        public void setDownPaymentsPayAmount1(String downPaymentsPayAmount1) {
            this.downPaymentsPayAmount1 = downPaymentsPayAmount1;
        }

        public String getDownPaymentsPayAmount2() {
            return downPaymentsPayAmount2;
        }

        public void setDownPaymentsPayAmount2(String downPaymentsPayAmount2) {
            this.downPaymentsPayAmount2 = downPaymentsPayAmount2;
        }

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

        public String getHaveLandcard() {
            return haveLandcard;
        }

        public void setHaveLandcard(String haveLandcard) {
            this.haveLandcard = haveLandcard;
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
         * Returns the overall amount as stored. It is not computed from housePriceLastPayAmount1
         * to 3.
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

        public String getHouseProperty() {
            return houseProperty;
        }

        public void setHouseProperty(String houseProperty) {
            this.houseProperty = houseProperty;
        }

        public String getHouseUseage() {
            return houseUseage;
        }

        public void setHouseUseage(String houseUseage) {
            this.houseUseage = houseUseage;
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

        /**
         * Returns the lock flag text as set, with no boolean conversion, so callers decide how to
         * compare it.
         */
        public String getLockFlag() {
            return lockFlag;
        }

        public void setLockFlag(String lockFlag) {
            this.lockFlag = lockFlag;
        }

        public String getMangementTax() {
            return mangementTax;
        }

        public void setMangementTax(String mangementTax) {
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

        public String getOwnerStyle() {
            return ownerStyle;
        }

        public void setOwnerStyle(String ownerStyle) {
            this.ownerStyle = ownerStyle;
        }

        public String getOwnerTax() {
            return ownerTax;
        }

        public void setOwnerTax(String ownerTax) {
            this.ownerTax = ownerTax;
        }

        public String getOwnerType() {
            return ownerType;
        }

        public void setOwnerType(String ownerType) {
            this.ownerType = ownerType;
        }

        public String getOwnershipObligatiionNumber() {
            return ownershipObligatiionNumber;
        }

        public void setOwnershipObligatiionNumber(String ownershipObligatiionNumber) {
            this.ownershipObligatiionNumber = ownershipObligatiionNumber;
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

        public String getPlanningUse() {
            return planningUse;
        }

        public void setPlanningUse(String planningUse) {
            this.planningUse = planningUse;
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

        /**
         * Provident loan amount as text, handled like the commercial loan amount: null when unset,
         * with parsing left to the caller.
         */
        public String getProvidentLoanMoney() {
            return providentLoanMoney;
        }

        public void setProvidentLoanMoney(String providentLoanMoney) {
            this.providentLoanMoney = providentLoanMoney;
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

        /**
         * Returns the raw value that the annotation on rentPayMethodCn names. This getter does no
         * lookup.
         */
        public String getRentPayMethod() {
            return rentPayMethod;
        }

        public void setRentPayMethod(String rentPayMethod) {
            this.rentPayMethod = rentPayMethod;
        }

        /**
         * Returns whatever was stored in rentPayMethodCn. Nothing in this class derives it from
         * rentPayMethod, so it is null unless set directly or carried in through a Parcel.
         */
        public String getRentPayMethodCn() {
            return rentPayMethodCn;
        }

        public void setRentPayMethodCn(String rentPayMethodCn) {
            this.rentPayMethodCn = rentPayMethodCn;
        }

        public String getRentPaySpace() {
            return rentPaySpace;
        }

        public void setRentPaySpace(String rentPaySpace) {
            this.rentPaySpace = rentPaySpace;
        }

        public String getRentPriceUnit() {
            return rentPriceUnit;
        }

        public void setRentPriceUnit(String rentPriceUnit) {
            this.rentPriceUnit = rentPriceUnit;
        }

        /**
         * Like getRentPayMethodCn, this returns the stored companion text for rentPriceUnit
         * without any lookup.
         */
        public String getRentPriceUnitCn() {
            return rentPriceUnitCn;
        }

        public void setRentPriceUnitCn(String rentPriceUnitCn) {
            this.rentPriceUnitCn = rentPriceUnitCn;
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

        public String getSellDealMoney() {
            return sellDealMoney;
        }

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

        public String getSellIshaveLoan() {
            return sellIshaveLoan;
        }

        public void setSellIshaveLoan(String sellIshaveLoan) {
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

        /**
         * signDate is returned as stored text. This class does no date parsing or time zone
         * handling.
         */
        public String getSignDate() {
            return signDate;
        }

        public void setSignDate(String signDate) {
            this.signDate = signDate;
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

        /**
         * Returns the row's text value. The page-level ExtraBean.getTotalNeedIncome is a separate
         * double, and no code here adds row values into it.
         */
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

        public String getTradeRemarkExplain() {
            return tradeRemarkExplain;
        }

        public void setTradeRemarkExplain(String tradeRemarkExplain) {
            this.tradeRemarkExplain = tradeRemarkExplain;
        }

        /**
         * transferDate and transferDateStr have independent getters, and neither formats or parses
         * the other.
         */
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

        /**
         * waterLeakage has companion fields for consult, BearParty and position, each with its own
         * getter and no cross-checks.
         */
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

        public String getYoujiaDeal() {
            return youjiaDeal;
        }

        public void setYoujiaDeal(String youjiaDeal) {
            this.youjiaDeal = youjiaDeal;
        }

        /**
         * Turns a null field into an empty string, so callers can use the result without a null
         * check. A row that never had this date set returns "" here. The field itself stays null,
         * and writeToParcel writes that null, so a copy made through CREATOR behaves the same way.
         */
        public String getFirstTrialCompleteDate() {
            return firstTrialCompleteDate == null ? "" : firstTrialCompleteDate;
        }

        /**
         * Stores the value as given, including null. The null-to-empty conversion happens only on
         * read.
         */
        public void setFirstTrialCompleteDate(String firstTrialCompleteDate) {
            this.firstTrialCompleteDate = firstTrialCompleteDate;
        }

        /**
         * Same null-to-empty rule as getFirstTrialCompleteDate, applied to recheckCompleteDate. A
         * stored non-null value is returned unchanged, even if blank.
         */
        public String getRecheckCompleteDate() {
            return recheckCompleteDate == null ? "" : recheckCompleteDate;
        }

        public void setRecheckCompleteDate(String recheckCompleteDate) {
            this.recheckCompleteDate = recheckCompleteDate;
        }

        /**
         * Applies the same null-to-empty rule to invalidCompleteDate.
         */
        public String getInvalidCompleteDate() {
            return invalidCompleteDate == null ? "" : invalidCompleteDate;
        }

        public void setInvalidCompleteDate(String invalidCompleteDate) {
            this.invalidCompleteDate = invalidCompleteDate;
        }

        /**
         * Turns null into an empty string, unlike getDealAuditStatus, which returns null for an
         * unset value. Code comparing the two must allow for that difference.
         */
        public String getDealAuditStatusBefore() {
            return dealAuditStatusBefore == null ? "" : dealAuditStatusBefore;
        }

        public void setDealAuditStatusBefore(String dealAuditStatusBefore) {
            this.dealAuditStatusBefore = dealAuditStatusBefore;
        }

        /**
         * Writes each String field in the order the Parcel constructor reads them. It uses the
         * fields directly rather than the getters, so the four fields whose getters substitute an
         * empty string are written as null when unset. flags is not used, and warrantStepList is
         * not written.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeString accepts null and records it so that readString returns null for that
            // slot. No value is converted to an empty string on the way out.
            dest.writeString(agreementNo);
            dest.writeString(applicationRepaymentDays);
            dest.writeString(applicationRepaymentOther);
            dest.writeString(area);
            dest.writeString(areaId);
            dest.writeString(buildId);
            dest.writeString(buildName);
            dest.writeString(buildRegId);
            dest.writeString(buildRegName);
            dest.writeString(buyCallPhone);
            dest.writeString(buyContactuser);
            dest.writeString(buyCustinfo);
            dest.writeString(buyCustomerCommsion);
            dest.writeString(buyCustomerPhone);
            dest.writeString(buyCustomerPhoneBak);
            dest.writeString(buyCustomerPhoneencode);
            dest.writeString(buyHezuoCompname);
            dest.writeString(buyIdCard);
            dest.writeString(buyIdCardBak);
            dest.writeString(buyIdCardBakType);
            dest.writeString(buyIdCardType);
            dest.writeString(buyMortgageType);
            dest.writeString(buyOwnerName);
            dest.writeString(buyOwnerNameBak);
            dest.writeString(buyPaymoney);
            dest.writeString(buyPriceMoney);
            dest.writeString(buyerBankAccount);
            dest.writeString(buyerBankType);
            dest.writeString(buyerBankUserName);
            dest.writeString(buyerProxyIdcard);
            dest.writeString(buyerProxyIdcardType);
            dest.writeString(buyerProxyName);
            dest.writeString(buyerProxyPhone);
            dest.writeString(buyerProxyPhoneencode);
            dest.writeString(buyerTaxFee);
            dest.writeString(categoryId);
            dest.writeString(categoryName);
            dest.writeString(codeId);
            dest.writeString(codeType);
            dest.writeString(commercialLenderBank);
            dest.writeString(commercialLenderDate);
            dest.writeString(commercialLenderLimit);
            dest.writeString(commercialLoanDate);
            dest.writeString(commercialLoanMoney);
            dest.writeString(commissionRate);
            dest.writeString(compId);
            dest.writeString(completeDate);
            dest.writeString(completeUser);
            dest.writeString(completeUserName);
            dest.writeString(contractId);
            dest.writeString(contractNo);
            dest.writeString(creatorDate);
            dest.writeString(creatorName);
            dest.writeString(creatorUid);
            dest.writeString(custDeptId);
            dest.writeString(custDeptname);
            dest.writeString(custDuetimeTaskId);
            dest.writeString(custPlate);
            dest.writeString(custUserUid);
            dest.writeString(custUsername);
            dest.writeString(dealAuditStatus);
            dest.writeString(dealAuditor);
            dest.writeString(dealBuyStyle);
            dest.writeString(dealComplete);
            dest.writeString(dealCustomerId);
            dest.writeString(dealCustomerNo);
            dest.writeString(dealDeptId);
            dest.writeString(dealHouseId);
            dest.writeString(dealHouseNo);
            dest.writeString(dealId);
            dest.writeString(dealInfoType);
            dest.writeString(dealSellStyle);
            dest.writeString(dealStatus);
            dest.writeString(dealType);
            dest.writeString(dealUserId);
            dest.writeString(dealUserName);
            dest.writeString(dealVerifyTime);
            dest.writeString(deathEvent);
            dest.writeString(depositAmount);
            dest.writeString(depositPayOther);
            dest.writeString(depositPayTime);
            dest.writeString(depositPayType);
            dest.writeString(deptId);
            dest.writeString(downPaymentsAmount);
            dest.writeString(downPaymentsPayAccountName);
            dest.writeString(downPaymentsPayAccountNo);
            dest.writeString(downPaymentsPayAmount1);
            dest.writeString(downPaymentsPayAmount2);
            dest.writeString(downPaymentsPayAmount3);
            dest.writeString(downPaymentsPayBank);
            dest.writeString(downPaymentsPayParty1);
            dest.writeString(downPaymentsPayParty2);
            dest.writeString(downPaymentsPayParty3);
            dest.writeString(downPaymentsPayTime1);
            dest.writeString(downPaymentsPayTime2);
            dest.writeString(downPaymentsPayTime3);
            dest.writeString(downPaymentsPayType1);
            dest.writeString(downPaymentsPayType2);
            dest.writeString(downPaymentsPayType3);
            dest.writeString(downPaymentsRemainingFirstAmount);
            dest.writeString(downPaymentsRemainingFirstPaytime);
            dest.writeString(downPaymentsThirdParty);
            dest.writeString(evidenceDate);
            dest.writeString(executor);
            dest.writeString(financName);
            dest.writeString(financStatusId);
            dest.writeString(financeNeedPerformance);
            dest.writeString(financeRealPerformance);
            dest.writeString(fitment);
            dest.writeString(gainMoney);
            dest.writeString(goodsdetailed);
            dest.writeString(haveLandcard);
            dest.writeString(houseDeptId);
            dest.writeString(houseDeptname);
            dest.writeString(houseDuetimeTaskId);
            dest.writeString(houseHoldElectrical);
            dest.writeString(housePeeling);
            dest.writeString(housePeelingBearParty);
            dest.writeString(housePeelingPosition);
            dest.writeString(housePlate);
            dest.writeString(housePriceLastAmount);
            dest.writeString(housePriceLastPayAmount1);
            dest.writeString(housePriceLastPayAmount2);
            dest.writeString(housePriceLastPayAmount3);
            dest.writeString(housePriceLastPayTime1);
            dest.writeString(housePriceLastPayTime2);
            dest.writeString(housePriceLastPayTime3);
            dest.writeString(housePriceLastPayType1);
            dest.writeString(housePriceLastPayType2);
            dest.writeString(housePriceLastPayType3);
            dest.writeString(houseProperty);
            dest.writeString(houseUseage);
            dest.writeString(houseUserUid);
            dest.writeString(houseUsername);
            dest.writeString(houseaddress);
            dest.writeString(intelligentSearch);
            dest.writeString(isbyhand);
            dest.writeString(landcardNo);
            dest.writeString(landcardType);
            dest.writeString(leaseNeedPerformance);
            dest.writeString(leaseRealPerformance);
            dest.writeString(leaseType);
            dest.writeString(loanAgency);
            dest.writeString(loanTimeLength);
            dest.writeString(lockFlag);
            dest.writeString(mangementTax);
            dest.writeString(modelId);
            dest.writeString(modelName);
            dest.writeString(modelNo);
            dest.writeString(mortgageAmount);
            dest.writeString(mortgageType);
            dest.writeString(needAduitStatus);
            dest.writeString(newhouseNeedPerformance);
            dest.writeString(newhouseRealPerformance);
            dest.writeString(noPassSloutionAmount);
            dest.writeString(noPassSloutionType);
            dest.writeString(otherPaymoney);
            dest.writeString(ownerNo);
            dest.writeString(ownerStyle);
            dest.writeString(ownerTax);
            dest.writeString(ownerType);
            dest.writeString(ownershipObligatiionNumber);
            dest.writeString(paytypeId);
            dest.writeString(paytypeName);
            dest.writeString(planningUse);
            dest.writeString(processEndTime);
            dest.writeString(processStatus);
            dest.writeString(protocolId);
            dest.writeString(providentLenderBank);
            dest.writeString(providentLenderDate);
            dest.writeString(providentLenderLimit);
            dest.writeString(providentLoanDate);
            dest.writeString(providentLoanMoney);
            dest.writeString(realAduitStatus);
            dest.writeString(realBuyPaymoney);
            dest.writeString(realOtherPaymoney);
            dest.writeString(realPaymoney);
            dest.writeString(realSellPaymoney);
            dest.writeString(realTotalprice);
            dest.writeString(regId);
            dest.writeString(remark);
            dest.writeString(rentCycle);
            dest.writeString(rentDate);
            dest.writeString(rentDealMoney);
            dest.writeString(rentDepositPay);
            dest.writeString(rentOtherMoney);
            dest.writeString(rentOverDate);
            dest.writeString(rentPayEarly);
            // rentPayMethodCn and rentPriceUnitCn are written right after their raw fields, at the
            // same positions the constructor reads them.
            dest.writeString(rentPayMethod);
            dest.writeString(rentPayMethodCn);
            dest.writeString(rentPaySpace);
            dest.writeString(rentPriceUnit);
            dest.writeString(rentPriceUnitCn);
            dest.writeString(runstepId);
            dest.writeString(runstepName);
            dest.writeString(salePriceUnit);
            dest.writeString(secondhandNeedPerformance);
            dest.writeString(secondhandRealPerformance);
            dest.writeString(sectionId);
            dest.writeString(sellAddress);
            dest.writeString(sellCallPhone);
            dest.writeString(sellContactuser);
            dest.writeString(sellDealMoney);
            dest.writeString(sellHezuoCompname);
            dest.writeString(sellIdCard);
            dest.writeString(sellIdCardBak);
            dest.writeString(sellIdCardBakType);
            dest.writeString(sellIdCardType);
            dest.writeString(sellIshaveLoan);
            dest.writeString(sellLoanMoney);
            dest.writeString(sellOwnerCommsion);
            dest.writeString(sellOwnerName);
            dest.writeString(sellOwnerNameBak);
            dest.writeString(sellOwnerPhone);
            dest.writeString(sellOwnerPhoneBak);
            dest.writeString(sellOwnerPhoneencode);
            dest.writeString(sellPaymoney);
            dest.writeString(sellReturnLoan);
            dest.writeString(sellerBankAccount);
            dest.writeString(sellerBankType);
            dest.writeString(sellerBankUserName);
            dest.writeString(sellerProxyIdcard);
            dest.writeString(sellerProxyIdcardType);
            dest.writeString(sellerProxyName);
            dest.writeString(sellerProxyPhone);
            dest.writeString(sellerProxyPhoneencode);
            dest.writeString(sellerTaxFee);
            dest.writeString(signDate);
            dest.writeString(signManagerDeptId);
            dest.writeString(signManagerDeptName);
            dest.writeString(signManagerId);
            dest.writeString(signManagerName);
            dest.writeString(signUserArchive);
            dest.writeString(signUserDeptId);
            dest.writeString(signUserDeptName);
            dest.writeString(signUserId);
            dest.writeString(signUserName);
            dest.writeString(standardCommission);
            dest.writeString(stepNo);
            dest.writeString(subAduitTime);
            dest.writeString(submitLoanInfoFeeDays);
            dest.writeString(systemRecordTime);
            dest.writeString(tax);
            dest.writeString(taxesAuditName);
            dest.writeString(taxesAuditStatus);
            dest.writeString(taxesAuditTime);
            dest.writeString(taxesAuditUser);
            dest.writeString(timelimitdate);
            dest.writeString(totalNeedIncome);
            dest.writeString(totalNeedPerformance);
            dest.writeString(totalRealIncome);
            dest.writeString(totalRealPerformance);
            dest.writeString(tradeRemarkExplain);
            dest.writeString(transferDate);
            dest.writeString(transferDateDaysPickup);
            dest.writeString(transferDateDaysRegist);
            dest.writeString(transferDateStr);
            dest.writeString(transferNeedPerformance);
            dest.writeString(transferRealPerformance);
            dest.writeString(updateTime);
            dest.writeString(updateUid);
            dest.writeString(updateUsername);
            dest.writeString(waterLeakage);
            dest.writeString(waterLeakageConsult);
            dest.writeString(waterLeakageConsultBearParty);
            dest.writeString(waterLeakagePosition);
            dest.writeString(waterlightexpenses);
            dest.writeString(youAduitOpinion);
            dest.writeString(youAduitStatus);
            dest.writeString(youAduitStatusProtocol);
            dest.writeString(youDealFlag);
            dest.writeString(youjiaDeal);
            // The four date and status fields are written raw, so null stays null.
            dest.writeString(firstTrialCompleteDate);
            dest.writeString(recheckCompleteDate);
            dest.writeString(invalidCompleteDate);
            dest.writeString(dealAuditStatusBefore);
            dest.writeString(signUserImId);
            // Last value of a row. The list reading in CompactListModel stays aligned only while
            // the reader and this writer both stop after the same String.
            dest.writeString(dealUserImId);
        }
    }

    /**
     * Writes pageNum, pageSize and total as ints, then the rows, in the order the Parcel
     * constructor reads them. extra is skipped and flags is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(pageNum);
        dest.writeInt(pageSize);
        dest.writeInt(total);
        // writeTypedList writes the row count, or a null marker when list is null, and then calls
        // each row's writeToParcel. An empty list writes a count of 0.
        dest.writeTypedList(list);
    }

    /**
     * The public static CREATOR that the Parcelable mechanism looks up to rebuild this class from
     * a Parcel.
     */
    public static final Creator<CompactListModel> CREATOR = new Creator<CompactListModel>() {
        @Override
        public CompactListModel createFromParcel(Parcel in) {
            // Delegates to the protected constructor, which reads the three counters and the row
            // list. The returned instance has extra null.
            return new CompactListModel(in);
        }

        @Override
        public CompactListModel[] newArray(int size) {
            // Returns an array of the requested size with every element null, as Java creates it.
            return new CompactListModel[size];
        }
    };
}
