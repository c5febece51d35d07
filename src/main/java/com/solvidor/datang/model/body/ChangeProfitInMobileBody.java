/*
 * Holds a deal id together with a set of profit-list entries taken from DealProfitModel.
 */
package com.solvidor.datang.model.body;

import com.solvidor.datang.model.entity.DealProfitModel;

import java.util.Set;

public class ChangeProfitInMobileBody {

    private String dealId;
    /**
     * Because this is a Set, DealProfitListModel's equals and hashCode decide which entries count
     * as duplicates. The getter returns this same instance, not a copy.
     */
    private Set<DealProfitModel.DealProfitListModel> profitJson;

    public String getDealId() {
        return dealId;
    }

    public void setDealId(String dealId) {
        this.dealId = dealId;
    }

    public Set<DealProfitModel.DealProfitListModel> getProfitJson() {
        return profitJson;
    }

    public void setProfitJson(Set<DealProfitModel.DealProfitListModel> profitJson) {
        this.profitJson = profitJson;
    }
}
