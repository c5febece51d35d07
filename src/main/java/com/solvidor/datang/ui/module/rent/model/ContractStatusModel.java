/*
 * Gson-mapped, Serializable snapshot of a rent stage's contract state: the stage id plus a nested
 * StatusBean of identity-check and signing strings. toString renders the outer fields and calls
 * StatusBean.toString for the nested part, so one call gives a one-line dump of both levels.
 */
package com.solvidor.datang.ui.module.rent.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ContractStatusModel implements Serializable {

    @SerializedName("rentStageId")
    private String rentStageId;
    @SerializedName("status")
    private StatusBean status;

    public String getRentStageId() {
        return rentStageId;
    }

    public void setRentStageId(String rentStageId) {
        this.rentStageId = rentStageId;
    }

    public StatusBean getStatus() {
        return status;
    }

    public void setStatus(StatusBean status) {
        this.status = status;
    }

    /**
     * rentStageId is wrapped in single quotes but status is not, because the nested bean supplies
     * its own braces. Nulls print as the word null; for example, rentStageId "7" with no status
     * gives ContractStatusModel{rentStageId='7', status=null}.
     */
    @Override
    public String toString() {
        return "ContractStatusModel{" +
                "rentStageId='" + rentStageId + '\'' +
                ", status=" + status +
                '}';
    }

    public static class StatusBean implements Serializable {
        /**
         * 身份认证失败的原因
         */
        @SerializedName("identifyFailReason")
        private String identifyFailReason;

        @SerializedName("verifyIdentityStatus")
        private String verifyIdentityStatus;
        @SerializedName("contractStatus")
        private String contractStatus;
        /**
         * renterIsSign and ownerIsSign have no SerializedName, so Gson reads them from keys
         * spelled exactly like the fields. They stay null when the response omits them.
         */
        private String renterIsSign;
        private String ownerIsSign;

        public String getIdentifyFailReason() {
            return identifyFailReason;
        }

        public void setIdentifyFailReason(String identifyFailReason) {
            this.identifyFailReason = identifyFailReason;
        }

        public String getVerifyIdentityStatus() {
            return verifyIdentityStatus;
        }

        public void setVerifyIdentityStatus(String verifyIdentityStatus) {
            this.verifyIdentityStatus = verifyIdentityStatus;
        }

        public String getContractStatus() {
            return contractStatus;
        }

        public void setContractStatus(String contractStatus) {
            this.contractStatus = contractStatus;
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

        /**
         * Prints the fields in a different order from their declaration, with identifyFailReason
         * third. Every value is wrapped in single quotes, so a null field appears as 'null'.
         */
        @Override
        public String toString() {
            return "StatusBean{" +
                    "verifyIdentityStatus='" + verifyIdentityStatus + '\'' +
                    ", contractStatus='" + contractStatus + '\'' +
                    ", identifyFailReason='" + identifyFailReason + '\'' +
                    ", renterIsSign='" + renterIsSign + '\'' +
                    ", ownerIsSign='" + ownerIsSign + '\'' +
                    '}';
        }
    }
}
