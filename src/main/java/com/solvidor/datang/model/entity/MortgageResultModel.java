/*
 * Holds one mortgage calculation result as plain values: a year number and label, an optional
 * rate, a loan type, and title/value text pairs for totals, payments, loan months, a count, and
 * the first and last payment. Values come in through the three-argument constructor or the setters
 * and go out through the getters; nothing is computed here. The Parcel constructor and
 * writeToParcel must handle the fields in the same order so an instance can be passed between
 * Android components and rebuilt through CREATOR. Rate is written behind a presence byte so that a
 * null rate survives the round trip.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MortgageResultModel implements Parcelable{
    private int year;
    private String yearName;

    /**
     * Rate is a boxed Double, so it can be null, unlike year and loanType, which default to 0 when
     * never set.
     */
    private Double rate;


    /**
     * Every title/value pair is stored as text, and no number formatting or parsing happens in
     * this class. A getter returns whatever String was last set, or null if none was set.
     */
    private String loanTotalTitle;
    private String loanTotalVale;
    private String paymentTitle;
    private String paymentValue;
    private String monthlyPaymentTitle;
    private String monthlyPaymentValue;
    private String totalPaymentTitle;
    private String totalPaymentValue;
    private String loanMonthsTitle;
    private String loanMonthsValue;
    private String countNumber;
    private String countTitle;
    private String firstPaymentTitle;
    private String firstPaymentValue;
    private String lastPaymentTitle;
    private String lastPaymentValue;


    /**
     * loanType is the last value in the parcel layout, after all the String fields.
     */
    private int loanType;

    public int getLoanType() {
        return loanType;
    }

    public void setLoanType(int loanType) {
        this.loanType = loanType;
    }

    public String getCountNumber() {
        return countNumber;
    }

    public void setCountNumber(String countNumber) {
        this.countNumber = countNumber;
    }

    public String getCountTitle() {
        return countTitle;
    }

    public void setCountTitle(String countTitle) {
        this.countTitle = countTitle;
    }

    /**
     * A model built with this constructor has null Strings, a null rate, and 0 for year and
     * loanType until the setters fill it.
     */
    public MortgageResultModel() {
    }

    /**
     * Only year, yearName and rate are set here; every title/value String stays null and loanType
     * stays 0.
     */
    public MortgageResultModel(int year, String yearName, Double rate) {
        this.year = year;
        this.yearName = yearName;
        this.rate = rate;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public String getYearName() {
        return yearName;
    }

    public void setYearName(String yearName) {
        this.yearName = yearName;
    }

    public String getLoanTotalTitle() {
        return loanTotalTitle;
    }

    public void setLoanTotalTitle(String loanTotalTitle) {
        this.loanTotalTitle = loanTotalTitle;
    }

    public String getLoanTotalVale() {
        return loanTotalVale;
    }

    public void setLoanTotalVale(String loanTotalVale) {
        this.loanTotalVale = loanTotalVale;
    }

    public String getPaymentTitle() {
        return paymentTitle;
    }

    public void setPaymentTitle(String paymentTitle) {
        this.paymentTitle = paymentTitle;
    }

    public String getPaymentValue() {
        return paymentValue;
    }

    public void setPaymentValue(String paymentValue) {
        this.paymentValue = paymentValue;
    }

    public String getMonthlyPaymentTitle() {
        return monthlyPaymentTitle;
    }

    public void setMonthlyPaymentTitle(String monthlyPaymentTitle) {
        this.monthlyPaymentTitle = monthlyPaymentTitle;
    }

    public String getMonthlyPaymentValue() {
        return monthlyPaymentValue;
    }

    public void setMonthlyPaymentValue(String monthlyPaymentValue) {
        this.monthlyPaymentValue = monthlyPaymentValue;
    }

    public String getTotalPaymentTitle() {
        return totalPaymentTitle;
    }

    public void setTotalPaymentTitle(String totalPaymentTitle) {
        this.totalPaymentTitle = totalPaymentTitle;
    }

    public String getTotalPaymentValue() {
        return totalPaymentValue;
    }

    public void setTotalPaymentValue(String totalPaymentValue) {
        this.totalPaymentValue = totalPaymentValue;
    }

    public String getLoanMonthsTitle() {
        return loanMonthsTitle;
    }

    public void setLoanMonthsTitle(String loanMonthsTitle) {
        this.loanMonthsTitle = loanMonthsTitle;
    }

    public String getLoanMonthsValue() {
        return loanMonthsValue;
    }

    public void setLoanMonthsValue(String loanMonthsValue) {
        this.loanMonthsValue = loanMonthsValue;
    }

    public String getFirstPaymentTitle() {
        return firstPaymentTitle;
    }

    public void setFirstPaymentTitle(String firstPaymentTitle) {
        this.firstPaymentTitle = firstPaymentTitle;
    }

    public String getFirstPaymentValue() {
        return firstPaymentValue;
    }

    public void setFirstPaymentValue(String firstPaymentValue) {
        this.firstPaymentValue = firstPaymentValue;
    }

    public String getLastPaymentTitle() {
        return lastPaymentTitle;
    }

    public void setLastPaymentTitle(String lastPaymentTitle) {
        this.lastPaymentTitle = lastPaymentTitle;
    }

    public String getLastPaymentValue() {
        return lastPaymentValue;
    }

    public void setLastPaymentValue(String lastPaymentValue) {
        this.lastPaymentValue = lastPaymentValue;
    }

    public Double getRate() {
        return rate;
    }

    public void setRate(Double rate) {
        this.rate = rate;
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a field in only one of the two methods shifts every later read and corrupts the rebuilt
     * object.
     */
    protected MortgageResultModel(Parcel in) {
        year = in.readInt();
        yearName = in.readString();
        // A 0 byte means rate was null when written, and no double follows it. Any other byte
        // means a double follows. For example, a rate of 4.9 arrives as byte 1 and then 4.9.
        if (in.readByte() == 0) {
            rate = null;
        } else {
            rate = in.readDouble();
        }
        loanTotalTitle = in.readString();
        loanTotalVale = in.readString();
        paymentTitle = in.readString();
        paymentValue = in.readString();
        monthlyPaymentTitle = in.readString();
        monthlyPaymentValue = in.readString();
        totalPaymentTitle = in.readString();
        totalPaymentValue = in.readString();
        loanMonthsTitle = in.readString();
        loanMonthsValue = in.readString();
        countNumber = in.readString();
        countTitle = in.readString();
        firstPaymentTitle = in.readString();
        firstPaymentValue = in.readString();
        lastPaymentTitle = in.readString();
        lastPaymentValue = in.readString();
        loanType = in.readInt();
    }

    /**
     * The flags argument is not used; every field is written the same way regardless of flags.
     */
    @Override

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(year);
        dest.writeString(yearName);
        // The presence byte is needed because writeDouble cannot take null. A null rate writes
        // only byte 0, and a non-null rate writes byte 1 and then the value.
        if (rate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(rate);
        }
        dest.writeString(loanTotalTitle);
        dest.writeString(loanTotalVale);
        dest.writeString(paymentTitle);
        dest.writeString(paymentValue);
        dest.writeString(monthlyPaymentTitle);
        dest.writeString(monthlyPaymentValue);
        dest.writeString(totalPaymentTitle);
        dest.writeString(totalPaymentValue);
        dest.writeString(loanMonthsTitle);
        dest.writeString(loanMonthsValue);
        dest.writeString(countNumber);
        dest.writeString(countTitle);
        dest.writeString(firstPaymentTitle);
        dest.writeString(firstPaymentValue);
        dest.writeString(lastPaymentTitle);
        dest.writeString(lastPaymentValue);
        dest.writeInt(loanType);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by its exact name CREATOR. createFromParcel delegates to the Parcel
     * constructor, and newArray returns an array of the requested size with every slot null.
     */
    public static final Creator<MortgageResultModel> CREATOR = new Creator<MortgageResultModel>() {
        @Override
        public MortgageResultModel createFromParcel(Parcel in) {
            return new MortgageResultModel(in);
        }

        @Override
        public MortgageResultModel[] newArray(int size) {
            return new MortgageResultModel[size];
        }
    };
}
