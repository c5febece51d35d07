/*
 * Reports a house reset: isResetSucceed is true only when resultStatus is exactly "1", so null or
 * any other value counts as failure.
 */
package com.solvidor.datang.ui.module.fafun.model;

import java.io.Serializable;

public class ResetHouseResultModel implements Serializable {
    private String resultStatus;

    public boolean isResetSucceed() {
        return "1".equals(resultStatus);
    }

    public void setResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
    }

}
