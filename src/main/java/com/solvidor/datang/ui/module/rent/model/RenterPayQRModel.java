/*
 * Holds the data for a renter's payment QR page as plain beans that Gson fills from JSON. The root
 * carries one rent stage, one house and the QR address, and the rent stage nests the contract
 * terms and the two parties' names. Nothing is computed here. Every value, money included, is
 * stored and returned as the raw string received, so parsing, formatting and null checks fall to
 * the callers that read these getters.
 */
package com.solvidor.datang.ui.module.rent.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Each nested bean is Serializable as well, because default Java serialization walks every
 * non-transient field. A new field whose type is not Serializable would make writing a populated
 * object throw NotSerializableException.
 */
public class RenterPayQRModel implements Serializable {

    @SerializedName("rentStage")
    private RentStageBean rentStage;
    @SerializedName("house")
    private HouseBean house;
    /**
     * Kept as the raw string from the response, with no check that it is a well-formed URL. It
     * stays null when the key is absent.
     */
    @SerializedName("payQRUrl")
    private String payQRUrl;

    public RentStageBean getRentStage() {
        return rentStage;
    }

    public void setRentStage(RentStageBean rentStage) {
        this.rentStage = rentStage;
    }

    public HouseBean getHouse() {
        return house;
    }

    public void setHouse(HouseBean house) {
        this.house = house;
    }

    public String getPayQRUrl() {
        return payQRUrl;
    }

    public void setPayQRUrl(String payQRUrl) {
        this.payQRUrl = payQRUrl;
    }

    /**
     * Groups the stage identifier with the contract terms and both parties. Any of the three
     * nested objects is null when its key is missing from the JSON, so callers must check before
     * chaining getters such as getContractInfo().getRentMoney().
     */
    public static class RentStageBean implements Serializable {

        /**
         * The identifier is a String here, while UserAuditInfoModel in the same package reads a
         * key of the same name into an int.
         */
        @SerializedName("rentStageId")
        private String rentStageId;
        @SerializedName("contractInfo")
        private ContractInfoBean contractInfo;
        @SerializedName("ownerInfo")
        private OwnerInfoBean ownerInfo;
        @SerializedName("renterInfo")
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

        public OwnerInfoBean getOwnerInfo() {
            return ownerInfo;
        }

        public void setOwnerInfo(OwnerInfoBean ownerInfo) {
            this.ownerInfo = ownerInfo;
        }

        public RenterInfoBean getRenterInfo() {
            return renterInfo;
        }

        public void setRenterInfo(RenterInfoBean renterInfo) {
            this.renterInfo = renterInfo;
        }

        public static class ContractInfoBean implements Serializable {

            // 租约账户
            private String leaseAccount;
            // 付款渠道
            private String payChannel;
            // 支付宝贷款比例
            private String aliPayRate;
            // 合同签署时间
            @SerializedName("contractSignTime")
            private String contractSignTime;
            // 租期开始时间
            @SerializedName("startRentDate")
            private String startRentDate;
            // 租期结束时间
            @SerializedName("endRentDate")
            private String endRentDate;
            // 租金
            @SerializedName("rentMoney")
            private String rentMoney;
            //每期账单金额
            private String eachPayment;
            //转账--- 支付宝和线下 -对应租约金额
            private String amountMoney;
            //手续费
            private String feeMoney;
            //手续费最低收取
            private String leastFee;
            // 实际借款金额
            private String realBorrowMoney;
            // 买家需要支付金额
            private String offlineAmountMoney;
            // 保证金
            @SerializedName("deposit")
            private String deposit;

            public String getLeaseAccount() {
                return leaseAccount;
            }

            public void setLeaseAccount(String leaseAccount) {
                this.leaseAccount = leaseAccount;
            }

            public String getPayChannel() {
                return payChannel;
            }

            public void setPayChannel(String payChannel) {
                this.payChannel = payChannel;
            }

