/*
 * Holds broker money, contract amount and two ids as strings. No accessors are declared, so the
 * values are fixed by the constructor and read only reflectively.
 */
package com.solvidor.datang.model.body;

public class GatheringInfoBody {


    /**
     * brokerMoney : 经纪人佣金
     * recomInfoId : 推荐信息id
     * houseMoney : 合同总金额
     * shareId : 推荐房源id
     */

    private String brokerMoney;
    private String recomInfoId;
    private String houseMoney;
    private String shareId;

    public GatheringInfoBody(String brokerMoney, String recomInfoId,
                             String houseMoney, String shareId) {
        this.brokerMoney = brokerMoney;
        this.recomInfoId = recomInfoId;
        this.houseMoney = houseMoney;
        this.shareId = shareId;
    }


}
