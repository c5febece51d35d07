/*
 * Describes one option in a reusable picker: a display name, up to two values to upload for it, a
 * checked flag, and an optional rightList of child options of the same type, so options can nest
 * into a tree. It is Parcelable, and the nested list is parcelled recursively through the same
 * CREATOR.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 公用的选择器model<br>
 * <p>
 * 1.用于根据不同主键 字段  显示名称
 * 2.用于根据选择的名称 上传对应的字段
 * 3.id只是相同名称  可能的上传的id不同，可以根据不同的id特殊处理
 * 4 左右联动变成节点，树的结构关系，不要使用level 首节点0 以此累加
 */

public class CommonTwoSelectModel implements Parcelable {
    private String name;           //显示名称
    private String uploadValue1;   //上传值1
    private String uploadValue2;   //上传值2
    private boolean isChecked;     //是否选择
    private List<CommonTwoSelectModel> rightList;   //右侧数据
    private String pValue;          //返回的父级Id

    /**
     * Each constructor sets only the fields it names. uploadValue2 stays null and isChecked false
     * unless passed, and rightList and pValue are set only by setters or from a Parcel.
     */
    public CommonTwoSelectModel(String name, String uploadValue1) {
        this.name = name;
        this.uploadValue1 = uploadValue1;
    }

    public CommonTwoSelectModel(String name, String uploadValue1, String uploadValue2) {
        this.name = name;
        this.uploadValue1 = uploadValue1;
        this.uploadValue2 = uploadValue2;
    }

    public CommonTwoSelectModel(String name, String uploadValue1, boolean isChecked) {
        this.name = name;
        this.uploadValue1 = uploadValue1;
        this.isChecked = isChecked;
    }

    public CommonTwoSelectModel(String name, String uploadValue1, String uploadValue2, boolean isChecked) {
        this.name = name;
        this.uploadValue1 = uploadValue1;
        this.uploadValue2 = uploadValue2;
        this.isChecked = isChecked;
    }

    /**
     * Writes pValue before rightList, unlike the field order, and the Parcel constructor reads
     * them in the same order. Each child in rightList writes itself through this method, so a deep
     * tree is written depth first.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.uploadValue1);
        dest.writeString(this.uploadValue2);
        dest.writeByte((byte) (this.isChecked ? 1 : 0));
        dest.writeString(this.pValue);
        dest.writeTypedList(this.rightList);
    }

    /**
     * Reads back in writeToParcel's order, treating any nonzero byte as checked.
     * createTypedArrayList calls this constructor again for each child, so the whole tree is
     * rebuilt level by level.
     */
    protected CommonTwoSelectModel(Parcel in) {
        this.name = in.readString();
        this.uploadValue1 = in.readString();
        this.uploadValue2 = in.readString();
        this.isChecked = in.readByte() != 0;
        this.pValue = in.readString();
        this.rightList = in.createTypedArrayList(CommonTwoSelectModel.CREATOR);
    }

    public static final Creator<CommonTwoSelectModel> CREATOR = new Creator<CommonTwoSelectModel>() {
        @Override
        public CommonTwoSelectModel createFromParcel(Parcel source) {
            return new CommonTwoSelectModel(source);
        }

        @Override
        public CommonTwoSelectModel[] newArray(int size) {
            return new CommonTwoSelectModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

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

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * Returns the stored list itself, so checking a child through it changes this node's tree.
     */
    public List<CommonTwoSelectModel> getRightList() {
        return rightList;
    }

    public void setRightList(List<CommonTwoSelectModel> rightList) {
        this.rightList = rightList;
    }

    public String getpValue() {
        return pValue;
    }

    public void setpValue(String pValue) {
        this.pValue = pValue;
    }
}
