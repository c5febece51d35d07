/*
 * Wraps the customer-service IM API. Each public method makes one CustomerIMService call and
 * returns that call's Single after composing it with the shared ReactivexCompat.singleTransform,
 * so every result passes through the same transformer. The injected service is the only state, and
 * no method needs another to run first. getQuestionInfo and checkedPraise build a String-to-String
 * map from their arguments under fixed keys, sendMsgToCustomerService forwards a map the caller
 * builds, and the other methods take no input.
 */
package com.solvidor.datang.data.repository;

import com.solvidor.datang.data.api.CustomerIMService;
import com.solvidor.datang.model.entity.AiQuestionIdModel;
import com.solvidor.datang.utils.ReactivexCompat;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class CustomerServiceRespository {

    /**
     * Assigned only in the constructor and shared by every request method.
     */
    private CustomerIMService customerIMService;

    @Inject
    public CustomerServiceRespository(CustomerIMService customerIMService) {
        this.customerIMService = customerIMService;
    }

    /**
     * 生成客服关系
     */
    public Single<Object> createCustServiceRelation() {
        return customerIMService.createCustServiceRelation().compose(ReactivexCompat.<Object>singleTransform());
    }

    /**
     * 给客服发送消息（文本或者高频问题）
     */
    public Single<Object> sendMsgToCustomerService(Map<String, String> param) {
        return customerIMService.sendMsgToCustomerService(param).compose(ReactivexCompat.<Object>singleTransform());
    }

    /**
     * 发送系统消息
     */
    public Single<Object> sendWelcomeMsg() {
        return customerIMService.sendWelcomeMsg().compose(ReactivexCompat.<Object>singleTransform());
    }

    /**
     * AI对接
     * 查询相似问题信息
     */
    public Single<AiQuestionIdModel> getQuestionInfo(String nlgId) {
        Map<String, String> params = new HashMap<>();
        params.put("nlgId", nlgId);
        return customerIMService.getQuestionInfo(params).compose(ReactivexCompat.<AiQuestionIdModel>singleTransform());
    }

    /**
     * AI对接
     * 问题点赞
     *
     * @param nlgId Id
     */
    public Single<Object> checkedPraise(String nlgId, String likesFlag) {
        // Both arguments are stored as given, without checks; a null argument becomes a null map
        // value, which HashMap allows.
        Map<String, String> params = new HashMap<>();
        params.put("nlgId", nlgId);
        params.put("likesFlag", likesFlag);
        return customerIMService.aiQuestionPrais(params).compose(ReactivexCompat.<Object>singleTransform());
    }

    /**
     * 转接人工
     */
    public Single<Object> toCustomer() {
        return customerIMService.toCustomer().compose(ReactivexCompat.<Object>singleTransform());
    }
}
