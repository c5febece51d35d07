/*
 * Collects the inputs of a mortgage calculation and passes them between Android components as a
 * Parcelable. The inputs are loan kind, repayment method, term, total amount, and the business and
 * reserved rates and loan totals. Three ints are written first and five strings after, and the
 * parcel constructor reads them back in that same order.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @desc: mortgageModel
 */
public class MortgageRequestModel implements Parcelable {
    private int fundsRateType;//0商业贷款 1组合贷款 2公积金贷款
    private int businessRateType;//1本金法 2等息法
    private int mortgageYears;//月份
    private String loanTotal;//贷款总额
    /**
     * Starts as an empty string, not null, so on a fresh object an unset businessRate reads ""
     * while the other strings read null.
     */
    private String businessRate = "";//商贷
    private String reservedRate;//公积金利率
    private String bussionessTotalLoan;//商贷总计
    private String reservedTotalLoan;//公积金贷款总额

    /**
     * Leaves every int at 0. For fundsRateType, 0 is one of its listed codes, but businessRateType
     * lists only 1 and 2, so it holds no listed code until set.
     */
    public MortgageRequestModel() {

    }

    /**
     * Overwrites the "" default of businessRate with whatever was written, so a null set before
     * parcelling comes back null.
     */
    protected MortgageRequestModel(Parcel in) {
        fundsRateType = in.readInt();
        businessRateType = in.readInt();
        mortgageYears = in.readInt();
        loanTotal = in.readString();
        businessRate = in.readString();
        reservedRate = in.readString();
        bussionessTotalLoan = in.readString();
        reservedTotalLoan = in.readString();
    }

    public static final Creator<MortgageRequestModel> CREATOR = new Creator<MortgageRequestModel>() {
        @Override
        public MortgageRequestModel createFromParcel(Parcel in) {
            return new MortgageRequestModel(in);
        }

        @Override
        public MortgageRequestModel[] newArray(int size) {
            return new MortgageRequestModel[size];
        }
    };

    public int getFundsRateType() {
        return fundsRateType;
    }

    public void setFundsRateType(int fundsRateType) {
        this.fundsRateType = fundsRateType;
    }

    public int getBusinessRateType() {
        return businessRateType;
    }

    public void setBusinessRateType(int businessRateType) {
        this.businessRateType = businessRateType;
    }

    public int getMortgageYears() {
        return mortgageYears;
    }

    public void setMortgageYears(int mortgageYears) {
        this.mortgageYears = mortgageYears;
    }

    public String getBusinessRate() {
        return businessRate;
    }

    public void setBusinessRate(String businessRate) {
        this.businessRate = businessRate;
    }

    public String getReservedRate() {
        return reservedRate;
    }

    public void setReservedRate(String reservedRate) {
        this.reservedRate = reservedRate;
    }

    public String getBussionessTotalLoan() {
        return bussionessTotalLoan;
    }

    public void setBussionessTotalLoan(String bussionessTotalLoan) {
        this.bussionessTotalLoan = bussionessTotalLoan;
    }

    public String getReservedTotalLoan() {
        return reservedTotalLoan;
    }

    public void setReservedTotalLoan(String reservedTotalLoan) {
        this.reservedTotalLoan = reservedTotalLoan;
    }

    public String getLoanTotal() {
        return loanTotal;
    }

    public void setLoanTotal(String loanTotal) {
        this.loanTotal = loanTotal;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Amounts and rates stay strings through the parcel, so no rounding or number parsing
        // happens here. The order is fundsRateType, businessRateType, mortgageYears, loanTotal,
        // businessRate, reservedRate, bussionessTotalLoan, reservedTotalLoan.
        dest.writeInt(fundsRateType);
        dest.writeInt(businessRateType);
        dest.writeInt(mortgageYears);
        dest.writeString(loanTotal);
        dest.writeString(businessRate);
        dest.writeString(reservedRate);
        dest.writeString(bussionessTotalLoan);
        dest.writeString(reservedTotalLoan);
    }
}
