/*
 * Collects string constants for contract lists: sort column names, each paired with a descending
 * variant, plus deal status, audit, case type, number type and commission codes.
 */
package com.solvidor.datang.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CompactType {
    //佣金
    String COMMISSION = "COMMISSION";
    /**
     * Each ascending and descending pair differs only by the suffix " DESC", the SQL keyword for
     * descending order.
     */
    String SIGN_DATE = "SIGN_DATE";
    String SIGN_DATE_DESC = "SIGN_DATE DESC";
    String PROCESS_END_TIME = "PROCESS_END_TIME";
    String PROCESS_END_TIME_DESC = "PROCESS_END_TIME DESC";
    String CREATOR_DATE = "CREATOR_DATE";
    String CREATOR_DATE_DESC = "CREATOR_DATE DESC";
    String TRANSFER_DATE = "TRANSFER_DATE";
    String TRANSFER_DATE_DESC = "TRANSFER_DATE DESC";
    String DEAL_VERIFY_TIME = "DEAL_VERIFY_TIME";
    String DEAL_VERIFY_TIME_DESC = "DEAL_VERIFY_TIME DESC";
    String DEAL_AUDIT_STATUS = "DEAL_AUDIT_STATUS";
    String DEAL_AUDIT_STATUS_DESC = "DEAL_AUDIT_STATUS DESC";

    //合同代码升序
    String CONTRACT_NO = "CONTRACT_NO";

    //合同代码降序
    String CONTRACT_NO_DESC = "CONTRACT_NO DESC";

    /**
     *  成交审核状态  0 未分配 1 待完成 2 已完成 3 已完成-in 4 中止-in 6 未完成
     */
    String DEAL_STATUS_NO_ALLOCATION = "0";
    /**
     * Deal status codes skip "5", and "4" belongs to the revoke entry but shares the same
     * numbering.
     */
    String DEAL_STATUS_WAIT = "1";
    String DEAL_STATUS_FINISH = "2";
    String DEAL_STATUS_FINISH_IN = "3";
    /**REVOKE_STATUS_FINISH_IN*/
    String REVOKE_STATUS_FINISH_IN = "4";
    String DEAL_STATUS_NO_FINISH = "6";
    /**
     *  审核状态 0 未审核 1 初审 2复审 3 复审-cancellation 4 备案审核 5 初审 6 复审 7 复审-cancellation
     */
    String AUDITOR_NO = "0";
    /**
     * Audit codes run from "0" to "9" and reuse strings from the deal status group, so a value has
     * meaning only once its field is known.
     */
    String AUDITOR_FRIST = "1";
    String AUDITOR_REPETITION = "2";
    String AUDITOR_CANCELLATION = "3";
    String BEIAN_NO = "4";
    String AUDITOR_FRISTP_IN = "5";
    String AUDITOR_REPETITION_IN = "6";
    String AUDITOR_CANCELLATION_IN = "7";
    String REVOKE_AUDITOR_FRIST_IN = "8";
    String REVOKE_AUDITOR_REPETITION_IN = "9";
    //案件类型
    String CASETYPE_SALE = "101";
    String CASETYPE_RENT = "102";

    /**
     * Number type codes count down from "3" to "1" and also overlap other groups.
     */
    String HETONG_NO = "3";// 合同编号
    String HENGSHU_NO = "2";// 恒舒编号
    String QIUDI_NO = "1";//    求地编号
    //审核状态 0 未审核 1 初审 2复审 3 复审-cancellation 4 备案审核
    //实收佣金 状态,0未收佣金，1实收佣金，2未实收佣金
    String ACTUALGATHERING = "1";
    String SHOULDGATHERING = "0";

}
