package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class WarrantCommonKVModel implements Parcelable {
    private String id;
    private DismantlingTypeModel.CompatTypeListBean.ListBeanX listBeanX;
    private String name;

    public WarrantCommonKVModel() {
    }

    protected WarrantCommonKVModel(Parcel in) {
        id = in.readString();
        listBeanX = in.readParcelable(DismantlingTypeModel.CompatTypeListBean.ListBeanX.class.getClassLoader());
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeParcelable(listBeanX, flags);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WarrantCommonKVModel> CREATOR = new Creator<WarrantCommonKVModel>() {
        @Override
        public WarrantCommonKVModel createFromParcel(Parcel in) {
            return new WarrantCommonKVModel(in);
        }

        @Override
        public WarrantCommonKVModel[] newArray(int size) {
            return new WarrantCommonKVModel[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public DismantlingTypeModel.CompatTypeListBean.ListBeanX getListBeanX() {
        return listBeanX;
    }

    public void setListBeanX(DismantlingTypeModel.CompatTypeListBean.ListBeanX listBeanX) {
        this.listBeanX = listBeanX;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
