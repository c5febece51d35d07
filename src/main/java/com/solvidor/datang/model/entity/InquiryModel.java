/*
 * Carries an inquiry's rent, price, total price and average price as strings, plus a guid. Gson
 * fills it through SerializedName mappings, and it moves between Android components as a
 * Parcelable. The parcel constructor and writeToParcel both use the order guid, rent, price,
 * totalprice, buildPrice, and the two must stay in step.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 询价信息
 */

public class InquiryModel implements Parcelable {
    @SerializedName("rent")
    private String rent = "0";
    /**
     * Gson fills this from either JSON key, price or buildPrice. A JSON buildPrice value therefore
     * lands here, not in the buildPrice field below.
     */
    @SerializedName(value = "price", alternate = "buildPrice")
    private String price = "0";
    @SerializedName(value = "totalprice", alternate = "totalPrice")
    private String totalprice = "0";
    /**
     * The JSON key avgPrice feeds this field, and Gson also writes it back under avgPrice.
     */
    @SerializedName("avgPrice")
    private String buildPrice = "0";
    @SerializedName("guid")
    private String guid;

    /**
     * Reads guid first even though it is declared last, matching writeToParcel's order.
     */
    protected InquiryModel(Parcel in) {
        guid = in.readString();
        rent = in.readString();
        price = in.readString();
        totalprice = in.readString();
        buildPrice = in.readString();
    }

    public String getBuildPrice() {
        return buildPrice;
    }

    public void setBuildPrice(String buildPrice) {
        this.buildPrice = buildPrice;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getRent() {
        return rent;
    }

    public void setRent(String rent) {
        this.rent = rent;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTotalprice() {
        return totalprice;
    }

    public void setTotalprice(String totalprice) {
        this.totalprice = totalprice;
    }

    public static final Creator<InquiryModel> CREATOR = new Creator<InquiryModel>() {
        @Override
        public InquiryModel createFromParcel(Parcel in) {
            return new InquiryModel(in);
        }

        @Override
        public InquiryModel[] newArray(int size) {
            return new InquiryModel[size];
        }
    };

    /**
     * Zero means the parcelled contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(guid);
        dest.writeString(rent);
        dest.writeString(price);
        dest.writeString(totalprice);
        dest.writeString(buildPrice);
    }
}
