/*
 * Carries the result of a login check, including client keys, an archive model, several addresses,
 * user and server details and a rule list, and can be passed between Android components as a
 * Parcel. Gson maps the JSON key users onto userCorrelation, and Room's Ignore marks three address
 * fields to be left out when Room maps the class, though all nineteen fields still go into the
 * Parcel. writeToParcel and the protected Parcel constructor must keep the same field order, and
 * nested models are written whole through their own Parcelable code.
 */
package com.solvidor.datang.model.entity;

import android.arch.persistence.room.Ignore;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 用户登录校验对象
 */

public class LoginResult implements Parcelable {

    private String clientKey;
    private String appClientKey;
    private ArchiveModel archive;
    private String advertisingUrl;
    private String validateLogin;
    private String validateType;
//旗舰店设置链接
    private String flagshipStoreSettingUrl;
    /**
     * Gson fills this field from the JSON key users, not userCorrelation, so renaming the field
     * does not change the key.
     */
    @SerializedName("users")
    private UserCorrelationModel userCorrelation;
    private AppStartUrlModel appStartUrl;
    /**
     * The annotation repeats the field name, so the JSON key stays customServerInfo even if the
     * field is renamed.
     */
    @SerializedName("customServerInfo")
    private CustomServerInfo customServerInfo;
    private ArrayList<RuleInfoListModel> ruleInfoList;
    private String appWebBizHomePage;

    private String productName;
    private String beanName;
    /**
     * Room's Ignore leaves this field out when Room maps the class, but it is still written to and
     * read from the Parcel.
     */
    @Ignore
    private String cloudServiceUrl;
    @Ignore
    private String scriptUrl;
    @Ignore
    private String cssUrl;
    private int organizationType;

    /**
     * Written and read last in the Parcel format.
     */
    private int hongtuComp;

    public int getHongtuComp() {
        return hongtuComp;
    }

    public void setHongtuComp(int hongtuComp) {
        this.hongtuComp = hongtuComp;
    }

    /**
     * This is the only declared constructor, so there is no no-argument constructor. It reads the
     * nineteen fields in the order writeToParcel writes them, loads nested models with their own
     * class loader, and returns null for a model that was written as null.
     */
    protected LoginResult(Parcel in) {
        clientKey = in.readString();
        appClientKey = in.readString();
        archive = in.readParcelable(ArchiveModel.class.getClassLoader());
        advertisingUrl = in.readString();
        validateLogin = in.readString();
        validateType = in.readString();
        flagshipStoreSettingUrl = in.readString();
        userCorrelation = in.readParcelable(UserCorrelationModel.class.getClassLoader());
        appStartUrl = in.readParcelable(AppStartUrlModel.class.getClassLoader());
        customServerInfo = in.readParcelable(CustomServerInfo.class.getClassLoader());
        // Needs RuleInfoListModel.CREATOR, and gives null if a null list was written or a new
        // ArrayList otherwise.
        ruleInfoList = in.createTypedArrayList(RuleInfoListModel.CREATOR);
        appWebBizHomePage = in.readString();
        productName = in.readString();
        beanName = in.readString();
        cloudServiceUrl = in.readString();
        scriptUrl = in.readString();
        cssUrl = in.readString();
        organizationType = in.readInt();
        hongtuComp = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format shared with the Parcel constructor. Adding a field in one
        // method but not the other shifts every later value; for example, a new string written
        // before archive would be read as the archive's data.
        dest.writeString(clientKey);
        dest.writeString(appClientKey);
        // writeParcelable records the object's class name before its contents, which lets
        // readParcelable find the right CREATOR on the other side; flags are passed through
        // unchanged.
        dest.writeParcelable(archive, flags);
        dest.writeString(advertisingUrl);
        dest.writeString(validateLogin);
        dest.writeString(validateType);
        dest.writeString(flagshipStoreSettingUrl);
        dest.writeParcelable(userCorrelation, flags);
        dest.writeParcelable(appStartUrl, flags);
        dest.writeParcelable(customServerInfo, flags);
        // Writes the size and then each entry, or a null marker for a null list.
        dest.writeTypedList(ruleInfoList);
        dest.writeString(appWebBizHomePage);
        dest.writeString(productName);
        dest.writeString(beanName);
        dest.writeString(cloudServiceUrl);
        dest.writeString(scriptUrl);
        dest.writeString(cssUrl);
        dest.writeInt(organizationType);
        dest.writeInt(hongtuComp);
    }

