/*
 * Holds one customer record with department and user details and a list of house entries, and lets
 * it be passed between Android components as a Parcel. writeToParcel writes the fifteen outer
 * fields in a fixed order, and the protected Parcel constructor reads them back in that same
 * order. The house list is written with writeTypedList and rebuilt through
 * CooperateHouseModel.CREATOR, and each nested entry keeps the same write-then-read pairing.
 * CREATOR is what the platform calls to recreate single instances and arrays.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.solvidor.datang.frame.DicDefinition;

import java.util.ArrayList;

/**
 * Mutable holder with no no-argument constructor, because the only declared constructor reads from
 * a Parcel.
 */
public class LatestCooperateModel implements Parcelable {


    private int custId;
    private int deptId;
    private int caseType;
    private String cooperateDate;
    private String custMobile;
    private String custName;
    private String custNo;
    /**
     * Kept as a boolean but parcelled as a single byte, 1 for true and 0 for false.
     */
    private boolean custSex;
    private String deptName;
    private String userIdCard;
    private int userId;
    private String userName;
    private String custIdCard;
    private String userMobile;
    /**
     * May be null, and a null list survives parcelling as null, while an empty list comes back as
     * an empty list.
     */
    private ArrayList<CooperateHouseModel> cooperateHouseList;

    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public int getCustId() {
        return custId;
    }

    public void setCustId(int custId) {
        this.custId = custId;
    }

    public String getCooperateDate() {
        return cooperateDate;
    }

    public void setCooperateDate(String cooperateDate) {
        this.cooperateDate = cooperateDate;
    }

    public String getCustMobile() {
        return custMobile;
    }

