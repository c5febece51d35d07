/*
 * Builds one balance-payment request map and sends it to one of four DistributionService calls,
 * chosen by the payMethod code, then returns that call's Single composed with
 * ReactivexCompat.singleTransform. All four routes share the same base map. Only codes "2" and "1"
 * add threeMoney to it, under aliMoney and tenMoney.
 */
package com.solvidor.datang.data.repository;

import com.solvidor.datang.data.api.DistributionService;
import com.solvidor.datang.model.entity.DistributionPayModel;
import com.solvidor.datang.utils.ReactivexCompat;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Description: 余额支付仓库
 */
@Singleton
public class DistributionRepository{

    private DistributionService service;

    @Inject
    public DistributionRepository(DistributionService service) {
        this.service = service;
    }

    public Single<DistributionPayModel> getDistributionBalancePay(String payMethod, double totalFee, String month, double balanceMoney, double shareMoney, String rechargeArchiveId, boolean qrCode, double threeMoney) {
        Map<String, Object> params = new HashMap<>();
        params.put("totalFee", totalFee);
        params.put("month", month);
        // balanceMoney is sent under the key cashMoney, not under its own parameter name.
        params.put("cashMoney", balanceMoney);
        params.put("shareMoney", shareMoney);
        params.put("rechargeArchiveId", rechargeArchiveId);
        // The boolean becomes an int flag: true gives 1 and false gives 0.
        params.put("isQrCode", qrCode?1:0);
        Single<DistributionPayModel> single = null;
        // A switch on a String throws NullPointerException when payMethod is null. A code other
        // than "1" to "4" matches no case, so single stays null and null is returned.
        switch (payMethod) {
            case "4":
                single = service.distributionBalance(params).compose(ReactivexCompat.<DistributionPayModel>singleTransform());
                break;
            case "3":
                single = service.createDistributionFriendPay(params).compose(ReactivexCompat.<DistributionPayModel>singleTransform());
                break;
            case "2":
                // For example, payMethod "2" with threeMoney 50.0 adds aliMoney=50.0 and calls
                // createDistributionAliPay; codes "4" and "3" ignore threeMoney.
                params.put("aliMoney", threeMoney);
                single = service.createDistributionAliPay(params).compose(ReactivexCompat.<DistributionPayModel>singleTransform());
                break;
            case "1":
                params.put("tenMoney", threeMoney);
                single = service.createDistributionTenPay(params).compose(ReactivexCompat.<DistributionPayModel>singleTransform());
                break;
            default:
                break;
        }
        return single;
    }
}
