package com.solvidor.datang.ui.module.workbench.model.body;

public class ApplyAccountRequestBody {
    private String accountType;
    private String customerFullName;
    private String enterpriseCreditCode;
    private String enterpriseUnifiedCode;
    private String enterpriseLegalName;
    private String enterpriseContactName;
    private String enterpriseLegalIdCardNo;
    private String enterpriseLegalIdCardType;
    private String enterpriseBankCardNo;
    private String enterpriseBankName;
    private String enterpriseContactPhone;
    private String enterpriseUnifiedFileUrl;
    private String enterpriseLegalFileUrl1;
    private String enterpriseLegalFileUrl2;
    private String enterpriseBankCode;

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setCustomerFullName(String customerFullName) {
        this.customerFullName = customerFullName;
    }

    public void setEnterpriseCreditCode(String enterpriseCreditCode) {
        this.enterpriseCreditCode = enterpriseCreditCode;
    }

    public void setEnterpriseUnifiedCode(String enterpriseUnifiedCode) {
        this.enterpriseUnifiedCode = enterpriseUnifiedCode;
    }

    public void setEnterpriseLegalName(String enterpriseLegalName) {
        this.enterpriseLegalName = enterpriseLegalName;
    }

    public void setEnterpriseContactName(String enterpriseContactName) {
        this.enterpriseContactName = enterpriseContactName;
    }

    public void setEnterpriseLegalIdCardNo(String enterpriseLegalIdCardNo) {
        this.enterpriseLegalIdCardNo = enterpriseLegalIdCardNo;
    }

    public void setEnterpriseLegalIdCardType(String enterpriseLegalIdCardType) {
        this.enterpriseLegalIdCardType = enterpriseLegalIdCardType;
    }

    public void setEnterpriseBankCardNo(String enterpriseBankCardNo) {
        this.enterpriseBankCardNo = enterpriseBankCardNo;
    }

    public void setEnterpriseBankName(String enterpriseBankName) {
        this.enterpriseBankName = enterpriseBankName;
    }

    public void setEnterpriseContactPhone(String enterpriseContactPhone) {
        this.enterpriseContactPhone = enterpriseContactPhone;
    }

    public void setEnterpriseUnifiedFileUrl(String enterpriseUnifiedFileUrl) {
        this.enterpriseUnifiedFileUrl = enterpriseUnifiedFileUrl;
    }

    public void setEnterpriseLegalFileUrl1(String enterpriseLegalFileUrl1) {
        this.enterpriseLegalFileUrl1 = enterpriseLegalFileUrl1;
    }

    public void setEnterpriseLegalFileUrl2(String enterpriseLegalFileUrl2) {
        this.enterpriseLegalFileUrl2 = enterpriseLegalFileUrl2;
    }

    public void setEnterpriseBankCode(String enterpriseBankCode) {
        this.enterpriseBankCode = enterpriseBankCode;
    }
}
