/*
 * Numbers audit configuration types 1 to 11 in the order the type comment lists them, and runtime
 * retention keeps the annotation readable by reflection.
 */
package com.solvidor.datang.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * desc: Audit_Type
 * 1一审、2复审、3结佣、4成交作废、5撤销一审、6撤销复审、7撤销结佣、8需收佣金、9实收佣金、10撤销需收佣金、11撤销实收佣金
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface AuditConfigType {
    int FIRST_AUDIT = 1;
    int RECHECK_AUDIT = 2;
    int SETTLE_AUDIT = 3;
    int DEAL_INVALID_AUDIT = 4;
    /**
     * Codes 5 to 7 and 10 to 11 are the revoke entries for steps 1 to 3 and 8 to 9.
     */
    int CANCLE_FIRST_AUDIT = 5;
    int CANCLE_RECHECK_AUDIT = 6;
    int CANCLE_SETTLE_AUDIT = 7;
    int DEAL_NEEDRECEIVE_AUDIT = 8;
    int DEAL_REALRECEIVE_AUDIT = 9;
    int CANCLE_DEAL_NEEDRECEIVE_AUDIT = 10;
    int CANCLE_DEAL_REALRECEIVE_AUDIT = 11;
}
