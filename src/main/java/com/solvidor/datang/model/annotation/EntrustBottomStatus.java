/*
 * Progress steps for an entrusted listing, with recommand, share and onlySendMessage mapped to 0,
 * 1 and 2.
 */
package com.solvidor.datang.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Description：委托房源进度
 */
@Retention(RetentionPolicy.SOURCE)
public @interface EntrustBottomStatus {

    int recommand = 0;

    int share = 1;

    int onlySendMessage = 2;
}
