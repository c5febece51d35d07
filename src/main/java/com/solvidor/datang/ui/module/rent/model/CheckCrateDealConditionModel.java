/*
 * Gson-mapped, Serializable result of a check on whether a deal can be created. It holds string
 * flags and descriptions at the top level, plus a nested installment contract bean. Keys come from
 * SerializedName where it is present. installmentContract and existDesc have no annotation, so
 * under Gson's default naming their JSON keys are the field names themselves. Both classes are
 * Serializable, so the whole object graph can go through Java serialization. The nested type must
 * stay Serializable, or writing the outer object throws NotSerializableException.
 */
package com.solvidor.datang.ui.module.rent.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 是否可以创建
 */
public class CheckCrateDealConditionModel implements Serializable {
    // 是否存在签约中的成交单
    @SerializedName("leaseDealExist")
    private String leaseDealExist;
    /**
     * Kept as the raw string from the response. Nothing here parses or range-checks it, and it
     * stays null when the key is absent.
     */
    @SerializedName("limit")
    private String limit;
    @SerializedName("limitDesc")
    private String limitDesc;

    /**
     * Null when the response has no installmentContract object, so reading its status or
     * rentStageId through the getter needs a null check first.
     */
    private InstallmentContractBean installmentContract;

    private String existDesc;

    public String getLeaseDealExist() {
        return leaseDealExist;
    }

    public void setLeaseDealExist(String leaseDealExist) {
        this.leaseDealExist = leaseDealExist;
    }

    public String getLimit() {
        return limit;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public String getLimitDesc() {
        return limitDesc;
    }

    public void setLimitDesc(String limitDesc) {
        this.limitDesc = limitDesc;
    }

    public InstallmentContractBean getInstallmentContract() {
        return installmentContract;
    }

    public void setInstallmentContract(InstallmentContractBean installmentContract) {
        this.installmentContract = installmentContract;
    }

    public String getExistDesc() {
        return existDesc;
    }

    public void setExistDesc(String existDesc) {
        this.existDesc = existDesc;
    }

    // 分期合同信息，身份识别状态及描述取自 validateStatus / validateFailMessage
    public static class InstallmentContractBean implements Serializable {
        @SerializedName("contractStatus")
        private String contractStatus;
        @SerializedName("rentStageId")
        private String rentStageId;

        @SerializedName("validateStatus")
        private String verifyIdentityStatus;

        @SerializedName("validateFailMessage")
        private String verifyTitle;

        public String getRentStageId() {
            return rentStageId;
        }

        public void setRentStageId(String rentStageId) {
            this.rentStageId = rentStageId;
        }

        public String getVerifyIdentityStatus() {
            return verifyIdentityStatus;
        }

        public void setVerifyIdentityStatus(String verifyIdentityStatus) {
            this.verifyIdentityStatus = verifyIdentityStatus;
        }

        public String getVerifyTitle() {
            return verifyTitle;
        }

        public void setVerifyTitle(String verifyTitle) {
            this.verifyTitle = verifyTitle;
        }

        public String getContractStatus() {
            return contractStatus;
        }

        public void setContractStatus(String contractStatus) {
            this.contractStatus = contractStatus;
        }
    }
}
