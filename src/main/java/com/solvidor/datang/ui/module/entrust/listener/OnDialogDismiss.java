/*
 * One-method callback interface; implementers supply the action taken on dismissal.
 */
package com.solvidor.datang.ui.module.entrust.listener;

public interface OnDialogDismiss {
    void onDismiss();
}
