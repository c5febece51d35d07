/*
 * Describes one selectable image: a numeric selection id, an image Uri and an image id. Gson maps
 * the JSON keys "imgUrl" and "templateId" onto the Uri and id fields. Only imageUrl and imageId
 * are written to the parcel, so selectId comes back as 0 after a parcel round trip.
 */
package com.solvidor.datang.model.entity;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class WeChatPromotionImageModel implements Parcelable {

    public static final Creator<WeChatPromotionImageModel> CREATOR = new Creator<WeChatPromotionImageModel>() {
        @Override
        public WeChatPromotionImageModel createFromParcel(Parcel source) {
            return new WeChatPromotionImageModel(source);
        }

        @Override
        public WeChatPromotionImageModel[] newArray(int size) {
            return new WeChatPromotionImageModel[size];
        }
    };

    /**
     * Not annotated, so Gson uses the field name itself as the JSON key; it is not part of the
     * parcel layout.
     */
    private int selectId;
    @SerializedName(value = "imgUrl")
    private Uri imageUrl;
    @SerializedName(value = "templateId")
    private String imageId;

    public int getSelectId() {
        return selectId;
    }

    public void setSelectId(int selectId) {
        this.selectId = selectId;
    }

    public Uri getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(Uri imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the Uri class along with its data, and it accepts a null Uri.
        dest.writeParcelable(this.imageUrl, flags);
        dest.writeString(this.imageId);
    }

    /**
     * Leaves imageUrl and imageId null and selectId 0.
     */
    public WeChatPromotionImageModel() {
    }

    protected WeChatPromotionImageModel(Parcel in) {
        // Uses the Uri class loader so the Uri written by writeParcelable can be recreated; the
        // order matches writeToParcel.
        this.imageUrl = in.readParcelable(Uri.class.getClassLoader());
        this.imageId = in.readString();
    }
}
