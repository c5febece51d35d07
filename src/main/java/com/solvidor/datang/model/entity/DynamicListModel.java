package com.solvidor.datang.model.entity;

import android.os.Parcel;

/**
 * 合作的一条动态：与合作变动动态同样是合作 id 和动态说明（dynamicDesc）。
 */
public class DynamicListModel extends CooperationChangeInfoModel {

    protected DynamicListModel(Parcel in) {
        super(in);
    }

    public static final Creator<DynamicListModel> CREATOR = new Creator<DynamicListModel>() {
        @Override
        public DynamicListModel createFromParcel(Parcel in) {
            return new DynamicListModel(in);
        }

        @Override
        public DynamicListModel[] newArray(int size) {
            return new DynamicListModel[size];
        }
    };
}
