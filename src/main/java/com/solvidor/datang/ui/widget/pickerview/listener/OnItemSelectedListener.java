/*
 * Callback receiving a selected index, which the wheel listeners here read as zero-based.
 */
package com.solvidor.datang.ui.widget.pickerview.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
