/*
 * Mixes int codes for cooperation states and actions with string codes for complaint and appeal
 * progress; because the types differ, an int and a string with the same digits are never equal.
 */
package com.solvidor.datang.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Describe: 合作情况状态
 */

@Retention(RetentionPolicy.SOURCE)
public @interface CooperationStatus {

    /**
     * 等待同意合作
     */
    int WAIT_COOPERATION = 0;
    /**
     * 同意合作
     */
    int ALLOW_COOPERATION = 1;
    /**
     * 拒绝合作
     */
    int REFUSED_COOPERATION = 2;
    /**
     * 确认成交
     */
    int COOPERATION_SCU = 3;
    /**
     * 终止合作
     */
    int COOPERATION_FAILED = 4;
    /**
     * 待交易撮合
     */
    int WAIT_BARGAIN = 7;

    /**
     * 合作失效
     */
    int COOPERATION_INVALID = 6;

    /**
     * 已扫码
     */
    int COOPERATION_SCAN_SUCC = 5;

    /**
     * 7777 and 6666 sit far above the other int codes, so they cannot clash with any of them.
     */
    int TAKE_ALLEGE = 7777;

    int TAKE_NO_ALLEGE = 6666;

    /**
     * 注册
     */
    int REGIST = 20;

    /**
     * 无注册
     */
    int UN_REGIST = 19;

    int SEND_LINK = 18;

    int RETRY_COOPERATION = 17;

    /**
     * Codes 10 to 20 are each used once, in an order unrelated to their declaration.
     */
    int STOP = 15;
    int SUCCESS = 16;
    int SCAN = 13;

    int SHOW_SCAN = 14;

    int REFUSED = 12;
    int ALLOW = 11;
    int NOT_COOPERATION = 10;

    /**
     * Complaint progress codes run from "0" to "6", with one code per stage.
     */
    String COMPLAINING = "0";//投诉中

    String ALLEGE = "1";//申诉中

    String ALLEGEING = "2";//到了24小时或被申诉失败

    String COMPLAIN_SUCCESS_24 = "3";//投诉成功超过24小时

    String NO_ALLEGE = "4";//未申诉

    String COMPLAIN_SUCCEEED_PERSION = "5";//投诉成功被申诉成功带看人

    String COMPLAIN_FAIL_PERSION = "6";//投诉失败被申诉的带看人



}
