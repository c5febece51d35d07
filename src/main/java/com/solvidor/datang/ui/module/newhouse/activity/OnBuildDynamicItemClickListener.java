/*
 * Callback for a click on a dynamic-list item, given its adapter position.
 */
package com.solvidor.datang.ui.module.newhouse.activity;

public interface OnBuildDynamicItemClickListener {
    /**
     * 动态item点击
     */
    void onItemClick(int position);
}
