package com.solvidor.datang.ui.module.rent.model;

import java.util.List;

public class RentDealInfoModelo {
    private RentDealInfoModelo.RentStageBean rentStage;
    private RentDealInfoModelo.HouseBean house;
    private RentDealInfoModelo.RentConfig rentConfig;

    public RentDealInfoModelo.RentStageBean getRentStage() {
        return rentStage;
    }

    public RentDealInfoModelo.HouseBean getHouse() {
        return house;
    }

    public RentDealInfoModelo.RentConfig getRentConfig() {
        return rentConfig;
    }

    public static class ContractPicInfoBean {
        private List<RentDealInfoModelo.ContractPicInfoBean.VerifyIdentityPicsBean> verifyIdentityPics;

        public List<RentDealInfoModelo.ContractPicInfoBean.VerifyIdentityPicsBean> getVerifyIdentityPics() {
            return verifyIdentityPics;
        }

        public static class VerifyIdentityPicsBean {
            private String picType;
            private String picUrl;

            public String getPicType() {
                return picType;
            }

            public String getPicUrl() {
                return picUrl;
            }
        }
    }

    public static class HouseBean {
        private String buildName;
        private String houseAddr;
        private String regionName;
        private String sectionName;
        private String room;
        private String hall;
        private String wei;
        private String usageCn;
        private String houseId;

        public String getBuildName() {
            return buildName;
        }

        public String getHouseAddr() {
            return houseAddr;
        }

        public String getRegionName() {
            return regionName;
        }

        public String getSectionName() {
            return sectionName;
        }

        public String getRoom() {
            return room;
        }

        public String getHall() {
            return hall;
        }

        public String getWei() {
            return wei;
        }

        public String getUsageCn() {
            return usageCn;
        }

        public String getHouseId() {
            return houseId;
        }
    }

    public static class RentConfig {
        private List<RentAccountDicModel> dicModelList;

        public List<RentAccountDicModel> getDicModelList() {
            return dicModelList;
        }
    }

    public static class RentStageBean {
        private RentDealInfoModelo.RentStageBean.ContractInfoBean contractInfo;
        private RentDealInfoModelo.ContractPicInfoBean contractPicInfo;
        private RentDealInfoModelo.RentStageBean.OwnerInfoBean ownerInfo;
        private RentDealInfoModelo.RentStageBean.OwnerInfoBean renterInfo;

        public RentDealInfoModelo.RentStageBean.ContractInfoBean getContractInfo() {
            return contractInfo;
        }

        public RentDealInfoModelo.ContractPicInfoBean getContractPicInfo() {
            return contractPicInfo;
        }

        public RentDealInfoModelo.RentStageBean.OwnerInfoBean getOwnerInfo() {
            return ownerInfo;
        }

        public RentDealInfoModelo.RentStageBean.OwnerInfoBean getRenterInfo() {
            return renterInfo;
        }

        public static class ContractInfoBean {
            private String payChannel;
            private String leaseAccount;
            private String startRentDate;
            private String leaseRange;
            private String rentPriceEachMonth;
            private String deposit;
            private String moneyLimitRefer;
            private String realBorrowMoney;
            private String rentMoney;
            private String feeMoney;
            private String offlineAmountMoney;
            private String aliPayRate;
            private String eachPayment;
            private String amountMoney;
            private String endRentDate;
            private String contractSignTime;
            private String permitPrize;
            private String prizeStatus;
            private String afterPrize;
            private String afterPrizeSub;
            private String beforePrize;
            private String beforePrizeSub;
            private String rentHouseArea;
            private String contentUrl;
            private String contractStatus;

            public String getPayChannel() {
                return payChannel;
            }

            public String getLeaseAccount() {
                return leaseAccount;
            }

            public String getStartRentDate() {
                return startRentDate;
            }

            public String getLeaseRange() {
                return leaseRange;
            }

            public String getRentPriceEachMonth() {
                return rentPriceEachMonth;
            }

            public String getDeposit() {
                return deposit;
            }

            public String getMoneyLimitRefer() {
                return moneyLimitRefer;
            }

            public String getRealBorrowMoney() {
                return realBorrowMoney;
            }

            public String getRentMoney() {
                return rentMoney;
            }

            public String getFeeMoney() {
                return feeMoney;
            }

            public String getOfflineAmountMoney() {
                return offlineAmountMoney;
            }

            public String getAliPayRate() {
                return aliPayRate;
            }

            public String getEachPayment() {
                return eachPayment;
            }

            public String getAmountMoney() {
                return amountMoney;
            }

            public String getEndRentDate() {
                return endRentDate;
            }

            public String getContractSignTime() {
                return contractSignTime;
            }

            public String getPermitPrize() {
                return permitPrize;
            }

            public String getPrizeStatus() {
                return prizeStatus;
            }

            public String getAfterPrize() {
                return afterPrize;
            }

            public String getAfterPrizeSub() {
                return afterPrizeSub;
            }

            public String getBeforePrize() {
                return beforePrize;
            }

            public String getBeforePrizeSub() {
                return beforePrizeSub;
            }

            public String getRentHouseArea() {
                return rentHouseArea;
            }

            public String getContentUrl() {
                return contentUrl;
            }

            public String getContractStatus() {
                return contractStatus;
            }
        }

        public static class OwnerInfoBean {
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