    public void setCustMobile(String custMobile) {
        this.custMobile = custMobile;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getCustNo() {
        return custNo;
    }

    public void setCustNo(String custNo) {
        this.custNo = custNo;
    }

    public boolean isCustSex() {
        return custSex;
    }

    public void setCustSex(boolean custSex) {
        this.custSex = custSex;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public String getUserIdCard() {
        return userIdCard;
    }

    public void setUserIdCard(String userIdCard) {
        this.userIdCard = userIdCard;
    }

    public int getUserId(){
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made by the caller show up in
     * this model and in the next parcel write.
     */
    public ArrayList<CooperateHouseModel> getCooperateHouseList() {
        return cooperateHouseList;
    }

    public void setCooperateHouseList(ArrayList<CooperateHouseModel> cooperateHouseList) {
        this.cooperateHouseList = cooperateHouseList;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCustIdCard() {
        return custIdCard;
    }

    public void setCustIdCard(String custIdCard) {
        this.custIdCard = custIdCard;
    }


    /**
     * House entry nested in the outer model, with its own Parcel format and CREATOR, so the outer
     * list can be written and rebuilt one entry at a time.
     */
    public static class CooperateHouseModel implements Parcelable {
        private int caseType;
        private double houseArea;
        private String houseFloor;
        private int houseId;
        private String houseNo;
        private String houseNum;
        private String houseRoof;
        private int houseRoom;
        private String houseUnit;
        private int priceUnit;
        private double totalPrice;
        private int cooperateId;

        /**
         * The annotation links this text field to dictionary type PRICE_UNIT and, by name, to the
         * numeric priceUnit field; inside this class the value is only set, read and parcelled
         * like any other String, with no lookup done here.
         */
        @DicDefinition(dicType = "PRICE_UNIT",dicValueFiledName = "priceUnit")
        private String priceUnitCn;

        /**
         * Lets entries be built without a Parcel; every field starts at its Java default of 0, 0.0
         * or null.
         */
        public CooperateHouseModel() {

        }

        public int getCooperateId() {
            return cooperateId;
        }

        public void setCooperateId(int cooperateId) {
            this.cooperateId = cooperateId;
        }

        public String getPriceUnitCn() {
            return priceUnitCn;
        }

        public void setPriceUnitCn(String priceUnitCn) {
            this.priceUnitCn = priceUnitCn;
        }

        public int getCaseType() {
            return caseType;
        }

        public void setCaseType(int caseType) {
            this.caseType = caseType;
        }

        /**
         * Declared below the accessors but still part of the Parcel format, written and read right
         * after priceUnitCn.
         */
        private int useage;

        public int getUseage() {
            return useage;
        }

        public void setUseage(int useage) {
            this.useage = useage;
        }

        public String getTradeAddr() {
            return tradeAddr;
        }

        public void setTradeAddr(String tradeAddr) {
            this.tradeAddr = tradeAddr;
        }

        /**
         * Last field in the Parcel format, written and read after useage.
         */
        private String tradeAddr;

        public double getHouseArea() {
            return houseArea;
        }

        public void setHouseArea(double houseArea) {
            this.houseArea = houseArea;
        }

        public String getHouseFloor() {
            return houseFloor;
        }

        public void setHouseFloor(String houseFloor) {
            this.houseFloor = houseFloor;
        }

        public int getHouseId() {
            return houseId;
        }

        public void setHouseId(int houseId) {
            this.houseId = houseId;
        }

        public String getHouseNo() {
            return houseNo;
        }

        public void setHouseNo(String houseNo) {
            this.houseNo = houseNo;
        }

        public String getHouseNum() {
            return houseNum;
        }

        public void setHouseNum(String houseNum) {
            this.houseNum = houseNum;
        }

        public String getHouseRoof() {
            return houseRoof;
        }

        public void setHouseRoof(String houseRoof) {
            this.houseRoof = houseRoof;
        }

        public int getHouseRoom() {
            return houseRoom;
        }

        public void setHouseRoom(int houseRoom) {
            this.houseRoom = houseRoom;
        }

        public String getHouseUnit() {
            return houseUnit;
        }

        public void setHouseUnit(String houseUnit) {
            this.houseUnit = houseUnit;
        }

        public int getPriceUnit() {
            return priceUnit;
        }

        public void setPriceUnit(int priceUnit) {
            this.priceUnit = priceUnit;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
        }

        @Override
        public int describeContents() {
            // 0 means no file descriptors among the contents, which holds because only numbers and
            // strings are written.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

            // This order is the wire format: the Parcel constructor must read the same types in
            // the same order, or values shift into the wrong fields, for example a string read
            // where houseArea's double was written. A new field has to go at the same position in
            // both methods.
            dest.writeInt(this.caseType);

            dest.writeDouble(this.houseArea);
            dest.writeString(this.houseFloor);
            dest.writeInt(this.houseId);
            dest.writeString(this.houseNo);
            dest.writeString(this.houseNum);
            dest.writeString(this.houseRoof);
            dest.writeInt(this.houseRoom);
            dest.writeString(this.houseUnit);
            dest.writeInt(this.priceUnit);
            dest.writeDouble(this.totalPrice);
            dest.writeInt(this.cooperateId);
            dest.writeString(this.priceUnitCn);
            dest.writeInt(this.useage);
            dest.writeString(this.tradeAddr);
        }

        /**
         * Reads all fifteen fields in exactly the order writeToParcel wrote them; a string written
         * as null comes back null.
         */
        protected CooperateHouseModel(Parcel in) {

            this.caseType = in.readInt();
            this.houseArea = in.readDouble();
            this.houseFloor = in.readString();
            this.houseId = in.readInt();
            this.houseNo = in.readString();
            this.houseNum = in.readString();
            this.houseRoof = in.readString();
            this.houseRoom = in.readInt();
            this.houseUnit = in.readString();
            this.priceUnit = in.readInt();
            this.totalPrice = in.readDouble();
            this.cooperateId = in.readInt();
            this.priceUnitCn = in.readString();
            this.useage = in.readInt();
            this.tradeAddr = in.readString();
        }

        /**
         * Used by the outer model's createTypedArrayList to rebuild each house entry.
         */
        public static final Creator<CooperateHouseModel> CREATOR = new Creator<CooperateHouseModel>() {
            @Override
            public CooperateHouseModel createFromParcel(Parcel source) {
                return new CooperateHouseModel(source);
            }

            @Override
            public CooperateHouseModel[] newArray(int size) {
                // Returns an array of nulls for the platform to fill.
                return new CooperateHouseModel[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The outer fields go out in an order that the Parcel constructor mirrors; caseType comes
        // first even though custId is declared first, and the house list must stay last because it
        // is read last.
        dest.writeInt(this.caseType);
        dest.writeString(this.cooperateDate);
        dest.writeInt(this.custId);
        dest.writeString(this.custMobile);
        dest.writeString(this.custName);
        dest.writeString(this.custNo);
        // Example: custSex true is written as byte 1, and the reader turns 1 back into true
        // because it tests for non-zero.
        dest.writeByte(this.custSex ? (byte) 1 : (byte) 0);
        dest.writeInt(this.deptId);
        dest.writeString(this.deptName);
        dest.writeString(this.userIdCard);
        dest.writeInt(this.userId);
        dest.writeString(this.userMobile);
        dest.writeString(this.userName);
        dest.writeString(this.custIdCard);
        // Writes the list size and then each entry through CooperateHouseModel.writeToParcel; a
        // null list writes a null marker in place of a size.
        dest.writeTypedList(this.cooperateHouseList);
    }

    /**
     * Protected, so outside this package and its subclasses instances can only come through
     * CREATOR.
     */
    protected LatestCooperateModel(Parcel in) {


        this.caseType = in.readInt();
        this.cooperateDate = in.readString();
        this.custId = in.readInt();
        this.custMobile = in.readString();
        this.custName = in.readString();
        this.custNo = in.readString();
        // Any non-zero byte reads as true, although writeToParcel only ever writes 1 or 0.
        this.custSex = in.readByte() != 0;
        this.deptId = in.readInt();
        this.deptName = in.readString();
        this.userIdCard = in.readString();
        this.userId = in.readInt();
        this.userMobile = in.readString();
        this.userName = in.readString();
        this.custIdCard = in.readString();
        // Rebuilds the list with CooperateHouseModel.CREATOR, giving null when a null list was
        // written and a new ArrayList otherwise.
        this.cooperateHouseList = in.createTypedArrayList(CooperateHouseModel.CREATOR);
    }

    /**
     * Platform entry point for unparcelling; createFromParcel hands the Parcel straight to the
     * protected constructor.
     */
    public static final Parcelable.Creator<LatestCooperateModel> CREATOR = new Parcelable.Creator<LatestCooperateModel>() {
        @Override
        public LatestCooperateModel createFromParcel(Parcel source) {

            return new LatestCooperateModel(source);
        }

        @Override
        public LatestCooperateModel[] newArray(int size) {
            return new LatestCooperateModel[size];
        }
    };
}
