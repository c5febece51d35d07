/*
 * Callback for a tree item click, receiving its rank model, its tree node and a noSpread flag.
 */
package com.solvidor.datang.ui.module.workloadstatistics.widget;

import com.solvidor.datang.model.entity.RangeRankModel;
import com.solvidor.datang.ui.module.im.widge.TreeNode;

public interface TreeItemOnclickLisenter {
    void itemClick(RangeRankModel rangeRankModel, TreeNode treeNode, boolean noSpread);
}
