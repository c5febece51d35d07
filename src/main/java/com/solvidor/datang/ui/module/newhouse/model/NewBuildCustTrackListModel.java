/*
 * Carries the full detail of one customer's new-build case: the customer, their stated needs, the
 * assigned consultant, payment and deal values, a describe list and a track list. Gson fills it
 * from JSON by field name, with from bound to the custSource key, and Parcelable lets it pass
 * between Android components. The Parcel constructor and writeToParcel walk the fields in one
 * shared order. Among the fields they carry, only custStatus and describeList need more than a
 * single plain read or write call.
 */
package com.solvidor.datang.ui.module.newhouse.model;

import android.arch.persistence.room.Ignore;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewBuildCustTrackListModel implements Parcelable {

    private String custId;
    private String custName;
    private int custSex;
    /**
     * Boxed Integer, unlike the int custSex above, so an absent status stays null instead of
     * becoming 0. The parcel code spends a presence byte on it for that reason.
     */
    private Integer custStatus;
    private String custMobile;
    private String buildName;
    /**
     * buildId is an int here while NewBuildCustListVO stores it as a String, so comparing the two
     * needs a conversion.
     */
    private int buildId;
    private String purchaseMotivation;
    private String intentionRegion;
    /**
     * Budget and area bounds are kept as strings exactly as received, while the layout bounds are
     * ints. Nothing in this class parses them or checks that a min is no greater than its max.
     */
    private String purchaseBudgetMin;
    private String purchaseBudgetMax;
    private String cityId;
    private String intentionAreaMin;
    private String intentionAreaMax;
    private int intentionLayoutMin;
    private int intentionLayoutMax;
    private String comfirmVisitQRCode;
    private int showDDCar;
    /**
     * Primitive longs, so a missing value reads as 0, and the parcel writes them directly with no
     * presence byte. NewBuildCustListVO keeps the same names as nullable Long.
     */
    private long visitRemainingTime;
    private long dealRemainingTime;
    private String prepartionTime;
    private String confirmationPhotoUrl;
    private String confirmationQrCodeTime;
    private String completeCustMobile;
    private int consultantId;
    private String consultantName;
    private String consultantMobile;
    private String consultantAvatar;
    private String consultantImId;
    private String otherRequirement;
    private String intentionText;
    private int paidStatus;
    private String completeMobileConfig;
    private String waitingForPayCarFee;
    private String price;
    private String layout;
    private int payWay;
    private String payWayCn;
    /**
     * These four fields still travel through the parcel in the same way as the plain fields around
     * them.
     */
    @Ignore
    private String houseNo;
    @Ignore
    private String houseArea;
    @Ignore
    private String dealAmount;
    @Ignore
    private int commission;

    /**
     * Gson fills from using the JSON key custSource, not a key named from.
     */
    @SerializedName("custSource")
    private int from;
    private String imId;

    /**
     * describeList crosses the parcel through the DescribeItemModel CREATOR. trackList holds
     * NewBuildCustTrackModel, which does not implement Parcelable, and trackList is not written to
     * the parcel.
     */
    private List<DescribeItemModel> describeList;
    private List<NewBuildCustTrackModel> trackList;

    private String visitingTime;

    private String visitingTimeStart;

    private String visitingTimeEnd;

    /**
     * Reads values in the exact sequence writeToParcel writes them. Each read starts where the
     * previous one stopped, so adding, removing or reordering a field on one side without
     * mirroring it on the other makes every later field pick up the wrong value.
     */
    protected NewBuildCustTrackListModel(Parcel in) {
        custId = in.readString();
        custName = in.readString();
        custSex = in.readInt();
        // Presence byte: 0 means the status was null and nothing follows; otherwise an int
        // follows. For example, null is written as byte 0, while a status of 2 is written as byte
        // 1 and then the int 2.
        if (in.readByte() == 0) {
            custStatus = null;
        } else {
            custStatus = in.readInt();
        }
        custMobile = in.readString();
        buildName = in.readString();
        buildId = in.readInt();
        purchaseMotivation = in.readString();
        intentionRegion = in.readString();
        purchaseBudgetMin = in.readString();
        purchaseBudgetMax = in.readString();
        cityId = in.readString();
        intentionAreaMin = in.readString();
        intentionAreaMax = in.readString();
        intentionLayoutMin = in.readInt();
        intentionLayoutMax = in.readInt();
        comfirmVisitQRCode = in.readString();
        showDDCar = in.readInt();
        visitRemainingTime = in.readLong();
        dealRemainingTime = in.readLong();
        prepartionTime = in.readString();
        confirmationPhotoUrl = in.readString();
        confirmationQrCodeTime = in.readString();
        completeCustMobile = in.readString();
        consultantId = in.readInt();
        consultantName = in.readString();
        consultantMobile = in.readString();
        consultantAvatar = in.readString();
        consultantImId = in.readString();
        otherRequirement = in.readString();
        intentionText = in.readString();
        paidStatus = in.readInt();
        completeMobileConfig = in.readString();
        waitingForPayCarFee = in.readString();
        price = in.readString();
        layout = in.readString();
        payWay = in.readInt();
        payWayCn = in.readString();
        houseNo = in.readString();
        houseArea = in.readString();
        dealAmount = in.readString();
        commission = in.readInt();
        from = in.readInt();
        imId = in.readString();
        // Rebuilds each element through DescribeItemModel.CREATOR. A list written as null comes
        // back as null, and an empty list comes back as an empty list.
        describeList = in.createTypedArrayList(DescribeItemModel.CREATOR);
        visitingTime = in.readString();
        visitingTimeStart = in.readString();
        visitingTimeEnd = in.readString();
    }

    /**
     * Android rebuilds single instances and arrays of this type through CREATOR; it only delegates
     * to the Parcel constructor or allocates an empty array of the given size.
     */
    public static final Creator<NewBuildCustTrackListModel> CREATOR = new Creator<NewBuildCustTrackListModel>() {
        @Override
        public NewBuildCustTrackListModel createFromParcel(Parcel in) {
            return new NewBuildCustTrackListModel(in);
        }

        @Override
        public NewBuildCustTrackListModel[] newArray(int size) {
            return new NewBuildCustTrackListModel[size];
        }
    };

    /**
     * Leaves every field at its default (null references, 0 for numbers) until Gson or the setters
     * fill it.
     */
    public NewBuildCustTrackListModel() {

    }

    public String getIntentionText() {
        return intentionText;
    }

    public void setIntentionText(String intentionText) {
        this.intentionText = intentionText;
    }

    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    /**
     * custSex is an int here but a nullable Short in NewBuildCustModel, so a missing value reads 0
     * here rather than null.
     */
    public int getCustSex() {
        return custSex;
    }

    public void setCustSex(int custSex) {
        this.custSex = custSex;
    }

    public Integer getCustStatus() {
        return custStatus;
    }

    public void setCustStatus(Integer custStatus) {
        this.custStatus = custStatus;
    }

    public String getCustMobile() {
        return custMobile;
    }

    public void setCustMobile(String custMobile) {
        this.custMobile = custMobile;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public String getPurchaseMotivation() {
        return purchaseMotivation;
    }

    public void setPurchaseMotivation(String purchaseMotivation) {
        this.purchaseMotivation = purchaseMotivation;
    }

    public String getIntentionRegion() {
        return intentionRegion;
    }

    public void setIntentionRegion(String intentionRegion) {
        this.intentionRegion = intentionRegion;
    }

    public String getPurchaseBudgetMin() {
        return purchaseBudgetMin;
    }

    public void setPurchaseBudgetMin(String purchaseBudgetMin) {
        this.purchaseBudgetMin = purchaseBudgetMin;
    }

    public String getPurchaseBudgetMax() {
        return purchaseBudgetMax;
    }

    public void setPurchaseBudgetMax(String purchaseBudgetMax) {
        this.purchaseBudgetMax = purchaseBudgetMax;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getIntentionAreaMin() {
        return intentionAreaMin;
    }

    public void setIntentionAreaMin(String intentionAreaMin) {
        this.intentionAreaMin = intentionAreaMin;
    }

    public String getIntentionAreaMax() {
        return intentionAreaMax;
    }

    public void setIntentionAreaMax(String intentionAreaMax) {
        this.intentionAreaMax = intentionAreaMax;
    }

    public int getIntentionLayoutMin() {
        return intentionLayoutMin;
    }

    public void setIntentionLayoutMin(int intentionLayoutMin) {
        this.intentionLayoutMin = intentionLayoutMin;
    }

    public int getIntentionLayoutMax() {
        return intentionLayoutMax;
    }

    public void setIntentionLayoutMax(int intentionLayoutMax) {
        this.intentionLayoutMax = intentionLayoutMax;
    }

    public String getComfirmVisitQRCode() {
        return comfirmVisitQRCode;
    }

    public void setComfirmVisitQRCode(String comfirmVisitQRCode) {
        this.comfirmVisitQRCode = comfirmVisitQRCode;
    }

    public int getShowDDCar() {
        return showDDCar;
    }

    public void setShowDDCar(int showDDCar) {
        this.showDDCar = showDDCar;
    }

    public long getVisitRemainingTime() {
        return visitRemainingTime;
    }

    public void setVisitRemainingTime(long visitRemainingTime) {
        this.visitRemainingTime = visitRemainingTime;
    }

    public long getDealRemainingTime() {
        return dealRemainingTime;
    }

    public void setDealRemainingTime(long dealRemainingTime) {
        this.dealRemainingTime = dealRemainingTime;
    }

    public String getPrepartionTime() {
        return prepartionTime;
    }

    public void setPrepartionTime(String prepartionTime) {
        this.prepartionTime = prepartionTime;
    }

    public String getConfirmationPhotoUrl() {
        return confirmationPhotoUrl;
    }

    public void setConfirmationPhotoUrl(String confirmationPhotoUrl) {
        this.confirmationPhotoUrl = confirmationPhotoUrl;
    }

    public String getConfirmationQrCodeTime() {
        return confirmationQrCodeTime;
    }

    public void setConfirmationQrCodeTime(String confirmationQrCodeTime) {
        this.confirmationQrCodeTime = confirmationQrCodeTime;
    }

    public String getCompleteCustMobile() {
        return completeCustMobile;
    }

    public void setCompleteCustMobile(String completeCustMobile) {
        this.completeCustMobile = completeCustMobile;
    }

    public int getConsultantId() {
        return consultantId;
    }

    public void setConsultantId(int consultantId) {
        this.consultantId = consultantId;
    }

    public String getConsultantName() {
        return consultantName;
    }

    public void setConsultantName(String consultantName) {
        this.consultantName = consultantName;
    }

    public String getConsultantMobile() {
        return consultantMobile;
    }

    public void setConsultantMobile(String consultantMobile) {
        this.consultantMobile = consultantMobile;
    }

    public String getConsultantAvatar() {
        return consultantAvatar;
    }

    public void setConsultantAvatar(String consultantAvatar) {
        this.consultantAvatar = consultantAvatar;
    }

    public int getBuildId() {
        return buildId;
    }

    public void setBuildId(int buildId) {
        this.buildId = buildId;
    }

    /**
     * Because trackList is not part of the parcel, an instance rebuilt from a Parcel returns null
     * here even if the sender's copy had entries.
     */
    public List<NewBuildCustTrackModel> getTrackList() {
        return trackList;
    }

    public void setTrackList(List<NewBuildCustTrackModel> trackList) {
        this.trackList = trackList;
    }

    public String getConsultantImId() {
        return consultantImId;
    }

    public void setConsultantImId(String consultantImId) {
        this.consultantImId = consultantImId;
    }

    public String getOtherRequirement() {
        return otherRequirement;
    }

    public void setOtherRequirement(String otherRequirement) {
        this.otherRequirement = otherRequirement;
    }

    public int getPaidStatus() {
        return paidStatus;
    }

    public void setPaidStatus(int paidStatus) {
        this.paidStatus = paidStatus;
    }

    public String getCompleteMobileConfig() {
        return completeMobileConfig;
    }

    public void setCompleteMobileConfig(String completeMobileConfig) {
        this.completeMobileConfig = completeMobileConfig;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getLayout() {
        return layout;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public String getPayWayCn() {
        return payWayCn;
    }

    public void setPayWayCn(String payWayCn) {
        this.payWayCn = payWayCn;
    }

    public String getHouseNo() {
        return houseNo;
    }

    public void setHouseNo(String houseNo) {
        this.houseNo = houseNo;
    }

    public String getHouseArea() {
        return houseArea;
    }

    public void setHouseArea(String houseArea) {
        this.houseArea = houseArea;
    }

    public String getDealAmount() {
        return dealAmount;
    }

    public void setDealAmount(String dealAmount) {
        this.dealAmount = dealAmount;
    }

    public int getCommission() {
        return commission;
    }

    public void setCommission(int commission) {
        this.commission = commission;
    }

    public String getWaitingForPayCarFee() {
        return waitingForPayCarFee;
    }

    public void setWaitingForPayCarFee(String waitingForPayCarFee) {
        this.waitingForPayCarFee = waitingForPayCarFee;
    }

    public int getPayWay() {
        return payWay;
    }

    public void setPayWay(int payWay) {
        this.payWay = payWay;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public String getImId() {
        return imId;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }

    public List<DescribeItemModel> getDescribeList() {
        return describeList;
    }

    public void setDescribeList(List<DescribeItemModel> describeList) {
        this.describeList = describeList;
    }

    public String getVisitingTime() {
        return visitingTime;
    }

    public void setVisitingTime(String visitingTime) {
        this.visitingTime = visitingTime;
    }

    public String getVisitingTimeStart() {
        return visitingTimeStart;
    }

    public void setVisitingTimeStart(String visitingTimeStart) {
        this.visitingTimeStart = visitingTimeStart;
    }

    public String getVisitingTimeEnd() {
        return visitingTimeEnd;
    }

    public void setVisitingTimeEnd(String visitingTimeEnd) {
        this.visitingTimeEnd = visitingTimeEnd;
    }

    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each field in the fixed order the Parcel constructor reads; flags is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(custId);
        dest.writeString(custName);
        dest.writeInt(custSex);
        // Must stay paired with the presence-byte check in the Parcel constructor, or every later
        // field shifts.
        if (custStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(custStatus);
        }
        dest.writeString(custMobile);
        dest.writeString(buildName);
        dest.writeInt(buildId);
        dest.writeString(purchaseMotivation);
        dest.writeString(intentionRegion);
        dest.writeString(purchaseBudgetMin);
        dest.writeString(purchaseBudgetMax);
        dest.writeString(cityId);
        dest.writeString(intentionAreaMin);
        dest.writeString(intentionAreaMax);
        dest.writeInt(intentionLayoutMin);
        dest.writeInt(intentionLayoutMax);
        dest.writeString(comfirmVisitQRCode);
        dest.writeInt(showDDCar);
        // Written as plain longs. Turning either field into a nullable Long would need the
        // custStatus presence-byte pattern on both sides.
        dest.writeLong(visitRemainingTime);
        dest.writeLong(dealRemainingTime);
        dest.writeString(prepartionTime);
        dest.writeString(confirmationPhotoUrl);
        dest.writeString(confirmationQrCodeTime);
        dest.writeString(completeCustMobile);
        dest.writeInt(consultantId);
        dest.writeString(consultantName);
        dest.writeString(consultantMobile);
        dest.writeString(consultantAvatar);
        dest.writeString(consultantImId);
        dest.writeString(otherRequirement);
        dest.writeString(intentionText);
        dest.writeInt(paidStatus);
        dest.writeString(completeMobileConfig);
        dest.writeString(waitingForPayCarFee);
        dest.writeString(price);
        dest.writeString(layout);
        dest.writeInt(payWay);
        dest.writeString(payWayCn);
        dest.writeString(houseNo);
        dest.writeString(houseArea);
        dest.writeString(dealAmount);
        dest.writeInt(commission);
        dest.writeInt(from);
        dest.writeString(imId);
        // writeTypedList writes the size, or -1 for a null list, and then each element's own
        // writeToParcel output. createTypedArrayList in the constructor reads that back.
        dest.writeTypedList(describeList);
        dest.writeString(visitingTime);
        dest.writeString(visitingTimeStart);
        dest.writeString(visitingTimeEnd);
    }
}
