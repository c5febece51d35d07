/*
 * Red-envelope operations on top of LuckyMoneyService. Sending copies an order model into a
 * SendLuckyMoney body. Checking and taking an envelope first resolve the logged-in archive through
 * MemberRepository and use its archiveId as the customer id. Detail and cash-balance queries send
 * a one-entry map. Every service result is composed with ReactivexCompat.singleTransform.
 */
package com.solvidor.datang.data.repository;

import com.solvidor.datang.data.api.LuckyMoneyService;
import com.solvidor.datang.model.body.SendLuckyMoney;
import com.solvidor.datang.model.entity.CanTakeLuckyMoneyResultModel;
import com.solvidor.datang.model.entity.LuckyMoneyDetailModel;
import com.solvidor.datang.model.entity.LuckyMoneyOrderModel;
import com.solvidor.datang.model.entity.LuckyMoneyResultModel;
import com.solvidor.datang.model.entity.TakeMoneyResultModel;
import com.solvidor.datang.model.entity.UserAccountModel;
import com.solvidor.datang.utils.ReactivexCompat;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class LuckyMoneyRepository {

    /**
     * Used only to find the logged-in archive whose id identifies the customer in check and take
     * requests.
     */
    private MemberRepository memberRepository;
    private LuckyMoneyService luckyMoneyService;

    @Inject
    public LuckyMoneyRepository(LuckyMoneyService luckyMoneyService, MemberRepository memberRepository) {
        this.luckyMoneyService = luckyMoneyService;
        this.memberRepository = memberRepository;
    }

    /**
     * 发红包操作
     */
    public Single<LuckyMoneyResultModel> sendLuckyMoney(LuckyMoneyOrderModel luckyMoneyOrderBean) {
        // Copies six fields field by field; the order's description is sent as moneyDesc. Nothing
        // is validated here, so totals and counts reach the service as given.
        SendLuckyMoney sendModel = new SendLuckyMoney();
        sendModel.setGroupId(luckyMoneyOrderBean.getGroupId());
        sendModel.setMoneyDesc(luckyMoneyOrderBean.getDescription());
        sendModel.setMoneyType(luckyMoneyOrderBean.getMoneyType());
        sendModel.setToCustomerId(luckyMoneyOrderBean.getToCustomerId());
        sendModel.setTotalMoney(luckyMoneyOrderBean.getTotalMoney());
        sendModel.setTotalNumber(luckyMoneyOrderBean.getTotalNumber());
        return luckyMoneyService.sendLuckyMoney(sendModel).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 查看红包是否能领取
     */
    public Single<CanTakeLuckyMoneyResultModel> canTakeLuckyMoney(String redNum) {
        // The service call waits for the login archive lookup, and any failure there becomes the
        // failure of the returned Single.
        return memberRepository.getLoginArchive().toSingle().flatMap(t -> {
            // archiveId is turned into its decimal string, for example 1024 becomes "1024", and
            // sent as customerId.
            String relEncryptNum = String.valueOf(t.getArchiveId());
            Map<String, String> map = new HashMap<>();
            map.put("redNum", redNum);
            map.put("customerId", relEncryptNum);
            return luckyMoneyService.canTakeLuckyMoney(map).compose(ReactivexCompat.singleTransform());
        });
    }

    /**
     * 查看红包详情
     */
    public Single<LuckyMoneyDetailModel> showLuckyMoneyDetail(String redNum) {
        // Only redNum is sent; no customer id is needed for viewing details.
        Map<String, String> map = new HashMap<>();
        map.put("redNum", redNum);
        return luckyMoneyService.showLuckyMoneyDetail(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * Takes the envelope for the logged-in customer, building the same redNum and customerId map
     * as canTakeLuckyMoney.
     */
    public Single<TakeMoneyResultModel> takeLuckyMoney(String redNum) {
        return memberRepository.getLoginArchive().toSingle().flatMap(t -> {
            String relEncryptNum = String.valueOf(t.getArchiveId());
            Map<String, String> map = new HashMap<>();
            map.put("redNum", redNum);
            map.put("customerId", relEncryptNum);
            return luckyMoneyService.takeLuckyMoney(map).compose(ReactivexCompat.singleTransform());
        });
    }

    public Single<UserAccountModel> getCashMoney(int accountType) {
        Map<String, Object> map = new HashMap<>();
        // accountType is passed through unchecked as an int.
        map.put("accountType", accountType);

        return luckyMoneyService.getCashMoney(map).compose(ReactivexCompat.singleTransform());
    }
}