            public String getRentMoney() {
                return rentMoney;
            }

            public void setRentMoney(String rentMoney) {
                this.rentMoney = rentMoney;
            }

            public String getDeposit() {
                return deposit;
            }

            public void setDeposit(String deposit) {
                this.deposit = deposit;
            }

            public String getContractSignTime() {
                return contractSignTime;
            }

            public void setContractSignTime(String contractSignTime) {
                this.contractSignTime = contractSignTime;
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


            public String getOfflineAmountMoney() {
                return offlineAmountMoney;
            }

            public void setOfflineAmountMoney(String offlineAmountMoney) {
                this.offlineAmountMoney = offlineAmountMoney;
            }

            /**
             * The rate is kept as text exactly as received, with no unit or scale applied in this
             * class.
             */
            public String getAliPayRate() {
                return aliPayRate;
            }

            public void setAliPayRate(String aliPayRate) {
                this.aliPayRate = aliPayRate;
            }

            public String getAmountMoney() {
                return amountMoney;
            }

            public void setAmountMoney(String amountMoney) {
                this.amountMoney = amountMoney;
            }

            public String getFeeMoney() {
                return feeMoney;
            }

            public void setFeeMoney(String feeMoney) {
                this.feeMoney = feeMoney;
            }

            public String getLeastFee() {
                return leastFee;
            }

            public void setLeastFee(String leastFee) {
                this.leastFee = leastFee;
            }

            public String getEachPayment() {
                return eachPayment;
            }

            public void setEachPayment(String eachPayment) {
                this.eachPayment = eachPayment;
            }

            public String getRealBorrowMoney() {
                return realBorrowMoney;
            }

            public void setRealBorrowMoney(String realBorrowMoney) {
                this.realBorrowMoney = realBorrowMoney;
            }
        }

        /**
         * Carries only the owner's name. It has the same shape as RenterInfoBean but is a separate
         * type, so a value of one cannot be assigned to a field of the other.
         */
        public static class OwnerInfoBean implements Serializable {

            @SerializedName("name")
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Mirrors OwnerInfoBean field for field under the same "name" key. A change to one class
         * is not picked up by the other.
         */
        public static class RenterInfoBean implements Serializable {

            @SerializedName("name")
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }

    public static class HouseBean implements Serializable {

        private String regionName;
        private String sectionName;
        @SerializedName("buildName")
        private String buildName;
        @SerializedName("houseAddr")
        private String houseAddr;
        @SerializedName("usage")
        private String usage;
        /**
         * usage and usageCn are two independent keys that this class does not link, so setting one
         * leaves the other unchanged.
         */
        @SerializedName("usageCn")
        private String usageCn;
        /**
         * Room, hall and wei counts are stored as text. A combined layout label has to be built by
         * the caller from three strings, any of which may be null.
         */
        @SerializedName("room")
        private String room;
        @SerializedName("hall")
        private String hall;
        @SerializedName("wei")
        private String wei;
        @SerializedName("area")
        private String area;


        public String getRegionName() {
            return regionName;
        }

        public void setRegionName(String regionName) {
            this.regionName = regionName;
        }

        public String getSectionName() {
            return sectionName;
        }

        public void setSectionName(String sectionName) {
            this.sectionName = sectionName;
        }

        public String getBuildName() {
            return buildName;
        }

        public void setBuildName(String buildName) {
            this.buildName = buildName;
        }

        public String getHouseAddr() {
            return houseAddr;
        }

        public void setHouseAddr(String houseAddr) {
            this.houseAddr = houseAddr;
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

        public String getRoom() {
            return room;
        }

        public void setRoom(String room) {
            this.room = room;
        }

        public String getHall() {
            return hall;
        }

        public void setHall(String hall) {
            this.hall = hall;
        }

        public String getWei() {
            return wei;
        }

        public void setWei(String wei) {
            this.wei = wei;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }
    }
}
