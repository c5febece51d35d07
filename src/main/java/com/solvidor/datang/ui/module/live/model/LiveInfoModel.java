/*
 * Holds one live broadcast's details: ids, status, addresses, times, counters, earnings, host and
 * organization data, a linked property case and share settings. It is a mutable bean that Gson
 * fills from JSON by field name and that moves between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor work as a pair. The constructor must read the same
 * fields, with the same types, in the same order that writeToParcel writes them, or every later
 * field receives shifted data. CREATOR is what the platform calls to rebuild an instance, and it
 * hands the Parcel to that constructor.
 */
package com.solvidor.datang.ui.module.live.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 直播信息
 */
public class LiveInfoModel implements Parcelable {

    /**
     * 直播视频id
     */
    private String liveVideoId;
    /**
     * 聊天室Id
     */
    private String chatRoomId;
    /**
     * 直播状态
     */
    private String liveStatus;
    /**
     * 直播封面地址
     */
    private String posterAddr;
    /**
     * 直播视频地址
     */
    private String liveVideoAddr;
    /**
     * 直播主题
     */
    private String liveSubject;
    /**
     * 直播开始时间
     */
    private String startTime;
    /**
     * 直播结束时间
     */
    private String endTime;
    /**
     * 直播公开类型
     */
    private String protectedOrPublic;
    /**
     * 邀请码
     */
    private String invitationCode;
    /**
     * 直播类型
     */
    private String liveType;
    /**
     * 预约量
     */
    private int appointCount;
    /**
     * 观看量
     */
    private int viewPeopleCount;
    /**
     * 点赞量
     */
    private int getLikeCount;
    /**
     * 直播收益
     */
    private double liveEarnings;
    /**
     * 直播用户 ID
     */
    private String userId;
    /**
     * 直播主头像图片地址
     */
    private String userPhoto;
    /**
     * 经纪人所属公司 ID
     */
    private String compId;
    /**
     * 组织架构 ID
     */
    private String organizationId;
    /**
     * 组织架构名称
     */
    @SerializedName("userName")
    private String organizationName;
    /**
     * Has no serialized-name annotation, so Gson fills it from a JSON key spelled exactly
     * tissueLine; it is parceled right after organizationName.
     */
    private String tissueLine;
    /**
     * 案例ID
     */
    private String caseId;
    /**
     * 案例类型
     */
    private int caseType;
    /**
     * 楼盘名称
     */
    private String buildName;
    /**
     * 房屋信息
     */
    private String houseInfo;
    /**
     * 房屋单价
     */
    private String housePrice;
    /**
     * 是否预约
     */
    private String haveAppointted;

    /**
     * 场次人数
     */
    private int viewTimesCount;
    /**
     * 小程序分享链接
     */
    private String miniAppShareUrl;
    /**
     * 小程序原始id
     */
    private String miniAppOriginalId;

    /**
     * 直播间名称
     */
    private String liveRoomName;
    /**
     * 新房分享海报图片地址
     */
    private String newBuildSharePosterAddr;
    /**
     * 二手房分享海报图片地址
     */
    private String secondHandSharePosterAddr;
    /**
     * 城市id
     */
    private String cityId;
    /**
     * 档案ID
     */
    private String archiveId;

    /**
     * The appointment flag is held as a String, not a boolean, and passes through the parcel
     * unchanged as a string.
     */
    public String getHaveAppointted() {
        return haveAppointted;
    }

    public void setHaveAppointted(String haveAppointted) {
        this.haveAppointted = haveAppointted;
    }

    /**
     * viewTimesCount is parceled after haveAppointted, not beside the other counters; moving it on
     * only one side of the parcel pair corrupts every field after it.
     */
    public int getViewTimesCount() {
        return viewTimesCount;
    }

    public void setViewTimesCount(int viewTimesCount) {
        this.viewTimesCount = viewTimesCount;
    }

    public String getLiveVideoId() {
        return liveVideoId;
    }

    public void setLiveVideoId(String liveVideoId) {
        this.liveVideoId = liveVideoId;
    }

