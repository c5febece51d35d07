/*
 * Carries the result of a renter's scan step as flat string fields and moves it between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor form a pair: the
 * constructor reads the fields back in exactly the order they were written, which is not the order
 * they are declared in. CREATOR is the entry point Android uses to rebuild the object on the
 * receiving side. Every field is a String, so flags such as payChannel or perFaceVerify are
 * compared as text.
 */
package com.solvidor.datang.ui.module.rent.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RenterScanCodeResponse implements Parcelable {

    private String rentStageId;
    private String custUserId;
    private String checkStatus;
    private String checkStatusInfo;
    private String custVerifyType;
    private String custIdCard;
    private String custName;
    /**
     * 是否允许直接订租
     */
    private String allowBank;
    private String jumpBankTime;
    private String zhimaCredit;
    private String zhimaCreditDesc;
    //0-跳转到支付宝  1-跳转转账界面
    private String payChannel;
    //是否显示支付宝账户信息
    private String showAliPayAcc;
    //活体验证标志   0 --- 开启，1 ---  关闭
    private String perFaceVerify;
    //枢纽关闭H5调用的类型
    private String imMsgType;

    /**
     * The public no-argument constructor leaves every field null, so an instance can be created
     * first and filled through the setters.
     */
    public RenterScanCodeResponse() {
    }

    /**
     * Reads fifteen strings in the same sequence writeToParcel writes them. custIdCard and
     * custName come before checkStatus, and imMsgType sits between payChannel and zhimaCreditDesc.
     * A field added, removed or moved on one side but not the other shifts every later value into
     * the wrong field, with no error raised.
     */
    protected RenterScanCodeResponse(Parcel in) {
        rentStageId = in.readString();
        custUserId = in.readString();
        custIdCard = in.readString();
        custName = in.readString();
        checkStatus = in.readString();
        checkStatusInfo = in.readString();
        custVerifyType = in.readString();
        allowBank = in.readString();
        jumpBankTime = in.readString();
        zhimaCredit = in.readString();
        payChannel = in.readString();
        imMsgType = in.readString();
        zhimaCreditDesc = in.readString();
        showAliPayAcc = in.readString();
        perFaceVerify = in.readString();
    }

    /**
     * Android looks up this public static final field by the name CREATOR when unparcelling, so it
     * must keep that name and those modifiers. newArray only allocates an array of nulls.
     */
    public static final Creator<RenterScanCodeResponse> CREATOR = new Creator<RenterScanCodeResponse>() {
        @Override
        public RenterScanCodeResponse createFromParcel(Parcel in) {
            return new RenterScanCodeResponse(in);
        }

        @Override
        public RenterScanCodeResponse[] newArray(int size) {
            return new RenterScanCodeResponse[size];
        }
    };

    @Override
    public int describeContents() {
        // Returning 0 states that no file descriptors are written into the parcel, since all
        // content is plain strings.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Parcel.writeString accepts null and the matching readString returns null, so unset
        // fields survive the round trip as null rather than as empty text.
        parcel.writeString(rentStageId);
        parcel.writeString(custUserId);
        parcel.writeString(custIdCard);
        parcel.writeString(custName);
        parcel.writeString(checkStatus);
        parcel.writeString(checkStatusInfo);
        parcel.writeString(custVerifyType);
        parcel.writeString(allowBank);
        parcel.writeString(jumpBankTime);
        parcel.writeString(zhimaCredit);
        parcel.writeString(payChannel);
        parcel.writeString(imMsgType);
        parcel.writeString(zhimaCreditDesc);
        parcel.writeString(showAliPayAcc);
        parcel.writeString(perFaceVerify);
    }

    /**
     * 活体验证标志
     * @return  0 --- 开启，1 ---  关闭
     */
    public String getPerFaceVerify() {
        return perFaceVerify;
    }

    public void setPerFaceVerify(String perFaceVerify) {
        this.perFaceVerify = perFaceVerify;
    }

    public String getShowAliPayAcc() {
        return showAliPayAcc;
    }

    public void setShowAliPayAcc(String showAliPayAcc) {
        this.showAliPayAcc = showAliPayAcc;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public String getRentStageId() {
        return rentStageId;
    }

    public void setRentStageId(String rentStageId) {
        this.rentStageId = rentStageId;
    }

    public String getCustUserId() {
        return custUserId;
    }

    public void setCustUserId(String custUserId) {
        this.custUserId = custUserId;
    }

    public String getCustVerifyType() {
        return custVerifyType;
    }

    public void setCustVerifyType(String custVerifyType) {
        this.custVerifyType = custVerifyType;
    }

    public String getCustIdCard() {
        return custIdCard;
    }

    public void setCustIdCard(String custIdCard) {
        this.custIdCard = custIdCard;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getCheckStatusInfo() {
        return checkStatusInfo;
    }

    public void setCheckStatusInfo(String checkStatusInfo) {
        this.checkStatusInfo = checkStatusInfo;
    }

    public String getAllowBank() {
        return allowBank;
    }

    public void setAllowBank(String allowBank) {
        this.allowBank = allowBank;
    }

    public String getJumpBankTime() {
        return jumpBankTime;
    }

    public void setJumpBankTime(String jumpBankTime) {
        this.jumpBankTime = jumpBankTime;
    }

    public String getZhimaCredit() {
        return zhimaCredit;
    }

    public void setZhimaCredit(String zhimaCredit) {
        this.zhimaCredit = zhimaCredit;
    }

    public String getZhimaCreditDesc() {
        return zhimaCreditDesc;
    }

    public void setZhimaCreditDesc(String zhimaCreditDesc) {
        this.zhimaCreditDesc = zhimaCreditDesc;
    }

    public String getImMsgType() {
        return imMsgType;
    }

    public void setImMsgType(String imMsgType) {
        this.imMsgType = imMsgType;
    }
}
