/*
 * Describes one publishing website and the user's standing on it: ids, logo, parent id, name,
 * availability and publish markers, memo, bound account, several int and boolean flags, a label
 * string, an account check result and check error details. It is Parcelable, so writeToParcel and
 * the Parcel constructor share one fixed order of 18 values. isAvailable and isPublished turn
 * their string markers into booleans by comparing them with "1". getChineseVariable never returns
 * null. Plain getters and setters cover the other fields.
 */
package com.solvidor.datang.ui.module.fafun.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WebsiteModel implements Parcelable {
    private String sId;
    private String siteId;
    private String siteLogo;
    private String fatherId;
    private String siteName;
    private String isAvailable;
    private String isPublished;
    private String siteMemo;
    private WebsiteAccountModel webSiteAccount;
    /**
     * isFlag and flag are separate fields. The overloaded setFlag picks one by argument type:
     * setFlag(true) writes isFlag, while setFlag("x"), and even setFlag(null), since null cannot
     * be a boolean, writes flag.
     */
    private boolean isFlag;
    private int openFlag;
    private int postStatus;
    private int canIBindMyAccount;
    private String chineseVariable;
    private String flag;
    /**
     * Written with writeParcelable, so its class must implement Parcelable.
     */
    private FaFaAccCheckResultModel faFaAccCheckResultModel;

    private String checkErrMsg;
    /**
     * Defaults to 0 and is the last value in the parcel.
     */
    private int errorParamId;

    /**
     * Lets an instance be created empty and filled by setters, beside the Parcel constructor.
     */
    public WebsiteModel() {
    }

    public FaFaAccCheckResultModel getFaFaAccCheckResultModel() {
        return faFaAccCheckResultModel;
    }

    public void setFaFaAccCheckResultModel(FaFaAccCheckResultModel faFaAccCheckResultModel) {
        this.faFaAccCheckResultModel = faFaAccCheckResultModel;
    }

    public String getFatherId() {
        return fatherId;
    }

    public void setFatherId(String fatherId) {
        this.fatherId = fatherId;
    }

    public String getCheckErrMsg() {
        return checkErrMsg;
    }

    public void setCheckErrMsg(String checkErrMsg) {
        this.checkErrMsg = checkErrMsg;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public boolean isFlag() {
        return isFlag;
    }

    public void setFlag(boolean flag) {
        isFlag = flag;
    }

    public int getOpenFlag() {
        return openFlag;
    }

    public void setOpenFlag(int openFlag) {
        this.openFlag = openFlag;
    }

    public int getPostStatus() {
        return postStatus;
    }

    public void setPostStatus(int postStatus) {
        this.postStatus = postStatus;
    }

    public int getCanIBindMyAccount() {
        return canIBindMyAccount;
    }

    public void setCanIBindMyAccount(int canIBindMyAccount) {
        this.canIBindMyAccount = canIBindMyAccount;
    }

    /**
     * Returns "" for null, so callers can use the result directly; the field itself stays null,
     * and writeToParcel writes that raw value.
     */
    public String getChineseVariable() {
        return chineseVariable == null ? "" : chineseVariable;
    }

    public void setChineseVariable(String chineseVariable) {
        this.chineseVariable = chineseVariable;
    }

    public String getSId() {
        return sId;
    }

    public void setSId(String sId) {
        this.sId = sId;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getSiteLogo() {
        return siteLogo;
    }

    public void setSiteLogo(String siteLogo) {
        this.siteLogo = siteLogo;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    /**
     * "1" gives true, while "0", "true" or null give false; only the setter exposes the raw
     * string.
     */
    public boolean isAvailable() {
        return "1".equals(isAvailable);
    }

    public void setIsAvailable(String isAvailable) {
        this.isAvailable = isAvailable;
    }

    /**
     * Same rule as isAvailable: only the exact string "1" counts as published.
     */
    public boolean isPublished() {
        return "1".equals(isPublished);
    }

    public void setIsPublished(String isPublished) {
        this.isPublished = isPublished;
    }

    public String getSiteMemo() {
        return siteMemo;
    }

    public void setSiteMemo(String siteMemo) {
        this.siteMemo = siteMemo;
    }

    public WebsiteAccountModel getWebSiteAccount() {
        return webSiteAccount;
    }

    public void setWebSiteAccount(WebsiteAccountModel webSiteAccount) {
        this.webSiteAccount = webSiteAccount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sId);
        dest.writeString(this.siteId);
        dest.writeString(this.siteLogo);
        dest.writeString(this.fatherId);
        dest.writeString(this.siteName);
        dest.writeString(this.isAvailable);
        dest.writeString(this.isPublished);
        dest.writeString(this.siteMemo);
        // writeParcelable also handles a null account, and readParcelable then returns null.
        dest.writeParcelable(this.webSiteAccount, flags);
        // The boolean goes out as one byte, 1 or 0, and is read back as nonzero equals true.
        dest.writeByte(this.isFlag ? (byte) 1 : (byte) 0);
        dest.writeInt(this.openFlag);
        dest.writeInt(this.postStatus);
        dest.writeInt(this.canIBindMyAccount);
        dest.writeString(this.chineseVariable);
        dest.writeString(this.flag);
        dest.writeParcelable(this.faFaAccCheckResultModel, flags);
        dest.writeString(this.checkErrMsg);
        dest.writeInt(this.errorParamId);
    }

    /**
     * Reads the 18 values in the order writeToParcel wrote them.
     */
    protected WebsiteModel(Parcel in) {
        this.sId = in.readString();
        this.siteId = in.readString();
        this.siteLogo = in.readString();
        this.fatherId = in.readString();
        this.siteName = in.readString();
        this.isAvailable = in.readString();
        this.isPublished = in.readString();
        this.siteMemo = in.readString();
        // Passing the class's own loader lets readParcelable find the app class by the name stored
        // in the parcel.
        this.webSiteAccount = in.readParcelable(WebsiteAccountModel.class.getClassLoader());
        this.isFlag = in.readByte() != 0;
        this.openFlag = in.readInt();
        this.postStatus = in.readInt();
        this.canIBindMyAccount = in.readInt();
        this.chineseVariable = in.readString();
        this.flag = in.readString();
        this.faFaAccCheckResultModel = in.readParcelable(FaFaAccCheckResultModel.class.getClassLoader());
        this.checkErrMsg = in.readString();
        this.errorParamId = in.readInt();
    }

    /**
     * Android calls this to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<WebsiteModel> CREATOR = new Creator<WebsiteModel>() {
        @Override
        public WebsiteModel createFromParcel(Parcel source) {
            return new WebsiteModel(source);
        }

        @Override
        public WebsiteModel[] newArray(int size) {
            return new WebsiteModel[size];
        }
    };

    public int getErrorParamId() {
        return errorParamId;
    }

    public void setErrorParamId(int errorParamId) {
        this.errorParamId = errorParamId;
    }
}
