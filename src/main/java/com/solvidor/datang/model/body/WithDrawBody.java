/*
 * Carries the service fee, account id, payee account number and withdrawal amount for a withdrawal
 * request, all as Strings, and is Serializable so it can be passed through Java serialization.
 */
package com.solvidor.datang.model.body;

import java.io.Serializable;

public class WithDrawBody implements Serializable {

    private String serviceFee;
    private String accountId;
    private String payeeAccountNo;
    /**
     * Amounts are kept as text; nothing here parses or checks them.
     */
    private String withdrawAmount;

    public String getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getPayeeAccountNo() {
        return payeeAccountNo;
    }

    public void setPayeeAccountNo(String payeeAccountNo) {
        this.payeeAccountNo = payeeAccountNo;
    }

    public String getWithdrawAmount() {
        return withdrawAmount;
    }

    public void setWithdrawAmount(String withdrawAmount) {
        this.withdrawAmount = withdrawAmount;
    }
}
