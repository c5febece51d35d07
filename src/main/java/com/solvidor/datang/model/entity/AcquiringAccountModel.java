/*
 * Pairs one AcquiringAccountTopModel summary with a list of AcquiringAccountItemModel records, and
 * parcels both with the summary first.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 收款银行卡账户信息
 */

public class AcquiringAccountModel implements Parcelable {

    private AcquiringAccountTopModel accountAndPaidVO;
    private ArrayList<AcquiringAccountItemModel> recordList;

    protected AcquiringAccountModel(Parcel in) {
        // readParcelable needs a class loader to resolve the class name that writeParcelable
        // stored, so the summary is rebuilt as its own type, and a null summary comes back as
        // null.
        accountAndPaidVO = in.readParcelable(AcquiringAccountTopModel.class.getClassLoader());
        // A typed list stores no class names, so elements are rebuilt with
        // AcquiringAccountItemModel.CREATOR and must be of exactly that type.
        recordList = in.createTypedArrayList(AcquiringAccountItemModel.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(accountAndPaidVO, flags);
        dest.writeTypedList(recordList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AcquiringAccountModel> CREATOR = new Creator<AcquiringAccountModel>() {
        @Override
        public AcquiringAccountModel createFromParcel(Parcel in) {
            return new AcquiringAccountModel(in);
        }

        @Override
        public AcquiringAccountModel[] newArray(int size) {
            return new AcquiringAccountModel[size];
        }
    };

    public AcquiringAccountTopModel getAccountAndPaidVO() {
        return accountAndPaidVO;
    }

    public void setAccountAndPaidVO(AcquiringAccountTopModel accountAndPaidVO) {
        this.accountAndPaidVO = accountAndPaidVO;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public ArrayList<AcquiringAccountItemModel> getRecordList() {
        return recordList;
    }

    public void setRecordList(ArrayList<AcquiringAccountItemModel> recordList) {
        this.recordList = recordList;
    }
}
