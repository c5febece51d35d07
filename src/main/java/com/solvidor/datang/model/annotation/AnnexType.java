package com.solvidor.datang.model.annotation;

public @interface AnnexType {
    int CONTRACT = 0;//合同
    /**
     * The values skip 1; nothing here uses it.
     */
    int CONFIRM_BOOK = 2;//确认书（任务单）
    int OTHER = 3;//其他附件
}
