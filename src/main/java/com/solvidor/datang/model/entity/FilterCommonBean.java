/*
 * An option made of a name, one or two upload values and a checked flag. It can travel as a
 * Parcelable, field by field, or through Java Serializable, which writes all non-transient fields.
 * The four constructors cover the combinations of a second upload value and an initial checked
 * state; whatever a constructor leaves out stays null or false.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class FilterCommonBean implements Parcelable, Serializable {

    private String name;
    private String uploadValue1;
    private String uploadValue2;
    private boolean isChecked;

    /**
     * uploadValue2 stays null and isChecked false; for example new FilterCommonBean("A", "1")
     * gives name "A", uploadValue1 "1", uploadValue2 null, unchecked.
     */
    public FilterCommonBean(String name, String uploadValue1) {
        this.name = name;
        this.uploadValue1 = uploadValue1;
    }

    public FilterCommonBean(String name, String uploadValue1, String uploadValue2) {
        this.name = name;
        this.uploadValue1 = uploadValue1;
        this.uploadValue2 = uploadValue2;
    }

    /**
     * This overload leaves uploadValue2 null, while the three-string overload leaves isChecked
     * false.
     */
    public FilterCommonBean(String name, String uploadValue1, boolean isChecked) {
        this.name = name;
        this.uploadValue1 = uploadValue1;
        this.isChecked = isChecked;
    }


    public FilterCommonBean(String name, String uploadValue1, String uploadValue2, boolean isChecked) {
        this.name = name;
        this.uploadValue1 = uploadValue1;
        this.uploadValue2 = uploadValue2;
        this.isChecked = isChecked;
    }

    protected FilterCommonBean(Parcel in) {
        name = in.readString();
        uploadValue1 = in.readString();
        uploadValue2 = in.readString();
        // Any nonzero byte comes back as true; writeToParcel writes 1 or 0, so the flag survives
        // the round trip.
        isChecked = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(uploadValue1);
        dest.writeString(uploadValue2);
        dest.writeByte((byte) (isChecked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FilterCommonBean> CREATOR = new Creator<FilterCommonBean>() {
        @Override
        public FilterCommonBean createFromParcel(Parcel in) {
            return new FilterCommonBean(in);
        }

        @Override
        public FilterCommonBean[] newArray(int size) {
            return new FilterCommonBean[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUploadValue1() {
        return uploadValue1;
    }

    public void setUploadValue1(String uploadValue1) {
        this.uploadValue1 = uploadValue1;
    }

    public String getUploadValue2() {
        return uploadValue2;
    }

    public void setUploadValue2(String uploadValue2) {
        this.uploadValue2 = uploadValue2;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * The parameter is named checked, so it does not shadow the field isChecked and the assignment
     * needs no this.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
