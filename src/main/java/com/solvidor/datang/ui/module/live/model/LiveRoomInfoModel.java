package com.solvidor.datang.ui.module.live.model;

public class LiveRoomInfoModel {
    private String caseType;
    private String newBuildSharePosterAddr;
    private String secondHandSharePosterAddr;
    private String invitationCode;
    private String protectedOrPublic;
    private String picDoamin;
    private String posterAddr;
    private String miniAppOriginalId;
    private String miniAppShareUrl;
    private String userName;
    private String saleCoupon;
    private String saleCouponType;
    private String saleCouponId;
    private String leaseCoupon;
    private String leaseCouponType;
    private String leaseCouponId;
    private String caseId;
    private String chatRoomId;
    private String pullUrl;
    private String pushUrl;
    private String liveStatus;
    private String liveVideoId;
    private String thumbsUpNum;
    private String income;
    private String hasCoupon;
    private long liveTime;
    private String liveRoomName;
    private String headUrl;
    private String houseText;
    private String appointmentNum;
    private String cityId;
    private String startTime;

    public String getCaseType() {
        return caseType;
    }

    public String getNewBuildSharePosterAddr() {
        return newBuildSharePosterAddr;
    }

    public String getSecondHandSharePosterAddr() {
        return secondHandSharePosterAddr;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public String getProtectedOrPublic() {
        return protectedOrPublic;
    }

    public String getPicDoamin() {
        return picDoamin;
    }

    public String getPosterAddr() {
        return posterAddr;
    }

    public String getMiniAppOriginalId() {
        return miniAppOriginalId;
    }

    public String getMiniAppShareUrl() {
        return miniAppShareUrl;
    }

    public String getUserName() {
        return userName;
    }

    public String getSaleCoupon() {
        return saleCoupon;
    }

    public String getSaleCouponType() {
        return saleCouponType;
    }

    public String getSaleCouponId() {
        return saleCouponId;
    }

    public String getLeaseCoupon() {
        return leaseCoupon;
    }

    public String getLeaseCouponType() {
        return leaseCouponType;
    }

    public String getLeaseCouponId() {
        return leaseCouponId;
    }

    public String getCaseId() {
        return caseId;
    }

    public String getChatRoomId() {
        return chatRoomId;
    }

    public String getPullUrl() {
        return pullUrl;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public String getLiveVideoId() {
        return liveVideoId;
    }

    public String getThumbsUpNum() {
        return thumbsUpNum;
    }

    public String getIncome() {
        return income;
    }

    public String getHasCoupon() {
        return hasCoupon;
    }

    public long getLiveTime() {
        return liveTime;
    }

    public String getLiveRoomName() {
        return liveRoomName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getHouseText() {
        return houseText;
    }

    public String getAppointmentNum() {
        return appointmentNum;
    }

    public String getCityId() {
        return cityId;
    }

    public String getStartTime() {
        return startTime;
    }
}
