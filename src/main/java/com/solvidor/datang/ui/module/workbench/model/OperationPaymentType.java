package com.solvidor.datang.ui.module.workbench.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 跳转到操作打款界面   还是直接执行操作打款方法
 */
@Retention(RetentionPolicy.SOURCE)
public @interface OperationPaymentType {

    //修改佣金
    int MODIFY = 1;

    //审核任务
    int AUDIT = 2;

    //取消审核任务
    int CANCEL_THE_AUDIT = 3;

    //线上打款
    int ONLINE_PAYMENT = 4;

}
