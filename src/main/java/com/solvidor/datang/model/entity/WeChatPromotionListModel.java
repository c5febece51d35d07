package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class WeChatPromotionListModel implements Parcelable {
    private int selectId;
    private List<WeChatPromotionImageModel> shareImageList;
    private String shareTitle;

    public WeChatPromotionListModel() {
    }

    protected WeChatPromotionListModel(Parcel in) {
        selectId = in.readInt();
        shareImageList = in.createTypedArrayList(WeChatPromotionImageModel.CREATOR);
        shareTitle = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(selectId);
        dest.writeTypedList(shareImageList);
        dest.writeString(shareTitle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WeChatPromotionListModel> CREATOR = new Creator<WeChatPromotionListModel>() {
        @Override
        public WeChatPromotionListModel createFromParcel(Parcel in) {
            return new WeChatPromotionListModel(in);
        }

        @Override
        public WeChatPromotionListModel[] newArray(int size) {
            return new WeChatPromotionListModel[size];
        }
    };

    public int getSelectId() {
        return selectId;
    }

    public List<WeChatPromotionImageModel> getShareImageList() {
        return shareImageList;
    }

    public String getShareTitle() {
        return shareTitle;
    }
}
