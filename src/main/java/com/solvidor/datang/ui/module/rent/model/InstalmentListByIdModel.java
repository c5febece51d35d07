/*
 * Gson-mapped response of a paged rent stage list: a MetaBean with paging values and a list of
 * RentStageListBean entries, each bundling contract, house, prize and renter sub-objects. The
 * beans implement Parcelable so they can be flattened into an Android Parcel. For every nested
 * Parcelable bean, the Parcel constructor reads values in exactly the order its writeToParcel
 * writes them, because a Parcel stores values by position, not by name. RentStageListBean composes
 * its children with writeParcelable for the Parcelable ones and writeSerializable for
 * RenterInfoBean, which is only Serializable. HouseInfoBean accepts several alternative JSON keys
 * per field.
 */
package com.solvidor.datang.ui.module.rent.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class InstalmentListByIdModel implements Parcelable {

    @SerializedName("meta")
    private MetaBean meta;
    /**
     * Null when the response has no rentStageList key; an empty JSON array gives an empty list
     * instead.
     */
    @SerializedName("rentStageList")
    private List<RentStageListBean> rentStageList;


    protected InstalmentListByIdModel(Parcel in) {
    }

    /**
     * Android finds a Parcelable's factory through a public static final field named exactly
     * CREATOR, so renaming or narrowing this field breaks unmarshalling of the type.
     */
    public static final Creator<InstalmentListByIdModel> CREATOR = new Creator<InstalmentListByIdModel>() {
        @Override
        public InstalmentListByIdModel createFromParcel(Parcel in) {
            return new InstalmentListByIdModel(in);
        }

        @Override
        public InstalmentListByIdModel[] newArray(int size) {
            return new InstalmentListByIdModel[size];
        }
    };

    /**
     * Returns 0 because none of the contents is a file descriptor; the nested beans return 0 for
     * the same reason.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public MetaBean getMeta() {
        return meta;
    }

    public void setMeta(MetaBean meta) {
        this.meta = meta;
    }

    /**
     * Returns the held list itself, not a copy, so changes made through it show up in this model.
     */
    public List<RentStageListBean> getRentStageList() {
        return rentStageList;
    }

    public void setRentStageList(List<RentStageListBean> rentStageList) {
        this.rentStageList = rentStageList;
    }

    /**
     * One entry of rentStageList. The JSON keys house and prizeInfo land in fields named houseInfo
     * and prizeInfoBean. It parcels as five values in fixed order: the id string; the contract,
     * house and prize parcelables; and then the renter as a serialized object.
     */
    public static class RentStageListBean implements Parcelable {

        @SerializedName("rentStageId")
        private String rentStageId;
        @SerializedName("contractInfo")
        private ContractInfoBean contractInfo;
        @SerializedName("house")
        private HouseInfoBean houseInfo;
        @SerializedName("prizeInfo")
        private PrizeInfoBean prizeInfoBean;


        /**
         * Reads back in the exact order writeToParcel writes. The class loader of each child type
         * is passed so the Parcel can load that nested class by the name stored with it. A child
         * written as null comes back null.
         */
        protected RentStageListBean(Parcel in) {
            rentStageId = in.readString();
            contractInfo = in.readParcelable(ContractInfoBean.class.getClassLoader());
            houseInfo = in.readParcelable(HouseInfoBean.class.getClassLoader());
            prizeInfoBean = in.readParcelable(PrizeInfoBean.class.getClassLoader());
            // RenterInfoBean is only Serializable, so it travels through Java serialization inside
            // the Parcel. The cast holds because writeToParcel writes this same field.
            renterInfo = (RenterInfoBean) in.readSerializable();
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
            // This order is the wire format, so inserting or moving a write without the same
            // change in the constructor shifts every later read. For example, swapping the house
            // and prize writes would put a PrizeInfoBean where a HouseInfoBean is read and fail
            // with a ClassCastException.
            dest.writeString(rentStageId);
            // writeParcelable stores the child's class name before its data. A null child is
            // written as a null marker that readParcelable turns back into null.
            dest.writeParcelable(contractInfo, flags);
            dest.writeParcelable(houseInfo, flags);
            dest.writeParcelable(prizeInfoBean, flags);
            // writeSerializable runs Java serialization on renterInfo, so every field of
            // RenterInfoBean travels too, including the identity card string.
            dest.writeSerializable(renterInfo);
        }

        public PrizeInfoBean getPrizeInfoBean() {
            return prizeInfoBean;
        }

        public void setPrizeInfoBean(PrizeInfoBean prizeInfoBean) {
            this.prizeInfoBean = prizeInfoBean;
        }

        /**
         * Declared below the constructor but still read and written last in the Parcel. It has no
         * SerializedName, so Gson fills it from a key named renterInfo.
         */
        private RenterInfoBean renterInfo;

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

        public HouseInfoBean getHouseInfo() {
            return houseInfo;
        }

        public void setHouseInfo(HouseInfoBean houseInfo) {
            this.houseInfo = houseInfo;
        }

        public RenterInfoBean getRenterInfo() {
            return renterInfo;
        }

        public void setRenterInfo(RenterInfoBean renterInfo) {
            this.renterInfo = renterInfo;
        }

        /**
         * Three prize strings, parcelled in declaration order: money, type, status. The money
         * value stays text; nothing here parses it.
         */
        public static class PrizeInfoBean implements Parcelable {

            @SerializedName("prizeMoney")
            private String prizeMoney;
            @SerializedName("prizeType")
            private String prizeType;
            @SerializedName("prizeStatus")
            private String prizeStatus;

            protected PrizeInfoBean(Parcel in) {
                prizeMoney = in.readString();
                prizeType = in.readString();
                prizeStatus = in.readString();
            }

            public static final Creator<PrizeInfoBean> CREATOR = new Creator<PrizeInfoBean>() {
                @Override
                public PrizeInfoBean createFromParcel(Parcel in) {
                    return new PrizeInfoBean(in);
                }

                @Override
                public PrizeInfoBean[] newArray(int size) {
                    return new PrizeInfoBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Writes the three strings in the same order the constructor reads them; null
                // values are written and read back as null.
                dest.writeString(prizeMoney);
                dest.writeString(prizeType);
                dest.writeString(prizeStatus);
            }

            public String getPrizeMoney() {
                return prizeMoney;
            }

            public void setPrizeMoney(String prizeMoney) {
                this.prizeMoney = prizeMoney;
            }

            public String getPrizeType() {
                return prizeType;
            }

            public void setPrizeType(String prizeType) {
                this.prizeType = prizeType;
            }

            public String getPrizeStatus() {
                return prizeStatus;
            }

            public void setPrizeStatus(String prizeStatus) {
                this.prizeStatus = prizeStatus;
            }
        }

        public static class HouseInfoBean implements Parcelable {
            /**
             * When reading JSON, Gson accepts houseId or leaseId for this field and always writes
             * houseId when serializing. For example, {"leaseId":"12"} yields getHouseId() == "12".
             * If a response carries more than one of the names, the one processed last wins.
             */
            @SerializedName(value = "houseId", alternate = {"leaseId"})
            private String houseId;
            @SerializedName("buildName")
            private String buildName;
            /**
             * Accepts usage or leaseUseage as the key; usageCn below follows the same pattern with
             * a Cn suffix.
             */
            @SerializedName(value = "usage", alternate = {"leaseUseage"})
            private String usage;
            @SerializedName(value = "usageCn", alternate = {"leaseUseageCn"})
            private String usageCn;
            /**
             * Three accepted keys: houseArea, area and leaseArea. The value stays a string, with
             * no unit or numeric check.
             */
            @SerializedName(value = "houseArea", alternate = {"area", "leaseArea"})
            private String houseArea;
            /**
             * Filled from leasePrice or totalPrice. It is kept as text, so formatting or
             * arithmetic on it must parse it first.
             */
            @SerializedName(value = "leasePrice", alternate = {"totalPrice"})
            private String leasePrice;
            @SerializedName(value = "priceUnit", alternate = {"leasePriceUnit"})
            private String priceUnit;
            /**
             * Any of priceUnitCn, totalPriceUnitCn or leasePriceUnitCn fills this field, so JSON
             * that uses any one of those names maps onto the same getter.
             */
            @SerializedName(value = "priceUnitCn", alternate = {"totalPriceUnitCn", "leasePriceUnitCn"})
            private String priceUnitCn;
            @SerializedName(value = "houseRoom", alternate = {"room", "leaseRoom"})
            private String houseRoom;
            @SerializedName(value = "houseHall", alternate = {"hall", "leaseHall"})
            private String houseHall;
            @SerializedName(value = "houseWei", alternate = {"wei", "leaseWei"})
            private String houseWei;

            /**
             * Eleven strings are read in declaration order, mirroring writeToParcel; a new field
             * must be added at the same position in both.
             */
            protected HouseInfoBean(Parcel in) {
                houseId = in.readString();
                buildName = in.readString();
                usage = in.readString();
                usageCn = in.readString();
                houseArea = in.readString();
                leasePrice = in.readString();
                priceUnit = in.readString();
                priceUnitCn = in.readString();
                houseRoom = in.readString();
                houseHall = in.readString();
                houseWei = in.readString();
            }

            public static final Creator<HouseInfoBean> CREATOR = new Creator<HouseInfoBean>() {
                @Override
                public HouseInfoBean createFromParcel(Parcel in) {
                    return new HouseInfoBean(in);
                }

                @Override
                public HouseInfoBean[] newArray(int size) {
                    return new HouseInfoBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(houseId);
                dest.writeString(buildName);
                dest.writeString(usage);
                dest.writeString(usageCn);
                dest.writeString(houseArea);
                dest.writeString(leasePrice);
                dest.writeString(priceUnit);
                dest.writeString(priceUnitCn);
                dest.writeString(houseRoom);
                dest.writeString(houseHall);
                dest.writeString(houseWei);
            }

            public String getHouseId() {
                return houseId;
            }

            public void setHouseId(String houseId) {
                this.houseId = houseId;
            }

            public String getBuildName() {
                return buildName;
            }

            public void setBuildName(String buildName) {
                this.buildName = buildName;
            }

            public String getUsage() {
                return usage;
            }

            public void setUsage(String usage) {
                this.usage = usage;
            }

            public String getUsageCn() {
                return usageCn;
            }

            public void setUsageCn(String usageCn) {
                this.usageCn = usageCn;
            }

            public String getHouseArea() {
                return houseArea;
            }

            public void setHouseArea(String houseArea) {
                this.houseArea = houseArea;
            }

            public String getLeasePrice() {
                return leasePrice;
            }

            public void setLeasePrice(String leasePrice) {
                this.leasePrice = leasePrice;
            }

            public String getPriceUnit() {
                return priceUnit;
            }

            public void setPriceUnit(String priceUnit) {
                this.priceUnit = priceUnit;
            }

            public String getPriceUnitCn() {
                return priceUnitCn;
            }

            public void setPriceUnitCn(String priceUnitCn) {
                this.priceUnitCn = priceUnitCn;
            }

            public String getHouseRoom() {
                return houseRoom;
            }

            public void setHouseRoom(String houseRoom) {
                this.houseRoom = houseRoom;
            }

            public String getHouseHall() {
                return houseHall;
            }

            public void setHouseHall(String houseHall) {
                this.houseHall = houseHall;
            }

            public String getHouseWei() {
                return houseWei;
            }

            public void setHouseWei(String houseWei) {
                this.houseWei = houseWei;
            }
        }

        /**
         * Name, phone and identity card strings with no SerializedName, so JSON keys must match
         * the field names. The class is Serializable rather than Parcelable, which is why
         * RentStageListBean writes it with writeSerializable. Adding a field of a type that is not
         * Serializable makes that write fail with an exception.
         */
        public static class RenterInfoBean implements Serializable {

            private String name;
            private String phone;
            private String identityCard;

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

            public String getIdentityCard() {
                return identityCard;
            }

            public void setIdentityCard(String identityCard) {
                this.identityCard = identityCard;
            }
        }

        /**
         * Contract terms, status strings and signing flags. Its Parcel order differs from the
         * declaration order: contractNum, contractStatus, validateStatus, validateFailMessage,
         * orderStatus, payWayCn, the two dates, permitPrize, then the two sign flags. Only the
         * constructor and writeToParcel together define that order.
         */
        public static class ContractInfoBean implements Parcelable {

            @SerializedName("contractNum")
            private String contractNum;
            @SerializedName("startRentDate")
            private String startRentDate;
            @SerializedName("endRentDate")
            private String endRentDate;
            @SerializedName("orderStatus")
            private String orderStatus;
            @SerializedName("permitPrize")
            private String permitPrize;
            @SerializedName("payWayCn")
            private String payWayCn;
            @SerializedName("contractStatus")
            private String contractStatus;
            @SerializedName("validateStatus")
            private String validateStatus;
            @SerializedName("validateFailMessage")
            private String validateFailMessage;
            /**
             * renterIsSign and ownerIsSign have no SerializedName, so Gson fills them from keys
             * with the same spelling.
             */
            private String renterIsSign;
            private String ownerIsSign;

            /**
             * All eleven values are strings, so a mismatch between this order and writeToParcel
             * would not fail. Swapping the first two reads, for instance, would silently put the
             * contract number into contractStatus and the status into contractNum.
             */
            protected ContractInfoBean(Parcel in) {
                contractNum = in.readString();
                contractStatus = in.readString();
                validateStatus = in.readString();
                validateFailMessage = in.readString();
                orderStatus = in.readString();
                payWayCn = in.readString();
                startRentDate = in.readString();
                endRentDate = in.readString();
                permitPrize = in.readString();
                renterIsSign = in.readString();
                ownerIsSign = in.readString();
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
                // Keep this identical to the constructor's read order; each added field needs a
                // write here and a read there at the same position.
                dest.writeString(contractNum);
                dest.writeString(contractStatus);
                dest.writeString(validateStatus);
                dest.writeString(validateFailMessage);
                dest.writeString(orderStatus);
                dest.writeString(payWayCn);
                dest.writeString(startRentDate);
                dest.writeString(endRentDate);
                dest.writeString(permitPrize);
                dest.writeString(renterIsSign);
                dest.writeString(ownerIsSign);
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

            public String getValidateStatus() {
                return validateStatus;
            }

            public void setValidateStatus(String validateStatus) {
                this.validateStatus = validateStatus;
            }

            public String getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(String orderStatus) {
                this.orderStatus = orderStatus;
            }

            public String getValidateFailMessage() {
                return validateFailMessage;
            }

            public void setValidateFailMessage(String validateFailMessage) {
                this.validateFailMessage = validateFailMessage;
            }

            public String getPayWayCn() {
                return payWayCn;
            }

            public void setPayWayCn(String payWayCn) {
                this.payWayCn = payWayCn;
            }

            public String getStartRentDate() {
                return startRentDate;
            }

            public void setStartRentDate(String startRentDate) {
                this.startRentDate = startRentDate;
            }

            public String getEndRentDate() {
                return endRentDate;
            }

            public void setEndRentDate(String endRentDate) {
                this.endRentDate = endRentDate;
            }

            public String getPermitPrize() {
                return permitPrize;
            }

            public void setPermitPrize(String permitPrize) {
                this.permitPrize = permitPrize;
            }

            public String getRenterIsSign() {
                return renterIsSign;
            }

            public void setRenterIsSign(String renterIsSign) {
                this.renterIsSign = renterIsSign;
            }

            public String getOwnerIsSign() {
                return ownerIsSign;
            }

            public void setOwnerIsSign(String ownerIsSign) {
                this.ownerIsSign = ownerIsSign;
            }
        }
    }

    /**
     * Paging info for the list. pageSize is a string while pageNum is an int, so they parcel with
     * writeString and writeInt and must be read back with the matching calls in the same order.
     */
    public static class MetaBean implements Parcelable {

        @SerializedName("pageSize")
        private String pageSize;
        /**
         * Because this is a primitive, it is 0 when the JSON omits it. Gson rejects a value that
         * cannot be read as an int with a JsonSyntaxException, while pageSize accepts any string.
         */
        @SerializedName("pageNum")
        private int pageNum;

        /**
         * The order pageSize then pageNum must match writeToParcel; reading the int first would
         * misread the bytes of the string.
         */
        protected MetaBean(Parcel in) {
            pageSize = in.readString();
            pageNum = in.readInt();
        }

        public static final Creator<MetaBean> CREATOR = new Creator<MetaBean>() {
            @Override
            public MetaBean createFromParcel(Parcel in) {
                return new MetaBean(in);
            }

            @Override
            public MetaBean[] newArray(int size) {
                return new MetaBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(pageSize);
            dest.writeInt(pageNum);
        }

        public String getPageSize() {
            return pageSize;
        }

        public void setPageSize(String pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }
}
