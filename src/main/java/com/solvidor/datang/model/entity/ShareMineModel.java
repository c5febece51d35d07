/*
 * Holds share content (app id and path, title, text, image and link) that Gson reads from JSON
 * under several alternative key spellings. The same content moves between Android components as a
 * Parcelable. The six strings are parceled in one fixed order, shared by the Parcel constructor
 * and writeToParcel.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ShareMineModel implements Parcelable {

    /**
     * Gson fills this field from shareAppId, shareAPPId or appId. When a JSON object carries more
     * than one of these keys, the last one Gson reads wins, and on output Gson writes only
     * shareAppId.
     */
    @SerializedName(value = "shareAppId", alternate = {"shareAPPId","appId"})
    private String shareAppId;

    /**
     * Accepts shareAPPPath as well as shareAppPath.
     */
    @SerializedName(value = "shareAppPath", alternate = "shareAPPPath")
    private String shareAppPath;

    /**
     * Accepts description as well as shareContent, so a payload that only has description still
     * fills the share text.
     */
    @SerializedName(value = "shareContent", alternate = "description")
    private String shareContent;

    /**
     * Filled from whichever of shareImage, shareAPPImgUrl or imgUrl appears.
     */
    @SerializedName(value = "shareImage", alternate = {"shareAPPImgUrl","imgUrl"})
    private String shareImage;

    /**
     * Filled from shareTitle, shareAPPTitle or title.
     */
    @SerializedName(value = "shareTitle", alternate = {"shareAPPTitle","title"})
    private String shareTitle;

    /**
     * Has no annotation, so only the JSON key shareUrl fills it.
     */
    private String shareUrl;

    /**
     * The only declared constructor. It reads the six strings in the same order writeToParcel
     * writes them.
     */
    protected ShareMineModel(Parcel in) {
        shareAppId = in.readString();
        shareAppPath = in.readString();
        shareContent = in.readString();
        shareImage = in.readString();
        shareTitle = in.readString();
        shareUrl = in.readString();
    }

    public String getShareAppId() {
        return shareAppId;
    }

    public void setShareAppId(String shareAppId) {
        this.shareAppId = shareAppId;
    }

    public String getShareAppPath() {
        return shareAppPath;
    }

    public void setShareAppPath(String shareAppPath) {
        this.shareAppPath = shareAppPath;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public String getShareImage() {
        return shareImage;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(shareAppId);
        dest.writeString(shareAppPath);
        dest.writeString(shareContent);
        dest.writeString(shareImage);
        dest.writeString(shareTitle);
        dest.writeString(shareUrl);
    }

    /**
     * The Android framework looks this field up by name when unparceling; it just calls the Parcel
     * constructor.
     */
    public static final Creator<ShareMineModel> CREATOR = new Creator<ShareMineModel>() {
        @Override
        public ShareMineModel createFromParcel(Parcel in) {
            return new ShareMineModel(in);
        }

        @Override
        public ShareMineModel[] newArray(int size) {
            return new ShareMineModel[size];
        }
    };
}
