/*
 * Carries a bid price and a build id, both as strings, between Android components as a Parcelable.
 */
package com.solvidor.datang.model.body;

import android.os.Parcel;
import android.os.Parcelable;

public class GetBidRankExpertVillageBody implements Parcelable{

    private String bidPrice;
    private String buildId;

    public String getBidPrice() {
        return bidPrice;
    }

    public void setBidPrice(String bidPrice) {
        this.bidPrice = bidPrice;
    }

    public String getBuildId() {
        return buildId;
    }

    public void setBuildId(String buildId) {
        this.buildId = buildId;
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * Writes bidPrice before buildId, and the Parcel constructor reads them in that same order.
     * Swapping either side would exchange the two values.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bidPrice);
        dest.writeString(this.buildId);
    }

    public GetBidRankExpertVillageBody() {
    }

    protected GetBidRankExpertVillageBody(Parcel in) {
        this.bidPrice = in.readString();
        this.buildId = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR to rebuild instances. newArray supplies typed
     * arrays.
     */
    public static final Parcelable.Creator<GetBidRankExpertVillageBody> CREATOR =
            new Parcelable.Creator<GetBidRankExpertVillageBody>() {
                @Override public GetBidRankExpertVillageBody createFromParcel(Parcel source) {
                    return new GetBidRankExpertVillageBody(source);
                }

                @Override public GetBidRankExpertVillageBody[] newArray(int size) {
                    return new GetBidRankExpertVillageBody[size];
                }
            };
}
