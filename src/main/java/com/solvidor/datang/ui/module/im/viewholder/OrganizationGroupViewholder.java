/*
 * Tree-node holder for AddressBookListModel items that contributes no view of its own:
 * createNodeView returns null, and toggle only calls the base implementation.
 */
package com.solvidor.datang.ui.module.im.viewholder;

import android.content.Context;
import android.view.View;

import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.ui.module.im.widge.TreeNode;

public class OrganizationGroupViewholder extends TreeNode.BaseNodeViewHolder<AddressBookListModel> {

    public OrganizationGroupViewholder(Context context) {
        super(context);
    }

    @Override
    public View createNodeView(TreeNode node, AddressBookListModel addressBookListModel) {
        return null;
    }

    @Override
    public void toggle(boolean active) {
        super.toggle(active);

    }


}
