package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CreatEntrustBookModel implements Parcelable {
    private String proxyId;
    private String shareAppId;
    private String shareAppPath;
    private String shareContent;
    private String shareImage;
    private String shareTitle;
    private String shareUrl;
    private String url;
    private String validationPhone;
    private boolean success;

    public CreatEntrustBookModel() {
    }

    protected CreatEntrustBookModel(Parcel in) {
        proxyId = in.readString();
        shareAppId = in.readString();
        shareAppPath = in.readString();
        shareContent = in.readString();
        shareImage = in.readString();
        shareTitle = in.readString();
        shareUrl = in.readString();
        url = in.readString();
        validationPhone = in.readString();
        success = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(proxyId);
        dest.writeString(shareAppId);
        dest.writeString(shareAppPath);
        dest.writeString(shareContent);
        dest.writeString(shareImage);
        dest.writeString(shareTitle);
        dest.writeString(shareUrl);
        dest.writeString(url);
        dest.writeString(validationPhone);
        dest.writeByte((byte) (success ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CreatEntrustBookModel> CREATOR = new Creator<CreatEntrustBookModel>() {
        @Override
        public CreatEntrustBookModel createFromParcel(Parcel in) {
            return new CreatEntrustBookModel(in);
        }

        @Override
        public CreatEntrustBookModel[] newArray(int size) {
            return new CreatEntrustBookModel[size];
        }
    };

    public String getProxyId() {
        return proxyId;
    }

    public String getShareAppId() {
        return shareAppId;
    }

    public String getShareAppPath() {
        return shareAppPath;
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getShareImage() {
        return shareImage;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getValidationPhone() {
        return validationPhone;
    }

    public boolean isSuccess() {
        return success;
    }
}
