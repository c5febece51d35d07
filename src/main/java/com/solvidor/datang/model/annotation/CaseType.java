package com.solvidor.datang.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Describe: 案件类型
 */

@Retention(RetentionPolicy.SOURCE)
public @interface CaseType {

    /**
     * 客户
     */
    int CASE_TYPE_CUSTOMER = -1;
    /**
     * 房源
     */
    int CASE_TYPE_HOUSE = -2;
    /**
     * 出售
     */
    int CASE_TYPE_SALE = 1;
    /**
     * 出租
     */
    int CASE_TYPE_LEASE = 2;
    /**
     * 求购
     */
    int CASE_TYPE_BUY_SALE = 3;
    /**
     * 求租
     */
    int CASE_TYPE_BUY_LEASE = 4;

    /**
     * 新房
     */
    int CASE_TYPE_NEW_BUILD = 6;

    /**
     * 已成交出售
     */
    int CASE_TYPE_SALE_DEAL = 101;
    /**
     * 已成交出租
     */
    int CASE_TYPE_RENT_DEAL = 102;

    //工作圈案件详情
    int CASE_TYPE_SOSO_SHOP = 1002;
}
