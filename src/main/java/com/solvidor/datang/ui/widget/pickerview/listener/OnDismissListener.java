/*
 * Single-method callback; onDismiss receives one untyped Object argument.
 */
package com.solvidor.datang.ui.widget.pickerview.listener;

/**
 * 隐藏回调
 */

public interface OnDismissListener {
    void onDismiss(Object o);
}
