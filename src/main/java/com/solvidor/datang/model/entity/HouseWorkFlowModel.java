package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class HouseWorkFlowModel implements Parcelable {
    private Integer applyCooperateNumber;
    private Integer bargainNumber;
    private Integer cooperateSuccessNumber;
    private Integer daikanNumber;
    private Integer funcanNumber;
    private int id;
    private Integer kongkanNumber;
    private Integer scheduleNumber;
    private Integer sweepCodeNumber;

    public HouseWorkFlowModel() {
    }

    protected HouseWorkFlowModel(Parcel in) {
        applyCooperateNumber = (Integer) in.readValue(Integer.class.getClassLoader());
        bargainNumber = (Integer) in.readValue(Integer.class.getClassLoader());
        cooperateSuccessNumber = (Integer) in.readValue(Integer.class.getClassLoader());
        daikanNumber = (Integer) in.readValue(Integer.class.getClassLoader());
        funcanNumber = (Integer) in.readValue(Integer.class.getClassLoader());
        id = in.readInt();
        kongkanNumber = (Integer) in.readValue(Integer.class.getClassLoader());
        scheduleNumber = (Integer) in.readValue(Integer.class.getClassLoader());
        sweepCodeNumber = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(applyCooperateNumber);
        dest.writeValue(bargainNumber);
        dest.writeValue(cooperateSuccessNumber);
        dest.writeValue(daikanNumber);
        dest.writeValue(funcanNumber);
        dest.writeInt(id);
        dest.writeValue(kongkanNumber);
        dest.writeValue(scheduleNumber);
        dest.writeValue(sweepCodeNumber);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HouseWorkFlowModel> CREATOR = new Creator<HouseWorkFlowModel>() {
        @Override
        public HouseWorkFlowModel createFromParcel(Parcel in) {
            return new HouseWorkFlowModel(in);
        }

        @Override
        public HouseWorkFlowModel[] newArray(int size) {
            return new HouseWorkFlowModel[size];
        }
    };

    public Integer getApplyCooperateNumber() {
        return applyCooperateNumber;
    }

    public void setApplyCooperateNumber(Integer applyCooperateNumber) {
        this.applyCooperateNumber = applyCooperateNumber;
    }

    public Integer getBargainNumber() {
        return bargainNumber;
    }

    public Integer getCooperateSuccessNumber() {
        return cooperateSuccessNumber;
    }

    public Integer getDaikanNumber() {
        return daikanNumber;
    }

    public Integer getFuncanNumber() {
        return funcanNumber;
    }

    public int getId() {
        return id;
    }

    public Integer getKongkanNumber() {
        return kongkanNumber;
    }

    public Integer getScheduleNumber() {
        return scheduleNumber;
    }

    public Integer getSweepCodeNumber() {
        return sweepCodeNumber;
    }
}