    @Override
    public int describeContents() {
        // 0 because this class writes no file descriptors itself.
        return 0;
    }

    /**
     * Platform entry point for unparcelling a LoginResult or an array of them.
     */
    public static final Creator<LoginResult> CREATOR = new Creator<LoginResult>() {
        @Override
        public LoginResult createFromParcel(Parcel in) {
            return new LoginResult(in);
        }

        @Override
        public LoginResult[] newArray(int size) {
            return new LoginResult[size];
        }
    };

    public String getClientKey() {
        return clientKey;
    }

    public void setClientKey(String clientKey) {
        this.clientKey = clientKey;
    }

    public String getAppClientKey() {
        return appClientKey;
    }

    public void setAppClientKey(String appClientKey) {
        this.appClientKey = appClientKey;
    }

    public ArchiveModel getArchive() {
        return archive;
    }

    public void setArchive(ArchiveModel archive) {
        this.archive = archive;
    }

    public String getAdvertisingUrl() {
        return advertisingUrl;
    }

    public void setAdvertisingUrl(String advertisingUrl) {
        this.advertisingUrl = advertisingUrl;
    }

    public String getValidateLogin() {
        return validateLogin;
    }

    public void setValidateLogin(String validateLogin) {
        this.validateLogin = validateLogin;
    }

    public String getValidateType() {
        return validateType;
    }

    public void setValidateType(String validateType) {
        this.validateType = validateType;
    }

    public String getFlagshipStoreSettingUrl() {
        return flagshipStoreSettingUrl;
    }

    public void setFlagshipStoreSettingUrl(String flagshipStoreSettingUrl) {
        this.flagshipStoreSettingUrl = flagshipStoreSettingUrl;
    }

    public UserCorrelationModel getUserCorrelation() {
        return userCorrelation;
    }

    public void setUserCorrelation(UserCorrelationModel userCorrelation) {
        this.userCorrelation = userCorrelation;
    }

    public AppStartUrlModel getAppStartUrl() {
        return appStartUrl;
    }

    public void setAppStartUrl(AppStartUrlModel appStartUrl) {
        this.appStartUrl = appStartUrl;
    }

    public CustomServerInfo getCustomServerInfo() {
        return customServerInfo;
    }

    public void setCustomServerInfo(CustomServerInfo customServerInfo) {
        this.customServerInfo = customServerInfo;
    }

    /**
     * Returns the stored list itself, so changes made by the caller affect this result.
     */
    public ArrayList<RuleInfoListModel> getRuleInfoList() {
        return ruleInfoList;
    }

    public void setRuleInfoList(ArrayList<RuleInfoListModel> ruleInfoList) {
        this.ruleInfoList = ruleInfoList;
    }

    public String getAppWebBizHomePage() {
        return appWebBizHomePage;
    }

    public void setAppWebBizHomePage(String appWebBizHomePage) {
        this.appWebBizHomePage = appWebBizHomePage;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getBeanName() {
        return beanName;
    }

    public void setBeanName(String beanName) {
        this.beanName = beanName;
    }

    public String getCloudServiceUrl() {
        return cloudServiceUrl;
    }

    public void setCloudServiceUrl(String cloudServiceUrl) {
        this.cloudServiceUrl = cloudServiceUrl;
    }

    public String getScriptUrl() {
        return scriptUrl;
    }

    public void setScriptUrl(String scriptUrl) {
        this.scriptUrl = scriptUrl;
    }

    public String getCssUrl() {
        return cssUrl;
    }

    public void setCssUrl(String cssUrl) {
        this.cssUrl = cssUrl;
    }

    public int getOrganizationType() {
        return organizationType;
    }

    public void setOrganizationType(int organizationType) {
        this.organizationType = organizationType;
    }
}
