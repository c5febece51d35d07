/*
 * String types of push messages, each value equal to its constant name. They cover entrustment
 * changes, look requests and feedback, deals, and appeal results.
 */
package com.solvidor.datang.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention means the annotation itself leaves nothing at runtime. Only the inlined
 * constant strings remain, and they are matched against incoming values by content.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface GetuiPushMsgType {
    //任务推送
    //CUST_PUB_VIP_ENTRUST - 推送绑定到经纪人
    //CUST_REFUSE_BROKER - 房源方取消委托
    //CUST_UPDATE_HOUSEINFO - 房源信息变更
    //CUST_CANCEL_ENTRUST - 取消委托
    //FANGKAN_EXPIRATION_AFTER_WARN-带看未评价
    //RECOMHOUSE_EXPIRATION_AFTER_WARN-推荐未反馈
    //CUST_DAIKAN_EVA -带看 评价
    String CUST_PUB_VIP_ENTRUST = "CUST_PUB_VIP_ENTRUST";
    String CUST_REFUSE_BROKER = "CUST_REFUSE_BROKER";
    String CUST_UPDATE_HOUSEINFO = "CUST_UPDATE_HOUSEINFO";
    String CUST_CANCEL_ENTRUST = "CUST_CANCEL_ENTRUST";
    String FANGKAN_EXPIRATION_AFTER_WARN = "FANGKAN_EXPIRATION_AFTER_WARN";
    String RECOMHOUSE_EXPIRATION_AFTER_WARN = "RECOMHOUSE_EXPIRATION_AFTER_WARN";
    /**
     * Values keep the same spelling as their names, such as AGREEN and DAIKAN. Because the string
     * is the whole key, renaming a constant in an IDE changes only the identifier and leaves the
     * value as it was.
     */
    String CUST_DAIKAN_EVA = "CUST_DAIKAN_EVA";
    //CUST_AGREEN_DEAL-客户成交
    //CUST_DISAGREEN_FANGKAN-客户取消房看
    //CUST_FAKEHOUSE_DISAGREEN_DAIKAN-虚拟盘客户拒绝带看
    //CUST_REALHOUSE_DISAGREEN_DAIKAN-真房权限客户拒绝带看
    //CUST_DISAGREEN_DAIKAN-客户拒绝带看
    String CUST_AGREEN_DEAL = "CUST_AGREEN_DEAL";
    String CUST_AGREEN_FANGKAN = "CUST_AGREEN_FANGKAN";
    String CUST_DISAGREEN_FANGKAN = "CUST_DISAGREEN_FANGKAN";
    String CUST_FAKEHOUSE_DISAGREEN_DAIKAN = "CUST_FAKEHOUSE_DISAGREEN_DAIKAN";
    String CUST_REALHOUSE_DISAGREEN_DAIKAN = "CUST_REALHOUSE_DISAGREEN_DAIKAN";
    String CUST_DISAGREEN_DAIKAN = "CUST_DISAGREEN_DAIKAN";

    //CUST_OUT_DEAL 经纪人成交
    //CUST_AGREEN_DAIKAN 客户同意带看
    String CUST_OUT_DEAL = "CUST_OUT_DEAL";
    String CUST_AGREEN_DAIKAN = "CUST_AGREEN_DAIKAN";
    //BROKER_COMPLAINT_DEAL_RESULT_B-申诉结果通知
    String BROKER_COMPLAINT_DEAL_RESULT_B = "BROKER_COMPLAINT_DEAL_RESULT_B";
}
