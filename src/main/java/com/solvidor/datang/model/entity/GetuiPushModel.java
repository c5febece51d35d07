/*
 * Holds the fields of a push message and lets it travel between Android components as a
 * Parcelable. The fields are group id, msg_type, notify_type, url, detail title and content, date,
 * fromYouyouUserId, pushLogId, recomInfoId, caseType, custId, orderId, callStatus and
 * srcArchiveId. Gson maps each field from the JSON key given in its @SerializedName. writeToParcel
 * and the protected Parcel constructor handle the fifteen fields in one fixed order, and CREATOR
 * uses that constructor to rebuild instances.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GetuiPushModel implements Parcelable {

    @SerializedName("groupId")
    private int groupId;
    @SerializedName("msg_type")
    private String msg_type;
    @SerializedName("notify_type")
    private String notify_type;
    @SerializedName("url")
    private String url;
    @SerializedName("detail_title")
    private String detail_title;
    @SerializedName("detail_content")
    private String detail_content;
    @SerializedName("date")
    private String date;
    @SerializedName("fromYouyouUserId")
    private String fromYouyouUserId;
    @SerializedName("pushLogId")
    private int pushLogId;
    @SerializedName("recomInfoId")
    private String recomInfoId;
    /**
     * caseType is a String here, unlike the int caseType in GetbidRankBody and
     * GetVisitCustBehaviorModel.
     */
    @SerializedName("caseType")
    private String caseType;
    @SerializedName("custId")
    private String custId;
    @SerializedName("orderId")
    private String orderId;
    @SerializedName("callStatus")
    private int callStatus;

    @SerializedName("srcArchiveId")
    private String srcArchiveId;

    /**
     * Reads the fields in exactly the order writeToParcel writes them: int groupId, seven Strings,
     * int pushLogId, four Strings, int callStatus, then String srcArchiveId. A Parcel carries no
     * field names, so changing the order on one side misaligns every later read. For example,
     * reading callStatus before orderId would take orderId's encoded data as an int. Declaring
     * only this constructor also removes Java's implicit no-argument one.
     */
    protected GetuiPushModel(Parcel in) {
        groupId = in.readInt();
        msg_type = in.readString();
        notify_type = in.readString();
        url = in.readString();
        detail_title = in.readString();
        detail_content = in.readString();
        date = in.readString();
        fromYouyouUserId = in.readString();
        pushLogId = in.readInt();
        recomInfoId = in.readString();
        caseType = in.readString();
        custId = in.readString();
        orderId = in.readString();
        callStatus = in.readInt();
        srcArchiveId = in.readString();
    }

    /**
     * callStatus, groupId and pushLogId are ints, so they stay 0 unless set.
     */
    public int getCallStatus() {
        return callStatus;
    }

    public void setCallStatus(int callStatus) {
        this.callStatus = callStatus;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getMsg_type() {
        return msg_type;
    }

    public void setMsg_type(String msg_type) {
        this.msg_type = msg_type;
    }

    public String getNotify_type() {
        return notify_type;
    }

    public void setNotify_type(String notify_type) {
        this.notify_type = notify_type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDetail_title() {
        return detail_title;
    }

    public void setDetail_title(String detail_title) {
        this.detail_title = detail_title;
    }

    public String getDetail_content() {
        return detail_content;
    }

    public void setDetail_content(String detail_content) {
        this.detail_content = detail_content;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getFromYouyouUserId() {
        return fromYouyouUserId;
    }

    public void setFromYouyouUserId(String fromYouyouUserId) {
        this.fromYouyouUserId = fromYouyouUserId;
    }

    public int getPushLogId() {
        return pushLogId;
    }

    public void setPushLogId(int pushLogId) {
        this.pushLogId = pushLogId;
    }

    public String getRecomInfoId() {
        return recomInfoId;
    }

    public void setRecomInfoId(String recomInfoId) {
        this.recomInfoId = recomInfoId;
    }

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public String getSrcArchiveId() {
        return srcArchiveId;
    }

    public void setSrcArchiveId(String srcArchiveId) {
        this.srcArchiveId = srcArchiveId;
    }

    /**
     * Returns 0 because nothing written is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeInt(groupId);
        dest.writeString(msg_type);
        dest.writeString(notify_type);
        dest.writeString(url);
        dest.writeString(detail_title);
        dest.writeString(detail_content);
        dest.writeString(date);
        dest.writeString(fromYouyouUserId);
        dest.writeInt(pushLogId);
        dest.writeString(recomInfoId);
        dest.writeString(caseType);
        dest.writeString(custId);
        dest.writeString(orderId);
        dest.writeInt(callStatus);
        dest.writeString(srcArchiveId);
    }

    /**
     * Android finds this CREATOR by name when unparceling. createFromParcel delegates to the
     * Parcel constructor, and newArray only allocates a null-filled array of the requested size.
     */
    public static final Creator<GetuiPushModel> CREATOR = new Creator<GetuiPushModel>() {
        @Override
        public GetuiPushModel createFromParcel(Parcel in) {
            return new GetuiPushModel(in);
        }

        @Override
        public GetuiPushModel[] newArray(int size) {
            return new GetuiPushModel[size];
        }
    };
}
