/*
 * Holds the audit and bankAuditMoney strings as a plain Serializable bean with getters and
 * setters. Nothing here parses or checks them, so either may be null.
 */
package com.solvidor.datang.ui.module.rent.model;

import java.io.Serializable;

public class CreditModel implements Serializable {

    private String audit;
    private String bankAuditMoney;

    public String getAudit() {
        return audit;
    }

    public void setAudit(String audit) {
        this.audit = audit;
    }

    public String getBankAuditMoney() {
        return bankAuditMoney;
    }

    public void setBankAuditMoney(String bankAuditMoney) {
        this.bankAuditMoney = bankAuditMoney;
    }
}
