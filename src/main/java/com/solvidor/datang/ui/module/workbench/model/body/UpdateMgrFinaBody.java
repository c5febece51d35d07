/*
 * Plain holder for a deal id, a list of ProFianclistModel entries and a string of ids to delete,
 * with getters and setters and no checks. Despite its name, financJson holds model objects rather
 * than a JSON string; any JSON form is produced outside this class.
 */
package com.solvidor.datang.ui.module.workbench.model.body;

import com.solvidor.datang.ui.module.workbench.model.ProFianclistModel;

import java.util.List;

public class UpdateMgrFinaBody {

    /**
     * 单据ID
     */
    private String dealId;

    /**
     * 新金融原型
     * &quot;financTypeId&quot;: &quot;XX&quot;, &quot;borrowName&quot;: &quot;XX&quot;, &quot;borrowCerkind&quot;: &quot;XX&quot;,
     * &quot;borrowCerno&quot;:&quot;XX&quot;, &quot;productTypeName&quot;:&quot;XX&quot;, &quot;reservebank&quot;:&quot;XX&quot;,
     * &quot;reserveTime&quot;:&quot;XX&quot;, &quot;planningAmount&quot;:&quot;XX&quot;,&quot;approvedAmount&quot;:&quot;XX&quot;,
     * &quot;usefulLife&quot;:&quot;XX&quot;, &quot;monthPay&quot;:&quot;XX&quot;, &quot;actualPaymentTime&quot;:&quot;XX&quot;, &quot;lendFrom&quot;:&quot;XX&quot;,
     * &quot;lendto&quot;:&quot;XX&quot;, &quot;lendAmount&quot;:&quot;XX&quot;, &quot;lendStorePhone&quot;:&quot;XX&quot;,
     * &quot;productTypeRemark&quot;:&quot;XX&quot;, &quot;companyname&quot;:&quot;XX&quot;,&quot;isPrivate&quot;:&quot;XX&quot;}]
     */
    private List<ProFianclistModel> financJson;

    /**
     * 删除金融ID（以“,”分割）
     */
    private String delFinancIds;

    public String getDealId() {
        return dealId;
    }

    public void setDealId(String dealId) {
        this.dealId = dealId;
    }

    public String getDelFinancIds() {
        return delFinancIds;
    }

    public void setDelFinancIds(String delFinancIds) {
        this.delFinancIds = delFinancIds;
    }

    public List<ProFianclistModel> getFinancJson() {
        return financJson;
    }

    /**
     * Stores the caller's list itself without copying it, so later edits to that list show through
     * getFinancJson; null is accepted.
     */
    public void setFinancJson(List<ProFianclistModel> financJson) {
        this.financJson = financJson;
    }
}
