/*
 * Holds one viewing appointment: the house as a HouseInfoModel, the booker's name, phone and sex
 * code, the viewing time, a remark, a transfer flag and an appointment id. The fields are
 * parcelled in one fixed order. Because of @SerializedName, Gson fills houseInfoModel from the
 * JSON key leaseHouseVo.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RentAppointmentModel implements Parcelable {
    //房源信息
    @SerializedName("leaseHouseVo")
    private HouseInfoModel houseInfoModel;
    private String bookName;//预约人姓名
    private String bookPhone;//预约人手机号
    private String bookSex;//预约人性别(1:先生;2:女士）
    private String lookTime;//约看时间
    private String remark;//备注
    private boolean transferStatus;//是否转案件
    private String reservationId;//预约id

    /**
     * Reads fields in the same order writeToParcel writes them; the nested HouseInfoModel is
     * resolved through its own class loader and may come back null.
     */
    protected RentAppointmentModel(Parcel in) {
        houseInfoModel = in.readParcelable(HouseInfoModel.class.getClassLoader());
        bookName = in.readString();
        bookPhone = in.readString();
        bookSex = in.readString();
        lookTime = in.readString();
        remark = in.readString();
        // The flag travels as one byte: writeToParcel stores 1 for true and 0 for false, and any
        // non-zero byte reads back as true.
        transferStatus = in.readByte() != 0;
        reservationId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(houseInfoModel, flags);
        dest.writeString(bookName);
        dest.writeString(bookPhone);
        dest.writeString(bookSex);
        dest.writeString(lookTime);
        dest.writeString(remark);
        dest.writeByte((byte) (transferStatus ? 1 : 0));
        dest.writeString(reservationId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RentAppointmentModel> CREATOR = new Creator<RentAppointmentModel>() {
        @Override
        public RentAppointmentModel createFromParcel(Parcel in) {
            return new RentAppointmentModel(in);
        }

        @Override
        public RentAppointmentModel[] newArray(int size) {
            return new RentAppointmentModel[size];
        }
    };

    public HouseInfoModel getHouseInfoModel() {
        return houseInfoModel;

    }

    public void setHouseInfoModele(HouseInfoModel aliLookHouse) {
        this.houseInfoModel = aliLookHouse;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getBookPhone() {
        return bookPhone;
    }

    public void setBookPhone(String bookPhone) {
        this.bookPhone = bookPhone;
    }

    public String getBookSex() {
        // Returns display text, not the stored code: "1" gives 先生, "2" gives 女士, and null or any
        // other value gives an empty string. writeToParcel uses the raw field, so the code
        // survives parcelling. Passing this getter's result to setBookSex would store text that
        // later maps to "".
        return "1".equals(bookSex) ? "先生" : "2".equals(bookSex) ? "女士" : "";
    }

    public void setBookSex(String bookSex) {
        this.bookSex = bookSex;
    }

    public String getLookTime() {
        return lookTime;
    }

    public void setLookTime(String lookTime) {
        this.lookTime = lookTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isTransferStatus() {
        return transferStatus;
    }

    public void setTransferStatus(boolean transferStatus) {
        this.transferStatus = transferStatus;
    }

    public String getReservationId() {
        return reservationId;
    }

    public void setReservationId(String reservationId) {
        this.reservationId = reservationId;
    }
}
