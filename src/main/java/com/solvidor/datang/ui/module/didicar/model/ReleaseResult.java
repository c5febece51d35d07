package com.solvidor.datang.ui.module.didicar.model;

public class ReleaseResult {
    private boolean payIntentionMoney;
    private String supplementaryMoney;
    private String intentionMoney;

    public boolean getPayIntentionMoney() {
        return payIntentionMoney;
    }

    public String getSupplementaryMoney() {
        return supplementaryMoney;
    }

    public String getIntentionMoney() {
        return intentionMoney;
    }
}
