/*
 * Holds the audit view of a rent stage: the identity verification status and failure reason, the
 * uploaded verification pictures, and the owner and renter details. A meta block adds a list of
 * parameter names. Gson fills the tree through @SerializedName keys, and every class is
 * Serializable, so the whole object can be written with Java serialization. Lists and nested beans
 * are null when their key is missing, so callers need null checks before iterating
 * verifyIdentityPics or mustParamConf.
 */
package com.solvidor.datang.ui.module.rent.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UserAuditInfoModel implements Serializable {

    @SerializedName("rentStage")
    private RentStageBean rentStage;
    @SerializedName("meta")
    private MetaBean meta;

    public RentStageBean getRentStage() {
        return rentStage;
    }

    public void setRentStage(RentStageBean rentStage) {
        this.rentStage = rentStage;
    }

    public MetaBean getMeta() {
        return meta;
    }

    public void setMeta(MetaBean meta) {
        this.meta = meta;
    }

    /**
     * Shares its simple name with RenterPayQRModel.RentStageBean in the same package, so code
     * using both has to qualify each by its outer class.
     */
    public static class RentStageBean implements Serializable{
        @SerializedName("verifyIdentityStatus")
        private String verifyIdentityStatus;
        /**
         * rentStageId is a primitive int here, unlike the String used by the other models in this
         * package. A missing key leaves it at 0, so 0 cannot be told apart from an absent id. A
         * JSON value that does not parse as an int fails the whole Gson parse.
         */
        @SerializedName("rentStageId")
        private int rentStageId;
        @SerializedName("identifyFailReason")
        private String identifyFailReason;
        @SerializedName("contractPicInfo")
        private ContractPicInfoBean contractPicInfo;
        // 房东信息
        @SerializedName("ownerInfo")
        private OwnerInfoBean ownerInfo;
        // 租户信息
        @SerializedName("renterInfo")
        private OwnerInfoBean renterInfo;

        public int getRentStageId() {
            return rentStageId;
        }

        public void setRentStageId(int rentStageId) {
            this.rentStageId = rentStageId;
        }

        public ContractPicInfoBean getContractPicInfo() {
            return contractPicInfo;
        }

        public void setContractPicInfo(ContractPicInfoBean contractPicInfo) {
            this.contractPicInfo = contractPicInfo;
        }

        public OwnerInfoBean getOwnerInfo() {
            return ownerInfo;
        }

        public void setOwnerInfo(OwnerInfoBean ownerInfo) {
            this.ownerInfo = ownerInfo;
        }

        /**
         * Renter details reuse OwnerInfoBean, so both parties expose the same four fields: name,
         * phone, identityCard and alipayNumber.
         */
        public OwnerInfoBean getRenterInfo() {
            return renterInfo;
        }

        public void setRenterInfo(OwnerInfoBean renterInfo) {
            this.renterInfo = renterInfo;
        }

        public String getVerifyIdentityStatus() {
            return verifyIdentityStatus;
        }

        public void setVerifyIdentityStatus(String verifyIdentityStatus) {
            this.verifyIdentityStatus = verifyIdentityStatus;
        }

        public String getIdentifyFailReason() {
            return identifyFailReason;
        }

        public void setIdentifyFailReason(String identifyFailReason) {
            this.identifyFailReason = identifyFailReason;
        }

        /**
         * Wraps the list of verification pictures, where each entry pairs a picType string with a
         * picUrl. The getter returns the held list itself, so changes made through its result
         * change this object.
         */
        public static class ContractPicInfoBean implements Serializable {
            @SerializedName("verifyIdentityPics")
            private List<VerifyIdentityPicsBean> verifyIdentityPics;

            public List<VerifyIdentityPicsBean> getVerifyIdentityPics() {
                return verifyIdentityPics;
            }

            public void setVerifyIdentityPics(List<VerifyIdentityPicsBean> verifyIdentityPics) {
                this.verifyIdentityPics = verifyIdentityPics;
            }

            public static class VerifyIdentityPicsBean implements Serializable{

                @SerializedName("picType")
                private String picType;
                @SerializedName("picUrl")
                private String picUrl;

                public String getPicType() {
                    return picType;
                }

                public void setPicType(String picType) {
                    this.picType = picType;
                }

                public String getPicUrl() {
                    return picUrl;
                }

                public void setPicUrl(String picUrl) {
                    this.picUrl = picUrl;
                }
            }
        }

        public static class OwnerInfoBean implements Serializable {

            @SerializedName("name")
            private String name;
            @SerializedName("phone")
            private String phone;
            @SerializedName("identityCard")
            private String identityCard;
            @SerializedName("alipayNumber")
            private String alipayNumber;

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
    }

    /**
     * mustParamConf is a list of plain strings taken as-is from the response, and this class does
     * not check the names against anything.
     */
    public static class MetaBean implements Serializable {
        @SerializedName("mustParamConf")
        private List<String> mustParamConf;

        public List<String> getMustParamConf() {
            return mustParamConf;
        }

        public void setMustParamConf(List<String> mustParamConf) {
            this.mustParamConf = mustParamConf;
        }
    }
}
