package com.solvidor.datang.ui.module.im.widge;

import com.solvidor.datang.model.entity.AddressBookListModel;

/**
 * @describe：树节点点击监听
 */
public interface TreeItemOnclickLisenter {

    /**
     * 树节点每一条点击的事件
     *
     * @param model
     * @param treeNode
     */
    void itemClick(AddressBookListModel model, TreeNode treeNode);

}
