/*
 * Holds the Chinese label strings for cooperation detail actions; each constant's value is the
 * text itself, so it can be shown or compared directly.
 */
package com.solvidor.datang.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Describe: 详情动作描述
 */

@Retention(RetentionPolicy.SOURCE)
public @interface CooperationDetailStatusDes {
    /**
     * 同意合作
     */
    String ALLOW_COOPERATION = "同意合作";
    /**
     * 拒绝合作
     */
    String REFUSED_COOPERATION = "拒绝合作";
    /**
     * 确认成交
     */
    String COOPERATION_SCU = "确认成交";
    /**
     * 不同意
     */
    String COOPERATION_UN_SCU = "不同意";
    /**
     * 终止合作
     */
    String COOPERATION_FAILED = "终止合作";
    /**
     * 重新申请合作
     */
    String COOPERATION_AGAIN = "重新申请合作";

    /**
     * 同意终止
     */
    String COOPERATION_CONSENT_FAILED = "同意终止";

    /**
     * 扫码确认
     */
    String SCAN = "扫码确认";

    /**
     * Label for showing a QR code, the counterpart of SCAN.
     */
    String SHOW_CODE = "出示二维码";
}
