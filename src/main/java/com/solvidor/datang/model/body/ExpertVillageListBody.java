/*
 * Describes a rectangular map area by its top-left and bottom-right corners and can be passed
 * between Android components as a Parcelable. The Parcel constructor reads the four strings in the
 * order writeToParcel writes them: top-left latitude, top-left longitude, bottom-right latitude,
 * then bottom-right longitude. A new field must be added at the same position in both methods.
 */
package com.solvidor.datang.model.body;

import android.os.Parcel;
import android.os.Parcelable;

public class ExpertVillageListBody implements Parcelable{

    /**
     * Coordinates are kept as strings, so no range or number format is checked here.
     */
    private String leftTopLatitude;

    private String leftTopLongitude;

    private String rightBottomLatitude;

    private String rightBottomLongitude;

    public String getLeftTopLatitude() {
        return leftTopLatitude;
    }

    public void setLeftTopLatitude(String leftTopLatitude) {
        this.leftTopLatitude = leftTopLatitude;
    }

    public String getLeftTopLongitude() {
        return leftTopLongitude;
    }

    public void setLeftTopLongitude(String leftTopLongitude) {
        this.leftTopLongitude = leftTopLongitude;
    }

    public String getRightBottomLatitude() {
        return rightBottomLatitude;
    }

    public void setRightBottomLatitude(String rightBottomLatitude) {
        this.rightBottomLatitude = rightBottomLatitude;
    }

    public String getRightBottomLongitude() {
        return rightBottomLongitude;
    }

    public void setRightBottomLongitude(String rightBottomLongitude) {
        this.rightBottomLongitude = rightBottomLongitude;
    }

    /**
     * The no-argument constructor leaves all four corners null until the setters are called.
     */
    public ExpertVillageListBody(){}
    protected ExpertVillageListBody(Parcel in) {
        leftTopLatitude = in.readString();
        leftTopLongitude = in.readString();
        rightBottomLatitude = in.readString();
        rightBottomLongitude = in.readString();
    }

    /**
     * Android reads this static CREATOR field to rebuild instances; newArray returns an array
     * whose slots are all null.
     */
    public static final Creator<ExpertVillageListBody> CREATOR = new Creator<ExpertVillageListBody>() {
        @Override
        public ExpertVillageListBody createFromParcel(Parcel in) {
            return new ExpertVillageListBody(in);
        }

        @Override
        public ExpertVillageListBody[] newArray(int size) {
            return new ExpertVillageListBody[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor or other special object.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(leftTopLatitude);
        dest.writeString(leftTopLongitude);
        dest.writeString(rightBottomLatitude);
        dest.writeString(rightBottomLongitude);
    }
}
