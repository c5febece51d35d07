/*
 * Plain holder for share data: an app-share id, path, title and image address, a numeric shareId,
 * shareMoney kept as text, a share link and a user photo. Every member is a getter or setter with
 * no checks, so any field may be null.
 */
package com.solvidor.datang.model.entity;

public class ShareEntrustCouponModel {

    private String shareAPPId;
    private String shareAPPPath;
    private String shareAPPTitle;
    private String shareAPPImgUrl;
    /**
     * As an int, it reads 0 when never set, while the string fields stay null.
     */
    private int shareId;

    /**
     * Kept as a String, so the amount is held as received and no numeric conversion happens here.
     */
    private String shareMoney;
    private String shareUrl;
    private String userPhoto;

    public String getShareAPPImgUrl() {
        return shareAPPImgUrl;
    }

    public void setShareAPPImgUrl(String shareAPPImgUrl) {
        this.shareAPPImgUrl = shareAPPImgUrl;
    }

    public String getShareAPPId() {
        return shareAPPId;
    }

    public void setShareAPPId(String shareAPPId) {
        this.shareAPPId = shareAPPId;
    }

    public String getShareAPPPath() {
        return shareAPPPath;
    }

    public void setShareAPPPath(String shareAPPPath) {
        this.shareAPPPath = shareAPPPath;
    }

    public String getShareAPPTitle() {
        return shareAPPTitle;
    }

    public void setShareAPPTitle(String shareAPPTitle) {
        this.shareAPPTitle = shareAPPTitle;
    }

    public int getShareId() {
        return shareId;
    }

    public void setShareId(int shareId) {
        this.shareId = shareId;
    }

    public String getShareMoney() {
        return shareMoney;
    }

    public void setShareMoney(String shareMoney) {
        this.shareMoney = shareMoney;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }
}
