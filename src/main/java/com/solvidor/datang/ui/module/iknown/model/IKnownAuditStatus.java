/*
 * Limits an int to the three audit states, 0 to 2. Source retention means lint checks the values
 * but the annotation is absent at runtime.
 */
package com.solvidor.datang.ui.module.iknown.model;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * describe：审核状态
 */

@IntDef(value = {IKnownAuditStatus.PASS, IKnownAuditStatus.CLOSE, IKnownAuditStatus.AUDITING})
@Retention(RetentionPolicy.SOURCE)
public @interface IKnownAuditStatus {

    int PASS = 0;

    int CLOSE = 1;

    int AUDITING = 2;

}
