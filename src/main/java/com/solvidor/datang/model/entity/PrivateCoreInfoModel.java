/*
 * Wraps a list of CoreInfoListModel entries, each an all-String record of a case's floor, id,
 * number, roof, type and unit, two phone fields, a creation time, an id and a trade address. Both
 * the wrapper and the nested class implement Parcelable with a protected Parcel constructor paired
 * with a public CREATOR. Neither class declares any other constructor, so code outside the package
 * and subclasses obtains instances from CREATOR rather than new.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PrivateCoreInfoModel implements Parcelable {

    /**
     * Null until setCoreInfoList is called; the getter returns this same list object, not a copy.
     */
    private List<CoreInfoListModel> coreInfoList;

    protected PrivateCoreInfoModel(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<CoreInfoListModel> getCoreInfoList() {
        return coreInfoList;
    }

    public void setCoreInfoList(List<CoreInfoListModel> coreInfoList) {
        this.coreInfoList = coreInfoList;
    }

    /**
     * Static nested, so entries need no enclosing PrivateCoreInfoModel and are rebuilt on their
     * own through their own CREATOR.
     */
    public static class CoreInfoListModel implements Parcelable {

        private String caseFloor;
        private String caseId;
        private String caseNum;
        private String caseRoof;
        private String caseType;
        private String caseUnit;
        private String cellPhone;
        private String cretionTime;
        private String id;
        private String jointPhone;
        private String tradeAddr;

        /**
         * Reads the eleven strings in exactly the order writeToParcel writes them; readString
         * returns null for a string that was written as null, so missing values come back as null.
         */
        protected CoreInfoListModel(Parcel in) {
            caseFloor = in.readString();
            caseId = in.readString();
            caseNum = in.readString();
            caseRoof = in.readString();
            caseType = in.readString();
            caseUnit = in.readString();
            cellPhone = in.readString();
            cretionTime = in.readString();
            id = in.readString();
            jointPhone = in.readString();
            tradeAddr = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Keep this sequence identical to the constructor above: if an extra string were
            // written before id, the constructor would read it into id and read id's value into
            // jointPhone.
            dest.writeString(caseFloor);
            dest.writeString(caseId);
            dest.writeString(caseNum);
            dest.writeString(caseRoof);
            dest.writeString(caseType);
            dest.writeString(caseUnit);
            dest.writeString(cellPhone);
            dest.writeString(cretionTime);
            dest.writeString(id);
            dest.writeString(jointPhone);
            dest.writeString(tradeAddr);
        }

        @Override
        public int describeContents() {
            // Zero because these entries hold only strings and put no file descriptors in the
            // parcel.
            return 0;
        }

        /**
         * Parcel methods such as createTypedArrayList use this to rebuild list elements; newArray
         * only allocates an array of null slots.
         */
        public static final Creator<CoreInfoListModel> CREATOR = new Creator<CoreInfoListModel>() {
            @Override
            public CoreInfoListModel createFromParcel(Parcel in) {
                return new CoreInfoListModel(in);
            }

            @Override
            public CoreInfoListModel[] newArray(int size) {
                return new CoreInfoListModel[size];
            }
        };

        public String getCaseFloor() {
            return caseFloor;
        }

        public void setCaseFloor(String caseFloor) {
            this.caseFloor = caseFloor;
        }

        public String getCaseId() {
            return caseId;
        }

        public void setCaseId(String caseId) {
            this.caseId = caseId;
        }

        public String getCaseNum() {
            return caseNum;
        }

        public void setCaseNum(String caseNum) {
            this.caseNum = caseNum;
        }

        public String getCaseRoof() {
            return caseRoof;
        }

        public void setCaseRoof(String caseRoof) {
            this.caseRoof = caseRoof;
        }

        public String getCaseType() {
            return caseType;
        }

        public void setCaseType(String caseType) {
            this.caseType = caseType;
        }

        public String getCaseUnit() {
            return caseUnit;
        }

        public void setCaseUnit(String caseUnit) {
            this.caseUnit = caseUnit;
        }

        public String getCellPhone() {
            return cellPhone;
        }

        public void setCellPhone(String cellPhone) {
            this.cellPhone = cellPhone;
        }

        public String getCretionTime() {
            return cretionTime;
        }

        public void setCretionTime(String cretionTime) {
            this.cretionTime = cretionTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getJointPhone() {
            return jointPhone;
        }

        public void setJointPhone(String jointPhone) {
            this.jointPhone = jointPhone;
        }

        public String getTradeAddr() {
            return tradeAddr;
        }

        public void setTradeAddr(String tradeAddr) {
            this.tradeAddr = tradeAddr;
        }
    }

    /**
     * Rebuilds the wrapper through its protected Parcel constructor, which is the only way shown
     * to create one from outside the package.
     */
    public static final Creator<PrivateCoreInfoModel> CREATOR = new Creator<PrivateCoreInfoModel>() {
        @Override
        public PrivateCoreInfoModel createFromParcel(Parcel in) {
            return new PrivateCoreInfoModel(in);
        }

        @Override
        public PrivateCoreInfoModel[] newArray(int size) {
            return new PrivateCoreInfoModel[size];
        }
    };
}
