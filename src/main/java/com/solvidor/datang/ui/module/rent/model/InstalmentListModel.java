/*
 * Maps a JSON payload whose "rentStageList" array Gson fills with RentStageListBean objects, each
 * holding a nested contract record, a nested renter record and a stage id string. Every class here
 * also implements Parcelable so it can travel in an Android Parcel, and each parent writes its
 * children with writeParcelable and reads them back with the child class's loader. Each Parcel
 * constructor must read fields in exactly the order writeToParcel writes them, because a Parcel
 * stores values by position with no field names.
 */
package com.solvidor.datang.ui.module.rent.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InstalmentListModel implements Parcelable {

    /**
     * Null until Gson fills it from the "rentStageList" key or setRentStageList is called, so
     * callers must handle a null list as well as an empty one.
     */
    @SerializedName("rentStageList")
    private List<RentStageListBean> rentStageList;

    protected InstalmentListModel(Parcel in) {
    }

    /**
     * Android finds this static field by name to rebuild instances; newArray only allocates an
     * array of the given size whose slots are all null.
     */
    public static final Creator<InstalmentListModel> CREATOR = new Creator<InstalmentListModel>() {
        @Override
        public InstalmentListModel createFromParcel(Parcel in) {
            return new InstalmentListModel(in);
        }

        @Override
        public InstalmentListModel[] newArray(int size) {
            return new InstalmentListModel[size];
        }
    };

    /**
     * Zero means the object holds no special contents such as file descriptors; the nested beans
     * return the same value.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }


    public List<RentStageListBean> getRentStageList() {
        return rentStageList;
    }

    public void setRentStageList(List<RentStageListBean> rentStageList) {
        this.rentStageList = rentStageList;
    }

    /**
     * One rent stage, parcelled as contractInfo, then renterInfo, then rentStageId.
     */
    public static class RentStageListBean implements Parcelable{

        @SerializedName("contractInfo")
        private ContractInfoBean contractInfo;

        @SerializedName("renterInfo")
        private RenterInfoBean renterInfo;

        @SerializedName("rentStageId")
        private String rentStageId;

        /**
         * Reads in the same order writeToParcel writes, contract then renter then id; the class
         * loader lets the framework find each nested CREATOR, and a child written as null reads
         * back as null.
         */
        protected RentStageListBean(Parcel in) {
            contractInfo = in.readParcelable(ContractInfoBean.class.getClassLoader());
            renterInfo = in.readParcelable(RenterInfoBean.class.getClassLoader());
            rentStageId = in.readString();
        }

        public static final Creator<RentStageListBean> CREATOR = new Creator<RentStageListBean>() {
            @Override
            public RentStageListBean createFromParcel(Parcel in) {
                return new RentStageListBean(in);
            }

            @Override
            public RentStageListBean[] newArray(int size) {
                return new RentStageListBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The flags are passed on unchanged so the nested beans are written in the same
            // context as this one.
            dest.writeParcelable(contractInfo, flags);
            dest.writeParcelable(renterInfo, flags);
            dest.writeString(rentStageId);
        }

        public String getRentStageId() {
            return rentStageId;
        }

        public void setRentStageId(String rentStageId) {
            this.rentStageId = rentStageId;
        }

        public ContractInfoBean getContractInfo() {
            return contractInfo;
        }

        public void setContractInfo(ContractInfoBean contractInfo) {
            this.contractInfo = contractInfo;
        }

        public RenterInfoBean getRenterInfo() {
            return renterInfo;
        }

        public void setRenterInfo(RenterInfoBean renterInfo) {
            this.renterInfo = renterInfo;
        }

        /**
         * Renter details kept as four plain strings; any of them may be null, and a null string
         * written to a Parcel reads back as null.
         */
        public static class RenterInfoBean implements Parcelable{

            @SerializedName("name")
            private String name;
            @SerializedName("phone")
            private String phone;
            @SerializedName("alipayNumber")
            private String alipayNumber;
            @SerializedName("identityCard")
            private String identityCard;

            /**
             * Reads name, phone, alipayNumber and identityCard in the order writeToParcel writes
             * them; since all four are strings, swapping two reads would not throw but would
             * silently swap the values, e.g. name would come back holding the phone value.
             */
            protected RenterInfoBean(Parcel in) {
                name = in.readString();
                phone = in.readString();
                alipayNumber = in.readString();
                identityCard = in.readString();
            }

            public static final Creator<RenterInfoBean> CREATOR = new Creator<RenterInfoBean>() {
                @Override
                public RenterInfoBean createFromParcel(Parcel in) {
                    return new RenterInfoBean(in);
                }

                @Override
                public RenterInfoBean[] newArray(int size) {
                    return new RenterInfoBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(name);
                dest.writeString(phone);
                dest.writeString(alipayNumber);
                dest.writeString(identityCard);
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getAlipayNumber() {
                return alipayNumber;
            }

            public void setAlipayNumber(String alipayNumber) {
                this.alipayNumber = alipayNumber;
            }

            public String getIdentityCard() {
                return identityCard;
            }

            public void setIdentityCard(String identityCard) {
                this.identityCard = identityCard;
            }
        }

        /**
         * Contract record with two strings, contractNum followed by contractStatus; the status is
         * kept as raw text and is not parsed or checked here.
         */
        public static class ContractInfoBean implements Parcelable{


            @SerializedName("contractNum")
            private String contractNum;
            @SerializedName("contractStatus")
            private String contractStatus;

            /**
             * Must mirror writeToParcel, number first and status second, or the two values come
             * back swapped.
             */
            protected ContractInfoBean(Parcel in) {
                contractNum = in.readString();
                contractStatus = in.readString();
            }

            public static final Creator<ContractInfoBean> CREATOR = new Creator<ContractInfoBean>() {
                @Override
                public ContractInfoBean createFromParcel(Parcel in) {
                    return new ContractInfoBean(in);
                }

                @Override
                public ContractInfoBean[] newArray(int size) {
                    return new ContractInfoBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(contractNum);
                dest.writeString(contractStatus);

            }

            public String getContractNum() {
                return contractNum;
            }

            public void setContractNum(String contractNum) {
                this.contractNum = contractNum;
            }

            public String getContractStatus() {
                return contractStatus;
            }

            public void setContractStatus(String contractStatus) {
                this.contractStatus = contractStatus;
            }
        }
    }
}