    public String getChatRoomId() {
        return chatRoomId;
    }

    public void setChatRoomId(String chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    /**
     * No check is made on the status text; whatever string the JSON carried is kept as is.
     */
    public String getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }

    public String getPosterAddr() {
        return posterAddr;
    }

    public void setPosterAddr(String posterAddr) {
        this.posterAddr = posterAddr;
    }

    public String getLiveVideoAddr() {
        return liveVideoAddr;
    }

    public void setLiveVideoAddr(String liveVideoAddr) {
        this.liveVideoAddr = liveVideoAddr;
    }

    public String getLiveSubject() {
        return liveSubject;
    }

    public void setLiveSubject(String liveSubject) {
        this.liveSubject = liveSubject;
    }

    /**
     * Start and end times stay as strings; nothing here parses them or checks that the start comes
     * before the end.
     */
    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getProtectedOrPublic() {
        return protectedOrPublic;
    }

    public void setProtectedOrPublic(String protectedOrPublic) {
        this.protectedOrPublic = protectedOrPublic;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    /**
     * liveType is a String while caseType is an int, so the two are written with different Parcel
     * calls.
     */
    public String getLiveType() {
        return liveType;
    }

    public void setLiveType(String liveType) {
        this.liveType = liveType;
    }

    public int getAppointCount() {
        return appointCount;
    }

    public void setAppointCount(int appointCount) {
        this.appointCount = appointCount;
    }

    public int getViewPeopleCount() {
        return viewPeopleCount;
    }

    public void setViewPeopleCount(int viewPeopleCount) {
        this.viewPeopleCount = viewPeopleCount;
    }

    /**
     * The accessor is called getGetLikeCount because the field itself is named getLikeCount;
     * renaming the field also changes the JSON key Gson matches.
     */
    public int getGetLikeCount() {
        return getLikeCount;
    }

    public void setGetLikeCount(int getLikeCount) {
        this.getLikeCount = getLikeCount;
    }

    /**
     * Earnings are parceled with writeDouble and readDouble, so the value round-trips with full
     * double precision.
     */
    public double getLiveEarnings() {
        return liveEarnings;
    }

    public void setLiveEarnings(double liveEarnings) {
        this.liveEarnings = liveEarnings;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    /**
     * Returns what Gson read from the JSON key "userName", because of the annotation on the field;
     * a JSON key named organizationName is not mapped to it.
     */
    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getTissueLine() {
        return tissueLine;
    }

    public void setTissueLine(String tissueLine) {
        this.tissueLine = tissueLine;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    /**
     * A number missing from the JSON stays at the Java default of 0, and a missing string stays
     * null; no defaults are set in this class.
     */
    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public String getHouseInfo() {
        return houseInfo;
    }

    public void setHouseInfo(String houseInfo) {
        this.houseInfo = houseInfo;
    }

    public String getHousePrice() {
        return housePrice;
    }

    public void setHousePrice(String housePrice) {
        this.housePrice = housePrice;
    }

    public String getMiniAppShareUrl() {
        return miniAppShareUrl;
    }

    public void setMiniAppShareUrl(String miniAppShareUrl) {
        this.miniAppShareUrl = miniAppShareUrl;
    }

    public String getMiniAppOriginalId() {
        return miniAppOriginalId;
    }

    public void setMiniAppOriginalId(String miniAppOriginalId) {
        this.miniAppOriginalId = miniAppOriginalId;
    }

    public String getLiveRoomName() {
        return liveRoomName;
    }

    public void setLiveRoomName(String liveRoomName) {
        this.liveRoomName = liveRoomName;
    }

    public String getNewBuildSharePosterAddr() {
        return newBuildSharePosterAddr;
    }

    public void setNewBuildSharePosterAddr(String newBuildSharePosterAddr) {
        this.newBuildSharePosterAddr = newBuildSharePosterAddr;
    }

    public String getSecondHandSharePosterAddr() {
        return secondHandSharePosterAddr;
    }

    public void setSecondHandSharePosterAddr(String secondHandSharePosterAddr) {
        this.secondHandSharePosterAddr = secondHandSharePosterAddr;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getArchiveId() {
        return archiveId;
    }

    public void setArchiveId(String archiveId) {
        this.archiveId = archiveId;
    }

    /**
     * Only CREATOR calls this constructor in the code shown. It reads in writeToParcel's order:
     * eleven strings, three ints, a double, seven strings, an int, four strings, an int, then
     * seven strings, for 35 fields in all.
     */
    protected LiveInfoModel(Parcel in) {
        liveVideoId = in.readString();
        chatRoomId = in.readString();
        liveStatus = in.readString();
        posterAddr = in.readString();
        liveVideoAddr = in.readString();
        liveSubject = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        protectedOrPublic = in.readString();
        invitationCode = in.readString();
        liveType = in.readString();
        // If one read is skipped or reordered, each later read picks up the value written for the
        // previous slot, for example viewPeopleCount would receive appointCount.
        appointCount = in.readInt();
        viewPeopleCount = in.readInt();
        getLikeCount = in.readInt();
        // The one double in the record; it must be read with readDouble, or the following reads
        // lose alignment.
        liveEarnings = in.readDouble();
        userId = in.readString();
        userPhoto = in.readString();
        compId = in.readString();
        organizationId = in.readString();
        organizationName = in.readString();
        tissueLine = in.readString();
        caseId = in.readString();
        // caseType is an int placed between two strings, caseId and buildName, and the write side
        // uses the same position.
        caseType = in.readInt();
        buildName = in.readString();
        houseInfo = in.readString();
        housePrice = in.readString();
        haveAppointted = in.readString();
        viewTimesCount = in.readInt();
        miniAppShareUrl = in.readString();
        miniAppOriginalId = in.readString();
        liveRoomName = in.readString();
        newBuildSharePosterAddr = in.readString();
        secondHandSharePosterAddr = in.readString();
        cityId = in.readString();
        // archiveId is the last field on both sides; appending a new field at the end of both
        // methods keeps the existing order intact.
        archiveId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString returns null for it, so unset string fields come
        // back as null.
        dest.writeString(liveVideoId);
        dest.writeString(chatRoomId);
        dest.writeString(liveStatus);
        dest.writeString(posterAddr);
        dest.writeString(liveVideoAddr);
        dest.writeString(liveSubject);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeString(protectedOrPublic);
        dest.writeString(invitationCode);
        dest.writeString(liveType);
        dest.writeInt(appointCount);
        dest.writeInt(viewPeopleCount);
        dest.writeInt(getLikeCount);
        dest.writeDouble(liveEarnings);
        dest.writeString(userId);
        dest.writeString(userPhoto);
        dest.writeString(compId);
        dest.writeString(organizationId);
        dest.writeString(organizationName);
        dest.writeString(tissueLine);
        dest.writeString(caseId);
        dest.writeInt(caseType);
        dest.writeString(buildName);
        dest.writeString(houseInfo);
        dest.writeString(housePrice);
        dest.writeString(haveAppointted);
        dest.writeInt(viewTimesCount);
        dest.writeString(miniAppShareUrl);
        dest.writeString(miniAppOriginalId);
        dest.writeString(liveRoomName);
        dest.writeString(newBuildSharePosterAddr);
        dest.writeString(secondHandSharePosterAddr);
        dest.writeString(cityId);
        dest.writeString(archiveId);
    }

    /**
     * The platform looks up this public static field by the name CREATOR to rebuild instances, so
     * its name and modifiers must stay as they are.
     */
    public static final Creator<LiveInfoModel> CREATOR = new Creator<LiveInfoModel>() {
        @Override
        public LiveInfoModel createFromParcel(Parcel in) {
            return new LiveInfoModel(in);
        }

        @Override
        public LiveInfoModel[] newArray(int size) {
            // Returns an array of the given size filled with nulls; it is used when a whole array
            // of these objects is read from a Parcel.
            return new LiveInfoModel[size];
        }
    };
}
